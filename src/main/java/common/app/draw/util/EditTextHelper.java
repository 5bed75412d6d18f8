package common.app.draw.util;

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
    public static Paint createFillPaint(int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        return paint;
    }

    /**
     * The three parts in order, as one line of text.
     */
    public static String joinText(String start, String text, String end) {
        return start + text + end;
    }

    /**
     * The canvas width divided by divisor, moved by offset.
     */
    public static int columnWidth(Canvas canvas, int divisor, int offset) {
        return canvas.getWidth() / divisor + offset;
    }

    /**
     * Translates the canvas, which the caller has saved, to (x, y), draws the layout and restores
     * the canvas.
     */
    public static void drawLayoutAt(Canvas canvas, float x, float y, StaticLayout layout, Canvas target) {
        canvas.translate(x, y);
        layout.draw(target);
        canvas.restore();
    }

    /**
     * Sets alignment, colour, the activity's selected typeface and the 0.1 letter spacing of the
     * other paints here. The caller sets the size.
     */
    public static void applySpacedTextStyle(Paint paint, Paint.Align align, int color, CVPageActivity activity) {
        paint.setTextAlign(align);
        paint.setColor(color);
        paint.setTypeface(activity.selectTypeface());
        paint.setLetterSpacing(0.1f);
    }

    /**
     * The bottom of the layout drawn at cursor y, plus gap: y + the layout's height + gap.
     */
    public static int lineBottom(StaticLayout layout, int y, int gap) {
        return y + layout.getHeight() + gap;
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
     * A builder that starts with the given marker, for the caller to append the item to.
     */
    public static StringBuilder arrowPrefix(String prefix) {
        return new StringBuilder(prefix);
    }

    /**
     * Sets the paint's alignment and returns the canvas width divided by divisor, the x of a
     * centred heading when divisor is 2.
     */
    public static float alignAndCenterX(Paint paint, Paint.Align align, Canvas canvas, int divisor) {
        paint.setTextAlign(align);
        return canvas.getWidth() / divisor;
    }
}
