package obrolin.com.cvbuilder;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import common.pdf.drawing.helpers.EditTextHelper;
import java.util.ArrayList;

/**
 * Lays CV sections out as PDF pages. Each section draws its heading and entries on whichever
 * canvas still has room below pageBottomLimit.
 */
public class CVPageActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    public ArrayList<String> languageVal, projectDateVal, projectDescriptionVal, projectTitleVal;
    public Canvas firstPageCanvas, secondPageCanvas, thirdPageCanvas;
    public TextView headerView;
    public float headingTextSize = 15.0F, bodyTextSize = 14.0F, bodyTextSize2 = 12.0F, captionTextSize = 13.0F;
    /**
     * Each cursor is a y position on its own canvas: firstPageY on the canvas passed in,
     * secondPageY on firstPageCanvas, secondPageY2 on secondPageCanvas and fourthPageY on
     * thirdPageCanvas. A cursor above pageBottomLimit (850) counts as having room.
     */
    public int pageNumber, currentSectionIndex, columnGap, sectionGap, itemGap, firstPageY, secondPageY,
            secondPageY2, fourthPageY, leftMargin, highlightTextColor, pageBottomLimit = 850, lineSpacing = 14;
    /**
     * The Full flags are one-way latches that steer later content off earlier canvases. The
     * accentBarDrawn flags keep the type 2 strip to a single draw per canvas.
     */
    public boolean firstPageFull, secondPageFull, thirdPageFull, firstColumnBreak, secondPageStarted, thirdPageStarted,
            accentBarDrawn1 = false, accentBarDrawn2 = false, accentBarDrawn3 = false;

    // Draws on the current page while its cursor has room; otherwise moves on to the next page that does.
    public final void drawLanguageSection(
            Canvas canvas, int textColour, PdfDocument pdfDocument,
            PdfDocument.Page page, int textColourBody, int cvTypeI) {

        // A null or empty list draws nothing, not even the heading, and finishSection and
        // advanceColumn are skipped too.
        if (languageVal == null || languageVal.isEmpty()) return;

        String heading = "LANGUAGE";
        Paint headingPaint = new Paint();
        headingPaint.setTextSize(headingTextSize);

        headingPaint.setTypeface(selectTypeface());
        headingPaint.setLetterSpacing(0.1f);

        Paint accentPaint = new Paint();
        accentPaint.setColor(Color.rgb(255, 215, 0));

        int lineWidth;

        // Because && binds tighter than ||, each test reads "this cursor has room and its page is
        // not marked full, or the next cursor has already passed pageBottomLimit". Pages are tried
        // in order: the canvas passed in, firstPageCanvas, secondPageCanvas, thirdPageCanvas.
        // fourthPageY is never tested, so the third canvas takes whatever the others reject.
        if (firstPageY <= pageBottomLimit && !firstPageFull || secondPageY > pageBottomLimit) {
            if (secondPageY <= pageBottomLimit && !secondPageFull || secondPageY2 > pageBottomLimit) {
                if (secondPageY2 <= pageBottomLimit && !thirdPageFull) {
                    if (cvTypeI == 4 || cvTypeI == 5 || cvTypeI == 6) {

                        Paint bgPaint1 = EditTextHelper.getBarPaint(textColour);
                        // For types 4, 5 and 6 the bar spans headingTextSize above and below the
                        // cursor, and the baseline then drops half a heading size. With firstPageY
                        // at 100 and size 15, the bar runs 85 to 115, the baseline sits at 107
                        // (the compound assignment truncates 7.5) and the cursor ends at 112.
                        canvas.drawRect(12, firstPageY - headingTextSize, canvas.getWidth()-15, firstPageY + headingTextSize, bgPaint1);
                        headingPaint.setColor(highlightTextColor);

                        firstPageY += headingTextSize / 2;

                        canvas.drawText(heading, EditTextHelper.getCenteredX(headingPaint, Paint.Align.CENTER, canvas, 2), firstPageY, headingPaint);
                        firstPageY += 5; }
                    else {
                        headingPaint.setColor(textColour);
                        headingPaint.setTextAlign(Paint.Align.LEFT);
                        canvas.drawText(heading, leftMargin, firstPageY, headingPaint);
                        // Left-aligned headings move the cursor only 7 (15 / 2 truncated), so the
                        // first item starts close under the heading.
                        firstPageY += headingTextSize / 2;

                    }
                    // lineWidth comes from the canvas that took the heading. It wraps every item,
                    // whichever canvas later draws it; the wrap width is 20 less again, so a
                    // 600-wide canvas wraps at 530.
                    lineWidth = canvas.getWidth() - 50;
                } else {
                    startThirdColumnPage(pdfDocument);
                    thirdPageStarted = true;
                    // The Full flags only ever go from false to true. Once thirdPageFull is set,
                    // the innermost room test can no longer pass, so every later heading and item
                    // also goes to thirdPageCanvas.
                    thirdPageFull = true;
                    if (cvTypeI == 4 || cvTypeI == 5 || cvTypeI == 6) {
                        Paint bgPaint3 = EditTextHelper.getBarPaint(textColour);
                        thirdPageCanvas.drawRect(12, fourthPageY - headingTextSize, thirdPageCanvas.getWidth()-15, fourthPageY + headingTextSize, bgPaint3);
                        headingPaint.setColor(highlightTextColor);
                        fourthPageY += headingTextSize / 2;
                        headingPaint.setTextAlign(Paint.Align.CENTER);
                        thirdPageCanvas.drawText(heading, 1 * thirdPageCanvas.getWidth() / 2, fourthPageY, headingPaint);
                        fourthPageY += 5; }
                    else {
                        if (cvTypeI == 2 && !accentBarDrawn3) {
                            thirdPageCanvas.drawRect(0, 0, 15, thirdPageCanvas.getHeight(), accentPaint);
                            accentBarDrawn3 = true;
                        }
                        headingPaint.setColor(textColour);
                        headingPaint.setTextAlign(Paint.Align.LEFT);
                        thirdPageCanvas.drawText(heading, leftMargin, fourthPageY, headingPaint);
                        fourthPageY += headingTextSize / 2;

                    }
                    lineWidth = thirdPageCanvas.getWidth() - 50;
                }
            } else {
                advanceSecondPage(pdfDocument);
                secondPageStarted = true;
                secondPageFull = true;
                if (cvTypeI == 4 || cvTypeI == 5 || cvTypeI == 6) {

                    Paint bgPaint2 = EditTextHelper.getBarPaint(textColour);
                    secondPageCanvas.drawRect(12, secondPageY2 - headingTextSize, secondPageCanvas.getWidth()-15, secondPageY2+ headingTextSize, bgPaint2);
                    headingPaint.setColor(highlightTextColor);

                    secondPageY2 += headingTextSize / 2;

                    headingPaint.setTextAlign(Paint.Align.CENTER);
                    secondPageCanvas.drawText(heading, 1 * secondPageCanvas.getWidth() / 2, secondPageY2, headingPaint);
                    secondPageY2 += 5; }

                else {
                    if (cvTypeI == 2 && !accentBarDrawn2) {
                        secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), accentPaint);
                        accentBarDrawn2 = true;
                    }
                    headingPaint.setColor(textColour);
                    headingPaint.setTextAlign(Paint.Align.LEFT);
                    secondPageCanvas.drawText(heading, leftMargin, secondPageY2, headingPaint);
                    secondPageY2 += headingTextSize / 2;

                }
                lineWidth = secondPageCanvas.getWidth() - 50;
            }
        } else {
            // This runs for every heading or item routed to this page, not only the first.
            advanceFirstPage(pdfDocument, page);
            firstColumnBreak = true;
            // Once firstPageFull is set, the outer test passes only after secondPageY crosses the
            // limit. Until then, later content keeps landing on firstPageCanvas.
            firstPageFull = true;
            if (cvTypeI == 4 || cvTypeI == 5 || cvTypeI == 6) {

                Paint bgPaint = EditTextHelper.getBarPaint(textColour);
                firstPageCanvas.drawRect(12, secondPageY - headingTextSize, firstPageCanvas.getWidth()-15, secondPageY + headingTextSize, bgPaint);
                headingPaint.setColor(highlightTextColor);

                secondPageY += headingTextSize / 2;

                headingPaint.setTextAlign(Paint.Align.CENTER);
                firstPageCanvas.drawText(heading, 1 * firstPageCanvas.getWidth() / 2, secondPageY, headingPaint);
                secondPageY += 5; }

            else {
                // For type 2, a 15-wide gold strip runs down the left edge of each spill canvas.
                // The flag limits it to one draw per canvas however many headings or items land
                // there; the canvas passed in never gets it in this method.
                if (cvTypeI == 2 && !accentBarDrawn1) {
                    firstPageCanvas.drawRect(0, 0, 15, firstPageCanvas.getHeight(), accentPaint);
                    accentBarDrawn1 = true;
                }
                headingPaint.setColor(textColour);
                headingPaint.setTextAlign(Paint.Align.LEFT);
                firstPageCanvas.drawText(heading, leftMargin, secondPageY, headingPaint);
                secondPageY += headingTextSize / 2;

            }
            lineWidth = firstPageCanvas.getWidth() - 50;
        }

        for (int c = 0; c < languageVal.size(); c++) {
            TextPaint bodyPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            bodyPaint.setColor(textColourBody);
            bodyPaint.setTextSize(bodyTextSize2);

            bodyPaint.setTypeface(selectTypeface());
            StaticLayout aboutLayout = new StaticLayout(languageVal.get(c), bodyPaint, lineWidth - 20, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
            // Each cursor's bottom is predicted with the whole item height before a page is
            // chosen. An item therefore moves to the next page as a unit instead of being split
            // across two.
            int firstPageY1 = firstPageY + aboutLayout.getHeight();
            int secondPageY1 = secondPageY + aboutLayout.getHeight();
            int secondPageY21 = secondPageY2 + aboutLayout.getHeight();
            if (firstPageY1 <= pageBottomLimit && !firstPageFull || secondPageY1 > pageBottomLimit) {
                if (secondPageY1 <= pageBottomLimit && !secondPageFull || secondPageY21 > pageBottomLimit) {
                    if (secondPageY21 <= pageBottomLimit && !thirdPageFull) {
                        // Items sit 7 (lineSpacing / 2) below the previous cursor.
                        firstPageY += lineSpacing / 2;
                        canvas.save();
                        EditTextHelper.drawLayout(canvas, leftMargin + 10, firstPageY, aboutLayout, canvas);
                        firstPageY += aboutLayout.getHeight();
                    } else {
                        startThirdColumnPage(pdfDocument);
                        if (cvTypeI == 2 && !accentBarDrawn3) {
                            thirdPageCanvas.drawRect(0, 0, 15, thirdPageCanvas.getHeight(), accentPaint);
                            accentBarDrawn3 = true;
                        }

                        thirdPageStarted = true;
                        thirdPageFull = true;
                        fourthPageY += lineSpacing / 2;
                        thirdPageCanvas.save();
                        // StaticLayout draws from its own origin, so the canvas is shifted to the
                        // item's top-left corner. It is restored afterwards, or every later draw
                        // on this canvas would carry the offset. Here the cursor marks the top of
                        // the layout, not a text baseline.
                        thirdPageCanvas.translate(leftMargin + 10, fourthPageY);
                        aboutLayout.draw(thirdPageCanvas);
                        thirdPageCanvas.restore();
                        fourthPageY += aboutLayout.getHeight();
                    }
                } else {
                    advanceSecondPage(pdfDocument);
                    if (cvTypeI == 2 && !accentBarDrawn2) {
                        secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), accentPaint);
                        accentBarDrawn2 = true;
                    }

                    secondPageStarted = true;
                    secondPageFull = true;
                    secondPageY2 += lineSpacing / 2;
                    secondPageCanvas.save();
                    secondPageCanvas.translate(leftMargin + 10, secondPageY2);
                    aboutLayout.draw(secondPageCanvas);
                    secondPageCanvas.restore();
                    secondPageY2 += aboutLayout.getHeight();
                }
            } else {
                advanceFirstPage(pdfDocument, page);
                if (cvTypeI == 2 && !accentBarDrawn1) {
                    firstPageCanvas.drawRect(0, 0, 15, firstPageCanvas.getHeight(), accentPaint);
                    accentBarDrawn1 = true;
                }

                firstColumnBreak = true;
                firstPageFull = true;
                secondPageY += lineSpacing / 2;
                firstPageCanvas.save();
                firstPageCanvas.translate(leftMargin + 10, secondPageY);
                aboutLayout.draw(firstPageCanvas);
                firstPageCanvas.restore();
                secondPageY += aboutLayout.getHeight();
            }
        }

        finishSection();
        advanceColumn(pdfDocument);
    }

    public final void drawProjectSection(
            Canvas canvas, int width, int textColour, PdfDocument pdfDocument,
            PdfDocument.Page page, int textColourBody, int textColourBody2, int cvTypeI) {

        // Only projectTitleVal is checked. projectDateVal and projectDescriptionVal are read with
        // the same index p, so each needs at least as many entries as the titles or get throws.
        if (projectTitleVal == null || projectTitleVal.isEmpty()) return;

        String heading = "PROJECT";
        Paint headingPaint = new Paint();
        headingPaint.setTextSize(headingTextSize);
        headingPaint.setLetterSpacing(0.1f);
        headingPaint.setTypeface(selectTypeface());
        Paint accentPaint = new Paint();
        accentPaint.setColor(Color.rgb(255, 215, 0));

        int lineWidth;

        if (firstPageY <= pageBottomLimit && !firstPageFull || secondPageY > pageBottomLimit) {
            if (secondPageY <= pageBottomLimit && !secondPageFull || secondPageY2 > pageBottomLimit) {
                if (secondPageY2 <= pageBottomLimit && !thirdPageFull) {
                    if (cvTypeI == 4 || cvTypeI == 5 || cvTypeI == 6) {

                        Paint bgPaint1 = EditTextHelper.getBarPaint(textColour);
                        canvas.drawRect(12, firstPageY - headingTextSize, canvas.getWidth()-15, firstPageY + headingTextSize, bgPaint1);
                        headingPaint.setColor(highlightTextColor);

                        firstPageY += headingTextSize / 2;

                        canvas.drawText(heading, EditTextHelper.getCenteredX(headingPaint, Paint.Align.CENTER, canvas, 2), firstPageY, headingPaint);
                        firstPageY += 5; }

                    else {
                        headingPaint.setColor(textColour);
                        headingPaint.setTextAlign(Paint.Align.LEFT);
                        canvas.drawText(heading, leftMargin, firstPageY, headingPaint);
                        firstPageY += headingTextSize / 2;

                    }
                    lineWidth = canvas.getWidth() - 50;
                } else {
                    startThirdColumnPage(pdfDocument);
                    thirdPageStarted = true;
                    thirdPageFull = true;
                    if (cvTypeI == 4 || cvTypeI == 5 || cvTypeI == 6) {

                        Paint bgPaint3 = EditTextHelper.getBarPaint(textColour);
                        thirdPageCanvas.drawRect(12, fourthPageY - headingTextSize, thirdPageCanvas.getWidth()-15, fourthPageY + headingTextSize, bgPaint3);
                        headingPaint.setColor(highlightTextColor);
                        fourthPageY += headingTextSize / 2;
                        headingPaint.setTextAlign(Paint.Align.CENTER);
                        thirdPageCanvas.drawText(heading, 1 * thirdPageCanvas.getWidth() / 2, fourthPageY, headingPaint);
                        fourthPageY += 5; }
                    else {
                        if (cvTypeI == 2 && !accentBarDrawn3) {
                            thirdPageCanvas.drawRect(0, 0, 15, thirdPageCanvas.getHeight(), accentPaint);
                            accentBarDrawn3 = true;
                        }
                        headingPaint.setColor(textColour);
                        headingPaint.setTextAlign(Paint.Align.LEFT);
                        thirdPageCanvas.drawText(heading, leftMargin, fourthPageY, headingPaint);
                        fourthPageY += headingTextSize / 2;

                    }
                    lineWidth = thirdPageCanvas.getWidth() - 50;
                }
            } else {
                advanceSecondPage(pdfDocument);
                secondPageStarted = true;
                secondPageFull = true;
                if (cvTypeI == 4 || cvTypeI == 5 || cvTypeI == 6) {

                    Paint bgPaint2 = EditTextHelper.getBarPaint(textColour);
                    secondPageCanvas.drawRect(12, secondPageY2 - headingTextSize, secondPageCanvas.getWidth()-15, secondPageY2+ headingTextSize, bgPaint2);
                    headingPaint.setColor(highlightTextColor);

                    secondPageY2 += headingTextSize / 2;

                    headingPaint.setTextAlign(Paint.Align.CENTER);
                    secondPageCanvas.drawText(heading, 1 * secondPageCanvas.getWidth() / 2, secondPageY2, headingPaint);
                    secondPageY2 += 5; }

                else {
                    if (cvTypeI == 2 && !accentBarDrawn2) {
                        secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), accentPaint);
                        accentBarDrawn2 = true;
                    }
                    headingPaint.setColor(textColour);
                    headingPaint.setTextAlign(Paint.Align.LEFT);
                    secondPageCanvas.drawText(heading, leftMargin, secondPageY2, headingPaint);
                    secondPageY2 += headingTextSize / 2;

                }
                lineWidth = secondPageCanvas.getWidth() - 50;
            }
        } else {
            advanceFirstPage(pdfDocument, page);
            firstColumnBreak = true;
            firstPageFull = true;
            if (cvTypeI == 4 || cvTypeI == 5 || cvTypeI == 6) {

                Paint bgPaint = EditTextHelper.getBarPaint(textColour);
                firstPageCanvas.drawRect(12, secondPageY - headingTextSize, firstPageCanvas.getWidth()-15, secondPageY + headingTextSize, bgPaint);
                headingPaint.setColor(highlightTextColor);

                secondPageY += headingTextSize / 2;

                headingPaint.setTextAlign(Paint.Align.CENTER);
                firstPageCanvas.drawText(heading, 1 * firstPageCanvas.getWidth() / 2, secondPageY, headingPaint);
                secondPageY += 5; }

            else {
                if (cvTypeI == 2 && !accentBarDrawn1) {
                    firstPageCanvas.drawRect(0, 0, 15, firstPageCanvas.getHeight(), accentPaint);
                    accentBarDrawn1 = true;
                }
                headingPaint.setColor(textColour);
                headingPaint.setTextAlign(Paint.Align.LEFT);
                firstPageCanvas.drawText(heading, leftMargin, secondPageY, headingPaint);
                secondPageY += headingTextSize / 2;

            }
            lineWidth = firstPageCanvas.getWidth() - 50;
        }

        for (int p = 0; p < projectTitleVal.size(); p++) {
            Paint titleP = new Paint();
            EditTextHelper.applyTextStyle(titleP, Paint.Align.LEFT, textColourBody2, this);
            titleP.setTextSize(bodyTextSize);
            // The title baseline sits 21 below the previous cursor (14 / 2 + 14). firstPageY moves
            // before the page is chosen, so the room test already includes that step.
            firstPageY += bodyTextSize / 2 + lineSpacing;
            if (firstPageY <= pageBottomLimit && !firstPageFull || secondPageY > pageBottomLimit) {
                if (secondPageY <= pageBottomLimit && !secondPageFull || secondPageY2 > pageBottomLimit) {
                    if (secondPageY2 <= pageBottomLimit && !thirdPageFull) {
                        canvas.drawText(projectTitleVal.get(p), leftMargin + 10, firstPageY, titleP);
                    } else {
                        startThirdColumnPage(pdfDocument);
                        thirdPageStarted = true;
                        thirdPageFull = true;
                        fourthPageY += bodyTextSize / 2 + lineSpacing;
                        thirdPageCanvas.drawText(projectTitleVal.get(p), leftMargin + 10, fourthPageY, titleP);
                    }
                } else {
                    advanceSecondPage(pdfDocument);
                    secondPageStarted = true;
                    secondPageFull = true;
                    secondPageY2 += bodyTextSize / 2 + lineSpacing;
                    secondPageCanvas.drawText(projectTitleVal.get(p), leftMargin + 10, secondPageY2, titleP);
                }
            } else {
                advanceFirstPage(pdfDocument, page);
                firstColumnBreak = true;
                secondPageY += bodyTextSize / 2 + lineSpacing;
                firstPageCanvas.drawText(projectTitleVal.get(p), leftMargin + 10, secondPageY, titleP);
            }

            // The date moves no cursor and shares the title's baseline. It is right-aligned at
            // width - 30, using the width parameter rather than the chosen canvas's own width.
            Paint dateP = new Paint();
            EditTextHelper.applyTextStyle(dateP, Paint.Align.RIGHT, textColourBody, this);
            dateP.setTextSize(bodyTextSize2);
            if (firstPageY <= pageBottomLimit && !firstPageFull || secondPageY > pageBottomLimit) {
                if (secondPageY <= pageBottomLimit && !secondPageFull || secondPageY2 > pageBottomLimit) {
                    if (secondPageY2 <= pageBottomLimit && !thirdPageFull) {
                        canvas.drawText(projectDateVal.get(p), width - 30, firstPageY, dateP);
                    } else {
                        startThirdColumnPage(pdfDocument);
                        thirdPageStarted = true;
                        thirdPageFull = true;
                        thirdPageCanvas.drawText(projectDateVal.get(p), width - 30, fourthPageY, dateP);
                    }
                } else {
                    advanceSecondPage(pdfDocument);
                    secondPageStarted = true;
                    secondPageFull = true;
                    secondPageCanvas.drawText(projectDateVal.get(p), width - 30, secondPageY2, dateP);
                }
            } else {
                advanceFirstPage(pdfDocument, page);
                firstColumnBreak = true;
                firstPageCanvas.drawText(projectDateVal.get(p), width - 30, secondPageY, dateP);
            }

            TextPaint textPaint4 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            // The cast leaves a whole size, 12.
            textPaint4.setTextSize((int) bodyTextSize2);
            textPaint4.setColor(textColourBody);

            textPaint4.setTypeface(selectTypeface());
            StaticLayout staticLayout4 = new StaticLayout(projectDescriptionVal.get(p), textPaint4, lineWidth - 20, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
            // The assignment inside the argument moves firstPageY down 7 (lineSpacing / 2, integer
            // division) before any page is chosen. secondPageY and secondPageY2 get their 7 only
            // inside their own branches below.
            int firstPageY1 = EditTextHelper.getLayoutBottom(staticLayout4, firstPageY += lineSpacing / 2, 3);
            int secondPageY1 = EditTextHelper.getLayoutBottom(staticLayout4, secondPageY, 3);
            int secondPageY21 = EditTextHelper.getLayoutBottom(staticLayout4, secondPageY2, 3);
            if (firstPageY1 <= pageBottomLimit && !firstPageFull || secondPageY1 > pageBottomLimit) {
                if (secondPageY1 <= pageBottomLimit && !secondPageFull || secondPageY21 > pageBottomLimit) {
                    if (secondPageY21 <= pageBottomLimit && !thirdPageFull) {
                        canvas.save();
                        EditTextHelper.drawLayout(canvas, leftMargin + 10, firstPageY, staticLayout4, canvas);
                        firstPageY += staticLayout4.getHeight();
                    } else {
                        startThirdColumnPage(pdfDocument);
                        if (cvTypeI == 2 && !accentBarDrawn3) {
                            thirdPageCanvas.drawRect(0, 0, 15, thirdPageCanvas.getHeight(), accentPaint);
                            accentBarDrawn3 = true;
                        }

                        thirdPageStarted = true;
                        thirdPageFull = true;
                        fourthPageY += lineSpacing / 2;
                        thirdPageCanvas.save();
                        thirdPageCanvas.translate(leftMargin + 10, fourthPageY);
                        staticLayout4.draw(thirdPageCanvas);
                        thirdPageCanvas.restore();
                        fourthPageY += staticLayout4.getHeight();
                    }
                } else {
                    advanceSecondPage(pdfDocument);
                    if (cvTypeI == 2 && !accentBarDrawn2) {
                        secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), accentPaint);
                        accentBarDrawn2 = true;
                    }

                    secondPageStarted = true;
                    secondPageFull = true;
                    secondPageY2 += lineSpacing / 2;
                    secondPageCanvas.save();
                    secondPageCanvas.translate(leftMargin + 10, secondPageY2);
                    staticLayout4.draw(secondPageCanvas);
                    secondPageCanvas.restore();
                    secondPageY2 += staticLayout4.getHeight();
                }
            } else {
                advanceFirstPage(pdfDocument, page);
                if (cvTypeI == 2 && !accentBarDrawn1) {
                    firstPageCanvas.drawRect(0, 0, 15, firstPageCanvas.getHeight(), accentPaint);
                    accentBarDrawn1 = true;
                }

                firstColumnBreak = true;
                secondPageY += lineSpacing / 2;
                firstPageFull = true;
                firstPageCanvas.save();
                firstPageCanvas.translate(leftMargin + 10, secondPageY);
                staticLayout4.draw(firstPageCanvas);
                firstPageCanvas.restore();
                secondPageY += staticLayout4.getHeight();
            }
        }
        finishSection();


        advanceColumn(pdfDocument);
    }

    public boolean hasStoragePermission() {
        // From Android 11 (API 30) this reports true without asking the system. Below that, both
        // read and write storage must be granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            System.out.println("Entered heref");

            return true;
        }

        // For Android 10 & below
        int read = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE);
        int write = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        return (read == PackageManager.PERMISSION_GRANTED &&
                write == PackageManager.PERMISSION_GRANTED);
    }

}
