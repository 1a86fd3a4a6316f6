/*
 * Renders one group in a list of groups as an avatar and a name. When the host data view carries a
 * "shareInfo" value, a tap on the row shares that content to the group's chat. Each bind also
 * records the group's name against its id in SharedPreferencesUtil. A tap creates or reuses the
 * group's conversation. For the "shareRrcode" type it sends a local image straight away; for any
 * other type it opens ShareToChatPopWindow and closes the host activity once the popup reports a
 * send.
 */
package net.duohuo.magappx.openimui.group.dataview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.io.FileInputStream;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.ImageUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareToChatPopWindow;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

public class GroupListMemberDataView extends DataView<GroupListBean> {

    @BindView(R.id.group_avatar)
    SimpleDraweeView groupAvatar;

    @BindView(R.id.group_name)
    TextView groupName;

    @BindView(R.id.group_list_layout)
    LinearLayout groupListLayout;

    public GroupListMemberDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dataview_group_list, null);
        setView(view);
    }

    @Override
    public void bindView(GroupListBean bean) {
        groupAvatar.setImageURI(bean.getPic_tburl());
        groupName.setText(bean.getGroupName());
        // Runs on every bind, so scrolling rewrites the same id and name pair; the last name bound
        // for an id wins.
        Ioc.get(SharedPreferencesUtil.class).setGroupName(bean.getGroupId(),bean.getGroupName());
    }

    /**
     * Set from the shared "shareInfo" value on each click and read by sendShareRrcode, so that
     * method must only run after onClick has filled it.
     */
    Share share;
    @OnClick(R.id.group_list_layout)
    public void onClick(View view) {
        // With no "shareInfo" value the tap does nothing.
        share = get("shareInfo");
        if (share != null){
            // Looks up the group's conversation by id and creates it when missing; 2 is passed as
            // the conversation type code.
            MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(getData().getGroupId(),2);
            // The "shareRrcode" type skips the popup: the image is sent directly and the activity
            // stays open.
            if ("shareRrcode".equals(share.typeText)){
                sendShareRrcode(conversation);
                return;
            }
            ShareToChatPopWindow shareToChatPopWindow = new ShareToChatPopWindow(getContext(),share,conversation);
            shareToChatPopWindow.show((Activity) getContext());
            // The callback is attached after show() and finishes the hosting activity once the
            // popup reports a successful send.
            shareToChatPopWindow.setmSendShareCallback(new ShareToChatPopWindow.SendShareCallback() {
                @Override
                public void sendSucess() {
                    ((Activity) context).finish();
                }
            });
        }
    }

    /**
     * Sends the local image at share.pic as an image message. It first reads only the image's
     * bounds, then caps one side at 1028 px: wide images (ratio above 1.0 and below 3.5) and very
     * tall ones (below 0.28) are limited by width, and all others by height. For 2000x1000 the
     * ratio is 2.0, so height becomes 1000/2000*1028 = 514 and width 1028. For 1000x2000 the ratio
     * is 0.5, so width becomes 0.5*1028 = 514 and height 1028. Any exception shows the failure
     * toast instead.
     */
    public void sendShareRrcode(MagappChatConversation conversation) {
        String path = share.pic;
        // The temp name is appended to the full path, so /x/a.png becomes /x/a.pngtemp.jpg in the
        // same folder.
        String newPath = path + "temp.jpg";
        File newFile = new File(path);
        try {
            FileInputStream inputStream = new FileInputStream(newFile);
            BitmapFactory.Options options = new BitmapFactory.Options();
            int imgWidth;
            int imgHeight;
            // With inJustDecodeBounds set, decoding fills only outWidth and outHeight and
            // allocates no pixels, so this first pass only reads the size.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(inputStream, null, options);
            inputStream.close();
            imgWidth = options.outWidth;
            imgHeight = options.outHeight;
            float whRatio = (float) imgWidth / (float) imgHeight;
            // A square image (ratio exactly 1.0), ratios from 0.28 up to 1.0, and ratios of 3.5 or
            // more all take the height branch.
            if ((whRatio < 0.28 || (whRatio > 1.0f && whRatio < 3.5))) {
                if (imgWidth > 1028) {
                    imgHeight = (int) ((float) imgHeight / (float) imgWidth * 1028);
                    imgWidth = 1028;
                }
            } else {
                if (imgHeight > 1028) {
                    imgWidth = (int) (whRatio * 1028);
                    imgHeight = 1028;
                }
            }
            Bitmap bitmap1 = PhotoUtil.getLocalImage(new File(path), imgWidth, imgHeight);
            Bitmap bitmap2 = ImageUtil.zoomBitmap(bitmap1, imgWidth, imgHeight);
            // Applies the EXIF orientation of the source file to the scaled bitmap, then
            // compresses the result at quality 90 into the temp file.
            bitmap2 = ImageUtil.rotateBitmap(ImageUtil.getExifOrientation(path), bitmap2);
            File tempFile = new File(newPath);
            PhotoUtil.compressImage(bitmap2, tempFile, 90);
            // The outcome of the send is reported only by toast; unlike the popup path, the
            // activity is not closed here.
            conversation.sendMessage(conversation.getMessageCreater().createImageMessage(tempFile, imgWidth, imgHeight), new MagappChatConversation.OnSendCallback() {
                @Override
                public void onSucess() {
                    Ioc.get(IDialog.class).showToastShort(getContext(), "分享成功");
                }

                @Override
                public void onFail() {
                    Ioc.get(IDialog.class).showToastShort(getContext(), "分享失败");
                }
            });
        } catch (Exception e) {
            e.getMessage();
            Ioc.get(IDialog.class).showToastShort(getContext(), "分享失败");
        }
    }
}
