/*
 * Robolectric tests of the tag lists opened by findtaglist and of the user lists that a tag opens.
 * type=1 lists interest tags and type=2 lists certification classes, and tag_group_id narrows
 * either list to one group. Picking an entry opens the user list through Host.next. The tests then
 * check who is listed, the follow record that lands in the server data, and the sex filter dialog.
 * The finduserlist link without a type serves as the empty case.
 */
package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.view.dialog.NearByBottomDialog;
import net.duohuo.start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UserSearchTest {

    /**
     * Shuts the shared server after every test, including a failed one.
     */
    @After
    public void stop() {
        Host.server.stop();
    }

    @Test
    public void tagsThenUsersWithATagFollowAndSexFilter() throws Exception {
        // The signed-in account is user 2 in the server data, as the follow record checked below
        // shows.
        final Activity tags = UserHost.start("花无缺", "654321", "magapp://findtaglist?type=1");
        assertTrue(Host.waitFor(() -> Host.texts(tags).contains("游泳"), 5000));
        assertTrue(Host.texts(tags).contains("全部标签"));
        UserHost.tap(UserHost.withText(tags, "摄影"));
        final Activity users = Host.next(tags);
        assertEquals(LabelSearchUserActivity.class, users.getClass());
        assertTrue(Host.waitFor(() -> Host.texts(users).contains("铁心兰"), 5000));
        assertTrue(Host.texts(users).contains("“ 摄影 ” 标签"));
        // The follow button's label disappears once the server accepts, and user_follows then
        // holds the pair from user 2 to user 3.
        UserHost.tap(UserHost.withText(users, "关注"));
        assertTrue(Host.waitFor(() -> UserHost.withText(users, "关注") == null, 5000));
        assertTrue(Host.server.data().getJSONArray("user_follows").toString().contains("{\"user_id\":2,\"follow_id\":3}"));

        // The screen button opens the filter dialog. Choosing only girls reloads the list,
        // dropping the male user and keeping the female one. The list's texts are printed if the
        // wait fails.
        UserHost.tap(users.findViewById(R.id.screen));
        UserHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_only_girl));
        assertTrue(Host.texts(users), Host.waitFor(() -> !Host.texts(users).contains("小鱼儿"), 5000));
        assertTrue(Host.texts(users).contains("铁心兰"));
    }

    @Test
    public void certificationClassesOfOneGroup() throws Exception {
        // type=2 with group 10 shows the certification classes of that group under the
        // certification heading.
        final Activity a = UserHost.start("小鱼儿", "123456", "magapp://findtaglist?type=2&tag_group_id=10");
        assertTrue(Host.waitFor(() -> Host.texts(a).contains("旅行达人"), 5000));
        assertTrue(Host.texts(a).contains("达人认证"));
        UserHost.tap(UserHost.withText(a, "旅行达人"));
        final Activity users = Host.next(a);
        assertTrue(Host.waitFor(() -> Host.texts(users).contains("花无缺"), 5000));
        // The user list holds only users who carry the chosen class.
        assertFalse(Host.texts(users).contains("铁心兰"));
    }

    @Test
    public void aGroupOfTwoTagsTakesOneRow() throws Exception {
        // Group 3 holds two tags, and they must share a single list row. Header and footer views
        // are subtracted to count data rows only.
        final Activity a = UserHost.start("小鱼儿", "123456", "magapp://findtaglist?type=1&tag_group_id=3");
        assertTrue(Host.waitFor(() -> Host.texts(a).contains("围棋"), 5000));
        ListView list = (ListView) a.findViewById(R.id.listview);
        assertEquals(1, list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
    }

    @Test
    public void withoutATypeNothingLoadsAndTheFilterStaysShut() throws Exception {
        // Without a type parameter, no users load, and tapping screen opens no NearByBottomDialog.
        Activity a = UserHost.start(null, null, "magapp://finduserlist?tag_id=1");
        UserHost.tap(a.findViewById(R.id.screen));
        assertFalse(ShadowDialog.getLatestDialog() instanceof NearByBottomDialog);
        assertFalse(Host.texts(a).contains("小鱼儿"));
    }

    @Test
    public void myForumPostsAndReplies() throws Exception {
        // The posts list shows only the signed-in user's own posts, and the replies list below
        // shows only that user's own replies.
        final Activity a = UserHost.start("小鱼儿", "123456", "magapp://userForumPost");
        assertTrue(Host.waitFor(() -> Host.texts(a).contains("恶人谷游记"), 5000));
        assertFalse(Host.texts(a).contains("小鱼儿的日常"));
        UserHost.tap(a.findViewById(R.id.show_layout));
        assertTrue(Host.waitFor(() -> Host.texts(a).contains("花公子说得对"), 5000));
        assertFalse(Host.texts(a).contains("谢谢小鱼儿"));
    }
}
