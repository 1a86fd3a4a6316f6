/*
 * Drives the attachment download screen against the test server that Host starts: each test builds
 * the screen with the url, encryptAid and filename extras, then polls for the outcome for up to
 * 5000 ms. On success the open button becomes visible and the server holds no attachment row for
 * the given encrypted id. Tapping open then starts a view intent for a plain-text file. A path the
 * server cannot serve ends in the retry toast, with the button still gone and no intent started.
 */
package net.duohuo.magappx.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** No screen of this source opens the download screen: it is started as a thread's attachment link would. */
@RunWith(RobolectricTestRunner.class)
public class FileDownLoadActivityTest {

    @After
    public void stop() {
        // Drains tasks still posted to the main looper, then stops the server that each test
        // started with Host.server.
        ShadowLooper.idleMainLooper();
        Host.server.stop();
    }

    Activity download(Activity from, String url) {
        Intent it = new Intent(from, FileDownLoadActivity.class);
        it.putExtra("url", url);
        it.putExtra("encryptAid", "a1");
        it.putExtra("filename", "notice.txt");
        // setup() takes the screen through create, start and resume, so it is showing when it is
        // returned.
        return Robolectric.buildActivity(FileDownLoadActivity.class, it).setup().get();
    }

    @Test
    public void downloadsTheAttachmentAndOpensIt() throws Exception {
        Host.server(null);
        Activity main = Host.launch();
        final Activity screen = download(main, "http://app.example/data/attachment/forum/notice.txt");
        assertTrue(Host.waitFor(() -> screen.findViewById(R.id.open).getVisibility() == View.VISIBLE, 5000));
        // The encryptAid extra a1 is the key looked up here, so the row checked is the one for
        // this download.
        assertTrue(Host.waitFor(() -> Host.server.find("common_attachments", "encrypt_aid", "a1") == null, 5000));
        screen.findViewById(R.id.open).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // Both the URL and the filename extra end in .txt, so the started intent is typed as plain
        // text.
        assertEquals("text/plain", open.getType());
    }

    @Test
    public void aFailedDownloadAsksToRetry() throws Exception {
        Host.server(null);
        final Activity screen = download(Host.launch(), "http://app.example/data/attachment/forum/gone.txt");
        // The server has nothing under this path, so the download fails and the retry toast
        // appears.
        assertTrue(Host.waitFor(() -> "稍后请重试！".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(View.GONE, screen.findViewById(R.id.open).getVisibility());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
