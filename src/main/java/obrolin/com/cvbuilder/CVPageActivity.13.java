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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import drawing.utils.text.layout.EditTextHelper;

public class CVPageActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    public String textNameVal;

    public String imagePathValueForCV;

    public String objectivesVal;

    public int leftMargin;

    public boolean firstPageFull;

    public int bottomY = 0;

    public int sidebarBaseY = 0;

    public ImageView headerImageF, headerImageG;
    public ImageView emblemView;

    public ImageView cornerIconView, fieldIconView, bottomIconView, githubIconView;

    public int gapI;
    public int gapJ;

    public boolean secondPageStarted;

    public TextView headerView, subtitleText, bodyText;

    public Bitmap photoBitmap;

    public Button shareButton2, saveButton, exportButton;

    public Canvas firstPageCanvas;
    public PdfDocument.PageInfo firstPageInfo;

    public Canvas secondPageCanvas;

    public PdfDocument.Page firstPage;
    public PdfDocument.Page firstPage2;

    public PdfDocument.PageInfo pageInfoF;

    public ImageView dividerView;

    public int columnStartX = 0;

    public SeekBar lineSpacingSeekBar, marginSeekBar, sizeSeekBar;

    public int secondPageY;
    public boolean firstColumnBreak;
    public int fontIndex2;
    public int pageHeight = 900;
    public int pageWidth = 650;

    public float bodyTextSize2 = 12.0F;
    public int firstPageY;


    // Draws the black header (name, objectives, photo) and then all CV sections
    public final void drawHeader3(Canvas canvas, int pageWidth, int startY, PdfDocument pdfDocument, PdfDocument.Page page, int pageHeight, int marginLeft, int marginRight) {
        firstPageY = 20;
        secondPageY = 20;

        leftMargin = 15;

        int headerHeight = 120;
        Paint headerPaint = new Paint();
        headerPaint.setColor(Color.rgb(0, 0, 0));

        TextPaint contentPaint = new TextPaint();

        contentPaint.setAntiAlias(true);
        // The cast drops the fraction, so a size of 12.7 is drawn at 12.
        contentPaint.setTextSize((int) bodyTextSize2);
        contentPaint.setColor(Color.rgb(255, 255, 255));
        contentPaint.setLetterSpacing(0.2f);

        // Leave room for the photo when there is one
        int maxWidth;
        // With a photo, 130px is held back on the right: the 90px-wide photo box plus 20px on each
        // side of it. Without a photo, only a 30px margin is kept.
        if (imagePathValueForCV != null && !imagePathValueForCV.equals("")) {
            maxWidth = canvas.getWidth() - 130;
        } else {
            maxWidth = canvas.getWidth() - 30;
        }

        StaticLayout staticLayoutF = null;
        // Draw objectives if available
        if (objectivesVal != null && !objectivesVal.equals("")) {

            staticLayoutF = new StaticLayout(objectivesVal,
                    contentPaint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);

            // The black band grows by the height of the wrapped objectives, so the white text
            // always sits on black.
            canvas.drawRect(0, 0, canvas.getWidth(), staticLayoutF.getHeight() + headerHeight, headerPaint);

        } else {
            canvas.drawRect(0, 0, canvas.getWidth(), headerHeight, headerPaint);
        }

        // Name in accent color

        Paint namePAint = new Paint();
        namePAint.setTextAlign(Paint.Align.LEFT);
        namePAint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        namePAint.setTextSize(30f);
        namePAint.setLetterSpacing(0.2f);

        namePAint.setColor(Color.rgb(255, 215, 0)); // Accent color (e.g., gold/yellow)

        firstPageY = firstPageY + 5;
        // The name baseline lands at 55 (20 + 5 + 30), inside the 120px band.
        canvas.drawText(textNameVal, leftMargin, firstPageY + 30, namePAint);

        if (imagePathValueForCV != null && !imagePathValueForCV.equals("")) {

            try {
                File f = new File(this.imagePathValueForCV);
                // If the file is missing, the trace is printed and photoBitmap keeps whatever it
                // held before.
                photoBitmap = BitmapFactory.decodeStream(
                        new FileInputStream(f)
                );
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            Rect rectf = null;
            if (objectivesVal != null && !objectivesVal.equals("")) {
                // The photo box is always 90x90 and sits 20px from the right edge, e.g. x 540–630
                // on a 650-wide page. When objectives are shown, its top moves down by their
                // height.
                rectf = new Rect(canvas.getWidth() - 110, staticLayoutF.getHeight() + 10, canvas.getWidth() - 20, staticLayoutF.getHeight() + 100);
            } else {
                rectf = new Rect(canvas.getWidth() - 110, 20, canvas.getWidth() - 20, 110);
            }

            //Drawing Image with Rectangle
            if (photoBitmap != null) {
                // A null source rect scales the whole bitmap into the 90x90 box.
                canvas.drawBitmap(photoBitmap, null, rectf, null);
            }
        }

        // Decorative line
        firstPageY += 10;

        if (objectivesVal != null && !objectivesVal.equals("")) {
            canvas.save();

            EditTextHelper.drawLayout(canvas, leftMargin, firstPageY + 55, staticLayoutF, canvas);

            // Draw horizontal line below the text

            firstPageY = firstPageY + 45;

            canvas.drawLine(leftMargin + 5, firstPageY, 200, firstPageY, namePAint);

            firstPageY = EditTextHelper.offsetBelowLayout(staticLayoutF, 20, firstPageY);

        } else {

            firstPageY = firstPageY + 45;

            canvas.drawLine(leftMargin + 5, firstPageY, 200, firstPageY, namePAint);

            firstPageY += 20;

        }

        // The sidebar sections start 40px below the header.
        sidebarBaseY = firstPageY + 40;
        bottomY = firstPageY + 40;

        int getTextY = EditTextHelper.splitWidth(canvas, 2, -100);

        columnStartX = getTextY;

        drawContact(canvas, pageHeight, startY, marginRight);

        drawEducation(canvas, pageHeight, marginLeft, marginRight);

        drawInterests(canvas, pageHeight, marginRight);

        firstPageY = bottomY + 30;

        int columnWidth = EditTextHelper.splitWidth(canvas, 2, -70);

        // The sidebar sections above have already drawn at the 15px margin. From here on, sections
        // draw at the column offset.
        leftMargin = columnWidth;

        secondPageY = 40;

        // Draw Experience section
        drawExperience(canvas, pageHeight, pdfDocument, page, marginLeft, marginRight);

        // Draw Projects section
        drawProjects(canvas, pageHeight, pdfDocument, page, marginLeft, marginRight);

        // Draw Skills section
        drawSkills(canvas, pageHeight, pdfDocument, page, marginLeft);

        // Draw Certifications section
        drawCertifications(canvas, pageHeight, pdfDocument, page, marginLeft);

        // Draw Achievements section
        drawAchievements(canvas, pageHeight, pdfDocument, page, marginLeft);

        // Draw Activities section
        drawActivities(canvas, pageHeight, pdfDocument, page, marginLeft);

        // Draw Publications section
        drawPublications(canvas, pageHeight, pdfDocument, page, marginLeft, marginRight);

        drawLanguages(canvas, pageHeight, pdfDocument, page, marginLeft);

    }


    public final void advanceFirstPage(PdfDocument pdfDocument, PdfDocument.Page page) {
        // Runs only when no column break is pending. The page passed in must be the one currently
        // open.
        if (!firstColumnBreak) {

            System.out.println("CvEntered here1");
            // PdfDocument allows only one open page, so the current page is finished before the
            // next is started.
            pdfDocument.finishPage(page);
            firstPageY += 500;

            int pageNumber = 1;

            // The new page uses the 650x900 default size unless those fields were changed.
            firstPageInfo = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, pageNumber).create();
            firstPage = pdfDocument.startPage(this.firstPageInfo);
            firstPageCanvas = firstPage.getCanvas();

        }

    }


    public final void updateSliderValues(float lineSpacingF, float margin, float size) {
        // Update SeekBar positions based on values
        int progressLineSpacingF = (int) ((lineSpacingF - 12) * 2);
        // post() queues each setProgress on the view's thread. The TextViews below are set
        // directly, so this method must run on the UI thread.
        lineSpacingSeekBar.post(() -> lineSpacingSeekBar.setProgress(progressLineSpacingF));

        int progressMargin = (int) ((margin - 10) * 2);
        marginSeekBar.post(() -> marginSeekBar.setProgress(progressMargin));

        int progressSize = (int) ((size - 8) * 2);
        sizeSeekBar.post(() -> sizeSeekBar.setProgress(progressSize));

        // Update TextViews with current slider values
        headerView.setText(Float.toString(lineSpacingF));
        subtitleText.setText(Float.toString(margin));
        bodyText.setText(Float.toString(size));
    }


    public final void advanceSecondPage(PdfDocument pdfDocument) {
        System.out.println("CvEntered here2");
        // Only the first call while secondPageStarted is false opens a page. It also clears both
        // break flags.
        if (!secondPageStarted) {

            System.out.println("CvEntered here22");

            firstColumnBreak = false;
            firstPageFull = false;
            secondPageY += 500;
            firstPageY += 500;

            // This finishes firstPage, the page opened in advanceFirstPage, and not the page
            // passed to drawHeader3.
            pdfDocument.finishPage(firstPage);

            int pageNumber2 = 1;

            pageInfoF = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, pageNumber2).create();
            firstPage2 = pdfDocument.startPage(this.pageInfoF);
            secondPageCanvas = firstPage2.getCanvas();

        }

    }

}
