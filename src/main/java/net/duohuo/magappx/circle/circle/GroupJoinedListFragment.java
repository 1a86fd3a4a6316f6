/*
 * Shows the joined circles as a paged list from the joined-list endpoint, with one
 * CircleUserDataView per CircleItem. No query parameters are set here.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.CircleUserDataView;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * 我的圈子（groupJoinedList）：加入的圈子，置顶的在前；长按置顶或退出。
 */
public class GroupJoinedListFragment extends TabFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the container passed in is not used.
        View view = inflater.inflate(R.layout.include_listview, null);
        MagListView listView = (MagListView) view.findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(getActivity(), API.Circle.groupJoinedList, CircleItem.class, CircleUserDataView.class);
        // Requests the first page right after the adapter is built.
        adapter.next();
        listView.setAdapter(adapter);
        return view;
    }
}
