package obrolin.com.cvbuilder;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import common.app.draw.util.EditTextHelper;
import java.util.ArrayList;

public class CVPageActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener{

    public int leftMargin, cursorY, secondPageY, secondPageY2, fourthPageY, currentSectionIndex, highlightTextColor;
    public TextView statusText;

    public ArrayList<String> projectTitleVal, projectDateVal, projectDescriptionVal;

    public ImageView footerImage;
    public int recordCount;
    public int pageNumber;

    public float headingTextSize = 15.0f;
    public float bodyTextSize = 14.0f;
    public float bodyTextSize2 = 12.0f;
    public float captionTextSize = 13.0f;

    public int pageBottomLimit = 850;

    public int lineSpacing=14;

    public Canvas firstPageCanvas, secondPageCanvas, thirdPageCanvas;

    public boolean firstPageFull, secondPageFull, thirdPageFull;
    public boolean firstColumnBreak, secondPageStarted, thirdPageStarted;
    public boolean accentBarDrawn1=false, accentBarDrawn2=false, accentBarDrawn3=false;

    /**
     * Draws the "Project" heading, then each project's title, date and wrapped description,
     * flowing into the next column or page canvas when the current y passes pageBottomLimit.
     * projectDateVal and projectDescriptionVal are read by the same index as projectTitleVal, so
     * each needs at least as many entries.
     */
    public final void drawProjects(Canvas canvas, int pageInfoWidth, int TextHeadingColor, PdfDocument document,
                              PdfDocument.Page page, int TextDetailsColor, int TextSubHeadingColor, int templateNumber){
        // With a null or empty title list nothing is drawn, and finishPage and advanceColumn are
        // not called.
        if (projectTitleVal == null || projectTitleVal.isEmpty())
            return;
        Paint headPaint1 = new Paint();
        headPaint1.setTextSize(headingTextSize);
        headPaint1.setTypeface(selectTypeface());

        // Left accent bar paint (gold)
        Paint accentPaint = new Paint();
        accentPaint.setColor(Color.rgb(255, 215, 0));

        int contentWidth;
        // Branch order sets the overflow chain: cursorY, then secondPageY on firstPageCanvas, then
        // secondPageY2 on secondPageCanvas, then fourthPageY on thirdPageCanvas. The full flags
        // make a move permanent, so later items never return to an earlier column.
        if((cursorY > pageBottomLimit || firstPageFull) && secondPageY <= pageBottomLimit) {  //condition on which second column will start
            advanceFirstPage(document, page);
            // Setting firstPageFull here sends every title, date and description of this section
            // past the first column.
            firstColumnBreak=true;
            firstPageFull=true;

            // Left accent bar (templateNumber == 2)
            if (templateNumber == 2 && !accentBarDrawn1) {
                firstPageCanvas.drawRect(0, 0, 15, firstPageCanvas.getHeight(), accentPaint);
                accentBarDrawn1 = true;
            }

            // Templates 4 to 6 get a filled band from y - 15 to y + 15 with a centred heading in
            // highlightTextColor. The others get a left-aligned heading with a rule under it.
            if (templateNumber == 4 || templateNumber == 5 || templateNumber == 6) {
                Paint fillP1 = EditTextHelper.createFillPaint(TextHeadingColor);
                firstPageCanvas.drawRect(12,secondPageY - headingTextSize, firstPageCanvas.getWidth()-15, secondPageY + headingTextSize, fillP1);
                headPaint1.setColor(highlightTextColor);
                // Compound assignment narrows the float sum back to int. With headingTextSize 15,
                // a y of 100 becomes 107, not 107.5.
                secondPageY += headingTextSize / 2;
                headPaint1.setTextAlign(Paint.Align.CENTER);
                firstPageCanvas.drawText("Project", firstPageCanvas.getWidth() / 2, secondPageY, headPaint1);
                secondPageY += 5;
            } else {
                headPaint1.setColor(TextHeadingColor);
                headPaint1.setTextAlign(Paint.Align.LEFT);
                firstPageCanvas.drawText("Project", leftMargin, secondPageY, headPaint1);

                secondPageY += headingTextSize / 2;
                firstPageCanvas. drawLine(leftMargin, secondPageY, pageInfoWidth-15, secondPageY, headPaint1);
            }

            // Descriptions wrap to the canvas width minus 50, so a 595-wide canvas wraps at 545.
            contentWidth = firstPageCanvas.getWidth() - 50;

        }else if((secondPageY > pageBottomLimit || secondPageFull) && secondPageY2 <= pageBottomLimit) {//condition on which third column will start
            advanceSecondPage(document);
            secondPageStarted = true;
            secondPageFull = true;

            if (templateNumber == 4 || templateNumber == 5 || templateNumber == 6) {
                Paint fillP2 = EditTextHelper.createFillPaint(TextHeadingColor);
                secondPageCanvas.drawRect(12,secondPageY2 - headingTextSize, secondPageCanvas.getWidth()-15, secondPageY2 + headingTextSize, fillP2);
                headPaint1.setColor(highlightTextColor);
                secondPageY2 += headingTextSize / 2;
                headPaint1.setTextAlign(Paint.Align.CENTER);
                secondPageCanvas.drawText("Project", secondPageCanvas.getWidth() / 2, secondPageY2, headPaint1);
                secondPageY2 += 5;
            } else {
                // Left accent bar (templateNumber == 2)
                if (templateNumber == 2 && !accentBarDrawn2) {
                    secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), accentPaint);
                    accentBarDrawn2 = true;
                }
                headPaint1.setColor(TextHeadingColor);
                headPaint1.setTextAlign(Paint.Align.LEFT);
                secondPageCanvas.drawText("Project", leftMargin, secondPageY2, headPaint1);

                secondPageY2 += headingTextSize / 2;
                secondPageCanvas.drawLine(leftMargin, secondPageY2, pageInfoWidth-15, secondPageY2, headPaint1);
            }
            contentWidth = secondPageCanvas.getWidth() - 50;

        } else if(secondPageY2 > pageBottomLimit || thirdPageFull) { //condition on which fourth column will start
            startThirdColumnPage(document);
            thirdPageStarted=true;
            thirdPageFull=true;

            if (templateNumber == 4 || templateNumber == 5 || templateNumber == 6) {
                Paint fillP3 = EditTextHelper.createFillPaint(TextHeadingColor);
                thirdPageCanvas.drawRect(12,fourthPageY - headingTextSize, thirdPageCanvas .getWidth()-15, fourthPageY + headingTextSize, fillP3);
                headPaint1.setColor(highlightTextColor);
                fourthPageY += headingTextSize / 2;
                headPaint1.setTextAlign(Paint.Align.CENTER);
                thirdPageCanvas.drawText("Project", thirdPageCanvas.getWidth() / 2, fourthPageY, headPaint1);
                fourthPageY += 5;
            } else {
                // Left accent bar (templateNumber == 2)
                if (templateNumber == 2 && !accentBarDrawn3) {
                    thirdPageCanvas.drawRect(0, 0, 15, thirdPageCanvas.getHeight(), accentPaint);
                    accentBarDrawn3 = true;
                }
                headPaint1.setColor(TextHeadingColor);
                headPaint1.setTextAlign(Paint.Align.LEFT);
                thirdPageCanvas.drawText("Project", leftMargin, fourthPageY, headPaint1);

                fourthPageY += headingTextSize / 2;
                thirdPageCanvas.drawLine(leftMargin, fourthPageY, pageInfoWidth-15, fourthPageY, headPaint1);
            }
            contentWidth = thirdPageCanvas.getWidth() - 50;

        } else {
            if (templateNumber == 4 || templateNumber == 5 || templateNumber == 6) {
                Paint fillP0 = EditTextHelper.createFillPaint(TextHeadingColor);
                canvas.drawRect(12, cursorY - headingTextSize, canvas.getWidth()-15, cursorY + headingTextSize, fillP0);
                headPaint1.setColor(highlightTextColor);
                cursorY += headingTextSize / 2;
                canvas.drawText("Project", EditTextHelper.alignAndCenterX(headPaint1, Paint.Align.CENTER, canvas, 2), cursorY, headPaint1);
                cursorY += 5;
            } else {
                headPaint1.setColor(TextHeadingColor);
                headPaint1.setTextAlign(Paint.Align.LEFT);
                canvas.drawText("Project", leftMargin, cursorY, headPaint1);

                cursorY += headingTextSize / 2;
                canvas.drawLine(leftMargin, cursorY, pageInfoWidth-15, cursorY, headPaint1);
            }
            contentWidth = canvas.getWidth() - 50;
        }

        for(int i=0;i<projectTitleVal.size();i++) {
            //Project Title
            Paint extraPaint = new Paint();
            EditTextHelper.styleTextPaint(extraPaint, Paint.Align.LEFT, TextSubHeadingColor, this);
            extraPaint.setTextSize(bodyTextSize);

            // cursorY always advances by the title step, even when the title lands in a later
            // column, so it stays past the limit once exceeded. With bodyTextSize 14 and
            // lineSpacing 14 the step is 7 + 14 = 21.
            cursorY += extraPaint.getTextSize()/2 + lineSpacing;
            if((cursorY > pageBottomLimit || firstPageFull) && secondPageY <= pageBottomLimit) {  //condition on which second column will start
                advanceFirstPage(document, page);
                firstColumnBreak = true;
                // The title adds its own step to secondPageY; the step already added to cursorY is
                // not undone.
                secondPageY += extraPaint.getTextSize()/2 + lineSpacing;
                firstPageCanvas.drawText(EditTextHelper.arrowPrefix("-> ").append(projectTitleVal.get(i)).toString(), leftMargin, secondPageY, extraPaint);
            } else if((secondPageY > pageBottomLimit || secondPageFull) && secondPageY2 <= pageBottomLimit) { //condition on which third column will start
                advanceSecondPage(document);
                secondPageStarted=true;
                secondPageFull=true;
                secondPageY2 += extraPaint.getTextSize()/2 + lineSpacing;
                secondPageCanvas.drawText(EditTextHelper.arrowPrefix("-> ").append(projectTitleVal.get(i)).toString(), leftMargin, secondPageY2, extraPaint);
            } else if(secondPageY2 > pageBottomLimit || thirdPageFull) { //condition on which fourth column will start
                startThirdColumnPage(document);
                thirdPageStarted=true;
                thirdPageFull=true;
                fourthPageY += extraPaint.getTextSize()/2 + lineSpacing;
                thirdPageCanvas.drawText(EditTextHelper.arrowPrefix("-> ").append(projectTitleVal.get(i)).toString(), leftMargin, fourthPageY, extraPaint);
            } else {
                canvas.drawText(EditTextHelper.arrowPrefix("-> ").append(projectTitleVal.get(i)).toString(), leftMargin, cursorY, extraPaint);
            }

            //Projects Date
            Paint extraPaint1 = new Paint();
            EditTextHelper.styleTextPaint(extraPaint1, Paint.Align.RIGHT, TextDetailsColor, this);
            extraPaint1.setTextSize(bodyTextSize2);
            // The date repeats the title's column test and takes the same baseline with no extra
            // step, so it sits right-aligned on the title's line. The step is skipped because y
            // was already advanced for the title.
            if((cursorY > pageBottomLimit || firstPageFull) && secondPageY <= pageBottomLimit) {  //condition on which second column will start
                advanceFirstPage(document, page);
                firstColumnBreak=true;
                firstPageCanvas.drawText(projectDateVal.get(i), pageInfoWidth-30, secondPageY, extraPaint1);
            } else if((secondPageY > pageBottomLimit || secondPageFull) && secondPageY2 <= pageBottomLimit) { //condition on which third column will start
                advanceSecondPage(document);
                secondPageStarted=true;
                secondPageFull=true;
                secondPageCanvas.drawText(projectDateVal.get(i), pageInfoWidth-30, secondPageY2, extraPaint1);
            } else if(secondPageY2 > pageBottomLimit || thirdPageFull) { //condition on which fourth column will start
                startThirdColumnPage(document);
                thirdPageStarted=true;
                thirdPageFull=true;
                thirdPageCanvas.drawText(projectDateVal.get(i), pageInfoWidth-30, fourthPageY, extraPaint1);
            } else {
                canvas.drawText(projectDateVal.get(i), pageInfoWidth-30, cursorY, extraPaint1);
            }

            // Project Description
            TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            // The int cast drops any fraction, so 12.0 stays 12.
            textPaint.setTextSize((int) bodyTextSize2);
            textPaint.setColor(TextDetailsColor);
            textPaint.setTypeface(selectTypeface());

            // Spacing multiplier 1.0, extra 0 and no font padding keep getHeight() equal to the
            // plain line stack, which is what the y counters add after drawing.
            StaticLayout mCurLayout = new StaticLayout(projectDescriptionVal.get(i), textPaint, contentWidth,
                    Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);

            // Integer division: lineSpacing 14 gives a gap of 7.
            cursorY += lineSpacing / 2;
            // All three bottoms are measured before the lineSpacing / 2 gap is added to
            // secondPageY or secondPageY2. The last column is not measured here, so a description
            // that reaches it is drawn whatever its height.
            int desc1Bottom = EditTextHelper.lineBottom(mCurLayout, cursorY, 3);
            int desc2Bottom = EditTextHelper.lineBottom(mCurLayout, secondPageY, 3);
            int desc3Bottom = EditTextHelper.lineBottom(mCurLayout, secondPageY2, 3);
            // A description moves as one block: it goes to the first column whose helper-reported
            // bottom stays within pageBottomLimit, so a layout is never split across columns. A
            // set full flag skips a column even when the block would fit.
            if ((desc1Bottom > pageBottomLimit || firstPageFull) && desc2Bottom <= pageBottomLimit) {
                advanceFirstPage(document, page);
                if (templateNumber == 2 && !accentBarDrawn1) {
                    firstPageCanvas.drawRect(0, 0, 15, firstPageCanvas.getHeight(), accentPaint);
                    accentBarDrawn1 = true;
                }
                firstColumnBreak = true;
                // Render layout at second column starting position
                secondPageY += lineSpacing / 2;
                firstPageFull = true;
                // Translate moves the layout's origin to (leftMargin, y); save and restore keep
                // later drawing on this canvas from being shifted.
                firstPageCanvas.save();
                firstPageCanvas.translate(leftMargin, secondPageY);
                mCurLayout.draw(firstPageCanvas);
                firstPageCanvas.restore();
                secondPageY += mCurLayout.getHeight();

            } else if((desc2Bottom > pageBottomLimit || secondPageFull) && desc3Bottom <= pageBottomLimit) { // condition on which third column will start
                advanceSecondPage(document);
                if (templateNumber == 2 && !accentBarDrawn2) {
                    secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), accentPaint);
                    accentBarDrawn2 = true;
                }
                secondPageStarted=true;
                secondPageFull=true;
                secondPageY2 += lineSpacing/2;
                secondPageCanvas.save();
                secondPageCanvas.translate(leftMargin, secondPageY2);
                mCurLayout.draw(secondPageCanvas);
                secondPageCanvas.restore();
                secondPageY2 += mCurLayout.getHeight();

            } else if(desc3Bottom > pageBottomLimit || thirdPageFull){// condition on which fourth column will start
                startThirdColumnPage(document);
                if (templateNumber == 2 && !accentBarDrawn3) {
                    thirdPageCanvas.drawRect(0, 0, 15, thirdPageCanvas.getHeight(), accentPaint);
                    accentBarDrawn3 = true;
                }
                thirdPageStarted=true;
                thirdPageFull=true;
                fourthPageY += lineSpacing/2;
                thirdPageCanvas.save();
                thirdPageCanvas.translate(leftMargin, fourthPageY);
                mCurLayout.draw(thirdPageCanvas);
                thirdPageCanvas.restore();
                fourthPageY += mCurLayout.getHeight();

            } else {
                canvas.save();
                EditTextHelper.drawLayout(canvas, leftMargin, cursorY, mCurLayout, canvas);
                cursorY += mCurLayout.getHeight();
            }
        }
        finishPage();
        advanceColumn(document);
    }
}
