/*
 * Robolectric tests of the CV page opened from the demo note through the home list's view icon.
 * Before any template is chosen, an availability text shows and the font panel is hidden. Tapping
 * a thumbnail selects that template, shows the size panel and loads the template's preview image
 * through Glide. Heading, sub-heading and detail sizes, gaps and colours are kept per template,
 * and the sliders map progress to sizes in half-point steps. The helpers at the end reach into the
 * colour picker dialog and the MaterialButton's tint to check a picked colour end to end.
 */
package obrolin.com.cvbuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CVPageActivityTest {

    /**
     * Thumbnail ids and preview drawables are paired by index: tapping THUMBNAILS[t] selects
     * template t + 1 and must request PREVIEWS[t].
     */
    static final int[] THUMBNAILS = {R.id.cv_first, R.id.cv_second, R.id.cv_third, R.id.cv_fourth, R.id.cv_fifth,
            R.id.cv_sixth, R.id.cv_seventh, R.id.cv_eighth, R.id.cv_nineth, R.id.cv_tenth, R.id.cv_eleventh,
            R.id.cv_twelfth, R.id.cv_thirteen};

    static final int[] PREVIEWS = {R.drawable.mycvfirst, R.drawable.mycvsecond, R.drawable.mycvthird, R.drawable.mycvfour,
            R.drawable.mycvsix, R.drawable.mycvninth, R.drawable.mycvseventh, R.drawable.mycveight, R.drawable.mycvtenth,
            R.drawable.mycvfifth, R.drawable.mycveleventh, R.drawable.twelfthcv, R.drawable.cvthirteen};

    /** Opens the CV page of the home list's row at that position through its view icon. */
    static CVPageActivity openCvPage(MainActivity main, int position) {
        // Taps the row's view icon, then checks that the icon started the CV page before building
        // that page from the same intent.
        AppDriver.clickRow(main, position, R.id.view_cv);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(CVPageActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(CVPageActivity.class, started).setup().get();
    }

    static void tap(CVPageActivity page, int id) {
        page.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(CVPageActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    static int progress(CVPageActivity page, int id) {
        return ((SeekBar) page.findViewById(id)).getProgress();
    }

    @Test
    public void viewOpensTheCvWithItsDataAndTheEmptyState() {
        CVPageActivity page = openCvPage(AppDriver.start(), 0);

        // These are the values stored in the seeded demo note.
        assertEquals("Demo CVName", page.textNameVal);
        assertEquals("demo.cv@mail.example", page.mailVal);
        assertEquals("Android App Development", page.skillsVal.get(0));
        assertEquals("4", page.seekBarSkill.get(0));
        assertEquals("xyz company name", page.experienceCompanyNameVal.get(0));
        // With no template chosen yet, the availability text shows and the font size panel stays
        // hidden.
        assertEquals(View.VISIBLE, page.findViewById(R.id.avalibility_text).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.layout_font_size).getVisibility());
    }

    @Test
    public void eachTemplateShowsThePanelItsPreviewAndItsSizes() {
        CVPageActivity page = openCvPage(AppDriver.start(), 0);
        // Sub-heading and detail sizes the templates start with (the heading starts at 16 for all).
        float[] subHeading = {14, 14, 14, 14, 14, 14, 14, 15, 15, 15, 15, 15, 14};
        float[] detail = {12, 12, 12, 12, 12, 12, 12, 12, 13, 13, 13, 13, 12};
        for (int t = 0; t < 13; t++) {
            // Clearing the image first makes the wait below pass only once this template's own
            // preview has loaded.
            page.profileImage.setImageDrawable(null);
            tap(page, THUMBNAILS[t]);

            // selectedItem is one-based: thumbnail index 0 gives 1 and index 12 gives 13.
            assertEquals(t + 1, page.selectedItem);
            assertEquals(View.VISIBLE, page.findViewById(R.id.layout_font_size).getVisibility());
            assertEquals(View.GONE, page.findViewById(R.id.avalibility_text).getVisibility());
            // Glide's request description sits in this view tag, and the trailing comma in the
            // match keeps a shorter id from matching a longer one that shares its first digits.
            AppDriver.waitFor(() -> page.profileImage.getDrawable() != null);
            // The preview request is for that template's own image.
            assertTrue(String.valueOf(page.profileImage.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
                    .contains("model=" + PREVIEWS[t] + ","));
            assertEquals("16.0", text(page, R.id.text_heading_font));
            assertEquals(Float.toString(subHeading[t]), text(page, R.id.text_sub_heading_font));
            assertEquals(Float.toString(detail[t]), text(page, R.id.text_detail_font));
            // Heading size is 12 plus half the progress: progress 8 shows 16.0, and progress 10
            // gives 17 in the next test.
            assertEquals(8, progress(page, R.id.heading_seekbar));
            // Sub-heading progress is (size − 10) × 2 and detail progress is (size − 8) × 2. For
            // example, 14 gives 8 and 13 gives 10.
            assertEquals((int) ((subHeading[t] - 10) * 2), progress(page, R.id.sub_heading_seekbar));
            assertEquals((int) ((detail[t] - 8) * 2), progress(page, R.id.detail_seekbar));
            assertEquals(subHeading[t], page.subHeadingTextSize, 0f);
            assertEquals(detail[t], page.detailTextSize, 0f);
        }
    }

    @Test
    public void fontSizeGapAndColourControls() {
        CVPageActivity page = openCvPage(AppDriver.start(), 0);
        tap(page, R.id.cv_second);

        ((Spinner) page.findViewById(R.id.spinner)).setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        // The spinner's selection callback is delivered through the main looper, so fontIndex
        // changes only after the idle.
        assertEquals(3, page.fontIndex);

        ((SeekBar) page.findViewById(R.id.heading_seekbar)).setProgress(10);
        ((SeekBar) page.findViewById(R.id.sub_heading_seekbar)).setProgress(9);
        ((SeekBar) page.findViewById(R.id.detail_seekbar)).setProgress(5);
        // Progress 10, 9 and 5 give 12 + 5, 10 + 4.5 and 8 + 2.5, that is 17, 14.5 and 10.5.
        assertEquals(17f, page.headingTextSize, 0f);
        assertEquals(14.5f, page.subHeadingTextSize, 0f);
        assertEquals(10.5f, page.detailTextSize, 0f);
        assertEquals("17.0", text(page, R.id.text_heading_font));
        assertEquals("14.5", text(page, R.id.text_sub_heading_font));
        assertEquals("10.5", text(page, R.id.text_detail_font));

        ((SeekBar) page.findViewById(R.id.seekbar_heading_rift)).setProgress(7);
        ((SeekBar) page.findViewById(R.id.seekbar_subheading_rift)).setProgress(6);
        // Gap slider progress 7 and 6 give a padding of 22 and a line spacing of 16, which the
        // labels show as floats.
        assertEquals(22, page.defaultPadding);
        assertEquals(16, page.lineSpacing);
        assertEquals("22.0", text(page, R.id.text_heading_gap));
        assertEquals("16.0", text(page, R.id.text_sub_margin_gap));

        // Another template keeps its own sizes; coming back shows template 2's again.
        tap(page, R.id.cv_third);
        // Template 3 shows its own heading size of 16 rather than the 17 just set on template 2.
        assertEquals(16f, page.headingTextSize, 0f);
        tap(page, R.id.cv_second);
        assertEquals("17.0", text(page, R.id.text_heading_font));
        assertEquals(17f, page.headingTextSize, 0f);

        // Template 13's sliders set its own sizes, not template 1's.
        tap(page, R.id.cv_thirteen);
        ((SeekBar) page.findViewById(R.id.heading_seekbar)).setProgress(10);
        ((SeekBar) page.findViewById(R.id.sub_heading_seekbar)).setProgress(9);
        ((SeekBar) page.findViewById(R.id.detail_seekbar)).setProgress(5);
        // Template 1 still shows its starting sizes, so the sliders moved under template 13 wrote
        // only template 13's fields.
        tap(page, R.id.cv_first);
        assertEquals("16.0 14.0 12.0", text(page, R.id.text_heading_font) + " "
                + text(page, R.id.text_sub_heading_font) + " " + text(page, R.id.text_detail_font));
        tap(page, R.id.cv_thirteen);
        assertEquals(17f, page.headingTextSize, 0f);
        assertEquals(14.5f, page.subHeadingTextSize, 0f);
        assertEquals(10.5f, page.detailTextSize, 0f);
        tap(page, R.id.cv_second);

        // Each colour button opens the picker; dragging on its hue bar and pressing OK stores the
        // colour for template 2 and paints the button.
        int[] buttons = {R.id.colour_heading, R.id.colour_sub_heading, R.id.colour_detail};
        // The starting colours are read from the template 2 fields; each picked colour must differ
        // from them.
        int[] before = {page.template2HeadingColor, page.template2SubHeadingColor, page.detailColor2};
        int[] picked = new int[3];
        for (int i = 0; i < 3; i++) {
            tap(page, buttons[i]);
            picked[i] = pickHueAndPressOk();
            assertNotEquals(before[i], picked[i]);
            assertEquals(picked[i], buttonColour(page.findViewById(buttons[i])));
        }
        assertEquals(picked[0], page.template2HeadingColor);
        assertEquals(picked[1], page.template2SubHeadingColor);
        assertEquals(picked[2], page.detailColor2);
    }

    /** The fill colour of a button (a MaterialButton under this theme tints its shape). */
    static int buttonColour(View button) {
        // Reads the default colour of the button shape's tint list through the button's internal
        // fields, since the tint is not reached through a public getter.
        Object helper = ReflectionHelpers.getField(button, "materialButtonHelper");
        Object shape = ReflectionHelpers.callInstanceMethod(helper, "getMaterialShapeDrawable");
        ColorStateList tint = ReflectionHelpers.getField(ReflectionHelpers.getField(shape, "drawableState"), "tintList");
        return tint.getDefaultColor();
    }

    /** Drags on the hue bar of the colour picker on screen, presses OK and returns the new colour. */
    static int pickHueAndPressOk() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View hue = dialog.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewHue);
        // The hue bar has no size until it is measured, so touch coordinates would not map to a
        // hue. A 30 by 240 bar touched at y = 80 picks a point a third of the way down.
        hue.measure(View.MeasureSpec.makeMeasureSpec(30, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY));
        hue.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 80, 0));
        // The new-colour swatch is read before OK is pressed, because pressing OK dismisses the
        // dialog.
        int color = ((ColorDrawable) dialog.findViewById(yuku.ambilwarna.R.id.ambilwarna_newColor).getBackground()).getColor();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling delivers the OK listener's work, which stores the colour and tints the button.
        shadowOf(Looper.getMainLooper()).idle();
        return color;
    }
}
