package net.duohuo.magappx.membermakefriends;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.web.SimpleCookieJar;
import net.duohuo.magappx.membermakefriends.view.WheelView;
import net.duohuo.start.Host;

import okhttp3.CookieJar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MeetEditInfoActivityTest {

    @After
    public void stop() throws Exception {
        FriendTests.stop();
    }

    /**
     * Reads one field of user 1's stored card as a string, so a numeric height is compared with
     * "150"; callers poll it because saves finish asynchronously.
     */
    static String card(String key) {
        return Host.server.find("friend_cards", "user_id", 1).getString(key);
    }

    @Test
    public void editsMyCardItemByItem() throws Exception {
        final Activity screen = FriendTests.open("magapp://meetEdit", true);
        // 178cm is the seeded height; seeing it means the card has loaded.
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("178cm"), 5000));

        screen.findViewById(R.id.nick_name_box).performClick();
        Activity about = Host.next(screen);
        assertEquals(FriendAboutMeActivity.class, about.getClass());
        ((EditText) about.findViewById(R.id.edit_text)).setText("江小鱼");
        FriendTests.tap(about.getWindow().getDecorView(), "完成");
        // Robolectric does not deliver activity results by itself, so about's result code and
        // intent are passed to screen by hand, with about's starting intent as the request.
        shadowOf(screen).receiveResult(about.getIntent(), shadowOf(about).getResultCode(), shadowOf(about).getResultIntent());
        assertTrue(Host.waitFor(() -> "江小鱼".equals(card("name")), 5000));
        assertEquals("江小鱼", ((TextView) screen.findViewById(R.id.nick_name_value)).getText().toString());

        screen.findViewById(R.id.emotion_box).performClick();
        // Picking 恋爱中 saves the emotion field at once, without a confirm step.
        FriendTests.tapInDialog("恋爱中");
        assertTrue(Host.waitFor(() -> "恋爱中".equals(card("emotion")), 5000));

        screen.findViewById(R.id.height_box).performClick();
        PopupWindow wheelPop = FriendTests.popup();
        WheelView wheel = (WheelView) wheelPop.getContentView().findViewById(R.id.wheel_view_wv);
        // The popup's wheel is measured at an exact 720 px width and laid out by hand so its rows
        // get a real height to scroll by.
        wheel.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), 0);
        wheel.layout(0, 0, 720, wheel.getMeasuredHeight());
        shadowOf(Looper.getMainLooper()).idle();
        // Scrolls exactly ten row heights; with the range starting at 140cm and one row per
        // centimetre, 140 + 10 selects 150.
        wheel.scrollTo(0, 10 * ((ViewGroup) wheel.getChildAt(0)).getChildAt(0).getHeight());
        // Lifting the finger lets the wheel settle on the scrolled row, and the 100 ms idle runs
        // that settling before confirm is tapped.
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        wheelPop.getContentView().findViewById(R.id.confirm).performClick();
        assertTrue(Host.waitFor(() -> "150".equals(card("height")), 5000));
        assertEquals("150cm", ((TextView) screen.findViewById(R.id.height_value)).getText().toString());

        Host.waitFor(() -> true, 0);
        screen.findViewById(R.id.birthday_box).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 2000, 0, 2 is stored as 2000-01-02.
        date.updateDate(2000, 0, 2);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Host.waitFor(() -> "2000-01-02".equals(card("birthday")), 5000));

        Host.waitFor(() -> true, 0);
        // Privacy settings open their own screen rather than a dialog.
        screen.findViewById(R.id.privacy_setting_box).performClick();
        assertEquals(FriendPrivacySettingActivity.class, Host.next(screen).getClass());
    }

    @Test
    public void needsASessionToLoadAndToSave() throws Exception {
        // Opening the editor logged out shows the login toast instead of loading the card.
        FriendTests.open("magapp://meetEdit", false);
        assertTrue(FriendTests.toast("请先登录"));

        final Activity screen = FriendTests.open("magapp://meetEdit", true);
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("178cm"), 5000));
        ((SimpleCookieJar) Ioc.get(CookieJar.class)).clearCookie();
        screen.findViewById(R.id.make_friends_box).performClick();
        FriendTests.tapInDialog("找对象");
        assertTrue(FriendTests.toast("请先登录"));
        // The refused save leaves the stored value unchanged at 交朋友.
        assertEquals("交朋友", card("make_friends"));
    }

    @Test
    public void theWheelConfirmedUnscrolledSavesTheValueItShows() throws Exception {
        Activity main = FriendTests.start(true);
        // a height below the wheel's range (140-250cm): the wheel shows 140cm
        Host.server.find("friend_cards", "user_id", 1).put("height", 130);
        final Activity screen = Host.open(main, "magapp://meetEdit");
        // This text of the card shows it has loaded before the wheel is opened.
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("爱笑，爱闹，爱交朋友"), 5000));
        screen.findViewById(R.id.height_box).performClick();
        Host.waitFor(() -> true, 0);
        // Confirming without scrolling saves the 140 the wheel shows, not the loaded 130.
        FriendTests.popup().getContentView().findViewById(R.id.confirm).performClick();
        assertTrue(Host.waitFor(() -> "140".equals(Host.server.find("friend_cards", "user_id", 1).getString("height")), 5000));
        assertEquals("140cm", ((TextView) screen.findViewById(R.id.height_value)).getText().toString());
    }
}
