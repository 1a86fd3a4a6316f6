/*
 * Plays a recorded video in a loop through a GL texture supplied by TextureRenderer, and shows the
 * video thumbnail until the first frame plays. The renderer's onTexture callback stores the
 * SurfaceTexture and calls play, which releases any earlier player before it builds a new one.
 * onPause drops the player, so playback comes back only when the renderer delivers a texture
 * again. Next and concat return the path, the duration in seconds and mediatype 2. Back deletes
 * the file and finishes at once, and the delete button does the same after the user confirms.
 */
package net.duohuo.magappx.video;

import android.content.DialogInterface;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.video.util.TextureRenderer;
import net.duohuo.magappx.video.util.VideoEditUtil;

/**
 * 预览拍好的视频（key_video_editer_path，循环播放）。下一步/完成把它以 result、duration（秒）、mediatype=2
 * 返回；返回或删除则丢弃它回去接着拍。
 */
public class VideoPreviewActivity extends MagBaseActivity implements TextureRenderer.Callback {

    GLSurfaceView preview;
    ImageView picV;
    View nextV;
    View bottomItemV;
    TextView filterTextV;
    View fileterIconV;
    View rightItemV;
    TextView musicTextV;
    View musicIconV;

    String videoPath;
    MediaPlayer player;
    /**
     * Null until the renderer calls back, and while it is null play() does nothing.
     */
    SurfaceTexture texture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_preview_activity);
        videoPath = getIntent().getStringExtra("key_video_editer_path");
        picV.setImageBitmap(PhotoUtil.getVideoThumbnail(videoPath));
        // The renderer installs itself on preview, which keeps the reference, so none is stored
        // here.
        new TextureRenderer(preview, this);
    }

    @Override
    public void onTexture(SurfaceTexture texture) {
        // The renderer posts this call to the main thread, so the player setup below runs there.
        this.texture = texture;
        play();
    }

    private void play() {
        // Releasing first means that repeated onTexture calls never leave two players writing to
        // the texture.
        releasePlayer();
        if (texture == null) {
            return;
        }
        try {
            player = new MediaPlayer();
            // Decoded frames go into the GL texture, which TextureRenderer draws to the screen.
            player.setSurface(new Surface(texture));
            player.setDataSource(videoPath);
            player.setLooping(true);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    // The thumbnail covers the preview only until playback really starts.
                    picV.setVisibility(View.GONE);
                }
            });
            player.prepareAsync();
        } catch (Exception e) {
            releasePlayer();
            showToast("视频无法播放");
        }
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        preview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every pause drops the player, and play() runs again only from onTexture.
        releasePlayer();
        preview.onPause();
    }

    public void nextClick() {
        getIntent().putExtra("result", videoPath);
        // Converts milliseconds to whole seconds, rounding down. For example, 15800 ms gives "15".
        getIntent().putExtra("duration", String.valueOf(VideoEditUtil.duration(videoPath) / 1000));
        getIntent().putExtra("mediatype", 2);
        // The launching intent itself is returned, so its original extras go back along with the
        // new ones.
        setResult(RESULT_OK, getIntent());
        finish();
    }

    public void concatClick() {
        nextClick();
    }

    public void blackClick() {
        // Deletes the recording with no confirmation. deleteVideoClick asks first and then comes
        // here.
        new File(videoPath).delete();
        finish();
    }

    public void deleteVideoClick() {
        Ioc.get(IDialog.class).showDialog(this, "提示", "确定删除该视频？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // Only the positive button deletes, and any other choice keeps the video.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    blackClick();
                }
            }
        });
    }

    public void filterClick() {
        showToast("当前设备暂不支持滤镜");
    }

    public void musicClick() {
        showToast("当前设备暂不支持配乐");
    }
}
