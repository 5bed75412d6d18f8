package obrolin.com.cvbuilder;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Builds the CV as a PDF page by page. The public fields are shared drawing state, so each draw
 * method reads and moves the same cursors. There are four y cursors: cursorY for the canvas passed
 * in, headerGap for firstPageCanvas, secondPageY for secondPageCanvas and marginTop for
 * thirdPageCanvas.
 */
public class CVPageActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /*Public Parameters*/
    public TextView headerView,subtitleText;
    public int fontIndex = 0; // Default to first font
    public float bodyTextSize = 12;
    public float captionTextSize = 13;




    public int cursorY;
    /**
     * There is one flag per page canvas, so the style 2 side bar is drawn only once on each.
     */
    public boolean accentBarDrawn1 = false ;
    public boolean accentBarDrawn2 = false ;
    public boolean accentBarDrawn3 = false ;
    public int marginX;

    public float detailTextSize = 13;

    public float headingSize = 15;
    public int lineSpacing = 14;

    public int bulletIndent;
    public int bulletWidth;
    public int headerGap;
    public int secondPageY;
    public int marginTop;
    /**
     * Every y cursor is compared with this limit before drawing. Content whose bottom would pass
     * it moves on to a later page.
     */
    public int pageBottomLimit = 850;
    public Canvas firstPageCanvas,secondPageCanvas,thirdPageCanvas ;
    public Button exportButton,shareButton2,saveButton ;
    public int sectionOffset;

    //define colors to display buttons for control on colors of CV to be printed
    public int headingColor1;
    public int headingColor3;
    public int currentPage4;
    public int currentSectionIndex;

    public int detailColor1;
    public int detailColor2;
    public int detailColor3;
    public int detailColor4;
    public int detailColor5;
    public int detailColor6;
    public int detailColor7;
    public int detailColor8;
    public int detailColor9;
    public int detailColor10;
    public int detailColor11;
    public int detailColor12;
    public int detailColor13;

    public int columnGap2;
    public int columnGap;
    public int columnOffset;
    public int contentWidth;

    public int bottomMargin;
    public int bottomMargin2;

    public int offsetA;
    public int offsetB;
    public int offsetC;
    public int offsetD;
    public int offsetL;
    public int offsetM;
    public int offsetN;

    //define variables for full page location of cursor and detect
    public boolean firstPageFull;
    /**
     * The drawing code shown only ever sets these flags to true. Once true, they change which
     * branch later content takes.
     */
    public boolean secondPageFull = false;

    //page end detection for page 3
    public boolean thirdPageFull = false;



    public int gapA;
    public int gapV;

    public int gapW;
    public int gapX;

    public int gapY;
    public int gapZ;
    public int gapU;

    public ArrayList<String>  achievementVal;

    // Column break flags
    public boolean firstColumnBreak = false;
    public boolean secondPageStarted;
    public boolean thirdPageStarted;
    public int highlightTextColor;


    @Override
    public void onDestroy() {
        super.onDestroy();
        resetFlags();
    }

    @Override
    public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
        // The spinner position is stored unchanged, with no range check.
        fontIndex = position;
    }

    @Override
    public void onNothingSelected(android.widget.AdapterView<?> parent) {
        fontIndex = 0; // Default if nothing selected
    }


    /**
     * Index 1 to 13 chooses which detailColor field gets the picked colour, and any other index
     * writes detailColor1. exportButton shows the colour whatever the index.
     */
    public void openColorPickerDetail(int currentColor, final int index) {
        // Open color picker with callback
        AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(CVPageActivity.this,
                currentColor, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onOk(AmbilWarnaDialog dialog, int selectedColor) {
                // Update the detail button's color
                exportButton.setBackgroundColor(selectedColor);

                // Store the color based on which section was selected
                switch (index) {
                    case 1:
                        detailColor1 = selectedColor;
                        break;
                    case 2:
                        detailColor2 = selectedColor;
                        break;
                    case 3:
                        detailColor3 = selectedColor;
                        break;
                    case 4:
                        detailColor4 = selectedColor;
                        break;
                    case 5:
                        detailColor5 = selectedColor;
                        break;
                    case 6:
                        detailColor6 = selectedColor;
                        break;
                    case 7:
                        detailColor7 = selectedColor;
                        break;
                    case 8:
                        detailColor8 = selectedColor;
                        break;
                    case 9:
                        detailColor9 = selectedColor;
                        break;
                    case 10:
                        detailColor10 = selectedColor;
                        break;
                    case 11:
                        detailColor11 = selectedColor;
                        break;
                    case 12:
                        detailColor12 = selectedColor;
                        break;
                    case 13:
                        detailColor13 = selectedColor;
                        break;

                    default:
                        // Set default color if index is out of range
                        detailColor1 = selectedColor;
                        break;
                }
            }

            // Cancelling leaves both the button colour and the stored field unchanged.
            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
            }
        });

        // Show the color picker dialog
        colorPickerDialog.show();
    }

    /**
     * Index 1 to 13 writes the field named in each case, and any other index writes columnOffset.
     * saveButton shows the colour whatever the index.
     */
    public void openColorPickerHeading(int currentColor, final int index) {
        // Open color picker with callback
        AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(CVPageActivity.this,
                currentColor, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onOk(AmbilWarnaDialog dialog, int selectedColor) {
                // Update the heading button's color
                saveButton.setBackgroundColor(selectedColor);

                // Store the color based on which section was selected
                switch (index) {
                    case 1:
                        headingColor1 = selectedColor;
                        break;
                    case 2:
                        currentSectionIndex = selectedColor;
                        break;
                    case 3:
                        headingColor3 = selectedColor;
                        break;
                    case 4:
                        bottomMargin = selectedColor;
                        break;
                    case 5:
                        columnOffset = selectedColor;
                        break;
                    case 6:
                        columnGap = selectedColor;
                        break;
                    case 7:
                        contentWidth = selectedColor;
                        break;
                    case 8:
                        bottomMargin2 = selectedColor;
                        break;
                    case 9:
                        gapA = selectedColor;
                        break;
                    case 10:
                        bulletWidth = selectedColor;
                        break;
                    case 11:
                        bulletIndent = selectedColor;
                        break;
                    case 12:
                        columnGap2 = selectedColor;
                        break;
                    case 13:
                        currentPage4 = selectedColor;
                        break;

                    default:
                        // Set default color if index is out of range
                        columnOffset = selectedColor;
                        break;
                }
            }

            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
            }
        });

        // Show the color picker dialog
        colorPickerDialog.show();
    }
    /**
     * Index 1 to 13 writes the field named in each case, and any other index writes gapU.
     * shareButton2 shows the colour whatever the index.
     */
    public void openColorPickerSubHeading(int currentColor, final int index) {
        // Open color picker with callback
        AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(CVPageActivity.this,
                currentColor, new AmbilWarnaDialog.OnAmbilWarnaListener() { 
            @Override
            public void onOk(AmbilWarnaDialog dialog, int selectedColor) {
                // Update the sub heading button's color
                shareButton2.setBackgroundColor(selectedColor);

                // Store the color based on which section was selected
                switch (index) {
                    case 1:
                        gapU = selectedColor;
                        break;
                    case 2:
                        gapV = selectedColor;
                        break;
                    case 3:
                        gapW = selectedColor;
                        break;
                    case 4:
                        gapX = selectedColor;
                        break;
                    case 5:
                        gapY = selectedColor;
                        break;
                    case 6:
                        gapZ = selectedColor;
                        break;
                    case 7:
                        offsetA = selectedColor;
                        break;
                    case 8:
                        offsetB = selectedColor;
                        break;
                    case 9:
                        offsetC = selectedColor;
                        break;
                    case 10:
                        offsetL = selectedColor;
                        break;
                    case 11:
                        offsetM = selectedColor;
                        break;
                    case 12:
                        offsetN = selectedColor;
                        break;
                    case 13:
                        offsetD = selectedColor;
                        break;

                    default:
                        // Set default color if index is out of range
                        gapU = selectedColor;
                        break;
                }
            }

            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
            }
        });

        // Show the color picker dialog
        colorPickerDialog.show();
    }

    /*Achievement Details Begin*********************************************************************/
    public final void drawAchievements(Canvas canvas, int pageWidth, int titleColor, PdfDocument pdfDocument, PdfDocument.Page firstPage, int textColor, int templateStyle) {
        // First check if achievements exist
        if (achievementVal == null || achievementVal.isEmpty()) {
            return; // Exit early if no achievements
        }

        // Setup title paint
        Paint titlePaint = new Paint();
        // The title paint uses headingSize, which also sets the band height and underline offset
        // below.
        titlePaint.setTextSize(headingSize);
        titlePaint.setTypeface(selectTypeface());

        // Accent bar paint for template style 2
        Paint yellow = new Paint();
        // Only style 2 uses this paint, for the side bar.
        yellow.setColor(Color.rgb(255, 215, 0));

        // Choose the page the title goes on, starting a new one when needed
        int contentWidth;
        // This uses the same precedence as the item loop: (cursorY within the limit and first page
        // not full) or headerGap past the limit. Only the cursor is tested, not the title's
        // height, so a cursor of 845 still passes the first half.
        if (cursorY <= pageBottomLimit && !firstPageFull || headerGap > pageBottomLimit) {
            if (headerGap <= pageBottomLimit && !secondPageFull || secondPageY > pageBottomLimit) {

                // Once thirdPageFull is set, every later title that reaches this point goes
                // through startThirdColumnPage again.
                if (secondPageY > pageBottomLimit || thirdPageFull){
                    startThirdColumnPage(pdfDocument);
                    thirdPageStarted = true;
                    thirdPageFull = true;

                    // The band reaches headingSize above and below the cursor, then the baseline
                    // moves down half a heading. With headingSize 15 and marginTop 100, the band
                    // spans 85 to 115, the text sits at 107 and content continues from 112.
                    if (templateStyle == 4 || templateStyle == 5 || templateStyle == 6) {
                        // Title on a coloured band for styles 4, 5 and 6
                        Paint barPaint = new Paint();
                        barPaint.setColor(titleColor);
                        thirdPageCanvas.drawRect(12.0F, marginTop - headingSize, thirdPageCanvas.getWidth() - 15, marginTop + headingSize, barPaint);
                        titlePaint.setColor(highlightTextColor);
                        marginTop = (int) (headingSize / 2 + marginTop);
                        titlePaint.setTextAlign(Paint.Align.CENTER);
                        thirdPageCanvas.drawText("Achievement", (thirdPageCanvas.getWidth() / 2), marginTop, titlePaint);
                        marginTop += 5;
                    } else if (templateStyle == 2) {
                        // Each page canvas has its own flag, so the style 2 side bar is drawn once
                        // per page even when several titles land there.
                        if (!accentBarDrawn3) {
                            thirdPageCanvas.drawRect(0, 0, 15, thirdPageCanvas.getHeight(), yellow);
                            accentBarDrawn3 = true; // Mark as drawn
                        }
                        titlePaint.setColor(titleColor);
                        titlePaint.setTextAlign(Paint.Align.LEFT);
                        thirdPageCanvas.drawText("Achievement", marginX, marginTop, titlePaint);
                        // The underline sits half a heading below the baseline, with no extra 5
                        // added after it as the banded styles do.
                        marginTop = (int) (headingSize / 2 + marginTop);
                        thirdPageCanvas.drawLine(marginX, marginTop, pageWidth - 15, marginTop, titlePaint);
                    } else {
                        // Underlined title for the other styles
                        titlePaint.setColor(titleColor);
                        titlePaint.setTextAlign(Paint.Align.LEFT);
                        thirdPageCanvas.drawText("Achievement", marginX, marginTop, titlePaint);
                        marginTop = (int) (headingSize / 2 + marginTop);
                        thirdPageCanvas.drawLine(marginX, marginTop, pageWidth - 15, marginTop, titlePaint);
                    }

                    // This local hides the field contentWidth. Every item in the loop wraps to
                    // this width, taken from the canvas that received the title, even if the item
                    // lands on another page.
                    contentWidth = thirdPageCanvas.getWidth() - 50;

                }else {
                    // Draw achievements title on the current page
                    if (templateStyle == 4 || templateStyle == 5 || templateStyle == 6) {
                        // Title on a coloured band for styles 4, 5 and 6
                        Paint barPaint = new Paint();
                        barPaint.setColor(titleColor);
                        canvas.drawRect(12.0F, cursorY - headingSize, canvas.getWidth() - 15, headingSize + cursorY, barPaint);
                        titlePaint.setColor(highlightTextColor);
                        cursorY = (int) (headingSize / 2 + cursorY);
                        titlePaint.setTextAlign(Paint.Align.CENTER);
                        canvas.drawText("Achievement", (canvas.getWidth() / 2), cursorY, titlePaint);
                        cursorY += 5;
                    } else {
                        // Underlined title for the other styles
                        titlePaint.setColor(titleColor);
                        titlePaint.setTextAlign(Paint.Align.LEFT);
                        canvas.drawText("Achievement", marginX, cursorY, titlePaint);
                        cursorY = (int) (headingSize / 2 + cursorY);
                        canvas.drawLine(marginX, cursorY, pageWidth - 15, cursorY, titlePaint);
                    }

                    // The title stays on the passed-in canvas, so items are wrapped to its width
                    // less 50.
                    contentWidth = canvas.getWidth() - 50;
                }

            }else {
                // Setting secondPageFull sends later titles back to this branch until secondPageY
                // passes the limit.
                advanceSecondPage(pdfDocument);
                secondPageStarted = true;
                secondPageFull = true;

                if (templateStyle == 4 || templateStyle == 5 || templateStyle == 6) {
                    // Title on a coloured band for styles 4, 5 and 6
                    Paint barPaint = new Paint();
                    barPaint.setColor(titleColor);
                    secondPageCanvas.drawRect(12.0F, secondPageY - headingSize, secondPageCanvas.getWidth() - 15, secondPageY + headingSize, barPaint);
                    titlePaint.setColor(highlightTextColor);
                    secondPageY = (int) (headingSize / 2 + secondPageY);
                    titlePaint.setTextAlign(Paint.Align.CENTER);
                    secondPageCanvas.drawText("Achievement", (secondPageCanvas.getWidth() / 2), secondPageY, titlePaint);
                    secondPageY += 5;
                } else if (templateStyle == 2) {
                    if (!accentBarDrawn2) {
                        secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), yellow);
                        accentBarDrawn2 = true; // Mark as drawn
                    }
                    titlePaint.setColor(titleColor);
                    titlePaint.setTextAlign(Paint.Align.LEFT);
                    secondPageCanvas.drawText("Achievement", marginX, secondPageY, titlePaint);
                    secondPageY = (int) (headingSize / 2 + secondPageY);
                    secondPageCanvas.drawLine(marginX, secondPageY, pageWidth - 15, secondPageY, titlePaint);
                } else {
                    // Underlined title for the other styles
                    titlePaint.setColor(titleColor);
                    titlePaint.setTextAlign(Paint.Align.LEFT);
                    secondPageCanvas.drawText("Achievement", marginX, secondPageY, titlePaint);
                    secondPageY = (int) (headingSize / 2 + secondPageY);
                    secondPageCanvas.drawLine(marginX, secondPageY, pageWidth - 15, secondPageY, titlePaint);
                }

                contentWidth = secondPageCanvas.getWidth() - 50;
            }
        }else {
            // Setting firstPageFull makes the first half of the test above false from now on, so
            // later titles land here again until headerGap passes the limit.
            advanceFirstPage(pdfDocument, firstPage);
            firstColumnBreak = true;
            firstPageFull = true;

            if (templateStyle == 4 || templateStyle == 5 || templateStyle == 6) {
                // Title on a coloured band for styles 4, 5 and 6
                Paint barPaint = new Paint();
                barPaint.setColor(titleColor);
                firstPageCanvas.drawRect(12.0F, headerGap - headingSize, firstPageCanvas.getWidth() - 15, headerGap + headingSize, barPaint);
                titlePaint.setColor(highlightTextColor);
                headerGap = (int) (headingSize / 2 + headerGap);
                titlePaint.setTextAlign(Paint.Align.CENTER);
                firstPageCanvas.drawText("Achievement", (firstPageCanvas.getWidth() / 2), headerGap, titlePaint);
                headerGap += 5;
            } else if (templateStyle == 2) {
                if (!accentBarDrawn1) {
                    firstPageCanvas.drawRect(0, 0, 15, firstPageCanvas.getHeight(), yellow);
                    accentBarDrawn1 = true; // Mark as drawn
                }
                titlePaint.setColor(titleColor);
                titlePaint.setTextAlign(Paint.Align.LEFT);
                firstPageCanvas.drawText("Achievement", marginX, headerGap, titlePaint);
                headerGap = (int) (headingSize / 2 + headerGap);
                firstPageCanvas.drawLine(marginX, headerGap, pageWidth - 15, headerGap, titlePaint);
            } else {
                // Underlined title for the other styles
                titlePaint.setColor(titleColor);
                titlePaint.setTextAlign(Paint.Align.LEFT);
                firstPageCanvas.drawText("Achievement", marginX, headerGap, titlePaint);
                headerGap = (int) (headingSize / 2 + headerGap);
                firstPageCanvas.drawLine(marginX, headerGap, pageWidth - 15, headerGap, titlePaint);
            }
            contentWidth = firstPageCanvas.getWidth() - 50;
        }

        // Now draw all achievements with the chosen content width
        for (int i = 0; i < achievementVal.size(); i++) {
            // A new paint is built for each item with the same colour, typeface and size, so all
            // bullets share one look.
            TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(textColor);
            textPaint.setTypeface(selectTypeface());
            textPaint.setTextSize(bodyTextSize);

            // Use the chosen content width for wrapping
            StaticLayout sl = new StaticLayout(achievementVal.get(i), textPaint,
                    contentWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);

            // These are the bottoms this item would reach from each cursor. The third-page test is
            // measured from secondPageY, not marginTop.
            int firstBottom = cursorY + sl.getHeight();
            int secondBottom = headerGap + sl.getHeight();
            int thirdBottom = secondPageY + sl.getHeight();

            // Check if we need a new page before drawing
            if (firstBottom <= pageBottomLimit && !firstPageFull || secondBottom > pageBottomLimit) {

                if (secondBottom <= pageBottomLimit && !secondPageFull || thirdBottom > pageBottomLimit){
                    if (thirdBottom <= pageBottomLimit && !thirdPageFull){
                        // Half a line of space goes before each bullet; lineSpacing 14 gives 7,
                        // using integer division.
                        cursorY += lineSpacing / 2;

                        // Draw bullet point
                        canvas.drawText("\u2022  ", marginX, cursorY + bodyTextSize, textPaint);
                        // save and restore bracket the translate, so the next bullet and layout
                        // start from unshifted coordinates.
                        canvas.save();

                        // Crucial translation to fit in column
                        canvas.translate(marginX + 15, cursorY);
                        sl.draw(canvas);

                        canvas.restore();
                        // The cursor advances by the full laid-out height, so a multi-line item
                        // pushes the next one down.
                        cursorY += sl.getHeight();
                    }else {
                        startThirdColumnPage(pdfDocument);
                        thirdPageStarted = true;
                        thirdPageFull = true;
                        marginTop += lineSpacing / 2;

                        thirdPageCanvas.drawText("\u2022  ", marginX, marginTop + bodyTextSize, textPaint);
                        thirdPageCanvas.save();

                        // Crucial translation to fit in column
                        thirdPageCanvas.translate(marginX + 15, marginTop);
                        sl.draw(thirdPageCanvas);

                        thirdPageCanvas.restore();
                        marginTop += sl.getHeight();
                    }
                }else {
                    advanceSecondPage(pdfDocument);
                    secondPageStarted = true;
                    secondPageFull = true;
                    secondPageY += lineSpacing / 2;

                    secondPageCanvas.drawText("\u2022  ", marginX, secondPageY + bodyTextSize, textPaint);
                    secondPageCanvas.save();

                    // Crucial translation to fit in column
                    secondPageCanvas.translate(marginX + 15, secondPageY);
                    sl.draw(secondPageCanvas);

                    secondPageCanvas.restore();
                    secondPageY += sl.getHeight();
                }
            }else {
                advanceFirstPage(pdfDocument, firstPage);
                firstColumnBreak = true;
                firstPageFull = true;
                headerGap += lineSpacing / 2;

                firstPageCanvas.drawText("\u2022  ", marginX, headerGap + bodyTextSize, textPaint);
                firstPageCanvas.save();

                // Crucial translation to fit in column
                firstPageCanvas.translate(marginX + 15, headerGap);
                sl.draw(firstPageCanvas);

                firstPageCanvas.restore();
                headerGap += sl.getHeight();
            }
        }

        // These run once after all items, whichever page the last item landed on.
        finishDrawing();
        advanceColumn(pdfDocument);
    }

    /*Achievement End*******************************************************************************/

}
