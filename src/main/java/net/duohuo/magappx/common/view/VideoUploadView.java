/*
 * Image view that remembers a chosen local video path and shows that path through the inherited
 * local-image loader, with a placeholder colour; getVideo returns the path when it is read back.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * 选中视频的缩略图；视频随评论一起上传。
 */
public class VideoUploadView extends FrescoImageView {

    String video;

    public VideoUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 本地视频路径，null 为清除
    public void setVideo(String video) {
        this.video = video;
        // A null path only clears the stored value; loading is skipped, so whatever image was
        // already shown is left as it is.
        if (video != null) {
            loadLocalImage(video, R.color.image_def);
        }
    }

    public String getVideo() {
        return video;
    }
}
