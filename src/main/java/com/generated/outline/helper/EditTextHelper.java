package com.generated.outline.helper;

import android.graphics.Canvas;
import android.text.StaticLayout;

/**
 * Drawing helpers for the CV page renderer (CVPageActivity).
 */
public final class EditTextHelper {

    private EditTextHelper() {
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
}
