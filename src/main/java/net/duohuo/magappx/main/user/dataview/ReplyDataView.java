/*
 * Shows one reply entry: reply info, the replied content, the reply's own text with face images
 * and links, a picture box, a time string and a forum name. Tapping the reply layout opens the
 * item's link. The text view uses LinkMovementMethod together with the inner touch listener. That
 * listener consumes a touch only when it lands on a ClickableSpan and leaves every other touch to
 * the view's normal handling.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.PicBoxDataView;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.user.model.ReplyModel;

public class ReplyDataView extends DataView<ReplyModel> {

    public ReplyDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.reply_item, null);
        setView(view);
        // The pictures are drawn by a PicBoxDataView whose width is the display width minus 110
        // dp. For example, a 1080 px wide display at a density of 3 gives 1080 - 330 = 750 px.
        picBoxDataView = new PicBoxDataView(context, view.findViewById(net.duohuo.magapp.R.id.pic_box));
        picBoxDataView.width(IUtil.getDisplayWidth() - IUtil.dip2px(context, 110F));
    }

    @BindView(net.duohuo.magapp.R.id.reply_info)
    TextView replyInfoV;
    @BindView(net.duohuo.magapp.R.id.reply_content)
    TextView replyContentV;
    @BindView(R.id.content)
    TextView contentV;
    @BindView(net.duohuo.magapp.R.id.timeTips)
    TextView timeTipsV;
    @BindView(net.duohuo.magapp.R.id.fromName)
    TextView fromNameV;
    /**
     * Final and assigned once in the constructor, so every bind reuses the same picture box.
     */
    private final PicBoxDataView picBoxDataView;


    @Override
    public void bindView(ReplyModel replyModel) {
        // A null item returns early and leaves the views showing whatever was bound before.
        if (replyModel == null) {
            return;
        }
        replyInfoV.setText(replyModel.replyInfo);
        replyContentV.setText(replyModel.replyContent);
        String content = replyModel.getContent();
        contentV.setText(TextFaceUtil.parseImgFaceLink(content));
        contentV.setMovementMethod(LinkMovementMethod.getInstance());
        // A new touch listener is set on each bind and replaces the previous one.
        contentV.setOnTouchListener(new LinkMovementMethodOverride());
        // The text view is hidden when the content is null or empty; the parsed text is still set
        // first.
        contentV.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        picBoxDataView.setData(replyModel.pics);
        timeTipsV.setText(replyModel.pubdateStr);
        fromNameV.setText(replyModel.forumName);
    }

    @OnClick(net.duohuo.magapp.R.id.reply_layout)
    public void replyLayoutClick() {
        UrlScheme.toUrl(context, getData().getLink());
    }

    /**
     * Dispatches clicks on links in the text while letting other touches pass through.
     */
    public class LinkMovementMethodOverride implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            TextView widget = (TextView) v;
            CharSequence text = widget.getText();
            if (text instanceof Spanned) {
                Spanned spannedText = (Spanned) text;
                int action = event.getAction();
                // Only down and up are checked. A down on a link returns true so the view keeps
                // the gesture, and only the up fires onClick, so one tap opens the link once.
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    // Moves the touch point from view coordinates into text layout coordinates by
                    // removing padding and adding scroll. For example, x 50 with left padding 10
                    // and no scroll gives 40.
                    x -= widget.getTotalPaddingLeft();
                    y -= widget.getTotalPaddingTop();
                    x += widget.getScrollX();
                    y += widget.getScrollY();

                    Layout layout = widget.getLayout();
                    int line = layout.getLineForVertical(y);
                    // Finds the character offset nearest to x on the touched line; getSpans with
                    // off as both ends returns the spans that cover that character.
                    int off = layout.getOffsetForHorizontal(line, x);
                    ClickableSpan[] link = spannedText.getSpans(off, off, ClickableSpan.class);
                    if (link.length != 0) {
                        if (action == MotionEvent.ACTION_UP) {
                            // When several spans overlap, only the first one is clicked.
                            link[0].onClick(widget);
                        }
                        return true;
                    }
                }
            }
            // Returning false leaves the event to the TextView's own touch handling.
            return false;
        }
    }
}
