/*
 * Draws a progress ring in which every setter stores a value or a paint setting and calls
 * invalidate, and onDraw recomputes everything from that state on each draw. It paints the inner
 * filled circle first, then the unfinished arc, then the finished arc over it, then the middle
 * text and the bottom text.
 */
package co.com.Ralnonia.HLSPlayer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.Timer;

// A ring showing the progress, with a text in its middle and a smaller one below it
class DonutProgress extends View {
    // Timer of the ProgressTimerTask that counts the progress up
    Timer timer;

    private final Paint finishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unfinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint innerCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint innerBottomTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    /**
     * Eight density-independent pixels, converted once at construction: a density of 2 gives 16
     * px.
     */
    private final float strokeWidth;
    /**
     * With max at zero or below, the ring draws empty and shows 0% instead of dividing by zero.
     */
    private int max = 100;
    private int progress;
    private String text;
    private String innerBottomText = "";

    DonutProgress(Context context) {
        super(context);
        strokeWidth = 8 * context.getResources().getDisplayMetrics().density;
        finishedPaint.setStyle(Paint.Style.STROKE);
        finishedPaint.setStrokeWidth(strokeWidth);
        unfinishedPaint.setStyle(Paint.Style.STROKE);
        unfinishedPaint.setStrokeWidth(strokeWidth);
        textPaint.setTextAlign(Paint.Align.CENTER);
        innerBottomTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    void setMax(int max) {
        this.max = max;
        invalidate();
    }

    void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    // The middle text; the progress in percent while none is set
    void setText(String text) {
        this.text = text;
        invalidate();
    }

    void setTextSize(float size) {
        textPaint.setTextSize(size);
        invalidate();
    }

    void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    void setInnerBottomText(String text) {
        innerBottomText = text;
        invalidate();
    }

    void setInnerBottomTextSize(float size) {
        innerBottomTextPaint.setTextSize(size);
        invalidate();
    }

    void setInnerBottomTextColor(int color) {
        innerBottomTextPaint.setColor(color);
        invalidate();
    }

    void setInnerBackgroundColor(int color) {
        innerCirclePaint.setColor(color);
        invalidate();
    }

    void setFinishedStrokeColor(int color) {
        finishedPaint.setColor(color);
        invalidate();
    }

    void setUnfinishedStrokeColor(int color) {
        unfinishedPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = strokeWidth / 2;
        // The ring is inset by half the stroke so the stroke stays inside the view. For a 100x100
        // view at density 1, the stroke is 8 and the ring is (4, 4, 96, 96).
        ring.set(half, half, getWidth() - half, getHeight() - half);
        // Degrees of the finished arc: progress 1 with max 4 gives 90.
        float sweep = max > 0 ? 360f * progress / max : 0;
        // The radius stops at the stroke's inner edge: 46 - 4 = 42 in the example above.
        canvas.drawCircle(ring.centerX(), ring.centerY(), ring.width() / 2 - half, innerCirclePaint);
        // Angles run clockwise and -90 is twelve o'clock, so the unfinished arc starts where the
        // finished one ends and covers the rest of the circle.
        canvas.drawArc(ring, -90 + sweep, 360 - sweep, false, unfinishedPaint);
        canvas.drawArc(ring, -90, sweep, false, finishedPaint);
        // Integer division truncates, so progress 1 with max 3 shows 33%.
        String middle = null != text ? text : (max > 0 ? progress * 100 / max : 0) + "%";
        // Moves the baseline down by half the text's ascent plus descent, so the glyphs are
        // centred vertically on the ring.
        float textY = ring.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(middle, ring.centerX(), textY, textPaint);
        // The baseline sits a quarter of the ring's height below its centre. The text is empty
        // until it is set.
        canvas.drawText(innerBottomText, ring.centerX(), ring.centerY() + ring.height() / 4, innerBottomTextPaint);
    }
}
