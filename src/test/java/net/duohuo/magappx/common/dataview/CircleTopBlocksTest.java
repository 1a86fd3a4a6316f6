package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The banner, combined-picture and four-picture blocks that the circle tab (the start screen) shows above its list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CircleTopBlocksTest {

    @After
    public void stop() {
        ShadowLooper.idleMainLooper();
        Host.server.stop();
    }

    String opened(Activity screen, int id) {
        screen.findViewById(id).performClick();
        return next(screen);
    }

    // Touches the combined-picture block where a user sees the tile of a column and a row (0 or 1).
    String touched(Activity screen, int column, int row) {
        View box = screen.findViewById(R.id.comb_pic_box);
        int[] at = new int[2];
        box.getLocationInWindow(at);
        float x = at[0] + box.getWidth() * (column * 2 + 1) / 4f;
        float y = at[1] + box.getHeight() * (row * 2 + 1) / 4f;
        screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        return next(screen);
    }

    String next(Activity screen) {
        ShadowLooper.idleMainLooper();
        Intent it = shadowOf(screen).getNextStartedActivity();
        return it.getComponent().getClassName().replace("net.duohuo.magappx", "") + " " + it.getExtras();
    }

    @Test
    public void showsTheBlocksAndOpensTheirLinks() throws Exception {
        // the shipped data's circle_tops: one banner, one combined-picture and one four-picture block
        Host.server(null);
        final Activity screen = Host.launch();
        // the list may come from the cache of an earlier start: a circle change reloads it
        Ioc.get(EventBus.class).fireEvent("circle_join_change");
        assertTrue(Host.texts(screen), Host.waitFor(() -> Host.texts(screen).contains("推荐图集"), 5000));
        assertTrue(Host.texts(screen), Host.texts(screen).contains("2图\n雨后的湖边"));

        assertEquals(".picspecial.PicSpecialDetailActivity Bundle[{albumId=1}]", opened(screen, R.id.pic));
        // style 2: two tiles on the left, one over the whole right column
        assertEquals(".picspecial.PhotosActivity Bundle[{galleryId=1}]", touched(screen, 0, 0));
        assertEquals(".picspecial.PhotosActivity Bundle[{galleryId=2}]", touched(screen, 0, 1));
        assertEquals(".common.activity.RollingNoticeActivity Bundle[{catId=1}]", touched(screen, 1, 0));
        assertEquals(".common.activity.RollingNoticeActivity Bundle[{catId=1}]", touched(screen, 1, 1));
        assertEquals(".picspecial.PhotosActivity Bundle[{galleryId=2}]", opened(screen, R.id.item1));
        assertEquals(".picspecial.PicSpecialDetailActivity Bundle[{albumId=2}]", opened(screen, R.id.more));
    }
}
