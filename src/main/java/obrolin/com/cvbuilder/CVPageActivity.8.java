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
import common.drawing.util.helpers.EditTextHelper;
import java.util.ArrayList;

/**
 * Activity that lays out CV sections onto PDF canvases. Each section starts on the main canvas and
 * spills onto up to three further canvases once a cursor passes pageBottomLimit.
 */
public class CVPageActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    public TextView headerView;

    //drawing section
    public float headingTextSize = 15.0F;
    public float bodyTextSize2 = 12.0F;
    public float captionTextSize = 13.0F;

    public int bulletWidth;
    /**
     * Y limit, in canvas units, shared by every canvas. A cursor that is above it still has room,
     * so content can be placed starting exactly at this value.
     */
    public int pageBottomLimit = 850;
    /**
     * Only half of this, 7 units with the default, is added as the gap before each list item.
     */
    public int lineSpacing = 14;

    public int columnIndex;
    public int currentSectionIndex;
    public int pageNumber;

    public int leftMargin;
    public int gapA;

    /**
     * One flag per continuation canvas, so the template 2 side bar is painted once per canvas even
     * when several sections land there.
     */
    public boolean accentBarDrawn1 = false, accentBarDrawn2 = false, accentBarDrawn3 = false;

    public boolean secondPageStarted, thirdPageStarted;

    /**
     * Y cursors, one per canvas: firstPageY for the canvas passed in, secondPageY for
     * firstPageCanvas, secondPageY2 for secondPageCanvas and fourthPageY for thirdPageCanvas.
     */
    public int firstPageY, secondPageY, secondPageY2, fourthPageY;

    /**
     * Once set, these flags are never cleared here, so every later heading and item skips straight
     * past that canvas.
     */
    public boolean firstPageFull, secondPageFull, thirdPageFull, firstColumnBreak;

    public ArrayList<String> achievementVal;
    public ArrayList<String> activitiesVal;
    public Canvas firstPageCanvas, secondPageCanvas, thirdPageCanvas;
    public int highlightTextColor;


    /**
     * Draws the ACHIEVEMENT heading and one bulleted, wrapped entry per list item. The heading and
     * each item go to the first canvas whose cursor still has room. A null or empty list draws
     * nothing and leaves every cursor and flag unchanged.
     */
    public final void drawAchievementsSection(Canvas canvas, int headingTextColor, PdfDocument document, PdfDocument.Page page, int mainBodyTextcolor, int templateId) {

        if(achievementVal != null && !achievementVal.isEmpty()){

            Paint headingPaint = new Paint();
            headingPaint.setTextSize(headingTextSize);
            headingPaint.setTypeface(selectTypeface());
            headingPaint.setLetterSpacing(0.1f);

            Paint accentPaint = new Paint();
            accentPaint.setColor(Color.rgb(255, 215, 0));

            int availableWidth;

            // The heading goes on the first page that still has room
            if ((firstPageY > pageBottomLimit || firstPageFull) && secondPageY <= pageBottomLimit) {
                // Marks the main canvas as full so the items that follow also skip it, even if
                // they would fit there.
                advanceFirstPage(document, page);
                firstColumnBreak = true;
                firstPageFull = true;

                availableWidth = firstPageCanvas.getWidth()-(50);

                // Templates 4, 5 and 6 draw the heading inside a filled band. The text uses
                // highlightTextColor, so it must contrast with headingTextColor.
                if (templateId == 4 || templateId == 5 || templateId == 6) {
                    Paint fillPaint = EditTextHelper.colorPaint(headingTextColor);
                    // The band spans 15 units above and below the cursor. With y = 100 it covers
                    // 85 to 115, then the baseline moves to (int)(7.5 + 100) = 107 and the cursor
                    // ends at 112.
                    firstPageCanvas.drawRect(12.0f, secondPageY - headingTextSize, firstPageCanvas.getWidth() - 15, secondPageY + headingTextSize, fillPaint);
                    headingPaint.setColor(highlightTextColor);
                    secondPageY = (int)(headingTextSize / 2 + secondPageY);
                    headingPaint.setTextAlign(Paint.Align.CENTER);
                    firstPageCanvas.drawText("ACHIEVEMENT", firstPageCanvas.getWidth()/2 , secondPageY, headingPaint);
                    secondPageY += 5;
                }else{
                    // The side bar is 15 units wide and full canvas height. It is only drawn on
                    // continuation canvases, never on the canvas passed in.
                    if (templateId == 2 && !accentBarDrawn1) {
                        firstPageCanvas.drawRect(0, 0, 15, firstPageCanvas.getHeight(), accentPaint);
                        accentBarDrawn1 = true;
                    }
                    headingPaint.setColor(headingTextColor);
                    headingPaint.setTextAlign(Paint.Align.LEFT);
                    firstPageCanvas.drawText("ACHIEVEMENT", leftMargin, secondPageY, headingPaint);
                    // ACHIEVEMENT HEADER
                    secondPageY = (int)(headingTextSize / 2 + secondPageY);
                }

            } else if ((secondPageY > pageBottomLimit || secondPageFull) && secondPageY2 <= pageBottomLimit) {
                    advanceSecondPage(document);
                    secondPageStarted = true;
                    secondPageFull = true;

                    availableWidth = secondPageCanvas.getWidth()-(50);

                if (templateId == 4 || templateId == 5 || templateId == 6) {
                    Paint fillPaint = EditTextHelper.colorPaint(headingTextColor);
                    secondPageCanvas.drawRect(12.0f, secondPageY2 - headingTextSize, secondPageCanvas.getWidth() - 15, secondPageY2 + headingTextSize, fillPaint);
                    headingPaint.setColor(highlightTextColor);
                    secondPageY2 = (int)(headingTextSize / 2 + secondPageY2);
                    headingPaint.setTextAlign(Paint.Align.CENTER);
                    secondPageCanvas.drawText("ACHIEVEMENT", secondPageCanvas.getWidth()/2 , secondPageY2, headingPaint);
                    secondPageY2 += 5;
                }else{
                    if (templateId == 2 && !accentBarDrawn2) {
                        secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), accentPaint);
                        accentBarDrawn2 = true;
                    }
                    headingPaint.setColor(headingTextColor);
                    headingPaint.setTextAlign(Paint.Align.LEFT);
                    secondPageCanvas.drawText("ACHIEVEMENT", leftMargin, secondPageY2, headingPaint);
                    // ACHIEVEMENT HEADER
                    secondPageY2 = (int)(headingTextSize / 2 + secondPageY2);
                }

            } else if (secondPageY2 > pageBottomLimit || thirdPageFull) {
                // This branch has no bottom check, so thirdPageCanvas takes everything left and
                // fourthPageY may grow past pageBottomLimit.
                startThirdColumnPage(document);
                thirdPageStarted = true;
                thirdPageFull = true;
                availableWidth = thirdPageCanvas.getWidth()-(50);

                if (templateId == 4 || templateId == 5 || templateId == 6) {
                    Paint fillPaint = EditTextHelper.colorPaint(headingTextColor);
                    thirdPageCanvas.drawRect(12.0f, fourthPageY - headingTextSize, thirdPageCanvas.getWidth() - 15, fourthPageY + headingTextSize, fillPaint);
                    headingPaint.setColor(highlightTextColor);
                    fourthPageY = (int)(headingTextSize / 2 + fourthPageY);
                    headingPaint.setTextAlign(Paint.Align.CENTER);
                    thirdPageCanvas.drawText("ACHIEVEMENT", thirdPageCanvas.getWidth()/2 , fourthPageY, headingPaint);
                    fourthPageY += 5;
                }else{
                    if (templateId == 2 && !accentBarDrawn3) {
                        thirdPageCanvas.drawRect(0, 0, 15, thirdPageCanvas.getHeight(), accentPaint);
                        accentBarDrawn3 = true;
                    }
                    headingPaint.setColor(headingTextColor);
                    headingPaint.setTextAlign(Paint.Align.LEFT);
                    thirdPageCanvas.drawText("ACHIEVEMENT", leftMargin, fourthPageY, headingPaint);
                    // ACHIEVEMENT HEADER
                    fourthPageY = (int)(headingTextSize / 2 + fourthPageY);
                }

            }else{

                if (templateId == 4 || templateId == 5 || templateId == 6) {
                    Paint fillPaint = EditTextHelper.colorPaint(headingTextColor);
                    canvas.drawRect(12.0f, firstPageY - headingTextSize, canvas.getWidth() - 15, headingTextSize + firstPageY, fillPaint);
                    headingPaint.setColor(highlightTextColor);
                    firstPageY = (int)(headingTextSize / 2 + firstPageY);
                    canvas.drawText("ACHIEVEMENT", EditTextHelper.centerTextX(headingPaint, Paint.Align.CENTER, canvas , 2), firstPageY, headingPaint);
                    firstPageY += 5;
                }else{
                    headingPaint.setColor(headingTextColor);
                    headingPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText("ACHIEVEMENT", leftMargin, firstPageY, headingPaint);
                    // ACHIEVEMENT HEADER
                    firstPageY = (int)(headingTextSize / 2 + firstPageY);
                }

                // The wrap width is fixed by whichever canvas took the heading and is reused for
                // every item, wherever the item lands.
                availableWidth = canvas.getWidth()-(50);
            }

            // A new paint is built per item, and each item is placed independently, so consecutive
            // items can land on different canvases.
            for(int x=0; x < achievementVal.size(); x++) {

                String achievement = achievementVal.get(x);
                TextPaint mainBodyPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                mainBodyPaint.setColor(mainBodyTextcolor);
                mainBodyPaint.setTypeface(selectTypeface());
                mainBodyPaint.setTextSize(bodyTextSize2);

                // The text is wrapped 20 units narrower than availableWidth, so it is 70 units
                // less than the canvas width.
                StaticLayout staticLayout = new StaticLayout(achievement, mainBodyPaint, availableWidth - 20,
                    Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);

                // These estimates leave out the lineSpacing / 2 gap added before drawing, so a
                // placed item can end up to 7 units below pageBottomLimit.
                int estimatedHeight1 = firstPageY + staticLayout.getHeight();
                int estimatedHeight2 = secondPageY + staticLayout.getHeight();
                int estimatedHeight3 = secondPageY2 + staticLayout.getHeight();

                // An item moves to firstPageCanvas only if it fits there whole. StaticLayout
                // blocks are never split across canvases.
                if ((estimatedHeight1 > pageBottomLimit || firstPageFull) && estimatedHeight2 <= pageBottomLimit) {
                    advanceFirstPage(document, page);
                    firstColumnBreak = true;
                    firstPageFull = true;

                    // Add line gap
                    secondPageY += lineSpacing / 2;
                    // drawText positions by baseline while the layout is drawn from its top.
                    // Adding bodyTextSize2 lines the bullet up with the first text line.
                    firstPageCanvas.drawText("•  ", leftMargin + 10, secondPageY + bodyTextSize2, mainBodyPaint);
                    firstPageCanvas.save();
                    // The text starts 15 units right of the bullet, at leftMargin + 25, so wrapped
                    // lines stay indented under the first line.
                    firstPageCanvas.translate(leftMargin + 10 + 15, secondPageY);
                    staticLayout.draw(firstPageCanvas);
                    firstPageCanvas.restore();
                    // The cursor advances by the full wrapped height, so a three-line item at
                    // 12-unit text moves it by roughly three line heights.
                    secondPageY += staticLayout.getHeight();

                } else if ((estimatedHeight2 > pageBottomLimit || secondPageFull) && estimatedHeight3 <= pageBottomLimit){
                    advanceSecondPage(document);
                    secondPageStarted = true;
                    secondPageFull = true;

                    // Add line gap
                    secondPageY2 += lineSpacing / 2;
                    secondPageCanvas.drawText("•  ", leftMargin + 10, secondPageY2 + bodyTextSize2, mainBodyPaint);
                    secondPageCanvas.save();
                    secondPageCanvas.translate(leftMargin + 10 + 15, secondPageY2);
                    staticLayout.draw(secondPageCanvas);
                    secondPageCanvas.restore();
                    secondPageY2 += staticLayout.getHeight();

                } else if (estimatedHeight3 <= pageBottomLimit && !thirdPageFull){

                    // Add line gap
                    firstPageY += lineSpacing / 2;
                    canvas.drawText("•  ", leftMargin + 10, firstPageY + bodyTextSize2, mainBodyPaint);
                    canvas.save();
                    EditTextHelper.drawLayout(canvas, leftMargin + 10 + 15, firstPageY, staticLayout, canvas);
                    firstPageY += staticLayout.getHeight();

                } else {
                    // Reached when no earlier canvas took the item. It has no height check, so the
                    // item is drawn on thirdPageCanvas even if it runs past pageBottomLimit.
                    startThirdColumnPage(document);
                    thirdPageStarted = true;
                    thirdPageFull = true;

                    // Add line gap
                    fourthPageY += lineSpacing / 2;
                    thirdPageCanvas.drawText("•  ", leftMargin + 10, fourthPageY + bodyTextSize2, mainBodyPaint);
                    thirdPageCanvas.save();
                    thirdPageCanvas.translate(leftMargin + 10 + 15, fourthPageY);
                    staticLayout.draw(thirdPageCanvas);
                    thirdPageCanvas.restore();
                    fourthPageY += staticLayout.getHeight();
                }
            }

            // Runs only after every item is placed and only when the list had items. An empty list
            // never reaches it.
            finishSection();
            advanceColumn(document);
        }
    }

    /**
     * Same placement rules as drawAchievementsSection with the ACTIVITIES heading. The arrow
     * marker is used instead of a bullet, and the text x comes from EditTextHelper.bulletOffset
     * instead of the fixed leftMargin + 25.
     */
    public final void drawActivitiesSection(Canvas canvas, int headingTextColor, PdfDocument document, PdfDocument.Page page, int mainBodyTextcolor, int templateId) {

        if(activitiesVal != null && !activitiesVal.isEmpty()) {

            Paint headingPaint = new Paint();
            headingPaint.setTextSize(headingTextSize);
            headingPaint.setTypeface(selectTypeface());
            headingPaint.setLetterSpacing(0.1f);

            Paint accentPaint = new Paint();
            accentPaint.setColor(Color.rgb(255, 215, 0));

            int availableWidth;

            // The heading goes on the first page that still has room
            if ((firstPageY > pageBottomLimit || firstPageFull) && secondPageY <= pageBottomLimit) {
                advanceFirstPage(document, page);
                firstColumnBreak = true;
                firstPageFull = true;

                availableWidth = firstPageCanvas.getWidth()-(50);

                if (templateId == 4 || templateId == 5 || templateId == 6) {
                    Paint fillPaint = EditTextHelper.colorPaint(headingTextColor);
                    firstPageCanvas.drawRect(12.0f, secondPageY - headingTextSize, firstPageCanvas.getWidth() - 15, secondPageY + headingTextSize, fillPaint);
                    headingPaint.setColor(highlightTextColor);
                    secondPageY = (int)(headingTextSize / 2 + secondPageY);
                    headingPaint.setTextAlign(Paint.Align.CENTER);
                    firstPageCanvas.drawText("ACTIVITIES", firstPageCanvas.getWidth()/2 , secondPageY, headingPaint);
                    secondPageY += 5;
                }else {
                    if (templateId == 2 && !accentBarDrawn1) {
                        firstPageCanvas.drawRect(0, 0, 15, firstPageCanvas.getHeight(), accentPaint);
                        accentBarDrawn1 = true;
                    }
                    headingPaint.setColor(headingTextColor);
                    headingPaint.setTextAlign(Paint.Align.LEFT);
                    firstPageCanvas.drawText("ACTIVITIES", leftMargin, secondPageY, headingPaint);
                    // ACTIVITIES HEADER
                    secondPageY = (int)(headingTextSize / 2 + secondPageY);
                }

            } else if ((secondPageY > pageBottomLimit || secondPageFull) && secondPageY2 <= pageBottomLimit) {
                    advanceSecondPage(document);
                    secondPageStarted = true;
                    secondPageFull = true;
                    availableWidth = secondPageCanvas.getWidth()-(50);

                if (templateId == 4 || templateId == 5 || templateId == 6) {
                    Paint fillPaint = EditTextHelper.colorPaint(headingTextColor);
                    secondPageCanvas.drawRect(12.0f, secondPageY2 - headingTextSize, secondPageCanvas.getWidth() - 15, secondPageY2 + headingTextSize, fillPaint);
                    headingPaint.setColor(highlightTextColor);
                    secondPageY2 = (int)(headingTextSize / 2 + secondPageY2);
                    headingPaint.setTextAlign(Paint.Align.CENTER);
                    secondPageCanvas.drawText("ACTIVITIES", secondPageCanvas.getWidth()/2 , secondPageY2, headingPaint);
                    secondPageY2 += 5;
                }else{
                    if (templateId == 2 && !accentBarDrawn2) {
                        secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), accentPaint);
                        accentBarDrawn2 = true;
                    }
                    headingPaint.setColor(headingTextColor);
                    headingPaint.setTextAlign(Paint.Align.LEFT);
                    secondPageCanvas.drawText("ACTIVITIES", leftMargin, secondPageY2, headingPaint);
                    // ACTIVITIES HEADER
                    secondPageY2 = (int)(headingTextSize / 2 + secondPageY2);
                }

            } else if (secondPageY2 > pageBottomLimit || thirdPageFull) {
                startThirdColumnPage(document);
                thirdPageStarted = true;
                thirdPageFull = true;
                availableWidth = thirdPageCanvas.getWidth()-(50);

                if (templateId == 4 || templateId == 5 || templateId == 6) {
                    Paint fillPaint = EditTextHelper.colorPaint(headingTextColor);
                    thirdPageCanvas.drawRect(12.0f, fourthPageY - headingTextSize, thirdPageCanvas.getWidth() - 15, fourthPageY + headingTextSize, fillPaint);
                    headingPaint.setColor(highlightTextColor);
                    fourthPageY = (int)(headingTextSize / 2 + fourthPageY);
                    headingPaint.setTextAlign(Paint.Align.CENTER);
                    thirdPageCanvas.drawText("ACTIVITIES", thirdPageCanvas.getWidth()/2 , fourthPageY, headingPaint);
                    fourthPageY += 5;
                }else{
                    if (templateId == 2 && !accentBarDrawn3) {
                        thirdPageCanvas.drawRect(0, 0, 15, thirdPageCanvas.getHeight(), accentPaint);
                        accentBarDrawn3 = true;
                    }
                    headingPaint.setColor(headingTextColor);
                    headingPaint.setTextAlign(Paint.Align.LEFT);
                    thirdPageCanvas.drawText("ACTIVITIES", leftMargin, fourthPageY, headingPaint);
                    // ACTIVITIES HEADER
                    fourthPageY = (int)(headingTextSize / 2 + fourthPageY);
                }

            }else{

                if (templateId == 4 || templateId == 5 || templateId == 6) {
                    Paint fillPaint = EditTextHelper.colorPaint(headingTextColor);
                    canvas.drawRect(12.0f, firstPageY - headingTextSize, canvas.getWidth() - 15, headingTextSize + firstPageY, fillPaint);
                    headingPaint.setColor(highlightTextColor);
                    firstPageY = (int)(headingTextSize / 2 + firstPageY);
                    canvas.drawText("ACTIVITIES", EditTextHelper.centerTextX(headingPaint, Paint.Align.CENTER, canvas , 2), firstPageY, headingPaint);
                    firstPageY += 5;
                }else{
                    headingPaint.setColor(headingTextColor);
                    headingPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText("ACTIVITIES", leftMargin, firstPageY, headingPaint);
                    // ACTIVITIES HEADER
                    firstPageY = (int)(headingTextSize / 2 + firstPageY);
                }

                availableWidth = canvas.getWidth()-(50);
            }

            for(int x=0; x < activitiesVal.size(); x++) {

                String activitie = activitiesVal.get(x);
                TextPaint mainBodyPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                mainBodyPaint.setColor(mainBodyTextcolor);
                mainBodyPaint.setTypeface(selectTypeface());
                mainBodyPaint.setTextSize(bodyTextSize2);

                // Wrapped to availableWidth - 20, where availableWidth came from the canvas that
                // took the ACTIVITIES heading.
                StaticLayout staticLayout = new StaticLayout(activitie, mainBodyPaint, availableWidth - 20,
                        Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);

                int estimatedHeight1 = firstPageY + staticLayout.getHeight();
                int estimatedHeight2 = secondPageY + staticLayout.getHeight();
                int estimatedHeight3 = secondPageY2 + staticLayout.getHeight();

                if ((estimatedHeight1 > pageBottomLimit || firstPageFull) && estimatedHeight2 <= pageBottomLimit) {
                    advanceFirstPage(document, page);
                    firstColumnBreak = true;
                    firstPageFull = true;

                    // Add line gap
                    secondPageY += lineSpacing / 2;
                    // The marker is drawn at the same baseline offset as the bullet. Only the text
                    // x position differs from the achievements layout.
                    firstPageCanvas.drawText("➢  ", leftMargin + 10, secondPageY + bodyTextSize2, mainBodyPaint);
                    firstPageCanvas.save();
                    firstPageCanvas.translate(EditTextHelper.bulletOffset(bodyTextSize2, 4.0f, leftMargin + 10, 18.0f), secondPageY);
                    staticLayout.draw(firstPageCanvas);
                    firstPageCanvas.restore();
                    secondPageY += staticLayout.getHeight();

                } else if ((estimatedHeight2 > pageBottomLimit || secondPageFull) && estimatedHeight3 <= pageBottomLimit){
                    advanceSecondPage(document);
                    secondPageStarted = true;
                    secondPageFull = true;

                    // Add line gap
                    secondPageY2 += lineSpacing / 2;
                    secondPageCanvas.drawText("➢  ", leftMargin + 10, secondPageY2 + bodyTextSize2, mainBodyPaint);
                    secondPageCanvas.save();
                    secondPageCanvas.translate(EditTextHelper.bulletOffset(bodyTextSize2, 4.0f, leftMargin + 10, 18.0f), secondPageY2);
                    staticLayout.draw(secondPageCanvas);
                    secondPageCanvas.restore();
                    secondPageY2 += staticLayout.getHeight();

                } else if (estimatedHeight3 <= pageBottomLimit && !thirdPageFull){

                    // Add line gap
                    firstPageY += lineSpacing / 2;
                    canvas.drawText("➢  ", leftMargin + 10, firstPageY + bodyTextSize2, mainBodyPaint);
                    canvas.save();
                    EditTextHelper.drawLayout(canvas, EditTextHelper.bulletOffset(bodyTextSize2, 4.0f, leftMargin + 10, 18.0f), firstPageY, staticLayout, canvas);
                    firstPageY += staticLayout.getHeight();

                } else {
                    // No room check on this last path, so fourthPageY is never compared with
                    // pageBottomLimit before drawing.
                    startThirdColumnPage(document);
                    thirdPageStarted = true;
                    thirdPageFull = true;

                    // Add line gap
                    fourthPageY += lineSpacing / 2;
                    thirdPageCanvas.drawText("➢  ", leftMargin + 10, fourthPageY + bodyTextSize2, mainBodyPaint);
                    thirdPageCanvas.save();
                    thirdPageCanvas.translate(EditTextHelper.bulletOffset(bodyTextSize2, 4.0f, leftMargin + 10, 18.0f), fourthPageY);
                    staticLayout.draw(thirdPageCanvas);
                    thirdPageCanvas.restore();
                    fourthPageY += staticLayout.getHeight();
                }
            }

            finishSection();
            advanceColumn(document);
        }
    }

}
