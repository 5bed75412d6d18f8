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
import java.util.ArrayList;

import common.helpers.pdf.util.EditTextHelper;

/**
 * Builds the CV as a PdfDocument. The skills section can spill from the current page onto up to
 * three further canvases.
 */
public class CVPageActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    /**
     * PdfDocument page sizes are in PostScript points (1/72 inch), so pages started here are 700
     * by 1000 points.
     */
    public int pageWidth2 = 700;
    public int pageHeight2 = 1000;

    public Canvas pageCanvas;
    public Canvas firstPageCanvas;
    public Canvas secondPageCanvas;
    public Canvas thirdPageCanvas;
    public PdfDocument.PageInfo pageInfo2;

    /**
     * Each cursor belongs to one canvas: firstPageY to the canvas passed into drawSkills2,
     * secondPageY to firstPageCanvas, secondPageY2 to secondPageCanvas and fourthPageY to
     * thirdPageCanvas. Change a cursor only together with its canvas.
     */
    public int firstPageY;
    public int secondPageY;
    public int secondPageY2;
    public int fourthPageY;

    public int currentSectionIndex;
    public int leftMargin;
    public int sectionCount;

    public boolean isLoaded;
    public PdfDocument.Page currentPage3;
    public int pageNumber;
    public boolean secondPageStarted;
    public boolean thirdPageStarted;
    public boolean secondPageFull;
    public boolean thirdPageFull;
    public boolean firstPageFull;
    public boolean firstColumnBreak;

    public float headingTextSize = 15;
    public float bodyTextSize2 = 12;
    public float captionTextSize = 13;
    public int gapH;

    /**
     * Lowest y an entry may reach. This leaves 150 points free at the bottom of a 1000-point page.
     */
    public int pageBottomLimit = 850;
    public int lineSpacing = 14;


    public boolean accentBarDrawn1 = false;
    public boolean accentBarDrawn2 = false;
    public boolean accentBarDrawn3 = false;


    public TextView headerView;
    public ArrayList<String> skillsVal;
    public int highlightTextColor;
    public ArrayList<String> seekBarSkill;

    // ---------------------------------------------------------------
