package obrolin.com.cvbuilder;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.ColorUtils;

import app.support.image.loading.ImageRequestHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.snackbar.Snackbar;

import common.app.draw.util.EditTextHelper;
import common.app.drawing.util.CanvasUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * All layout, colour and text-size state lives in public mutable fields, so the static helpers
 * that receive the activity can read and change it directly.
 *
 * Lays out CV sections onto PdfDocument page canvases. Four vertical cursors, and flags marking
 * which pages are full or started, decide where each heading and item goes.
 */
public class CVPageActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    // ═══════════════════════════════════════════════════════════════════════════
    // UI components
    // ═══════════════════════════════════════════════════════════════════════════
    public Button     detailColorButton, headingColorButton, exportButton, subHeadingColorButton;
    public TextView   headingSizeText, subtitleText, subHeadingSizeText;
    public TextView   personalDetailsLabel, accountInfoLabel, availabilityText;
    public ImageView  template4Image, template5Image, template9Image, template7Image, template8Image, template6Image;
    public ImageView  template10Image, template1Image, headerImage, headerLogo, template2Image;
    public ImageView  template13Image, template3Image;
    public ShapeableImageView profileImage;
    public LinearLayout fontSizeLayout;
    public Bitmap photoBitmap;

    public SeekBar headingSizeSeekBar, subHeadingSizeSeekBar, headingGapSeekBar, detailSizeSeekBar, subHeadingGapSeekBar;

    // ═══════════════════════════════════════════════════════════════════════════
    // PDF pages and canvases
    // ═══════════════════════════════════════════════════════════════════════════
    public PdfDocument.PageInfo firstPageInfo, secondPageInfo, thirdPageInfo, fourthPageInfo, fifthPageInfo, sixthPageInfo;
    public PdfDocument.Page firstPage, secondPage, thirdPage, fourthPage, fifthPage, sixthPage;
    public Canvas firstPageCanvas, secondPageCanvas, thirdPageCanvas, fourthPageCanvas, fifthPageCanvas, sixthPageCanvas;
    /**
     * These are two independent PdfDocument instances. Each holds its own pages and has to be
     * closed on its own.
     */
    public PdfDocument pdfDocument, secondPdfDocument;

    // ═══════════════════════════════════════════════════════════════════════════
    // CV data
    // ═══════════════════════════════════════════════════════════════════════════
    /**
     * Header values are drawn as given. textNameVal must be set before drawResumePage, because it
     * is drawn without a check.
     */
    public String textNameVal, imagePathValueForCV, designationVal, mailVal, phoneVal, dateOfBirthVal, nationalityVal, webSiteVal, linkedInVal;
    public String facebookVal, twitterVal, githubVal, marriedStatusVal, materialStatusVal, addressVal, objectivesVal;

    public ArrayList<String> achievementVal , projectTitleVal, projectDateVal, projectDescriptionVal;
    public ArrayList<String> languageVal, interestVal, certificationVal, skillsVal, activitiesVal;

    public ArrayList<String> experienceCompanyNameVal, experienceDetailVal , publicationUrl;
    public ArrayList<String>  publicationDetailVal, publicationVal, experienceYearVal, experienceRoleOrTitleVal;

    /**
     * These are parallel lists in which index i across the lists is one entry. The string "-"
     * marks a field to skip.
     */
    // Skill levels (as numeric strings) and skill names, index-aligned
    public ArrayList<String> educationYearVal, educationDegreeVal, educationSchoolNameVal, educationScoreVal , seekBarSkill;

    public int id;

    // ═══════════════════════════════════════════════════════════════════════════
    // Drawing state flags
    // ═══════════════════════════════════════════════════════════════════════════
    /**
     * Cleared, together with isLoaded, when template 9, 10, 11 or 12 is tapped.
     */
    public boolean secondPageStarted, thirdPageStarted, drawingOnNewPage;
    //define variables for full page location of cursor and detect
    /**
     * Once one of these flags is set, the fit test for its canvas fails for the rest of the
     * layout, so later blocks go to the next canvas even if its cursor is still above the limit.
     */
    //page end detection for page 3
    public boolean firstPageFull, secondPageFull, thirdPageFull;
    // Column break flags
    /**
     * Once a *Full flag is set, the matching placement test can only pass through the "next cursor
     * past the limit" half. Later sections then skip that cursor. The flags are never cleared
     * here.
     */
    public boolean firstColumnBreak, isExportingPdf, isLoaded;
    // Whether the accent sidebar has already been drawn on each extra page canvas
    /**
     * One flag per extra canvas: firstPageCanvas, secondPageCanvas, thirdPageCanvas. pageCanvas
     * gets no accent bar from these methods.
     */
    public boolean accentBarDrawn1 = false;
    /**
     * The same once-per-canvas guard as accentBarDrawn1, for secondPageCanvas. It is only ever set
     * to true here.
     */
    public boolean accentBarDrawn2 = false;
    /**
     * The same once-per-canvas guard, for thirdPageCanvas.
     */
    public boolean accentBarDrawn3 = false;

    // ═══════════════════════════════════════════════════════════════════════════
    // Font & layout state
    // ═══════════════════════════════════════════════════════════════════════════

    public int selectedFontIndex = 0;
    public int bottomY = 0;
    public int columnStartX = 0;
    /**
     * There are fifteen entries, so any index into this array must stay within 0–14. Reordering or
     * inserting names changes which font an existing index picks. selectedFontIndex starts at 0,
     * which is "Default".
     */
    public String[] fontNames = {
            "Default", "play", "cantarell", "alef", "cabin",
            "basic", "Helvetica", "monospace", "sans light",
            "cario light", "arial", "Roboto", "acem", "padauk", "lora"
    };

    // Colors
    /**
     * Heading text color on the band designs 4, 5 and 6.
     */
    public int accentColor, headingColor, textColor, dividerColor, highlightTextColor;
    public int bandColor, backgroundColor, sidebarColor, subHeadingColor;

    // Vertical positions
    public int nameY, designationY, contactY, addressY, objectivesY, experienceY, educationY;
    public int projectsY, skillsY, languagesY, interestsY, certificationsY, activitiesY, achievementsY;
    public int publicationsY, personalDetailsY, accountInfoY, photoY, sidebarY, footerY, headerY;
    /**
     * Cursor on the overflow page, kept apart from firstPageY.
     */
    public int cursorY, secondPageY, thirdPageY, fourthPageY, lastLineY;

    // Horizontal positions and widths
    public int nameX, designationX, contactX, addressX, objectivesX, experienceX, educationX;
    public int projectsX, skillsX, languagesX, interestsX, certificationsX, activitiesX, achievementsX;
    public int publicationsX, personalDetailsX, accountInfoX, photoX, sidebarX, footerX, headerX;
    public int cursorX, leftMargin, rightMargin, template7HeadingColor, columnWidth;

    // Counters
    public int sectionIndex, rowIndex, itemIndex, lineCount;
    public int experienceCount, educationCount, projectCount, skillCount;

    // Column geometry
    public int firstColumnY, secondColumnY, firstColumnX, secondColumnX, sidebarWidth, sidebarHeight;

    // ═══════════════════════════════════════════════════════════════════════════
    // Page dimensions
    // ═══════════════════════════════════════════════════════════════════════════
    /**
     * PdfDocument sizes are in PostScript points, so the default page is 650 by 900 points.
     *
     * Page size for documentOne. pageWidth2 and pageHeight2 are the page size for documentTwo.
     */
    public int pageWidth = 650;
    /**
     * PdfDocument page sizes are in PostScript points (1/72 inch), so pages started here are 700
     * by 1000 points.
     */
    public int pageWidth2 = 700;
    public int pageHeight = 900;
    public int pageHeight2 = 1000;
    public int centerX = 355;

    // ═══════════════════════════════════════════════════════════════════════════
    // Font sizes
    // ═══════════════════════════════════════════════════════════════════════════
    /**
     * Sizes of the active template. A slider updates one of these together with the template's own
     * field. A template tap overwrites all three from that template's fields.
     *
     * Text sizes double as pixel offsets when the Y cursors move, so changing a size also changes
     * the vertical spacing.
     */
    public float headingTextSize    = 15.0F;
    public float subHeadingTextSize = 14.0F;

    // Section heading sizes
    public float objectivesHeadingSize      = 16.0F;
    public float experienceHeadingSize      = 16.0F;
    public float educationHeadingSize       = 16.0F;
    public float projectsHeadingSize        = 16.0F;
    public float skillsHeadingSize          = 16.0F;
    public float languagesHeadingSize       = 16.0F;
    public float interestsHeadingSize       = 16.0F;
    public float certificationsHeadingSize  = 16.0F;
    public float activitiesHeadingSize      = 16.0F;
    public float achievementsHeadingSize    = 16.0F;
    public float publicationsHeadingSize    = 16.0F;
    public float personalDetailsHeadingSize = 16.0F;
    public float contactHeadingSize         = 16.0F;

    // Section body sizes
    public float objectivesTextSize = 14.0F;
    public float experienceTextSize = 14.0F;
    public float educationTextSize  = 14.0F;
    public float projectsTextSize   = 14.0F;
    public float skillsTextSize     = 14.0F;
    public float languagesTextSize  = 14.0F;
    public float interestsTextSize  = 14.0F;

    // Entry title sizes
    public float experienceTitleTextSize    = 15.0F;
    public float educationTitleTextSize     = 15.0F;
    public float projectTitleTextSize       = 15.0F;
    public float publicationTitleTextSize   = 15.0F;
    public float certificationTitleTextSize = 15.0F;
    public float designationTextSize        = 14.0F;

    // Entry detail sizes
    public float experienceDateTextSize    = 12.0F;
    public float educationDateTextSize     = 12.0F;
    public float projectDateTextSize       = 12.0F;
    public float experienceDetailTextSize  = 12.0F;
    public float projectDetailTextSize     = 12.0F;
    public float publicationDetailTextSize = 12.0F;
    public float contactTextSize           = 12.0F;
    public float personalDetailsTextSize   = 12.0F;
    public float certificationsTextSize    = 13.0F;
    public float activitiesTextSize        = 13.0F;
    public float achievementsTextSize      = 13.0F;
    public float publicationsTextSize      = 13.0F;
    public float footerTextSize            = 12.0F;

    // ═══════════════════════════════════════════════════════════════════════════
    // Page limits and column layout
    // ═══════════════════════════════════════════════════════════════════════════
    /**
     * pageBottomLimit (850) drives column advancing. pageBottomLimit2 (940) drives the section
     * overflow tests.
     *
     * A cursor counts as past the page bottom only when it is strictly greater than this. A
     * baseline of exactly 850 is still drawn on the current canvas.
     */
    public int pageBottomLimit  = 850;
    /**
     * Sections test against offsets from this value. With 940, activities and certificates headers
     * need y ≤ 840, project headers, titles and dates need ≤ 910, and project descriptions may end
     * at 950.
     */
    public int pageBottomLimit2 = 940;
    public int lineHeight       = 14;
    public float template9DetailSize = 13;
    /**
     * This spacing is added on top of half the text size on every heading and body line advance.
     *
     * Only half of this, 7 units with the default, is added as the gap before each list item.
     */
    public int lineSpacing = 14;
    // Vertical write positions on the current page and on its overflow canvases
    /**
     * Baseline cursor on the first page. Some steps advance it before the fit test, so it also
     * grows when the item then moves to page two.
     *
     * Y cursors, one per canvas: firstPageY for the canvas passed in, secondPageY for
     * firstPageCanvas, thirdPageY for secondPageCanvas and fourthPageY for thirdPageCanvas. The
     * cursors are numbered by page, the canvas passed in being page one.
     */
    public int firstPageY;
    public int template2HeadingColor;
    public int pageRowCount;

    /**
     * These are shared layout cursors and margins. They are written by one draw method and read by
     * the next, so call order matters.
     */
    public int lightColor;
    public Bitmap profileBitmap;
    // Canvas of the overflow page opened by startPageTwo
    public Canvas pageCanvas;  // globally accessible

    public int mainColumnY;

    // -------------------------------------------------------------------------
// CONTACT BLOCK
// -------------------------------------------------------------------------

    int firstY = 0;
    public ImageView firstImageView;
    public ImageView secondImageView;
    public ImageView thirdImageView;
    public ImageView fourthImageView;
    public Button actionButton;
    public TextView titleTextView;
    public int lineOffset;
    /**
     * Once true, every later item in every section goes to pageCanvas. Nothing here sets it back
     * to false, so content never returns to the first page.
     */
    public boolean isNewPageDisplayed;
    public float headerTextSize = 15.0f;
    public TextView subHeadingGapText, headingGapText;
    public ImageView template12Image, template11Image;

    // ================= PDF =================
    public PdfDocument.Page currentPage;
    public int bottomY2 = 0;

    // ================= COLORS =================
    public int themeColor, gapColor, imageColor, imageColor1;
    public int itemSpacing;
    public int fontIndex=0, defaultPadding=20;
    public ImageView headerImageView, headerImageView2, gitHubIcon, sideIconView;
    public TextView headerViewMain;
    public Button shareAsButton;
    public int startXPosition = 0, startYPosition = 0, secondStartYPosition = 0;
    public String[] fonts = {"Default", "play", "cantarell",
            "alef", "cabin", "basic", "Helvetica", "monospace",
            "sans light", "cario light", "arial", "Roboto", "acem", "padauk",
            "lora"};

    public float contentTextSizeDefault = 15.0f;
    public float bigTextSizeDefault = 12.0f;

    public int startX, startYBottom, mGap1, bannerRightContactY, startYLeft, startYRight, positionForColumn, startYHdr, voyagerGoldDark, bannerColor;
    //COLORS
    public int primaryColorDark, secondaryColor, secondaryColorLightest, lineColor, boxBackColor, headingBarColor, footerColor, footerTextColor, subtitleColor;
    //FLAGS
    public boolean secondColumnBreak;

    public int template10HeadingColor;

    public int columnIndex;
    public int template9HeadingColor;
    public int template12HeadingColor, contentRight;
    public float sectionSpacing = 15.0F;
    public float mediumTextSize = 13.0F;
    public int template11HeadingColor;
    public int sectionGap, itemGap;

    public int selectedLayout;
    public int selectedTheme;
    public int imageWidth;
    public int imageHeight;
    public PdfDocument.PageInfo pageTwoInfo;
    public int sectionCount;
    public PdfDocument.Page pageTwo;
    public int template16HeadingColor;

    public int sidebarBaseY = 0;

    public int template17HeadingColor;
    public int template18HeadingColor;

    public ImageView addProject, removePic;
    public ShapeableImageView imageProfileHolder;
    public int highlightTextColor1;
    public int template3HeadingColor;
    public int accentBorder;
    public int template8HeadingColor;
    public Canvas canvasOne;
    public Canvas canvasTwo;
    public PdfDocument.PageInfo pageInfoOne, pageInfoTwo;
    public PdfDocument.Page documentTwoPage;
    public int headingColor2;
    public int highlightColor;
    public int linkColor;
    public PdfDocument documentOne, documentTwo;
    public int columnStartY=0;

    public int headerRightContactY;

    public int rectLightTwoColor, rectDarkTwoColor;
    public TextView detailSizeText;
    public TextView inactiveView;
    /**
     * Heading size of each template, 1–13. The
     * heading slider writes one of these as 12f + progress / 2f. A template tap copies its value
     * into headingTextSize.
     */
    public float template1HeadingSize = 16f, template2HeadingSize = 16f, template3HeadingSize = 16f;
    public float template4HeadingSize = 16f, template5HeadingSize = 16f, template6HeadingSize = 16f;
    public float template7HeadingSize = 16f, template8HeadingSize = 16f, template9HeadingSize = 16f;
    public float template10HeadingSize = 16f, template11HeadingSize = 16f, template12HeadingSize = 16f;
    public float template13HeadingSize = 16f;
    /**
     * Sub-heading size of each template, 1–13. Templates 8–12 start
     * at 15f and the rest at 14f.
     */
    public float template1SubHeadingSize = 14f, template2SubHeadingSize = 14f, template3SubHeadingSize = 14f, template4SubHeadingSize = 14f;
    public float template5SubHeadingSize = 14f, template6SubHeadingSize = 14f, template7SubHeadingSize = 14f;
    public float template8SubHeadingSize = 15f, template9SubHeadingSize = 15f, template10SubHeadingSize = 15f;
    public float template11SubHeadingSize = 15f, template12SubHeadingSize = 15f;
    public float template13SubHeadingSize = 14f;
    /**
     * Detail size of each template, 1–13. Those of templates 9, 12 and 13 are declared apart.
     */
    public float template1DetailSize = 12f, template2DetailSize = 12f, template3DetailSize = 12f;
    public float template4DetailSize = 12f, template5DetailSize = 12f, template6DetailSize = 12f;
    public float template7DetailSize = 12f, template8DetailSize = 12f;
    public float template10DetailSize = 13f, template11DetailSize = 13f;
    /**
     * These hold colour ints read from resources in onCreate, not sizes or gaps.
     */
    public int rectLightColor;
    //define colors to display buttons for control on colors of CV to be printed
    /**
     * Heading colour of each template, 1–13. Some are declared elsewhere in the class.
     */
    public int template1HeadingColor, template4HeadingColor;
    public int template5HeadingColor, template6HeadingColor;
    public int template13HeadingColor;
    /**
     * Those of 14–20 are passed to the heading colour picker only when selectedItem is 14–20.
     */
    public int template14HeadingColor, template15HeadingColor;
    public int template19HeadingColor;
    public int template20HeadingColor;
    /**
     * Sub-heading colour of each template, 1–13. Those of 14–20 reach the sub-heading picker only
     * when selectedItem is 14–20.
     */
    public int template1SubHeadingColor, template2SubHeadingColor, template3SubHeadingColor, template4SubHeadingColor, template5SubHeadingColor, template6SubHeadingColor;
    public int template7SubHeadingColor, template8SubHeadingColor, template9SubHeadingColor, template13SubHeadingColor, template14SubHeadingColor, template15SubHeadingColor;
    public int template16SubHeadingColor, template17SubHeadingColor, template18SubHeadingColor, template19SubHeadingColor, template20SubHeadingColor, template10SubHeadingColor, template11SubHeadingColor, template12SubHeadingColor;
    /**
     * detailColorN is the detail colour of template N, for N from 1 to 13.
     */
    public int detailColor1, detailColor2, detailColor3;
    public int detailColor4, detailColor5, detailColor6;
    public int detailColor7, detailColor8, detailColor9;
    public int detailColor10, detailColor11, detailColor12;
    public int detailColor13;
    /**
     * detailColor14–detailColor20 are passed to the detail colour picker only when
     * selectedItem is 14–20.
     */
    public int detailColor14, detailColor15, detailColor16;
    public int detailColor17, detailColor18, detailColor19, detailColor20;
    /**
     * Detail size of the active template, the third of the sizes declared with headingTextSize.
     */
    public float detailTextSize = 12f;
    public int marginX;

    public float template12DetailSize = 13;

    public float headingSize = 15;
    public int headerGap;
    public int marginTop;
    public int sectionOffset;

    public TextView previewTextView;
    public int currentPageNumber;
    public int primaryTextColor;
    public boolean fourthPageStarted;
    public boolean accentBarDrawn = false;

    //    Cv overall utilities sizes
    private final int marginGap = 15;
    public int selectedLanguage;
    public TextView statusText;

    public ImageView thumbnailImage;

    public int marginLeft;         // Y marker on thirdPageCanvas
    public int recordCount;
    public TextView textView;
    public int pageCounter;
    public ImageView profilePic;
    /**
     * Editor screen for choosing one of thirteen CV templates and tuning its heading, sub-heading and
     * detail sizes, its gaps and its colours. selectedItem (1–13) names the active template. Every
     * slider and colour button dispatches on it, so each template keeps its own settings.
     */
    public int selectedItem;
    public float template13DetailSize = 12f;

    /* ── Static entry point that fills the page with the CV fields ── */
    public static void callDisplayAllFields(CVPageActivity activity) {
        // This static method only delegates to the instance. A null activity throws
        // NullPointerException here.
        activity.displayAllFields();
    }

    /* ── Hide the CV content and show the empty-state prompt ── */
    public static void showEmptyStateAndHideContent(CVPageActivity activity) {
        // GONE drops the content from layout so the empty-state text can take its space, while the
        // labels below only go INVISIBLE and keep theirs. Every view touched here must already be
        // bound, or the call throws NullPointerException.
        activity.fontSizeLayout.setVisibility(View.GONE);
        activity.availabilityText.setVisibility(View.VISIBLE);
        activity.headingSizeText.setVisibility(View.INVISIBLE);
        activity.subHeadingSizeText.setVisibility(View.INVISIBLE);
        activity.detailSizeText.setVisibility(View.INVISIBLE);
        activity.subHeadingGapText.setVisibility(View.INVISIBLE);
        activity.headingGapText.setVisibility(View.INVISIBLE);
    }

    /* ── Fill the page: show the template's size, gap and colour controls ── */
    public void displayAllFields() {
        showContent();
    }

    // Draws the "Skills" heading and one row per skill with five level boxes,
    // switching to another page canvas when the current one has no room left.
    public final void drawSkills(Canvas canvas, int pageWidth, int headingColor, final PdfDocument document, final PdfDocument.Page page, int skillTextColor, int cvDesign) {
        // With a null or empty list, nothing is drawn, and advanceHeadingLine and advanceColumn are not
        // called either.
        if (skillsVal != null && !skillsVal.isEmpty()) {

            Paint timelinePaint;

            Typeface skillsFontType;
            // The same Paint draws both the heading text and the rule line under it, so the rule
            // takes the heading color.
            Paint skillsPaint = new Paint();
            skillsPaint.setTextSize(headingTextSize);
            skillsFontType = selectTypeface();
            skillsPaint.setTypeface(skillsFontType);

            // Accent color for accent bar sidebar
            Paint accentPaint = new Paint();
            // Used only for the cvDesign 2 sidebar.
            accentPaint.setColor(Color.rgb(0xFF, 0xD7, 0x00));

            int textBoxWidth;

            // A cursor already past pageBottomLimit counts its canvas as used up, so the check
            // falls through to the next canvas. The heading check uses the cursor alone, not the
            // heading's height.
            if ((firstPageY <= pageBottomLimit && firstPageFull == false) || (secondPageY > pageBottomLimit)) {
                if ((secondPageY <= pageBottomLimit && secondPageFull == false) || thirdPageY > pageBottomLimit) {
                    if (thirdPageY > pageBottomLimit || thirdPageFull == true) {
                        startThirdColumnPage(document);

                        thirdPageStarted = true;
                        thirdPageFull = true;

                        // Theme-specific heading for third page
                        if (cvDesign == 4 || cvDesign == 5 || cvDesign == 6) {
                            Paint bandPaint = common.graphics.pdf.helper.EditTextHelper.createBandPaint(headingColor);
                            thirdPageCanvas.drawRect(12, fourthPageY - (headingTextSize), thirdPageCanvas.getWidth() - 15, fourthPageY + (headingTextSize), bandPaint);
                            skillsPaint.setColor(highlightTextColor);
                            // The int cursor takes a float step, and the compound assignment
                            // truncates it: 15 / 2 = 7.5 moves the cursor by 7. With the extra 5
                            // below, a band heading advances the cursor by 12 in total.
                            fourthPageY += (headingTextSize) / 2;
                            skillsPaint.setTextAlign(Paint.Align.CENTER);
                            thirdPageCanvas.drawText("Skills", thirdPageCanvas.getWidth() / 2, fourthPageY, skillsPaint);
                            fourthPageY += 5;
                        } else {
                            // Accent design sidebar for third page
                            if (cvDesign == 2 && !accentBarDrawn3) {
                                thirdPageCanvas.drawRect(0, 0, 15, thirdPageCanvas.getHeight(), accentPaint);
                                accentBarDrawn3 = true;
                            }

                            skillsPaint.setColor(headingColor);
                            skillsPaint.setTextAlign(Paint.Align.LEFT);
                            thirdPageCanvas.drawText("Skills", leftMargin, fourthPageY, skillsPaint);
                            // Truncated as above, so a plain heading advances the cursor by 7. The
                            // rule line is then drawn at the new y.
                            fourthPageY += (headingTextSize) / 2;
                            // The rule ends 15 short of pageWidth, not of this canvas's own width.
                            thirdPageCanvas.drawLine(leftMargin, fourthPageY, pageWidth - 15, fourthPageY, skillsPaint);
                        }
                        // Rows wrap to this width minus 20 and keep it even if they later land on
                        // a different canvas. For example, a canvas 595 wide gives a wrap width of
                        // 525.
                        textBoxWidth = thirdPageCanvas.getWidth() - 50;

                    } else {

                        // Theme-specific heading for the current page (normal flow)
                        if (cvDesign == 4 || cvDesign == 5 || cvDesign == 6) {
                            Paint bandPaint = common.graphics.pdf.helper.EditTextHelper.createBandPaint(headingColor);
                            canvas.drawRect(12, firstPageY - (headingTextSize), canvas.getWidth() - 15, firstPageY + (headingTextSize), bandPaint);
                            skillsPaint.setColor(highlightTextColor);
                            firstPageY += (headingTextSize) / 2;
                            canvas.drawText("Skills", common.graphics.pdf.helper.EditTextHelper.alignedTextX(skillsPaint, Paint.Align.CENTER, canvas, 2), firstPageY, skillsPaint);
                            firstPageY += 5;
                        } else {
                            skillsPaint.setColor(headingColor);
                            skillsPaint.setTextAlign(Paint.Align.LEFT);
                            canvas.drawText("Skills", leftMargin, firstPageY, skillsPaint);
                            firstPageY += (headingTextSize) / 2;
                            canvas.drawLine(leftMargin, firstPageY, pageWidth - 15, firstPageY, skillsPaint);
                        }
                        textBoxWidth = canvas.getWidth() - 50;
                    }

                } else {
                    advanceSecondPage(document);

                    secondPageStarted = true;
                    secondPageFull = true;

                    // Theme-specific heading for second page
                    if (cvDesign == 4 || cvDesign == 5 || cvDesign == 6) {
                        Paint bandPaint = common.graphics.pdf.helper.EditTextHelper.createBandPaint(headingColor);
                        secondPageCanvas.drawRect(12, thirdPageY - (headingTextSize), secondPageCanvas.getWidth() - 15, thirdPageY + (headingTextSize), bandPaint);
                        skillsPaint.setColor(highlightTextColor);
                        thirdPageY += (headingTextSize) / 2;
                        skillsPaint.setTextAlign(Paint.Align.CENTER);
                        secondPageCanvas.drawText("Skills", secondPageCanvas.getWidth() / 2, thirdPageY, skillsPaint);
                        thirdPageY += 5;
                    } else {
                        // Accent design sidebar for second-page header
                        if (cvDesign == 2 && !accentBarDrawn2) {
                            secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), accentPaint);
                            accentBarDrawn2 = true;
                        }

                        skillsPaint.setColor(headingColor);
                        skillsPaint.setTextAlign(Paint.Align.LEFT);
                        secondPageCanvas.drawText("Skills", leftMargin, thirdPageY, skillsPaint);
                        thirdPageY += (headingTextSize) / 2;
                        secondPageCanvas.drawLine(leftMargin, thirdPageY, pageWidth - 15, thirdPageY, skillsPaint);
                    }
                    textBoxWidth = secondPageCanvas.getWidth() - 50;
                }

            } else {
                // This runs for every heading or row routed to firstPageCanvas, not only the first
                // one.
                advanceFirstPage(document, page);

                firstColumnBreak = true;
                firstPageFull = true;

                // Theme-specific heading for first-page column break
                if (cvDesign == 4 || cvDesign == 5 || cvDesign == 6) {
                    Paint bandPaint = common.graphics.pdf.helper.EditTextHelper.createBandPaint(headingColor);
                    firstPageCanvas.drawRect(12, secondPageY - (headingTextSize), firstPageCanvas.getWidth() - 15, secondPageY + (headingTextSize), bandPaint);
                    skillsPaint.setColor(highlightTextColor);
                    secondPageY += (headingTextSize) / 2;
                    skillsPaint.setTextAlign(Paint.Align.CENTER);
                    firstPageCanvas.drawText("Skills", firstPageCanvas.getWidth() / 2, secondPageY, skillsPaint);
                    secondPageY += 5;
                } else {
                    // Accent design sidebar for first-page header
                    if (cvDesign == 2 && !accentBarDrawn1) {
                        firstPageCanvas.drawRect(0, 0, 15, firstPageCanvas.getHeight(), accentPaint);
                        accentBarDrawn1 = true;
                    }

                    skillsPaint.setColor(headingColor);
                    skillsPaint.setTextAlign(Paint.Align.LEFT);
                    firstPageCanvas.drawText("Skills", leftMargin, secondPageY, skillsPaint);
                    secondPageY += (headingTextSize) / 2;
                    firstPageCanvas.drawLine(leftMargin, secondPageY, pageWidth - 15, secondPageY, skillsPaint);
                }
                textBoxWidth = firstPageCanvas.getWidth() - 50;
            }

            for (int i = 0; i < skillsVal.size(); i++) {

                TextPaint skillTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

                String skillName = skillsVal.get(i);
                // seekBarSkill must hold at least as many entries as skillsVal, and every entry
                // must be a decimal integer. Otherwise get or parseInt throws and the loop stops
                // partway through.
                String levelText = seekBarSkill.get(i);
                int level = Integer.parseInt(levelText);

                skillTextPaint.setColor(skillTextColor);
                skillTextPaint.setTypeface(selectTypeface());
                skillTextPaint.setTextSize(detailTextSize);

                // Initialize skills text layout
                StaticLayout skillsLayout = new StaticLayout(skillName, skillTextPaint, (textBoxWidth - 20), Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);

                // A fresh Paint each row starts in the default FILL style, so box 1 is always
                // filled. Reusing one Paint would carry over the last row's style: for any level
                // below 5 that is STROKE, which would leave the next row's box 1 outlined.
                timelinePaint = new Paint();
                timelinePaint.setColor(headingColor);

                // A row goes to a canvas only if its whole wrapped height fits above
                // pageBottomLimit. Otherwise the same cascade as the heading sends it on: the
                // canvas argument, then firstPageCanvas, then secondPageCanvas, then
                // thirdPageCanvas.
                if (((firstPageY + skillsLayout.getHeight()) <= pageBottomLimit && firstPageFull == false) || (secondPageY + skillsLayout.getHeight()) > pageBottomLimit) {
                    if (((secondPageY + skillsLayout.getHeight()) <= pageBottomLimit && secondPageFull == false) || (thirdPageY + skillsLayout.getHeight()) > pageBottomLimit) {
                        if ((thirdPageY + skillsLayout.getHeight()) <= pageBottomLimit && thirdPageFull == false) {
                            // Integer division gives a gap of 7 before each row.
                            firstPageY += lineSpacing / 2;
                            // The bullet's baseline sits at cursor + 12, level with the first line
                            // of the layout, whose top is at the cursor.
                            canvas.drawText("•  ", leftMargin + 10, firstPageY + detailTextSize, skillTextPaint);

                            // Level box 1
                            float boxLeft = canvas.getWidth() - 150;
                            // The box top is at cursor + 5, that is 12 − 7.
                            float boxTop = firstPageY + detailTextSize - 7;
                            float boxRight = canvas.getWidth() - 140;

                            common.graphics.pdf.helper.EditTextHelper.drawRatingBox(firstPageY, detailTextSize, 3.0F, canvas, boxLeft, boxTop, boxRight, timelinePaint);

                            // Each check sets the style for the next box, so box k (k = 2..5) is
                            // filled only when the level is at least k. Level 3 fills boxes 1 to 3
                            // and outlines 4 and 5. Levels 0 and 1 fill only box 1, and any level
                            // above 5 fills all five.
                            if (level < 2)
                                timelinePaint.setStyle(Paint.Style.STROKE);
                            else
                                timelinePaint.setStyle(Paint.Style.FILL);

                            // Level box 2
                            boxLeft = canvas.getWidth() - 130;
                            boxTop = firstPageY + detailTextSize - 7;
                            boxRight = canvas.getWidth() - 120;

                            common.graphics.pdf.helper.EditTextHelper.drawRatingBox(firstPageY, detailTextSize, 3.0F, canvas, boxLeft, boxTop, boxRight, timelinePaint);

                            if (level < 3)
                                timelinePaint.setStyle(Paint.Style.STROKE);
                            else
                                timelinePaint.setStyle(Paint.Style.FILL);

                            // Level box 3
                            boxLeft = canvas.getWidth() - 110;
                            boxTop = firstPageY + detailTextSize - 7;
                            boxRight = canvas.getWidth() - 100;

                            common.graphics.pdf.helper.EditTextHelper.drawRatingBox(firstPageY, detailTextSize, 3.0F, canvas, boxLeft, boxTop, boxRight, timelinePaint);

                            if (level < 4)
                                timelinePaint.setStyle(Paint.Style.STROKE);
                            else
                                timelinePaint.setStyle(Paint.Style.FILL);

                            // Level box 4
                            boxLeft = canvas.getWidth() - 90;
                            boxTop = firstPageY + detailTextSize - 7;
                            boxRight = canvas.getWidth() - 80;

                            common.graphics.pdf.helper.EditTextHelper.drawRatingBox(firstPageY, detailTextSize, 3.0F, canvas, boxLeft, boxTop, boxRight, timelinePaint);

                            if (level < 5)
                                timelinePaint.setStyle(Paint.Style.STROKE);
                            else
                                timelinePaint.setStyle(Paint.Style.FILL);

                            // Level box 5
                            canvas.drawRect(canvas.getWidth() - 70, firstPageY + detailTextSize - 7, canvas.getWidth() - 60, firstPageY + detailTextSize + 3, timelinePaint);

                            canvas.save();
                            common.graphics.pdf.helper.EditTextHelper.drawLayout(canvas, leftMargin + 10 + 15, firstPageY, skillsLayout, canvas);
                            firstPageY += skillsLayout.getHeight();

                        } else {
                            // This runs again for every row routed to thirdPageCanvas.
                            startThirdColumnPage(document);

                            thirdPageStarted = true;
                            thirdPageFull = true;

                            fourthPageY += lineSpacing / 2;
                            thirdPageCanvas.drawText("•  ", leftMargin + 10, fourthPageY + detailTextSize, skillTextPaint);

                            // Level box 1
                            float boxLeft = thirdPageCanvas.getWidth() - 150;
                            float boxTop = fourthPageY + detailTextSize - 7;
                            float boxRight = thirdPageCanvas.getWidth() - 140;

                            common.graphics.pdf.helper.EditTextHelper.drawRatingBox(fourthPageY, detailTextSize, 3.0F, thirdPageCanvas, boxLeft, boxTop, boxRight, timelinePaint);

                            if (level < 2)
                                timelinePaint.setStyle(Paint.Style.STROKE);
                            else
                                timelinePaint.setStyle(Paint.Style.FILL);

                            // Level box 2
                            boxLeft = thirdPageCanvas.getWidth() - 130;
                            boxTop = fourthPageY + detailTextSize - 7;
                            boxRight = thirdPageCanvas.getWidth() - 120;

                            common.graphics.pdf.helper.EditTextHelper.drawRatingBox(fourthPageY, detailTextSize, 3.0F, thirdPageCanvas, boxLeft, boxTop, boxRight, timelinePaint);

                            if (level < 3)
                                timelinePaint.setStyle(Paint.Style.STROKE);
                            else
                                timelinePaint.setStyle(Paint.Style.FILL);

                            // Level box 3
                            boxLeft = thirdPageCanvas.getWidth() - 110;
                            boxTop = fourthPageY + detailTextSize - 7;
                            boxRight = thirdPageCanvas.getWidth() - 100;

                            common.graphics.pdf.helper.EditTextHelper.drawRatingBox(fourthPageY, detailTextSize, 3.0F, thirdPageCanvas, boxLeft, boxTop, boxRight, timelinePaint);

                            if (level < 4)
                                timelinePaint.setStyle(Paint.Style.STROKE);
                            else
                                timelinePaint.setStyle(Paint.Style.FILL);

                            // Level box 4
                            boxLeft = thirdPageCanvas.getWidth() - 90;
                            boxTop = fourthPageY + detailTextSize - 7;
                            boxRight = thirdPageCanvas.getWidth() - 80;

                            common.graphics.pdf.helper.EditTextHelper.drawRatingBox(fourthPageY, detailTextSize, 3.0F, thirdPageCanvas, boxLeft, boxTop, boxRight, timelinePaint);

                            if (level < 5)
                                timelinePaint.setStyle(Paint.Style.STROKE);
                            else
                                timelinePaint.setStyle(Paint.Style.FILL);

                            // Level box 5
                            boxLeft = thirdPageCanvas.getWidth() - 70;
                            boxTop = fourthPageY + detailTextSize - 7;
                            boxRight = thirdPageCanvas.getWidth() - 60;

                            common.graphics.pdf.helper.EditTextHelper.drawRatingBox(fourthPageY, detailTextSize, 3.0F, thirdPageCanvas, boxLeft, boxTop, boxRight, timelinePaint);

                            thirdPageCanvas.save();
                            // The layout draws from its own origin, so the canvas is shifted to
                            // put the layout's top-left at the text column and cursor. restore
                            // undoes the shift before the next row's bullet and boxes are drawn.
                            thirdPageCanvas.translate(leftMargin + 10 + 15, fourthPageY);
                            skillsLayout.draw(thirdPageCanvas);
                            thirdPageCanvas.restore();
                            // Advancing by the full layout height keeps the next row below every
                            // wrapped line of this one.
                            fourthPageY += skillsLayout.getHeight();
                        }
                    } else {
                        // This runs again for every row routed to secondPageCanvas.
                        advanceSecondPage(document);

                        secondPageStarted = true;
                        secondPageFull = true;

                        thirdPageY += lineSpacing / 2;
                        secondPageCanvas.drawText("•  ", leftMargin + 10, thirdPageY + detailTextSize, skillTextPaint);

                        // Level box 1
                        float boxLeft = secondPageCanvas.getWidth() - 150;
                        float boxTop = thirdPageY + detailTextSize - 7;
                        float boxRight = secondPageCanvas.getWidth() - 140;

                        common.graphics.pdf.helper.EditTextHelper.drawRatingBox(thirdPageY, detailTextSize, 3.0F, secondPageCanvas, boxLeft, boxTop, boxRight, timelinePaint);

                        if (level < 2)
                            timelinePaint.setStyle(Paint.Style.STROKE);
                        else
                            timelinePaint.setStyle(Paint.Style.FILL);

                        // Level box 2
                        boxLeft = secondPageCanvas.getWidth() - 130;
                        boxTop = thirdPageY + detailTextSize - 7;
                        boxRight = secondPageCanvas.getWidth() - 120;

                        common.graphics.pdf.helper.EditTextHelper.drawRatingBox(thirdPageY, detailTextSize, 3.0F, secondPageCanvas, boxLeft, boxTop, boxRight, timelinePaint);

                        if (level < 3)
                            timelinePaint.setStyle(Paint.Style.STROKE);
                        else
                            timelinePaint.setStyle(Paint.Style.FILL);

                        // Level box 3
                        boxLeft = secondPageCanvas.getWidth() - 110;
                        boxTop = thirdPageY + detailTextSize - 7;
                        boxRight = secondPageCanvas.getWidth() - 100;

                        common.graphics.pdf.helper.EditTextHelper.drawRatingBox(thirdPageY, detailTextSize, 3.0F, secondPageCanvas, boxLeft, boxTop, boxRight, timelinePaint);

                        if (level < 4)
                            timelinePaint.setStyle(Paint.Style.STROKE);
                        else
                            timelinePaint.setStyle(Paint.Style.FILL);

                        // Level box 4
                        boxLeft = secondPageCanvas.getWidth() - 90;
                        boxTop = thirdPageY + detailTextSize - 7;
                        boxRight = secondPageCanvas.getWidth() - 80;

                        common.graphics.pdf.helper.EditTextHelper.drawRatingBox(thirdPageY, detailTextSize, 3.0F, secondPageCanvas, boxLeft, boxTop, boxRight, timelinePaint);

                        if (level < 5)
                            timelinePaint.setStyle(Paint.Style.STROKE);
                        else
                            timelinePaint.setStyle(Paint.Style.FILL);

                        // Level box 5
                        boxLeft = secondPageCanvas.getWidth() - 70;
                        boxTop = thirdPageY + detailTextSize - 7;
                        boxRight = secondPageCanvas.getWidth() - 60;

                        common.graphics.pdf.helper.EditTextHelper.drawRatingBox(thirdPageY, detailTextSize, 3.0F, secondPageCanvas, boxLeft, boxTop, boxRight, timelinePaint);

                        secondPageCanvas.save();
                        secondPageCanvas.translate(leftMargin + 10 + 15, thirdPageY);
                        skillsLayout.draw(secondPageCanvas);
                        secondPageCanvas.restore();
                        thirdPageY += skillsLayout.getHeight();
                    }
                } else {
                    // This runs again for every row routed here, not only the first one that
                    // overflows.
                    advanceFirstPage(document, page);

                    firstColumnBreak = true;
                    firstPageFull = true;

                    secondPageY += lineSpacing / 2;
                    firstPageCanvas.drawText("•  ", leftMargin + 10, secondPageY + detailTextSize, skillTextPaint);

                    // Level box 1
                    float boxLeft = firstPageCanvas.getWidth() - 150;
                    float boxTop = secondPageY + detailTextSize - 7;
                    float boxRight = firstPageCanvas.getWidth() - 140;

                    common.graphics.pdf.helper.EditTextHelper.drawRatingBox(secondPageY, detailTextSize, 3.0F, firstPageCanvas, boxLeft, boxTop, boxRight, timelinePaint);

                    if (level < 2)
                        timelinePaint.setStyle(Paint.Style.STROKE);
                    else
                        timelinePaint.setStyle(Paint.Style.FILL);

                    // Level box 2
                    boxLeft = firstPageCanvas.getWidth() - 130;
                    boxTop = secondPageY + detailTextSize - 7;
                    boxRight = firstPageCanvas.getWidth() - 120;

                    common.graphics.pdf.helper.EditTextHelper.drawRatingBox(secondPageY, detailTextSize, 3.0F, firstPageCanvas, boxLeft, boxTop, boxRight, timelinePaint);

                    if (level < 3)
                        timelinePaint.setStyle(Paint.Style.STROKE);
                    else
                        timelinePaint.setStyle(Paint.Style.FILL);

                    // Level box 3
                    boxLeft = firstPageCanvas.getWidth() - 110;
                    boxTop = secondPageY + detailTextSize - 7;
                    boxRight = firstPageCanvas.getWidth() - 100;

                    common.graphics.pdf.helper.EditTextHelper.drawRatingBox(secondPageY, detailTextSize, 3.0F, firstPageCanvas, boxLeft, boxTop, boxRight, timelinePaint);

                    if (level < 4)
                        timelinePaint.setStyle(Paint.Style.STROKE);
                    else
                        timelinePaint.setStyle(Paint.Style.FILL);

                    // Level box 4
                    boxLeft = firstPageCanvas.getWidth() - 90;
                    boxTop = secondPageY + detailTextSize - 7;
                    boxRight = firstPageCanvas.getWidth() - 80;

                    common.graphics.pdf.helper.EditTextHelper.drawRatingBox(secondPageY, detailTextSize, 3.0F, firstPageCanvas, boxLeft, boxTop, boxRight, timelinePaint);

                    if (level < 5)
                        timelinePaint.setStyle(Paint.Style.STROKE);
                    else
                        timelinePaint.setStyle(Paint.Style.FILL);

                    // Level box 5
                    boxLeft = firstPageCanvas.getWidth() - 70;
                    boxTop = secondPageY + detailTextSize - 7;
                    boxRight = firstPageCanvas.getWidth() - 60;

                    common.graphics.pdf.helper.EditTextHelper.drawRatingBox(secondPageY, detailTextSize, 3.0F, firstPageCanvas, boxLeft, boxTop, boxRight, timelinePaint);

                    firstPageCanvas.save();
                    firstPageCanvas.translate(leftMargin + 10 + 15, secondPageY);
                    skillsLayout.draw(firstPageCanvas);
                    firstPageCanvas.restore();
                    secondPageY += skillsLayout.getHeight();
                }
            }
            // These run once, after all rows are drawn, whichever canvas the last row used.
            advanceHeadingLine();
            advanceColumn(document);
        }
    }


    /**
     * This resets the header cursors, then draws the sections in a fixed order. Each section moves
     * the shared y fields (firstPageY, secondPageY) forward, so reordering the calls reorders the
     * page.
     */
    public final void drawHeader(
            Canvas canvas, int pageWidth, int templateNumber,
            PdfDocument document,
            PdfDocument.Page page,
            int headingColor, int detailColor, int subHeadingColor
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
        thirdPageY = 35; fourthPageY=35; secondPageY = 35; leftMargin = 15; int leftMargin = 15;

        if (imagePathValueForCV != null && !imagePathValueForCV.equals("")){
            File imageFile = new File(imagePathValueForCV);
            try (FileInputStream in = new FileInputStream(imageFile)) {
                profileBitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                profileBitmap = null;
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
        paint.setTextSize(detailTextSize);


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
            paint.setTextSize(detailTextSize);
            canvas.drawText(githubVal, canvas.getWidth() - leftMargin, headerY + 38, paint);

        }

        if (linkedInVal != null && !linkedInVal.equals("")) {
            paint = new Paint();
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setColor(accentColor);
            paint.setTypeface(selectTypeface());
            paint.setTextSize(detailTextSize);
            // LinkedIn drops into the GitHub slot (+38) when there is no GitHub line, so no blank
            // line is left between them.
            if (githubVal != null && !githubVal.equals("")) {
                canvas.drawText(linkedInVal, canvas.getWidth() - leftMargin, headerY + 56, paint);
            }else {
                canvas.drawText(linkedInVal, canvas.getWidth() - leftMargin, headerY + 38, paint);
            }
        }


        drawObjectives(canvas, pageWidth, headingColor, detailColor, templateNumber);


        drawEducationSection(canvas, pageWidth, headingColor, document, page, detailColor, subHeadingColor, templateNumber);

        drawExperience(canvas, pageWidth, headingColor, document, page, detailColor, subHeadingColor, templateNumber);

        drawProjects(canvas, pageWidth, headingColor, document, page, detailColor, subHeadingColor, templateNumber);

        drawPublications(canvas, pageWidth, headingColor, document, page, detailColor, subHeadingColor, templateNumber);

        drawSkills(canvas, pageWidth, headingColor, document, page, detailColor, templateNumber);

        drawCertifications(canvas, pageWidth, headingColor, document, page, detailColor, templateNumber);


        drawAchievements(canvas, pageWidth, headingColor, document, page, detailColor, templateNumber);

        drawActivities(canvas, pageWidth, headingColor, document, page, detailColor, templateNumber);

        drawInterests(canvas, pageWidth, headingColor, document, page, detailColor, templateNumber);

        drawLanguages(canvas, pageWidth, headingColor, document, page, detailColor, templateNumber);


        drawPersonalDetails(canvas, pageWidth, headingColor, document, page, detailColor, subHeadingColor, templateNumber);

    }
    /**
     * This draws the left-column contact block. firstY is the left column's own cursor, separate
     * from firstPageY used by the main column. Style 3 and 4 fill the column from x 15 to
     * columnStartX. Style 6 draws only a 1-px vertical rule just right of columnStartX.
     */
    public final void drawContact(Canvas canvas, int headingColor, int layoutStyle, int subHeadingColor) {

        Paint sectionTitleBgPaint = new Paint();
        if (layoutStyle == 3){
            sectionTitleBgPaint.setColor(lightColor);
            canvas.drawRect(15, firstY, columnStartX , canvas.getHeight() - 15, sectionTitleBgPaint);
        }else if (layoutStyle == 4) {
            sectionTitleBgPaint.setColor(dividerColor);
            canvas.drawRect(15, firstY, columnStartX , canvas.getHeight() - 15, sectionTitleBgPaint);
        }else if (layoutStyle == 6) {
            sectionTitleBgPaint.setColor(headingColor);
            canvas.drawRect(columnStartX  + 10, firstY, columnStartX + 11, canvas.getHeight() - 15, sectionTitleBgPaint);
        }
        Paint headingPaint = new Paint();
        headingPaint.setTextAlign(Paint.Align.LEFT);
        headingPaint.setTypeface(selectTypeface());
        headingPaint.setTextSize(headingTextSize);
        headingPaint.setLetterSpacing(0.6F);
        headingPaint.setColor(headingColor);
        // This changes the shared leftMargin field, so a second call adds another 15 unless
        // drawHeader has reset it to 15 first. Every later left-column section indents from this
        // shifted value, and the heading sits 5 to its left.
        leftMargin = leftMargin + 15;
        canvas.drawText("CONTACT", leftMargin - 5, firstY += 35, headingPaint);

        Paint ovalFillPaint = new Paint();
        if (layoutStyle == 6){
            ovalFillPaint.setColor(Color.rgb( 0, 0, 0));
        }else {
            ovalFillPaint.setColor(subHeadingColor);
        }

        TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize((int) detailTextSize);
        textPaint.setColor(subHeadingColor);
        textPaint.setTypeface(selectTypeface());

        //  Line 1
        textPaint.setLetterSpacing(0.1F);
        if (phoneVal != null && !phoneVal.equals("")){
            // Only the phone row adds the 20-px gap below the heading. When there is no phone, the
            // else branch adds the same 20, so the rows after it start at the same offset. The
            // 20x20 icon box spans 10 to 30 below firstY, which centers it on the 15-radius circle
            // at +20.
            canvas.drawCircle(leftMargin + 10, (firstY += 20) + 20, 15, ovalFillPaint);
            canvas.drawBitmap(layoutStyle == 6 ? getBitmapFromVectorDrawable(R.drawable.ic_phone_gold) : getBitmapFromVectorDrawable(R.drawable.ic_phone), null, new Rect(leftMargin, firstY + 10,leftMargin + 20, firstY + 30), null); // null paint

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
            canvas.drawBitmap(layoutStyle == 6 ? getBitmapFromVectorDrawable(R.drawable.ic_email_glod) : getBitmapFromVectorDrawable(R.drawable.ic_email), null, new Rect(leftMargin, firstY + 10, leftMargin + 20, firstY + 30), null); // null paint


            StaticLayout titleLayout = new StaticLayout(mailVal, textPaint, columnStartX - 65, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
            canvas.save();
            canvas.translate(leftMargin + 35, firstY + 10);
            titleLayout.draw(canvas);
            canvas.restore();

            firstY = Math.max(titleLayout.getHeight() + firstY + 10, firstY + 35);
        }

        //  Line 3
        if (addressVal != null && !addressVal.equals("")){
            canvas.drawCircle(leftMargin + 10, firstY + 20, 15, ovalFillPaint);
            canvas.drawBitmap(layoutStyle == 6 ? getBitmapFromVectorDrawable(R.drawable.ic_location_gold) : getBitmapFromVectorDrawable(R.drawable.ic_location), null, new Rect(leftMargin, firstY + 10, leftMargin + 20, firstY + 30), null); // null paint


            StaticLayout titleLayout = new StaticLayout(addressVal, textPaint,  columnStartX - 65, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
            canvas.save();
            canvas.translate(this.leftMargin + 35, firstY + 10);
            titleLayout.draw(canvas);
            canvas.restore();
            firstY = Math.max(titleLayout.getHeight() + firstY + 10, firstY + 35 + 0);
        }


        if (linkedInVal != null && !linkedInVal.equals("")){

            canvas.drawCircle(leftMargin + 10, firstY + 20, 15, ovalFillPaint);
            canvas.drawBitmap(layoutStyle == 6 ? getBitmapFromVectorDrawable(R.drawable.linkedin_gold) : getBitmapFromVectorDrawable(R.drawable.linkedin), null, new Rect(leftMargin, firstY + 10, leftMargin + 20, firstY + 30), null); // null paint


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
// EDUCATION
// -------------------------------------------------------------------------
    public final void drawEducation(Canvas canvas, int headingColor, int detailColor, int subHeadingColor) {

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
            headingPaint.setColor(headingColor);

            canvas.drawText("EDUCATION", leftMargin - 5, firstY += 20, headingPaint);
            firstY = firstY + 15;


            TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
            textPaint.setTextSize((int) detailTextSize);
            textPaint.setColor(subHeadingColor);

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


                // Degree, year and score lines use a smaller 11-px paint in detailColor. The
                // school line uses the body size in subHeadingColor.
                TextPaint detailPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                detailPaint.setTextSize(11);
                detailPaint.setColor(detailColor);
                detailPaint.setTypeface(selectTypeface());

                detailPaint.setLetterSpacing(0.1F);

                if (!educationDegreeVal.get(i).equals("-")){
                    StaticLayout layout =   new StaticLayout(
                            "- " + educationDegreeVal.get(i),
                            detailPaint,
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
                            detailPaint,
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
                            detailPaint,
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

                firstY = Math.max(maxHeight + firstY + 10, firstY + 25);
            }

            // Line after section
            canvas.drawLine(leftMargin, firstY + 15, columnStartX - 50, firstY + 15, headingPaint);

            firstY = firstY + 30;
        }

    }


// -------------------------------------------------------------------------
// INTERESTS
// -------------------------------------------------------------------------

    public final void drawInterests(Canvas canvas, int headingColor, int subHeadingColor) {

        if (interestVal!= null && !interestVal.isEmpty()){
            Paint headingPaint = new Paint();
            headingPaint.setTextAlign(Paint.Align.LEFT);
            headingPaint.setTypeface(selectTypeface());
            headingPaint.setTextSize(headingTextSize);
            headingPaint.setLetterSpacing(0.6f);
            headingPaint.setColor(headingColor);

            canvas.drawText("INTEREST", leftMargin - 5, firstY += 20, headingPaint);

            // 1. --- Define the Style
            TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
            textPaint.setTextSize((int)  detailTextSize);
            textPaint.setColor(subHeadingColor);
            textPaint.setTypeface((selectTypeface()));
            textPaint.setLetterSpacing(0.1F);

            int maxBullets =  interestVal.size();
            for (int i = 0; i < maxBullets; i++) {


                // Each interest moves firstY down by 20 (10 here, 10 after drawing), or by its
                // wrapped layout height when that is more. No closing line is drawn for this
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
                firstY = firstY + Math.max(10, interestLayout.getHeight() - 10);


            }


        }
    }


    // -------------------------------------------------------------------------
// ACHIEVEMENTS
// -------------------------------------------------------------------------


    public final void drawAchievements(Canvas canvas, int headingColor, PdfDocument document, PdfDocument.Page page, int detailColor) {


        if (achievementVal!= null && !achievementVal.isEmpty()){
            Paint achievementPaint = new Paint();
            achievementPaint.setTextAlign(Paint.Align.LEFT);
            achievementPaint.setTextSize(headingTextSize);
            achievementPaint.setColor(headingColor);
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

                pageCanvas.drawText("ACHIEVEMENT", sidePadding, secondPageY, achievementPaint);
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
                textPaint.setColor(detailColor);
                textPaint.setTextSize(detailTextSize);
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
                int totalWidth = 392;              // Width across the page

                // The divider is drawn only once something has been placed below the page's
                // starting cursor of 35. A page that holds nothing yet gets no leading line.
                if (secondPageY > 40) {
                    int startX = gapLineX;
                    int endX = leftMargin + totalWidth;
                    int lineY = secondPageY + 15;

                    pageCanvas.drawLine(startX, lineY, endX, lineY, achievementPaint);

                }
                secondPageY += 25;


            }
        }


    }

    /**
     * headingColor is for the header and divider, and detailColor for the entries. canvas is the first
     * page, and page is passed to startPageTwo whenever anything overflows. A null or empty list
     * returns with nothing drawn and no cursor moved.
     */
    public final void drawActivities(Canvas canvas, int headingColor, PdfDocument pdfDocument, PdfDocument.Page page, int detailColor) {
        if (this.activitiesVal == null || this.activitiesVal.isEmpty()) {
            return;
        }
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(this.headingTextSize);
        paint.setColor(headingColor);
        paint.setLetterSpacing(0.2f);
        paint.setTypeface(selectTypeface());

        int width;
        // The header stays on page one only with at least 100 units left. At firstPageY 800 it is
        // drawn at 815 and the cursor moves to 830; at 841 the whole section goes to page two.
        if (this.firstPageY <= this.pageBottomLimit2 - 100 && !this.drawingOnNewPage) {
            this.firstPageY += 15;
            canvas.drawText("ACTIVITIES", this.leftMargin, this.firstPageY, paint);
            this.firstPageY += 15;
            width = canvas.getWidth();
        } else {
            startPageTwo(pdfDocument, page);
            this.isLoaded = true;
            this.drawingOnNewPage = true;
            this.secondPageY += 15;
            this.pageCanvas.drawText("ACTIVITIES", 30.0f, this.secondPageY, paint);
            this.secondPageY += 15;
            width = this.pageCanvas.getWidth();
        }
        // Page-two wrap width. The text is shifted 60 to the right, so on a canvas 600 wide the
        // lines wrap at 540.
        width -= 60;
        for (int i = 0; i < this.activitiesVal.size(); i++) {
            // Flag 1 is Paint.ANTI_ALIAS_FLAG.
            TextPaint textPaint = new TextPaint(1);
            textPaint.setColor(detailColor);
            textPaint.setTextSize(this.detailTextSize);
            textPaint.setTypeface(selectTypeface());
            textPaint.setLetterSpacing(0.1f);
            // First-page entries always wrap at 392, whatever the canvas width, and the fit test
            // uses this layout's height.
            StaticLayout staticLayout = new StaticLayout(this.activitiesVal.get(i), textPaint, 392, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
            // Added before the fit test, so firstPageY grows by 5 even when this item then moves
            // to page two.
            this.firstPageY += 5;
            if (app.common.pdf.helper.EditTextHelper.layoutBottom(staticLayout, this.firstPageY, 5) <= this.pageBottomLimit2 && !this.drawingOnNewPage) {
                canvas.save();
                canvas.drawText(" ➢  ", this.leftMargin, this.firstPageY + 15, textPaint);
                app.common.pdf.helper.EditTextHelper.drawLayoutAt(canvas, this.leftMargin + 30, this.firstPageY, staticLayout, canvas);
                this.firstPageY = app.common.pdf.helper.EditTextHelper.layoutBottom(staticLayout, 5, this.firstPageY);
            } else {
                startPageTwo(pdfDocument, page);
                this.isLoaded = true;
                this.secondPageY += 5;
                this.drawingOnNewPage = true;
                // The bullet sits at x 30, 13 below the cursor, and the text block starts at x 60.
                this.pageCanvas.drawText(" ➢  ", 30.0f, this.secondPageY + 13, textPaint);
                // Laid out again at the page-two width, so its line breaks can differ from the
                // 392-wide layout that failed the test.
                StaticLayout pageTwoLayout = new StaticLayout(this.activitiesVal.get(i), textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                this.pageCanvas.save();
                this.pageCanvas.translate(60.0f, this.secondPageY);
                pageTwoLayout.draw(this.pageCanvas);
                this.pageCanvas.restore();
                this.secondPageY = app.common.pdf.helper.EditTextHelper.layoutBottom(pageTwoLayout, 5, this.secondPageY);
            }
        }
        // The closing rule is drawn only while firstPageY is under 900, but the 20-unit gap is
        // added either way.
        if (this.firstPageY <= this.pageBottomLimit2 && !this.drawingOnNewPage) {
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
        this.drawingOnNewPage = true;
        if (this.secondPageY > 40) {
            this.pageCanvas.drawLine(30.0f, this.secondPageY + 15, this.leftMargin + 392, this.secondPageY + 15, paint);
        }
        this.secondPageY += 20;
    }

    /**
     * Same flow as drawActivities, with the header "CERTIFICATES" and a 25-unit closing gap.
     * headingColor is for the header and divider, and detailColor for the entries.
     */
    public final void drawCertifications(Canvas canvas, int headingColor, PdfDocument pdfDocument, PdfDocument.Page page, int detailColor) {
        if (this.certificationVal == null || this.certificationVal.isEmpty()) {
            return;
        }
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(this.headingTextSize);
        paint.setColor(headingColor);
        paint.setLetterSpacing(0.2f);
        paint.setTypeface(selectTypeface());

        int width;
        if (this.firstPageY <= this.pageBottomLimit2 - 100 && !this.drawingOnNewPage) {
            this.firstPageY += 15;
            canvas.drawText("CERTIFICATES", this.leftMargin, this.firstPageY, paint);
            this.firstPageY += 15;
            width = canvas.getWidth();
        } else {
            startPageTwo(pdfDocument, page);
            this.isLoaded = true;
            this.drawingOnNewPage = true;
            this.secondPageY += 15;
            this.pageCanvas.drawText("CERTIFICATES", 30.0f, this.secondPageY, paint);
            this.secondPageY += 15;
            width = this.pageCanvas.getWidth();
        }
        width -= 60;
        for (int i = 0; i < this.certificationVal.size(); i++) {
            TextPaint textPaint = new TextPaint(1);
            textPaint.setColor(detailColor);
            textPaint.setTextSize(this.detailTextSize);
            textPaint.setTypeface(selectTypeface());
            textPaint.setLetterSpacing(0.1f);
            StaticLayout staticLayout = new StaticLayout(this.certificationVal.get(i), textPaint, 392, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
            this.firstPageY += 5;
            if (app.common.pdf.helper.EditTextHelper.layoutBottom(staticLayout, this.firstPageY, 5) <= this.pageBottomLimit2 && !this.drawingOnNewPage) {
                canvas.save();
                canvas.drawText(" ➢  ", this.leftMargin, this.firstPageY + 15, textPaint);
                app.common.pdf.helper.EditTextHelper.drawLayoutAt(canvas, this.leftMargin + 30, this.firstPageY, staticLayout, canvas);
                this.firstPageY = app.common.pdf.helper.EditTextHelper.layoutBottom(staticLayout, 5, this.firstPageY);
            } else {
                startPageTwo(pdfDocument, page);
                this.isLoaded = true;
                this.secondPageY += 5;
                this.drawingOnNewPage = true;
                this.pageCanvas.drawText(" ➢  ", 30.0f, this.secondPageY + 13, textPaint);
                StaticLayout pageTwoLayout = new StaticLayout(this.certificationVal.get(i), textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                this.pageCanvas.save();
                this.pageCanvas.translate(60.0f, this.secondPageY);
                pageTwoLayout.draw(this.pageCanvas);
                this.pageCanvas.restore();
                this.secondPageY = app.common.pdf.helper.EditTextHelper.layoutBottom(pageTwoLayout, 5, this.secondPageY);
            }
        }
        // Same rule as activities: the line is drawn only under 900, then a 25-unit gap follows.
        if (this.firstPageY <= this.pageBottomLimit2 && !this.drawingOnNewPage) {
            if (this.firstPageY < 900) {
                canvas.drawLine(this.leftMargin, this.firstPageY + 15, this.leftMargin + 392, this.firstPageY + 15, paint);
            }
            this.firstPageY += 25;
            return;
        }
        startPageTwo(pdfDocument, page);
        this.isLoaded = true;
        this.drawingOnNewPage = true;
        if (this.secondPageY > 40) {
            this.pageCanvas.drawLine(30.0f, this.secondPageY + 15, this.leftMargin + 392, this.secondPageY + 15, paint);
        }
        this.secondPageY += 25;
    }

    /**
     * headingColor is for the header and divider, subHeadingColor for company names, and detailColor for years and
     * details. Role text keeps the default paint colour. A null or empty company list draws
     * nothing.
     */
    public final void drawExperience(Canvas canvas, int headingColor, PdfDocument pdfDocument, PdfDocument.Page page, int detailColor, int subHeadingColor) {
        if (this.experienceCompanyNameVal == null || this.experienceCompanyNameVal.isEmpty()) {
            return;
        }
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTypeface(selectTypeface());
        paint.setTextSize(this.headingTextSize);
        paint.setLetterSpacing(0.2f);
        paint.setColor(headingColor);
        // Grows by 20 on every call with a non-empty list, whether or not any entry is drawn.
        this.mainColumnY += 20;
        // Unlike the other sections, the header is drawn at the current cursor with no lead-in,
        // and only the full limit is tested.
        if (this.firstPageY <= this.pageBottomLimit2 && !this.drawingOnNewPage) {
            canvas.drawText("EXPERIENCE", this.leftMargin, this.firstPageY, paint);
            canvas.getWidth();
            this.firstPageY += 5;
        } else {
            startPageTwo(pdfDocument, page);
            this.isLoaded = true;
            this.drawingOnNewPage = true;
            this.pageCanvas.drawText("EXPERIENCE", this.leftMargin, this.secondPageY, paint);
            this.pageCanvas.getWidth();
            this.secondPageY += 5;
        }
        for (int i = 0; i < this.experienceCompanyNameVal.size(); i++) {
            // An entry of "-" marks a blank field; it is skipped and adds no height. The role,
            // year and detail lists are read at the company index, so each must be at least as
            // long as experienceCompanyNameVal.
            if (!this.experienceCompanyNameVal.get(i).equals("-")) {
                Paint companyPaint = new Paint();
                companyPaint.setTextAlign(Paint.Align.LEFT);
                companyPaint.setTypeface(selectTypeface());
                companyPaint.setTextSize(this.subHeadingTextSize);
                companyPaint.setColor(subHeadingColor);
                companyPaint.setLetterSpacing(0.1f);
                if (this.firstPageY <= this.pageBottomLimit2 && !this.drawingOnNewPage) {
                    this.firstPageY += 25;
                    canvas.drawText(this.experienceCompanyNameVal.get(i), this.leftMargin, this.firstPageY, companyPaint);
                } else {
                    startPageTwo(pdfDocument, page);
                    this.isLoaded = true;
                    this.secondPageY += 25;
                    this.pageCanvas.drawText(this.experienceCompanyNameVal.get(i), this.leftMargin, this.secondPageY, companyPaint);
                    this.drawingOnNewPage = true;
                }
            }
            if (!this.experienceRoleOrTitleVal.get(i).equals("-")) {
                Paint rolePaint = new Paint();
                rolePaint.setTextAlign(Paint.Align.LEFT);
                rolePaint.setTypeface(selectTypeface());
                rolePaint.setTextSize(this.detailTextSize);
                rolePaint.setLetterSpacing(0.1f);
                if (this.firstPageY <= this.pageBottomLimit2 && !this.drawingOnNewPage) {
                    this.firstPageY += 25;
                    canvas.drawText(this.experienceRoleOrTitleVal.get(i), this.leftMargin, this.firstPageY, rolePaint);
                } else {
                    startPageTwo(pdfDocument, page);
                    this.isLoaded = true;
                    this.secondPageY += 25;
                    this.pageCanvas.drawText(this.experienceRoleOrTitleVal.get(i), this.leftMargin, this.secondPageY, rolePaint);
                    this.drawingOnNewPage = true;
                }
            }
            if (!this.experienceYearVal.get(i).equals("-")) {
                Paint yearPaint = new Paint();
                app.common.pdf.helper.EditTextHelper.configurePaint(yearPaint, Paint.Align.RIGHT, detailColor, this);
                yearPaint.setTextSize(this.detailTextSize);
                if (this.firstPageY <= this.pageBottomLimit2 && !this.drawingOnNewPage) {
                    // The year is right-aligned 20 from the edge and 8 above the cursor. It shares
                    // the line of the last company or role text drawn rather than taking a line of
                    // its own.
                    canvas.drawText(this.experienceYearVal.get(i), canvas.getWidth() - 20, this.firstPageY - 8, yearPaint);
                } else {
                    startPageTwo(pdfDocument, page);
                    this.isLoaded = true;
                    this.pageCanvas.drawText(this.experienceYearVal.get(i), this.pageCanvas.getWidth() - 20, this.secondPageY - 8, yearPaint);
                    this.drawingOnNewPage = true;
                }
            }
            if (!this.experienceDetailVal.get(i).equals("-")) {
                TextPaint textPaint = new TextPaint(1);
                // The cast truncates, so a body size of 12.5 becomes 12.
                textPaint.setTextSize((int) this.detailTextSize);
                textPaint.setColor(detailColor);
                textPaint.setTypeface(selectTypeface());
                textPaint.setLetterSpacing(0.1f);
                StaticLayout staticLayout = new StaticLayout(this.experienceDetailVal.get(i), textPaint, 392, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                this.firstPageY += 8;
                // The fit test allows 3 extra units. On success the cursor grows by the layout
                // height alone.
                if (app.common.pdf.helper.EditTextHelper.layoutBottom(staticLayout, this.firstPageY, 3) <= this.pageBottomLimit2 && !this.drawingOnNewPage) {
                    canvas.save();
                    app.common.pdf.helper.EditTextHelper.drawLayoutAt(canvas, this.leftMargin, this.firstPageY, staticLayout, canvas);
                    this.firstPageY += staticLayout.getHeight();
                } else {
                    startPageTwo(pdfDocument, page);
                    this.isLoaded = true;
                    this.secondPageY += 3;
                    this.pageCanvas.save();
                    this.pageCanvas.translate(this.leftMargin, this.secondPageY);
                    staticLayout.draw(this.pageCanvas);
                    this.pageCanvas.restore();
                    this.drawingOnNewPage = true;
                    this.secondPageY += staticLayout.getHeight();
                }
            }
        }
        if (this.firstPageY <= this.pageBottomLimit2 && !this.drawingOnNewPage) {
            canvas.drawLine(this.leftMargin, this.firstPageY + 15, this.leftMargin + 500, this.firstPageY + 15, paint);
            this.firstPageY += 30;
            return;
        }
        startPageTwo(pdfDocument, page);
        this.isLoaded = true;
        this.drawingOnNewPage = true;
        this.pageCanvas.drawLine(this.leftMargin, this.secondPageY + 15, this.leftMargin + 500, this.secondPageY + 15, paint);
        this.secondPageY += 30;
    }

    /**
     * headingColor is for the header and detailColor for the entries. A null or empty list draws nothing.
     */
    public final void drawLanguages(Canvas canvas, int headingColor, PdfDocument pdfDocument, PdfDocument.Page page, int detailColor) {
        if (this.languageVal == null || this.languageVal.isEmpty()) {
            return;
        }
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(this.headingTextSize);
        paint.setColor(headingColor);
        paint.setLetterSpacing(0.2f);
        paint.setTypeface(selectTypeface());
        this.firstPageY += 20;
        // The 20-unit lead-in is added before the test, so the header stays on page one only if
        // firstPageY was at most 890 on entry (940 - 30 - 20).
        if (this.firstPageY <= this.pageBottomLimit2 - 30 && !this.drawingOnNewPage) {
            canvas.drawText("LANGUAGE EXPERTISE", this.leftMargin, this.firstPageY, paint);
            this.firstPageY += 15;
        } else {
            startPageTwo(pdfDocument, page);
            this.isLoaded = true;
            this.secondPageY += 20;
            this.pageCanvas.drawText("LANGUAGE EXPERTISE", 30.0f, this.secondPageY, paint);
            this.drawingOnNewPage = true;
            this.secondPageY += 15;
        }
        for (int i = 0; i < this.languageVal.size(); i++) {
            TextPaint textPaint = new TextPaint(1);
            textPaint.setColor(detailColor);
            textPaint.setTextSize(this.detailTextSize);
            textPaint.setTypeface(selectTypeface());
            textPaint.setLetterSpacing(0.1f);
            // Each language is prefixed with a bullet and wrapped at 500. Only the starting y is
            // compared with the limit, not the layout's height.
            StaticLayout staticLayout = new StaticLayout(app.common.pdf.helper.EditTextHelper.builderOf("•  ").append(this.languageVal.get(i)).toString(), textPaint, 500, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
            this.firstPageY += 5;
            if (this.firstPageY <= this.pageBottomLimit2 && !this.drawingOnNewPage) {
                canvas.save();
                app.common.pdf.helper.EditTextHelper.drawLayoutAt(canvas, this.leftMargin, this.firstPageY, staticLayout, canvas);
                this.firstPageY += staticLayout.getHeight();
            } else {
                startPageTwo(pdfDocument, page);
                this.isLoaded = true;
                this.secondPageY += 5;
                this.drawingOnNewPage = true;
                StaticLayout pageTwoLayout = new StaticLayout(app.common.pdf.helper.EditTextHelper.builderOf("•  ").append(this.languageVal.get(i)).toString(), textPaint, this.pageCanvas.getWidth() - 30, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                this.pageCanvas.save();
                this.pageCanvas.translate(30.0f, this.secondPageY);
                pageTwoLayout.draw(this.pageCanvas);
                this.pageCanvas.restore();
                this.secondPageY += pageTwoLayout.getHeight();
            }
        }
        // No rule line follows this section, only a 20-unit gap.
        if (this.firstPageY <= this.pageBottomLimit2 && !this.drawingOnNewPage) {
            this.firstPageY += 20;
            return;
        }
        startPageTwo(pdfDocument, page);
        this.isLoaded = true;
        this.drawingOnNewPage = true;
        this.secondPageY += 20;
    }

    /**
     * headingColor is for the header and divider, subHeadingColor for titles, and detailColor for dates and
     * descriptions. A null or empty title list draws nothing.
     */
    public final void drawProjects(Canvas canvas, int headingColor, PdfDocument pdfDocument, PdfDocument.Page page, int detailColor, int subHeadingColor) {
        if (this.projectTitleVal == null || this.projectTitleVal.isEmpty()) {
            return;
        }
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTypeface(selectTypeface());
        paint.setTextSize(this.headingTextSize);
        paint.setLetterSpacing(0.2f);
        paint.setColor(headingColor);
        if (this.firstPageY <= this.pageBottomLimit2 - 30 && !this.drawingOnNewPage) {
            this.firstPageY += 5;
            canvas.drawText("PROJECT", this.leftMargin, this.firstPageY, paint);
            this.firstPageY += 5;
        } else {
            startPageTwo(pdfDocument, page);
            this.isLoaded = true;
            this.secondPageY += 5;
            this.pageCanvas.drawText("PROJECT", 30.0f, this.secondPageY, paint);
            this.drawingOnNewPage = true;
            this.secondPageY += 5;
        }
        // Date and description lists are read at the title index, so each must be at least as long
        // as projectTitleVal. Every title gets a date and a description line.
        for (int i = 0; i < this.projectTitleVal.size(); i++) {
            Paint titlePaint = new Paint();
            titlePaint.setTextAlign(Paint.Align.LEFT);
            titlePaint.setTypeface(selectTypeface());
            titlePaint.setTextSize(this.subHeadingTextSize);
            titlePaint.setColor(subHeadingColor);
            titlePaint.setLetterSpacing(0.1f);
            if (this.firstPageY <= this.pageBottomLimit2 - 30 && !this.drawingOnNewPage) {
                this.firstPageY += 25;
                canvas.drawText(app.common.pdf.helper.EditTextHelper.builderOf("-> ").append(this.projectTitleVal.get(i)).toString(), this.leftMargin, this.firstPageY, titlePaint);
            } else {
                startPageTwo(pdfDocument, page);
                this.isLoaded = true;
                this.drawingOnNewPage = true;
                this.secondPageY += 25;
                this.pageCanvas.drawText(app.common.pdf.helper.EditTextHelper.builderOf("-> ").append(this.projectTitleVal.get(i)).toString(), 30.0f, this.secondPageY, titlePaint);
            }
            Paint datePaint = new Paint();
            datePaint.setTextAlign(Paint.Align.RIGHT);
            datePaint.setTypeface(selectTypeface());
            datePaint.setTextSize(this.detailTextSize);
            datePaint.setColor(detailColor);
            datePaint.setLetterSpacing(0.1f);
            if (this.firstPageY <= this.pageBottomLimit2 - 30 && !this.drawingOnNewPage) {
                // The date is right-aligned 15 from the edge, 8 below the title baseline.
                this.firstPageY += 8;
                canvas.drawText(this.projectDateVal.get(i), canvas.getWidth() - 15, this.firstPageY, datePaint);
            } else {
                startPageTwo(pdfDocument, page);
                this.isLoaded = true;
                this.drawingOnNewPage = true;
                this.secondPageY += 8;
                this.pageCanvas.drawText(this.projectDateVal.get(i), this.pageCanvas.getWidth() - 15, this.secondPageY, datePaint);
            }
            TextPaint textPaint = new TextPaint(1);
            textPaint.setTextSize((int) this.detailTextSize);
            textPaint.setLetterSpacing(0.1f);
            textPaint.setTypeface(selectTypeface());
            textPaint.setColor(detailColor);
            // Added before the fit test. The description may end up to 10 past pageBottomLimit.
            this.firstPageY += 5;
            StaticLayout staticLayout = new StaticLayout(this.projectDescriptionVal.get(i), textPaint, 392, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
            if (app.common.pdf.helper.EditTextHelper.layoutBottom(staticLayout, this.firstPageY, 3) <= this.pageBottomLimit2 + 10 && !this.drawingOnNewPage) {
                canvas.save();
                app.common.pdf.helper.EditTextHelper.drawLayoutAt(canvas, this.leftMargin, this.firstPageY, staticLayout, canvas);
                this.firstPageY += staticLayout.getHeight();
                staticLayout.getHeight();
            } else {
                startPageTwo(pdfDocument, page);
                this.isLoaded = true;
                this.drawingOnNewPage = true;
                StaticLayout pageTwoLayout = new StaticLayout(this.projectDescriptionVal.get(i), textPaint, this.pageCanvas.getWidth() - 30, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                this.secondPageY += 5;
                this.pageCanvas.save();
                this.pageCanvas.translate(30.0f, this.secondPageY);
                pageTwoLayout.draw(this.pageCanvas);
                this.pageCanvas.restore();
                this.secondPageY += pageTwoLayout.getHeight();
                pageTwoLayout.getHeight();
            }
        }
        if (this.firstPageY <= this.pageBottomLimit2 && !this.drawingOnNewPage) {
            canvas.drawLine(this.leftMargin, this.firstPageY + 15, this.leftMargin + 500, this.firstPageY + 15, paint);
            this.firstPageY += 25;
            return;
        }
        startPageTwo(pdfDocument, page);
        this.isLoaded = true;
        this.drawingOnNewPage = true;
        // On page two the rule spans from 30 to width minus 30 and sits 10 below the cursor
        // instead of 15.
        this.pageCanvas.drawLine(30.0f, this.secondPageY + 10, this.pageCanvas.getWidth() - 30, this.secondPageY + 10, paint);
        this.secondPageY += 25;
    }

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
            secondPageY+=defaultPadding+detailTextSize;
        } else if (secondPageStarted) {
            thirdPageY+=defaultPadding+detailTextSize;
        } else if (thirdPageStarted) {
            fourthPageY +=defaultPadding+detailTextSize;
        }else{
            firstPageY+=defaultPadding+detailTextSize;
        }
    }
    public final void advanceColumn(PdfDocument document) {
        // && binds tighter than ||, so the first page is advanced only when firstPageY has passed
        // pageBottomLimit (or firstPageFull is set) and secondPageY is still within the limit. The
        // second and third branches follow the same pattern one counter further on.
        if (firstPageY<=pageBottomLimit&&!firstPageFull||secondPageY>pageBottomLimit) {
            if (secondPageY<=pageBottomLimit&&!secondPageFull||thirdPageY>pageBottomLimit) {
                if (thirdPageY>pageBottomLimit||thirdPageFull) {
                    startThirdColumnPage(document);
                    thirdPageStarted = true;
                    thirdPageFull = true;
                    fourthPageY+=5;
                }
            } else {
                advanceSecondPage(document);
                secondPageStarted = true;
                secondPageFull = true;
                thirdPageY+=5;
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
        Paint headingPaint = new Paint();
        headingPaint.setTextAlign(Paint.Align.LEFT);
        headingPaint.setTextSize(headingTextSize);
        headingPaint.setColor(headingColor);
        headingPaint.setLetterSpacing(0.2f);
        headingPaint.setTypeface(selectTypeface());
        firstPageY+=20;
        // A heading moves to the second page earlier (past 840) than an entry (past 940).
        // drawingOnNewPage is never cleared here, so once anything has spilled, all later content
        // stays on the second page.
        if (firstPageY>pageBottomLimit2-100||drawingOnNewPage) {
            secondPageY+=20;
            startPageTwo(pdfDocument, currentPage);
            isLoaded = true;
            drawingOnNewPage = true;
            pageCanvas.drawText("PUBLICATION", 30, secondPageY, headingPaint);
            secondPageY+=5;
        }
        else {
            canvas.drawText("PUBLICATION", leftMargin, firstPageY, headingPaint);
            firstPageY+=5;
        }
        for (int i = 0; i < publicationVal.size(); i++) {
            // "-" marks an absent title and is skipped. The detail at the same index is still
            // checked, so publicationDetailVal needs at least as many entries as publicationVal.
            if (!publicationVal.get(i).equals("-")) {
                Paint schoolNamePaint = new Paint();
                schoolNamePaint.setTextAlign(Paint.Align.LEFT);
                schoolNamePaint.setTypeface(selectTypeface());
                schoolNamePaint.setTextSize(subHeadingTextSize);
                schoolNamePaint.setColor(colorBody);
                schoolNamePaint.setLetterSpacing(.1f);
                // Move starting Y to align baseline under the heading
                if (firstPageY>pageBottomLimit2||drawingOnNewPage) {
                    startPageTwo(pdfDocument, currentPage);
                    isLoaded = true;
                    secondPageY+=20;
                    pageCanvas.drawText(publicationVal.get(i), 30, secondPageY, schoolNamePaint);
                    drawingOnNewPage = true;
                }else{
                    firstPageY+=20;
                    canvas.drawText(publicationVal.get(i), leftMargin, firstPageY, schoolNamePaint);
                }
            }
            /*================ PUBLICATION DETAIL =================*/
            if (!publicationDetailVal.get(i).equals("-")) {
                TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                paint.setTextSize((int) detailTextSize);
                paint.setLetterSpacing(.1f);
                paint.setColor(titleColor);
                paint.setTypeface(selectTypeface());
                StaticLayout staticLayout = new StaticLayout(publicationDetailVal.get(i),
                        paint, 500, Layout.Alignment.ALIGN_NORMAL,
                        1.0f, 0.0f, false); // includePad false
                // The overflow test uses the layout measured at width 500. On the second page it
                // is rebuilt at the page width minus 40, drawn from x 30.
                int targetHeight = shared.canvas.layout.util.EditTextHelper.sumWithHeight(staticLayout, firstPageY, 3);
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
                    shared.canvas.layout.util.EditTextHelper.drawTranslated(canvas, leftMargin, firstPageY, staticLayout, canvas);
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
            if (secondPageY>30) pageCanvas.drawLine(30, secondPageY+15, leftMargin+392, secondPageY+15, headingPaint);
            secondPageY+=25;
        } else{
            // No divider is drawn on the first page at or below y 900, but the 25 px advance still
            // happens.
            if (firstPageY<900)
                canvas.drawLine(leftMargin, firstPageY+15, leftMargin+392, firstPageY+15, headingPaint);
            firstPageY+=25;
        }
    }
    // ================= SKILLS =================
    public final void drawSkills(Canvas canvas, int headingColor, PdfDocument pdfDocument, PdfDocument.Page currentPage, int titleColor) {
        if (skillsVal == null || skillsVal.isEmpty()) return;
        Paint headingPaint = new Paint();
        headingPaint.setTextAlign(Paint.Align.LEFT);
        headingPaint.setTypeface(selectTypeface());
        headingPaint.setTextSize(headingTextSize);
        headingPaint.setLetterSpacing(0.2f);
        headingPaint.setColor(headingColor);
        int paraWidth;

        // Same routing as the other sections: the heading spills past 840, and a section that has
        // already spilled keeps drawing on the second page.
        if (firstPageY>pageBottomLimit2-100||drawingOnNewPage) {
            startPageTwo(pdfDocument, currentPage);
            isLoaded = true;
            secondPageY+=15;
            pageCanvas.drawText("SKILLS", 30, secondPageY, headingPaint);
            secondPageY+=15;
            drawingOnNewPage = true;
            paraWidth = pageCanvas.getWidth()-60;
        } else {
            firstPageY+=15;
            canvas.drawText("SKILLS", leftMargin, firstPageY, headingPaint);
            firstPageY += 15;
            paraWidth = canvas.getWidth()-60;
        }
        for(int i = 0; i < skillsVal.size(); i++){
            TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(titleColor);
            paint.setTextSize(detailTextSize);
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
                shared.canvas.layout.util.EditTextHelper.drawTranslated(canvas, leftMargin+10, firstPageY, staticLayout, canvas);
                firstPageY = shared.canvas.layout.util.EditTextHelper.sumWithHeight(staticLayout, 5, firstPageY);
            }
        }
        if (firstPageY>pageBottomLimit2||drawingOnNewPage) {
            startPageTwo(pdfDocument, currentPage);
            isLoaded = true;
            drawingOnNewPage = true;
            if (secondPageY>30) pageCanvas.drawLine(30, secondPageY+15, leftMargin+392, secondPageY+15, headingPaint);
            secondPageY+=25;
        } else{
            if (firstPageY<900)
                canvas.drawLine(leftMargin, firstPageY+15, leftMargin+392, firstPageY+15, headingPaint);
            firstPageY+=25;
        }
    }

    public final void showContent() {
        fontSizeLayout.setVisibility(View.VISIBLE);
        headingSizeText.setVisibility(View.VISIBLE);
        subHeadingSizeText.setVisibility(View.VISIBLE);
        detailSizeText.setVisibility(View.VISIBLE);
        subHeadingGapText.setVisibility(View.VISIBLE);
        headingGapText.setVisibility(View.VISIBLE);

        availabilityText.setVisibility(View.GONE);
    }
    // ================= HEADER AND SECTIONS =================
    public final void drawHeader2(Canvas canvas, int pageWidth, int layoutStyle, PdfDocument pdfDocument, PdfDocument.Page currentPage, int headingColor, int detailColor, int subHeadingColor) {
        // Every render restarts from the header: both counters at 20 and leftMargin at 15.
        firstPageY=20;
        secondPageY=20;
        leftMargin=15;
        Paint paint = new Paint();
        paint.setColor(lightColor);
        TextPaint bodyPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        bodyPaint.setTextSize(detailTextSize);
        bodyPaint.setColor(bandColor);
        bodyPaint.setTypeface(selectTypeface());
        bodyPaint.setLetterSpacing(.2f);
        int paraWidth = canvas.getWidth()-30;
        StaticLayout staticLayout = null;

        if (objectivesVal!=null&&!objectivesVal.equals("")) {
            staticLayout = new StaticLayout(objectivesVal,
                    bodyPaint, paraWidth, Layout.Alignment.ALIGN_NORMAL,
                    1.0f, 0.0f, false); // includePad false
            // The band grows with the objectives text. A 48 px tall layout gives a band 168 tall,
            // and without objectives it is 120.
            canvas.drawRect(0, 0, canvas.getWidth(), (120+staticLayout.getHeight()), paint);
        }else{
            canvas.drawRect(0, 0, canvas.getWidth(), 120, paint);
        }
        Paint namePaint = new Paint();
        namePaint.setTextAlign(Paint.Align.LEFT);
        namePaint.setTypeface(selectTypeface());
        namePaint.setTextSize((30));
        namePaint.setLetterSpacing(0.2f);
        namePaint.setColor(headingColor);
        firstPageY+=5;
        // firstPageY is 25 here, so the name baseline (size 30) is at 55. Afterwards firstPageY is
        // 35.
        canvas.drawText(textNameVal, leftMargin, firstPageY+30, namePaint);
        firstPageY+=10;

        // staticLayout is non-null only under this same test, so both checks must stay identical.
        if (objectivesVal!=null&&!objectivesVal.equals("")) {
            canvas.save();
            shared.canvas.layout.util.EditTextHelper.drawTranslated(canvas, leftMargin, firstPageY+55, staticLayout, canvas);
            // The underline goes at 35 + 45 = 80 whether or not objectives are present. Without
            // objectives firstPageY ends at 100.
            firstPageY = firstPageY+45;
            canvas.drawLine(leftMargin+5, firstPageY, 200, firstPageY, namePaint);
            firstPageY = shared.canvas.layout.util.EditTextHelper.sumWithHeight(staticLayout, 20, firstPageY);
        }else{
            firstPageY+=45;
            canvas.drawLine(leftMargin+5, firstPageY, 200, firstPageY, namePaint);
            firstPageY+=20;
        }
        // Both counters start 40 below the header. Without objectives that is 140.
        mainColumnY=firstPageY+40;
        firstY=firstPageY+40;
        columnStartX=shared.canvas.layout.util.EditTextHelper.splitWidth(canvas, 2, -100);
        drawContact(canvas, headingColor, layoutStyle, subHeadingColor);
        drawEducation(canvas, headingColor, detailColor, subHeadingColor);
        drawInterests(canvas, headingColor, subHeadingColor);
        // The right column starts 30 below whatever firstY holds once contact, education and
        // interests have drawn.
        firstPageY=firstY+30;
        // leftMargin changes only after the first three sections have run, so they still see 15.
        leftMargin=shared.canvas.layout.util.EditTextHelper.splitWidth(canvas, 2, -70);
        // Content that spills to the second page starts at y 40.
        secondPageY=40;
        // Order matters here. These sections share firstPageY and drawingOnNewPage, so once one
        // spills, every later one also goes to the second page.
        drawExperience(canvas, headingColor, pdfDocument, currentPage, detailColor, subHeadingColor);
        drawProjects(canvas, headingColor, pdfDocument, currentPage, detailColor, subHeadingColor);
        drawSkills(canvas, headingColor, pdfDocument, currentPage, detailColor);
        drawCertifications(canvas, headingColor, pdfDocument, currentPage, detailColor);
        drawAchievements(canvas, headingColor, pdfDocument, currentPage, detailColor);
        drawActivities(canvas, headingColor, pdfDocument, currentPage, detailColor);
        drawPublications(canvas, headingColor, pdfDocument, currentPage, detailColor, subHeadingColor);
        drawLanguages(canvas, headingColor, pdfDocument, currentPage, detailColor);
    }

    /**
     * Renders the "Banner Header" template.
     * Features a colored banner with the name and objectives, a band with the contact details below it, followed by the sections.
     */
    public final void drawBannerTemplate(Canvas page, int pageWidth, int layoutStyle, PdfDocument document, PdfDocument.Page curPage, int headingColor, int detailColor, int subHeadingColor) {
        // These cursors are fields shared by every template, so each template resets the ones it
        // uses; without this a second render would start where the previous one stopped.
        firstPageY = 30;
        thirdPageY = 35;
        fourthPageY = 35;
        secondPageY = 35;
        leftMargin = 15;

        // contactCount counts the non-empty contact fields; it is used only to choose the band height.
        int contactCount = 0;
        if(phoneVal != null && !phoneVal.equals("")){
            contactCount++;
        }
        if(mailVal != null && !mailVal.equals("")){
            contactCount++;
        }
        if(addressVal != null && !addressVal.equals("")){
            contactCount++;
        }
        if(githubVal != null && !githubVal.equals("")){
            contactCount++;
        }
        if(linkedInVal!= null && !linkedInVal.equals("")){
            contactCount++;
        }
        if(webSiteVal!= null && !webSiteVal.equals("")){
            contactCount++;
        }
        Paint rowPaint = new Paint();
        rowPaint.setColor(rectLightColor);

        // Built only when objectives are present, and read only under the same test below.
        StaticLayout objective= null;
        if (objectivesVal != null && !objectivesVal.equals("")) {
            TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

            textPaint.setTextSize((int) detailTextSize);
            textPaint.setTypeface(selectTypeface());
            textPaint.setColor(textColor);
            // The width leaves 15 on each side, matching leftMargin as the left start.
            objective = new StaticLayout(objectivesVal, textPaint, page.getWidth()-30, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);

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
        headerPaint.setColor(textColor);

        // The name baseline lands at y 45; the next step puts the objective top at 60.
        firstPageY += 15;
        page.drawText(textNameVal, leftMargin, firstPageY, headerPaint);
        firstPageY += 15;
        // Draw the Objectives Content on Canvas
        if (objectivesVal != null && !objectivesVal.equals("")) {
            page.save();
            CanvasUtils.drawLayoutAt(page, leftMargin, firstPageY, objective, page);
            firstPageY = CanvasUtils.belowLayout(objective, 35, firstPageY);
        } else {
            firstPageY = firstPageY + 35;
        }
        // Example without objectives: firstPageY is 30+15+15+35 = 95, so the band spans 75 to 155
        // when contactCount > 2, and bandBottom then becomes 155.
        int bandBottom = firstPageY;


        Paint subPaint = new Paint();
        subPaint.setColor(bandColor);
        // Rows are 25 apart, with baselines at +0, +25 and +50 from firstPageY, so extending by 60
        // fits three rows and extending by 40 fits two. contactCount counts all six fields, and with two or
        // fewer set, no column can hold more than two rows.
        if (contactCount > 2) {
            // Draw the Banner below objective or main heading out

            page.drawRect(0f, bandBottom-20, page.getWidth(), firstPageY+60, subPaint);
            bandBottom = firstPageY+60;
        } else {
            // Draw the Banner below objective or main heading out

            page.drawRect(0f, bandBottom-20, page.getWidth(), firstPageY+40, subPaint);
            bandBottom = firstPageY+40;
        }

        Paint contactPaint = new Paint();
        contactPaint.setTextAlign(Paint.Align.LEFT);

        // Define text color, typeface, and size
        contactPaint.setColor(textColor);
        contactPaint.setTypeface(selectTypeface());
        contactPaint.setTextSize(detailTextSize);

        bannerRightContactY += 10;
        // bannerRightContactY becomes the first contact row's baseline, where the right-half links start; its
        // earlier value is discarded.
        bannerRightContactY = firstPageY;

        // loop counts the rows placed in the left column of the band, starting from 1 when a phone
        // is present. Once it reaches 3, the remaining links go to the right half on the first
        // row's baseline (bannerRightContactY). The link that makes it 3 still goes left: with phone, mail and
        // GitHub set, LinkedIn and the website move right. The website never increments loop, so
        // the left column never holds more than three rows.
        int loop = 0;
        if(phoneVal != null && !phoneVal.equals("")){
            loop = 1;
            // The icon box is 22 wide and 17 tall, 14 above the baseline and 3 below, so it sits
            // level with the text drawn at x = 35 (leftMargin + 20).
            page.drawBitmap(getBitmapFromVectorDrawable(R.drawable.ic_phone), null,
                    new Rect(4,firstPageY-14,26,firstPageY+3), null);
            // Draw your text right next to the icon
            page.drawText(phoneVal, leftMargin+20, firstPageY, contactPaint);
            firstPageY = firstPageY+25;
        }
        if(mailVal != null && !mailVal.equals("")){
            loop++;
            page.drawBitmap(getBitmapFromVectorDrawable(R.drawable.ic_email), null,
                    new Rect(4,firstPageY-14,26,firstPageY+3), null);
            // Draw your text right next to the icon
            page.drawText(mailVal, leftMargin+20, firstPageY, contactPaint);
            firstPageY = firstPageY+25;
        }
        if(addressVal != null && !addressVal.equals("")){
            loop++;
            page.drawBitmap(getBitmapFromVectorDrawable(R.drawable.ic_location), null,
                    new Rect(4,firstPageY-14,26,firstPageY+3), null);
            // Draw your text right next to the icon
            page.drawText(addressVal, leftMargin+20, firstPageY, contactPaint);
            firstPageY = firstPageY+25;
        }

        // With three contact rows on the left, the links go to the right half of the band

        if(loop==3){
            if(githubVal != null && !githubVal.equals("")){
                page.drawBitmap(getBitmapFromVectorDrawable(R.drawable.github), null,
                        new Rect(CanvasUtils.offsetFromCenter(page,2,-5),bannerRightContactY-14,CanvasUtils.offsetFromCenter(page,2,17),bannerRightContactY), null);
                // Draw your text right next to the icon
                page.drawText(githubVal, CanvasUtils.offsetFromCenter(page,2,20), bannerRightContactY, contactPaint);
                bannerRightContactY = bannerRightContactY+25;
            }
        }else {
            if(githubVal != null && !githubVal.equals("")){
                loop++;
                page.drawBitmap(getBitmapFromVectorDrawable(R.drawable.github), null,
                        new Rect(4,firstPageY-14,26,firstPageY+3), null);
                // Draw your text right next to the icon
                page.drawText(githubVal, leftMargin+20, firstPageY, contactPaint);
                firstPageY = firstPageY+25;
            }
        }

        if(loop==3){
            if(linkedInVal != null && !linkedInVal.equals("")){
                page.drawBitmap(getBitmapFromVectorDrawable(R.drawable.linkedin), null,
                        new Rect(CanvasUtils.offsetFromCenter(page,2,-5),bannerRightContactY-14,CanvasUtils.offsetFromCenter(page,2,17),bannerRightContactY+3), null);
                // Draw your text right next to the icon
                page.drawText(linkedInVal, CanvasUtils.offsetFromCenter(page,2,20), bannerRightContactY, contactPaint);
                bannerRightContactY = bannerRightContactY+25;
            }
        }else {
            if(linkedInVal != null && !linkedInVal.equals("")){
                loop++;
                page.drawBitmap(getBitmapFromVectorDrawable(R.drawable.linkedin), null,
                        new Rect(4,firstPageY-14,26,firstPageY+3), null);
                // Draw your text right next to the icon
                page.drawText(linkedInVal, leftMargin+20, firstPageY, contactPaint);
                firstPageY = firstPageY+25;
            }
        }

        if(loop==3){
            if(webSiteVal != null && !webSiteVal.equals("")){
                page.drawBitmap(getBitmapFromVectorDrawable(R.drawable.lang_cv), null,
                        new Rect(CanvasUtils.offsetFromCenter(page,2,-5),bannerRightContactY-14,CanvasUtils.offsetFromCenter(page,2,17),bannerRightContactY+3), null);
                // Draw your text right next to the icon
                page.drawText(webSiteVal, CanvasUtils.offsetFromCenter(page,2,20), bannerRightContactY, contactPaint);
            }
        }else {
            if(webSiteVal != null && !webSiteVal.equals("")){
                page.drawBitmap(getBitmapFromVectorDrawable(R.drawable.lang_cv), null,
                        new Rect(4,firstPageY-14,26,firstPageY+3), null);
                // Draw your text right next to the icon
                page.drawText(webSiteVal, leftMargin+20, firstPageY, contactPaint);
                firstPageY = firstPageY+25;
            }
        }

        // Sections start below the band, not below the contact rows: firstPageY is rebuilt from
        // bandBottom as bandBottom+15+5, so 155 gives 175. This holds only while the band is tall enough for
        // the rows drawn in it.
        firstPageY = (int) (bandBottom+headingTextSize+5);


        //objective
        drawObjectives(page,pageWidth,headingColor,detailColor,layoutStyle);

        //education
        drawEducationSection(page,pageWidth,headingColor,document,curPage,detailColor,subHeadingColor,layoutStyle);

        //experience
        drawExperience(page,pageWidth,headingColor,document,curPage,detailColor,subHeadingColor,layoutStyle);

        //project
        drawProjects(page,pageWidth,headingColor,document,curPage,detailColor,subHeadingColor,layoutStyle);

        //publication
        drawPublications(page,pageWidth,headingColor,document,curPage,detailColor,subHeadingColor,layoutStyle);

        //skill
        drawSkills(page,pageWidth,headingColor,document,curPage,detailColor,layoutStyle);

        //Certifications
        drawCertifications(page,pageWidth,headingColor,document,curPage,detailColor,layoutStyle);


        //acheievement
        drawAchievements(page,pageWidth,headingColor,document,curPage,detailColor,layoutStyle);

        //activities
        drawActivities(page,pageWidth,headingColor,document,curPage,detailColor,layoutStyle);

        //interest
        drawInterests(page,pageWidth,headingColor,document,curPage,detailColor,layoutStyle);
        //languages
        drawLanguages(page,pageWidth,headingColor,document,curPage,detailColor,layoutStyle);

    }

    /**
     * Renders the template with the name and contact lines at the top left and the photo at the top right,
     * followed by the sections and the personal details.
     */
    public final void drawSidebarTemplate(Canvas page, int pageWidth, int layoutStyle, PdfDocument document, PdfDocument.Page curPage, int headingColor, int detailColor, int subHeadingColor) {

        thirdPageY = 35;
        fourthPageY = 35;
        secondPageY = 35;
        leftMargin = 15;

        if(imagePathValueForCV != null && !imagePathValueForCV.equals("")){
            // 1. Create a File object pointing to your image
            File imgFile = new File(imagePathValueForCV);
            try (FileInputStream in = new FileInputStream(imgFile)) {
                // 2. Decode the file into a Bitmap
                profileBitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                profileBitmap = null;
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
        sidebarTextPaint.setTextSize(detailTextSize);


         // offsetX holds the baseline y of the next contact line, starting at 50 below the name at
         // 30. Address and website are not drawn in this header.
         int offsetX = 50;
        if(phoneVal != null && !phoneVal.equals("")){
            page.drawText(phoneVal, 15f, offsetX, sidebarTextPaint);
            offsetX= (int) CanvasUtils.advanceLine(detailTextSize,2,11,offsetX);
        }
        if(mailVal != null && !mailVal.equals("")){
            page.drawText(mailVal, 15f, offsetX, sidebarTextPaint);
            offsetX = (int) CanvasUtils.advanceLine(detailTextSize,2,11,offsetX);
        }
        if(githubVal != null && !githubVal.equals("")){
            // The accent colour stays on the shared paint for every later row. Phone and mail are
            // drawn before it, so moving them after the links would change their colour.
            sidebarTextPaint.setColor(accentColor);
            page.drawText(githubVal, 15f, offsetX, sidebarTextPaint);
            offsetX = (int) CanvasUtils.advanceLine(detailTextSize,2,11,offsetX);
        }
        if(linkedInVal!= null && !linkedInVal.equals("")){
            sidebarTextPaint.setColor(accentColor);
            page.drawText(linkedInVal, 15f, offsetX, sidebarTextPaint);
            offsetX = (int) CanvasUtils.advanceLine(detailTextSize,2,11,offsetX);
        }

        // Sections start 15 below the last contact baseline.
        firstPageY = offsetX + 15; // Start below header/avatar block

        //objective
        drawObjectives(page,pageWidth,headingColor,detailColor,layoutStyle);
        //education
        drawEducationSection(page,pageWidth,headingColor,document,curPage,detailColor,subHeadingColor,layoutStyle);
        //experience
        drawExperience(page,pageWidth,headingColor,document,curPage,detailColor,subHeadingColor,layoutStyle);
        //project
        drawProjects(page,pageWidth,headingColor,document,curPage,detailColor,subHeadingColor,layoutStyle);
        //publication
        drawPublications(page,pageWidth,headingColor,document,curPage,detailColor,subHeadingColor,layoutStyle);
        //skill
        drawSkills(page,pageWidth,headingColor,document,curPage,detailColor,layoutStyle);
        //Certifications
        drawCertifications(page,pageWidth,headingColor,document,curPage,detailColor,layoutStyle);

        //acheievement
        drawAchievements(page,pageWidth,headingColor,document,curPage,detailColor,layoutStyle);

        //activities
        drawActivities(page,pageWidth,headingColor,document,curPage,detailColor,layoutStyle);

        //interest
        drawInterests(page,pageWidth,headingColor,document,curPage,detailColor,layoutStyle);
        //languages
        drawLanguages(page,pageWidth,headingColor,document,curPage,detailColor,layoutStyle);
        drawPersonalDetails(page,pageWidth,headingColor,document,curPage,detailColor,subHeadingColor,layoutStyle);
    }

    /**
     * Renders the "Split-Header" template style.
     * Features a colored header rectangle at the top for the name and objectives, and two columns below.
     */
    public final void drawHeaderTemplate(Canvas page, int pageWidth, int layoutStyle, PdfDocument document, PdfDocument.Page curPage, int headingColor, int detailColor, int subHeadingColor) {


        firstPageY = 20;
        secondPageY = 20;
        leftMargin = 15;

        // Draw the colored rectangle at the top
        Paint rectPaint = new Paint();
        rectPaint.setColor(dividerColor);

        TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

        textPaint.setTextSize((int) detailTextSize);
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


            headerPaint.setColor(headingColor);
            firstPageY +=5;
            page.drawText(textNameVal, leftMargin, firstPageY+30, headerPaint);
            firstPageY +=10;

            // Draw the Objectives Content on Canvas
            page.save();
            // Worked values: firstPageY goes 20, 25 (name baseline 55), 35; the objective starts
            // at 90, and the rule under the name is drawn at y 80 from x 20 to 200.
            CanvasUtils.drawLayoutAt(page, leftMargin, firstPageY+55, objective, page);
            firstPageY = firstPageY+45;
            page.drawLine(leftMargin+5, firstPageY, 200, firstPageY, headerPaint);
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

            headerPaint.setColor(headingColor);
            firstPageY +=5;
            page.drawText(textNameVal, leftMargin, firstPageY+30, headerPaint);
            firstPageY +=10;
            // The name and rule land where they do in the objective branch; firstPageY ends at
            // 100, inside the fixed 120-tall rectangle.
            firstPageY = firstPageY+45;
            page.drawLine(leftMargin+5, firstPageY, 200, firstPageY, headerPaint);
            firstPageY = firstPageY+20;
        }

        // Both column cursors start 40 below the header; with no objectives that is 140.
        secondStartYPosition = firstPageY+40;
        firstY = firstPageY+40;

        // --- First column: contact, education and interests ---
        columnStartX = CanvasUtils.offsetFromCenter(page,2,-100);
        drawContact(page,headingColor,layoutStyle,subHeadingColor);
        drawEducation(page,headingColor,detailColor,subHeadingColor);
        drawInterests(page,headingColor,subHeadingColor);

        // --- Second column: experience, projects and the remaining sections ---
        firstPageY = firstY+30;
        // From here leftMargin and firstPageY address the second column, and the fields keep those
        // values after return, which is why every template sets leftMargin back to 15 first.
        leftMargin = CanvasUtils.offsetFromCenter(page,2,-70);
        secondPageY = 40;

        //experience
        drawExperience(page,headingColor,document,curPage,detailColor,subHeadingColor);
        drawProjects(page,headingColor,document,curPage,detailColor,subHeadingColor);

        //skill
        drawSkills(page,headingColor,document,curPage,detailColor);

        //Certifications
        drawCertifications(page,headingColor,document,curPage,detailColor);


        //acheievement
        drawAchievements(page,headingColor,document,curPage,detailColor);

        //activities
        drawActivities(page,headingColor,document,curPage,detailColor);

        //publication
        drawPublications(page,headingColor,document,curPage,detailColor,subHeadingColor);

        //languages
        drawLanguages(page,headingColor,document,curPage,detailColor);


    }

    /**
     * Renders the "Right Aligned Layout" template.
     * Features the photo at the top left and the name and contact lines aligned to the right.
     */
    public final void drawRightAlignedTemplate(Canvas page, int pageWidth, int layoutStyle, PdfDocument document, PdfDocument.Page curPage, int primaryColor, int secondaryColor, int lineColor) {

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

        thirdPageY = 35;
        fourthPageY = 35;
        secondPageY = 35;
        leftMargin = 15;
        // --- DRAW THE PROFILE IMAGE RECTANGULAR IN THE TOP-LEFT ---
        if(imagePathValueForCV != null && !imagePathValueForCV.equals("")){
            // 1. Create a File object pointing to your image
            File imgFile = new File(imagePathValueForCV);
            try (FileInputStream in = new FileInputStream(imgFile)) {
                // 2. Decode the file into a Bitmap
                profileBitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                profileBitmap = null;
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
        headerText.setTextSize(detailTextSize);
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
            Paint githubPaint = new Paint();
            githubPaint.setTextAlign(Paint.Align.RIGHT);
            githubPaint.setColor(accentColor);
            githubPaint.setTextSize(detailTextSize);
            page.drawText(githubVal, page.getWidth() - 15, startYHdr+38, githubPaint);
        }
        if(linkedInVal != null && !linkedInVal.equals("")){
            Paint linkedInPaint = new Paint();
            linkedInPaint.setTextAlign(Paint.Align.RIGHT);
            linkedInPaint.setColor(accentColor);
            linkedInPaint.setTextSize(detailTextSize);
            // LinkedIn takes GitHub's line when GitHub is absent, so no empty line is left between
            // them.
            if(githubVal != null && !githubVal.equals("")){
                page.drawText(linkedInVal, page.getWidth() - 15, startYHdr+56, linkedInPaint);
            }else {
                page.drawText(linkedInVal, page.getWidth() - 15, startYHdr+38, linkedInPaint);
            }
        }


        //objective
        drawObjectives(page,pageWidth,primaryColor,secondaryColor,layoutStyle);

        //education
        drawEducationSection(page,pageWidth,primaryColor,document,curPage,secondaryColor,lineColor,layoutStyle);

        //experience
        drawExperience(page,pageWidth,primaryColor,document,curPage,secondaryColor,lineColor,layoutStyle);

        //project
        drawProjects(page,pageWidth,primaryColor,document,curPage,secondaryColor,lineColor,layoutStyle);

        //publication
        drawPublications(page,pageWidth,primaryColor,document,curPage,secondaryColor,lineColor,layoutStyle);

        //skill
        drawSkills(page,pageWidth,primaryColor,document,curPage,secondaryColor,layoutStyle);

        //Certifications
        drawCertifications(page,pageWidth,primaryColor,document,curPage,secondaryColor,layoutStyle);


        //acheievement
        drawAchievements(page,pageWidth,primaryColor,document,curPage,secondaryColor,layoutStyle);

        //activities
        drawActivities(page,pageWidth,primaryColor,document,curPage,secondaryColor,layoutStyle);

        //interest
        drawInterests(page,pageWidth,primaryColor,document,curPage,secondaryColor,layoutStyle);
        //languages
        drawLanguages(page,pageWidth,primaryColor,document,curPage,secondaryColor,layoutStyle);
        drawPersonalDetails(page,pageWidth,primaryColor,document,curPage,secondaryColor,lineColor,layoutStyle);

    }


    /**
     * Draws the full resume onto canvas and continues onto the overflow canvases when the cursors
     * pass pageBottomLimit. The header is drawn first, then the contacts, education and
     * experience, then the other sections in a fixed order.
     */
    public final void drawResumePage(
            Canvas canvas,
            int pageWidth,
            int sectionStyle,
            PdfDocument pdfDocument,
            PdfDocument.Page page, int primaryColor, int primaryCalmColor, int primaryLightestColor) {
        // These cursors are fields that the section drawers move. Resetting them here keeps a
        // second render from starting where the previous one stopped.
        firstPageY = 35;
        secondPageY = 35;
        thirdPageY = 35;
        fourthPageY = 35;
        leftMargin = 15;

        Paint highlightPaint = EditTextHelper.createFillPaint(primaryColor);
        /*--------------------DRAWING RECTANGLE------------------------*/
        canvas.drawRect(75, 30, canvas.getWidth() - 75, 130, highlightPaint);
        //Just for name
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER); // center text
        paint.setTextSize(27); // adjust size to fit inside your rect
        paint.setTypeface(ResourcesCompat.getFont(this, R.font.open_sans_extrabold));

        paint.setColor(Color.rgb(0, 0, 0));
        // The name baseline lands at 40 + 35 = 75, inside the header box spanning 30 to 130.
        firstPageY += 5;
        canvas.drawText(textNameVal, pageWidth / 2, firstPageY + 35, paint);

        //Browsing The Designation
        if (designationVal != null && !designationVal.isEmpty()) {
            Paint designationPaint = new Paint();
            designationPaint.setTextAlign(Paint.Align.CENTER); // center text
            designationPaint.setTextSize(detailTextSize); // adjust size to fit inside your rect
            designationPaint.setTypeface(ResourcesCompat.getFont(this, R.font.open_sans_extrabold));

            designationPaint.setLetterSpacing(0.1f);
            designationPaint.setColor(Color.rgb(0, 0, 0));
            // The designation baseline lands at 45 + 58 = 103, still inside the header box.
            firstPageY += 5;
            canvas.drawText(EditTextHelper.joinText("- ", designationVal, " -"), pageWidth / 2, firstPageY + 58, designationPaint);

        }
        TextPaint phonePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        phonePaint.setTextSize((int) detailTextSize);
        phonePaint.setLetterSpacing(0.1f);
        phonePaint.setTypeface(ResourcesCompat.getFont(this, R.font.lora));

        // The values and icons are parallel arrays, so icons[c] must be the icon for
        // contactValues[c].
        String[] contactValues = {phoneVal, mailVal, linkedInVal, githubVal, addressVal, webSiteVal};
        int[] icons = {R.drawable.phone_black, R.drawable.email_black, R.drawable.linked_dark, R.drawable.github_dark, R.drawable.location_dark, R.drawable.language_dark};

        // The education column starts at the horizontal center at y 150. The contact rows start at
        // 175 after the first 25 step.
        int educationRowOffset = 150;
        int heightRowOffset = 150;
        int drawnContacts = 0;
        // At most three contact rows are drawn
        for (int c = 0; c < contactValues.length; c++) {
            String contact = contactValues[c];
            // Only the first three non-empty contacts are drawn, and later ones are dropped. The
            // icon is still picked by the value's position c, so a skipped entry never shifts the
            // icons.
            if (contact != null && !contact.equals("") && drawnContacts < 3) {
                drawnContacts++;
                heightRowOffset += 25;
                // The phone (index 0) and the address (index 4) use primaryLightestColor, and
                // every other contact uses accentColor.
                if (c == 0 || c == 4) {
                    phonePaint.setColor(primaryLightestColor);
                } else {
                    phonePaint.setColor(accentColor);
                }
                // The icon fills a 20 by 20 box at x 60 to 80, starting 5 above the row offset.
                canvas.drawBitmap(getBitmapFromVectorDrawable(icons[c]), null, new Rect(60, heightRowOffset - 5, 80, heightRowOffset + 15), null);

                StaticLayout phoneLayout = new StaticLayout(
                        contact,
                        phonePaint,
                        EditTextHelper.columnWidth(canvas, 2, -90),
                        Layout.Alignment.ALIGN_NORMAL,
                        1f, 0f, false
                );

                canvas.save();
                canvas.translate(85, heightRowOffset);
                phoneLayout.draw(canvas);
                canvas.restore();
                // Each row advances by its wrapped text height plus 5, and the next row adds 25
                // more.
                heightRowOffset += phoneLayout.getHeight() + 5;
            }
        }

        // One slanted accent bar per drawn contact row
        if (drawnContacts > 0) {
            canvas.save();
            canvas.rotate(30);
            canvas.drawRect(0, 130, 140, 137, highlightPaint);
            canvas.restore();
        }
        if (drawnContacts > 1) {
            canvas.save();
            canvas.rotate(30);
            canvas.drawRect(0, 166, 160, 173, highlightPaint);
            canvas.restore();
        }
        if (drawnContacts > 2) {
            canvas.save();
            canvas.rotate(30);
            canvas.drawRect(0, 202, 177, 209, highlightPaint);
            canvas.restore();
        }

        // The education lists are read by the same index as educationScoreVal. All four must hold
        // at least as many entries, and "-" marks an empty field.
        if (educationScoreVal != null && !educationScoreVal.isEmpty()) {
            phonePaint.setColor(primaryLightestColor);

            for (int i = 0; i < educationScoreVal.size(); i++) {

                // A "-" school name skips only the name line. The year and score for that index
                // are still drawn.
                if (!(educationSchoolNameVal.get(i).equals("-"))) {
                    StaticLayout schoolLayout;
                    if (!(educationDegreeVal.get(i).equals("-"))) {
                        schoolLayout = new StaticLayout(educationSchoolNameVal.get(i) + "- " + educationDegreeVal.get(i), phonePaint, EditTextHelper.columnWidth(canvas, 2, -20), Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
                    }
                    else {
                        schoolLayout = new StaticLayout(educationSchoolNameVal.get(i), phonePaint, EditTextHelper.columnWidth(canvas, 2, -10), Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);

                    }
                    canvas.save();
                    canvas.translate(canvas.getWidth() / 2, educationRowOffset + 10);
                    schoolLayout.draw(canvas);
                    canvas.restore();
                    educationRowOffset += schoolLayout.getHeight() + 5;

                }
                TextPaint yearScorePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                yearScorePaint.setTextSize((int) (detailTextSize - 1));
                yearScorePaint.setColor(primaryCalmColor);
                yearScorePaint.setTypeface(selectTypeface());
                yearScorePaint.setLetterSpacing(0.1f);
                if (!(educationYearVal.get(i).equals("-"))) {
                    // The year is right-aligned (ALIGN_OPPOSITE) and the score is left-aligned at
                    // the same row offset, so both share one line in the right-hand column.
                    StaticLayout layout = new StaticLayout(educationYearVal.get(i), yearScorePaint, EditTextHelper.columnWidth(canvas, 2, -65), Layout.Alignment.ALIGN_OPPOSITE, 1f, 0f, false);
                    canvas.save();
                    EditTextHelper.drawLayoutAt(canvas, canvas.getWidth() / 2, educationRowOffset + 10, layout, canvas);
                }

                int scoreHeight;
                if (!(educationScoreVal.get(i).equals("-"))) {
                    StaticLayout yearLayout = new StaticLayout(educationScoreVal.get(i), yearScorePaint, EditTextHelper.columnWidth(canvas, 2, -65), Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
                    canvas.save();
                    canvas.translate(canvas.getWidth() / 2, educationRowOffset + 10);
                    yearLayout.draw(canvas);
                    scoreHeight = yearLayout.getHeight();
                    canvas.restore();
                } else {
                    scoreHeight = 0;
                }
                scoreHeight += 10;
                // The row ends below the score layout (drawn 10 under the offset), or 25 down,
                // whichever is lower. For example, a score layout of height 16 and an offset of
                // 200 give max(226, 225) = 226.
                educationRowOffset = Math.max(educationRowOffset + scoreHeight, educationRowOffset + 25);

            }
        }
        // Experience starts 40 below whichever column ended lower. For example, contacts ending at
        // 260 and education at 225 give 300.
        this.firstPageY = Math.max(educationRowOffset, heightRowOffset) + 40;
        // This is the primary color moved 70% of the way toward black. It is used for headings and
        // passed to every later section.
        int color = ColorUtils.blendARGB(primaryColor, Color.BLACK, 0.7f);
        leftMargin += 10;
        // Year text is right-aligned at right - 30, 40 in from the page edge.
        int right = pageWidth - 10;

        if (experienceCompanyNameVal != null && !experienceCompanyNameVal.isEmpty()) {

            Paint headingPaint = new Paint();
            headingPaint.setTextSize(headingTextSize);
            headingPaint.setLetterSpacing(0.1f);
            headingPaint.setTypeface(selectTypeface());
            Paint paints = new Paint();
            paints.setColor(Color.rgb(255, 215, 0));

            int canvasWidth;
            // Continue on the first overflow canvas that still has room once the page is full
            if ((firstPageY > pageBottomLimit || firstPageFull) && secondPageY <= pageBottomLimit) {

                advanceFirstPage(pdfDocument, page);
                firstColumnBreak = true;
                firstPageFull = true;
                // Styles 4, 5 and 6 draw a filled bar from y - headingTextSize to y +
                // headingTextSize, 30 units tall at size 15, with the heading centered on it. The
                // other styles draw left-aligned heading text in the darkened color.
                if (sectionStyle == 4 || sectionStyle == 5 || sectionStyle == 6) {
                    Paint bandPaint = EditTextHelper.createFillPaint(color);
                    firstPageCanvas.drawRect(12, secondPageY - headingTextSize, firstPageCanvas.getWidth() - 15, secondPageY + headingTextSize, bandPaint);
                    headingPaint.setColor(highlightTextColor);
                    // secondPageY is an int, so adding the float half heading size truncates. With
                    // headingTextSize 15, 35 + 7.5 becomes 42. The same narrowing applies to every
                    // float step added to the int cursors.
                    secondPageY += headingTextSize / 2; // shift down by half or so
                    headingPaint.setTextAlign(Paint.Align.CENTER);   // letters centered horizontally
                    firstPageCanvas.drawText("EXPERIENCE", firstPageCanvas.getWidth() / 2, secondPageY, headingPaint);
                    secondPageY += 5;
                } else {
                    headingPaint.setColor(color);
                    headingPaint.setTextAlign(Paint.Align.LEFT);
                    firstPageCanvas.drawText("EXPERIENCE", leftMargin, secondPageY, headingPaint);
                    secondPageY += headingTextSize / 2;
                }
                canvasWidth = firstPageCanvas.getWidth();
            } else if ((secondPageY > pageBottomLimit || secondPageFull) && thirdPageY <= pageBottomLimit) {
                advanceSecondPage(pdfDocument);
                secondPageStarted = true;
                secondPageFull = true;

                if (sectionStyle == 4 || sectionStyle == 5 || sectionStyle == 6) {

                    Paint bandPaint = EditTextHelper.createFillPaint(color);
                    secondPageCanvas.drawRect(12, thirdPageY - headingTextSize, secondPageCanvas.getWidth() - 15, thirdPageY + headingTextSize, bandPaint);
                    headingPaint.setColor(highlightTextColor);
                    thirdPageY += headingTextSize / 2; // shift down by half or so
                    headingPaint.setTextAlign(Paint.Align.CENTER);   // letters centered horizontally
                    secondPageCanvas.drawText("EXPERIENCE", secondPageCanvas.getWidth() / 2, thirdPageY, headingPaint);
                    thirdPageY += 5;
                }
                else {
                    headingPaint.setColor(color);
                    headingPaint.setTextAlign(Paint.Align.LEFT);
                    secondPageCanvas.drawText("EXPERIENCE", leftMargin, thirdPageY, headingPaint);
                    thirdPageY += (headingTextSize / 2);

                }
                canvasWidth = secondPageCanvas.getWidth();
            } else if (thirdPageY > pageBottomLimit || thirdPageFull) {
                startThirdColumnPage(pdfDocument);
                thirdPageStarted = true;
                thirdPageFull = true;
                if (sectionStyle == 4 || sectionStyle == 5 || sectionStyle == 6) {

                    Paint bandPaint = EditTextHelper.createFillPaint(color);
                    thirdPageCanvas.drawRect(12, fourthPageY - headingTextSize, thirdPageCanvas.getWidth() - 15, fourthPageY + headingTextSize, bandPaint);
                    headingPaint.setColor(highlightTextColor);
                    fourthPageY += headingTextSize / 2; // shift down by half or so
                    headingPaint.setTextAlign(Paint.Align.CENTER);   // letters centered horizontally
                    thirdPageCanvas.drawText("EXPERIENCE", thirdPageCanvas.getWidth() / 2, fourthPageY, headingPaint);
                    fourthPageY += 5;
                }
                else {
                    headingPaint.setColor(color);
                    headingPaint.setTextAlign(Paint.Align.LEFT);
                    thirdPageCanvas.drawText("EXPERIENCE", leftMargin, fourthPageY, headingPaint);
                    fourthPageY += headingTextSize / 2;
                }
                canvasWidth = thirdPageCanvas.getWidth();

            } else {

                if (sectionStyle == 4 || sectionStyle == 5 || sectionStyle == 6) {

                    Paint bandPaint = EditTextHelper.createFillPaint(color);
                    canvas.drawRect(12, this.firstPageY - headingTextSize, canvas.getWidth() - 15, this.firstPageY + headingTextSize, bandPaint);
                    headingPaint.setColor(highlightTextColor);
                    this.firstPageY += headingTextSize / 2; // shift down by half or so
                    canvas.drawText("EXPERIENCE", EditTextHelper.alignAndCenterX(headingPaint, Paint.Align.CENTER, canvas, 2), this.firstPageY, headingPaint);
                    this.firstPageY += 5;
                } else {
                    headingPaint.setColor(color);
                    headingPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText("EXPERIENCE", leftMargin, this.firstPageY, headingPaint);
                    this.firstPageY += headingTextSize / 2;
                }
                canvasWidth = canvas.getWidth();
            }

            // The body column is 50 narrower than the canvas, and detail text wraps at a further
            // 20 less. A 595-wide canvas, for example, wraps at 525.
            canvasWidth -= 50;
            for (int i = 0; i < experienceCompanyNameVal.size(); i++) {

                if (!experienceCompanyNameVal.get(i).equals("-")) {


                    Paint companyPaint = new Paint();
                    EditTextHelper.applySpacedTextStyle(companyPaint, Paint.Align.LEFT, primaryLightestColor, this);
                    companyPaint.setTextSize(subHeadingTextSize);
                    // firstPageY advances before the overflow test, even when the line ends up on
                    // an overflow canvas. A page that has overflowed once therefore stays above
                    // pageBottomLimit.
                    this.firstPageY += (subHeadingTextSize / 2) + lineSpacing;
                    if ((firstPageY > pageBottomLimit || firstPageFull) && secondPageY <= pageBottomLimit) {
                        advanceFirstPage(pdfDocument, page);
                        firstColumnBreak = true;
                        secondPageY += (subHeadingTextSize / 2) + lineSpacing;

                        firstPageCanvas.drawText(experienceCompanyNameVal.get(i), leftMargin + 10, secondPageY, companyPaint);
                        firstPageFull = true;

                    }
                    else if ((secondPageY > pageBottomLimit || secondPageFull) && thirdPageY <= pageBottomLimit) {
                        advanceSecondPage(pdfDocument);

                        secondPageStarted = true;
                        secondPageFull = true;
                        thirdPageY += (subHeadingTextSize / 2) + lineSpacing;
                        secondPageCanvas.drawText(experienceCompanyNameVal.get(i), leftMargin + 10, thirdPageY, companyPaint);

                    }
                    else if (thirdPageY > pageBottomLimit || thirdPageFull) {
                        startThirdColumnPage(pdfDocument);

                        thirdPageStarted = true;
                        thirdPageFull = true;
                        fourthPageY += (subHeadingTextSize / 2) + lineSpacing;
                        thirdPageCanvas.drawText(experienceCompanyNameVal.get(i), leftMargin + 10, fourthPageY, companyPaint);

                    }
                    else {
                        canvas.drawText(experienceCompanyNameVal.get(i), leftMargin + 10, this.firstPageY, companyPaint);
                    }

                }
                // The year is drawn at the cursor of the company line plus 8 without advancing it,
                // so it sits right-aligned at right - 30 on that same line.
                if (!experienceYearVal.get(i).equals("-")) {
                    Paint yearPaint = new Paint();
                    EditTextHelper.applySpacedTextStyle(yearPaint, Paint.Align.RIGHT, primaryCalmColor, this);
                    yearPaint.setTextSize(detailTextSize);
                    if ((firstPageY > pageBottomLimit || firstPageFull) && secondPageY <= pageBottomLimit) {
                        advanceFirstPage(pdfDocument, page);
                        firstColumnBreak = true;
                        firstPageCanvas.drawText(experienceYearVal.get(i), right - 30, secondPageY + 8, yearPaint);
                        firstPageFull = true;

                    }
                    else if ((secondPageY > pageBottomLimit || secondPageFull) && thirdPageY <= pageBottomLimit) {
                        advanceSecondPage(pdfDocument);

                        secondPageStarted = true;
                        secondPageFull = true;
                        secondPageCanvas.drawText(experienceYearVal.get(i), right - 30, thirdPageY + 8, yearPaint);

                    }
                    else if (thirdPageY > pageBottomLimit || thirdPageFull) {
                        startThirdColumnPage(pdfDocument);

                        thirdPageStarted = true;
                        thirdPageFull = true;
                        thirdPageCanvas.drawText(experienceYearVal.get(i), right - 30, fourthPageY + 8, yearPaint);

                    }
                    else {
                        canvas.drawText(experienceYearVal.get(i), right - 30, firstPageY + 8, yearPaint);
                    }

                }
                if (!experienceRoleOrTitleVal.get(i).equals("-")) {
                    Paint rolePaint = new Paint();
                    EditTextHelper.applySpacedTextStyle(rolePaint, Paint.Align.LEFT, primaryCalmColor, this);
                    rolePaint.setTextSize(detailTextSize);
                    // The role line advances by 12 / 2 + 14 = 20, while the company line advances
                    // by 14 / 2 + 14 = 21.
                    firstPageY += (detailTextSize / 2) + lineSpacing;

                    if ((firstPageY > pageBottomLimit || firstPageFull) && secondPageY <= pageBottomLimit) {
                        advanceFirstPage(pdfDocument, page);
                        firstColumnBreak = true;
                        secondPageY += (detailTextSize / 2) + lineSpacing;

                        firstPageCanvas.drawText(experienceRoleOrTitleVal.get(i), leftMargin + 10, secondPageY, rolePaint);
                        firstPageFull = true;

                    }
                    else if ((secondPageY > pageBottomLimit || secondPageFull) && thirdPageY <= pageBottomLimit) {
                        advanceSecondPage(pdfDocument);

                        secondPageStarted = true;
                        secondPageFull = true;
                        thirdPageY += (detailTextSize / 2) + lineSpacing;
                        secondPageCanvas.drawText(experienceRoleOrTitleVal.get(i), leftMargin + 10, thirdPageY, rolePaint);

                    }
                    else if (thirdPageY > pageBottomLimit || thirdPageFull) {
                        startThirdColumnPage(pdfDocument);

                        thirdPageStarted = true;
                        thirdPageFull = true;
                        fourthPageY += (detailTextSize / 2) + lineSpacing;
                        thirdPageCanvas.drawText(experienceRoleOrTitleVal.get(i), leftMargin + 10, fourthPageY, rolePaint);

                    }
                    else {
                        canvas.drawText(experienceRoleOrTitleVal.get(i), leftMargin + 10, this.firstPageY, rolePaint);
                    }

                }
                if (!experienceDetailVal.get(i).equals("-")) {
                    TextPaint detailPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                    detailPaint.setTextSize((int) detailTextSize);
                    detailPaint.setColor(primaryCalmColor);
                    detailPaint.setTypeface(selectTypeface());

                    StaticLayout layout = new StaticLayout(
                            experienceDetailVal.get(i),
                            detailPaint,
                            canvasWidth - 20,
                            Layout.Alignment.ALIGN_NORMAL,
                            1f, 0f, false
                    );
                    // lineSpacing is an int, so this adds 7 as a gap above the detail block.
                    firstPageY += (lineSpacing / 2);
                    // For details, the overflow test uses EditTextHelper.lineBottom of the whole
                    // layout at each candidate cursor rather than the bare cursor. A wrapped block
                    // is placed as a unit on one canvas.
                    int firstBottom = EditTextHelper.lineBottom(layout, firstPageY, 3);
                    int secondBottom = EditTextHelper.lineBottom(layout, secondPageY, 3);
                    int thirdBottom = EditTextHelper.lineBottom(layout, thirdPageY, 3);
                    if ((firstBottom > pageBottomLimit || firstPageFull) && secondBottom <= pageBottomLimit) {
                        advanceFirstPage(pdfDocument, page);
                        firstColumnBreak = true;
                        secondPageY += (lineSpacing / 2);
                        firstPageFull = true;
                        firstPageCanvas.save();
                        firstPageCanvas.translate(leftMargin + 10, secondPageY);
                        layout.draw(firstPageCanvas);
                        firstPageCanvas.restore();
                        secondPageY += layout.getHeight();

                    }
                    else if ((secondBottom > pageBottomLimit || secondPageFull) && thirdBottom <= pageBottomLimit) {
                        advanceSecondPage(pdfDocument);

                        secondPageStarted = true;
                        secondPageFull = true;
                        secondPageCanvas.save();
                        secondPageCanvas.translate(leftMargin + 10, thirdPageY);

                        layout.draw(secondPageCanvas);
                        secondPageCanvas.restore();
                        thirdPageY += layout.getHeight();


                    } else if (thirdBottom > pageBottomLimit || thirdPageFull) {
                        startThirdColumnPage(pdfDocument);

                        thirdPageStarted = true;
                        thirdPageFull = true;
                        thirdPageCanvas.save();
                        thirdPageCanvas.translate(leftMargin + 10, fourthPageY);
                        layout.draw(thirdPageCanvas);
                        thirdPageCanvas.restore();
                        fourthPageY += layout.getHeight();

                    }
                    else {
                        // Draw on current page
                        canvas.save();
                        EditTextHelper.drawLayoutAt(canvas, leftMargin + 10, firstPageY, layout, canvas);
                        // The cursor moves down by the full wrapped height, so the next entry
                        // starts below the last detail line.
                        firstPageY += layout.getHeight();

                    }
                }

            }

            // These are called once after the whole experience list, not once per entry.
            advanceHeadingLine();
            advanceColumn(pdfDocument);
        }
        // The remaining sections share the cursor fields and Full flags, so this call order
        // decides where each section lands on the pages.
        drawProjectSection(canvas, right, color, pdfDocument, page, primaryCalmColor, primaryLightestColor, sectionStyle);
        drawPublications(canvas, color, pdfDocument, page, primaryCalmColor, primaryLightestColor, sectionStyle);
        drawSkills2(canvas, primaryColor, color, pdfDocument, page, primaryCalmColor, sectionStyle);
        drawCertifications(canvas, color, pdfDocument, page, primaryCalmColor, sectionStyle);
        drawAchievementsSection(canvas, color, pdfDocument, page, primaryCalmColor, sectionStyle);
        drawActivitiesSection(canvas, color, pdfDocument, page, primaryCalmColor, sectionStyle);
        drawInterests(canvas, color, pdfDocument, page, primaryCalmColor, sectionStyle);
        drawLanguageSection(canvas, color, pdfDocument, page, primaryCalmColor, sectionStyle);
    }

    /**
     * Draws the ACHIEVEMENT heading and one bulleted, wrapped entry per list item. The heading and
     * each item go to the first canvas whose cursor still has room. A null or empty list draws
     * nothing and leaves every cursor and flag unchanged.
     */
    public final void drawAchievementsSection(Canvas canvas, int headingTextColor, PdfDocument document, PdfDocument.Page page, int bodyTextColor, int templateId) {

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
                    Paint fillPaint = common.drawing.util.helpers.EditTextHelper.colorPaint(headingTextColor);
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

            } else if ((secondPageY > pageBottomLimit || secondPageFull) && thirdPageY <= pageBottomLimit) {
                    advanceSecondPage(document);
                    secondPageStarted = true;
                    secondPageFull = true;

                    availableWidth = secondPageCanvas.getWidth()-(50);

                if (templateId == 4 || templateId == 5 || templateId == 6) {
                    Paint fillPaint = common.drawing.util.helpers.EditTextHelper.colorPaint(headingTextColor);
                    secondPageCanvas.drawRect(12.0f, thirdPageY - headingTextSize, secondPageCanvas.getWidth() - 15, thirdPageY + headingTextSize, fillPaint);
                    headingPaint.setColor(highlightTextColor);
                    thirdPageY = (int)(headingTextSize / 2 + thirdPageY);
                    headingPaint.setTextAlign(Paint.Align.CENTER);
                    secondPageCanvas.drawText("ACHIEVEMENT", secondPageCanvas.getWidth()/2 , thirdPageY, headingPaint);
                    thirdPageY += 5;
                }else{
                    if (templateId == 2 && !accentBarDrawn2) {
                        secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), accentPaint);
                        accentBarDrawn2 = true;
                    }
                    headingPaint.setColor(headingTextColor);
                    headingPaint.setTextAlign(Paint.Align.LEFT);
                    secondPageCanvas.drawText("ACHIEVEMENT", leftMargin, thirdPageY, headingPaint);
                    // ACHIEVEMENT HEADER
                    thirdPageY = (int)(headingTextSize / 2 + thirdPageY);
                }

            } else if (thirdPageY > pageBottomLimit || thirdPageFull) {
                // This branch has no bottom check, so thirdPageCanvas takes everything left and
                // fourthPageY may grow past pageBottomLimit.
                startThirdColumnPage(document);
                thirdPageStarted = true;
                thirdPageFull = true;
                availableWidth = thirdPageCanvas.getWidth()-(50);

                if (templateId == 4 || templateId == 5 || templateId == 6) {
                    Paint fillPaint = common.drawing.util.helpers.EditTextHelper.colorPaint(headingTextColor);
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
                    Paint fillPaint = common.drawing.util.helpers.EditTextHelper.colorPaint(headingTextColor);
                    canvas.drawRect(12.0f, firstPageY - headingTextSize, canvas.getWidth() - 15, headingTextSize + firstPageY, fillPaint);
                    headingPaint.setColor(highlightTextColor);
                    firstPageY = (int)(headingTextSize / 2 + firstPageY);
                    canvas.drawText("ACHIEVEMENT", common.drawing.util.helpers.EditTextHelper.centerTextX(headingPaint, Paint.Align.CENTER, canvas , 2), firstPageY, headingPaint);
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
                mainBodyPaint.setColor(bodyTextColor);
                mainBodyPaint.setTypeface(selectTypeface());
                mainBodyPaint.setTextSize(detailTextSize);

                // The text is wrapped 20 units narrower than availableWidth, so it is 70 units
                // less than the canvas width.
                StaticLayout staticLayout = new StaticLayout(achievement, mainBodyPaint, availableWidth - 20,
                    Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);

                // These estimates leave out the lineSpacing / 2 gap added before drawing, so a
                // placed item can end up to 7 units below pageBottomLimit.
                int firstBottom = firstPageY + staticLayout.getHeight();
                int secondBottom = secondPageY + staticLayout.getHeight();
                int thirdBottom = thirdPageY + staticLayout.getHeight();

                // An item moves to firstPageCanvas only if it fits there whole. StaticLayout
                // blocks are never split across canvases.
                if ((firstBottom > pageBottomLimit || firstPageFull) && secondBottom <= pageBottomLimit) {
                    advanceFirstPage(document, page);
                    firstColumnBreak = true;
                    firstPageFull = true;

                    // Add line gap
                    secondPageY += lineSpacing / 2;
                    // drawText positions by baseline while the layout is drawn from its top.
                    // Adding detailTextSize lines the bullet up with the first text line.
                    firstPageCanvas.drawText("•  ", leftMargin + 10, secondPageY + detailTextSize, mainBodyPaint);
                    firstPageCanvas.save();
                    // The text starts 15 units right of the bullet, at leftMargin + 25, so wrapped
                    // lines stay indented under the first line.
                    firstPageCanvas.translate(leftMargin + 10 + 15, secondPageY);
                    staticLayout.draw(firstPageCanvas);
                    firstPageCanvas.restore();
                    // The cursor advances by the full wrapped height, so a three-line item at
                    // 12-unit text moves it by roughly three line heights.
                    secondPageY += staticLayout.getHeight();

                } else if ((secondBottom > pageBottomLimit || secondPageFull) && thirdBottom <= pageBottomLimit){
                    advanceSecondPage(document);
                    secondPageStarted = true;
                    secondPageFull = true;

                    // Add line gap
                    thirdPageY += lineSpacing / 2;
                    secondPageCanvas.drawText("•  ", leftMargin + 10, thirdPageY + detailTextSize, mainBodyPaint);
                    secondPageCanvas.save();
                    secondPageCanvas.translate(leftMargin + 10 + 15, thirdPageY);
                    staticLayout.draw(secondPageCanvas);
                    secondPageCanvas.restore();
                    thirdPageY += staticLayout.getHeight();

                } else if (thirdBottom <= pageBottomLimit && !thirdPageFull){

                    // Add line gap
                    firstPageY += lineSpacing / 2;
                    canvas.drawText("•  ", leftMargin + 10, firstPageY + detailTextSize, mainBodyPaint);
                    canvas.save();
                    common.drawing.util.helpers.EditTextHelper.drawLayout(canvas, leftMargin + 10 + 15, firstPageY, staticLayout, canvas);
                    firstPageY += staticLayout.getHeight();

                } else {
                    // Reached when no earlier canvas took the item. It has no height check, so the
                    // item is drawn on thirdPageCanvas even if it runs past pageBottomLimit.
                    startThirdColumnPage(document);
                    thirdPageStarted = true;
                    thirdPageFull = true;

                    // Add line gap
                    fourthPageY += lineSpacing / 2;
                    thirdPageCanvas.drawText("•  ", leftMargin + 10, fourthPageY + detailTextSize, mainBodyPaint);
                    thirdPageCanvas.save();
                    thirdPageCanvas.translate(leftMargin + 10 + 15, fourthPageY);
                    staticLayout.draw(thirdPageCanvas);
                    thirdPageCanvas.restore();
                    fourthPageY += staticLayout.getHeight();
                }
            }

            // Runs only after every item is placed and only when the list had items. An empty list
            // never reaches it.
            advanceHeadingLine();
            advanceColumn(document);
        }
    }

    /**
     * Same placement rules as drawAchievementsSection with the ACTIVITIES heading. The arrow
     * marker is used instead of a bullet, and the text x comes from EditTextHelper.bulletOffset
     * instead of the fixed leftMargin + 25.
     */
    public final void drawActivitiesSection(Canvas canvas, int headingTextColor, PdfDocument document, PdfDocument.Page page, int bodyTextColor, int templateId) {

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
                    Paint fillPaint = common.drawing.util.helpers.EditTextHelper.colorPaint(headingTextColor);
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

            } else if ((secondPageY > pageBottomLimit || secondPageFull) && thirdPageY <= pageBottomLimit) {
                    advanceSecondPage(document);
                    secondPageStarted = true;
                    secondPageFull = true;
                    availableWidth = secondPageCanvas.getWidth()-(50);

                if (templateId == 4 || templateId == 5 || templateId == 6) {
                    Paint fillPaint = common.drawing.util.helpers.EditTextHelper.colorPaint(headingTextColor);
                    secondPageCanvas.drawRect(12.0f, thirdPageY - headingTextSize, secondPageCanvas.getWidth() - 15, thirdPageY + headingTextSize, fillPaint);
                    headingPaint.setColor(highlightTextColor);
                    thirdPageY = (int)(headingTextSize / 2 + thirdPageY);
                    headingPaint.setTextAlign(Paint.Align.CENTER);
                    secondPageCanvas.drawText("ACTIVITIES", secondPageCanvas.getWidth()/2 , thirdPageY, headingPaint);
                    thirdPageY += 5;
                }else{
                    if (templateId == 2 && !accentBarDrawn2) {
                        secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), accentPaint);
                        accentBarDrawn2 = true;
                    }
                    headingPaint.setColor(headingTextColor);
                    headingPaint.setTextAlign(Paint.Align.LEFT);
                    secondPageCanvas.drawText("ACTIVITIES", leftMargin, thirdPageY, headingPaint);
                    // ACTIVITIES HEADER
                    thirdPageY = (int)(headingTextSize / 2 + thirdPageY);
                }

            } else if (thirdPageY > pageBottomLimit || thirdPageFull) {
                startThirdColumnPage(document);
                thirdPageStarted = true;
                thirdPageFull = true;
                availableWidth = thirdPageCanvas.getWidth()-(50);

                if (templateId == 4 || templateId == 5 || templateId == 6) {
                    Paint fillPaint = common.drawing.util.helpers.EditTextHelper.colorPaint(headingTextColor);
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
                    Paint fillPaint = common.drawing.util.helpers.EditTextHelper.colorPaint(headingTextColor);
                    canvas.drawRect(12.0f, firstPageY - headingTextSize, canvas.getWidth() - 15, headingTextSize + firstPageY, fillPaint);
                    headingPaint.setColor(highlightTextColor);
                    firstPageY = (int)(headingTextSize / 2 + firstPageY);
                    canvas.drawText("ACTIVITIES", common.drawing.util.helpers.EditTextHelper.centerTextX(headingPaint, Paint.Align.CENTER, canvas , 2), firstPageY, headingPaint);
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

                String activityText = activitiesVal.get(x);
                TextPaint mainBodyPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                mainBodyPaint.setColor(bodyTextColor);
                mainBodyPaint.setTypeface(selectTypeface());
                mainBodyPaint.setTextSize(detailTextSize);

                // Wrapped to availableWidth - 20, where availableWidth came from the canvas that
                // took the ACTIVITIES heading.
                StaticLayout staticLayout = new StaticLayout(activityText, mainBodyPaint, availableWidth - 20,
                        Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);

                int firstBottom = firstPageY + staticLayout.getHeight();
                int secondBottom = secondPageY + staticLayout.getHeight();
                int thirdBottom = thirdPageY + staticLayout.getHeight();

                if ((firstBottom > pageBottomLimit || firstPageFull) && secondBottom <= pageBottomLimit) {
                    advanceFirstPage(document, page);
                    firstColumnBreak = true;
                    firstPageFull = true;

                    // Add line gap
                    secondPageY += lineSpacing / 2;
                    // The marker is drawn at the same baseline offset as the bullet. Only the text
                    // x position differs from the achievements layout.
                    firstPageCanvas.drawText("➢  ", leftMargin + 10, secondPageY + detailTextSize, mainBodyPaint);
                    firstPageCanvas.save();
                    firstPageCanvas.translate(common.drawing.util.helpers.EditTextHelper.bulletOffset(detailTextSize, 4.0f, leftMargin + 10, 18.0f), secondPageY);
                    staticLayout.draw(firstPageCanvas);
                    firstPageCanvas.restore();
                    secondPageY += staticLayout.getHeight();

                } else if ((secondBottom > pageBottomLimit || secondPageFull) && thirdBottom <= pageBottomLimit){
                    advanceSecondPage(document);
                    secondPageStarted = true;
                    secondPageFull = true;

                    // Add line gap
                    thirdPageY += lineSpacing / 2;
                    secondPageCanvas.drawText("➢  ", leftMargin + 10, thirdPageY + detailTextSize, mainBodyPaint);
                    secondPageCanvas.save();
                    secondPageCanvas.translate(common.drawing.util.helpers.EditTextHelper.bulletOffset(detailTextSize, 4.0f, leftMargin + 10, 18.0f), thirdPageY);
                    staticLayout.draw(secondPageCanvas);
                    secondPageCanvas.restore();
                    thirdPageY += staticLayout.getHeight();

                } else if (thirdBottom <= pageBottomLimit && !thirdPageFull){

                    // Add line gap
                    firstPageY += lineSpacing / 2;
                    canvas.drawText("➢  ", leftMargin + 10, firstPageY + detailTextSize, mainBodyPaint);
                    canvas.save();
                    common.drawing.util.helpers.EditTextHelper.drawLayout(canvas, common.drawing.util.helpers.EditTextHelper.bulletOffset(detailTextSize, 4.0f, leftMargin + 10, 18.0f), firstPageY, staticLayout, canvas);
                    firstPageY += staticLayout.getHeight();

                } else {
                    // No room check on this last path, so fourthPageY is never compared with
                    // pageBottomLimit before drawing.
                    startThirdColumnPage(document);
                    thirdPageStarted = true;
                    thirdPageFull = true;

                    // Add line gap
                    fourthPageY += lineSpacing / 2;
                    thirdPageCanvas.drawText("➢  ", leftMargin + 10, fourthPageY + detailTextSize, mainBodyPaint);
                    thirdPageCanvas.save();
                    thirdPageCanvas.translate(common.drawing.util.helpers.EditTextHelper.bulletOffset(detailTextSize, 4.0f, leftMargin + 10, 18.0f), fourthPageY);
                    staticLayout.draw(thirdPageCanvas);
                    thirdPageCanvas.restore();
                    fourthPageY += staticLayout.getHeight();
                }
            }

            advanceHeadingLine();
            advanceColumn(document);
        }
    }

    // Activity that lays out a CV across several PDF pages.
    // The members here draw the certifications and interests sections, with their headings, accent bars
    // and wrapped entries, and move on to further pages as space runs out.


    /**
     * Draws the CERTIFICATES heading, then one bulleted, wrapped entry per item of
     * certificationVal. Each piece goes to headerCanvas while it fits there; after that it goes to
     * firstPageCanvas, then secondPageCanvas, then thirdPageCanvas, moving that canvas's cursor
     * down and setting its overflow flag.
     */
    public final void drawCertifications(Canvas headerCanvas, int headerColor, PdfDocument pdfDocument, PdfDocument.Page firstPage, int bodyColor, int layoutType) {
        // For a null or empty list nothing is drawn, no cursor moves, and advanceHeadingLine and
        // advanceColumn are not called.
        if (certificationVal != null && !certificationVal.isEmpty()) {
            Paint headerTextPaint = new Paint();
            headerTextPaint.setTextSize(headingTextSize);
            headerTextPaint.setLetterSpacing(0.1f);
            headerTextPaint.setTypeface(selectTypeface());

            Paint accentPaint = new Paint();
            accentPaint.setColor(Color.rgb(255, 215, 0));

            int contentWidth;

            // Page break logic
            if ((firstPageY > pageBottomLimit || firstPageFull) && secondPageY <= pageBottomLimit) {
                advanceFirstPage(pdfDocument, firstPage);
                firstColumnBreak = true;
                firstPageFull = true;
                // Layout types 4, 5 and 6 get a filled band with a centred heading in
                // highlightTextColor. The other layouts get a left-aligned heading in headerColor.
                if (layoutType == 4 || layoutType == 5 || layoutType == 6) {
                    Paint backgroundPaint = util.drawing.canvas.helpers.EditTextHelper.fillPaint(headerColor);
                    // The band reaches headingTextSize above and below the cursor, 30 units in all.
                    // It is drawn before the text so the heading sits on top of it.
                    firstPageCanvas.drawRect(12.0F, secondPageY - headingTextSize, firstPageCanvas.getWidth() - 15, secondPageY + headingTextSize, backgroundPaint);
                    headerTextPaint.setColor(highlightTextColor);
                    // Adding a float to an int field truncates, so 7.5 becomes 7. A cursor at 100
                    // ends at 107, then at 112 after the extra 5. The baseline at 107 sits inside
                    // the band drawn from 85 to 115.
                    secondPageY += (headingTextSize / 2);
                    headerTextPaint.setTextAlign(Paint.Align.CENTER);
                    firstPageCanvas.drawText("CERTIFICATES", firstPageCanvas.getWidth() / 2, secondPageY, headerTextPaint);
                    secondPageY += 5;
                } else {
                    // The accentBarDrawn flags limit the full-height bar to one draw per canvas,
                    // however many headings or entries land there.
                    if (layoutType == 2 && !accentBarDrawn1) {
                        firstPageCanvas.drawRect(0, 0, 15, firstPageCanvas.getHeight(), accentPaint);
                        accentBarDrawn1 = true;
                    }
                    headerTextPaint.setColor(headerColor);
                    headerTextPaint.setTextAlign(Paint.Align.LEFT);
                    firstPageCanvas.drawText("CERTIFICATES", leftMargin, secondPageY, headerTextPaint);
                    secondPageY += (headingTextSize / 2);
                }
                contentWidth = firstPageCanvas.getWidth();

            } else if ((secondPageY > pageBottomLimit || secondPageFull) && thirdPageY <= pageBottomLimit) {
                advanceSecondPage(pdfDocument);
                secondPageStarted = true;
                secondPageFull = true;
                if (layoutType == 4 || layoutType == 5 || layoutType == 6) {
                    Paint backgroundPaint = util.drawing.canvas.helpers.EditTextHelper.fillPaint(headerColor);
                    secondPageCanvas.drawRect(12.0F, thirdPageY - headingTextSize, secondPageCanvas.getWidth() - 15, thirdPageY + headingTextSize, backgroundPaint);
                    headerTextPaint.setColor(highlightTextColor);
                    thirdPageY += (headingTextSize / 2);
                    headerTextPaint.setTextAlign(Paint.Align.CENTER);
                    secondPageCanvas.drawText("CERTIFICATES", secondPageCanvas.getWidth() / 2, thirdPageY, headerTextPaint);
                    thirdPageY += 5;
                } else {
                    if (layoutType == 2 && !accentBarDrawn2) {
                        secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), accentPaint);
                        accentBarDrawn2 = true;
                    }
                    headerTextPaint.setColor(headerColor);
                    headerTextPaint.setTextAlign(Paint.Align.LEFT);
                    secondPageCanvas.drawText("CERTIFICATES", leftMargin, thirdPageY, headerTextPaint);
                    thirdPageY += (headingTextSize / 2);
                }
                contentWidth = secondPageCanvas.getWidth();

            } else if (thirdPageY > pageBottomLimit || thirdPageFull) {
                startThirdColumnPage(pdfDocument);
                thirdPageStarted = true;
                thirdPageFull = true;
                if (layoutType == 4 || layoutType == 5 || layoutType == 6) {
                    Paint backgroundPaint = util.drawing.canvas.helpers.EditTextHelper.fillPaint(headerColor);
                    thirdPageCanvas.drawRect(12.0F, fourthPageY - headingTextSize, thirdPageCanvas.getWidth() - 15, fourthPageY + headingTextSize, backgroundPaint);
                    headerTextPaint.setColor(highlightTextColor);
                    fourthPageY += (headingTextSize / 2);
                    headerTextPaint.setTextAlign(Paint.Align.CENTER);
                    thirdPageCanvas.drawText("CERTIFICATES", thirdPageCanvas.getWidth() / 2, fourthPageY, headerTextPaint);
                    fourthPageY += 5;
                } else {
                    if (layoutType == 2 && !accentBarDrawn3) {
                        thirdPageCanvas.drawRect(0, 0, 15, thirdPageCanvas.getHeight(), accentPaint);
                        accentBarDrawn3 = true;
                    }
                    headerTextPaint.setColor(headerColor);
                    headerTextPaint.setTextAlign(Paint.Align.LEFT);
                    thirdPageCanvas.drawText("CERTIFICATES", leftMargin, fourthPageY, headerTextPaint);
                    fourthPageY += (headingTextSize / 2);
                }
                contentWidth = thirdPageCanvas.getWidth();

            } else {
                if (layoutType == 4 || layoutType == 5 || layoutType == 6) {
                    Paint backgroundPaint = util.drawing.canvas.helpers.EditTextHelper.fillPaint(headerColor);
                    headerCanvas.drawRect(12.0F, firstPageY - headingTextSize, headerCanvas.getWidth() - 15, firstPageY + headingTextSize, backgroundPaint);
                    headerTextPaint.setColor(highlightTextColor);
                    firstPageY += (headingTextSize / 2);
                    headerCanvas.drawText("CERTIFICATES", util.drawing.canvas.helpers.EditTextHelper.alignAndGetX(headerTextPaint, Paint.Align.CENTER, headerCanvas, 2), firstPageY, headerTextPaint);
                    firstPageY += 5;
                } else {
                    headerTextPaint.setColor(headerColor);
                    headerTextPaint.setTextAlign(Paint.Align.LEFT);
                    headerCanvas.drawText("CERTIFICATES", leftMargin, firstPageY, headerTextPaint);
                    firstPageY += (headingTextSize / 2);
                }
                contentWidth = headerCanvas.getWidth();

            }

            // Entries wrap 70 units narrower than the canvas: 50 here and 20 more in the layout
            // width. A 595-wide canvas wraps at 525.
            contentWidth = contentWidth - 50;

            for (int i = 0; i < certificationVal.size(); i++) {
                TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                paint.setColor(bodyColor);
                paint.setTypeface(selectTypeface());
                paint.setTextSize(detailTextSize);

                StaticLayout staticLayout = new StaticLayout(
                        certificationVal.get(i),
                        paint,
                        contentWidth - 20,
                        Layout.Alignment.ALIGN_NORMAL,
                        1.0f, 0.0f, false
                );

                // Each entry picks its canvas on its own, so one section can spread over several
                // canvases. The test counts the wrapped height. With firstPageY at 800 and an
                // entry 60 high, 860 passes 850, so the entry goes to firstPageCanvas if
                // secondPageY + 60 still fits.
                if ((firstPageY + staticLayout.getHeight() > pageBottomLimit || firstPageFull) &&
                        secondPageY + staticLayout.getHeight() <= pageBottomLimit) {
                    advanceFirstPage(pdfDocument, firstPage);
                    firstColumnBreak = true;
                    firstPageFull = true;
                    // lineSpacing / 2 is integer division, so 7 units go above each entry.
                    secondPageY += lineSpacing / 2;

                    // drawText takes a baseline, so adding detailTextSize lowers the bullet by one
                    // text size. That lines it up with the first line of the layout, which draws
                    // downward from its top at the translated origin.
                    firstPageCanvas.drawText("\u27A2  ", leftMargin + 10, secondPageY + detailTextSize, paint);
                    // save and restore keep the translate from shifting later drawing on this
                    // canvas.
                    firstPageCanvas.save();
                    firstPageCanvas.translate(util.drawing.canvas.helpers.EditTextHelper.bulletTextX(detailTextSize, 4.0F, leftMargin + 10, 18.0F), secondPageY);
                    staticLayout.draw(firstPageCanvas);
                    firstPageCanvas.restore();

                    // The cursor moves by the full wrapped height, so the next entry starts below
                    // the last line of this one.
                    secondPageY += staticLayout.getHeight();

                } else if ((secondPageY + staticLayout.getHeight() > pageBottomLimit || secondPageFull) &&
                        thirdPageY + staticLayout.getHeight() <= pageBottomLimit) {
                    advanceSecondPage(pdfDocument);
                    secondPageStarted = true;
                    secondPageFull = true;
                    thirdPageY += lineSpacing / 2;

                    secondPageCanvas.drawText("\u27A2  ", leftMargin + 10, thirdPageY + detailTextSize, paint);
                    secondPageCanvas.save();
                    secondPageCanvas.translate(util.drawing.canvas.helpers.EditTextHelper.bulletTextX(detailTextSize, 4.0F, leftMargin + 10, 18.0F), thirdPageY);
                    staticLayout.draw(secondPageCanvas);
                    secondPageCanvas.restore();
                    thirdPageY += staticLayout.getHeight();

                } else if (thirdPageY + staticLayout.getHeight() > pageBottomLimit || thirdPageFull) {
                    startThirdColumnPage(pdfDocument);
                    thirdPageStarted = true;
                    thirdPageFull = true;
                    fourthPageY += lineSpacing / 2;

                    thirdPageCanvas.drawText("\u27A2  ", leftMargin + 10, fourthPageY + detailTextSize, paint);
                    thirdPageCanvas.save();
                    thirdPageCanvas.translate(util.drawing.canvas.helpers.EditTextHelper.bulletTextX(detailTextSize, 4.0F, leftMargin + 10, 18.0F), fourthPageY);
                    staticLayout.draw(thirdPageCanvas);
                    thirdPageCanvas.restore();

                    fourthPageY += staticLayout.getHeight();
                } else {
                    firstPageY += lineSpacing / 2;

                    headerCanvas.drawText("\u27A2  ", leftMargin + 10, firstPageY + detailTextSize, paint);
                    headerCanvas.save();
                    // translates, draws the layout and restores the canvas
                    util.drawing.canvas.helpers.EditTextHelper.drawLayoutAt(headerCanvas, util.drawing.canvas.helpers.EditTextHelper.bulletTextX(detailTextSize, 4.0F, leftMargin + 10, 18.0F), firstPageY, staticLayout, headerCanvas);

                    firstPageY += staticLayout.getHeight();
                }
            }
            // Runs only after every entry is placed, with the cursors at their final positions.
            advanceHeadingLine();
            advanceColumn(pdfDocument);
        }
    }
    /**
     * Uses the same placement rules as drawCertifications for the INTEREST heading and the
     * interestVal entries. These entries carry no bullet and start at leftMargin + 10.
     */
    public final void drawInterests(Canvas headerCanvas, int columnColor, PdfDocument pdfDocument, PdfDocument.Page firstPage, int bodyColor, int layoutType) {
      // For a null or empty list nothing is drawn, no cursor moves, and advanceHeadingLine and
      // advanceColumn are not called.
      if (interestVal != null && !interestVal.isEmpty()) {
          Paint headerPaint = new Paint();
          headerPaint.setTextSize(headingTextSize);
          headerPaint.setTypeface(selectTypeface());
          headerPaint.setLetterSpacing(0.1f);

          Paint accentPaint = new Paint();
          accentPaint.setColor(Color.rgb(255, 215, 0)); // Gold

          int contentWidth;

          // --- PAGE BREAK HANDLING ---
          if ((firstPageY > pageBottomLimit || firstPageFull) && secondPageY <= pageBottomLimit) {
              advanceFirstPage(pdfDocument, firstPage);
              firstColumnBreak = true;
              firstPageFull = true;

              if (layoutType == 4 || layoutType == 5 || layoutType == 6) {
                  Paint bgPaint = util.drawing.canvas.helpers.EditTextHelper.fillPaint(columnColor);
                  firstPageCanvas.drawRect(12.0F, secondPageY - headingTextSize, firstPageCanvas.getWidth() - 15, secondPageY + headingTextSize, bgPaint);
                  headerPaint.setColor(highlightTextColor);
                  // Truncates to 7: a cursor at 100 becomes 107, then 112 after the extra 5.
                  secondPageY += (headingTextSize / 2);

                  headerPaint.setTextAlign(Paint.Align.CENTER);
                  firstPageCanvas.drawText("INTEREST", firstPageCanvas.getWidth() / 2, secondPageY, headerPaint);
                  secondPageY += 5;
              } else {
                  if (layoutType == 2 && !accentBarDrawn1) {
                      firstPageCanvas.drawRect(0, 0, 15, firstPageCanvas.getHeight(), accentPaint);
                      accentBarDrawn1 = true;
                  }
                  headerPaint.setColor(columnColor);
                  headerPaint.setTextAlign(Paint.Align.LEFT);
                  firstPageCanvas.drawText("INTEREST", leftMargin, secondPageY, headerPaint);
                  secondPageY += (headingTextSize / 2);
              }
              contentWidth = firstPageCanvas.getWidth();

          } else if ((secondPageY > pageBottomLimit || secondPageFull) && thirdPageY <= pageBottomLimit) {
              advanceSecondPage(pdfDocument);
              secondPageStarted = true;
              secondPageFull = true;

              if (layoutType == 4 || layoutType == 5 || layoutType == 6) {
                  Paint bgPaint = util.drawing.canvas.helpers.EditTextHelper.fillPaint(columnColor);
                  secondPageCanvas.drawRect(12.0F, thirdPageY - headingTextSize, secondPageCanvas.getWidth() - 15, thirdPageY + headingTextSize, bgPaint);
                  headerPaint.setColor(highlightTextColor);
                  thirdPageY += (headingTextSize / 2);
                  headerPaint.setTextAlign(Paint.Align.CENTER);
                  secondPageCanvas.drawText("INTEREST", secondPageCanvas.getWidth() / 2, thirdPageY, headerPaint);
                  thirdPageY += 5;
              } else {
                  if (layoutType == 2 && !accentBarDrawn2) {
                      secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), accentPaint);
                      accentBarDrawn2 = true;
                  }
                  headerPaint.setColor(columnColor);
                  headerPaint.setTextAlign(Paint.Align.LEFT);
                  secondPageCanvas.drawText("INTEREST", leftMargin, thirdPageY, headerPaint);
                  thirdPageY += (headingTextSize / 2);
              }
              contentWidth = secondPageCanvas.getWidth();

          } else if (thirdPageY > pageBottomLimit || thirdPageFull) {
              startThirdColumnPage(pdfDocument);
              thirdPageStarted = true;
              thirdPageFull = true;

              if (layoutType == 4 || layoutType == 5 || layoutType == 6) {
                  Paint bgPaint = util.drawing.canvas.helpers.EditTextHelper.fillPaint(columnColor);
                  thirdPageCanvas.drawRect(12.0F, fourthPageY - headingTextSize, thirdPageCanvas.getWidth() - 15, fourthPageY + headingTextSize, bgPaint);
                  headerPaint.setColor(highlightTextColor);
                  fourthPageY += (headingTextSize / 2);
                  headerPaint.setTextAlign(Paint.Align.CENTER);
                  thirdPageCanvas.drawText("INTEREST", thirdPageCanvas.getWidth() / 2, fourthPageY, headerPaint);
                  fourthPageY += 5;
              } else {
                  if (layoutType == 2 && !accentBarDrawn3) {
                      thirdPageCanvas.drawRect(0, 0, 15, thirdPageCanvas.getHeight(), accentPaint);
                      accentBarDrawn3 = true;
                  }
                  headerPaint.setColor(columnColor);
                  headerPaint.setTextAlign(Paint.Align.LEFT);
                  thirdPageCanvas.drawText("INTEREST", leftMargin, fourthPageY, headerPaint);
                  fourthPageY += (headingTextSize / 2);
              }
              contentWidth = thirdPageCanvas.getWidth();

          } else { // Still fits on the current page
              if (layoutType == 4 || layoutType == 5 || layoutType == 6) {
                  Paint bgPaint = util.drawing.canvas.helpers.EditTextHelper.fillPaint(columnColor);
                  headerCanvas.drawRect(12.0F, firstPageY - headingTextSize, headerCanvas.getWidth() - 15, firstPageY + headingTextSize, bgPaint);
                  headerPaint.setColor(highlightTextColor);
                  firstPageY += (headingTextSize / 2);

                  headerCanvas.drawText("INTEREST", util.drawing.canvas.helpers.EditTextHelper.alignAndGetX(headerPaint, Paint.Align.CENTER, headerCanvas, 2), firstPageY, headerPaint);
                  firstPageY += 5;
              } else {
                  headerPaint.setColor(columnColor);
                  headerPaint.setTextAlign(Paint.Align.LEFT);
                  headerCanvas.drawText("INTEREST", leftMargin, firstPageY, headerPaint);
                  firstPageY += (headingTextSize / 2);
              }
              contentWidth = headerCanvas.getWidth();

          }

          // Together with the 20 taken off the layout width, entries wrap 70 units narrower than
          // the canvas.
          contentWidth = contentWidth - 50;

          // --- ENTRY LOOP ---
          for (int i = 0; i < interestVal.size(); i++) {
              TextPaint bodyPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
              bodyPaint.setColor(bodyColor);
              bodyPaint.setTextSize(detailTextSize);
              bodyPaint.setTypeface(selectTypeface());
              StaticLayout staticLayout = new StaticLayout(
                      interestVal.get(i),
                      bodyPaint,
                      contentWidth - 20,
                      Layout.Alignment.ALIGN_NORMAL,
                      1.0f, 0.0f, false
              );

              // The entry's wrapped height counts toward the limit, and each entry picks its
              // canvas independently of the heading.
              if ((firstPageY + staticLayout.getHeight() > pageBottomLimit || firstPageFull) &&
                      secondPageY + staticLayout.getHeight() <= pageBottomLimit) {
                  advanceFirstPage(pdfDocument, firstPage);
                  // For layout type 2 an entry landing on an overflow canvas also draws the accent
                  // bar, once per canvas, in case no heading was drawn there first.
                  if (layoutType == 2 && !accentBarDrawn1) {
                      firstPageCanvas.drawRect(0, 0, 15, firstPageCanvas.getHeight(), accentPaint);
                      accentBarDrawn1 = true;
                  }
                  firstColumnBreak = true;
                  firstPageFull = true;
                  // Integer division adds 7 above each entry.
                  secondPageY += lineSpacing / 2;
                  // save and restore keep the translate from shifting later drawing on this
                  // canvas.
                  firstPageCanvas.save();
                  firstPageCanvas.translate(leftMargin + 10, secondPageY);
                  staticLayout.draw(firstPageCanvas);
                  firstPageCanvas.restore();
                  secondPageY += staticLayout.getHeight();

              } else if ((secondPageY + staticLayout.getHeight() > pageBottomLimit || secondPageFull) &&
                      thirdPageY + staticLayout.getHeight() <= pageBottomLimit) {
                  advanceSecondPage(pdfDocument);
                  if (layoutType == 2 && !accentBarDrawn2) {
                      secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), accentPaint);
                      accentBarDrawn2 = true;
                  }
                  secondPageStarted = true;
                  secondPageFull = true;
                  thirdPageY += lineSpacing / 2;
                  secondPageCanvas.save();
                  secondPageCanvas.translate(leftMargin + 10, thirdPageY);
                  staticLayout.draw(secondPageCanvas);
                  secondPageCanvas.restore();
                  thirdPageY += staticLayout.getHeight();

              } else if (thirdPageY + staticLayout.getHeight() > pageBottomLimit || thirdPageFull) {
                  startThirdColumnPage(pdfDocument);
                  if (layoutType == 2 && !accentBarDrawn3) {
                      thirdPageCanvas.drawRect(0, 0, 15, thirdPageCanvas.getHeight(), accentPaint);
                      accentBarDrawn3 = true;
                  }
                  thirdPageStarted = true;
                  thirdPageFull = true;
                  fourthPageY += lineSpacing / 2;
                  thirdPageCanvas.save();
                  thirdPageCanvas.translate(leftMargin + 10, fourthPageY);
                  staticLayout.draw(thirdPageCanvas);
                  thirdPageCanvas.restore();
                  fourthPageY += staticLayout.getHeight();
              } else {
                  firstPageY += lineSpacing / 2;
                  headerCanvas.save();
                  util.drawing.canvas.helpers.EditTextHelper.drawLayoutAt(headerCanvas, leftMargin + 10, firstPageY, staticLayout, headerCanvas);
                  firstPageY += staticLayout.getHeight();
              }
          }
          advanceHeadingLine();
          advanceColumn(pdfDocument);
      }
  }

    /**
     * Lays CV sections out as PDF pages. Each section draws its heading and entries on whichever
     * canvas still has room below pageBottomLimit.
     */

    // Draws on the current page while its cursor has room; otherwise moves on to the next page that does.
    public final void drawLanguageSection(
            Canvas canvas, int headingColor, PdfDocument pdfDocument,
            PdfDocument.Page page, int detailColor, int layoutType) {

        // A null or empty list draws nothing, not even the heading, and advanceHeadingLine and
        // advanceColumn are skipped too.
        if (languageVal == null || languageVal.isEmpty()) return;

        String heading = "LANGUAGE";
        Paint headingPaint = new Paint();
        headingPaint.setTextSize(headingTextSize);

        headingPaint.setTypeface(selectTypeface());
        headingPaint.setLetterSpacing(0.1f);

        Paint accentPaint = new Paint();
        accentPaint.setColor(Color.rgb(255, 215, 0));

        int lineWidth;

        // Because && binds tighter than ||, each test reads "this cursor has room and its page is
        // not marked full, or the next cursor has already passed pageBottomLimit". Pages are tried
        // in order: the canvas passed in, firstPageCanvas, secondPageCanvas, thirdPageCanvas.
        // fourthPageY is never tested, so the third canvas takes whatever the others reject.
        if (firstPageY <= pageBottomLimit && !firstPageFull || secondPageY > pageBottomLimit) {
            if (secondPageY <= pageBottomLimit && !secondPageFull || thirdPageY > pageBottomLimit) {
                if (thirdPageY <= pageBottomLimit && !thirdPageFull) {
                    if (layoutType == 4 || layoutType == 5 || layoutType == 6) {

                        Paint bandPaint = common.pdf.drawing.helpers.EditTextHelper.getBarPaint(headingColor);
                        // For types 4, 5 and 6 the bar spans headingTextSize above and below the
                        // cursor, and the baseline then drops half a heading size. With firstPageY
                        // at 100 and size 15, the bar runs 85 to 115, the baseline sits at 107
                        // (the compound assignment truncates 7.5) and the cursor ends at 112.
                        canvas.drawRect(12, firstPageY - headingTextSize, canvas.getWidth()-15, firstPageY + headingTextSize, bandPaint);
                        headingPaint.setColor(highlightTextColor);

                        firstPageY += headingTextSize / 2;

                        canvas.drawText(heading, common.pdf.drawing.helpers.EditTextHelper.getCenteredX(headingPaint, Paint.Align.CENTER, canvas, 2), firstPageY, headingPaint);
                        firstPageY += 5; }
                    else {
                        headingPaint.setColor(headingColor);
                        headingPaint.setTextAlign(Paint.Align.LEFT);
                        canvas.drawText(heading, leftMargin, firstPageY, headingPaint);
                        // Left-aligned headings move the cursor only 7 (15 / 2 truncated), so the
                        // first item starts close under the heading.
                        firstPageY += headingTextSize / 2;

                    }
                    // lineWidth comes from the canvas that took the heading. It wraps every item,
                    // whichever canvas later draws it; the wrap width is 20 less again, so a
                    // 600-wide canvas wraps at 530.
                    lineWidth = canvas.getWidth() - 50;
                } else {
                    startThirdColumnPage(pdfDocument);
                    thirdPageStarted = true;
                    // The Full flags only ever go from false to true. Once thirdPageFull is set,
                    // the innermost room test can no longer pass, so every later heading and item
                    // also goes to thirdPageCanvas.
                    thirdPageFull = true;
                    if (layoutType == 4 || layoutType == 5 || layoutType == 6) {
                        Paint bandPaint = common.pdf.drawing.helpers.EditTextHelper.getBarPaint(headingColor);
                        thirdPageCanvas.drawRect(12, fourthPageY - headingTextSize, thirdPageCanvas.getWidth()-15, fourthPageY + headingTextSize, bandPaint);
                        headingPaint.setColor(highlightTextColor);
                        fourthPageY += headingTextSize / 2;
                        headingPaint.setTextAlign(Paint.Align.CENTER);
                        thirdPageCanvas.drawText(heading, 1 * thirdPageCanvas.getWidth() / 2, fourthPageY, headingPaint);
                        fourthPageY += 5; }
                    else {
                        if (layoutType == 2 && !accentBarDrawn3) {
                            thirdPageCanvas.drawRect(0, 0, 15, thirdPageCanvas.getHeight(), accentPaint);
                            accentBarDrawn3 = true;
                        }
                        headingPaint.setColor(headingColor);
                        headingPaint.setTextAlign(Paint.Align.LEFT);
                        thirdPageCanvas.drawText(heading, leftMargin, fourthPageY, headingPaint);
                        fourthPageY += headingTextSize / 2;

                    }
                    lineWidth = thirdPageCanvas.getWidth() - 50;
                }
            } else {
                advanceSecondPage(pdfDocument);
                secondPageStarted = true;
                secondPageFull = true;
                if (layoutType == 4 || layoutType == 5 || layoutType == 6) {

                    Paint bandPaint = common.pdf.drawing.helpers.EditTextHelper.getBarPaint(headingColor);
                    secondPageCanvas.drawRect(12, thirdPageY - headingTextSize, secondPageCanvas.getWidth()-15, thirdPageY+ headingTextSize, bandPaint);
                    headingPaint.setColor(highlightTextColor);

                    thirdPageY += headingTextSize / 2;

                    headingPaint.setTextAlign(Paint.Align.CENTER);
                    secondPageCanvas.drawText(heading, 1 * secondPageCanvas.getWidth() / 2, thirdPageY, headingPaint);
                    thirdPageY += 5; }

                else {
                    if (layoutType == 2 && !accentBarDrawn2) {
                        secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), accentPaint);
                        accentBarDrawn2 = true;
                    }
                    headingPaint.setColor(headingColor);
                    headingPaint.setTextAlign(Paint.Align.LEFT);
                    secondPageCanvas.drawText(heading, leftMargin, thirdPageY, headingPaint);
                    thirdPageY += headingTextSize / 2;

                }
                lineWidth = secondPageCanvas.getWidth() - 50;
            }
        } else {
            // This runs for every heading or item routed to this page, not only the first.
            advanceFirstPage(pdfDocument, page);
            firstColumnBreak = true;
            // Once firstPageFull is set, the outer test passes only after secondPageY crosses the
            // limit. Until then, later content keeps landing on firstPageCanvas.
            firstPageFull = true;
            if (layoutType == 4 || layoutType == 5 || layoutType == 6) {

                Paint bandPaint = common.pdf.drawing.helpers.EditTextHelper.getBarPaint(headingColor);
                firstPageCanvas.drawRect(12, secondPageY - headingTextSize, firstPageCanvas.getWidth()-15, secondPageY + headingTextSize, bandPaint);
                headingPaint.setColor(highlightTextColor);

                secondPageY += headingTextSize / 2;

                headingPaint.setTextAlign(Paint.Align.CENTER);
                firstPageCanvas.drawText(heading, 1 * firstPageCanvas.getWidth() / 2, secondPageY, headingPaint);
                secondPageY += 5; }

            else {
                // For type 2, a 15-wide gold strip runs down the left edge of each spill canvas.
                // The flag limits it to one draw per canvas however many headings or items land
                // there; the canvas passed in never gets it in this method.
                if (layoutType == 2 && !accentBarDrawn1) {
                    firstPageCanvas.drawRect(0, 0, 15, firstPageCanvas.getHeight(), accentPaint);
                    accentBarDrawn1 = true;
                }
                headingPaint.setColor(headingColor);
                headingPaint.setTextAlign(Paint.Align.LEFT);
                firstPageCanvas.drawText(heading, leftMargin, secondPageY, headingPaint);
                secondPageY += headingTextSize / 2;

            }
            lineWidth = firstPageCanvas.getWidth() - 50;
        }

        for (int c = 0; c < languageVal.size(); c++) {
            TextPaint bodyPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            bodyPaint.setColor(detailColor);
            bodyPaint.setTextSize(detailTextSize);

            bodyPaint.setTypeface(selectTypeface());
            StaticLayout aboutLayout = new StaticLayout(languageVal.get(c), bodyPaint, lineWidth - 20, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
            // Each cursor's bottom is predicted with the whole item height before a page is
            // chosen. An item therefore moves to the next page as a unit instead of being split
            // across two.
            int firstBottom = firstPageY + aboutLayout.getHeight();
            int secondBottom = secondPageY + aboutLayout.getHeight();
            int thirdBottom = thirdPageY + aboutLayout.getHeight();
            if (firstBottom <= pageBottomLimit && !firstPageFull || secondBottom > pageBottomLimit) {
                if (secondBottom <= pageBottomLimit && !secondPageFull || thirdBottom > pageBottomLimit) {
                    if (thirdBottom <= pageBottomLimit && !thirdPageFull) {
                        // Items sit 7 (lineSpacing / 2) below the previous cursor.
                        firstPageY += lineSpacing / 2;
                        canvas.save();
                        common.pdf.drawing.helpers.EditTextHelper.drawLayout(canvas, leftMargin + 10, firstPageY, aboutLayout, canvas);
                        firstPageY += aboutLayout.getHeight();
                    } else {
                        startThirdColumnPage(pdfDocument);
                        if (layoutType == 2 && !accentBarDrawn3) {
                            thirdPageCanvas.drawRect(0, 0, 15, thirdPageCanvas.getHeight(), accentPaint);
                            accentBarDrawn3 = true;
                        }

                        thirdPageStarted = true;
                        thirdPageFull = true;
                        fourthPageY += lineSpacing / 2;
                        thirdPageCanvas.save();
                        // StaticLayout draws from its own origin, so the canvas is shifted to the
                        // item's top-left corner. It is restored afterwards, or every later draw
                        // on this canvas would carry the offset. Here the cursor marks the top of
                        // the layout, not a text baseline.
                        thirdPageCanvas.translate(leftMargin + 10, fourthPageY);
                        aboutLayout.draw(thirdPageCanvas);
                        thirdPageCanvas.restore();
                        fourthPageY += aboutLayout.getHeight();
                    }
                } else {
                    advanceSecondPage(pdfDocument);
                    if (layoutType == 2 && !accentBarDrawn2) {
                        secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), accentPaint);
                        accentBarDrawn2 = true;
                    }

                    secondPageStarted = true;
                    secondPageFull = true;
                    thirdPageY += lineSpacing / 2;
                    secondPageCanvas.save();
                    secondPageCanvas.translate(leftMargin + 10, thirdPageY);
                    aboutLayout.draw(secondPageCanvas);
                    secondPageCanvas.restore();
                    thirdPageY += aboutLayout.getHeight();
                }
            } else {
                advanceFirstPage(pdfDocument, page);
                if (layoutType == 2 && !accentBarDrawn1) {
                    firstPageCanvas.drawRect(0, 0, 15, firstPageCanvas.getHeight(), accentPaint);
                    accentBarDrawn1 = true;
                }

                firstColumnBreak = true;
                firstPageFull = true;
                secondPageY += lineSpacing / 2;
                firstPageCanvas.save();
                firstPageCanvas.translate(leftMargin + 10, secondPageY);
                aboutLayout.draw(firstPageCanvas);
                firstPageCanvas.restore();
                secondPageY += aboutLayout.getHeight();
            }
        }

        advanceHeadingLine();
        advanceColumn(pdfDocument);
    }

    public final void drawProjectSection(
            Canvas canvas, int width, int headingColor, PdfDocument pdfDocument,
            PdfDocument.Page page, int detailColor, int subHeadingColor, int layoutType) {

        // Only projectTitleVal is checked. projectDateVal and projectDescriptionVal are read with
        // the same index p, so each needs at least as many entries as the titles or get throws.
        if (projectTitleVal == null || projectTitleVal.isEmpty()) return;

        String heading = "PROJECT";
        Paint headingPaint = new Paint();
        headingPaint.setTextSize(headingTextSize);
        headingPaint.setLetterSpacing(0.1f);
        headingPaint.setTypeface(selectTypeface());
        Paint accentPaint = new Paint();
        accentPaint.setColor(Color.rgb(255, 215, 0));

        int lineWidth;

        if (firstPageY <= pageBottomLimit && !firstPageFull || secondPageY > pageBottomLimit) {
            if (secondPageY <= pageBottomLimit && !secondPageFull || thirdPageY > pageBottomLimit) {
                if (thirdPageY <= pageBottomLimit && !thirdPageFull) {
                    if (layoutType == 4 || layoutType == 5 || layoutType == 6) {

                        Paint bandPaint = common.pdf.drawing.helpers.EditTextHelper.getBarPaint(headingColor);
                        canvas.drawRect(12, firstPageY - headingTextSize, canvas.getWidth()-15, firstPageY + headingTextSize, bandPaint);
                        headingPaint.setColor(highlightTextColor);

                        firstPageY += headingTextSize / 2;

                        canvas.drawText(heading, common.pdf.drawing.helpers.EditTextHelper.getCenteredX(headingPaint, Paint.Align.CENTER, canvas, 2), firstPageY, headingPaint);
                        firstPageY += 5; }

                    else {
                        headingPaint.setColor(headingColor);
                        headingPaint.setTextAlign(Paint.Align.LEFT);
                        canvas.drawText(heading, leftMargin, firstPageY, headingPaint);
                        firstPageY += headingTextSize / 2;

                    }
                    lineWidth = canvas.getWidth() - 50;
                } else {
                    startThirdColumnPage(pdfDocument);
                    thirdPageStarted = true;
                    thirdPageFull = true;
                    if (layoutType == 4 || layoutType == 5 || layoutType == 6) {

                        Paint bandPaint = common.pdf.drawing.helpers.EditTextHelper.getBarPaint(headingColor);
                        thirdPageCanvas.drawRect(12, fourthPageY - headingTextSize, thirdPageCanvas.getWidth()-15, fourthPageY + headingTextSize, bandPaint);
                        headingPaint.setColor(highlightTextColor);
                        fourthPageY += headingTextSize / 2;
                        headingPaint.setTextAlign(Paint.Align.CENTER);
                        thirdPageCanvas.drawText(heading, 1 * thirdPageCanvas.getWidth() / 2, fourthPageY, headingPaint);
                        fourthPageY += 5; }
                    else {
                        if (layoutType == 2 && !accentBarDrawn3) {
                            thirdPageCanvas.drawRect(0, 0, 15, thirdPageCanvas.getHeight(), accentPaint);
                            accentBarDrawn3 = true;
                        }
                        headingPaint.setColor(headingColor);
                        headingPaint.setTextAlign(Paint.Align.LEFT);
                        thirdPageCanvas.drawText(heading, leftMargin, fourthPageY, headingPaint);
                        fourthPageY += headingTextSize / 2;

                    }
                    lineWidth = thirdPageCanvas.getWidth() - 50;
                }
            } else {
                advanceSecondPage(pdfDocument);
                secondPageStarted = true;
                secondPageFull = true;
                if (layoutType == 4 || layoutType == 5 || layoutType == 6) {

                    Paint bandPaint = common.pdf.drawing.helpers.EditTextHelper.getBarPaint(headingColor);
                    secondPageCanvas.drawRect(12, thirdPageY - headingTextSize, secondPageCanvas.getWidth()-15, thirdPageY+ headingTextSize, bandPaint);
                    headingPaint.setColor(highlightTextColor);

                    thirdPageY += headingTextSize / 2;

                    headingPaint.setTextAlign(Paint.Align.CENTER);
                    secondPageCanvas.drawText(heading, 1 * secondPageCanvas.getWidth() / 2, thirdPageY, headingPaint);
                    thirdPageY += 5; }

                else {
                    if (layoutType == 2 && !accentBarDrawn2) {
                        secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), accentPaint);
                        accentBarDrawn2 = true;
                    }
                    headingPaint.setColor(headingColor);
                    headingPaint.setTextAlign(Paint.Align.LEFT);
                    secondPageCanvas.drawText(heading, leftMargin, thirdPageY, headingPaint);
                    thirdPageY += headingTextSize / 2;

                }
                lineWidth = secondPageCanvas.getWidth() - 50;
            }
        } else {
            advanceFirstPage(pdfDocument, page);
            firstColumnBreak = true;
            firstPageFull = true;
            if (layoutType == 4 || layoutType == 5 || layoutType == 6) {

                Paint bandPaint = common.pdf.drawing.helpers.EditTextHelper.getBarPaint(headingColor);
                firstPageCanvas.drawRect(12, secondPageY - headingTextSize, firstPageCanvas.getWidth()-15, secondPageY + headingTextSize, bandPaint);
                headingPaint.setColor(highlightTextColor);

                secondPageY += headingTextSize / 2;

                headingPaint.setTextAlign(Paint.Align.CENTER);
                firstPageCanvas.drawText(heading, 1 * firstPageCanvas.getWidth() / 2, secondPageY, headingPaint);
                secondPageY += 5; }

            else {
                if (layoutType == 2 && !accentBarDrawn1) {
                    firstPageCanvas.drawRect(0, 0, 15, firstPageCanvas.getHeight(), accentPaint);
                    accentBarDrawn1 = true;
                }
                headingPaint.setColor(headingColor);
                headingPaint.setTextAlign(Paint.Align.LEFT);
                firstPageCanvas.drawText(heading, leftMargin, secondPageY, headingPaint);
                secondPageY += headingTextSize / 2;

            }
            lineWidth = firstPageCanvas.getWidth() - 50;
        }

        for (int p = 0; p < projectTitleVal.size(); p++) {
            Paint titlePaint = new Paint();
            common.pdf.drawing.helpers.EditTextHelper.applyTextStyle(titlePaint, Paint.Align.LEFT, subHeadingColor, this);
            titlePaint.setTextSize(subHeadingTextSize);
            // The title baseline sits 21 below the previous cursor (14 / 2 + 14). firstPageY moves
            // before the page is chosen, so the room test already includes that step.
            firstPageY += subHeadingTextSize / 2 + lineSpacing;
            if (firstPageY <= pageBottomLimit && !firstPageFull || secondPageY > pageBottomLimit) {
                if (secondPageY <= pageBottomLimit && !secondPageFull || thirdPageY > pageBottomLimit) {
                    if (thirdPageY <= pageBottomLimit && !thirdPageFull) {
                        canvas.drawText(projectTitleVal.get(p), leftMargin + 10, firstPageY, titlePaint);
                    } else {
                        startThirdColumnPage(pdfDocument);
                        thirdPageStarted = true;
                        thirdPageFull = true;
                        fourthPageY += subHeadingTextSize / 2 + lineSpacing;
                        thirdPageCanvas.drawText(projectTitleVal.get(p), leftMargin + 10, fourthPageY, titlePaint);
                    }
                } else {
                    advanceSecondPage(pdfDocument);
                    secondPageStarted = true;
                    secondPageFull = true;
                    thirdPageY += subHeadingTextSize / 2 + lineSpacing;
                    secondPageCanvas.drawText(projectTitleVal.get(p), leftMargin + 10, thirdPageY, titlePaint);
                }
            } else {
                advanceFirstPage(pdfDocument, page);
                firstColumnBreak = true;
                secondPageY += subHeadingTextSize / 2 + lineSpacing;
                firstPageCanvas.drawText(projectTitleVal.get(p), leftMargin + 10, secondPageY, titlePaint);
            }

            // The date moves no cursor and shares the title's baseline. It is right-aligned at
            // width - 30, using the width parameter rather than the chosen canvas's own width.
            Paint datePaint = new Paint();
            common.pdf.drawing.helpers.EditTextHelper.applyTextStyle(datePaint, Paint.Align.RIGHT, detailColor, this);
            datePaint.setTextSize(detailTextSize);
            if (firstPageY <= pageBottomLimit && !firstPageFull || secondPageY > pageBottomLimit) {
                if (secondPageY <= pageBottomLimit && !secondPageFull || thirdPageY > pageBottomLimit) {
                    if (thirdPageY <= pageBottomLimit && !thirdPageFull) {
                        canvas.drawText(projectDateVal.get(p), width - 30, firstPageY, datePaint);
                    } else {
                        startThirdColumnPage(pdfDocument);
                        thirdPageStarted = true;
                        thirdPageFull = true;
                        thirdPageCanvas.drawText(projectDateVal.get(p), width - 30, fourthPageY, datePaint);
                    }
                } else {
                    advanceSecondPage(pdfDocument);
                    secondPageStarted = true;
                    secondPageFull = true;
                    secondPageCanvas.drawText(projectDateVal.get(p), width - 30, thirdPageY, datePaint);
                }
            } else {
                advanceFirstPage(pdfDocument, page);
                firstColumnBreak = true;
                firstPageCanvas.drawText(projectDateVal.get(p), width - 30, secondPageY, datePaint);
            }

            TextPaint descriptionPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            // The cast leaves a whole size, 12.
            descriptionPaint.setTextSize((int) detailTextSize);
            descriptionPaint.setColor(detailColor);

            descriptionPaint.setTypeface(selectTypeface());
            StaticLayout descriptionLayout = new StaticLayout(projectDescriptionVal.get(p), descriptionPaint, lineWidth - 20, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
            // The assignment inside the argument moves firstPageY down 7 (lineSpacing / 2, integer
            // division) before any page is chosen. secondPageY and thirdPageY get their 7 only
            // inside their own branches below.
            int firstBottom = common.pdf.drawing.helpers.EditTextHelper.getLayoutBottom(descriptionLayout, firstPageY += lineSpacing / 2, 3);
            int secondBottom = common.pdf.drawing.helpers.EditTextHelper.getLayoutBottom(descriptionLayout, secondPageY, 3);
            int thirdBottom = common.pdf.drawing.helpers.EditTextHelper.getLayoutBottom(descriptionLayout, thirdPageY, 3);
            if (firstBottom <= pageBottomLimit && !firstPageFull || secondBottom > pageBottomLimit) {
                if (secondBottom <= pageBottomLimit && !secondPageFull || thirdBottom > pageBottomLimit) {
                    if (thirdBottom <= pageBottomLimit && !thirdPageFull) {
                        canvas.save();
                        common.pdf.drawing.helpers.EditTextHelper.drawLayout(canvas, leftMargin + 10, firstPageY, descriptionLayout, canvas);
                        firstPageY += descriptionLayout.getHeight();
                    } else {
                        startThirdColumnPage(pdfDocument);
                        if (layoutType == 2 && !accentBarDrawn3) {
                            thirdPageCanvas.drawRect(0, 0, 15, thirdPageCanvas.getHeight(), accentPaint);
                            accentBarDrawn3 = true;
                        }

                        thirdPageStarted = true;
                        thirdPageFull = true;
                        fourthPageY += lineSpacing / 2;
                        thirdPageCanvas.save();
                        thirdPageCanvas.translate(leftMargin + 10, fourthPageY);
                        descriptionLayout.draw(thirdPageCanvas);
                        thirdPageCanvas.restore();
                        fourthPageY += descriptionLayout.getHeight();
                    }
                } else {
                    advanceSecondPage(pdfDocument);
                    if (layoutType == 2 && !accentBarDrawn2) {
                        secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), accentPaint);
                        accentBarDrawn2 = true;
                    }

                    secondPageStarted = true;
                    secondPageFull = true;
                    thirdPageY += lineSpacing / 2;
                    secondPageCanvas.save();
                    secondPageCanvas.translate(leftMargin + 10, thirdPageY);
                    descriptionLayout.draw(secondPageCanvas);
                    secondPageCanvas.restore();
                    thirdPageY += descriptionLayout.getHeight();
                }
            } else {
                advanceFirstPage(pdfDocument, page);
                if (layoutType == 2 && !accentBarDrawn1) {
                    firstPageCanvas.drawRect(0, 0, 15, firstPageCanvas.getHeight(), accentPaint);
                    accentBarDrawn1 = true;
                }

                firstColumnBreak = true;
                secondPageY += lineSpacing / 2;
                firstPageFull = true;
                firstPageCanvas.save();
                firstPageCanvas.translate(leftMargin + 10, secondPageY);
                descriptionLayout.draw(firstPageCanvas);
                firstPageCanvas.restore();
                secondPageY += descriptionLayout.getHeight();
            }
        }
        advanceHeadingLine();


        advanceColumn(pdfDocument);
    }

    public boolean hasStoragePermission() {
        // From Android 11 (API 30) this reports true without asking the system. Below that, both
        // read and write storage must be granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            System.out.println("Entered heref");

            return true;
        }

        // For Android 10 & below
        int read = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE);
        int write = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        return (read == PackageManager.PERMISSION_GRANTED &&
                write == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Rasterizes at the drawable's intrinsic size, so the drawable must report a positive
     * intrinsic width and height.
     */
    public Bitmap getBitmapFromVectorDrawable(int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), drawableId);
        Bitmap bitmap = Bitmap.
                createBitmap(drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(),
                        Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        // A drawable's bounds start empty, so without this call nothing would be drawn into the
        // bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }


    public final void drawPublications(Canvas pageCanvas, int headingColor, PdfDocument pdfDocument,
                                       PdfDocument.Page page, int detailColor, int subHeadingColor, int fontStyle) {

        // A null or empty list draws nothing, not even the header, and skips advanceHeadingLine and
        // advanceColumn.
        if (publicationVal == null || publicationVal.isEmpty()) return;

        Paint headerPaint = new Paint();

        headerPaint.setTextSize(headingTextSize);
        headerPaint.setLetterSpacing(0.1f);
        headerPaint.setTypeface(selectTypeface());

        // Gold bar drawn along the left edge of a new page in style 2
        Paint accentPaint = new Paint();
        accentPaint.setColor(Color.rgb(255, 215, 0));

        int textWidth;

        // ── Section header block ────────────────────────────────────────
        if (firstPageY <= pageBottomLimit && !firstPageFull || secondPageY > pageBottomLimit) {
            if (secondPageY <= pageBottomLimit && !secondPageFull || thirdPageY > pageBottomLimit) {
                if (thirdPageY <= pageBottomLimit && !thirdPageFull) {
                    // Header fits on the current page
                    if (fontStyle == 4 || fontStyle == 5 || fontStyle == 6) {
                        // filled block
                        Paint bandPaint = shared.graphics.drawing.util.EditTextHelper.fillPaint(headingColor);
                        pageCanvas.drawRect(12, firstPageY - headingTextSize,
                                pageCanvas.getWidth() - 15, firstPageY + headingTextSize, bandPaint);
                        headerPaint.setColor(highlightTextColor);
                        // The filled block is centred on the old cursor and the baseline sits half
                        // a heading below it. With heading size 15 and firstPageY 100, the block
                        // spans 85 to 115, the text sits at 107, and the cursor then moves to 112.
                        firstPageY = (int) (headingTextSize / 2 + firstPageY);
                        pageCanvas.drawText("PUBLICATION",
                                shared.graphics.drawing.util.EditTextHelper.centerX(headerPaint, Paint.Align.CENTER, pageCanvas, 2),
                                firstPageY, headerPaint);
                        firstPageY += 5;
                    } else {
                        // non-filled
                        headerPaint.setColor(headingColor);
                        headerPaint.setTextAlign(Paint.Align.LEFT);
                        pageCanvas.drawText("PUBLICATION", leftMargin, firstPageY, headerPaint);
                        firstPageY = (int) (headingTextSize / 2 + firstPageY);
                    }
                    // On a 650-wide page this gives 600, and the detail layout below wraps at 580.
                    textWidth = pageCanvas.getWidth() - 50;
                } else {
                    // Header goes to the third page
                    startThirdColumnPage(pdfDocument);
                    thirdPageStarted = true;
                    // Setting the Full flag makes the fit test at this level fail from now on, so
                    // later titles and details keep landing on this page. The repeated start call
                    // then does nothing because thirdPageStarted is already set.
                    thirdPageFull = true;
                    if (fontStyle == 4 || fontStyle == 5 || fontStyle == 6) {
                        // filled block
                        Paint bandPaint = shared.graphics.drawing.util.EditTextHelper.fillPaint(headingColor);
                        thirdPageCanvas.drawRect(12, fourthPageY - headingTextSize,
                                thirdPageCanvas.getWidth() - 15, fourthPageY + headingTextSize, bandPaint);
                        headerPaint.setColor(highlightTextColor);
                        fourthPageY = (int) (headingTextSize / 2 + fourthPageY);
                        headerPaint.setTextAlign(Paint.Align.CENTER);
                        thirdPageCanvas.drawText("PUBLICATION", thirdPageCanvas.getWidth() / 2, fourthPageY, headerPaint);
                        fourthPageY += 5;
                    } else {
                        // non-filled
                        if (fontStyle == 2 && !accentBarDrawn3) {
                            // A 15-wide bar runs the full page height along the left edge. Its
                            // flag limits it to one bar per continuation page, whichever call
                            // reaches that page first.
                            thirdPageCanvas.drawRect(0, 0, 15, thirdPageCanvas.getHeight(), accentPaint);
                            accentBarDrawn3 = true;
                        }
                        headerPaint.setColor(headingColor);
                        headerPaint.setTextAlign(Paint.Align.LEFT);
                        thirdPageCanvas.drawText("PUBLICATION", leftMargin, fourthPageY, headerPaint);
                        fourthPageY = (int) (headingTextSize / 2 + fourthPageY);
                    }
                    textWidth = thirdPageCanvas.getWidth() - 50;
                }
            } else {
                // Header goes to the second page
                advanceSecondPage(pdfDocument);
                secondPageStarted = true;
                // Marking the second page full routes later titles and details of this section to
                // this page as well.
                secondPageFull = true;
                if (fontStyle == 4 || fontStyle == 5 || fontStyle == 6) {
                    // filled block
                    Paint bandPaint = shared.graphics.drawing.util.EditTextHelper.fillPaint(headingColor);
                    secondPageCanvas.drawRect(12, thirdPageY - headingTextSize,
                            secondPageCanvas.getWidth() - 15, thirdPageY + headingTextSize, bandPaint);
                    headerPaint.setColor(highlightTextColor);
                    thirdPageY = (int) (headingTextSize / 2 + thirdPageY);
                    headerPaint.setTextAlign(Paint.Align.CENTER);
                    secondPageCanvas.drawText("PUBLICATION", secondPageCanvas.getWidth() / 2, thirdPageY, headerPaint);
                    thirdPageY += 5;
                } else {
                    // non-filled
                    if (fontStyle == 2 && !accentBarDrawn2) {
                        secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), accentPaint);
                        accentBarDrawn2 = true;
                    }
                    headerPaint.setColor(headingColor);
                    headerPaint.setTextAlign(Paint.Align.LEFT);
                    secondPageCanvas.drawText("PUBLICATION", leftMargin, thirdPageY, headerPaint);
                    thirdPageY = (int) (headingTextSize / 2 + thirdPageY);
                }
                textWidth = secondPageCanvas.getWidth() - 50;
            }
        } else {
            // Header goes to the first continuation page
            advanceFirstPage(pdfDocument, page);
            firstColumnBreak = true;
            // Marking the first page full routes later headers and details of this section to the
            // continuation page.
            firstPageFull = true;
            if (fontStyle == 4 || fontStyle == 5 || fontStyle == 6) {
                // filled block
                Paint bandPaint = shared.graphics.drawing.util.EditTextHelper.fillPaint(headingColor);
                firstPageCanvas.drawRect(12, secondPageY - headingTextSize,
                        firstPageCanvas.getWidth() - 15, secondPageY + headingTextSize, bandPaint);
                headerPaint.setColor(highlightTextColor);
                secondPageY = (int) (headingTextSize / 2 + secondPageY);
                headerPaint.setTextAlign(Paint.Align.CENTER);
                firstPageCanvas.drawText("PUBLICATION", firstPageCanvas.getWidth() / 2, secondPageY, headerPaint);
                secondPageY += 5;
            } else {
                // non-filled
                if (fontStyle == 2 && !accentBarDrawn1) {
                    firstPageCanvas.drawRect(0, 0, 15, firstPageCanvas.getHeight(), accentPaint);
                    accentBarDrawn1 = true;
                }
                headerPaint.setColor(headingColor);
                headerPaint.setTextAlign(Paint.Align.LEFT);
                firstPageCanvas.drawText("PUBLICATION", leftMargin, secondPageY, headerPaint);
                secondPageY = (int) (headingTextSize / 2 + secondPageY);
            }
            textWidth = firstPageCanvas.getWidth() - 50;
        }

        // ── Entry loop ──────────────────────────────────────────────────
        for (int i = 0; i < publicationVal.size(); i++) {

            // ── Title line ──────────────────────────────────────────────
            if (!publicationVal.get(i).equals("-")) {

                Paint bodyTextPaint = new Paint();
                shared.graphics.drawing.util.EditTextHelper.applyBodyStyle(bodyTextPaint, Paint.Align.LEFT, subHeadingColor, this);
                bodyTextPaint.setTextSize(subHeadingTextSize);

                // Each title advances the cursor by half the body size plus the line spacing: 7 +
                // 14 = 21 with the defaults.
                firstPageY = (int) (subHeadingTextSize / 2 + lineSpacing + firstPageY);

                if (firstPageY <= pageBottomLimit && !firstPageFull || secondPageY > pageBottomLimit) {
                    if (secondPageY <= pageBottomLimit && !secondPageFull || thirdPageY > pageBottomLimit) {
                        if (thirdPageY <= pageBottomLimit && !thirdPageFull) {
                            // Title fits on the current page
                            pageCanvas.drawText(publicationVal.get(i), leftMargin + 10, firstPageY, bodyTextPaint);
                        } else {
                            // Title goes to the third page
                            startThirdColumnPage(pdfDocument);
                            if (fontStyle == 2 && !accentBarDrawn3) {
                                thirdPageCanvas.drawRect(0, 0, 15, thirdPageCanvas.getHeight(), accentPaint);
                                accentBarDrawn3 = true;
                            }
                            thirdPageStarted = true;
                            thirdPageFull = true;
                            fourthPageY = (int) (subHeadingTextSize / 2 + lineSpacing + fourthPageY);
                            thirdPageCanvas.drawText(publicationVal.get(i), leftMargin + 10, fourthPageY, bodyTextPaint);
                        }
                    } else {
                        // Title goes to the second page
                        advanceSecondPage(pdfDocument);
                        if (fontStyle == 2 && !accentBarDrawn2) {
                            secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), accentPaint);
                            accentBarDrawn2 = true;
                        }
                        secondPageStarted = true;
                        secondPageFull = true;
                        thirdPageY = (int) (subHeadingTextSize / 2 + lineSpacing + thirdPageY);
                        secondPageCanvas.drawText(publicationVal.get(i), leftMargin + 10, thirdPageY, bodyTextPaint);
                    }
                } else {
                    // Title goes to the first continuation page
                    advanceFirstPage(pdfDocument, page);
                    if (fontStyle == 2 && !accentBarDrawn1) {
                        firstPageCanvas.drawRect(0, 0, 15, firstPageCanvas.getHeight(), accentPaint);
                        accentBarDrawn1 = true;
                    }
                    firstColumnBreak = true;
                    secondPageY = (int) (subHeadingTextSize / 2 + lineSpacing + secondPageY);
                    firstPageCanvas.drawText(publicationVal.get(i), leftMargin + 10, secondPageY, bodyTextPaint);
                }

            }

            // ── Detail text ─────────────────────────────────────────────
            if (!publicationDetailVal.get(i).equals("-")) {

                TextPaint contentTextPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                contentTextPaint.setTextSize((int) detailTextSize);
                contentTextPaint.setColor(detailColor);
                contentTextPaint.setTypeface(selectTypeface());

                // includePad is false, so getHeight leaves out font padding, and the cursors
                // advance by exactly that height.
                StaticLayout contentLayout =
                        new StaticLayout(publicationDetailVal.get(i),
                                contentTextPaint,
                                textWidth - 20,
                                Layout.Alignment.ALIGN_NORMAL,
                                1.0f, 0.0f, false);

                // Bottom the detail block would reach on each page
                firstPageY = (int) (detailTextSize / 2 + firstPageY);
                // The layout is measured once and its bottom is predicted at each page's cursor,
                // so the page is chosen before anything is drawn.
                int simY1 = shared.graphics.drawing.util.EditTextHelper.bottomOf(contentLayout, firstPageY, 3);
                int simY2 = shared.graphics.drawing.util.EditTextHelper.bottomOf(contentLayout, secondPageY, 3);
                int simY3 = shared.graphics.drawing.util.EditTextHelper.bottomOf(contentLayout, thirdPageY, 3);

                if (simY1 <= pageBottomLimit && !firstPageFull || simY2 > pageBottomLimit) {
                    if (simY2 <= pageBottomLimit && !secondPageFull || simY3 > pageBottomLimit) {
                        if (simY3 <= pageBottomLimit && !thirdPageFull) {
                            // Detail fits on the current page
                            pageCanvas.save();
                            shared.graphics.drawing.util.EditTextHelper.drawLayout(pageCanvas, leftMargin + 10, firstPageY, contentLayout, pageCanvas);
                            firstPageY += contentLayout.getHeight();
                        } else {
                            // Detail goes to the third page
                            startThirdColumnPage(pdfDocument);
                            if (fontStyle == 2 && !accentBarDrawn3) {
                                thirdPageCanvas.drawRect(0, 0, 15, thirdPageCanvas.getHeight(), accentPaint);
                                accentBarDrawn3 = true;
                            }
                            thirdPageStarted = true;
                            thirdPageFull = true;
                            // This is integer division, so a spacing of 14 adds a 7-point gap
                            // above the detail.
                            fourthPageY += lineSpacing / 2;
                            thirdPageCanvas.save();
                            thirdPageCanvas.translate(leftMargin + 10, fourthPageY);
                            contentLayout.draw(thirdPageCanvas);
                            thirdPageCanvas.restore();
                            fourthPageY += contentLayout.getHeight();
                        }
                    } else {
                        // Detail goes to the second page
                        advanceSecondPage(pdfDocument);
                        if (fontStyle == 2 && !accentBarDrawn2) {
                            secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), accentPaint);
                            accentBarDrawn2 = true;
                        }
                        secondPageStarted = true;
                        secondPageFull = true;
                        thirdPageY += lineSpacing / 2;
                        secondPageCanvas.save();
                        secondPageCanvas.translate(leftMargin + 10, thirdPageY);
                        contentLayout.draw(secondPageCanvas);
                        secondPageCanvas.restore();
                        thirdPageY += contentLayout.getHeight();
                    }
                } else {
                    // Detail goes to the first continuation page
                    advanceFirstPage(pdfDocument, page);
                    if (fontStyle == 2 && !accentBarDrawn1) {
                        firstPageCanvas.drawRect(0, 0, 15, firstPageCanvas.getHeight(), accentPaint);
                        accentBarDrawn1 = true;
                    }
                    firstColumnBreak = true;
                    firstPageFull = true;
                    secondPageY += lineSpacing / 2;
                    firstPageCanvas.save();
                    firstPageCanvas.translate(leftMargin + 10, secondPageY);
                    contentLayout.draw(firstPageCanvas);
                    firstPageCanvas.restore();
                    secondPageY += contentLayout.getHeight();
                }


            } // end !details.equals("-")

        } // end for loop

        advanceHeadingLine();
        advanceColumn(pdfDocument);
    }


    /**
     * Returns 0 when no drawable of that name exists in this package.
     */
    public int getImage(String imageName) {


        return this.getResources().getIdentifier(imageName, "drawable", this.getPackageName());
    }


    /**
     * Opens the third continuation page only while thirdPageStarted is false, and callers set that
     * flag right after the call. Without it, each call would finish secondPage again and start
     * another page. secondPage must be an open page here, since PdfDocument allows one open page
     * at a time.
     */
    public final void startThirdColumnPage(PdfDocument pdfDocument) {
        System.out.println("CvEntered here3");
        if (!thirdPageStarted) {
            System.out.println("CvEntered here33");
            secondPageStarted  = false;
            secondPageFull     = false;
            // Both cursors jump by 500 so they read as overflowed. A cursor at 400 becomes 900,
            // past the pageBottomLimit of 850, which sends later fit checks onward.
            thirdPageY       += 500;
            secondPageY        += 500;
            pdfDocument.finishPage(secondPage);
            // Every page is built with the stored size and page number 1.
            thirdPageInfo  = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
            thirdPage = pdfDocument.startPage(thirdPageInfo);
            thirdPageCanvas = thirdPage.getCanvas();
        }

    }

    /**
     * Builds the CV as a PdfDocument. The skills section can spill from the current page onto up to
     * three further canvases.
     */

    // ---------------------------------------------------------------
// drawSkills2  –  renders the SKILLS section, moving on to another
//                 page canvas once the current one is full.
// ---------------------------------------------------------------

    public final void drawSkills2(Canvas canvas, int sectionColor, int headingColor,
                                  PdfDocument pdfDocument, PdfDocument.Page currentPage,
                                  int dynamicTextColor, int pdfStyle) {

        // Null or empty skills draw nothing, not even the heading, and skip advanceHeadingLine and
        // advanceColumn.
        if (skillsVal == null || skillsVal.isEmpty()) return;

        Paint headingPaint = new Paint();
        headingPaint.setTextSize(headingTextSize);
        headingPaint.setLetterSpacing(0.1f);
        headingPaint.setTypeface(selectTypeface());

        Paint accentBarPaint = new Paint();
        // 255, 215, 0 is gold. It is used only for the style 2 strip.
        accentBarPaint.setColor(Color.rgb(255, 215, 0));

        // ── Decide which canvas the heading goes on ──────────
        int columnWidth;

        // Same routing as the entry loop, but on the current cursors rather than predicted
        // bottoms. The heading goes to the current page, then firstPageCanvas, then
        // secondPageCanvas, then thirdPageCanvas. A later canvas is picked only when the earlier
        // cursors are past pageBottomLimit or flagged full.
        if (firstPageY <= pageBottomLimit && !firstPageFull || secondPageY > pageBottomLimit) {
            if (secondPageY <= pageBottomLimit && !secondPageFull || thirdPageY > pageBottomLimit) {
                if (thirdPageY > pageBottomLimit || thirdPageFull) {
                    // THIRD column
                    startThirdColumnPage(pdfDocument);
                    thirdPageStarted = true;
                    thirdPageFull = true;
                    // Styles 4, 5 and 6 draw a filled band with centred text in
                    // highlightTextColor. All other styles draw left-aligned text in the theme
                    // colour, and style 2 also adds a 15-wide gold strip down the canvas edge.
                    if (pdfStyle == 4 || pdfStyle == 5 || pdfStyle == 6) {
                        Paint bandPaint = common.helpers.pdf.util.EditTextHelper.fillPaint(headingColor);
                        thirdPageCanvas.drawRect(12, fourthPageY - headingTextSize, thirdPageCanvas.getWidth() - 15, fourthPageY + headingTextSize, bandPaint);
                        headingPaint.setColor(highlightTextColor);
                        // fourthPageY is an int, so += 7.5f truncates. A cursor at 100 becomes
                        // 107, then 112 after the +5. The band drawn just before spans 85 to 115,
                        // so the baseline sits inside it.
                        fourthPageY += headingTextSize / 2f;
                        headingPaint.setTextAlign(Paint.Align.CENTER);
                        thirdPageCanvas.drawText("SKILLS", thirdPageCanvas.getWidth() / 2, fourthPageY, headingPaint);
                        fourthPageY += 5;
                    }else{
                        // accentBarDrawn3 is a field, so the strip is painted once per canvas even
                        // when several sections land there.
                        if (pdfStyle == 2 && !accentBarDrawn3) {
                            thirdPageCanvas.drawRect(0, 0, 15, thirdPageCanvas.getHeight(), accentBarPaint);
                            accentBarDrawn3 = true;
                        }

                    headingPaint.setColor(headingColor);
                    headingPaint.setTextAlign(Paint.Align.LEFT);
                    thirdPageCanvas.drawText("SKILLS", leftMargin, fourthPageY, headingPaint);
                    // Truncated to +7 because the cursor is an int.
                    fourthPageY += headingTextSize / 2;}
                    columnWidth = thirdPageCanvas.getWidth();
                    // 50 less than the canvas width. The layout subtracts 20 more, so on a
                    // 700-wide canvas skill text wraps at 630.
                    columnWidth -= 50;
                } else {
                    // Current page
                    if (pdfStyle == 4 || pdfStyle == 5 || pdfStyle == 6) {
                        Paint bandPaint = common.helpers.pdf.util.EditTextHelper.fillPaint(headingColor);
                        canvas.drawRect(12, firstPageY - headingTextSize, canvas.getWidth() - 15, firstPageY + headingTextSize, bandPaint);
                        headingPaint.setColor(highlightTextColor);
                        firstPageY += headingTextSize / 2f;
                        canvas.drawText("SKILLS", common.helpers.pdf.util.EditTextHelper.centerTextX(headingPaint,Paint.Align.CENTER,canvas,2),firstPageY,headingPaint);
                        firstPageY += 5;
                    }else{
                    headingPaint.setColor(headingColor);
                    headingPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText("SKILLS", leftMargin, firstPageY, headingPaint);
                    firstPageY += headingTextSize / 2;}
                    columnWidth = canvas.getWidth();
                    columnWidth -= 50;
                }
            } else {
                // SECOND column
                advanceSecondPage(pdfDocument);
                secondPageStarted = true;
                secondPageFull = true;
                if (pdfStyle == 4 || pdfStyle == 5 || pdfStyle == 6) {
                    Paint bandPaint = common.helpers.pdf.util.EditTextHelper.fillPaint(headingColor);
                    secondPageCanvas.drawRect(12, thirdPageY - headingTextSize, secondPageCanvas.getWidth() - 15, thirdPageY + headingTextSize, bandPaint);
                    headingPaint.setColor(highlightTextColor);
                    thirdPageY += headingTextSize / 2f;
                    headingPaint.setTextAlign(Paint.Align.CENTER);
                    secondPageCanvas.drawText("SKILLS", secondPageCanvas.getWidth() / 2, thirdPageY, headingPaint);
                    thirdPageY += 5;
                }else{
                    if (pdfStyle == 2 && !accentBarDrawn2) {
                        secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), accentBarPaint);
                        accentBarDrawn2 = true;
                    }
                headingPaint.setColor(headingColor);
                headingPaint.setTextAlign(Paint.Align.LEFT);
                secondPageCanvas.drawText("SKILLS", leftMargin, thirdPageY, headingPaint);
                thirdPageY += headingTextSize / 2;}
                columnWidth = secondPageCanvas.getWidth();
                columnWidth -= 50;
            }
        } else {
            // FIRST column
            advanceFirstPage(pdfDocument, currentPage);
            firstColumnBreak = true;
            firstPageFull = true;
            if (pdfStyle == 4 || pdfStyle == 5 || pdfStyle == 6) {
                Paint bandPaint = common.helpers.pdf.util.EditTextHelper.fillPaint(headingColor);
                firstPageCanvas.drawRect(12, secondPageY - headingTextSize, firstPageCanvas.getWidth() - 15, secondPageY + headingTextSize, bandPaint);
                headingPaint.setColor(highlightTextColor);
                secondPageY += headingTextSize / 2f;
                headingPaint.setTextAlign(Paint.Align.CENTER);
                firstPageCanvas.drawText("SKILLS", firstPageCanvas.getWidth() / 2, secondPageY, headingPaint);
                secondPageY += 5;
            }else{
                if (pdfStyle == 2 && !accentBarDrawn1) {
                    firstPageCanvas.drawRect(0, 0, 15, firstPageCanvas.getHeight(), accentBarPaint);
                    accentBarDrawn1 = true;
                }

            headingPaint.setColor(headingColor);
            headingPaint.setTextAlign(Paint.Align.LEFT);
            firstPageCanvas.drawText("SKILLS", leftMargin, secondPageY, headingPaint);
            secondPageY += headingTextSize / 2;}
            columnWidth = firstPageCanvas.getWidth();
            columnWidth -= 50;
        }

        // ── Render skill entries ──────────────────────────────
        for (int n = 0; n < skillsVal.size(); n++) {
            TextPaint skillTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            // seekBarSkill must hold at least as many entries as skillsVal, each a decimal
            // integer. Otherwise parseInt throws NumberFormatException, or get throws
            // IndexOutOfBoundsException. Ratings above 5 draw like 5, and ratings below 2 leave
            // only the first box filled.
            int rating = Integer.parseInt(seekBarSkill.get(n));

            skillTextPaint.setColor(dynamicTextColor);
            skillTextPaint.setTypeface(selectTypeface());
            skillTextPaint.setTextSize(detailTextSize);

            // Paint for the rating boxes
            Paint bulletPaint = new Paint();
            bulletPaint.setColor(sectionColor);

            // Wraps long skill names. Spacing multiplier 1.0, extra 0 and includePad false make
            // getHeight() the sum of the line heights, which is what the cursors advance by.
            StaticLayout staticLayout = new StaticLayout(
                    skillsVal.get(n),
                    skillTextPaint,
                    columnWidth - 20,
                    Layout.Alignment.ALIGN_NORMAL,
                    1.0f,
                    0.0f,
                    false
            );

            // Predicted bottom on each canvas if this entry went there. Testing before drawing
            // keeps a wrapped entry whole on one canvas.
            int futureY1 = firstPageY + staticLayout.getHeight();
            int futureY2 = secondPageY + staticLayout.getHeight();
            int futureY3 = thirdPageY + staticLayout.getHeight();

            // The first box is always filled; each following box is outlined
            // while the rating is below its level (2..5).
            if (futureY1 <= pageBottomLimit && !firstPageFull || futureY2 > pageBottomLimit) {
                if (futureY2 <= pageBottomLimit && !secondPageFull || futureY3 > pageBottomLimit) {
                    // thirdPageCanvas is the last column. The else branch takes every remaining
                    // entry, and fourthPageY is never compared with pageBottomLimit.
                    if (futureY3 <= pageBottomLimit && !thirdPageFull) {
                        // ── Current page ──────────────────────────────
                        firstPageY += lineSpacing / 2;

                        // A baseline at cursor + detailTextSize lines the bullet up with the first
                        // text line, which the layout draws from the cursor as its top.
                        canvas.drawText("\u2022  ", leftMargin + 10, firstPageY + detailTextSize, skillTextPaint);

                        common.helpers.pdf.util.EditTextHelper.drawRatingBox(firstPageY, detailTextSize, 3.0f, canvas,
                                canvas.getWidth() - 150, firstPageY + detailTextSize - 7, canvas.getWidth() - 140, bulletPaint);
                        // The style set here applies to the next box. For example, rating 3 fills
                        // boxes 1 to 3 and outlines 4 and 5. Boxes are 10 wide on a 20 step, from
                        // width-150 to width-60, so on a 700-wide page they span x 550 to 640.
                        if (rating < 2) bulletPaint.setStyle(Paint.Style.STROKE);
                        else bulletPaint.setStyle(Paint.Style.FILL);
                        common.helpers.pdf.util.EditTextHelper.drawRatingBox(firstPageY, detailTextSize, 3.0f, canvas,
                                canvas.getWidth() - 130, firstPageY + detailTextSize - 7, canvas.getWidth() - 120, bulletPaint);
                        if (rating < 3) bulletPaint.setStyle(Paint.Style.STROKE);
                        else bulletPaint.setStyle(Paint.Style.FILL);
                        common.helpers.pdf.util.EditTextHelper.drawRatingBox(firstPageY, detailTextSize, 3.0f, canvas,
                                canvas.getWidth() - 110, firstPageY + detailTextSize - 7, canvas.getWidth() - 100, bulletPaint);
                        if (rating < 4) bulletPaint.setStyle(Paint.Style.STROKE);
                        else bulletPaint.setStyle(Paint.Style.FILL);
                        common.helpers.pdf.util.EditTextHelper.drawRatingBox(firstPageY, detailTextSize, 3.0f, canvas,
                                canvas.getWidth() - 90, firstPageY + detailTextSize - 7, canvas.getWidth() - 80, bulletPaint);
                        if (rating < 5) bulletPaint.setStyle(Paint.Style.STROKE);
                        else bulletPaint.setStyle(Paint.Style.FILL);
                        canvas.drawRect(
                                canvas.getWidth() - 70,
                                firstPageY + detailTextSize - 7,
                                canvas.getWidth() - 60,
                                firstPageY + detailTextSize + 3,
                                bulletPaint);

                        canvas.save();
                        common.helpers.pdf.util.EditTextHelper.drawLayoutAt(canvas, leftMargin + 10 + 15, firstPageY, staticLayout, canvas);

                        firstPageY += staticLayout.getHeight();
                    } else {
                        // ── THIRD column ──────────────────────────────
                        startThirdColumnPage(pdfDocument);
                        thirdPageStarted = true;
                        thirdPageFull = true;
                        // Integer division: 14 / 2 adds 7 before each entry.
                        fourthPageY += lineSpacing / 2;

                        thirdPageCanvas.drawText("\u2022  ", leftMargin + 10, fourthPageY + detailTextSize, skillTextPaint);

                        common.helpers.pdf.util.EditTextHelper.drawRatingBox(fourthPageY, detailTextSize, 3.0f, thirdPageCanvas,
                                thirdPageCanvas.getWidth() - 150, fourthPageY + detailTextSize - 7, thirdPageCanvas.getWidth() - 140, bulletPaint);
                        if (rating < 2) bulletPaint.setStyle(Paint.Style.STROKE);
                        else bulletPaint.setStyle(Paint.Style.FILL);
                        common.helpers.pdf.util.EditTextHelper.drawRatingBox(fourthPageY, detailTextSize, 3.0f, thirdPageCanvas,
                                thirdPageCanvas.getWidth() - 130, fourthPageY + detailTextSize - 7, thirdPageCanvas.getWidth() - 120, bulletPaint);
                        if (rating < 3) bulletPaint.setStyle(Paint.Style.STROKE);
                        else bulletPaint.setStyle(Paint.Style.FILL);
                        common.helpers.pdf.util.EditTextHelper.drawRatingBox(fourthPageY, detailTextSize, 3.0f, thirdPageCanvas,
                                thirdPageCanvas.getWidth() - 110, fourthPageY + detailTextSize - 7, thirdPageCanvas.getWidth() - 100, bulletPaint);
                        if (rating < 4) bulletPaint.setStyle(Paint.Style.STROKE);
                        else bulletPaint.setStyle(Paint.Style.FILL);
                        common.helpers.pdf.util.EditTextHelper.drawRatingBox(fourthPageY, detailTextSize, 3.0f, thirdPageCanvas,
                                thirdPageCanvas.getWidth() - 90, fourthPageY + detailTextSize - 7, thirdPageCanvas.getWidth() - 80, bulletPaint);
                        if (rating < 5) bulletPaint.setStyle(Paint.Style.STROKE);
                        else bulletPaint.setStyle(Paint.Style.FILL);
                        common.helpers.pdf.util.EditTextHelper.drawRatingBox(fourthPageY, detailTextSize, 3.0f, thirdPageCanvas,
                                thirdPageCanvas.getWidth() - 70, fourthPageY + detailTextSize - 7, thirdPageCanvas.getWidth() - 60, bulletPaint);

                        // translate moves the layout to the text column. restore undoes it, so
                        // later drawing on this canvas keeps its own coordinates.
                        thirdPageCanvas.save();
                        thirdPageCanvas.translate(leftMargin + 10 + 15, fourthPageY);
                        staticLayout.draw(thirdPageCanvas);
                        thirdPageCanvas.restore();

                        fourthPageY += staticLayout.getHeight();
                    }
                } else {
                    // ── SECOND column ─────────────────────────────────
                    advanceSecondPage(pdfDocument);
                    secondPageStarted = true;
                    secondPageFull = true;
                    thirdPageY += lineSpacing / 2;

                    secondPageCanvas.drawText("\u2022  ", leftMargin + 10, thirdPageY + detailTextSize, skillTextPaint);

                    common.helpers.pdf.util.EditTextHelper.drawRatingBox(thirdPageY, detailTextSize, 3.0f, secondPageCanvas,
                            secondPageCanvas.getWidth() - 150, thirdPageY + detailTextSize - 7, secondPageCanvas.getWidth() - 140, bulletPaint);
                    if (rating < 2) bulletPaint.setStyle(Paint.Style.STROKE);
                    else bulletPaint.setStyle(Paint.Style.FILL);
                    common.helpers.pdf.util.EditTextHelper.drawRatingBox(thirdPageY, detailTextSize, 3.0f, secondPageCanvas,
                            secondPageCanvas.getWidth() - 130, thirdPageY + detailTextSize - 7, secondPageCanvas.getWidth() - 120, bulletPaint);
                    if (rating < 3) bulletPaint.setStyle(Paint.Style.STROKE);
                    else bulletPaint.setStyle(Paint.Style.FILL);
                    common.helpers.pdf.util.EditTextHelper.drawRatingBox(thirdPageY, detailTextSize, 3.0f, secondPageCanvas,
                            secondPageCanvas.getWidth() - 110, thirdPageY + detailTextSize - 7, secondPageCanvas.getWidth() - 100, bulletPaint);
                    if (rating < 4) bulletPaint.setStyle(Paint.Style.STROKE);
                    else bulletPaint.setStyle(Paint.Style.FILL);
                    common.helpers.pdf.util.EditTextHelper.drawRatingBox(thirdPageY, detailTextSize, 3.0f, secondPageCanvas,
                            secondPageCanvas.getWidth() - 90, thirdPageY + detailTextSize - 7, secondPageCanvas.getWidth() - 80, bulletPaint);
                    if (rating < 5) bulletPaint.setStyle(Paint.Style.STROKE);
                    else bulletPaint.setStyle(Paint.Style.FILL);
                    common.helpers.pdf.util.EditTextHelper.drawRatingBox(thirdPageY, detailTextSize, 3.0f, secondPageCanvas,
                            secondPageCanvas.getWidth() - 70, thirdPageY + detailTextSize - 7, secondPageCanvas.getWidth() - 60, bulletPaint);

                    secondPageCanvas.save();
                    secondPageCanvas.translate(leftMargin + 10 + 15, thirdPageY);
                    staticLayout.draw(secondPageCanvas);
                    secondPageCanvas.restore();

                    thirdPageY += staticLayout.getHeight();
                }
            } else {
                // ── FIRST column ──────────────────────────────────────
                advanceFirstPage(pdfDocument, currentPage);
                firstColumnBreak = true;
                firstPageFull = true;
                secondPageY += lineSpacing / 2;

                firstPageCanvas.drawText("\u2022  ", leftMargin + 10, secondPageY + detailTextSize, skillTextPaint);

                common.helpers.pdf.util.EditTextHelper.drawRatingBox(secondPageY, detailTextSize, 3.0f, firstPageCanvas,
                        firstPageCanvas.getWidth() - 150, secondPageY + detailTextSize - 7, firstPageCanvas.getWidth() - 140, bulletPaint);
                if (rating < 2) bulletPaint.setStyle(Paint.Style.STROKE);
                else bulletPaint.setStyle(Paint.Style.FILL);
                common.helpers.pdf.util.EditTextHelper.drawRatingBox(secondPageY, detailTextSize, 3.0f, firstPageCanvas,
                        firstPageCanvas.getWidth() - 130, secondPageY + detailTextSize - 7, firstPageCanvas.getWidth() - 120, bulletPaint);
                if (rating < 3) bulletPaint.setStyle(Paint.Style.STROKE);
                else bulletPaint.setStyle(Paint.Style.FILL);
                common.helpers.pdf.util.EditTextHelper.drawRatingBox(secondPageY, detailTextSize, 3.0f, firstPageCanvas,
                        firstPageCanvas.getWidth() - 110, secondPageY + detailTextSize - 7, firstPageCanvas.getWidth() - 100, bulletPaint);
                if (rating < 4) bulletPaint.setStyle(Paint.Style.STROKE);
                else bulletPaint.setStyle(Paint.Style.FILL);
                common.helpers.pdf.util.EditTextHelper.drawRatingBox(secondPageY, detailTextSize, 3.0f, firstPageCanvas,
                        firstPageCanvas.getWidth() - 90, secondPageY + detailTextSize - 7, firstPageCanvas.getWidth() - 80, bulletPaint);
                if (rating < 5) bulletPaint.setStyle(Paint.Style.STROKE);
                else bulletPaint.setStyle(Paint.Style.FILL);
                common.helpers.pdf.util.EditTextHelper.drawRatingBox(secondPageY, detailTextSize, 3.0f, firstPageCanvas,
                        firstPageCanvas.getWidth() - 70, secondPageY + detailTextSize - 7, firstPageCanvas.getWidth() - 60, bulletPaint);

                firstPageCanvas.save();
                firstPageCanvas.translate(leftMargin + 10 + 15, secondPageY);
                staticLayout.draw(firstPageCanvas);
                firstPageCanvas.restore();

                secondPageY += staticLayout.getHeight();
            }

        }

        advanceHeadingLine();

        advanceColumn(pdfDocument);
    }


    public final void startPageTwo(PdfDocument pdfDocument, PdfDocument.Page currentPage) {
        System.out.println("Page two required3" + isLoaded);
        // PdfDocument allows one open page at a time, so the current page is finished before
        // startPage. When isLoaded is true nothing happens and pageCanvas is left unchanged.
        if (!isLoaded) {
            System.out.println("Page two required4");
            pdfDocument.finishPage(currentPage);
            // Page number 1 is passed for every page started here.
            pageTwoInfo = new PdfDocument.PageInfo.Builder(pageWidth2, pageHeight2, 1).create();
            pageTwo = pdfDocument.startPage(pageTwoInfo);
            pageCanvas = pageTwo.getCanvas();
        }
    }


    // Draws the black header (name, objectives, photo) and then all CV sections
    public final void drawHeader3(Canvas canvas, int pageWidth, int layoutStyle, PdfDocument pdfDocument, PdfDocument.Page page, int headingColor, int detailColor, int subHeadingColor) {
        firstPageY = 20;
        secondPageY = 20;

        leftMargin = 15;

        int headerHeight = 120;
        Paint headerPaint = new Paint();
        headerPaint.setColor(Color.rgb(0, 0, 0));

        TextPaint contentPaint = new TextPaint();

        contentPaint.setAntiAlias(true);
        // The cast drops the fraction, so a size of 12.7 is drawn at 12.
        contentPaint.setTextSize((int) detailTextSize);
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

        StaticLayout objectivesLayout = null;
        // Draw objectives if available
        if (objectivesVal != null && !objectivesVal.equals("")) {

            objectivesLayout = new StaticLayout(objectivesVal,
                    contentPaint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);

            // The black band grows by the height of the wrapped objectives, so the white text
            // always sits on black.
            canvas.drawRect(0, 0, canvas.getWidth(), objectivesLayout.getHeight() + headerHeight, headerPaint);

        } else {
            canvas.drawRect(0, 0, canvas.getWidth(), headerHeight, headerPaint);
        }

        // Name in accent color

        Paint namePaint = new Paint();
        namePaint.setTextAlign(Paint.Align.LEFT);
        namePaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        namePaint.setTextSize(30f);
        namePaint.setLetterSpacing(0.2f);

        namePaint.setColor(Color.rgb(255, 215, 0)); // Accent color (e.g., gold/yellow)

        firstPageY = firstPageY + 5;
        // The name baseline lands at 55 (20 + 5 + 30), inside the 120px band.
        canvas.drawText(textNameVal, leftMargin, firstPageY + 30, namePaint);

        if (imagePathValueForCV != null && !imagePathValueForCV.equals("")) {

            File imageFile = new File(this.imagePathValueForCV);
            try (FileInputStream in = new FileInputStream(imageFile)) {
                // If the file is missing, the trace is printed and photoBitmap is cleared, so no
                // photo is drawn.
                photoBitmap = BitmapFactory.decodeStream(
                        in
                );
            } catch (IOException e) {
                photoBitmap = null;
                e.printStackTrace();
            }

            Rect rectf = null;
            if (objectivesVal != null && !objectivesVal.equals("")) {
                // The photo box is always 90x90 and sits 20px from the right edge, e.g. x 540–630
                // on a 650-wide page. When objectives are shown, its top moves down by their
                // height.
                rectf = new Rect(canvas.getWidth() - 110, objectivesLayout.getHeight() + 10, canvas.getWidth() - 20, objectivesLayout.getHeight() + 100);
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

            drawing.utils.text.layout.EditTextHelper.drawLayout(canvas, leftMargin, firstPageY + 55, objectivesLayout, canvas);

            // Draw horizontal line below the text

            firstPageY = firstPageY + 45;

            canvas.drawLine(leftMargin + 5, firstPageY, 200, firstPageY, namePaint);

            firstPageY = drawing.utils.text.layout.EditTextHelper.offsetBelowLayout(objectivesLayout, 20, firstPageY);

        } else {

            firstPageY = firstPageY + 45;

            canvas.drawLine(leftMargin + 5, firstPageY, 200, firstPageY, namePaint);

            firstPageY += 20;

        }

        // The sidebar sections (firstY) and bottomY, the right column's base, start 40px below the header.
        firstY = firstPageY + 40;
        bottomY = firstPageY + 40;


        columnStartX = drawing.utils.text.layout.EditTextHelper.splitWidth(canvas, 2, -100);

        drawContact(canvas, headingColor, layoutStyle, subHeadingColor);

        drawEducation(canvas, headingColor, detailColor, subHeadingColor);

        drawInterests(canvas, headingColor, subHeadingColor);

        firstPageY = bottomY + 30;

        int columnWidth = drawing.utils.text.layout.EditTextHelper.splitWidth(canvas, 2, -70);

        // The sidebar sections above have already drawn at the 15px margin. From here on, sections
        // draw at the column offset.
        leftMargin = columnWidth;

        secondPageY = 40;

        // Draw Experience section
        drawExperience(canvas, headingColor, pdfDocument, page, detailColor, subHeadingColor);

        // Draw Projects section
        drawProjects(canvas, headingColor, pdfDocument, page, detailColor, subHeadingColor);

        // Draw Skills section
        drawSkills(canvas, headingColor, pdfDocument, page, detailColor);

        // Draw Certifications section
        drawCertifications(canvas, headingColor, pdfDocument, page, detailColor);

        // Draw Achievements section
        drawAchievements(canvas, headingColor, pdfDocument, page, detailColor);

        // Draw Activities section
        drawActivities(canvas, headingColor, pdfDocument, page, detailColor);

        // Draw Publications section
        drawPublications(canvas, headingColor, pdfDocument, page, detailColor, subHeadingColor);

        drawLanguages(canvas, headingColor, pdfDocument, page, detailColor);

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


    public final void updateSliderValues(float headingSizeValue, float subHeadingSizeValue, float detailSizeValue) {
        // Update SeekBar positions based on values
        int headingProgress = (int) ((headingSizeValue - 12) * 2);
        // post() queues each setProgress on the view's thread. The TextViews below are set
        // directly, so this method must run on the UI thread.
        headingSizeSeekBar.post(() -> headingSizeSeekBar.setProgress(headingProgress));

        int subHeadingProgress = (int) ((subHeadingSizeValue - 10) * 2);
        subHeadingSizeSeekBar.post(() -> subHeadingSizeSeekBar.setProgress(subHeadingProgress));

        int detailProgress = (int) ((detailSizeValue - 8) * 2);
        detailSizeSeekBar.post(() -> detailSizeSeekBar.setProgress(detailProgress));

        // Update TextViews with current slider values
        headingSizeText.setText(Float.toString(headingSizeValue));
        subHeadingSizeText.setText(Float.toString(subHeadingSizeValue));
        detailSizeText.setText(Float.toString(detailSizeValue));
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

            int pageNumber = 1;

            secondPageInfo = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, pageNumber).create();
            secondPage = pdfDocument.startPage(this.secondPageInfo);
            secondPageCanvas = secondPage.getCanvas();

        }

    }

    /**
     * Builds the CV as a PDF in the layout picked by templateNumber, then writes it and opens
     * the viewer. Templates 9 to 12 draw into documentTwo on a 700 x 1000 page and set
     * isExportingPdf. Every other template draws into documentOne on a 650 x 900 page.
     */
    public final void renderPage(int headingColor, int detailColor, int subHeadingColor, int templateNumber) {
        // These flags are cleared first, so the page-finishing logic below reflects only this
        // render.
        drawingOnNewPage = false;
        isLoaded = false;
        resetFlags();

        switch(templateNumber) {
            case 1:
                documentOne = new PdfDocument();

                pageInfoOne = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
                currentPage = documentOne.startPage(pageInfoOne);
                canvasOne = currentPage.getCanvas();
                Canvas pageCanvas = canvasOne;
                int contentWidth = pageWidth;

                PdfDocument pdfDocument =documentOne;
                PdfDocument.Page page=currentPage;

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
                thirdPageY=35;
                fourthPageY=35;
                leftMargin= 15;
                // An empty path means no photo. When the path is set, the image is read from disk
                // on every render.
                if(imagePathValueForCV !=null && !imagePathValueForCV.equals("")) {
                    File imgFile = new File(imagePathValueForCV);
                    try (FileInputStream in = new FileInputStream(imgFile)) {
                        profileBitmap = BitmapFactory.decodeStream(in);
                    } catch (IOException e) {
                        profileBitmap = null;
                        e.printStackTrace();
                    }
                    // The destination is a 75 x 75 square, 15..90 on both axes with leftMargin at
                    // 15. It is computed before any change to leftMargin.
                    Rect destRect = new Rect(15, 15,leftMargin+ 75, 90);
                    if (profileBitmap != null) {
                        canvasOne.drawBitmap(profileBitmap, null, destRect, null);
                    }
                }
                Paint nameHeader = new Paint();
                nameHeader.setTextAlign(Paint.Align.CENTER);
                nameHeader.setTypeface(selectTypeface());  // Bold for the name
                nameHeader.setTextSize(20);
                canvasOne.drawText(textNameVal, centerX, headerY , nameHeader);
                Paint contactPaint = new Paint();
                contactPaint.setTextAlign(Paint.Align.CENTER);
                contactPaint.setColor(detailColor);
                contactPaint.setTypeface(selectTypeface());
                contactPaint.setTextSize(detailTextSize);


                // Phone and mail share one line when both exist. Otherwise whichever one is
                // present takes that same line.
                if(phoneVal!=null && !phoneVal.equals("") && mailVal!=null && !mailVal.equals("")){
                    String contactInfo =phoneVal + " | " + mailVal;
                    // The baseline sits half the text size below headerY + 20. With detailTextSize
                    // 12, that is headerY + 26.
                    canvasOne.drawText(contactInfo, centerX, headerY + 20 + detailTextSize / 2, contactPaint);


                }else {
                         if (phoneVal!=null && !phoneVal.equals("")) {
                             canvasOne.drawText(phoneVal, centerX, headerY + 20 + detailTextSize / 2, contactPaint);

                    }else if (mailVal!=null && !mailVal.equals("")){
                             canvasOne.drawText(mailVal, centerX, headerY + 20 + detailTextSize / 2, contactPaint);
                    }}

                if(githubVal!=null && !githubVal.equals("")){
                    Paint linkPaint = new Paint();
                    linkPaint.setTextAlign(Paint.Align.CENTER);
                    linkPaint.setColor(accentColor);
                    linkPaint.setTypeface(selectTypeface());
                    linkPaint.setTextSize(detailTextSize);
                    canvasOne.drawText(githubVal, centerX, headerY + 40 + detailTextSize / 2, linkPaint);

                    }

                if(linkedInVal!=null && !linkedInVal.equals("")){
                    Paint linkPaint = new Paint();
                    linkPaint.setTextAlign(Paint.Align.CENTER);
                    linkPaint.setColor(accentColor);
                    linkPaint.setTypeface(selectTypeface());
                    linkPaint.setTextSize(detailTextSize);
                    // LinkedIn takes the third contact line when a GitHub line is drawn above it,
                    // and the second line when it is not.
                    if (githubVal!=null && !githubVal.equals("")){
                        canvasOne.drawText(linkedInVal, centerX, headerY + 60 + detailTextSize / 2, linkPaint);
                        }else {
                        canvasOne.drawText(linkedInVal, centerX, headerY + 40 + detailTextSize / 2, linkPaint);

                    }}
                // Sections are drawn in this fixed order, each continuing from the y position left
                // by the one before. The first-page canvas and page are passed in as the starting
                // point.
                drawObjectives(pageCanvas, contentWidth, headingColor, detailColor, 1);
                drawEducationSection(pageCanvas, contentWidth, headingColor,pdfDocument,page, detailColor,subHeadingColor, 1);
                drawExperience(pageCanvas,contentWidth,headingColor,pdfDocument,page,detailColor,subHeadingColor,1);
                drawProjects(pageCanvas,contentWidth,headingColor,pdfDocument,page,detailColor,subHeadingColor,1);
                drawPublications(pageCanvas,contentWidth,headingColor,pdfDocument,page,detailColor,subHeadingColor,1);
                drawSkills(pageCanvas,contentWidth,headingColor,pdfDocument,page,detailColor,1);
                drawCertifications(pageCanvas,contentWidth,headingColor,pdfDocument,page,detailColor,1);
                drawAchievements(pageCanvas,contentWidth,headingColor,pdfDocument,page,detailColor,1);
                drawActivities(pageCanvas,contentWidth,headingColor,pdfDocument,page,detailColor,1);
                drawInterests(pageCanvas,contentWidth,headingColor,pdfDocument,page,detailColor,1);
                drawLanguages(pageCanvas,contentWidth,headingColor,pdfDocument,page,detailColor,1);
                drawPersonalDetails(pageCanvas,contentWidth,headingColor,pdfDocument,page,detailColor,subHeadingColor,1);
                break;
            case 2:
                documentOne = new PdfDocument();
                pageInfoOne = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
                currentPage = documentOne.startPage(pageInfoOne);
                canvasOne = currentPage.getCanvas();
                Canvas pageCanvas2 = canvasOne;
                int contentWidth2 = pageWidth;

                PdfDocument pdfDocument2 =documentOne;
                PdfDocument.Page page2=currentPage;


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
                thirdPageY=35;
                fourthPageY=35;

                leftMargin= 15;
                // A 15-wide vertical strip down the left edge, as tall as the page. Its width is
                // the starting leftMargin.
                Paint sidebarPaint = new Paint();
                sidebarPaint.setColor(Color.rgb(255,215,0));
                canvasOne.drawRect(0, 0, leftMargin, canvasOne.getHeight(), sidebarPaint);

                // Draw header band
                Paint headerBandPaint = new Paint();
                headerBandPaint.setColor(highlightTextColor);
                // The header band covers the full width and the top 120 units, so everything drawn
                // in the header must land above y 120.
                canvasOne.drawRect(0, 0,canvasOne.getWidth(), 120, headerBandPaint);

                if(imagePathValueForCV !=null && !imagePathValueForCV.equals("")) {
                    File imgFile = new File(imagePathValueForCV);
                    try (FileInputStream in = new FileInputStream(imgFile)) {
                        profileBitmap = BitmapFactory.decodeStream(in);
                    } catch (IOException e) {
                        profileBitmap = null;
                        e.printStackTrace();
                    }

                    // Photo in a 75 x 75 square, inset 30 from the right edge. On the 650-wide
                    // page that is x 545..620.
                    Rect destRect = new Rect(canvasOne.getWidth()-105, 15,canvasOne.getWidth()-30, 90);
                    if (profileBitmap != null) {
                        canvasOne.drawBitmap(profileBitmap, null, destRect, null);
                    }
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
                contactPaint2.setTextSize(detailTextSize);

                if(phoneVal!=null && !phoneVal.equals("") && mailVal!=null && !mailVal.equals("")){
                    canvasOne.drawText(phoneVal + " | " + mailVal, leftMargin, headerY + 20 + detailTextSize / 2, contactPaint2);

                }else {
                   // Without both values, this template draws only the mail line, with an envelope
                   // icon in front of it.
                   if (mailVal!=null && !mailVal.equals("")){
                       // The icon box runs from 10 above to 3 below the text baseline, so a
                       // 13-high icon sits on the line. Text starts at leftMargin + 20 to clear
                       // the icon's right edge at leftMargin + 10.
                       canvasOne.drawBitmap(getBitmapFromVectorDrawable(R.drawable.ic_email), null, new Rect(leftMargin - 3, (int) (headerY + 10 + detailTextSize / 2), leftMargin + 10, (int) (headerY + 23 + detailTextSize / 2)), null);
                       canvasOne.drawText(mailVal, leftMargin + 20, headerY + 20 + detailTextSize / 2, contactPaint2);
                   }

                }

                if(githubVal!=null && !githubVal.equals("")){
                    canvasOne.drawBitmap(getBitmapFromVectorDrawable(R.drawable.github), null, new Rect(leftMargin - 3, (int) (headerY + 28 + detailTextSize / 2), leftMargin + 10, (int) (headerY + 41 + detailTextSize / 2)), null);
                    Paint linkPaint = new Paint();
                    linkPaint.setTextAlign(Paint.Align.LEFT);
                    linkPaint.setColor(textColor);
                    linkPaint.setTextSize(detailTextSize);
                    canvasOne.drawText(githubVal, leftMargin + 20, headerY + 40 + detailTextSize / 2, linkPaint);

                }

                if(linkedInVal!=null && !linkedInVal.equals("")){
                    Paint linkPaint = new Paint();
                    linkPaint.setTextAlign(Paint.Align.LEFT);
                    linkPaint.setTextSize(detailTextSize);
                    linkPaint.setColor(textColor);
                    // The icon follows the same line choice as the LinkedIn text below: the third
                    // line after a GitHub entry, otherwise the second.
                    if (githubVal!=null && !githubVal.equals("")){
                        canvasOne.drawBitmap(getBitmapFromVectorDrawable(R.drawable.linkedin), null, new Rect(leftMargin - 3, (int) (headerY + 48 + detailTextSize / 2), leftMargin + 10, (int) (headerY + 61 + detailTextSize / 2)), null);
                    }else {
                        canvasOne.drawBitmap(getBitmapFromVectorDrawable(R.drawable.linkedin), null, new Rect(leftMargin - 3, (int) (headerY + 28 + detailTextSize / 2), leftMargin + 10, (int) (headerY + 41 + detailTextSize / 2)), null);
                    }
                    Paint linkPaint2 = new Paint();
                    linkPaint2.setTextAlign(Paint.Align.LEFT);
                    linkPaint2.setColor(textColor);
                        linkPaint2.setTextSize(detailTextSize);

                    if (githubVal!=null && !githubVal.equals("")){
                        canvasOne.drawText(linkedInVal, leftMargin + 20, headerY + 60 + detailTextSize / 2, linkPaint2);
                    }else {
                        canvasOne.drawText(linkedInVal, leftMargin + 20, headerY + 40 + detailTextSize / 2, linkPaint2);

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
                drawObjectives(pageCanvas2,contentWidth2,headingColor,detailColor,2);
                drawEducationSection(pageCanvas2, contentWidth2, headingColor,pdfDocument2,page2, detailColor,subHeadingColor, 2);
                drawExperience(pageCanvas2,contentWidth2,headingColor,pdfDocument2,page2,detailColor,subHeadingColor,2);
                drawProjects(pageCanvas2,contentWidth2,headingColor,pdfDocument2,page2,detailColor,subHeadingColor,2);
                drawPublications(pageCanvas2,contentWidth2,headingColor,pdfDocument2,page2,detailColor,subHeadingColor,2);
                drawSkills(pageCanvas2,contentWidth2,headingColor,pdfDocument2,page2,detailColor,2);
                drawCertifications(pageCanvas2,contentWidth2,headingColor,pdfDocument2,page2,detailColor,2);
                drawAchievements(pageCanvas2,contentWidth2,headingColor,pdfDocument2,page2,detailColor,2);
                drawActivities(pageCanvas2,contentWidth2,headingColor,pdfDocument2,page2,detailColor,2);
                drawInterests(pageCanvas2,contentWidth2,headingColor,pdfDocument2,page2,detailColor,2);
                drawLanguages(pageCanvas2,contentWidth2,headingColor,pdfDocument2,page2,detailColor,2);
                drawPersonalDetails(pageCanvas2,contentWidth2,headingColor,pdfDocument2,page2,detailColor,subHeadingColor,2);
                break;
            case 3:
                documentOne = new PdfDocument();
                pageInfoOne = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
                currentPage = documentOne.startPage(pageInfoOne);
                canvasOne = currentPage.getCanvas();
                // Templates 3 to 8 and 13 open the first page here and hand the document, page and
                // canvas to their own layout routine. That routine draws the whole CV and may
                // start further pages.
                drawRightAlignedTemplate(canvasOne,pageWidth,3,documentOne,currentPage,headingColor,detailColor, subHeadingColor);
                break;
            case 4:
                documentOne = new PdfDocument();

                pageInfoOne = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
                currentPage = documentOne.startPage(pageInfoOne);
                canvasOne = currentPage.getCanvas();
                drawHeader(canvasOne,pageWidth,4,documentOne,currentPage,headingColor,detailColor, subHeadingColor);
                break;
            case 5:
                documentOne = new PdfDocument();
                pageInfoOne = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
                currentPage = documentOne.startPage(pageInfoOne);
                canvasOne = currentPage.getCanvas();
                drawHeaderLayout(canvasOne,pageWidth,5,documentOne,currentPage,headingColor,detailColor, subHeadingColor);
                break;
            case 6:
                documentOne = new PdfDocument();

                pageInfoOne = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
                currentPage = documentOne.startPage(pageInfoOne);
                canvasOne = currentPage.getCanvas();
                drawSidebarTemplate(canvasOne,pageWidth,6,documentOne,currentPage,headingColor,detailColor, subHeadingColor);
                break;
            case 7:
                documentOne = new PdfDocument();
                pageInfoOne = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
                currentPage = documentOne.startPage(pageInfoOne);
                canvasOne = currentPage.getCanvas();
                drawBannerTemplate(canvasOne,pageWidth,7,documentOne,currentPage,headingColor,detailColor, subHeadingColor);
                break;
            case 8:
                documentOne = new PdfDocument();
                pageInfoOne = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
                currentPage = documentOne.startPage(pageInfoOne);
                canvasOne = currentPage.getCanvas();
                drawCenteredLayout(canvasOne,pageWidth,8,documentOne,currentPage,headingColor,detailColor, subHeadingColor);
                break;
            case 9:
                documentTwo = new PdfDocument();

                pageInfoTwo = new PdfDocument.PageInfo.Builder(pageWidth2, pageHeight2, 1).create();
                documentTwoPage = documentTwo.startPage(pageInfoTwo);
                canvasTwo = documentTwoPage.getCanvas();
                drawHeader2(canvasTwo,pageWidth,3,documentTwo,documentTwoPage,headingColor,detailColor, subHeadingColor);
                // Marks documentTwo as the document to finish, write and close below.
                isExportingPdf =true;
                break;
            case 10:
                documentTwo = new PdfDocument();
                pageInfoTwo = new PdfDocument.PageInfo.Builder(pageWidth2, pageHeight2, 1).create();
                documentTwoPage = documentTwo.startPage(pageInfoTwo);
                canvasTwo = documentTwoPage.getCanvas();
                drawHeaderTemplate(canvasTwo,pageWidth,4,documentTwo,documentTwoPage,headingColor,detailColor, subHeadingColor);
                isExportingPdf =true;
                break;
            case 11:
                documentTwo = new PdfDocument();
                pageInfoTwo = new PdfDocument.PageInfo.Builder(pageWidth2, pageHeight2, 1).create();
                documentTwoPage = documentTwo.startPage(pageInfoTwo);
                canvasTwo = documentTwoPage.getCanvas();
                drawBannerLayout(canvasTwo,pageWidth,5,documentTwo,documentTwoPage,headingColor,detailColor, subHeadingColor);
                isExportingPdf =true;
                break;
            case 12:
                documentTwo = new PdfDocument();
                pageInfoTwo = new PdfDocument.PageInfo.Builder(pageWidth2, pageHeight2, 1).create();
                documentTwoPage = documentTwo.startPage(pageInfoTwo);
                canvasTwo = documentTwoPage.getCanvas();
                drawHeader3(canvasTwo,pageWidth,6,documentTwo,documentTwoPage,headingColor,detailColor, subHeadingColor);
                isExportingPdf =true;
                break;
            case 13:
                documentOne = new PdfDocument();
                pageInfoOne = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
                currentPage = documentOne.startPage(pageInfoOne);
                canvasOne = currentPage.getCanvas();
                drawResumePage(canvasOne,pageWidth,13,documentOne,currentPage,headingColor,detailColor, subHeadingColor);
                break;
            default:
                pageInfoOne = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
                currentPage = documentOne.startPage(pageInfoOne);
                canvasOne = currentPage.getCanvas();
                break;
        }

        // Finish whichever pages are still open
        if(!isLoaded){
            // Large templates (9 to 12) start documentTwoPage in documentTwo. When isLoaded is still false,
            // no continuation page replaced it, so documentTwoPage is the open page.
            if(isExportingPdf)
        documentTwo.finishPage(documentTwoPage);
        }

        // When isLoaded is true and drawing moved to a new page, pageTwo is the open page of
        // documentTwo instead of documentTwoPage.
        if(drawingOnNewPage && isLoaded){
            documentTwo.finishPage(pageTwo);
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
                documentOne.finishPage(secondPage);
            }
        }
        if (thirdPageFull){
            if (thirdPageStarted){
                System.out.println("Entered here to create4");
                documentOne.finishPage(thirdPage);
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
            try (FileOutputStream fos = new FileOutputStream(file)) {
                documentOne.writeTo(fos);
            }
        } else {
            try (FileOutputStream fos = new FileOutputStream(file)) {
                documentTwo.writeTo(fos);
            }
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
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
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

    /**
     * Header layout: a coloured block holds the name and objectives, then a band holds the contact
     * rows, then the sections follow beneath it.
     */
    public final void drawHeaderLayout(Canvas canvas,int pageWidth,int layoutStyle,PdfDocument pdfDocument,PdfDocument.Page page,int headingColor,int detailColor,int subHeadingColor) {

        firstPageY = 30;
        thirdPageY = 35;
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

        p.setColor(rectLightTwoColor);

        StaticLayout staticLayout =null;
        if(objectivesVal!=null && !objectivesVal.equals("")) {

            TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setTextSize((int) detailTextSize);
            textPaint.setColor(textColor);
            staticLayout = new StaticLayout(objectivesVal, textPaint, canvas.getWidth() - 30, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);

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
            com.generated.outline.helper.EditTextHelper.drawLayout(canvas, leftMargin, firstPageY, staticLayout, canvas);

            firstPageY = com.generated.outline.helper.EditTextHelper.belowLayout(staticLayout, 35, firstPageY);
        }
        else {
            firstPageY += 35;
        }

        p = new Paint();
        p.setColor(rectDarkTwoColor);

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
        headerRightContactY+=10;
        // The first contact row's baseline is saved so that entries moved to the right half line
        // up with the left rows.
        headerRightContactY = firstPageY;

        // Counts the rows placed in the left column; when it reaches 3, each later link is drawn
        // on the right.
        int leftRowCount=0;

        if(phoneVal!=null && !phoneVal.equals("")){
            // Each icon fills a 22x17 box from 14 above to 3 below the text baseline, left of the
            // text at leftMargin+20.
            canvas.drawBitmap(getBitmapFromVectorDrawable(R.drawable.ic_phone), null, new Rect(4, firstPageY-14, 26, firstPageY+3), null);
            canvas.drawText(phoneVal,leftMargin+20, firstPageY, p);
            leftRowCount++;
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
            leftRowCount++;
            firstPageY+=25;
        }

        if(addressVal!=null && !addressVal.equals("")){
            canvas.drawBitmap(getBitmapFromVectorDrawable(R.drawable.ic_location), null, new Rect(4, firstPageY-14, 26, firstPageY+3), null);
            canvas.drawText( addressVal,leftMargin+20, firstPageY, p);
            firstPageY+=25;
            leftRowCount++;
        }

        // Once three lines fill the left column, the remaining links go to the right half.
        if(leftRowCount==3){
            if(githubVal!=null && !githubVal.equals("")){
                canvas.drawBitmap(getBitmapFromVectorDrawable(R.drawable.github), null, new Rect(com.generated.outline.helper.EditTextHelper.offsetFromCenter(canvas,2,-5), headerRightContactY-14,  com.generated.outline.helper.EditTextHelper.offsetFromCenter(canvas,2,17), headerRightContactY+3), null);
                canvas.drawText( githubVal,com.generated.outline.helper.EditTextHelper.offsetFromCenter(canvas,2,20), headerRightContactY, rightPaint);
                headerRightContactY+=25;
            }
        }else{
            if(githubVal!=null && !githubVal.equals("")){
                leftRowCount++;
                canvas.drawBitmap(getBitmapFromVectorDrawable(R.drawable.github), null, new Rect(4, firstPageY-14, 26, firstPageY+3), null);
                canvas.drawText( githubVal,leftMargin+20, firstPageY, p);
                firstPageY+=25;
            }
        }

        // The count is checked again because a GitHub row on the left can be the one that brings
        // it to 3. With phone, mail and GitHub, LinkedIn then goes to the right.
        if(leftRowCount==3){
            if(linkedInVal!=null && !linkedInVal.equals("")){
                canvas.drawBitmap(getBitmapFromVectorDrawable(R.drawable.linkedin), null, new Rect(com.generated.outline.helper.EditTextHelper.offsetFromCenter(canvas,2,-5), headerRightContactY-14, com.generated.outline.helper.EditTextHelper.offsetFromCenter(canvas,2,17), headerRightContactY+3), null);
                canvas.drawText( linkedInVal,com.generated.outline.helper.EditTextHelper.offsetFromCenter(canvas,2,20), headerRightContactY, rightPaint);
                headerRightContactY+=25;
            }
        }else {
            if(linkedInVal!=null && !linkedInVal.equals("")){
                leftRowCount++;
                canvas.drawBitmap(getBitmapFromVectorDrawable(R.drawable.linkedin), null, new Rect(4, firstPageY-14, 26, firstPageY+3), null);
                canvas.drawText( linkedInVal,leftMargin+20, firstPageY, p);
                firstPageY+=25;
            }
        }

        if(leftRowCount==3){

            if(webSiteVal!=null && !webSiteVal.equals("")){
                canvas.drawBitmap(getBitmapFromVectorDrawable(R.drawable.lang_cv), null, new Rect(com.generated.outline.helper.EditTextHelper.offsetFromCenter(canvas,2,-5), headerRightContactY-14, com.generated.outline.helper.EditTextHelper.offsetFromCenter(canvas,2,17), headerRightContactY+3), null);
                canvas.drawText( webSiteVal,com.generated.outline.helper.EditTextHelper.offsetFromCenter(canvas,2,20), headerRightContactY, rightPaint);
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

        drawObjectives( canvas,pageWidth,headingColor,detailColor,layoutStyle);

        drawEducationSection( canvas,pageWidth,headingColor,pdfDocument,page,detailColor,subHeadingColor,layoutStyle);

        drawExperience(canvas,pageWidth,headingColor,pdfDocument,page,detailColor,subHeadingColor,layoutStyle);

        drawProjects(canvas,pageWidth,headingColor,pdfDocument,page,detailColor,subHeadingColor,layoutStyle);

        drawPublications(canvas,pageWidth,headingColor,pdfDocument,page,detailColor,subHeadingColor,layoutStyle);

        drawSkills( canvas,pageWidth,headingColor,pdfDocument,page,detailColor,layoutStyle);

        drawCertifications(canvas,pageWidth,headingColor,pdfDocument,page,detailColor,layoutStyle);

        drawAchievements( canvas,pageWidth,headingColor,pdfDocument,page,detailColor,layoutStyle);

        drawActivities( canvas,pageWidth,headingColor,pdfDocument,page,detailColor,layoutStyle);

        drawInterests( canvas,pageWidth,headingColor,pdfDocument,page,detailColor,layoutStyle);

        drawLanguages( canvas,pageWidth,headingColor,pdfDocument,page,detailColor,layoutStyle);

    }

    /**
     * Banner layout: a black banner holds the white name, objectives and optional photo, then two
     * columns follow beneath it.
     */
    public final void drawBannerLayout(Canvas canvas,int pageWidth,int layoutStyle,PdfDocument pdfDocument,PdfDocument.Page page,int headingColor,int detailColor,int subHeadingColor) {


        firstPageY = 20;
        secondPageY = 20;

        leftMargin = 15;

        Paint p = new Paint();
        p.setColor(Color.rgb(0,0,0));
        StaticLayout  staticLayout = null;
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize((int) detailTextSize);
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

            // If the file is missing, profileBitmap is cleared and no photo is drawn.
            File imageFile=new File(imagePathValueForCV);
            try (FileInputStream in = new FileInputStream(imageFile)) {
                profileBitmap = BitmapFactory.decodeStream(in);
            }
            catch (IOException e)
            {
                profileBitmap = null;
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

            if (profileBitmap != null) {
                canvas.drawBitmap(profileBitmap, null, src, null);
            }

        }

        // Same as +=10: the cursor goes 20, then 25 (name baseline 55), then 35.
        firstPageY +=+10;

        if(objectivesVal!=null && !objectivesVal.equals("")) {
            canvas.save();
            com.generated.outline.helper.EditTextHelper.drawLayout(canvas, leftMargin, firstPageY+55, staticLayout, canvas);

            // The rule under the name is drawn at y=80 with the white name paint, from x=20 to
            // 200, while the objectives text starts at 90.
            firstPageY += 45;
            canvas.drawLine(leftMargin+5,firstPageY, 200 ,firstPageY , p);

            firstPageY = com.generated.outline.helper.EditTextHelper.belowLayout(staticLayout, 20, firstPageY);

        }
        else {
            firstPageY +=45;
            canvas.drawLine(leftMargin+5,firstPageY, 200 ,firstPageY , p);
            firstPageY +=20;

        }

        // Both the left column's cursor firstY and bottomY begin 40px below the banner content. The
        // right column's start is taken from bottomY, which the left column does not move.
        firstY = firstPageY + 40;
        bottomY = firstPageY + 40;

        columnStartX =    com.generated.outline.helper.EditTextHelper.offsetFromCenter(canvas,2,-100);

        drawContact(canvas,  headingColor,layoutStyle, subHeadingColor);

        drawEducation(canvas,  headingColor, detailColor, subHeadingColor);

        drawInterests(canvas,  headingColor,subHeadingColor);

        // Right column starts below the left column's start, near the page center.
        firstPageY = bottomY + 30;
        // leftMargin is reassigned here, so the right-column methods called below draw from this
        // x, not from 15.
        leftMargin = com.generated.outline.helper.EditTextHelper.offsetFromCenter(canvas,2,-70);
        secondPageY = 40;

        drawExperience(canvas,  headingColor,pdfDocument,page,detailColor, subHeadingColor);

        drawProjects(canvas,  headingColor,pdfDocument,page,detailColor, subHeadingColor);

        drawSkills( canvas,  headingColor,pdfDocument,page,detailColor);

        drawCertifications(canvas,  headingColor,pdfDocument,page,detailColor);

        drawAchievements( canvas,  headingColor,pdfDocument,page,detailColor);

        drawActivities( canvas,  headingColor,pdfDocument,page,detailColor);

        drawPublications(canvas,  headingColor,pdfDocument,page,detailColor, subHeadingColor);

        drawLanguages( canvas,  headingColor,pdfDocument,page,detailColor);

    }

    /**
     * Centered layout: a photo at the top left, then name, contacts and links stacked on
     * x=centerX, then the sections below.
     */
    public final void drawCenteredLayout(Canvas canvas,int pageWidth,int layoutStyle,PdfDocument pdfDocument,PdfDocument.Page page,int headingColor,int detailColor,int subHeadingColor) {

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

        thirdPageY = 35;
        fourthPageY = 35;
        secondPageY = 35;

        leftMargin = 15;

        if (imagePathValueForCV != null && !imagePathValueForCV.equals("")) {

            File imageFile=new File(imagePathValueForCV);
            try (FileInputStream in = new FileInputStream(imageFile)) {
                profileBitmap = BitmapFactory.decodeStream(in);
            }
            catch (IOException e)
            {
                profileBitmap = null;
                e.printStackTrace();
            }

            Rect src = null;
            // A fixed 75x75 square at the top left, scaled from the whole bitmap.
            src = new Rect(15, 15, 90, 90);

            if (profileBitmap != null) {
                canvas.drawBitmap(profileBitmap, null, src, null);
            }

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
        p.setTextSize(detailTextSize);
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
            p.setTextSize(detailTextSize);
            canvas.drawText(githubVal, centerX, headerY+38, p);
        }

        if(linkedInVal!=null && !linkedInVal.equals("")){
            p = new Paint();
            p.setTextAlign(Paint.Align.CENTER);
            p.setColor(accentColor);
            p.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
            p.setTextSize(detailTextSize);
            // LinkedIn moves up into GitHub's slot at +38 when GitHub is empty.
            if(githubVal!=null && !githubVal.equals("")){
                canvas.drawText(linkedInVal, centerX, headerY+56, p);
            }else {
                canvas.drawText(linkedInVal, centerX, headerY+38, p);
            }
        }

        drawObjectives( canvas,pageWidth,headingColor,detailColor,layoutStyle);

        drawEducationSection( canvas, pageWidth,headingColor,pdfDocument,page,detailColor,subHeadingColor,layoutStyle);

        drawExperience(canvas,  pageWidth,headingColor,pdfDocument,page,detailColor,subHeadingColor,layoutStyle);

        drawProjects(canvas,  pageWidth,headingColor,pdfDocument,page,detailColor,subHeadingColor,layoutStyle);

        drawPublications(canvas,  pageWidth,headingColor,pdfDocument,page,detailColor,subHeadingColor,layoutStyle);

        drawSkills( canvas,  pageWidth,headingColor,pdfDocument,page,detailColor,layoutStyle);

        drawCertifications(canvas,  pageWidth,headingColor,pdfDocument,page,detailColor,layoutStyle);

        drawAchievements( canvas,  pageWidth,headingColor,pdfDocument,page,detailColor,layoutStyle);

        drawActivities( canvas,  pageWidth,headingColor,pdfDocument,page,detailColor,layoutStyle);

        drawInterests( canvas,  pageWidth,headingColor,pdfDocument,page,detailColor,layoutStyle);

        drawLanguages( canvas,  pageWidth,headingColor,pdfDocument,page,detailColor,layoutStyle);

        drawPersonalDetails( canvas,  pageWidth,headingColor,pdfDocument,page,detailColor,subHeadingColor,layoutStyle);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_v_page);
        availabilityText = findViewById(R.id.avalibility_text);
        fontSizeLayout = findViewById(R.id.layout_font_size);
        subHeadingGapText = findViewById(R.id.text_sub_margin_gap);
        headingGapText = findViewById(R.id.text_heading_gap);
        headingSizeSeekBar = findViewById(R.id.heading_seekbar);
        subHeadingSizeSeekBar = findViewById(R.id.sub_heading_seekbar);
        detailSizeSeekBar = findViewById(R.id.detail_seekbar);
        headingGapSeekBar = findViewById(R.id.seekbar_heading_rift);
        subHeadingGapSeekBar = findViewById(R.id.seekbar_subheading_rift);


        // Heading gap. It is shared by all templates and does not dispatch on selectedItem.
        headingGapSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The gap starts at 15, so progress 5 gives 20, shown as "20.0". The ".0" makes
                // the integer label read like the float size labels.
                defaultPadding = progress + 15;
                headingGapText.setText(String.valueOf(defaultPadding) + ".0");

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        subHeadingGapSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The sub-heading gap starts at 10, so progress 4 gives 14 and the label "14.0".
                lineSpacing = progress + 10;
                subHeadingGapText.setText(String.valueOf(lineSpacing) + ".0");

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Heading size. Writes the selected template's field and the active headingTextSize, and
        // echoes the value in headingSizeText.
        headingSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                switch (selectedItem) {
                    case 1:
                        // The 2f keeps the division in float, so odd progress gives half steps.
                        // Progress 7 gives 12 + 3.5 = 15.5, shown by Float.toString as "15.5".
                        // Progress 0 gives the minimum of 12.0.
                        template1HeadingSize = 12f + progress / 2f;
                        headingSizeText.setText(Float.toString(template1HeadingSize));
                        headingTextSize = template1HeadingSize;
                        break;
                    case 2:
                        template2HeadingSize = 12f + progress / 2f;
                        headingSizeText.setText(Float.toString(template2HeadingSize));
                        headingTextSize = template2HeadingSize;
                        break;
                    case 3:
                        template3HeadingSize = 12f + progress / 2f;
                        headingSizeText.setText(Float.toString(template3HeadingSize));
                        headingTextSize = template3HeadingSize;
                        break;
                    case 4:
                        template4HeadingSize = 12f + progress / 2f;
                        headingSizeText.setText(Float.toString(template4HeadingSize));
                        headingTextSize = template4HeadingSize;
                        break;
                    case 5:
                        template5HeadingSize = 12f + progress / 2f;
                        headingSizeText.setText(Float.toString(template5HeadingSize));
                        headingTextSize = template5HeadingSize;
                        break;
                    case 6:
                        template6HeadingSize = 12f + progress / 2f;
                        headingSizeText.setText(Float.toString(template6HeadingSize));
                        headingTextSize = template6HeadingSize;
                        break;
                    case 7:
                        template7HeadingSize = 12f + progress / 2f;
                        headingSizeText.setText(Float.toString(template7HeadingSize));
                        headingTextSize = template7HeadingSize;
                        break;
                    case 8:
                        template8HeadingSize = 12f + progress / 2f;
                        headingSizeText.setText(Float.toString(template8HeadingSize));
                        headingTextSize = template8HeadingSize;
                        break;
                    case 9:
                        template9HeadingSize = 12f + progress / 2f;
                        headingSizeText.setText(Float.toString(template9HeadingSize));
                        headingTextSize = template9HeadingSize;
                        break;
                    case 10:
                        template10HeadingSize = 12f + progress / 2f;
                        headingSizeText.setText(Float.toString(template10HeadingSize));
                        headingTextSize = template10HeadingSize;
                        break;
                    case 11:
                        template11HeadingSize = 12f + progress / 2f;
                        headingSizeText.setText(Float.toString(template11HeadingSize));
                        headingTextSize = template11HeadingSize;
                        break;
                    case 12:
                        template12HeadingSize = 12f + progress / 2f;
                        headingSizeText.setText(Float.toString(template12HeadingSize));
                        headingTextSize = template12HeadingSize;
                        break;
                    case 13:
                        template13HeadingSize = 12f + progress / 2f;
                        headingSizeText.setText(Float.toString(template13HeadingSize));
                        headingTextSize = template13HeadingSize;
                        break;
                    // Any other selectedItem is treated as the first template.
                    default:
                        template1HeadingSize = 12f + progress / 2f;
                        headingSizeText.setText(Float.toString(template1HeadingSize));
                        headingTextSize = template1HeadingSize;


                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Sub-heading size. Same pattern as the heading slider, with a 10f base.
        subHeadingSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                switch (selectedItem) {
                    case 1:
                        // Progress 8 gives 10 + 4 = 14.0, the starting size of templates 1–7.
                        template1SubHeadingSize = 10f + progress / 2f;
                        subHeadingSizeText.setText(Float.toString(template1SubHeadingSize));
                        subHeadingTextSize = template1SubHeadingSize;
                        break;
                    case 2:
                        template2SubHeadingSize = 10f + progress / 2f;
                        subHeadingSizeText.setText(Float.toString(template2SubHeadingSize));
                        subHeadingTextSize = template2SubHeadingSize;
                        break;
                    case 3:
                        template3SubHeadingSize = 10f + progress / 2f;
                        subHeadingSizeText.setText(Float.toString(template3SubHeadingSize));
                        subHeadingTextSize = template3SubHeadingSize;
                        break;
                    case 4:
                        template4SubHeadingSize = 10f + progress / 2f;
                        subHeadingSizeText.setText(Float.toString(template4SubHeadingSize));
                        subHeadingTextSize = template4SubHeadingSize;
                        break;
                    case 5:
                        template5SubHeadingSize = 10f + progress / 2f;
                        subHeadingSizeText.setText(Float.toString(template5SubHeadingSize));
                        subHeadingTextSize = template5SubHeadingSize;
                        break;
                    case 6:
                        template6SubHeadingSize = 10f + progress / 2f;
                        subHeadingSizeText.setText(Float.toString(template6SubHeadingSize));
                        subHeadingTextSize = template6SubHeadingSize;
                        break;
                    case 7:
                        template7SubHeadingSize = 10f + progress / 2f;
                        subHeadingSizeText.setText(Float.toString(template7SubHeadingSize));
                        subHeadingTextSize = template7SubHeadingSize;
                        break;
                    case 8:
                        template8SubHeadingSize = 10f + progress / 2f;
                        subHeadingSizeText.setText(Float.toString(template8SubHeadingSize));
                        subHeadingTextSize = template8SubHeadingSize;
                        break;
                    case 9:
                        template9SubHeadingSize = 10f + progress / 2f;
                        subHeadingSizeText.setText(Float.toString(template9SubHeadingSize));
                        subHeadingTextSize = template9SubHeadingSize;
                        break;
                    case 10:
                        template10SubHeadingSize = 10f + progress / 2f;
                        subHeadingSizeText.setText(Float.toString(template10SubHeadingSize));
                        subHeadingTextSize = template10SubHeadingSize;
                        break;
                    case 11:
                        template11SubHeadingSize = 10f + progress / 2f;
                        subHeadingSizeText.setText(Float.toString(template11SubHeadingSize));
                        subHeadingTextSize = template11SubHeadingSize;
                        break;
                    case 12:
                        template12SubHeadingSize = 10f + progress / 2f;
                        subHeadingSizeText.setText(Float.toString(template12SubHeadingSize));
                        subHeadingTextSize = template12SubHeadingSize;
                        break;
                    case 13:
                        template13SubHeadingSize = 10f + progress / 2f;
                        subHeadingSizeText.setText(Float.toString(template13SubHeadingSize));
                        subHeadingTextSize = template13SubHeadingSize;
                        break;
                    default:
                        template1SubHeadingSize = 10f + progress / 2f;
                        subHeadingSizeText.setText(Float.toString(template1SubHeadingSize));
                        subHeadingTextSize = template1SubHeadingSize;


                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Detail size. Same pattern, with an 8f base.
        detailSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                switch (selectedItem) {
                    case 1:
                        // Progress 8 gives 8 + 4 = 12.0, and progress 9 gives 12.5.
                        template1DetailSize = 8f + progress / 2f;
                        detailSizeText.setText(Float.toString(template1DetailSize));
                        detailTextSize = template1DetailSize;
                        break;
                    case 2:
                        template2DetailSize = 8f + progress / 2f;
                        detailSizeText.setText(Float.toString(template2DetailSize));
                        detailTextSize = template2DetailSize;
                        break;
                    case 3:
                        template3DetailSize = 8f + progress / 2f;
                        detailSizeText.setText(Float.toString(template3DetailSize));
                        detailTextSize = template3DetailSize;
                        break;
                    case 4:
                        template4DetailSize = 8f + progress / 2f;
                        detailSizeText.setText(Float.toString(template4DetailSize));
                        detailTextSize = template4DetailSize;
                        break;
                    case 5:
                        template5DetailSize = 8f + progress / 2f;
                        detailSizeText.setText(Float.toString(template5DetailSize));
                        detailTextSize = template5DetailSize;
                        break;
                    case 6:
                        template6DetailSize = 8f + progress / 2f;
                        detailSizeText.setText(Float.toString(template6DetailSize));
                        detailTextSize = template6DetailSize;
                        break;
                    case 7:
                        template7DetailSize = 8f + progress / 2f;
                        detailSizeText.setText(Float.toString(template7DetailSize));
                        detailTextSize = template7DetailSize;
                        break;
                    case 8:
                        template8DetailSize = 8f + progress / 2f;
                        detailSizeText.setText(Float.toString(template8DetailSize));
                        detailTextSize = template8DetailSize;
                        break;
                    case 9:
                        template9DetailSize = 8f + progress / 2f;
                        detailSizeText.setText(Float.toString(template9DetailSize));
                        detailTextSize = template9DetailSize;
                        break;
                    case 10:
                        template10DetailSize = 8f + progress / 2f;
                        detailSizeText.setText(Float.toString(template10DetailSize));
                        detailTextSize = template10DetailSize;
                        break;
                    case 11:
                        template11DetailSize = 8f + progress / 2f;
                        detailSizeText.setText(Float.toString(template11DetailSize));
                        detailTextSize = template11DetailSize;
                        break;
                    case 12:
                        template12DetailSize = 8f + progress / 2f;
                        detailSizeText.setText(Float.toString(template12DetailSize));
                        detailTextSize = template12DetailSize;
                        break;
                    case 13:
                        template13DetailSize = 8f + progress / 2f;
                        detailSizeText.setText(Float.toString(template13DetailSize));
                        detailTextSize = template13DetailSize;
                        break;
                    default:
                        template1DetailSize = 8f + progress / 2f;
                        detailSizeText.setText(Float.toString(template1DetailSize));
                        detailTextSize = template1DetailSize;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        subHeadingColorButton = findViewById(R.id.colour_sub_heading);
        headingColorButton = findViewById(R.id.colour_heading);
        detailColorButton = findViewById(R.id.colour_detail);
        headingSizeText = findViewById(R.id.text_heading_font);
        subHeadingSizeText = findViewById(R.id.text_sub_heading_font);
        detailSizeText = findViewById(R.id.text_detail_font);
        Spinner spinner = findViewById(R.id.spinner);
        spinner.setOnItemSelectedListener(this);
        // Spinner position i shows fontNames[i].
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, fontNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // Opens the heading picker with the active template's current heading colour and its
        // index. In each case the colour and the index belong to the same template, following the
        // table at the top of the class. Keep them paired when editing a case.
        headingColorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (selectedItem) {
                    case 1:
                        openColorPickerHeading(template1HeadingColor, 1);
                        break;
                    case 2:
                        openColorPickerHeading(template2HeadingColor, 2);
                        break;
                    case 3:
                        openColorPickerHeading(template3HeadingColor, 3);
                        break;
                    case 4:
                        openColorPickerHeading(template4HeadingColor, 4);
                        break;
                    case 5:
                        openColorPickerHeading(template5HeadingColor, 5);
                        break;
                    case 6:
                        openColorPickerHeading(template6HeadingColor, 6);
                        break;
                    case 7:
                        openColorPickerHeading(template7HeadingColor, 7);
                        break;
                    case 8:
                        openColorPickerHeading(template8HeadingColor, 8);
                        break;
                    case 9:
                        openColorPickerHeading(template9HeadingColor, 9);
                        break;
                    case 10:
                        openColorPickerHeading(template10HeadingColor, 10);
                        break;
                    case 11:
                        openColorPickerHeading(template11HeadingColor, 11);
                        break;
                    case 12:
                        openColorPickerHeading(template12HeadingColor, 12);
                        break;
                    case 13:
                        openColorPickerHeading(template13HeadingColor, 13);
                        break;
                    // Template taps in this method set selectedItem to 1–13 only, so they never
                    // reach cases 14–20.
                    case 14:
                        openColorPickerHeading(template14HeadingColor, 14);
                        break;
                    case 15:
                        openColorPickerHeading(template15HeadingColor, 15);
                        break;
                    case 16:
                        openColorPickerHeading(template16HeadingColor, 16);
                        break;
                    case 17:
                        openColorPickerHeading(template17HeadingColor, 17);
                        break;
                    case 18:
                        openColorPickerHeading(template18HeadingColor, 18);
                        break;
                    case 19:
                        openColorPickerHeading(template19HeadingColor, 19);
                        break;
                    case 20:
                        openColorPickerHeading(template20HeadingColor, 20);
                        break;
                    default:
                        openColorPickerHeading(template1HeadingColor, 1);


                }
            }
        });
        // Same scheme for sub-heading colours.
        subHeadingColorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (selectedItem) {
                    case 1:
                        openColorPickerSubHeading(template1SubHeadingColor, 1);
                        break;
                    case 2:
                        openColorPickerSubHeading(template2SubHeadingColor, 2);
                        break;
                    case 3:
                        openColorPickerSubHeading(template3SubHeadingColor, 3);
                        break;
                    case 4:
                        openColorPickerSubHeading(template4SubHeadingColor, 4);
                        break;
                    case 5:
                        openColorPickerSubHeading(template5SubHeadingColor, 5);
                        break;
                    case 6:
                        openColorPickerSubHeading(template6SubHeadingColor, 6);
                        break;
                    case 7:
                        openColorPickerSubHeading(template7SubHeadingColor, 7);
                        break;
                    case 8:
                        openColorPickerSubHeading(template8SubHeadingColor, 8);
                        break;
                    case 9:
                        openColorPickerSubHeading(template9SubHeadingColor, 9);
                        break;
                    case 10:
                        openColorPickerSubHeading(template10SubHeadingColor, 10);
                        break;
                    case 11:
                        openColorPickerSubHeading(template11SubHeadingColor, 11);
                        break;
                    case 12:
                        openColorPickerSubHeading(template12SubHeadingColor, 12);
                        break;
                    case 13:
                        openColorPickerSubHeading(template13SubHeadingColor, 13);
                        break;
                    case 14:
                        openColorPickerSubHeading(template14SubHeadingColor, 14);
                        break;
                    case 15:
                        openColorPickerSubHeading(template15SubHeadingColor, 15);
                        break;
                    case 16:
                        openColorPickerSubHeading(template16SubHeadingColor, 16);
                        break;
                    case 17:
                        openColorPickerSubHeading(template17SubHeadingColor, 17);
                        break;
                    case 18:
                        openColorPickerSubHeading(template18SubHeadingColor, 18);
                        break;
                    case 19:
                        openColorPickerSubHeading(template19SubHeadingColor, 19);
                        break;
                    case 20:
                        openColorPickerSubHeading(template20SubHeadingColor, 20);
                        break;
                    default:
                        openColorPickerSubHeading(template1SubHeadingColor, 1);


                }
            }
        });

        // Detail colours. detailColorN goes with index N.
        detailColorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (selectedItem) {
                    case 1:
                        openColorPickerDetail(detailColor1, 1);
                        break;
                    case 2:
                        openColorPickerDetail(detailColor2, 2);
                        break;
                    case 3:
                        openColorPickerDetail(detailColor3, 3);
                        break;
                    case 4:
                        openColorPickerDetail(detailColor4, 4);
                        break;
                    case 5:
                        openColorPickerDetail(detailColor5, 5);
                        break;
                    case 6:
                        openColorPickerDetail(detailColor6, 6);
                        break;
                    case 7:
                        openColorPickerDetail(detailColor7, 7);
                        break;
                    case 8:
                        openColorPickerDetail(detailColor8, 8);
                        break;
                    case 9:
                        openColorPickerDetail(detailColor9, 9);
                        break;
                    case 10:
                        openColorPickerDetail(detailColor10, 10);
                        break;
                    case 11:
                        openColorPickerDetail(detailColor11, 11);
                        break;
                    case 12:
                        openColorPickerDetail(detailColor12, 12);
                        break;
                    case 13:
                        openColorPickerDetail(detailColor13, 13);
                        break;
                    case 14:
                        openColorPickerDetail(detailColor14, 14);
                        break;
                    case 15:
                        openColorPickerDetail(detailColor15, 15);
                        break;
                    case 16:
                        openColorPickerDetail(detailColor16, 16);
                        break;
                    case 17:
                        openColorPickerDetail(detailColor17, 17);
                        break;
                    case 18:
                        openColorPickerDetail(detailColor18, 18);
                        break;
                    case 19:
                        openColorPickerDetail(detailColor19, 19);
                        break;
                    case 20:
                        openColorPickerDetail(detailColor20, 20);
                        break;
                    default:
                        openColorPickerDetail(detailColor1, 1);


                }
            }
        });

        // The argument order is heading colour, detail colour, sub-heading colour, then template
        // index. This is not the order of the three colour buttons.
        exportButton = findViewById(R.id.cv_check_all);
        exportButton.setOnClickListener(v -> {
            // Unlike the colour buttons, this switch stops at 13, and anything else renders
            // template 1.
            switch (selectedItem) {
                case 1:
                    renderPage(template1HeadingColor, detailColor1, template1SubHeadingColor, 1);
                    break;
                case 2:
                    renderPage(template2HeadingColor, detailColor2, template2SubHeadingColor, 2);
                    break;
                case 3:
                    renderPage(template3HeadingColor, detailColor3, template3SubHeadingColor, 3);
                    break;
                case 4:
                    renderPage(template4HeadingColor, detailColor4, template4SubHeadingColor, 4);
                    break;
                case 5:
                    renderPage(template5HeadingColor, detailColor5, template5SubHeadingColor, 5);
                    break;
                case 6:
                    renderPage(template6HeadingColor, detailColor6, template6SubHeadingColor, 6);
                    break;
                case 7:
                    renderPage(template7HeadingColor, detailColor7, template7SubHeadingColor, 7);
                    break;
                case 8:
                    renderPage(template8HeadingColor, detailColor8, template8SubHeadingColor, 8);
                    break;
                case 9:
                    renderPage(template9HeadingColor, detailColor9, template9SubHeadingColor, 9);
                    break;
                case 10:
                    renderPage(template10HeadingColor, detailColor10, template10SubHeadingColor, 10);
                    break;
                case 11:
                    renderPage(template11HeadingColor, detailColor11, template11SubHeadingColor, 11);
                    break;
                case 12:
                    renderPage(template12HeadingColor, detailColor12, template12SubHeadingColor, 12);
                    break;
                case 13:
                    renderPage(template13HeadingColor, detailColor13, template13SubHeadingColor, 13);
                    break;
                default:
                    renderPage(template1HeadingColor, detailColor1, template1SubHeadingColor, 1);
                    break;

            }


        });

        // Only EXTRA_ID decides between edit and add mode. Every other extra is read on its own
        // and comes back null if the sender left it out.
        Intent intent = getIntent();
        if (intent.hasExtra("obrolin.com.cvbuilder.EXTRA_ID")) {
            setTitle("Edit Note");
            // Falls back to 0 if the stored value is not an int.
            id = intent.getIntExtra("obrolin.com.cvbuilder.EXTRA_ID", 0);
            textNameVal = intent.getStringExtra("obrolin.com.cvbuilder.EXTRA_NAME");
            // Keys must match the sender character for character. Some keys here have no dot
            // before EXTRA_ (designation, objective, skills, several list sections, the image
            // path) and others have one. Check each key on both sides when renaming.
            designationVal = intent.getStringExtra("obrolin.com.cvbuilderEXTRA_DESIGNATION");
            addressVal = intent.getStringExtra("obrolin.com.cvbuilder.EXTRA_ADDRESS");
            mailVal = intent.getStringExtra("obrolin.com.cvbuilder.EXTRA_email");
            phoneVal = intent.getStringExtra("obrolin.com.cvbuilder.EXTRA_phone");
            dateOfBirthVal = intent.getStringExtra("obrolin.com.cvbuilder.EXTRA_dateOfBirth");
            materialStatusVal = intent.getStringExtra("obrolin.com.cvbuilder.EXTRA_materialStatus");
            nationalityVal = intent.getStringExtra("obrolin.com.cvbuilder.EXTRA_nationality");
            webSiteVal = intent.getStringExtra("obrolin.com.cvbuilder.EXTRA_webSite");
            linkedInVal = intent.getStringExtra("obrolin.com.cvbuilder.EXTRA_linkedIn");
            facebookVal = intent.getStringExtra("obrolin.com.cvbuilder.EXTRA_facebook");
            twitterVal = intent.getStringExtra("obrolin.com.cvbuilder.EXTRA_twitter");
            githubVal = intent.getStringExtra("obrolin.com.cvbuilder.EXTRA_github");
            objectivesVal = intent.getStringExtra("obrolin.com.cvbuilderEXTRA_objective");
            skillsVal = intent.getStringArrayListExtra("obrolin.com.cvbuilderEXTRA_skills");
            // This key has an underscore, not a dot, before EXTRA_.
            seekBarSkill = intent.getStringArrayListExtra("obrolin.com.cvbuilder_EXTRA_skills_seekbar");
            languageVal = intent.getStringArrayListExtra("obrolin.com.cvbuilderEXTRA_Languages");
            certificationVal = intent.getStringArrayListExtra("obrolin.com.cvbuilderEXTRA_CERTIFICATION");
            activitiesVal = intent.getStringArrayListExtra("obrolin.com.cvbuilderEXTRA_activities");
            achievementVal = intent.getStringArrayListExtra("obrolin.com.cvbuilderEXTRA_achievement");
            // Reads the same key as materialStatusVal, so both fields hold the same string.
            marriedStatusVal = intent.getStringExtra("obrolin.com.cvbuilder.EXTRA_materialStatus");
            publicationVal = intent.getStringArrayListExtra("obrolin.com.cvbuilderEXTRA_PUBLICATION_TITLE");
            publicationDetailVal = intent.getStringArrayListExtra("obrolin.com.cvbuilderEXTRA_PUBLICATION_DETAIL");
            educationDegreeVal = intent.getStringArrayListExtra("obrolin.com.cvbuilder.EXTRA_educationCourseOrDegree");
            educationSchoolNameVal = intent.getStringArrayListExtra("obrolin.com.cvbuilder.EXTRA_educationSchoolName");
            educationScoreVal = intent.getStringArrayListExtra("obrolin.com.cvbuilder.EXTRA_educationScore");
            educationYearVal = intent.getStringArrayListExtra("obrolin.com.cvbuilder.EXTRA_educationYear");
            experienceYearVal = intent.getStringArrayListExtra("obrolin.com.cvbuilder.EXTRA_experienceDate");
            experienceCompanyNameVal = intent.getStringArrayListExtra("obrolin.com.cvbuilder.EXTRA_experienceCompanyName");
            experienceDetailVal = intent.getStringArrayListExtra("obrolin.com.cvbuilderEXTRA_experienceDetail");
            experienceRoleOrTitleVal = intent.getStringArrayListExtra("obrolin.com.cvbuilder.EXTRA_experienceJobTitle");
            projectDateVal = intent.getStringArrayListExtra("obrolin.com.cvbuilderEXTRA_projectDate");
            projectDescriptionVal = intent.getStringArrayListExtra("obrolin.com.cvbuilderEXTRA_projectDescription");
            projectTitleVal = intent.getStringArrayListExtra("obrolin.com.cvbuilderEXTRA_projectTitle");
            imagePathValueForCV = intent.getStringExtra("obrolin.com.cvbuilderEXTRA_IMAGE_PATH");
            interestVal = intent.getStringArrayListExtra("obrolin.com.cvbuilderEXTRA_interest");


        } else {
            // Add mode leaves all the CV data fields above null, and id stays 0.
            setTitle("Add Note");

        }


        //profile image
        profileImage = findViewById(R.id.cv_image_set);

        //template image
        template1Image = findViewById(R.id.cv_first);
        template2Image = findViewById(R.id.cv_second);
        template3Image = findViewById(R.id.cv_third);
        template4Image = findViewById(R.id.cv_fourth);
        template5Image = findViewById(R.id.cv_fifth);
        template6Image = findViewById(R.id.cv_sixth);
        template7Image = findViewById(R.id.cv_seventh);
        template8Image = findViewById(R.id.cv_eighth);
        template9Image = findViewById(R.id.cv_nineth);
        template10Image = findViewById(R.id.cv_tenth);
        template11Image = findViewById(R.id.cv_eleventh);
        template12Image = findViewById(R.id.cv_twelfth);
        template13Image = findViewById(R.id.cv_thirteen);

        // Thumbnail for each template, with the failtoload drawable shown until the image arrives.
        // Each tap handler loads the same name into profileImage as a preview, so a rename must
        // change both places.
        ImageRequestHelper.loadNamed(this, "mycvfirst", Glide.with(this)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.failtoload).into(template1Image);
        ImageRequestHelper.loadNamed(this, "mycvsecond", Glide.with(this)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.failtoload).into(template2Image);
        // Image names don't follow the view order. Template 5 uses "mycvsix", template 6
        // "mycvninth", template 9 "mycvtenth" and template 10 "mycvfifth".
        ImageRequestHelper.loadNamed(this, "mycvsix", Glide.with(this)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.failtoload).into(template5Image);
        ImageRequestHelper.loadNamed(this, "mycvthird", Glide.with(this)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.failtoload).into(template3Image);
        ImageRequestHelper.loadNamed(this, "mycvfour", Glide.with(this)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.failtoload).into(template4Image);
        ImageRequestHelper.loadNamed(this, "mycvninth", Glide.with(this)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.failtoload).into(template6Image);
        ImageRequestHelper.loadNamed(this, "mycvseventh", Glide.with(this)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.failtoload).into(template7Image);
        ImageRequestHelper.loadNamed(this, "mycveight", Glide.with(this)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.failtoload).into(template8Image);
        ImageRequestHelper.loadNamed(this, "mycvtenth", Glide.with(this)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.failtoload).into(template9Image);
        ImageRequestHelper.loadNamed(this, "mycvfifth", Glide.with(this)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.failtoload).into(template10Image);
        ImageRequestHelper.loadNamed(this, "mycveleventh", Glide.with(this)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.failtoload).into(template11Image);
        ImageRequestHelper.loadNamed(this, "twelfthcv", Glide.with(this)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.failtoload).into(template12Image);
        ImageRequestHelper.loadNamed(this, "cvthirteen", Glide.with(this)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.failtoload).into(template13Image);

        //main context colour load
        accentColor = ContextCompat.getColor(getApplicationContext(), R.color.colorlink);
        textColor = ContextCompat.getColor(getApplicationContext(), R.color.colorWhite);
        bandColor = ContextCompat.getColor(getApplicationContext(), R.color.colorRectDark);
        rectLightColor = ContextCompat.getColor(getApplicationContext(), R.color.colorRectLight);
        rectDarkTwoColor = ContextCompat.getColor(getApplicationContext(), R.color.colorRectDarkTwo);
        rectLightTwoColor = ContextCompat.getColor(getApplicationContext(), R.color.colorRectLightTwo);
        lightColor = ContextCompat.getColor(getApplicationContext(), R.color.lightColor);
        dividerColor = ContextCompat.getColor(getApplicationContext(), R.color.darkColor);
        highlightTextColor = ContextCompat.getColor(getApplicationContext(), R.color.blackColor);


        //heading colour add
        template1HeadingColor = ContextCompat.getColor(getApplicationContext(), R.color.colorFirstCV);
        template2HeadingColor = ContextCompat.getColor(getApplicationContext(), R.color.colorSecondCV);
        template3HeadingColor = ContextCompat.getColor(getApplicationContext(), R.color.colorThirdCV);
        template4HeadingColor = ContextCompat.getColor(getApplicationContext(), R.color.colorFourthCV);
        template5HeadingColor = ContextCompat.getColor(getApplicationContext(), R.color.colorFifthCV);
        // Seventh is loaded before sixth here.
        template7HeadingColor = ContextCompat.getColor(getApplicationContext(), R.color.colorSeventhCV);
        template6HeadingColor = ContextCompat.getColor(getApplicationContext(), R.color.colorSixthCV);
        template8HeadingColor = ContextCompat.getColor(getApplicationContext(), R.color.colorEigthCV);
        template9HeadingColor = ContextCompat.getColor(getApplicationContext(), R.color.colorNinethCV);
        template10HeadingColor = ContextCompat.getColor(getApplicationContext(), R.color.colorTenthCV);
        template11HeadingColor = ContextCompat.getColor(getApplicationContext(), R.color.colorEleventhCV);
        template12HeadingColor = ContextCompat.getColor(getApplicationContext(), R.color.colorTwelfthCV);
        template13HeadingColor = ContextCompat.getColor(getApplicationContext(), R.color.colorThirteen);

        //sub heading color add
        template1SubHeadingColor = ContextCompat.getColor(getApplicationContext(), R.color.colorFirstCVSubHeading);
        template2SubHeadingColor = ContextCompat.getColor(getApplicationContext(), R.color.colorSecondCVSubHeading);
        template3SubHeadingColor = ContextCompat.getColor(getApplicationContext(), R.color.colorThirdCVSubHeading);
        template4SubHeadingColor = ContextCompat.getColor(getApplicationContext(), R.color.colorFourthCVSubHeading);
        template5SubHeadingColor = ContextCompat.getColor(getApplicationContext(), R.color.colorFifthCVSubHeading);
        // Same for sub-headings: the seventh colour is loaded before the sixth.
        template7SubHeadingColor = ContextCompat.getColor(getApplicationContext(), R.color.colorSeventhCVSubHeading);
        template6SubHeadingColor = ContextCompat.getColor(getApplicationContext(), R.color.colorSixthCVSubHeading);
        template8SubHeadingColor = ContextCompat.getColor(getApplicationContext(), R.color.colorEigthCVSubHeading);
        template9SubHeadingColor = ContextCompat.getColor(getApplicationContext(), R.color.colorNinethCVSubHeading);
        template10SubHeadingColor = ContextCompat.getColor(getApplicationContext(), R.color.colorTenthCVSubHeading);
        template11SubHeadingColor = ContextCompat.getColor(getApplicationContext(), R.color.colorEleventhCVSubHeading);
        template12SubHeadingColor = ContextCompat.getColor(getApplicationContext(), R.color.colorTwelfthCVSubHeading);
        // Template 13 starts with template 1's sub-heading colour, but the two remain separate
        // fields.
        template13SubHeadingColor = ContextCompat.getColor(getApplicationContext(), R.color.colorFirstCVSubHeading);

        //detail color add
        detailColor1 = ContextCompat.getColor(getApplicationContext(), R.color.colorFirstCVDetail);
        detailColor2 = ContextCompat.getColor(getApplicationContext(), R.color.colorSecondCVDetail);
        detailColor3 = ContextCompat.getColor(getApplicationContext(), R.color.colorThirdCVDetail);

        detailColor4 = ContextCompat.getColor(getApplicationContext(), R.color.colorFourthCVDetail);
        detailColor5 = ContextCompat.getColor(getApplicationContext(), R.color.colorFifthCVDetail);
        detailColor7 = ContextCompat.getColor(getApplicationContext(), R.color.colorSeventhCVDetail);

        detailColor6 = ContextCompat.getColor(getApplicationContext(), R.color.colorSixthCVDetail);
        detailColor8 = ContextCompat.getColor(getApplicationContext(), R.color.colorEigthCVDetail);
        detailColor9 = ContextCompat.getColor(getApplicationContext(), R.color.colorNinethCVDetail);

        detailColor10 = ContextCompat.getColor(getApplicationContext(), R.color.colorTenthCVDetail);
        detailColor11 = ContextCompat.getColor(getApplicationContext(), R.color.colorEleventhCVDetail);
        detailColor12 = ContextCompat.getColor(getApplicationContext(), R.color.colorTwelfthCVDetail);
        // Template 13's detail colour likewise starts as template 1's.
        detailColor13 = ContextCompat.getColor(getApplicationContext(), R.color.colorFirstCVDetail);

        //first
        template1Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetFlags();
                // Requests from the tap handlers use the application context, so Glide ties them
                // to the application rather than to this activity's lifecycle.
                ImageRequestHelper.loadNamed(CVPageActivity.this, "mycvfirst", Glide.with(getApplicationContext())).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(profileImage);
                showContent();
                headingColorButton.setBackgroundColor(template1HeadingColor);
                subHeadingColorButton.setBackgroundColor(template1SubHeadingColor);
                detailColorButton.setBackgroundColor(detailColor1);
                // updateSliderValues runs before selectedItem changes, so any slider callback it
                // triggers still dispatches on the previous template. The three assignments after
                // it reset the active sizes from this template's fields.
                updateSliderValues(template1HeadingSize, template1SubHeadingSize, template1DetailSize);
                headingTextSize = template1HeadingSize;
                detailTextSize = template1DetailSize;
                subHeadingTextSize = template1SubHeadingSize;
                // Set last. The slider, colour and render switches read this on every event.
                selectedItem = 1;
            }
        });

        // Template 13 also calls resetFlags first.
        template13Image.setOnClickListener(view -> {
            resetFlags();

            ImageRequestHelper.loadNamed(this, "cvthirteen", Glide.with(getApplicationContext())).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(profileImage);
            showContent();
            headingColorButton.setBackgroundColor(template13HeadingColor);
            subHeadingColorButton.setBackgroundColor(template13SubHeadingColor);
            detailColorButton.setBackgroundColor(detailColor13);
            updateSliderValues(template13HeadingSize, template13SubHeadingSize, template13DetailSize);
            headingTextSize = template13HeadingSize;
            detailTextSize = template13DetailSize;
            subHeadingTextSize = template13SubHeadingSize;
            selectedItem = 13;
        });

        //second
        template2Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetFlags();
                ImageRequestHelper.loadNamed(CVPageActivity.this, "mycvsecond", Glide.with(getApplicationContext())).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(profileImage);
                showContent();
                headingColorButton.setBackgroundColor(template2HeadingColor);
                subHeadingColorButton.setBackgroundColor(template2SubHeadingColor);
                detailColorButton.setBackgroundColor(detailColor2);
                updateSliderValues(template2HeadingSize, template2SubHeadingSize, template2DetailSize);
                headingTextSize = template2HeadingSize;
                detailTextSize = template2DetailSize;
                subHeadingTextSize = template2SubHeadingSize;
                selectedItem = 2;
            }
        });

        //third
        template3Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetFlags();
                // This is the only tap handler that sets a placeholder on the preview load.
                ImageRequestHelper.loadNamed(CVPageActivity.this, "mycvthird", Glide.with(getApplicationContext())).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.failtoload).into(profileImage);
                showContent();
                headingColorButton.setBackgroundColor(template3HeadingColor);
                subHeadingColorButton.setBackgroundColor(template3SubHeadingColor);
                detailColorButton.setBackgroundColor(detailColor3);
                updateSliderValues(template3HeadingSize, template3SubHeadingSize, template3DetailSize);
                headingTextSize = template3HeadingSize;
                detailTextSize = template3DetailSize;
                subHeadingTextSize = template3SubHeadingSize;
                selectedItem = 3;
            }
        });

        //four
        template4Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetFlags();
                ImageRequestHelper.loadNamed(CVPageActivity.this, "mycvfour", Glide.with(getApplicationContext())).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(profileImage);
                showContent();
                headingColorButton.setBackgroundColor(template4HeadingColor);
                subHeadingColorButton.setBackgroundColor(template4SubHeadingColor);
                detailColorButton.setBackgroundColor(detailColor4);
                updateSliderValues(template4HeadingSize, template4SubHeadingSize, template4DetailSize);
                headingTextSize = template4HeadingSize;
                detailTextSize = template4DetailSize;
                subHeadingTextSize = template4SubHeadingSize;
                selectedItem = 4;
            }
        });


        //five
        template5Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetFlags();
                ImageRequestHelper.loadNamed(CVPageActivity.this, "mycvsix", Glide.with(getApplicationContext())).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(profileImage);
                showContent();
                headingColorButton.setBackgroundColor(template5HeadingColor);
                subHeadingColorButton.setBackgroundColor(template5SubHeadingColor);
                detailColorButton.setBackgroundColor(detailColor5);
                updateSliderValues(template5HeadingSize, template5SubHeadingSize, template5DetailSize);
                headingTextSize = template5HeadingSize;
                detailTextSize = template5DetailSize;
                subHeadingTextSize = template5SubHeadingSize;
                selectedItem = 5;
            }
        });

        //sixth
        template6Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetFlags();
                ImageRequestHelper.loadNamed(CVPageActivity.this, "mycvninth", Glide.with(getApplicationContext())).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(profileImage);
                showContent();
                headingColorButton.setBackgroundColor(template6HeadingColor);
                subHeadingColorButton.setBackgroundColor(template6SubHeadingColor);
                detailColorButton.setBackgroundColor(detailColor6);
                updateSliderValues(template6HeadingSize, template6SubHeadingSize, template6DetailSize);
                headingTextSize = template6HeadingSize;
                detailTextSize = template6DetailSize;
                subHeadingTextSize = template6SubHeadingSize;
                selectedItem = 6;
            }
        });

        //seven
        template7Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetFlags();
                ImageRequestHelper.loadNamed(CVPageActivity.this, "mycvseventh", Glide.with(getApplicationContext())).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(profileImage);
                showContent();
                headingColorButton.setBackgroundColor(template7HeadingColor);
                subHeadingColorButton.setBackgroundColor(template7SubHeadingColor);
                detailColorButton.setBackgroundColor(detailColor7);
                updateSliderValues(template7HeadingSize, template7SubHeadingSize, template7DetailSize);
                headingTextSize = template7HeadingSize;
                detailTextSize = template7DetailSize;
                subHeadingTextSize = template7SubHeadingSize;
                selectedItem = 7;

            }
        });

        //eighth
        template8Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetFlags();
                ImageRequestHelper.loadNamed(CVPageActivity.this, "mycveight", Glide.with(getApplicationContext())).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(profileImage);
                showContent();
                headingColorButton.setBackgroundColor(template8HeadingColor);
                subHeadingColorButton.setBackgroundColor(template8SubHeadingColor);
                detailColorButton.setBackgroundColor(detailColor8);
                updateSliderValues(template8HeadingSize, template8SubHeadingSize, template8DetailSize);
                headingTextSize = template8HeadingSize;
                detailTextSize = template8DetailSize;
                subHeadingTextSize = template8SubHeadingSize;
                selectedItem = 8;
            }
        });

        //nine
        template9Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Templates 9–12 clear drawingOnNewPage and isLoaded themselves, start the preview
                // load, then call callDisplayAllFields, which shows the panel.
                drawingOnNewPage = false;
                isLoaded = false;
                ImageRequestHelper.loadNamed(CVPageActivity.this, "mycvtenth", Glide.with(getApplicationContext())).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(profileImage);
                callDisplayAllFields(CVPageActivity.this);
                headingColorButton.setBackgroundColor(template9HeadingColor);
                subHeadingColorButton.setBackgroundColor(template9SubHeadingColor);
                detailColorButton.setBackgroundColor(detailColor9);
                updateSliderValues(template9HeadingSize, template9SubHeadingSize, template9DetailSize);
                headingTextSize = template9HeadingSize;
                detailTextSize = template9DetailSize;
                subHeadingTextSize = template9SubHeadingSize;
                selectedItem = 9;
            }
        });

        //tenth
        template10Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawingOnNewPage = false;
                isLoaded = false;
                ImageRequestHelper.loadNamed(CVPageActivity.this, "mycvfifth", Glide.with(getApplicationContext())).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(profileImage);
                callDisplayAllFields(CVPageActivity.this);
                headingColorButton.setBackgroundColor(template10HeadingColor);
                subHeadingColorButton.setBackgroundColor(template10SubHeadingColor);
                detailColorButton.setBackgroundColor(detailColor10);
                updateSliderValues(template10HeadingSize, template10SubHeadingSize, template10DetailSize);
                headingTextSize = template10HeadingSize;
                detailTextSize = template10DetailSize;
                subHeadingTextSize = template10SubHeadingSize;
                selectedItem = 10;
            }
        });
        //11
        template11Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawingOnNewPage = false;
                isLoaded = false;
                ImageRequestHelper.loadNamed(CVPageActivity.this, "mycveleventh", Glide.with(getApplicationContext())).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(profileImage);
                callDisplayAllFields(CVPageActivity.this);
                headingColorButton.setBackgroundColor(template11HeadingColor);
                subHeadingColorButton.setBackgroundColor(template11SubHeadingColor);
                detailColorButton.setBackgroundColor(detailColor11);
                updateSliderValues(template11HeadingSize, template11SubHeadingSize, template11DetailSize);
                headingTextSize = template11HeadingSize;
                detailTextSize = template11DetailSize;
                subHeadingTextSize = template11SubHeadingSize;
                selectedItem = 11;
            }
        });
        //12
        template12Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawingOnNewPage = false;
                isLoaded = false;
                ImageRequestHelper.loadNamed(CVPageActivity.this, "twelfthcv", Glide.with(getApplicationContext())).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(profileImage);
                callDisplayAllFields(CVPageActivity.this);
                headingColorButton.setBackgroundColor(template12HeadingColor);
                subHeadingColorButton.setBackgroundColor(template12SubHeadingColor);
                detailColorButton.setBackgroundColor(detailColor12);
                updateSliderValues(template12HeadingSize, template12SubHeadingSize, template12DetailSize);
                headingTextSize = template12HeadingSize;
                detailTextSize = template12DetailSize;
                subHeadingTextSize = template12SubHeadingSize;
                selectedItem = 12;
            }
        });

    }

    /**
     * Builds the CV as a PDF page by page. The public fields are shared drawing state, so each draw
     * method reads and moves the same cursors. There are four y cursors: firstPageY for the canvas passed
     * in, secondPageY for firstPageCanvas, thirdPageY for secondPageCanvas and fourthPageY for
     * thirdPageCanvas.
     */


    @Override
    public void onDestroy() {
        super.onDestroy();
        resetFlags();
    }

    @Override
    public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
        // The spinner position is stored unchanged, with no range check.
        fontIndex = position;
    }

    @Override
    public void onNothingSelected(android.widget.AdapterView<?> parent) {
        fontIndex = 0; // Default if nothing selected
    }


    /**
     * Index 1 to 13 chooses which detailColor field gets the picked colour, and any other index
     * writes detailColor1. detailColorButton shows the colour whatever the index.
     */
    public void openColorPickerDetail(int currentColor, final int index) {
        // Open color picker with callback
        AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(CVPageActivity.this,
                currentColor, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onOk(AmbilWarnaDialog dialog, int selectedColor) {
                // Update the detail button's color
                detailColorButton.setBackgroundColor(selectedColor);

                // Store the color based on which section was selected
                switch (index) {
                    case 1:
                        detailColor1 = selectedColor;
                        break;
                    case 2:
                        detailColor2 = selectedColor;
                        break;
                    case 3:
                        detailColor3 = selectedColor;
                        break;
                    case 4:
                        detailColor4 = selectedColor;
                        break;
                    case 5:
                        detailColor5 = selectedColor;
                        break;
                    case 6:
                        detailColor6 = selectedColor;
                        break;
                    case 7:
                        detailColor7 = selectedColor;
                        break;
                    case 8:
                        detailColor8 = selectedColor;
                        break;
                    case 9:
                        detailColor9 = selectedColor;
                        break;
                    case 10:
                        detailColor10 = selectedColor;
                        break;
                    case 11:
                        detailColor11 = selectedColor;
                        break;
                    case 12:
                        detailColor12 = selectedColor;
                        break;
                    case 13:
                        detailColor13 = selectedColor;
                        break;

                    default:
                        // Set default color if index is out of range
                        detailColor1 = selectedColor;
                        break;
                }
            }

            // Cancelling leaves both the button colour and the stored field unchanged.
            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
            }
        });

        // Show the color picker dialog
        colorPickerDialog.show();
    }

    /**
     * Index 1 to 13 writes the field named in each case, and any other index writes template5HeadingColor.
     * headingColorButton shows the colour whatever the index.
     */
    public void openColorPickerHeading(int currentColor, final int index) {
        // Open color picker with callback
        AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(CVPageActivity.this,
                currentColor, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onOk(AmbilWarnaDialog dialog, int selectedColor) {
                // Update the heading button's color
                headingColorButton.setBackgroundColor(selectedColor);

                // Store the color based on which section was selected
                switch (index) {
                    case 1:
                        template1HeadingColor = selectedColor;
                        break;
                    case 2:
                        template2HeadingColor = selectedColor;
                        break;
                    case 3:
                        template3HeadingColor = selectedColor;
                        break;
                    case 4:
                        template4HeadingColor = selectedColor;
                        break;
                    case 5:
                        template5HeadingColor = selectedColor;
                        break;
                    case 6:
                        template6HeadingColor = selectedColor;
                        break;
                    case 7:
                        template7HeadingColor = selectedColor;
                        break;
                    case 8:
                        template8HeadingColor = selectedColor;
                        break;
                    case 9:
                        template9HeadingColor = selectedColor;
                        break;
                    case 10:
                        template10HeadingColor = selectedColor;
                        break;
                    case 11:
                        template11HeadingColor = selectedColor;
                        break;
                    case 12:
                        template12HeadingColor = selectedColor;
                        break;
                    case 13:
                        template13HeadingColor = selectedColor;
                        break;

                    default:
                        // Set default color if index is out of range
                        template5HeadingColor = selectedColor;
                        break;
                }
            }

            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
            }
        });

        // Show the color picker dialog
        colorPickerDialog.show();
    }
    /**
     * Index 1 to 13 writes the field named in each case, and any other index writes template1SubHeadingColor.
     * subHeadingColorButton shows the colour whatever the index.
     */
    public void openColorPickerSubHeading(int currentColor, final int index) {
        // Open color picker with callback
        AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(CVPageActivity.this,
                currentColor, new AmbilWarnaDialog.OnAmbilWarnaListener() { 
            @Override
            public void onOk(AmbilWarnaDialog dialog, int selectedColor) {
                // Update the sub heading button's color
                subHeadingColorButton.setBackgroundColor(selectedColor);

                // Store the color based on which section was selected
                switch (index) {
                    case 1:
                        template1SubHeadingColor = selectedColor;
                        break;
                    case 2:
                        template2SubHeadingColor = selectedColor;
                        break;
                    case 3:
                        template3SubHeadingColor = selectedColor;
                        break;
                    case 4:
                        template4SubHeadingColor = selectedColor;
                        break;
                    case 5:
                        template5SubHeadingColor = selectedColor;
                        break;
                    case 6:
                        template6SubHeadingColor = selectedColor;
                        break;
                    case 7:
                        template7SubHeadingColor = selectedColor;
                        break;
                    case 8:
                        template8SubHeadingColor = selectedColor;
                        break;
                    case 9:
                        template9SubHeadingColor = selectedColor;
                        break;
                    case 10:
                        template10SubHeadingColor = selectedColor;
                        break;
                    case 11:
                        template11SubHeadingColor = selectedColor;
                        break;
                    case 12:
                        template12SubHeadingColor = selectedColor;
                        break;
                    case 13:
                        template13SubHeadingColor = selectedColor;
                        break;

                    default:
                        // Set default color if index is out of range
                        template1SubHeadingColor = selectedColor;
                        break;
                }
            }

            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
            }
        });

        // Show the color picker dialog
        colorPickerDialog.show();
    }

    /*Achievement Details Begin*********************************************************************/
    public final void drawAchievements(Canvas canvas, int pageWidth, int headingColor, PdfDocument pdfDocument, PdfDocument.Page firstPage, int detailColor, int templateStyle) {
        // First check if achievements exist
        if (achievementVal == null || achievementVal.isEmpty()) {
            return; // Exit early if no achievements
        }

        // Setup title paint
        Paint titlePaint = new Paint();
        // The title paint uses headingTextSize, which also sets the band height and underline offset
        // below.
        titlePaint.setTextSize(headingTextSize);
        titlePaint.setTypeface(selectTypeface());

        // Accent bar paint for template style 2
        Paint accentBarPaint = new Paint();
        // Only style 2 uses this paint, for the side bar.
        accentBarPaint.setColor(Color.rgb(255, 215, 0));

        // Choose the page the title goes on, starting a new one when needed
        int contentWidth;
        // This uses the same precedence as the item loop: (firstPageY within the limit and first page
        // not full) or secondPageY past the limit. Only the cursor is tested, not the title's
        // height, so a cursor of 845 still passes the first half.
        if (firstPageY <= pageBottomLimit && !firstPageFull || secondPageY > pageBottomLimit) {
            if (secondPageY <= pageBottomLimit && !secondPageFull || thirdPageY > pageBottomLimit) {

                // Once thirdPageFull is set, every later title that reaches this point goes
                // through startThirdColumnPage again.
                if (thirdPageY > pageBottomLimit || thirdPageFull){
                    startThirdColumnPage(pdfDocument);
                    thirdPageStarted = true;
                    thirdPageFull = true;

                    // The band reaches headingTextSize above and below the cursor, then the baseline
                    // moves down half a heading. With headingTextSize 15 and fourthPageY 100, the band
                    // spans 85 to 115, the text sits at 107 and content continues from 112.
                    if (templateStyle == 4 || templateStyle == 5 || templateStyle == 6) {
                        // Title on a coloured band for styles 4, 5 and 6
                        Paint barPaint = new Paint();
                        barPaint.setColor(headingColor);
                        thirdPageCanvas.drawRect(12.0F, fourthPageY - headingTextSize, thirdPageCanvas.getWidth() - 15, fourthPageY + headingTextSize, barPaint);
                        titlePaint.setColor(highlightTextColor);
                        fourthPageY = (int) (headingTextSize / 2 + fourthPageY);
                        titlePaint.setTextAlign(Paint.Align.CENTER);
                        thirdPageCanvas.drawText("Achievement", (thirdPageCanvas.getWidth() / 2), fourthPageY, titlePaint);
                        fourthPageY += 5;
                    } else if (templateStyle == 2) {
                        // Each page canvas has its own flag, so the style 2 side bar is drawn once
                        // per page even when several titles land there.
                        if (!accentBarDrawn3) {
                            thirdPageCanvas.drawRect(0, 0, 15, thirdPageCanvas.getHeight(), accentBarPaint);
                            accentBarDrawn3 = true; // Mark as drawn
                        }
                        titlePaint.setColor(headingColor);
                        titlePaint.setTextAlign(Paint.Align.LEFT);
                        thirdPageCanvas.drawText("Achievement", leftMargin, fourthPageY, titlePaint);
                        // The underline sits half a heading below the baseline, with no extra 5
                        // added after it as the banded styles do.
                        fourthPageY = (int) (headingTextSize / 2 + fourthPageY);
                        thirdPageCanvas.drawLine(leftMargin, fourthPageY, pageWidth - 15, fourthPageY, titlePaint);
                    } else {
                        // Underlined title for the other styles
                        titlePaint.setColor(headingColor);
                        titlePaint.setTextAlign(Paint.Align.LEFT);
                        thirdPageCanvas.drawText("Achievement", leftMargin, fourthPageY, titlePaint);
                        fourthPageY = (int) (headingTextSize / 2 + fourthPageY);
                        thirdPageCanvas.drawLine(leftMargin, fourthPageY, pageWidth - 15, fourthPageY, titlePaint);
                    }

                    // Every item in the loop wraps to
                    // this width, taken from the canvas that received the title, even if the item
                    // lands on another page.
                    contentWidth = thirdPageCanvas.getWidth() - 50;

                }else {
                    // Draw achievements title on the current page
                    if (templateStyle == 4 || templateStyle == 5 || templateStyle == 6) {
                        // Title on a coloured band for styles 4, 5 and 6
                        Paint barPaint = new Paint();
                        barPaint.setColor(headingColor);
                        canvas.drawRect(12.0F, firstPageY - headingTextSize, canvas.getWidth() - 15, headingTextSize + firstPageY, barPaint);
                        titlePaint.setColor(highlightTextColor);
                        firstPageY = (int) (headingTextSize / 2 + firstPageY);
                        titlePaint.setTextAlign(Paint.Align.CENTER);
                        canvas.drawText("Achievement", (canvas.getWidth() / 2), firstPageY, titlePaint);
                        firstPageY += 5;
                    } else {
                        // Underlined title for the other styles
                        titlePaint.setColor(headingColor);
                        titlePaint.setTextAlign(Paint.Align.LEFT);
                        canvas.drawText("Achievement", leftMargin, firstPageY, titlePaint);
                        firstPageY = (int) (headingTextSize / 2 + firstPageY);
                        canvas.drawLine(leftMargin, firstPageY, pageWidth - 15, firstPageY, titlePaint);
                    }

                    // The title stays on the passed-in canvas, so items are wrapped to its width
                    // less 50.
                    contentWidth = canvas.getWidth() - 50;
                }

            }else {
                // Setting secondPageFull sends later titles back to this branch until secondPageY
                // passes the limit.
                advanceSecondPage(pdfDocument);
                secondPageStarted = true;
                secondPageFull = true;

                if (templateStyle == 4 || templateStyle == 5 || templateStyle == 6) {
                    // Title on a coloured band for styles 4, 5 and 6
                    Paint barPaint = new Paint();
                    barPaint.setColor(headingColor);
                    secondPageCanvas.drawRect(12.0F, thirdPageY - headingTextSize, secondPageCanvas.getWidth() - 15, thirdPageY + headingTextSize, barPaint);
                    titlePaint.setColor(highlightTextColor);
                    thirdPageY = (int) (headingTextSize / 2 + thirdPageY);
                    titlePaint.setTextAlign(Paint.Align.CENTER);
                    secondPageCanvas.drawText("Achievement", (secondPageCanvas.getWidth() / 2), thirdPageY, titlePaint);
                    thirdPageY += 5;
                } else if (templateStyle == 2) {
                    if (!accentBarDrawn2) {
                        secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), accentBarPaint);
                        accentBarDrawn2 = true; // Mark as drawn
                    }
                    titlePaint.setColor(headingColor);
                    titlePaint.setTextAlign(Paint.Align.LEFT);
                    secondPageCanvas.drawText("Achievement", leftMargin, thirdPageY, titlePaint);
                    thirdPageY = (int) (headingTextSize / 2 + thirdPageY);
                    secondPageCanvas.drawLine(leftMargin, thirdPageY, pageWidth - 15, thirdPageY, titlePaint);
                } else {
                    // Underlined title for the other styles
                    titlePaint.setColor(headingColor);
                    titlePaint.setTextAlign(Paint.Align.LEFT);
                    secondPageCanvas.drawText("Achievement", leftMargin, thirdPageY, titlePaint);
                    thirdPageY = (int) (headingTextSize / 2 + thirdPageY);
                    secondPageCanvas.drawLine(leftMargin, thirdPageY, pageWidth - 15, thirdPageY, titlePaint);
                }

                contentWidth = secondPageCanvas.getWidth() - 50;
            }
        }else {
            // Setting firstPageFull makes the first half of the test above false from now on, so
            // later titles land here again until secondPageY passes the limit.
            advanceFirstPage(pdfDocument, firstPage);
            firstColumnBreak = true;
            firstPageFull = true;

            if (templateStyle == 4 || templateStyle == 5 || templateStyle == 6) {
                // Title on a coloured band for styles 4, 5 and 6
                Paint barPaint = new Paint();
                barPaint.setColor(headingColor);
                firstPageCanvas.drawRect(12.0F, secondPageY - headingTextSize, firstPageCanvas.getWidth() - 15, secondPageY + headingTextSize, barPaint);
                titlePaint.setColor(highlightTextColor);
                secondPageY = (int) (headingTextSize / 2 + secondPageY);
                titlePaint.setTextAlign(Paint.Align.CENTER);
                firstPageCanvas.drawText("Achievement", (firstPageCanvas.getWidth() / 2), secondPageY, titlePaint);
                secondPageY += 5;
            } else if (templateStyle == 2) {
                if (!accentBarDrawn1) {
                    firstPageCanvas.drawRect(0, 0, 15, firstPageCanvas.getHeight(), accentBarPaint);
                    accentBarDrawn1 = true; // Mark as drawn
                }
                titlePaint.setColor(headingColor);
                titlePaint.setTextAlign(Paint.Align.LEFT);
                firstPageCanvas.drawText("Achievement", leftMargin, secondPageY, titlePaint);
                secondPageY = (int) (headingTextSize / 2 + secondPageY);
                firstPageCanvas.drawLine(leftMargin, secondPageY, pageWidth - 15, secondPageY, titlePaint);
            } else {
                // Underlined title for the other styles
                titlePaint.setColor(headingColor);
                titlePaint.setTextAlign(Paint.Align.LEFT);
                firstPageCanvas.drawText("Achievement", leftMargin, secondPageY, titlePaint);
                secondPageY = (int) (headingTextSize / 2 + secondPageY);
                firstPageCanvas.drawLine(leftMargin, secondPageY, pageWidth - 15, secondPageY, titlePaint);
            }
            contentWidth = firstPageCanvas.getWidth() - 50;
        }

        // Now draw all achievements with the chosen content width
        for (int i = 0; i < achievementVal.size(); i++) {
            // A new paint is built for each item with the same colour, typeface and size, so all
            // bullets share one look.
            TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(detailColor);
            textPaint.setTypeface(selectTypeface());
            textPaint.setTextSize(detailTextSize);

            // Use the chosen content width for wrapping
            StaticLayout achievementLayout = new StaticLayout(achievementVal.get(i), textPaint,
                    contentWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);

            // These are the bottoms this item would reach from each cursor. The third-page test is
            // measured from thirdPageY, not fourthPageY.
            int firstBottom = firstPageY + achievementLayout.getHeight();
            int secondBottom = secondPageY + achievementLayout.getHeight();
            int thirdBottom = thirdPageY + achievementLayout.getHeight();

            // Check if we need a new page before drawing
            if (firstBottom <= pageBottomLimit && !firstPageFull || secondBottom > pageBottomLimit) {

                if (secondBottom <= pageBottomLimit && !secondPageFull || thirdBottom > pageBottomLimit){
                    if (thirdBottom <= pageBottomLimit && !thirdPageFull){
                        // Half a line of space goes before each bullet; lineSpacing 14 gives 7,
                        // using integer division.
                        firstPageY += lineSpacing / 2;

                        // Draw bullet point
                        canvas.drawText("\u2022  ", leftMargin, firstPageY + detailTextSize, textPaint);
                        // save and restore bracket the translate, so the next bullet and layout
                        // start from unshifted coordinates.
                        canvas.save();

                        // Crucial translation to fit in column
                        canvas.translate(leftMargin + 15, firstPageY);
                        achievementLayout.draw(canvas);

                        canvas.restore();
                        // The cursor advances by the full laid-out height, so a multi-line item
                        // pushes the next one down.
                        firstPageY += achievementLayout.getHeight();
                    }else {
                        startThirdColumnPage(pdfDocument);
                        thirdPageStarted = true;
                        thirdPageFull = true;
                        fourthPageY += lineSpacing / 2;

                        thirdPageCanvas.drawText("\u2022  ", leftMargin, fourthPageY + detailTextSize, textPaint);
                        thirdPageCanvas.save();

                        // Crucial translation to fit in column
                        thirdPageCanvas.translate(leftMargin + 15, fourthPageY);
                        achievementLayout.draw(thirdPageCanvas);

                        thirdPageCanvas.restore();
                        fourthPageY += achievementLayout.getHeight();
                    }
                }else {
                    advanceSecondPage(pdfDocument);
                    secondPageStarted = true;
                    secondPageFull = true;
                    thirdPageY += lineSpacing / 2;

                    secondPageCanvas.drawText("\u2022  ", leftMargin, thirdPageY + detailTextSize, textPaint);
                    secondPageCanvas.save();

                    // Crucial translation to fit in column
                    secondPageCanvas.translate(leftMargin + 15, thirdPageY);
                    achievementLayout.draw(secondPageCanvas);

                    secondPageCanvas.restore();
                    thirdPageY += achievementLayout.getHeight();
                }
            }else {
                advanceFirstPage(pdfDocument, firstPage);
                firstColumnBreak = true;
                firstPageFull = true;
                secondPageY += lineSpacing / 2;

                firstPageCanvas.drawText("\u2022  ", leftMargin, secondPageY + detailTextSize, textPaint);
                firstPageCanvas.save();

                // Crucial translation to fit in column
                firstPageCanvas.translate(leftMargin + 15, secondPageY);
                achievementLayout.draw(firstPageCanvas);

                firstPageCanvas.restore();
                secondPageY += achievementLayout.getHeight();
            }
        }

        // These run once after all items, whichever page the last item landed on.
        advanceHeadingLine();
        advanceColumn(pdfDocument);
    }

    /**
     * Lays out CV sections on pageCanvas and up to three further canvases. Each canvas has its own y
     * cursor, and output only moves forward along the chain.
     */

    // Draws the activities section, moving on to a further page once the current one is full.
    public final void drawActivities(Canvas pageCanvas, int canvasWidth, int headingColor, PdfDocument pdfDocument, PdfDocument.Page page, int detailColor, int selectedDesign) {

        // A null or empty list draws nothing, not even the heading, and skips advanceHeadingLine and
        // advanceColumn.
        if (activitiesVal == null || activitiesVal.isEmpty()) {
            return;
        }

        Paint headingPaint = new Paint();
        headingPaint.setTextSize(headingTextSize);
        headingPaint.setTypeface(selectTypeface());
        Paint accentPaint = new Paint();
        accentPaint.setColor(Color.rgb(255, 215, 0)); // gold
        // Heading placement follows the same canvas chain as the items, but compares only the
        // cursor with pageBottomLimit, not the heading's own height.
        if ((firstPageY > pageBottomLimit || firstPageFull) && secondPageY <= pageBottomLimit) {
            // Draw on first page
            advanceFirstPage(pdfDocument, page);
            firstColumnBreak = true;
            firstPageFull = true; // Set the flag to true to indicate the page is full

            if (selectedDesign != 4 && selectedDesign != 5 && selectedDesign != 6) {
                // The accent flags are fields shared with drawCertifications, so the gold bar is
                // drawn at most once per canvas, by whichever section reaches that canvas first.
                if (selectedDesign == 2 && !accentBarDrawn1) {
                    firstPageCanvas.drawRect(0, 0, 15, firstPageCanvas.getHeight(), accentPaint);
                    accentBarDrawn1 = true;
                }
                headingPaint.setColor(headingColor);
                headingPaint.setTextAlign(Paint.Align.LEFT);
                firstPageCanvas.drawText("Activities", leftMargin, secondPageY, headingPaint);
                // The cast truncates: headingTextSize / 2 is 7.5, so a cursor of 100 becomes 107
                // and the rule is drawn there, just below the heading baseline.
                secondPageY = (int) (headingTextSize / 2 + secondPageY);
                firstPageCanvas.drawLine(leftMargin, secondPageY, canvasWidth - 15, secondPageY, headingPaint);

            } else {
                Paint paint = common.graphics.draw.util.EditTextHelper.createFillPaint(headingColor);
                // Designs 4, 5 and 6 use a filled band 2 × headingTextSize tall, centred on the
                // cursor. Cursor 100 gives a band from 85 to 115 and a baseline at 107, and the
                // cursor ends at 112 after the 5 px padding.
                firstPageCanvas.drawRect(12, secondPageY - headingTextSize, firstPageCanvas.getWidth() - 15, secondPageY + headingTextSize, paint);
                headingPaint.setColor(this.highlightTextColor);
                secondPageY = (int) (headingTextSize / 2 + secondPageY);
                headingPaint.setTextAlign(Paint.Align.CENTER);
                firstPageCanvas.drawText("Activities", firstPageCanvas.getWidth() / 2, secondPageY, headingPaint);
                secondPageY += 5; // padding from bottom
            }
            // From here canvasWidth is the wrap width for every item: the chosen canvas width
            // minus 50. The passed-in value only set where the heading rule ends.
            canvasWidth = firstPageCanvas.getWidth() - 50;

        } else if ((secondPageY > pageBottomLimit || secondPageFull) && thirdPageY <= pageBottomLimit) {
            // Draw on second page
            advanceSecondPage(pdfDocument);
            secondPageStarted = true;
            secondPageFull = true; // Set the flag to true to indicate the page is full
            if (selectedDesign != 4 && selectedDesign != 5 && selectedDesign != 6) {
                if (selectedDesign == 2 && !accentBarDrawn2) {
                    secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), accentPaint);
                    accentBarDrawn2 = true;
                }
                headingPaint.setColor(headingColor);
                headingPaint.setTextAlign(Paint.Align.LEFT);
                secondPageCanvas.drawText("Activities", leftMargin, thirdPageY, headingPaint);
                thirdPageY = (int) (headingTextSize / 2 + thirdPageY);
                secondPageCanvas.drawLine(leftMargin, thirdPageY, canvasWidth - 15, thirdPageY
                        , headingPaint);
            } else {
                Paint paint = common.graphics.draw.util.EditTextHelper.createFillPaint(headingColor);
                secondPageCanvas.drawRect(12, thirdPageY - headingTextSize, secondPageCanvas.getWidth() - 15, thirdPageY + headingTextSize, paint);
                headingPaint.setColor(this.highlightTextColor);
                thirdPageY = (int) (headingTextSize / 2 + thirdPageY);
                headingPaint.setTextAlign(Paint.Align.CENTER);
                secondPageCanvas.drawText("Activities", secondPageCanvas.getWidth() / 2, thirdPageY, headingPaint);
                thirdPageY += 5; // padding from bottom
            }
            canvasWidth = secondPageCanvas.getWidth() - 50;
        } else if (thirdPageY > pageBottomLimit || thirdPageFull) {
            // Draw on third page
            startThirdColumnPage(pdfDocument);
            thirdPageStarted = true;
            thirdPageFull = true; // Set the flag to true to indicate the page is full
            if (selectedDesign != 4 && selectedDesign != 5 && selectedDesign != 6) {
                if (selectedDesign == 2 && !accentBarDrawn3) {
                    thirdPageCanvas.drawRect(0, 0, 15, thirdPageCanvas.getHeight(), accentPaint);
                    accentBarDrawn3 = true;
                }
                headingPaint.setColor(headingColor);
                headingPaint.setTextAlign(Paint.Align.LEFT);
                thirdPageCanvas.drawText("Activities", leftMargin, fourthPageY, headingPaint);
                fourthPageY = (int) (headingTextSize / 2 + fourthPageY);
                thirdPageCanvas.drawLine(leftMargin, fourthPageY, canvasWidth - 15, fourthPageY
                        , headingPaint);
            } else {
                Paint paint = common.graphics.draw.util.EditTextHelper.createFillPaint(headingColor);
                thirdPageCanvas.drawRect(12, fourthPageY - headingTextSize, thirdPageCanvas.getWidth() - 15, fourthPageY + headingTextSize, paint);
                headingPaint.setColor(this.highlightTextColor);
                fourthPageY = (int) (headingTextSize / 2 + fourthPageY);
                headingPaint.setTextAlign(Paint.Align.CENTER);
                thirdPageCanvas.drawText("Activities", thirdPageCanvas.getWidth() / 2, fourthPageY, headingPaint);
                fourthPageY += 5; // padding from bottom
            }
            canvasWidth = thirdPageCanvas.getWidth() - 50;
        } else {
            // Draw on the given canvas
            if (selectedDesign != 4 && selectedDesign != 5 && selectedDesign != 6) {
                headingPaint.setColor(headingColor);
                headingPaint.setTextAlign(Paint.Align.LEFT);
                pageCanvas.drawText("Activities", leftMargin, firstPageY, headingPaint);
                firstPageY = (int) (headingTextSize / 2 + firstPageY);
                pageCanvas.drawLine(leftMargin, firstPageY, canvasWidth - 15, firstPageY, headingPaint);
            } else {
                Paint paint = common.graphics.draw.util.EditTextHelper.createFillPaint(headingColor);
                pageCanvas.drawRect(12, firstPageY - headingTextSize, pageCanvas.getWidth() - 15, headingTextSize + firstPageY, paint);
                headingPaint.setColor(this.highlightTextColor);
                firstPageY = (int) (headingTextSize / 2 + firstPageY);
                pageCanvas.drawText("Activities", common.graphics.draw.util.EditTextHelper.alignTextX(headingPaint, Paint.Align.CENTER, pageCanvas, 2), firstPageY,
                        headingPaint);
                firstPageY += 5; // padding from bottom
            }
            canvasWidth = pageCanvas.getWidth() - 50;
        }

        for (int i = 0; i < activitiesVal.size(); i++) {
            String activity = activitiesVal.get(i);

            // Create a TextPaint for the activity text
            TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(detailColor);
            textPaint.setTypeface(selectTypeface());
            textPaint.setTextSize(detailTextSize);

            // Create a StaticLayout to handle text wrapping
            StaticLayout staticLayout = new StaticLayout(activity, textPaint, canvasWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);

            // Pick the page the text fits on
            if ((firstPageY + staticLayout.getHeight() > pageBottomLimit || firstPageFull) && secondPageY + staticLayout.getHeight() <= pageBottomLimit) {
                advanceFirstPage(pdfDocument, page);
                firstColumnBreak = true;
                // This flag is only ever set to true, so every later item, and every later
                // section, skips pageCanvas even when a short item would still fit there.
                firstPageFull = true; // Set the flag to true to indicate the page is full
                // Items are spaced by half of subHeadingTextSize. Integer division makes 14 / 2 = 7 px.
                secondPageY += lineSpacing / 2;
                // Draw the bullet point and the activity text
                firstPageCanvas.drawText("➢  ", leftMargin, secondPageY + detailTextSize, textPaint);
                // The translate moves the layout origin to the indent and the cursor. restore
                // undoes it, so later draws use page coordinates again.
                firstPageCanvas.save();
                firstPageCanvas.translate(common.graphics.draw.util.EditTextHelper.computeBulletIndent(detailTextSize, 4, leftMargin, 18), (secondPageY));
                staticLayout.draw(firstPageCanvas);
                firstPageCanvas.restore();
                // The cursor ends at the layout's bottom. For example, 114 plus a 30 px layout
                // leaves 144.
                secondPageY += staticLayout.getHeight();

            } else if ((secondPageY + staticLayout.getHeight() > pageBottomLimit || secondPageFull) && thirdPageY + staticLayout.getHeight() <= pageBottomLimit) {
                advanceSecondPage(pdfDocument);
                secondPageStarted = true;
                secondPageFull = true; // Set the flag to true to indicate the page is full
                thirdPageY += lineSpacing / 2;
                // Draw the bullet point and the activity text
                secondPageCanvas.drawText("➢  ", leftMargin, thirdPageY + detailTextSize, textPaint);
                secondPageCanvas.save();
                secondPageCanvas.translate(common.graphics.draw.util.EditTextHelper.computeBulletIndent(detailTextSize, 4, leftMargin, 18), (thirdPageY));
                staticLayout.draw(secondPageCanvas);
                secondPageCanvas.restore();
                thirdPageY += staticLayout.getHeight();
            } else if (thirdPageY + staticLayout.getHeight() <= pageBottomLimit && !thirdPageFull) {
                firstPageY += lineSpacing / 2;
                // Draw the bullet point and the activity text
                pageCanvas.drawText("➢  ", leftMargin, firstPageY + detailTextSize, textPaint);
                pageCanvas.save();
                common.graphics.draw.util.EditTextHelper.drawTranslated(pageCanvas, common.graphics.draw.util.EditTextHelper.computeBulletIndent(detailTextSize, 4, leftMargin, 18), firstPageY, staticLayout, pageCanvas);
                firstPageY += staticLayout.getHeight();
            } else {
                startThirdColumnPage(pdfDocument);
                thirdPageStarted = true;
                thirdPageFull = true; // Set the flag to true to indicate the page is full
                fourthPageY += lineSpacing / 2;
                // Draw the bullet point and the activity text
                thirdPageCanvas.drawText("➢  ", leftMargin, fourthPageY + detailTextSize, textPaint);
                thirdPageCanvas.save();
                thirdPageCanvas.translate(common.graphics.draw.util.EditTextHelper.computeBulletIndent(detailTextSize, 4, leftMargin, 18), (fourthPageY));
                staticLayout.draw(thirdPageCanvas);
                thirdPageCanvas.restore();
                fourthPageY += staticLayout.getHeight();
            }
        }

        // Close-out runs once, after all items, whichever canvases took them.
        advanceHeadingLine();
        advanceColumn(pdfDocument);
    }

    // Draws the certificates section, moving on to a further page once the current one is full.
    public final void drawCertifications(Canvas pageCanvas, int canvasWidth, int headingColor, PdfDocument pdfDocument, PdfDocument.Page page, int detailColor, int selectedDesign) {

        // A null or empty list draws nothing and skips advanceHeadingLine and advanceColumn.
        if (certificationVal == null || certificationVal.isEmpty()) {
            return;
        }

        Paint headingPaint = new Paint();
        headingPaint.setTextSize(headingTextSize);
        headingPaint.setTypeface(selectTypeface());
        Paint accentPaint = new Paint();
        accentPaint.setColor(Color.rgb(255, 215, 0)); // gold
        // Compares only the cursor with pageBottomLimit, not the heading height, as in
        // drawActivities.
        if ((firstPageY > pageBottomLimit || firstPageFull) && secondPageY <= pageBottomLimit) {
            // Draw on first page
            advanceFirstPage(pdfDocument, page);
            firstColumnBreak = true;
            firstPageFull = true; // Set the flag to true to indicate the page is full

            if (selectedDesign != 4 && selectedDesign != 5 && selectedDesign != 6) {
                // The accent bar is skipped if drawActivities already drew it on this canvas.
                if (selectedDesign == 2 && !accentBarDrawn1) {
                    firstPageCanvas.drawRect(0, 0, 15, firstPageCanvas.getHeight(), accentPaint);
                    accentBarDrawn1 = true;
                }
                headingPaint.setColor(headingColor);
                headingPaint.setTextAlign(Paint.Align.LEFT);
                firstPageCanvas.drawText("Certificates", leftMargin, secondPageY, headingPaint);
                // Truncating cast: 7.5 added to a cursor of 100 gives 107.
                secondPageY = (int) (headingTextSize / 2 + secondPageY);
                firstPageCanvas.drawLine(leftMargin, secondPageY, canvasWidth - 15, secondPageY, headingPaint);

            } else {
                Paint paint = common.graphics.draw.util.EditTextHelper.createFillPaint(headingColor);
                // Band from cursor − 15 to cursor + 15. The cursor then moves 7 and then 5 more.
                firstPageCanvas.drawRect(12, secondPageY - headingTextSize, firstPageCanvas.getWidth() - 15, secondPageY + headingTextSize, paint);
                headingPaint.setColor(this.highlightTextColor);
                secondPageY = (int) (headingTextSize / 2 + secondPageY);
                headingPaint.setTextAlign(Paint.Align.CENTER);
                firstPageCanvas.drawText("Certificates", firstPageCanvas.getWidth() / 2, secondPageY, headingPaint);
                secondPageY += 5; // padding from bottom
            }
            // Wrap width for the items below is this canvas width minus 50.
            canvasWidth = firstPageCanvas.getWidth() - 50;
        } else if ((secondPageY > pageBottomLimit || secondPageFull) && thirdPageY <= pageBottomLimit) {
            // Draw on second page
            advanceSecondPage(pdfDocument);
            secondPageStarted = true;
            secondPageFull = true; // Set the flag to true to indicate the page is full

            if (selectedDesign != 4 && selectedDesign != 5 && selectedDesign != 6) {
                if (selectedDesign == 2 && !accentBarDrawn2) {
                    secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), accentPaint);
                    accentBarDrawn2 = true;
                }
                headingPaint.setColor(headingColor);
                headingPaint.setTextAlign(Paint.Align.LEFT);
                secondPageCanvas.drawText("Certificates", leftMargin, thirdPageY, headingPaint);
                thirdPageY = (int) (headingTextSize / 2 + thirdPageY);
                secondPageCanvas.drawLine(leftMargin, thirdPageY, canvasWidth - 15, thirdPageY
                        , headingPaint);
            } else {
                Paint paint = common.graphics.draw.util.EditTextHelper.createFillPaint(headingColor);
                secondPageCanvas.drawRect(12, thirdPageY - headingTextSize, secondPageCanvas.getWidth() - 15, thirdPageY + headingTextSize, paint);
                headingPaint.setColor(this.highlightTextColor);
                thirdPageY = (int) (headingTextSize / 2 + thirdPageY);
                headingPaint.setTextAlign(Paint.Align.CENTER);
                secondPageCanvas.drawText("Certificates", secondPageCanvas.getWidth() / 2, thirdPageY, headingPaint);
                thirdPageY += 5; // padding from bottom
            }
            canvasWidth = secondPageCanvas.getWidth() - 50;
        } else if (thirdPageY > pageBottomLimit || thirdPageFull) {
            // Draw on third page
            startThirdColumnPage(pdfDocument);
            thirdPageStarted = true;
            thirdPageFull = true; // Set the flag to true to indicate the page is full
            if (selectedDesign != 4 && selectedDesign != 5 && selectedDesign != 6) {
                if (selectedDesign == 2 && !accentBarDrawn3) {
                    thirdPageCanvas.drawRect(0, 0, 15, thirdPageCanvas.getHeight(), accentPaint);
                    accentBarDrawn3 = true;
                }
                headingPaint.setColor(headingColor);
                headingPaint.setTextAlign(Paint.Align.LEFT);
                thirdPageCanvas.drawText("Certificates", leftMargin, fourthPageY, headingPaint);
                fourthPageY = (int) (headingTextSize / 2 + fourthPageY);
                thirdPageCanvas.drawLine(leftMargin, fourthPageY, canvasWidth - 15, fourthPageY
                        , headingPaint);
            } else {
                Paint paint = common.graphics.draw.util.EditTextHelper.createFillPaint(headingColor);
                thirdPageCanvas.drawRect(12, fourthPageY - headingTextSize, thirdPageCanvas.getWidth() - 15, fourthPageY + headingTextSize, paint);
                headingPaint.setColor(this.highlightTextColor);
                fourthPageY = (int) (headingTextSize / 2 + fourthPageY);
                headingPaint.setTextAlign(Paint.Align.CENTER);
                thirdPageCanvas.drawText("Certificates", thirdPageCanvas.getWidth() / 2, fourthPageY, headingPaint);
                fourthPageY += 5; // padding from bottom
            }
            canvasWidth = thirdPageCanvas.getWidth() - 50;
        } else {
            // Draw on the given canvas
            if (selectedDesign != 4 && selectedDesign != 5 && selectedDesign != 6) {
                headingPaint.setColor(headingColor);
                headingPaint.setTextAlign(Paint.Align.LEFT);
                pageCanvas.drawText("Certificates", leftMargin, firstPageY, headingPaint);
                firstPageY = (int) (headingTextSize / 2 + firstPageY);
                pageCanvas.drawLine(leftMargin, firstPageY, canvasWidth - 15, firstPageY, headingPaint);
            } else {
                Paint paint = common.graphics.draw.util.EditTextHelper.createFillPaint(headingColor);
                pageCanvas.drawRect(12, firstPageY - headingTextSize, pageCanvas.getWidth() - 15, headingTextSize + firstPageY, paint);
                headingPaint.setColor(this.highlightTextColor);
                firstPageY = (int) (headingTextSize / 2 + firstPageY);
                pageCanvas.drawText("Certificates", common.graphics.draw.util.EditTextHelper.alignTextX(headingPaint, Paint.Align.CENTER, pageCanvas, 2),
                        firstPageY, headingPaint);
                firstPageY += 5; // padding from bottom
            }
            canvasWidth = pageCanvas.getWidth() - 50;
        }

        for (int i = 0; i < certificationVal.size(); i++) {
            String certification = certificationVal.get(i);

            // Create a TextPaint for the certificate text
            TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(detailColor);
            textPaint.setTypeface(selectTypeface());
            textPaint.setTextSize(detailTextSize);

            // Create a StaticLayout to handle text wrapping
            StaticLayout staticLayout = new StaticLayout(certification, textPaint, canvasWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);

            // Pick the page the text fits on
            if ((firstPageY + staticLayout.getHeight() > pageBottomLimit || firstPageFull) && secondPageY + staticLayout.getHeight() <= pageBottomLimit) {
                advanceFirstPage(pdfDocument, page);
                firstColumnBreak = true;
                // Only ever set to true. From now on pageCanvas is skipped for all remaining
                // output.
                firstPageFull = true; // Set the flag to true to indicate the page is full
                // 14 / 2 = 7 px gap before each item.
                secondPageY += lineSpacing / 2;
                // Draw the bullet point and the certificate text
                firstPageCanvas.drawText("➢  ", leftMargin, secondPageY + detailTextSize, textPaint);
                firstPageCanvas.save();
                firstPageCanvas.translate(common.graphics.draw.util.EditTextHelper.computeBulletIndent(detailTextSize, 4, leftMargin, 18), (secondPageY));
                staticLayout.draw(firstPageCanvas);
                firstPageCanvas.restore();
                secondPageY += staticLayout.getHeight();

            } else if ((secondPageY + staticLayout.getHeight() > pageBottomLimit || secondPageFull) && thirdPageY + staticLayout.getHeight() <= pageBottomLimit) {
                advanceSecondPage(pdfDocument);
                secondPageStarted = true;
                secondPageFull = true; // Set the flag to true to indicate the page is full
                thirdPageY += lineSpacing / 2;
                // Draw the bullet point and the certificate text
                secondPageCanvas.drawText("➢  ", leftMargin, thirdPageY + detailTextSize, textPaint);
                secondPageCanvas.save();
                secondPageCanvas.translate(common.graphics.draw.util.EditTextHelper.computeBulletIndent(detailTextSize, 4, leftMargin, 18), (thirdPageY));
                staticLayout.draw(secondPageCanvas);
                secondPageCanvas.restore();
                thirdPageY += staticLayout.getHeight();
            } else if (thirdPageY + staticLayout.getHeight() <= pageBottomLimit && !thirdPageFull) {
                firstPageY += lineSpacing / 2;
                // Draw the bullet point and the certificate text
                pageCanvas.drawText("➢  ", leftMargin, firstPageY + detailTextSize, textPaint);
                pageCanvas.save();
                common.graphics.draw.util.EditTextHelper.drawTranslated(pageCanvas, common.graphics.draw.util.EditTextHelper.computeBulletIndent(detailTextSize, 4, leftMargin, 18), firstPageY, staticLayout, pageCanvas);
                firstPageY += staticLayout.getHeight();
            } else {
                startThirdColumnPage(pdfDocument);
                thirdPageStarted = true;
                thirdPageFull = true; // Set the flag to true to indicate the page is full
                fourthPageY += lineSpacing / 2;
                // Draw the bullet point and the certificate text
                thirdPageCanvas.drawText("➢  ", leftMargin, fourthPageY + detailTextSize, textPaint);
                thirdPageCanvas.save();
                thirdPageCanvas.translate(common.graphics.draw.util.EditTextHelper.computeBulletIndent(detailTextSize, 4, leftMargin, 18), (fourthPageY));
                staticLayout.draw(thirdPageCanvas);
                thirdPageCanvas.restore();
                fourthPageY += staticLayout.getHeight();
            }
        }

        // Runs once, after all certificates, only for a non-empty list.
        advanceHeadingLine();
        advanceColumn(pdfDocument);
    }

    /**
     * Activity whose public fields hold the running PDF layout state: one Y cursor per canvas and one
     * "full" flag per page. Section drawers such as EducationDrawing read and update these fields.
     */

    // Each draw goes to the first page that still has room; a full page opens the next one.
    public final void drawEducationSection(Canvas canvas, int pageWidth, int headingColor, PdfDocument pdfDocument,
            PdfDocument.Page page, int detailTextColor, int bodyTextColor, int sectionType) {
        // A null or empty score list skips the heading and all entries, but the closing padding
        // and advanceColumn at the end still run.
        if (educationScoreVal != null && !educationScoreVal.isEmpty()) {

            Paint paint = new Paint();

            paint.setTextSize(headingTextSize);
            paint.setTypeface(selectTypeface());
            Paint fillColor = new Paint();
            fillColor.setColor(Color.rgb(255, 215, 0));
            // && binds tighter than ||, so this reads (A && B) || C. A secondPageY past the limit
            // sends the draw deeper even when firstPageFull is set. Each canvas has its own
            // cursor: canvas uses firstPageY, firstPageCanvas uses secondPageY, secondPageCanvas
            // uses thirdPageY and thirdPageCanvas uses fourthPageY.
            if (firstPageY <= pageBottomLimit && !firstPageFull || secondPageY > pageBottomLimit) {
                if (secondPageY <= pageBottomLimit && !secondPageFull || thirdPageY > pageBottomLimit) {
                    if (thirdPageY <= pageBottomLimit && !thirdPageFull) {
                        // Section types 4, 5 and 6 get a filled band with a centred heading. All
                        // other types get a left-aligned heading with a rule under it.
                        if (sectionType != 4 && sectionType != 5 && sectionType != 6) {
                            paint.setColor(headingColor);
                            paint.setTextAlign(Paint.Align.LEFT);
                            canvas.drawText("Education", leftMargin, firstPageY, paint);
                            // With the defaults and Y = 100: the rule is drawn at (int) 107.5 =
                            // 107, and the next line starts at (int)(7.0 + 14 + 107) = 128.
                            firstPageY = (int) (headingTextSize / 2.0F + firstPageY);
                            canvas.drawLine(leftMargin, firstPageY, pageWidth - 15, firstPageY, paint);
                            firstPageY = (int) (subHeadingTextSize / 2.0F + lineSpacing + firstPageY);
                        } else {
                            Paint blockPaint = common.app.drawing.helpers.EditTextHelper.colorPaint(headingColor);
                            // The band spans one heading size above and below the cursor: 85 to
                            // 115 when Y = 100. It ends at the canvas width minus 15, not at
                            // pageWidth.
                            canvas.drawRect(12.0F, firstPageY - headingTextSize, canvas.getWidth() - 15, headingTextSize + firstPageY, blockPaint);
                            paint.setColor(highlightTextColor);
                            firstPageY = (int) (headingTextSize / 2.0F + firstPageY);
                            canvas.drawText("Education", common.app.drawing.helpers.EditTextHelper.alignAndDivideWidth(paint, Paint.Align.CENTER, canvas, 2), firstPageY, paint);
                            // Continuing from Y = 100: the text sits at 107 and the cursor moves
                            // on to (int)(7.5 + 14 + 5 + 107) = 133.
                            firstPageY = (int) (headingTextSize / 2.0F + lineSpacing + 5.0F + firstPageY);
                        }
                    } else {
                        // Once thirdPageFull is set, the level-three test fails for later draws
                        // that reach it. Each of those draws comes here and calls
                        // startThirdColumnPage again.
                        startThirdColumnPage(pdfDocument);
                        thirdPageStarted = true;
                        thirdPageFull = true;
                        if (sectionType != 4 && sectionType != 5 && sectionType != 6) {
                            paint.setColor(headingColor);
                            paint.setTextAlign(Paint.Align.LEFT);
                            thirdPageCanvas.drawText("Education", leftMargin, fourthPageY, paint);
                            fourthPageY = (int) (headingTextSize / 2.0F + fourthPageY);
                            thirdPageCanvas.drawLine(leftMargin, fourthPageY, pageWidth - 15, fourthPageY, paint);
                            fourthPageY = (int) (subHeadingTextSize / 2.0F + lineSpacing + fourthPageY);
                        } else {
                            Paint blockPaint = common.app.drawing.helpers.EditTextHelper.colorPaint(headingColor);
                            thirdPageCanvas.drawRect(12.0F, fourthPageY - headingTextSize, thirdPageCanvas.getWidth() - 15, fourthPageY + headingTextSize, blockPaint);
                            paint.setColor(highlightTextColor);
                            fourthPageY = (int) (headingTextSize / 2.0F + fourthPageY);
                            paint.setTextAlign(Paint.Align.CENTER);
                            thirdPageCanvas.drawText("Education", thirdPageCanvas.getWidth() / 2, fourthPageY, paint);
                            fourthPageY = (int) (headingTextSize / 2.0F + lineSpacing + 5.0F + fourthPageY);
                        }
                    }
                } else {
                    advanceSecondPage(pdfDocument);
                    secondPageStarted = true;
                    secondPageFull = true;
                    if (sectionType != 4 && sectionType != 5 && sectionType != 6) {
                        paint.setColor(headingColor);
                        paint.setTextAlign(Paint.Align.LEFT);
                        secondPageCanvas.drawText("Education", leftMargin, thirdPageY, paint);
                        thirdPageY = (int) (headingTextSize / 2.0F + thirdPageY);
                        secondPageCanvas.drawLine(leftMargin, thirdPageY, pageWidth - 15, thirdPageY, paint);
                        thirdPageY = (int) (subHeadingTextSize / 2.0F + lineSpacing + thirdPageY);
                    } else {
                        Paint blockPaint = common.app.drawing.helpers.EditTextHelper.colorPaint(headingColor);
                        secondPageCanvas.drawRect(12.0F, thirdPageY - headingTextSize, secondPageCanvas.getWidth() - 15, thirdPageY + headingTextSize, blockPaint);
                        paint.setColor(highlightTextColor);
                        thirdPageY = (int) (headingTextSize / 2.0F + thirdPageY);
                        paint.setTextAlign(Paint.Align.CENTER);
                        secondPageCanvas.drawText("Education", secondPageCanvas.getWidth() / 2, thirdPageY, paint);
                        thirdPageY = (int) (headingTextSize / 2.0F + lineSpacing + 5.0F + thirdPageY);
                    }
                }
            } else {
                // This branch writes to firstPageCanvas with the secondPageY cursor, not
                // firstPageY.
                advanceFirstPage(pdfDocument, page);
                firstColumnBreak = true;
                firstPageFull = true;
                if (sectionType != 4 && sectionType != 5 && sectionType != 6) {
                    paint.setColor(headingColor);
                    paint.setTextAlign(Paint.Align.LEFT);
                    firstPageCanvas.drawText("Education", leftMargin, secondPageY, paint);
                    secondPageY = (int) (headingTextSize / 2.0F + secondPageY);
                    firstPageCanvas.drawLine(leftMargin, secondPageY, pageWidth - 15, secondPageY, paint);
                    secondPageY = (int) (subHeadingTextSize / 2.0F + lineSpacing + secondPageY);
                } else {
                    Paint blockPaint = common.app.drawing.helpers.EditTextHelper.colorPaint(headingColor);
                    firstPageCanvas.drawRect(12.0F, secondPageY - headingTextSize, firstPageCanvas.getWidth() - 15, secondPageY + headingTextSize, blockPaint);
                    paint.setColor(highlightTextColor);
                    secondPageY = (int) (headingTextSize / 2.0F + secondPageY);
                    paint.setTextAlign(Paint.Align.CENTER);
                    firstPageCanvas.drawText("Education", firstPageCanvas.getWidth() / 2, secondPageY, paint);
                    secondPageY = (int) (headingTextSize / 2.0F + lineSpacing + 5.0F + secondPageY);
                }
            }

            // Iterate through courses and print each to the PDF
            for (int j = 0; j < this.educationScoreVal.size(); j++) {
                Paint namePaint = new Paint();
                common.app.drawing.helpers.EditTextHelper.styleTextPaint(namePaint, Paint.Align.LEFT, bodyTextColor, this);
                namePaint.setTextSize(subHeadingTextSize);

                // School Name
                if (firstPageY <= pageBottomLimit && !firstPageFull || secondPageY > pageBottomLimit) {
                    if (secondPageY <= pageBottomLimit && !secondPageFull || thirdPageY > pageBottomLimit) {
                        if (thirdPageY <= pageBottomLimit && !thirdPageFull) {
                            // The name is drawn at the current cursor without moving it, so the
                            // year below uses the same cursor as its baseline.
                            canvas.drawText(educationSchoolNameVal.get(j), leftMargin, firstPageY, namePaint);
                        } else {
                            startThirdColumnPage(pdfDocument);
                            thirdPageStarted = true;
                            thirdPageFull = true;
                            thirdPageCanvas.drawText(educationSchoolNameVal.get(j), leftMargin, fourthPageY, namePaint);
                        }
                    } else {
                        advanceSecondPage(pdfDocument);
                        secondPageStarted = true;
                        secondPageFull = true;
                        secondPageCanvas.drawText(educationSchoolNameVal.get(j), leftMargin, thirdPageY, namePaint);
                    }
                } else {
                    advanceFirstPage(pdfDocument, page);
                    firstColumnBreak = true;
                    firstPageCanvas.drawText(educationSchoolNameVal.get(j), leftMargin, secondPageY, namePaint);
                    firstPageFull = true;
                }

                // Print year if not null and not just a hyphen
                if (educationYearVal.get(j) != null && !educationYearVal.get(j).equals("-")) {
                    Paint yearPaint = new Paint();
                    common.app.drawing.helpers.EditTextHelper.styleTextPaint(yearPaint, Paint.Align.RIGHT, detailTextColor, this);
                    yearPaint.setTextSize(detailTextSize);
                    if (firstPageY <= pageBottomLimit && !firstPageFull || secondPageY > pageBottomLimit) {
                        if (secondPageY <= pageBottomLimit && !secondPageFull || thirdPageY > pageBottomLimit) {
                            if (thirdPageY <= pageBottomLimit && !thirdPageFull) {
                                canvas.drawText(educationYearVal.get(j), pageWidth - 30, firstPageY + 8, yearPaint);
                            } else {
                                startThirdColumnPage(pdfDocument);
                                thirdPageStarted = true;
                                thirdPageFull = true;
                                thirdPageCanvas.drawText(educationYearVal.get(j), pageWidth - 30, fourthPageY + 8, yearPaint);
                            }
                        } else {
                            advanceSecondPage(pdfDocument);
                            secondPageStarted = true;
                            secondPageFull = true;
                            secondPageCanvas.drawText(educationYearVal.get(j), pageWidth - 30, thirdPageY + 8, yearPaint);
                        }
                    } else {
                        advanceFirstPage(pdfDocument, page);
                        firstColumnBreak = true;
                        firstPageCanvas.drawText(educationYearVal.get(j), pageWidth - 30, secondPageY + 8, yearPaint);
                        firstPageFull = true;
                    }
                }

                // Print marks if not null and not just a hyphen
                if (this.educationScoreVal.get(j) != null && !this.educationScoreVal.get(j).equals("-")) {
                    Paint scorePaint = new Paint();
                    common.app.drawing.helpers.EditTextHelper.styleTextPaint(scorePaint, Paint.Align.LEFT, detailTextColor, this);
                    scorePaint.setTextSize(detailTextSize);
                    if (firstPageY <= pageBottomLimit && !firstPageFull || secondPageY > pageBottomLimit) {
                        if (secondPageY <= pageBottomLimit && !secondPageFull || thirdPageY > pageBottomLimit) {
                            if (thirdPageY <= pageBottomLimit && !thirdPageFull) {
                                firstPageY = (int) (detailTextSize / 2.0F + lineSpacing + firstPageY);
                                canvas.drawText(this.educationScoreVal.get(j), leftMargin, firstPageY, scorePaint);
                            } else {
                                startThirdColumnPage(pdfDocument);
                                thirdPageStarted = true;
                                thirdPageFull = true;
                                fourthPageY = (int) (detailTextSize / 2.0F + lineSpacing + fourthPageY);
                                thirdPageCanvas.drawText(this.educationScoreVal.get(j), leftMargin, fourthPageY, scorePaint);
                            }
                        } else {
                            advanceSecondPage(pdfDocument);
                            secondPageStarted = true;
                            secondPageFull = true;
                            thirdPageY = (int) (detailTextSize / 2.0F + lineSpacing + thirdPageY);
                            secondPageCanvas.drawText(this.educationScoreVal.get(j), leftMargin, thirdPageY, scorePaint);
                        }
                    } else {
                        advanceFirstPage(pdfDocument, page);
                        firstColumnBreak = true;
                        secondPageY = (int) (detailTextSize / 2.0F + lineSpacing + secondPageY);
                        firstPageCanvas.drawText(this.educationScoreVal.get(j), leftMargin, secondPageY, scorePaint);
                        firstPageFull = true;
                    }
                }

                // The gap after each entry is always applied, even when year and score were both
                // skipped. It is worked out by the helper from detailTextSize and lineSpacing.
                if (firstPageY <= pageBottomLimit && !firstPageFull || secondPageY > pageBottomLimit) {
                    if (secondPageY <= pageBottomLimit && !secondPageFull || thirdPageY > pageBottomLimit) {
                        if (thirdPageY <= pageBottomLimit && !thirdPageFull) {
                            firstPageY = (int) common.app.drawing.helpers.EditTextHelper.advanceLine(detailTextSize, 2.0F, lineSpacing, firstPageY);
                        } else {
                            startThirdColumnPage(pdfDocument);
                            thirdPageStarted = true;
                            thirdPageFull = true;
                            fourthPageY = (int) common.app.drawing.helpers.EditTextHelper.advanceLine(detailTextSize, 2.0F, lineSpacing, fourthPageY);
                        }
                    } else {
                        advanceSecondPage(pdfDocument);
                        secondPageStarted = true;
                        secondPageFull = true;
                        thirdPageY = (int) common.app.drawing.helpers.EditTextHelper.advanceLine(detailTextSize, 2.0F, lineSpacing, thirdPageY);
                    }
                } else {
                    advanceFirstPage(pdfDocument, page);
                    firstColumnBreak = true;
                    firstPageFull = true;
                    secondPageY = (int) common.app.drawing.helpers.EditTextHelper.advanceLine(detailTextSize, 2.0F, lineSpacing, secondPageY);
                }
            }
        }

        // Closing padding after the section uses defaultPadding - lineSpacing, which is 6 with the
        // defaults. It runs whether or not any entries were drawn.
        if (firstPageY <= pageBottomLimit && !firstPageFull || secondPageY > pageBottomLimit) {
            if (secondPageY <= pageBottomLimit && !secondPageFull || thirdPageY > pageBottomLimit) {
                if (thirdPageY <= pageBottomLimit && !thirdPageFull) {
                    firstPageY = (int) common.app.drawing.helpers.EditTextHelper.advanceLine(detailTextSize, 2.0F, defaultPadding - lineSpacing, firstPageY);
                } else {
                    startThirdColumnPage(pdfDocument);
                    thirdPageStarted = true;
                    thirdPageFull = true;
                    fourthPageY = (int) common.app.drawing.helpers.EditTextHelper.advanceLine(detailTextSize, 2.0F, defaultPadding - lineSpacing, fourthPageY);
                }
            } else {
                advanceSecondPage(pdfDocument);
                secondPageStarted = true;
                secondPageFull = true;
                thirdPageY = (int) common.app.drawing.helpers.EditTextHelper.advanceLine(detailTextSize, 2.0F, defaultPadding - lineSpacing, thirdPageY);
            }
        } else {
            advanceFirstPage(pdfDocument, page);
            firstColumnBreak = true;
            firstPageFull = true;
            secondPageY = (int) common.app.drawing.helpers.EditTextHelper.advanceLine(detailTextSize, 2.0F, defaultPadding - lineSpacing, secondPageY);
        }

        // Always reached, including when the score list was null or empty.
        advanceColumn(pdfDocument);
    }

    /**
     * Lays out CV sections onto up to four PDF page canvases, each with its own y cursor (firstPageY
     * to fourthPageY) and a full flag for the first three pages.
     */

    // Draws the "Experience" section; content moves on to the next page once a page's y passes pageBottomLimit.
    public final void drawExperience(Canvas canvas, int pageWidth, int headingColor, PdfDocument document, PdfDocument.Page page, int detailColor, int companyColor, int style) {
        // A null or empty company list draws nothing and skips advanceHeadingLine and advanceColumn as
        // well.
        if (experienceCompanyNameVal != null && !experienceCompanyNameVal.isEmpty()) {
            Paint headingPaint = new Paint();
            headingPaint.setTextSize(headingTextSize);
            headingPaint.setTypeface(selectTypeface());
            new Paint().setColor(Color.rgb(255, 215, 0));
            int contentWidth;
            // Page choice is a cascade: a page is used while its y is within pageBottomLimit and
            // its full flag is unset, and a later page whose y already passes the limit also
            // routes the check into the earlier branch.
            if (this.firstPageY <= pageBottomLimit && !firstPageFull || this.secondPageY > pageBottomLimit) {
                if (this.secondPageY <= pageBottomLimit && !secondPageFull || this.thirdPageY > pageBottomLimit) {
                    if (this.thirdPageY > pageBottomLimit || thirdPageFull) {
                        startThirdColumnPage(document);
                        thirdPageStarted = true;
                        // Once set, the full flag keeps every later item in this section off the
                        // third page even if its y would still fit.
                        thirdPageFull = true;
                        // Styles 4, 5 and 6 get a filled heading box; every other value gets an
                        // underlined heading.
                        if (style != 4 && style != 5 && style != 6) {
                            // Simple underlined heading
                            headingPaint.setColor(headingColor);
                            headingPaint.setTextAlign(Paint.Align.LEFT);
                            thirdPageCanvas.drawText("Experience", leftMargin, this.fourthPageY, headingPaint);
                            // Moves the underline half a heading size below the text baseline; the
                            // int cast truncates, so y = 100 gives 107.
                            this.fourthPageY = (int) (headingTextSize / 2.0F + this.fourthPageY);
                            float lineY = this.fourthPageY;
                            thirdPageCanvas.drawLine(leftMargin, lineY, pageWidth - 15, lineY, headingPaint);
                        } else {
                            // Full-width highlighted heading box
                            Paint headerBgPaint = common.app.helper.util.EditTextHelper.colorPaint(headingColor);
                            // The box spans one heading size above and below the baseline, x from
                            // 12 to width - 15: at y = 100 it covers 85 to 115.
                            thirdPageCanvas.drawRect(12.0F, this.fourthPageY - headingTextSize, thirdPageCanvas.getWidth() - 15, this.fourthPageY + headingTextSize, headerBgPaint);
                            headingPaint.setColor(highlightTextColor);
                            this.fourthPageY = (int) (headingTextSize / 2.0F + this.fourthPageY);
                            headingPaint.setTextAlign(Paint.Align.CENTER);
                            thirdPageCanvas.drawText("Experience", thirdPageCanvas.getWidth() / 2, this.fourthPageY, headingPaint);
                            // Extra 5 px so the first entry clears the bottom of the box.
                            this.fourthPageY += 5;
                        }
                        // Wrap width for the detail text is the canvas width less 50 px of margin.
                        contentWidth = thirdPageCanvas.getWidth() - 50;
                    } else {
                        if (style != 4 && style != 5 && style != 6) {
                            // Simple underlined heading
                            headingPaint.setColor(headingColor);
                            headingPaint.setTextAlign(Paint.Align.LEFT);
                            canvas.drawText("Experience", leftMargin, this.firstPageY, headingPaint);
                            this.firstPageY = (int) (headingTextSize / 2.0F + this.firstPageY);
                            float lineY = this.firstPageY;
                            canvas.drawLine(leftMargin, lineY, pageWidth - 15, lineY, headingPaint);
                        } else {
                            // Full-width highlighted heading box
                            Paint headerBgPaint = common.app.helper.util.EditTextHelper.colorPaint(headingColor);
                            float rectTop = this.firstPageY - headingTextSize;
                            float rectRight = canvas.getWidth() - 15;
                            float headingY = this.firstPageY;
                            canvas.drawRect(12.0F, rectTop, rectRight, headingTextSize + headingY, headerBgPaint);
                            headingPaint.setColor(highlightTextColor);
                            this.firstPageY = (int) (headingTextSize / 2.0F + this.firstPageY);
                            canvas.drawText("Experience", common.app.helper.util.EditTextHelper.centerX(headingPaint, Paint.Align.CENTER, canvas, 2), this.firstPageY, headingPaint);
                            this.firstPageY += 5;
                        }
                        contentWidth = canvas.getWidth();
                        contentWidth -= 50;
                    }
                } else {
                    advanceSecondPage(document);
                    secondPageStarted = true;
                    secondPageFull = true;
                    if (style != 4 && style != 5 && style != 6) {
                        headingPaint.setColor(headingColor);
                        headingPaint.setTextAlign(Paint.Align.LEFT);
                        secondPageCanvas.drawText("Experience", leftMargin, this.thirdPageY, headingPaint);
                        this.thirdPageY = (int) (headingTextSize / 2.0F + this.thirdPageY);
                        float lineY = this.thirdPageY;
                        secondPageCanvas.drawLine(leftMargin, lineY, pageWidth - 15, lineY, headingPaint);
                    } else {
                        Paint headerBgPaint = common.app.helper.util.EditTextHelper.colorPaint(headingColor);
                        secondPageCanvas.drawRect(12.0F, this.thirdPageY - headingTextSize, secondPageCanvas.getWidth() - 15, this.thirdPageY + headingTextSize, headerBgPaint);
                        headingPaint.setColor(highlightTextColor);
                        this.thirdPageY = (int) (headingTextSize / 2.0F + this.thirdPageY);
                        headingPaint.setTextAlign(Paint.Align.CENTER);
                        secondPageCanvas.drawText("Experience", secondPageCanvas.getWidth() / 2, this.thirdPageY, headingPaint);
                        this.thirdPageY += 5;
                    }
                    contentWidth = secondPageCanvas.getWidth();
                    contentWidth -= 50;
                }
            } else {
                advanceFirstPage(document, page);
                firstColumnBreak = true;
                firstPageFull = true;
                if (style != 4 && style != 5 && style != 6) {
                    headingPaint.setColor(headingColor);
                    headingPaint.setTextAlign(Paint.Align.LEFT);
                    firstPageCanvas.drawText("Experience", leftMargin, this.secondPageY, headingPaint);
                    this.secondPageY = (int) (headingTextSize / 2.0F + this.secondPageY);
                    float lineY = this.secondPageY;
                    firstPageCanvas.drawLine(leftMargin, lineY, pageWidth - 15, lineY, headingPaint);
                } else {
                    Paint headerBgPaint = common.app.helper.util.EditTextHelper.colorPaint(headingColor);
                    firstPageCanvas.drawRect(12.0F, this.secondPageY - headingTextSize, firstPageCanvas.getWidth() - 15, this.secondPageY + headingTextSize, headerBgPaint);
                    headingPaint.setColor(highlightTextColor);
                    this.secondPageY = (int) (headingTextSize / 2.0F + this.secondPageY);
                    headingPaint.setTextAlign(Paint.Align.CENTER);
                    firstPageCanvas.drawText("Experience", firstPageCanvas.getWidth() / 2, this.secondPageY, headingPaint);
                    this.secondPageY += 5;
                }
                contentWidth = firstPageCanvas.getWidth();
                contentWidth -= 50;
            }
            // All four lists are read at each index of the company list, so the other three must
            // be at least as long.
            for (int index = 0; index < this.experienceCompanyNameVal.size(); index++) {
                // "-" marks a blank field; that line is skipped without moving any y cursor.
                if (!this.experienceCompanyNameVal.get(index).equals("-")) {
                    Paint companyPaint = new Paint();
                    common.app.helper.util.EditTextHelper.applyPaintStyle(companyPaint, Paint.Align.LEFT, companyColor, this);
                    companyPaint.setTextSize(subHeadingTextSize);
                    // firstPageY is advanced inside the condition, so it grows even when the line
                    // lands on a later page. With sizes 14 and 14 the step is 14 / 2 + 14 = 21.
                    if ((this.firstPageY = (int) (subHeadingTextSize / 2.0F + lineSpacing + this.firstPageY)) <= pageBottomLimit && !firstPageFull || this.secondPageY > pageBottomLimit) {
                        if (this.secondPageY <= pageBottomLimit && !secondPageFull || this.thirdPageY > pageBottomLimit) {
                            if (this.thirdPageY <= pageBottomLimit && !thirdPageFull) {
                                canvas.drawText(this.experienceCompanyNameVal.get(index), leftMargin, this.firstPageY, companyPaint);
                            } else {
                                startThirdColumnPage(document);
                                thirdPageStarted = true;
                                thirdPageFull = true;
                                // Later pages advance their own cursor only inside the branch that
                                // draws on them.
                                this.fourthPageY = (int) (subHeadingTextSize / 2.0F + lineSpacing + this.fourthPageY);
                                thirdPageCanvas.drawText(this.experienceCompanyNameVal.get(index), leftMargin, this.fourthPageY, companyPaint);
                            }
                        } else {
                            advanceSecondPage(document);
                            secondPageStarted = true;
                            secondPageFull = true;
                            this.thirdPageY = (int) (subHeadingTextSize / 2.0F + lineSpacing + this.thirdPageY);
                            secondPageCanvas.drawText(this.experienceCompanyNameVal.get(index), leftMargin, this.thirdPageY, companyPaint);
                        }
                    } else {
                        advanceFirstPage(document, page);
                        firstColumnBreak = true;
                        this.secondPageY = (int) (subHeadingTextSize / 2.0F + lineSpacing + this.secondPageY);
                        firstPageCanvas.drawText(this.experienceCompanyNameVal.get(index), leftMargin, this.secondPageY, companyPaint);
                        firstPageFull = true;
                    }
                }
                // The year sits on the company's row, right-aligned at pageWidth - 30 and 8 px
                // lower, and never moves a y cursor.
                if (!experienceYearVal.get(index).equals("-")) {
                    Paint yearPaint = new Paint();
                    common.app.helper.util.EditTextHelper.applyPaintStyle(yearPaint, Paint.Align.RIGHT, detailColor, this);
                    yearPaint.setTextSize(detailTextSize);
                    if (this.firstPageY <= pageBottomLimit && !firstPageFull || this.secondPageY > pageBottomLimit) {
                        if (this.secondPageY <= pageBottomLimit && !secondPageFull || this.thirdPageY > pageBottomLimit) {
                            if (this.thirdPageY <= pageBottomLimit && !thirdPageFull) {
                                // Uses firstPageY as already advanced for the company, so the year
                                // lines up with that row.
                                canvas.drawText(experienceYearVal.get(index), pageWidth - 30, this.firstPageY + 8, yearPaint);
                            } else {
                                startThirdColumnPage(document);
                                thirdPageStarted = true;
                                thirdPageFull = true;
                                thirdPageCanvas.drawText(experienceYearVal.get(index), pageWidth - 30, this.fourthPageY + 8, yearPaint);
                            }
                        } else {
                            advanceSecondPage(document);
                            secondPageStarted = true;
                            secondPageFull = true;
                            secondPageCanvas.drawText(experienceYearVal.get(index), pageWidth - 30, this.thirdPageY + 8, yearPaint);
                        }
                    } else {
                        advanceFirstPage(document, page);
                        firstColumnBreak = true;
                        firstPageCanvas.drawText(experienceYearVal.get(index), pageWidth - 30, this.secondPageY + 8, yearPaint);
                        firstPageFull = true;
                    }
                }
                if (!experienceRoleOrTitleVal.get(index).equals("-")) {
                    Paint rolePaint = new Paint();
                    common.app.helper.util.EditTextHelper.applyPaintStyle(rolePaint, Paint.Align.LEFT, detailColor, this);
                    rolePaint.setTextSize(detailTextSize);
                    // Role step is 12 / 2 + 14 = 20 px, added to firstPageY before the page check,
                    // as for the company.
                    if ((this.firstPageY = (int) (detailTextSize / 2.0F + lineSpacing + this.firstPageY)) <= pageBottomLimit && !firstPageFull || this.secondPageY > pageBottomLimit) {
                        if (this.secondPageY <= pageBottomLimit && !secondPageFull || this.thirdPageY > pageBottomLimit) {
                            if (this.thirdPageY <= pageBottomLimit && !thirdPageFull) {
                                canvas.drawText(experienceRoleOrTitleVal.get(index), leftMargin, this.firstPageY, rolePaint);
                            } else {
                                startThirdColumnPage(document);
                                thirdPageStarted = true;
                                thirdPageFull = true;
                                this.fourthPageY = (int) (detailTextSize / 2.0F + lineSpacing + this.fourthPageY);
                                thirdPageCanvas.drawText(experienceRoleOrTitleVal.get(index), leftMargin, this.fourthPageY, rolePaint);
                            }
                        } else {
                            advanceSecondPage(document);
                            secondPageStarted = true;
                            secondPageFull = true;
                            this.thirdPageY = (int) (detailTextSize / 2.0F + lineSpacing + this.thirdPageY);
                            secondPageCanvas.drawText(experienceRoleOrTitleVal.get(index), leftMargin, this.thirdPageY, rolePaint);
                        }
                    } else {
                        advanceFirstPage(document, page);
                        firstColumnBreak = true;
                        this.secondPageY = (int) (detailTextSize / 2.0F + lineSpacing + this.secondPageY);
                        firstPageCanvas.drawText(experienceRoleOrTitleVal.get(index), leftMargin, this.secondPageY, rolePaint);
                        firstPageFull = true;
                    }
                }
                if (!experienceDetailVal.get(index).equals("-")) {
                    // Flag 1 is Paint.ANTI_ALIAS_FLAG.
                    TextPaint detailPaint = new TextPaint(1);
                    // The size is cast to int, so the detail text is drawn at 12.
                    detailPaint.setTextSize((int) detailTextSize);
                    detailPaint.setColor(detailColor);
                    detailPaint.setTypeface(selectTypeface());
                    // Wraps the detail text to contentWidth with normal line spacing (multiplier
                    // 1.0, extra 0) and no font padding.
                    StaticLayout detailLayout = new StaticLayout(experienceDetailVal.get(index), detailPaint, contentWidth,
                            Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                    // Half a line gap (14 / 2 = 7) is put before the detail block.
                    this.firstPageY = lineSpacing / 2 + this.firstPageY;
                    // Bottom of the detail block if drawn on each page
                    int firstWritten = common.app.helper.util.EditTextHelper.layoutBottom(detailLayout, this.firstPageY, 3);
                    int secondWritten = common.app.helper.util.EditTextHelper.layoutBottom(detailLayout, this.secondPageY, 3);
                    int thirdWritten = common.app.helper.util.EditTextHelper.layoutBottom(detailLayout, this.thirdPageY, 3);
                    if (firstWritten <= pageBottomLimit && !firstPageFull || secondWritten > pageBottomLimit) {
                        if (secondWritten <= pageBottomLimit && !secondPageFull || thirdWritten > pageBottomLimit) {
                            if (thirdWritten <= pageBottomLimit && !thirdPageFull) {
                                canvas.save();
                                common.app.helper.util.EditTextHelper.drawLayout(canvas, leftMargin, this.firstPageY, detailLayout, canvas);
                                // Moves the cursor past the full wrapped height so the next entry
                                // starts below the last detail line.
                                this.firstPageY = detailLayout.getHeight() + this.firstPageY;
                            } else {
                                startThirdColumnPage(document);
                                thirdPageStarted = true;
                                thirdPageFull = true;
                                thirdPageCanvas.save();
                                // The layout draws from its own origin, so the canvas is shifted
                                // to the margin and cursor first; restore undoes the shift for
                                // later drawing.
                                thirdPageCanvas.translate(leftMargin, this.fourthPageY);
                                detailLayout.draw(thirdPageCanvas);
                                thirdPageCanvas.restore();
                                // The fourth page cursor moves by the block height; no full flag
                                // exists beyond the third page.
                                this.fourthPageY = detailLayout.getHeight() + this.fourthPageY;
                            }
                        } else {
                            advanceSecondPage(document);
                            secondPageStarted = true;
                            secondPageFull = true;
                            secondPageCanvas.save();
                            secondPageCanvas.translate(leftMargin, this.thirdPageY);
                            detailLayout.draw(secondPageCanvas);
                            secondPageCanvas.restore();
                            this.thirdPageY = detailLayout.getHeight() + this.thirdPageY;
                        }
                    } else {
                        advanceFirstPage(document, page);
                        firstColumnBreak = true;
                        // The 7 px gap was added to firstPageY above, so it is added again here
                        // for the second page.
                        this.secondPageY = lineSpacing / 2 + this.secondPageY;
                        firstPageFull = true;
                        firstPageCanvas.save();
                        firstPageCanvas.translate(leftMargin, this.secondPageY);
                        detailLayout.draw(firstPageCanvas);
                        firstPageCanvas.restore();
                        this.secondPageY = detailLayout.getHeight() + this.secondPageY;
                    }
                }
            }
            // Runs once after all entries, on whichever page was last written.
            advanceHeadingLine();
            advanceColumn(document);
        }
    }

    /**
     * Draws the "Interest" heading, then one wrapped layout per entry of interestVal. Each piece
     * goes to whichever page the cursor cascade picks, and may switch pages or columns and set the
     * *Full, *Started and accentBarDrawn flags as it goes.
     */
    public final void drawInterests(Canvas pageCanvas, int pageWidth, int headingColor, PdfDocument pdfDocument, PdfDocument.Page pdfPage, int defaultTextColor, int layoutStyle) {
        if (interestVal != null && !interestVal.isEmpty()) {
            int rightMargin;
            Paint interestTitle = new Paint();
            interestTitle.setTextSize(headingTextSize);
            interestTitle.setTypeface(selectTypeface());

            Paint sideStrip = new Paint();
            sideStrip.setColor(Color.rgb(255, 215, 0));

            // && binds tighter than ||, so each test reads "this cursor fits and its page is not
            // marked full, or the next cursor is already past pageBottomLimit". Passing a test
            // moves on to the next level. Failing one switches to that level's page:
            // advanceFirstPage then secondPageY on firstPageCanvas, advanceSecondPage then
            // thirdPageY on secondPageCanvas, startThirdColumnPage then fourthPageY on thirdPageCanvas.
            // Only when all three pass is the heading drawn on pageCanvas at firstPageY. The
            // heading test uses the bare cursor, with no height added.
            if (firstPageY <= pageBottomLimit && !firstPageFull || secondPageY > pageBottomLimit) {
                if (secondPageY <= pageBottomLimit && !secondPageFull || thirdPageY > pageBottomLimit) {
                    if (thirdPageY <= pageBottomLimit && !thirdPageFull) {
                        // Band styles 4, 5 and 6 draw a filled band with the title in
                        // highlightTextColor. Every other style draws a left-aligned title with an
                        // underline. On a newly reached page, style 2 also gets the side strip.
                        if(layoutStyle==4||layoutStyle==5||layoutStyle==6) {
                            Paint boxPaint = common.drawing.pdf.util.EditTextHelper.createBandPaint(headingColor);
                            // The band is 2 * headingTextSize (30) tall, centred on the cursor.
                            // After the 7.5 step the baseline sits in its lower half, and the
                            // extra 5 keeps the first item off the band's bottom edge.
                            pageCanvas.drawRect(12, firstPageY - headingTextSize, pageCanvas.getWidth() - 15, firstPageY + headingTextSize, boxPaint);
                            interestTitle.setColor(highlightTextColor);
                            // Java compound assignment narrows the float sum back to int, so the
                            // 7.5 step truncates: firstPageY 100 becomes 107, not 107.5.
                            firstPageY += headingTextSize / 2;
                            float sectionTitleX = common.drawing.pdf.util.EditTextHelper.centeredTextX(interestTitle, Paint.Align.CENTER, pageCanvas, 2);
                            pageCanvas.drawText("Interest", sectionTitleX, firstPageY, interestTitle);
                            firstPageY += 5;
                        }else{
                            interestTitle.setColor(headingColor);
                            interestTitle.setTextAlign(Paint.Align.LEFT);
                            pageCanvas.drawText("Interest", leftMargin, firstPageY, interestTitle);
                            firstPageY += headingTextSize / 2;
                            // The underline reuses the title paint, so it takes the heading
                            // colour. It runs from leftMargin to the caller's pageWidth minus
                            // marginGap, not to the canvas width.
                            pageCanvas.drawLine(leftMargin, firstPageY, pageWidth - marginGap, firstPageY, interestTitle);
                        }
                        rightMargin = pageCanvas.getWidth() - 50;
                    } else {
                        startThirdColumnPage(pdfDocument);
                        thirdPageStarted = true;
                        thirdPageFull = true;
                        if(layoutStyle==4||layoutStyle==5||layoutStyle==6) {
                            Paint boxPaint = common.drawing.pdf.util.EditTextHelper.createBandPaint(headingColor);
                            thirdPageCanvas.drawRect(12, fourthPageY - headingTextSize, thirdPageCanvas.getWidth() - 15, fourthPageY + headingTextSize, boxPaint);
                            interestTitle.setColor(highlightTextColor);
                            fourthPageY += headingTextSize / 2;
                            interestTitle.setTextAlign(Paint.Align.CENTER);
                            thirdPageCanvas.drawText("Interest", thirdPageCanvas.getWidth() / 2, fourthPageY, interestTitle);
                            fourthPageY += 5;
                        }else{
                            if (layoutStyle == 2) {
                                // accentBarDrawn3 limits the side strip to one draw per third
                                // canvas, however many sections or items switch to it. The strip
                                // is marginGap (15) wide and runs the full canvas height.
                                if (!accentBarDrawn3) {
                                    // Draw the rectangle on the existing page
                                    thirdPageCanvas.drawRect(0, 0, marginGap, thirdPageCanvas.getHeight(), sideStrip);
                                    accentBarDrawn3 = true;
                                }
                            }
                            interestTitle.setColor(headingColor);
                            interestTitle.setTextAlign(Paint.Align.LEFT);
                            thirdPageCanvas.drawText("Interest", leftMargin, fourthPageY, interestTitle);
                            fourthPageY += headingTextSize / 2;
                            thirdPageCanvas.drawLine(leftMargin, fourthPageY, pageWidth - marginGap, fourthPageY, interestTitle);
                        }
                        rightMargin = thirdPageCanvas.getWidth() - 50;
                    }
                } else {
                    advanceSecondPage(pdfDocument);
                    secondPageStarted = true;
                    secondPageFull = true;
                    if(layoutStyle==4||layoutStyle==5||layoutStyle==6) {
                        Paint boxPaint = common.drawing.pdf.util.EditTextHelper.createBandPaint(headingColor);
                        secondPageCanvas.drawRect(12, thirdPageY - headingTextSize, secondPageCanvas.getWidth() - 15, thirdPageY + headingTextSize, boxPaint);
                        interestTitle.setColor(highlightTextColor);
                        thirdPageY += headingTextSize / 2;
                        interestTitle.setTextAlign(Paint.Align.CENTER);
                        secondPageCanvas.drawText("Interest", secondPageCanvas.getWidth() / 2, thirdPageY, interestTitle);
                        thirdPageY += 5;
                    }else{
                        if (layoutStyle == 2) {
                            if (!accentBarDrawn2) {
                                // Draw the rectangle on the existing page
                                secondPageCanvas.drawRect(0, 0, marginGap, secondPageCanvas.getHeight(), sideStrip);
                                accentBarDrawn2 = true;
                            }
                        }
                        interestTitle.setColor(headingColor);
                        interestTitle.setTextAlign(Paint.Align.LEFT);
                        secondPageCanvas.drawText("Interest", leftMargin, thirdPageY, interestTitle);
                        thirdPageY += headingTextSize / 2;
                        secondPageCanvas.drawLine(leftMargin, thirdPageY, pageWidth - marginGap, thirdPageY, interestTitle);
                    }
                    // The two steps give the same value as getWidth() - 50 in the other branches.
                    rightMargin = secondPageCanvas.getWidth();
                    rightMargin -= 50;
                }
            } else {
                advanceFirstPage(pdfDocument, pdfPage);
                firstColumnBreak = true;
                firstPageFull = true;
                if(layoutStyle==4||layoutStyle==5||layoutStyle==6) {
                    Paint boxPaint = common.drawing.pdf.util.EditTextHelper.createBandPaint(headingColor);
                    firstPageCanvas.drawRect(12, secondPageY - headingTextSize, firstPageCanvas.getWidth() - 15, secondPageY + headingTextSize, boxPaint);
                    interestTitle.setColor(highlightTextColor);
                    secondPageY += headingTextSize / 2;
                    interestTitle.setTextAlign(Paint.Align.CENTER);
                    firstPageCanvas.drawText("Interest", firstPageCanvas.getWidth() / 2, secondPageY, interestTitle);
                    secondPageY += 5;
                }else{
                    if (layoutStyle == 2) {
                        if (!accentBarDrawn1) {
                            // Draw the rectangle on the existing page
                            firstPageCanvas.drawRect(0, 0, marginGap, firstPageCanvas.getHeight(), sideStrip);
                            accentBarDrawn1 = true;
                        }
                    }
                    interestTitle.setColor(headingColor);
                    interestTitle.setTextAlign(Paint.Align.LEFT);
                    firstPageCanvas.drawText("Interest", leftMargin, secondPageY, interestTitle);
                    secondPageY += headingTextSize / 2;
                    firstPageCanvas.drawLine(leftMargin, secondPageY, pageWidth - marginGap, secondPageY, interestTitle); // Draw horizontal line
                }
                rightMargin = firstPageCanvas.getWidth();
                rightMargin -= 50;
            }
            for (int i = 0; i < interestVal.size(); i++) {
                TextPaint itemPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                itemPaint.setColor(defaultTextColor);
                itemPaint.setTextSize(detailTextSize);
                itemPaint.setTypeface(selectTypeface());
                // The wrap width is the canvas width minus 50 and does not depend on leftMargin; a
                // 600-wide canvas gives 550. The layout's height is what moves the cursor, so the
                // wrap width decides how far each item pushes down.
                StaticLayout staticLayoutItem = new StaticLayout(interestVal.get(i), itemPaint, rightMargin, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, false);
                int firstBottom = firstPageY + staticLayoutItem.getHeight();
                int secondBottom = secondPageY + staticLayoutItem.getHeight();
                int thirdBottom = thirdPageY + staticLayoutItem.getHeight();
                // This is the same cascade as for the heading, but each cursor is tested with this
                // item's layout height added. For example, firstPageY 840 plus a 16-px layout
                // gives 856, which is over 850, so the first test fails. All three sums are
                // computed up front because any level may be consulted.
                if (firstBottom <= pageBottomLimit && !firstPageFull || secondBottom > pageBottomLimit) {
                    if (secondBottom <= pageBottomLimit && !secondPageFull || thirdBottom > pageBottomLimit) {
                        if (thirdBottom <= pageBottomLimit && !thirdPageFull) {
                            // lineSpacing / 2 is integer division: 14 gives a 7-px gap before each
                            // item.
                            firstPageY += lineSpacing / 2; // Normal page margin
                            pageCanvas.save();
                            // Position for the text layout
                            common.drawing.pdf.util.EditTextHelper.drawLayout(pageCanvas, leftMargin, firstPageY, staticLayoutItem, pageCanvas);
                            firstPageY += staticLayoutItem.getHeight(); // Content margin from down
                        } else {
                            startThirdColumnPage(pdfDocument);
                            // For layoutStyle 2 the strip is drawn before the item text, so the
                            // text lies over it on the same canvas.
                            if (layoutStyle == 2) {
                                if (!accentBarDrawn3) {
                                    // Draw the rectangle on the existing page
                                    thirdPageCanvas.drawRect(0, 0, marginGap, thirdPageCanvas.getHeight(), sideStrip);
                                    accentBarDrawn3 = true;
                                }
                            }
                            thirdPageStarted = true;
                            thirdPageFull = true;
                            fourthPageY += lineSpacing / 2; // Normal page margin
                            thirdPageCanvas.save();
                            // Position for the text layout
                            thirdPageCanvas.translate(leftMargin, fourthPageY);
                            staticLayoutItem.draw(thirdPageCanvas);
                            thirdPageCanvas.restore();
                            fourthPageY += staticLayoutItem.getHeight(); // Content margin from down
                        }
                    } else {
                        advanceSecondPage(pdfDocument);

                        if (layoutStyle == 2) {
                            if (!accentBarDrawn2) {
                                // Draw the rectangle on the existing page
                                secondPageCanvas.drawRect(0, 0, marginGap, secondPageCanvas.getHeight(), sideStrip);
                                accentBarDrawn2 = true;
                            }
                        }
                        secondPageStarted = true;
                        secondPageFull = true;
                        thirdPageY += lineSpacing / 2; // Normal page margin
                        secondPageCanvas.save();
                        // Position for the text layout
                        secondPageCanvas.translate(leftMargin, thirdPageY);
                        staticLayoutItem.draw(secondPageCanvas);
                        secondPageCanvas.restore();
                        thirdPageY += staticLayoutItem.getHeight(); // Content margin from down
                    }
                } else {
                    advanceFirstPage(pdfDocument, pdfPage);
                    if (layoutStyle == 2) {
                        if (!accentBarDrawn1) {
                            // Draw the rectangle on the existing page
                            firstPageCanvas.drawRect(0, 0, marginGap, firstPageCanvas.getHeight(), sideStrip);
                            accentBarDrawn1 = true;
                        }
                    }
                    firstColumnBreak = true;
                    firstPageFull = true;
                    secondPageY += lineSpacing / 2; // Normal page margin
                    firstPageCanvas.save();
                    // Position for the text layout
                    firstPageCanvas.translate(leftMargin, secondPageY);
                    staticLayoutItem.draw(firstPageCanvas);
                    firstPageCanvas.restore();
                    secondPageY += staticLayoutItem.getHeight(); // Content margin from down
                }
            }
            // These calls are reached only when the list has entries. A null or empty list leaves
            // cursors, flags and pages untouched.
            advanceHeadingLine();
            advanceColumn(pdfDocument);
        }
    }
    /**
     * Draws the languages section with the same placement, band and strip rules as drawInterests,
     * reading languageVal instead.
     */
    public final void drawLanguages(Canvas pageCanvas, int pageWidth, int headingColor, PdfDocument pdfDocument, PdfDocument.Page pdfPage, int defaultTextColor, int layoutStyle) {
        if (languageVal != null && !languageVal.isEmpty()) {
            int rightMargin;

            Paint languageTitle = new Paint();
            languageTitle.setTextSize(headingTextSize);
            languageTitle.setTypeface(selectTypeface());

            Paint sideStrip = new Paint();
            sideStrip.setColor(Color.rgb(255, 215, 0));

            if (firstPageY <= pageBottomLimit && !firstPageFull || secondPageY > pageBottomLimit) {
                if (secondPageY <= pageBottomLimit && !secondPageFull || thirdPageY > pageBottomLimit) {
                    if (thirdPageY <= pageBottomLimit && !thirdPageFull) {
                        if(layoutStyle==4||layoutStyle==5||layoutStyle==6) {
                            Paint boxPaint = common.drawing.pdf.util.EditTextHelper.createBandPaint(headingColor);
                            pageCanvas.drawRect(12, firstPageY - headingTextSize, pageCanvas.getWidth() - 15, firstPageY + headingTextSize, boxPaint);
                            languageTitle.setColor(highlightTextColor);
                            firstPageY += headingTextSize / 2;
                            float sectionTitleX = common.drawing.pdf.util.EditTextHelper.centeredTextX(languageTitle, Paint.Align.CENTER, pageCanvas, 2);
                            pageCanvas.drawText("Language Experties", sectionTitleX, firstPageY, languageTitle);
                            firstPageY += 5;
                        }else{
                            languageTitle.setColor(headingColor);
                            languageTitle.setTextAlign(Paint.Align.LEFT);
                            pageCanvas.drawText("Language Experties", leftMargin, firstPageY, languageTitle);
                            firstPageY += headingTextSize / 2;
                            pageCanvas.drawLine(leftMargin, firstPageY, pageWidth - marginGap, firstPageY, languageTitle);
                        }
                        rightMargin = pageCanvas.getWidth() - 50;
                    } else {
                        startThirdColumnPage(pdfDocument);
                        thirdPageStarted = true;
                        thirdPageFull = true;
                        if(layoutStyle==4||layoutStyle==5||layoutStyle==6) {
                            Paint boxPaint = common.drawing.pdf.util.EditTextHelper.createBandPaint(headingColor);
                            thirdPageCanvas.drawRect(12, fourthPageY - headingTextSize, thirdPageCanvas.getWidth() - 15, fourthPageY + headingTextSize, boxPaint);
                            languageTitle.setColor(highlightTextColor);
                            fourthPageY += headingTextSize / 2;
                            languageTitle.setTextAlign(Paint.Align.CENTER);
                            thirdPageCanvas.drawText("Language Experties", thirdPageCanvas.getWidth() / 2, fourthPageY, languageTitle);
                            fourthPageY += 5;
                        }else{
                            if (layoutStyle == 2) {
                                if (!accentBarDrawn3) {
                                    // Draw the rectangle on the existing page
                                    thirdPageCanvas.drawRect(0, 0, marginGap, thirdPageCanvas.getHeight(), sideStrip);
                                    accentBarDrawn3 = true;
                                }
                            }
                            languageTitle.setColor(headingColor);
                            languageTitle.setTextAlign(Paint.Align.LEFT);
                            thirdPageCanvas.drawText("Language Experties", leftMargin, fourthPageY, languageTitle);
                            fourthPageY += headingTextSize / 2;
                            thirdPageCanvas.drawLine(leftMargin, fourthPageY, pageWidth - marginGap, fourthPageY, languageTitle);
                        }
                        rightMargin = thirdPageCanvas.getWidth() - 50;
                    }
                } else {
                    advanceSecondPage(pdfDocument);
                    secondPageStarted = true;
                    secondPageFull = true;
                    if(layoutStyle==4||layoutStyle==5||layoutStyle==6) {
                        Paint boxPaint = common.drawing.pdf.util.EditTextHelper.createBandPaint(headingColor);
                        secondPageCanvas.drawRect(12, thirdPageY - headingTextSize, secondPageCanvas.getWidth() - 15, thirdPageY + headingTextSize, boxPaint);
                        languageTitle.setColor(highlightTextColor);
                        thirdPageY += headingTextSize / 2;
                        languageTitle.setTextAlign(Paint.Align.CENTER);
                        secondPageCanvas.drawText("Language Experties", secondPageCanvas.getWidth() / 2, thirdPageY, languageTitle);
                        thirdPageY += 5;
                    }else{
                        if (layoutStyle == 2) {
                            if (!accentBarDrawn2) {
                                // Draw the rectangle on the existing page
                                secondPageCanvas.drawRect(0, 0, marginGap, secondPageCanvas.getHeight(), sideStrip);
                                accentBarDrawn2 = true;
                            }
                        }
                        languageTitle.setColor(headingColor);
                        languageTitle.setTextAlign(Paint.Align.LEFT);
                        secondPageCanvas.drawText("Language Experties", leftMargin, thirdPageY, languageTitle);
                        thirdPageY += headingTextSize / 2;
                        secondPageCanvas.drawLine(leftMargin, thirdPageY, pageWidth - marginGap, thirdPageY, languageTitle);
                    }
                    rightMargin = secondPageCanvas.getWidth();
                    rightMargin -= 50;
                }
            } else {
                advanceFirstPage(pdfDocument, pdfPage);
                firstColumnBreak = true;
                firstPageFull = true;
                if(layoutStyle==4||layoutStyle==5||layoutStyle==6) {
                    Paint boxPaint = common.drawing.pdf.util.EditTextHelper.createBandPaint(headingColor);
                    firstPageCanvas.drawRect(12, secondPageY - headingTextSize, firstPageCanvas.getWidth() - 15, secondPageY + headingTextSize, boxPaint);
                    languageTitle.setColor(highlightTextColor);
                    secondPageY += headingTextSize / 2;
                    languageTitle.setTextAlign(Paint.Align.CENTER);
                    firstPageCanvas.drawText("Language Experties", firstPageCanvas.getWidth() / 2, secondPageY, languageTitle);
                    secondPageY += 5;
                }else{
                    if (layoutStyle == 2) {
                        if (!accentBarDrawn1) {
                            // Draw the rectangle on the existing page
                            firstPageCanvas.drawRect(0, 0, marginGap, firstPageCanvas.getHeight(), sideStrip);
                            accentBarDrawn1 = true;
                        }
                    }
                    languageTitle.setColor(headingColor);
                    languageTitle.setTextAlign(Paint.Align.LEFT);
                    firstPageCanvas.drawText("Language Experties", leftMargin, secondPageY, languageTitle);
                    secondPageY += headingTextSize / 2;
                    firstPageCanvas.drawLine(leftMargin, secondPageY, pageWidth - marginGap, secondPageY, languageTitle); // Draw horizontal line
                }
                rightMargin = firstPageCanvas.getWidth();
                rightMargin -= 50;
            }
            for (int i = 0; i < languageVal.size(); i++) {
                TextPaint itemPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                itemPaint.setColor(defaultTextColor);
                itemPaint.setTextSize(detailTextSize);
                itemPaint.setTypeface(selectTypeface());
                StaticLayout staticLayoutItem = new StaticLayout(languageVal.get(i), itemPaint, rightMargin, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, false);
                int firstBottom = firstPageY + staticLayoutItem.getHeight();
                int secondBottom = secondPageY + staticLayoutItem.getHeight();
                int thirdBottom = thirdPageY + staticLayoutItem.getHeight();
                if (firstBottom <= pageBottomLimit && !firstPageFull || secondBottom > pageBottomLimit) {
                    if (secondBottom <= pageBottomLimit && !secondPageFull || thirdBottom > pageBottomLimit) {
                        if (thirdBottom <= pageBottomLimit && !thirdPageFull) {
                            firstPageY += lineSpacing / 2; // Normal page margin
                            pageCanvas.save();
                            // Position for the text layout
                            common.drawing.pdf.util.EditTextHelper.drawLayout(pageCanvas, leftMargin, firstPageY, staticLayoutItem, pageCanvas);
                            firstPageY += staticLayoutItem.getHeight(); // Content margin from down
                        } else {
                            startThirdColumnPage(pdfDocument);
                            if (layoutStyle == 2) {
                                if (!accentBarDrawn3) {
                                    // Draw the rectangle on the existing page
                                    thirdPageCanvas.drawRect(0, 0, marginGap, thirdPageCanvas.getHeight(), sideStrip);
                                    accentBarDrawn3 = true;
                                }
                            }
                            thirdPageStarted = true;
                            thirdPageFull = true;
                            fourthPageY += lineSpacing / 2; // Normal page margin
                            thirdPageCanvas.save();
                            // Position for the text layout
                            thirdPageCanvas.translate(leftMargin, fourthPageY);
                            staticLayoutItem.draw(thirdPageCanvas);
                            thirdPageCanvas.restore();
                            fourthPageY += staticLayoutItem.getHeight(); // Content margin from down
                        }
                    } else {
                        advanceSecondPage(pdfDocument);
                        if (layoutStyle == 2) {
                            if (!accentBarDrawn2) {
                                // Draw the rectangle on the existing page
                                secondPageCanvas.drawRect(0, 0, marginGap, secondPageCanvas.getHeight(), sideStrip);
                                accentBarDrawn2 = true;
                            }
                        }
                        secondPageStarted = true;
                        secondPageFull = true;
                        thirdPageY += lineSpacing / 2; // Normal page margin
                        secondPageCanvas.save();
                        // Position for the text layout
                        secondPageCanvas.translate(leftMargin, thirdPageY);
                        staticLayoutItem.draw(secondPageCanvas);
                        secondPageCanvas.restore();
                        thirdPageY += staticLayoutItem.getHeight(); // Content margin from down
                    }
                } else {
                    advanceFirstPage(pdfDocument, pdfPage);
                    if (layoutStyle == 2) {
                        if (!accentBarDrawn1) {
                            // Draw the rectangle on the existing page
                            firstPageCanvas.drawRect(0, 0, marginGap, firstPageCanvas.getHeight(), sideStrip);
                            accentBarDrawn1 = true;
                        }
                    }
                    firstColumnBreak = true;
                    firstPageFull = true;
                    secondPageY += lineSpacing / 2; // Normal page margin
                    firstPageCanvas.save();
                    // Position for the text layout
                    firstPageCanvas.translate(leftMargin, secondPageY);
                    staticLayoutItem.draw(firstPageCanvas);
                    firstPageCanvas.restore();
                    secondPageY += staticLayoutItem.getHeight(); // Content margin from down
                }
            }
            advanceHeadingLine();
            advanceColumn(pdfDocument);
        }
    }

    /**
     * Always draws on pageCanvas at firstPageY. It checks neither pageBottomLimit nor the *Full
     * flags, so long text can run past 850 without switching pages. A null or empty objectivesVal
     * draws nothing.
     */
    public final void drawObjectives(Canvas pageCanvas, int pageWidth, int headingColor, int defaultTextColor, int layoutStyle) {
        if (objectivesVal != null && !objectivesVal.equals("")) {

            Paint titlePaint = new Paint();
            titlePaint.setTextSize(headingTextSize);
            titlePaint.setTypeface(selectTypeface());

            if(layoutStyle==4||layoutStyle==5||layoutStyle==6) {
                Paint boxPaint = common.drawing.pdf.util.EditTextHelper.createBandPaint(headingColor);
                pageCanvas.drawRect(12, firstPageY - headingTextSize, pageCanvas.getWidth() - 15, firstPageY + headingTextSize, boxPaint);
                titlePaint.setColor(highlightTextColor);
                firstPageY += headingTextSize / 2;
                float sectionTitleX = common.drawing.pdf.util.EditTextHelper.centeredTextX(titlePaint, Paint.Align.CENTER, pageCanvas, 2);
                pageCanvas.drawText("Objective", sectionTitleX, firstPageY, titlePaint);
                firstPageY = (int) common.drawing.pdf.util.EditTextHelper.advanceLine(headingTextSize, 2f, 5f, firstPageY);
            }else{
                titlePaint.setColor(headingColor);
                titlePaint.setTextAlign(Paint.Align.LEFT);
                pageCanvas.drawText("Objective", leftMargin, firstPageY, titlePaint);
                firstPageY += headingTextSize / 2;
                pageCanvas.drawLine(leftMargin, firstPageY, pageWidth - marginGap, firstPageY, titlePaint);
                // Two truncating half steps: 100 becomes 107, then 114. The body starts 7 px under
                // the underline and 14 px under the heading baseline.
                firstPageY += headingTextSize / 2;
            }

            TextPaint itemPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            itemPaint.setColor(defaultTextColor);
            itemPaint.setTypeface(selectTypeface());
            // The cast drops any fraction of detailTextSize: 12.0F becomes 12, and 12.5F would also
            // become 12.
            itemPaint.setTextSize((int) detailTextSize);
            // Unlike the item lists, this width allows for leftMargin and the right gap. A
            // 600-wide canvas with leftMargin 20 gives 565.
            StaticLayout staticLayoutItem = new StaticLayout(objectivesVal, itemPaint, pageCanvas.getWidth() - leftMargin - marginGap, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, false);

            pageCanvas.save();
            common.drawing.pdf.util.EditTextHelper.drawLayout(pageCanvas, leftMargin, firstPageY, staticLayoutItem, pageCanvas);
            // The float sum is narrowed on assignment. A 48-px layout plus 12.0 plus 20 moves
            // firstPageY by 80.
            firstPageY += staticLayoutItem.getHeight() + detailTextSize + defaultPadding; // Content margin from down
        }
    }


    /**
     * Draws the "Personal Details" heading, then one label and value row each for date of birth,
     * nationality, address and marital status. Rows whose value is null or empty are skipped.
     * canvas is the page in progress, and page is only passed on to advanceFirstPage. Labels use
     * subHeadingColor and values use detailColor. headingColor colours the title and
     * underline, or the band in layouts 4 to 6. The underline ends 15 short of pageWidth.
     * The cursors and Full, Started and accent-bar flags it changes stay changed for later
     * drawing.
     */
    public final void drawPersonalDetails(Canvas canvas, int pageWidth, int headingColor, final PdfDocument document, final PdfDocument.Page page, int detailColor, int subHeadingColor, int layoutId) {

        int pageMediumWidth = pageWidth;

        // Nothing is drawn unless at least one of these details is present
        if( (dateOfBirthVal==null || dateOfBirthVal.equals("")) &&
                (addressVal==null || addressVal.equals("")) &&
                (nationalityVal==null || nationalityVal.equals("")) ) {
            return;
        }

        Paint headerPaint = new Paint();
        // headingTextSize sets both the heading's text size and the half-height of the band in
        // layouts 4 to 6. Changing it moves both together.
        headerPaint.setTextSize(headingTextSize);
        headerPaint.setTypeface(selectTypeface());

        // Accent bar for layout 2
        Paint accentBar = new Paint();
        // One paint for every accent bar drawn in this call, whichever canvas it lands on.
        accentBar.setColor(Color.rgb(255, 215, 0));


        // Overflow order is canvas, then firstPageCanvas, then secondPageCanvas, then
        // thirdPageCanvas. Once firstPageFull is set, this branch is chosen no matter what firstPageY
        // says, until secondPageY itself passes pageBottomLimit. The heading moves only the cursor
        // of the canvas it is drawn on; the other three cursors stay where they were.
        if( (firstPageY>pageBottomLimit || firstPageFull) && (secondPageY<=pageBottomLimit) ) {       // Breaks to firstPageCanvas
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
                rectPaint.setColor(headingColor);
                // Layouts 4 to 6 draw a filled band from headingTextSize above to headingTextSize
                // below the cursor, then centre the title on it in highlightTextColor. The half
                // step truncates on the int cursor: with headingTextSize 15, a cursor of 100 gives
                // a baseline of 107, then 112 after the extra 5.
                firstPageCanvas.drawRect(12, secondPageY-headingTextSize, firstPageCanvas.getWidth()-15, secondPageY+headingTextSize, rectPaint );

                headerPaint.setColor(highlightTextColor);
                secondPageY += (headingTextSize/2);
                headerPaint.setTextAlign(Paint.Align.CENTER);
                firstPageCanvas.drawText("Personal Details", firstPageCanvas.getWidth()/2, secondPageY, headerPaint );
                secondPageY+=5;
            } else {
                headerPaint.setColor(headingColor);
                headerPaint.setTextAlign(Paint.Align.LEFT);

                firstPageCanvas.drawText("Personal Details", leftMargin, secondPageY, headerPaint);
                // On an int cursor this adds 7, not 7.5, so the underline sits 7 below the title
                // baseline. It is drawn with headerPaint, so it takes the title's colour.
                secondPageY += (headingTextSize/2);                    // Indicates a line will be drawn
                firstPageCanvas.drawLine(leftMargin, secondPageY, pageMediumWidth-15, secondPageY, headerPaint);             // Indecates to draw line
            }
            firstPageCanvas.getWidth();

        } else if( ( secondPageY>pageBottomLimit || secondPageFull ) && ( thirdPageY<=pageBottomLimit )  ) {    // Breaks to secondPageCanvas
            advanceSecondPage(document);

            secondPageStarted = true;
            // Once set, secondPageFull sends every later heading, label and value here, until
            // thirdPageY passes the limit.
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
                // at thirdPageY.
                Paint rectPaint = new Paint();
                rectPaint.setColor(headingColor);
                secondPageCanvas.drawRect(12, thirdPageY-headingTextSize, secondPageCanvas.getWidth()-15, thirdPageY+headingTextSize, rectPaint );

                headerPaint.setColor(highlightTextColor);
                thirdPageY += (headingTextSize/2);
                headerPaint.setTextAlign(Paint.Align.CENTER);
                secondPageCanvas.drawText("Personal Details", secondPageCanvas.getWidth()/2, thirdPageY, headerPaint );
                thirdPageY+=5;
            } else {
                headerPaint.setColor(headingColor);
                headerPaint.setTextAlign(Paint.Align.LEFT);

                secondPageCanvas.drawText("Personal Details", leftMargin, thirdPageY, headerPaint);
                thirdPageY += (headingTextSize/2);                    // Indicates a line will be drawn
                secondPageCanvas.drawLine(leftMargin, thirdPageY, pageMediumWidth-15, thirdPageY, headerPaint);             // Indecates to draw line
            }
            secondPageCanvas.getWidth();

        }  else if( (thirdPageY>pageBottomLimit) || thirdPageFull ) {       // Breaks to thirdPageCanvas
            startThirdColumnPage(document);
            thirdPageStarted = true;
            // thirdPageFull makes every later draw in this call use thirdPageCanvas, so a value
            // follows its label here even though thirdPageY is rechecked.
            thirdPageFull = true;

            if ( (layoutId==4) || (layoutId==5) || (layoutId==6)) {


            } else {
                if ( (layoutId==2)  && !accentBarDrawn3) {                                // Draw accent bar along the left edge
                    thirdPageCanvas.drawRect(0, 0, 15, thirdPageCanvas.getHeight(), accentBar);
                    accentBarDrawn3 = true;
                }
            }

            if ( (layoutId==4) || (layoutId==5) || (layoutId==6)) {
                // The same band-and-centred-title heading, placed at fourthPageY.
                Paint rectPaint = new Paint();
                rectPaint.setColor(headingColor);
                thirdPageCanvas.drawRect(12, fourthPageY-headingTextSize, thirdPageCanvas.getWidth()-15, fourthPageY+headingTextSize, rectPaint );

                headerPaint.setColor(highlightTextColor);
                fourthPageY += (headingTextSize/2);
                headerPaint.setTextAlign(Paint.Align.CENTER);
                thirdPageCanvas.drawText("Personal Details", thirdPageCanvas.getWidth()/2, fourthPageY, headerPaint );
                fourthPageY+=5;
            } else {
                headerPaint.setColor(headingColor);
                headerPaint.setTextAlign(Paint.Align.LEFT);

                thirdPageCanvas.drawText("Personal Details", leftMargin, fourthPageY, headerPaint);
                fourthPageY += (headingTextSize/2);                    // Indicates a line will be drawn
                thirdPageCanvas.drawLine(leftMargin, fourthPageY, pageMediumWidth-15, fourthPageY, headerPaint);             // Indecates to draw line
            }
            thirdPageCanvas.getWidth();

        } else { // If a page not overflow
            // Stays on the page passed in only while firstPageY is within pageBottomLimit and no Full
            // flag is set.
            if ( (layoutId==4) || (layoutId==5) || (layoutId==6)) {
                Paint rectPaint = new Paint();
                rectPaint.setColor(headingColor);
                // The same band-and-centred-title heading, drawn on the page passed in at firstPageY.
                canvas.drawRect(12, firstPageY-headingTextSize, canvas.getWidth()-15, firstPageY+headingTextSize, rectPaint );

                headerPaint.setColor(highlightTextColor);
                firstPageY += (headingTextSize/2);
                headerPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText("Personal Details", canvas.getWidth()/2, firstPageY, headerPaint );
                firstPageY+=5;
            } else {
                headerPaint.setColor(headingColor);
                headerPaint.setTextAlign(Paint.Align.LEFT);

                canvas.drawText("Personal Details", leftMargin, firstPageY, headerPaint);
                firstPageY += (headingTextSize/2);                    // Indicates a line will be drawn
                canvas.drawLine(leftMargin, firstPageY, pageMediumWidth-15, firstPageY, headerPaint);             // Indecates to draw line
            }
            canvas.getWidth();

        }

        if(dateOfBirthVal!=null && ((!dateOfBirthVal.equals(""))) ) {
            Paint labelPaint = new Paint();

            labelPaint.setTextAlign(Paint.Align.LEFT);
            labelPaint.setColor(subHeadingColor);
            // Each row builds its own label and value paints, so colours and sizes never carry
            // over between rows or from the heading.
            labelPaint.setTypeface(selectTypeface());
            labelPaint.setTextSize(detailTextSize);
            // Each row moves all four cursors by the same step, so whichever canvas the row lands
            // on is already at its next baseline. With the defaults the step is 12/2 + 14 = 20.
            // Adding a float into an int truncates, so a text size of 13 gives 100 + 20.5 = 120,
            // not 120.5.
            firstPageY += labelPaint.getTextSize()/2+lineSpacing;
            secondPageY += labelPaint.getTextSize()/2+lineSpacing;
            thirdPageY += labelPaint.getTextSize()/2+lineSpacing;
            fourthPageY += labelPaint.getTextSize()/2+lineSpacing;

            // Same four-way choice as for the heading. It runs again because the row step just
            // above may have pushed a cursor past the limit.
            if( (firstPageY>pageBottomLimit || firstPageFull) && (secondPageY<=pageBottomLimit) ) {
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

                // Drawn at secondPageY, which has already had the row step added, so it lands one
                // row below whatever was last drawn on firstPageCanvas.
                firstPageCanvas.drawText("DATE OF BIRTH ", leftMargin, secondPageY, labelPaint);
            }  else if( ( secondPageY>pageBottomLimit || secondPageFull ) && ( thirdPageY<=pageBottomLimit )  ) {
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

                // Drawn at thirdPageY, which already includes this row's step, like every other
                // cursor.
                secondPageCanvas.drawText("DATE OF BIRTH ", leftMargin, thirdPageY, labelPaint);


            }  else if( (thirdPageY>pageBottomLimit) || thirdPageFull ) {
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

                // Drawn at fourthPageY, which already includes this row's step.
                thirdPageCanvas.drawText("DATE OF BIRTH ", leftMargin, fourthPageY, labelPaint);


            }   else {            // If the list not overflow to second page

                // firstPageY already includes this row's step, so the label sits 20 below the
                // previous baseline with the default sizes.
                canvas.drawText("DATE OF BIRTH ", leftMargin, firstPageY, labelPaint);
            }


            Paint valuePaint = new Paint();
            valuePaint.setTextAlign(Paint.Align.LEFT);
            valuePaint.setColor(detailColor);
            valuePaint.setTypeface(selectTypeface());
            valuePaint.setTextSize(detailTextSize);

            // No cursor moves between a label and its value. The label's branch has just set the
            // matching Full flag, so the value goes to the same canvas and baseline as its label,
            // 150 to the right of leftMargin.
            if( (firstPageY>pageBottomLimit || firstPageFull) && (secondPageY<=pageBottomLimit) ) {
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

                // The value column is a fixed 150 right of leftMargin on every canvas. A longer label
                // would run into the value, because label width is never measured.
                firstPageCanvas.drawText( ": "+dateOfBirthVal , leftMargin+150, secondPageY, valuePaint);
            } else if( ( secondPageY>pageBottomLimit || secondPageFull ) && ( thirdPageY<=pageBottomLimit )  ) {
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

                secondPageCanvas.drawText( ": "+dateOfBirthVal , leftMargin+150, thirdPageY, valuePaint);

            }  else if( (thirdPageY>pageBottomLimit) || thirdPageFull ) {       // Breaks to thirdPageCanvas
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

                thirdPageCanvas.drawText( ": "+dateOfBirthVal , leftMargin+150, fourthPageY, valuePaint);
            } else {
                canvas.drawText(": "+dateOfBirthVal, leftMargin + 150, firstPageY, valuePaint);
            }

        }

        if( (nationalityVal!=null && ((!nationalityVal.equals(""))) ) ) {
            Paint labelPaint = new Paint();

            labelPaint.setTextAlign(Paint.Align.LEFT);
            labelPaint.setColor(subHeadingColor);
            labelPaint.setTypeface(selectTypeface());
            labelPaint.setTextSize(detailTextSize);
            firstPageY += labelPaint.getTextSize()/2+lineSpacing;
            secondPageY += labelPaint.getTextSize()/2+lineSpacing;
            thirdPageY += labelPaint.getTextSize()/2+lineSpacing;
            fourthPageY += labelPaint.getTextSize()/2+lineSpacing;

            if( (firstPageY>pageBottomLimit || firstPageFull) && (secondPageY<=pageBottomLimit) ) {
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

                firstPageCanvas.drawText("NATIONALITY", leftMargin, secondPageY, labelPaint);
            } else if( ( secondPageY>pageBottomLimit || secondPageFull ) && ( thirdPageY<=pageBottomLimit )  ) {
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


                secondPageCanvas.drawText("NATIONALITY", leftMargin, thirdPageY, labelPaint);

            }  else if( (thirdPageY>pageBottomLimit) || thirdPageFull ) {       // Breaks to thirdPageCanvas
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

                thirdPageCanvas.drawText("NATIONALITY", leftMargin, fourthPageY, labelPaint);
            }        else {            // If the list not overflow to second page
                canvas.drawText("NATIONALITY", leftMargin, firstPageY, labelPaint);
            }


            Paint valuePaint = new Paint();
            valuePaint.setTextAlign(Paint.Align.LEFT);
            valuePaint.setColor(detailColor);
            valuePaint.setTypeface(selectTypeface());
            valuePaint.setTextSize(detailTextSize);

            if( (firstPageY>pageBottomLimit || firstPageFull) && (secondPageY<=pageBottomLimit) ) {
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


                firstPageCanvas.drawText( ": "+nationalityVal , leftMargin+150, secondPageY, valuePaint);
            } else if( ( secondPageY>pageBottomLimit || secondPageFull ) && ( thirdPageY<=pageBottomLimit )  ) {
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

                secondPageCanvas.drawText( ": "+nationalityVal , leftMargin+150, thirdPageY, valuePaint);

            }  else if( (thirdPageY>pageBottomLimit) || thirdPageFull ) {       // Breaks to thirdPageCanvas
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

                thirdPageCanvas.drawText( ": "+nationalityVal , leftMargin+150, fourthPageY, valuePaint);
            }  else {
                canvas.drawText(": "+nationalityVal, leftMargin + 150, firstPageY, valuePaint);
            }

        }

        if( (addressVal!=null && ((!addressVal.equals(""))) ) ) {
            Paint labelPaint = new Paint();

            labelPaint.setTextAlign(Paint.Align.LEFT);
            labelPaint.setColor(subHeadingColor);
            labelPaint.setTypeface(selectTypeface());
            labelPaint.setTextSize(detailTextSize);
            firstPageY += labelPaint.getTextSize()/2+lineSpacing;
            secondPageY += labelPaint.getTextSize()/2+lineSpacing;
            thirdPageY += labelPaint.getTextSize()/2+lineSpacing;
            fourthPageY += labelPaint.getTextSize()/2+lineSpacing;

            if( (firstPageY>pageBottomLimit || firstPageFull) && (secondPageY<=pageBottomLimit) ) {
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

                firstPageCanvas.drawText("ADDRESS", leftMargin, secondPageY, labelPaint);
            } else if( ( secondPageY>pageBottomLimit || secondPageFull ) && ( thirdPageY<=pageBottomLimit )  ) {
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

                secondPageCanvas.drawText("ADDRESS", leftMargin, thirdPageY, labelPaint);

            }  else if( (thirdPageY>pageBottomLimit) || thirdPageFull ) {       // Breaks to thirdPageCanvas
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

                thirdPageCanvas.drawText("ADDRESS", leftMargin, fourthPageY, labelPaint);
            }        else {            // If the list not overflow to second page
                canvas.drawText("ADDRESS", leftMargin, firstPageY, labelPaint);
            }


            Paint valuePaint = new Paint();
            valuePaint.setTextAlign(Paint.Align.LEFT);
            valuePaint.setColor(detailColor);
            valuePaint.setTypeface(selectTypeface());
            valuePaint.setTextSize(detailTextSize);

            if( (firstPageY>pageBottomLimit || firstPageFull) && (secondPageY<=pageBottomLimit) ) {
                advanceFirstPage(document, page);
                firstColumnBreak = true;
                firstPageFull = true;

                // No accent bar here


                firstPageCanvas.drawText( ": "+addressVal , leftMargin+150, secondPageY, valuePaint);
            } else if( ( secondPageY>pageBottomLimit || secondPageFull ) && ( thirdPageY<=pageBottomLimit )  ) {

                advanceSecondPage(document);

                // No accent bar here

                secondPageStarted = true;
                secondPageFull = true;

                secondPageCanvas.drawText( ": "+addressVal , leftMargin+150, thirdPageY, valuePaint);

            }  else if( (thirdPageY>pageBottomLimit) || thirdPageFull ) {       // Breaks to thirdPageCanvas
                startThirdColumnPage(document);

                // No accent bar here

                thirdPageStarted = true;
                thirdPageFull = true;

                thirdPageCanvas.drawText( ": "+addressVal , leftMargin+150, fourthPageY, valuePaint);
            }  else {
                canvas.drawText(": "+addressVal, leftMargin + 150, firstPageY, valuePaint);
            }

        }

        if( (marriedStatusVal!=null && ((!marriedStatusVal.equals(""))) ) ) {
            Paint labelPaint = new Paint();

            labelPaint.setTextAlign(Paint.Align.LEFT);
            labelPaint.setColor(subHeadingColor);
            labelPaint.setTypeface(selectTypeface());
            labelPaint.setTextSize(detailTextSize);
            firstPageY += labelPaint.getTextSize()/2+lineSpacing;
            secondPageY += labelPaint.getTextSize()/2+lineSpacing;
            thirdPageY += labelPaint.getTextSize()/2+lineSpacing;
            fourthPageY += labelPaint.getTextSize()/2+lineSpacing;

            if( (firstPageY>pageBottomLimit || firstPageFull) && (secondPageY<=pageBottomLimit) ) {
                advanceFirstPage(document, page);
                firstColumnBreak = true;
                firstPageFull = true;

                // No accent bar here


                firstPageCanvas.drawText("MARITAL STATUS", leftMargin, secondPageY, labelPaint);
            } else if( ( secondPageY>pageBottomLimit || secondPageFull ) && ( thirdPageY<=pageBottomLimit )  ) {
                advanceSecondPage(document);

                // No accent bar here

                secondPageStarted = true;
                secondPageFull = true;

                secondPageCanvas.drawText("MARITAL STATUS", leftMargin, thirdPageY, labelPaint);

            }  else if( (thirdPageY>pageBottomLimit) || thirdPageFull ) {       // Breaks to thirdPageCanvas
                startThirdColumnPage(document);

                // No accent bar here

                thirdPageStarted = true;
                thirdPageFull = true;

                thirdPageCanvas.drawText("MARITAL STATUS", leftMargin, fourthPageY, labelPaint);
            }        else {            // If the list not overflow to second page
                canvas.drawText("MARITAL STATUS", leftMargin, firstPageY, labelPaint);
            }


            Paint valuePaint = new Paint();
            valuePaint.setTextAlign(Paint.Align.LEFT);
            valuePaint.setColor(detailColor);
            valuePaint.setTypeface(selectTypeface());
            valuePaint.setTextSize(detailTextSize);

            if( (firstPageY>pageBottomLimit || firstPageFull) && (secondPageY<=pageBottomLimit) ) {
                advanceFirstPage(document, page);
                firstColumnBreak = true;
                firstPageFull = true;

                // No accent bar here


                firstPageCanvas.drawText( ": "+marriedStatusVal , leftMargin+150, secondPageY, valuePaint);
            } else if( ( secondPageY>pageBottomLimit || secondPageFull ) && ( thirdPageY<=pageBottomLimit )  ) {

                advanceSecondPage(document);

                // No accent bar here

                secondPageStarted = true;
                secondPageFull = true;

                secondPageCanvas.drawText( ": "+marriedStatusVal , leftMargin+150, thirdPageY, valuePaint);

            }  else if( (thirdPageY>pageBottomLimit) || thirdPageFull ) {       // Breaks to thirdPageCanvas
                startThirdColumnPage(document);

                // No accent bar here

                thirdPageStarted = true;
                thirdPageFull = true;

                thirdPageCanvas.drawText( ": "+marriedStatusVal , leftMargin+150, fourthPageY, valuePaint);
            }  else {
                canvas.drawText(": "+marriedStatusVal, leftMargin + 150, firstPageY, valuePaint);
            }

        }

    }

    /**
     * Draws the "Project" heading, then each project's title, date and wrapped description,
     * flowing into the next column or page canvas when the current y passes pageBottomLimit.
     * projectDateVal and projectDescriptionVal are read by the same index as projectTitleVal, so
     * each needs at least as many entries.
     */
    public final void drawProjects(Canvas canvas, int pageWidth, int headingColor, PdfDocument document,
                              PdfDocument.Page page, int detailColor, int subHeadingColor, int templateNumber){
        // With a null or empty title list nothing is drawn, and advanceHeadingLine and advanceColumn are
        // not called.
        if (projectTitleVal == null || projectTitleVal.isEmpty())
            return;
        Paint headingPaint = new Paint();
        headingPaint.setTextSize(headingTextSize);
        headingPaint.setTypeface(selectTypeface());

        // Left accent bar paint (gold)
        Paint accentPaint = new Paint();
        accentPaint.setColor(Color.rgb(255, 215, 0));

        int contentWidth;
        // Branch order sets the overflow chain: firstPageY, then secondPageY on firstPageCanvas, then
        // thirdPageY on secondPageCanvas, then fourthPageY on thirdPageCanvas. The full flags
        // make a move permanent, so later items never return to an earlier column.
        if((firstPageY > pageBottomLimit || firstPageFull) && secondPageY <= pageBottomLimit) {  //condition on which second column will start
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
                Paint bandPaint = EditTextHelper.createFillPaint(headingColor);
                firstPageCanvas.drawRect(12,secondPageY - headingTextSize, firstPageCanvas.getWidth()-15, secondPageY + headingTextSize, bandPaint);
                headingPaint.setColor(highlightTextColor);
                // Compound assignment narrows the float sum back to int. With headingTextSize 15,
                // a y of 100 becomes 107, not 107.5.
                secondPageY += headingTextSize / 2;
                headingPaint.setTextAlign(Paint.Align.CENTER);
                firstPageCanvas.drawText("Project", firstPageCanvas.getWidth() / 2, secondPageY, headingPaint);
                secondPageY += 5;
            } else {
                headingPaint.setColor(headingColor);
                headingPaint.setTextAlign(Paint.Align.LEFT);
                firstPageCanvas.drawText("Project", leftMargin, secondPageY, headingPaint);

                secondPageY += headingTextSize / 2;
                firstPageCanvas. drawLine(leftMargin, secondPageY, pageWidth-15, secondPageY, headingPaint);
            }

            // Descriptions wrap to the canvas width minus 50, so a 595-wide canvas wraps at 545.
            contentWidth = firstPageCanvas.getWidth() - 50;

        }else if((secondPageY > pageBottomLimit || secondPageFull) && thirdPageY <= pageBottomLimit) {//condition on which third column will start
            advanceSecondPage(document);
            secondPageStarted = true;
            secondPageFull = true;

            if (templateNumber == 4 || templateNumber == 5 || templateNumber == 6) {
                Paint bandPaint = EditTextHelper.createFillPaint(headingColor);
                secondPageCanvas.drawRect(12,thirdPageY - headingTextSize, secondPageCanvas.getWidth()-15, thirdPageY + headingTextSize, bandPaint);
                headingPaint.setColor(highlightTextColor);
                thirdPageY += headingTextSize / 2;
                headingPaint.setTextAlign(Paint.Align.CENTER);
                secondPageCanvas.drawText("Project", secondPageCanvas.getWidth() / 2, thirdPageY, headingPaint);
                thirdPageY += 5;
            } else {
                // Left accent bar (templateNumber == 2)
                if (templateNumber == 2 && !accentBarDrawn2) {
                    secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), accentPaint);
                    accentBarDrawn2 = true;
                }
                headingPaint.setColor(headingColor);
                headingPaint.setTextAlign(Paint.Align.LEFT);
                secondPageCanvas.drawText("Project", leftMargin, thirdPageY, headingPaint);

                thirdPageY += headingTextSize / 2;
                secondPageCanvas.drawLine(leftMargin, thirdPageY, pageWidth-15, thirdPageY, headingPaint);
            }
            contentWidth = secondPageCanvas.getWidth() - 50;

        } else if(thirdPageY > pageBottomLimit || thirdPageFull) { //condition on which fourth column will start
            startThirdColumnPage(document);
            thirdPageStarted=true;
            thirdPageFull=true;

            if (templateNumber == 4 || templateNumber == 5 || templateNumber == 6) {
                Paint bandPaint = EditTextHelper.createFillPaint(headingColor);
                thirdPageCanvas.drawRect(12,fourthPageY - headingTextSize, thirdPageCanvas .getWidth()-15, fourthPageY + headingTextSize, bandPaint);
                headingPaint.setColor(highlightTextColor);
                fourthPageY += headingTextSize / 2;
                headingPaint.setTextAlign(Paint.Align.CENTER);
                thirdPageCanvas.drawText("Project", thirdPageCanvas.getWidth() / 2, fourthPageY, headingPaint);
                fourthPageY += 5;
            } else {
                // Left accent bar (templateNumber == 2)
                if (templateNumber == 2 && !accentBarDrawn3) {
                    thirdPageCanvas.drawRect(0, 0, 15, thirdPageCanvas.getHeight(), accentPaint);
                    accentBarDrawn3 = true;
                }
                headingPaint.setColor(headingColor);
                headingPaint.setTextAlign(Paint.Align.LEFT);
                thirdPageCanvas.drawText("Project", leftMargin, fourthPageY, headingPaint);

                fourthPageY += headingTextSize / 2;
                thirdPageCanvas.drawLine(leftMargin, fourthPageY, pageWidth-15, fourthPageY, headingPaint);
            }
            contentWidth = thirdPageCanvas.getWidth() - 50;

        } else {
            if (templateNumber == 4 || templateNumber == 5 || templateNumber == 6) {
                Paint bandPaint = EditTextHelper.createFillPaint(headingColor);
                canvas.drawRect(12, firstPageY - headingTextSize, canvas.getWidth()-15, firstPageY + headingTextSize, bandPaint);
                headingPaint.setColor(highlightTextColor);
                firstPageY += headingTextSize / 2;
                canvas.drawText("Project", EditTextHelper.alignAndCenterX(headingPaint, Paint.Align.CENTER, canvas, 2), firstPageY, headingPaint);
                firstPageY += 5;
            } else {
                headingPaint.setColor(headingColor);
                headingPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText("Project", leftMargin, firstPageY, headingPaint);

                firstPageY += headingTextSize / 2;
                canvas.drawLine(leftMargin, firstPageY, pageWidth-15, firstPageY, headingPaint);
            }
            contentWidth = canvas.getWidth() - 50;
        }

        for(int i=0;i<projectTitleVal.size();i++) {
            //Project Title
            Paint extraPaint = new Paint();
            EditTextHelper.styleTextPaint(extraPaint, Paint.Align.LEFT, subHeadingColor, this);
            extraPaint.setTextSize(subHeadingTextSize);

            // firstPageY always advances by the title step, even when the title lands in a later
            // column, so it stays past the limit once exceeded. With subHeadingTextSize 14 and
            // lineSpacing 14 the step is 7 + 14 = 21.
            firstPageY += extraPaint.getTextSize()/2 + lineSpacing;
            if((firstPageY > pageBottomLimit || firstPageFull) && secondPageY <= pageBottomLimit) {  //condition on which second column will start
                advanceFirstPage(document, page);
                firstColumnBreak = true;
                // The title adds its own step to secondPageY; the step already added to firstPageY is
                // not undone.
                secondPageY += extraPaint.getTextSize()/2 + lineSpacing;
                firstPageCanvas.drawText(EditTextHelper.arrowPrefix("-> ").append(projectTitleVal.get(i)).toString(), leftMargin, secondPageY, extraPaint);
            } else if((secondPageY > pageBottomLimit || secondPageFull) && thirdPageY <= pageBottomLimit) { //condition on which third column will start
                advanceSecondPage(document);
                secondPageStarted=true;
                secondPageFull=true;
                thirdPageY += extraPaint.getTextSize()/2 + lineSpacing;
                secondPageCanvas.drawText(EditTextHelper.arrowPrefix("-> ").append(projectTitleVal.get(i)).toString(), leftMargin, thirdPageY, extraPaint);
            } else if(thirdPageY > pageBottomLimit || thirdPageFull) { //condition on which fourth column will start
                startThirdColumnPage(document);
                thirdPageStarted=true;
                thirdPageFull=true;
                fourthPageY += extraPaint.getTextSize()/2 + lineSpacing;
                thirdPageCanvas.drawText(EditTextHelper.arrowPrefix("-> ").append(projectTitleVal.get(i)).toString(), leftMargin, fourthPageY, extraPaint);
            } else {
                canvas.drawText(EditTextHelper.arrowPrefix("-> ").append(projectTitleVal.get(i)).toString(), leftMargin, firstPageY, extraPaint);
            }

            //Projects Date
            Paint datePaint = new Paint();
            EditTextHelper.styleTextPaint(datePaint, Paint.Align.RIGHT, detailColor, this);
            datePaint.setTextSize(detailTextSize);
            // The date repeats the title's column test and takes the same baseline with no extra
            // step, so it sits right-aligned on the title's line. The step is skipped because y
            // was already advanced for the title.
            if((firstPageY > pageBottomLimit || firstPageFull) && secondPageY <= pageBottomLimit) {  //condition on which second column will start
                advanceFirstPage(document, page);
                firstColumnBreak=true;
                firstPageCanvas.drawText(projectDateVal.get(i), pageWidth-30, secondPageY, datePaint);
            } else if((secondPageY > pageBottomLimit || secondPageFull) && thirdPageY <= pageBottomLimit) { //condition on which third column will start
                advanceSecondPage(document);
                secondPageStarted=true;
                secondPageFull=true;
                secondPageCanvas.drawText(projectDateVal.get(i), pageWidth-30, thirdPageY, datePaint);
            } else if(thirdPageY > pageBottomLimit || thirdPageFull) { //condition on which fourth column will start
                startThirdColumnPage(document);
                thirdPageStarted=true;
                thirdPageFull=true;
                thirdPageCanvas.drawText(projectDateVal.get(i), pageWidth-30, fourthPageY, datePaint);
            } else {
                canvas.drawText(projectDateVal.get(i), pageWidth-30, firstPageY, datePaint);
            }

            // Project Description
            TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            // The int cast drops any fraction, so 12.0 stays 12.
            textPaint.setTextSize((int) detailTextSize);
            textPaint.setColor(detailColor);
            textPaint.setTypeface(selectTypeface());

            // Spacing multiplier 1.0, extra 0 and no font padding keep getHeight() equal to the
            // plain line stack, which is what the y counters add after drawing.
            StaticLayout descriptionLayout = new StaticLayout(projectDescriptionVal.get(i), textPaint, contentWidth,
                    Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);

            // Integer division: lineSpacing 14 gives a gap of 7.
            firstPageY += lineSpacing / 2;
            // All three bottoms are measured before the lineSpacing / 2 gap is added to
            // secondPageY or thirdPageY. The last column is not measured here, so a description
            // that reaches it is drawn whatever its height.
            int desc1Bottom = EditTextHelper.lineBottom(descriptionLayout, firstPageY, 3);
            int desc2Bottom = EditTextHelper.lineBottom(descriptionLayout, secondPageY, 3);
            int desc3Bottom = EditTextHelper.lineBottom(descriptionLayout, thirdPageY, 3);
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
                descriptionLayout.draw(firstPageCanvas);
                firstPageCanvas.restore();
                secondPageY += descriptionLayout.getHeight();

            } else if((desc2Bottom > pageBottomLimit || secondPageFull) && desc3Bottom <= pageBottomLimit) { // condition on which third column will start
                advanceSecondPage(document);
                if (templateNumber == 2 && !accentBarDrawn2) {
                    secondPageCanvas.drawRect(0, 0, 15, secondPageCanvas.getHeight(), accentPaint);
                    accentBarDrawn2 = true;
                }
                secondPageStarted=true;
                secondPageFull=true;
                thirdPageY += lineSpacing/2;
                secondPageCanvas.save();
                secondPageCanvas.translate(leftMargin, thirdPageY);
                descriptionLayout.draw(secondPageCanvas);
                secondPageCanvas.restore();
                thirdPageY += descriptionLayout.getHeight();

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
                descriptionLayout.draw(thirdPageCanvas);
                thirdPageCanvas.restore();
                fourthPageY += descriptionLayout.getHeight();

            } else {
                canvas.save();
                EditTextHelper.drawLayoutAt(canvas, leftMargin, firstPageY, descriptionLayout, canvas);
                firstPageY += descriptionLayout.getHeight();
            }
        }
        advanceHeadingLine();
        advanceColumn(document);
    }

    /**
     * Draws the "Publication" heading, then each title and detail entry, placing every block on
     * the first canvas whose cursor still fits. An empty or null list draws nothing and leaves the
     * cursors and column state untouched.
     */
    public final void drawPublications(Canvas canvas, int pageWidth, int headingColor, PdfDocument document,
                               PdfDocument.Page page, int bodyColor, int fontStyle, int layoutTheme) {
        if (publicationVal == null || publicationVal.isEmpty()) return;

        Paint paint = new Paint();
        paint.setTextSize(headingTextSize);
        paint.setTypeface(selectTypeface());

        Paint accentPaint = new Paint();
        accentPaint.setColor(Color.rgb(255, 215, 0));

        int textWidth;

        // Each block stays on the current canvas or moves on to the next page canvas once that one is full
        if (firstPageY <= pageBottomLimit && !firstPageFull || secondPageY > pageBottomLimit) {
            if (secondPageY <= pageBottomLimit && !secondPageFull || thirdPageY > pageBottomLimit) {
                if (thirdPageY <= pageBottomLimit && !thirdPageFull) {
                    // Themes 4, 5 and 6 draw a filled band with centred text in
                    // highlightTextColor; every other theme draws left-aligned text with an
                    // underline ending 15px from the right edge.
                    if (layoutTheme != 4 && layoutTheme != 5 && layoutTheme != 6) {
                        paint.setColor(headingColor);
                        paint.setTextAlign(Paint.Align.LEFT);
                        canvas.drawText("Publication", leftMargin, firstPageY, paint);
                        // Moves the cursor down by half the heading size before the underline,
                        // truncated to int: 15 / 2 = 7.5, so 100 becomes 107.
                        firstPageY = (int) (headingTextSize / 2.0F + firstPageY);
                        canvas.drawLine(leftMargin, firstPageY, pageWidth - 15, firstPageY, paint);
                    } else {
                        Paint bgPaint = common.app.drawing.util.EditTextHelper.paintWithColor(headingColor);
                        // The band spans headingTextSize above and below the unshifted cursor, so
                        // it is 30px tall at size 15. Adding 5 after the text leaves a gap below
                        // the band.
                        canvas.drawRect(12.0F, firstPageY - headingTextSize,
                                canvas.getWidth() - 15,
                                headingTextSize + firstPageY, bgPaint);
                        paint.setColor(highlightTextColor);
                        firstPageY = (int) (headingTextSize / 2.0F + firstPageY);
                        canvas.drawText("Publication",
                                common.app.drawing.util.EditTextHelper.alignedCenterX(paint, Paint.Align.CENTER, canvas, 2),
                                firstPageY, paint);
                        firstPageY += 5;
                    }

                    // Wrap width for every detail layout below; it comes from the canvas that took
                    // the heading, 50px narrower than that canvas.
                    textWidth = canvas.getWidth() - 50;
                } else {
                    startThirdColumnPage(document);
                    thirdPageStarted = true;
                    thirdPageFull = true;

                    if (layoutTheme != 4 && layoutTheme != 5 && layoutTheme != 6) {
                        if (layoutTheme == 2 && !accentBarDrawn3) {
                            thirdPageCanvas.drawRect(0.0F, 0.0F, 15.0F, thirdPageCanvas.getHeight(), accentPaint);
                            accentBarDrawn3 = true;
                        }
                        paint.setColor(headingColor);
                        paint.setTextAlign(Paint.Align.LEFT);
                        thirdPageCanvas.drawText("Publication", leftMargin, fourthPageY, paint);
                        fourthPageY = (int) (headingTextSize / 2.0F + fourthPageY);
                        thirdPageCanvas.drawLine(leftMargin, fourthPageY,
                                pageWidth - 15, fourthPageY, paint);
                    } else {
                        Paint bgPaint = common.app.drawing.util.EditTextHelper.paintWithColor(headingColor);
                        thirdPageCanvas.drawRect(12.0F, fourthPageY - headingTextSize,
                                thirdPageCanvas.getWidth() - 15,
                                fourthPageY + headingTextSize, bgPaint);
                        paint.setColor(highlightTextColor);
                        fourthPageY = (int) (headingTextSize / 2.0F + fourthPageY);
                        paint.setTextAlign(Paint.Align.CENTER);
                        thirdPageCanvas.drawText("Publication", thirdPageCanvas.getWidth() / 2,
                                fourthPageY, paint);
                        fourthPageY += 5;
                    }

                    textWidth = thirdPageCanvas.getWidth() - 50;
                }
            } else {
                advanceSecondPage(document);
                secondPageStarted = true;
                secondPageFull = true;

                if (layoutTheme != 4 && layoutTheme != 5 && layoutTheme != 6) {
                    if (layoutTheme == 2 && !accentBarDrawn2) {
                        secondPageCanvas.drawRect(0.0F, 0.0F, 15.0F, secondPageCanvas.getHeight(), accentPaint);
                        accentBarDrawn2 = true;
                    }
                    paint.setColor(headingColor);
                    paint.setTextAlign(Paint.Align.LEFT);
                    secondPageCanvas.drawText("Publication", leftMargin, thirdPageY, paint);
                    thirdPageY = (int) (headingTextSize / 2.0F + thirdPageY);
                    secondPageCanvas.drawLine(leftMargin, thirdPageY,
                            pageWidth - 15, thirdPageY, paint);
                } else {
                    Paint bgPaint = common.app.drawing.util.EditTextHelper.paintWithColor(headingColor);
                    secondPageCanvas.drawRect(12.0F, thirdPageY - headingTextSize,
                            secondPageCanvas.getWidth() - 15,
                            thirdPageY + headingTextSize, bgPaint);
                    paint.setColor(highlightTextColor);
                    thirdPageY = (int) (headingTextSize / 2.0F + thirdPageY);
                    paint.setTextAlign(Paint.Align.CENTER);
                    secondPageCanvas.drawText("Publication", secondPageCanvas.getWidth() / 2,
                            thirdPageY, paint);
                    thirdPageY += 5;
                }

                textWidth = secondPageCanvas.getWidth() - 50;
            }
        } else {
            advanceFirstPage(document, page);
            firstColumnBreak = true;
            firstPageFull = true;

            if (layoutTheme != 4 && layoutTheme != 5 && layoutTheme != 6) {
                if (layoutTheme == 2 && !accentBarDrawn1) {
                    firstPageCanvas.drawRect(0.0F, 0.0F, 15.0F, firstPageCanvas.getHeight(), accentPaint);
                    accentBarDrawn1 = true;
                }
                paint.setColor(headingColor);
                paint.setTextAlign(Paint.Align.LEFT);
                firstPageCanvas.drawText("Publication", leftMargin, secondPageY, paint);
                secondPageY = (int) (headingTextSize / 2.0F + secondPageY);
                firstPageCanvas.drawLine(leftMargin, secondPageY,
                        pageWidth - 15, secondPageY, paint);
            } else {
                Paint bgPaint = common.app.drawing.util.EditTextHelper.paintWithColor(headingColor);
                firstPageCanvas.drawRect(12.0F, secondPageY - headingTextSize,
                        firstPageCanvas.getWidth() - 15,
                        secondPageY + headingTextSize, bgPaint);
                paint.setColor(highlightTextColor);
                secondPageY = (int) (headingTextSize / 2.0F + secondPageY);
                paint.setTextAlign(Paint.Align.CENTER);
                firstPageCanvas.drawText("Publication", firstPageCanvas.getWidth() / 2,
                        secondPageY, paint);
                secondPageY += 5;
            }

            textWidth = firstPageCanvas.getWidth() - 50;
        }

        // publicationDetailVal is read at the same index, so it must be non-null and at least as
        // long as publicationVal.
        for (int i = 0; i < publicationVal.size(); i++) {
            // An entry of "-" means the title is left out; its detail is still checked separately.
            if (!publicationVal.get(i).equals("-")) {
                Paint titlePaint = new Paint();

                common.app.drawing.util.EditTextHelper.applyTextStyle(titlePaint, Paint.Align.LEFT, fontStyle, this);
                titlePaint.setTextSize(subHeadingTextSize);

                // firstPageY is advanced before the fit test, so the test checks the title's own
                // baseline. With the defaults the step is 14 / 2 + 14 = 21.
                firstPageY = (int) (subHeadingTextSize / 2.0F + lineSpacing + firstPageY);
                if (firstPageY <= pageBottomLimit && !firstPageFull || secondPageY > pageBottomLimit) {
                    if (secondPageY <= pageBottomLimit && !secondPageFull || thirdPageY > pageBottomLimit) {
                        if (thirdPageY <= pageBottomLimit && !thirdPageFull) {
                            canvas.drawText(publicationVal.get(i), leftMargin, firstPageY, titlePaint);
                        } else {
                            startThirdColumnPage(document);

                            if (layoutTheme == 2 && !accentBarDrawn3) {
                                thirdPageCanvas.drawRect(0.0F, 0.0F, 15.0F, thirdPageCanvas.getHeight(), accentPaint);
                                accentBarDrawn3 = true;
                            }

                            thirdPageStarted = true;
                            thirdPageFull = true;
                            // The overflow cursors take the same 21px step as firstPageY before
                            // the title is drawn.
                            fourthPageY = (int) (subHeadingTextSize / 2.0F + lineSpacing + fourthPageY);
                            thirdPageCanvas.drawText(publicationVal.get(i), leftMargin, fourthPageY, titlePaint);
                        }
                    } else {
                        advanceSecondPage(document);

                        if (layoutTheme == 2 && !accentBarDrawn2) {
                            secondPageCanvas.drawRect(0.0F, 0.0F, 15.0F, secondPageCanvas.getHeight(), accentPaint);
                            accentBarDrawn2 = true;
                        }

                        secondPageStarted = true;
                        secondPageFull = true;
                        thirdPageY = (int) (subHeadingTextSize / 2.0F + lineSpacing + thirdPageY);
                        secondPageCanvas.drawText(publicationVal.get(i), leftMargin, thirdPageY, titlePaint);
                    }
                } else {
                    advanceFirstPage(document, page);

                    if (layoutTheme == 2 && !accentBarDrawn1) {
                        firstPageCanvas.drawRect(0.0F, 0.0F, 15.0F, firstPageCanvas.getHeight(), accentPaint);
                        accentBarDrawn1 = true;
                    }

                    firstColumnBreak = true;
                    secondPageY = (int) (subHeadingTextSize / 2.0F + lineSpacing + secondPageY);
                    firstPageCanvas.drawText(publicationVal.get(i), leftMargin, secondPageY, titlePaint);
                }
            }

            if (!publicationDetailVal.get(i).equals("-")) {
                TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                // Size is truncated to int, so 12f stays 12.
                textPaint.setTextSize((int) detailTextSize);
                textPaint.setColor(bodyColor);
                textPaint.setTypeface(selectTypeface());

                StaticLayout staticLayout = new StaticLayout(publicationDetailVal.get(i), textPaint, textWidth,
                        Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);

                // firstPageY moves 6px (12 / 2) before the projected bottoms are taken, so
                // firstBottom starts from the detail's own top.
                firstPageY = (int) (detailTextSize / 2.0F + firstPageY);

                // The projected bottom is worked out for every cursor up front, so the whole
                // wrapped block is sent to one canvas and never split across two.
                int firstBottom = common.app.drawing.util.EditTextHelper.layoutBottom(staticLayout, firstPageY, 3);
                int secondBottom = common.app.drawing.util.EditTextHelper.layoutBottom(staticLayout, secondPageY, 3);
                int thirdBottom = common.app.drawing.util.EditTextHelper.layoutBottom(staticLayout, thirdPageY, 3);

                if (firstBottom <= pageBottomLimit && !firstPageFull || secondBottom > pageBottomLimit) {
                    if (secondBottom <= pageBottomLimit && !secondPageFull || thirdBottom > pageBottomLimit) {
                        if (thirdBottom <= pageBottomLimit && !thirdPageFull) {
                            canvas.save();
                            common.app.drawing.util.EditTextHelper.drawLayoutAt(canvas, leftMargin, firstPageY, staticLayout, canvas);
                            firstPageY += staticLayout.getHeight();
                        } else {
                            startThirdColumnPage(document);

                            if (layoutTheme == 2 && !accentBarDrawn3) {
                                thirdPageCanvas.drawRect(0.0F, 0.0F, 15.0F, thirdPageCanvas.getHeight(), accentPaint);
                                accentBarDrawn3 = true;
                            }

                            thirdPageStarted = true;
                            thirdPageFull = true;
                            // lineSpacing / 2 is integer division, giving a 7px gap above the
                            // detail with the default spacing of 14.
                            fourthPageY += lineSpacing / 2;

                            thirdPageCanvas.save();
                            // StaticLayout draws at the canvas origin, so the canvas is translated
                            // to the left margin and cursor. restore() drops the translation
                            // before anything else is drawn.
                            thirdPageCanvas.translate(leftMargin, fourthPageY);
                            staticLayout.draw(thirdPageCanvas);
                            thirdPageCanvas.restore();

                            // The cursor moves by the full layout height so the next title starts
                            // below the last wrapped line.
                            fourthPageY += staticLayout.getHeight();
                        }
                    } else {
                        advanceSecondPage(document);

                        if (layoutTheme == 2 && !accentBarDrawn2) {
                            secondPageCanvas.drawRect(0.0F, 0.0F, 15.0F, secondPageCanvas.getHeight(), accentPaint);
                            accentBarDrawn2 = true;
                        }

                        secondPageStarted = true;
                        secondPageFull = true;
                        thirdPageY += lineSpacing / 2;

                        secondPageCanvas.save();
                        secondPageCanvas.translate(leftMargin, thirdPageY);
                        staticLayout.draw(secondPageCanvas);
                        secondPageCanvas.restore();

                        thirdPageY += staticLayout.getHeight();
                    }
                } else {
                    advanceFirstPage(document, page);

                    if (layoutTheme == 2 && !accentBarDrawn1) {
                        firstPageCanvas.drawRect(0.0F, 0.0F, 15.0F, firstPageCanvas.getHeight(), accentPaint);
                        accentBarDrawn1 = true;
                    }

                    firstColumnBreak = true;
                    firstPageFull = true;
                    secondPageY += lineSpacing / 2;

                    firstPageCanvas.save();
                    firstPageCanvas.translate(leftMargin, secondPageY);
                    staticLayout.draw(firstPageCanvas);
                    firstPageCanvas.restore();

                    secondPageY += staticLayout.getHeight();
                }
            }
        }

        // Runs only after every entry has been placed, including when all entries were "-";
        // advanceHeadingLine comes before advanceColumn.
        advanceHeadingLine();
        advanceColumn(document);
    }
}
