package common.graphics.pdf.helper;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.StaticLayout;

/**
 * Drawing helpers for the CV page renderer (CVPageActivity).
 */
public final class EditTextHelper {

    private EditTextHelper() {
    }

    /**
     * A fill paint of the given colour, used for the heading band behind a section title.
     */
    public static Paint createBandPaint(int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        return paint;
    }

    /**
     * Sets the paint's alignment and returns the canvas width divided by divisor, the x of a
     * centred heading when divisor is 2.
     */
    public static float alignedTextX(Paint paint, Paint.Align align, Canvas canvas, int divisor) {
        paint.setTextAlign(align);
        return canvas.getWidth() / divisor;
    }

    /**
     * Draws one skill-level box from (left, top) to (right, y + textSize + extra).
     */
    public static void drawRatingBox(int y, float textSize, float extra, Canvas canvas, float left, float top, float right, Paint paint) {
        canvas.drawRect(left, top, right, y + textSize + extra, paint);
    }

    /**
     * Translates the canvas, which the caller has saved, to (x, y), draws the layout and restores
     * the canvas.
     */
    public static void drawLayout(Canvas canvas, float x, float y, StaticLayout layout, Canvas target) {
        canvas.translate(x, y);
        layout.draw(target);
        canvas.restore();
    }
}
