package com.anupkumarpanwar.scratchview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;

/**
 * Stand-in for com.anupkumarpanwar.scratchview.ScratchView: a gold cover over its own area that
 * the finger scratches away. Once more than half of it is gone it tells the reveal listener, once.
 * Setting a listener starts a fresh cover (a new card).
 */
public class ScratchView extends View {

    /** Told how much of the cover is gone and when more than half of it is. */
    public interface IRevealListener {
        void onRevealed(ScratchView scratchView);

        void onRevealPercentChangedListener(ScratchView scratchView, float percent);
    }

    private static final int CELLS = 24;

    private final boolean[][] scratched = new boolean[CELLS][CELLS];
    private final Paint cover = new Paint();
    private final Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);
    private IRevealListener revealListener;
    private int cleared;
    private boolean revealed;

    {
        cover.setColor(Color.rgb(212, 175, 55));
        label.setColor(Color.DKGRAY);
        label.setTextAlign(Paint.Align.CENTER);
    }

    public ScratchView(Context context) {
        super(context);
    }

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Also clears the cover and the reveal state here, while the library's setter only stores the
     * listener.
     */
    public void setRevealListener(IRevealListener listener) {
        revealListener = listener;
        for (boolean[] row : scratched) {
            Arrays.fill(row, false);
        }
        cleared = 0;
        revealed = false;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        // Cells whose centre lies within a tenth of the cover's smaller side of the finger clear.
        float brush = Math.min(getWidth(), getHeight()) / 10f;
        for (int h = 0; h <= event.getHistorySize(); h++) {
            float x = h < event.getHistorySize() ? event.getHistoricalX(h) : event.getX();
            float y = h < event.getHistorySize() ? event.getHistoricalY(h) : event.getY();
            for (int row = 0; row < CELLS; row++) {
                for (int col = 0; col < CELLS; col++) {
                    float cellX = (col + 0.5f) * getWidth() / CELLS;
                    float cellY = (row + 0.5f) * getHeight() / CELLS;
                    if (!scratched[row][col] && Math.hypot(cellX - x, cellY - y) <= brush) {
                        scratched[row][col] = true;
                        cleared++;
                    }
                }
            }
        }
        invalidate();
        float percent = cleared / (float) (CELLS * CELLS);
        if (revealListener != null) {
            revealListener.onRevealPercentChangedListener(this, percent);
            if (!revealed && percent > 0.5f) {
                revealed = true;
                revealListener.onRevealed(this);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int row = 0; row < CELLS; row++) {
            for (int col = 0; col < CELLS; col++) {
                if (!scratched[row][col]) {
                    canvas.drawRect(col * getWidth() / CELLS, row * getHeight() / CELLS,
                            (col + 1) * getWidth() / CELLS, (row + 1) * getHeight() / CELLS, cover);
                }
            }
        }
        if (cleared == 0) {
            label.setTextSize(getHeight() / 8f);
            canvas.drawText("Scratch here", getWidth() / 2f, getHeight() / 2f, label);
        }
    }
}
