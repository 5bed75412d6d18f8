package obrolin.com.cvbuilder;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import common.app.drawing.util.EditTextHelper;
import java.util.ArrayList;

/**
 * Activity that lays out CV sections onto PdfDocument page canvases, moving each block to the next
 * canvas once the current one runs past pageBottomLimit.
 */
public class CVPageActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    public TextView textView;
    public Canvas firstPageCanvas;
    public int pageNumber;
    public Canvas secondPageCanvas;
    public int currentSectionIndex;
    public Canvas thirdPageCanvas;
    public int pageCounter;
    /**
     * Each y cursor belongs to one canvas: firstPageY to the canvas argument, secondPageY to
     * firstPageCanvas, secondPageY2 to secondPageCanvas and fourthPageY to thirdPageCanvas.
     */
    public int firstPageY;
    public int secondPageY;
    public int secondPageY2;
    public int fourthPageY;
    public ArrayList<String> publicationDetailVal;
    public ArrayList<String> publicationVal;
    public int leftMargin;
    public int highlightTextColor;
    /**
     * Once one of these flags is set, the fit test for its canvas fails for the rest of the
     * layout, so later blocks go to the next canvas even if its cursor is still above the limit.
     */
    public boolean firstPageFull;
    public boolean secondPageFull;
    public boolean thirdPageFull;
    public boolean firstColumnBreak;
    public boolean secondPageStarted;
    public ImageView profilePic;
    public boolean thirdPageStarted;
    public float headingTextSize = 15f;
    public float bodyTextSize = 14f;
    public float bodyTextSize2 = 12f;
    public float captionTextSize = 13f;
    /**
     * Baseline y beyond which a heading, title or wrapped detail no longer fits its canvas.
     */
    public int pageBottomLimit = 850;
    public int lineSpacing = 14;
    /**
     * Theme 2 paints a 15px gold strip down the left edge; these flags make sure it is drawn only
     * once per canvas.
     */
    public boolean accentBarDrawn1 = false;
    public boolean accentBarDrawn2 = false;
    public boolean accentBarDrawn3 = false;

    /**
     * Draws the "Publication" heading, then each title and detail entry, placing every block on
     * the first canvas whose cursor still fits. An empty or null list draws nothing and leaves the
     * cursors and column state untouched.
     */
    public final void drawPublications(Canvas canvas, int pageWidth, int headingColor, PdfDocument document,
                               PdfDocument.Page page, int bodyColor, int fontStyle, int layoutTheme) {
        if (publicationVal == null || publicationVal.isEmpty()) return;

        Paint paint = new Paint();
        paint.setTextSize(headingTextSize);
        paint.setTypeface(selectTypeface());

        Paint accentPaint = new Paint();
        accentPaint.setColor(Color.rgb(255, 215, 0));

        int textWidth;

        // Each block stays on the current canvas or moves on to the next page canvas once that one is full
        if (firstPageY <= pageBottomLimit && !firstPageFull || secondPageY > pageBottomLimit) {
            if (secondPageY <= pageBottomLimit && !secondPageFull || secondPageY2 > pageBottomLimit) {
                if (secondPageY2 <= pageBottomLimit && !thirdPageFull) {
                    // Themes 4, 5 and 6 draw a filled band with centred text in
                    // highlightTextColor; every other theme draws left-aligned text with an
                    // underline ending 15px from the right edge.
                    if (layoutTheme != 4 && layoutTheme != 5 && layoutTheme != 6) {
                        paint.setColor(headingColor);
                        paint.setTextAlign(Paint.Align.LEFT);
                        canvas.drawText("Publication", leftMargin, firstPageY, paint);
                        // Moves the cursor down by half the heading size before the underline,
                        // truncated to int: 15 / 2 = 7.5, so 100 becomes 107.
                        firstPageY = (int) (headingTextSize / 2.0F + firstPageY);
                        canvas.drawLine(leftMargin, firstPageY, pageWidth - 15, firstPageY, paint);
                    } else {
                        Paint bgPaint = EditTextHelper.paintWithColor(headingColor);
                        // The band spans headingTextSize above and below the unshifted cursor, so
                        // it is 30px tall at size 15. Adding 5 after the text leaves a gap below
                        // the band.
                        canvas.drawRect(12.0F, firstPageY - headingTextSize,
                                canvas.getWidth() - 15,
                                headingTextSize + firstPageY, bgPaint);
                        paint.setColor(highlightTextColor);
                        firstPageY = (int) (headingTextSize / 2.0F + firstPageY);
                        canvas.drawText("Publication",
                                EditTextHelper.alignedCenterX(paint, Paint.Align.CENTER, canvas, 2),
                                firstPageY, paint);
                        firstPageY += 5;
                    }

                    // Wrap width for every detail layout below; it comes from the canvas that took
                    // the heading, 50px narrower than that canvas.
                    textWidth = canvas.getWidth() - 50;
                } else {
                    startThirdColumnPage(document);
                    thirdPageStarted = true;
                    thirdPageFull = true;

                    if (layoutTheme != 4 && layoutTheme != 5 && layoutTheme != 6) {
                        if (layoutTheme == 2 && !accentBarDrawn3) {
                            thirdPageCanvas.drawRect(0.0F, 0.0F, 15.0F, thirdPageCanvas.getHeight(), accentPaint);
                            accentBarDrawn3 = true;
                        }
                        paint.setColor(headingColor);
                        paint.setTextAlign(Paint.Align.LEFT);
                        thirdPageCanvas.drawText("Publication", leftMargin, fourthPageY, paint);
                        fourthPageY = (int) (headingTextSize / 2.0F + fourthPageY);
                        thirdPageCanvas.drawLine(leftMargin, fourthPageY,
                                pageWidth - 15, fourthPageY, paint);
                    } else {
                        Paint bgPaint = EditTextHelper.paintWithColor(headingColor);
                        thirdPageCanvas.drawRect(12.0F, fourthPageY - headingTextSize,
                                thirdPageCanvas.getWidth() - 15,
                                fourthPageY + headingTextSize, bgPaint);
                        paint.setColor(highlightTextColor);
                        fourthPageY = (int) (headingTextSize / 2.0F + fourthPageY);
                        paint.setTextAlign(Paint.Align.CENTER);
                        thirdPageCanvas.drawText("Publication", thirdPageCanvas.getWidth() / 2,
                                fourthPageY, paint);
                        fourthPageY += 5;
                    }

                    textWidth = thirdPageCanvas.getWidth() - 50;
                }
            } else {
                advanceSecondPage(document);
                secondPageStarted = true;
                secondPageFull = true;

                if (layoutTheme != 4 && layoutTheme != 5 && layoutTheme != 6) {
                    if (layoutTheme == 2 && !accentBarDrawn2) {
                        secondPageCanvas.drawRect(0.0F, 0.0F, 15.0F, secondPageCanvas.getHeight(), accentPaint);
                        accentBarDrawn2 = true;
                    }
                    paint.setColor(headingColor);
                    paint.setTextAlign(Paint.Align.LEFT);
                    secondPageCanvas.drawText("Publication", leftMargin, secondPageY2, paint);
                    secondPageY2 = (int) (headingTextSize / 2.0F + secondPageY2);
                    secondPageCanvas.drawLine(leftMargin, secondPageY2,
                            pageWidth - 15, secondPageY2, paint);
                } else {
                    Paint bgPaint = EditTextHelper.paintWithColor(headingColor);
                    secondPageCanvas.drawRect(12.0F, secondPageY2 - headingTextSize,
                            secondPageCanvas.getWidth() - 15,
                            secondPageY2 + headingTextSize, bgPaint);
                    paint.setColor(highlightTextColor);
                    secondPageY2 = (int) (headingTextSize / 2.0F + secondPageY2);
                    paint.setTextAlign(Paint.Align.CENTER);
                    secondPageCanvas.drawText("Publication", secondPageCanvas.getWidth() / 2,
                            secondPageY2, paint);
                    secondPageY2 += 5;
                }

                textWidth = secondPageCanvas.getWidth() - 50;
            }
        } else {
            advanceFirstPage(document, page);
            firstColumnBreak = true;
            firstPageFull = true;

            if (layoutTheme != 4 && layoutTheme != 5 && layoutTheme != 6) {
                if (layoutTheme == 2 && !accentBarDrawn1) {
                    firstPageCanvas.drawRect(0.0F, 0.0F, 15.0F, firstPageCanvas.getHeight(), accentPaint);
                    accentBarDrawn1 = true;
                }
                paint.setColor(headingColor);
                paint.setTextAlign(Paint.Align.LEFT);
                firstPageCanvas.drawText("Publication", leftMargin, secondPageY, paint);
                secondPageY = (int) (headingTextSize / 2.0F + secondPageY);
                firstPageCanvas.drawLine(leftMargin, secondPageY,
                        pageWidth - 15, secondPageY, paint);
            } else {
                Paint bgPaint = EditTextHelper.paintWithColor(headingColor);
                firstPageCanvas.drawRect(12.0F, secondPageY - headingTextSize,
                        firstPageCanvas.getWidth() - 15,
                        secondPageY + headingTextSize, bgPaint);
                paint.setColor(highlightTextColor);
                secondPageY = (int) (headingTextSize / 2.0F + secondPageY);
                paint.setTextAlign(Paint.Align.CENTER);
                firstPageCanvas.drawText("Publication", firstPageCanvas.getWidth() / 2,
                        secondPageY, paint);
                secondPageY += 5;
            }

            textWidth = firstPageCanvas.getWidth() - 50;
        }

        // publicationDetailVal is read at the same index, so it must be non-null and at least as
        // long as publicationVal.
        for (int i = 0; i < publicationVal.size(); i++) {
            // An entry of "-" means the title is left out; its detail is still checked separately.
            if (!publicationVal.get(i).equals("-")) {
                Paint titlePaint = new Paint();

                EditTextHelper.applyTextStyle(titlePaint, Paint.Align.LEFT, fontStyle, this);
                titlePaint.setTextSize(bodyTextSize);

                // firstPageY is advanced before the fit test, so the test checks the title's own
                // baseline. With the defaults the step is 14 / 2 + 14 = 21.
                firstPageY = (int) (bodyTextSize / 2.0F + lineSpacing + firstPageY);
                if (firstPageY <= pageBottomLimit && !firstPageFull || secondPageY > pageBottomLimit) {
                    if (secondPageY <= pageBottomLimit && !secondPageFull || secondPageY2 > pageBottomLimit) {
                        if (secondPageY2 <= pageBottomLimit && !thirdPageFull) {
                            canvas.drawText(publicationVal.get(i), leftMargin, firstPageY, titlePaint);
                        } else {
                            startThirdColumnPage(document);

                            if (layoutTheme == 2 && !accentBarDrawn3) {
                                thirdPageCanvas.drawRect(0.0F, 0.0F, 15.0F, thirdPageCanvas.getHeight(), accentPaint);
                                accentBarDrawn3 = true;
                            }

                            thirdPageStarted = true;
                            thirdPageFull = true;
                            // The overflow cursors take the same 21px step as firstPageY before
                            // the title is drawn.
                            fourthPageY = (int) (bodyTextSize / 2.0F + lineSpacing + fourthPageY);
                            thirdPageCanvas.drawText(publicationVal.get(i), leftMargin, fourthPageY, titlePaint);
                        }
                    } else {
                        advanceSecondPage(document);

                        if (layoutTheme == 2 && !accentBarDrawn2) {
                            secondPageCanvas.drawRect(0.0F, 0.0F, 15.0F, secondPageCanvas.getHeight(), accentPaint);
                            accentBarDrawn2 = true;
                        }

                        secondPageStarted = true;
                        secondPageFull = true;
                        secondPageY2 = (int) (bodyTextSize / 2.0F + lineSpacing + secondPageY2);
                        secondPageCanvas.drawText(publicationVal.get(i), leftMargin, secondPageY2, titlePaint);
                    }
                } else {
                    advanceFirstPage(document, page);

                    if (layoutTheme == 2 && !accentBarDrawn1) {
                        firstPageCanvas.drawRect(0.0F, 0.0F, 15.0F, firstPageCanvas.getHeight(), accentPaint);
                        accentBarDrawn1 = true;
                    }

                    firstColumnBreak = true;
                    secondPageY = (int) (bodyTextSize / 2.0F + lineSpacing + secondPageY);
                    firstPageCanvas.drawText(publicationVal.get(i), leftMargin, secondPageY, titlePaint);
                }
            }

            if (!publicationDetailVal.get(i).equals("-")) {
                TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                // Size is truncated to int, so 12f stays 12.
                textPaint.setTextSize((int) bodyTextSize2);
                textPaint.setColor(bodyColor);
                textPaint.setTypeface(selectTypeface());

                StaticLayout staticLayout = new StaticLayout(publicationDetailVal.get(i), textPaint, textWidth,
                        Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);

                // firstPageY moves 6px (12 / 2) before the projected bottoms are taken, so
                // page2EndY starts from the detail's own top.
                firstPageY = (int) (bodyTextSize2 / 2.0F + firstPageY);

                // The projected bottom is worked out for every cursor up front, so the whole
                // wrapped block is sent to one canvas and never split across two.
                int page2EndY = EditTextHelper.layoutBottom(staticLayout, firstPageY, 3);
                int page3EndY = EditTextHelper.layoutBottom(staticLayout, secondPageY, 3);
                int page4EndY = EditTextHelper.layoutBottom(staticLayout, secondPageY2, 3);

                if (page2EndY <= pageBottomLimit && !firstPageFull || page3EndY > pageBottomLimit) {
                    if (page3EndY <= pageBottomLimit && !secondPageFull || page4EndY > pageBottomLimit) {
                        if (page4EndY <= pageBottomLimit && !thirdPageFull) {
                            canvas.save();
                            EditTextHelper.drawLayoutAt(canvas, leftMargin, firstPageY, staticLayout, canvas);
                            firstPageY += staticLayout.getHeight();
                        } else {
                            startThirdColumnPage(document);

                            if (layoutTheme == 2 && !accentBarDrawn3) {
                                thirdPageCanvas.drawRect(0.0F, 0.0F, 15.0F, thirdPageCanvas.getHeight(), accentPaint);
                                accentBarDrawn3 = true;
                            }

                            thirdPageStarted = true;
                            thirdPageFull = true;
                            // lineSpacing / 2 is integer division, giving a 7px gap above the
                            // detail with the default spacing of 14.
                            fourthPageY += lineSpacing / 2;

                            thirdPageCanvas.save();
                            // StaticLayout draws at the canvas origin, so the canvas is translated
                            // to the left margin and cursor. restore() drops the translation
                            // before anything else is drawn.
                            thirdPageCanvas.translate(leftMargin, fourthPageY);
                            staticLayout.draw(thirdPageCanvas);
                            thirdPageCanvas.restore();

                            // The cursor moves by the full layout height so the next title starts
                            // below the last wrapped line.
                            fourthPageY += staticLayout.getHeight();
                        }
                    } else {
                        advanceSecondPage(document);

                        if (layoutTheme == 2 && !accentBarDrawn2) {
                            secondPageCanvas.drawRect(0.0F, 0.0F, 15.0F, secondPageCanvas.getHeight(), accentPaint);
                            accentBarDrawn2 = true;
                        }

                        secondPageStarted = true;
                        secondPageFull = true;
                        secondPageY2 += lineSpacing / 2;

                        secondPageCanvas.save();
                        secondPageCanvas.translate(leftMargin, secondPageY2);
                        staticLayout.draw(secondPageCanvas);
                        secondPageCanvas.restore();

                        secondPageY2 += staticLayout.getHeight();
                    }
                } else {
                    advanceFirstPage(document, page);

                    if (layoutTheme == 2 && !accentBarDrawn1) {
                        firstPageCanvas.drawRect(0.0F, 0.0F, 15.0F, firstPageCanvas.getHeight(), accentPaint);
                        accentBarDrawn1 = true;
                    }

                    firstColumnBreak = true;
                    firstPageFull = true;
                    secondPageY += lineSpacing / 2;

                    firstPageCanvas.save();
                    firstPageCanvas.translate(leftMargin, secondPageY);
                    staticLayout.draw(firstPageCanvas);
                    firstPageCanvas.restore();

                    secondPageY += staticLayout.getHeight();
                }
            }
        }

        // Runs only after every entry has been placed, including when all entries were "-";
        // finishSection comes before advanceColumn.
        finishSection();
        advanceColumn(document);
    }
}
