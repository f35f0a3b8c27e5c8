/*
 * Draws five stars, filling the first star of them, and turns touches into a star count when an
 * OnRatingListener is set. Touch and code both go through setStar, which clamps the count,
 * redraws, optionally plays a scale bounce, and reports the new count to the listener.
 */
package com.altalia.craftsmen.custom_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 五星评分条。设置了 OnRatingListener 时可点按或滑动选星，每次星数变化都通知监听。
 */
public class RatingBarView extends View {

    private static final int COUNT = 5;
    private static final int COLOR_FILL = 0xFFFFB400;
    private static final int COLOR_EMPTY = 0xFFDDDDDD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float gap;
    private int star;
    private OnRatingListener onRatingListener;

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The 4 dp gap between stars is converted to pixels once.
        gap = 4 * getResources().getDisplayMetrics().density;
    }

    public void setOnRatingListener(OnRatingListener onRatingListener) {
        this.onRatingListener = onRatingListener;
    }

    /**
     * 设置星数（0-5）并通知监听；animation 为 true 时放大后回弹
     */
    public void setStar(int star, boolean animation) {
        // Out-of-range values clamp, e.g. 7 becomes 5 and -1 becomes 0. The listener is told even
        // when the call comes from code.
        this.star = Math.max(0, Math.min(COUNT, star));
        invalidate();
        if (animation) {
            setScaleX(1.2f);
            setScaleY(1.2f);
            animate().scaleX(1f).scaleY(1f).setDuration(200);
        }
        if (onRatingListener != null) {
            onRatingListener.onRating(this, this.star);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each star wants 20 dp square, so the preferred width is five stars plus four gaps.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize((int) (COUNT * size + (COUNT - 1) * gap), widthMeasureSpec),
                resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The star size fits the smaller of the height and the width share left after the gaps.
        float size = Math.min(getHeight(), (getWidth() - (COUNT - 1) * gap) / COUNT);
        float outer = size / 2, inner = outer * 0.4f;
        for (int i = 0; i < COUNT; i++) {
            float cx = i * (size + gap) + outer, cy = getHeight() / 2f;
            path.reset();
            for (int p = 0; p < 10; p++) {
                // Ten points alternate between the outer and inner radius every 36 degrees,
                // starting straight up at -90 degrees, which traces a five-pointed star.
                double angle = Math.PI * (p / 5.0 - 0.5);
                float r = p % 2 == 0 ? outer : inner;
                float x = cx + (float) (r * Math.cos(angle)), y = cy + (float) (r * Math.sin(angle));
                if (p == 0) path.moveTo(x, y);
                else path.lineTo(x, y);
            }
            path.close();
            paint.setColor(i < star ? COLOR_FILL : COLOR_EMPTY);
            canvas.drawPath(path, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onRatingListener == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            // The width is split into five equal parts, with gaps ignored. E.g. width 200 and x 90
            // give 90 * 5 / 200 = 2, plus 1, so star 3. Touches past either edge clamp to 1 or 5,
            // so touch never clears the rating.
            int touched = Math.max(1, Math.min(COUNT, (int) (event.getX() * COUNT / getWidth()) + 1));
            if (touched != star) {
                // Only the initial press animates; dragging changes the count without a bounce.
                setStar(touched, event.getAction() == MotionEvent.ACTION_DOWN);
            }
        }
        // Returning true keeps MOVE events coming after DOWN.
        return true;
    }

    public interface OnRatingListener {
        void onRating(Object bindObject, int ratingScore);
    }
}
