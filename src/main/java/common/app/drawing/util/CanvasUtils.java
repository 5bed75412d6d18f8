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
     * The layout's height plus both offsets: the bottom of the layout drawn at cursor a with a
     * gap of b, or the cursor b moved below it by a.
     */
    public static int belowLayout(StaticLayout layout, int a, int b) {
        return a + layout.getHeight() + b;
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
