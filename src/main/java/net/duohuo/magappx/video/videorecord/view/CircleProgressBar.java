/*
 * Draws a round progress ring: a full grey circle with a red arc on top whose sweep is the
 * progress fraction.
 */
package net.duohuo.magappx.video.videorecord.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import net.duohuo.magapp.R;

// 拍摄按钮外的圆环：灰底，红色弧表示已拍时长占最长时长的比例
public class CircleProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is 6 dp, converted to pixels using the screen density.
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    // 0..1
    public void setProgress(float progress) {
        // Clamped to 0..1, so 1.3 draws a full ring and -0.2 draws none.
        this.progress = Math.max(0, Math.min(1, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = paint.getStrokeWidth() / 2;
        // Insetting by half the stroke keeps the ring from being clipped at the view's edges.
        oval.set(half, half, getWidth() - half, getHeight() - half);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.grey_shallow));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.short_red));
        // Starts at the top and sweeps clockwise. For example, 0.25 gives 90 degrees, ending at
        // the right.
        canvas.drawArc(oval, -90, 360 * progress, false, paint);
    }
}
