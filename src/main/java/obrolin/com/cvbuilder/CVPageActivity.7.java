package obrolin.com.cvbuilder;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.ColorUtils;
import java.util.ArrayList;

import common.app.draw.util.EditTextHelper;

public class CVPageActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    //Header
    public TextView headerView;
    //Canvas
    public Canvas firstPageCanvas, secondPageCanvas, thirdPageCanvas;
    //COLORS
    public int primaryColorDark, secondaryColor, accentColor, secondaryColorLightest, textColor, lineColor, boxBackColor,
            headingBarColor, footerColor, footerTextColor, subtitleColor, highlightTextColor;
    /**
     * Header values are drawn as given. textNameVal must be set before drawResumePage, because it
     * is drawn without a check.
     */
    public String textNameVal, designationVal, phoneVal, linkedInVal, githubVal, addressVal, webSiteVal, mailVal;
    /**
     * These are parallel lists in which index i across the lists is one entry. The string "-"
     * marks a field to skip.
     */
    public ArrayList<String> educationSchoolNameVal, educationDegreeVal, educationYearVal, educationScoreVal,
            experienceYearVal, experienceCompanyNameVal, experienceRoleOrTitleVal, experienceDetailVal;
    // Vertical write positions on the current page and on its overflow canvases
    public int firstPageY, secondPageY, secondPageY2, fourthPageY;
    public int leftMargin;
    //FLAGS
    public boolean firstPageFull, secondPageFull, thirdPageFull, firstColumnBreak, secondColumnBreak, thirdPageStarted;
    //TextSize
    public float headingTextSize = 15;
    public float bodyTextSize = 14;
    public float bodyTextSize2 = 12;
    public float captionTextSize = 13;

    /**
     * When a write cursor passes this y, output moves to the next overflow canvas.
     */
    public int pageBottomLimit = 850;
    /**
     * This spacing is added on top of half the text size on every heading and body line advance.
     */
    public int lineSpacing = 14;

    public boolean secondPageStarted = false;


    /**
     * Draws the full resume onto canvas and continues onto the overflow canvases when the cursors
     * pass pageBottomLimit. The header is drawn first, then the contacts, education and
     * experience, then the other sections in a fixed order.
     */
    public final void drawResumePage(
            Canvas canvas,
            int pageWidth,
            int sectionStyle,
            PdfDocument pdfDocument,
            PdfDocument.Page page, int primaryColor, int primaryCalmColor, int primaryLightestColor) {
        // These cursors are fields that the section drawers move. Resetting them here keeps a
        // second render from starting where the previous one stopped.
        firstPageY = 35;
        secondPageY = 35;
        secondPageY2 = 35;
        fourthPageY = 35;
        leftMargin = 15;

        Paint highlightPaint = EditTextHelper.createFillPaint(primaryColor);
        /*--------------------DRAWING RECTANGLE------------------------*/
        canvas.drawRect(75, 30, canvas.getWidth() - 75, 130, highlightPaint);
        //Just for name
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER); // center text
        paint.setTextSize(27); // adjust size to fit inside your rect
        paint.setTypeface(ResourcesCompat.getFont(this, R.font.open_sans_extrabold));

        paint.setColor(Color.rgb(0, 0, 0));
        // The name baseline lands at 40 + 35 = 75, inside the header box spanning 30 to 130.
        firstPageY += 5;
        canvas.drawText(textNameVal, pageWidth / 2, firstPageY + 35, paint);

        //Browsing The Designation
        if (designationVal != null && !designationVal.isEmpty()) {
            Paint paint4 = new Paint();
            paint4.setTextAlign(Paint.Align.CENTER); // center text
            paint4.setTextSize(bodyTextSize2); // adjust size to fit inside your rect
            paint.setTypeface(ResourcesCompat.getFont(this, R.font.open_sans_extrabold));

            paint4.setLetterSpacing(0.1f);
            paint4.setColor(Color.rgb(0, 0, 0));
            // The designation baseline lands at 45 + 58 = 103, still inside the header box.
            firstPageY += 5;
            canvas.drawText(EditTextHelper.joinText(EditTextHelper.decorate("- "), designationVal, " -"), pageWidth / 2, firstPageY + 58, paint4);

        }
        TextPaint phonePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        phonePaint.setTextSize((int) bodyTextSize2);
        phonePaint.setLetterSpacing(0.1f);
        phonePaint.setTypeface(ResourcesCompat.getFont(this, R.font.lora));

        // The values and icons are parallel arrays, so icons[c] must be the icon for
        // contactValues[c].
        String[] contactValues = {phoneVal, mailVal, linkedInVal, githubVal, addressVal, webSiteVal};
        int[] icons = {R.drawable.phone_black, R.drawable.email_black, R.drawable.linked_dark, R.drawable.github_dark, R.drawable.location_dark, R.drawable.language_dark};

        // The education column starts at the horizontal center at y 150. The contact rows start at
        // 175 after the first 25 step.
        int educationRowOffset = 150;
        int heightRowOffset = 150;
        int drwableIndex = 0;
        // At most three contact rows are drawn
        for (int c = 0; c < contactValues.length; c++) {
            String contact = contactValues[c];
            // Only the first three non-empty contacts are drawn, and later ones are dropped. The
            // icon is still picked by the value's position c, so a skipped entry never shifts the
            // icons.
            if (contact != null && !contact.equals("") && drwableIndex < 3) {
                drwableIndex++;
                heightRowOffset += 25;
                // The phone (index 0) and the address (index 4) use primaryLightestColor, and
                // every other contact uses accentColor.
                if (c == 0 || c == 4) {
                    phonePaint.setColor(primaryLightestColor);
                } else {
                    phonePaint.setColor(accentColor);
                }
                // The icon fills a 20 by 20 box at x 60 to 80, starting 5 above the row offset.
                canvas.drawBitmap(getBitmapFromVectorDrawable(icons[c]), null, new Rect(60, heightRowOffset - 5, 80, heightRowOffset + 15), null);

                StaticLayout phoneLayout = new StaticLayout(
                        contact,
                        phonePaint,
                        EditTextHelper.measureWidth(canvas, 2, -90),
                        Layout.Alignment.ALIGN_NORMAL,
                        1f, 0f, false
                );

                canvas.save();
                canvas.translate(85, heightRowOffset);
                phoneLayout.draw(canvas);
                canvas.restore();
                // Each row advances by its wrapped text height plus 5, and the next row adds 25
                // more.
                heightRowOffset += phoneLayout.getHeight() + 5;
            }
        }

        // One slanted accent bar per drawn contact row
        if (drwableIndex > 0) {
            canvas.save();
            canvas.rotate(30);
            canvas.drawRect(0, 130, 140, 137, highlightPaint);
            canvas.restore();
        }
        if (drwableIndex > 1) {
            canvas.save();
            canvas.rotate(30);
            canvas.drawRect(0, 166, 160, 173, highlightPaint);
            canvas.restore();
        }
        if (drwableIndex > 2) {
            canvas.save();
            canvas.rotate(30);
            canvas.drawRect(0, 202, 177, 209, highlightPaint);
            canvas.restore();
        }

        // The education lists are read by the same index as educationScoreVal. All four must hold
        // at least as many entries, and "-" marks an empty field.
        if (educationScoreVal != null && !educationScoreVal.isEmpty()) {
            phonePaint.setColor(primaryLightestColor);

            for (int i = 0; i < educationScoreVal.size(); i++) {

                // A "-" school name skips only the name line. The year and score for that index
                // are still drawn.
                if (!(educationSchoolNameVal.get(i).equals("-"))) {
                    StaticLayout phoneLayout;
                    if (!(educationDegreeVal.get(i).equals("-"))) {
                        String NamePlusDegree = educationSchoolNameVal.get(i) + "- " + educationDegreeVal.get(i);
                        phoneLayout = new StaticLayout(NamePlusDegree, phonePaint, EditTextHelper.measureWidth(canvas, 2, -20), Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
                    }
                    else {
                        phoneLayout = new StaticLayout(educationSchoolNameVal.get(i), phonePaint, EditTextHelper.measureWidth(canvas, 2, -10), Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);

                    }
                    canvas.save();
                    canvas.translate(canvas.getWidth() / 2, educationRowOffset + 10);
                    phoneLayout.draw(canvas);
                    canvas.restore();
                    educationRowOffset += phoneLayout.getHeight() + 5;

                }
                TextPaint paint3 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                paint3.setTextSize((int) (bodyTextSize2 - 1));
                paint3.setColor(primaryCalmColor);
                paint3.setTypeface(selectTypeface());
                paint3.setLetterSpacing(0.1f);
                if (!(educationYearVal.get(i).equals("-"))) {
                    // The year is right-aligned (ALIGN_OPPOSITE) and the score is left-aligned at
                    // the same row offset, so both share one line in the right-hand column.
                    StaticLayout layout = new StaticLayout(educationYearVal.get(i), paint3, EditTextHelper.measureWidth(canvas, 2, -65), Layout.Alignment.ALIGN_OPPOSITE, 1f, 0f, false);
                    canvas.save();
                    EditTextHelper.drawLayoutAt(canvas, canvas.getWidth() / 2, educationRowOffset + 10, layout, canvas);
                }

                int scoreHeight;
                if (!(educationScoreVal.get(i).equals("-"))) {
                    StaticLayout yearLayout = new StaticLayout(educationScoreVal.get(i), paint3, EditTextHelper.measureWidth(canvas, 2, -65), Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
                    canvas.save();
                    canvas.translate(canvas.getWidth() / 2, educationRowOffset + 10);
                    yearLayout.draw(canvas);
                    scoreHeight = yearLayout.getHeight();
                    canvas.restore();
                } else {
                    scoreHeight = 0;
                }
                scoreHeight += 10;
                // scoreHeight is only the score layout height plus 10, so the max nearly always
                // picks offset + 25. For example, a score layout of height 16 gives 26, and an
                // offset of 200 gives max(26, 225) = 225.
                educationRowOffset = Math.max(scoreHeight, educationRowOffset + 25);

            }
        }
        // Experience starts 40 below whichever column ended lower. For example, contacts ending at
        // 260 and education at 225 give 300.
        this.firstPageY = Math.max(educationRowOffset, heightRowOffset) + 40;
        // This is the primary color moved 70% of the way toward black. It is used for headings and
        // passed to every later section.
        int color = ColorUtils.blendARGB(primaryColor, Color.BLACK, 0.7f);
        leftMargin += 10;
        // Year text is right-aligned at right - 30, 40 in from the page edge.
        int right = pageWidth - 10;

        if (experienceCompanyNameVal != null && !experienceCompanyNameVal.isEmpty()) {

            Paint headingPaint = new Paint();
            headingPaint.setTextSize(headingTextSize);
            headingPaint.setLetterSpacing(0.1f);
            headingPaint.setTypeface(selectTypeface());
            Paint paints = new Paint();
            paints.setColor(Color.rgb(255, 215, 0));

            int columnWidth3;
            // Continue on the first overflow canvas that still has room once the page is full
            if ((firstPageY > pageBottomLimit || firstPageFull) && secondPageY <= pageBottomLimit) {

                advanceFirstPage(pdfDocument, page);
                firstColumnBreak = true;
                firstPageFull = true;
                // Styles 4, 5 and 6 draw a filled bar from y - headingTextSize to y +
                // headingTextSize, 30 units tall at size 15, with the heading centered on it. The
                // other styles draw left-aligned heading text in the darkened color.
                if (sectionStyle == 4 || sectionStyle == 5 || sectionStyle == 6) {
                    Paint Paint1 = EditTextHelper.createFillPaint(color);
                    firstPageCanvas.drawRect(12, secondPageY - headingTextSize, firstPageCanvas.getWidth() - 15, secondPageY + headingTextSize, Paint1);
                    headingPaint.setColor(highlightTextColor);
                    // secondPageY is an int, so adding the float half heading size truncates. With
                    // headingTextSize 15, 35 + 7.5 becomes 42. The same narrowing applies to every
                    // float step added to the int cursors.
                    secondPageY += headingTextSize / 2; // shift down by half or so
                    headingPaint.setTextAlign(Paint.Align.CENTER);   // letters centered horizontally
                    firstPageCanvas.drawText("EXPERIENCE", firstPageCanvas.getWidth() / 2, secondPageY, headingPaint);
                    secondPageY += 5;
                } else {
                    headingPaint.setColor(color);
                    headingPaint.setTextAlign(Paint.Align.LEFT);
                    firstPageCanvas.drawText("EXPERIENCE", leftMargin, secondPageY, headingPaint);
                    secondPageY += headingTextSize / 2;
                }
                columnWidth3 = firstPageCanvas.getWidth();
            } else if ((secondPageY > pageBottomLimit || secondPageFull) && secondPageY2 <= pageBottomLimit) {
                advanceSecondPage(pdfDocument);
                secondColumnBreak = true;
                secondPageFull = true;

                if (sectionStyle == 4 || sectionStyle == 5 || sectionStyle == 6) {

                    Paint Paint1 = EditTextHelper.createFillPaint(color);
                    secondPageCanvas.drawRect(12, secondPageY2 - headingTextSize, secondPageCanvas.getWidth() - 15, secondPageY2 + headingTextSize, Paint1);
                    headingPaint.setColor(highlightTextColor);
                    secondPageY2 += headingTextSize / 2; // shift down by half or so
                    headingPaint.setTextAlign(Paint.Align.CENTER);   // letters centered horizontally
                    secondPageCanvas.drawText("EXPERIENCE", secondPageCanvas.getWidth() / 2, secondPageY2, headingPaint);
                    secondPageY2 += 5;
                }
                else {
                    headingPaint.setColor(color);
                    headingPaint.setTextAlign(Paint.Align.LEFT);
                    secondPageCanvas.drawText("EXPERIENCE", leftMargin, secondPageY2, headingPaint);
                    secondPageY2 += (headingTextSize / 2);

                }
                columnWidth3 = secondPageCanvas.getWidth();
            } else if (secondPageY2 > pageBottomLimit || thirdPageFull) {
                startThirdColumnPage(pdfDocument);
                thirdPageStarted = true;
                thirdPageFull = true;
                if (sectionStyle == 4 || sectionStyle == 5 || sectionStyle == 6) {

                    Paint Paint1 = EditTextHelper.createFillPaint(color);
                    thirdPageCanvas.drawRect(12, fourthPageY - headingTextSize, thirdPageCanvas.getWidth() - 15, fourthPageY + headingTextSize, Paint1);
                    headingPaint.setColor(highlightTextColor);
                    fourthPageY += headingTextSize / 2; // shift down by half or so
                    headingPaint.setTextAlign(Paint.Align.CENTER);   // letters centered horizontally
                    thirdPageCanvas.drawText("EXPERIENCE", thirdPageCanvas.getWidth() / 2, fourthPageY, headingPaint);
                    fourthPageY += 5;
                }
                else {
                    headingPaint.setColor(color);
                    headingPaint.setTextAlign(Paint.Align.LEFT);
                    thirdPageCanvas.drawText("EXPERIENCE", leftMargin, fourthPageY, headingPaint);
                    fourthPageY += headingTextSize / 2;
                }
                columnWidth3 = thirdPageCanvas.getWidth();

            } else {

                if (sectionStyle == 4 || sectionStyle == 5 || sectionStyle == 6) {

                    Paint paint4 = EditTextHelper.createFillPaint(color);
                    canvas.drawRect(12, this.firstPageY - headingTextSize, canvas.getWidth() - 15, this.firstPageY + headingTextSize, paint4);
                    headingPaint.setColor(highlightTextColor);
                    this.firstPageY += headingTextSize / 2; // shift down by half or so
                    canvas.drawText("EXPERIENCE", EditTextHelper.alignedX(headingPaint, Paint.Align.CENTER, canvas, 2), this.firstPageY, headingPaint);
                    this.firstPageY += 5;
                } else {
                    headingPaint.setColor(color);
                    headingPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText("EXPERIENCE", leftMargin, this.firstPageY, headingPaint);
                    this.firstPageY += headingTextSize / 2;
                }
                columnWidth3 = canvas.getWidth();
            }

            // The body column is 50 narrower than the canvas, and detail text wraps at a further
            // 20 less. A 595-wide canvas, for example, wraps at 525.
            columnWidth3 -= 50;
            for (int i = 0; i < experienceCompanyNameVal.size(); i++) {

                if (!experienceCompanyNameVal.get(i).equals("-")) {


                    Paint paint6 = new Paint();
                    EditTextHelper.applyTextStyle(paint6, Paint.Align.LEFT, primaryLightestColor, this);
                    paint6.setTextSize(bodyTextSize);
                    // firstPageY advances before the overflow test, even when the line ends up on
                    // an overflow canvas. A page that has overflowed once therefore stays above
                    // pageBottomLimit.
                    this.firstPageY += (bodyTextSize / 2) + lineSpacing;
                    if ((firstPageY > pageBottomLimit || firstPageFull) && secondPageY <= pageBottomLimit) {
                        advanceFirstPage(pdfDocument, page);
                        firstColumnBreak = true;
                        secondPageY += (bodyTextSize / 2) + lineSpacing;

                        firstPageCanvas.drawText(experienceCompanyNameVal.get(i), leftMargin + 10, secondPageY, paint6);
                        firstPageFull = true;

                    }
                    else if ((secondPageY > pageBottomLimit || secondPageFull) && secondPageY2 <= pageBottomLimit) {
                        advanceSecondPage(pdfDocument);

                        secondColumnBreak = true;
                        secondPageFull = true;
                        secondPageY2 += (bodyTextSize / 2) + lineSpacing;
                        secondPageCanvas.drawText(experienceCompanyNameVal.get(i), leftMargin + 10, secondPageY2, paint6);

                    }
                    else if (secondPageY2 > pageBottomLimit || thirdPageFull) {
                        startThirdColumnPage(pdfDocument);

                        thirdPageStarted = true;
                        thirdPageFull = true;
                        fourthPageY += (bodyTextSize / 2) + lineSpacing;
                        thirdPageCanvas.drawText(experienceCompanyNameVal.get(i), leftMargin + 10, fourthPageY, paint6);

                    }
                    else {
                        canvas.drawText(experienceCompanyNameVal.get(i), leftMargin + 10, this.firstPageY, paint6);
                    }

                }
                // The year is drawn at the cursor of the company line plus 8 without advancing it,
                // so it sits right-aligned at right - 30 on that same line.
                if (!experienceYearVal.get(i).equals("-")) {
                    Paint paint6 = new Paint();
                    EditTextHelper.applyTextStyle(paint6, Paint.Align.RIGHT, primaryCalmColor, this);
                    paint6.setTextSize(bodyTextSize2);
                    if ((firstPageY > pageBottomLimit || firstPageFull) && secondPageY <= pageBottomLimit) {
                        advanceFirstPage(pdfDocument, page);
                        firstColumnBreak = true;
                        firstPageCanvas.drawText(experienceYearVal.get(i), right - 30, secondPageY + 8, paint6);
                        firstPageFull = true;

                    }
                    else if ((secondPageY > pageBottomLimit || secondPageFull) && secondPageY2 <= pageBottomLimit) {
                        advanceSecondPage(pdfDocument);

                        secondColumnBreak = true;
                        secondPageFull = true;
                        secondPageCanvas.drawText(experienceYearVal.get(i), right - 30, secondPageY2 + 8, paint6);

                    }
                    else if (secondPageY2 > pageBottomLimit || thirdPageFull) {
                        startThirdColumnPage(pdfDocument);

                        thirdPageStarted = true;
                        thirdPageFull = true;
                        thirdPageCanvas.drawText(experienceYearVal.get(i), right - 30, fourthPageY + 8, paint6);

                    }
                    else {
                        canvas.drawText(experienceYearVal.get(i), right - 30, firstPageY + 8, paint6);
                    }

                }
                if (!experienceRoleOrTitleVal.get(i).equals("-")) {
                    Paint paint6 = new Paint();
                    EditTextHelper.applyTextStyle(paint6, Paint.Align.LEFT, primaryCalmColor, this);
                    paint6.setTextSize(bodyTextSize2);
                    // The role line advances by 12 / 2 + 14 = 20, while the company line advances
                    // by 14 / 2 + 14 = 21.
                    firstPageY += (bodyTextSize2 / 2) + lineSpacing;

                    if ((firstPageY > pageBottomLimit || firstPageFull) && secondPageY <= pageBottomLimit) {
                        advanceFirstPage(pdfDocument, page);
                        firstColumnBreak = true;
                        secondPageY += (bodyTextSize2 / 2) + lineSpacing;

                        firstPageCanvas.drawText(experienceRoleOrTitleVal.get(i), leftMargin + 10, secondPageY, paint6);
                        firstPageFull = true;

                    }
                    else if ((secondPageY > pageBottomLimit || secondPageFull) && secondPageY2 <= pageBottomLimit) {
                        advanceSecondPage(pdfDocument);

                        secondColumnBreak = true;
                        secondPageFull = true;
                        secondPageY2 += (bodyTextSize2 / 2) + lineSpacing;
                        secondPageCanvas.drawText(experienceRoleOrTitleVal.get(i), leftMargin + 10, secondPageY2, paint6);

                    }
                    else if (secondPageY2 > pageBottomLimit || thirdPageFull) {
                        startThirdColumnPage(pdfDocument);

                        thirdPageStarted = true;
                        thirdPageFull = true;
                        fourthPageY += (bodyTextSize2 / 2) + lineSpacing;
                        thirdPageCanvas.drawText(experienceRoleOrTitleVal.get(i), leftMargin + 10, fourthPageY, paint6);

                    }
                    else {
                        canvas.drawText(experienceRoleOrTitleVal.get(i), leftMargin + 10, this.firstPageY, paint6);
                    }

                }
                if (!experienceDetailVal.get(i).equals("-")) {
                    TextPaint paint5 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                    paint5.setTextSize((int) bodyTextSize2);
                    paint5.setColor(primaryCalmColor);
                    paint5.setTypeface(selectTypeface());

                    StaticLayout layout = new StaticLayout(
                            experienceDetailVal.get(i),
                            paint5,
                            columnWidth3 - 20,
                            Layout.Alignment.ALIGN_NORMAL,
                            1f, 0f, false
                    );
                    // lineSpacing is an int, so this adds 7 as a gap above the detail block.
                    firstPageY += (lineSpacing / 2);
                    // For details, the overflow test uses EditTextHelper.lineBottom of the whole
                    // layout at each candidate cursor rather than the bare cursor. A wrapped block
                    // is placed as a unit on one canvas.
                    int fy = EditTextHelper.lineBottom(layout, firstPageY, 3);
                    int sy = EditTextHelper.lineBottom(layout, secondPageY, 3);
                    int ty = EditTextHelper.lineBottom(layout, secondPageY2, 3);
                    if ((fy > pageBottomLimit || firstPageFull) && sy <= pageBottomLimit) {
                        advanceFirstPage(pdfDocument, page);
                        firstColumnBreak = true;
                        secondPageY += (lineSpacing / 2);
                        firstPageFull = true;
                        firstPageCanvas.save();
                        firstPageCanvas.translate(leftMargin + 10, secondPageY);
                        layout.draw(firstPageCanvas);
                        firstPageCanvas.restore();
                        secondPageY += layout.getHeight();

                    }
                    else if ((sy > pageBottomLimit || secondPageFull) && ty <= pageBottomLimit) {
                        advanceSecondPage(pdfDocument);

                        secondColumnBreak = true;
                        secondPageFull = true;
                        secondPageCanvas.save();
                        secondPageCanvas.translate(leftMargin + 10, secondPageY2);

                        layout.draw(secondPageCanvas);
                        secondPageCanvas.restore();
                        secondPageY2 += layout.getHeight();



                    } else if (ty > pageBottomLimit || thirdPageFull) {
                        startThirdColumnPage(pdfDocument);

                        thirdPageStarted = true;
                        thirdPageFull = true;
                        thirdPageCanvas.save();
                        thirdPageCanvas.translate(leftMargin + 10, fourthPageY);
                        layout.draw(thirdPageCanvas);
                        thirdPageCanvas.restore();
                        fourthPageY += layout.getHeight();

                    }
                    else {
                        // Draw on current page
                        canvas.save();
                        EditTextHelper.drawLayoutAt(canvas, leftMargin + 10, firstPageY, layout, canvas);
                        // The cursor moves down by the full wrapped height, so the next entry
                        // starts below the last detail line.
                        firstPageY += layout.getHeight();

                    }
                }

            }

            // These are called once after the whole experience list, not once per entry.
            finishEntry();
            advanceColumn(pdfDocument);
        }
        // The remaining sections share the cursor fields and Full flags, so this call order
        // decides where each section lands on the pages.
        drawProjectSection(canvas, right, color, pdfDocument, page, primaryCalmColor, primaryLightestColor, sectionStyle);
        drawPublications(canvas, color, pdfDocument, page, primaryCalmColor, primaryLightestColor, sectionStyle);
        drawSkills2(canvas, primaryColor, color, pdfDocument, page, primaryCalmColor, sectionStyle);
        drawCertifications(canvas, color, pdfDocument, page, primaryCalmColor, sectionStyle);
        drawSectionA(canvas, color, pdfDocument, page, primaryCalmColor, sectionStyle);
        drawSectionB(canvas, color, pdfDocument, page, primaryCalmColor, sectionStyle);
        drawInterests(canvas, color, pdfDocument, page, primaryCalmColor, sectionStyle);
        drawLanguageSection(canvas, color, pdfDocument, page, primaryCalmColor, sectionStyle);
    }

}
