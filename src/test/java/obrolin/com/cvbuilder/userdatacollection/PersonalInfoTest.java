/*
 * Checks the personal-details screen, opened through SectionDriver. It covers saving prefilled and
 * typed fields, refusing to save without a name and email, the save prompt on close, and the photo
 * flow. That flow runs from gallery pick through cropping to a PNG in imageDir, then the preview
 * and removal. FIELDS and KEYS are aligned by index, so FIELDS[i] shows the value sent under
 * KEYS[i]. Photo tests pass results back with receiveResult: the pick result starts the cropper,
 * and a built CropImageActivity supplies the crop result from which the screen writes the file and
 * sets imagePathView. Two tests check that a stored photo is still there after removing or
 * replacing it and then discarding the change.
 */
package obrolin.com.cvbuilder.userdatacollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import obrolin.com.cvbuilder.R;

@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest {

    /**
     * Thirteen text field ids, in the same order as KEYS.
     */
    private static final int[] FIELDS = {R.id.edit_Text_name, R.id.edit_text_designation,
            R.id.edit_text_address, R.id.edit_text_email, R.id.edit_text_phone,
            R.id.edit_text_dateOfBirth, R.id.edit_text_materialStatus, R.id.edit_text_nationality,
            R.id.edit_text_webSite, R.id.edit_text_linkedIn, R.id.edit_text_facebook,
            R.id.edit_text_twitter, R.id.edit_text_github};
    private static final String[] KEYS = {PersonalInfo.LAST_ACTIVITY_EXTRA_NAME,
            PersonalInfo.LAST_ACTIVITY_EXTRA_DESIGNATION, PersonalInfo.LAST_ACTIVITY_EXTRA_ADDRESS,
            PersonalInfo.LAST_ACTIVITY_EXTRA_email, PersonalInfo.LAST_ACTIVITY_EXTRA_phone,
            PersonalInfo.LAST_ACTIVITY_EXTRA_dateOfBirth, PersonalInfo.LAST_ACTIVITY_EXTRA_maritalStatus,
            PersonalInfo.LAST_ACTIVITY_EXTRA_nationality, PersonalInfo.LAST_ACTIVITY_EXTRA_webSite,
            PersonalInfo.LAST_ACTIVITY_EXTRA_linkedIn, PersonalInfo.LAST_ACTIVITY_EXTRA_facebook,
            PersonalInfo.LAST_ACTIVITY_EXTRA_twitter, PersonalInfo.LAST_ACTIVITY_EXTRA_github};

    private static PersonalInfo open(boolean withValues) {
        Map<String, Object> values = new HashMap<>();
        // The image key is always sent, empty when the CV has no photo.
        values.put(PersonalInfo.LAST_ACTIVITY_EXTRA_IMAGE, "");
        // With withValues false only the image key is sent, so every text field opens empty;
        // otherwise KEYS[i] gets "value i", e.g. KEYS[4] gets "value 4".
        for (int i = 0; withValues && i < KEYS.length; i++) {
            values.put(KEYS[i], "value " + i);
        }
        return SectionDriver.open(PersonalInfo.class, values);
    }

    @Test
    public void prefilledAndTypedFieldsAreAllReturnedOnSave() {
        PersonalInfo activity = open(true);
        // FIELDS[4] is the phone field, prefilled from KEYS[4].
        assertEquals("value 4", ((EditText) activity.findViewById(FIELDS[4])).getText().toString());
        ((EditText) activity.findViewById(R.id.edit_Text_name)).setText("Ann Lee");

        activity.findViewById(R.id.save_btn).performClick();

        Intent data = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The typed name replaces the prefilled one, while every other key comes back unchanged.
        assertEquals("Ann Lee", data.getStringExtra(KEYS[0]));
        for (int i = 1; i < KEYS.length; i++) {
            assertEquals("value " + i, data.getStringExtra(KEYS[i]));
        }
        // An empty image path is returned as empty.
        assertEquals("", data.getStringExtra(PersonalInfo.LAST_ACTIVITY_EXTRA_IMAGE));
        assertEquals(SectionDriver.NOTE_ID, data.getIntExtra(PersonalInfo.LAST_ACTIVITY_EXTRA_ID, -1));
    }

    @Test
    public void saveWithoutNameAndEmailShowsMessageAndReturnsNothing() {
        PersonalInfo activity = open(false);
        ((EditText) activity.findViewById(R.id.edit_text_phone)).setText("555");

        activity.findViewById(R.id.save_btn).performClick();
        // The message shows only after the main looper has run its pending work.
        shadowOf(Looper.getMainLooper()).idle();

        TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Name and email id required", message.getText().toString());
        // With no name and email the screen stays open and sets no result.
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getResultIntent());
    }

    @Test
    public void closeIconAsksWhetherToSave() {
        PersonalInfo activity = open(false);

        activity.findViewById(R.id.cancle_personal_save).performClick();

        // Closing shows a dialog instead of finishing right away.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("Do you want to save data?", message.getText().toString());
    }

    @Test
    public void pickedPhotoIsCroppedSavedPreviewedAndRemoved() throws Exception {
        PersonalInfo activity = open(false);
        ShadowActivity shadow = shadowOf(activity);
        // Keeps the default drawable so that shown() can tell when the preview has changed.
        Drawable person = activity.profileImageView.getDrawable();
        File picked = new File(activity.getCacheDir(), "picked.png");
        // The picked image is 60 by 40, not square, so the crop's size can be checked below.
        ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", picked);

        activity.findViewById(R.id.choose_image_gallery).performClick();
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Answers the pick intent with the file's URI, as if it had been chosen in the gallery.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        // The pick result must start the cropper with CropImage's request code.
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, crop.requestCode);
        // Building and setting up the cropper makes it produce its result, whose code and intent
        // are handed back to the screen.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        shadow.receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        File saved = new File(activity.imagePathView.getText().toString());
        assertTrue(saved.isFile());
        assertEquals(activity.getDir("imageDir", Context.MODE_PRIVATE), saved.getParentFile());
        BufferedImage png = ImageIO.read(saved);
        // The 60 by 40 pick comes back as 40 by 40, so the saved crop is square.
        assertEquals(40, png.getWidth());
        assertEquals(40, png.getHeight());
        // The preview loads asynchronously, so the loop idles the main looper and sleeps 20 ms up
        // to 50 times, about one second in all.
        for (int i = 0; i < 50 && !shown(activity, person); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(shown(activity, person));
        ((EditText) activity.findViewById(R.id.edit_Text_name)).setText("Ann");
        ((EditText) activity.findViewById(R.id.edit_text_email)).setText("ann@example.com");
        // Name and email are filled in first, since saving without them is refused.
        activity.findViewById(R.id.save_btn).performClick();
        assertEquals(saved.getAbsolutePath(),
                shadow.getResultIntent().getStringExtra(PersonalInfo.LAST_ACTIVITY_EXTRA_IMAGE));

        // Removing the photo deletes the saved file and clears the path shown.
        activity.findViewById(R.id.remove_image_gallery).performClick();

        assertFalse(saved.exists());
        assertEquals("", activity.imagePathView.getText().toString());
    }

    @Test
    public void removedPhotoOfASavedCvStaysWhenTheChangeIsDiscarded() throws Exception {
        File stored = storedPhoto();
        PersonalInfo activity = openWithPhoto(stored);

        activity.findViewById(R.id.remove_image_gallery).performClick();
        // Removes the stored photo and then leaves without saving.
        discard(activity);

        // Discarding must leave the stored file in place.
        assertTrue(stored.isFile());
    }

    @Test
    public void replacedPhotoOfASavedCvStaysWhenTheChangeIsDiscarded() throws Exception {
        File stored = storedPhoto();
        PersonalInfo activity = openWithPhoto(stored);
        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.choose_image_gallery).performClick();
        // The stored file itself is picked as the new image.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(stored)));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        shadow.receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // The crop is saved under a new path, so the original file is not overwritten.
        assertNotEquals(stored.getAbsolutePath(), activity.imagePathView.getText().toString());

        discard(activity);

        // Discarding the replacement must leave the original photo in place.
        assertTrue(stored.isFile());
    }

    /** A photo saved with an earlier edit of the CV, where the screen stores its crops. */
    private static File storedPhoto() throws Exception {
        // Placed in the private imageDir as 1.png, alongside the crops the screen writes itself.
        File stored = new File(RuntimeEnvironment.getApplication().getDir("imageDir", Context.MODE_PRIVATE), "1.png");
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", stored);
        return stored;
    }

    private static PersonalInfo openWithPhoto(File stored) {
        Map<String, Object> values = new HashMap<>();
        values.put(PersonalInfo.LAST_ACTIVITY_EXTRA_NAME, "Ann");
        values.put(PersonalInfo.LAST_ACTIVITY_EXTRA_email, "ann@example.com");
        values.put(PersonalInfo.LAST_ACTIVITY_EXTRA_IMAGE, stored.getAbsolutePath());
        return SectionDriver.open(PersonalInfo.class, values);
    }

    /** Close, then "No" to "Do you want to save data?". */
    private static void discard(PersonalInfo activity) {
        activity.findViewById(R.id.cancle_personal_save).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Lets the dialog's click handler finish before the activity's state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // Leaving without saving sets no result intent.
        assertNull(shadowOf(activity).getResultIntent());
    }

    /** Whether the preview shows an image other than the default person drawable. */
    private static boolean shown(PersonalInfo activity, Drawable person) {
        Drawable current = activity.profileImageView.getDrawable();
        // A null or unchanged drawable means the photo has not been shown yet.
        return current != null && current != person;
    }
}