// drawSkills2  –  renders the SKILLS section, moving on to another
//                 page canvas once the current one is full.
// ---------------------------------------------------------------

    public final void drawSkills2(Canvas canvas, int sectionColor, int theme,
                                  PdfDocument pdfDocument, PdfDocument.Page currentPage,
                                  int dynamicTextColor, int pdfStyle) {

        // Null or empty skills draw nothing, not even the heading, and skip onSectionDrawn and
        // finishSection.
        if (skillsVal == null || skillsVal.isEmpty()) return;

        Paint p = new Paint();
        p.setTextSize(headingTextSize);
        p.setLetterSpacing(0.1f);
        p.setTypeface(selectTypeface());

        Paint accentBarPaint = new Paint();
        // 255, 215, 0 is gold. It is used only for the style 2 strip.
        accentBarPaint.setColor(Color.rgb(255, 215, 0));

        // ── Step 1: decide which canvas the heading goes on ──────────
        int columnWidth;

        // Same routing as the entry loop, but on the current cursors rather than predicted
        // bottoms. The heading goes to the current page, then firstPageCanvas, then
        // secondPageCanvas, then thirdPageCanvas. A later canvas is picked only when the earlier
        // cursors are past pageBottomLimit or flagged full.
        if (firstPageY <= pageBottomLimit && !firstPageFull || secondPageY > pageBottomLimit) {
            if (secondPageY <= pageBottomLimit && !secondPageFull || secondPageY2 > pageBottomLimit) {
                if (secondPageY2 > pageBottomLimit || thirdPageFull) {
                    // THIRD column
                    advanceColumn(pdfDocument);
                    thirdPageStarted = true;
                    thirdPageFull = true;
                    // Styles 4, 5 and 6 draw a filled band with centred text in
                    // highlightTextColor. All other styles draw left-aligned text in the theme
                    // colour, and style 2 also adds a 15-wide gold strip down the canvas edge.
                    if (pdfStyle == 4 || pdfStyle == 5 || pdfStyle == 6) {
                        Paint p1 = EditTextHelper.fillPaint(theme);
                        thirdPageCanvas.drawRect(12, fourthPageY - headingTextSize, thirdPageCanvas.getWidth() - 15, fourthPageY + headingTextSize, p1);
                        p.setColor(highlightTextColor);
                        // fourthPageY is an int, so += 7.5f truncates. A cursor at 100 becomes
                        // 107, then 112 after the +5. The band drawn just before spans 85 to 115,
                        // so the baseline sits inside it.
                        fourthPageY += headingTextSize / 2f;
                        p.setTextAlign(Paint.Align.CENTER);
                        thirdPageCanvas.drawText("SKILLS", thirdPageCanvas.getWidth() / 2, fourthPageY, p);
                        fourthPageY += 5;
                    }else{
                        // accentBarDrawn3 is a field, so the strip is painted once per canvas even
                        // when several sections land there.
                        if (pdfStyle == 2 && !accentBarDrawn3) {
                            thirdPageCanvas.drawRect(0, 0, 15, thirdPageCanvas.getHeight(), accentBarPaint);
                            accentBarDrawn3 = true;
                        }

                    p.setColor(theme);
                    p.setTextAlign(Paint.Align.LEFT);
                    thirdPageCanvas.drawText("SKILLS", leftMargin, fourthPageY, p);
                    // Truncated to +7 because the cursor is an int.
                    fourthPageY += headingTextSize / 2;}
                    columnWidth = thirdPageCanvas.getWidth();
                    // 50 less than the canvas width. The layout subtracts 20 more, so on a
                    // 700-wide canvas skill text wraps at 630.
                    columnWidth -= 50;
                } else {
                    // Current page
                    if (pdfStyle == 4 || pdfStyle == 5 || pdfStyle == 6) {
                        Paint p1 = EditTextHelper.fillPaint(theme);
                        canvas.drawRect(12, firstPageY - headingTextSize, canvas.getWidth() - 15, firstPageY + headingTextSize, p1);
                        p.setColor(highlightTextColor);
                        firstPageY += headingTextSize / 2f;
                        canvas.drawText("SKILLS", EditTextHelper.centerTextX(p,Paint.Align.CENTER,canvas,2),firstPageY,p);
                        firstPageY += 5;
                    }else{
                    p.setColor(theme);
                    p.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText("SKILLS", leftMargin, firstPageY, p);
                    firstPageY += headingTextSize / 2;}
                    columnWidth = canvas.getWidth();
                    columnWidth -= 50;
                }
            } else {
                // SECOND column
                advanceSecondPage(pdfDocument);
                secondPageStarted = true;
                secondPageFull = true;
                if (pdfStyle == 4 || pdfStyle == 5 || pdfStyle == 6) {
                    Paint p1 = EditTextHelper.fillPaint(theme);
                    secondPageCanvas.drawRect(12, secondPageY2 - headingTextSize, secondPageCanvas.getWidth() - 15, secondPageY2 + headingTextSize, p1);
                    p.setColor(highlightTextColor);
                    secondPageY2 += headingTextSize / 2f;
                    p.setTextAlign(Paint.Align.CENTER);
                    secondPageCanvas.drawText("SKILLS", secondPageCanvas.getWidth() / 2, secondPageY2, p);
                    secondPageY2 += 5;
                }else{
                    if (pdfStyle == 2 && !accentBarDrawn2) {
                        secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), accentBarPaint);
                        accentBarDrawn2 = true;
                    }
                p.setColor(theme);
                p.setTextAlign(Paint.Align.LEFT);
                secondPageCanvas.drawText("SKILLS", leftMargin, secondPageY2, p);
                secondPageY2 += headingTextSize / 2;}
                columnWidth = secondPageCanvas.getWidth();
                columnWidth -= 50;
            }
        } else {
            // FIRST column
            advanceFirstPage(pdfDocument, currentPage);
            firstColumnBreak = true;
            firstPageFull = true;
            if (pdfStyle == 4 || pdfStyle == 5 || pdfStyle == 6) {
                Paint p1 = EditTextHelper.fillPaint(theme);
                firstPageCanvas.drawRect(12, secondPageY - headingTextSize, firstPageCanvas.getWidth() - 15, secondPageY + headingTextSize, p1);
                p.setColor(highlightTextColor);
                secondPageY += headingTextSize / 2f;
                p.setTextAlign(Paint.Align.CENTER);
                firstPageCanvas.drawText("SKILLS", firstPageCanvas.getWidth() / 2, secondPageY, p);
                secondPageY += 5;
            }else{
                if (pdfStyle == 2 && !accentBarDrawn1) {
                    firstPageCanvas.drawRect(0, 0, 15, firstPageCanvas.getHeight(), accentBarPaint);
                    accentBarDrawn1 = true;
                }

            p.setColor(theme);
            p.setTextAlign(Paint.Align.LEFT);
            firstPageCanvas.drawText("SKILLS", leftMargin, secondPageY, p);
            secondPageY += headingTextSize / 2;}
            columnWidth = firstPageCanvas.getWidth();
            columnWidth -= 50;
        }

        // ── Step 2: render skill entries ──────────────────────────────
        for (int n = 0; n < skillsVal.size(); n++) {
            TextPaint tp = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            // seekBarSkill must hold at least as many entries as skillsVal, each a decimal
            // integer. Otherwise parseInt throws NumberFormatException, or get throws
            // IndexOutOfBoundsException. Ratings above 5 draw like 5, and ratings below 2 leave
            // only the first box filled.
            int rating = Integer.parseInt(seekBarSkill.get(n));

            tp.setColor(dynamicTextColor);
            tp.setTypeface(selectTypeface());
            tp.setTextSize(bodyTextSize2);

            // Paint for the rating boxes
            Paint bulletPaint = new Paint();
            bulletPaint.setColor(sectionColor);

            // Wraps long skill names. Spacing multiplier 1.0, extra 0 and includePad false make
            // getHeight() the sum of the line heights, which is what the cursors advance by.
            StaticLayout staticLayout = new StaticLayout(
                    skillsVal.get(n),
                    tp,
                    columnWidth - 20,
                    Layout.Alignment.ALIGN_NORMAL,
                    1.0f,
                    0.0f,
                    false
            );

            // Predicted bottom on each canvas if this entry went there. Testing before drawing
            // keeps a wrapped entry whole on one canvas.
            int futureY1 = firstPageY + staticLayout.getHeight();
            int futureY2 = secondPageY + staticLayout.getHeight();
            int futureY3 = secondPageY2 + staticLayout.getHeight();

            // The first box is always filled; each following box is outlined
            // while the rating is below its level (2..5).
            if (futureY1 <= pageBottomLimit && !firstPageFull || futureY2 > pageBottomLimit) {
                if (futureY2 <= pageBottomLimit && !secondPageFull || futureY3 > pageBottomLimit) {
                    // thirdPageCanvas is the last column. The else branch takes every remaining
                    // entry, and fourthPageY is never compared with pageBottomLimit.
                    if (futureY3 <= pageBottomLimit && !thirdPageFull) {
                        // ── Current page ──────────────────────────────
                        firstPageY += lineSpacing / 2;

                        // A baseline at cursor + bodyTextSize2 lines the bullet up with the first
                        // text line, which the layout draws from the cursor as its top.
                        canvas.drawText("\u2022  ", leftMargin + 10, firstPageY + bodyTextSize2, tp);

                        EditTextHelper.drawRatingBox(firstPageY, bodyTextSize2, 3.0f, canvas,
                                canvas.getWidth() - 150, firstPageY + bodyTextSize2 - 7, canvas.getWidth() - 140, bulletPaint);
                        // The style set here applies to the next box. For example, rating 3 fills
                        // boxes 1 to 3 and outlines 4 and 5. Boxes are 10 wide on a 20 step, from
                        // width-150 to width-60, so on a 700-wide page they span x 550 to 640.
                        if (rating < 2) bulletPaint.setStyle(Paint.Style.STROKE);
                        else bulletPaint.setStyle(Paint.Style.FILL);
                        EditTextHelper.drawRatingBox(firstPageY, bodyTextSize2, 3.0f, canvas,
                                canvas.getWidth() - 130, firstPageY + bodyTextSize2 - 7, canvas.getWidth() - 120, bulletPaint);
                        if (rating < 3) bulletPaint.setStyle(Paint.Style.STROKE);
                        else bulletPaint.setStyle(Paint.Style.FILL);
                        EditTextHelper.drawRatingBox(firstPageY, bodyTextSize2, 3.0f, canvas,
                                canvas.getWidth() - 110, firstPageY + bodyTextSize2 - 7, canvas.getWidth() - 100, bulletPaint);
                        if (rating < 4) bulletPaint.setStyle(Paint.Style.STROKE);
                        else bulletPaint.setStyle(Paint.Style.FILL);
                        EditTextHelper.drawRatingBox(firstPageY, bodyTextSize2, 3.0f, canvas,
                                canvas.getWidth() - 90, firstPageY + bodyTextSize2 - 7, canvas.getWidth() - 80, bulletPaint);
                        if (rating < 5) bulletPaint.setStyle(Paint.Style.STROKE);
                        else bulletPaint.setStyle(Paint.Style.FILL);
                        canvas.drawRect(
                                canvas.getWidth() - 70,
                                firstPageY + bodyTextSize2 - 7,
                                canvas.getWidth() - 60,
                                firstPageY + bodyTextSize2 + 3,
                                bulletPaint);

                        canvas.save();
                        EditTextHelper.drawLayoutAt(canvas, leftMargin + 10 + 15, firstPageY, staticLayout, canvas);

                        firstPageY += staticLayout.getHeight();
                    } else {
                        // ── THIRD column ──────────────────────────────
                        advanceColumn(pdfDocument);
                        thirdPageStarted = true;
                        thirdPageFull = true;
                        // Integer division: 14 / 2 adds 7 before each entry.
                        fourthPageY += lineSpacing / 2;

                        thirdPageCanvas.drawText("\u2022  ", leftMargin + 10, fourthPageY + bodyTextSize2, tp);

                        EditTextHelper.drawRatingBox(fourthPageY, bodyTextSize2, 3.0f, thirdPageCanvas,
                                thirdPageCanvas.getWidth() - 150, fourthPageY + bodyTextSize2 - 7, thirdPageCanvas.getWidth() - 140, bulletPaint);
                        if (rating < 2) bulletPaint.setStyle(Paint.Style.STROKE);
                        else bulletPaint.setStyle(Paint.Style.FILL);
                        EditTextHelper.drawRatingBox(fourthPageY, bodyTextSize2, 3.0f, thirdPageCanvas,
                                thirdPageCanvas.getWidth() - 130, fourthPageY + bodyTextSize2 - 7, thirdPageCanvas.getWidth() - 120, bulletPaint);
                        if (rating < 3) bulletPaint.setStyle(Paint.Style.STROKE);
                        else bulletPaint.setStyle(Paint.Style.FILL);
                        EditTextHelper.drawRatingBox(fourthPageY, bodyTextSize2, 3.0f, thirdPageCanvas,
                                thirdPageCanvas.getWidth() - 110, fourthPageY + bodyTextSize2 - 7, thirdPageCanvas.getWidth() - 100, bulletPaint);
                        if (rating < 4) bulletPaint.setStyle(Paint.Style.STROKE);
                        else bulletPaint.setStyle(Paint.Style.FILL);
                        EditTextHelper.drawRatingBox(fourthPageY, bodyTextSize2, 3.0f, thirdPageCanvas,
                                thirdPageCanvas.getWidth() - 90, fourthPageY + bodyTextSize2 - 7, thirdPageCanvas.getWidth() - 80, bulletPaint);
                        if (rating < 5) bulletPaint.setStyle(Paint.Style.STROKE);
                        else bulletPaint.setStyle(Paint.Style.FILL);
                        EditTextHelper.drawRatingBox(fourthPageY, bodyTextSize2, 3.0f, thirdPageCanvas,
                                thirdPageCanvas.getWidth() - 70, fourthPageY + bodyTextSize2 - 7, thirdPageCanvas.getWidth() - 60, bulletPaint);

                        // translate moves the layout to the text column. restore undoes it, so
                        // later drawing on this canvas keeps its own coordinates.
                        thirdPageCanvas.save();
                        thirdPageCanvas.translate(leftMargin + 10 + 15, fourthPageY);
                        staticLayout.draw(thirdPageCanvas);
                        thirdPageCanvas.restore();

                        fourthPageY += staticLayout.getHeight();
                    }
                } else {
                    // ── SECOND column ─────────────────────────────────
                    advanceSecondPage(pdfDocument);
                    secondPageStarted = true;
                    secondPageFull = true;
                    secondPageY2 += lineSpacing / 2;

                    secondPageCanvas.drawText("\u2022  ", leftMargin + 10, secondPageY2 + bodyTextSize2, tp);

                    EditTextHelper.drawRatingBox(secondPageY2, bodyTextSize2, 3.0f, secondPageCanvas,
                            secondPageCanvas.getWidth() - 150, secondPageY2 + bodyTextSize2 - 7, secondPageCanvas.getWidth() - 140, bulletPaint);
                    if (rating < 2) bulletPaint.setStyle(Paint.Style.STROKE);
                    else bulletPaint.setStyle(Paint.Style.FILL);
                    EditTextHelper.drawRatingBox(secondPageY2, bodyTextSize2, 3.0f, secondPageCanvas,
                            secondPageCanvas.getWidth() - 130, secondPageY2 + bodyTextSize2 - 7, secondPageCanvas.getWidth() - 120, bulletPaint);
                    if (rating < 3) bulletPaint.setStyle(Paint.Style.STROKE);
                    else bulletPaint.setStyle(Paint.Style.FILL);
                    EditTextHelper.drawRatingBox(secondPageY2, bodyTextSize2, 3.0f, secondPageCanvas,
                            secondPageCanvas.getWidth() - 110, secondPageY2 + bodyTextSize2 - 7, secondPageCanvas.getWidth() - 100, bulletPaint);
                    if (rating < 4) bulletPaint.setStyle(Paint.Style.STROKE);
                    else bulletPaint.setStyle(Paint.Style.FILL);
                    EditTextHelper.drawRatingBox(secondPageY2, bodyTextSize2, 3.0f, secondPageCanvas,
                            secondPageCanvas.getWidth() - 90, secondPageY2 + bodyTextSize2 - 7, secondPageCanvas.getWidth() - 80, bulletPaint);
                    if (rating < 5) bulletPaint.setStyle(Paint.Style.STROKE);
                    else bulletPaint.setStyle(Paint.Style.FILL);
                    EditTextHelper.drawRatingBox(secondPageY2, bodyTextSize2, 3.0f, secondPageCanvas,
                            secondPageCanvas.getWidth() - 70, secondPageY2 + bodyTextSize2 - 7, secondPageCanvas.getWidth() - 60, bulletPaint);

                    secondPageCanvas.save();
                    secondPageCanvas.translate(leftMargin + 10 + 15, secondPageY2);
                    staticLayout.draw(secondPageCanvas);
                    secondPageCanvas.restore();

                    secondPageY2 += staticLayout.getHeight();
                }
            } else {
                // ── FIRST column ──────────────────────────────────────
                advanceFirstPage(pdfDocument, currentPage);
                firstColumnBreak = true;
                firstPageFull = true;
                secondPageY += lineSpacing / 2;

                firstPageCanvas.drawText("\u2022  ", leftMargin + 10, secondPageY + bodyTextSize2, tp);

                EditTextHelper.drawRatingBox(secondPageY, bodyTextSize2, 3.0f, firstPageCanvas,
                        firstPageCanvas.getWidth() - 150, secondPageY + bodyTextSize2 - 7, firstPageCanvas.getWidth() - 140, bulletPaint);
                if (rating < 2) bulletPaint.setStyle(Paint.Style.STROKE);
                else bulletPaint.setStyle(Paint.Style.FILL);
                EditTextHelper.drawRatingBox(secondPageY, bodyTextSize2, 3.0f, firstPageCanvas,
                        firstPageCanvas.getWidth() - 130, secondPageY + bodyTextSize2 - 7, firstPageCanvas.getWidth() - 120, bulletPaint);
                if (rating < 3) bulletPaint.setStyle(Paint.Style.STROKE);
                else bulletPaint.setStyle(Paint.Style.FILL);
                EditTextHelper.drawRatingBox(secondPageY, bodyTextSize2, 3.0f, firstPageCanvas,
                        firstPageCanvas.getWidth() - 110, secondPageY + bodyTextSize2 - 7, firstPageCanvas.getWidth() - 100, bulletPaint);
                if (rating < 4) bulletPaint.setStyle(Paint.Style.STROKE);
                else bulletPaint.setStyle(Paint.Style.FILL);
                EditTextHelper.drawRatingBox(secondPageY, bodyTextSize2, 3.0f, firstPageCanvas,
                        firstPageCanvas.getWidth() - 90, secondPageY + bodyTextSize2 - 7, firstPageCanvas.getWidth() - 80, bulletPaint);
                if (rating < 5) bulletPaint.setStyle(Paint.Style.STROKE);
                else bulletPaint.setStyle(Paint.Style.FILL);
                EditTextHelper.drawRatingBox(secondPageY, bodyTextSize2, 3.0f, firstPageCanvas,
                        firstPageCanvas.getWidth() - 70, secondPageY + bodyTextSize2 - 7, firstPageCanvas.getWidth() - 60, bulletPaint);

                firstPageCanvas.save();
                firstPageCanvas.translate(leftMargin + 10 + 15, secondPageY);
                staticLayout.draw(firstPageCanvas);
                firstPageCanvas.restore();

                secondPageY += staticLayout.getHeight();
            }

        }

        onSectionDrawn();

        finishSection(pdfDocument);
    }


    public final void startPageTwo(PdfDocument pdfDocument, PdfDocument.Page currentPage) {
        System.out.println("Page two required3" + isLoaded);
        // PdfDocument allows one open page at a time, so the current page is finished before
        // startPage. When isLoaded is true nothing happens and pageCanvas is left unchanged.
        if (!isLoaded) {
            System.out.println("Page two required4");
            pdfDocument.finishPage(currentPage);
            int width2 = pageWidth2;
            int height2 = pageHeight2;
            // Page number 1 is passed for every page started here.
            pageInfo2 = new PdfDocument.PageInfo.Builder(width2, height2, 1).create();
            currentPage3 = pdfDocument.startPage(pageInfo2);
            pageCanvas = currentPage3.getCanvas();
        }
    }


}
