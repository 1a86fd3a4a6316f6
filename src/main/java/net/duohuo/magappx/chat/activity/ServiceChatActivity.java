/*
 * Runs a chat with a service account. A paging adapter loads the message history, buildList sorts
 * each page by creation time, and onLoadSuccess scrolls to the newest entry. Typed text is posted
 * as a message when send is tapped. The more button opens an album picker, and a picked image is
 * uploaded and its upload id posted as a picture message. Half a second after a send returns a
 * result, the list is refreshed so the new message shows. The face panel, soft keyboard and
 * isShowFace flag are kept in step by every click handler that touches the input area.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ServiceChatBean;
import net.duohuo.magappx.chat.dataview.ServiceChatDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.RichContent;

@SchemeName("serviceChat")
public class ServiceChatActivity extends MagBaseActivity implements DataPage.DataBuilder, DataPage.OnLoadSuccessCallBack {

    private DataPageAdapter adapter;
    @BindView(R.id.mail_chat_lv)
    MagListView mailChatLv;
    @BindView(R.id.mail_chat_et)
    EditText mailChatEt;
    @BindView(R.id.chat_face)
    ImageView chatFace;
    @BindView(R.id.chat_more)
    ImageView chatMoreV;
    @BindView(R.id.chat_ll_bottom)
    LinearLayout chatLlBottom;
    @BindView(R.id.facelayout)
    FaceLayout facelayout;
    @BindView(R.id.chat_bottom_send)
    TextView chatBottomSend;
    /**
     * Every handler that hides the panel resets this to true, so the next tap on the face button
     * opens the panel again.
     */
    boolean isShowFace = true;//true 时点击表情按钮显示表情面板
    @Extra(name = "name")
    String name;
    @Inject
    FileUploader fileUploader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_chat);
        initView();
        initAdapter();
    }

    @OnClick(R.id.chat_face)
    void onFaceClick() {
        // Toggles between face panel and keyboard: opening the panel hides the keyboard, and
        // closing it brings the keyboard back.
        if (isShowFace) {
            facelayout.show();
            isShowFace = false;
            IUtil.hideSoftInput(mailChatEt);
        } else {
            facelayout.hide();
            isShowFace = true;
            IUtil.showSoftInput(mailChatEt);
        }
    }

    @OnClick(R.id.chat_bottom_send)
    void onSendClick() {
        // The panel and keyboard close even when nothing ends up being sent.
        facelayout.hide();
        isShowFace = true;
        IUtil.hideSoftInput(mailChatEt);
        String content = mailChatEt.getText().toString();
        // Empty input sends nothing and leaves the box as it is. Whitespace-only text counts as
        // non-empty here, so it is sent and the box is cleared.
        if (!TextUtils.isEmpty(content)) {
            sendMessage(content, false);
            mailChatEt.setText("");
        }
    }

    @OnClick(R.id.chat_more)
    public void onChatMoreClick() {
        Intent intent = new Intent(this, PicPickAlbumActivity.class);
        intent.putExtra("single", true);
        intent.putExtra("iscamera", 1);
        // 0x1002 is the request code that onActivityResult matches to handle the picked image.
        startActivityForResult(intent, 0x1002);
        facelayout.hide();
        isShowFace = true;
        IUtil.hideSoftInput(mailChatEt);
    }

    private void initView() {
        facelayout.bindContentView(mailChatEt);
        mailChatEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Exactly one of send and more is visible. Non-empty text shows send and an empty
                // box shows more, so the picker can only be opened while the box is empty.
                boolean isShow = s.length() > 0;
                chatBottomSend.setVisibility(isShow ? View.VISIBLE : View.GONE);
                chatMoreV.setVisibility(isShow ? View.GONE : View.VISIBLE);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initAdapter() {
        getNavigator().setTitle(name);
        // History items are parsed as ServiceChatBean and rendered by ServiceChatDataView, under
        // the name extra as the title.
        adapter = new DataPageAdapter(this, "http://app.example/mag/user/v1/UserNotify/cmsServiceChatPage", ServiceChatBean.class, ServiceChatDataView.class);
        adapter.setDataBuilder(this);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.cache();
        // Sends step=100 with every page request.
        adapter.param("step", 100);
        adapter.next();
        mailChatLv.setAdapter(adapter);
    }

    @Override
    public List buildList(Result result, int i) {
        List<ServiceChatBean> serviceChatBeen = JSON.parseArray(result.getList().toJSONString(), ServiceChatBean.class);
        // Orders messages by ascending create_time, oldest first, so the newest lands at the
        // bottom. For example, times 30, 10, 20 become 10, 20, 30. Equal times keep their order
        // because Collections.sort is stable.
        Collections.sort(serviceChatBeen, new Comparator<ServiceChatBean>() {

            @Override
            public int compare(ServiceChatBean o1, ServiceChatBean o2) {
                if (o2.getCreate_time() == o1.getCreate_time()) {
                    return 0;
                } else if (o2.getCreate_time() < o1.getCreate_time()) {
                    return 1;
                } else {
                    return -1;
                }
            }
        });
        return serviceChatBeen;
    }

    @Override
    public void onLoadSuccess(Task task, int i) {
        // Scrolls only after a successful load.
        if (task.getResult().success()) {
            moveToLast();
        }
    }


    private void moveToLast() {
        // The last adapter position holds the newest message because of the ascending sort.
        mailChatLv.setSelection(adapter.getCount() - 1);
    }

    private void sendMessage(String content, boolean isPic) {
        Net net = Net.url("http://app.example/mag/user/v1/UserNotify/cmsServiceChat");
        // Picture messages add is_pic=true, and their message field carries the upload id instead
        // of text; text messages omit is_pic entirely.
        if (isPic) {
            net.param("is_pic", true);
        }
        net.param("message", content);
        // The response is only logged; instead of appending the sent message locally, the whole
        // list is reloaded after a 500 ms delay.
        net.post(new Task() {
            @Override
            public void onResult(Object retValue) {
                Log.e("sendResult", retValue.toString());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter.refresh();
                    }
                }, 500);

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //图片获得
                case 0x1002:
                    if (data != null) {
                        String picKey;
                        String result = data.getStringExtra("result");
                        // The result extra is parsed as a JSON array of file paths, and only its
                        // first path is used.
                        JSONArray array = JSONArray.parseArray(result);
                        String url = array.getString(0);
                        File picture = new File(url);
                        //判断该文件是否为gif
                        if (picture.getAbsolutePath().toLowerCase().endsWith(".gif") || PhotoUtil.isGifFile(picture)) {
                            picKey = "pic/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/"
                                    + System.currentTimeMillis()
                                    + (int) (Math.random() * 1000) + "_" + (int) (Math.random() * 1000)
                                    + ".gif";
                        } else {
                            picKey = "pic/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/"
                                    + System.currentTimeMillis()
                                    + (int) (Math.random() * 1000) + "_" + (int) (Math.random() * 1000)
                                    + ".jpg";
                        }
                        RichContent.Pic pic = new RichContent.Pic();
                        // On upload success the pic is serialized to JSON to read its aid field,
                        // which is then sent as a picture message; a failed upload sends nothing.
                        pic.setMediaUploadCallback(new RichContent.Pic.MediaUploadCallback() {
                            @Override
                            public void sucess(RichContent.Pic pic) {
                                JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(pic));
                                String picAid = jsonObject.getString("aid");
                                sendMessage(picAid, true);
                            }

                            @Override
                            public void failed(RichContent.Pic pic) {

                            }
                        });
                        // Marked as not yet uploaded and pointed at the local path before it goes
                        // to the uploader, which reports back through the callback above.
                        pic.isUpload = false;
                        pic.url = url;
                        fileUploader.uploadPic(pic);
                    }
                    break;
            }
        }
    }
}
