/*
 * Composes a post for a circle and sends it: text with inserted topic tags, uploaded pictures, at
 * most one video and an optional place. onCreate wires the buttons, seeds pictures from predata
 * and may open a picker straight away. The pickers and the topic and place screens report back
 * through onActivityResult, which fills the fields that post() later reads. post() refuses empty
 * content or pictures still uploading, and the sending flag blocks double sends. Picture
 * attachment ids go as one comma-joined value, and a video switches the request to a multipart
 * upload; on success it fires the show_post event, sets RESULT_OK and closes.
 */
package net.duohuo.magappx.circle.show;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.common.view.VideoUploadView;

/**
 * 发动态：文字（可插入话题）、图片（先上传，附件 id 以逗号连接）或一段视频、位置，发到圈子 circle_id。
 * predata 为预先放入的内容（{"richContent":[{"pic":[{"isPic":true,"url":本地路径}]}]}）；
 * addPicFromPick/addPicFromCamera/addVideoFromCamera 为 "true" 时一进来就选图/拍照/选视频。
 */
@SchemeName("showPost")
public class ShowPostActivity extends MagBaseActivity implements View.OnClickListener {

    /**
     * Request codes passed to startActivityForResult. onActivityResult matches them to tell the
     * picture picker, video picker, topic search and place search apart.
     */
    static final int PICK_PIC = 1;
    static final int PICK_VIDEO = 2;
    static final int TOPIC = 3;
    static final int POSITION = 4;

    @Extra
    String circle_id;
    @Extra
    String circleTitle;
    @Extra
    String predata;
    @Extra
    String addPicFromPick;
    @Extra
    String addPicFromCamera;
    @Extra
    String addVideoFromCamera;

