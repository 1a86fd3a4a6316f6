/*
 * Tests the discover lists and the tool screens through Host's server and routes. tap() finds the
 * list holding a row text and clicks a view of that row. It answers the started screen's shortened
 * class with its extras, or null when nothing starts. The first test loads a second data file with
 * activities for the discover tab and the activitylist route. The second opens a tool from all
 * tools and edits my tools, then checks that the edit holds when the screen is opened again.
 */
package net.duohuo.magappx.find;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Views;
import net.duohuo.start.Host;

import static net.duohuo.magappx.circle.show.NewPostSquareActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The activities of the discover tab and screen, all tools, and my tools with their edit mode. */
@RunWith(RobolectricTestRunner.class)
public class FindScreensTest {

    @After
    public void stop() {
        ShadowLooper.idleMainLooper();
        Host.server.stop();
    }

    /** Taps a view of the list row that shows rowText; answers the screen it starts, with its extras. */
    public static String tap(Activity screen, String rowText, int id) {
        // Runs posted work first, including the task that lets a new tap through after the
        // previous one.
        ShadowLooper.idleMainLooper();
        row(list(screen, rowText), rowText).findViewById(id).performClick();
        Intent it = shadowOf(screen).getNextStartedActivity();
        // Removing the package prefix makes the answers read as .package.Class Bundle[...], the
        // form the assertions expect.
        return it == null ? null : it.getComponent().getClassName().replace("net.duohuo.magappx", "") + " " + it.getExtras();
    }

    /**
     * Climbs from the view showing rowText to its nearest ListView ancestor. The text must be
     * shown inside a ListView, or the loop throws once the parents run out.
     */
    static ViewGroup list(Activity screen, String rowText) {
        View v = Views.find(screen.getWindow().getDecorView(), rowText);
        while (!(v instanceof ListView)) {
            v = (View) v.getParent();
        }
        return (ViewGroup) v;
    }

    @Test
    public void theDiscoverTabAndScreenListTheActivities() throws Exception {
        Host.server("stubs/server/data-other-tabs.json");
        final Activity home = Host.launch();
        assertTrue(Host.texts(home), Host.waitFor(() -> Host.texts(home).contains("周末环湖亲子徒步"), 10000));
        // Each activity row reads title, date range, a count and a state text, in that order.
        assertTrue(Host.texts(home).contains("周末环湖亲子徒步\n03-16 至 03-17\n326\n正在进行\n老城墙摄影大赛\n04-01 至 04-30\n1208\n即将开始\n"));
        assertEquals(".picspecial.PhotosActivity Bundle[{galleryId=2}]", tap(home, "周末环湖亲子徒步", R.id.find_layout));

        final Activity screen = Host.open(home, "magapp://activitylist");
        assertEquals(AllFindActivity.class, screen.getClass());
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("活动\n") && Host.texts(screen).contains("老城墙摄影大赛"), 5000));
        assertEquals(".picspecial.PicSpecialDetailActivity Bundle[{albumId=1}]", tap(screen, "老城墙摄影大赛", R.id.find_layout));
    }

    @Test
    public void opensAToolAndKeepsMyToolsAsEdited() throws Exception {
        Host.server(null);
        Activity home = Host.launch();
        final Activity all = Host.open(home, "magapp://toollist");
        // The heading is followed by the four tools in this order.
        assertTrue(Host.waitFor(() -> Host.texts(all).contains("全部工具\n天气\n公告\n图集\n美食\n"), 5000));
        assertEquals(".picspecial.PicSpecialDetailActivity Bundle[{albumId=2}]", tap(all, "美食", R.id.box));

        // my tools: the default ones; editing lists all with ±, 完成 keeps what was picked
        final Activity mine = Host.open(home, "magapp://user_tools");
        assertTrue(Host.waitFor(() -> Host.texts(mine).contains("我的工具\n编辑\n天气\n公告\n图集\n"), 5000));
        assertFalse(Host.texts(mine).contains("美食"));
        Views.find(mine.getWindow().getDecorView(), "编辑").performClick();
        assertTrue(Host.waitFor(() -> Host.texts(mine).contains("完成\n天气\n公告\n图集\n美食\n"), 5000));
        // In edit mode a tap on a tool's box starts nothing, so tap answers null.
        assertEquals(null, tap(mine, "天气", R.id.box));
        // Tapping the ± icon removes the default tool, and the next line adds the extra one.
        tap(mine, "天气", R.id.delete_icon);
        tap(mine, "美食", R.id.delete_icon);
        // The tool just picked keeps its ± icon visible.
        assertEquals(View.VISIBLE, row(list(mine, "美食"), "美食").findViewById(R.id.delete_icon).getVisibility());
        // Runs the posted task that takes taps again before 完成 is tapped.
        ShadowLooper.idleMainLooper();
        Views.find(mine.getWindow().getDecorView(), "完成").performClick();
        assertTrue(Host.waitFor(() -> Host.texts(mine).contains("编辑\n公告\n图集\n美食\n"), 5000));
        assertFalse(Host.texts(mine).contains("天气"));

        // A fresh screen shows the edited set, so the change is stored and not only shown.
        final Activity again = Host.open(home, "magapp://user_tools");
        assertTrue(Host.waitFor(() -> Host.texts(again).contains("编辑\n公告\n图集\n美食\n"), 5000));
    }
}
