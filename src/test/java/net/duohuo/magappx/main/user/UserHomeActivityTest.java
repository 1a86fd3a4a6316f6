package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.magapp.R;
import net.duohuo.start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserHomeActivityTest {

    @After
    public void stop() {
        Host.server.stop();
    }

    @Test
    public void unfollowThenFollowAndRoleDescription() throws Exception {
        final Activity a = UserHost.start("小鱼儿", "123456", "magapp://userHome?userId=3");
        assertTrue(Host.waitFor(() -> Host.texts(a).contains("心如铁，情如兰"), 5000));
        assertTrue(Host.waitFor(() -> Host.texts(a).contains("官方账号"), 5000));
        assertTrue(Host.texts(a).contains("已关注"));
        UserHost.tap(a.findViewById(R.id.attention));
        // Unfollowing goes through a confirmation; the follow tap below is expected to act without
        // one.
        UserHost.confirm();
        assertTrue(Host.waitFor(() -> !Host.texts(a).contains("已关注"), 5000));
        // This checks the serialized list text, so any row with follow_id 3 counts, whoever the
        // follower is.
        assertFalse(Host.server.data().getJSONArray("user_follows").toString().contains("\"follow_id\":3"));
        UserHost.tap(a.findViewById(R.id.attention));
        assertTrue(Host.waitFor(() -> Host.texts(a).contains("已关注"), 5000));
        assertTrue(Host.server.data().getJSONArray("user_follows").toString().contains("\"follow_id\":3"));
    }

    @Test
    public void videosAndChatWithAMutualFollower() throws Exception {
        final Activity a = UserHost.start("小鱼儿", "123456", "magapp://userHome?userId=2");
        assertTrue(Host.waitFor(() -> Host.texts(a).contains("桃花林"), 5000));
        assertTrue(Host.texts(a).contains("移花接玉"));
        UserHost.tap(a.findViewById(R.id.chat_layout));
        // The chat intent appears only later, so it is peeked until present before being taken.
        assertTrue(Host.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null, 5000));
        Intent chat = shadowOf(a).getNextStartedActivity();
        // The chat target id is the bare user id 2, without a prefix.
        assertEquals("2", chat.getStringExtra("id"));
    }

    @Test
    public void chatRefusedWhenBlockedAndMyOwnHomeOffersEdit() throws Exception {
        // Logged in as the owner of home 3 and viewing home 1, whose owner is expected to have
        // blacklisted this viewer.
        final Activity a = UserHost.start("铁心兰", "abc123", "magapp://userHome?userId=1");
        assertTrue(Host.waitFor(() -> Host.texts(a).contains("天下第一聪明人"), 5000));
        UserHost.tap(a.findViewById(R.id.chat_layout));
        assertTrue(Host.waitFor(() -> "对方已将你加入黑名单".equals(ShadowToast.getTextOfLatestToast()), 5000));

        // Opened from the current screen; as its owner, the viewer gets the edit button and a
        // prompt to post a first video.
        final Activity own = Host.open(a, "magapp://userHome?userId=3");
        assertTrue(Host.waitFor(() -> own.findViewById(R.id.edit_layout).getVisibility() == View.VISIBLE, 5000));
        assertTrue(Host.waitFor(() -> Host.texts(own).contains("快去发布视频吧"), 5000));
    }

    @Test
    public void giveAGiftWithinMyBalance() throws Exception {
        final Activity a = UserHost.start("小鱼儿", "123456", "magapp://userHome?userId=2");
        assertTrue(Host.waitFor(() -> Host.texts(a).contains("移花宫少主"), 5000));
        UserHost.tap(a.findViewById(R.id.gift_layout));
        assertTrue(Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && UserHost.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "宝剑") != null, 5000));
        // The gift tapped first costs more than the balance and must be refused; the dialog is
        // then reopened for the other gift.
        UserHost.tap(UserHost.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "宝剑"));
        assertTrue(Host.waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()), 5000));
        UserHost.tap(a.findViewById(R.id.gift_layout));
        assertTrue(Host.waitFor(() -> UserHost.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "鲜花") != null, 5000));
        UserHost.tap(UserHost.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "鲜花"));
        assertTrue(Host.waitFor(() -> "赠送成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // Read from profile 1 after the success toast; 90 is the balance expected to be left after
        // the flower.
        assertEquals(90, SettingActivityTest.profile(1).getIntValue("balance"));
    }

    @Test
    public void unknownUser() throws Exception {
        // No login is needed to reach the not-found case.
        UserHost.start(null, null, "magapp://userHome?userId=99");
        assertTrue(Host.waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }
}