    EditText contentV;
    PicUploadLayout picUploadLayout;
    VideoUploadView videoV;
    TextView locationV;
    /**
     * Name of the chosen place; null until the place screen returns. post() sends location, lat
     * and lng only when it is non-null.
     */
    String address;
    double lat;
    double lng;
    /**
     * True while a post request is in flight, so another tap on the action does nothing. Cleared
     * in both onResult and onError.
     */
    boolean sending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_post_activity);
        // Falls back to a generic title when no circle title was passed.
        getNavigator().setTitle(TextUtils.isEmpty(circleTitle) ? "发动态" : circleTitle);
        // The action is given this listener, and any view not matched by id in onClick reaches its
        // else branch, which calls post().
        getNavigator().setActionText("发布", this);
        contentV = (EditText) findViewById(R.id.content);
        picUploadLayout = (PicUploadLayout) findViewById(R.id.pic_upload_layout);
        videoV = (VideoUploadView) findViewById(R.id.video);
        locationV = (TextView) findViewById(R.id.location_name);
        // Hidden until a place is picked in onActivityResult.
        locationV.setVisibility(View.GONE);
        // R.id.video is the attached video preview; tapping it removes the video (see onClick).
        for (int id : new int[]{R.id.pic, R.id.video_play, R.id.topic, R.id.location_box, R.id.video}) {
            findViewById(id).setOnClickListener(this);
        }
        // The null checks in both loops mean a missing richContent or pic array adds nothing; only
        // the url of each pic entry is used.
        JSONArray rich = SafeJsonUtil.getJSONArray(SafeJsonUtil.parseJSONObject(predata), "richContent");
        for (int i = 0; rich != null && i < rich.size(); i++) {
            JSONArray pics = SafeJsonUtil.getJSONArray(rich.getJSONObject(i), "pic");
            for (int j = 0; pics != null && j < pics.size(); j++) {
                picUploadLayout.addPic(pics.getJSONObject(j).getString("url"));
            }
        }
        // The pick flag and the camera flag both open the same picker, which is started with
        // iscamera=1. The picture flags take precedence over the video flag.
        if ("true".equals(addPicFromPick) || "true".equals(addPicFromCamera)) {
            pickPic();
        } else if ("true".equals(addVideoFromCamera)) {
            pickVideo();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.pic) {
            pickPic();
        } else if (id == R.id.video_play) {
            pickVideo();
        } else if (id == R.id.topic) {
            // The topic screen is started for TOPIC; its name extra is inserted into the text in
            // onActivityResult.
            UrlSchemeProxy.search_topic(this).circle_id(circle_id).goForResult(TOPIC);
        } else if (id == R.id.location_box) {
            pickPosition();
        } else if (id == R.id.video) {
            // Clearing the video makes post() send a plain post again instead of an upload.
            videoV.setVideo(null);
            videoV.setVisibility(View.GONE);
        } else {
            post();
        }
    }

    void pickPic() {
        Intent it = new Intent(this, PicPickAlbumActivity.class);
        it.putExtra("iscamera", 1);
        // At most nine pictures in total: with 4 already added, the picker allows 5 more.
        it.putExtra("limit", 9 - picUploadLayout.getPics().size());
        startActivityForResult(it, PICK_PIC);
    }

    void pickVideo() {
        Intent it = new Intent(this, PicPickAlbumActivity.class);
        // Video picking asks for a single item; the result still arrives as a path list in
        // onActivityResult.
        it.putExtra("single", true);
        it.putExtra("loaderVideo", "1");
        startActivityForResult(it, PICK_VIDEO);
    }

    // 选位置：带上当前位置和所在城市（取不到时为空）
    void pickPosition() {
        Intent it = new Intent(this, SearchPositionActivity.class);
        try {
            LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
            // Uses the first enabled provider that has a last known fix. If none has one, neither
            // coordinates nor a city are passed.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    it.putExtra("latitude", location.getLatitude());
                    it.putExtra("longitude", location.getLongitude());
                    // Geocoder can throw, for example IOException without a network. The catch
                    // below then drops only the city; the latitude and longitude already put stay
                    // in the intent.
                    List<Address> addresses = new Geocoder(this, Locale.CHINA).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    it.putExtra("position_city", addresses == null || addresses.isEmpty() ? null : addresses.get(0).getLocality());
                    break;
                }
            }
        } catch (Exception e) {
            // 没有定位权限或服务
        }
        // The place screen opens whether or not a location was found.
        startActivityForResult(it, POSITION);
    }

    void post() {
        String content = contentV.getText().toString().trim();
        List<RichContent.Pic> pics = picUploadLayout.getPics();
        // Content counts as empty when there is no trimmed text, no picture and no video, so text
        // made only of spaces is refused.
        if (content.isEmpty() && pics.isEmpty() && videoV.getVideo() == null) {
            showToast("请输入内容");
            return;
        }
        // Sending waits until picture uploads finish, because the pics value is built from each
        // picture's aid.
        if (picUploadLayout.isUploading()) {
            showToast("图片上传中，请稍候");
            return;
        }
        if (sending) {
            return;
        }
        Net net = Net.url(API.Show.show_post);
        net.param("circle_id", circle_id);
        net.param("content", content);
        List<String> aids = new ArrayList<>();
        for (RichContent.Pic pic : pics) {
            aids.add(pic.aid);
        }
        // Example: aids 12, 15 and 20 are sent as "12,15,20"; with no pictures an empty string is
        // sent.
        net.param("pics", TextUtils.join(",", aids));
        // lat and lng come from the same place result as the address, so they are sent only
        // together with it.
        if (address != null) {
            net.param("location", address);
            net.param("lat", lat);
            net.param("lng", lng);
        }
        // Set before the request starts. The task clears it on either outcome so the user can try
        // again.
        sending = true;
        Task<Result> task = new Task<Result>() {
            @Override
            public void onResult(Result result) {
                sending = false;
                if (!result.success()) {
                    // The server's message is shown when present, otherwise a generic failure
                    // text.
                    showToast(TextUtils.isEmpty(result.msg()) ? "发布失败" : result.msg());
                    return;
                }
                showToast("发布成功");
                // Other screens listening on the EventBus for show_post are told about the new
                // post before this one closes with RESULT_OK.
                Ioc.get(EventBus.class).fireEvent(API.Event.show_post);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError() {
                sending = false;
                showToast("网络不给力，请稍后重试");
            }
        };
        // A video file forces a multipart upload; without one the same fields go as a plain post.
        if (videoV.getVideo() != null) {
            net.param("video", new File(videoV.getVideo()));
            net.upload(task);
        } else {
            net.post(task);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or a missing result intent changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == PICK_PIC || requestCode == PICK_VIDEO) {
            // Both pickers return a JSON array of local paths in the result extra; a null parse
            // skips the loop.
            List<String> paths = JSON.parseArray(data.getStringExtra("result"), String.class);
            for (int i = 0; paths != null && i < paths.size(); i++) {
                if (requestCode == PICK_PIC) {
                    picUploadLayout.addPic(paths.get(i));
                } else {
                    // For video each path replaces the previous one, so only the last path is
                    // kept.
                    videoV.setVideo(paths.get(i));
                    videoV.setVisibility(View.VISIBLE);
                }
            }
        } else if (requestCode == TOPIC && data.getStringExtra("name") != null) {
            String name = data.getStringExtra("name");
            // Example: "travel" becomes "#travel#", while a name that already starts with # is
            // inserted unchanged.
            name = name.startsWith("#") ? name : "#" + name + "#";
            // Inserted at the cursor. getSelectionStart is -1 when the field has no selection, and
            // Math.max then puts the tag at the start.
            contentV.getText().insert(Math.max(contentV.getSelectionStart(), 0), name);
        } else if (requestCode == POSITION) {
            // Missing lat or lng extras default to 0.
            address = data.getStringExtra("address");
            lat = data.getDoubleExtra("lat", 0);
            lng = data.getDoubleExtra("lng", 0);
            locationV.setText(address);
            locationV.setVisibility(View.VISIBLE);
        }
    }
}
