package obrolin.com.cvbuilder;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import app.common.pdf.helper.EditTextHelper;
import java.util.ArrayList;

/**
 * Lays out CV sections on a first PDF page and spills into a second. All draw methods share the
 * two y cursors and isnewPageDisply, so the order the methods are called in decides what lands on
 * which page.
 */
public class CVPageActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    public boolean isLoaded;
    public ImageView firstImageView;
    public ImageView secondImageView;
    public ImageView thirdImageView;
    public ImageView fourthImageView;
    public Button actionButton;
    public TextView titleTextView;
    // Canvas of the overflow page opened by startPageTwo
    public Canvas pageCanvas;
    public ArrayList<String> activitiesVal;
    public ArrayList<String> certificationVal;
    public ArrayList<String> experienceCompanyNameVal;
    public ArrayList<String> experienceDetailVal;
    public ArrayList<String> experienceRoleOrTitleVal;
    public ArrayList<String> experienceYearVal;
    public int lineOffset;
    /**
     * Baseline cursor on the first page. Some steps advance it before the fit test, so it also
     * grows when the item then moves to page two.
     */
    public int firstPageY;
    public ArrayList<String> languageVal;
    /**
     * Cursor on the overflow page, kept apart from firstPageY.
     */
    public int secondPageY;
    public ArrayList<String> projectDateVal;
    public ArrayList<String> projectDescriptionVal;
    public ArrayList<String> projectTitleVal;
    public int leftMargin;
    /**
     * Once true, every later item in every section goes to pageCanvas. Nothing here sets it back
     * to false, so content never returns to the first page.
     */
    public boolean isnewPageDisply;
    public int fontIndex2 = 0;
    public float headerTextSize = 15.0f;
    public float bodyTextSize = 14.0f;
    public float bodyTextSize2 = 12.0f;
    /**
     * Sections test against offsets from this value. With 940, activities and certificates headers
     * need y ≤ 840, project headers, titles and dates need ≤ 910, and project descriptions may end
     * at 950.
     */
    public int pageBottomLimit = 940;

    /**
     * The i colour is for the header and divider, and i2 for the entries. canvas is the first
     * page, and page is passed to startPageTwo whenever anything overflows. A null or empty list
     * returns with nothing drawn and no cursor moved.
     */
    public final void drawActivities(Canvas canvas, int i, PdfDocument pdfDocument, PdfDocument.Page page, int i2) {
        ArrayList<String> arrayList = this.activitiesVal;
        if (arrayList == null || arrayList.isEmpty()) {
            return;
        }
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(this.headerTextSize);
        paint.setColor(i);
        paint.setLetterSpacing(0.2f);
        paint.setTypeface(selectTypeface());

        int width;
        // The header stays on page one only with at least 100 units left. At firstPageY 800 it is
        // drawn at 815 and the cursor moves to 830; at 841 the whole section goes to page two.
        if (this.firstPageY <= this.pageBottomLimit - 100 && !this.isnewPageDisply) {
            this.firstPageY += 15;
            canvas.drawText("ACTIVITIES", this.leftMargin, this.firstPageY, paint);
            this.firstPageY += 15;
            width = canvas.getWidth();
        } else {
            startPageTwo(pdfDocument, page);
            this.isLoaded = true;
            this.isnewPageDisply = true;
            this.secondPageY += 15;
            this.pageCanvas.drawText("ACTIVITIES", 30.0f, this.secondPageY, paint);
            this.secondPageY += 15;
            width = this.pageCanvas.getWidth();
        }
        // Page-two wrap width. The text is shifted 60 to the right, so on a canvas 600 wide the
        // lines wrap at 540.
        width -= 60;
        for (int i3 = 0; i3 < this.activitiesVal.size(); i3++) {
            // Flag 1 is Paint.ANTI_ALIAS_FLAG.
            TextPaint textPaint = new TextPaint(1);
            textPaint.setColor(i2);
            textPaint.setTextSize(this.bodyTextSize2);
            textPaint.setTypeface(selectTypeface());
            textPaint.setLetterSpacing(0.1f);
            // First-page entries always wrap at 392, whatever the canvas width, and the fit test
            // uses this layout's height.
            StaticLayout staticLayout = new StaticLayout(this.activitiesVal.get(i3), textPaint, 392, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
            // Added before the fit test, so firstPageY grows by 5 even when this item then moves
            // to page two.
            this.firstPageY += 5;
            if (EditTextHelper.heightWithOffsets(staticLayout, this.firstPageY, 5) <= this.pageBottomLimit && !this.isnewPageDisply) {
                canvas.save();
                canvas.drawText(" ➢  ", this.leftMargin, this.firstPageY + 15, textPaint);
                EditTextHelper.drawLayoutAt(canvas, this.leftMargin + 30, this.firstPageY, staticLayout, canvas);
                this.firstPageY = EditTextHelper.heightWithOffsets(staticLayout, 5, this.firstPageY);
            } else {
                startPageTwo(pdfDocument, page);
                this.isLoaded = true;
                this.secondPageY += 5;
                this.isnewPageDisply = true;
                // The bullet sits at x 30, 13 below the cursor, and the text block starts at x 60.
                this.pageCanvas.drawText(" ➢  ", 30.0f, this.secondPageY + 13, textPaint);
                // Laid out again at the page-two width, so its line breaks can differ from the
                // 392-wide layout that failed the test.
                StaticLayout staticLayout2 = new StaticLayout(this.activitiesVal.get(i3), textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                this.pageCanvas.save();
                this.pageCanvas.translate(60.0f, this.secondPageY);
                staticLayout2.draw(this.pageCanvas);
                this.pageCanvas.restore();
                this.secondPageY = EditTextHelper.heightWithOffsets(staticLayout2, 5, this.secondPageY);
            }
        }
        // The closing rule is drawn only while firstPageY is under 900, but the 20-unit gap is
        // added either way.
        if (this.firstPageY <= this.pageBottomLimit && !this.isnewPageDisply) {
            if (this.firstPageY < 900) {
                canvas.drawLine(this.leftMargin, this.firstPageY + 15, this.leftMargin + 392, this.firstPageY + 15, paint);
            }
            this.firstPageY += 20;
            return;
        }
        // Reached whenever the section ended on page two, including an overflow earlier in the
        // section. There the rule is drawn only if secondPageY is above 40.
        startPageTwo(pdfDocument, page);
        this.isLoaded = true;
        this.isnewPageDisply = true;
        if (this.secondPageY > 40) {
            this.pageCanvas.drawLine(30.0f, this.secondPageY + 15, this.leftMargin + 392, this.secondPageY + 15, paint);
        }
        this.secondPageY += 20;
    }

    /**
     * Same flow as drawActivities, with the header "CERTIFICATES" and a 25-unit closing gap. The i
     * colour is for the header and divider, and i2 for the entries.
     */
    public final void drawCertifications(Canvas canvas, int i, PdfDocument pdfDocument, PdfDocument.Page page, int i2) {
        ArrayList<String> arrayList = this.certificationVal;
        if (arrayList == null || arrayList.isEmpty()) {
            return;
        }
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(this.headerTextSize);
        paint.setColor(i);
        paint.setLetterSpacing(0.2f);
        paint.setTypeface(selectTypeface());

        int width;
        if (this.firstPageY <= this.pageBottomLimit - 100 && !this.isnewPageDisply) {
            this.firstPageY += 15;
            canvas.drawText("CERTIFICATES", this.leftMargin, this.firstPageY, paint);
            this.firstPageY += 15;
            width = canvas.getWidth();
        } else {
            startPageTwo(pdfDocument, page);
            this.isLoaded = true;
            this.isnewPageDisply = true;
            this.secondPageY += 15;
            this.pageCanvas.drawText("CERTIFICATES", 30.0f, this.secondPageY, paint);
            this.secondPageY += 15;
            width = this.pageCanvas.getWidth();
        }
        width -= 60;
        for (int i3 = 0; i3 < this.certificationVal.size(); i3++) {
            TextPaint textPaint = new TextPaint(1);
            textPaint.setColor(i2);
            textPaint.setTextSize(this.bodyTextSize2);
            textPaint.setTypeface(selectTypeface());
            textPaint.setLetterSpacing(0.1f);
            StaticLayout staticLayout = new StaticLayout(this.certificationVal.get(i3), textPaint, 392, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
            this.firstPageY += 5;
            if (EditTextHelper.heightWithOffsets(staticLayout, this.firstPageY, 5) <= this.pageBottomLimit && !this.isnewPageDisply) {
                canvas.save();
                canvas.drawText(" ➢  ", this.leftMargin, this.firstPageY + 15, textPaint);
                EditTextHelper.drawLayoutAt(canvas, this.leftMargin + 30, this.firstPageY, staticLayout, canvas);
                this.firstPageY = EditTextHelper.heightWithOffsets(staticLayout, 5, this.firstPageY);
            } else {
                startPageTwo(pdfDocument, page);
                this.isLoaded = true;
                this.secondPageY += 5;
                this.isnewPageDisply = true;
                this.pageCanvas.drawText(" ➢  ", 30.0f, this.secondPageY + 13, textPaint);
                StaticLayout staticLayout2 = new StaticLayout(this.certificationVal.get(i3), textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                this.pageCanvas.save();
                this.pageCanvas.translate(60.0f, this.secondPageY);
                staticLayout2.draw(this.pageCanvas);
                this.pageCanvas.restore();
                this.secondPageY = EditTextHelper.heightWithOffsets(staticLayout2, 5, this.secondPageY);
            }
        }
        // Same rule as activities: the line is drawn only under 900, then a 25-unit gap follows.
        if (this.firstPageY <= this.pageBottomLimit && !this.isnewPageDisply) {
            if (this.firstPageY < 900) {
                canvas.drawLine(this.leftMargin, this.firstPageY + 15, this.leftMargin + 392, this.firstPageY + 15, paint);
            }
            this.firstPageY += 25;
            return;
        }
        startPageTwo(pdfDocument, page);
        this.isLoaded = true;
        this.isnewPageDisply = true;
        if (this.secondPageY > 40) {
            this.pageCanvas.drawLine(30.0f, this.secondPageY + 15, this.leftMargin + 392, this.secondPageY + 15, paint);
        }
        this.secondPageY += 25;
    }

    /**
     * The i colour is for the header and divider, i3 for company names, and i2 for years and
     * details. Role text keeps the default paint colour. A null or empty company list draws
     * nothing.
     */
    public final void drawExperience(Canvas canvas, int i, PdfDocument pdfDocument, PdfDocument.Page page, int i2, int i3) {
        ArrayList<String> arrayList = this.experienceCompanyNameVal;
        if (arrayList == null || arrayList.isEmpty()) {
            return;
        }
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTypeface(selectTypeface());
        paint.setTextSize(this.headerTextSize);
        paint.setLetterSpacing(0.2f);
        paint.setColor(i);
        // Grows by 20 on every call with a non-empty list, whether or not any entry is drawn.
        this.fontIndex2 += 20;
        // Unlike the other sections, the header is drawn at the current cursor with no lead-in,
        // and only the full limit is tested.
        if (this.firstPageY <= this.pageBottomLimit && !this.isnewPageDisply) {
            canvas.drawText("EXPERIENCE", this.leftMargin, this.firstPageY, paint);
            canvas.getWidth();
            this.firstPageY += 5;
        } else {
            startPageTwo(pdfDocument, page);
            this.isLoaded = true;
            this.isnewPageDisply = true;
            this.pageCanvas.drawText("EXPERIENCE", this.leftMargin, this.secondPageY, paint);
            this.pageCanvas.getWidth();
            this.secondPageY += 5;
        }
        for (int i4 = 0; i4 < this.experienceCompanyNameVal.size(); i4++) {
            // An entry of "-" marks a blank field; it is skipped and adds no height. The role,
            // year and detail lists are read at the company index, so each must be at least as
            // long as experienceCompanyNameVal.
            if (!this.experienceCompanyNameVal.get(i4).equals("-")) {
                Paint paint2 = new Paint();
                paint2.setTextAlign(Paint.Align.LEFT);
                paint2.setTypeface(selectTypeface());
                paint2.setTextSize(this.bodyTextSize);
                paint2.setColor(i3);
                paint2.setLetterSpacing(0.1f);
                if (this.firstPageY <= this.pageBottomLimit && !this.isnewPageDisply) {
                    this.firstPageY += 25;
                    canvas.drawText(this.experienceCompanyNameVal.get(i4), this.leftMargin, this.firstPageY, paint2);
                } else {
                    startPageTwo(pdfDocument, page);
                    this.isLoaded = true;
                    this.secondPageY += 25;
                    this.pageCanvas.drawText(this.experienceCompanyNameVal.get(i4), this.leftMargin, this.secondPageY, paint2);
                    this.isnewPageDisply = true;
                }
            }
            if (!this.experienceRoleOrTitleVal.get(i4).equals("-")) {
                Paint paint3 = new Paint();
                paint3.setTextAlign(Paint.Align.LEFT);
                paint3.setTypeface(selectTypeface());
                paint3.setTextSize(this.bodyTextSize2);
                paint3.setLetterSpacing(0.1f);
                if (this.firstPageY <= this.pageBottomLimit && !this.isnewPageDisply) {
                    this.firstPageY += 25;
                    canvas.drawText(this.experienceRoleOrTitleVal.get(i4), this.leftMargin, this.firstPageY, paint3);
                } else {
                    startPageTwo(pdfDocument, page);
                    this.isLoaded = true;
                    this.secondPageY += 25;
                    this.pageCanvas.drawText(this.experienceRoleOrTitleVal.get(i4), this.leftMargin, this.secondPageY, paint3);
                    this.isnewPageDisply = true;
                }
            }
            if (!this.experienceYearVal.get(i4).equals("-")) {
                Paint paint4 = new Paint();
                EditTextHelper.configurePaint(paint4, Paint.Align.RIGHT, i2, this);
                paint4.setTextSize(this.bodyTextSize2);
                if (this.firstPageY <= this.pageBottomLimit && !this.isnewPageDisply) {
                    // The year is right-aligned 20 from the edge and 8 above the cursor. It shares
                    // the line of the last company or role text drawn rather than taking a line of
                    // its own.
                    canvas.drawText(this.experienceYearVal.get(i4), canvas.getWidth() - 20, this.firstPageY - 8, paint4);
                } else {
                    startPageTwo(pdfDocument, page);
                    this.isLoaded = true;
                    this.pageCanvas.drawText(this.experienceYearVal.get(i4), this.pageCanvas.getWidth() - 20, this.secondPageY - 8, paint4);
                    this.isnewPageDisply = true;
                }
            }
            if (!this.experienceDetailVal.get(i4).equals("-")) {
                TextPaint textPaint = new TextPaint(1);
                // The cast truncates, so a body size of 12.5 becomes 12.
                textPaint.setTextSize((int) this.bodyTextSize2);
                textPaint.setColor(i2);
                textPaint.setTypeface(selectTypeface());
                textPaint.setLetterSpacing(0.1f);
                StaticLayout staticLayout = new StaticLayout(this.experienceDetailVal.get(i4), textPaint, 392, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                this.firstPageY += 8;
                // The fit test allows 3 extra units. On success the cursor grows by the layout
                // height alone.
                if (EditTextHelper.heightWithOffsets(staticLayout, this.firstPageY, 3) <= this.pageBottomLimit && !this.isnewPageDisply) {
                    canvas.save();
                    EditTextHelper.drawLayoutAt(canvas, this.leftMargin, this.firstPageY, staticLayout, canvas);
                    this.firstPageY += staticLayout.getHeight();
                } else {
                    startPageTwo(pdfDocument, page);
                    this.isLoaded = true;
                    this.secondPageY += 3;
                    this.pageCanvas.save();
                    this.pageCanvas.translate(this.leftMargin, this.secondPageY);
                    staticLayout.draw(this.pageCanvas);
                    this.pageCanvas.restore();
                    this.isnewPageDisply = true;
                    this.secondPageY += staticLayout.getHeight();
                }
            }
        }
        if (this.firstPageY <= this.pageBottomLimit && !this.isnewPageDisply) {
            int i6 = this.leftMargin;
            canvas.drawLine(i6, this.firstPageY + 15, i6 + 500, this.firstPageY + 15, paint);
            this.firstPageY += 30;
            return;
        }
        startPageTwo(pdfDocument, page);
        this.isLoaded = true;
        this.isnewPageDisply = true;
        Canvas canvas2 = this.pageCanvas;
        int i5 = this.leftMargin;
        canvas2.drawLine(i5, this.secondPageY + 15, i5 + 500, this.secondPageY + 15, paint);
        this.secondPageY += 30;
    }

    /**
     * The i colour is for the header and i2 for the entries. A null or empty list draws nothing.
     */
    public final void drawLanguages(Canvas canvas, int i, PdfDocument pdfDocument, PdfDocument.Page page, int i2) {
        ArrayList<String> arrayList = this.languageVal;
        if (arrayList == null || arrayList.isEmpty()) {
            return;
        }
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(this.headerTextSize);
        paint.setColor(i);
        paint.setLetterSpacing(0.2f);
        paint.setTypeface(selectTypeface());
        this.firstPageY += 20;
        // The 20-unit lead-in is added before the test, so the header stays on page one only if
        // firstPageY was at most 890 on entry (940 - 30 - 20).
        if (this.firstPageY <= this.pageBottomLimit - 30 && !this.isnewPageDisply) {
            canvas.drawText("LANGUAGE EXPERTISE", this.leftMargin, this.firstPageY, paint);
            this.firstPageY += 15;
        } else {
            startPageTwo(pdfDocument, page);
            this.isLoaded = true;
            this.secondPageY += 20;
            this.pageCanvas.drawText("LANGUAGE EXPERTISE", 30.0f, this.secondPageY, paint);
            this.isnewPageDisply = true;
            this.secondPageY += 15;
        }
        for (int i3 = 0; i3 < this.languageVal.size(); i3++) {
            TextPaint textPaint = new TextPaint(1);
            textPaint.setColor(i2);
            textPaint.setTextSize(this.bodyTextSize2);
            textPaint.setTypeface(selectTypeface());
            textPaint.setLetterSpacing(0.1f);
            // Each language is prefixed with a bullet and wrapped at 500. Only the starting y is
            // compared with the limit, not the layout's height.
            StaticLayout staticLayout = new StaticLayout(EditTextHelper.builderOf("•  ").append(this.languageVal.get(i3)).toString(), textPaint, 500, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
            this.firstPageY += 5;
            if (this.firstPageY <= this.pageBottomLimit && !this.isnewPageDisply) {
                canvas.save();
                EditTextHelper.drawLayoutAt(canvas, this.leftMargin, this.firstPageY, staticLayout, canvas);
                this.firstPageY += staticLayout.getHeight();
            } else {
                startPageTwo(pdfDocument, page);
                this.isLoaded = true;
                this.secondPageY += 5;
                this.isnewPageDisply = true;
                StaticLayout staticLayout2 = new StaticLayout(EditTextHelper.builderOf("•  ").append(this.languageVal.get(i3)).toString(), textPaint, this.pageCanvas.getWidth() - 30, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                this.pageCanvas.save();
                this.pageCanvas.translate(30.0f, this.secondPageY);
                staticLayout2.draw(this.pageCanvas);
                this.pageCanvas.restore();
                this.secondPageY += staticLayout2.getHeight();
            }
        }
        // No rule line follows this section, only a 20-unit gap.
        if (this.firstPageY <= this.pageBottomLimit && !this.isnewPageDisply) {
            this.firstPageY += 20;
            return;
        }
        startPageTwo(pdfDocument, page);
        this.isLoaded = true;
        this.isnewPageDisply = true;
        this.secondPageY += 20;
    }

    /**
     * The i colour is for the header and divider, i3 for titles, and i2 for dates and
     * descriptions. A null or empty title list draws nothing.
     */
    public final void drawProjects(Canvas canvas, int i, PdfDocument pdfDocument, PdfDocument.Page page, int i2, int i3) {
        ArrayList<String> arrayList = this.projectTitleVal;
        if (arrayList == null || arrayList.isEmpty()) {
            return;
        }
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTypeface(selectTypeface());
        paint.setTextSize(this.headerTextSize);
        paint.setLetterSpacing(0.2f);
        paint.setColor(i);
        if (this.firstPageY <= this.pageBottomLimit - 30 && !this.isnewPageDisply) {
            this.firstPageY += 5;
            canvas.drawText("PROJECT", this.leftMargin, this.firstPageY, paint);
            this.firstPageY += 5;
        } else {
            startPageTwo(pdfDocument, page);
            this.isLoaded = true;
            this.secondPageY += 5;
            this.pageCanvas.drawText("PROJECT", 30.0f, this.secondPageY, paint);
            this.isnewPageDisply = true;
            this.secondPageY += 5;
        }
        // Date and description lists are read at the title index, so each must be at least as long
        // as projectTitleVal. Every title gets a date and a description line.
        for (int i4 = 0; i4 < this.projectTitleVal.size(); i4++) {
            Paint paint2 = new Paint();
            paint2.setTextAlign(Paint.Align.LEFT);
            paint2.setTypeface(selectTypeface());
            paint2.setTextSize(this.bodyTextSize);
            paint2.setColor(i3);
            paint2.setLetterSpacing(0.1f);
            if (this.firstPageY <= this.pageBottomLimit - 30 && !this.isnewPageDisply) {
                this.firstPageY += 25;
                canvas.drawText(EditTextHelper.builderOf("-> ").append(this.projectTitleVal.get(i4)).toString(), this.leftMargin, this.firstPageY, paint2);
            } else {
                startPageTwo(pdfDocument, page);
                this.isLoaded = true;
                this.isnewPageDisply = true;
                this.secondPageY += 25;
                this.pageCanvas.drawText(EditTextHelper.builderOf("-> ").append(this.projectTitleVal.get(i4)).toString(), 30.0f, this.secondPageY, paint2);
            }
            Paint paint3 = new Paint();
            paint3.setTextAlign(Paint.Align.RIGHT);
            paint3.setTypeface(selectTypeface());
            paint3.setTextSize(this.bodyTextSize2);
            paint3.setColor(i2);
            paint3.setLetterSpacing(0.1f);
            if (this.firstPageY <= this.pageBottomLimit - 30 && !this.isnewPageDisply) {
                // The date is right-aligned 15 from the edge, 8 below the title baseline.
                this.firstPageY += 8;
                canvas.drawText(this.projectDateVal.get(i4), canvas.getWidth() - 15, this.firstPageY, paint3);
            } else {
                startPageTwo(pdfDocument, page);
                this.isLoaded = true;
                this.isnewPageDisply = true;
                this.secondPageY += 8;
                this.pageCanvas.drawText(this.projectDateVal.get(i4), this.pageCanvas.getWidth() - 15, this.secondPageY, paint3);
            }
            TextPaint textPaint = new TextPaint(1);
            textPaint.setTextSize((int) this.bodyTextSize2);
            textPaint.setLetterSpacing(0.1f);
            textPaint.setTypeface(selectTypeface());
            textPaint.setColor(i2);
            // Added before the fit test. The description may end up to 10 past pageBottomLimit.
            this.firstPageY += 5;
            StaticLayout staticLayout = new StaticLayout(this.projectDescriptionVal.get(i4), textPaint, 392, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
            if (EditTextHelper.heightWithOffsets(staticLayout, this.firstPageY, 3) <= this.pageBottomLimit + 10 && !this.isnewPageDisply) {
                canvas.save();
                EditTextHelper.drawLayoutAt(canvas, this.leftMargin, this.firstPageY, staticLayout, canvas);
                this.firstPageY += staticLayout.getHeight();
                staticLayout.getHeight();
            } else {
                startPageTwo(pdfDocument, page);
                this.isLoaded = true;
                this.isnewPageDisply = true;
                StaticLayout staticLayout2 = new StaticLayout(this.projectDescriptionVal.get(i4), textPaint, this.pageCanvas.getWidth() - 30, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                this.secondPageY += 5;
                this.pageCanvas.save();
                this.pageCanvas.translate(30.0f, this.secondPageY);
                staticLayout2.draw(this.pageCanvas);
                this.pageCanvas.restore();
                this.secondPageY += staticLayout2.getHeight();
                staticLayout2.getHeight();
            }
        }
        if (this.firstPageY <= this.pageBottomLimit && !this.isnewPageDisply) {
            int i5 = this.leftMargin;
            canvas.drawLine(i5, this.firstPageY + 15, i5 + 500, this.firstPageY + 15, paint);
            this.firstPageY += 25;
            return;
        }
        startPageTwo(pdfDocument, page);
        this.isLoaded = true;
        this.isnewPageDisply = true;
        Canvas canvas2 = this.pageCanvas;
        // On page two the rule spans from 30 to width minus 30 and sits 10 below the cursor
        // instead of 15.
        canvas2.drawLine(30.0f, this.secondPageY + 10, canvas2.getWidth() - 30, this.secondPageY + 10, paint);
        this.secondPageY += 25;
    }

}
