/*
 * Drives the profile editor reached from the logged-in user's own home. It picks an avatar from
 * the album and lets the zoom screen finish it. It then checks that the server stores it as user
 * 1's head and chat icon, picks a cover, and asks for the camera. Picks are faked with
 * receiveResult and an Intent whose "result" extra is a JSON array holding one real JPEG path from
 * picture(). The camera choice is tried twice: without the CAMERA permission it yields a
 * permission request, and once granted it yields an image-capture intent.
 */
package net.duohuo.magappx.main.user;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.picpick.ImageZoomActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** PicView in the profile screen that my own home's 「编辑资料」 opens: the avatar and the home cover. */
@RunWith(RobolectricTestRunner.class)
public class PicViewTest {

    /**
     * Stops the server that UserHost.start set up, so it does not outlive the test.
     */
    @After
    public void stop() {
        Host.server.stop();
    }

    // taps a row of the picture sheet (拍照 / 从手机相册选择) that the row of the screen opens
    static void choose(Activity edit, int row, String item) throws Exception {
        // The first tap opens the sheet as a dialog. The second tap looks in
        // ShadowDialog.getLatestDialog, so the sheet has to be the newest dialog.
        UserHost.tap(edit.findViewById(row));
        UserHost.tap(UserHost.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item));
    }

    @Test
    public void avatarFromTheAlbumThenCoverThenCamera() throws Exception {
        final Activity home = UserHost.start("小鱼儿", "123456", "magapp://userHome?userId=1");
        assertTrue(Host.waitFor(() -> home.findViewById(R.id.edit_layout).isShown(), 5000));
        UserHost.tap(home.findViewById(R.id.edit_layout));
        Activity edit = Host.next(home);
        assertEquals(UserInformationActivity.class, edit.getClass());
        // Built once and reused for both avatar and cover; the extra is a one-element JSON array
        // of file paths.
        Intent picked = new Intent().putExtra("result", "[\"" + picture() + "\"]");

        choose(edit, R.id.head_layout, "从手机相册选择");
        Intent pick = shadowOf(edit).getNextStartedActivity();
        assertEquals(PicPickAlbumActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, picked);
        Intent zoom = shadowOf(edit).getNextStartedActivity();
        assertEquals(ImageZoomActivity.class.getName(), zoom.getComponent().getClassName());
        // The zoom screen is really built from the captured intent, so its own result code and
        // intent are fed back to the editor instead of hand-made ones.
        Activity zoomed = Robolectric.buildActivity(ImageZoomActivity.class, zoom).setup().get();
        shadowOf(edit).receiveResult(zoom, shadowOf(zoomed).getResultCode(), shadowOf(zoomed).getResultIntent());
        // The upload finishes later, so the first user row is polled until its head field contains
        // head_1_.
        assertTrue(Host.waitFor(() -> Host.server.data().getJSONArray("users").getJSONObject(0).getString("head").contains("head_1_"), 5000));
        String head = Host.server.data().getJSONArray("users").getJSONObject(0).getString("head");
        // It is read after that wait, so profile 1's chat_icon is compared with the exact value
        // head ended up with.
        assertTrue(Host.waitFor(() -> head.equals(SettingActivityTest.profile(1).getString("chat_icon")), 5000));

        choose(edit, R.id.cover_layout, "从手机相册选择");
        // No zoom result is fed back for the cover; the album pick alone must lead to head_pic
        // being set.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Activity.RESULT_OK, picked);
        assertTrue(Host.waitFor(() -> SettingActivityTest.profile(1).getString("head_pic") != null, 5000));

        choose(edit, R.id.head_layout, "拍照");
        // Without CAMERA granted, the first camera choice is expected to start only the system
        // permission request.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(edit).getNextStartedActivity().getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Same choice again after the grant, now expected to start the capture intent.
        choose(edit, R.id.head_layout, "拍照");
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(edit).getNextStartedActivity().getAction());
    }

    /**
     * Writes a real 400×300 JPEG into the cache dir and returns its absolute path, so screens that
     * decode or upload the pick get a readable file. Each call overwrites the same picked.jpg.
     */
    static String picture() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f.getAbsolutePath();
    }
}
