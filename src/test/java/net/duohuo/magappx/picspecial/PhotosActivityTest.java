package net.duohuo.magappx.picspecial;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Views;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhotosActivityTest {

    @After
    public void stop() {
        // lets ButterKnife take taps again (its debounce is cleared by a posted task)
        ShadowLooper.idleMainLooper();
        Host.server.stop();
    }

    /**
     * Starts a fresh server and app, opens set 1 and waits for its first photo's caption before
     * returning.
     */
    Activity open() throws Exception {
        Host.server(null);
        final Activity photos = Host.open(Host.launch(), "magapp://gallery?galleryId=1");
        assertEquals(PhotosActivity.class, photos.getClass());
        assertTrue(Host.texts(photos), Host.waitFor(() -> Host.texts(photos).contains("夕阳下的老城墙"), 5000));
        return photos;
    }

    @Test
    public void showsTheSetAndItsRelatedSets() throws Exception {
        Activity photos = open();
        String texts = Host.texts(photos);
        // The page counter shows /3 because the set has three photos.
        assertTrue(texts, texts.contains("城墙西门") && texts.contains("/3"));
        // The seeded set has 2 comments and 1 like.
        assertEquals("2", ((TextView) photos.findViewById(R.id.comment_number)).getText().toString());
        assertEquals("1", ((TextView) photos.findViewById(R.id.zan_number)).getText().toString());
        ((PhotosActivity) photos).viewPager.setCurrentItem(3);
        assertTrue(Host.texts(photos), Host.waitFor(() -> Host.texts(photos).contains("雨后的湖边"), 5000));
    }

    @Test
    public void anUnknownSetSaysSo() throws Exception {
        Host.server(null);
        // galleryId 9 is not in the data, so the screen reports that the content does not exist.
        Host.open(Host.launch(), "magapp://gallery?galleryId=9");
        assertTrue(Host.waitFor(() -> "内容不存在".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    @Test
    public void sharesTheSetThroughTheSharePanel() throws Exception {
        Activity photos = open();
        photos.findViewById(R.id.share_icon).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The panel lists 微信好友, 朋友圈 and QQ in that order.
        assertTrue(Views.texts(pop.getContentView()), Views.texts(pop.getContentView()).contains("微信好友\n朋友圈\nQQ"));
        // the share service is a stand-in that reports failure: no screen opens
        Views.find(pop.getContentView(), "微信好友").performClick();
        assertEquals(PhotosActivity.class, Host.next(photos).getClass());
    }

    @Test
    public void likesTheSetAfterLoginAndUnlikesIt() throws Exception {
        final Activity photos = open();
        final TextView zan = (TextView) photos.findViewById(R.id.zan_number);
        // The server's own object for set 1, so its applaud_users reflects each like as it is
        // stored.
        final JSONObject set = Host.server.find("common_pic_sets", "id", 1);
        photos.findViewById(R.id.applauds_icon).performClick();
        // Liking without a session opens the login screen instead.
        assertEquals(LoginActivity.class, Host.next(photos).getClass());

        Host.login(photos, "小鱼儿", "123456");
        photos.findViewById(R.id.applauds_icon).performClick();
        // Logged in as user 1, a like raises the count from 1 to 2 and adds 1 to applaud_users;
        // the next tap brings both back.
        assertTrue(Host.waitFor(() -> zan.getText().toString().equals("2"), 5000));
        assertTrue(set.toString(), set.getJSONArray("applaud_users").contains(1));
        photos.findViewById(R.id.applauds_icon).performClick();
        assertTrue(Host.waitFor(() -> zan.getText().toString().equals("1"), 5000));
        assertTrue(set.toString(), !set.getJSONArray("applaud_users").contains(1));
    }

    @Test
    public void writesACommentThatTheListThenShows() throws Exception {
        final Activity photos = open();
        Host.login(photos, "小鱼儿", "123456");
        photos.findViewById(R.id.ll_comment).performClick();
        // The intent is peeked before Host.next so it can be passed back with the comment's
        // result.
        Intent started = shadowOf(photos).peekNextStartedActivity();
        final Activity comment = Host.next(photos);
        assertEquals(CommentActivity.class, comment.getClass());

        // An empty comment is refused with a toast.
        comment.findViewById(R.id.send).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();

        ((EditText) comment.findViewById(R.id.contentV)).setText("城墙真美");
        comment.findViewById(R.id.send).performClick();
        assertTrue(Host.waitFor(comment::isFinishing, 5000));
        // The result is handed back by hand; the photos screen then shows 3 comments, one more
        // than seeded.
        shadowOf(photos).receiveResult(started, shadowOf(comment).getResultCode(), shadowOf(comment).getResultIntent());
        assertEquals("3", ((TextView) photos.findViewById(R.id.comment_number)).getText().toString());

        photos.findViewById(R.id.comment_icon).performClick();
        // The comment icon opens a popup list holding the new comment and the seeded 想去城墙走走.
        final PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(Views.texts(pop.getContentView()), Host.waitFor(() -> Views.texts(pop.getContentView()).contains("城墙真美"), 5000));
        assertTrue(Views.texts(pop.getContentView()).contains("想去城墙走走"));
    }

    @Test
    public void aCommentWithoutASessionFails() throws Exception {
        final Activity photos = open();
        Host.login(photos, "小鱼儿", "123456");
        photos.findViewById(R.id.ll_comment).performClick();
        final Activity comment = Host.next(photos);
        // Changing the first user's token on the server after login makes the comment fail with
        // the login toast.
        Host.server.data().getJSONArray("users").getJSONObject(0).put("token", "gone");
        ((EditText) comment.findViewById(R.id.contentV)).setText("城墙真美");
        comment.findViewById(R.id.send).performClick();
        assertTrue(Host.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }
}
