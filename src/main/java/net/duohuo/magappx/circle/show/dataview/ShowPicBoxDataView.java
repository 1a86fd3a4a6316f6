/*
 * Shows a post's pictures inside a container supplied by the caller, choosing the layout by
 * picture count each time bindView runs. The one- and more-than-nine-picture layouts come from the
 * inflated XML, while the two-to-nine grid is rebuilt with new image views on every bind. url()
 * picks full-size addresses for viewing and saving and thumb() picks thumbnails for display. Every
 * tap ends in showPics, which opens PhotoPagerActivity with all full-size addresses. The
 * exceptions are a single picture carrying a video address, which opens the video, and a long
 * press on a single picture, which offers a download.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.view.ActionSheet;

/**
 * 帖子的图片区，放进给定的容器：一张图单独大图（视频帖显示播放键），四张图两行两列，
 * 二到九张三列，多于九张时一大两小并在最后一格标出剩余张数。点图进看图，长按单图可保存。
 */
public class ShowPicBoxDataView extends DataView<List<Pic>> {

    FrescoImageView picLayoutSinglePic;
    LinearLayout picLayoutPicboxs;
    ImageView picLayoutSinglePlayV;
    ViewGroup singlePicLayoutV;
    TextView tagV;
    LinearLayout picLayoutOne;
    LinearLayout picLayoutTwo;
    LinearLayout picLayoutThree;
    LinearLayout linearLayout;
    FrescoImageView bigPic;
    View maskView;
    TextView imageNumV;
    /**
     * The two small images of the more-than-nine layout; their click handlers are set once in the
     * constructor.
     */
    FrescoImageView[] imageV;

    public ShowPicBoxDataView(Context context, View box) {
        super(context);
        // Inflating with the box as parent but not attached gives the view the box's layout
        // params, and it is then added by hand.
        View view = LayoutInflater.from(context).inflate(R.layout.show_pic_box, (ViewGroup) box, false);
        ((ViewGroup) box).addView(view);
        setView(view);
        // These three views are reused for every bind, so their start indexes 0, 1 and 2 are fixed
        // once here.
        onPicClick(bigPic, 0);
        onPicClick(imageV[0], 1);
        onPicClick(imageV[1], 2);
    }

