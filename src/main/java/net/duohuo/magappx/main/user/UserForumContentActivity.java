/*
 * Shows a user's forum content in one list with two tabs, posts and replies. onCreate adds a
 * shared head view and a hidden empty-state header, builds one paged adapter per tab, and starts
 * loading only the posts adapter. A tab click restyles the tab labels and underlines, then
 * adapterRefresh swaps the list's adapter and refreshes it. Each adapter's load callback shows or
 * hides the empty-state header. A "threadPost" bus event, listened for between onStart and onStop,
 * refreshes the posts list.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.dataview.ReplyDataView;
import net.duohuo.magappx.main.user.dataview.UserPostHeadDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;
import net.duohuo.magappx.main.user.model.ReplyModel;

@SchemeName("userForumPost")
public class UserForumContentActivity extends MagBaseActivity {

	@BindView(R.id.listview)
	MagListView listview;
	/**
	 * Both adapters stay alive, so a tab switch only changes which one the same list shows.
	 */
	private DataPageAdapter postAdapter;
	private DataPageAdapter replyAdapter;

	@BindView(R.id.nearby_left)
	TextView nearbyTextLeft;  // 论坛帖子
	@BindView(R.id.list_line_left)
	View listLineLeft;
	@BindView(R.id.nearby_right)
	TextView nearbyTextRight;  // 论坛回复
	@BindView(R.id.list_line_right)
	View listLineRight;
	ImageView imageView;
	TextView textView;
	/**
	 * Empty-state header holding imageView and textView; all three are shown or hidden together,
	 * and textView's message changes with the tab.
	 */
	View listHeadView;
	UserPostHeadDataView userPostDataView;
	/**
	 * True while the posts tab is active; adapterRefresh sets it and the posts load callback reads
	 * it.
	 */
	private boolean postTabShown = true;


	@Inject
	EventBus bus;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_contentlist);
		setTitle("论坛帖子");
		// The same head view serves both tabs: adapterRefresh passes "forum" for posts and null
		// for replies.
		userPostDataView = new UserPostHeadDataView(this);
		userPostDataView.setData("forum");
		listview.addHeaderView(userPostDataView.getRootView());


		// Added as a second header below the head view and kept hidden until a load callback finds
		// an empty or failed result.
		listHeadView = LayoutInflater.from(this).inflate(R.layout.include_list_empty,null);
		listHeadView.setBackgroundResource(R.color.white);
		imageView = listHeadView.findViewById(R.id.list_empty_image);
		textView = listHeadView.findViewById(R.id.list_empty_text);
		imageView.setImageResource(R.drawable.exception_no_content);
		listHeadView.setVisibility(View.GONE);
		imageView.setVisibility(View.GONE);
		textView.setVisibility(View.GONE);
		textView.setText("暂无发布内容");
		listview.addHeaderView(listHeadView);

		postAdapter = new DataPageAdapter(this, "http://app.example/mag/user/v1/user/userContentList", FriendDynamicBean.class, FriendDynamicDataView.class);
		postAdapter.param("type", 1);
		postAdapter.cache();
		// Only the posts adapter loads here; the reply adapter first loads when the replies tab
		// calls refresh.
		postAdapter.next();
		listview.setAdapter(postAdapter);
		postAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
			@Override
			public void onLoadSuccess(Task task, int index) {
				// Checking postTabShown keeps a posts load that ends after a switch to replies
				// from changing the replies tab's empty state. For example, success with 0 items
				// shows the header, success with 3 items hides it, and a failure shows it.
				if (index == 1 && postTabShown) {
					if (task.getResult().success() && task.getResult().getList().size() > 0) {
						listHeadView.setVisibility(View.GONE);
						imageView.setVisibility(View.GONE);
						textView.setVisibility(View.GONE);
					}else{
						listHeadView.setVisibility(View.VISIBLE);
						imageView.setVisibility(View.VISIBLE);
						textView.setVisibility(View.VISIBLE);
					}
				}
			}
		});

		replyAdapter = new DataPageAdapter(this, "http://app.example/mag/user/v1/User/userReplyList?type=1", ReplyModel.class, ReplyDataView.class);
		replyAdapter.param("type", 1);
		replyAdapter.cache();
		replyAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
			@Override
			public void onLoadSuccess(Task task, int index) {
				// Same rule as the posts callback: a failed or empty result at index 1 shows the
				// empty header, and any other result hides it.
				if (index == 1) {
					if (task.getResult().success() && task.getResult().getList().size() > 0) {// 没有数据时，给个默认界面
						listHeadView.setVisibility(View.GONE);
						imageView.setVisibility(View.GONE);
						textView.setVisibility(View.GONE);
					}else{
						listHeadView.setVisibility(View.VISIBLE);
						imageView.setVisibility(View.VISIBLE);
						textView.setVisibility(View.VISIBLE);
					}
				}
			}
		});
	}

	@OnClick(R.id.forum_layout)
	public void liftAdapter(){
		// The header is hidden before the switch, so the old tab's empty message is not shown over
		// the new list; the new load's callback then decides again.
		if(listHeadView != null){
			listHeadView.setVisibility(View.GONE);
			imageView.setVisibility(View.GONE);
			textView.setVisibility(View.GONE);
		}
		nearbyTextLeft.setTextColor(getResources().getColor(R.color.grey_dark));
		nearbyTextRight.setTextColor(getResources().getColor(R.color.grey_shallow));
		listLineLeft.setVisibility(View.VISIBLE);
		listLineRight.setVisibility(View.INVISIBLE);
		textView.setText("暂无发布内容");
		adapterRefresh(true);
	}

	@OnClick(R.id.show_layout)
	public void rightAdapter(){
		if(listHeadView != null){
			listHeadView.setVisibility(View.GONE);
			imageView.setVisibility(View.GONE);
			textView.setVisibility(View.GONE);
		}
		nearbyTextLeft.setTextColor(getResources().getColor(R.color.grey_shallow));
		nearbyTextRight.setTextColor(getResources().getColor(R.color.grey_dark));
		listLineLeft.setVisibility(View.INVISIBLE);
		listLineRight.setVisibility(View.VISIBLE);
		textView.setText("暂无回复内容");
		adapterRefresh(false);
	}

	public void adapterRefresh(boolean fristBtn){
		// The tab is recorded first so that the posts callback sees the current tab when the
		// refreshed load returns.
		postTabShown = fristBtn;
		if(fristBtn){
			userPostDataView.setData("forum");
			listview.setAdapter(postAdapter);
			postAdapter.refresh();
		}else{
			userPostDataView.setData(null);
			listview.setAdapter(replyAdapter);
			replyAdapter.refresh();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The listener is keyed by event name and this class's simple name, and onStop removes the
		// same pair, so it is active only while the activity is started. It refreshes the posts
		// adapter whichever tab is shown.
		bus.registerListener("threadPost", getClass().getSimpleName(), new OnEventListener() {

			@Override
			public boolean doInUI(Event event) {
				postAdapter.refresh();
				return super.doInUI(event);
			}
		});
	}

	@Override
	protected void onStop() {
		super.onStop();
		bus.unregisterListener("threadPost", getClass().getSimpleName());
	}

}
