/*
 * Drives the clock-in circle screen. It has a header with circle info and a clock-in control, a
 * two-tab header that switches between newest and hot content, and a navigation bar that turns
 * from transparent to opaque as the list scrolls. onCreate must run init, initView, loadClockInfo
 * and refresh in that order, because the info callback writes into clockInDataView, which initView
 * creates. The circle model fetched by loadClockInfo is read by the share and detail buttons,
 * which refuse to act until it has loaded. Event-bus listeners and the header's clock callback
 * reload both the info and the list.
 */
package net.duohuo.magappx.circle.clockin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.clockin.dataview.ClockInContentDataView;
import net.duohuo.magappx.circle.clockin.dataview.ClockInDataView;
import net.duohuo.magappx.circle.clockin.model.ClockInBack;
import net.duohuo.magappx.circle.clockin.model.ClockInContentLists;
import net.duohuo.magappx.circle.clockin.model.ClockInModel;
import net.duohuo.magappx.circle.clockin.model.ClockInTaskData;
import net.duohuo.magappx.circle.clockin.view.PopuWinClockView;
import net.duohuo.magappx.circle.show.ShowInfoActivity;
import net.duohuo.magappx.circle.show.dataview.ShowListHeadTab;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("punchCardList")
public class ClockinActivity extends MagBaseActivity implements ShowListHeadTab.OnTabChangeListener, AbsListView.OnScrollListener {
    @BindView(R.id.navi_back_text)
    TextView naviBackText;
    @BindView(R.id.navi_line)
    View naviLine;
    @BindView(R.id.navigator_bar)
    LinearLayout navigatorBar;
    @BindView(R.id.icon_navi_back)
    ImageView iconNaviBack;
    @BindView(R.id.tabs_box)
    ViewGroup tabsLayout;
    @BindView(R.id.clock_listview)
    MagListView clockListview;
    @BindView(R.id.navi_action_second)
    ImageView shareV;
    @BindView(R.id.navi_action_third)
    ImageView details;
    @Extra(def = "")
    String circleId;
    @BindView(R.id.navi_action)
    ImageView search;

    /**
     * Tab header. onScroll moves its tab row between the list header and tabsLayout.
     */
    ShowListHeadTab tabs;
    DataPageAdapter dataPageAdapter;
    ClockInDataView clockInDataView;
    @Extra
    String taskId;
    /**
     * Popup text after a clock-in, rebuilt on every successful record.
     */
    private String clockIntexts;
    /**
     * Circle info from the last successful loadClockInfo. It is null until then, and detail and
     * shareClick check for that before use.
     */
    ClockInModel model = null;
    private String title;

