/*
 * A dialog with a spinner and a text label, which can show a percentage after its message. The
 * back key closes it, but a touch outside does not.
 */
package net.duohuo.magappx.video.videorecord.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

// 处理视频时的等待框：转圈加文字，可取消
public class CustomProgressDialog extends Dialog {
    /**
     * The base text is kept so that each setProgress rebuilds the label rather than appending to
     * the last one.
     */
    private final String message;
    private final TextView text;

    public CustomProgressDialog(Context context, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // 16 dp of padding, in pixels.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(context));
        this.message = message;
        text = new TextView(context);
        text.setText(message);
        text.setPadding(pad, 0, 0, 0);
        layout.addView(text);
        setContentView(layout);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    // 进度 0-100，显示在文字后
    public void setProgress(int percent) {
        // For example, a message of "Processing " and 40 shows "Processing 40%". Values outside
        // 0..100 are not checked.
        text.setText(message + percent + "%");
    }
}
