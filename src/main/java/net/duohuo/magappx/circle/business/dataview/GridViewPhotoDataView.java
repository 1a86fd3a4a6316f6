/*
 * Shows one photo as a square grid cell and, on tap, opens LookPicDesActivity with every photo
 * held by the same adapter. The constructor sizes the cell once, bindView stores the item and
 * loads its picture, and click rebuilds the full list from the adapter so the viewer can page
 * across siblings, starting at this cell's position.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.LookPicDesActivity;
import net.duohuo.magappx.circle.business.model.GridViewPhotoItem;

public class GridViewPhotoDataView extends DataView<GridViewPhotoItem> {
	@BindView(R.id.pic)
	FrescoImageView pic;
	GridViewPhotoItem photoItem = null;

	public GridViewPhotoDataView(Context context) {
		super(context);
		setView(View.inflate(context, R.layout.photo_shop_item, null));
		// Three cells share the display width minus 20dp, so on a 1080px display at density 3 each
		// cell is (1080 - 60) / 3 = 340px square.
		int width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 20.0F)) / 3;
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) pic.getLayoutParams();// 获到图片Item的属性
		params.height = width;
		params.width = width;
		pic.setWidthAndHeight(width, width);
		pic.setLayoutParams(params); // 设置属性

	}

	@Override
	public void bindView(GridViewPhotoItem data) {
		this.photoItem = data;
		pic.loadView(photoItem.getPicUrl(), R.color.image_def);
	}

	@OnClick(R.id.pic)
	public void click() {
		List<GridViewPhotoItem> picList = new ArrayList<GridViewPhotoItem>();
		for (int i = 0; i < getAdapter().getCount(); i++) {
			// Every adapter value must be a TypeBean wrapping a GridViewPhotoItem, or this cast
			// throws.
			picList.add((GridViewPhotoItem) ((TypeBean) getAdapter().getValues().get(i)).data);
		}
		Intent intent = new Intent(context, LookPicDesActivity.class);
		intent.putExtra("picList", (Serializable) picList);
		intent.putExtra("position", getPosition());
		context.startActivity(intent);
		// The zoom transition needs an Activity, so other contexts start the viewer without it.
		if (context instanceof Activity) {
			((Activity) context).overridePendingTransition(R.anim.zoomin,   
	                R.anim.alpha_out); 
		}

	}

	public void showToast(String msg) {
		Ioc.get(IDialog.class).showToastShort(context, msg);
	}

}
