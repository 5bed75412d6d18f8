package obrolin.com.cvbuilder;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.imageview.ShapeableImageView;
import java.util.ArrayList;

/**
 * All layout, colour and text-size state lives in public mutable fields, so the static helpers
 * that receive the activity can read and change it directly.
 */
public class CVPageActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    // ═══════════════════════════════════════════════════════════════════════════
    // UI components
    // ═══════════════════════════════════════════════════════════════════════════
    public Button     exportButton, saveButton, shareButton, shareButton2;
    public TextView   headerView, subtitleText, bodyText;
    public TextView   personalDetailsLabel, accountInfoLabel, emptyStateText;
    public ImageView  photoView, badgeView, fieldIconView, dividerView, emblemView, cornerIconView;
    public ImageView  githubIconView, firstIcon, headerImage, headerLogo, footerImage;
    public ImageView  bottomIconView, bottomIconView2;
    public ShapeableImageView profileImage;
    public LinearLayout contentLayout;
    public Bitmap photoBitmap;

    public SeekBar lineSpacingSeekBar, marginSeekBar, spacingSeekBar, sizeSeekBar, paddingSeekBar;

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
    public String textNameVal, imagePathValueForCV, designationVal, mailVal, phoneVal, dateOfBirthVal, nationalityVal, webSiteVal, linkedInVal;
    public String facebookVal, twitterVal, githubVal, marriedStatusVal, materialStatusVal, addressVal, objectivesVal;

    public ArrayList<String> achievementVal , projectTitleVal, projectDateVal, projectDescriptionVal;
    public ArrayList<String> languageVal, interestVal, certificationVal, skillsVal, activitiesVal;

    public ArrayList<String> experienceCompanyNameVal, experienceDetailVal , publicationUrl;
    public ArrayList<String>  publicationDetailVal, publicationVal, experienceYearVal, experienceRoleOrTitleVal;

    public ArrayList<String> educationYearVal, educationDegreeVal, educationSchoolNameVal, educationScoreVal , seekBarSkill;

    public int id;

    // ═══════════════════════════════════════════════════════════════════════════
    // Drawing state flags
    // ═══════════════════════════════════════════════════════════════════════════
    public boolean secondPageStarted, thirdPageStarted, drawingOnNewPage;
    public boolean firstPageFull, secondPageFull, thirdPageFull;
    public boolean firstColumnBreak, isExportingPdf, isLoaded;
    /**
     * These are written out as false, which matches Java's default for boolean fields. Each bar
     * has its own flag.
     */
    public boolean accentBarDrawn1 = false;
    public boolean accentBarDrawn2 = false;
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
    public int accentColor, headingColor, textColor, dividerColor, highlightTextColor;
    public int bandColor, backgroundColor, sidebarColor, subHeadingColor;

    // Vertical positions
    public int nameY, designationY, contactY, addressY, objectivesY, experienceY, educationY;
    public int projectsY, skillsY, languagesY, interestsY, certificationsY, activitiesY, achievementsY;
    public int publicationsY, personalDetailsY, accountInfoY, photoY, sidebarY, footerY, headerY;
    public int cursorY, secondPageY, thirdPageY, fourthPageY, lastLineY;

    // Horizontal positions and widths
    public int nameX, designationX, contactX, addressX, objectivesX, experienceX, educationX;
    public int projectsX, skillsX, languagesX, interestsX, certificationsX, activitiesX, achievementsX;
    public int publicationsX, personalDetailsX, accountInfoX, photoX, sidebarX, footerX, headerX;
    public int cursorX, leftMargin, rightMargin, contentWidth, columnWidth;

    // Counters
    public int sectionIndex, rowIndex, itemIndex, lineCount;
    public int experienceCount, educationCount, projectCount, skillCount;
    public int lineSpacing;

    // Column geometry
    public int firstColumnY, secondColumnY, firstColumnX, secondColumnX, sidebarWidth, sidebarHeight;

    // ═══════════════════════════════════════════════════════════════════════════
    // Page dimensions
    // ═══════════════════════════════════════════════════════════════════════════
    public int pageWidth = 650;
    public int pageWidth2 = 700;
    public int pageHeight = 900;
    public int pageHeight2 = 1000;
    public int centerX = 355;

    // ═══════════════════════════════════════════════════════════════════════════
    // Font sizes
    // ═══════════════════════════════════════════════════════════════════════════
    public float headingTextSize    = 15.0F;
    public float subHeadingTextSize = 14.0F;
    public float bodyTextSize       = 12.0F;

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
    public int pageBottomLimit  = 850;
    public int pageBottomLimit2 = 940;
    public int pageNumber       = 1;
    public int columnOffset     = 0;
    public int columnGap        = 20;
    public int lineHeight       = 14;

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
        activity.contentLayout.setVisibility(View.GONE);
        activity.emptyStateText.setVisibility(View.VISIBLE);
        activity.headerView.setVisibility(View.INVISIBLE);
        activity.subtitleText.setVisibility(View.INVISIBLE);
        activity.bodyText.setVisibility(View.INVISIBLE);
        activity.accountInfoLabel.setVisibility(View.INVISIBLE);
        activity.personalDetailsLabel.setVisibility(View.INVISIBLE);
    }
}
