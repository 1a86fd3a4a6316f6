/*
 * Tab page that lists the news of one category: DataPageAdapter reads API.Info.list with the
 * category as a parameter, parses each row as an InfoItem and draws it with the weibo-style
 * WeiBoInfoListDataView. The view is inflated without attaching it, and the fragment host adds it.
 */
package net.duohuo.magappx.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.info.dataview.WeiBoInfoListDataView;
import net.duohuo.magappx.info.model.InfoItem;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * 资讯列表（infolist?catId=）：一个分类的资讯，微博样式的行。
 */
public class InfoListFragment extends TabFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_listview, container, false);
        MagListView listView = (MagListView) view.findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(getActivity(), API.Info.list, InfoItem.class, WeiBoInfoListDataView.class);
        // Requires the fragment to be created with arguments holding "catId"; with no arguments,
        // getArguments() returns null and this line throws.
        adapter.param("cat_id", getArguments().getString("catId"));
        adapter.next();
        listView.setAdapter(adapter);
        return view;
    }
}
