/*
 * A white circle outline that moves to a tapped point and hides again one second later.
 */
package net.duohuo.magappx.video.videorecord.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

// 点击对焦的圆框：在点击处显示一秒
public class FocusIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable hide = new Runnable() {
        @Override
        public void run() {
            setVisibility(INVISIBLE);
        }
    };

    public FocusIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    // x、y 为父容器中的坐标
    public void showAt(float x, float y) {
        // Centres the view on the point. For example, a width of 80 and x of 200 put the left edge
        // at 120.
        setX(x - getWidth() / 2f);
        setY(y - getHeight() / 2f);
        setVisibility(VISIBLE);
        // Removing the pending hide first means repeated taps restart the one-second timer.
        removeCallbacks(hide);
        postDelayed(hide, 1000);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius leaves a full stroke width of margin, so the outline stays inside the view.
        float r = Math.min(getWidth(), getHeight()) / 2f - paint.getStrokeWidth();
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
    }
}
