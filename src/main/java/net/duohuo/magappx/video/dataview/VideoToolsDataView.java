/*
 * Shows a toolbar of search, history and record actions for the video section. The constructor
 * inflates the toolbar and shows the record button only when SiteConfig.jump_to_circle is
 * non-empty. bindView ignores its data, so the toolbar's look depends only on that setting when
 * the view is built. toSearch and toHistory open their pages directly. toRecode first requires
 * login, then reads jump_to_circle as JSON to choose the circle that a camera video post goes to.
 */
package net.duohuo.magappx.video.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.main.login.UserApi;

public class VideoToolsDataView extends DataView<Object> {

    public VideoToolsDataView(Context context) {
        super(context);
        View itemView = LayoutInflater.from(context).inflate(R.layout.dataview_video_tool, null);
        setView(itemView);

        // Visibility is decided once, here, so a later change to jump_to_circle only shows up in
        // toolbars built afterwards.
        if (TextUtils.isEmpty(Ioc.get(SiteConfig.class).jump_to_circle)) {
            itemView.findViewById(R.id.recode).setVisibility(View.GONE);
        }else {
            itemView.findViewById(R.id.recode).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindView(Object shop) {

    }


    @OnClick(R.id.search)
    public void toSearch() {
        UrlSchemeProxy.videoSearch(getContext())
                .go();
    }

    @OnClick(R.id.history)
    public void toHistory() {
        UrlSchemeProxy.videoHistory(getContext())
                .go();
    }

    @OnClick(R.id.recode)
    public void toRecode() {
        try {
            // The cast requires the context to be an Activity. Any exception thrown here,
            // including a failed cast, is caught below and the tap does nothing.
            UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
                        @Override
                        public void onLogin() {
                            try {
                                // jump_to_circle must be a JSON object with "id" and "name" keys.
                                // If parsing fails, the inner catch stops the post screen from
                                // opening.
                                JSONObject circleSite = JSON.parseObject(Ioc.get(SiteConfig.class).jump_to_circle);
                                String circleId = circleSite.getString("id");
                                String circleTitle = circleSite.getString("name");

                                UrlSchemeProxy.showPost(context).addVideoFromCamera(true)
                                        .circle_id(circleId)
                                        .circleTitle(circleTitle)
                                        .goForResult(4099);
                            } catch (Exception e) {

                            }
                        }
                    });
        } catch (Exception e) {

        }

    }
}
