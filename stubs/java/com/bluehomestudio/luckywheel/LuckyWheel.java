package com.bluehomestudio.luckywheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.bluehomestudio.luckywheel.LuckyWheel (LuckyWheel_Android): a wheel of coloured
 * slices, each with its image and label, under a pointer at the top. Slot 1 starts at the pointer
 * and the slots follow clockwise. spinTo turns the wheel so that a slot stops under the pointer,
 * then tells the reach-target listener.
 */
public class LuckyWheel extends View {

    private final List<WheelItem> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Rect imageBox = new Rect();
    private final Path pointer = new Path();
    private OnLuckyWheelReachTheTarget reachListener;
    private int target;
    private float angle;

    public LuckyWheel(Context context) {
        super(context);
    }

    public LuckyWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the slots, drawn clockwise from the pointer. */
    public void addWheelItems(List<WheelItem> wheelItems) {
        items.clear();
        items.addAll(wheelItems);
        invalidate();
    }

    /** Sets the slot (1-based) this round is meant to stop on; spinTo is given the slot itself. */
    public void setTarget(int target) {
        this.target = target;
    }

    public void setLuckyWheelReachTheTarget(OnLuckyWheelReachTheTarget listener) {
        this.reachListener = listener;
    }

    /**
     * Turns the wheel five full turns and on to the given 1-based slot, then calls the listener.
     */
    public void spinTo(int slot) {
        float sweep = 360f / Math.max(1, items.size());
        float start = angle % 360f;
        float end = 5 * 360f + (360f - (slot - 0.5f) * sweep);
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(4000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                angle = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (reachListener != null) {
                    reachListener.onReachTarget();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2f - size / 12f;
        if (items.isEmpty() || radius <= 0) {
            return;
        }
        float sweep = 360f / items.size();
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius / 7f);
        canvas.save();
        canvas.rotate(angle, cx, cy);
        for (int i = 0; i < items.size(); i++) {
            WheelItem item = items.get(i);
            float from = -90f + i * sweep;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(item.color);
            canvas.drawArc(oval, from, sweep, true, paint);
            double middle = Math.toRadians(from + sweep / 2f);
            float labelX = cx + (float) Math.cos(middle) * radius * 0.8f;
            float labelY = cy + (float) Math.sin(middle) * radius * 0.8f;
            paint.setColor(Color.BLACK);
            canvas.drawText(item.text, labelX, labelY + paint.getTextSize() / 3f, paint);
            if (item.bitmap != null) {
                float imageX = cx + (float) Math.cos(middle) * radius * 0.55f;
                float imageY = cy + (float) Math.sin(middle) * radius * 0.55f;
                int half = (int) (radius / 10f);
                imageBox.set((int) imageX - half, (int) imageY - half, (int) imageX + half, (int) imageY + half);
                canvas.drawBitmap(item.bitmap, null, imageBox, null);
            }
        }
        canvas.restore();
        paint.setColor(Color.RED);
        pointer.reset();
        pointer.moveTo(cx - size / 24f, cy - radius - size / 12f);
        pointer.lineTo(cx + size / 24f, cy - radius - size / 12f);
        pointer.lineTo(cx, cy - radius + size / 24f);
        pointer.close();
        canvas.drawPath(pointer, paint);
    }
}
