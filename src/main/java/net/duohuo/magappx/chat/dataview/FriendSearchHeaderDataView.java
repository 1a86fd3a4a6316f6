/*
 * Builds the header above a friend list: a search entry that opens user search, plus an option
 * area whose content is shown by a nested FriendOptionDataView. bindView only forwards the
 * OptionData to that nested view, and the search tap needs no data.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.OptionData;

public class FriendSearchHeaderDataView extends DataView<OptionData> {

  @BindView(R.id.friend_search)
  @ClickAlpha
  LinearLayout friendSearch;
  @BindView(R.id.friend_fans_tv)
  TextView friendFansTv;
  @BindView(R.id.friend_fans)
  LinearLayout friendFans;

  @BindView(R.id.data_view_option)
  LinearLayout dataViewOption;

  private FriendOptionDataView optionDataView;

  public FriendSearchHeaderDataView(Context context) {
    super(context);
    View view = LayoutInflater.from(context).inflate(R.layout.dataview_search_header, null);
    setView(view);

    // The nested view is created over the data_view_option container, which is the same view bound
    // to dataViewOption.
    optionDataView = new FriendOptionDataView(context, view.findViewById(R.id.data_view_option));
    // Forces the root view visible as soon as the header is created.
    getRootView().setVisibility(View.VISIBLE);
  }

  @Override
  public void bindView(OptionData bean) {
    optionDataView.setData(bean);
  }

  @OnClick(R.id.friend_search)
  void onclick() {
    UrlSchemeProxy.usersearch(context).go();
  }

}