    @Override
    public void bindView(List<Pic> pics) {
        int count = pics == null ? 0 : pics.size();
        // A null or empty list hides the whole picture area.
        getRootView().setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        singlePicLayoutV.setVisibility(count == 1 ? View.VISIBLE : View.GONE);
        // Exactly one layout is visible: 1 picture uses the single view, 2 to 9 use the grid, and
        // more than 9 use one large and two small views.
        picLayoutPicboxs.setVisibility(count > 1 && count <= 9 ? View.VISIBLE : View.GONE);
        ((View) bigPic.getParent()).setVisibility(count > 9 ? View.VISIBLE : View.GONE);
        if (count == 1) {
            Pic pic = pics.get(0);
            picLayoutSinglePic.loadView(thumb(pic), R.color.image_def);
            picLayoutSinglePlayV.setVisibility(TextUtils.isEmpty(pic.getVideoThumbnail()) ? View.GONE : View.VISIBLE);
            // The GIF tag depends on the full-size address ending in ".gif", compared in lower
            // case.
            tagV.setVisibility(url(pic) != null && url(pic).toLowerCase().endsWith(".gif") ? View.VISIBLE : View.GONE);
        } else if (count > 9) {
            bigPic.loadView(thumb(pics.get(0)), R.color.image_def);
            imageV[0].loadView(thumb(pics.get(1)), R.color.image_def);
            imageV[1].loadView(thumb(pics.get(2)), R.color.image_def);
            // With 10 pictures the label reads "+7", counting those beyond the three shown.
            imageNumV.setText("+" + (count - 3));
        } else if (count > 1) {
            LinearLayout[] rows = {picLayoutOne, picLayoutTwo, picLayoutThree};
            // Rows are cleared and their top margins reset so that images from a previous bind of
            // a reused view do not stay.
            for (LinearLayout row : rows) {
                row.removeAllViews();
                ((ViewGroup.MarginLayoutParams) row.getLayoutParams()).topMargin = 0;
            }
            linearLayout.removeAllViews();
            // Four pictures use 2 columns, so they make a 2x2 block; every other count from 2 to 9
            // uses 3.
            int columns = count == 4 ? 2 : 3;
            int gap = IUtil.dip2px(context, 4);
            // E.g. a 1080px screen at density 3: gap 12, side padding 72, so with 3 columns each
            // image is (1080-72-24)/3 = 328px.
            int size = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 24) - gap * (columns - 1)) / columns;
            LinearLayout rowV = null;
            for (int i = 0; i < count; i++) {
                // Each new row starts every columns images: for four pictures rows are created in
                // linearLayout, otherwise the three fixed rows are used, so 9 pictures fill rows
                // 0, 1 and 2.
                if (i % columns == 0) {
                    if (count == 4) {
                        rowV = new LinearLayout(context);
                        linearLayout.addView(rowV);
                    } else {
                        rowV = rows[i / columns];
                    }
                    ((ViewGroup.MarginLayoutParams) rowV.getLayoutParams()).topMargin = i > 0 ? gap : 0;
                }
                FrescoImageView picV = new FrescoImageView(context);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                // Only images after the first in a row get a left gap, so rows stay flush with the
                // left edge.
                lp.leftMargin = i % columns > 0 ? gap : 0;
                rowV.addView(picV, lp);
                picV.loadView(thumb(pics.get(i)), R.color.image_def);
                onPicClick(picV, i);
            }
        }
    }

    /**
     * Prefers the full-size url and falls back to tburl; thumb() below does the reverse for
     * display.
     */
    static String url(Pic pic) {
        return TextUtils.isEmpty(pic.getUrl()) ? pic.getTburl() : pic.getUrl();
    }

    static String thumb(Pic pic) {
        return TextUtils.isEmpty(pic.getTburl()) ? pic.getUrl() : pic.getTburl();
    }

    void onPicClick(View picV, final int index) {
        picV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPics(index);
            }
        });
    }

    // 看图：全部大图地址和起始下标
    void showPics(int index) {
        // All pictures are passed, so the viewer can page through the whole list from the tapped
        // index.
        String[] urls = new String[getData().size()];
        for (int i = 0; i < urls.length; i++) {
            urls[i] = url(getData().get(i));
        }
        Intent intent = new Intent(context, PhotoPagerActivity.class);
        intent.putExtra("pics", urls);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    public void singlePicClick() {
        Pic pic = getData().get(0);
        // For a video post the first Pic's video thumbnail holds the video address set by
        // ShowItemDataViewOld.pics, which opens here in a video app.
        if (TextUtils.isEmpty(pic.getVideoThumbnail())) {
            showPics(0);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(pic.getVideoThumbnail()), "video/*");
            context.startActivity(intent);
        }
    }

    public boolean singlePicLayoutLongClick() {
        final String url = url(getData().get(0));
        // Returning false for video pictures or a missing address leaves the long press
        // unconsumed, so no save sheet appears.
        if (!TextUtils.isEmpty(getData().get(0).getVideoThumbnail()) || TextUtils.isEmpty(url)) {
            return false;
        }
        ActionSheet sheet = new ActionSheet(context);
        sheet.setItems(new String[]{"保存图片"});
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer action) {
                // The file is named after the last path segment of the image address and saved
                // under the app's pictures directory.
                File file = new File(FileUtil.getExternalFilesDir(Environment.DIRECTORY_PICTURES), Uri.parse(url).getLastPathSegment());
                Net.url(url).download(file.getPath(), new Task<File>() {
                    @Override
                    public void onResult(File result) {
                        Ioc.get(IDialog.class).showToastShort(context, "图片已保存到" + result.getPath());
                    }

                    @Override
                    public void onError() {
                        Ioc.get(IDialog.class).showToastShort(context, "保存失败");
                    }
                });
            }
        });
        sheet.show((Activity) context);
        return true;
    }
}
