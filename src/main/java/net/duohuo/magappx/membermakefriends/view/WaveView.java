/*
 * Draws an expanding radar ripple while running and redraws itself about every 30 ms. Each frame
 * derives three rings from the time since start(). stop() and detaching both clear running, after
 * which onDraw draws nothing and schedules no further frame.
 */
package net.duohuo.magappx.membermakefriends.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * 邂逅找人时的雷达波纹：三圈从中心向外扩散并淡出，start() 开始，stop() 停止。
 */
public class WaveView extends View {

    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    boolean running;
    long startTime;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xffffffff);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void start() {
        running = true;
        startTime = SystemClock.uptimeMillis();
        invalidate();
    }

    public void stop() {
        running = false;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!running) {
            return;
        }
        // Each ring cycles every 3000 ms, offset 1000 ms from the next. For example, 500 ms after
        // start the rings sit at f = 0.17, 0.50 and 0.83 of max radius with alpha 133, 80 and 26.
        float max = Math.min(getWidth(), getHeight()) / 2f;
        long time = SystemClock.uptimeMillis() - startTime;
        int color = paint.getColor();
        for (int i = 0; i < 3; i++) {
            float f = ((time + i * 1000) % 3000) / 3000f;
            paint.setAlpha((int) (160 * (1 - f)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, max * f, paint);
        }
        // setAlpha rewrites the paint's colour, so the saved colour is restored to keep the
        // original alpha for the next frame.
        paint.setColor(color);
        postInvalidateDelayed(30);
    }
}
