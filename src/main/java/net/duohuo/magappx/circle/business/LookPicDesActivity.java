/*
 * Pages through a serialized list of photos. One FrescoImageView is built per page on demand and
 * removed when the pager drops it. The index text is set once for the starting page and again on
 * every page change. finish plays a fade-and-zoom exit, so a tap on a photo and any other call to
 * finish leave with the same animation.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.GridViewPhotoItem;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Full-screen merchant photos (extras picList and position), paged sideways; a tap closes it.
 */
public class LookPicDesActivity extends MagBaseActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.look_pic_des_activity);
        // Unchecked cast. A missing extra gives null, which getCount treats as zero pages.
        final List<GridViewPhotoItem> pics = (List<GridViewPhotoItem>) getIntent().getSerializableExtra("picList");
        final TextView indexV = (TextView) findViewById(R.id.index);
        ViewPager pager = (ViewPager) findViewById(R.id.viewpager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pics == null ? 0 : pics.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is the view that instantiateItem returns.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                FrescoImageView picV = new FrescoImageView(LookPicDesActivity.this);
                picV.loadView(pics.get(position).getPicUrl(), R.color.image_def);
                picV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // The pager does not add the page itself, so the view must be in the container
                // before it is returned.
                container.addView(picV, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return picV;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Shown one-based: index 2 of 5 reads 3/5.
                indexV.setText((position + 1) + "/" + pics.size());
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        // Going from page 0 to page 0 fires no page change, so the text is also set directly
        // below.
        pager.setCurrentItem(position);
        indexV.setText(pics == null || pics.isEmpty() ? "" : (position + 1) + "/" + pics.size());
    }

    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish so this animation replaces the default exit transition.
        overridePendingTransition(R.anim.alpha_in, R.anim.zoomout);
    }
}
