/*
 * Lists the circles of one category in a paged list, with one JoinCircleDataView per CircleItem.
 * The fragment injects its fields through ProxyTool, sends cateId as cate_id to the all-circle
 * endpoint and requests the first page.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.JoinCircleDataView;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * 一个分类的圈子（grouplist?cateId=）：每行可加入或退出。
 */
public class CircleSortFragment extends TabFragment {

    @Extra
    String cateId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_listview, null);
        // Injection must come before adapter.param below; otherwise cateId would still be null
        // when it is passed.
        ProxyTool.inject(this);
        MagListView listView = (MagListView) view.findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(getActivity(), API.Circle.allCircle, CircleItem.class, JoinCircleDataView.class);
        adapter.param("cate_id", cateId);
        // next() requests the first page right after the filter is set.
        adapter.next();
        listView.setAdapter(adapter);
        return view;
    }
}
