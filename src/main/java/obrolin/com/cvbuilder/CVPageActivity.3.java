package obrolin.com.cvbuilder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.imageview.ShapeableImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;

public class CVPageActivity  extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * These are shared layout cursors and margins. They are written by one draw method and read by
     * the next, so call order matters.
     */
    public int headerY,leftMargin,gapR,dividerColor,secondPageY,secondPageY2,fourthPageY, firstPageY;

    public String mailVal,githubVal,linkedInVal,phoneVal,addressVal,textNameVal;
    public ArrayList<String > educationSchoolNameVal,educationDegreeVal,educationYearVal,educationScoreVal, achievementVal,interestVal;
    public ShapeableImageView profileImage;
    public Bitmap profileBitmap;
    public boolean  drawingOnNewPage;
    public int accentColor;
    public Canvas pageCanvas;  // globally accessible
    public boolean isLoaded;
    public int pageNumber;
    public ImageView footerImage,firstIcon,fieldIconView, emblemView,badgeView,bottomIconView2,cornerIconView,photoView,  dividerView;
    public int columnStartX = 0;
    public int bottomY = 0;
    public String imagePathValueForCV;

    public int fontIndex2;
    public TextView headerView;
    public String[] fontNames = {
            "Default",    // 0 → index 0
            "play",             // 1 → index 1
            "cantarell",        // 2 → index 2
            "alef",             // 3 → index 3
            "cabin",            // 4 → index 4
            "basic",            // 5 → index 5
            "Helvetica",        // 6 → index 6
            "monospace",        // 7 → index 7
            "sans light",       // 8 → index 8
            "cario light",      // 9 → index 9
            "arial",            // 10 → index 10
            "Roboto",           // 11 → index 11
            "acem",
            "padauk",
            "lora"
    };


    public int centerX = 355;

    public float  headingTextSize= 15, bodyTextSize2=12,  captionTextSize=13;

    /**
     * This is the lowest y on page 1 that achievement content may reach before it moves to the
     * next page.
     */
    public int pageBottomLimit2 = 940;


    /**
     * This resets the header cursors, then draws the sections in a fixed order. Each section moves
     * the shared y fields (firstPageY, secondPageY) forward, so reordering the calls reorders the
     * page.
     */
    public final void drawHeader(
            Canvas canvas, int text, int sectionTitle,
            PdfDocument document,
            PdfDocument.Page page,
            int fontIndex, int profileRightEdge, int sectionWidth
    ) {


        Paint paint = new Paint();

// ---------------------------------------------------------
// 1. Profile Block
// ---------------------------------------------------------
        if (githubVal != null && !githubVal.equals("") && linkedInVal != null && !linkedInVal.equals("")){
        // The name baseline moves up as more link lines appear, so everything fits above
        // firstPageY. With both links present, the name is at 33 and LinkedIn at 33 + 56 = 89.
        // With none, the name is at 50 and the phone/mail line at 70.
        firstPageY = 120;
        headerY = 33;
        }else if (githubVal != null && !githubVal.equals("")  || linkedInVal != null && !linkedInVal.equals("")){
            firstPageY = 108;
            headerY = 40;
        }else {
            firstPageY = 108;
            headerY = 50;
        }
        // The local leftMargin shadows the field for the rest of this method, so both must start
        // at 15. The section methods called below read the field, and drawContact keeps adding to
        // it.
        secondPageY2 = 35; fourthPageY=35; secondPageY = 35; leftMargin = 15; int leftMargin = 15;

        if (imagePathValueForCV != null && !imagePathValueForCV.equals("")){
            try {
                File imageFile = new File(imagePathValueForCV);
                profileBitmap = BitmapFactory.decodeStream(new FileInputStream(imageFile));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            if (profileBitmap != null) {
                // The photo is stretched into a 75x75 square at (15, 15) whatever its aspect
                // ratio. When the path is empty it is not drawn at all.
                Rect dest = new Rect(leftMargin, leftMargin, leftMargin + 75, leftMargin + 75);
                canvas.drawBitmap(profileBitmap, null, dest, null); // null paint
            }
        }
        paint = new Paint();
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setTypeface(selectTypeface());
        paint.setTextSize(20);
        // The text is right-aligned, so x is the right edge. The name ends 15 px from the page
        // edge.
        canvas.drawText(textNameVal, canvas.getWidth() - leftMargin, headerY, paint);

        paint = new Paint();
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setColor(Color.rgb(88, 87, 88));
        paint.setTypeface(selectTypeface());
        paint.setTextSize(bodyTextSize2);


        if (phoneVal != null && !phoneVal.equals("") && mailVal!= null && !mailVal.equals("")){
            canvas.drawText(phoneVal + " | " +mailVal, canvas.getWidth() - leftMargin, headerY + 20, paint);
        } else if (phoneVal != null && !phoneVal.equals("")){
            canvas.drawText(phoneVal, canvas.getWidth() - leftMargin, headerY + 20, paint);
        }else if (mailVal != null && !mailVal.equals("")){
            canvas.drawText(mailVal, canvas.getWidth() - leftMargin, headerY + 20, paint);
        }


        if (githubVal != null && !githubVal.equals("")){
            paint = new Paint();
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setColor(accentColor);
            paint.setTypeface(selectTypeface());
            paint.setTextSize(bodyTextSize2);
            canvas.drawText(githubVal, canvas.getWidth() - leftMargin, headerY + 38, paint);

        }

        if (linkedInVal != null && !linkedInVal.equals("")) {
            paint = new Paint();
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setColor(accentColor);
            paint.setTypeface(selectTypeface());
            paint.setTextSize(bodyTextSize2);
            // LinkedIn drops into the GitHub slot (+38) when there is no GitHub line, so no blank
            // line is left between them.
            if (githubVal != null && !githubVal.equals("")) {
                canvas.drawText(linkedInVal, canvas.getWidth() - leftMargin, headerY + 56, paint);
            }else {
                canvas.drawText(linkedInVal, canvas.getWidth() - leftMargin, headerY + 38, paint);
            }
        }


        drawSummarySection(canvas, text, fontIndex, profileRightEdge, sectionTitle);


        drawEducationSection(canvas, text, fontIndex, document, page, profileRightEdge, sectionWidth, sectionTitle);

        drawExperienceSection(canvas, text, fontIndex, document, page, profileRightEdge, sectionWidth, sectionTitle);

        drawProjects(canvas, text, fontIndex, document, page, profileRightEdge, sectionWidth, sectionTitle);

        drawPublications(canvas, text, fontIndex, document, page, profileRightEdge, sectionWidth, sectionTitle);

        drawSkills(canvas, text, fontIndex, document, page, profileRightEdge, sectionTitle);

        drawCertifications(canvas, text, fontIndex, document, page, profileRightEdge, sectionTitle);


        drawAchievementsSection(canvas, text, fontIndex, document, page, profileRightEdge, sectionTitle);

        drawActivities(canvas, text, fontIndex, document, page, profileRightEdge, sectionTitle);

        drawInterestsSection(canvas, text, fontIndex, document, page, profileRightEdge, sectionTitle);

        drawLanguages(canvas, text, fontIndex, document, page, profileRightEdge, sectionTitle);


        drawPersonalDetails(canvas, text, fontIndex, document, page, profileRightEdge, sectionWidth, sectionTitle);

    }

    // -------------------------------------------------------------------------
// ✅ CONTACT BLOCK
// -------------------------------------------------------------------------

    int firstY = 0;
    /**
     * This draws the left-column contact block. firstY is the left column's own cursor, separate
     * from firstPageY used by the main column. Style 3 and 4 fill the column from x 15 to
     * columnStartX. Style 6 draws only a 1-px vertical rule just right of columnStartX.
     */
    public final void drawContact(Canvas canvas, int text, int sectionTitle, int fontIndex) {

        Paint sectionTitleBgPaint = new Paint();
        if (sectionTitle == 3){
            sectionTitleBgPaint.setColor(gapR);
            canvas.drawRect(15, firstY, columnStartX , canvas.getHeight() - 15, sectionTitleBgPaint);
        }else if (sectionTitle == 4) {
            sectionTitleBgPaint.setColor(dividerColor);
            canvas.drawRect(15, firstY, columnStartX , canvas.getHeight() - 15, sectionTitleBgPaint);
        }else if (sectionTitle == 6) {
            sectionTitleBgPaint.setColor(text);
            canvas.drawRect(columnStartX  + 10, firstY, columnStartX + 11, canvas.getHeight() - 15, sectionTitleBgPaint);
        }
        Paint headingPaint = new Paint();
        headingPaint.setTextAlign(Paint.Align.LEFT);
        headingPaint.setTypeface(selectTypeface());
        headingPaint.setTextSize(headingTextSize);
        headingPaint.setLetterSpacing(0.6F);
        headingPaint.setColor(text);
        // This changes the shared leftMargin field, so a second call adds another 15 unless
        // drawHeader has reset it to 15 first. Every later left-column section indents from this
        // shifted value, and the heading sits 5 to its left.
        leftMargin = leftMargin + 15;
        canvas.drawText("CONTACT", leftMargin - 5, firstY += 35, headingPaint);

        Paint ovalFillPaint = new Paint();
        if (sectionTitle == 6){
            ovalFillPaint.setColor(Color.rgb( 0, 0, 0));
        }else {
            // In this method, fontIndex is used as the circle and text color, not as a font
            // position.
            ovalFillPaint.setColor(fontIndex);
        }

        TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize((int) bodyTextSize2);
        textPaint.setColor(fontIndex);
        textPaint.setTypeface(selectTypeface());

        //  Line 1
        textPaint.setLetterSpacing(0.1F);
        if (phoneVal != null && !phoneVal.equals("")){
            // Only the phone row adds the 20-px gap below the heading. When there is no phone, the
            // else branch adds the same 20, so the rows after it start at the same offset. The
            // 20x20 icon box spans 10 to 30 below firstY, which centers it on the 15-radius circle
            // at +20.
            canvas.drawCircle(leftMargin + 10, (firstY += 20) + 20, 15, ovalFillPaint);
            canvas.drawBitmap(sectionTitle == 6 ? getBitmapFromVectorDrawable(R.drawable.ic_phone_gold) : getBitmapFromVectorDrawable(R.drawable.ic_phone), null, new Rect(leftMargin, firstY + 10,leftMargin + 20, firstY + 30), null); // null paint

            StaticLayout titleLayout = new StaticLayout(phoneVal, textPaint, columnStartX - 65, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.6F, false);
            canvas.save();
            canvas.translate(leftMargin + 35, firstY + 10);
            titleLayout.draw(canvas);
            canvas.restore();
            // Each contact row moves down by its wrapped text height plus 10, but never by less
            // than 35, which is the circle's footprint.
            firstY = Math.max(titleLayout.getHeight() + firstY + 10, firstY + 35);
        }else {
            firstY = firstY + 20;
        }
        //  Line 2



        if (mailVal != null && !mailVal.equals("")){
            canvas.drawCircle(leftMargin + 10, firstY + 20, 15, ovalFillPaint);
            canvas.drawBitmap(sectionTitle == 6 ? getBitmapFromVectorDrawable(R.drawable.ic_email_glod) : getBitmapFromVectorDrawable(R.drawable.ic_email), null, new Rect(leftMargin, firstY + 10, leftMargin + 20, firstY + 30), null); // null paint



            StaticLayout titleLayout = new StaticLayout(mailVal, textPaint, columnStartX - 65, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
            canvas.save();
            int positionY = firstY + 10;
            canvas.translate(leftMargin + 35, positionY);
            titleLayout.draw(canvas);
            canvas.restore();

            firstY = Math.max(titleLayout.getHeight() + firstY + 10, firstY + 35);
        }

        //  Line 3
        if (addressVal != null && !addressVal.equals("")){
            int leftMargin3;
            canvas.drawCircle(leftMargin + 10, firstY + 20, 15, ovalFillPaint);
            canvas.drawBitmap(sectionTitle == 6 ? getBitmapFromVectorDrawable(R.drawable.ic_location_gold) : getBitmapFromVectorDrawable(R.drawable.ic_location), null, new Rect((leftMargin3 = leftMargin),firstY + 10, leftMargin3 + 20, firstY + 30), null); // null paint



            StaticLayout titleLayout = new StaticLayout(addressVal, textPaint,  columnStartX - 65, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
            canvas.save();
            int leftMargin4 = this.leftMargin;
            canvas.translate(leftMargin4 + 35, firstY + 10);
            titleLayout.draw(canvas);
            canvas.restore();
            int c = titleLayout.getHeight() + firstY + 10;
            firstY = Math.max(c, firstY + 35 + 0);
        }



        if (linkedInVal != null && !linkedInVal.equals("")){

            int leftMargin4;
            int topY;
            canvas.drawCircle(leftMargin + 10, firstY + 20, 15, ovalFillPaint);
            canvas.drawBitmap(sectionTitle == 6 ? getBitmapFromVectorDrawable(R.drawable.linkedin_gold) : getBitmapFromVectorDrawable(R.drawable.linkedin), null, new Rect((leftMargin4 = leftMargin), (topY = firstY + 10), leftMargin4 + 20, topY + 20), null); // null paint



            StaticLayout titleLayout = new StaticLayout(linkedInVal, textPaint, columnStartX - 65, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
            canvas.save();
            canvas.translate(leftMargin + 35, firstY + 10);
            titleLayout.draw(canvas);
            canvas.restore();
            firstY = Math.max(titleLayout.getHeight() + firstY + 10, firstY + 35);
        }
        // Draw bottom line
        canvas.drawLine(leftMargin, firstY + 15, columnStartX - 50, firstY + 15, headingPaint);

        firstY = firstY + 30;


    }

// -------------------------------------------------------------------------
// ✅ EDUCATION
// -------------------------------------------------------------------------
    public final void drawEducation(Canvas canvas, int text, int sectionTitle, int fontIndex) {

        // The loop runs over the score list's size but reads the school, degree and year lists at
        // the same index. All four lists must be at least as long as the score list, or get(i)
        // throws IndexOutOfBoundsException. A value of exactly "-" marks an empty field, and that
        // line is skipped.
        if (educationScoreVal!= null && !educationScoreVal.isEmpty()){
            Paint headingPaint = new Paint();
            headingPaint.setTextAlign(Paint.Align.LEFT);
            headingPaint.setTypeface(selectTypeface());
            headingPaint.setTextSize(headingTextSize);
            headingPaint.setLetterSpacing(0.6f);
            headingPaint.setColor(text);

            canvas.drawText("EDUCATION", leftMargin - 5, firstY += 20, headingPaint);
            firstY = firstY + 15;


            TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
            textPaint.setTextSize((int) bodyTextSize2);
            textPaint.setColor(fontIndex);

            textPaint.setLetterSpacing(0.1F);
            textPaint.setTypeface(selectTypeface());

            int maxBullets = this.educationScoreVal.size();

            for (int i = 0; i < maxBullets; i++) {

                if (!educationSchoolNameVal.get(i).equals("-")){
                    StaticLayout layout =   new StaticLayout(
                            educationSchoolNameVal.get(i),
                            textPaint,
                            columnStartX - 65,
                            Layout.Alignment.ALIGN_NORMAL,
                            1.0F, 0.0F, false);


                    canvas.save();

                    canvas.translate(leftMargin, firstY + 10);
                    layout.draw(canvas);
                    canvas.restore();
                    firstY = layout.getHeight() + 5 + firstY;
                }


                // Degree, year and score lines use a smaller 11-px paint in the sectionTitle
                // color. The school line uses the body size in the fontIndex color.
                TextPaint textPaint2 = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint2.setTextSize(11);
                textPaint2.setColor(sectionTitle);
                textPaint2.setTypeface(selectTypeface());

                textPaint2.setLetterSpacing(0.1F);

                if (!educationDegreeVal.get(i).equals("-")){
                    StaticLayout layout =   new StaticLayout(
                            "- " + educationDegreeVal.get(i),
                            textPaint2,
                            columnStartX - 65,
                            Layout.Alignment.ALIGN_NORMAL,
                            1.0F, 0.0F, false);


                    canvas.save();

                    canvas.translate(leftMargin, firstY + 10);
                    layout.draw(canvas);
                    canvas.restore();
                    firstY = layout.getHeight() + 5 + firstY;
                }

                if (!educationYearVal.get(i).equals("-")){
                    StaticLayout layout =   new StaticLayout(
                            "- " + educationYearVal.get(i),
                            textPaint2,
                            columnStartX - 65,
                            Layout.Alignment.ALIGN_NORMAL,
                            1.0F, 0.0F, false);


                    canvas.save();

                    canvas.translate(leftMargin, firstY + 10);
                    layout.draw(canvas);
                    canvas.restore();
                    firstY = layout.getHeight() + 5 + firstY;
                }

                int maxHeight  = 0;

                if (!this.educationScoreVal.get(i).equals("-")){
                    StaticLayout layout =   new StaticLayout(
                            "- " + this.educationScoreVal.get(i),
                            textPaint2,
                            columnStartX  - 65,
                            Layout.Alignment.ALIGN_NORMAL,
                            1.0F, 0.0F, false);

                    // Save the canvas, translate and draw the layout...
                    canvas.save();
                    canvas.translate(leftMargin, firstY + 10);
                    layout.draw(canvas);

                    maxHeight = layout.getHeight();
                    canvas.restore();
                }

                firstY = Math.max(maxHeight + 10, firstY + 25);
            }

            // Line after section
            canvas.drawLine(leftMargin, firstY + 15, columnStartX - 50, firstY + 15, headingPaint);

            firstY = firstY + 30;
        }

    }


// -------------------------------------------------------------------------
// ✅ INTERESTS
// -------------------------------------------------------------------------

    public final void drawInterests(Canvas canvas, int text, int sectionTitle) {

        if (interestVal!= null && !interestVal.isEmpty()){
            Paint headingPaint = new Paint();
            headingPaint.setTextAlign(Paint.Align.LEFT);
            headingPaint.setTypeface(selectTypeface());
            headingPaint.setTextSize(headingTextSize);
            headingPaint.setLetterSpacing(0.6f);
            headingPaint.setColor(text);

            canvas.drawText("INTEREST", leftMargin - 5, firstY += 20, headingPaint);

            // 1. --- Define the Style
            TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
            textPaint.setTextSize((int)  bodyTextSize2);
            textPaint.setColor(sectionTitle);
            textPaint.setTypeface((selectTypeface()));
            textPaint.setLetterSpacing(0.1F);

            int maxBullets =  interestVal.size();
            for (int i = 0; i < maxBullets; i++) {




                // Each interest moves firstY down by a fixed 20 (10 here, 10 after drawing). The
                // wrapped layout height is never used, and no closing line is drawn for this
                // section.
                firstY += 10;

                StaticLayout interestLayout =
                        new StaticLayout(
                                "> " + interestVal.get(i),
                                textPaint,
                                columnStartX - 65,
                                Layout.Alignment.ALIGN_NORMAL,
                                1.0F, 0.6F, false);

                canvas.save();

                canvas.translate(leftMargin, firstY + 10);
                interestLayout.draw(canvas);
                canvas.restore();
                firstY = firstY + 10;


            }



        }
    }


    // -------------------------------------------------------------------------
// ✅ ACHIEVEMENTS
// -------------------------------------------------------------------------



    public final void drawAchievements(Canvas canvas, int text, PdfDocument document, PdfDocument.Page page, int sectionTitle) {



        if (achievementVal!= null && !achievementVal.isEmpty()){
            Paint achievementPaint = new Paint();
            achievementPaint.setTextAlign(Paint.Align.LEFT);
            achievementPaint.setTextSize(headingTextSize);
            achievementPaint.setColor(text);
            achievementPaint.setLetterSpacing(0.2f);
            achievementPaint.setTypeface(selectTypeface());


            int width;
            // The heading stays on page 1 only while the cursor is at or above 840 (940 - 100) and
            // nothing has moved to the next page yet. This keeps a heading from sitting alone at
            // the bottom of page 1.
            if (firstPageY <= pageBottomLimit2 - 100 && !drawingOnNewPage) {
                // Page 1
                firstPageY += 15;
                canvas.drawText("ACHIEVEMENT", leftMargin, firstPageY, achievementPaint);
                firstPageY += 15;
                width = canvas.getWidth();
            } else {
                // Not enough room on page 1: continue on the next page
                startPageTwo( document,  page);
                isLoaded = true;
                // drawingOnNewPage is sticky. Once it is set, every later item and the closing
                // line go to pageCanvas, even if page 1 still has room.
                drawingOnNewPage = true;
                secondPageY = secondPageY + 15;
                int sidePadding=30;

                int leftX = sidePadding;
                pageCanvas.drawText("ACHIEVEMENT", leftX, secondPageY, achievementPaint);
                secondPageY = secondPageY + 15;
                width = pageCanvas.getWidth();

            }
            // The 60-px reduction is used only by the next-page layout, whose bullet sits at x 30
            // and text at x 60.
            width -= 60;

            int gapHeight = 15;
            int lineSpacing = 5;
            int maxBullets = achievementVal.size();
            for (int i = 0; i < maxBullets; i++) {


                String paragraph = achievementVal.get(i);
// Common paint
                TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setColor(sectionTitle);
                textPaint.setTextSize(bodyTextSize2);
                textPaint.setTypeface(selectTypeface());
                textPaint.setLetterSpacing(0.1F);
// Layout
                StaticLayout layout = new StaticLayout(
                        paragraph,
                        textPaint,
                        392,
                        Layout.Alignment.ALIGN_NORMAL,
                        1.0f,   // line spacing multiplier
                        0,   // extra spacing
                        false); // include padding

// ---------------------- DRAW LOGIC --------------------------

                firstPageY += lineSpacing;
                // The item stays on page 1 only if its bottom edge stays at or above 940. For
                // example, with firstPageY 900 and a 36-px layout, the bottom is 941, so it moves.
                int firstHeight = layout.getHeight() + firstPageY + lineSpacing;// bottom of the item if drawn on page 1

                if (firstHeight <= pageBottomLimit2 && !drawingOnNewPage) {

                    canvas.save();
                    // Draw bullet
                    canvas.drawText(" ➢  ", leftMargin, firstPageY + gapHeight, textPaint);

                    // Draw text
                    canvas.translate(leftMargin + 30, firstPageY);
                    layout.draw(canvas);
                    canvas.restore();


                    // Update Y
                    firstPageY = layout.getHeight() + lineSpacing + firstPageY;

                } else {
                    // Start new page
                    startPageTwo(document, page);
                    isLoaded = true;
                    secondPageY += lineSpacing;
                    drawingOnNewPage = true;

                    // The bullet baseline is 13 px below the top of the text block, which lines it
                    // up with the first text line.
                    pageCanvas.drawText(" ➢  ", 30, secondPageY + gapHeight - 2, textPaint);

                    // The text is laid out again at the next page's wider width instead of the
                    // fixed 392. On a 600-wide page that is 540, because the text starts at x =
                    // 60.
                    layout = new StaticLayout(
                            achievementVal.get(i),
                            textPaint,
                            width,
                            Layout.Alignment.ALIGN_NORMAL,
                            1.0f,   // line spacing multiplier
                            0,   // extra spacing
                            false); // include padding

                    pageCanvas.save();
                    pageCanvas.translate(60, secondPageY);
                    layout.draw(pageCanvas);
                    pageCanvas.restore();

                    secondPageY = layout.getHeight() + lineSpacing + secondPageY;

                }

            }

// Bottom line
            if (firstPageY <= pageBottomLimit2 && !drawingOnNewPage) {
                // This width matches the 392-px layout width used for page-1 items, so the line
                // spans the text block.
                int totalWidth = 392;              // Width across the page

                // Near the bottom of page 1, the divider is left out but the 25-px gap is still
                // added.
                if (firstPageY < 900) {
                    int startX = leftMargin;
                    int endX = startX + totalWidth;
                    int lineY = firstPageY + 15;

                    canvas.drawLine(startX, lineY, endX, lineY, achievementPaint);



                }

                firstPageY += 25;

            } else {
                startPageTwo( document,  page);

                isLoaded = true;
                drawingOnNewPage = true;

                int gapLineX = 30;
                int totalWid = 392;              // Width across the page

                // The divider is drawn only once something has been placed below the page's
                // starting cursor of 35. A page that holds nothing yet gets no leading line.
                if (secondPageY > 40) {
                    int startX = gapLineX;
                    int endX = leftMargin + totalWid;
                    int lineY = secondPageY + 15;

                    pageCanvas.drawLine(startX, lineY, endX, lineY, achievementPaint);

                }
                secondPageY += 25;


            }
        }


    }

}
