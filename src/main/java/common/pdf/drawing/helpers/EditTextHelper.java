package common.pdf.drawing.helpers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.StaticLayout;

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
    public static Paint getBarPaint(int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        return paint;
    }

    /**
     * Sets the paint's alignment and returns the canvas width divided by divisor, the x of a
     * centred heading when divisor is 2.
     */
    public static float getCenteredX(Paint paint, Paint.Align align, Canvas canvas, int divisor) {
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
     * Sets alignment, colour and the activity's selected typeface. The caller sets the size.
     */
    public static void applyTextStyle(Paint paint, Paint.Align align, int color, CVPageActivity activity) {
        paint.setTextAlign(align);
        paint.setColor(color);
        paint.setTypeface(activity.selectTypeface());
    }

    /**
     * The bottom of the layout drawn at cursor y, plus gap: y + the layout's height + gap.
     */
    public static int getLayoutBottom(StaticLayout layout, int y, int gap) {
        return y + layout.getHeight() + gap;
    }
}
