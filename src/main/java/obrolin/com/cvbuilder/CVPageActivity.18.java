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
import common.graphics.draw.util.EditTextHelper;
import java.util.ArrayList;

/**
 * Lays out CV sections on pageCanvas and up to three further canvases. Each canvas has its own y
 * cursor, and output only moves forward along the chain.
 */
public class CVPageActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    public TextView previewTextView;
    public Canvas firstPageCanvas;
    public int currentPageNumber;
    public Canvas secondPageCanvas;
    public int pageNumber;
    public Canvas thirdPageCanvas;
    public ArrayList<String> activitiesVal;
    public ArrayList<String> certificationVal;
    public int currentSectionIndex;
    /**
     * firstPageY is the cursor for the pageCanvas passed in, secondPageY for firstPageCanvas,
     * secondPageY2 for secondPageCanvas and fourthPageY for thirdPageCanvas.
     */
    public int firstPageY;
    public int secondPageY;
    public int secondPageY2;
    public int fourthPageY;
    public int leftMargin;
    public int primaryTextColor;
    /**
     * Each Full flag, once true, sends later headings and items past the canvases before it. The
     * shown code only ever sets them to true.
     */
    public boolean firstPageFull;
    public boolean secondPageFull;
    public boolean thirdPageFull;
    public boolean firstColumnBreak;
    public boolean secondPageStarted;
    public boolean thirdPageStarted;
    public float headingTextSize = 15.0F;
    public float bodyTextSize2 = 12.0F;
    public float captionTextSize = 13.0F;
    /**
     * Bottom limit shared by all four cursors, in canvas units.
     */
    public int pageBottomLimit = 850;
    /**
     * bodyTextSize is an int used only for item spacing (half of it). bodyTextSize2 is the size of
     * the item text.
     */
    public int bodyTextSize = 14;
    /**
     * One flag per extra canvas: firstPageCanvas, secondPageCanvas, thirdPageCanvas. pageCanvas
     * gets no accent bar from these methods.
     */
    public boolean accentBarDrawn1 = false;
    public boolean accentBarDrawn2 = false;
    public boolean accentBarDrawn3 = false;

    // Draws the activities section, moving on to a further page once the current one is full.
    public final void drawActivities(Canvas pageCanvas, int canvasWidth, int highlightTextColor, PdfDocument pdfDocument, PdfDocument.Page page, int secondaryTextColor, int selectedDesign) {

        // A null or empty list draws nothing, not even the heading, and skips finishSection and
        // advanceColumn.
        if (activitiesVal == null || activitiesVal.isEmpty()) {
            return;
        }

        Paint headingPaint = new Paint();
        headingPaint.setTextSize(headingTextSize);
        headingPaint.setTypeface(selectTypeface());
        Paint accentPaint = new Paint();
        accentPaint.setColor(Color.rgb(255, 215, 0)); // gold
        // Heading placement follows the same canvas chain as the items, but compares only the
        // cursor with pageBottomLimit, not the heading's own height.
        if ((firstPageY > pageBottomLimit || firstPageFull) && secondPageY <= pageBottomLimit) {
            // Draw on first page
            advanceFirstPage(pdfDocument, page);
            firstColumnBreak = true;
            firstPageFull = true; // Set the flag to true to indicate the page is full

            if (selectedDesign != 4 && selectedDesign != 5 && selectedDesign != 6) {
                // The accent flags are fields shared with drawCertifications, so the gold bar is
                // drawn at most once per canvas, by whichever section reaches that canvas first.
                if (selectedDesign == 2 && !accentBarDrawn1) {
                    firstPageCanvas.drawRect(0, 0, 15, firstPageCanvas.getHeight(), accentPaint);
                    accentBarDrawn1 = true;
                }
                headingPaint.setColor(highlightTextColor);
                headingPaint.setTextAlign(Paint.Align.LEFT);
                firstPageCanvas.drawText("Activities", leftMargin, secondPageY, headingPaint);
                // The cast truncates: headingTextSize / 2 is 7.5, so a cursor of 100 becomes 107
                // and the rule is drawn there, just below the heading baseline.
                secondPageY = (int) (headingTextSize / 2 + secondPageY);
                firstPageCanvas.drawLine(leftMargin, secondPageY, canvasWidth - 15, secondPageY, headingPaint);

            } else {
                Paint paint = EditTextHelper.createFillPaint(highlightTextColor);
                // Designs 4, 5 and 6 use a filled band 2 × headingTextSize tall, centred on the
                // cursor. Cursor 100 gives a band from 85 to 115 and a baseline at 107, and the
                // cursor ends at 112 after the 5 px padding.
                firstPageCanvas.drawRect(12, secondPageY - headingTextSize, firstPageCanvas.getWidth() - 15, secondPageY + headingTextSize, paint);
                headingPaint.setColor(primaryTextColor);
                secondPageY = (int) (headingTextSize / 2 + secondPageY);
                headingPaint.setTextAlign(Paint.Align.CENTER);
                firstPageCanvas.drawText("Activities", firstPageCanvas.getWidth() / 2, secondPageY, headingPaint);
                secondPageY += 5; // padding from bottom
            }
            // From here canvasWidth is the wrap width for every item: the chosen canvas width
            // minus 50. The passed-in value only set where the heading rule ends.
            canvasWidth = firstPageCanvas.getWidth() - 50;

        } else if ((secondPageY > pageBottomLimit || secondPageFull) && secondPageY2 <= pageBottomLimit) {
            // Draw on second page
            advanceSecondPage(pdfDocument);
            secondPageStarted = true;
            secondPageFull = true; // Set the flag to true to indicate the page is full
            if (selectedDesign != 4 && selectedDesign != 5 && selectedDesign != 6) {
                if (selectedDesign == 2 && !accentBarDrawn2) {
                    secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), accentPaint);
                    accentBarDrawn2 = true;
                }
                headingPaint.setColor(highlightTextColor);
                headingPaint.setTextAlign(Paint.Align.LEFT);
                secondPageCanvas.drawText("Activities", leftMargin, secondPageY2, headingPaint);
                secondPageY2 = (int) (headingTextSize / 2 + secondPageY2);
                secondPageCanvas.drawLine(leftMargin, secondPageY2, canvasWidth - 15, secondPageY2
                        , headingPaint);
            } else {
                Paint paint = EditTextHelper.createFillPaint(highlightTextColor);
                secondPageCanvas.drawRect(12, secondPageY2 - headingTextSize, secondPageCanvas.getWidth() - 15, secondPageY2 + headingTextSize, paint);
                headingPaint.setColor(primaryTextColor);
                secondPageY2 = (int) (headingTextSize / 2 + secondPageY2);
                headingPaint.setTextAlign(Paint.Align.CENTER);
                secondPageCanvas.drawText("Activities", secondPageCanvas.getWidth() / 2, secondPageY2, headingPaint);
                secondPageY2 += 5; // padding from bottom
            }
            canvasWidth = secondPageCanvas.getWidth() - 50;
        } else if (secondPageY2 > pageBottomLimit || thirdPageFull) {
            // Draw on third page
            startThirdColumnPage(pdfDocument);
            thirdPageStarted = true;
            thirdPageFull = true; // Set the flag to true to indicate the page is full
            if (selectedDesign != 4 && selectedDesign != 5 && selectedDesign != 6) {
                if (selectedDesign == 2 && !accentBarDrawn3) {
                    thirdPageCanvas.drawRect(0, 0, 15, thirdPageCanvas.getHeight(), accentPaint);
                    accentBarDrawn3 = true;
                }
                headingPaint.setColor(highlightTextColor);
                headingPaint.setTextAlign(Paint.Align.LEFT);
                thirdPageCanvas.drawText("Activities", leftMargin, fourthPageY, headingPaint);
                fourthPageY = (int) (headingTextSize / 2 + fourthPageY);
                thirdPageCanvas.drawLine(leftMargin, fourthPageY, canvasWidth - 15, fourthPageY
                        , headingPaint);
            } else {
                Paint paint = EditTextHelper.createFillPaint(highlightTextColor);
                thirdPageCanvas.drawRect(12, fourthPageY - headingTextSize, thirdPageCanvas.getWidth() - 15, fourthPageY + headingTextSize, paint);
                headingPaint.setColor(primaryTextColor);
                fourthPageY = (int) (headingTextSize / 2 + fourthPageY);
                headingPaint.setTextAlign(Paint.Align.CENTER);
                thirdPageCanvas.drawText("Activities", thirdPageCanvas.getWidth() / 2, fourthPageY, headingPaint);
                fourthPageY += 5; // padding from bottom
            }
            canvasWidth = thirdPageCanvas.getWidth() - 50;
        } else {
            // Draw on the given canvas
            if (selectedDesign != 4 && selectedDesign != 5 && selectedDesign != 6) {
                headingPaint.setColor(highlightTextColor);
                headingPaint.setTextAlign(Paint.Align.LEFT);
                pageCanvas.drawText("Activities", leftMargin, firstPageY, headingPaint);
                firstPageY = (int) (headingTextSize / 2 + firstPageY);
                pageCanvas.drawLine(leftMargin, firstPageY, canvasWidth - 15, firstPageY, headingPaint);
            } else {
                Paint paint = EditTextHelper.createFillPaint(highlightTextColor);
                pageCanvas.drawRect(12, firstPageY - headingTextSize, pageCanvas.getWidth() - 15, headingTextSize + firstPageY, paint);
                headingPaint.setColor(primaryTextColor);
                firstPageY = (int) (headingTextSize / 2 + firstPageY);
                pageCanvas.drawText("Activities", EditTextHelper.alignTextX(headingPaint, Paint.Align.CENTER, pageCanvas, 2), firstPageY,
                        headingPaint);
                firstPageY += 5; // padding from bottom
            }
            canvasWidth = pageCanvas.getWidth() - 50;
        }

        for (int i = 0; i < activitiesVal.size(); i++) {
            String activity = activitiesVal.get(i);

            // Create a TextPaint for the activity text
            TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(secondaryTextColor);
            textPaint.setTypeface(selectTypeface());
            textPaint.setTextSize(bodyTextSize2);

            // Create a StaticLayout to handle text wrapping
            StaticLayout staticLayout = new StaticLayout(activity, textPaint, canvasWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);

            // Pick the page the text fits on
            if ((firstPageY + staticLayout.getHeight() > pageBottomLimit || firstPageFull) && secondPageY + staticLayout.getHeight() <= pageBottomLimit) {
                advanceFirstPage(pdfDocument, page);
                firstColumnBreak = true;
                // This flag is only ever set to true, so every later item, and every later
                // section, skips pageCanvas even when a short item would still fit there.
                firstPageFull = true; // Set the flag to true to indicate the page is full
                // Items are spaced by half of bodyTextSize. Integer division makes 14 / 2 = 7 px.
                secondPageY += bodyTextSize / 2;
                // Draw the bullet point and the activity text
                firstPageCanvas.drawText("➢  ", leftMargin, secondPageY + bodyTextSize2, textPaint);
                // The translate moves the layout origin to the indent and the cursor. restore
                // undoes it, so later draws use page coordinates again.
                firstPageCanvas.save();
                firstPageCanvas.translate(EditTextHelper.computeBulletIndent(bodyTextSize2, 4, leftMargin, 18), (secondPageY));
                staticLayout.draw(firstPageCanvas);
                firstPageCanvas.restore();
                // The cursor ends at the layout's bottom. For example, 114 plus a 30 px layout
                // leaves 144.
                secondPageY += staticLayout.getHeight();

            } else if ((secondPageY + staticLayout.getHeight() > pageBottomLimit || secondPageFull) && secondPageY2 + staticLayout.getHeight() <= pageBottomLimit) {
                advanceSecondPage(pdfDocument);
                secondPageStarted = true;
                secondPageFull = true; // Set the flag to true to indicate the page is full
                secondPageY2 += bodyTextSize / 2;
                // Draw the bullet point and the activity text
                secondPageCanvas.drawText("➢  ", leftMargin, secondPageY2 + bodyTextSize2, textPaint);
                secondPageCanvas.save();
                secondPageCanvas.translate(EditTextHelper.computeBulletIndent(bodyTextSize2, 4, leftMargin, 18), (secondPageY2));
                staticLayout.draw(secondPageCanvas);
                secondPageCanvas.restore();
                secondPageY2 += staticLayout.getHeight();
            } else if (secondPageY2 + staticLayout.getHeight() <= pageBottomLimit && !thirdPageFull) {
                firstPageY += bodyTextSize / 2;
                // Draw the bullet point and the activity text
                pageCanvas.drawText("➢  ", leftMargin, firstPageY + bodyTextSize2, textPaint);
                pageCanvas.save();
                EditTextHelper.drawTranslated(pageCanvas, EditTextHelper.computeBulletIndent(bodyTextSize2, 4, leftMargin, 18), firstPageY, staticLayout, pageCanvas);
                firstPageY += staticLayout.getHeight();
            } else {
                startThirdColumnPage(pdfDocument);
                thirdPageStarted = true;
                thirdPageFull = true; // Set the flag to true to indicate the page is full
                fourthPageY += bodyTextSize / 2;
                // Draw the bullet point and the activity text
                thirdPageCanvas.drawText("➢  ", leftMargin, fourthPageY + bodyTextSize2, textPaint);
                thirdPageCanvas.save();
                thirdPageCanvas.translate(EditTextHelper.computeBulletIndent(bodyTextSize2, 4, leftMargin, 18), (fourthPageY));
                staticLayout.draw(thirdPageCanvas);
                thirdPageCanvas.restore();
                fourthPageY += staticLayout.getHeight();
            }
        }

        // Close-out runs once, after all items, whichever canvases took them.
        finishSection();
        advanceColumn(pdfDocument);
    }

    // Draws the certificates section, moving on to a further page once the current one is full.
    public final void drawCertifications(Canvas pageCanvas, int canvasWidth, int highlightTextColor, PdfDocument pdfDocument, PdfDocument.Page page, int secondaryTextColor, int selectedDesign) {

        // A null or empty list draws nothing and skips finishSection and advanceColumn.
        if (certificationVal == null || certificationVal.isEmpty()) {
            return;
        }

        Paint headingPaint = new Paint();
        headingPaint.setTextSize(headingTextSize);
        headingPaint.setTypeface(selectTypeface());
        Paint accentPaint = new Paint();
        accentPaint.setColor(Color.rgb(255, 215, 0)); // gold
        // Compares only the cursor with pageBottomLimit, not the heading height, as in
        // drawActivities.
        if ((firstPageY > pageBottomLimit || firstPageFull) && secondPageY <= pageBottomLimit) {
            // Draw on first page
            advanceFirstPage(pdfDocument, page);
            firstColumnBreak = true;
            firstPageFull = true; // Set the flag to true to indicate the page is full

            if (selectedDesign != 4 && selectedDesign != 5 && selectedDesign != 6) {
                // The accent bar is skipped if drawActivities already drew it on this canvas.
                if (selectedDesign == 2 && !accentBarDrawn1) {
                    firstPageCanvas.drawRect(0, 0, 15, firstPageCanvas.getHeight(), accentPaint);
                    accentBarDrawn1 = true;
                }
                headingPaint.setColor(highlightTextColor);
                headingPaint.setTextAlign(Paint.Align.LEFT);
                firstPageCanvas.drawText("Certificates", leftMargin, secondPageY, headingPaint);
                // Truncating cast: 7.5 added to a cursor of 100 gives 107.
                secondPageY = (int) (headingTextSize / 2 + secondPageY);
                firstPageCanvas.drawLine(leftMargin, secondPageY, canvasWidth - 15, secondPageY, headingPaint);

            } else {
                Paint paint = EditTextHelper.createFillPaint(highlightTextColor);
                // Band from cursor − 15 to cursor + 15. The cursor then moves 7 and then 5 more.
                firstPageCanvas.drawRect(12, secondPageY - headingTextSize, firstPageCanvas.getWidth() - 15, secondPageY + headingTextSize, paint);
                headingPaint.setColor(primaryTextColor);
                secondPageY = (int) (headingTextSize / 2 + secondPageY);
                headingPaint.setTextAlign(Paint.Align.CENTER);
                firstPageCanvas.drawText("Certificates", firstPageCanvas.getWidth() / 2, secondPageY, headingPaint);
                secondPageY += 5; // padding from bottom
            }
            // Wrap width for the items below is this canvas width minus 50.
            canvasWidth = firstPageCanvas.getWidth() - 50;
        } else if ((secondPageY > pageBottomLimit || secondPageFull) && secondPageY2 <= pageBottomLimit) {
            // Draw on second page
            advanceSecondPage(pdfDocument);
            secondPageStarted = true;
            secondPageFull = true; // Set the flag to true to indicate the page is full

            if (selectedDesign != 4 && selectedDesign != 5 && selectedDesign != 6) {
                if (selectedDesign == 2 && !accentBarDrawn2) {
                    secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), accentPaint);
                    accentBarDrawn2 = true;
                }
                headingPaint.setColor(highlightTextColor);
                headingPaint.setTextAlign(Paint.Align.LEFT);
                secondPageCanvas.drawText("Certificates", leftMargin, secondPageY2, headingPaint);
                secondPageY2 = (int) (headingTextSize / 2 + secondPageY2);
                secondPageCanvas.drawLine(leftMargin, secondPageY2, canvasWidth - 15, secondPageY2
                        , headingPaint);
            } else {
                Paint paint = EditTextHelper.createFillPaint(highlightTextColor);
                secondPageCanvas.drawRect(12, secondPageY2 - headingTextSize, secondPageCanvas.getWidth() - 15, secondPageY2 + headingTextSize, paint);
                headingPaint.setColor(primaryTextColor);
                secondPageY2 = (int) (headingTextSize / 2 + secondPageY2);
                headingPaint.setTextAlign(Paint.Align.CENTER);
                secondPageCanvas.drawText("Certificates", secondPageCanvas.getWidth() / 2, secondPageY2, headingPaint);
                secondPageY2 += 5; // padding from bottom
            }
            canvasWidth = secondPageCanvas.getWidth() - 50;
        } else if (secondPageY2 > pageBottomLimit || thirdPageFull) {
            // Draw on third page
            startThirdColumnPage(pdfDocument);
            thirdPageStarted = true;
            thirdPageFull = true; // Set the flag to true to indicate the page is full
            if (selectedDesign != 4 && selectedDesign != 5 && selectedDesign != 6) {
                if (selectedDesign == 2 && !accentBarDrawn3) {
                    thirdPageCanvas.drawRect(0, 0, 15, thirdPageCanvas.getHeight(), accentPaint);
                    accentBarDrawn3 = true;
                }
                headingPaint.setColor(highlightTextColor);
                headingPaint.setTextAlign(Paint.Align.LEFT);
                thirdPageCanvas.drawText("Certificates", leftMargin, fourthPageY, headingPaint);
                fourthPageY = (int) (headingTextSize / 2 + fourthPageY);
                thirdPageCanvas.drawLine(leftMargin, fourthPageY, canvasWidth - 15, fourthPageY
                        , headingPaint);
            } else {
                Paint paint = EditTextHelper.createFillPaint(highlightTextColor);
                thirdPageCanvas.drawRect(12, fourthPageY - headingTextSize, thirdPageCanvas.getWidth() - 15, fourthPageY + headingTextSize, paint);
                headingPaint.setColor(primaryTextColor);
                fourthPageY = (int) (headingTextSize / 2 + fourthPageY);
                headingPaint.setTextAlign(Paint.Align.CENTER);
                thirdPageCanvas.drawText("Certificates", thirdPageCanvas.getWidth() / 2, fourthPageY, headingPaint);
                fourthPageY += 5; // padding from bottom
            }
            canvasWidth = thirdPageCanvas.getWidth() - 50;
        } else {
            // Draw on the given canvas
            if (selectedDesign != 4 && selectedDesign != 5 && selectedDesign != 6) {
                headingPaint.setColor(highlightTextColor);
                headingPaint.setTextAlign(Paint.Align.LEFT);
                pageCanvas.drawText("Certificates", leftMargin, firstPageY, headingPaint);
                firstPageY = (int) (headingTextSize / 2 + firstPageY);
                pageCanvas.drawLine(leftMargin, firstPageY, canvasWidth - 15, firstPageY, headingPaint);
            } else {
                Paint paint = EditTextHelper.createFillPaint(highlightTextColor);
                pageCanvas.drawRect(12, firstPageY - headingTextSize, pageCanvas.getWidth() - 15, headingTextSize + firstPageY, paint);
                headingPaint.setColor(primaryTextColor);
                firstPageY = (int) (headingTextSize / 2 + firstPageY);
                pageCanvas.drawText("Certificates", EditTextHelper.alignTextX(headingPaint, Paint.Align.CENTER, pageCanvas, 2),
                        firstPageY, headingPaint);
                firstPageY += 5; // padding from bottom
            }
            canvasWidth = pageCanvas.getWidth() - 50;
        }

        for (int i = 0; i < certificationVal.size(); i++) {
            String certification = certificationVal.get(i);

            // Create a TextPaint for the certificate text
            TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(secondaryTextColor);
            textPaint.setTypeface(selectTypeface());
            textPaint.setTextSize(bodyTextSize2);

            // Create a StaticLayout to handle text wrapping
            StaticLayout staticLayout = new StaticLayout(certification, textPaint, canvasWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);

            // Pick the page the text fits on
            if ((firstPageY + staticLayout.getHeight() > pageBottomLimit || firstPageFull) && secondPageY + staticLayout.getHeight() <= pageBottomLimit) {
                advanceFirstPage(pdfDocument, page);
                firstColumnBreak = true;
                // Only ever set to true. From now on pageCanvas is skipped for all remaining
                // output.
                firstPageFull = true; // Set the flag to true to indicate the page is full
                // 14 / 2 = 7 px gap before each item.
                secondPageY += bodyTextSize / 2;
                // Draw the bullet point and the certificate text
                firstPageCanvas.drawText("➢  ", leftMargin, secondPageY + bodyTextSize2, textPaint);
                firstPageCanvas.save();
                firstPageCanvas.translate(EditTextHelper.computeBulletIndent(bodyTextSize2, 4, leftMargin, 18), (secondPageY));
                staticLayout.draw(firstPageCanvas);
                firstPageCanvas.restore();
                secondPageY += staticLayout.getHeight();

            } else if ((secondPageY + staticLayout.getHeight() > pageBottomLimit || secondPageFull) && secondPageY2 + staticLayout.getHeight() <= pageBottomLimit) {
                advanceSecondPage(pdfDocument);
                secondPageStarted = true;
                secondPageFull = true; // Set the flag to true to indicate the page is full
                secondPageY2 += bodyTextSize / 2;
                // Draw the bullet point and the certificate text
                secondPageCanvas.drawText("➢  ", leftMargin, secondPageY2 + bodyTextSize2, textPaint);
                secondPageCanvas.save();
                secondPageCanvas.translate(EditTextHelper.computeBulletIndent(bodyTextSize2, 4, leftMargin, 18), (secondPageY2));
                staticLayout.draw(secondPageCanvas);
                secondPageCanvas.restore();
                secondPageY2 += staticLayout.getHeight();
            } else if (secondPageY2 + staticLayout.getHeight() <= pageBottomLimit && !thirdPageFull) {
                firstPageY += bodyTextSize / 2;
                // Draw the bullet point and the certificate text
                pageCanvas.drawText("➢  ", leftMargin, firstPageY + bodyTextSize2, textPaint);
                pageCanvas.save();
                EditTextHelper.drawTranslated(pageCanvas, EditTextHelper.computeBulletIndent(bodyTextSize2, 4, leftMargin, 18), firstPageY, staticLayout, pageCanvas);
                firstPageY += staticLayout.getHeight();
            } else {
                startThirdColumnPage(pdfDocument);
                thirdPageStarted = true;
                thirdPageFull = true; // Set the flag to true to indicate the page is full
                fourthPageY += bodyTextSize / 2;
                // Draw the bullet point and the certificate text
                thirdPageCanvas.drawText("➢  ", leftMargin, fourthPageY + bodyTextSize2, textPaint);
                thirdPageCanvas.save();
                thirdPageCanvas.translate(EditTextHelper.computeBulletIndent(bodyTextSize2, 4, leftMargin, 18), (fourthPageY));
                staticLayout.draw(thirdPageCanvas);
                thirdPageCanvas.restore();
                fourthPageY += staticLayout.getHeight();
            }
        }

        // Runs once, after all certificates, only for a non-empty list.
        finishSection();
        advanceColumn(pdfDocument);
    }
}
