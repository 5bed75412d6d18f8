package obrolin.com.cvbuilder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import shared.canvas.layout.util.EditTextHelper;
import java.util.ArrayList;

public class CVPageActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {


    public String textNameVal, objectivesVal;
    public ArrayList<String> skillsVal, publicationVal, publicationDetailVal;
    public Button exportButton, saveButton, shareButton2;
    public TextView headingLabelY, headingLabelX, emptyStateText;
    public TextView headerView, subtitleText, bodyText;
    public ImageView dividerView, cornerIconView, bottomIconView, githubIconView, fieldIconView, emblemView, headerImageG, headerImageF;
    public LinearLayout contentLayout;
    public int leftMargin, firstPageY, secondPageY, secondPageY2, fourthPageY;
    public boolean isExportingPdf;

    // ================= PDF =================
    public PdfDocument.Page currentPage;
    public Canvas pageCanvas;
    public boolean isLoaded;
    public boolean firstPageFull, secondPageFull, thirdPageFull;
    public boolean firstColumnBreak;
    public int columnStartX = 0;
    public int bottomY2 = 0;
    public int fontIndex2 = 0;

    // ================= COLUMN PAGE TRACKING =================
    public boolean secondPageStarted;
    public boolean thirdPageStarted;

    // ================= COLORS =================
    public int gapR, bandColor, themeColor, gapColor, imageColor, imageColor1;
    public int itemSpacing;

    // ================= FLAGS =================
    public boolean drawingOnNewPage;
    public float headingTextSize=15, bodyTextSize=14, bodyTextSize2=12;
    /**
     * pageBottomLimit (850) drives column advancing. pageBottomLimit2 (940) drives the section
     * overflow tests.
     */
    public int pageBottomLimit =850, pageBottomLimit2 =940;
    public int fontIndex=0, defaultPadding=20;

