package net.duohuo.magappx.circle.xinyuegou;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.ChatMapActivity;
import net.duohuo.magappx.circle.business.BusinessInfoActivity;
import net.duohuo.magappx.circle.show.ShowMemberActivity;
import net.duohuo.start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class XinyuegouListAcitivityTest {

    @After
    public void stop() {
        Host.server.stop();
    }

    @Test
    public void showsTheCircleAndItsNearbyStoresAndJoinsOnce() throws Exception {
        Host.server(null);
        Activity home = Host.launch();
        Host.login(home, "花无缺", "654321");
        final XinyuegouListAcitivity screen = (XinyuegouListAcitivity) Host.open(home, "magapp://xygBusinessCircle?circleId=41&fid=401");
        // Screen texts are joined by newlines in view order, so this fixes the exact header
        // sequence: name, counts, join button, store section title, moderator label, then 小鱼儿.
        assertTrue(Host.texts(screen), Host.waitFor(() -> Host.texts(screen).contains("新悦购商家圈\n成员 0 · 动态 0\n加入\n合作商城的附近门店\n版主\n小鱼儿")
                && Host.texts(screen).contains("新悦购（湖滨店）\n湖滨路20号"), 5000));

        screen.findViewById(R.id.is_add).performClick();
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("已加入"), 5000));
        // The join adds one record to `circle_joins`, making 4.
        assertEquals(4, Host.server.data().getJSONArray("circle_joins").size());
        screen.findViewById(R.id.is_add).performClick();
        Host.settle();
        // A second tap after joining must leave the record count at 4.
        assertEquals(4, Host.server.data().getJSONArray("circle_joins").size());
        final Activity again = Host.open(home, "magapp://xygBusinessCircle?circleId=41&fid=401");
        // The member count of 1 is checked on a newly opened screen built from the stored joins.
        assertTrue(Host.texts(again), Host.waitFor(() -> Host.texts(again).contains("新悦购商家圈\n成员 1 · 动态 0\n已加入"), 5000));

        // The first child after the headers is the nearby-store row.
        screen.listview.getChildAt(screen.listview.getHeaderViewsCount()).findViewById(R.id.layout).performClick();
        // `getNextStartedActivity` returns the intent without starting the map, so its title extra
        // can be read directly.
        Intent map = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChatMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("新悦购（湖滨店）", map.getStringExtra("title"));
        screen.findViewById(R.id.active_user).performClick();
        assertEquals(ShowMemberActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        Host.waitFor(() -> true, 0);
        screen.findViewById(R.id.navi_action_third).performClick();
        final Activity info = Host.next(screen);
        assertEquals(BusinessInfoActivity.class, info.getClass());
        // The info screen must show the circle name and, since 花无缺 has joined, 退出圈子.
        assertTrue(Host.waitFor(() -> Host.texts(info).contains("新悦购商家圈") && Host.texts(info).contains("退出圈子"), 5000));
    }

    @Test
    public void aCircleWithoutMembersShowsNoModerators() throws Exception {
        Host.server(null);
        final Activity screen = Host.open(Host.launch(), "magapp://xygBusinessCircle?circleId=42");
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("新悦购新店圈\n成员 0 · 动态 0\n加入"), 5000));
        // With no members, not even the 版主 label is shown.
        assertFalse(Host.texts(screen).contains("版主"));
    }
}
