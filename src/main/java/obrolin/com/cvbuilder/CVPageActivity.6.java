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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.imageview.ShapeableImageView;

import common.app.drawing.util.CanvasUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Holds the CV field values and the layout cursors shared by the template renderers. Each template
 * draws its own header, sets firstPageY, then calls the section methods in a fixed order.
 */
public class CVPageActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    public String imagePathValueForCV;
    public Bitmap profileBitmap;
    public ImageView emblemView,fieldIconView,bottomIconView2,headerImageView,headerImageView2,cornerIconView,footerImage,firstIcon
            ,GitHubIcon,dividerView,sideIconView;
    public TextView headerViewMain;
    public Button exportButton,saveButton,shareAsButton;
    public String textNameVal, objectivesVal, addressVal,mailVal,phoneVal,githubVal,linkedInVal,webSiteVal;
    public ShapeableImageView profileImage;
    public int mStartXPosition = 0, mStartYPosition = 0, mSecondStartYPosition = 0;
    public String[] fonts = {"Default", "play", "cantarell",
            "alef", "cabin", "basic", "Helvetica", "monospace",
            "sans light", "cario light", "arial", "Roboto", "acem", "padauk",
            "lora"};

    public float mContentTextSizeDefault = 15.0f;
    public float mBigTextSizeDefault = 12.0f;
    public ImageView bottomIconView;

    public int startX,firstPageY,secondPageY2,fourthPageY,secondPageY,startYBottom,textColor,
            mGap1, mGap2,startYLeft,startYRight,accentColor,bandColor,positionForColumn,dividerColor,startYHdr,voyager_gold_dark,bannerColor;

    /**
     * Renders the "Banner Header" template.
     * Features a colored banner with the name and objectives, a band with the contact details below it, followed by the sections.
     */
    public final void drawBannerTemplate(Canvas page, int pageWidth, int pageHeight, PdfDocument document, PdfDocument.Page curPage, int header_fill, int header_text, int header_accent) {
        // These cursors are fields shared by every template, so each template resets the ones it
        // uses; without this a second render would start where the previous one stopped.
        firstPageY = 30;
        secondPageY2 = 35;
        fourthPageY = 35;
        secondPageY = 35;
        mGap1 = 15;

        // dy counts the non-empty contact fields; it is used only to choose the band height.
        int dy = 0;
        if(phoneVal != null && !phoneVal.equals("")){
            dy++;
        }
        if(mailVal != null && !mailVal.equals("")){
            dy++;
        }
        if(addressVal != null && !addressVal.equals("")){
            dy++;
        }
        if(githubVal != null && !githubVal.equals("")){
            dy++;
        }
        if(linkedInVal!= null && !linkedInVal.equals("")){
            dy++;
        }
        if(webSiteVal!= null && !webSiteVal.equals("")){
            dy++;
        }
        Paint rowPaint = new Paint();
        rowPaint.setColor(bannerColor);

        // Built only when objectives are present, and read only under the same test below.
        StaticLayout objective= null;
        if (objectivesVal != null && !objectivesVal.equals("")) {
            TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

            int textSize = (int) mBigTextSizeDefault;
            textPaint.setTextSize(textSize);
            textPaint.setTypeface(selectTypeface());
            textPaint.setColor(voyager_gold_dark);
            // The width leaves 15 on each side, matching mGap1 as the left start.
            int width = page.getWidth()-30;
            objective = new StaticLayout(objectivesVal, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);

            // Draw the banner out
            page.drawRect(0f, 0f, page.getWidth(), objective.getHeight()+100, rowPaint);
        } else {

            // Without objectives the banner is a fixed 100 tall; with them it is the objective's
            // height plus 100.
            page.drawRect(0f, 0f, page.getWidth(), 100f, rowPaint);
        }

        // Print the Main Header on Canvas
        Paint headerPaint = new Paint();
        headerPaint.setTextAlign(Paint.Align.LEFT);

        headerPaint.setTypeface(selectTypeface());
        headerPaint.setTextSize(30f);
        headerPaint.setColor(voyager_gold_dark);

        // The name baseline lands at y 45; the next step puts the objective top at 60.
        firstPageY += 15;
        page.drawText(textNameVal, mGap1, firstPageY, headerPaint);
        firstPageY += 15;
        // Draw the Objectives Content on Canvas
        if (objectivesVal != null && !objectivesVal.equals("")) {
            page.save();
            CanvasUtils.drawLayoutAt(page, mGap1, firstPageY, objective, page);
            firstPageY = CanvasUtils.belowLayout(objective, 35, firstPageY);
        } else {
            firstPageY = firstPageY + 35;
        }
        // Example without objectives: firstPageY is 30+15+15+35 = 95, so the band spans 75 to 155
        // when dy > 2, and mGap then becomes 155.
        int mGap = firstPageY;


        Paint subPaint = new Paint();
        subPaint.setColor(bandColor);
        // Rows are 25 apart, with baselines at +0, +25 and +50 from firstPageY, so extending by 60
        // fits three rows and extending by 40 fits two. dy counts all six fields, and with two or
        // fewer set, no column can hold more than two rows.
        if (dy > 2) {
            // Draw the Banner below objective or main heading out

            page.drawRect(0f, mGap-20, page.getWidth(), firstPageY+60, subPaint);
            mGap = firstPageY+60;
        } else {
            // Draw the Banner below objective or main heading out

            page.drawRect(0f, mGap-20, page.getWidth(), firstPageY+40, subPaint);
            mGap = firstPageY+40;
        }

        Paint contactPaint = new Paint();
        contactPaint.setTextAlign(Paint.Align.LEFT);

        // Define text color, typeface, and size
        contactPaint.setColor(voyager_gold_dark);
        contactPaint.setTypeface(selectTypeface());
        contactPaint.setTextSize(mBigTextSizeDefault);

        mGap2 += 10;
        // mGap2 becomes the first contact row's baseline, where the right-half links start; its
        // earlier value is discarded.
        mGap2 = firstPageY;

        // loop counts the rows placed in the left column of the band, starting from 1 when a phone
        // is present. Once it reaches 3, the remaining links go to the right half on the first
        // row's baseline (mGap2). The link that makes it 3 still goes left: with phone, mail and
        // GitHub set, LinkedIn and the website move right. The website never increments loop, so
        // the left column never holds more than three rows.
        int loop = 0;
        if(phoneVal != null && !phoneVal.equals("")){
            loop = 1;
            // The icon box is 22 wide and 17 tall, 14 above the baseline and 3 below, so it sits
            // level with the text drawn at x = 35 (mGap1 + 20).
            page.drawBitmap(getBitmapFromVectorDrawable(R.drawable.ic_phone), null,
                    new Rect(4,firstPageY-14,26,firstPageY+3), null);
            // Draw your text right next to the icon
            page.drawText(phoneVal, mGap1+20, firstPageY, contactPaint);
            firstPageY = firstPageY+25;
        }
        if(mailVal != null && !mailVal.equals("")){
            loop++;
            page.drawBitmap(getBitmapFromVectorDrawable(R.drawable.ic_email), null,
                    new Rect(4,firstPageY-14,26,firstPageY+3), null);
            // Draw your text right next to the icon
            page.drawText(mailVal, mGap1+20, firstPageY, contactPaint);
            firstPageY = firstPageY+25;
        }
        if(addressVal != null && !addressVal.equals("")){
            loop++;
            page.drawBitmap(getBitmapFromVectorDrawable(R.drawable.ic_location), null,
                    new Rect(4,firstPageY-14,26,firstPageY+3), null);
            // Draw your text right next to the icon
            page.drawText(addressVal, mGap1+20, firstPageY, contactPaint);
            firstPageY = firstPageY+25;
        }

        // With three contact rows on the left, the links go to the right half of the band

        if(loop==3){
            if(githubVal != null && !githubVal.equals("")){
                page.drawBitmap(getBitmapFromVectorDrawable(R.drawable.github), null,
                        new Rect(CanvasUtils.documentContentWidth(page,2,-5),mGap2-14,CanvasUtils.documentContentWidth(page,2,17),mGap2), null);
                // Draw your text right next to the icon
                page.drawText(githubVal, CanvasUtils.documentContentWidth(page,2,20), mGap2, contactPaint);
                mGap2 = mGap2+25;
            }
        }else {
            if(githubVal != null && !githubVal.equals("")){
                loop++;
                page.drawBitmap(getBitmapFromVectorDrawable(R.drawable.github), null,
                        new Rect(4,firstPageY-14,26,firstPageY+3), null);
                // Draw your text right next to the icon
                page.drawText(githubVal, mGap1+20, firstPageY, contactPaint);
                firstPageY = firstPageY+25;
            }
        }

        if(loop==3){
            if(linkedInVal != null && !linkedInVal.equals("")){
                page.drawBitmap(getBitmapFromVectorDrawable(R.drawable.linkedin), null,
                        new Rect(CanvasUtils.documentContentWidth(page,2,-5),mGap2-14,CanvasUtils.documentContentWidth(page,2,17),mGap2+3), null);
                // Draw your text right next to the icon
                page.drawText(linkedInVal, CanvasUtils.documentContentWidth(page,2,20), mGap2, contactPaint);
                mGap2 = mGap2+25;
            }
        }else {
            if(linkedInVal != null && !linkedInVal.equals("")){
                loop++;
                page.drawBitmap(getBitmapFromVectorDrawable(R.drawable.linkedin), null,
                        new Rect(4,firstPageY-14,26,firstPageY+3), null);
                // Draw your text right next to the icon
                page.drawText(linkedInVal, mGap1+20, firstPageY, contactPaint);
                firstPageY = firstPageY+25;
            }
        }

        if(loop==3){
            if(webSiteVal != null && !webSiteVal.equals("")){
                page.drawBitmap(getBitmapFromVectorDrawable(R.drawable.lang_cv), null,
                        new Rect(CanvasUtils.documentContentWidth(page,2,-5),mGap2-14,CanvasUtils.documentContentWidth(page,2,17),mGap2+3), null);
                // Draw your text right next to the icon
                page.drawText(webSiteVal, CanvasUtils.documentContentWidth(page,2,20), mGap2, contactPaint);
            }
        }else {
            if(webSiteVal != null && !webSiteVal.equals("")){
                page.drawBitmap(getBitmapFromVectorDrawable(R.drawable.lang_cv), null,
                        new Rect(4,firstPageY-14,26,firstPageY+3), null);
                // Draw your text right next to the icon
                page.drawText(webSiteVal, mGap1+20, firstPageY, contactPaint);
                firstPageY = firstPageY+25;
            }
        }

        // Sections start below the band, not below the contact rows: firstPageY is rebuilt from
        // mGap as mGap+15+5, so 155 gives 175. This holds only while the band is tall enough for
        // the rows drawn in it.
        firstPageY = (int) (mGap+mContentTextSizeDefault+5);


        //objective
        drawObjectives(page,pageWidth,header_fill,header_text,pageHeight);

        //education
        drawEducationSection(page,pageWidth,header_fill,document,curPage,header_text,header_accent,pageHeight);

        //experience
        drawExperienceSection(page,pageWidth,header_fill,document,curPage,header_text,header_accent,pageHeight);

        //project
        drawProjects(page,pageWidth,header_fill,document,curPage,header_text,header_accent,pageHeight);

        //publication
        drawPublications(page,pageWidth,header_fill,document,curPage,header_text,header_accent,pageHeight);

        //skill
        drawSkills(page,pageWidth,header_fill,document,curPage,header_text,pageHeight);

        //Certifications
        drawCertifications(page,pageWidth,header_fill,document,curPage,header_text,pageHeight);


        //acheievement
        drawAchievements(page,pageWidth,header_fill,document,curPage,header_text,pageHeight);

        //activities
        drawActivities(page,pageWidth,header_fill,document,curPage,header_text,pageHeight);

        //interest
        drawInterests(page,pageWidth,header_fill,document,curPage,header_text,pageHeight);
        //languages
        drawLanguages(page,pageWidth,header_fill,document,curPage,header_text,pageHeight);

    }

    /**
     * Renders the template with the name and contact lines at the top left and the photo at the top right,
     * followed by the sections and the personal details.
     */
    public final void drawSidebarTemplate(Canvas page, int pageWidth, int pageHeight, PdfDocument document, PdfDocument.Page curPage, int sidebar_fill, int sidebar_text, int sidebar_accent) {

        secondPageY2 = 35;
        fourthPageY = 35;
        secondPageY = 35;
        mGap1 = 15;

        if(imagePathValueForCV != null && !imagePathValueForCV.equals("")){
            // 1. Create a File object pointing to your image
            try {
                File imgFile = new File(imagePathValueForCV);
                // 2. Decode the file into a Bitmap
                profileBitmap = BitmapFactory.decodeStream(new FileInputStream(imgFile));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // Define your coordinates (Top Right)
            int right = page.getWidth() - 40;
            int left = right - 75;
            int top = 15;
            int bottom = top + 75;

            Rect destRect = new Rect(left, top, right, bottom);
            if (profileBitmap != null) {
                page.drawBitmap(profileBitmap, null, destRect, null);
            }
        }

        Paint headerPaint = new Paint();
        headerPaint.setTextAlign(Paint.Align.LEFT);

        headerPaint.setTypeface(selectTypeface());
        headerPaint.setTextSize(24f);
        // The name uses the paint's default black at baseline 30.
        page.drawText(textNameVal, 15f, 30f, headerPaint);

        // Draw Contact Info
        Paint sidebarTextPaint = new Paint();
        sidebarTextPaint.setTextAlign(Paint.Align.LEFT);
        sidebarTextPaint.setColor(Color.rgb(88,87,88)); // Muted text color
        sidebarTextPaint.setTypeface(selectTypeface());
        sidebarTextPaint.setTextSize(mBigTextSizeDefault);


         // offsetX holds the baseline y of the next contact line, starting at 50 below the name at
         // 30. Address and website are not drawn in this header.
         int offsetX = 50;
        if(phoneVal != null && !phoneVal.equals("")){
            page.drawText(phoneVal, 15f, offsetX, sidebarTextPaint);
            offsetX= (int) CanvasUtils.documentContentHeight(mBigTextSizeDefault,2,11,offsetX);
        }
        if(mailVal != null && !mailVal.equals("")){
            page.drawText(mailVal, 15f, offsetX, sidebarTextPaint);
            offsetX = (int) CanvasUtils.documentContentHeight(mBigTextSizeDefault,2,11,offsetX);
        }
        if(githubVal != null && !githubVal.equals("")){
            // The accent colour stays on the shared paint for every later row. Phone and mail are
            // drawn before it, so moving them after the links would change their colour.
            sidebarTextPaint.setColor(accentColor);
            page.drawText(githubVal, 15f, offsetX, sidebarTextPaint);
            offsetX = (int) CanvasUtils.documentContentHeight(mBigTextSizeDefault,2,11,offsetX);
        }
        if(linkedInVal!= null && !linkedInVal.equals("")){
            sidebarTextPaint.setColor(accentColor);
            page.drawText(linkedInVal, 15f, offsetX, sidebarTextPaint);
            offsetX = (int) CanvasUtils.documentContentHeight(mBigTextSizeDefault,2,11,offsetX);
        }

        // Sections start 15 below the last contact baseline.
        firstPageY = offsetX + 15; // Start below header/avatar block

        //objective
        drawObjectives(page,pageWidth,sidebar_fill,sidebar_text,pageHeight);
        //education
        drawEducationSection(page,pageWidth,sidebar_fill,document,curPage,sidebar_text,sidebar_accent,pageHeight);
        //experience
        drawExperienceSection(page,pageWidth,sidebar_fill,document,curPage,sidebar_text,sidebar_accent,pageHeight);
        //project
        drawProjects(page,pageWidth,sidebar_fill,document,curPage,sidebar_text,sidebar_accent,pageHeight);
        //publication
        drawPublications(page,pageWidth,sidebar_fill,document,curPage,sidebar_text,sidebar_accent,pageHeight);
        //skill
        drawSkills(page,pageWidth,sidebar_fill,document,curPage,sidebar_text,pageHeight);
        //Certifications
        drawCertifications(page,pageWidth,sidebar_fill,document,curPage,sidebar_text,pageHeight);

        //acheievement
        drawAchievements(page,pageWidth,sidebar_fill,document,curPage,sidebar_text,pageHeight);

        //activities
        drawActivities(page,pageWidth,sidebar_fill,document,curPage,sidebar_text,pageHeight);

        //interest
        drawInterests(page,pageWidth,sidebar_fill,document,curPage,sidebar_text,pageHeight);
        //languages
        drawLanguages(page,pageWidth,sidebar_fill,document,curPage,sidebar_text,pageHeight);
        drawPersonalDetails(page,pageWidth,sidebar_fill,document,curPage,sidebar_text,sidebar_accent,pageHeight);
    }

    /**
     * Renders the "Split-Header" template style.
     * Features a colored header rectangle at the top for the name and objectives, and two columns below.
     */
    public final void drawHeaderTemplate(Canvas page, int pageWidth, int pageHeight, PdfDocument document, PdfDocument.Page curPage, int header_fill, int header_text, int header_accent) {



        firstPageY = 20;
        secondPageY = 20;
        mGap1 = 15;

        // Draw the colored rectangle at the top
        Paint rectPaint = new Paint();
        rectPaint.setColor(dividerColor);

        TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

        int textSize = (int) mBigTextSizeDefault;
        textPaint.setTextSize(textSize);
        textPaint.setColor(bandColor);
        textPaint.setTypeface(selectTypeface());
        textPaint.setLetterSpacing(0.2f);
        int width = page.getWidth()-30;
        if (objectivesVal != null && !objectivesVal.equals("")) {

            StaticLayout objective = new StaticLayout(objectivesVal, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
            // Draw the header out
            page.drawRect(0f, 0f, page.getWidth(), objective.getHeight()+ 120, rectPaint);

            // Print the Main Header on Canvas
            Paint headerPaint = new Paint();
            headerPaint.setTextAlign(Paint.Align.LEFT);

            headerPaint.setTypeface(selectTypeface());
            headerPaint.setTextSize(30f);
            headerPaint.setLetterSpacing(0.2f);


            headerPaint.setColor(header_fill);
            firstPageY +=5;
            page.drawText(textNameVal, mGap1, firstPageY+30, headerPaint);
            firstPageY +=10;

            // Draw the Objectives Content on Canvas
            page.save();
            // Worked values: firstPageY goes 20, 25 (name baseline 55), 35; the objective starts
            // at 90, and the rule under the name is drawn at y 80 from x 20 to 200.
            CanvasUtils.drawLayoutAt(page, mGap1, firstPageY+55, objective, page);
            firstPageY = firstPageY+45;
            page.drawLine(mGap1+5, firstPageY, 200, firstPageY, headerPaint);
            firstPageY = CanvasUtils.belowLayout(objective,20,firstPageY);
        } else {
            // Draw the header out
            page.drawRect(0f, 0f, page.getWidth(), 120f, rectPaint);

            // Print the Main Header on Canvas
            Paint headerPaint = new Paint();
            headerPaint.setTextAlign(Paint.Align.LEFT);

            headerPaint.setTypeface(selectTypeface());
            headerPaint.setTextSize(30f);
            headerPaint.setLetterSpacing(0.2f);

            headerPaint.setColor(header_fill);
            firstPageY +=5;
            page.drawText(textNameVal, mGap1, firstPageY+30, headerPaint);
            firstPageY +=10;
            // The name and rule land where they do in the objective branch; firstPageY ends at
            // 100, inside the fixed 120-tall rectangle.
            firstPageY = firstPageY+45;
            page.drawLine(mGap1+5, firstPageY, 200, firstPageY, headerPaint);
            firstPageY = firstPageY+20;
        }

        // Both column cursors start 40 below the header; with no objectives that is 140.
        mSecondStartYPosition = firstPageY+40;
        mStartYPosition = firstPageY+40;

        // --- First column: contact, education and interests ---
        mStartXPosition = CanvasUtils.documentContentWidth(page,2,-100);
        drawContact(page,header_fill,pageHeight,header_accent);
        drawEducation(page,header_fill,header_text,header_accent);
        drawInterestsColumn(page,header_fill,header_accent);

        // --- Second column: experience, projects and the remaining sections ---
        firstPageY = mStartYPosition+30;
        // From here mGap1 and firstPageY address the second column, and the fields keep those
        // values after return, which is why every template sets mGap1 back to 15 first.
        mGap1 = CanvasUtils.documentContentWidth(page,2,-70);
        secondPageY = 40;

        //experience
        drawExperience(page,header_fill,document,curPage,header_text,header_accent);
        drawProjectsColumn(page,header_fill,document,curPage,header_text,header_accent);

        //skill
        drawSkillsColumn(page,header_fill,document,curPage,header_text);

        //Certifications
        drawCertificationsColumn(page,header_fill,document,curPage,header_text);


        //acheievement
        drawAchievementsColumn(page,header_fill,document,curPage,header_text);

        //activities
        drawActivitiesColumn(page,header_fill,document,curPage,header_text);

        //publication
        drawPublicationsColumn(page,header_fill,document,curPage,header_text,header_accent);

        //languages
        drawLanguagesColumn(page,header_fill,document,curPage,header_text);


    }

    /**
     * Renders the "Right Aligned Layout" template.
     * Features the photo at the top left and the name and contact lines aligned to the right.
     */
    public final void drawRightAlignedTemplate(Canvas page, int pageWidth, int pageHeight, PdfDocument document, PdfDocument.Page curPage, int primaryColor, int secondaryColor, int lineColor) {

        // The header is taller when both links are shown
        if(githubVal != null && !githubVal.equals("") && linkedInVal != null && !linkedInVal.equals("")){
            // The name baseline startYHdr moves up as more link lines follow, so the block stays
            // above the sections. Both links: lines at 33, 53, 71 and 89, sections from 120. One
            // link: 40, 60, 78. None: 50 and 70, sections from 108.
            firstPageY = 120;
            startYHdr = 33;
        }else if ((githubVal == null || githubVal.equals("")) && (linkedInVal == null || linkedInVal.equals(""))){
            firstPageY = 108;
            startYHdr = 50;
        }else {
            firstPageY = 108;
            startYHdr = 40;
        }

        secondPageY2 = 35;
        fourthPageY = 35;
        secondPageY = 35;
        mGap1 = 15;
        // --- DRAW THE PROFILE IMAGE RECTANGULAR IN THE TOP-LEFT ---
        if(imagePathValueForCV != null && !imagePathValueForCV.equals("")){
            // 1. Create a File object pointing to your image
            try {
                File imgFile = new File(imagePathValueForCV);
                // 2. Decode the file into a Bitmap
                profileBitmap = BitmapFactory.decodeStream(new FileInputStream(imgFile));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // The photo square runs from (15, 15) to (90, 90), while the header text is
            // right-aligned from the opposite edge.
            int top = 15; // Use your existing padding
            int left = 15; // Use your existing padding
            int size = 75; // Or whatever standard size you want
            int right = left + size;
            int bottom = top + size;

            // 3. DRAW STANDARD IMAGE
            Rect destRect = new Rect(left, top, right, bottom);
            if (profileBitmap != null) {
                page.drawBitmap(profileBitmap, null, destRect, null);
            }
        }

        Paint largeTextPaint = new Paint();
        largeTextPaint.setTextAlign(Paint.Align.RIGHT);
        largeTextPaint.setTextSize(20f);
        // Right alignment anchors the text 15 from the right edge, matching the 15 padding on the
        // left.
        page.drawText(textNameVal, page.getWidth() - 15, startYHdr , largeTextPaint);

        Paint headerText = new Paint();
        headerText.setTextAlign(Paint.Align.RIGHT);
        headerText.setColor(secondaryColor);
        headerText.setTextSize(mBigTextSizeDefault);
        // Phone and mail share one line joined by " | "; either one alone uses the same line, and
        // with neither the line stays empty.
        if(phoneVal != null && !phoneVal.equals("") && mailVal != null && !mailVal.equals("")){
            page.drawText(phoneVal+" | "+mailVal, page.getWidth() - 15, startYHdr+20, headerText);
        }else if (phoneVal != null && !phoneVal.equals("")){
            page.drawText(phoneVal, page.getWidth() - 15, startYHdr+20, headerText);
        }
        else if (mailVal != null && !mailVal.equals("")){
            page.drawText(mailVal, page.getWidth() - 15, startYHdr+20, headerText);
        }

        if(githubVal != null && !githubVal.equals("")){
            Paint GitPaint = new Paint();
            GitPaint.setTextAlign(Paint.Align.RIGHT);
            GitPaint.setColor(accentColor);
            GitPaint.setTextSize(mBigTextSizeDefault);
            page.drawText(githubVal, page.getWidth() - 15, startYHdr+38, GitPaint);
        }
        if(linkedInVal != null && !linkedInVal.equals("")){
            Paint GitPaint = new Paint();
            GitPaint.setTextAlign(Paint.Align.RIGHT);
            GitPaint.setColor(accentColor);
            GitPaint.setTextSize(mBigTextSizeDefault);
            // LinkedIn takes GitHub's line when GitHub is absent, so no empty line is left between
            // them.
            if(githubVal != null && !githubVal.equals("")){
                page.drawText(linkedInVal, page.getWidth() - 15, startYHdr+56, GitPaint);
            }else {
                page.drawText(linkedInVal, page.getWidth() - 15, startYHdr+38, GitPaint);
            }
        }


        //objective
        drawObjectives(page,pageWidth,primaryColor,secondaryColor,pageHeight);

        //education
        drawEducationSection(page,pageWidth,primaryColor,document,curPage,secondaryColor,lineColor,pageHeight);

        //experience
        drawExperienceSection(page,pageWidth,primaryColor,document,curPage,secondaryColor,lineColor,pageHeight);

        //project
        drawProjects(page,pageWidth,primaryColor,document,curPage,secondaryColor,lineColor,pageHeight);

        //publication
        drawPublications(page,pageWidth,primaryColor,document,curPage,secondaryColor,lineColor,pageHeight);

        //skill
        drawSkills(page,pageWidth,primaryColor,document,curPage,secondaryColor,pageHeight);

        //Certifications
        drawCertifications(page,pageWidth,primaryColor,document,curPage,secondaryColor,pageHeight);


        //acheievement
        drawAchievements(page,pageWidth,primaryColor,document,curPage,secondaryColor,pageHeight);

        //activities
        drawActivities(page,pageWidth,primaryColor,document,curPage,secondaryColor,pageHeight);

        //interest
        drawInterests(page,pageWidth,primaryColor,document,curPage,secondaryColor,pageHeight);
        //languages
        drawLanguages(page,pageWidth,primaryColor,document,curPage,secondaryColor,pageHeight);
        drawPersonalDetails(page,pageWidth,primaryColor,document,curPage,secondaryColor,lineColor,pageHeight);

    }


}
