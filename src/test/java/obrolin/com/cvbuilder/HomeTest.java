/*
 * Checks the home screen: the demo CV on a fresh database, deletion behind a snackbar
 * confirmation, the image in a list row reused after a delete, and the rate button's intent. Notes
 * are inserted through noteViewModel. Each test then waits with AppDriver.waitFor until the list
 * has the expected size before touching any row, because inserts and deletes finish
 * asynchronously. The note helper builds a mostly empty Note with a name and an image path, and
 * the export tests use it as well.
 */
package obrolin.com.cvbuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.R.id;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import obrolin.com.cvbuilder.entity.Note;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    static String snackbarText(MainActivity main) {
        // Finds the snackbar text by the Material library's id in the decor view; if no snackbar
        // is shown the view is null and the call throws.
        return ((TextView) main.getWindow().getDecorView().findViewById(id.snackbar_text)).getText().toString();
    }

    @Test
    public void startShowsTheDemoCvOnAFreshDatabase() {
        MainActivity main = AppDriver.start();
        // A fresh database holds exactly one CV, the demo one.
        assertEquals(1, AppDriver.notes(main).size());
        assertEquals("Demo CVName", ((TextView) AppDriver.row(main, 0).findViewById(R.id.text_name)).getText().toString());
        assertEquals("demo.cv@mail.example", ((TextView) AppDriver.row(main, 0).findViewById(R.id.text_email)).getText().toString());
        // The ads stand-in was initialised on start and called back.
        assertNotNull(MobileAds.getInitializationStatus());
    }

    @Test
    public void deleteAsksAndRemovesACvButRefusesTheDemoCv() {
        MainActivity main = AppDriver.start();
        ArrayList<String> none = new ArrayList<>();
        main.noteViewModel.insert(new Note("Second", "", "", "second@mail.example", "", "", "", "", "", "", "", "", "",
                none, none, none, none, none, none, none, none, none, "", none, none, none, none, none, none, none,
                none, none, "", none, none));
        AppDriver.waitFor(() -> AppDriver.notes(main).size() == 2);

        // Row 0 is the demo CV: deleting it only shows a message and removes nothing.
        AppDriver.clickRow(main, 0, R.id.delete_cv);
        assertEquals("It's demo CV...", snackbarText(main));

        AppDriver.clickRow(main, 1, R.id.delete_cv);
        // The confirmation text is compared verbatim, so any change to that string fails here.
        assertEquals("Do you want to delete you cv?(No backup)", snackbarText(main));
        // Pressing the snackbar action confirms the delete, which then finishes asynchronously,
        // hence the wait.
        main.getWindow().getDecorView().findViewById(id.snackbar_action).performClick();
        AppDriver.waitFor(() -> AppDriver.notes(main).size() == 1);
        assertEquals("CV deleted", ShadowToast.getTextOfLatestToast());
        // The CV left over is the demo one, so the delete removed the second CV and not the first.
        assertEquals("Demo CVName", AppDriver.notes(main).get(0).getName());
    }

    @Test
    public void aRowFreedByADeletedCvWithAPhotoShowsTheNextCvWithoutIt() throws Exception {
        MainActivity main = AppDriver.start();
        File photo = new File(main.getCacheDir(), "photo.png");
        // A black 40 by 40 PNG written with ImageIO into the cache directory.
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", photo);
        main.noteViewModel.insert(note("Photo", photo.getPath()));
        AppDriver.waitFor(() -> AppDriver.notes(main).size() == 2);
        // Deleting the photo CV frees row 1, and the next insert takes that row.
        AppDriver.clickRow(main, 1, R.id.delete_cv);
        main.getWindow().getDecorView().findViewById(id.snackbar_action).performClick();
        AppDriver.waitFor(() -> AppDriver.notes(main).size() == 1);

        main.noteViewModel.insert(note("No photo", ""));
        AppDriver.waitFor(() -> AppDriver.notes(main).size() == 2);

        // Row 1 now shows the note with an empty image path, so its image must come from the
        // ic_person resource and not from the deleted photo.
        ImageView image = AppDriver.row(main, 1).findViewById(R.id.adapter_img_person);
        assertEquals(R.drawable.ic_person, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    static Note note(String name, String imagePath) {
        ArrayList<String> none = new ArrayList<>();
        return new Note(name, "", "", name + "@mail.example", "", "", "", "", "", "", "", "", "",
                none, none, none, none, none, none, none, none, none, "", none, none, none, none, none, none, none,
                none, none, imagePath, none, none);
    }

    @Test
    public void rateOpensTheStorePage() {
        MainActivity main = AppDriver.start();
        main.findViewById(R.id.button_rate).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The store address is a market: URI carrying the package name.
        assertEquals("market://details?id=obrolin.com.cvbuilder", started.getDataString());
    }
}
