package obrolin.com.cvbuilder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.imageview.ShapeableImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import com.generated.outline.helper.EditTextHelper;

/**
 * Renders CV pages onto a PdfDocument canvas; the layout methods share their state through these
 * fields, with firstPageY as the main vertical cursor.
 */
public class CVPageActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    public TextView headerView;
    public Button saveButton, shareButton2, exportButton;

    public int columnWidth;
    public int firstPageY, secondPageY, fourthPageY, secondPageY2, textColor;

    public String objectivesVal, textNameVal, phoneVal, mailVal, webSiteVal, addressVal, linkedInVal, githubVal;
    public Bitmap profileBitmap;

    public ShapeableImageView profileImage;

    public ImageView photoView, dividerView, emblemView, fieldIconView, headerImageF, headerImageG, firstIcon, bottomIconView, bottomIconView2, githubIconView, cornerIconView, footerImage;


    public String imagePathValueForCV;;

    public String[] fontNames = {
            "Default",
            "play",
            "cantarell",
            "alef",
            "cabin",
            "basic",
            "Helvetica",
            "monospace",
            "sans light",
            "cario light",
            "arial",
            "Roboto",
            "acem",
            "padauk",
            "lora"
    };

    public int bottomY=0;
    public int columnStartX=0;
    public int columnStartY=0;

    public int centerX=355;

    public int indexM, headerY;
    public float headingTextSize = 15,  bodyTextSize2 = 12;

    public int leftMargin, gapP, gapQ, accentColor;

    /**
     * Header layout: a coloured block holds the name and objectives, then a band holds the contact
     * rows, then the sections follow beneath it.
     */
    public final void drawHeaderLayout(Canvas canvas,int pageWidth,int pageHeight,PdfDocument pdfDocument,PdfDocument.Page page,int marginX,int spacing,int pageNumber) {

        firstPageY = 30;
        secondPageY2 = 35;
        fourthPageY = 35;
        secondPageY = 35;
        leftMargin = 15;

        // Counts the non-empty contact values, which sets the band height further down.
        int itemsCount = 0;
        if(phoneVal!=null && !phoneVal.equals("")){
            itemsCount++;
        }
        if(mailVal!=null && !mailVal.equals("")){
            itemsCount++;
        }
        if(addressVal!=null && !addressVal.equals("")){
            itemsCount++;
        }
        if(githubVal!=null && !githubVal.equals("")){
            itemsCount++;
        }
        if(linkedInVal!=null && !linkedInVal.equals("")){
            itemsCount++;
        }
        if(webSiteVal!=null && !webSiteVal.equals("")){
            itemsCount++;
        }

        Paint p = new Paint();

        p.setColor(gapP);

        StaticLayout staticLayout =null;
        if(objectivesVal!=null && !objectivesVal.equals("")) {

            TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setTextSize((int) bodyTextSize2);
            textPaint.setColor(textColor);
            int textWidth = canvas.getWidth() - 30;
            staticLayout = new StaticLayout(objectivesVal, textPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);

            // The block grows with the wrapped objectives text, for example a 48px layout gives a
            // 148px block, and falls back to 100px when there are none.
            canvas.drawRect(0, 0, canvas.getWidth(), staticLayout.getHeight() + 100, p);

        }else{

            canvas.drawRect(0, 0, canvas.getWidth(), 100, p);
        }

        p = new Paint();
        p.setTextAlign(Paint.Align.LEFT);
        p.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        p.setTextSize(30);
        p.setColor(textColor);

        firstPageY += 15;
        canvas.drawText(textNameVal, leftMargin, firstPageY, p);

        if(objectivesVal!=null && !objectivesVal.equals("")) {
            firstPageY += 15;
            canvas.save();
            EditTextHelper.drawLayout(canvas, leftMargin, firstPageY, staticLayout, canvas);

            firstPageY = EditTextHelper.belowLayout(staticLayout, 35, firstPageY);
        }
        else {
            firstPageY += 35;
        }

        p = new Paint();
        p.setColor(gapQ);

        int lineStart=0;
        int lineEnd=0;

        // The taller band (80px) is used when more than two contacts exist. Rows are 25px apart,
        // so rows at y, y+25 and y+50 fit before y+60. More than three never stack on the left,
        // because the overflow moves right.
        if (itemsCount > 2) {

            lineStart = firstPageY-20;
            lineEnd = firstPageY + 60;
            canvas.drawRect(0, lineStart, canvas.getWidth(), lineEnd, p);
        }else {
            lineStart = firstPageY-20;
            lineEnd = firstPageY + 40;
            canvas.drawRect(0,lineStart, canvas.getWidth(), lineEnd, p);
        }


        p = new Paint();
        p.setTextAlign(Paint.Align.LEFT);
        p.setColor(textColor);
        p.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        p.setTextSize(13);
        indexM+=10;
        // The first contact row's baseline is saved so that entries moved to the right half line
        // up with the left rows.
        indexM = firstPageY;

        // Counts the rows placed in the left column; when it reaches 3, each later link is drawn
        // on the right.
        int itemOrtoset=0;

        if(phoneVal!=null && !phoneVal.equals("")){
            // Each icon fills a 22x17 box from 14 above to 3 below the text baseline, left of the
            // text at leftMargin+20.
            canvas.drawBitmap(getBitmapFromVectorDrawable(R.drawable.ic_phone), null, new Rect(4, firstPageY-14, 26, firstPageY+3), null);
            canvas.drawText(phoneVal,leftMargin+20, firstPageY, p);
            itemOrtoset++;
            firstPageY+=25;
        }

        Paint rightPaint = new Paint();
        rightPaint.setTextAlign(Paint.Align.LEFT);
        rightPaint.setColor(textColor);
        rightPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        rightPaint.setTextSize(13);

        if(mailVal!=null && !mailVal.equals("")){
            canvas.drawBitmap(getBitmapFromVectorDrawable(R.drawable.ic_email), null, new Rect(4, firstPageY-14, 26, firstPageY+3), null);
            canvas.drawText( mailVal,leftMargin+20, firstPageY, p);
            itemOrtoset++;
            firstPageY+=25;
        }

        if(addressVal!=null && !addressVal.equals("")){
            canvas.drawBitmap(getBitmapFromVectorDrawable(R.drawable.ic_location), null, new Rect(4, firstPageY-14, 26, firstPageY+3), null);
            canvas.drawText( addressVal,leftMargin+20, firstPageY, p);
            firstPageY+=25;
            itemOrtoset++;
        }

        // Once three lines fill the left column, the remaining links go to the right half.
        if(itemOrtoset==3){
            if(githubVal!=null && !githubVal.equals("")){
                canvas.drawBitmap(getBitmapFromVectorDrawable(R.drawable.github), null, new Rect(EditTextHelper.offsetFromCenter(canvas,2,-5), indexM-14,  EditTextHelper.offsetFromCenter(canvas,2,17), indexM+3), null);
                canvas.drawText( githubVal,EditTextHelper.offsetFromCenter(canvas,2,20), indexM, rightPaint);
                indexM+=25;
            }
        }else{
            if(githubVal!=null && !githubVal.equals("")){
                itemOrtoset++;
                canvas.drawBitmap(getBitmapFromVectorDrawable(R.drawable.github), null, new Rect(4, firstPageY-14, 26, firstPageY+3), null);
                canvas.drawText( githubVal,leftMargin+20, firstPageY, p);
                firstPageY+=25;
            }
        }

        // The count is checked again because a GitHub row on the left can be the one that brings
        // it to 3. With phone, mail and GitHub, LinkedIn then goes to the right.
        if(itemOrtoset==3){
            if(linkedInVal!=null && !linkedInVal.equals("")){
                canvas.drawBitmap(getBitmapFromVectorDrawable(R.drawable.linkedin), null, new Rect(EditTextHelper.offsetFromCenter(canvas,2,-5), indexM-14, EditTextHelper.offsetFromCenter(canvas,2,17), indexM+3), null);
                canvas.drawText( linkedInVal,EditTextHelper.offsetFromCenter(canvas,2,20), indexM, rightPaint);
                indexM+=25;
            }
        }else {
            if(linkedInVal!=null && !linkedInVal.equals("")){
                itemOrtoset++;
                canvas.drawBitmap(getBitmapFromVectorDrawable(R.drawable.linkedin), null, new Rect(4, firstPageY-14, 26, firstPageY+3), null);
                canvas.drawText( linkedInVal,leftMargin+20, firstPageY, p);
                firstPageY+=25;
            }
        }

        if(itemOrtoset==3){

            if(webSiteVal!=null && !webSiteVal.equals("")){
                canvas.drawBitmap(getBitmapFromVectorDrawable(R.drawable.lang_cv), null, new Rect(EditTextHelper.offsetFromCenter(canvas,2,-5), indexM-14, EditTextHelper.offsetFromCenter(canvas,2,17), indexM+3), null);
                canvas.drawText( webSiteVal,EditTextHelper.offsetFromCenter(canvas,2,20), indexM, rightPaint);
            }
        }else {
            if(webSiteVal!=null && !webSiteVal.equals("")){
                canvas.drawBitmap(getBitmapFromVectorDrawable(R.drawable.lang_cv), null, new Rect(4, firstPageY-14, 26, firstPageY+3), null);
                canvas.drawText( webSiteVal,leftMargin+20, firstPageY, p);
                firstPageY+=25;

            }
        }


         // The cursor is reset from the band bottom, not from the last row. For example, a band
         // ending at 140 with headingTextSize 15 gives 160.
         firstPageY = (int) (lineEnd + headingTextSize+5);

        drawObjectives( canvas,pageWidth,marginX,spacing,pageHeight);

        drawEducationSection( canvas,pageWidth,marginX,pdfDocument,page,spacing,pageNumber,pageHeight);

        drawTraining(canvas,pageWidth,marginX,pdfDocument,page,spacing,pageNumber,pageHeight);

        drawProjects(canvas,pageWidth,marginX,pdfDocument,page,spacing,pageNumber,pageHeight);

        drawPublications(canvas,pageWidth,marginX,pdfDocument,page,spacing,pageNumber,pageHeight);

        drawSkills( canvas,pageWidth,marginX,pdfDocument,page,spacing,pageHeight);

        drawCertifications(canvas,pageWidth,marginX,pdfDocument,page,spacing,pageHeight);

        drawAchievements( canvas,pageWidth,marginX,pdfDocument,page,spacing,pageHeight);

        drawActivities( canvas,pageWidth,marginX,pdfDocument,page,spacing,pageHeight);

        drawInterests( canvas,pageWidth,marginX,pdfDocument,page,spacing,pageHeight);

        drawLanguages( canvas,pageWidth,marginX,pdfDocument,page,spacing,pageHeight);

    }

    /**
     * Banner layout: a black banner holds the white name, objectives and optional photo, then two
     * columns follow beneath it.
     */
    public final void drawBannerLayout(Canvas canvas,int pageWidth,int pageHeight,PdfDocument pdfDocument,PdfDocument.Page page,int marginX,int spacing,int pageNumber) {


        firstPageY = 20;
        secondPageY = 20;

        leftMargin = 15;

        Paint p = new Paint();
        p.setColor(Color.rgb(0,0,0));
        StaticLayout  staticLayout = null;
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize((int) bodyTextSize2);
        textPaint.setColor(Color.rgb(255,255,255));
        // The spacing is set before the StaticLayout is built, so the wrap width allows for the
        // wider text.
        textPaint.setLetterSpacing(0.2f);
        textPaint.setTypeface(selectTypeface());

        int textWidth = 0;

        if (imagePathValueForCV != null && !imagePathValueForCV.equals("")) {

            // Leaves 100px more on the right when a photo is shown. The photo takes width-110 to
            // width-20.
            textWidth = canvas.getWidth() - 130;
        }
        else {

            textWidth = canvas.getWidth()-30;
        }

        if(objectivesVal!=null && !objectivesVal.equals("")) {

            staticLayout = new StaticLayout(objectivesVal, textPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
            // The banner is 120px plus the height of the objectives text.
            canvas.drawRect(0, 0, canvas.getWidth(), staticLayout.getHeight() + 120, p);
        }else {
            canvas.drawRect(0, 0, canvas.getWidth(), 120, p);
        }

        p = new Paint();
        p.setTextAlign(Paint.Align.LEFT);
        p.setTypeface(selectTypeface());
        p.setTextSize(30);
        p.setLetterSpacing(0.2f);
        p.setColor(Color.rgb(255, 255, 255));

        firstPageY += 5;
        canvas.drawText(textNameVal, leftMargin, firstPageY+30, p);

        if (imagePathValueForCV != null && !imagePathValueForCV.equals("")) {

            // If the file is missing, profileBitmap keeps whatever value it held before this call.
            try {
                File f=new File(imagePathValueForCV);
                profileBitmap = BitmapFactory.decodeStream(new FileInputStream(f));
            }
            catch (FileNotFoundException e)
            {
                e.printStackTrace();
            }

            Rect src = null;
            if(objectivesVal!=null && !objectivesVal.equals("")) {
                // With objectives, the 90x90 photo is placed below the height of the wrapped text,
                // not at the top of the banner.
                src = new Rect(canvas.getWidth() - 110, staticLayout.getHeight()+10, canvas.getWidth() - 20, staticLayout.getHeight() + 100);

            } else {
                src = new Rect(canvas.getWidth() - 110, 20, canvas.getWidth() - 20, 110);
            }

            canvas.drawBitmap(profileBitmap, null, src, null);

        }

        // Same as +=10: the cursor goes 20, then 25 (name baseline 55), then 35.
        firstPageY +=+10;

        if(objectivesVal!=null && !objectivesVal.equals("")) {
            canvas.save();
            EditTextHelper.drawLayout(canvas, leftMargin, firstPageY+55, staticLayout, canvas);

            // The rule under the name is drawn at y=80 with the white name paint, from x=20 to
            // 200, while the objectives text starts at 90.
            firstPageY += 45;
            canvas.drawLine(leftMargin+5,firstPageY, 200 ,firstPageY , p);

            firstPageY = EditTextHelper.belowLayout(staticLayout, 20, firstPageY);

        }
        else {
            firstPageY +=45;
            canvas.drawLine(leftMargin+5,firstPageY, 200 ,firstPageY , p);
            firstPageY +=20;

        }

        // Both the left-column start and bottomY begin 40px below the banner content. The right
        // column's start is taken from bottomY after the left column is drawn.
        columnStartY = firstPageY + 40;
        bottomY = firstPageY + 40;

        columnStartX =    EditTextHelper.offsetFromCenter(canvas,2,-100);

        drawContact(canvas,  marginX,pageHeight, pageNumber);

        drawEducation(canvas,  marginX, spacing, pageNumber);

        drawInterestsColumn(canvas,  marginX,pageNumber);

        // Right column starts below the left column's start, near the page center.
        firstPageY = bottomY + 30;
        // leftMargin is reassigned here, so the right-column methods called below draw from this
        // x, not from 15.
        leftMargin = EditTextHelper.offsetFromCenter(canvas,2,-70);
        secondPageY = 40;

        drawExperience(canvas,  marginX,pdfDocument,page,spacing, pageNumber);

        drawProjectsColumn(canvas,  marginX,pdfDocument,page,spacing, pageNumber);

        drawSkillsColumn( canvas,  marginX,pdfDocument,page,spacing);

        drawCertificationsColumn(canvas,  marginX,pdfDocument,page,spacing);

        drawAchievementsColumn( canvas,  marginX,pdfDocument,page,spacing);

        drawActivitiesColumn( canvas,  marginX,pdfDocument,page,spacing);

        drawPublicationsColumn(canvas,  marginX,pdfDocument,page,spacing, pageNumber);

        drawLanguagesColumn( canvas,  marginX,pdfDocument,page,spacing);

    }

    /**
     * Centered layout: a photo at the top left, then name, contacts and links stacked on
     * x=centerX, then the sections below.
     */
    public final void drawCenteredLayout(Canvas canvas,int pageWidth,int pageHeight,PdfDocument pdfDocument,PdfDocument.Page page,int marginX,int spacing,int pageNumber) {

        // headerY and firstPageY are paired so the stacked lines, at headerY, +20, +38 and +56,
        // end above the body. With both links, the last line is at 89 and the body starts at 120.
        // With one link, the last is at 78 and the body at 108. With none, the contact line is at
        // 70.
        if(githubVal!=null && !githubVal.equals("") && linkedInVal!=null && !linkedInVal.equals("")) {

            firstPageY = 120;
            headerY = 33;
        }else {

            if(githubVal!=null && !githubVal.equals("")){
                firstPageY = 108;
                headerY = 40;
            }
            else if(linkedInVal!=null && !linkedInVal.equals("")){
                firstPageY = 108;
                headerY = 40;
            }else {
                firstPageY = 108;
                headerY = 50;
            }
        }

        secondPageY2 = 35;
        fourthPageY = 35;
        secondPageY = 35;

        leftMargin = 15;

        if (imagePathValueForCV != null && !imagePathValueForCV.equals("")) {

            try {
                File f=new File(imagePathValueForCV);
                profileBitmap = BitmapFactory.decodeStream(new FileInputStream(f));
            }
            catch (FileNotFoundException e)
            {
                e.printStackTrace();
            }

            Rect src = null;
            // A fixed 75x75 square at the top left, scaled from the whole bitmap.
            src = new Rect(15, 15, 90, 90);

            canvas.drawBitmap(profileBitmap, null, src, null);

        }

        // No color is set, so the name uses the Paint default of black.
        Paint p = new Paint();
        p.setTextAlign(Paint.Align.CENTER);
        p.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        p.setTextSize(20);
        canvas.drawText(textNameVal, centerX, headerY, p);

        p = new Paint();
        p.setTextAlign(Paint.Align.CENTER);
        p.setColor(Color.rgb(88,87,88));
        p.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        p.setTextSize(bodyTextSize2);
        // Phone and mail share one line, joined by " | ", when both exist. Otherwise the one
        // present is drawn alone, and nothing is drawn when both are empty.
        if(phoneVal!=null && !phoneVal.equals("") && mailVal!=null && !mailVal.equals("")){
            canvas.drawText(phoneVal+" | "+mailVal, centerX, headerY+20, p);
        }else if(phoneVal!=null && !phoneVal.equals("")){
            canvas.drawText(phoneVal, centerX, headerY+20, p);
        }else if(mailVal!=null && !mailVal.equals("")){
            canvas.drawText(mailVal, centerX, headerY+20, p);
        }

        if(githubVal!=null && !githubVal.equals("")){
            p = new Paint();
            p.setTextAlign(Paint.Align.CENTER);
            p.setColor(accentColor);
            p.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
            p.setTextSize(bodyTextSize2);
            canvas.drawText(githubVal, centerX, headerY+38, p);
        }

        if(linkedInVal!=null && !linkedInVal.equals("")){
            p = new Paint();
            p.setTextAlign(Paint.Align.CENTER);
            p.setColor(accentColor);
            p.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
            p.setTextSize(bodyTextSize2);
            // LinkedIn moves up into GitHub's slot at +38 when GitHub is empty.
            if(githubVal!=null && !githubVal.equals("")){
                canvas.drawText(linkedInVal, centerX, headerY+56, p);
            }else {
                canvas.drawText(linkedInVal, centerX, headerY+38, p);
            }
        }

        drawObjectives( canvas,pageWidth,marginX,spacing,pageHeight);

        drawEducationSection( canvas, pageWidth,marginX,pdfDocument,page,spacing,pageNumber,pageHeight);

        drawTraining(canvas,  pageWidth,marginX,pdfDocument,page,spacing,pageNumber,pageHeight);

        drawProjects(canvas,  pageWidth,marginX,pdfDocument,page,spacing,pageNumber,pageHeight);

        drawPublications(canvas,  pageWidth,marginX,pdfDocument,page,spacing,pageNumber,pageHeight);

        drawSkills( canvas,  pageWidth,marginX,pdfDocument,page,spacing,pageHeight);

        drawCertifications(canvas,  pageWidth,marginX,pdfDocument,page,spacing,pageHeight);

        drawAchievements( canvas,  pageWidth,marginX,pdfDocument,page,spacing,pageHeight);

        drawActivities( canvas,  pageWidth,marginX,pdfDocument,page,spacing,pageHeight);

        drawInterests( canvas,  pageWidth,marginX,pdfDocument,page,spacing,pageHeight);

        drawLanguages( canvas,  pageWidth,marginX,pdfDocument,page,spacing,pageHeight);

        drawPersonalDetails( canvas,  pageWidth,marginX,pdfDocument,page,spacing,pageNumber,pageHeight);

    }

}
