/*
 * Album picker: load queries MediaStore for image or video file paths, newest first. It keeps only
 * paths whose files exist, and the grid shows them as square cells a quarter of the screen wide.
 * When the camera option is on, grid position 0 is a "拍照" cell, and every picture index shifts
 * down by one. A tap either returns one path at once or toggles it in picked, up to limit. The
 * "完成" action, or a successful camera capture, goes through back, which puts the chosen paths into
 * the result as a JSON array. The pending camera file path survives recreation through the saved
 * instance state.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 从相册选图片（loaderVideo 为 1 时选视频）。extras：single（只选一张，点了即返回）、iscamera（1 时第一格为拍照）、
 * limit（最多几张，默认 9）。返回 RESULT_OK，"result" 为所选本地路径的 JSON 数组。
 */
public class PicPickAlbumActivity extends MagBaseActivity {

    /**
     * Request code for the capture intent, checked again in onActivityResult.
     */
    static final int CAMERA = 1;

    GridView gridV;

    boolean single;
    boolean camera;
    boolean video;
    int limit;
    /**
     * paths follows query order and maps to grid cells. picked follows tap order, and that order
     * gives the number drawn on each chosen cell.
     */
    final List<String> paths = new ArrayList<>();
    final List<String> picked = new ArrayList<>();
    File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before anything else, because the screen may be recreated while the camera app
        // runs. onActivityResult then arrives after this onCreate and needs cameraFile.
        if (savedInstanceState != null && savedInstanceState.getString("cameraFile") != null) {
            cameraFile = new File(savedInstanceState.getString("cameraFile"));
        }
        // Setting the content binds the navigator, so getNavigator is usable only after this line.
        setContentView(R.layout.pic_pick_album_activity);
        gridV = (GridView) findViewById(R.id.grid);
        single = getIntent().getBooleanExtra("single", false);
        camera = getIntent().getIntExtra("iscamera", 0) == 1;
        video = "1".equals(getIntent().getStringExtra("loaderVideo"));
        limit = getIntent().getIntExtra("limit", 9);
        getNavigator().setTitle(video ? "选择视频" : "相册");
        // In single mode there is no "完成" button, because any picture tap returns at once.
        if (!single) {
            getNavigator().setActionText("完成", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Returns even when picked is empty. The result is then "[]" with RESULT_OK.
                    back(picked);
                }
            });
        }
        load();
        gridV.setAdapter(adapter);
        gridV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onPick(position);
            }
        });
    }

    void load() {
        Uri uri = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " desc");
        // A null cursor leaves paths empty. The grid then shows only the camera cell, if that is
        // enabled.
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            String path = cursor.getString(0);
            // Skips rows with no path or whose file is gone, so every grid cell points at an
            // existing file.
            if (path != null && new File(path).exists()) {
                paths.add(path);
            }
        }
        cursor.close();
    }

    void onPick(int position) {
        if (camera && position == 0) {
            // A timestamped name in the cache dir gives each capture its own file.
            cameraFile = new File(FileUtil.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
            Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The capture app gets a content Uri and not a file path. FileProvider.getUriForFile
            // needs this authority and the cache dir to match a provider declared for the app.
            it.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "net.duohuo.magapp.szcw.fileprovider", cameraFile));
            // Lets the capture app write the photo through the granted Uri.
            it.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(it, CAMERA);
            return;
        }
        // Removes the camera-cell offset. For example, with the camera on, grid position 3 maps to
        // paths.get(2).
        String path = paths.get(position - (camera ? 1 : 0));
        if (single) {
            back(Collections.singletonList(path));
            return;
        }
        // The contains check comes first, so a chosen path can still be deselected when the limit
        // is reached. With limit 9 and 9 picked, a new tap only shows the toast.
        if (picked.contains(path)) {
            picked.remove(path);
        } else if (picked.size() >= limit) {
            showToast("最多选择" + limit + "张");
        } else {
            picked.add(path);
        }
        // The label shows the count, for example "完成(3)". It falls back to plain "完成" when nothing
        // is picked.
        getNavigator().setActionText(picked.isEmpty() ? "完成" : "完成(" + picked.size() + ")");
        // Redraws every cell, because removing one pick renumbers the picks that follow it.
        adapter.notifyDataSetChanged();
    }

    void back(List<String> result) {
        Intent it = new Intent();
        // The result is a JSON array string of local paths, for example one entry for a single
        // pick.
        it.putExtra("result", JSON.toJSONString(result));
        setResult(RESULT_OK, it);
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString("cameraFile", cameraFile.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture leaves the picker open. The exists check also skips an OK result
        // when no file was written.
        if (requestCode == CAMERA && resultCode == RESULT_OK && cameraFile != null && cameraFile.exists()) {
            back(Collections.singletonList(cameraFile.getAbsolutePath()));
        }
    }

    final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            // One extra cell for the camera entry when it is enabled.
            return paths.size() + (camera ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int size = IUtil.getDisplayWidth() / 4;
            // Recycled cells keep their children by index: 0 is the image and 1 is the mark text.
            // New cells are built in that same order.
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                cell = new FrameLayout(getActivity());
                cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
                cell.addView(new FrescoImageView(getActivity()));
                TextView markV = new TextView(getActivity());
                markV.setGravity(Gravity.CENTER);
                markV.setTextColor(0xffffffff);
                cell.addView(markV);
            }
            FrescoImageView picV = (FrescoImageView) cell.getChildAt(0);
            TextView markV = (TextView) cell.getChildAt(1);
            if (camera && position == 0) {
                // Colours are set again here because a recycled cell may have been a picture cell,
                // with a white mark or a dark overlay.
                picV.loadView(null, R.color.grey_bg);
                markV.setText("拍照");
                markV.setTextColor(0xff666666);
                markV.setBackgroundColor(0);
                return cell;
            }
            String path = paths.get(position - (camera ? 1 : 0));
            picV.setWidthAndHeight(size, size);
            picV.loadLocalImage(path, R.color.image_def);
            int index = picked.indexOf(path);
            // The text colour is reset to white, since the cell may have been the grey camera cell
            // before.
            markV.setTextColor(0xffffffff);
            // The mark shows the pick order, 1-based. For example, the third path picked shows "3"
            // over a translucent black overlay. Unpicked cells show no text and no overlay.
            markV.setText(index < 0 ? "" : String.valueOf(index + 1));
            markV.setBackgroundColor(index < 0 ? 0 : 0x66000000);
            return cell;
        }
    };
}
