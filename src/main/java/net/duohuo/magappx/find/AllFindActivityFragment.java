/*
 * Tab version of the activity list: it inflates a bare list and fills it from the same
 * find_act_list source, with the same FindItem model and FindItemDataView row as the full-screen
 * activity, but sized for a tab page instead of a titled screen.
 */
package net.duohuo.magappx.find;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.find.dataview.FindItemDataView;
import net.duohuo.magappx.find.model.FindItem;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * 主页的活动页（activitylist）：发现里的活动列表。
 */
public class AllFindActivityFragment extends TabFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.include_listview, container, false);
        MagListView listView = (MagListView) view.findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(getActivity(), API.Find.find_act_list, FindItem.class, FindItemDataView.class);
        adapter.next();
        listView.setAdapter(adapter);
        return view;
    }
}
