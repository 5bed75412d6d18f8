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
}
