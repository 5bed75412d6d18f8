package obrolin.com.cvbuilder;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import common.graphics.pdf.helper.EditTextHelper;
import java.util.ArrayList;

public class CVPageActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    public float headingTextSize = 15;
    public float bodyTextSize2 = 12;
    public float captionTextSize = 13;
    /**
     * This is the y limit that a row's bottom must not pass on the canvas it is drawn on.
     */
    public int pageBottomLimit = 850;
    public int lineSpacing = 14;
    /**
     * Heading text color on the band designs 4, 5 and 6.
     */
    public int highlightTextColor;

    // Whether the accent sidebar has already been drawn on each extra page canvas
    public boolean accentBarDrawn1 = false;
    public boolean accentBarDrawn2 = false;
    public boolean accentBarDrawn3 = false;

    // Skill levels (as numeric strings) and skill names, index-aligned
    public ArrayList<String> seekBarSkill;
    public ArrayList<String> skillsVal;

    public ImageView photoView;
    public TextView headerView;

    public Canvas firstPageCanvas, secondPageCanvas, thirdPageCanvas;

    public int pageNumber;
    /**
     * Each cursor belongs to one canvas: firstPageY to the canvas argument, secondPageY to
     * firstPageCanvas, secondPageY2 to secondPageCanvas and fourthPageY to thirdPageCanvas.
     * Drawing on a canvas must advance its own cursor.
     */
    public int firstPageY, secondPageY, secondPageY2;
    public int fourthPageY;
    public boolean secondPageStarted, thirdPageStarted;
    public int currentSectionIndex;
    public int pageRowCount;
    public int leftMargin;
    /**
     * Once a row lands on a later canvas, its flag is set so later rows stay there instead of
     * falling back to an earlier canvas. They only move on after that canvas's cursor passes
     * pageBottomLimit.
     */
    public boolean firstPageFull = false, secondPageFull = false, thirdPageFull = false, firstColumnBreak = false;

    // Draws the "Skills" heading and one row per skill with five level boxes,
    // switching to another page canvas when the current one has no room left.
    public final void drawSkills(Canvas canvas, int pageWidth, int headingColor, final PdfDocument document, final PdfDocument.Page page, int skillTextColor, int cvDesign) {
        // With a null or empty list, nothing is drawn, and flushPage and advanceColumn are not
        // called either.
        if (skillsVal != null && !skillsVal.isEmpty()) {

            Paint timelinePaint;

            Typeface skillsFontType;
            // The same Paint draws both the heading text and the rule line under it, so the rule
            // takes the heading color.
            Paint skillsPaint = new Paint();
            skillsPaint.setTextSize(headingTextSize);
            skillsFontType = selectTypeface();
            skillsPaint.setTypeface(skillsFontType);

            // Accent color for accent bar sidebar
            Paint accentPaint = new Paint();
            // Used only for the cvDesign 2 sidebar.
            accentPaint.setColor(Color.rgb(0xFF, 0xD7, 0x00));

            int textBoxWidth;

            // A cursor already past pageBottomLimit counts its canvas as used up, so the check
            // falls through to the next canvas. The heading check uses the cursor alone, not the
            // heading's height.
            if ((firstPageY <= pageBottomLimit && firstPageFull == false) || (secondPageY > pageBottomLimit)) {
                if ((secondPageY <= pageBottomLimit && secondPageFull == false) || secondPageY2 > pageBottomLimit) {
                    if (secondPageY2 > pageBottomLimit || thirdPageFull == true) {
                        startThirdColumnPage(document);

                        thirdPageStarted = true;
                        thirdPageFull = true;

                        // Theme-specific heading for third page
                        if (cvDesign == 4 || cvDesign == 5 || cvDesign == 6) {
                            Paint bandPaint = EditTextHelper.createBandPaint(headingColor);
                            thirdPageCanvas.drawRect(12, fourthPageY - (headingTextSize), thirdPageCanvas.getWidth() - 15, fourthPageY + (headingTextSize), bandPaint);
                            skillsPaint.setColor(highlightTextColor);
                            // The int cursor takes a float step, and the compound assignment
                            // truncates it: 15 / 2 = 7.5 moves the cursor by 7. With the extra 5
                            // below, a band heading advances the cursor by 12 in total.
                            fourthPageY += (headingTextSize) / 2;
                            skillsPaint.setTextAlign(Paint.Align.CENTER);
                            thirdPageCanvas.drawText("Skills", thirdPageCanvas.getWidth() / 2, fourthPageY, skillsPaint);
                            fourthPageY += 5;
                        } else {
                            // Accent design sidebar for third page
                            if (cvDesign == 2 && !accentBarDrawn3) {
                                thirdPageCanvas.drawRect(0, 0, 15, thirdPageCanvas.getHeight(), accentPaint);
                                accentBarDrawn3 = true;
                            }

                            skillsPaint.setColor(headingColor);
                            skillsPaint.setTextAlign(Paint.Align.LEFT);
                            thirdPageCanvas.drawText("Skills", leftMargin, fourthPageY, skillsPaint);
                            // Truncated as above, so a plain heading advances the cursor by 7. The
                            // rule line is then drawn at the new y.
                            fourthPageY += (headingTextSize) / 2;
                            // The rule ends 15 short of pageWidth, not of this canvas's own width.
                            thirdPageCanvas.drawLine(leftMargin, fourthPageY, pageWidth - 15, fourthPageY, skillsPaint);
                        }
                        // Rows wrap to this width minus 20 and keep it even if they later land on
                        // a different canvas. For example, a canvas 595 wide gives a wrap width of
                        // 525.
                        textBoxWidth = thirdPageCanvas.getWidth() - 50;

                    } else {

                        // Theme-specific heading for the current page (normal flow)
                        if (cvDesign == 4 || cvDesign == 5 || cvDesign == 6) {
                            Paint bandPaint = EditTextHelper.createBandPaint(headingColor);
                            canvas.drawRect(12, firstPageY - (headingTextSize), canvas.getWidth() - 15, firstPageY + (headingTextSize), bandPaint);
                            skillsPaint.setColor(highlightTextColor);
                            firstPageY += (headingTextSize) / 2;
                            canvas.drawText("Skills", EditTextHelper.alignedTextX(skillsPaint, Paint.Align.CENTER, canvas, 2), firstPageY, skillsPaint);
                            firstPageY += 5;
                        } else {
                            skillsPaint.setColor(headingColor);
                            skillsPaint.setTextAlign(Paint.Align.LEFT);
                            canvas.drawText("Skills", leftMargin, firstPageY, skillsPaint);
                            firstPageY += (headingTextSize) / 2;
                            canvas.drawLine(leftMargin, firstPageY, pageWidth - 15, firstPageY, skillsPaint);
                        }
                        textBoxWidth = canvas.getWidth() - 50;
                    }

                } else {
                    advanceSecondPage(document);

                    secondPageStarted = true;
                    secondPageFull = true;

                    // Theme-specific heading for second page
                    if (cvDesign == 4 || cvDesign == 5 || cvDesign == 6) {
                        Paint bandPaint = EditTextHelper.createBandPaint(headingColor);
                        secondPageCanvas.drawRect(12, secondPageY2 - (headingTextSize), secondPageCanvas.getWidth() - 15, secondPageY2 + (headingTextSize), bandPaint);
                        skillsPaint.setColor(highlightTextColor);
                        secondPageY2 += (headingTextSize) / 2;
                        skillsPaint.setTextAlign(Paint.Align.CENTER);
                        secondPageCanvas.drawText("Skills", secondPageCanvas.getWidth() / 2, secondPageY2, skillsPaint);
                        secondPageY2 += 5;
                    } else {
                        // Accent design sidebar for second-page header
                        if (cvDesign == 2 && !accentBarDrawn2) {
                            secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), accentPaint);
                            accentBarDrawn2 = true;
                        }

                        skillsPaint.setColor(headingColor);
                        skillsPaint.setTextAlign(Paint.Align.LEFT);
                        secondPageCanvas.drawText("Skills", leftMargin, secondPageY2, skillsPaint);
                        secondPageY2 += (headingTextSize) / 2;
                        secondPageCanvas.drawLine(leftMargin, secondPageY2, pageWidth - 15, secondPageY2, skillsPaint);
                    }
                    textBoxWidth = secondPageCanvas.getWidth() - 50;
                }

            } else {
                // This runs for every heading or row routed to firstPageCanvas, not only the first
                // one.
                advanceFirstPage(document, page);

                firstColumnBreak = true;
                firstPageFull = true;

                // Theme-specific heading for first-page column break
                if (cvDesign == 4 || cvDesign == 5 || cvDesign == 6) {
                    Paint bandPaint = EditTextHelper.createBandPaint(headingColor);
                    firstPageCanvas.drawRect(12, secondPageY - (headingTextSize), firstPageCanvas.getWidth() - 15, secondPageY + (headingTextSize), bandPaint);
                    skillsPaint.setColor(highlightTextColor);
                    secondPageY += (headingTextSize) / 2;
                    skillsPaint.setTextAlign(Paint.Align.CENTER);
                    firstPageCanvas.drawText("Skills", firstPageCanvas.getWidth() / 2, secondPageY, skillsPaint);
                    secondPageY += 5;
                } else {
                    // Accent design sidebar for first-page header
                    if (cvDesign == 2 && !accentBarDrawn1) {
                        firstPageCanvas.drawRect(0, 0, 15, firstPageCanvas.getHeight(), accentPaint);
                        accentBarDrawn1 = true;
                    }

                    skillsPaint.setColor(headingColor);
                    skillsPaint.setTextAlign(Paint.Align.LEFT);
                    firstPageCanvas.drawText("Skills", leftMargin, secondPageY, skillsPaint);
                    secondPageY += (headingTextSize) / 2;
                    firstPageCanvas.drawLine(leftMargin, secondPageY, pageWidth - 15, secondPageY, skillsPaint);
                }
                textBoxWidth = firstPageCanvas.getWidth() - 50;
            }

            for (int i = 0; i < skillsVal.size(); i++) {

                TextPaint skillsTextPaint2 = new TextPaint(Paint.ANTI_ALIAS_FLAG);

                String skillsTxt2 = skillsVal.get(i);
                // seekBarSkill must hold at least as many entries as skillsVal, and every entry
                // must be a decimal integer. Otherwise get or parseInt throws and the loop stops
                // partway through.
                String myValue = seekBarSkill.get(i);
                int myValModify = Integer.parseInt(myValue);

                skillsTextPaint2.setColor(skillTextColor);
                skillsTextPaint2.setTypeface(selectTypeface());
                skillsTextPaint2.setTextSize(bodyTextSize2);

                // Initialize skills text layout
                StaticLayout skillsLayout = new StaticLayout(skillsTxt2, skillsTextPaint2, (textBoxWidth - 20), Layout.Alignment.ALIGN_NORMAL, (float) 1, (float) 0, false);

                // A fresh Paint each row starts in the default FILL style, so box 1 is always
                // filled. Reusing one Paint would carry over the last row's style: for any level
                // below 5 that is STROKE, which would leave the next row's box 1 outlined.
                timelinePaint = new Paint();
                timelinePaint.setColor(headingColor);

                // A row goes to a canvas only if its whole wrapped height fits above
                // pageBottomLimit. Otherwise the same cascade as the heading sends it on: the
                // canvas argument, then firstPageCanvas, then secondPageCanvas, then
                // thirdPageCanvas.
                if (((firstPageY + skillsLayout.getHeight()) <= pageBottomLimit && firstPageFull == false) || (secondPageY + skillsLayout.getHeight()) > pageBottomLimit) {
                    if (((secondPageY + skillsLayout.getHeight()) <= pageBottomLimit && secondPageFull == false) || (secondPageY2 + skillsLayout.getHeight()) > pageBottomLimit) {
                        if ((secondPageY2 + skillsLayout.getHeight()) <= pageBottomLimit && thirdPageFull == false) {
                            // Integer division gives a gap of 7 before each row.
                            firstPageY += lineSpacing / 2;
                            // The bullet's baseline sits at cursor + 12, level with the first line
                            // of the layout, whose top is at the cursor.
                            canvas.drawText("•  ", leftMargin + 10, firstPageY + bodyTextSize2, skillsTextPaint2);

                            // Level box 1
                            float circleX1 = canvas.getWidth() - 150;
                            // The box top is at cursor + 5, that is 12 − 7.
                            float circleY1 = firstPageY + bodyTextSize2 - 7;
                            float circleX2 = canvas.getWidth() - 140;

                            EditTextHelper.drawDot(firstPageY, bodyTextSize2, 3.0F, canvas, circleX1, circleY1, circleX2, timelinePaint);

                            // Each check sets the style for the next box, so box k (k = 2..5) is
                            // filled only when the level is at least k. Level 3 fills boxes 1 to 3
                            // and outlines 4 and 5. Levels 0 and 1 fill only box 1, and any level
                            // above 5 fills all five.
                            if (myValModify < 2)
                                timelinePaint.setStyle(Paint.Style.STROKE);
                            else
                                timelinePaint.setStyle(Paint.Style.FILL);

                            // Level box 2
                            circleX1 = canvas.getWidth() - 130;
                            circleY1 = firstPageY + bodyTextSize2 - 7;
                            circleX2 = canvas.getWidth() - 120;

                            EditTextHelper.drawDot(firstPageY, bodyTextSize2, 3.0F, canvas, circleX1, circleY1, circleX2, timelinePaint);

                            if (myValModify < 3)
                                timelinePaint.setStyle(Paint.Style.STROKE);
                            else
                                timelinePaint.setStyle(Paint.Style.FILL);

                            // Level box 3
                            circleX1 = canvas.getWidth() - 110;
                            circleY1 = firstPageY + bodyTextSize2 - 7;
                            circleX2 = canvas.getWidth() - 100;

                            EditTextHelper.drawDot(firstPageY, bodyTextSize2, 3.0F, canvas, circleX1, circleY1, circleX2, timelinePaint);

                            if (myValModify < 4)
                                timelinePaint.setStyle(Paint.Style.STROKE);
                            else
                                timelinePaint.setStyle(Paint.Style.FILL);

                            // Level box 4
                            circleX1 = canvas.getWidth() - 90;
                            circleY1 = firstPageY + bodyTextSize2 - 7;
                            circleX2 = canvas.getWidth() - 80;

                            EditTextHelper.drawDot(firstPageY, bodyTextSize2, 3.0F, canvas, circleX1, circleY1, circleX2, timelinePaint);

                            if (myValModify < 5)
                                timelinePaint.setStyle(Paint.Style.STROKE);
                            else
                                timelinePaint.setStyle(Paint.Style.FILL);

                            // Level box 5
                            canvas.drawRect(canvas.getWidth() - 70, firstPageY + bodyTextSize2 - 7, canvas.getWidth() - 60, firstPageY + bodyTextSize2 + 3, timelinePaint);

                            canvas.save();
                            EditTextHelper.drawLayout(canvas, leftMargin + 10 + 15, firstPageY, skillsLayout, canvas);
                            firstPageY += skillsLayout.getHeight();

                        } else {
                            // This runs again for every row routed to thirdPageCanvas.
                            startThirdColumnPage(document);

                            thirdPageStarted = true;
                            thirdPageFull = true;

                            fourthPageY += lineSpacing / 2;
                            thirdPageCanvas.drawText("•  ", leftMargin + 10, fourthPageY + bodyTextSize2, skillsTextPaint2);

                            // Level box 1
                            float circleX1 = thirdPageCanvas.getWidth() - 150;
                            float circleY1 = fourthPageY + bodyTextSize2 - 7;
                            float circleX2 = thirdPageCanvas.getWidth() - 140;

                            EditTextHelper.drawDot(fourthPageY, bodyTextSize2, 3.0F, thirdPageCanvas, circleX1, circleY1, circleX2, timelinePaint);

                            if (myValModify < 2)
                                timelinePaint.setStyle(Paint.Style.STROKE);
                            else
                                timelinePaint.setStyle(Paint.Style.FILL);

                            // Level box 2
                            circleX1 = thirdPageCanvas.getWidth() - 130;
                            circleY1 = fourthPageY + bodyTextSize2 - 7;
                            circleX2 = thirdPageCanvas.getWidth() - 120;

                            EditTextHelper.drawDot(fourthPageY, bodyTextSize2, 3.0F, thirdPageCanvas, circleX1, circleY1, circleX2, timelinePaint);

                            if (myValModify < 3)
                                timelinePaint.setStyle(Paint.Style.STROKE);
                            else
                                timelinePaint.setStyle(Paint.Style.FILL);

                            // Level box 3
                            circleX1 = thirdPageCanvas.getWidth() - 110;
                            circleY1 = fourthPageY + bodyTextSize2 - 7;
                            circleX2 = thirdPageCanvas.getWidth() - 100;

                            EditTextHelper.drawDot(fourthPageY, bodyTextSize2, 3.0F, thirdPageCanvas, circleX1, circleY1, circleX2, timelinePaint);

                            if (myValModify < 4)
                                timelinePaint.setStyle(Paint.Style.STROKE);
                            else
                                timelinePaint.setStyle(Paint.Style.FILL);

                            // Level box 4
                            circleX1 = thirdPageCanvas.getWidth() - 90;
                            circleY1 = fourthPageY + bodyTextSize2 - 7;
                            circleX2 = thirdPageCanvas.getWidth() - 80;

                            EditTextHelper.drawDot(fourthPageY, bodyTextSize2, 3.0F, thirdPageCanvas, circleX1, circleY1, circleX2, timelinePaint);

                            if (myValModify < 5)
                                timelinePaint.setStyle(Paint.Style.STROKE);
                            else
                                timelinePaint.setStyle(Paint.Style.FILL);

                            // Level box 5
                            circleX1 = thirdPageCanvas.getWidth() - 70;
                            circleY1 = fourthPageY + bodyTextSize2 - 7;
                            circleX2 = thirdPageCanvas.getWidth() - 60;

                            EditTextHelper.drawDot(fourthPageY, bodyTextSize2, 3.0F, thirdPageCanvas, circleX1, circleY1, circleX2, timelinePaint);

                            thirdPageCanvas.save();
                            // The layout draws from its own origin, so the canvas is shifted to
                            // put the layout's top-left at the text column and cursor. restore
                            // undoes the shift before the next row's bullet and boxes are drawn.
                            thirdPageCanvas.translate(leftMargin + 10 + 15, fourthPageY);
                            skillsLayout.draw(thirdPageCanvas);
                            thirdPageCanvas.restore();
                            // Advancing by the full layout height keeps the next row below every
                            // wrapped line of this one.
                            fourthPageY += skillsLayout.getHeight();
                        }
                    } else {
                        // This runs again for every row routed to secondPageCanvas.
                        advanceSecondPage(document);

                        secondPageStarted = true;
                        secondPageFull = true;

                        secondPageY2 += lineSpacing / 2;
                        secondPageCanvas.drawText("•  ", leftMargin + 10, secondPageY2 + bodyTextSize2, skillsTextPaint2);

                        // Level box 1
                        float circleX1 = secondPageCanvas.getWidth() - 150;
                        float circleY1 = secondPageY2 + bodyTextSize2 - 7;
                        float circleX2 = secondPageCanvas.getWidth() - 140;

                        EditTextHelper.drawDot(secondPageY2, bodyTextSize2, 3.0F, secondPageCanvas, circleX1, circleY1, circleX2, timelinePaint);

                        if (myValModify < 2)
                            timelinePaint.setStyle(Paint.Style.STROKE);
                        else
                            timelinePaint.setStyle(Paint.Style.FILL);

                        // Level box 2
                        circleX1 = secondPageCanvas.getWidth() - 130;
                        circleY1 = secondPageY2 + bodyTextSize2 - 7;
                        circleX2 = secondPageCanvas.getWidth() - 120;

                        EditTextHelper.drawDot(secondPageY2, bodyTextSize2, 3.0F, secondPageCanvas, circleX1, circleY1, circleX2, timelinePaint);

                        if (myValModify < 3)
                            timelinePaint.setStyle(Paint.Style.STROKE);
                        else
                            timelinePaint.setStyle(Paint.Style.FILL);

                        // Level box 3
                        circleX1 = secondPageCanvas.getWidth() - 110;
                        circleY1 = secondPageY2 + bodyTextSize2 - 7;
                        circleX2 = secondPageCanvas.getWidth() - 100;

                        EditTextHelper.drawDot(secondPageY2, bodyTextSize2, 3.0F, secondPageCanvas, circleX1, circleY1, circleX2, timelinePaint);

                        if (myValModify < 4)
                            timelinePaint.setStyle(Paint.Style.STROKE);
                        else
                            timelinePaint.setStyle(Paint.Style.FILL);

                        // Level box 4
                        circleX1 = secondPageCanvas.getWidth() - 90;
                        circleY1 = secondPageY2 + bodyTextSize2 - 7;
                        circleX2 = secondPageCanvas.getWidth() - 80;

                        EditTextHelper.drawDot(secondPageY2, bodyTextSize2, 3.0F, secondPageCanvas, circleX1, circleY1, circleX2, timelinePaint);

                        if (myValModify < 5)
                            timelinePaint.setStyle(Paint.Style.STROKE);
                        else
                            timelinePaint.setStyle(Paint.Style.FILL);

                        // Level box 5
                        circleX1 = secondPageCanvas.getWidth() - 70;
                        circleY1 = secondPageY2 + bodyTextSize2 - 7;
                        circleX2 = secondPageCanvas.getWidth() - 60;

                        EditTextHelper.drawDot(secondPageY2, bodyTextSize2, 3.0F, secondPageCanvas, circleX1, circleY1, circleX2, timelinePaint);

                        secondPageCanvas.save();
                        secondPageCanvas.translate(leftMargin + 10 + 15, secondPageY2);
                        skillsLayout.draw(secondPageCanvas);
                        secondPageCanvas.restore();
                        secondPageY2 += skillsLayout.getHeight();
                    }
                } else {
                    // This runs again for every row routed here, not only the first one that
                    // overflows.
                    advanceFirstPage(document, page);

                    firstColumnBreak = true;
                    firstPageFull = true;

                    secondPageY += lineSpacing / 2;
                    firstPageCanvas.drawText("•  ", leftMargin + 10, secondPageY + bodyTextSize2, skillsTextPaint2);

                    // Level box 1
                    float circleX1 = firstPageCanvas.getWidth() - 150;
                    float circleY1 = secondPageY + bodyTextSize2 - 7;
                    float circleX2 = firstPageCanvas.getWidth() - 140;

                    EditTextHelper.drawDot(secondPageY, bodyTextSize2, 3.0F, firstPageCanvas, circleX1, circleY1, circleX2, timelinePaint);

                    if (myValModify < 2)
                        timelinePaint.setStyle(Paint.Style.STROKE);
                    else
                        timelinePaint.setStyle(Paint.Style.FILL);

                    // Level box 2
                    circleX1 = firstPageCanvas.getWidth() - 130;
                    circleY1 = secondPageY + bodyTextSize2 - 7;
                    circleX2 = firstPageCanvas.getWidth() - 120;

                    EditTextHelper.drawDot(secondPageY, bodyTextSize2, 3.0F, firstPageCanvas, circleX1, circleY1, circleX2, timelinePaint);

                    if (myValModify < 3)
                        timelinePaint.setStyle(Paint.Style.STROKE);
                    else
                        timelinePaint.setStyle(Paint.Style.FILL);

                    // Level box 3
                    circleX1 = firstPageCanvas.getWidth() - 110;
                    circleY1 = secondPageY + bodyTextSize2 - 7;
                    circleX2 = firstPageCanvas.getWidth() - 100;

                    EditTextHelper.drawDot(secondPageY, bodyTextSize2, 3.0F, firstPageCanvas, circleX1, circleY1, circleX2, timelinePaint);

                    if (myValModify < 4)
                        timelinePaint.setStyle(Paint.Style.STROKE);
                    else
                        timelinePaint.setStyle(Paint.Style.FILL);

                    // Level box 4
                    circleX1 = firstPageCanvas.getWidth() - 90;
                    circleY1 = secondPageY + bodyTextSize2 - 7;
                    circleX2 = firstPageCanvas.getWidth() - 80;

                    EditTextHelper.drawDot(secondPageY, bodyTextSize2, 3.0F, firstPageCanvas, circleX1, circleY1, circleX2, timelinePaint);

                    if (myValModify < 5)
                        timelinePaint.setStyle(Paint.Style.STROKE);
                    else
                        timelinePaint.setStyle(Paint.Style.FILL);

                    // Level box 5
                    circleX1 = firstPageCanvas.getWidth() - 70;
                    circleY1 = secondPageY + bodyTextSize2 - 7;
                    circleX2 = firstPageCanvas.getWidth() - 60;

                    EditTextHelper.drawDot(secondPageY, bodyTextSize2, 3.0F, firstPageCanvas, circleX1, circleY1, circleX2, timelinePaint);

                    firstPageCanvas.save();
                    firstPageCanvas.translate(leftMargin + 10 + 15, secondPageY);
                    skillsLayout.draw(firstPageCanvas);
                    firstPageCanvas.restore();
                    secondPageY += skillsLayout.getHeight();
                }
            }
            // These run once, after all rows are drawn, whichever canvas the last row used.
            flushPage();
            advanceColumn(document);
        }
    }

}
