/*
 * Runs the lists reached from a user's area: the blacklist from privacy settings, card records,
 * the card wallet in select mode, and the friend timeline. It also covers likes shared between
 * feed and forum, certifications, favourites and the member list. Each test opens its screen with
 * UserHost.start and waits for text from the fake server. It checks both what is shown and what
 * must be absent because it belongs to others, then checks what the server's data holds after a
 * tap. ChatHost.row is used to reach the list row holding a given text, so taps land on widgets
 * inside that row.
 */
package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.ChatHost;
import net.duohuo.magappx.circle.show.ShowDetailActivity;
import net.duohuo.start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserListsTest {

    @After
    public void stop() {
        Host.server.stop();
    }

    @Test
    public void blackListFromPrivacySettingsShowsAndUnblocks() throws Exception {
        Activity privacy = UserHost.start("小鱼儿", "123456", "magapp://privacySetting");
        // The blacklist is opened from the privacy screen, and Host.next builds the screen it
        // started.
        UserHost.tap(privacy.findViewById(R.id.blacklist_layout));
        final Activity list = Host.next(privacy);
        assertEquals(BlackListActivity.class, list.getClass());
        assertTrue(Host.waitFor(() -> Host.texts(list).contains("铁心兰"), 5000));
        // findViewById reaches the first row's delete button; after the confirmation, the list
        // shows its empty text and user_blacks holds no rows.
        UserHost.tap(list.findViewById(R.id.delete));
        UserHost.confirm();
        assertTrue(Host.waitFor(() -> Host.texts(list).contains("暂无拉黑用户"), 5000));
        assertTrue(Host.server.data().getJSONArray("user_blacks").isEmpty());
    }

    @Test
    public void cardRecordsAreMine() throws Exception {
        final Activity a = UserHost.start("小鱼儿", "123456", "magapp://cardRecord");
        assertTrue(Host.waitFor(() -> Host.texts(a).contains("茶楼八折卡"), 5000));
        assertTrue(Host.texts(a).contains("客栈住宿券"));
        // A card belonging to another user must not appear among mine.
        assertFalse(Host.texts(a).contains("兵器铺代金券"));
    }

    @Test
    public void cardWalletPicksAMembershipCard() throws Exception {
        // In select mode from payment, choosing a card finishes the wallet with RESULT_OK and the
        // card's data in cardinfor.
        Activity wallet = UserHost.start("小鱼儿", "123456", "magapp://cardwallet?type=select&from=pay");
        UserHost.tap(wallet.findViewById(R.id.card));
        final Activity cards = Host.next(wallet);
        assertTrue(Host.waitFor(() -> Host.texts(cards).contains("恶人谷会员卡"), 5000));
        assertFalse(Host.texts(cards).contains("移花宫贵宾卡"));
        android.widget.ListView lv = (android.widget.ListView) cards.findViewById(R.id.listview);
        // Positions include header views, so getHeaderViewsCount() is the position of the first
        // real card.
        lv.performItemClick(null, lv.getHeaderViewsCount(), 0);
        // The wallet, not the card list, is the screen expected to finish with the result.
        assertTrue(Host.waitFor(() -> wallet.isFinishing(), 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(wallet).getResultCode());
        assertTrue(shadowOf(wallet).getResultIntent().getStringExtra("cardinfor").contains("恶人谷会员卡"));

        // A plain cardwallet link opened from the card list. The new wallet is not held, so the
        // started ticket screen is read from the application's shadow.
        UserHost.tap(Host.open(cards, "magapp://cardwallet").findViewById(R.id.ticket));
        assertEquals(TicketlistAcitivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void friendTimelineShowsThePostsOfWhomIFollow() throws Exception {
        final Activity a = UserHost.start("小鱼儿", "123456", "magapp://friendTimeline");
        assertTrue(Host.waitFor(() -> Host.texts(a).contains("移花宫的桃花开了"), 5000));
        assertTrue(Host.texts(a).contains("今日练剑三个时辰"));
        // A post by someone who is not followed must be absent.
        assertFalse(Host.texts(a).contains("恶人谷游记"));
        // The head of the first post opens its author's home.
        UserHost.tap(a.findViewById(R.id.head_box));
        Activity home = Host.next(a);
        assertEquals(UserHomeActivity.class, home.getClass());
        // With userId=3 the timeline is that user's, and it is expected to hold no posts.
        final Activity none = Host.open(home, "magapp://friendTimeline?userId=3");
        assertTrue(Host.waitFor(() -> Host.texts(none).contains("还没有任何好友动态"), 5000));
    }

    @Test
    public void aLikeInTheFriendsFeedIsReadWhereItIsWritten() throws Exception {
        final Activity a = UserHost.start("小鱼儿", "123456", "magapp://friendTimeline");
        assertTrue(Host.waitFor(() -> Host.texts(a).contains("今日练剑三个时辰"), 5000));
        UserHost.tap(ChatHost.row(a, "今日练剑三个时辰").findViewById(R.id.applaudbox));
        // The like on show post 2 has to raise its stored applaudCount to 1.
        assertTrue(Host.waitFor(() -> Host.server.find("show_posts", "id", "2").getIntValue("applaudCount") == 1, 5000));
        // reopened: the cached page first, then the server's
        final Activity again = Host.open(a, "magapp://friendTimeline");
        assertTrue(Host.waitFor(() -> Host.texts(again).contains("今日练剑三个时辰"), 5000));
        // The count is polled because the first rendering can still show the older cached figure.
        assertTrue(Host.waitFor(() -> "1".equals(((TextView) ChatHost.row(again, "今日练剑三个时辰").findViewById(R.id.applauds_count)).getText().toString()), 5000));
        // liked before in the forum: a tap takes the like back
        UserHost.tap(ChatHost.row(again, "移花宫的桃花开了").findViewById(R.id.applaudbox));
        // The like on this post is counted on forum thread 101, and taking it back is expected to
        // leave that count at 2.
        assertTrue(Host.waitFor(() -> Host.server.find("forum_threads", "tid", "101").getIntValue("applaudCount") == 2, 5000));
    }

    @Test
    public void certificationsSwitchTheCurrentOne() throws Exception {
        final Activity a = UserHost.start("小鱼儿", "123456", "magapp://userAuthentication");
        assertTrue(Host.waitFor(() -> Host.texts(a).contains("审核中"), 5000));
        // A certification that is not current offers 切换. After the tap it must read 当前, and 实名认证
        // must then offer 切换.
        TextView change = (TextView) ChatHost.row(a, "美食达人").findViewById(R.id.change);
        assertEquals("切换", change.getText().toString());
        UserHost.tap(change);
        assertTrue(Host.waitFor(() -> "当前".equals(((TextView) ChatHost.row(a, "美食达人").findViewById(R.id.change)).getText().toString()), 5000));
        assertEquals("切换", ((TextView) ChatHost.row(a, "实名认证").findViewById(R.id.change)).getText().toString());
        UserHost.tap(ChatHost.row(a, "实名认证").findViewById(R.id.item));
        // Tapping the row opens a web page whose url ends with that certification's cert_id=1.
        assertTrue(shadowOf(a).getNextStartedActivity().getStringExtra("url").endsWith("cert_id=1"));
    }

    @Test
    public void favouritesOpenAndALongPressDeletesOne() throws Exception {
        final Activity a = UserHost.start("小鱼儿", "123456", "magapp://userCollection");
        assertTrue(Host.waitFor(() -> Host.texts(a).contains("老街牛肉面开张了，汤头很足"), 5000));
        // A favourite's author name is shown, while a post that is not a favourite is absent.
        assertTrue(Host.texts(a).contains("花无缺") && !Host.texts(a).contains("恶人谷游记"));
        UserHost.tap(ChatHost.row(a, "老街牛肉面开张了，汤头很足").findViewById(R.id.collect_box));
        assertEquals(ShowDetailActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // A long press is used because a tap opens the post, as checked just above.
        ChatHost.row(a, "移花宫的桃花开了").findViewById(R.id.collect_box).performLongClick();
        UserHost.confirm();
        assertTrue(Host.waitFor(() -> !Host.texts(a).contains("移花宫的桃花开了"), 5000));
        // The deleted favourite, key c1, is gone from user_collects, so find returns null.
        assertNull(Host.server.find("user_collects", "key", "c1"));
    }

    @Test
    public void membersOnlineThenNewest() throws Exception {
        final Activity a = UserHost.start(null, null, "magapp://activeUserList");
        assertTrue(Host.waitFor(() -> Host.texts(a).contains("铁心兰"), 5000));
        assertFalse(Host.texts(a).contains("花无缺"));
        // After switching, the user missing from the first list must appear. The order check uses
        // indexOf, so a missing name gives -1 and fails it.
        UserHost.tap(a.findViewById(R.id.nearby_people));
        assertTrue(Host.waitFor(() -> Host.texts(a).contains("花无缺"), 5000));
        assertTrue(Host.texts(a).indexOf("铁心兰") < Host.texts(a).indexOf("小鱼儿"));
    }
}
