/*
 * Exercises the picture pager, opened with a pics array and a start index. The count label reads
 * position over total. The save button stores the picture on the current page, and a tap on the
 * title box hides it. The first URL is one the server serves and the second is not, so saving page
 * 2 fails and saving page 1 succeeds.
 */
package net.duohuo.magappx.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.magapp.R;
import net.duohuo.start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The picture pager as the thread and post rows of other areas open it (extras pics, index). */
@RunWith(RobolectricTestRunner.class)
public class PhotoPagerActivityTest {

    @After
    public void stop() {
        ShadowLooper.idleMainLooper();
        Host.server.stop();
    }

    @Test
    public void pagesThroughThePicturesAndSavesOne() throws Exception {
        Host.server(null);
        Intent it = new Intent(Host.launch(), PhotoPagerActivity.class);
        it.putExtra("pics", new String[]{"http://app.example/data/attachment/forum/notice.txt", "http://app.example/data/gone.jpg"});
        // Index 1 is the second picture, so the count starts at 2/2 and save acts on the URL the
        // server cannot serve.
        it.putExtra("index", 1);
        PhotoPagerActivity pager = Robolectric.buildActivity(PhotoPagerActivity.class, it).setup().get();
        TextView count = (TextView) pager.findViewById(R.id.count);
        assertEquals("2/2", count.getText().toString());
        pager.findViewById(R.id.save).performClick();
        assertTrue(Host.waitFor(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()), 5000));

        // mViewPager is read directly; moving to page 0 updates the count label with no looper
        // work in between.
        pager.mViewPager.setCurrentItem(0);
        assertEquals("1/2", count.getText().toString());
        pager.findViewById(R.id.save).performClick();
        assertTrue(Host.waitFor(() -> "已保存到相册".equals(ShadowToast.getTextOfLatestToast()), 5000));

        // The title box hides itself when tapped, and the check reads its visibility right after
        // the click.
        pager.findViewById(R.id.title_box).performClick();
        assertEquals(View.GONE, pager.findViewById(R.id.title_box).getVisibility());
    }
}
