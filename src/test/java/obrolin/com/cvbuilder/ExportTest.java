/*
 * Exports PDFs from the CV page with each of the thirteen templates, then checks the written file,
 * the viewer intent, the page counts and what was drawn on the page canvases. The export helper
 * taps a template thumbnail and then the check button. It reads the intent the page started,
 * confirms the file begins with the PDF header, and deletes the file. Each test builds notes with
 * long lists, a short or long left column, or a photo, and inserts them through the main
 * activity's view model. It waits for the home list to grow, opens that note's CV page and
 * exports. Drawing checks read the shadows of the page's canvasOne or canvasTwo, so they must run
 * after the export for the template being checked.
 */
package obrolin.com.cvbuilder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;

import obrolin.com.cvbuilder.entity.Note;

@RunWith(RobolectricTestRunner.class)
public class ExportTest {

    /** Chooses the template and presses the check button; returns the PDF the viewer was opened with. */
    static File export(CVPageActivity page, int template) throws Exception {
        // Template numbers start at 1 while the thumbnail array starts at 0, so template 1 taps
        // THUMBNAILS[0].
        CVPageActivityTest.tap(page, CVPageActivityTest.THUMBNAILS[template - 1]);
        CVPageActivityTest.tap(page, R.id.cv_check_all);
        // getNextStartedActivity takes the intent off the shadow's queue, so each export sees only
        // the viewer its own tap started; null means the check button started nothing.
        Intent viewer = shadowOf(page).getNextStartedActivity();
        assertNotNull("template " + template + " opened no viewer", viewer);
        assertEquals(CvDisplayDownload.class.getName(), viewer.getComponent().getClassName());
        // The path arrives as the "File_Path" string extra, and the name check means every
        // template writes to the same file name.
        File pdf = new File(viewer.getStringExtra("File_Path"));
        assertEquals("my_resume.pdf", pdf.getName());
        // Reads the whole file and requires its text, read as ASCII, to open with the PDF header
        // marker.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "US-ASCII").startsWith("%PDF"));
        // The delete must succeed, which proves the file was there and leaves nothing behind for
        // the next template; the returned File still names the path.
        assertTrue(pdf.delete());
        return pdf;
    }

    @Test
    public void eachTemplateWritesThePdfAndOpensTheViewer() throws Exception {
        // Position 0 is the demo CV that a fresh start lists, so this runs without inserting
        // anything.
        CVPageActivity page = CVPageActivityTest.openCvPage(AppDriver.start(), 0);
        for (int template = 1; template <= 13; template++) {
            export(page, template);
        }
    }

