/*
 * Shows one row of an album detail list as up to two picture cells, each with a picture and a
 * description, from a JSONArray of at most two objects. The constructor sizes both pictures once
 * from the screen width. bindView fills or hides each cell by index, and each cell's click opens
 * the "link" of the object at the same index through UrlScheme.
 */
package net.duohuo.magappx.picspecial;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

public class PicSpecialDataView extends DataView<JSONArray> {
	
	@BindViews({R.id.pic1, R.id.pic2})
	FrescoImageView[] pics;
	@BindViews({R.id.text1, net.duohuo.core.R.id.text2})
	TextView[] texts;
	@BindViews({R.id.layout1, R.id.layout2})
	View[] layouts;
	
	public PicSpecialDataView(Context context) {
		super(context);
		View view = LayoutInflater.from(context).inflate(R.layout.item_pic_special_detail, null);
		setView(view);
		// Each picture gets half the screen width less 34 dp, in a 178:112 shape. On a 1080 px
		// screen at density 3 that is (1080 - 102) / 2 = 489 wide and 489 * 112 / 178 = 307 high;
		// multiplying before dividing keeps the integer result close.
		int width = (IUtil.getDisplayWidth() - IUtil.dip2px(getContext(), 34))/2;
		int height = width * 112/178;
		for (int i = 0; i < 2; i++) {
			IUtil.touchAlpha(layouts[i]);
			ViewGroup.LayoutParams params = pics[i].getLayoutParams();
			params.height = height;
			pics[i].setLayoutParams(params);
		}
	}
	
	@Override
	public void bindView(JSONArray data) {
		for (int i = 0; i < 2; i++) {
			// With an empty array both cells are hidden; with one object only the second is
			// hidden.
			if (i < data.size()) {
				layouts[i].setVisibility(View.VISIBLE);
				JSONObject jo = SafeJsonUtil.getJSONObjectFromArray(data, i);
				texts[i].setText(SafeJsonUtil.getString(jo, "desc"));
				pics[i].loadView(SafeJsonUtil.getString(jo, "pic.url"),  R.color.image_def);
			} else {
				// INVISIBLE rather than GONE keeps the empty cell's space in the row.
				layouts[i].setVisibility(View.INVISIBLE);
			}
		}
	}
	
	@OnClick(R.id.layout1)
	public void firstLayoutClick() {
		JSONObject jo = SafeJsonUtil.getJSONObjectFromArray(getData(), 0);
		UrlScheme.toUrl(getContext(), SafeJsonUtil.getString(jo, "link"));
	}
	
	@OnClick(R.id.layout2)
	public void secondLayoutClick() {
		JSONObject jo = SafeJsonUtil.getJSONObjectFromArray(getData(), 1);
		UrlScheme.toUrl(getContext(), SafeJsonUtil.getString(jo, "link"));
	}
	
}
