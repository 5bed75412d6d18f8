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

import util.drawing.canvas.helpers.EditTextHelper;

// Activity that lays out a CV across several PDF pages.
// The members here draw the certifications and interests sections, with their headings, accent bars
// and wrapped entries, and move on to further pages as space runs out.
public class CVPageActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    public TextView headerView;
    public Canvas firstPageCanvas, secondPageCanvas, thirdPageCanvas;
    /**
     * Each cursor belongs to one canvas and only moves down. firstPageY goes with the canvas
     * passed in as headerCanvas, secondPageY with firstPageCanvas, secondPageY2 with
     * secondPageCanvas and fourthPageY with thirdPageCanvas. Pairing a cursor with another canvas
     * draws at the wrong height.
     */
    public int firstPageY, secondPageY, secondPageY2, pageNumber, fourthPageY;
    public int leftMargin, columnGap2, contentRight;
    public float sectionSpacing = 15.0F;
    public float bodyTextSize2 = 12.0F;
    public float mediumTextSize = 13.0F;
    public int pageBottomLimit = 850;
    public int lineSpacing = 14;
    public int currentSectionIndex;
    public int bulletIndent;
    /**
     * These methods only ever set the Full flags to true. Once a canvas has overflowed, every
     * later heading and entry skips past it, even one short enough to fit.
     */
    public boolean firstPageFull, secondPageFull, thirdPageFull, firstColumnBreak, secondPageStarted, thirdPageStarted;
    public boolean accentBarDrawn1 = false, accentBarDrawn2 = false, accentBarDrawn3 = false;


    public int highlightTextColor;

    public ArrayList<String> certificationVal, interestVal;



    /**
     * Draws the CERTIFICATES heading, then one bulleted, wrapped entry per item of
     * certificationVal. Each piece goes to headerCanvas while it fits there; after that it goes to
     * firstPageCanvas, then secondPageCanvas, then thirdPageCanvas, moving that canvas's cursor
     * down and setting its overflow flag.
     */
    public final void drawCertifications(Canvas headerCanvas, int headerColor, PdfDocument pdfDocument, PdfDocument.Page firstPage, int bodyColor, int layoutType) {
        // For a null or empty list nothing is drawn, no cursor moves, and finishSection and
        // advanceColumn are not called.
        if (certificationVal != null && !certificationVal.isEmpty()) {
            Paint headerTextPaint = new Paint();
            headerTextPaint.setTextSize(sectionSpacing);
            headerTextPaint.setLetterSpacing(0.1f);
            headerTextPaint.setTypeface(selectTypeface());

            Paint accentPaint = new Paint();
            accentPaint.setColor(Color.rgb(255, 215, 0));

            int contentWidth;

            // Page break logic
            if ((firstPageY > pageBottomLimit || firstPageFull) && secondPageY <= pageBottomLimit) {
                advanceFirstPage(pdfDocument, firstPage);
                firstColumnBreak = true;
                firstPageFull = true;
                // Layout types 4, 5 and 6 get a filled band with a centred heading in
                // highlightTextColor. The other layouts get a left-aligned heading in headerColor.
                if (layoutType == 4 || layoutType == 5 || layoutType == 6) {
                    Paint backgroundPaint = EditTextHelper.fillPaint(headerColor);
                    // The band reaches sectionSpacing above and below the cursor, 30 units in all.
                    // It is drawn before the text so the heading sits on top of it.
                    firstPageCanvas.drawRect(12.0F, secondPageY - sectionSpacing, firstPageCanvas.getWidth() - 15, secondPageY + sectionSpacing, backgroundPaint);
                    headerTextPaint.setColor(highlightTextColor);
                    // Adding a float to an int field truncates, so 7.5 becomes 7. A cursor at 100
                    // ends at 107, then at 112 after the extra 5. The baseline at 107 sits inside
                    // the band drawn from 85 to 115.
                    secondPageY += (sectionSpacing / 2);
                    headerTextPaint.setTextAlign(Paint.Align.CENTER);
                    firstPageCanvas.drawText("CERTIFICATES", firstPageCanvas.getWidth() / 2, secondPageY, headerTextPaint);
                    secondPageY += 5;
                } else {
                    // The accentBarDrawn flags limit the full-height bar to one draw per canvas,
                    // however many headings or entries land there.
                    if (layoutType == 2 && !accentBarDrawn1) {
                        firstPageCanvas.drawRect(0, 0, 15, firstPageCanvas.getHeight(), accentPaint);
                        accentBarDrawn1 = true;
                    }
                    headerTextPaint.setColor(headerColor);
                    headerTextPaint.setTextAlign(Paint.Align.LEFT);
                    firstPageCanvas.drawText("CERTIFICATES", leftMargin, secondPageY, headerTextPaint);
                    secondPageY += (sectionSpacing / 2);
                }
                contentWidth = firstPageCanvas.getWidth();

            } else if ((secondPageY > pageBottomLimit || secondPageFull) && secondPageY2 <= pageBottomLimit) {
                advanceSecondPage(pdfDocument);
                secondPageStarted = true;
                secondPageFull = true;
                if (layoutType == 4 || layoutType == 5 || layoutType == 6) {
                    Paint backgroundPaint = EditTextHelper.fillPaint(headerColor);
                    secondPageCanvas.drawRect(12.0F, secondPageY2 - sectionSpacing, secondPageCanvas.getWidth() - 15, secondPageY2 + sectionSpacing, backgroundPaint);
                    headerTextPaint.setColor(highlightTextColor);
                    secondPageY2 += (sectionSpacing / 2);
                    headerTextPaint.setTextAlign(Paint.Align.CENTER);
                    secondPageCanvas.drawText("CERTIFICATES", secondPageCanvas.getWidth() / 2, secondPageY2, headerTextPaint);
                    secondPageY2 += 5;
                } else {
                    if (layoutType == 2 && !accentBarDrawn2) {
                        secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), accentPaint);
                        accentBarDrawn2 = true;
                    }
                    headerTextPaint.setColor(headerColor);
                    headerTextPaint.setTextAlign(Paint.Align.LEFT);
                    secondPageCanvas.drawText("CERTIFICATES", leftMargin, secondPageY2, headerTextPaint);
                    secondPageY2 += (sectionSpacing / 2);
                }
                contentWidth = secondPageCanvas.getWidth();

            } else if (secondPageY2 > pageBottomLimit || thirdPageFull) {
                startThirdColumnPage(pdfDocument);
                thirdPageStarted = true;
                thirdPageFull = true;
                if (layoutType == 4 || layoutType == 5 || layoutType == 6) {
                    Paint backgroundPaint = EditTextHelper.fillPaint(headerColor);
                    thirdPageCanvas.drawRect(12.0F, fourthPageY - sectionSpacing, thirdPageCanvas.getWidth() - 15, fourthPageY + sectionSpacing, backgroundPaint);
                    headerTextPaint.setColor(highlightTextColor);
                    fourthPageY += (sectionSpacing / 2);
                    headerTextPaint.setTextAlign(Paint.Align.CENTER);
                    thirdPageCanvas.drawText("CERTIFICATES", thirdPageCanvas.getWidth() / 2, fourthPageY, headerTextPaint);
                    fourthPageY += 5;
                } else {
                    if (layoutType == 2 && !accentBarDrawn3) {
                        thirdPageCanvas.drawRect(0, 0, 15, thirdPageCanvas.getHeight(), accentPaint);
                        accentBarDrawn3 = true;
                    }
                    headerTextPaint.setColor(headerColor);
                    headerTextPaint.setTextAlign(Paint.Align.LEFT);
                    thirdPageCanvas.drawText("CERTIFICATES", leftMargin, fourthPageY, headerTextPaint);
                    fourthPageY += (sectionSpacing / 2);
                }
                contentWidth = thirdPageCanvas.getWidth();

            } else {
                if (layoutType == 4 || layoutType == 5 || layoutType == 6) {
                    Paint backgroundPaint = EditTextHelper.fillPaint(headerColor);
                    headerCanvas.drawRect(12.0F, firstPageY - sectionSpacing, headerCanvas.getWidth() - 15, firstPageY + sectionSpacing, backgroundPaint);
                    headerTextPaint.setColor(highlightTextColor);
                    firstPageY += (sectionSpacing / 2);
                    headerCanvas.drawText("CERTIFICATES", EditTextHelper.alignAndGetX(headerTextPaint, Paint.Align.CENTER, headerCanvas, 2), firstPageY, headerTextPaint);
                    firstPageY += 5;
                } else {
                    headerTextPaint.setColor(headerColor);
                    headerTextPaint.setTextAlign(Paint.Align.LEFT);
                    headerCanvas.drawText("CERTIFICATES", leftMargin, firstPageY, headerTextPaint);
                    firstPageY += (sectionSpacing / 2);
                }
                contentWidth = headerCanvas.getWidth();

            }

            // Entries wrap 70 units narrower than the canvas: 50 here and 20 more in the layout
            // width. A 595-wide canvas wraps at 525.
            contentWidth = contentWidth - 50;

            for (int i = 0; i < certificationVal.size(); i++) {
                TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                paint.setColor(bodyColor);
                paint.setTypeface(selectTypeface());
                paint.setTextSize(bodyTextSize2);

                StaticLayout staticLayout = new StaticLayout(
                        certificationVal.get(i),
                        paint,
                        contentWidth - 20,
                        Layout.Alignment.ALIGN_NORMAL,
                        1.0f, 0.0f, false
                );

                // Each entry picks its canvas on its own, so one section can spread over several
                // canvases. The test counts the wrapped height. With firstPageY at 800 and an
                // entry 60 high, 860 passes 850, so the entry goes to firstPageCanvas if
                // secondPageY + 60 still fits.
                if ((firstPageY + staticLayout.getHeight() > pageBottomLimit || firstPageFull) &&
                        secondPageY + staticLayout.getHeight() <= pageBottomLimit) {
                    advanceFirstPage(pdfDocument, firstPage);
                    firstColumnBreak = true;
                    firstPageFull = true;
                    // lineSpacing / 2 is integer division, so 7 units go above each entry.
                    secondPageY += lineSpacing / 2;

                    // drawText takes a baseline, so adding bodyTextSize2 lowers the bullet by one
                    // text size. That lines it up with the first line of the layout, which draws
                    // downward from its top at the translated origin.
                    firstPageCanvas.drawText("\u27A2  ", leftMargin + 10, secondPageY + bodyTextSize2, paint);
                    // save and restore keep the translate from shifting later drawing on this
                    // canvas.
                    firstPageCanvas.save();
                    firstPageCanvas.translate(EditTextHelper.bulletTextX(bodyTextSize2, 4.0F, leftMargin + 10, 18.0F), secondPageY);
                    staticLayout.draw(firstPageCanvas);
                    firstPageCanvas.restore();

                    // The cursor moves by the full wrapped height, so the next entry starts below
                    // the last line of this one.
                    secondPageY += staticLayout.getHeight();

                } else if ((secondPageY + staticLayout.getHeight() > pageBottomLimit || secondPageFull) &&
                        secondPageY2 + staticLayout.getHeight() <= pageBottomLimit) {
                    advanceSecondPage(pdfDocument);
                    secondPageStarted = true;
                    secondPageFull = true;
                    secondPageY2 += lineSpacing / 2;

                    secondPageCanvas.drawText("\u27A2  ", leftMargin + 10, secondPageY2 + bodyTextSize2, paint);
                    secondPageCanvas.save();
                    secondPageCanvas.translate(EditTextHelper.bulletTextX(bodyTextSize2, 4.0F, leftMargin + 10, 18.0F), secondPageY2);
                    staticLayout.draw(secondPageCanvas);
                    secondPageCanvas.restore();
                    secondPageY2 += staticLayout.getHeight();

                } else if (secondPageY2 + staticLayout.getHeight() > pageBottomLimit || thirdPageFull) {
                    startThirdColumnPage(pdfDocument);
                    thirdPageStarted = true;
                    thirdPageFull = true;
                    fourthPageY += lineSpacing / 2;

                    thirdPageCanvas.drawText("\u27A2  ", leftMargin + 10, fourthPageY + bodyTextSize2, paint);
                    thirdPageCanvas.save();
                    thirdPageCanvas.translate(EditTextHelper.bulletTextX(bodyTextSize2, 4.0F, leftMargin + 10, 18.0F), fourthPageY);
                    staticLayout.draw(thirdPageCanvas);
                    thirdPageCanvas.restore();

                    fourthPageY += staticLayout.getHeight();
                } else {
                    firstPageY += lineSpacing / 2;

                    headerCanvas.drawText("\u27A2  ", leftMargin + 10, firstPageY + bodyTextSize2, paint);
                    headerCanvas.save();
                    // translates, draws the layout and restores the canvas
                    EditTextHelper.drawLayoutAt(headerCanvas, EditTextHelper.bulletTextX(bodyTextSize2, 4.0F, leftMargin + 10, 18.0F), firstPageY, staticLayout, headerCanvas);

                    firstPageY += staticLayout.getHeight();
                }
            }
            // Runs only after every entry is placed, with the cursors at their final positions.
            finishSection();
            advanceColumn(pdfDocument);
        }
    }
    /**
     * Uses the same placement rules as drawCertifications for the INTEREST heading and the
     * interestVal entries. These entries carry no bullet and start at leftMargin + 10.
     */
    public final void drawInterests(Canvas headerCanvas, int columnColor, PdfDocument pdfDocument, PdfDocument.Page firstPage, int bodyColor, int layoutType) {
      // For a null or empty list nothing is drawn, no cursor moves, and finishSection and
      // advanceColumn are not called.
      if (interestVal != null && !interestVal.isEmpty()) {
          Paint headerPaint = new Paint();
          headerPaint.setTextSize(sectionSpacing);
          headerPaint.setTypeface(selectTypeface());
          headerPaint.setLetterSpacing(0.1f);

          Paint accentPaint = new Paint();
          accentPaint.setColor(Color.rgb(255, 215, 0)); // Gold

          int contentWidth;

          // --- PAGE BREAK HANDLING ---
          if ((firstPageY > pageBottomLimit || firstPageFull) && secondPageY <= pageBottomLimit) {
              advanceFirstPage(pdfDocument, firstPage);
              firstColumnBreak = true;
              firstPageFull = true;

              if (layoutType == 4 || layoutType == 5 || layoutType == 6) {
                  Paint bgPaint = EditTextHelper.fillPaint(columnColor);
                  firstPageCanvas.drawRect(12.0F, secondPageY - sectionSpacing, firstPageCanvas.getWidth() - 15, secondPageY + sectionSpacing, bgPaint);
                  headerPaint.setColor(highlightTextColor);
                  // Truncates to 7: a cursor at 100 becomes 107, then 112 after the extra 5.
                  secondPageY += (sectionSpacing / 2);

                  headerPaint.setTextAlign(Paint.Align.CENTER);
                  firstPageCanvas.drawText("INTEREST", firstPageCanvas.getWidth() / 2, secondPageY, headerPaint);
                  secondPageY += 5;
              } else {
                  if (layoutType == 2 && !accentBarDrawn1) {
                      firstPageCanvas.drawRect(0, 0, 15, firstPageCanvas.getHeight(), accentPaint);
                      accentBarDrawn1 = true;
                  }
                  headerPaint.setColor(columnColor);
                  headerPaint.setTextAlign(Paint.Align.LEFT);
                  firstPageCanvas.drawText("INTEREST", leftMargin, secondPageY, headerPaint);
                  secondPageY += (sectionSpacing / 2);
              }
              contentWidth = firstPageCanvas.getWidth();

          } else if ((secondPageY > pageBottomLimit || secondPageFull) && secondPageY2 <= pageBottomLimit) {
              advanceSecondPage(pdfDocument);
              secondPageStarted = true;
              secondPageFull = true;

              if (layoutType == 4 || layoutType == 5 || layoutType == 6) {
                  Paint bgPaint = EditTextHelper.fillPaint(columnColor);
                  secondPageCanvas.drawRect(12.0F, secondPageY2 - sectionSpacing, secondPageCanvas.getWidth() - 15, secondPageY2 + sectionSpacing, bgPaint);
                  headerPaint.setColor(highlightTextColor);
                  secondPageY2 += (sectionSpacing / 2);
                  headerPaint.setTextAlign(Paint.Align.CENTER);
                  secondPageCanvas.drawText("INTEREST", secondPageCanvas.getWidth() / 2, secondPageY2, headerPaint);
                  secondPageY2 += 5;
              } else {
                  if (layoutType == 2 && !accentBarDrawn2) {
                      secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), accentPaint);
                      accentBarDrawn2 = true;
                  }
                  headerPaint.setColor(columnColor);
                  headerPaint.setTextAlign(Paint.Align.LEFT);
                  secondPageCanvas.drawText("INTEREST", leftMargin, secondPageY2, headerPaint);
                  secondPageY2 += (sectionSpacing / 2);
              }
              contentWidth = secondPageCanvas.getWidth();

          } else if (secondPageY2 > pageBottomLimit || thirdPageFull) {
              startThirdColumnPage(pdfDocument);
              thirdPageStarted = true;
              thirdPageFull = true;

              if (layoutType == 4 || layoutType == 5 || layoutType == 6) {
                  Paint bgPaint = EditTextHelper.fillPaint(columnColor);
                  thirdPageCanvas.drawRect(12.0F, fourthPageY - sectionSpacing, thirdPageCanvas.getWidth() - 15, fourthPageY + sectionSpacing, bgPaint);
                  headerPaint.setColor(highlightTextColor);
                  fourthPageY += (sectionSpacing / 2);
                  headerPaint.setTextAlign(Paint.Align.CENTER);
                  thirdPageCanvas.drawText("INTEREST", thirdPageCanvas.getWidth() / 2, fourthPageY, headerPaint);
                  fourthPageY += 5;
              } else {
                  if (layoutType == 2 && !accentBarDrawn3) {
                      thirdPageCanvas.drawRect(0, 0, 15, thirdPageCanvas.getHeight(), accentPaint);
                      accentBarDrawn3 = true;
                  }
                  headerPaint.setColor(columnColor);
                  headerPaint.setTextAlign(Paint.Align.LEFT);
                  thirdPageCanvas.drawText("INTEREST", leftMargin, fourthPageY, headerPaint);
                  fourthPageY += (sectionSpacing / 2);
              }
              contentWidth = thirdPageCanvas.getWidth();

          } else { // Still fits on the current page
              if (layoutType == 4 || layoutType == 5 || layoutType == 6) {
                  Paint bgPaint = EditTextHelper.fillPaint(columnColor);
                  headerCanvas.drawRect(12.0F, firstPageY - sectionSpacing, headerCanvas.getWidth() - 15, firstPageY + sectionSpacing, bgPaint);
                  headerPaint.setColor(highlightTextColor);
                  firstPageY += (sectionSpacing / 2);

                  headerCanvas.drawText("INTEREST", EditTextHelper.alignAndGetX(headerPaint, Paint.Align.CENTER, headerCanvas, 2), firstPageY, headerPaint);
                  firstPageY += 5;
              } else {
                  headerPaint.setColor(columnColor);
                  headerPaint.setTextAlign(Paint.Align.LEFT);
                  headerCanvas.drawText("INTEREST", leftMargin, firstPageY, headerPaint);
                  firstPageY += (sectionSpacing / 2);
              }
              contentWidth = headerCanvas.getWidth();

          }

          // Together with the 20 taken off the layout width, entries wrap 70 units narrower than
          // the canvas.
          contentWidth = contentWidth - 50;

          // --- ENTRY LOOP ---
          for (int i = 0; i < interestVal.size(); i++) {
              TextPaint bodyPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
              bodyPaint.setColor(bodyColor);
              bodyPaint.setTextSize(bodyTextSize2);
              bodyPaint.setTypeface(selectTypeface());
              StaticLayout staticLayout = new StaticLayout(
                      interestVal.get(i),
                      bodyPaint,
                      contentWidth - 20,
                      Layout.Alignment.ALIGN_NORMAL,
                      1.0f, 0.0f, false
              );

              // The entry's wrapped height counts toward the limit, and each entry picks its
              // canvas independently of the heading.
              if ((firstPageY + staticLayout.getHeight() > pageBottomLimit || firstPageFull) &&
                      secondPageY + staticLayout.getHeight() <= pageBottomLimit) {
                  advanceFirstPage(pdfDocument, firstPage);
                  // For layout type 2 an entry landing on an overflow canvas also draws the accent
                  // bar, once per canvas, in case no heading was drawn there first.
                  if (layoutType == 2 && !accentBarDrawn1) {
                      firstPageCanvas.drawRect(0, 0, 15, firstPageCanvas.getHeight(), accentPaint);
                      accentBarDrawn1 = true;
                  }
                  firstColumnBreak = true;
                  firstPageFull = true;
                  // Integer division adds 7 above each entry.
                  secondPageY += lineSpacing / 2;
                  // save and restore keep the translate from shifting later drawing on this
                  // canvas.
                  firstPageCanvas.save();
                  firstPageCanvas.translate(leftMargin + 10, secondPageY);
                  staticLayout.draw(firstPageCanvas);
                  firstPageCanvas.restore();
                  secondPageY += staticLayout.getHeight();

              } else if ((secondPageY + staticLayout.getHeight() > pageBottomLimit || secondPageFull) &&
                      secondPageY2 + staticLayout.getHeight() <= pageBottomLimit) {
                  advanceSecondPage(pdfDocument);
                  if (layoutType == 2 && !accentBarDrawn2) {
                      secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), accentPaint);
                      accentBarDrawn2 = true;
                  }
                  secondPageStarted = true;
                  secondPageFull = true;
                  secondPageY2 += lineSpacing / 2;
                  secondPageCanvas.save();
                  secondPageCanvas.translate(leftMargin + 10, secondPageY2);
                  staticLayout.draw(secondPageCanvas);
                  secondPageCanvas.restore();
                  secondPageY2 += staticLayout.getHeight();

              } else if (secondPageY2 + staticLayout.getHeight() > pageBottomLimit || thirdPageFull) {
                  startThirdColumnPage(pdfDocument);
                  if (layoutType == 2 && !accentBarDrawn3) {
                      thirdPageCanvas.drawRect(0, 0, 15, thirdPageCanvas.getHeight(), accentPaint);
                      accentBarDrawn3 = true;
                  }
                  thirdPageStarted = true;
                  thirdPageFull = true;
                  fourthPageY += lineSpacing / 2;
                  thirdPageCanvas.save();
                  thirdPageCanvas.translate(leftMargin + 10, fourthPageY);
                  staticLayout.draw(thirdPageCanvas);
                  thirdPageCanvas.restore();
                  fourthPageY += staticLayout.getHeight();
              } else {
                  firstPageY += lineSpacing / 2;
                  headerCanvas.save();
                  EditTextHelper.drawLayoutAt(headerCanvas, leftMargin + 10, firstPageY, staticLayout, headerCanvas);
                  firstPageY += staticLayout.getHeight();
              }
          }
          finishSection();
          advanceColumn(pdfDocument);
      }
  }

}