    /**
     * Builds twelve numbered entries sharing one long sentence, so entries("Skill").get(0) is
     * "Skill 1: a long entry ..."; each entry is long enough to wrap, which pushes every section
     * down the page.
     */
    static ArrayList<String> entries(String what) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            list.add(what + " " + i + ": a long entry that wraps over more than one line of the page, so that"
                    + " every section takes room and the CV runs onto further pages");
        }
        return list;
    }

    @Test
    public void aLongCvSpillsOntoTheSecondAndThirdPagesWithEveryTemplate() throws Exception {
        MainActivity main = AppDriver.start();
        ArrayList<String> levels = new ArrayList<>();
        // i % 6 for i = 1..12 gives 1,2,3,4,5,0,1,2,3,4,5,0, one level for each of the twelve
        // entries.
        for (int i = 1; i <= 12; i++) {
            levels.add(String.valueOf(i % 6));
        }
        // Note takes its fields by position, and every list here holds twelve long entries so each
        // template runs out of room.
        main.noteViewModel.insert(new Note("Long CV", "Engineer", "Street 1, City", "long@mail.example", "0123456",
                "01/01/2000", "Single", "Indian", "www.example.com", "linkedin.com/in/long", "", "", "github.com/long",
                entries("Degree"), entries("School"), entries("Grade"), entries("Year"), entries("Company"),
                entries("Job"), entries("Dates"), entries("Work"), entries("Skill"),
                "An objective long enough to wrap over two lines at the top of the first page of the CV.",
                entries("Project"), entries("About"), entries("When"), entries("Award"), entries("Language"),
                entries("Interest"), entries("Activity"), entries("Paper"), entries("Journal"), "",
                entries("Certificate"), levels));
        // The insert finishes asynchronously, so the test waits for the demo CV plus this one; the
        // new note is then at position 1.
        AppDriver.waitFor(() -> AppDriver.notes(main).size() == 2);
        CVPageActivity page = CVPageActivityTest.openCvPage(main, 1);
        assertEquals("Long CV", page.textNameVal);

        for (int template = 1; template <= 13; template++) {
            export(page, template);
            if (template >= 9 && template <= 12) {
                // The two-column templates continue on one second page of their own document.
                assertEquals(2, page.documentTwo.getPages().size());
            } else {
                // The check asks for at least three pages, not exactly three, so a template that
                // lays the entries out less tightly still passes.
                assertTrue("template " + template, page.documentOne.getPages().size() >= 3);
            }
        }
    }

    /** A CV whose left column (education, interests) has that many rows; the rest is the same. */
    static Note cv(int leftRows) {
        // A single-entry list reused for every section outside the left column, so two CVs built
        // here differ only in leftRows.
        ArrayList<String> one = new ArrayList<>();
        one.add("Entry");
        ArrayList<String> left = new ArrayList<>();
        for (int i = 1; i <= leftRows; i++) {
            left.add("Left row " + i);
        }
        // The same left list fills the first four list positions and the sixth list after the
        // objective, so leftRows rows go into each of them.
        return new Note("Two Columns", "Engineer", "Street 1", "two@mail.example", "0123456", "", "", "", "", "", "",
                "", "", left, left, left, left, one, one, one, one, one, "Objective", one, one, one, one, one, left,
                one, one, one, "", one, one);
    }

    /** The y of the EXPERIENCE heading on the first page of templates 11 and 12 (-1 where it is not there). */
    static float[] experienceHeadingY(MainActivity main, int position) throws Exception {
        // Opens the CV once and exports both templates from that one page.
        CVPageActivity page = CVPageActivityTest.openCvPage(main, position);
        // Index 0 holds template 11 and index 1 template 12; -1 stays where no EXPERIENCE text was
        // drawn.
        float[] y = {-1, -1};
        for (int template = 11; template <= 12; template++) {
            export(page, template);
            // The shadow of canvasTwo records each drawText call with its coordinates during the
            // export just made.
            ShadowCanvas firstPage = shadowOf(page.canvasTwo);
            // The loop does not stop at a match, so if EXPERIENCE were drawn twice, the later y
            // would be kept.
            for (int i = 0; i < firstPage.getTextHistoryCount(); i++) {
                if (firstPage.getDrawnTextEvent(i).text.equals("EXPERIENCE")) {
                    y[template - 11] = firstPage.getDrawnTextEvent(i).y;
                }
            }
        }
        return y;
    }

    @Test
    public void templatesElevenAndTwelveStartTheRightColumnBesideTheLeftColumn() throws Exception {
        MainActivity main = AppDriver.start();
        // After the demo CV, position 1 is read as the one-row CV and position 2 as the ten-row
        // CV.
        main.noteViewModel.insert(cv(1));
        main.noteViewModel.insert(cv(10));
        AppDriver.waitFor(() -> AppDriver.notes(main).size() == 3);
        float[] shortLeft = experienceHeadingY(main, 1);
        // Both templates must have drawn the heading at a positive y before the two runs are
        // compared.
        assertTrue(shortLeft[0] > 0 && shortLeft[1] > 0);
        // A tolerance of 0 requires the same y, so a left column of 1 or 10 rows must not move the
        // heading.
        assertArrayEquals(shortLeft, experienceHeadingY(main, 2), 0);
    }

    /**
     * Returns true on the first recorded drawText whose text equals the argument exactly; a
     * partial match does not count.
     */
    static boolean drawn(android.graphics.Canvas canvas, String text) {
        ShadowCanvas shadow = shadowOf(canvas);
        for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
            if (shadow.getDrawnTextEvent(i).text.equals(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void templateNinesPublicationsStayWithTheirHeadingWhenItMovesToTheSecondPage() throws Exception {
        MainActivity main = AppDriver.start();
        ArrayList<String> none = new ArrayList<>();
        // Longer and longer interest lists push the publications further down the first page.
        for (int interests = 14; interests <= 17; interests++) {
            // Four notes that differ only in their interests count, 14 to 17, each with twelve
            // long papers and journals.
            main.noteViewModel.insert(new Note("Publications", "", "", "p@mail.example", "", "", "", "", "", "", "", "",
                    "", none, none, none, none, none, none, none, none, none, "", none, none, none, none, none,
                    new ArrayList<>(Collections.nCopies(interests, "Interest")), none, entries("Paper"),
                    entries("Journal"), "", none, none));
        }
        // Four inserts plus the demo CV give five rows, and rows 1 to 4 are the inserted notes.
        AppDriver.waitFor(() -> AppDriver.notes(main).size() == 5);
        boolean spilled = false;
        for (int row = 1; row <= 4; row++) {
            CVPageActivity page = CVPageActivityTest.openCvPage(main, row);
            export(page, 9);
            // The heading counts as being on the first page when canvasTwo recorded it.
            boolean headingOnFirstPage = drawn(page.canvasTwo, "PUBLICATION");
            // The first paper must be on the first page exactly when its heading is: both there or
            // both missing.
            assertEquals("row " + row, headingOnFirstPage, drawn(page.canvasTwo, entries("Paper").get(0)));
            // Records whether any of the four lengths moved the heading off the first page.
            spilled |= !headingOnFirstPage;
        }
        // Without this the test could pass with the heading never moving, leaving the moved case
        // unchecked.
        assertTrue(spilled);
    }

    /** How often the photo was drawn on the template's first page (the icons are described by their resource). */
    static int photosDrawn(CVPageActivity page, int template) {
        // Templates 9 and up draw their first page on canvasTwo and the rest on canvasOne; the
        // shadow's description lists the drawing calls as text.
        String drawn = shadowOf(template >= 9 ? page.canvasTwo : page.canvasOne).getDescription();
        // Splitting with limit -1 keeps trailing empty pieces, so n occurrences of "\nBitmap at ("
        // give n + 1 pieces; one drawn bitmap splits into 2 pieces and returns 1.
        return drawn.split("\nBitmap at \\(", -1).length - 1;
    }

    @Test
    public void aPhotoFileDeletedSinceTheCvWasSavedIsNotDrawn() throws Exception {
        MainActivity main = AppDriver.start();
        // The photo goes into the app's private imageDir, the same folder the personal-info screen
        // saves its crops to.
        File photo = new File(main.getDir("imageDir", Context.MODE_PRIVATE), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A blank 40 by 40 bitmap written as a PNG at quality 100.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The note keeps only a name, an email made from the name, and this absolute photo path.
        main.noteViewModel.insert(HomeTest.note("Photo CV", photo.getAbsolutePath()));
        AppDriver.waitFor(() -> AppDriver.notes(main).size() == 2);
        CVPageActivity page = CVPageActivityTest.openCvPage(main, 1);
        // Only these eight templates are checked for a photo.
        int[] withPhoto = {1, 2, 3, 4, 6, 8, 11, 12};
        for (int template : withPhoto) {
            export(page, template);
            // Exactly one bitmap must be drawn, no more and no fewer.
            assertEquals("template " + template, 1, photosDrawn(page, template));
        }
        // The photo is deleted after the first page has already drawn it; the assert fails if the
        // file was already gone.
        assertTrue(photo.delete());
        // A page opened now has never read the photo; the first page still holds the one it read.
        CVPageActivity opened = CVPageActivityTest.openCvPage(main, 1);
        // Each template is exported from the newly opened page and from the earlier page in turn,
        // and neither may draw a photo now that the file is gone.
        for (int template : withPhoto) {
            export(opened, template);
            assertEquals("template " + template, 0, photosDrawn(opened, template));
            export(page, template);
            assertEquals("template " + template, 0, photosDrawn(page, template));
        }
    }
}
