/*
 * Fills a caller-supplied container with the three header entries and wires each entry to its list
 * screen through UrlSchemeProxy. bindView rebuilds the labels from an OptionData, so later setData
 * calls with fresh counts update the text.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.OptionData;

/**
 * 通讯录头部的入口：我的粉丝、我的关注、我的群聊（带数量），填在给定的容器里。
 */
public class FriendOptionDataView extends DataView<OptionData> {

    TextView fansV;
    TextView followV;
    TextView groupV;

    public FriendOptionDataView(Context context, View view) {
        // The layout is inflated straight into the given view with attachToRoot true. That view
        // must therefore be a ViewGroup, and the entries are then looked up inside it.
        super(context, LayoutInflater.from(context).inflate(R.layout.friend_option_view, (ViewGroup) view, true));
        fansV = (TextView) view.findViewById(R.id.option_fans);
        followV = (TextView) view.findViewById(R.id.option_follow);
        groupV = (TextView) view.findViewById(R.id.option_group);
        fansV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.fanslist(getContext()).go();
            }
        });
        followV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.followlist(getContext()).go();
            }
        });
        groupV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.groupChatlist(getContext()).go();
            }
        });
        // An empty OptionData is set at once, so the labels read 0 until real counts are set.
        setData(new OptionData());
    }

    @Override
    public void bindView(OptionData bean) {
        fansV.setText("我的粉丝(" + count(bean.getFans()) + ")");
        followV.setText("我的关注(" + count(bean.getFollow()) + ")");
        groupV.setText("我的群聊(" + count(bean.getGroup()) + ")");
    }

    /**
     * Null counts become 0. For example, fans null and follow 5 give 我的粉丝(0) and 我的关注(5).
     */
    private int count(Integer value) {
        return value == null ? 0 : value;
    }
}