    @Inject
    EventBus eventBus;
    /**
     * Raw JSON text of that same response's data object.
     */
    private String plain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clockin_activity);
        init();
        initView();
        loadClockInfo();
        refresh();
    }

    /**
     * Records a clock-in for taskId in circleId and shows the result in a centred popup. It is
     * called from the clockInSuccess event, which sets both fields first. With no task id, nothing
     * is sent.
     */
    private void clockInTask() {
        if (taskId == null) {
            return;
        }
        Net net = Net.url("http://app.example/mag/circle/v1/PunchCard/addPunchCardRecord");
        net.param("circle_id", circleId);
        net.param("task_id", taskId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    ClockInBack clockInBack = JSON.parseObject(result.plain(), ClockInBack.class);
                    ClockInTaskData taskData = JSON.parseObject(clockInBack.getData(), ClockInTaskData.class);
                    // Equal counts mean every task is done, so the coin total is shown. Otherwise
                    // progress is shown: for example, 2 punches of 5 tasks with 10 finishers gives
                    // 打卡完成2/5,目前已有10人完成打卡任务.
                    if (taskData.getPunch_card_num() == taskData.getTask_num()) {
                        clockIntexts = "你已完成本圈子的打卡任务," + "总共获得" + taskData.getGold_coins_num();
                    } else {
                        clockIntexts = "打卡完成" + taskData.getPunch_card_num() + "/" + taskData.getTask_num() + ",目前已有"
                                + taskData.getEnd_user_num() + "人完成打卡任务";
                    }
                    PopuWinClockView clockPopuWin = new PopuWinClockView(ClockinActivity.this, clockIntexts, circleId);
                    clockPopuWin.showAtLocation(clockListview, Gravity.CENTER, 0, 0);
                }
            }
        });
    }

    /**
     * Shows the three navigation actions with the white icons used over the transparent bar.
     */
    public void init() {

        search.setVisibility(View.VISIBLE);
        shareV.setVisibility(View.VISIBLE);
        details.setVisibility(View.VISIBLE);
        search.setImageResource(R.drawable.navi_icon_search_white);
        shareV.setImageResource(R.drawable.navi_icon_share_white);
        details.setImageResource(R.drawable.navi_icon_detail_white);

    }

    /**
     * Fetches circle info with caching enabled. On success it stores plain, model and title and
     * fills the header view; a failure leaves the previous model in place.
     */
    public void loadClockInfo() {
        Net net = Net.url("http://app.example/mag/circle/v1/PunchCard/circleInfo");
        net.param("circle_id", circleId);
        net.cache();
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    plain = result.getData().toJSONString();
                    model = JSON.parseObject(plain, ClockInModel.class);
                    title = model.getName();
                    clockInDataView.setData(model);
                }
            }
        });

    }

    /**
     * Tab-switch handler where msg.what is the tab index: 1 loads hot content and 0 the newest.
     * Both cases reuse one adapter by swapping its URL, setting it on the list again and
     * refreshing. Any other value skips the reload but still scrolls.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                dataPageAdapter.setUrl("http://app.example/mag/circle/v1/PunchCard/contentHot");
                clockListview.setAdapter(dataPageAdapter);
                dataPageAdapter.refresh();
            } else if (msg.what == 0) {
                dataPageAdapter.setUrl("http://app.example/mag/circle/v1/PunchCard/contentNew");
                clockListview.setAdapter(dataPageAdapter);
                dataPageAdapter.refresh();
            }
            // Jumps to the first row below the headers, so the new tab's list starts in view.
            clockListview.setSelection(clockListview.getHeaderViewsCount());
        }
    };

    private void initView() {
        setTranBg();
        clockListview.setBackgroundColor(Color.WHITE);
        // Both headers are added before the adapter is set: the info header first, then the tabs.
        // onScroll's header-count checks follow this layout.
        clockInDataView = new ClockInDataView(this, circleId, taskId);
        clockListview.addHeaderView(clockInDataView.getRootView());
        tabs = new ShowListHeadTab(this, "打卡", "心得");
        tabs.setOnTabChangeListener(this);
        clockListview.addHeaderView(tabs.getRootView());
        // Starts on the newest-content URL, matching the first tab, and requests the first page at
        // once. Later tab switches change the URL through handler.
        dataPageAdapter = new DataPageAdapter(this, "http://app.example/mag/circle/v1/PunchCard/contentNew", ClockInContentLists.class, ClockInContentDataView.class);
        dataPageAdapter.param("circle_id", circleId);
        dataPageAdapter.next();
        clockListview.setAdapter(dataPageAdapter);
        clockListview.setAutoLoad();
        dataPageAdapter.cache();
        dataPageAdapter.hideProgress();
        clockListview.setOnScrollListener(this);
        // After a clock-in from the header, both the circle info and the content list are reloaded
        // so counts and posts agree.
        clockInDataView.setOnClockListener(new ClockInDataView.OnClockListener() {

            @Override
            public void clockSuccess() {
                loadClockInfo();
                dataPageAdapter.refresh();
            }
        });
    }

    /**
     * Transparent style used while the header sits under the bar: white back text and icons over a
     * fade background.
     */
    private void setTranBg() {

        iconNaviBack.setImageResource(R.drawable.pic);
        naviLine.setBackgroundColor(Color.alpha(0));
        naviBackText.setTextColor(Color.WHITE);
        navigatorBar.setBackgroundColor(Color.alpha(0));
        search.setImageResource(R.drawable.navi_icon_search_white);
        shareV.setImageResource(R.drawable.navi_icon_share_white);
        details.setImageResource(R.drawable.navi_icon_detail_white);
        navigatorBar.setBackground(getResources().getDrawable(R.drawable.navi_fade_bg));
    }

    /**
     * Opaque style with the regular dark icons and a divider line, used once the header has
     * scrolled away.
     */
    private void setWidthBg() {
        navigatorBar.setBackgroundColor(getResources().getColor(R.color.navigator_bg));
        iconNaviBack.setImageResource(R.drawable.navi_icon_back);
        getResources().getColor(R.color.navigator_bg);
        getResources().getColor(R.color.white);
        search.setImageResource(R.drawable.navi_icon_search_f);
        shareV.setImageResource(R.drawable.navi_icon_share);
        details.setImageResource(R.drawable.navi_icon_detail);
        naviBackText.setTextColor(getResources().getColor(R.color.navigator_action));
        naviLine.setBackgroundColor(getResources().getColor(R.color.list_line));
    }

    /**
     * Passes the tab index to handler as the message code, so tab 0 selects the newest list and
     * tab 1 the hot list.
     */
    @Override
    public void onTabChange(int index) {
        handler.sendEmptyMessageAtTime(index, 100);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        //标签栏滚出列表头部后放入顶部容器，否则放回列表头部。
        if (!tabs.isOutParent() && (firstVisibleItem + 1) <= clockListview.getHeaderViewsCount()) {
            tabs.resetTabs();
        } else {
            tabs.tabsAddTo(tabsLayout);
        }
        // Bar style follows scroll depth. Rows before index 2 keep the bar transparent and deeper
        // rows make it opaque. At index 2 it turns opaque once that row's top is 152 dp or more
        // above the list top; for example, a top of -480 px at density 3 is 160 dp.
        if (firstVisibleItem == 2) {
            View firstView = view.getChildAt(0);
            if (firstView != null) {
                if (IUtil.px2dip(ClockinActivity.this, -firstView.getTop()) >= 152) {
                    setWidthBg();
                } else {
                    setTranBg();
                }
            }
        } else if (firstVisibleItem > 2) {
            setWidthBg();
        } else {
            setTranBg();
        }
    }

    /**
     * Opens search scoped to this circle with the site's search URL. With an empty circle id, the
     * tap does nothing.
     */
    @OnClick(R.id.navi_action)
    public void onNavActionClick(View v) {
        if (!TextUtils.isEmpty(circleId)) {
            SiteConfig siteConfig = Ioc.get(SiteConfig.class);
            UrlSchemeProxy.search(getActivity())
                    .punchCardCircleId(circleId)
                    .url(siteConfig.seekUrl)
                    .go();
        }
    }

    /**
     * Opens ShowInfoActivity with the circle's card share serialised to a JSON string, plus the
     * circle id and a share type of "1". Until model and its card share have loaded, it only shows
     * a wait toast.
     */
    @OnClick(R.id.navi_action_third)
    public void detail() {
        if (model == null || model.getCardShare() == null) {
            Ioc.get(IDialog.class).showToastShort(getActivity(), "数据加载中，请稍后再试...");
            return;
        }
        Share share = model.getCardShare();
        Intent intent = new Intent();
        intent.setClass(getActivity(), ShowInfoActivity.class);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("shareCard", share);
        JSONObject jsonObject1 = new JSONObject();
        intent.putExtra("shareCardData", jsonObject.getJSONObject("shareCard").toString());
        intent.putExtra("circle_id", circleId);
        intent.putExtra("type_share", "1");
        startActivity(intent);

    }

    @OnClick(R.id.navi_action_second)
    public void shareClick() {
        if (model == null || model.getShareInfo() == null) {
            Ioc.get(IDialog.class).showToastShort(getActivity(), "数据加载中，请稍后再试...");
            return;
        }
        // The share content comes from the circle's share info. toChatUrl and originalUrl point
        // back to this screen through the app's own punchCardList scheme and the circle id.
        Share share = new Share();
        share.platforms = "ALL";
        share.pic = model.getShareInfo().getSharePic();
        share.title = model.getShareInfo().getTitle();
        share.description = model.getShareInfo().getDes();
        share.url = model.getShareInfo().getShareUrl();
        share.shareType = share.shareChatCard;
        share.typeText = share.circle;
        share.toChatUrl = UrlScheme.appcode + "://punchCardList?circle_id=" + circleId;
        share.originalUrl = UrlScheme.appcode + "://punchCardList?circle_id=" + circleId;
        SharePopWindow pop = new SharePopWindow(getActivity());
        pop.setTopicStyle();
        pop.setShare(share);
        pop.showWordOfCommand();
        pop.setCallBack(new SharePopWindow.CallBack() {
            @Override
            public void onShareSuccess(String appName) {

            }

            @Override
            public void onReport() {

            }

            @Override
            public void onRefresh() {

            }

            // Card sharing uses the separate card share, and a missing one cancels the action. A
            // null cover or description becomes an empty string before being passed on.
            @Override
            public void onCard() {
                Share share = model.getCardShare();
                if (share == null) {
                    return;
                }
                if (share.coverPicUrl == null) {
                    share.coverPicUrl = "";
                }
                if (share.description == null) {
                    share.description = "";
                }
                UrlSchemeProxy.shareCard(getActivity())
                        .linkUrl(share.url)
                        .topicHeadBgUrl(share.coverPicUrl)
                        .topicHeadUrl(share.pic)
                        .topicTitle(share.title)
                        .des(share.description)
                        .go();
            }

        });
        pop.show(getActivity());

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Registers five event-bus listeners, each keyed by event name and this class's simple name;
     * onDestroy removes the same five pairs. All except clockInSuccess only reload the circle info
     * and the list.
     */
    private void refresh() {
        eventBus.registerListener("recordOk", getClass().getSimpleName(), new OnEventListener() {

            @Override
            public boolean doInUI(Event event) {
                loadClockInfo();
                dataPageAdapter.refresh();
                return super.doInUI(event);
            }
        });
        eventBus.registerListener("loginSuccess", getClass().getSimpleName(), new OnEventListener() {

            @Override
            public boolean doInUI(Event event) {
                loadClockInfo();
                dataPageAdapter.refresh();
                return super.doInUI(event);
            }
        });
        eventBus.registerListener("showInfo", getClass().getSimpleName(), new OnEventListener() {

            @Override
            public boolean doInUI(Event event) {
                loadClockInfo();
                dataPageAdapter.refresh();
                return super.doInUI(event);
            }
        });
        eventBus.registerListener("clockInSuccess", getClass().getSimpleName(), new OnEventListener() {

            @Override
            public boolean doInUI(Event event) {
                // clockInSuccess carries the task id, then the circle id, as strings. Without
                // params, the event is ignored and false is returned.
                Object[] params = event.getParams();
                if (params == null) {
                    return false;
                }
                taskId = (String) params[0];
                circleId = (String) params[1];
                // The new ids replace the screen's fields before the record request, so later info
                // loads, searches and shares use them too.
                clockInTask();
                loadClockInfo();
                dataPageAdapter.refresh();
                return super.doInUI(event);
            }
        });
        eventBus.registerListener("clockInRemind", getClass().getSimpleName(), new OnEventListener() {

            @Override
            public boolean doInUI(Event event) {
                loadClockInfo();
                dataPageAdapter.refresh();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (eventBus != null) {
            eventBus.unregisterListener("clockInSuccess", getClass().getSimpleName());
        }
        eventBus.unregisterListener("loginSuccess", getClass().getSimpleName());
        eventBus.unregisterListener("showInfo", getClass().getSimpleName());
        eventBus.unregisterListener("recordOk", getClass().getSimpleName());
        eventBus.unregisterListener("clockInRemind", getClass().getSimpleName());
    }

    /**
     * Tapping the navigation bar scrolls the list back to the top, headers included.
     */
    @OnClick(R.id.navi_bar)
    public void naviBarClick() {
        if (clockListview != null) {
            clockListview.smoothScrollToPosition(0);
        }
    }
}
