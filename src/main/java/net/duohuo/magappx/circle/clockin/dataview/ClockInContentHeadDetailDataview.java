/*
 * Renders the header of a clock-in post's detail page from a ShowDetail: author avatar and name,
 * circle, time, text, location, applauds, pictures and a follow button. The constructor inflates
 * the layout and hands the head_box, name_box and pic_box regions to child data views, and
 * bindView then pushes the post's data into them and into the bound views. The follow state lives
 * in isFans and is drawn only by openState, and attentionToNet flips it before the request returns
 * and flips it back if the request fails. A touch listener records the last touch point in x and
 * y, and the long-click listener reads it to place a copy popup over the text. Clicks on the
 * circle line and the location box open the circle's punch-card list and a map screen.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.activity.ChatMapActivity;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.circle.show.view.CoupPopWin;
import net.duohuo.magappx.common.dataview.HeadDataView;
import net.duohuo.magappx.common.dataview.PicBoxDataView;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class ClockInContentHeadDetailDataview extends DataView<ShowDetail> {

    /**
     * Kept separately so the long-press popup can be built with the constructor's context.
     */
    Context mContext;

    @BindView(R.id.circle_icon)
    FrescoImageView circleIconV;
    @BindView(R.id.circle_name)
    TextView circleNameV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    /**
     * White and link colours are the two text colours openState switches the follow button
     * between.
     */
    @BindColor(R.color.white)
    int white;
    @BindColor(R.color.link)
    int link;
    @BindView(net.duohuo.core.R.id.content)
    TextView contentV;
    @BindView(R.id.location_name)
    TextView locationNameV;
    @BindView(R.id.location_box)
    LinearLayout locationBoxV;
    @BindView(R.id.attention)
    TextView attentionV;
    @BindView(R.id.applauds)
    TextView applaudsV;
    /**
     * The small marker above the applaud list, shown and hidden together with applaudsV.
     */
    @BindView(R.id.commentboxtop)
    View smallTopV;
    UserNameDataView nameDataView;
    PicBoxDataView picBoxDataView;
    HeadDataView headDataView;
    /**
     * Whether the viewer follows the author; bindView seeds it from the post, and the follow flow
     * updates it.
     */
    private boolean isFans = false;

    public ClockInContentHeadDetailDataview(Context context) {
        super(context);
        mContext = context;
        // The layout is inflated with no parent, and setView then makes it this data view's root.
        View view = LayoutInflater.from(context).inflate(R.layout.clockin_detail_head, null);
        setView(view);
        View rootView = getRootView();
        headDataView = new HeadDataView(context, rootView.findViewById(R.id.head_box));
        nameDataView = new UserNameDataView(context, rootView.findViewById(R.id.name_box));
        // The pic_box_show region is always hidden here, and the pictures go through pic_box
        // instead.
        rootView.findViewById(R.id.pic_box_show).setVisibility(View.GONE);
        picBoxDataView = new PicBoxDataView(context, rootView.findViewById(R.id.pic_box));
        // Pictures get the full display width minus whatever IUtil.dip2px returns for 20 at this
        // context, in full-width detail mode.
        picBoxDataView.width(IUtil.getDisplayWidth() - IUtil.dip2px(context, 20.0F));
        picBoxDataView.fullWidth(true);
        picBoxDataView.detailMode(true);
    }

    @Override
    public void bindView(ShowDetail detail) {
        headDataView.setData(detail.getUser());
        nameDataView.setData(detail.getUser());
        circleIconV.loadView(detail.getCircle().getIconSmall(), R.color.image_def);
        circleNameV.setText(detail.getCircle().getName());
        timeV.setText(detail.getCreateTimeStr());

        // The link movement method lets clickable spans in the content spannable respond to taps.
        contentV.setMovementMethod(LinkMovementMethod.getInstance());
        contentV.setText(detail.getContentSpannable());
        // The long-press and touch listeners are attached only when the rendered text is
        // non-empty.
        if (!TextUtils.isEmpty(contentV.getText().toString())) {
            contentV.setOnLongClickListener(onLongClickListener);
            contentV.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Saves the touch point for the long-press popup and returns false, so the
                    // event still reaches the long-click and link handling.
                    x = (int) motionEvent.getX();
                    y = (int) motionEvent.getY();
                    return false;
                }
            });
        }
        // Visibility follows the raw content string rather than the spannable set just above.
        contentV.setVisibility(TextUtils.isEmpty(detail.getContent()) ? View.GONE : View.VISIBLE);

        locationNameV.setText(detail.getLocation());
        locationBoxV.setVisibility(TextUtils.isEmpty(detail.getLocation()) ? View.GONE : View.VISIBLE);
        // A positive applaud count shows both the applaud text and its marker, while zero or less
        // hides both.
        if (detail.getApplaudCount() > 0) {
            smallTopV.setVisibility(View.VISIBLE);
            applaudsV.setVisibility(View.VISIBLE);
            applaudsV.setText(detail.getApplaudSpannable());
            applaudsV.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            smallTopV.setVisibility(View.GONE);
            applaudsV.setVisibility(View.GONE);
        }

        /*设置视频封面*/
        String videoUrl = detail.getVideoUrl();
        // With a video URL, every picture is given it as its video thumbnail before the list
        // reaches picBoxDataView, and without one the pictures are left unchanged.
        if (!TextUtils.isEmpty(videoUrl)) {
            List<Pic> pics = detail.getPics();
            if (pics != null && pics.size() > 0) {
                for (int i = 0; i < pics.size(); i++) {
                    pics.get(i).setVideoThumbnail(videoUrl);
                }
            }
        }

        picBoxDataView.setData(detail.getPics());
        isFans = detail.isFans();
        // The follow button is hidden on the viewer's own post; with no user on the post its
        // visibility is left as it was.
        int userId = Ioc.get(UserPreference.class).getUserId();
        User user = detail.getUser();
        if (user != null) {
            attentionV.setVisibility(user.getId() != userId ? View.VISIBLE : View.GONE);
        }
        // Redraws the button from the isFans just copied from the post.
        openState();

    }

    @OnClick(R.id.circle_line)
    public void circleClick() {
        // Builds a link such as "<appcode>://punchCardList?circle_id=12" from the circle of the
        // current data.
        UrlScheme.toUrl(context, UrlScheme.appcode + "://punchCardList?circle_id=" + getData().getCircle().getId());
    }

    @OnClick(R.id.attention)
    public void attionV(View view) {
        ShowDetail asPostModel = getData();
        if (asPostModel == null) {
            return;
        }
        // A logged-out viewer is sent to login. Following sends the add request at once, but
        // unfollowing asks for confirmation first and sends the remove request only on the
        // positive button.
        if (UserApi.checkLogin()) {
            if (!isFans) {
                attentionToNet("http://api.host.example/mag/user/v1/UserRelation/fansAdd", false);
            } else {
                Ioc.get(IDialog.class).showDialog(context, "提示", "是否取消好友关注我?", new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {

                            attentionToNet("http://api.host.example/mag/user/v1/UserRelation/removeRelation", true);
                        }
                    }
                });
            }
        } else {
            UrlSchemeProxy.login(context).go();
        }

    }

    public void attentionToNet(String url, boolean isRemove) {
        // wasFans is captured before the flip so a failed request can restore it. The button is
        // redrawn right away, before the server answers.
        final boolean wasFans = isFans;
        isFans = !isFans;
        openState();
        Net net = Net.url(url);
        // remove_his carries the isRemove flag, and user_id is the post author's id.
        net.param("remove_his", isRemove);
        net.param("user_id", this.getData().getUser().getId());
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Only failure changes anything here; on success the state already flipped stays
                // as it is.
                if (!result.success()) {
                    isFans = wasFans;
                    openState();
                    showToast("操作失败");
                }
            }
        });
    }

    public void openState() {
        // A followed author shows link-coloured text on the bordered drawable, and otherwise white
        // text on the filled one.
        attentionV.setText(isFans ? "已关注" : "关注TA");
        attentionV.setTextColor(isFans ? link : white);
        attentionV.setBackgroundResource(isFans ? R.drawable.btn_round_link_border : R.drawable.btn_round_link_s);
    }

    private void showToast(String s) {
        Ioc.get(IDialog.class).showToastShort(context, s);

    }

    /**
     * The last touch coordinates inside contentV, written by the touch listener in bindView.
     */
    int x;
    int y;
    View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            // The text is read when the long press happens and trimmed only when copied. Returning
            // false leaves the long click unconsumed.
            final String textC = contentV.getText().toString();
            final CoupPopWin win = new CoupPopWin(mContext, x, y);
            win.setOnClickCallback(new CoupPopWin.OnClickCallback() {
                @Override
                public void onClic() {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText(null, textC.trim()));
                    showToast("复制成功");
                    win.dismiss();
                }
            });
            win.show(view);
            return false;
        }
    };


    @OnClick(R.id.location_box)
    public void locationBoxClick() {
        Intent intent = new Intent(context, ChatMapActivity.class);
        // Latitude and longitude go through SafeJsonUtil.getDouble, and isWatching is always true
        // for this screen.
        intent.putExtra("latitude", SafeJsonUtil.getDouble(getData().getLat()));
        intent.putExtra("longitude", SafeJsonUtil.getDouble(getData().getLng()));
        intent.putExtra("title", getData().getLocation());
        intent.putExtra("isWatching", true);
        context.startActivity(intent);

    }
}
