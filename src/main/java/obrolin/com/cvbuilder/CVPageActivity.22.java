package obrolin.com.cvbuilder;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class CVPageActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener{

    public Canvas firstPageCanvas;
    public boolean firstPageFull;

    /**
     * A cursor counts as past the page bottom only when it is strictly greater than this. A
     * baseline of exactly 850 is still drawn on the current canvas.
     */
    public int pageBottomLimit = 850;
    public int headerGap;            // Y marker on firstPageCanvas
    public boolean firstColumnBreak;
    public int lineSpacing = 14;
    public float bodyTextSize = 12.0F;
    public boolean secondPageStarted;
    public float captionTextSize = 13.0F;
    public int marginX;            // X marker for Paint Object
    public int marginTop;            // Y marker on secondPageCanvas
    public int cursorY;          // Y marker on the current page canvas
    public float sectionSpacing = 15.0F;

    public ImageView thumbnailImage;

    public String addressVal;
    public String nationalityVal;
    public String dateOfBirthVal;
    public String marriedStatusVal;

    public int marginLeft;         // Y marker on thirdPageCanvas
    public boolean secondPageFull;         // Set once content has moved to secondPageCanvas

    public int highlightTextColor;
    public int pageNumber;

    public TextView statusText;
    public Canvas secondPageCanvas;
    public boolean thirdPageStarted;
    public boolean thirdPageFull;
    public Canvas thirdPageCanvas;
    public boolean accentBarDrawn1 = false;    // Whether the accent bar has already been drawn on firstPageCanvas
    /**
     * The same once-per-canvas guard as accentBarDrawn1, for secondPageCanvas. It is only ever set
     * to true here.
     */
    public boolean accentBarDrawn2 = false;
    /**
     * The same once-per-canvas guard, for thirdPageCanvas.
     */
    public boolean accentBarDrawn3 = false;



    /**
     * Draws the "Personal Details" heading, then one label and value row each for date of birth,
     * nationality, address and marital status. Rows whose value is null or empty are skipped.
     * canvas is the page in progress, and page is only passed on to advanceFirstPage. Labels use
     * bodyTextColorCode and values use subHeadingTextColorCode. colorType colours the title and
     * underline, or the band in layouts 4 to 6. The underline ends 15 short of pageMediumWidthNum.
     * The cursors and Full, Started and accent-bar flags it changes stay changed for later
     * drawing.
     */
    public final void drawPersonalDetails(Canvas canvas, int pageMediumWidthNum, int colorType, final PdfDocument document, final PdfDocument.Page page, int subHeadingTextColorCode, int bodyTextColorCode, int layoutId) {

        int pageMediumWidth = pageMediumWidthNum;

        // Nothing is drawn unless at least one of these details is present
        if( (dateOfBirthVal==null || dateOfBirthVal.equals("")) &&
                (addressVal==null || addressVal.equals("")) &&
                (nationalityVal==null || nationalityVal.equals("")) ) {
            return;
        }

        Paint headerPaint = new Paint();
        // sectionSpacing sets both the heading's text size and the half-height of the band in
        // layouts 4 to 6. Changing it moves both together.
        headerPaint.setTextSize(sectionSpacing);
        headerPaint.setTypeface(selectTypeface());

        // Accent bar for layout 2
        Paint accentBar = new Paint();
        // One paint for every accent bar drawn in this call, whichever canvas it lands on.
        accentBar.setColor(Color.rgb(255, 215, 0));



        // Overflow order is canvas, then firstPageCanvas, then secondPageCanvas, then
        // thirdPageCanvas. Once firstPageFull is set, this branch is chosen no matter what cursorY
        // says, until headerGap itself passes pageBottomLimit. The heading moves only the cursor
        // of the canvas it is drawn on; the other three cursors stay where they were.
        if( (cursorY>pageBottomLimit || firstPageFull) && (headerGap<=pageBottomLimit) ) {       // Breaks to firstPageCanvas
            System.out.println("Entered jfewuwb1");
            // This runs before every heading, label and value that lands on firstPageCanvas, not
            // only at the first break. Within one row it is called twice, once for the label and
            // once for the value.
            advanceFirstPage(document, page);
            // Neither this nor firstPageFull is ever cleared in this method. After the first
            // break, every later draw in this call skips canvas.
            firstColumnBreak = true;
            firstPageFull = true;

            if ( (layoutId==4) || (layoutId==5) || (layoutId==6)) {


            } else {
                // Only layout 2 gets the 15-wide yellow bar down the full left edge. The flag
                // limits it to once per canvas, because every later heading, label and value sent
                // to this canvas comes through the same check.
                if ( (layoutId==2)  && !accentBarDrawn1 ) {                                // Draw accent bar along the left edge
                    firstPageCanvas.drawRect(0, 0, 15, firstPageCanvas.getHeight(), accentBar);
                    accentBarDrawn1 = true;
                }
            }

            if ( (layoutId==4) || (layoutId==5) || (layoutId==6)) {
                Paint rectPaint = new Paint();
                rectPaint.setColor(colorType);
                // Layouts 4 to 6 draw a filled band from sectionSpacing above to sectionSpacing
                // below the cursor, then centre the title on it in highlightTextColor. The half
                // step truncates on the int cursor: with sectionSpacing 15, a cursor of 100 gives
                // a baseline of 107, then 112 after the extra 5.
                firstPageCanvas.drawRect(12, headerGap-sectionSpacing, firstPageCanvas.getWidth()-15, headerGap+sectionSpacing, rectPaint );

                headerPaint.setColor(highlightTextColor);
                headerGap += (sectionSpacing/2);
                headerPaint.setTextAlign(Paint.Align.CENTER);
                firstPageCanvas.drawText("Personal Details", firstPageCanvas.getWidth()/2, headerGap, headerPaint );
                headerGap+=5;
            } else {
                headerPaint.setColor(colorType);
                headerPaint.setTextAlign(Paint.Align.LEFT);

                firstPageCanvas.drawText("Personal Details", marginX, headerGap, headerPaint);
                // On an int cursor this adds 7, not 7.5, so the underline sits 7 below the title
                // baseline. It is drawn with headerPaint, so it takes the title's colour.
                headerGap += (sectionSpacing/2);                    // Indicates a line will be drawn
                firstPageCanvas.drawLine(marginX, headerGap, pageMediumWidth-15, headerGap, headerPaint);             // Indecates to draw line
            }
            firstPageCanvas.getWidth();

        } else if( ( headerGap>pageBottomLimit || secondPageFull ) && ( marginTop<=pageBottomLimit )  ) {    // Breaks to secondPageCanvas
            advanceSecondPage(document);

            secondPageStarted = true;
            // Once set, secondPageFull sends every later heading, label and value here, until
            // marginTop passes the limit.
            secondPageFull = true;

            if ( (layoutId==4) || (layoutId==5) || (layoutId==6)) {


            } else {
                if ( (layoutId==2)  && !accentBarDrawn2 ) {                                // Draw accent bar along the left edge
                    secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), accentBar);
                    accentBarDrawn2 = true;
                }
            }

            if ( (layoutId==4) || (layoutId==5) || (layoutId==6)) {
                // The same band-and-centred-title heading as on the first overflow canvas, placed
                // at marginTop.
                Paint rectPaint = new Paint();
                rectPaint.setColor(colorType);
                secondPageCanvas.drawRect(12, marginTop-sectionSpacing, secondPageCanvas.getWidth()-15, marginTop+sectionSpacing, rectPaint );

                headerPaint.setColor(highlightTextColor);
                marginTop += (sectionSpacing/2);
                headerPaint.setTextAlign(Paint.Align.CENTER);
                secondPageCanvas.drawText("Personal Details", secondPageCanvas.getWidth()/2, marginTop, headerPaint );
                marginTop+=5;
            } else {
                headerPaint.setColor(colorType);
                headerPaint.setTextAlign(Paint.Align.LEFT);

                secondPageCanvas.drawText("Personal Details", marginX, marginTop, headerPaint);
                marginTop += (sectionSpacing/2);                    // Indicates a line will be drawn
                secondPageCanvas.drawLine(marginX, marginTop, pageMediumWidth-15, marginTop, headerPaint);             // Indecates to draw line
            }
            secondPageCanvas.getWidth();

        }  else if( (marginTop>pageBottomLimit) || thirdPageFull ) {       // Breaks to thirdPageCanvas
            startThirdColumnPage(document);
            thirdPageStarted = true;
            // thirdPageFull makes every later draw in this call use thirdPageCanvas, so a value
            // follows its label here even though marginTop is rechecked.
            thirdPageFull = true;

            if ( (layoutId==4) || (layoutId==5) || (layoutId==6)) {


            } else {
                if ( (layoutId==2)  && !accentBarDrawn3) {                                // Draw accent bar along the left edge
                    thirdPageCanvas.drawRect(0, 0, 15, thirdPageCanvas.getHeight(), accentBar);
                    accentBarDrawn3 = true;
                }
            }

            if ( (layoutId==4) || (layoutId==5) || (layoutId==6)) {
                // The same band-and-centred-title heading, placed at marginLeft.
                Paint rectPaint = new Paint();
                rectPaint.setColor(colorType);
                thirdPageCanvas.drawRect(12, marginLeft-sectionSpacing, thirdPageCanvas.getWidth()-15, marginLeft+sectionSpacing, rectPaint );

                headerPaint.setColor(highlightTextColor);
                marginLeft += (sectionSpacing/2);
                headerPaint.setTextAlign(Paint.Align.CENTER);
                thirdPageCanvas.drawText("Personal Details", thirdPageCanvas.getWidth()/2, marginLeft, headerPaint );
                marginLeft+=5;
            } else {
                headerPaint.setColor(colorType);
                headerPaint.setTextAlign(Paint.Align.LEFT);

                thirdPageCanvas.drawText("Personal Details", marginX, marginLeft, headerPaint);
                marginLeft += (sectionSpacing/2);                    // Indicates a line will be drawn
                thirdPageCanvas.drawLine(marginX, marginLeft, pageMediumWidth-15, marginLeft, headerPaint);             // Indecates to draw line
            }
            thirdPageCanvas.getWidth();

        } else { // If a page not overflow
            // Stays on the page passed in only while cursorY is within pageBottomLimit and no Full
            // flag is set.
            if ( (layoutId==4) || (layoutId==5) || (layoutId==6)) {
                Paint rectPaint = new Paint();
                rectPaint.setColor(colorType);
                // The same band-and-centred-title heading, drawn on the page passed in at cursorY.
                canvas.drawRect(12, cursorY-sectionSpacing, canvas.getWidth()-15, cursorY+sectionSpacing, rectPaint );

                headerPaint.setColor(highlightTextColor);
                cursorY += (sectionSpacing/2);
                headerPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText("Personal Details", canvas.getWidth()/2, cursorY, headerPaint );
                cursorY+=5;
            } else {
                headerPaint.setColor(colorType);
                headerPaint.setTextAlign(Paint.Align.LEFT);

                canvas.drawText("Personal Details", marginX, cursorY, headerPaint);
                cursorY += (sectionSpacing/2);                    // Indicates a line will be drawn
                canvas.drawLine(marginX, cursorY, pageMediumWidth-15, cursorY, headerPaint);             // Indecates to draw line
            }
            canvas.getWidth();

        }

        if(dateOfBirthVal!=null && ((!dateOfBirthVal.equals(""))) ) {
            Paint labelPaint = new Paint();

            labelPaint.setTextAlign(Paint.Align.LEFT);
            labelPaint.setColor(bodyTextColorCode);
            // Each row builds its own label and value paints, so colours and sizes never carry
            // over between rows or from the heading.
            labelPaint.setTypeface(selectTypeface());
            labelPaint.setTextSize(bodyTextSize);
            // Each row moves all four cursors by the same step, so whichever canvas the row lands
            // on is already at its next baseline. With the defaults the step is 12/2 + 14 = 20.
            // Adding a float into an int truncates, so a text size of 13 gives 100 + 20.5 = 120,
            // not 120.5.
            cursorY += labelPaint.getTextSize()/2+lineSpacing;
            headerGap += labelPaint.getTextSize()/2+lineSpacing;
            marginTop += labelPaint.getTextSize()/2+lineSpacing;
            marginLeft += labelPaint.getTextSize()/2+lineSpacing;

            // Same four-way choice as for the heading. It runs again because the row step just
            // above may have pushed a cursor past the limit.
            if( (cursorY>pageBottomLimit || firstPageFull) && (headerGap<=pageBottomLimit) ) {
                System.out.println("Entered jfewuwb2");
                advanceFirstPage(document, page);
                firstColumnBreak = true;
                firstPageFull = true;

                if ( (layoutId==4) || (layoutId==5) || (layoutId==6)) {


                } else {
                    if ( (layoutId==2)  && !accentBarDrawn1) {                                // Draw accent bar along the left edge
                        firstPageCanvas.drawRect(0, 0, 15, firstPageCanvas.getHeight(), accentBar);
                        accentBarDrawn1 = true;
                    }
                }

                // Drawn at headerGap, which has already had the row step added, so it lands one
                // row below whatever was last drawn on firstPageCanvas.
                firstPageCanvas.drawText("DATE OF BIRTH ", marginX, headerGap, labelPaint);
            }  else if( ( headerGap>pageBottomLimit || secondPageFull ) && ( marginTop<=pageBottomLimit )  ) {
                advanceSecondPage(document);

                secondPageStarted = true;
                secondPageFull = true;

                if ( (layoutId==4) || (layoutId==5) || (layoutId==6)) {


                } else {
                    if ( (layoutId==2)  && !accentBarDrawn2) {                                // Draw accent bar along the left edge
                        secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), accentBar);
                        accentBarDrawn2 = true;
                    }
                }

                // Drawn at marginTop, which already includes this row's step, like every other
                // cursor.
                secondPageCanvas.drawText("DATE OF BIRTH ", marginX, marginTop, labelPaint);


            }  else if( (marginTop>pageBottomLimit) || thirdPageFull ) {
                startThirdColumnPage(document);
                if ( (layoutId==4) || (layoutId==5) || (layoutId==6)) {


                } else {
                    if ( (layoutId==2)  && !accentBarDrawn3) {                                // Draw accent bar along the left edge
                        thirdPageCanvas.drawRect(0, 0, 15, thirdPageCanvas.getHeight(), accentBar);
                        accentBarDrawn3 = true;
                    }
                }

                thirdPageStarted = true;
                thirdPageFull = true;

                // Drawn at marginLeft, which already includes this row's step.
                thirdPageCanvas.drawText("DATE OF BIRTH ", marginX, marginLeft, labelPaint);


            }   else {            // If the list not overflow to second page

                // cursorY already includes this row's step, so the label sits 20 below the
                // previous baseline with the default sizes.
                canvas.drawText("DATE OF BIRTH ", marginX, cursorY, labelPaint);
            }




            Paint valuePaint = new Paint();
            valuePaint.setTextAlign(Paint.Align.LEFT);
            valuePaint.setColor(subHeadingTextColorCode);
            valuePaint.setTypeface(selectTypeface());
            valuePaint.setTextSize(bodyTextSize);

            // No cursor moves between a label and its value. The label's branch has just set the
            // matching Full flag, so the value goes to the same canvas and baseline as its label,
            // 150 to the right of marginX.
            if( (cursorY>pageBottomLimit || firstPageFull) && (headerGap<=pageBottomLimit) ) {
                advanceFirstPage(document, page);
                firstColumnBreak = true;
                firstPageFull = true;


                if ( (layoutId==4) || (layoutId==5) || (layoutId==6)) {


                } else {
                    if ( (layoutId==2)  && !accentBarDrawn1) {                                // Draw accent bar along the left edge
                        firstPageCanvas.drawRect(0, 0, 15, firstPageCanvas.getHeight(), accentBar);
                        accentBarDrawn1 = true;
                    }
                }

                // The value column is a fixed 150 right of marginX on every canvas. A longer label
                // would run into the value, because label width is never measured.
                firstPageCanvas.drawText( ": "+dateOfBirthVal , marginX+150, headerGap, valuePaint);
            } else if( ( headerGap>pageBottomLimit || secondPageFull ) && ( marginTop<=pageBottomLimit )  ) {
                advanceSecondPage(document);

                if ( (layoutId==4) || (layoutId==5) || (layoutId==6)) {


                } else {
                    if ( (layoutId==2)  && !accentBarDrawn2) {                                // Draw accent bar along the left edge
                        secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), accentBar);
                        accentBarDrawn2 = true;
                    }
                }

                secondPageStarted = true;
                secondPageFull = true;

                secondPageCanvas.drawText( ": "+dateOfBirthVal , marginX+150, marginTop, valuePaint);

            }  else if( (marginTop>pageBottomLimit) || thirdPageFull ) {       // Breaks to thirdPageCanvas
                startThirdColumnPage(document);
                if ( (layoutId==4) || (layoutId==5) || (layoutId==6)) {


                } else {
                    if ( (layoutId==2)  && !accentBarDrawn3) {                                // Draw accent bar along the left edge
                        thirdPageCanvas.drawRect(0, 0, 15, thirdPageCanvas.getHeight(), accentBar);
                        accentBarDrawn3 = true;
                    }
                }

                thirdPageStarted = true;
                thirdPageFull = true;

                thirdPageCanvas.drawText( ": "+dateOfBirthVal , marginX+150, marginLeft, valuePaint);
            } else {
                canvas.drawText(": "+dateOfBirthVal, marginX + 150, cursorY, valuePaint);
            }

        }

        if( (nationalityVal!=null && ((!nationalityVal.equals(""))) ) ) {
            Paint labelPaint = new Paint();

            labelPaint.setTextAlign(Paint.Align.LEFT);
            labelPaint.setColor(bodyTextColorCode);
            labelPaint.setTypeface(selectTypeface());
            labelPaint.setTextSize(bodyTextSize);
            cursorY += labelPaint.getTextSize()/2+lineSpacing;
            headerGap += labelPaint.getTextSize()/2+lineSpacing;
            marginTop += labelPaint.getTextSize()/2+lineSpacing;
            marginLeft += labelPaint.getTextSize()/2+lineSpacing;

            if( (cursorY>pageBottomLimit || firstPageFull) && (headerGap<=pageBottomLimit) ) {
                advanceFirstPage(document, page);
                firstColumnBreak = true;
                firstPageFull = true;

                if ( (layoutId==4) || (layoutId==5) || (layoutId==6)) {


                } else {
                    if ( (layoutId==2)  && !accentBarDrawn1) {                                // Draw accent bar along the left edge
                        firstPageCanvas.drawRect(0, 0, 15, firstPageCanvas.getHeight(), accentBar);
                        accentBarDrawn1 = true;
                    }
                }

                firstPageCanvas.drawText("NATIONALITY", marginX, headerGap, labelPaint);
            } else if( ( headerGap>pageBottomLimit || secondPageFull ) && ( marginTop<=pageBottomLimit )  ) {
                advanceSecondPage(document);

                secondPageStarted = true;
                secondPageFull = true;

                if ( (layoutId==4) || (layoutId==5) || (layoutId==6)) {


                } else {
                    if ( (layoutId==2)  && !accentBarDrawn2) {                                // Draw accent bar along the left edge
                        secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), accentBar);
                        accentBarDrawn2 = true;
                    }
                }


                secondPageCanvas.drawText("NATIONALITY", marginX, marginTop, labelPaint);

            }  else if( (marginTop>pageBottomLimit) || thirdPageFull ) {       // Breaks to thirdPageCanvas
                startThirdColumnPage(document);

                if ( (layoutId==4) || (layoutId==5) || (layoutId==6)) {


                } else {
                    if ( (layoutId==2)  && !accentBarDrawn3) {                                // Draw accent bar along the left edge
                        thirdPageCanvas.drawRect(0, 0, 15, thirdPageCanvas.getHeight(), accentBar);
                        accentBarDrawn3 = true;
                    }
                }


                thirdPageStarted = true;
                thirdPageFull = true;

                thirdPageCanvas.drawText("NATIONALITY", marginX, marginLeft, labelPaint);
            }        else {            // If the list not overflow to second page
                canvas.drawText("NATIONALITY", marginX, cursorY, labelPaint);
            }




            Paint valuePaint = new Paint();
            valuePaint.setTextAlign(Paint.Align.LEFT);
            valuePaint.setColor(subHeadingTextColorCode);
            valuePaint.setTypeface(selectTypeface());
            valuePaint.setTextSize(bodyTextSize);

            if( (cursorY>pageBottomLimit || firstPageFull) && (headerGap<=pageBottomLimit) ) {
                advanceFirstPage(document, page);
                firstColumnBreak = true;
                firstPageFull = true;

                if ( (layoutId==4) || (layoutId==5) || (layoutId==6)) {


                } else {
                    if ( (layoutId==2)  && !accentBarDrawn1) {                                // Draw accent bar along the left edge
                        firstPageCanvas.drawRect(0, 0, 15, firstPageCanvas.getHeight(), accentBar);
                        accentBarDrawn1 = true;
                    }
                }


                firstPageCanvas.drawText( ": "+nationalityVal , marginX+150, headerGap, valuePaint);
            } else if( ( headerGap>pageBottomLimit || secondPageFull ) && ( marginTop<=pageBottomLimit )  ) {
                advanceSecondPage(document);

                if ( (layoutId==4) || (layoutId==5) || (layoutId==6)) {


                } else {
                    if ( (layoutId==2)  && !accentBarDrawn2) {                                // Draw accent bar along the left edge
                        secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), accentBar);
                        accentBarDrawn2 = true;
                    }
                }

                secondPageStarted = true;
                secondPageFull = true;

                secondPageCanvas.drawText( ": "+nationalityVal , marginX+150, marginTop, valuePaint);

            }  else if( (marginTop>pageBottomLimit) || thirdPageFull ) {       // Breaks to thirdPageCanvas
                startThirdColumnPage(document);


                if ( (layoutId==4) || (layoutId==5) || (layoutId==6)) {


                } else {
                    if ( (layoutId==2)  && !accentBarDrawn3) {                                // Draw accent bar along the left edge
                        thirdPageCanvas.drawRect(0, 0, 15, thirdPageCanvas.getHeight(), accentBar);
                        accentBarDrawn3 = true;
                    }
                }

                thirdPageStarted = true;
                thirdPageFull = true;

                thirdPageCanvas.drawText( ": "+nationalityVal , marginX+150, marginLeft, valuePaint);
            }  else {
                canvas.drawText(": "+nationalityVal, marginX + 150, cursorY, valuePaint);
            }

        }

        if( (addressVal!=null && ((!addressVal.equals(""))) ) ) {
            Paint labelPaint = new Paint();

            labelPaint.setTextAlign(Paint.Align.LEFT);
            labelPaint.setColor(bodyTextColorCode);
            labelPaint.setTypeface(selectTypeface());
            labelPaint.setTextSize(bodyTextSize);
            cursorY += labelPaint.getTextSize()/2+lineSpacing;
            headerGap += labelPaint.getTextSize()/2+lineSpacing;
            marginTop += labelPaint.getTextSize()/2+lineSpacing;
            marginLeft += labelPaint.getTextSize()/2+lineSpacing;

            if( (cursorY>pageBottomLimit || firstPageFull) && (headerGap<=pageBottomLimit) ) {
                advanceFirstPage(document, page);
                firstColumnBreak = true;
                firstPageFull = true;

                if ( (layoutId==4) || (layoutId==5) || (layoutId==6)) {


                } else {
                    if ( (layoutId==2)  && !accentBarDrawn1) {                                // Draw accent bar along the left edge
                        firstPageCanvas.drawRect(0, 0, 15, firstPageCanvas.getHeight(), accentBar);
                        accentBarDrawn1 = true;
                    }
                }

                firstPageCanvas.drawText("ADDRESS", marginX, headerGap, labelPaint);
            } else if( ( headerGap>pageBottomLimit || secondPageFull ) && ( marginTop<=pageBottomLimit )  ) {
                advanceSecondPage(document);

                if ( (layoutId==4) || (layoutId==5) || (layoutId==6)) {


                } else {
                    if ( (layoutId==2)  && !accentBarDrawn2) {                                // Draw accent bar along the left edge
                        secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), accentBar);
                        accentBarDrawn2 = true;
                    }
                }

                secondPageStarted = true;
                secondPageFull = true;

                secondPageCanvas.drawText("ADDRESS", marginX, marginTop, labelPaint);

            }  else if( (marginTop>pageBottomLimit) || thirdPageFull ) {       // Breaks to thirdPageCanvas
                startThirdColumnPage(document);

                if ( (layoutId==4) || (layoutId==5) || (layoutId==6)) {


                } else {
                    if ( (layoutId==2)  && !accentBarDrawn3) {                                // Draw accent bar along the left edge
                        thirdPageCanvas.drawRect(0, 0, 15, thirdPageCanvas.getHeight(), accentBar);
                        accentBarDrawn3 = true;
                    }
                }

                thirdPageStarted = true;
                thirdPageFull = true;

                thirdPageCanvas.drawText("ADDRESS", marginX, marginLeft, labelPaint);
            }        else {            // If the list not overflow to second page
                canvas.drawText("ADDRESS", marginX, cursorY, labelPaint);
            }




            Paint valuePaint = new Paint();
            valuePaint.setTextAlign(Paint.Align.LEFT);
            valuePaint.setColor(subHeadingTextColorCode);
            valuePaint.setTypeface(selectTypeface());
            valuePaint.setTextSize(bodyTextSize);

            if( (cursorY>pageBottomLimit || firstPageFull) && (headerGap<=pageBottomLimit) ) {
                advanceFirstPage(document, page);
                firstColumnBreak = true;
                firstPageFull = true;

                // No accent bar here


                firstPageCanvas.drawText( ": "+addressVal , marginX+150, headerGap, valuePaint);
            } else if( ( headerGap>pageBottomLimit || secondPageFull ) && ( marginTop<=pageBottomLimit )  ) {

                advanceSecondPage(document);

                // No accent bar here

                secondPageStarted = true;
                secondPageFull = true;

                secondPageCanvas.drawText( ": "+addressVal , marginX+150, marginTop, valuePaint);

            }  else if( (marginTop>pageBottomLimit) || thirdPageFull ) {       // Breaks to thirdPageCanvas
                startThirdColumnPage(document);

                // No accent bar here

                thirdPageStarted = true;
                thirdPageFull = true;

                thirdPageCanvas.drawText( ": "+addressVal , marginX+150, marginLeft, valuePaint);
            }  else {
                canvas.drawText(": "+addressVal, marginX + 150, cursorY, valuePaint);
            }

        }

        if( (marriedStatusVal!=null && ((!marriedStatusVal.equals(""))) ) ) {
            Paint labelPaint = new Paint();

            labelPaint.setTextAlign(Paint.Align.LEFT);
            labelPaint.setColor(bodyTextColorCode);
            labelPaint.setTypeface(selectTypeface());
            labelPaint.setTextSize(bodyTextSize);
            cursorY += labelPaint.getTextSize()/2+lineSpacing;
            headerGap += labelPaint.getTextSize()/2+lineSpacing;
            marginTop += labelPaint.getTextSize()/2+lineSpacing;
            marginLeft += labelPaint.getTextSize()/2+lineSpacing;

            if( (cursorY>pageBottomLimit || firstPageFull) && (headerGap<=pageBottomLimit) ) {
                advanceFirstPage(document, page);
                firstColumnBreak = true;
                firstPageFull = true;

                // No accent bar here


                firstPageCanvas.drawText("MARITAL STATUS", marginX, headerGap, labelPaint);
            } else if( ( headerGap>pageBottomLimit || secondPageFull ) && ( marginTop<=pageBottomLimit )  ) {
                advanceSecondPage(document);

                // No accent bar here

                secondPageStarted = true;
                secondPageFull = true;

                secondPageCanvas.drawText("MARITAL STATUS", marginX, marginTop, labelPaint);

            }  else if( (marginTop>pageBottomLimit) || thirdPageFull ) {       // Breaks to thirdPageCanvas
                startThirdColumnPage(document);

                // No accent bar here

                thirdPageStarted = true;
                thirdPageFull = true;

                thirdPageCanvas.drawText("MARITAL STATUS", marginX, marginLeft, labelPaint);
            }        else {            // If the list not overflow to second page
                canvas.drawText("MARITAL STATUS", marginX, cursorY, labelPaint);
            }




            Paint valuePaint = new Paint();
            valuePaint.setTextAlign(Paint.Align.LEFT);
            valuePaint.setColor(subHeadingTextColorCode);
            valuePaint.setTypeface(selectTypeface());
            valuePaint.setTextSize(bodyTextSize);

            if( (cursorY>pageBottomLimit || firstPageFull) && (headerGap<=pageBottomLimit) ) {
                advanceFirstPage(document, page);
                firstColumnBreak = true;
                firstPageFull = true;

                // No accent bar here


                firstPageCanvas.drawText( ": "+marriedStatusVal , marginX+150, headerGap, valuePaint);
            } else if( ( headerGap>pageBottomLimit || secondPageFull ) && ( marginTop<=pageBottomLimit )  ) {

                advanceSecondPage(document);

                // No accent bar here

                secondPageStarted = true;
                secondPageFull = true;

                secondPageCanvas.drawText( ": "+marriedStatusVal , marginX+150, marginTop, valuePaint);

            }  else if( (marginTop>pageBottomLimit) || thirdPageFull ) {       // Breaks to thirdPageCanvas
                startThirdColumnPage(document);

                // No accent bar here

                thirdPageStarted = true;
                thirdPageFull = true;

                thirdPageCanvas.drawText( ": "+marriedStatusVal , marginX+150, marginLeft, valuePaint);
            }  else {
                canvas.drawText(": "+marriedStatusVal, marginX + 150, cursorY, valuePaint);
            }

        }

    }




}
