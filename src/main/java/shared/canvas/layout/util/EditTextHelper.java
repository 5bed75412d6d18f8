package shared.canvas.layout.util;

import android.graphics.Canvas;
import android.text.StaticLayout;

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
    public static int sumWithHeight(StaticLayout layout, int y, int gap) {
        return y + layout.getHeight() + gap;
    }

    /**
     * Translates the canvas, which the caller has saved, to (x, y), draws the layout and restores
     * the canvas.
     */
    public static void drawTranslated(Canvas canvas, float x, float y, StaticLayout layout, Canvas target) {
        canvas.translate(x, y);
        layout.draw(target);
        canvas.restore();
    }

    /**
     * The canvas width divided by divisor, moved by offset.
     */
    public static int splitWidth(Canvas canvas, int divisor, int offset) {
        return canvas.getWidth() / divisor + offset;
    }
}
