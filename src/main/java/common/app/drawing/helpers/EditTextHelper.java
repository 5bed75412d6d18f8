package common.app.drawing.helpers;

import android.graphics.Canvas;
import android.graphics.Paint;

import obrolin.com.cvbuilder.CVPageActivity;

/**
 * Drawing helpers for the CV page renderer (CVPageActivity).
 */
public final class EditTextHelper {

    private EditTextHelper() {
    }

    /**
     * A fill paint of the given colour, used for the heading band behind a section title.
     */
    public static Paint colorPaint(int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        return paint;
    }

    /**
     * Sets the paint's alignment and returns the canvas width divided by divisor, the x of a
     * centred heading when divisor is 2.
     */
    public static float alignAndDivideWidth(Paint paint, Paint.Align align, Canvas canvas, int divisor) {
        paint.setTextAlign(align);
        return canvas.getWidth() / divisor;
    }

    /**
     * Sets alignment, colour and the activity's selected typeface. The caller sets the size.
     */
    public static void styleTextPaint(Paint paint, Paint.Align align, int color, CVPageActivity activity) {
        paint.setTextAlign(align);
        paint.setColor(color);
        paint.setTypeface(activity.selectTypeface());
    }

    /**
     * The next baseline: half a text size (size / divisor) plus gap below y.
     */
    public static float advanceLine(float size, float divisor, float gap, int y) {
        return size / divisor + gap + y;
    }
}