    // ================= FONT =================
    public final Typeface selectTypeface() {
        Typeface finalFont = Typeface.DEFAULT;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            if (fontIndex==0){
                finalFont=Typeface.create(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 600, false);
            }else if (fontIndex==1) finalFont = ResourcesCompat.getFont(this, R.font.play);
            else if (fontIndex==2) finalFont = ResourcesCompat.getFont(this, R.font.cantarell);
            else if (fontIndex==3) finalFont = ResourcesCompat.getFont(this, R.font.alef);
            else if (fontIndex==4) finalFont = ResourcesCompat.getFont(this, R.font.cabin);
            else if (fontIndex==5) finalFont = ResourcesCompat.getFont(this, R.font.basic);
            else if (fontIndex==6){
                finalFont=Typeface.create(Typeface.create("Helvetica", Typeface.NORMAL), 600, false);
            } else if (fontIndex==7){
                finalFont=Typeface.create(Typeface.create("monospace", Typeface.NORMAL), 600, false);
            } else if (fontIndex==8) {
                finalFont=Typeface.create(ResourcesCompat.getFont(this, R.font.work_sans_light), 600, false);
            } else if (fontIndex==9) {
                finalFont=Typeface.create(ResourcesCompat.getFont(this, R.font.cairo_light), 600, false);
            } else if (fontIndex==10){
                finalFont=Typeface.create(Typeface.create("arial", Typeface.NORMAL), 600, false);
            } else if (fontIndex==11)finalFont = ResourcesCompat.getFont(this, R.font.roboto);
            else if (fontIndex==12)finalFont = ResourcesCompat.getFont(this, R.font.acme);
            else if (fontIndex==13)finalFont = ResourcesCompat.getFont(this, R.font.padauk);
            else if (fontIndex==14)finalFont = ResourcesCompat.getFont(this, R.font.lora);
            else {
                finalFont=Typeface.create(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 600, false);
            }
            return finalFont;
        }else {
            if (fontIndex==0){
                finalFont=Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
            }else if (fontIndex==1) finalFont = ResourcesCompat.getFont(this, R.font.play);
            else if (fontIndex==2) finalFont = ResourcesCompat.getFont(this, R.font.cantarell);
            else if (fontIndex==3) finalFont = ResourcesCompat.getFont(this, R.font.alef);
            else if (fontIndex==4) finalFont = ResourcesCompat.getFont(this, R.font.cabin);
            else if (fontIndex==5) finalFont = ResourcesCompat.getFont(this, R.font.basic);
            else if (fontIndex==6){
                finalFont=Typeface.create("Helvetica", Typeface.NORMAL);
            } else if (fontIndex==7){
                finalFont=Typeface.create("monospace", Typeface.NORMAL);
            } else if (fontIndex==8) {
                finalFont=ResourcesCompat.getFont(this, R.font.work_sans_light);
            } else if (fontIndex==9) {
                finalFont=ResourcesCompat.getFont(this, R.font.cairo_light);
            } else if (fontIndex==10){
                finalFont=Typeface.create("arial", Typeface.NORMAL);
            } else if (fontIndex==11)finalFont = ResourcesCompat.getFont(this, R.font.roboto);
            else if (fontIndex==12)finalFont = ResourcesCompat.getFont(this, R.font.acme);
            else if (fontIndex==13)finalFont = ResourcesCompat.getFont(this, R.font.padauk);
            else if (fontIndex==14)finalFont = ResourcesCompat.getFont(this, R.font.lora);
            else {
                finalFont=Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
            }
            return finalFont;
        }
    }
    /**
     * Only the flags are cleared. drawingOnNewPage, isLoaded and the Y counters keep their values.
     */
    public final void resetFlags() {
        isExportingPdf = false;
        firstPageFull = false;
        secondPageFull = false;
        thirdPageFull = false;
        firstColumnBreak = false;
        secondPageStarted = false;
        thirdPageStarted = false;
    }
    // ================= ADVANCE MULTI-COLUMN PAGES =================
    public final void advanceHeadingLine() {
        // Only one counter moves, and firstColumnBreak wins over the other flags. With the
        // defaults the step is 20 + 12 = 32, so 100 becomes 132. The float sum is narrowed back to
        // int by the compound assignment.
        if (firstColumnBreak) {
            secondPageY+=defaultPadding+bodyTextSize2;
        } else if (secondPageStarted) {
            secondPageY2+=defaultPadding+bodyTextSize2;
        } else if (thirdPageStarted) {
            fourthPageY +=defaultPadding+bodyTextSize2;
        }else{
            firstPageY+=defaultPadding+bodyTextSize2;
        }
    }
    public final void advanceColumn(PdfDocument document) {
        // && binds tighter than ||, so the first page is advanced only when firstPageY has passed
        // pageBottomLimit (or firstPageFull is set) and secondPageY is still within the limit. The
        // second and third branches follow the same pattern one counter further on.
        if (firstPageY<=pageBottomLimit&&!firstPageFull||secondPageY>pageBottomLimit) {
            if (secondPageY<=pageBottomLimit&&!secondPageFull||secondPageY2>pageBottomLimit) {
                if (secondPageY2>pageBottomLimit||thirdPageFull) {
                    startThirdColumnPage(document);
                    thirdPageStarted = true;
                    thirdPageFull = true;
                    fourthPageY+=5;
                }
            } else {
                advanceSecondPage(document);
                secondPageStarted = true;
                secondPageFull = true;
                secondPageY2+=5;
            }
        } else {
            advanceFirstPage(document, currentPage);
            firstColumnBreak = true;
            firstPageFull = true;
            secondPageY+=5;
        }
    }
    // ================= PUBLICATION =================
    public final void drawPublications(Canvas canvas, int headingColor, PdfDocument pdfDocument, PdfDocument.Page currentPage, int titleColor, int colorBody) {
        if (publicationVal == null || publicationVal.isEmpty()) return;
        Paint p = new Paint();
        p.setTextAlign(Paint.Align.LEFT);
        p.setTextSize(headingTextSize);
        p.setColor(headingColor);
        p.setLetterSpacing(0.2f);
        p.setTypeface(selectTypeface());
        firstPageY+=20;
        // A heading moves to the second page earlier (past 840) than an entry (past 940).
        // drawingOnNewPage is never cleared here, so once anything has spilled, all later content
        // stays on the second page.
        if (firstPageY>pageBottomLimit2-100||drawingOnNewPage) {
            secondPageY+=20;
            startPageTwo(pdfDocument, currentPage);
            isLoaded = true;
            pageCanvas.drawText("PUBLICATION", 30, secondPageY, p);
            secondPageY+=5;
        }
        else {
            canvas.drawText("PUBLICATION", leftMargin, firstPageY, p);
            firstPageY+=5;
        }
        for (int i = 0; i < publicationVal.size(); i++) {
            // "-" marks an absent title and is skipped. The detail at the same index is still
            // checked, so publicationDetailVal needs at least as many entries as publicationVal.
            if (!publicationVal.get(i).equals("-")) {
                Paint schnamePaint = new Paint();
                schnamePaint.setTextAlign(Paint.Align.LEFT);
                schnamePaint.setTypeface(selectTypeface());
                schnamePaint.setTextSize(bodyTextSize);
                schnamePaint.setColor(colorBody);
                schnamePaint.setLetterSpacing(.1f);
                // Move starting Y to align baseline under the heading
                if (firstPageY>pageBottomLimit2||drawingOnNewPage) {
                    startPageTwo(pdfDocument, currentPage);
                    isLoaded = true;
                    secondPageY+=20;
                    pageCanvas.drawText(publicationVal.get(i), 30, secondPageY, schnamePaint);
                    drawingOnNewPage = true;
                }else{
                    firstPageY+=20;
                    canvas.drawText(publicationVal.get(i), leftMargin, firstPageY, schnamePaint);
                }
            }
            /*================ PUBLICATION DETAIL =================*/
            if (!publicationDetailVal.get(i).equals("-")) {
                TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                paint.setTextSize((int) bodyTextSize2);
                paint.setLetterSpacing(.1f);
                paint.setColor(titleColor);
                paint.setTypeface(selectTypeface());
                StaticLayout staticLayout = new StaticLayout(publicationDetailVal.get(i),
                        paint, 500, Layout.Alignment.ALIGN_NORMAL,
                        1.0f, 0.0f, false); // includePad false
                // The overflow test uses the layout measured at width 500. On the second page it
                // is rebuilt at the page width minus 40, drawn from x 30.
                int targetHeight = EditTextHelper.sumWithHeight(staticLayout, firstPageY, 3);
                if (targetHeight>pageBottomLimit2||drawingOnNewPage) {
                    startPageTwo(pdfDocument, currentPage);
                    isLoaded = true;
                    drawingOnNewPage = true;
                    staticLayout = new StaticLayout(publicationDetailVal.get(i), paint,
                            pageCanvas.getWidth() - 40, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                    secondPageY+=10;
                    // save/restore keeps the translate from shifting anything drawn on pageCanvas
                    // afterwards.
                    pageCanvas.save();
                    pageCanvas.translate(30, secondPageY);
                    staticLayout.draw(pageCanvas);
                    pageCanvas.restore();
                    // Advancing by the full wrapped height makes the next entry start below every
                    // line of this one.
                    secondPageY=secondPageY+staticLayout.getHeight();
                }else{
                    firstPageY+=10;
                    canvas.save();
                    EditTextHelper.drawTranslated(canvas, leftMargin, firstPageY, staticLayout, canvas);
                    firstPageY=firstPageY+staticLayout.getHeight();
                }
            }
        }
        if (firstPageY>pageBottomLimit2||drawingOnNewPage) {
            startPageTwo(pdfDocument, currentPage);
            isLoaded = true;
            drawingOnNewPage = true;
            // The closing divider is skipped when secondPageY is still 30 or less. The position
            // still advances by 25.
            if (secondPageY>30) pageCanvas.drawLine(30, secondPageY+15, leftMargin+392, secondPageY+15, p);
            secondPageY+=25;
        } else{
            // No divider is drawn on the first page at or below y 900, but the 25 px advance still
            // happens.
            if (firstPageY<900)
                canvas.drawLine(leftMargin, firstPageY+15, leftMargin+392, firstPageY+15, p);
            firstPageY+=25;
        }
    }
    // ================= SKILLS =================
    public final void drawSkills(Canvas canvas, int headingColor, PdfDocument pdfDocument, PdfDocument.Page currentPage, int titleColor) {
        if (skillsVal == null || skillsVal.isEmpty()) return;
        Paint p = new Paint();
        p.setTextAlign(Paint.Align.LEFT);
        p.setTypeface(selectTypeface());
        p.setTextSize(headingTextSize);
        p.setLetterSpacing(0.2f);
        p.setColor(headingColor);
        int paraWidth;

        // Same routing as the other sections: the heading spills past 840, and a section that has
        // already spilled keeps drawing on the second page.
        if (firstPageY>pageBottomLimit2-100||drawingOnNewPage) {
            startPageTwo(pdfDocument, currentPage);
            isLoaded = true;
            secondPageY+=15;
            pageCanvas.drawText("SKILLS", 30, secondPageY, p);
            secondPageY+=15;
            drawingOnNewPage = true;
            paraWidth = pageCanvas.getWidth()-60;
        } else {
            firstPageY+=15;
            canvas.drawText("SKILLS", leftMargin, firstPageY, p);
            firstPageY += 15;
            paraWidth = canvas.getWidth()-60;
        }
        for(int i = 0; i < skillsVal.size(); i++){
            TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(titleColor);
            paint.setTextSize(bodyTextSize2);
            paint.setLetterSpacing(.1f);
            paint.setTypeface(selectTypeface());

            // This layout at paraWidth is drawn only on the second page. The first-page branch
            // rebuilds it 392 wide, the same length as the divider.
            StaticLayout staticLayout = new StaticLayout(skillsVal.get(i),
                    paint, paraWidth, Layout.Alignment.ALIGN_NORMAL,
                    1.0f, 0.0f, false); // includePad false

            firstPageY+=5;
            if (firstPageY>pageBottomLimit2||drawingOnNewPage) {
                startPageTwo(pdfDocument, currentPage);
                isLoaded = true;
                secondPageY+=5;
                drawingOnNewPage = true;
                pageCanvas.save();
                // The bullet sits at x 30 and the text block at x 40, a 10 px indent. The bullet
                // baseline is 15 below the block top so it lines up with the first line.
                pageCanvas.drawText("•  ", 30, secondPageY+15, paint);
                pageCanvas.translate(40, secondPageY);
                staticLayout.draw(pageCanvas);
                pageCanvas.restore();
                secondPageY = secondPageY+staticLayout.getHeight();
            } else{
                staticLayout = new StaticLayout(skillsVal.get(i),
                        paint, 392, Layout.Alignment.ALIGN_NORMAL,
                        1.0f, 0.0f, false);
                canvas.drawText("•  ", leftMargin, firstPageY+15, paint);
                canvas.save();
                EditTextHelper.drawTranslated(canvas, leftMargin+10, firstPageY, staticLayout, canvas);
                firstPageY = EditTextHelper.sumWithHeight(staticLayout, 5, firstPageY);
            }
        }
        if (firstPageY>pageBottomLimit2||drawingOnNewPage) {
            startPageTwo(pdfDocument, currentPage);
            isLoaded = true;
            drawingOnNewPage = true;
            if (secondPageY>30) pageCanvas.drawLine(30, secondPageY+15, leftMargin+392, secondPageY+15, p);
            secondPageY+=25;
        } else{
            if (firstPageY<900)
                canvas.drawLine(leftMargin, firstPageY+15, leftMargin+392, firstPageY+15, p);
            firstPageY+=25;
        }
    }

    public final void showContent() {
        contentLayout.setVisibility(View.VISIBLE);
        headerView.setVisibility(View.VISIBLE);
        subtitleText.setVisibility(View.VISIBLE);
        bodyText.setVisibility(View.VISIBLE);
        headingLabelY.setVisibility(View.VISIBLE);
        headingLabelX.setVisibility(View.VISIBLE);

        emptyStateText.setVisibility(View.GONE);
    }
    // ================= HEADER AND SECTIONS =================
    public final void drawHeader2(Canvas canvas, int borderColor, int accentColor, PdfDocument pdfDocument, PdfDocument.Page currentPage, int headingColor, int titleColor, int colorBody) {
        // Every render restarts from the header: both counters at 20 and leftMargin at 15.
        firstPageY=20;
        secondPageY=20;
        leftMargin=15;
        Paint paint = new Paint();
        paint.setColor(gapR);
        TextPaint bodyPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        bodyPaint.setTextSize(bodyTextSize2);
        bodyPaint.setColor(bandColor);
        bodyPaint.setTypeface(selectTypeface());
        bodyPaint.setLetterSpacing(.2f);
        int paraWidth = canvas.getWidth()-30;
        StaticLayout staticLayout = null;

        if (objectivesVal!=null&&!objectivesVal.equals("")) {
            String paragraph = objectivesVal;
            staticLayout = new StaticLayout(paragraph,
                    bodyPaint, paraWidth, Layout.Alignment.ALIGN_NORMAL,
                    1.0f, 0.0f, false); // includePad false
            // The band grows with the objectives text. A 48 px tall layout gives a band 168 tall,
            // and without objectives it is 120.
            canvas.drawRect(0, 0, canvas.getWidth(), (120+staticLayout.getHeight()), paint);
        }else{
            canvas.drawRect(0, 0, canvas.getWidth(), 120, paint);
        }
        Paint pp = new Paint();
        pp.setTextAlign(Paint.Align.LEFT);
        pp.setTypeface(selectTypeface());
        pp.setTextSize((30));
        pp.setLetterSpacing(0.2f);
        pp.setColor(headingColor);
        firstPageY+=5;
        // firstPageY is 25 here, so the name baseline (size 30) is at 55. Afterwards firstPageY is
        // 35.
        canvas.drawText(textNameVal, leftMargin, firstPageY+30, pp);
        firstPageY+=10;

        // staticLayout is non-null only under this same test, so both checks must stay identical.
        if (objectivesVal!=null&&!objectivesVal.equals("")) {
            canvas.save();
            EditTextHelper.drawTranslated(canvas, leftMargin, firstPageY+55, staticLayout, canvas);
            // The underline goes at 35 + 45 = 80 whether or not objectives are present. Without
            // objectives firstPageY ends at 100.
            firstPageY = firstPageY+45;
            canvas.drawLine(leftMargin+5, firstPageY, 200, firstPageY, pp);
            firstPageY = EditTextHelper.sumWithHeight(staticLayout, 20, firstPageY);
        }else{
            firstPageY+=45;
            canvas.drawLine(leftMargin+5, firstPageY, 200, firstPageY, pp);
            firstPageY+=20;
        }
        // Both counters start 40 below the header. Without objectives that is 140.
        fontIndex2=firstPageY+40;
        bottomY2=firstPageY+40;
        columnStartX=EditTextHelper.splitWidth(canvas, 2, -100);
        drawContact(canvas, headingColor, accentColor, colorBody);
        drawEducation(canvas, headingColor, titleColor, colorBody);
        drawInterests(canvas, headingColor, colorBody);
        // The right column starts 30 below whatever bottomY2 holds once contact, education and
        // interests have drawn.
        firstPageY=bottomY2+30;
        // leftMargin changes only after the first three sections have run, so they still see 15.
        leftMargin=EditTextHelper.splitWidth(canvas, 2, -70);
        // Content that spills to the second page starts at y 40.
        secondPageY=40;
        // Order matters here. These sections share firstPageY and drawingOnNewPage, so once one
        // spills, every later one also goes to the second page.
        drawExperience(canvas, headingColor, pdfDocument, currentPage, titleColor, colorBody);
        drawProjects(canvas, headingColor, pdfDocument, currentPage, titleColor, colorBody);
        drawSkills(canvas, headingColor, pdfDocument, currentPage, titleColor);
        drawCertifications(canvas, headingColor, pdfDocument, currentPage, titleColor);
        drawAchievements(canvas, headingColor, pdfDocument, currentPage, titleColor);
        drawActivities(canvas, headingColor, pdfDocument, currentPage, titleColor);
        drawPublications(canvas, headingColor, pdfDocument, currentPage, titleColor, colorBody);
        drawLanguages(canvas, headingColor, pdfDocument, currentPage, titleColor);
    }
}
