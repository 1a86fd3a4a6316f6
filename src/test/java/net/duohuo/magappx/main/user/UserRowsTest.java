/*
 * Robolectric tests that drive the user screens from a deep link, signed in or signed out, through
 * the UserHost and Host helpers. Each test waits for the server's data to render, then taps rows
 * or buttons. It checks the Intent that was started, the latest toast, the activity result or the
 * server's own data. Loading is asynchronous, so each check polls with Host.waitFor for up to 5000
 * ms. The shared Host.server is the one piece of state every test touches, and stop() shuts it
 * after each test.
 */
package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.user.tool.ShareTaskClickActivity;
import net.duohuo.start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserRowsTest {

    /**
     * JUnit runs this after every test, even one whose assertion threw, so the shared server is
     * never left running into the next test.
     */
    @After
    public void stop() {
        Host.server.stop();
    }

    @Test
    public void blackListTapOpensTheHomeAndARefusedUnblockKeepsTheRow() throws Exception {
        // Signs in and opens the privacy settings. The blacklist row starts a new activity, which
        // Host.next returns.
        Activity privacy = UserHost.start("小鱼儿", "123456", "magapp://privacySetting");
        UserHost.tap(privacy.findViewById(R.id.blacklist_layout));
        final Activity list = Host.next(privacy);
        assertTrue(Host.waitFor(() -> Host.texts(list).contains("铁心兰"), 5000));
        ListView lv = (ListView) list.findViewById(R.id.listview);
        // ListView positions count header views first, so getHeaderViewsCount() is the first
        // blacklisted entry: with one header, position 1.
        lv.performItemClick(null, lv.getHeaderViewsCount(), 0);
        // A tap on a blacklisted row starts that user's home page, carrying the row's user id,
        // which is 3 in the server data.
        assertEquals("3", shadowOf(list).getNextStartedActivity().getStringExtra("userId"));
        // removed meanwhile (on another device): the server refuses
        Host.server.data().getJSONArray("user_blacks").clear();
        // Calls the long-press listener directly with a null view. The removal it starts needs the
        // confirmation that UserHost.confirm answers.
        lv.getOnItemLongClickListener().onItemLongClick(lv, null, lv.getHeaderViewsCount(), 0);
        UserHost.confirm();
        // The failure toast proves the request came back refused. The next line checks that the
        // row is still listed, so a refused removal must not drop it on screen.
        assertTrue(Host.waitFor(() -> "移除失败，请重试".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(Host.texts(list).contains("铁心兰"));
    }

    @Test
    public void postAndReplyRowsOpenTheirThreads() throws Exception {
        // The friend timeline opens a post in BaseWebActivity, with a url that ends in the thread
        // id 101 from the server data.
        final Activity a = UserHost.start("小鱼儿", "123456", "magapp://friendTimeline");
        assertTrue(Host.waitFor(() -> Host.texts(a).contains("移花宫的桃花开了"), 5000));
        UserHost.tap(a.findViewById(R.id.friend_dynamic_box));
        Intent thread = shadowOf(a).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), thread.getComponent().getClassName());
        assertTrue(thread.getStringExtra("url").endsWith("tid=101"));
        // The post that was just opened must then show under browse records in settings.
        Activity setting = Host.open(a, "magapp://setting");
        UserHost.tap(setting.findViewById(R.id.browse_records));
        assertTrue(Host.texts(Host.next(setting)).contains("移花宫的桃花开了"));

        // After show_layout is tapped, the reply text appears. Tapping reply_layout then opens the
        // same thread, tid=101.
        final Activity forum = Host.open(a, "magapp://userForumPost");
        UserHost.tap(forum.findViewById(R.id.show_layout));
        assertTrue(Host.waitFor(() -> Host.texts(forum).contains("花公子说得对"), 5000));
        UserHost.tap(forum.findViewById(R.id.reply_layout));
        assertTrue(shadowOf(forum).getNextStartedActivity().getStringExtra("url").endsWith("tid=101"));
    }

    @Test
    public void signedOutVideosAskToLogInAndTagsNeedALogin() throws Exception {
        // Opens user 2's home while signed out. Tapping the more view starts LoginActivity and
        // does not show the videos.
        final Activity home = UserHost.start(null, null, "magapp://userHome?userId=2");
        assertTrue(Host.waitFor(() -> Host.texts(home).contains("桃花林"), 5000));
        UserHost.tap(home.findViewById(R.id.more));
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Signs in without the login screen, so the loginSuccess event it would fire is sent by
        // hand. The home only reloads on that event.
        Host.login(home, "小鱼儿", "123456");
        // as the login screen does after a login
        net.duohuo.core.ioc.Ioc.get(net.duohuo.core.eventbus.EventBus.class).fireEvent("loginSuccess");
        // Passes once the home has rebuilt for a signed-in user and the more view is no longer in
        // the layout.
        assertTrue(Host.waitFor(() -> home.findViewById(R.id.more) == null, 5000));

        // Signs out again, so opening the tag list has to send the user to LoginActivity.
        new net.duohuo.magappx.main.login.UserApi(home).logout();
        Activity tags = Host.open(home, "magapp://findtaglist?type=1");
        assertEquals(LoginActivity.class.getName(), shadowOf(tags).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareTaskClickCountOptions() throws Exception {
        // This call only sets up the app and the server. The screen under test is built directly
        // by Robolectric on the next line.
        UserHost.start(null, null, "magapp://setting");
        final Activity a = Robolectric.buildActivity(ShareTaskClickActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShareTaskClickActivity.class)).setup().get();
        assertTrue(Host.waitFor(() -> Host.texts(a).contains("500次点击"), 5000));
        // Confirming before any option is picked only shows the prompt toast and sets no result.
        UserHost.tap(a.findViewById(R.id.navi_action_text));
        assertEquals("请选择点击数", ShadowToast.getTextOfLatestToast());
        // The parent of the label is tapped, because the option's row is what takes the click.
        UserHost.tap((android.view.View) UserHost.withText(a, "500次点击").getParent());
        UserHost.tap(a.findViewById(R.id.navi_action_text));
        // The chosen option comes back as RESULT_OK, with click_number "500" taken from the
        // option's label.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("500", shadowOf(a).getResultIntent().getStringExtra("click_number"));
    }
}
