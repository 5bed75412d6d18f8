package obrolin.com.cvbuilder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.imageview.ShapeableImageView;
import java.util.ArrayList;

import app.support.image.loading.ImageRequestHelper;

/**
 * Editor screen for choosing one of thirteen CV templates and tuning its heading, sub-heading and
 * detail sizes, its gaps and its colours. selectedItem (1–13) names the active template. Every
 * slider and colour button dispatches on it, so each template keeps its own settings.
 */
public class CVPageActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    public TextView headerView;
    public TextView bodyText;
    public TextView detailText;
    public ImageView dividerView;
    public ImageView bottomIconView;
    public ImageView photoView;
    public ImageView badgeView;
    public ImageView cornerIconView;
    public ImageView firstIcon;
    public ImageView bottomIconView2;
    public ImageView emblemView;
    public ImageView footerImage;
    public ImageView fieldIconView;
    public ImageView githubIconView;
    public ArrayList<String> achievementVal;
    public String addressVal;
    public ArrayList<String> activitiesVal;
    public ArrayList<String> certificationVal;
    public String dateOfBirthVal;
    public String designationVal;

    public String facebookVal;
    public String githubVal;
    public ArrayList<String> interestVal;
    public ArrayList<String> languageVal;
    public String linkedInVal;
    public String mailVal;
    public String marriedStatusVal;
    public String materialStatusVal;
    public String nationalityVal;
    public String objectivesVal;
    public String phoneVal;
    public ArrayList<String> seekBarSkill;
    public ArrayList<String> skillsVal;
    public String twitterVal;
    public String webSiteVal;
    public ImageView headerImageF;


    public boolean isLoaded;
    public Button saveButton;
    public ImageView headerImageG;
    public Button shareButton;
    public Button shareButton2;
    public Button exportButton;
    public TextView deactiveView2;
    public LinearLayout contentLayout;
    public TextView headingLabelY;
    public TextView headingLabelX;
    public String textNameVal;
    public SeekBar lineSpacingSeekBar;
    public SeekBar marginSeekBar;
    public SeekBar sizeSeekBar;
    public SeekBar spacingSeekBar;
    public SeekBar paddingSeekBar;
    public ShapeableImageView profileImage;
    public int id;
    /**
     * Heading size per template, in template order 1–12, with textSizeExtra for template 13. The
     * heading slider writes one of these as 12f + progress / 2f. A template tap copies its value
     * into headingTextSize.
     */
    public float textSizeLarge = 16f, textSizeHeading = 16f, textSizeTitle = 16f;
    public float textSizeSubtitle = 16f, textSizeBody = 16f, textSizeCaption = 16f;
    public float textSizeNote = 16f, textSizeLabel = 16f, textSizeHint = 16f;
    public float textSizeDetail = 16f, textSizeFooter = 16f, textSizeHeader = 16f;
    public float textSizeExtra = 16f;
    /**
     * Sub-heading size per template. bodySizeA–G serve templates 1–7, headingSizeA–E serve
     * templates 8–12 despite the prefix, and captionSizeA serves template 13. Templates 8–12 start
     * at 15f and the rest at 14f.
     */
    public float bodySizeA = 14f, bodySizeB = 14f, bodySizeC = 14f, bodySizeD = 14f;
    public float bodySizeE = 14f, bodySizeF = 14f, bodySizeG = 14f;
    public float headingSizeA = 15f, headingSizeB = 15f, headingSizeC = 15f;
    public float headingSizeD = 15f, headingSizeE = 15f;
    public float captionSizeA = 14f;
    /**
     * Detail size per template: noteSizeA–C for templates 1–3 and textSizeA–E for 4–8. Templates
     * 9–11 use captionTextSize, textSizeG and textSizeH. Template 12 uses detailTextSize and
     * template 13 uses textSizeJ.
     */
    public float noteSizeA = 12f, noteSizeB = 12f, noteSizeC = 12f;
    public float textSizeA = 12f, textSizeB = 12f, textSizeC = 12f;
    public float textSizeD = 12f, textSizeE = 12f;
    public float captionTextSize = 13f, textSizeG = 13f, textSizeH = 13f;
    /**
     * These hold colour ints read from resources in onCreate, not sizes or gaps.
     */
    public int textColor, bandColor, gapN, gapQ, gapP, gapR, dividerColor, highlightTextColor;
    public int accentColor;
    /**
     * Heading colour per template, whatever the names say: 1 headingColor1, 2 currentSectionIndex,
     * 3 headingColor3, 4 bottomMargin, 5 columnOffset, 6 columnGap, 7 contentWidth, 8
     * bottomMargin2, 9 gapA, 10 bulletWidth, 11 bulletIndent, 12 columnGap2, 13 currentPage4.
     * Templates 6 and 7 do not follow declaration order.
     */
    public int headingColor1, currentSectionIndex, headingColor3, bottomMargin;
    public int columnOffset, contentWidth, columnGap, bottomMargin2;
    public int gapA, bulletWidth, bulletIndent, columnGap2;
    public int currentPage4;
    /**
     * gapF–gapL are passed to the heading colour picker only when selectedItem is 14–20.
     */
    public int gapF, gapG, gapH;
    public int gapI, gapJ, gapK;
    public int gapL;
    /**
     * Sub-heading colour per template: gapU–gapZ for 1–6, offsetA–C for 7–9, offsetL–N for 10–12
     * and offsetD for 13. offsetE–K reach the sub-heading picker only when selectedItem is 14–20.
     */
    public int gapU, gapV, gapW, gapX, gapY, gapZ;
    public int offsetA, offsetB, offsetC, offsetD, offsetE, offsetF;
    public int offsetG, offsetH, offsetI, offsetJ, offsetK, offsetL, offsetM, offsetN;
    /**
     * detailColorN is the detail colour of template N, for N from 1 to 13.
     */
    public int detailColor1, detailColor2, detailColor3;
    public int detailColor4, detailColor5, detailColor6;
    public int detailColor7, detailColor8, detailColor9;
    public int detailColor10, detailColor11, detailColor12;
    public int detailColor13;
    /**
     * sizeB–sizeH, pageNumber included, are passed to the detail colour picker only when
     * selectedItem is 14–20.
     */
    public int sizeB, sizeC, sizeD;
    public int sizeE, pageNumber, sizeG, sizeH;
    /**
     * Sizes of the active template. A slider updates one of these together with the template's own
     * field. A template tap overwrites all three from that template's fields.
     */
    public float headingTextSize = 15f;
    public float bodyTextSize = 14f, bodyTextSize2 = 12f;
    public String imagePathValueForCV;
    public ArrayList<String> experienceYearVal, publicationVal, publicationDetailVal, educationDegreeVal;
    public ArrayList<String> projectTitleVal, projectDateVal, projectDescriptionVal, experienceCompanyNameVal;
    public ArrayList<String> experienceDetailVal, experienceRoleOrTitleVal, educationSchoolNameVal, educationScoreVal, educationYearVal;
    /**
     * The spinner adapter is built from this array, so a selected position indexes it. Reordering
     * or inserting names shifts which font each position means.
     */
    public String[] fontNames = {"Default", "play", "cantarell", "alef", "cabin", "basic", "Helvetica", "monospace", "sans light", "cario light", "arial", "Roboto", "acem", "padauk", "lora"};
    /**
     * Cleared, together with isLoaded, when template 9, 10, 11 or 12 is tapped.
     */
    public boolean drawingOnNewPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_v_page);
        deactiveView2 = (TextView) findViewById(R.id.avalibility_text);
        contentLayout = (LinearLayout) findViewById(R.id.layout_font_size);
        headingLabelY = (TextView) findViewById(R.id.text_sub_margin_gap);
        headingLabelX = (TextView) findViewById(R.id.text_heading_gap);
        // The field names don't match the roles. lineSpacingSeekBar is the heading-size slider,
        // marginSeekBar the sub-heading size and sizeSeekBar the detail size. spacingSeekBar is
        // the heading gap and paddingSeekBar the sub-heading gap.
        lineSpacingSeekBar = (SeekBar) findViewById(R.id.heading_seekbar);
        marginSeekBar = (SeekBar) findViewById(R.id.sub_heading_seekbar);
        sizeSeekBar = (SeekBar) findViewById(R.id.detail_seekbar);
        spacingSeekBar = (SeekBar) findViewById(R.id.seekbar_heading_rift);
        paddingSeekBar = (SeekBar) findViewById(R.id.seekbar_subheading_rift);


        // Heading gap. It is shared by all templates and does not dispatch on selectedItem.
        spacingSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The gap starts at 15, so progress 5 gives 20, shown as "20.0". The ".0" makes
                // the integer label read like the float size labels.
                defaultPadding = progress + 15;
                headingLabelX.setText(String.valueOf(defaultPadding) + ".0");

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        paddingSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The sub-heading gap starts at 10, so progress 4 gives 14 and the label "14.0".
                lineSpacing = progress + 10;
                headingLabelY.setText(String.valueOf(lineSpacing) + ".0");

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Heading size. Writes the selected template's field and the active headingTextSize, and
        // echoes the value in headerView.
        lineSpacingSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                switch (selectedItem) {
                    case 1:
                        // The 2f keeps the division in float, so odd progress gives half steps.
                        // Progress 7 gives 12 + 3.5 = 15.5, shown by Float.toString as "15.5".
                        // Progress 0 gives the minimum of 12.0.
                        textSizeLarge = 12f + progress / 2f;
                        headerView.setText(Float.toString(textSizeLarge));
                        headingTextSize = textSizeLarge;
                        break;
                    case 2:
                        textSizeHeading = 12f + progress / 2f;
                        headerView.setText(Float.toString(textSizeHeading));
                        headingTextSize = textSizeHeading;
                        break;
                    case 3:
                        textSizeTitle = 12f + progress / 2f;
                        headerView.setText(Float.toString(textSizeTitle));
                        headingTextSize = textSizeTitle;
                        break;
                    case 4:
                        textSizeSubtitle = 12f + progress / 2f;
                        headerView.setText(Float.toString(textSizeSubtitle));
                        headingTextSize = textSizeSubtitle;
                        break;
                    case 5:
                        textSizeBody = 12f + progress / 2f;
                        headerView.setText(Float.toString(textSizeBody));
                        headingTextSize = textSizeBody;
                        break;
                    case 6:
                        textSizeCaption = 12f + progress / 2f;
                        headerView.setText(Float.toString(textSizeCaption));
                        headingTextSize = textSizeCaption;
                        break;
                    case 7:
                        textSizeNote = 12f + progress / 2f;
                        headerView.setText(Float.toString(textSizeNote));
                        headingTextSize = textSizeNote;
                        break;
                    case 8:
                        textSizeLabel = 12f + progress / 2f;
                        headerView.setText(Float.toString(textSizeLabel));
                        headingTextSize = textSizeLabel;
                        break;
                    case 9:
                        textSizeHint = 12f + progress / 2f;
                        headerView.setText(Float.toString(textSizeHint));
                        headingTextSize = textSizeHint;
                        break;
                    case 10:
                        textSizeDetail = 12f + progress / 2f;
                        headerView.setText(Float.toString(textSizeDetail));
                        headingTextSize = textSizeDetail;
                        break;
                    case 11:
                        textSizeFooter = 12f + progress / 2f;
                        headerView.setText(Float.toString(textSizeFooter));
                        headingTextSize = textSizeFooter;
                        break;
                    case 12:
                        textSizeHeader = 12f + progress / 2f;
                        headerView.setText(Float.toString(textSizeHeader));
                        headingTextSize = textSizeHeader;
                        break;
                    // Any other selectedItem is treated as the first template.
                    default:
                        textSizeLarge = 12f + progress / 2f;
                        headerView.setText(Float.toString(textSizeLarge));
                        headingTextSize = textSizeLarge;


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
        marginSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                switch (selectedItem) {
                    case 1:
                        // Progress 8 gives 10 + 4 = 14.0, the starting size of templates 1–7.
                        bodySizeA = 10f + progress / 2f;
                        bodyText.setText(Float.toString(bodySizeA));
                        bodyTextSize = bodySizeA;
                        break;
                    case 2:
                        bodySizeB = 10f + progress / 2f;
                        bodyText.setText(Float.toString(bodySizeB));
                        bodyTextSize = bodySizeB;
                        break;
                    case 3:
                        bodySizeC = 10f + progress / 2f;
                        bodyText.setText(Float.toString(bodySizeC));
                        bodyTextSize = bodySizeC;
                        break;
                    case 4:
                        bodySizeD = 10f + progress / 2f;
                        bodyText.setText(Float.toString(bodySizeD));
                        bodyTextSize = bodySizeD;
                        break;
                    case 5:
                        bodySizeE = 10f + progress / 2f;
                        bodyText.setText(Float.toString(bodySizeE));
                        bodyTextSize = bodySizeE;
                        break;
                    case 6:
                        bodySizeF = 10f + progress / 2f;
                        bodyText.setText(Float.toString(bodySizeF));
                        bodyTextSize = bodySizeF;
                        break;
                    case 7:
                        bodySizeG = 10f + progress / 2f;
                        bodyText.setText(Float.toString(bodySizeG));
                        bodyTextSize = bodySizeG;
                        break;
                    // Templates 8–12 keep their sub-heading size in headingSizeA–E.
                    case 8:
                        headingSizeA = 10f + progress / 2f;
                        bodyText.setText(Float.toString(headingSizeA));
                        bodyTextSize = headingSizeA;
                        break;
                    case 9:
                        headingSizeB = 10f + progress / 2f;
                        bodyText.setText(Float.toString(headingSizeB));
                        bodyTextSize = headingSizeB;
                        break;
                    case 10:
                        headingSizeC = 10f + progress / 2f;
                        bodyText.setText(Float.toString(headingSizeC));
                        bodyTextSize = headingSizeC;
                        break;
                    case 11:
                        headingSizeD = 10f + progress / 2f;
                        bodyText.setText(Float.toString(headingSizeD));
                        bodyTextSize = headingSizeD;
                        break;
                    case 12:
                        headingSizeE = 10f + progress / 2f;
                        bodyText.setText(Float.toString(headingSizeE));
                        bodyTextSize = headingSizeE;
                        break;
                    default:
                        bodySizeA = 10f + progress / 2f;
                        bodyText.setText(Float.toString(bodySizeA));
                        bodyTextSize = bodySizeA;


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
        sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                switch (selectedItem) {
                    case 1:
                        // Progress 8 gives 8 + 4 = 12.0, and progress 9 gives 12.5.
                        noteSizeA = 8f + progress / 2f;
                        detailText.setText(Float.toString(noteSizeA));
                        bodyTextSize2 = noteSizeA;
                        break;
                    case 2:
                        noteSizeB = 8f + progress / 2f;
                        detailText.setText(Float.toString(noteSizeB));
                        bodyTextSize2 = noteSizeB;
                        break;
                    case 3:
                        noteSizeC = 8f + progress / 2f;
                        detailText.setText(Float.toString(noteSizeC));
                        bodyTextSize2 = noteSizeC;
                        break;
                    case 4:
                        textSizeA = 8f + progress / 2f;
                        detailText.setText(Float.toString(textSizeA));
                        bodyTextSize2 = textSizeA;
                        break;
                    case 5:
                        textSizeB = 8f + progress / 2f;
                        detailText.setText(Float.toString(textSizeB));
                        bodyTextSize2 = textSizeB;
                        break;
                    case 6:
                        textSizeC = 8f + progress / 2f;
                        detailText.setText(Float.toString(textSizeC));
                        bodyTextSize2 = textSizeC;
                        break;
                    case 7:
                        textSizeD = 8f + progress / 2f;
                        detailText.setText(Float.toString(textSizeD));
                        bodyTextSize2 = textSizeD;
                        break;
                    case 8:
                        textSizeE = 8f + progress / 2f;
                        detailText.setText(Float.toString(textSizeE));
                        bodyTextSize2 = textSizeE;
                        break;
                    case 9:
                        captionTextSize = 8f + progress / 2f;
                        detailText.setText(Float.toString(captionTextSize));
                        bodyTextSize2 = captionTextSize;
                        break;
                    case 10:
                        textSizeG = 8f + progress / 2f;
                        detailText.setText(Float.toString(textSizeG));
                        bodyTextSize2 = textSizeG;
                        break;
                    case 11:
                        textSizeH = 8f + progress / 2f;
                        detailText.setText(Float.toString(textSizeH));
                        bodyTextSize2 = textSizeH;
                        break;
                    case 12:
                        detailTextSize = 8f + progress / 2f;
                        detailText.setText(Float.toString(detailTextSize));
                        bodyTextSize2 = detailTextSize;
                        break;
                    default:
                        noteSizeA = 8f + progress / 2f;
                        detailText.setText(Float.toString(noteSizeA));
                        bodyTextSize2 = noteSizeA;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The ids show the real roles. saveButton is the heading colour button, shareButton2 the
        // sub-heading colour button and exportButton the detail colour button.
        shareButton2 = (Button) findViewById(R.id.colour_sub_heading);
        saveButton = (Button) findViewById(R.id.colour_heading);
        exportButton = (Button) findViewById(R.id.colour_detail);
        headerView = (TextView) findViewById(R.id.text_heading_font);
        bodyText = (TextView) findViewById(R.id.text_sub_heading_font);
        detailText = (TextView) findViewById(R.id.text_detail_font);
        Spinner spinner = (Spinner) findViewById(R.id.spinner);
        spinner.setOnItemSelectedListener(this);
        // Spinner position i shows fontNames[i].
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, fontNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // Opens the heading picker with the active template's current heading colour and its
        // index. In each case the colour and the index belong to the same template, following the
        // table at the top of the class. Keep them paired when editing a case.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (selectedItem) {
                    case 1:
                        openColorPickerHeading(headingColor1, 1);
                        break;
                    case 2:
                        openColorPickerHeading(currentSectionIndex, 2);
                        break;
                    case 3:
                        openColorPickerHeading(headingColor3, 3);
                        break;
                    case 4:
                        openColorPickerHeading(bottomMargin, 4);
                        break;
                    case 5:
                        openColorPickerHeading(columnOffset, 5);
                        break;
                    case 6:
                        openColorPickerHeading(columnGap, 6);
                        break;
                    case 7:
                        openColorPickerHeading(contentWidth, 7);
                        break;
                    case 8:
                        openColorPickerHeading(bottomMargin2, 8);
                        break;
                    case 9:
                        openColorPickerHeading(gapA, 9);
                        break;
                    case 10:
                        openColorPickerHeading(bulletWidth, 10);
                        break;
                    case 11:
                        openColorPickerHeading(bulletIndent, 11);
                        break;
                    case 12:
                        openColorPickerHeading(columnGap2, 12);
                        break;
                    case 13:
                        openColorPickerHeading(currentPage4, 13);
                        break;
                    // Template taps in this method set selectedItem to 1–13 only, so they never
                    // reach cases 14–20.
                    case 14:
                        openColorPickerHeading(gapF, 14);
                        break;
                    case 15:
                        openColorPickerHeading(gapG, 15);
                        break;
                    case 16:
                        openColorPickerHeading(gapH, 16);
                        break;
                    case 17:
                        openColorPickerHeading(gapI, 17);
                        break;
                    case 18:
                        openColorPickerHeading(gapJ, 18);
                        break;
                    case 19:
                        openColorPickerHeading(gapK, 19);
                        break;
                    case 20:
                        openColorPickerHeading(gapL, 20);
                        break;
                    default:
                        openColorPickerHeading(headingColor1, 1);


                }
            }
        });
        // Same scheme for sub-heading colours. The fields follow the per-template table, so case
        // 10 uses offsetL and case 13 uses offsetD.
        shareButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (selectedItem) {
                    case 1:
                        openColorPickerSubHeading(gapU, 1);
                        break;
                    case 2:
                        openColorPickerSubHeading(gapV, 2);
                        break;
                    case 3:
                        openColorPickerSubHeading(gapW, 3);
                        break;
                    case 4:
                        openColorPickerSubHeading(gapX, 4);
                        break;
                    case 5:
                        openColorPickerSubHeading(gapY, 5);
                        break;
                    case 6:
                        openColorPickerSubHeading(gapZ, 6);
                        break;
                    case 7:
                        openColorPickerSubHeading(offsetA, 7);
                        break;
                    case 8:
                        openColorPickerSubHeading(offsetB, 8);
                        break;
                    case 9:
                        openColorPickerSubHeading(offsetC, 9);
                        break;
                    case 10:
                        openColorPickerSubHeading(offsetL, 10);
                        break;
                    case 11:
                        openColorPickerSubHeading(offsetM, 11);
                        break;
                    case 12:
                        openColorPickerSubHeading(offsetN, 12);
                        break;
                    case 13:
                        openColorPickerSubHeading(offsetD, 13);
                        break;
                    case 14:
                        openColorPickerSubHeading(offsetE, 14);
                        break;
                    case 15:
                        openColorPickerSubHeading(offsetF, 15);
                        break;
                    case 16:
                        openColorPickerSubHeading(offsetG, 16);
                        break;
                    case 17:
                        openColorPickerSubHeading(offsetH, 17);
                        break;
                    case 18:
                        openColorPickerSubHeading(offsetI, 18);
                        break;
                    case 19:
                        openColorPickerSubHeading(offsetJ, 19);
                        break;
                    case 20:
                        openColorPickerSubHeading(offsetK, 20);
                        break;
                    default:
                        openColorPickerSubHeading(gapU, 1);


                }
            }
        });

        // Detail colours. detailColorN goes with index N.
        exportButton.setOnClickListener(new View.OnClickListener() {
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
                        openColorPickerDetail(sizeB, 14);
                        break;
                    case 15:
                        openColorPickerDetail(sizeC, 15);
                        break;
                    case 16:
                        openColorPickerDetail(sizeD, 16);
                        break;
                    case 17:
                        openColorPickerDetail(sizeE, 17);
                        break;
                    case 18:
                        openColorPickerDetail(pageNumber, 18);
                        break;
                    case 19:
                        openColorPickerDetail(sizeG, 19);
                        break;
                    case 20:
                        openColorPickerDetail(sizeH, 20);
                        break;
                    default:
                        openColorPickerDetail(detailColor1, 1);


                }
            }
        });

        // The argument order is heading colour, detail colour, sub-heading colour, then template
        // index. This is not the order of the three colour buttons.
        shareButton = (Button) findViewById(R.id.cv_check_all);
        shareButton.setOnClickListener(v -> {
            // Unlike the colour buttons, this switch stops at 13, and anything else renders
            // template 1.
            switch (selectedItem) {
                case 1:
                    renderPage(headingColor1, detailColor1, gapU, 1);
                    break;
                case 2:
                    renderPage(currentSectionIndex, detailColor2, gapV, 2);
                    break;
                case 3:
                    renderPage(headingColor3, detailColor3, gapW, 3);
                    break;
                case 4:
                    renderPage(bottomMargin, detailColor4, gapX, 4);
                    break;
                case 5:
                    renderPage(columnOffset, detailColor5, gapY, 5);
                    break;
                case 6:
                    renderPage(columnGap, detailColor6, gapZ, 6);
                    break;
                case 7:
                    renderPage(contentWidth, detailColor7, offsetA, 7);
                    break;
                case 8:
                    renderPage(bottomMargin2, detailColor8, offsetB, 8);
                    break;
                case 9:
                    renderPage(gapA, detailColor9, offsetC, 9);
                    break;
                case 10:
                    renderPage(bulletWidth, detailColor10, offsetL, 10);
                    break;
                case 11:
                    renderPage(bulletIndent, detailColor11, offsetM, 11);
                    break;
                case 12:
                    renderPage(columnGap2, detailColor12, offsetN, 12);
                    break;
                case 13:
                    renderPage(currentPage4, detailColor13, offsetD, 13);
                    break;
                default:
                    renderPage(headingColor1, detailColor1, gapU, 1);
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
        profileImage = (ShapeableImageView) findViewById(R.id.cv_image_set);

        //template image
        firstIcon = (ImageView) findViewById(R.id.cv_first);
        // The view field names don't follow the ids; for example, cv_fifth is badgeView and
        // cv_sixth is cornerIconView. The template number comes from the id and matches the
        // selectedItem each tap sets.
        footerImage = (ImageView) findViewById(R.id.cv_second);
        bottomIconView2 = (ImageView) findViewById(R.id.cv_third);
        photoView = (ImageView) findViewById(R.id.cv_fourth);
        badgeView = (ImageView) findViewById(R.id.cv_fifth);
        cornerIconView = (ImageView) findViewById(R.id.cv_sixth);
        dividerView = (ImageView) findViewById(R.id.cv_seventh);
        emblemView = (ImageView) findViewById(R.id.cv_eighth);
        fieldIconView = (ImageView) findViewById(R.id.cv_nineth);
        githubIconView = (ImageView) findViewById(R.id.cv_tenth);
        headerImageF = (ImageView) findViewById(R.id.cv_eleventh);
        headerImageG = (ImageView) findViewById(R.id.cv_twelfth);
        bottomIconView = (ImageView) findViewById(R.id.cv_thirteen);

        // Thumbnail for each template, with the failtoload drawable shown until the image arrives.
        // Each tap handler loads the same name into profileImage as a preview, so a rename must
        // change both places.
        ImageRequestHelper.loadNamed(this, "mycvfirst", Glide.with(this)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.failtoload).into(firstIcon);
        ImageRequestHelper.loadNamed(this, "mycvsecond", Glide.with(this)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.failtoload).into(footerImage);
        // Image names don't follow the view order. Template 5 uses "mycvsix", template 6
        // "mycvninth", template 9 "mycvtenth" and template 10 "mycvfifth".
        ImageRequestHelper.loadNamed(this, "mycvsix", Glide.with(this)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.failtoload).into(badgeView);
        ImageRequestHelper.loadNamed(this, "mycvthird", Glide.with(this)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.failtoload).into(bottomIconView2);
        ImageRequestHelper.loadNamed(this, "mycvfour", Glide.with(this)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.failtoload).into(photoView);
        ImageRequestHelper.loadNamed(this, "mycvninth", Glide.with(this)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.failtoload).into(cornerIconView);
        ImageRequestHelper.loadNamed(this, "mycvseventh", Glide.with(this)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.failtoload).into(dividerView);
        ImageRequestHelper.loadNamed(this, "mycveight", Glide.with(this)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.failtoload).into(emblemView);
        ImageRequestHelper.loadNamed(this, "mycvtenth", Glide.with(this)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.failtoload).into(fieldIconView);
        ImageRequestHelper.loadNamed(this, "mycvfifth", Glide.with(this)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.failtoload).into(githubIconView);
        ImageRequestHelper.loadNamed(this, "mycveleventh", Glide.with(this)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.failtoload).into(headerImageF);
        ImageRequestHelper.loadNamed(this, "twelfthcv", Glide.with(this)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.failtoload).into(headerImageG);
        ImageRequestHelper.loadNamed(this, "cvthirteen", Glide.with(this)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.failtoload).into(bottomIconView);

        //main context colour load
        accentColor = ContextCompat.getColor(getApplicationContext(), R.color.colorlink);
        textColor = ContextCompat.getColor(getApplicationContext(), R.color.colorWhite);
        bandColor = ContextCompat.getColor(getApplicationContext(), R.color.colorRectDark);
        gapN = ContextCompat.getColor(getApplicationContext(), R.color.colorRectLight);
        gapQ = ContextCompat.getColor(getApplicationContext(), R.color.colorRectDarkTwo);
        gapP = ContextCompat.getColor(getApplicationContext(), R.color.colorRectLightTwo);
        gapR = ContextCompat.getColor(getApplicationContext(), R.color.lightColor);
        dividerColor = ContextCompat.getColor(getApplicationContext(), R.color.darkColor);
        highlightTextColor = ContextCompat.getColor(getApplicationContext(), R.color.blackColor);


        //heading colour add
        headingColor1 = ContextCompat.getColor(getApplicationContext(), R.color.colorFirstCV);
        currentSectionIndex = ContextCompat.getColor(getApplicationContext(), R.color.colorSecondCV);
        headingColor3 = ContextCompat.getColor(getApplicationContext(), R.color.colorThirdCV);
        bottomMargin = ContextCompat.getColor(getApplicationContext(), R.color.colorFourthCV);
        columnOffset = ContextCompat.getColor(getApplicationContext(), R.color.colorFifthCV);
        // Seventh is loaded before sixth here. contentWidth is template 7's heading colour and
        // columnGap is template 6's, matching the picker and render cases.
        contentWidth = ContextCompat.getColor(getApplicationContext(), R.color.colorSeventhCV);
        columnGap = ContextCompat.getColor(getApplicationContext(), R.color.colorSixthCV);
        bottomMargin2 = ContextCompat.getColor(getApplicationContext(), R.color.colorEigthCV);
        gapA = ContextCompat.getColor(getApplicationContext(), R.color.colorNinethCV);
        bulletWidth = ContextCompat.getColor(getApplicationContext(), R.color.colorTenthCV);
        bulletIndent = ContextCompat.getColor(getApplicationContext(), R.color.colorEleventhCV);
        columnGap2 = ContextCompat.getColor(getApplicationContext(), R.color.colorTwelfthCV);
        currentPage4 = ContextCompat.getColor(getApplicationContext(), R.color.colorThirteen);

        //sub heading color add
        gapU = ContextCompat.getColor(getApplicationContext(), R.color.colorFirstCVSubHeading);
        gapV = ContextCompat.getColor(getApplicationContext(), R.color.colorSecondCVSubHeading);
        gapW = ContextCompat.getColor(getApplicationContext(), R.color.colorThirdCVSubHeading);
        gapX = ContextCompat.getColor(getApplicationContext(), R.color.colorFourthCVSubHeading);
        gapY = ContextCompat.getColor(getApplicationContext(), R.color.colorFifthCVSubHeading);
        // Same for sub-headings: offsetA holds the seventh colour and gapZ the sixth.
        offsetA = ContextCompat.getColor(getApplicationContext(), R.color.colorSeventhCVSubHeading);
        gapZ = ContextCompat.getColor(getApplicationContext(), R.color.colorSixthCVSubHeading);
        offsetB = ContextCompat.getColor(getApplicationContext(), R.color.colorEigthCVSubHeading);
        offsetC = ContextCompat.getColor(getApplicationContext(), R.color.colorNinethCVSubHeading);
        offsetL = ContextCompat.getColor(getApplicationContext(), R.color.colorTenthCVSubHeading);
        offsetM = ContextCompat.getColor(getApplicationContext(), R.color.colorEleventhCVSubHeading);
        offsetN = ContextCompat.getColor(getApplicationContext(), R.color.colorTwelfthCVSubHeading);
        // Template 13 starts with template 1's sub-heading colour, but the two remain separate
        // fields.
        offsetD = ContextCompat.getColor(getApplicationContext(), R.color.colorFirstCVSubHeading);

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
        firstIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prepareImageSelection(CVPageActivity.this);
                // Requests from the tap handlers use the application context, so Glide ties them
                // to the application rather than to this activity's lifecycle.
                ImageRequestHelper.loadNamed(CVPageActivity.this, "mycvfirst", Glide.with(getApplicationContext())).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(profileImage);
                showContent();
                saveButton.setBackgroundColor(headingColor1);
                shareButton2.setBackgroundColor(gapU);
                exportButton.setBackgroundColor(detailColor1);
                // updateSliderValues runs before selectedItem changes, so any slider callback it
                // triggers still dispatches on the previous template. The three assignments after
                // it reset the active sizes from this template's fields.
                updateSliderValues(textSizeLarge, bodySizeA, noteSizeA);
                headingTextSize = textSizeLarge;
                bodyTextSize2 = noteSizeA;
                bodyTextSize = bodySizeA;
                // Set last. The slider, colour and render switches read this on every event.
                selectedItem = 1;
            }
        });

        // Template 13 calls resetFlags instead of prepareImageSelection. It reads textSizeExtra,
        // captionSizeA and textSizeJ.
        bottomIconView.setOnClickListener(view -> {
            resetFlags();

            ImageRequestHelper.loadNamed(this, "cvthirteen", Glide.with(getApplicationContext())).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(profileImage);
            showContent();
            saveButton.setBackgroundColor(currentPage4);
            shareButton2.setBackgroundColor(offsetD);
            exportButton.setBackgroundColor(detailColor13);
            updateSliderValues(textSizeExtra, captionSizeA, textSizeJ);
            headingTextSize = textSizeExtra;
            bodyTextSize2 = textSizeJ;
            bodyTextSize = captionSizeA;
            selectedItem = 13;
        });

        //second
        footerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prepareImageSelection(CVPageActivity.this);
                ImageRequestHelper.loadNamed(CVPageActivity.this, "mycvsecond", Glide.with(getApplicationContext())).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(profileImage);
                showContent();
                saveButton.setBackgroundColor(currentSectionIndex);
                shareButton2.setBackgroundColor(gapV);
                exportButton.setBackgroundColor(detailColor2);
                updateSliderValues(textSizeHeading, bodySizeB, noteSizeB);
                headingTextSize = textSizeHeading;
                bodyTextSize2 = noteSizeB;
                bodyTextSize = bodySizeB;
                selectedItem = 2;
            }
        });

        //third
        bottomIconView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prepareImageSelection(CVPageActivity.this);
                // This is the only tap handler that sets a placeholder on the preview load.
                ImageRequestHelper.loadNamed(CVPageActivity.this, "mycvthird", Glide.with(getApplicationContext())).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.failtoload).into(profileImage);
                showContent();
                saveButton.setBackgroundColor(headingColor3);
                shareButton2.setBackgroundColor(gapW);
                exportButton.setBackgroundColor(detailColor3);
                updateSliderValues(textSizeTitle, bodySizeC, noteSizeC);
                headingTextSize = textSizeTitle;
                bodyTextSize2 = noteSizeC;
                bodyTextSize = bodySizeC;
                selectedItem = 3;
            }
        });

        //four
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prepareImageSelection(CVPageActivity.this);
                ImageRequestHelper.loadNamed(CVPageActivity.this, "mycvfour", Glide.with(getApplicationContext())).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(profileImage);
                showContent();
                saveButton.setBackgroundColor(bottomMargin);
                shareButton2.setBackgroundColor(gapX);
                exportButton.setBackgroundColor(detailColor4);
                // From template 4 on, the detail size comes from the textSizeA–E group instead of
                // noteSizeA–C.
                updateSliderValues(textSizeSubtitle, bodySizeD, textSizeA);
                headingTextSize = textSizeSubtitle;
                bodyTextSize2 = textSizeA;
                bodyTextSize = bodySizeD;
                selectedItem = 4;
            }
        });


        //five
        badgeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prepareImageSelection(CVPageActivity.this);
                ImageRequestHelper.loadNamed(CVPageActivity.this, "mycvsix", Glide.with(getApplicationContext())).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(profileImage);
                showContent();
                saveButton.setBackgroundColor(columnOffset);
                shareButton2.setBackgroundColor(gapY);
                exportButton.setBackgroundColor(detailColor5);
                updateSliderValues(textSizeBody, bodySizeE, textSizeB);
                headingTextSize = textSizeBody;
                bodyTextSize2 = textSizeB;
                bodyTextSize = bodySizeE;
                selectedItem = 5;
            }
        });

        //sixth
        cornerIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prepareImageSelection(CVPageActivity.this);
                ImageRequestHelper.loadNamed(CVPageActivity.this, "mycvninth", Glide.with(getApplicationContext())).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(profileImage);
                showContent();
                saveButton.setBackgroundColor(columnGap);
                shareButton2.setBackgroundColor(gapZ);
                exportButton.setBackgroundColor(detailColor6);
                updateSliderValues(textSizeCaption, bodySizeF, textSizeC);
                headingTextSize = textSizeCaption;
                bodyTextSize2 = textSizeC;
                bodyTextSize = bodySizeF;
                selectedItem = 6;
            }
        });

        //seven
        dividerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prepareImageSelection(CVPageActivity.this);
                ImageRequestHelper.loadNamed(CVPageActivity.this, "mycvseventh", Glide.with(getApplicationContext())).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(profileImage);
                showContent();
                saveButton.setBackgroundColor(contentWidth);
                shareButton2.setBackgroundColor(offsetA);
                exportButton.setBackgroundColor(detailColor7);
                updateSliderValues(textSizeNote, bodySizeG, textSizeD);
                headingTextSize = textSizeNote;
                bodyTextSize2 = textSizeD;
                bodyTextSize = bodySizeG;
                selectedItem = 7;

            }
        });

        //eighth
        emblemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prepareImageSelection(CVPageActivity.this);
                ImageRequestHelper.loadNamed(CVPageActivity.this, "mycveight", Glide.with(getApplicationContext())).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(profileImage);
                showContent();
                saveButton.setBackgroundColor(bottomMargin2);
                shareButton2.setBackgroundColor(offsetB);
                exportButton.setBackgroundColor(detailColor8);
                // Template 8 takes its sub-heading size from headingSizeA.
                updateSliderValues(textSizeLabel, headingSizeA, textSizeE);
                headingTextSize = textSizeLabel;
                bodyTextSize2 = textSizeE;
                bodyTextSize = headingSizeA;
                selectedItem = 8;
            }
        });

        //nine
        fieldIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Templates 9–12 clear drawingOnNewPage and isLoaded themselves, start the preview
                // load, then call prepareTemplateSelection. They never call showContent.
                drawingOnNewPage = false;
                isLoaded = false;
                ImageRequestHelper.loadNamed(CVPageActivity.this, "mycvtenth", Glide.with(getApplicationContext())).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(profileImage);
                prepareTemplateSelection(CVPageActivity.this);
                saveButton.setBackgroundColor(gapA);
                shareButton2.setBackgroundColor(offsetC);
                exportButton.setBackgroundColor(detailColor9);
                updateSliderValues(textSizeHint, headingSizeB, captionTextSize);
                headingTextSize = textSizeHint;
                bodyTextSize2 = captionTextSize;
                bodyTextSize = headingSizeB;
                selectedItem = 9;
            }
        });

        //tenth
        githubIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawingOnNewPage = false;
                isLoaded = false;
                ImageRequestHelper.loadNamed(CVPageActivity.this, "mycvfifth", Glide.with(getApplicationContext())).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(profileImage);
                prepareTemplateSelection(CVPageActivity.this);
                saveButton.setBackgroundColor(bulletWidth);
                shareButton2.setBackgroundColor(offsetL);
                exportButton.setBackgroundColor(detailColor10);
                updateSliderValues(textSizeDetail, headingSizeC, textSizeG);
                headingTextSize = textSizeDetail;
                bodyTextSize2 = textSizeG;
                bodyTextSize = headingSizeC;
                selectedItem = 10;
            }
        });
        //11
        headerImageF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawingOnNewPage = false;
                isLoaded = false;
                ImageRequestHelper.loadNamed(CVPageActivity.this, "mycveleventh", Glide.with(getApplicationContext())).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(profileImage);
                prepareTemplateSelection(CVPageActivity.this);
                saveButton.setBackgroundColor(bulletIndent);
                shareButton2.setBackgroundColor(offsetM);
                exportButton.setBackgroundColor(detailColor11);
                updateSliderValues(textSizeFooter, headingSizeD, textSizeH);
                headingTextSize = textSizeFooter;
                bodyTextSize2 = textSizeH;
                bodyTextSize = headingSizeD;
                selectedItem = 11;
            }
        });
        //12
        headerImageG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawingOnNewPage = false;
                isLoaded = false;
                ImageRequestHelper.loadNamed(CVPageActivity.this, "twelfthcv", Glide.with(getApplicationContext())).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(profileImage);
                prepareTemplateSelection(CVPageActivity.this);
                saveButton.setBackgroundColor(columnGap2);
                shareButton2.setBackgroundColor(offsetN);
                exportButton.setBackgroundColor(detailColor12);
                // Template 12's detail size is detailTextSize.
                updateSliderValues(textSizeHeader, headingSizeE, detailTextSize);
                headingTextSize = textSizeHeader;
                bodyTextSize2 = detailTextSize;
                bodyTextSize = headingSizeE;
                selectedItem = 12;
            }
        });

    }



}
