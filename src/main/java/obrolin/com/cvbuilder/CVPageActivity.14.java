package obrolin.com.cvbuilder;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

public class CVPageActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    public int id;
    public TextView headerView, subtitleText;
    public ImageView profileImage, badgeView, bottomIconView, firstIcon, dividerView, addProject, removePic;
    public ShapeableImageView imageProfileHolder;
    public boolean isLoaded, firstColumnBreak;
    public boolean isExportingPdf;

    public int textColor;
    public int accentColor;

    public String textNameVal, phoneVal, mailVal, linkedInVal, githubVal;

    public int fontIndex2 = 0;
    public int columnStartX = 0;
    public int bottomY = 0;
    public int highlightTextColor1;
    public int highlightTextColor;
    public int headingColor3;
    public int columnWidth;
    public String imagePathValueForCV;
    public int headerY;
    public boolean drawingOnNewPage;
    public int accentBorder;
    public String[] fonts = {"Default", "play", "cantarell", "alef", "cabin", "basic", "Helvetica", "monospace",
            "sans light", "cario light", "arial", "Roboto", "acem", "padauk", "lora"};
    public int bottomMargin2;
    /**
     * Page size for documentOne. pageWidth2 and pageHeight2 are the page size for documentTwo.
     */
    public int pageWidth = 650;
    public int pageWidth2 = 700;
    public int pageHeight = 900;
    public int pageHeight2 = 1000;
    public int centerX = 355;
    public Bitmap profileBitmap;
    public float bodyTextSize2 = 12.0F;
    public float captionTextSize = 13.0F;
    public Canvas canvasOne;
    public Canvas canvasT;
    public PdfDocument.PageInfo pageInfoD, pageInfoH;
    public PdfDocument.Page currentPage, firstPage, firstPage2, currentPage2, currentPage3, pageN;
    public int firstPageY;
    public int secondPageY;
    public int headingColor;
    public int headingColor2;
    public int secondPageY2;
    public int fourthPageY;
    public int highlightColor;
    public int linkColor;
    public int leftMargin;
    public PdfDocument documentOne, documentTwo;
    public boolean secondPageStarted;
    public boolean thirdPageStarted;
    public boolean secondPageFull, thirdPageFull, firstPageFull;


    public boolean accentBarDrawn1 = false, accentBarDrawn2 = false, accentBarDrawn3 = false;

    /**
     * Builds the CV as a PDF in the layout picked by selectedtemplate, then writes it and opens
     * the viewer. Templates 9 to 12 draw into documentTwo on a 700 x 1000 page and set
     * isExportingPdf. Every other template draws into documentOne on a 650 x 900 page.
     */
    public final void renderPage(int template, int linespageOne, int linesPageTwo, int selectedtemplate) {
        // These flags are cleared first, so the page-finishing logic below reflects only this
        // render.
        drawingOnNewPage = false;
        isLoaded = false;
        resetFlags();

        switch(selectedtemplate) {
            case 1:
                documentOne = new PdfDocument();

                pageInfoD = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
                currentPage = documentOne.startPage(pageInfoD);
                canvasOne = currentPage.getCanvas();
                Canvas pageCanvas = canvasOne;
                int contentWidth = pageWidth;

                PdfDocument pdfDocument =documentOne;
                PdfDocument.Page ourpage=currentPage;

                // The header's top line moves down when there are fewer contact lines. With both
                // links, headerY 33 leaves room for the name and three lines below it at 59, 79
                // and 99 (headerY + 20/40/60 + 6). The body then starts at firstPageY 120.
                if(githubVal !=null && !githubVal.equals("")&&linkedInVal !=null && !linkedInVal.equals("")) {
                    firstPageY=120;
                    headerY=33;
                }else {
                    if(githubVal ==null || githubVal.equals(""))
                    {
                        if(linkedInVal ==null || linkedInVal.equals("")) {
                            firstPageY = 108;
                            headerY=50;
                        }else {
                            firstPageY=108;
                            headerY=40;
                        }

                        }else {
                        firstPageY=108;
                        headerY=40;

                    }

                }


                secondPageY=35;
                secondPageY2=35;
                fourthPageY=35;
                leftMargin= 15;
                // An empty path means no photo. When the path is set, the image is read from disk
                // on every render.
                if(imagePathValueForCV !=null && !imagePathValueForCV.equals("")) {
                    try {
                        File imgFile = new File(imagePathValueForCV);
                        profileBitmap = BitmapFactory.decodeStream(new FileInputStream(imgFile));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    // The destination is a 75 x 75 square, 15..90 on both axes with leftMargin at
                    // 15. It is computed before any change to leftMargin.
                    Rect destRect = new Rect(15, 15,leftMargin+ 75, 90);
                    canvasOne.drawBitmap(profileBitmap, null, destRect, null);
                }
                Paint nameHeader = new Paint();
                nameHeader.setTextAlign(Paint.Align.CENTER);
                nameHeader.setTypeface(selectTypeface());  // Bold for the name
                nameHeader.setTextSize(20);
                canvasOne.drawText(textNameVal, centerX, headerY , nameHeader);
                Paint contactPaint = new Paint();
                contactPaint.setTextAlign(Paint.Align.CENTER);
                contactPaint.setColor(linespageOne);
                contactPaint.setTypeface(selectTypeface());
                contactPaint.setTextSize(bodyTextSize2);


                // Phone and mail share one line when both exist. Otherwise whichever one is
                // present takes that same line.
                if(phoneVal!=null && !phoneVal.equals("") && mailVal!=null && !mailVal.equals("")){
                    String contactInfo =phoneVal + " | " + mailVal;
                    // The baseline sits half the text size below headerY + 20. With bodyTextSize2
                    // 12, that is headerY + 26.
                    canvasOne.drawText(contactInfo, centerX, headerY + 20 + bodyTextSize2 / 2, contactPaint);


                }else {
                         if (phoneVal!=null && !phoneVal.equals("")) {
                             canvasOne.drawText(phoneVal, centerX, headerY + 20 + bodyTextSize2 / 2, contactPaint);

                    }else if (mailVal!=null && !mailVal.equals("")){
                             canvasOne.drawText(mailVal, centerX, headerY + 20 + bodyTextSize2 / 2, contactPaint);
                    }}

                if(githubVal!=null && !githubVal.equals("")){
                    Paint linkPaint = new Paint();
                    linkPaint.setTextAlign(Paint.Align.CENTER);
                    linkPaint.setColor(accentColor);
                    linkPaint.setTypeface(selectTypeface());
                    linkPaint.setTextSize(bodyTextSize2);
                    canvasOne.drawText(githubVal, centerX, headerY + 40 + bodyTextSize2 / 2, linkPaint);

                    }

                if(linkedInVal!=null && !linkedInVal.equals("")){
                    Paint linkPaint = new Paint();
                    linkPaint.setTextAlign(Paint.Align.CENTER);
                    linkPaint.setColor(accentColor);
                    linkPaint.setTypeface(selectTypeface());
                    linkPaint.setTextSize(bodyTextSize2);
                    // LinkedIn takes the third contact line when a GitHub line is drawn above it,
                    // and the second line when it is not.
                    if (githubVal!=null && !githubVal.equals("")){
                        canvasOne.drawText(linkedInVal, centerX, headerY + 60 + bodyTextSize2 / 2, linkPaint);
                        }else {
                        canvasOne.drawText(linkedInVal, centerX, headerY + 40 + bodyTextSize2 / 2, linkPaint);

                    }}
                // Sections are drawn in this fixed order, each continuing from the y position left
                // by the one before. The first-page canvas and page are passed in as the starting
                // point.
                drawObjectives(pageCanvas, contentWidth, template, linespageOne, 1);
                drawEducationSection(pageCanvas, contentWidth, template,pdfDocument,ourpage, linespageOne,linesPageTwo, 1);
                drawExperience(pageCanvas,contentWidth,template,pdfDocument,ourpage,linespageOne,linesPageTwo,1);
                drawProjects(pageCanvas,contentWidth,template,pdfDocument,ourpage,linespageOne,linesPageTwo,1);
                drawPublications(pageCanvas,contentWidth,template,pdfDocument,ourpage,linespageOne,linesPageTwo,1);
                drawSkills(pageCanvas,contentWidth,template,pdfDocument,ourpage,linespageOne,1);
                drawCertifications(pageCanvas,contentWidth,template,pdfDocument,ourpage,linespageOne,1);
                drawAchievements(pageCanvas,contentWidth,template,pdfDocument,ourpage,linespageOne,1);
                drawActivities(pageCanvas,contentWidth,template,pdfDocument,ourpage,linespageOne,1);
                drawInterests(pageCanvas,contentWidth,template,pdfDocument,ourpage,linespageOne,1);
                drawLanguages(pageCanvas,contentWidth,template,pdfDocument,ourpage,linespageOne,1);
                drawPersonalDetails(pageCanvas,contentWidth,template,pdfDocument,ourpage,linespageOne,linesPageTwo,1);
                break;
            case 2:
                documentOne = new PdfDocument();
                pageInfoD = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
                currentPage = documentOne.startPage(pageInfoD);
                canvasOne = currentPage.getCanvas();
                Canvas pageCanvas2 = canvasOne;
                int contentWidth2 = pageWidth;

                PdfDocument pdfDocument2 =documentOne;
                PdfDocument.Page ourpage2=currentPage;


                // Template 2 keeps the body start at 150 in every case, below the 120-high header
                // band. Only the name's baseline shifts with the number of contact lines.
                if(githubVal !=null && !githubVal.equals("")&&linkedInVal !=null && !linkedInVal.equals("")) {
                    firstPageY=150;
                    headerY=33;
                }else {
                    if(githubVal ==null || githubVal.equals(""))
                    {
                        if(linkedInVal ==null || linkedInVal.equals("")) {
                            firstPageY = 150;
                            headerY=50;
                        }else {
                            firstPageY=150;
                            headerY=40;
                        }

                    }else {
                        firstPageY=150;
                        headerY=40;

                    }

                }


                secondPageY=35;
                secondPageY2=35;
                fourthPageY=35;

                leftMargin= 15;
                // A 15-wide vertical strip down the left edge, as tall as the page. Its width is
                // the starting leftMargin.
                Paint pinkSidebar = new Paint();
                pinkSidebar.setColor(Color.rgb(255,215,0));
                canvasOne.drawRect(0, 0, leftMargin, canvasOne.getHeight(), pinkSidebar);

                // Draw header band
                Paint greenPaint = new Paint();
                greenPaint.setColor(highlightTextColor1);
                // The header band covers the full width and the top 120 units, so everything drawn
                // in the header must land above y 120.
                canvasOne.drawRect(0, 0,canvasOne.getWidth(), 120, greenPaint);

                if(imagePathValueForCV !=null && !imagePathValueForCV.equals("")) {
                    try {
                        File imgFile = new File(imagePathValueForCV);
                        profileBitmap = BitmapFactory.decodeStream(new FileInputStream(imgFile));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }

                    // Photo in a 75 x 75 square, inset 30 from the right edge. On the 650-wide
                    // page that is x 545..620.
                    Rect destRect = new Rect(canvasOne.getWidth()-105, 15,canvasOne.getWidth()-30, 90);
                    canvasOne.drawBitmap(profileBitmap, null, destRect, null);
                }



                // Draw name
                Paint namePaint = new Paint();
                namePaint.setTextAlign(Paint.Align.LEFT);
                namePaint.setTextSize(22);
                namePaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                namePaint.setColor(Color.rgb(255,215,0));
                canvasOne.drawText(textNameVal, leftMargin, headerY, namePaint);
                // Contact details with icons

                Paint contactPaint2 = new Paint();
                contactPaint2.setTextAlign(Paint.Align.LEFT);
                contactPaint2.setColor(textColor);
                contactPaint2.setTextSize(bodyTextSize2);

                if(phoneVal!=null && !phoneVal.equals("") && mailVal!=null && !mailVal.equals("")){
                    String contactInfo =phoneVal + " | " + mailVal;
                    canvasOne.drawText(contactInfo, leftMargin, headerY + 20 + bodyTextSize2 / 2, contactPaint2);

                }else {
                   // Without both values, this template draws only the mail line, with an envelope
                   // icon in front of it.
                   if (mailVal!=null && !mailVal.equals("")){
                       // The icon box runs from 10 above to 3 below the text baseline, so a
                       // 13-high icon sits on the line. Text starts at leftMargin + 20 to clear
                       // the icon's right edge at leftMargin + 10.
                       canvasOne.drawBitmap(getBitmapFromVectorDrawable(R.drawable.ic_email), null, new Rect(leftMargin - 3, (int) (headerY + 10 + bodyTextSize2 / 2), leftMargin + 10, (int) (headerY + 23 + bodyTextSize2 / 2)), null);
                       canvasOne.drawText(mailVal, leftMargin + 20, headerY + 20 + bodyTextSize2 / 2, contactPaint2);
                   }

                }

                if(githubVal!=null && !githubVal.equals("")){
                    canvasOne.drawBitmap(getBitmapFromVectorDrawable(R.drawable.github), null, new Rect(leftMargin - 3, (int) (headerY + 28 + bodyTextSize2 / 2), leftMargin + 10, (int) (headerY + 41 + bodyTextSize2 / 2)), null);
                    Paint linkPaint = new Paint();
                    linkPaint.setTextAlign(Paint.Align.LEFT);
                    linkPaint.setColor(textColor);
                    linkPaint.setTextSize(bodyTextSize2);
                    canvasOne.drawText(githubVal, leftMargin + 20, headerY + 40 + bodyTextSize2 / 2, linkPaint);

                }

                if(linkedInVal!=null && !linkedInVal.equals("")){
                    Paint linkPaint = new Paint();
                    linkPaint.setTextAlign(Paint.Align.LEFT);
                    linkPaint.setTextSize(bodyTextSize2);
                    linkPaint.setColor(textColor);
                    // The icon follows the same line choice as the LinkedIn text below: the third
                    // line after a GitHub entry, otherwise the second.
                    if (githubVal!=null && !githubVal.equals("")){
                        canvasOne.drawBitmap(getBitmapFromVectorDrawable(R.drawable.linkedin), null, new Rect(leftMargin - 3, (int) (headerY + 48 + bodyTextSize2 / 2), leftMargin + 10, (int) (headerY + 61 + bodyTextSize2 / 2)), null);
                    }else {
                        canvasOne.drawBitmap(getBitmapFromVectorDrawable(R.drawable.linkedin), null, new Rect(leftMargin - 3, (int) (headerY + 28 + bodyTextSize2 / 2), leftMargin + 10, (int) (headerY + 41 + bodyTextSize2 / 2)), null);
                    }
                    Paint linkPaint2 = new Paint();
                    linkPaint2.setTextAlign(Paint.Align.LEFT);
                    linkPaint2.setColor(textColor);
                        linkPaint2.setTextSize(bodyTextSize2);

                    if (githubVal!=null && !githubVal.equals("")){
                        canvasOne.drawText(linkedInVal, leftMargin + 20, headerY + 60 + bodyTextSize2 / 2, linkPaint2);
                    }else {
                        canvasOne.drawText(linkedInVal, leftMargin + 20, headerY + 40 + bodyTextSize2 / 2, linkPaint2);

                    }
                  }

                // Sections are indented to 40, past the 15-wide sidebar. This happens after the
                // header, which is aligned at 15.
                leftMargin +=25;
                // The accent bar flags are cleared so that this template's section drawing starts
                // with no bars marked as drawn.
                accentBarDrawn1 = false;
                accentBarDrawn2 = false;
                accentBarDrawn3 = false;
                drawObjectives(pageCanvas2,contentWidth2,template,linespageOne,2);
                drawEducationSection(pageCanvas2, contentWidth2, template,pdfDocument2,ourpage2, linespageOne,linesPageTwo, 2);
                drawExperience(pageCanvas2,contentWidth2,template,pdfDocument2,ourpage2,linespageOne,linesPageTwo,2);
                drawProjects(pageCanvas2,contentWidth2,template,pdfDocument2,ourpage2,linespageOne,linesPageTwo,2);
                drawPublications(pageCanvas2,contentWidth2,template,pdfDocument2,ourpage2,linespageOne,linesPageTwo,2);
                drawSkills(pageCanvas2,contentWidth2,template,pdfDocument2,ourpage2,linespageOne,2);
                drawCertifications(pageCanvas2,contentWidth2,template,pdfDocument2,ourpage2,linespageOne,2);
                drawAchievements(pageCanvas2,contentWidth2,template,pdfDocument2,ourpage2,linespageOne,2);
                drawActivities(pageCanvas2,contentWidth2,template,pdfDocument2,ourpage2,linespageOne,2);
                drawInterests(pageCanvas2,contentWidth2,template,pdfDocument2,ourpage2,linespageOne,2);
                drawLanguages(pageCanvas2,contentWidth2,template,pdfDocument2,ourpage2,linespageOne,2);
                drawPersonalDetails(pageCanvas2,contentWidth2,template,pdfDocument2,ourpage2,linespageOne,linesPageTwo,2);
                break;
            case 3:
                documentOne = new PdfDocument();
                pageInfoD = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
                currentPage = documentOne.startPage(pageInfoD);
                canvasOne = currentPage.getCanvas();
                // Templates 3 to 8 and 13 open the first page here and hand the document, page and
                // canvas to their own layout routine. That routine draws the whole CV and may
                // start further pages.
                drawRightAlignedTemplate(canvasOne,pageWidth,3,documentOne,currentPage,template,linespageOne, linesPageTwo);
                break;
            case 4:
                documentOne = new PdfDocument();

                pageInfoD = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
                currentPage = documentOne.startPage(pageInfoD);
                canvasOne = currentPage.getCanvas();
                drawHeader(canvasOne,pageWidth,4,documentOne,currentPage,template,linespageOne, linesPageTwo);
                break;
            case 5:
                documentOne = new PdfDocument();
                pageInfoD = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
                currentPage = documentOne.startPage(pageInfoD);
                canvasOne = currentPage.getCanvas();
                drawTemplateFive(canvasOne,pageWidth,5,documentOne,currentPage,template,linespageOne, linesPageTwo);
                break;
            case 6:
                documentOne = new PdfDocument();

                pageInfoD = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
                currentPage = documentOne.startPage(pageInfoD);
                canvasOne = currentPage.getCanvas();
                drawSidebarTemplate(canvasOne,pageWidth,6,documentOne,currentPage,template,linespageOne, linesPageTwo);
                break;
            case 7:
                documentOne = new PdfDocument();
                pageInfoD = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
                currentPage = documentOne.startPage(pageInfoD);
                canvasOne = currentPage.getCanvas();
                drawBannerTemplate(canvasOne,pageWidth,7,documentOne,currentPage,template,linespageOne, linesPageTwo);
                break;
            case 8:
                documentOne = new PdfDocument();
                pageInfoD = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
                currentPage = documentOne.startPage(pageInfoD);
                canvasOne = currentPage.getCanvas();
                drawTemplateEight(canvasOne,pageWidth,8,documentOne,currentPage,template,linespageOne, linesPageTwo);
                break;
            case 9:
                documentTwo = new PdfDocument();

                pageInfoH = new PdfDocument.PageInfo.Builder(pageWidth2, pageHeight2, 1).create();
                pageN = documentTwo.startPage(pageInfoH);
                canvasT = pageN.getCanvas();
                drawLargeTemplateThree(canvasT,pageWidth,3,documentTwo,pageN,template,linespageOne, linesPageTwo);
                // Marks documentTwo as the document to finish, write and close below.
                isExportingPdf =true;
                break;
            case 10:
                documentTwo = new PdfDocument();
                pageInfoH = new PdfDocument.PageInfo.Builder(pageWidth2, pageHeight2, 1).create();
                pageN = documentTwo.startPage(pageInfoH);
                canvasT = pageN.getCanvas();
                drawHeaderTemplate(canvasT,pageWidth,4,documentTwo,pageN,template,linespageOne, linesPageTwo);
                isExportingPdf =true;
                break;
            case 11:
                documentTwo = new PdfDocument();
                pageInfoH = new PdfDocument.PageInfo.Builder(pageWidth2, pageHeight2, 1).create();
                pageN = documentTwo.startPage(pageInfoH);
                canvasT = pageN.getCanvas();
                drawLargeTemplateFive(canvasT,pageWidth,5,documentTwo,pageN,template,linespageOne, linesPageTwo);
                isExportingPdf =true;
                break;
            case 12:
                documentTwo = new PdfDocument();
                pageInfoH = new PdfDocument.PageInfo.Builder(pageWidth2, pageHeight2, 1).create();
                pageN = documentTwo.startPage(pageInfoH);
                canvasT = pageN.getCanvas();
                drawHeader3(canvasT,pageWidth,6,documentTwo,pageN,template,linespageOne, linesPageTwo);
                isExportingPdf =true;
                break;
            case 13:
                documentOne = new PdfDocument();
                pageInfoD = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
                currentPage = documentOne.startPage(pageInfoD);
                canvasOne = currentPage.getCanvas();
                drawResumePage(canvasOne,pageWidth,13,documentOne,currentPage,template,linespageOne, linesPageTwo);
                break;
            default:
                pageInfoD = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
                currentPage = documentOne.startPage(pageInfoD);
                canvasOne = currentPage.getCanvas();
                break;
        }

        // Finish whichever pages are still open
        if(!isLoaded){
            // Large templates (9 to 12) start pageN in documentTwo. When isLoaded is still false,
            // no continuation page replaced it, so pageN is the open page.
            if(isExportingPdf)
        documentTwo.finishPage(pageN);
        }

        // When isLoaded is true and drawing moved to a new page, currentPage3 is the open page of
        // documentTwo instead of pageN.
        if(drawingOnNewPage && isLoaded){
            documentTwo.finishPage(currentPage3);
        }


        // Finish the first page of documentOne only when no later page was started and no large
        // template ran. Otherwise a different page is the open one, or the open page belongs to
        // documentTwo.
        if(!firstColumnBreak && !secondPageStarted && !thirdPageStarted && !isExportingPdf)
        documentOne.finishPage(currentPage);
        // Each later page is finished only when no page after it was begun, so just one finishPage
        // call runs for documentOne.
        if (firstPageFull) {
            if (firstColumnBreak&&!secondPageFull&&!thirdPageFull) {
                documentOne.finishPage(firstPage);
            }
        }
        if (secondPageFull) {
            if (secondPageStarted&&!thirdPageFull) {
                System.out.println("Entered here to create3");
                documentOne.finishPage(firstPage2);
            }
        }
        if (thirdPageFull){
            if (thirdPageStarted){
                System.out.println("Entered here to create4");
                documentOne.finishPage(currentPage2);
            }
        }

        String filename;
        // Save or share PDF

try {


    File file;
    // The leading slash has no effect here; File(parent, child) joins the parts with a single
    // separator.
    filename="/my_resume.pdf";
    // From Android 11 (API 30) the file goes into the app's private files directory. Earlier
    // versions write into a CVCreator folder on shared external storage.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        file = new File(getApplicationContext().getFilesDir().getAbsolutePath(), filename);
    } else {
        file = new File(Environment.getExternalStorageDirectory() + "/CVCreator", filename);
    }
    // Without storage permission nothing is written. The user is offered the app settings page
    // instead, and the finally block still closes the document.
    if(hasStoragePermission()) {
        // The CVCreator folder is created whenever permission is held, on every API level, even
        // though on Android 11+ the file itself goes elsewhere.
        File folder = new File(Environment.getExternalStorageDirectory(), "CVCreator");
        if (!folder.exists()) {
            folder.mkdirs();
        }

        // Writes whichever document this render drew into. The choice matches the one used to
        // finish pages and to close.
        if (!isExportingPdf) {
            FileOutputStream fos = new FileOutputStream(file);
            documentOne.writeTo(fos);
        } else {
            FileOutputStream fos = new FileOutputStream(file);
            documentTwo.writeTo(fos);
        }

        String path = file.getAbsolutePath();
        // The viewer is opened only if the file now exists, and receives its absolute path under
        // the "File_Path" extra.
        if (file.exists()) {
            Intent intent = new Intent(CVPageActivity.this, CvDisplayDownload.class);
            intent.putExtra("File_Path", file.getAbsolutePath());
            startActivity(intent);
        }else {
        Toast.makeText(getApplicationContext(),"Something went wrong Sorry for inconvenience",Toast.LENGTH_SHORT).show();
    }

    }else {
        Snackbar s = null;
        s = Snackbar.make(findViewById(android.R.id.content),"Permission required",Snackbar.LENGTH_LONG)

                .setAction("Give Permission", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens this app's details screen in system settings, where the permission
                        // can be granted by hand.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                });
        //Now change the snackbar action color
        s.setActionTextColor(getResources().getColor(android.R.color.holo_red_light));

        s.show();
        // Returning from inside try still runs the finally block, so the document is closed on
        // this path too.
        return ;
    }

} catch (IOException e) {
    Log.e("UserDataCollect", Arrays.toString(e.getStackTrace()));
    e.getStackTrace();
}finally {
            // PdfDocument holds native resources until close. This runs after a write, after a
            // failure, and after the permission early return.
            if (!isExportingPdf) {
                documentOne.close();
            } else {
                documentTwo.close();
            }
}
      }
}
