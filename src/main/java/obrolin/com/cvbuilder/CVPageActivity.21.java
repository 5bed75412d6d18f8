package obrolin.com.cvbuilder;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.imageview.ShapeableImageView;
import common.drawing.pdf.util.EditTextHelper;
import java.util.ArrayList;

/**
 * Lays out CV sections onto PdfDocument page canvases. Four vertical cursors, and flags marking
 * which pages are full or started, decide where each heading and item goes.
 */
public class CVPageActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    //    Cv overall utilities sizes
    private final int marginGap = 15;
    public float headingTextSize = 15.0F; // heading text size
    public float bodyTextSize = 13.0F; // normal layout text size
    public float bodyTextSize2 = 12.0F; // normal layout big value text size
    /**
     * Every placement test compares a cursor, or a cursor plus an item height, against this value.
     * A cursor equal to it still counts as fitting.
     */
    public int pageBottomLimit = 850; // end margin limit of the page
    public int defaultPadding = 20;
    public int itemSpacing = 14;

    public int currentSectionIndex = 0;
    /**
     * Each vertical cursor is tied to one canvas: firstPageY to pageCanvas, secondPageY to
     * firstPageCanvas, secondPageY2 to secondPageCanvas, fourthPageY to thirdPageCanvas. A cursor
     * only moves when something is drawn on its own canvas.
     */
    public int pageNumber, firstPageY, secondPageY, fourthPageY, secondPageY2, leftMargin;
    public int fontIndex, selectedLanguage, highlightTextColor;
    /**
     * Once a *Full flag is set, the matching placement test can only pass through the "next cursor
     * past the limit" half. Later sections then skip that cursor. The flags are never cleared
     * here.
     */
    public boolean firstColumnBreak, secondPageStarted, thirdPageStarted, firstPageFull, secondPageFull, thirdPageFull;
    public boolean accentBarDrawn1 = false, accentBarDrawn2 = false, accentBarDrawn3 = false;
    public ShapeableImageView profileImage;
    public TextView statusText;

    public ArrayList<String> interestVal, languageVal;

    public String objectivesVal;
    public Canvas firstPageCanvas,secondPageCanvas,thirdPageCanvas;


    public String[] fontNames = new String[]{"Default","play","cantarell","alef","cabin","basic","Helvetica","monospace","sans light","cario light","arial","Roboto","acem","padauk","lora"};

    /**
     * Draws the "Interest" heading, then one wrapped layout per entry of interestVal. Each piece
     * goes to whichever page the cursor cascade picks, and may switch pages or columns and set the
     * *Full, *Started and accentBarDrawn flags as it goes.
     */
    public final void drawInterests(Canvas pageCanvas, int Width, int headingColor, PdfDocument cv, PdfDocument.Page pdfPage, int defaultTextColor, int bandColorIndex) {
        if (interestVal != null && !interestVal.isEmpty()) {
            int rightMargin;
            Paint interestTitle = new Paint();
            interestTitle.setTextSize(headingTextSize);
            interestTitle.setTypeface(selectTypeface());

            Paint sideStrip = new Paint();
            sideStrip.setColor(Color.rgb(255, 215, 0));

            // && binds tighter than ||, so each test reads "this cursor fits and its page is not
            // marked full, or the next cursor is already past pageBottomLimit". Passing a test
            // moves on to the next level. Failing one switches to that level's page:
            // advanceFirstPage then secondPageY on firstPageCanvas, advanceSecondPage then
            // secondPageY2 on secondPageCanvas, advanceColumn then fourthPageY on thirdPageCanvas.
            // Only when all three pass is the heading drawn on pageCanvas at firstPageY. The
            // heading test uses the bare cursor, with no height added.
            if (firstPageY <= pageBottomLimit && !firstPageFull || secondPageY > pageBottomLimit) {
                if (secondPageY <= pageBottomLimit && !secondPageFull || secondPageY2 > pageBottomLimit) {
                    if (secondPageY2 <= pageBottomLimit && !thirdPageFull) {
                        // Band styles 4, 5 and 6 draw a filled band with the title in
                        // highlightTextColor. Every other style draws a left-aligned title with an
                        // underline. On a newly reached page, style 2 also gets the side strip.
                        if(bandColorIndex==4||bandColorIndex==5||bandColorIndex==6) {
                            Paint boxPaint = EditTextHelper.createBandPaint(headingColor);
                            // The band is 2 * headingTextSize (30) tall, centred on the cursor.
                            // After the 7.5 step the baseline sits in its lower half, and the
                            // extra 5 keeps the first item off the band's bottom edge.
                            pageCanvas.drawRect(12, firstPageY - headingTextSize, pageCanvas.getWidth() - 15, firstPageY + headingTextSize, boxPaint);
                            interestTitle.setColor(highlightTextColor);
                            // Java compound assignment narrows the float sum back to int, so the
                            // 7.5 step truncates: firstPageY 100 becomes 107, not 107.5.
                            firstPageY += headingTextSize / 2;
                            float sectionTitleX = EditTextHelper.centeredTextX(interestTitle, Paint.Align.CENTER, pageCanvas, 2);
                            pageCanvas.drawText("Interest", sectionTitleX, firstPageY, interestTitle);
                            firstPageY += 5;
                        }else{
                            interestTitle.setColor(headingColor);
                            interestTitle.setTextAlign(Paint.Align.LEFT);
                            pageCanvas.drawText("Interest", leftMargin, firstPageY, interestTitle);
                            firstPageY += headingTextSize / 2;
                            // The underline reuses the title paint, so it takes the heading
                            // colour. It runs from leftMargin to the caller's Width minus
                            // marginGap, not to the canvas width.
                            pageCanvas.drawLine(leftMargin, firstPageY, Width - marginGap, firstPageY, interestTitle);
                        }
                        rightMargin = pageCanvas.getWidth() - 50;
                    } else {
                        advanceColumn(cv);
                        thirdPageStarted = true;
                        thirdPageFull = true;
                        if(bandColorIndex==4||bandColorIndex==5||bandColorIndex==6) {
                            Paint boxPaint = EditTextHelper.createBandPaint(headingColor);
                            thirdPageCanvas.drawRect(12, fourthPageY - headingTextSize, thirdPageCanvas.getWidth() - 15, fourthPageY + headingTextSize, boxPaint);
                            interestTitle.setColor(highlightTextColor);
                            fourthPageY += headingTextSize / 2;
                            interestTitle.setTextAlign(Paint.Align.CENTER);
                            thirdPageCanvas.drawText("Interest", thirdPageCanvas.getWidth() / 2, fourthPageY, interestTitle);
                            fourthPageY += 5;
                        }else{
                            if (bandColorIndex == 2) {
                                // accentBarDrawn3 limits the side strip to one draw per third
                                // canvas, however many sections or items switch to it. The strip
                                // is marginGap (15) wide and runs the full canvas height.
                                if (!accentBarDrawn3) {
                                    // Draw the rectangle on the existing page
                                    thirdPageCanvas.drawRect(0, 0, marginGap, thirdPageCanvas.getHeight(), sideStrip);
                                    accentBarDrawn3 = true;
                                }
                            }
                            interestTitle.setColor(headingColor);
                            interestTitle.setTextAlign(Paint.Align.LEFT);
                            thirdPageCanvas.drawText("Interest", leftMargin, fourthPageY, interestTitle);
                            fourthPageY += headingTextSize / 2;
                            thirdPageCanvas.drawLine(leftMargin, fourthPageY, Width - marginGap, fourthPageY, interestTitle);
                        }
                        rightMargin = thirdPageCanvas.getWidth() - 50;
                    }
                } else {
                    advanceSecondPage(cv);
                    secondPageStarted = true;
                    secondPageFull = true;
                    if(bandColorIndex==4||bandColorIndex==5||bandColorIndex==6) {
                        Paint boxPaint = EditTextHelper.createBandPaint(headingColor);
                        secondPageCanvas.drawRect(12, secondPageY2 - headingTextSize, secondPageCanvas.getWidth() - 15, secondPageY2 + headingTextSize, boxPaint);
                        interestTitle.setColor(highlightTextColor);
                        secondPageY2 += headingTextSize / 2;
                        interestTitle.setTextAlign(Paint.Align.CENTER);
                        secondPageCanvas.drawText("Interest", secondPageCanvas.getWidth() / 2, secondPageY2, interestTitle);
                        secondPageY2 += 5;
                    }else{
                        if (bandColorIndex == 2) {
                            if (!accentBarDrawn2) {
                                // Draw the rectangle on the existing page
                                secondPageCanvas.drawRect(0, 0, marginGap, secondPageCanvas.getHeight(), sideStrip);
                                accentBarDrawn2 = true;
                            }
                        }
                        interestTitle.setColor(headingColor);
                        interestTitle.setTextAlign(Paint.Align.LEFT);
                        secondPageCanvas.drawText("Interest", leftMargin, secondPageY2, interestTitle);
                        secondPageY2 += headingTextSize / 2;
                        secondPageCanvas.drawLine(leftMargin, secondPageY2, Width - marginGap, secondPageY2, interestTitle);
                    }
                    // The two steps give the same value as getWidth() - 50 in the other branches.
                    rightMargin = secondPageCanvas.getWidth();
                    rightMargin -= 50;
                }
            } else {
                advanceFirstPage(cv, pdfPage);
                firstColumnBreak = true;
                firstPageFull = true;
                if(bandColorIndex==4||bandColorIndex==5||bandColorIndex==6) {
                    Paint boxPaint = EditTextHelper.createBandPaint(headingColor);
                    firstPageCanvas.drawRect(12, secondPageY - headingTextSize, firstPageCanvas.getWidth() - 15, secondPageY + headingTextSize, boxPaint);
                    interestTitle.setColor(highlightTextColor);
                    secondPageY += headingTextSize / 2;
                    interestTitle.setTextAlign(Paint.Align.CENTER);
                    firstPageCanvas.drawText("Interest", firstPageCanvas.getWidth() / 2, secondPageY, interestTitle);
                    secondPageY += 5;
                }else{
                    if (bandColorIndex == 2) {
                        if (!accentBarDrawn1) {
                            // Draw the rectangle on the existing page
                            firstPageCanvas.drawRect(0, 0, marginGap, firstPageCanvas.getHeight(), sideStrip);
                            accentBarDrawn1 = true;
                        }
                    }
                    interestTitle.setColor(headingColor);
                    interestTitle.setTextAlign(Paint.Align.LEFT);
                    firstPageCanvas.drawText("Interest", leftMargin, secondPageY, interestTitle);
                    secondPageY += headingTextSize / 2;
                    firstPageCanvas.drawLine(leftMargin, secondPageY, Width - marginGap, secondPageY, interestTitle); // Draw horizontal line
                }
                rightMargin = firstPageCanvas.getWidth();
                rightMargin -= 50;
            }
            for (int i = 0; i < interestVal.size(); i++) {
                TextPaint item_paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                item_paint.setColor(defaultTextColor);
                item_paint.setTextSize(bodyTextSize2);
                item_paint.setTypeface(selectTypeface());
                // The wrap width is the canvas width minus 50 and does not depend on leftMargin; a
                // 600-wide canvas gives 550. The layout's height is what moves the cursor, so the
                // wrap width decides how far each item pushes down.
                StaticLayout staticLayoutItem = new StaticLayout(interestVal.get(i), item_paint, rightMargin, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, false);
                int totalPageHeight = firstPageY + staticLayoutItem.getHeight();
                int totalPageHeight2 = secondPageY + staticLayoutItem.getHeight();
                int totalPageHeight3 = secondPageY2 + staticLayoutItem.getHeight();
                // This is the same cascade as for the heading, but each cursor is tested with this
                // item's layout height added. For example, firstPageY 840 plus a 16-px layout
                // gives 856, which is over 850, so the first test fails. All three sums are
                // computed up front because any level may be consulted.
                if (totalPageHeight <= pageBottomLimit && !firstPageFull || totalPageHeight2 > pageBottomLimit) {
                    if (totalPageHeight2 <= pageBottomLimit && !secondPageFull || totalPageHeight3 > pageBottomLimit) {
                        if (totalPageHeight3 <= pageBottomLimit && !thirdPageFull) {
                            // itemSpacing / 2 is integer division: 14 gives a 7-px gap before each
                            // item.
                            firstPageY += itemSpacing / 2; // Normal page margin
                            pageCanvas.save();
                            // Position for the text layout
                            EditTextHelper.drawLayout(pageCanvas, leftMargin, firstPageY, staticLayoutItem, pageCanvas);
                            firstPageY += staticLayoutItem.getHeight(); // Content margin from down
                        } else {
                            advanceColumn(cv);
                            // For bandColorIndex 2 the strip is drawn before the item text, so the
                            // text lies over it on the same canvas.
                            if (bandColorIndex == 2) {
                                if (!accentBarDrawn3) {
                                    // Draw the rectangle on the existing page
                                    thirdPageCanvas.drawRect(0, 0, marginGap, thirdPageCanvas.getHeight(), sideStrip);
                                    accentBarDrawn3 = true;
                                }
                            }
                            thirdPageStarted = true;
                            thirdPageFull = true;
                            fourthPageY += itemSpacing / 2; // Normal page margin
                            thirdPageCanvas.save();
                            // Position for the text layout
                            thirdPageCanvas.translate(leftMargin, fourthPageY);
                            staticLayoutItem.draw(thirdPageCanvas);
                            thirdPageCanvas.restore();
                            fourthPageY += staticLayoutItem.getHeight(); // Content margin from down
                        }
                    } else {
                        advanceSecondPage(cv);

                        if (bandColorIndex == 2) {
                            if (!accentBarDrawn2) {
                                // Draw the rectangle on the existing page
                                secondPageCanvas.drawRect(0, 0, marginGap, secondPageCanvas.getHeight(), sideStrip);
                                accentBarDrawn2 = true;
                            }
                        }
                        secondPageStarted = true;
                        secondPageFull = true;
                        secondPageY2 += itemSpacing / 2; // Normal page margin
                        secondPageCanvas.save();
                        // Position for the text layout
                        secondPageCanvas.translate(leftMargin, secondPageY2);
                        staticLayoutItem.draw(secondPageCanvas);
                        secondPageCanvas.restore();
                        secondPageY2 += staticLayoutItem.getHeight(); // Content margin from down
                    }
                } else {
                    advanceFirstPage(cv, pdfPage);
                    if (bandColorIndex == 2) {
                        if (!accentBarDrawn1) {
                            // Draw the rectangle on the existing page
                            firstPageCanvas.drawRect(0, 0, marginGap, firstPageCanvas.getHeight(), sideStrip);
                            accentBarDrawn1 = true;
                        }
                    }
                    firstColumnBreak = true;
                    firstPageFull = true;
                    secondPageY += itemSpacing / 2; // Normal page margin
                    firstPageCanvas.save();
                    // Position for the text layout
                    firstPageCanvas.translate(leftMargin, secondPageY);
                    staticLayoutItem.draw(firstPageCanvas);
                    firstPageCanvas.restore();
                    secondPageY += staticLayoutItem.getHeight(); // Content margin from down
                }
            }
            // These calls are reached only when the list has entries. A null or empty list leaves
            // cursors, flags and pages untouched.
            updateSectionPositions();
            finishSectionPage(cv);
        }
    }
    /**
     * Draws the languages section with the same placement, band and strip rules as drawInterests,
     * reading languageVal instead.
     */
    public final void drawLanguages(Canvas pageCanvas, int Width, int headingColor, PdfDocument cv, PdfDocument.Page pdfPage, int defaultTextColor, int bandColorIndex) {
        if (languageVal != null && !languageVal.isEmpty()) {
            int rightMargin;

            Paint languageTitle = new Paint();
            languageTitle.setTextSize(headingTextSize);
            languageTitle.setTypeface(selectTypeface());

            Paint sideStrip = new Paint();
            sideStrip.setColor(Color.rgb(255, 215, 0));

            if (firstPageY <= pageBottomLimit && !firstPageFull || secondPageY > pageBottomLimit) {
                if (secondPageY <= pageBottomLimit && !secondPageFull || secondPageY2 > pageBottomLimit) {
                    if (secondPageY2 <= pageBottomLimit && !thirdPageFull) {
                        if(bandColorIndex==4||bandColorIndex==5||bandColorIndex==6) {
                            Paint boxPaint = EditTextHelper.createBandPaint(headingColor);
                            pageCanvas.drawRect(12, firstPageY - headingTextSize, pageCanvas.getWidth() - 15, firstPageY + headingTextSize, boxPaint);
                            languageTitle.setColor(highlightTextColor);
                            firstPageY += headingTextSize / 2;
                            float sectionTitleX = EditTextHelper.centeredTextX(languageTitle, Paint.Align.CENTER, pageCanvas, 2);
                            pageCanvas.drawText("Language Experties", sectionTitleX, firstPageY, languageTitle);
                            firstPageY += 5;
                        }else{
                            languageTitle.setColor(headingColor);
                            languageTitle.setTextAlign(Paint.Align.LEFT);
                            pageCanvas.drawText("Language Experties", leftMargin, firstPageY, languageTitle);
                            firstPageY += headingTextSize / 2;
                            pageCanvas.drawLine(leftMargin, firstPageY, Width - marginGap, firstPageY, languageTitle);
                        }
                        rightMargin = pageCanvas.getWidth() - 50;
                    } else {
                        advanceColumn(cv);
                        thirdPageStarted = true;
                        thirdPageFull = true;
                        if(bandColorIndex==4||bandColorIndex==5||bandColorIndex==6) {
                            Paint boxPaint = EditTextHelper.createBandPaint(headingColor);
                            thirdPageCanvas.drawRect(12, fourthPageY - headingTextSize, thirdPageCanvas.getWidth() - 15, fourthPageY + headingTextSize, boxPaint);
                            languageTitle.setColor(highlightTextColor);
                            fourthPageY += headingTextSize / 2;
                            languageTitle.setTextAlign(Paint.Align.CENTER);
                            thirdPageCanvas.drawText("Language Experties", thirdPageCanvas.getWidth() / 2, fourthPageY, languageTitle);
                            fourthPageY += 5;
                        }else{
                            if (bandColorIndex == 2) {
                                if (!accentBarDrawn3) {
                                    // Draw the rectangle on the existing page
                                    thirdPageCanvas.drawRect(0, 0, marginGap, thirdPageCanvas.getHeight(), sideStrip);
                                    accentBarDrawn3 = true;
                                }
                            }
                            languageTitle.setColor(headingColor);
                            languageTitle.setTextAlign(Paint.Align.LEFT);
                            thirdPageCanvas.drawText("Language Experties", leftMargin, fourthPageY, languageTitle);
                            fourthPageY += headingTextSize / 2;
                            thirdPageCanvas.drawLine(leftMargin, fourthPageY, Width - marginGap, fourthPageY, languageTitle);
                        }
                        rightMargin = thirdPageCanvas.getWidth() - 50;
                    }
                } else {
                    advanceSecondPage(cv);
                    secondPageStarted = true;
                    secondPageFull = true;
                    if(bandColorIndex==4||bandColorIndex==5||bandColorIndex==6) {
                        Paint boxPaint = EditTextHelper.createBandPaint(headingColor);
                        secondPageCanvas.drawRect(12, secondPageY2 - headingTextSize, secondPageCanvas.getWidth() - 15, secondPageY2 + headingTextSize, boxPaint);
                        languageTitle.setColor(highlightTextColor);
                        secondPageY2 += headingTextSize / 2;
                        languageTitle.setTextAlign(Paint.Align.CENTER);
                        secondPageCanvas.drawText("Language Experties", secondPageCanvas.getWidth() / 2, secondPageY2, languageTitle);
                        secondPageY2 += 5;
                    }else{
                        if (bandColorIndex == 2) {
                            if (!accentBarDrawn2) {
                                // Draw the rectangle on the existing page
                                secondPageCanvas.drawRect(0, 0, marginGap, secondPageCanvas.getHeight(), sideStrip);
                                accentBarDrawn2 = true;
                            }
                        }
                        languageTitle.setColor(headingColor);
                        languageTitle.setTextAlign(Paint.Align.LEFT);
                        secondPageCanvas.drawText("Language Experties", leftMargin, secondPageY2, languageTitle);
                        secondPageY2 += headingTextSize / 2;
                        secondPageCanvas.drawLine(leftMargin, secondPageY2, Width - marginGap, secondPageY2, languageTitle);
                    }
                    rightMargin = secondPageCanvas.getWidth();
                    rightMargin -= 50;
                }
            } else {
                advanceFirstPage(cv, pdfPage);
                firstColumnBreak = true;
                firstPageFull = true;
                if(bandColorIndex==4||bandColorIndex==5||bandColorIndex==6) {
                    Paint boxPaint = EditTextHelper.createBandPaint(headingColor);
                    firstPageCanvas.drawRect(12, secondPageY - headingTextSize, firstPageCanvas.getWidth() - 15, secondPageY + headingTextSize, boxPaint);
                    languageTitle.setColor(highlightTextColor);
                    secondPageY += headingTextSize / 2;
                    languageTitle.setTextAlign(Paint.Align.CENTER);
                    firstPageCanvas.drawText("Language Experties", firstPageCanvas.getWidth() / 2, secondPageY, languageTitle);
                    secondPageY += 5;
                }else{
                    if (bandColorIndex == 2) {
                        if (!accentBarDrawn1) {
                            // Draw the rectangle on the existing page
                            firstPageCanvas.drawRect(0, 0, marginGap, firstPageCanvas.getHeight(), sideStrip);
                            accentBarDrawn1 = true;
                        }
                    }
                    languageTitle.setColor(headingColor);
                    languageTitle.setTextAlign(Paint.Align.LEFT);
                    firstPageCanvas.drawText("Language Experties", leftMargin, secondPageY, languageTitle);
                    secondPageY += headingTextSize / 2;
                    firstPageCanvas.drawLine(leftMargin, secondPageY, Width - marginGap, secondPageY, languageTitle); // Draw horizontal line
                }
                rightMargin = firstPageCanvas.getWidth();
                rightMargin -= 50;
            }
            for (int i = 0; i < languageVal.size(); i++) {
                TextPaint item_paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                item_paint.setColor(defaultTextColor);
                item_paint.setTextSize(bodyTextSize2);
                item_paint.setTypeface(selectTypeface());
                StaticLayout staticLayoutItem = new StaticLayout(languageVal.get(i), item_paint, rightMargin, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, false);
                int totalPageHeight = firstPageY + staticLayoutItem.getHeight();
                int totalPageHeight2 = secondPageY + staticLayoutItem.getHeight();
                int totalPageHeight3 = secondPageY2 + staticLayoutItem.getHeight();
                if (totalPageHeight <= pageBottomLimit && !firstPageFull || totalPageHeight2 > pageBottomLimit) {
                    if (totalPageHeight2 <= pageBottomLimit && !secondPageFull || totalPageHeight3 > pageBottomLimit) {
                        if (totalPageHeight3 <= pageBottomLimit && !thirdPageFull) {
                            firstPageY += itemSpacing / 2; // Normal page margin
                            pageCanvas.save();
                            // Position for the text layout
                            EditTextHelper.drawLayout(pageCanvas, leftMargin, firstPageY, staticLayoutItem, pageCanvas);
                            firstPageY += staticLayoutItem.getHeight(); // Content margin from down
                        } else {
                            advanceColumn(cv);
                            if (bandColorIndex == 2) {
                                if (!accentBarDrawn3) {
                                    // Draw the rectangle on the existing page
                                    thirdPageCanvas.drawRect(0, 0, marginGap, thirdPageCanvas.getHeight(), sideStrip);
                                    accentBarDrawn3 = true;
                                }
                            }
                            thirdPageStarted = true;
                            thirdPageFull = true;
                            fourthPageY += itemSpacing / 2; // Normal page margin
                            thirdPageCanvas.save();
                            // Position for the text layout
                            thirdPageCanvas.translate(leftMargin, fourthPageY);
                            staticLayoutItem.draw(thirdPageCanvas);
                            thirdPageCanvas.restore();
                            fourthPageY += staticLayoutItem.getHeight(); // Content margin from down
                        }
                    } else {
                        advanceSecondPage(cv);
                        if (bandColorIndex == 2) {
                            if (!accentBarDrawn2) {
                                // Draw the rectangle on the existing page
                                secondPageCanvas.drawRect(0, 0, marginGap, secondPageCanvas.getHeight(), sideStrip);
                                accentBarDrawn2 = true;
                            }
                        }
                        secondPageStarted = true;
                        secondPageFull = true;
                        secondPageY2 += itemSpacing / 2; // Normal page margin
                        secondPageCanvas.save();
                        // Position for the text layout
                        secondPageCanvas.translate(leftMargin, secondPageY2);
                        staticLayoutItem.draw(secondPageCanvas);
                        secondPageCanvas.restore();
                        secondPageY2 += staticLayoutItem.getHeight(); // Content margin from down
                    }
                } else {
                    advanceFirstPage(cv, pdfPage);
                    if (bandColorIndex == 2) {
                        if (!accentBarDrawn1) {
                            // Draw the rectangle on the existing page
                            firstPageCanvas.drawRect(0, 0, marginGap, firstPageCanvas.getHeight(), sideStrip);
                            accentBarDrawn1 = true;
                        }
                    }
                    firstColumnBreak = true;
                    firstPageFull = true;
                    secondPageY += itemSpacing / 2; // Normal page margin
                    firstPageCanvas.save();
                    // Position for the text layout
                    firstPageCanvas.translate(leftMargin, secondPageY);
                    staticLayoutItem.draw(firstPageCanvas);
                    firstPageCanvas.restore();
                    secondPageY += staticLayoutItem.getHeight(); // Content margin from down
                }
            }
            updateSectionPositions();
            finishSectionPage(cv);
        }
    }

    /**
     * Always draws on pageCanvas at firstPageY. It checks neither pageBottomLimit nor the *Full
     * flags, so long text can run past 850 without switching pages. A null or empty objectivesVal
     * draws nothing.
     */
    public final void drawObjectives(Canvas pageCanvas, int Width, int headingColor, int defaultTextColor, int bandColorIndex) {
        if (objectivesVal != null && !objectivesVal.equals("")) {

            Paint objectivTitle = new Paint();
            objectivTitle.setTextSize(headingTextSize);
            objectivTitle.setTypeface(selectTypeface());

            if(bandColorIndex==4||bandColorIndex==5||bandColorIndex==6) {
                Paint boxPaint = EditTextHelper.createBandPaint(headingColor);
                pageCanvas.drawRect(12, firstPageY - headingTextSize, pageCanvas.getWidth() - 15, firstPageY + headingTextSize, boxPaint);
                objectivTitle.setColor(highlightTextColor);
                firstPageY += headingTextSize / 2;
                float sectionTitleX = EditTextHelper.centeredTextX(objectivTitle, Paint.Align.CENTER, pageCanvas, 2);
                pageCanvas.drawText("Objective", sectionTitleX, firstPageY, objectivTitle);
                firstPageY = (int) EditTextHelper.advanceLine(headingTextSize, 2f, 5f, firstPageY);
            }else{
                objectivTitle.setColor(headingColor);
                objectivTitle.setTextAlign(Paint.Align.LEFT);
                pageCanvas.drawText("Objective", leftMargin, firstPageY, objectivTitle);
                firstPageY += headingTextSize / 2;
                pageCanvas.drawLine(leftMargin, firstPageY, Width - marginGap, firstPageY, objectivTitle);
                // Two truncating half steps: 100 becomes 107, then 114. The body starts 7 px under
                // the underline and 14 px under the heading baseline.
                firstPageY += headingTextSize / 2;
            }

            TextPaint item_paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            item_paint.setColor(defaultTextColor);
            item_paint.setTypeface(selectTypeface());
            // The cast drops any fraction of bodyTextSize2: 12.0F becomes 12, and 12.5F would also
            // become 12.
            item_paint.setTextSize((int) bodyTextSize2);
            // Unlike the item lists, this width allows for leftMargin and the right gap. A
            // 600-wide canvas with leftMargin 20 gives 565.
            int rightMargin = pageCanvas.getWidth() - leftMargin - marginGap;
            StaticLayout staticLayoutItem = new StaticLayout(objectivesVal, item_paint, rightMargin, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, false);

            pageCanvas.save();
            EditTextHelper.drawLayout(pageCanvas, leftMargin, firstPageY, staticLayoutItem, pageCanvas);
            // The float sum is narrowed on assignment. A 48-px layout plus 12.0 plus 20 moves
            // firstPageY by 80.
            firstPageY += staticLayoutItem.getHeight() + bodyTextSize2 + defaultPadding; // Content margin from down
        }
    }
}
