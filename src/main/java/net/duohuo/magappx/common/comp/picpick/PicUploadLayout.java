/*
 * Horizontal strip of picture thumbnails tied to a list of RichContent.Pic. addPic adds a 64dp
 * view at half opacity, stores the Pic, and hands it to FileUploader. The upload callback either
 * restores full opacity or shows a toast and removes the entry. Every add and remove goes through
 * changed, which hides the strip when it is empty and runs onChange.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.view.RichContent;

import java.util.ArrayList;
import java.util.List;

/**
 * 选中的图片：加入即上传（上传中半透明），点一下移除；上传失败的自动移除。
 */
public class PicUploadLayout extends LinearLayout {

    /**
     * Each entry is added and removed together with its thumbnail view. The list and the child
     * views therefore stay in the same order.
     */
    final List<RichContent.Pic> pics = new ArrayList<>();
    Runnable onChange;

    public PicUploadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    // 数量变化时调用
    public void setOnChange(Runnable onChange) {
        this.onChange = onChange;
    }

    public List<RichContent.Pic> getPics() {
        return pics;
    }

    /**
     * Returns true while any Pic has isUpload false. An empty list gives false.
     */
    public boolean isUploading() {
        for (RichContent.Pic pic : pics) {
            if (!pic.isUpload) {
                return true;
            }
        }
        return false;
    }

    public void addPic(String path) {
        final RichContent.Pic pic = new RichContent.Pic();
        // The url starts as the local path of the picked file.
        pic.url = path;
        final FrescoImageView picV = new FrescoImageView(getContext());
        int size = IUtil.dip2px(getContext(), 64);
        LayoutParams lp = new LayoutParams(size, size);
        lp.rightMargin = IUtil.dip2px(getContext(), 6);
        picV.setWidthAndHeight(size, size);
        picV.loadLocalImage(path, R.color.image_def);
        // Half opacity marks a picture that is still uploading. The success callback sets it back
        // to 1.
        picV.setAlpha(0.5f);
        picV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                remove(pic, picV);
            }
        });
        addView(picV, lp);
        pics.add(pic);
        // Runs before the upload starts, so the strip becomes visible and onChange reports the new
        // count at once.
        changed();
        // Registered before uploadPic is called, so no result from the uploader can arrive before
        // there is a callback.
        pic.setMediaUploadCallback(new RichContent.Pic.MediaUploadCallback() {
            @Override
            public void sucess(RichContent.Pic pic) {
                picV.setAlpha(1f);
                changed();
            }

            @Override
            public void failed(RichContent.Pic pic) {
                Ioc.get(IDialog.class).showToastShort(getContext(), "图片上传失败");
                remove(pic, picV);
            }
        });
        Ioc.get(FileUploader.class).uploadPic(pic);
    }

    void remove(RichContent.Pic pic, View picV) {
        pics.remove(pic);
        removeView(picV);
        changed();
    }

    void changed() {
        // GONE when empty, so the strip takes no space.
        setVisibility(pics.isEmpty() ? GONE : VISIBLE);
        if (onChange != null) {
            onChange.run();
        }
    }
}
