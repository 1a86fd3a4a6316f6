/*
 * Builds the video home tab: a list with the tools header view on top, followed by paged sections
 * from API.Video.videoHome. Each section is mapped into a VideoGridHomeItem and drawn by
 * VideoGridDataView.
 */
package net.duohuo.magappx.video.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.video.dataview.VideoGridDataView;
import net.duohuo.magappx.video.dataview.VideoToolsDataView;
import net.duohuo.magappx.video.model.VideoGridHomeItem;

/**
 * 视频首页（videoHome）：头部是工具栏（搜索、观看历史、拍摄），下面每个板块一大两小三个视频和板块的链接。
 */
public class VideoGridFragment extends TabFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_listview, null);
        MagListView listView = (MagListView) view.findViewById(R.id.listview);
        // Added before setAdapter, because older ListView versions reject headers once an adapter
        // is set.
        listView.addHeaderView(new VideoToolsDataView(getActivity()).getRootView());
        DataPageAdapter adapter = new DataPageAdapter(getActivity(), API.Video.videoHome, VideoGridHomeItem.class, VideoGridDataView.class);
        // Requests the first page of sections, and further pages are left to the adapter.
        adapter.next();
        listView.setAdapter(adapter);
        return view;
    }
}
