package obrolin.com.cvbuilder;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import common.app.drawing.helpers.EditTextHelper;
import java.util.ArrayList;

/**
 * Activity whose public fields hold the running PDF layout state: one Y cursor per canvas and one
 * "full" flag per page. Section drawers such as EducationDrawing read and update these fields.
 */
public class CVPageActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    public TextView headerView;
    public Canvas firstPageCanvas;
    public Canvas secondPageCanvas;
    public int pageNumber;
    public Canvas thirdPageCanvas;
    public ArrayList<String> educationSchoolNameVal;
    public ArrayList<String> educationScoreVal;
    public ArrayList<String> educationYearVal;
    public int currentSectionIndex;
    public int firstPageY;
    public int secondPageY;
    public int secondPageY2;
    public int fourthPageY;
    public int leftMargin;
    public int highlightTextColor;
    public boolean firstPageFull;
    public boolean secondPageFull;
    public boolean thirdPageFull;
    public boolean firstColumnBreak;
    public boolean secondPageStarted;
    public boolean thirdPageStarted;
    public int columnStartX = 0;
    /**
     * Text sizes double as pixel offsets when the Y cursors move, so changing a size also changes
     * the vertical spacing.
     */
    public float headingTextSize = 15.0F;
    public float bodyTextSize = 14.0F;
    public float bodyTextSize2 = 12.0F;
    public float captionTextSize = 13.0F;
    /**
     * Maximum Y coordinate before a page is considered full
     */
    public int pageBottomLimit = 850;
    public int defaultPadding = 20;
    /**
     * Line spacing between text items
     */
    public int lineSpacing = 14;
    public boolean accentBarDrawn3 = false;

    // Each draw goes to the first page that still has room; a full page opens the next one.
    public final void EducationDrawing(Canvas canvas, int pageWidth, int headingColor, PdfDocument pdfDocument,
            PdfDocument.Page page, int detailTextColor, int bodyTextColor, int sectionType) {
        // A null or empty score list skips the heading and all entries, but the closing padding
        // and advanceColumn at the end still run.
        ArrayList<String> educationScoreVal = this.educationScoreVal;
        if (educationScoreVal != null && !educationScoreVal.isEmpty()) {

            Paint paint = new Paint();

            paint.setTextSize(headingTextSize);
            paint.setTypeface(selectTypeface());
            Paint fillColor = new Paint();
            fillColor.setColor(Color.rgb(255, 215, 0));
            // && binds tighter than ||, so this reads (A && B) || C. A secondPageY past the limit
            // sends the draw deeper even when firstPageFull is set. Each canvas has its own
            // cursor: canvas uses firstPageY, firstPageCanvas uses secondPageY, secondPageCanvas
            // uses secondPageY2 and thirdPageCanvas uses fourthPageY.
            if (firstPageY <= pageBottomLimit && !firstPageFull || secondPageY > pageBottomLimit) {
                if (secondPageY <= pageBottomLimit && !secondPageFull || secondPageY2 > pageBottomLimit) {
                    if (secondPageY2 <= pageBottomLimit && !thirdPageFull) {
                        // Section types 4, 5 and 6 get a filled band with a centred heading. All
                        // other types get a left-aligned heading with a rule under it.
                        if (sectionType != 4 && sectionType != 5 && sectionType != 6) {
                            paint.setColor(headingColor);
                            paint.setTextAlign(Paint.Align.LEFT);
                            canvas.drawText("Education", leftMargin, firstPageY, paint);
                            // With the defaults and Y = 100: the rule is drawn at (int) 107.5 =
                            // 107, and the next line starts at (int)(7.0 + 14 + 107) = 128.
                            firstPageY = (int) (headingTextSize / 2.0F + firstPageY);
                            canvas.drawLine(leftMargin, firstPageY, pageWidth - 15, firstPageY, paint);
                            firstPageY = (int) (bodyTextSize / 2.0F + lineSpacing + firstPageY);
                        } else {
                            Paint blockPaint = EditTextHelper.colorPaint(headingColor);
                            // The band spans one heading size above and below the cursor: 85 to
                            // 115 when Y = 100. It ends at the canvas width minus 15, not at
                            // pageWidth.
                            canvas.drawRect(12.0F, firstPageY - headingTextSize, canvas.getWidth() - 15, headingTextSize + firstPageY, blockPaint);
                            paint.setColor(highlightTextColor);
                            firstPageY = (int) (headingTextSize / 2.0F + firstPageY);
                            canvas.drawText("Education", EditTextHelper.alignAndDivideWidth(paint, Paint.Align.CENTER, canvas, 2), firstPageY, paint);
                            // Continuing from Y = 100: the text sits at 107 and the cursor moves
                            // on to (int)(7.5 + 14 + 5 + 107) = 133.
                            firstPageY = (int) (headingTextSize / 2.0F + lineSpacing + 5.0F + firstPageY);
                        }
                    } else {
                        // Once thirdPageFull is set, the level-three test fails for later draws
                        // that reach it. Each of those draws comes here and calls
                        // startThirdColumnPage again.
                        startThirdColumnPage(pdfDocument);
                        thirdPageStarted = true;
                        thirdPageFull = true;
                        if (sectionType != 4 && sectionType != 5 && sectionType != 6) {
                            paint.setColor(headingColor);
                            paint.setTextAlign(Paint.Align.LEFT);
                            thirdPageCanvas.drawText("Education", leftMargin, fourthPageY, paint);
                            fourthPageY = (int) (headingTextSize / 2.0F + fourthPageY);
                            thirdPageCanvas.drawLine(leftMargin, fourthPageY, pageWidth - 15, fourthPageY, paint);
                            fourthPageY = (int) (bodyTextSize / 2.0F + lineSpacing + fourthPageY);
                        } else {
                            Paint blockPaint = EditTextHelper.colorPaint(headingColor);
                            thirdPageCanvas.drawRect(12.0F, fourthPageY - headingTextSize, thirdPageCanvas.getWidth() - 15, fourthPageY + headingTextSize, blockPaint);
                            paint.setColor(highlightTextColor);
                            fourthPageY = (int) (headingTextSize / 2.0F + fourthPageY);
                            paint.setTextAlign(Paint.Align.CENTER);
                            thirdPageCanvas.drawText("Education", thirdPageCanvas.getWidth() / 2, fourthPageY, paint);
                            fourthPageY = (int) (headingTextSize / 2.0F + lineSpacing + 5.0F + fourthPageY);
                        }
                    }
                } else {
                    advanceSecondPage(pdfDocument);
                    secondPageStarted = true;
                    secondPageFull = true;
                    if (sectionType != 4 && sectionType != 5 && sectionType != 6) {
                        paint.setColor(headingColor);
                        paint.setTextAlign(Paint.Align.LEFT);
                        secondPageCanvas.drawText("Education", leftMargin, secondPageY2, paint);
                        secondPageY2 = (int) (headingTextSize / 2.0F + secondPageY2);
                        secondPageCanvas.drawLine(leftMargin, secondPageY2, pageWidth - 15, secondPageY2, paint);
                        secondPageY2 = (int) (bodyTextSize / 2.0F + lineSpacing + secondPageY2);
                    } else {
                        Paint blockPaint = EditTextHelper.colorPaint(headingColor);
                        secondPageCanvas.drawRect(12.0F, secondPageY2 - headingTextSize, secondPageCanvas.getWidth() - 15, secondPageY2 + headingTextSize, blockPaint);
                        paint.setColor(highlightTextColor);
                        secondPageY2 = (int) (headingTextSize / 2.0F + secondPageY2);
                        paint.setTextAlign(Paint.Align.CENTER);
                        secondPageCanvas.drawText("Education", secondPageCanvas.getWidth() / 2, secondPageY2, paint);
                        secondPageY2 = (int) (headingTextSize / 2.0F + lineSpacing + 5.0F + secondPageY2);
                    }
                }
            } else {
                // This branch writes to firstPageCanvas with the secondPageY cursor, not
                // firstPageY.
                advanceFirstPage(pdfDocument, page);
                firstColumnBreak = true;
                firstPageFull = true;
                if (sectionType != 4 && sectionType != 5 && sectionType != 6) {
                    paint.setColor(headingColor);
                    paint.setTextAlign(Paint.Align.LEFT);
                    firstPageCanvas.drawText("Education", leftMargin, secondPageY, paint);
                    secondPageY = (int) (headingTextSize / 2.0F + secondPageY);
                    firstPageCanvas.drawLine(leftMargin, secondPageY, pageWidth - 15, secondPageY, paint);
                    secondPageY = (int) (bodyTextSize / 2.0F + lineSpacing + secondPageY);
                } else {
                    Paint blockPaint = EditTextHelper.colorPaint(headingColor);
                    firstPageCanvas.drawRect(12.0F, secondPageY - headingTextSize, firstPageCanvas.getWidth() - 15, secondPageY + headingTextSize, blockPaint);
                    paint.setColor(highlightTextColor);
                    secondPageY = (int) (headingTextSize / 2.0F + secondPageY);
                    paint.setTextAlign(Paint.Align.CENTER);
                    firstPageCanvas.drawText("Education", firstPageCanvas.getWidth() / 2, secondPageY, paint);
                    secondPageY = (int) (headingTextSize / 2.0F + lineSpacing + 5.0F + secondPageY);
                }
            }

            // Iterate through courses and print each to the PDF
            for (int j = 0; j < this.educationScoreVal.size(); j++) {
                Paint namePaint = new Paint();
                EditTextHelper.styleTextPaint(namePaint, Paint.Align.LEFT, bodyTextColor, this);
                namePaint.setTextSize(bodyTextSize);

                // School Name
                if (firstPageY <= pageBottomLimit && !firstPageFull || secondPageY > pageBottomLimit) {
                    if (secondPageY <= pageBottomLimit && !secondPageFull || secondPageY2 > pageBottomLimit) {
                        if (secondPageY2 <= pageBottomLimit && !thirdPageFull) {
                            // The name is drawn at the current cursor without moving it, so the
                            // year below uses the same cursor as its baseline.
                            canvas.drawText(educationSchoolNameVal.get(j), leftMargin, firstPageY, namePaint);
                        } else {
                            startThirdColumnPage(pdfDocument);
                            thirdPageStarted = true;
                            thirdPageFull = true;
                            thirdPageCanvas.drawText(educationSchoolNameVal.get(j), leftMargin, fourthPageY, namePaint);
                        }
                    } else {
                        advanceSecondPage(pdfDocument);
                        secondPageStarted = true;
                        secondPageFull = true;
                        secondPageCanvas.drawText(educationSchoolNameVal.get(j), leftMargin, secondPageY2, namePaint);
                    }
                } else {
                    advanceFirstPage(pdfDocument, page);
                    firstColumnBreak = true;
                    firstPageCanvas.drawText(educationSchoolNameVal.get(j), leftMargin, secondPageY, namePaint);
                    firstPageFull = true;
                }

                // Print year if not null and not just a hyphen
                if (educationYearVal.get(j) != null && !educationYearVal.get(j).equals("-")) {
                    Paint yearPaint = new Paint();
                    EditTextHelper.styleTextPaint(yearPaint, Paint.Align.RIGHT, detailTextColor, this);
                    yearPaint.setTextSize(bodyTextSize2);
                    if (firstPageY <= pageBottomLimit && !firstPageFull || secondPageY > pageBottomLimit) {
                        if (secondPageY <= pageBottomLimit && !secondPageFull || secondPageY2 > pageBottomLimit) {
                            if (secondPageY2 <= pageBottomLimit && !thirdPageFull) {
                                canvas.drawText(educationYearVal.get(j), pageWidth - 30, firstPageY + 8, yearPaint);
                            } else {
                                startThirdColumnPage(pdfDocument);
                                thirdPageStarted = true;
                                thirdPageFull = true;
                                thirdPageCanvas.drawText(educationYearVal.get(j), pageWidth - 30, fourthPageY + 8, yearPaint);
                            }
                        } else {
                            advanceSecondPage(pdfDocument);
                            secondPageStarted = true;
                            secondPageFull = true;
                            secondPageCanvas.drawText(educationYearVal.get(j), pageWidth - 30, secondPageY2 + 8, yearPaint);
                        }
                    } else {
                        advanceFirstPage(pdfDocument, page);
                        firstColumnBreak = true;
                        firstPageCanvas.drawText(educationYearVal.get(j), pageWidth - 30, secondPageY + 8, yearPaint);
                        firstPageFull = true;
                    }
                }

                // Print marks if not null and not just a hyphen
                if (this.educationScoreVal.get(j) != null && !this.educationScoreVal.get(j).equals("-")) {
                    Paint scorePaint = new Paint();
                    EditTextHelper.styleTextPaint(scorePaint, Paint.Align.LEFT, detailTextColor, this);
                    scorePaint.setTextSize(bodyTextSize2);
                    if (firstPageY <= pageBottomLimit && !firstPageFull || secondPageY > pageBottomLimit) {
                        if (secondPageY <= pageBottomLimit && !secondPageFull || secondPageY2 > pageBottomLimit) {
                            if (secondPageY2 <= pageBottomLimit && !thirdPageFull) {
                                firstPageY = (int) (bodyTextSize2 / 2.0F + lineSpacing + firstPageY);
                                canvas.drawText(this.educationScoreVal.get(j), leftMargin, firstPageY, scorePaint);
                            } else {
                                startThirdColumnPage(pdfDocument);
                                thirdPageStarted = true;
                                thirdPageFull = true;
                                fourthPageY = (int) (bodyTextSize2 / 2.0F + lineSpacing + fourthPageY);
                                thirdPageCanvas.drawText(this.educationScoreVal.get(j), leftMargin, fourthPageY, scorePaint);
                            }
                        } else {
                            advanceSecondPage(pdfDocument);
                            secondPageStarted = true;
                            secondPageFull = true;
                            secondPageY2 = (int) (bodyTextSize2 / 2.0F + lineSpacing + secondPageY2);
                            secondPageCanvas.drawText(this.educationScoreVal.get(j), leftMargin, secondPageY2, scorePaint);
                        }
                    } else {
                        advanceFirstPage(pdfDocument, page);
                        firstColumnBreak = true;
                        secondPageY = (int) (bodyTextSize2 / 2.0F + lineSpacing + secondPageY);
                        firstPageCanvas.drawText(this.educationScoreVal.get(j), leftMargin, secondPageY, scorePaint);
                        firstPageFull = true;
                    }
                }

                // The gap after each entry is always applied, even when year and score were both
                // skipped. It is worked out by the helper from bodyTextSize2 and lineSpacing.
                if (firstPageY <= pageBottomLimit && !firstPageFull || secondPageY > pageBottomLimit) {
                    if (secondPageY <= pageBottomLimit && !secondPageFull || secondPageY2 > pageBottomLimit) {
                        if (secondPageY2 <= pageBottomLimit && !thirdPageFull) {
                            firstPageY = (int) EditTextHelper.divideAndAdd(bodyTextSize2, 2.0F, lineSpacing, firstPageY);
                        } else {
                            startThirdColumnPage(pdfDocument);
                            thirdPageStarted = true;
                            thirdPageFull = true;
                            fourthPageY = (int) EditTextHelper.divideAndAdd(bodyTextSize2, 2.0F, lineSpacing, fourthPageY);
                        }
                    } else {
                        advanceSecondPage(pdfDocument);
                        secondPageStarted = true;
                        secondPageFull = true;
                        secondPageY2 = (int) EditTextHelper.divideAndAdd(bodyTextSize2, 2.0F, lineSpacing, secondPageY2);
                    }
                } else {
                    advanceFirstPage(pdfDocument, page);
                    firstColumnBreak = true;
                    firstPageFull = true;
                    secondPageY = (int) EditTextHelper.divideAndAdd(bodyTextSize2, 2.0F, lineSpacing, secondPageY);
                }
            }
        }

        // Closing padding after the section uses defaultPadding - lineSpacing, which is 6 with the
        // defaults. It runs whether or not any entries were drawn.
        if (firstPageY <= pageBottomLimit && !firstPageFull || secondPageY > pageBottomLimit) {
            if (secondPageY <= pageBottomLimit && !secondPageFull || secondPageY2 > pageBottomLimit) {
                if (secondPageY2 <= pageBottomLimit && !thirdPageFull) {
                    firstPageY = (int) EditTextHelper.divideAndAdd(bodyTextSize2, 2.0F, defaultPadding - lineSpacing, firstPageY);
                } else {
                    startThirdColumnPage(pdfDocument);
                    thirdPageStarted = true;
                    thirdPageFull = true;
                    fourthPageY = (int) EditTextHelper.divideAndAdd(bodyTextSize2, 2.0F, defaultPadding - lineSpacing, fourthPageY);
                }
            } else {
                advanceSecondPage(pdfDocument);
                secondPageStarted = true;
                secondPageFull = true;
                secondPageY2 = (int) EditTextHelper.divideAndAdd(bodyTextSize2, 2.0F, defaultPadding - lineSpacing, secondPageY2);
            }
        } else {
            advanceFirstPage(pdfDocument, page);
            firstColumnBreak = true;
            firstPageFull = true;
            secondPageY = (int) EditTextHelper.divideAndAdd(bodyTextSize2, 2.0F, defaultPadding - lineSpacing, secondPageY);
        }

        // Always reached, including when the score list was null or empty.
        advanceColumn(pdfDocument);
    }
}
