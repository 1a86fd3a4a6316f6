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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import net.duohuo.magappx.common.comp.picpick.ImageZoomActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.main.user.view.PicView;
import net.duohuo.start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** PicView in the profile screen that hosts it (not in this source): the host forwards its results. */
@RunWith(RobolectricTestRunner.class)
public class PicViewTest {

    @After
    public void stop() {
        Host.server.stop();
    }

    @Test
    public void avatarFromTheAlbumThenCoverThenCamera() throws Exception {
        Activity host = UserHost.start("小鱼儿", "123456", "magapp://setting");
        final boolean[] uploaded = {false};
        PicView pv = new PicView(host);
        pv.setUploadSuccess(() -> uploaded[0] = true);
        String picked = picture();

        pv.getPicFromPhoto(4098);
        assertEquals(PicPickAlbumActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        pv.onActivityResult(4098, new Intent().putExtra("result", "[\"" + picked + "\"]"));
        Intent zoom = shadowOf(host).getNextStartedActivity();
        assertEquals(ImageZoomActivity.class.getName(), zoom.getComponent().getClassName());
        Activity zoomed = Robolectric.buildActivity(ImageZoomActivity.class, zoom).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(zoomed).getResultCode());
        assertTrue(new File(zoom.getStringExtra("topath")).length() > 0);
        pv.onActivityResult(IntentUtils.code_image_zoom, null);
        assertTrue(Host.waitFor(() -> uploaded[0], 5000));
        String head = Host.server.data().getJSONArray("users").getJSONObject(0).getString("head");
        assertTrue(head, head.contains("head_1_"));
        assertTrue(Host.waitFor(() -> head.equals(SettingActivityTest.profile(1).getString("chat_icon")), 5000));

        pv.onActivityResult(IntentUtils.code_bg_pick, new Intent().putExtra("result", "[\"" + picked + "\"]"));
        assertTrue(Host.waitFor(() -> SettingActivityTest.profile(1).getString("head_pic") != null, 5000));

        PicView fresh = new PicView(host);
        fresh.onActivityResult(IntentUtils.code_bg_came, null);
        assertEquals("文件不存在", ShadowToast.getTextOfLatestToast());
        fresh.getPicfromCamera(4097);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(host).getNextStartedActivity().getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        fresh.getPicfromCamera(4097);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(host).getNextStartedActivity().getAction());
    }

    static String picture() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f.getAbsolutePath();
    }
}
