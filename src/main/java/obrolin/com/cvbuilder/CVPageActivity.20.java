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
import common.app.helper.util.EditTextHelper;
import java.util.ArrayList;

/**
 * Lays out CV sections onto up to four PDF page canvases, each with its own y cursor (firstPageY
 * to fourthPageY) and a full flag for the first three pages.
 */
public class CVPageActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener
{
    public TextView headerView;
    public Canvas secondPageCanvas;
    public int pageNumber;
    public Canvas thirdPageCanvas;
    public int currentSectionIndex;
    public Canvas fourthPageCanvas;

    public ArrayList<String> experienceCompanyNameVal;
    public ArrayList<String> experienceDetailVal;
    public ArrayList<String> experienceRoleOrTitleVal;
    public ArrayList<String> experienceYearVal;

    public int sectionCount;
    public int firstPageY;
    public int secondPageY;
    public int thirdPageY;
    public int fourthPageY;
    public int leftMargin;
    public int highlightTextColor;

    public boolean firstPageFull;
    public boolean secondPageFull;
    public boolean thirdPageFull;
    public boolean secondPageStarted;
    public boolean thirdPageStarted;
    public boolean fourthPageStarted;

    public int bottomY = 0;
    public float headingTextSize = 15.0F;
    public float bodyTextSize = 14.0F;
    public float bodyTextSize2 = 12.0F;
    public float captionTextSize = 13.0F;
    /**
     * Baseline limit shared by every page; content whose y would pass 850 goes onto a later page.
     */
    public int pageBottomLimit = 850;
    public int lineSpacing = 14;
    public boolean accentBarDrawn = false;

