package net.duohuo.magappx.common.activity;

import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.view.ActionSheet;

import java.io.File;

/**
 * 全屏看图：extras pics（图片地址数组）、index（起始下标）。左右滑动，点图片显示/隐藏上下栏，可保存和分享当前图片。
 */
public class PhotoPagerActivity extends MagBaseActivity {

    ViewPager mViewPager;
    View bottomLayoutV;
    View saveV;
    TextView countV;
    View titleBoxV;
    ProgressBar progressBar;
    ImageView shrinkV;
    TextView commentNumV;
    ImageView thumbsUpIcon;
    TextView thumbsUpNum;
    View menuBoxV;
    View bottomBoxV;
    FrescoImageView headV;
    FrescoImageView headTagV;
    TextView nameV;
    TextView countsV;

    String[] pics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_pager_activity);
        pics = getIntent().getStringArrayExtra("pics");
        if (pics == null) {
            pics = new String[0];
        }
        // 只有图片，没有所属内容：作者、评论、点赞不显示
        bottomBoxV.setVisibility(View.GONE);
        findViewById(R.id.comment_box).setVisibility(View.GONE);
        findViewById(R.id.thumbs_up_box).setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        getNavigator().getNaviActionV().setImageResource(R.drawable.navi_icon_detail);
        getNavigator().showAction();
        mViewPager.setAdapter(new PicPagerAdapter(pics, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomBoxClikc();
            }
        }));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                countV.setText((position + 1) + "/" + pics.length);
            }
        });
        int index = getIntent().getIntExtra("index", 0);
        mViewPager.setCurrentItem(index);
        countV.setText((Math.min(index, pics.length - 1) + 1) + "/" + pics.length);
    }

    String current() {
        return pics.length == 0 ? null : pics[mViewPager.getCurrentItem()];
    }

    // 下载到相册目录
    void onSavePic() {
        final String url = current();
        if (url == null) {
            return;
        }
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "magapp");
        final File file = new File(dir, StrUtil.md5(url) + ".jpg");
        progressBar.setVisibility(View.VISIBLE);
        Net.url(url).download(file.getAbsolutePath(), new Task<File>() {
            @Override
            public void onResult(File result) {
                progressBar.setVisibility(View.GONE);
                MediaScannerConnection.scanFile(getActivity(), new String[]{file.getAbsolutePath()}, null, null);
                showToast("已保存到相册");
            }

            @Override
            public void onError() {
                progressBar.setVisibility(View.GONE);
                showToast("保存失败");
            }
        });
    }

    // 显示/隐藏上下栏
    void bottomBoxClikc() {
        int v = titleBoxV.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        titleBoxV.setVisibility(v);
        bottomLayoutV.setVisibility(v);
    }

    // 收起/展开说明文字
    void shrinkClick() {
        countsV.setMaxLines(countsV.getMaxLines() == 2 ? Integer.MAX_VALUE : 2);
    }

    void headBoxClick() {
    }

    void naviActionClick() {
        ActionSheet sheet = new ActionSheet(this);
        sheet.setItems(new String[]{"保存图片", "分享"});
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer action) {
                if (action == 0) {
                    onSavePic();
                } else {
                    shareBox();
                }
            }
        });
        sheet.show(this);
    }

    void shareBox() {
        if (current() == null) {
            return;
        }
        Share share = new Share();
        share.title = "分享图片";
        share.pic = current();
        share.url = current();
        SharePopWindow pop = new SharePopWindow(this);
        pop.setShare(share);
        pop.show(this);
    }

    void commentBoxClick() {
    }

    void thumbsUpBoxClick() {
    }

    /**
     * 一页一张图（完整显示），点图片回调 onClick。
     */
    public static class PicPagerAdapter extends PagerAdapter {

        final String[] pics;
        final View.OnClickListener onClick;

        public PicPagerAdapter(String[] pics, View.OnClickListener onClick) {
            this.pics = pics;
            this.onClick = onClick;
        }

        @Override
        public int getCount() {
            return pics.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            FrescoImageView picV = new FrescoImageView(container.getContext());
            picV.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            picV.loadView(pics[position], android.R.color.black);
            picV.setOnClickListener(onClick);
            container.addView(picV, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return picV;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
