package common.drawing.pdf.util;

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
    public static float centeredTextX(Paint paint, Paint.Align align, Canvas canvas, int divisor) {
        paint.setTextAlign(align);
        return canvas.getWidth() / divisor;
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

    /**
     * The next baseline: half a text size (size / divisor) plus gap below y.
     */
    public static float advanceLine(float size, float divisor, float gap, int y) {
        return size / divisor + gap + y;
    }
}