    // Draws the "Experience" section; content moves on to the next page once a page's y passes pageBottomLimit.
    public final void drawExperience(Canvas canvas, int pageWidth, int accentColor, PdfDocument document, PdfDocument.Page page, int textColor, int companyColor, int style) {
        // A null or empty company list draws nothing and skips finishSection and advanceColumn as
        // well.
        ArrayList<String> experienceCompanyNameVal = this.experienceCompanyNameVal;
        if (experienceCompanyNameVal != null && !experienceCompanyNameVal.isEmpty()) {
            Paint headingPaint = new Paint();
            headingPaint.setTextSize(headingTextSize);
            headingPaint.setTypeface(selectTypeface());
            new Paint().setColor(Color.rgb(255, 215, 0));
            int contentWidth;
            // Page choice is a cascade: a page is used while its y is within pageBottomLimit and
            // its full flag is unset, and a later page whose y already passes the limit also
            // routes the check into the earlier branch.
            if (this.firstPageY <= pageBottomLimit && !firstPageFull || this.secondPageY > pageBottomLimit) {
                if (this.secondPageY <= pageBottomLimit && !secondPageFull || this.thirdPageY > pageBottomLimit) {
                    if (this.thirdPageY > pageBottomLimit || thirdPageFull) {
                        advanceThirdPage(document);
                        fourthPageStarted = true;
                        // Once set, the full flag keeps every later item in this section off the
                        // third page even if its y would still fit.
                        thirdPageFull = true;
                        // Styles 4, 5 and 6 get a filled heading box; every other value gets an
                        // underlined heading.
                        if (style != 4 && style != 5 && style != 6) {
                            // Simple underlined heading
                            headingPaint.setColor(accentColor);
                            headingPaint.setTextAlign(Paint.Align.LEFT);
                            fourthPageCanvas.drawText("Experience", leftMargin, this.fourthPageY, headingPaint);
                            // Moves the underline half a heading size below the text baseline; the
                            // int cast truncates, so y = 100 gives 107.
                            this.fourthPageY = (int) (headingTextSize / 2.0F + this.fourthPageY);
                            float lineY = this.fourthPageY;
                            fourthPageCanvas.drawLine(leftMargin, lineY, pageWidth - 15, lineY, headingPaint);
                        } else {
                            // Full-width highlighted heading box
                            Paint headerBgPaint = EditTextHelper.colorPaint(accentColor);
                            // The box spans one heading size above and below the baseline, x from
                            // 12 to width - 15: at y = 100 it covers 85 to 115.
                            fourthPageCanvas.drawRect(12.0F, this.fourthPageY - headingTextSize, fourthPageCanvas.getWidth() - 15, this.fourthPageY + headingTextSize, headerBgPaint);
                            headingPaint.setColor(highlightTextColor);
                            this.fourthPageY = (int) (headingTextSize / 2.0F + this.fourthPageY);
                            headingPaint.setTextAlign(Paint.Align.CENTER);
                            fourthPageCanvas.drawText("Experience", fourthPageCanvas.getWidth() / 2, this.fourthPageY, headingPaint);
                            // Extra 5 px so the first entry clears the bottom of the box.
                            this.fourthPageY += 5;
                        }
                        // Wrap width for the detail text is the canvas width less 50 px of margin.
                        contentWidth = fourthPageCanvas.getWidth() - 50;
                    } else {
                        if (style != 4 && style != 5 && style != 6) {
                            // Simple underlined heading
                            headingPaint.setColor(accentColor);
                            headingPaint.setTextAlign(Paint.Align.LEFT);
                            canvas.drawText("Experience", leftMargin, this.firstPageY, headingPaint);
                            this.firstPageY = (int) (headingTextSize / 2.0F + this.firstPageY);
                            float lineY = this.firstPageY;
                            canvas.drawLine(leftMargin, lineY, pageWidth - 15, lineY, headingPaint);
                        } else {
                            // Full-width highlighted heading box
                            Paint headerBgPaint = EditTextHelper.colorPaint(accentColor);
                            float rectTop = this.firstPageY - headingTextSize;
                            float rectRight = canvas.getWidth() - 15;
                            float headingY = this.firstPageY;
                            canvas.drawRect(12.0F, rectTop, rectRight, headingTextSize + headingY, headerBgPaint);
                            headingPaint.setColor(highlightTextColor);
                            this.firstPageY = (int) (headingTextSize / 2.0F + this.firstPageY);
                            canvas.drawText("Experience", EditTextHelper.centerX(headingPaint, Paint.Align.CENTER, canvas, 2), this.firstPageY, headingPaint);
                            this.firstPageY += 5;
                        }
                        contentWidth = canvas.getWidth();
                        contentWidth -= 50;
                    }
                } else {
                    advanceSecondPage(document);
                    thirdPageStarted = true;
                    secondPageFull = true;
                    if (style != 4 && style != 5 && style != 6) {
                        headingPaint.setColor(accentColor);
                        headingPaint.setTextAlign(Paint.Align.LEFT);
                        thirdPageCanvas.drawText("Experience", leftMargin, this.thirdPageY, headingPaint);
                        this.thirdPageY = (int) (headingTextSize / 2.0F + this.thirdPageY);
                        float lineY = this.thirdPageY;
                        thirdPageCanvas.drawLine(leftMargin, lineY, pageWidth - 15, lineY, headingPaint);
                    } else {
                        Paint headerBgPaint = EditTextHelper.colorPaint(accentColor);
                        thirdPageCanvas.drawRect(12.0F, this.thirdPageY - headingTextSize, thirdPageCanvas.getWidth() - 15, this.thirdPageY + headingTextSize, headerBgPaint);
                        headingPaint.setColor(highlightTextColor);
                        this.thirdPageY = (int) (headingTextSize / 2.0F + this.thirdPageY);
                        headingPaint.setTextAlign(Paint.Align.CENTER);
                        thirdPageCanvas.drawText("Experience", thirdPageCanvas.getWidth() / 2, this.thirdPageY, headingPaint);
                        this.thirdPageY += 5;
                    }
                    contentWidth = thirdPageCanvas.getWidth();
                    contentWidth -= 50;
                }
            } else {
                advanceFirstPage(document, page);
                secondPageStarted = true;
                firstPageFull = true;
                if (style != 4 && style != 5 && style != 6) {
                    headingPaint.setColor(accentColor);
                    headingPaint.setTextAlign(Paint.Align.LEFT);
                    secondPageCanvas.drawText("Experience", leftMargin, this.secondPageY, headingPaint);
                    this.secondPageY = (int) (headingTextSize / 2.0F + this.secondPageY);
                    float lineY = this.secondPageY;
                    secondPageCanvas.drawLine(leftMargin, lineY, pageWidth - 15, lineY, headingPaint);
                } else {
                    Paint headerBgPaint = EditTextHelper.colorPaint(accentColor);
                    secondPageCanvas.drawRect(12.0F, this.secondPageY - headingTextSize, secondPageCanvas.getWidth() - 15, this.secondPageY + headingTextSize, headerBgPaint);
                    headingPaint.setColor(highlightTextColor);
                    this.secondPageY = (int) (headingTextSize / 2.0F + this.secondPageY);
                    headingPaint.setTextAlign(Paint.Align.CENTER);
                    secondPageCanvas.drawText("Experience", secondPageCanvas.getWidth() / 2, this.secondPageY, headingPaint);
                    this.secondPageY += 5;
                }
                contentWidth = secondPageCanvas.getWidth();
                contentWidth -= 50;
            }
            // All four lists are read at each index of the company list, so the other three must
            // be at least as long.
            for (int index = 0; index < this.experienceCompanyNameVal.size(); index++) {
                // "-" marks a blank field; that line is skipped without moving any y cursor.
                if (!this.experienceCompanyNameVal.get(index).equals("-")) {
                    Paint companyPaint = new Paint();
                    EditTextHelper.applyPaintStyle(companyPaint, Paint.Align.LEFT, companyColor, this);
                    companyPaint.setTextSize(bodyTextSize);
                    // firstPageY is advanced inside the condition, so it grows even when the line
                    // lands on a later page. With sizes 14 and 14 the step is 14 / 2 + 14 = 21.
                    if ((this.firstPageY = (int) (bodyTextSize / 2.0F + lineSpacing + this.firstPageY)) <= pageBottomLimit && !firstPageFull || this.secondPageY > pageBottomLimit) {
                        if (this.secondPageY <= pageBottomLimit && !secondPageFull || this.thirdPageY > pageBottomLimit) {
                            if (this.thirdPageY <= pageBottomLimit && !thirdPageFull) {
                                canvas.drawText(this.experienceCompanyNameVal.get(index), leftMargin, this.firstPageY, companyPaint);
                            } else {
                                advanceThirdPage(document);
                                fourthPageStarted = true;
                                thirdPageFull = true;
                                // Later pages advance their own cursor only inside the branch that
                                // draws on them.
                                this.fourthPageY = (int) (bodyTextSize / 2.0F + lineSpacing + this.fourthPageY);
                                fourthPageCanvas.drawText(this.experienceCompanyNameVal.get(index), leftMargin, this.fourthPageY, companyPaint);
                            }
                        } else {
                            advanceSecondPage(document);
                            thirdPageStarted = true;
                            secondPageFull = true;
                            this.thirdPageY = (int) (bodyTextSize / 2.0F + lineSpacing + this.thirdPageY);
                            thirdPageCanvas.drawText(this.experienceCompanyNameVal.get(index), leftMargin, this.thirdPageY, companyPaint);
                        }
                    } else {
                        advanceFirstPage(document, page);
                        secondPageStarted = true;
                        this.secondPageY = (int) (bodyTextSize / 2.0F + lineSpacing + this.secondPageY);
                        secondPageCanvas.drawText(this.experienceCompanyNameVal.get(index), leftMargin, this.secondPageY, companyPaint);
                        firstPageFull = true;
                    }
                }
                // The year sits on the company's row, right-aligned at pageWidth - 30 and 8 px
                // lower, and never moves a y cursor.
                if (!experienceYearVal.get(index).equals("-")) {
                    Paint yearPaint = new Paint();
                    EditTextHelper.applyPaintStyle(yearPaint, Paint.Align.RIGHT, textColor, this);
                    yearPaint.setTextSize(bodyTextSize2);
                    if (this.firstPageY <= pageBottomLimit && !firstPageFull || this.secondPageY > pageBottomLimit) {
                        if (this.secondPageY <= pageBottomLimit && !secondPageFull || this.thirdPageY > pageBottomLimit) {
                            if (this.thirdPageY <= pageBottomLimit && !thirdPageFull) {
                                // Uses firstPageY as already advanced for the company, so the year
                                // lines up with that row.
                                canvas.drawText(experienceYearVal.get(index), pageWidth - 30, this.firstPageY + 8, yearPaint);
                            } else {
                                advanceThirdPage(document);
                                fourthPageStarted = true;
                                thirdPageFull = true;
                                fourthPageCanvas.drawText(experienceYearVal.get(index), pageWidth - 30, this.fourthPageY + 8, yearPaint);
                            }
                        } else {
                            advanceSecondPage(document);
                            thirdPageStarted = true;
                            secondPageFull = true;
                            thirdPageCanvas.drawText(experienceYearVal.get(index), pageWidth - 30, this.thirdPageY + 8, yearPaint);
                        }
                    } else {
                        advanceFirstPage(document, page);
                        secondPageStarted = true;
                        secondPageCanvas.drawText(experienceYearVal.get(index), pageWidth - 30, this.secondPageY + 8, yearPaint);
                        firstPageFull = true;
                    }
                }
                if (!experienceRoleOrTitleVal.get(index).equals("-")) {
                    Paint rolePaint = new Paint();
                    EditTextHelper.applyPaintStyle(rolePaint, Paint.Align.LEFT, textColor, this);
                    rolePaint.setTextSize(bodyTextSize2);
                    // Role step is 12 / 2 + 14 = 20 px, added to firstPageY before the page check,
                    // as for the company.
                    if ((this.firstPageY = (int) (bodyTextSize2 / 2.0F + lineSpacing + this.firstPageY)) <= pageBottomLimit && !firstPageFull || this.secondPageY > pageBottomLimit) {
                        if (this.secondPageY <= pageBottomLimit && !secondPageFull || this.thirdPageY > pageBottomLimit) {
                            if (this.thirdPageY <= pageBottomLimit && !thirdPageFull) {
                                canvas.drawText(experienceRoleOrTitleVal.get(index), leftMargin, this.firstPageY, rolePaint);
                            } else {
                                advanceThirdPage(document);
                                fourthPageStarted = true;
                                thirdPageFull = true;
                                this.fourthPageY = (int) (bodyTextSize2 / 2.0F + lineSpacing + this.fourthPageY);
                                fourthPageCanvas.drawText(experienceRoleOrTitleVal.get(index), leftMargin, this.fourthPageY, rolePaint);
                            }
                        } else {
                            advanceSecondPage(document);
                            thirdPageStarted = true;
                            secondPageFull = true;
                            this.thirdPageY = (int) (bodyTextSize2 / 2.0F + lineSpacing + this.thirdPageY);
                            thirdPageCanvas.drawText(experienceRoleOrTitleVal.get(index), leftMargin, this.thirdPageY, rolePaint);
                        }
                    } else {
                        advanceFirstPage(document, page);
                        secondPageStarted = true;
                        this.secondPageY = (int) (bodyTextSize2 / 2.0F + lineSpacing + this.secondPageY);
                        secondPageCanvas.drawText(experienceRoleOrTitleVal.get(index), leftMargin, this.secondPageY, rolePaint);
                        firstPageFull = true;
                    }
                }
                if (!experienceDetailVal.get(index).equals("-")) {
                    // Flag 1 is Paint.ANTI_ALIAS_FLAG.
                    TextPaint detailPaint = new TextPaint(1);
                    // The size is cast to int, so the detail text is drawn at 12.
                    detailPaint.setTextSize((int) bodyTextSize2);
                    detailPaint.setColor(textColor);
                    detailPaint.setTypeface(selectTypeface());
                    // Wraps the detail text to contentWidth with normal line spacing (multiplier
                    // 1.0, extra 0) and no font padding.
                    StaticLayout detailLayout = new StaticLayout(experienceDetailVal.get(index), detailPaint, contentWidth,
                            Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                    // Half a line gap (14 / 2 = 7) is put before the detail block.
                    this.firstPageY = lineSpacing / 2 + this.firstPageY;
                    // Bottom of the detail block if drawn on each page
                    int firstWritten = EditTextHelper.layoutBottom(detailLayout, this.firstPageY, 3);
                    int secondWritten = EditTextHelper.layoutBottom(detailLayout, this.secondPageY, 3);
                    int thirdWritten = EditTextHelper.layoutBottom(detailLayout, this.thirdPageY, 3);
                    if (firstWritten <= pageBottomLimit && !firstPageFull || secondWritten > pageBottomLimit) {
                        if (secondWritten <= pageBottomLimit && !secondPageFull || thirdWritten > pageBottomLimit) {
                            if (thirdWritten <= pageBottomLimit && !thirdPageFull) {
                                canvas.save();
                                EditTextHelper.drawLayout(canvas, leftMargin, this.firstPageY, detailLayout, canvas);
                                // Moves the cursor past the full wrapped height so the next entry
                                // starts below the last detail line.
                                this.firstPageY = detailLayout.getHeight() + this.firstPageY;
                            } else {
                                advanceThirdPage(document);
                                fourthPageStarted = true;
                                thirdPageFull = true;
                                fourthPageCanvas.save();
                                // The layout draws from its own origin, so the canvas is shifted
                                // to the margin and cursor first; restore undoes the shift for
                                // later drawing.
                                fourthPageCanvas.translate(leftMargin, this.fourthPageY);
                                detailLayout.draw(fourthPageCanvas);
                                fourthPageCanvas.restore();
                                // The fourth page cursor moves by the block height; no full flag
                                // exists beyond the third page.
                                this.fourthPageY = detailLayout.getHeight() + this.fourthPageY;
                            }
                        } else {
                            advanceSecondPage(document);
                            thirdPageStarted = true;
                            secondPageFull = true;
                            thirdPageCanvas.save();
                            thirdPageCanvas.translate(leftMargin, this.thirdPageY);
                            detailLayout.draw(thirdPageCanvas);
                            thirdPageCanvas.restore();
                            this.thirdPageY = detailLayout.getHeight() + this.thirdPageY;
                        }
                    } else {
                        advanceFirstPage(document, page);
                        secondPageStarted = true;
                        // The 7 px gap was added to firstPageY above, so it is added again here
                        // for the second page.
                        this.secondPageY = lineSpacing / 2 + this.secondPageY;
                        firstPageFull = true;
                        secondPageCanvas.save();
                        secondPageCanvas.translate(leftMargin, this.secondPageY);
                        detailLayout.draw(secondPageCanvas);
                        secondPageCanvas.restore();
                        this.secondPageY = detailLayout.getHeight() + this.secondPageY;
                    }
                }
            }
            // Runs once after all entries, on whichever page was last written.
            finishSection();
            advanceColumn(document);
        }
    }

}
