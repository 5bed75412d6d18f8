package common.app.drawing.util;

import android.graphics.Canvas;
import android.text.StaticLayout;

/**
 * Drawing helpers for the CV page renderer (CVPageActivity).
 */
public final class CanvasUtils {

    private CanvasUtils() {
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
     * The cursor y moved below the layout: gap + the layout's height + y.
     */
    public static int belowLayout(StaticLayout layout, int gap, int y) {
        return gap + layout.getHeight() + y;
    }

    /**
     * The canvas width divided by divisor, moved by offset.
     */
    public static int offsetFromCenter(Canvas canvas, int divisor, int offset) {
        return canvas.getWidth() / divisor + offset;
    }

    /**
     * The next baseline: half a text size (size / divisor) plus gap below y.
     */
    public static float advanceLine(float size, float divisor, float gap, int y) {
        return size / divisor + gap + y;
    }
}
