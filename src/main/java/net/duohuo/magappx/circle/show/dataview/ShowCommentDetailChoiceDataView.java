/*
 * Shows a reduced comment filter bar for a detail screen, where only the order tab is active. The
 * constructor hides the poster and hot controls. bindView toggles the whole bar and sets the
 * heading text, and each order tap flips isAsc and reports it through CommentChoiceCallback. No
 * code here calls isHot or isPoster on the callback.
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

public class ShowCommentDetailChoiceDataView extends DataView {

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

	@BindView(R.id.comment_hint)
	TextView commentHintV;

	boolean posterOnly = false;
	boolean isHot  = false;
	/**
	 * Only isAsc changes in any meaningful way here; posterOnly is never written after this point.
	 */
	boolean isAsc = true;

	CommentChoiceCallback commentChoiceCallback;

	public ShowCommentDetailChoiceDataView(Context context) {
		super(context);
		setView(LayoutInflater.from(context).inflate(R.layout.item_show_comment_choice, null));
		// This runs after setView, which supplies the layout that these fields refer to. INVISIBLE
		// hides the poster and hot controls but keeps their space.
		posterV.setVisibility(View.INVISIBLE);
		hotV.setVisibility(View.INVISIBLE);
	}

	@Override
	public void bindView(Object item) {
		if(item == null){
			getRootView().findViewById(R.id.choicelayout).setVisibility(View.GONE);
		}else{
			getRootView().findViewById(R.id.choicelayout).setVisibility(View.VISIBLE);
		}
		// The heading is set on every bind, including when the bar is hidden for a null item.
		commentHintV.setText("I 全部回复");
	}

	@OnClick(R.id.orderlayout)
	public void onSeclectOrder() {
		// Starting from true, the first tap gives false, "最新", icon_down_f and order(false); a
		// second tap returns to "最早" with icon_up_f.
		isAsc = !isAsc;
		orderlineV.setVisibility(View.VISIBLE);
		orderV.setTextColor(grey_dark);
		orderV.setText(!isAsc ? "最新" : "最早");
		ordericonV.setImageResource(!isAsc ? R.drawable.icon_down_f : R.drawable.icon_up_f);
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
