/*
 * Shows a comment filter bar with three controls: a poster-only toggle, a hot-sort tab and an
 * order tab that flips between earliest and newest. Each click handler restyles its own views,
 * updates the shared flags posterOnly, isHot and isAsc, and then reports the change through
 * CommentChoiceCallback if one was set with setCommentChoiceCallback. bindView only sets
 * visibility: a null item hides the whole bar, and an item whose string is "video" hides the
 * poster toggle.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;

public class ShowCommentChoiceDataView extends DataView {

	@BindColor(R.color.link)
	int link;

	@BindColor(R.color.grey_light)
	int grey_light;

	@BindColor(R.color.grey_dark)
	int grey_dark;

	@BindView(R.id.poster)
	TextView posterV;

	@BindView(R.id.hotline)
	View hotlineV;

	@BindView(R.id.orderline)
	View orderlineV;

	@BindView(R.id.order)
	TextView orderV;

	@BindView(R.id.hot)
	TextView hotV;

	@BindView(R.id.ordericon)
	ImageView ordericonV;

	@BindView(R.id.hoticon)
	ImageView hoticonV;

	/**
	 * Starting state is all comments, not hot, ascending; bindView does not reset these flags.
	 */
	boolean posterOnly = false;
	boolean isHot  = false;
	boolean isAsc = true;

	/**
	 * May be null; every handler checks it before calling.
	 */
	CommentChoiceCallback commentChoiceCallback;

	public ShowCommentChoiceDataView(Context context) {
		super(context);
		setView(LayoutInflater.from(context).inflate(
				R.layout.item_show_comment_choice, null));
	}

	/**
	 * Uses the given item view rather than inflating item_show_comment_choice.
	 */
	public ShowCommentChoiceDataView(Context context, View itemView) {
		super(context, itemView);
	}

	@Override
	public void bindView(Object item) {
		if(item == null){
			getRootView().findViewById(R.id.choicelayout).setVisibility(View.GONE);
		}else{
			getRootView().findViewById(R.id.choicelayout).setVisibility(View.VISIBLE);
			// Any object works here because only its toString result is compared; INVISIBLE keeps
			// the poster slot's space in the layout.
			String type = item.toString();
			if(type.equals("video")){
				getRootView().findViewById(R.id.poster).setVisibility(View.INVISIBLE);
			}
		}
	}

	@OnClick(R.id.poster)
	public void onSelectPoster() {
		// Each tap flips the filter; the active state uses grey_dark text and the dark border, the
		// inactive state grey_light and the plain border.
		posterOnly = !posterOnly;
		posterV.setTextColor(posterOnly ? grey_dark : grey_light);
		posterV.setBackgroundResource(posterOnly ? R.drawable.btn_rectangle_grey_dark_border : R.drawable.btn_rectangle_grey_border);
		if(commentChoiceCallback != null){
			commentChoiceCallback.isPoster(posterOnly);
		}
	}

	@OnClick(R.id.hotlayout)
	public void onSelectHot() {
		// Selecting hot turns the order tab inactive and sets isAsc to false, so the next order
		// tap flips it to true and shows "最早" with icon_down_f, reporting order(true).
		orderlineV.setVisibility(View.INVISIBLE);
		orderV.setTextColor(grey_light);

		hotlineV.setVisibility(View.VISIBLE);
		hotV.setTextColor(grey_dark);
		orderV.setText("最早");
		ordericonV.setImageResource(R.drawable.icon_down_n);
		isAsc = false;
		isHot = true;
		if(commentChoiceCallback != null){
			commentChoiceCallback.isHot(isHot);
		}
	}

	@OnClick(R.id.orderlayout)
	public void onSeclectOrder() {
		// Every tap flips the direction, even if order was already active: from the initial true,
		// the first tap gives false, "最新", icon_up_f and order(false). Hot is cleared without
		// calling isHot(false).
		isAsc = !isAsc;
		orderlineV.setVisibility(View.VISIBLE);
		orderV.setTextColor(grey_dark);
		orderV.setText(!isAsc ? "最新" : "最早");
		ordericonV.setImageResource(!isAsc ? R.drawable.icon_up_f : R.drawable.icon_down_f);
		hotlineV.setVisibility(View.INVISIBLE);
		hotV.setTextColor(grey_light);
		isHot = false;
		if(commentChoiceCallback != null){
			commentChoiceCallback.order(isAsc);
		}
	}

	public void setCommentChoiceCallback(CommentChoiceCallback commentChoiceCallback) {
		this.commentChoiceCallback = commentChoiceCallback;
	}

	public interface  CommentChoiceCallback {
		public void order(boolean isAsc);
		public void isHot(boolean isHot);
		public void isPoster(boolean isPoster);
	}
}
