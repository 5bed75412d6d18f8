package obrolin.com.cvbuilder;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfDocument;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import shared.graphics.drawing.util.EditTextHelper;
import java.util.ArrayList;

public class CVPageActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    public TextView headerView;
    /**
     * There is one flag per continuation canvas (first, second, third), so the style 2 accent bar
     * is painted once per page.
     */
    public boolean accentBarDrawn1 = false, accentBarDrawn2 = false, accentBarDrawn3 = false;

    /**
     * Rasterizes at the drawable's intrinsic size, so the drawable must report a positive
     * intrinsic width and height.
     */
    public Bitmap getBitmapFromVectorDrawable(int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), drawableId);
        Bitmap bitmap = Bitmap.
                createBitmap(drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(),
                        Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        // A drawable's bounds start empty, so without this call nothing would be drawn into the
        // bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }




    public final void drawPublications(Canvas pageCanvas, int headerColor, PdfDocument pdfDocument,
                                       PdfDocument.Page page, int textColor, int textColor2, int fontStyle) {

        // A null or empty list draws nothing, not even the header, and skips finishSection and
        // advanceColumn.
        if (publicationVal == null || publicationVal.isEmpty()) return;

        Paint headerPaint = new Paint();

        headerPaint.setTextSize(headingTextSize);
        headerPaint.setLetterSpacing(0.1f);
        headerPaint.setTypeface(selectTypeface());

        // Gold bar drawn along the left edge of a new page in style 2
        Paint accentPaint = new Paint();
        accentPaint.setColor(Color.rgb(255, 215, 0));

        int textWidth;

        // ── Section header block ────────────────────────────────────────
        if (cursorY <= pageBottomLimit && !firstPageFull || secondPageY > pageBottomLimit) {
            if (secondPageY <= pageBottomLimit && !secondPageFull || secondPageY2 > pageBottomLimit) {
                if (secondPageY2 <= pageBottomLimit && !thirdPageFull) {
                    // Header fits on the current page
                    if (fontStyle == 4 || fontStyle == 5 || fontStyle == 6) {
                        // filled block
                        Paint hp = EditTextHelper.fillPaint(headerColor);
                        pageCanvas.drawRect(12, cursorY - headingTextSize,
                                pageCanvas.getWidth() - 15, cursorY + headingTextSize, hp);
                        headerPaint.setColor(highlightTextColor);
                        // The filled block is centred on the old cursor and the baseline sits half
                        // a heading below it. With heading size 15 and cursorY 100, the block
                        // spans 85 to 115, the text sits at 107, and the cursor then moves to 112.
                        cursorY = (int) (headingTextSize / 2 + cursorY);
                        pageCanvas.drawText("PUBLICATION",
                                EditTextHelper.centerX(headerPaint, Paint.Align.CENTER, pageCanvas, 2),
                                cursorY, headerPaint);
                        cursorY += 5;
                    } else {
                        // non-filled
                        headerPaint.setColor(headerColor);
                        headerPaint.setTextAlign(Paint.Align.LEFT);
                        pageCanvas.drawText("PUBLICATION", leftMargin, cursorY, headerPaint);
                        cursorY = (int) (headingTextSize / 2 + cursorY);
                    }
                    // On a 650-wide page this gives 600, and the detail layout below wraps at 580.
                    textWidth = pageCanvas.getWidth() - 50;
                } else {
                    // Header goes to the third page
                    startThirdColumnPage(pdfDocument);
                    thirdPageStarted = true;
                    // Setting the Full flag makes the fit test at this level fail from now on, so
                    // later titles and details keep landing on this page. The repeated start call
                    // then does nothing because thirdPageStarted is already set.
                    thirdPageFull = true;
                    if (fontStyle == 4 || fontStyle == 5 || fontStyle == 6) {
                        // filled block
                        Paint hp = EditTextHelper.fillPaint(headerColor);
                        thirdPageCanvas.drawRect(12, fourthPageY - headingTextSize,
                                thirdPageCanvas.getWidth() - 15, fourthPageY + headingTextSize, hp);
                        headerPaint.setColor(highlightTextColor);
                        fourthPageY = (int) (headingTextSize / 2 + fourthPageY);
                        headerPaint.setTextAlign(Paint.Align.CENTER);
                        thirdPageCanvas.drawText("PUBLICATION", thirdPageCanvas.getWidth() / 2, fourthPageY, headerPaint);
                        fourthPageY += 5;
                    } else {
                        // non-filled
                        if (fontStyle == 2 && !accentBarDrawn3) {
                            // A 15-wide bar runs the full page height along the left edge. Its
                            // flag limits it to one bar per continuation page, whichever call
                            // reaches that page first.
                            thirdPageCanvas.drawRect(0, 0, 15, thirdPageCanvas.getHeight(), accentPaint);
                            accentBarDrawn3 = true;
                        }
                        headerPaint.setColor(headerColor);
                        headerPaint.setTextAlign(Paint.Align.LEFT);
                        thirdPageCanvas.drawText("PUBLICATION", leftMargin, fourthPageY, headerPaint);
                        fourthPageY = (int) (headingTextSize / 2 + fourthPageY);
                    }
                    textWidth = thirdPageCanvas.getWidth() - 50;
                }
            } else {
                // Header goes to the second page
                advanceSecondPage(pdfDocument);
                secondPageStarted = true;
                // Marking the second page full routes later titles and details of this section to
                // this page as well.
                secondPageFull = true;
                if (fontStyle == 4 || fontStyle == 5 || fontStyle == 6) {
                    // filled block
                    Paint hp = EditTextHelper.fillPaint(headerColor);
                    secondPageCanvas.drawRect(12, secondPageY2 - headingTextSize,
                            secondPageCanvas.getWidth() - 15, secondPageY2 + headingTextSize, hp);
                    headerPaint.setColor(highlightTextColor);
                    secondPageY2 = (int) (headingTextSize / 2 + secondPageY2);
                    headerPaint.setTextAlign(Paint.Align.CENTER);
                    secondPageCanvas.drawText("PUBLICATION", secondPageCanvas.getWidth() / 2, secondPageY2, headerPaint);
                    secondPageY2 += 5;
                } else {
                    // non-filled
                    if (fontStyle == 2 && !accentBarDrawn2) {
                        secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), accentPaint);
                        accentBarDrawn2 = true;
                    }
                    headerPaint.setColor(headerColor);
                    headerPaint.setTextAlign(Paint.Align.LEFT);
                    secondPageCanvas.drawText("PUBLICATION", leftMargin, secondPageY2, headerPaint);
                    secondPageY2 = (int) (headingTextSize / 2 + secondPageY2);
                }
                textWidth = secondPageCanvas.getWidth() - 50;
            }
        } else {
            // Header goes to the first continuation page
            advanceFirstPage(pdfDocument, page);
            firstColumnBreak = true;
            // Marking the first page full routes later headers and details of this section to the
            // continuation page.
            firstPageFull = true;
            if (fontStyle == 4 || fontStyle == 5 || fontStyle == 6) {
                // filled block
                Paint hp = EditTextHelper.fillPaint(headerColor);
                firstPageCanvas.drawRect(12, secondPageY - headingTextSize,
                        firstPageCanvas.getWidth() - 15, secondPageY + headingTextSize, hp);
                headerPaint.setColor(highlightTextColor);
                secondPageY = (int) (headingTextSize / 2 + secondPageY);
                headerPaint.setTextAlign(Paint.Align.CENTER);
                firstPageCanvas.drawText("PUBLICATION", firstPageCanvas.getWidth() / 2, secondPageY, headerPaint);
                secondPageY += 5;
            } else {
                // non-filled
                if (fontStyle == 2 && !accentBarDrawn1) {
                    firstPageCanvas.drawRect(0, 0, 15, firstPageCanvas.getHeight(), accentPaint);
                    accentBarDrawn1 = true;
                }
                headerPaint.setColor(headerColor);
                headerPaint.setTextAlign(Paint.Align.LEFT);
                firstPageCanvas.drawText("PUBLICATION", leftMargin, secondPageY, headerPaint);
                secondPageY = (int) (headingTextSize / 2 + secondPageY);
            }
            textWidth = firstPageCanvas.getWidth() - 50;
        }

        // ── Entry loop ──────────────────────────────────────────────────
        for (int i = 0; i < publicationVal.size(); i++) {

            // ── Title line ──────────────────────────────────────────────
            if (!publicationVal.get(i).equals("-")) {

                Paint bodyTextPaint = new Paint();
                EditTextHelper.applyBodyStyle(bodyTextPaint, Paint.Align.LEFT, textColor2, this);
                bodyTextPaint.setTextSize(bodyTextSize);

                // Each title advances the cursor by half the body size plus the line spacing: 7 +
                // 14 = 21 with the defaults.
                cursorY = (int) (bodyTextSize / 2 + lineSpacing + cursorY);

                if (cursorY <= pageBottomLimit && !firstPageFull || secondPageY > pageBottomLimit) {
                    if (secondPageY <= pageBottomLimit && !secondPageFull || secondPageY2 > pageBottomLimit) {
                        if (secondPageY2 <= pageBottomLimit && !thirdPageFull) {
                            // Title fits on the current page
                            pageCanvas.drawText(publicationVal.get(i), leftMargin + 10, cursorY, bodyTextPaint);
                        } else {
                            // Title goes to the third page
                            startThirdColumnPage(pdfDocument);
                            if (fontStyle == 2 && !accentBarDrawn3) {
                                thirdPageCanvas.drawRect(0, 0, 15, thirdPageCanvas.getHeight(), accentPaint);
                                accentBarDrawn3 = true;
                            }
                            thirdPageStarted = true;
                            thirdPageFull = true;
                            fourthPageY = (int) (bodyTextSize / 2 + lineSpacing + fourthPageY);
                            thirdPageCanvas.drawText(publicationVal.get(i), leftMargin + 10, fourthPageY, bodyTextPaint);
                        }
                    } else {
                        // Title goes to the second page
                        advanceSecondPage(pdfDocument);
                        if (fontStyle == 2 && !accentBarDrawn2) {
                            secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), accentPaint);
                            accentBarDrawn2 = true;
                        }
                        secondPageStarted = true;
                        secondPageFull = true;
                        secondPageY2 = (int) (bodyTextSize / 2 + lineSpacing + secondPageY2);
                        secondPageCanvas.drawText(publicationVal.get(i), leftMargin + 10, secondPageY2, bodyTextPaint);
                    }
                } else {
                    // Title goes to the first continuation page
                    advanceFirstPage(pdfDocument, page);
                    if (fontStyle == 2 && !accentBarDrawn1) {
                        firstPageCanvas.drawRect(0, 0, 15, firstPageCanvas.getHeight(), accentPaint);
                        accentBarDrawn1 = true;
                    }
                    firstColumnBreak = true;
                    secondPageY = (int) (bodyTextSize / 2 + lineSpacing + secondPageY);
                    firstPageCanvas.drawText(publicationVal.get(i), leftMargin + 10, secondPageY, bodyTextPaint);
                }

            }

            // ── Detail text ─────────────────────────────────────────────
            if (!publicationDetailVal.get(i).equals("-")) {

                TextPaint contentTextPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                contentTextPaint.setTextSize((int) bodyTextSize2);
                contentTextPaint.setColor(textColor);
                contentTextPaint.setTypeface(selectTypeface());

                // includePad is false, so getHeight leaves out font padding, and the cursors
                // advance by exactly that height.
                StaticLayout contentLayout =
                        new StaticLayout(publicationDetailVal.get(i),
                                contentTextPaint,
                                textWidth - 20,
                                Layout.Alignment.ALIGN_NORMAL,
                                1.0f, 0.0f, false);

                // Bottom the detail block would reach on each page
                cursorY = (int) (bodyTextSize2 / 2 + cursorY);
                // The layout is measured once and its bottom is predicted at each page's cursor,
                // so the page is chosen before anything is drawn.
                int simY1 = EditTextHelper.bottomOf(contentLayout, cursorY, 3);
                int simY2 = EditTextHelper.bottomOf(contentLayout, secondPageY, 3);
                int simY3 = EditTextHelper.bottomOf(contentLayout, secondPageY2, 3);

                if (simY1 <= pageBottomLimit && !firstPageFull || simY2 > pageBottomLimit) {
                    if (simY2 <= pageBottomLimit && !secondPageFull || simY3 > pageBottomLimit) {
                        if (simY3 <= pageBottomLimit && !thirdPageFull) {
                            // Detail fits on the current page
                            pageCanvas.save();
                            EditTextHelper.drawLayout(pageCanvas, leftMargin + 10, cursorY, contentLayout, pageCanvas);
                            cursorY += contentLayout.getHeight();
                        } else {
                            // Detail goes to the third page
                            startThirdColumnPage(pdfDocument);
                            if (fontStyle == 2 && !accentBarDrawn3) {
                                thirdPageCanvas.drawRect(0, 0, 15, thirdPageCanvas.getHeight(), accentPaint);
                                accentBarDrawn3 = true;
                            }
                            thirdPageStarted = true;
                            thirdPageFull = true;
                            // This is integer division, so a spacing of 14 adds a 7-point gap
                            // above the detail.
                            fourthPageY += lineSpacing / 2;
                            thirdPageCanvas.save();
                            thirdPageCanvas.translate(leftMargin + 10, fourthPageY);
                            contentLayout.draw(thirdPageCanvas);
                            thirdPageCanvas.restore();
                            fourthPageY += contentLayout.getHeight();
                        }
                    } else {
                        // Detail goes to the second page
                        advanceSecondPage(pdfDocument);
                        if (fontStyle == 2 && !accentBarDrawn2) {
                            secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), accentPaint);
                            accentBarDrawn2 = true;
                        }
                        secondPageStarted = true;
                        secondPageFull = true;
                        secondPageY2 += lineSpacing / 2;
                        secondPageCanvas.save();
                        secondPageCanvas.translate(leftMargin + 10, secondPageY2);
                        contentLayout.draw(secondPageCanvas);
                        secondPageCanvas.restore();
                        secondPageY2 += contentLayout.getHeight();
                    }
                } else {
                    // Detail goes to the first continuation page
                    advanceFirstPage(pdfDocument, page);
                    if (fontStyle == 2 && !accentBarDrawn1) {
                        firstPageCanvas.drawRect(0, 0, 15, firstPageCanvas.getHeight(), accentPaint);
                        accentBarDrawn1 = true;
                    }
                    firstColumnBreak = true;
                    firstPageFull = true;
                    secondPageY += lineSpacing / 2;
                    firstPageCanvas.save();
                    firstPageCanvas.translate(leftMargin + 10, secondPageY);
                    contentLayout.draw(firstPageCanvas);
                    firstPageCanvas.restore();
                    secondPageY += contentLayout.getHeight();
                }


            } // end !details.equals("-")

        } // end for loop

        finishSection();
        advanceColumn(pdfDocument);
    }


    /**
     * Returns 0 when no drawable of that name exists in this package.
     */
    public int getImage(String imageName) {

        int drawableResourceId = this.getResources().getIdentifier(imageName, "drawable", this.getPackageName());

        return drawableResourceId;
    }



    /**
     * Opens the third continuation page only while thirdPageStarted is false, and callers set that
     * flag right after the call. Without it, each call would finish firstPage2 again and start
     * another page. firstPage2 must be an open page here, since PdfDocument allows one open page
     * at a time.
     */
    public final void startThirdColumnPage(PdfDocument pdfDocument) {
        System.out.println("CvEntered here3");
        if (!thirdPageStarted) {
            System.out.println("CvEntered here33");
            secondPageStarted  = false;
            secondPageFull     = false;
            // Both cursors jump by 500 so they read as overflowed. A cursor at 400 becomes 900,
            // past the pageBottomLimit of 850, which sends later fit checks onward.
            secondPageY2       += 500;
            secondPageY        += 500;
            pdfDocument.finishPage(firstPage2);
            // Every page is built with the stored size and page number 1.
            pageInfo  = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
            currentPage2 = pdfDocument.startPage(pageInfo);
            thirdPageCanvas = currentPage2.getCanvas();
        }

    }



    /**
     * PdfDocument sizes are in PostScript points, so the default page is 650 by 900 points.
     */
    public int pageWidth  = 650;
    public int pageHeight = 900;
    public float headingTextSize = 15f;
    public float bodyTextSize    = 14f;
    public float bodyTextSize2   = 12f;
    public float captionTextSize = 13f;
    public int leftMargin;
    /**
     * Content whose baseline or predicted bottom passes 850 moves on, leaving a 50-point band at
     * the bottom of a 900-high page.
     */
    public int pageBottomLimit = 850;
    public int lineSpacing = 14;

    public PdfDocument.PageInfo pageInfo;
    public PdfDocument.Page firstPage2;
    public PdfDocument.Page currentPage2;
    public Canvas firstPageCanvas;
    public Canvas secondPageCanvas;
    public Canvas thirdPageCanvas;
    public int selectedLayout;
    public int selectedTheme;
    public int imageWidth;
    public int imageHeight;
    /**
     * Each canvas has its own cursor: cursorY for pageCanvas, secondPageY for firstPageCanvas,
     * secondPageY2 for secondPageCanvas and fourthPageY for thirdPageCanvas. Keep these pairs
     * matched when editing any branch.
     */
    public int cursorY;
    public int secondPageY;
    public int secondPageY2;
    public int fourthPageY;
    public int highlightTextColor;
    public boolean firstPageFull;
    public boolean secondPageFull;
    public boolean thirdPageFull;
    public boolean firstColumnBreak;
    public boolean secondPageStarted;
    public boolean thirdPageStarted;
    public ArrayList<String> publicationVal;
    public ArrayList<String> publicationDetailVal;

}
