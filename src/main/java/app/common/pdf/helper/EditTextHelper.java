package app.common.pdf.helper;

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
     * The bottom of the layout drawn at cursor y, plus gap: y + the layout's height + gap.
     * Callers that move a cursor below the layout pass the gap first and the cursor second,
     * which gives the same sum.
     */
    public static int layoutBottom(StaticLayout layout, int y, int gap) {
        return y + layout.getHeight() + gap;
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
    public static void configurePaint(Paint paint, Paint.Align align, int color, CVPageActivity activity) {
        paint.setTextAlign(align);
        paint.setColor(color);
        paint.setTypeface(activity.selectTypeface());
        paint.setLetterSpacing(0.1f);
    }

    /**
     * A builder that starts with the given marker, for the caller to append the item to.
     */
    public static StringBuilder builderOf(String prefix) {
        return new StringBuilder(prefix);
    }
}
