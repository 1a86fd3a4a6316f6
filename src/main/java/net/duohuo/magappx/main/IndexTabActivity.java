/*
 * Builds the main tab bar from the site config fetched at start and swaps one fragment per tab
 * into a shared container. onCreate requests the config without a progress dialog, fills the
 * shared SiteConfig and hands its tabs array to showTabs. showTabs makes one equally wide label
 * per entry and selects the first. select hides every other tab's fragment and shows the chosen
 * one, creating it once through tabFragment and tagging it "tab" plus its index so later
 * selections find it again. tabFragment is static and also serves FragmentHostActivity, while the
 * other public methods open profile, account or posting screens, most only after login.
 */
package net.duohuo.magappx.main;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.CircleFragmentGroup;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.membermakefriends.fragment.IndexRunIntoSbFragment;

/**
 * Main tab screen (route mainIndex): loads the site config and shows the tabs it names. A tab's link
 * names a fragment of the route table, or a tab fragment of this screen.
 */
public class IndexTabActivity extends MagBaseActivity {

    FrescoImageView slideBarUserHead;
    ViewGroup slideBarV;
    View lineV;
    ImageView userHeadDefaultV;
    ImageView circlePostV;
    ImageView sharepostV;
    int navigator_bg;

    /**
     * Optional link opened on top of this screen at start, without waiting for the config request.
     */
    @Extra
    String toUrl;

    LinearLayout tabsV;

    /**
     * The tab list now shown; child i of tabsV is the label of entry i. It starts empty so the
     * loops in select do nothing before the config arrives.
     */
    JSONArray tabs = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_tab);
        tabsV = (LinearLayout) findViewById(R.id.tabs);
        // The request is asynchronous, so tabs appear only after it answers; a failed answer shows
        // the server message and leaves the bar empty.
        Net net = Net.url(API.Common.config);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                SiteConfig config = Ioc.get(SiteConfig.class);
                config.fill(result.getData());
                showTabs(config.tabs);
            }
        });
        // Runs at once, so the linked screen opens while the tab bar may still be loading.
        if (!TextUtils.isEmpty(toUrl)) {
            UrlScheme.toUrl(this, toUrl);
        }
    }

    void showTabs(JSONArray tabs) {
        // A missing tabs array becomes an empty one, so the bar is cleared and nothing gets
        // selected.
        this.tabs = tabs == null ? new JSONArray() : tabs;
        // Removes the old labels first so a second call does not append a second set.
        tabsV.removeAllViews();
        for (int i = 0; i < this.tabs.size(); i++) {
            // Copied to a final local because the click listener must capture this tab's index.
            final int position = i;
            TextView tab = new TextView(this);
            tab.setText(this.tabs.getJSONObject(i).getString("name"));
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                }
            });
            // Width 0 with weight 1 splits the bar evenly, e.g. four tabs each take a quarter of
            // it.
            tabsV.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        if (this.tabs.size() > 0) {
            select(0);
        }
    }

    void select(int position) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Recolors every label and hides every other tab's fragment inside one transaction; the
        // cast relies on tabsV holding only the labels showTabs added, in tab order.
        for (int i = 0; i < tabs.size(); i++) {
            ((TextView) tabsV.getChildAt(i)).setTextColor(getResources().getColor(i == position ? R.color.link : R.color.grey_dark));
            Fragment fragment = manager.findFragmentByTag("tab" + i);
            if (fragment != null && i != position) {
                transaction.hide(fragment);
            }
        }
        // Fragments are created on first selection and found again by tag afterwards, so a hidden
        // tab keeps its state.
        Fragment fragment = manager.findFragmentByTag("tab" + position);
        if (fragment != null) {
            transaction.show(fragment);
        } else {
            // A link tabFragment cannot resolve gives null; the tab then shows no page, though its
            // label still takes the selected color.
            fragment = tabFragment(tabs.getJSONObject(position).getString("link"));
            if (fragment != null) {
                // getArguments is not null here because tabFragment sets a Bundle on every
                // fragment it returns; the position tells the page which tab hosts it.
                fragment.getArguments().putInt("homePosition", position);
                transaction.add(R.id.tab_content, fragment, "tab" + position);
            }
        }
        // Lets the switch go through even when the config answer arrives after the activity state
        // was saved.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Maps an app-scheme link to a fragment: the host picks the class and each query parameter
     * becomes a string argument, e.g. host circleGroup with query fid=3 gives a
     * CircleFragmentGroup whose arguments hold fid "3". Any other scheme, an unknown host, or a
     * class that cannot be instantiated or cast gives null.
     */
    static Fragment tabFragment(String link) {
        Uri uri = Uri.parse(link == null ? "" : link);
        if (!UrlScheme.appcode.equals(uri.getScheme())) {
            return null;
        }
        Class c = "circleGroup".equals(uri.getHost()) ? CircleFragmentGroup.class : UrlSchemeProxy.urlToFragment(uri.getHost());
        // Checked after the route-table lookup, so the meet host overrides whatever the table
        // returned.
        if ("meet".equals(uri.getHost())) {
            c = IndexRunIntoSbFragment.class;
        }
        if (c == null) {
            return null;
        }
        try {
            Fragment fragment = (Fragment) c.newInstance();
            Bundle args = new Bundle();
            // A repeated key keeps only its first value, since getQueryParameter returns the first
            // occurrence.
            for (String key : uri.getQueryParameterNames()) {
                args.putString(key, uri.getQueryParameter(key));
            }
            fragment.setArguments(args);
            return fragment;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Opens the current user's home page, going through the login screen first when there is no
     * session.
     */
    public void headClick(View view) {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                UrlSchemeProxy.userHome(getActivity()).userId(Ioc.get(UserPreference.class).userId).go();
            }
        });
    }

    public boolean headLongClick() {
        UrlSchemeProxy.accountManage(this).go();
        return true;
    }

    public void circlePostClick(View view) {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // 发到配置的 jump_to_circle（{"id","name"}）圈子
                JSONObject circle = SafeJsonUtil.parseJSONObject(Ioc.get(SiteConfig.class).jump_to_circle);
                UrlSchemeProxy.showPost(getActivity()).circle_id(SafeJsonUtil.getString(circle, "id"))
                        .circleTitle(SafeJsonUtil.getString(circle, "name")).go();
            }
        });
    }

    /**
     * Opens the thread composer once a session exists.
     */
    public void setAction() {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                UrlSchemeProxy.threadPost(getActivity()).go();
            }
        });
    }
}
