/*
 * Covers sharing a piece of content with a mutual follower and opening red packets. The share test
 * starts the mutual-follow list with a URL-encoded JSON shareInfo and checks it is passed on to
 * the group list. It then sends from the popup twice: with chat logged out the send must fail, and
 * after a chat login it must finish the screen and leave a conversation. The red-packet test
 * builds RedPackOpenActivity directly with packet() extras and tries three packets: one that can
 * be claimed, one already used up, and one with a refused key that leaves the screen open.
 */
package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.callback.LoginStateCallback;
import net.duohuo.magappx.main.user.tool.RedPackOpenActivity;
import net.duohuo.magappx.openimui.group.GroupListActivity;
import net.duohuo.start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareAndRedPackTest {

    @After
    public void stop() {
        Host.server.stop();
    }

    @Test
    public void shareToAMutualFollower() throws Exception {
        // URL-encoded because it travels as a query parameter of the link.
        String share = URLEncoder.encode("{\"title\":\"江湖快报\",\"url\":\"http://app.example/news/1\"}", "UTF-8");
        final Activity a = UserHost.start("小鱼儿", "123456", "magapp://mutualConcern?shareInfo=" + share);
        assertTrue(Host.waitFor(() -> Host.texts(a).contains("花无缺"), 5000));
        // Only mutual followers are listed, so a user who is not one must be absent.
        assertFalse(Host.texts(a).contains("铁心兰"));
        UserHost.tap(a.findViewById(R.id.allmember));
        Intent groups = shadowOf(a).getNextStartedActivity();
        assertEquals(GroupListActivity.class.getName(), groups.getComponent().getClassName());
        assertTrue(groups.getStringExtra("shareInfo").contains("江湖快报"));
        // The tap goes to the row that holds the name, which opens the send popup read just below.
        UserHost.tap((View) UserHost.withText(a, "花无缺").getParent());
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Chat is logged out between opening the popup and sending, so the first send is expected
        // to fail.
        MagappChatCore.getInstance().logout();
        UserHost.tap(UserHost.withText(pop.getContentView(), "发送"));
        assertTrue(Host.waitFor(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // signed in to chat again (as the login does), the share is sent
        MagappChatCore.getInstance().getLoginService().login("1", "chat-xiaoyuer", new LoginStateCallback() {
            public void onSuccess() {
            }

            public void onError(int code, String message) {
            }
        });
        UserHost.tap(UserHost.withText(pop.getContentView(), "发送"));
        assertTrue(Host.waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // A successful share is expected to close the list screen.
        assertTrue(Host.waitFor(() -> a.isFinishing(), 5000));
        // The sent share must leave at least one conversation in the chat store.
        assertFalse(MagappChatCore.getInstance().getConversationService().getConversations().isEmpty());
    }

    @Test
    public void openRedPacketsReceivedAndGone() throws Exception {
        // Only the login matters here; the settings screen it opens is not used.
        UserHost.start("小鱼儿", "123456", "magapp://setting");
        final Activity a = packet("1", "k1");
        UserHost.tap(a.findViewById(R.id.open));
        assertTrue(Host.waitFor(() -> a.isFinishing(), 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The first red-packet row's received list must now hold user id 1.
        assertTrue(Host.server.data().getJSONArray("user_red_packets").getJSONObject(0).getJSONArray("received").contains(1));

        final Activity gone = packet("2", "k2");
        UserHost.tap(gone.findViewById(R.id.open));
        assertTrue(Host.waitFor(() -> Host.texts(gone).contains("手慢了，红包派完了"), 5000));
        // For a used-up packet, the detail view is shown as well as the message.
        assertEquals(View.VISIBLE, gone.findViewById(R.id.detail).getVisibility());

        final Activity wrong = packet("1", "bad");
        UserHost.tap(wrong.findViewById(R.id.open));
        // There is no visible outcome to wait for, so the looper is settled and then the screen is
        // checked to have stayed as it was.
        Host.settle();
        assertFalse(wrong.isFinishing());
        assertEquals(View.VISIBLE, wrong.findViewById(R.id.open).getVisibility());
    }

    // The chat screen opens a red-packet message so.
    static Activity packet(String id, String key) {
        // Each packet gets its own id and key; the sender is user 2 with the chat prefix, and
        // msgId is m followed by the id.
        Intent it = new Intent(RuntimeEnvironment.getApplication(), RedPackOpenActivity.class);
        it.putExtra("infos", "{\"user_head\":\"\",\"user_name\":\"花无缺\",\"des\":\"恭喜发财\",\"id\":\"" + id
                + "\",\"key\":\"" + key + "\",\"user_id\":\"" + MagappChatCore.user_prefix + "2\",\"msgId\":\"m" + id + "\"}");
        return Robolectric.buildActivity(RedPackOpenActivity.class, it).setup().get();
    }
}
