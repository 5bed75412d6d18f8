/*
 * Edit screen for a CV's personal details, opened by another screen for a result and returning
 * each value under the same extra keys it reads them from. An ID extra on the starting intent
 * switches it to edit mode: the fields and photo are filled from the intent and the ID is echoed
 * back on save. A profile photo is picked from the gallery, cropped to an oval, downsampled,
 * written as a PNG to app-private storage, and its path kept in imagePathView. The remove button,
 * the crop handler and saveData all read that shared path. Saving requires a non-blank name and
 * email.
 */
package obrolin.com.cvbuilder.userdatacollection;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import obrolin.com.cvbuilder.R;

public class PersonalInfo extends AppCompatActivity {

    /**
     * Each key is used both ways: onCreate reads the incoming value under it and saveData writes
     * the edited value back under it, so caller and this screen must agree on the exact strings.
     * The ID key's presence alone marks edit mode.
     */
    public static final String LAST_ACTIVITY_EXTRA_ID =
            "obrolin.com.cvbuilder.EXTRA_ID";
    public static final String LAST_ACTIVITY_EXTRA_NAME =
            "obrolin.com.cvbuilder.EXTRA_NAME";
    public static final String LAST_ACTIVITY_EXTRA_ADDRESS =
            "obrolin.com.cvbuilder.EXTRA_ADDRESS";
    public static final String LAST_ACTIVITY_EXTRA_email =
            "obrolin.com.cvbuilder.EXTRA_email";
    public static final String LAST_ACTIVITY_EXTRA_phone =
            "obrolin.com.cvbuilder.EXTRA_phone";
    public static final String LAST_ACTIVITY_EXTRA_dateOfBirth =
            "obrolin.com.cvbuilder.EXTRA_dateOfBirth";
    public static final String LAST_ACTIVITY_EXTRA_maritalStatus =
            "obrolin.com.cvbuilder.EXTRA_materialStatus";
    public static final String LAST_ACTIVITY_EXTRA_nationality =
            "obrolin.com.cvbuilder.EXTRA_nationality";
    public static final String LAST_ACTIVITY_EXTRA_webSite =
            "obrolin.com.cvbuilder.EXTRA_webSite";
    public static final String LAST_ACTIVITY_EXTRA_linkedIn =
            "obrolin.com.cvbuilder.EXTRA_linkedIn";
    public static final String LAST_ACTIVITY_EXTRA_facebook =
            "obrolin.com.cvbuilder.EXTRA_facebook";
    public static final String LAST_ACTIVITY_EXTRA_twitter =
            "obrolin.com.cvbuilder.EXTRA_twitter";
    public static final String LAST_ACTIVITY_EXTRA_github =
            "obrolin.com.cvbuilder.EXTRA_github";
    public static final String LAST_ACTIVITY_EXTRA_IMAGE =
            "obrolin.com.cvbuilder.EXTRA_IMAGE";
    public static final String LAST_ACTIVITY_EXTRA_DESIGNATION =
            "obrolin.com.cvbuilder.EXTRA_DESGINATION";


    /**
     * Bound in onCreate. They are public because the static helpers read them through the activity
     * passed in.
     */
    public EditText nameField, addressField, emailField, phoneField, linkedInField,
            facebookField, twitterField, dateOfBirthField, maritalStatusField,
            nationalityField, webSiteField, designationField, githubField;
    public Button saveButton, chooseImageButton, removeImageButton;
    public ImageView closeImageView, profileImageView;
    /**
     * Holds the absolute path of the current photo file, or an empty string when there is none. It
     * is the single record of the image state shared by the remove button, the crop handler and
     * saveData.
     */
    public TextView imagePathView;

    /**
     * Uses the blurring field's window token, so the keyboard is dismissed for the window that
     * field belongs to. Flag 0 requests no special hide behaviour.
     */
    public static void hideKeyboard(PersonalInfo act, View field) {
        InputMethodManager im = (InputMethodManager) act.getSystemService(INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(field.getWindowToken(), 0);
    }

    /**
     * Gathers all fields as raw text, not trimmed, checks the two required ones, and on success
     * returns them to the caller with RESULT_OK and closes. On a failed check it shows a snackbar
     * and leaves the screen open with the input kept.
     */
    public static void saveData(PersonalInfo act) {
        String name = act.nameField.getText().toString();
        String designation = act.designationField.getText().toString();
        String address = act.addressField.getText().toString();
        String email = act.emailField.getText().toString();
        String phone = act.phoneField.getText().toString();
        String dateOfBirth = act.dateOfBirthField.getText().toString();
        String maritalStatus = act.maritalStatusField.getText().toString();
        String nationality = act.nationalityField.getText().toString();
        String webSite = act.webSiteField.getText().toString();
        String linkedIn = act.linkedInField.getText().toString();
        String facebook = act.facebookField.getText().toString();
        String twitter = act.twitterField.getText().toString();
        String github = act.githubField.getText().toString();
        String imagePath = act.imagePathView.getText().toString();

        // Both-empty is tested first so one combined message is shown instead of only the name
        // message. Whitespace-only input counts as empty through trim, so "   " fails the check.
        if (name.trim().isEmpty() && email.trim().isEmpty()) {
            Snackbar.make(act.findViewById(android.R.id.content),
                    "Name and email id required", Snackbar.LENGTH_LONG).show();
            return;
        }
        if (name.trim().isEmpty()) {
            Snackbar.make(act.findViewById(android.R.id.content),
                    "Name required", Snackbar.LENGTH_LONG).show();
            return;
        }
        if (email.trim().isEmpty()) {
            Snackbar.make(act.findViewById(android.R.id.content),
                    "Email id required", Snackbar.LENGTH_LONG).show();
            return;
        }

        // Optional fields are sent even when empty. The image extra is "" when no photo is set.
        Intent data = new Intent();
        data.putExtra(LAST_ACTIVITY_EXTRA_NAME, name);
        data.putExtra(LAST_ACTIVITY_EXTRA_ADDRESS, address);
        data.putExtra(LAST_ACTIVITY_EXTRA_email, email);
        data.putExtra(LAST_ACTIVITY_EXTRA_phone, phone);
        data.putExtra(LAST_ACTIVITY_EXTRA_dateOfBirth, dateOfBirth);
        data.putExtra(LAST_ACTIVITY_EXTRA_maritalStatus, maritalStatus);
        data.putExtra(LAST_ACTIVITY_EXTRA_nationality, nationality);
        data.putExtra(LAST_ACTIVITY_EXTRA_webSite, webSite);
        data.putExtra(LAST_ACTIVITY_EXTRA_linkedIn, linkedIn);
        data.putExtra(LAST_ACTIVITY_EXTRA_facebook, facebook);
        data.putExtra(LAST_ACTIVITY_EXTRA_twitter, twitter);
        data.putExtra(LAST_ACTIVITY_EXTRA_DESIGNATION, designation);
        data.putExtra(LAST_ACTIVITY_EXTRA_github, github);
        data.putExtra(LAST_ACTIVITY_EXTRA_IMAGE, imagePath);
        // -1 stands for "no ID". The ID is echoed only when the caller sent one, so a new entry
        // comes back without it.
        int id = act.getIntent().getIntExtra(LAST_ACTIVITY_EXTRA_ID, -1);
        if (id != -1) {
            data.putExtra(LAST_ACTIVITY_EXTRA_ID, id);
        }

        // The result must be set before finish for the caller to receive it.
        act.setResult(RESULT_OK, data);
        act.finish();
    }

    /**
     * Asks before leaving instead of closing at once. The dialog cannot be dismissed by tapping
     * outside, so one of the three buttons must be chosen. "Yes" goes through saveData and can
     * still keep the screen open if validation fails. "No" finishes without setting a result.
     */
    @Override
    public void onBackPressed() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Do you want to save data?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        saveData(PersonalInfo.this);
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        PersonalInfo.this.finish();
                    }
                });
        // Left empty on purpose: the dialog closes and the user stays on the screen with nothing
        // saved.
        builder.setNeutralButton("cancle", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Binds views, wires listeners, then fills the fields only in edit mode. A new entry starts
     * blank with the default picture.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);

        saveButton = findViewById(R.id.save_btn);
        imagePathView = findViewById(R.id.image_path_invisible);
        chooseImageButton = findViewById(R.id.choose_image_gallery);
        removeImageButton = findViewById(R.id.remove_image_gallery);
        closeImageView = findViewById(R.id.cancle_personal_save);
        profileImageView = findViewById(R.id.image_view_person);
        nameField = findViewById(R.id.edit_Text_name);
        addressField = findViewById(R.id.edit_text_address);
        emailField = findViewById(R.id.edit_text_email);
        phoneField = findViewById(R.id.edit_text_phone);
        dateOfBirthField = findViewById(R.id.edit_text_dateOfBirth);
        maritalStatusField = findViewById(R.id.edit_text_materialStatus);
        nationalityField = findViewById(R.id.edit_text_nationality);
        webSiteField = findViewById(R.id.edit_text_webSite);
        linkedInField = findViewById(R.id.edit_text_linkedIn);
        facebookField = findViewById(R.id.edit_text_facebook);
        twitterField = findViewById(R.id.edit_text_twitter);
        githubField = findViewById(R.id.edit_text_github);
        designationField = findViewById(R.id.edit_text_designation);

        chooseImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pickIntent = new Intent(Intent.ACTION_PICK);
                pickIntent.setType("image/*");
                // Request code 100 is matched in onActivityResult to start cropping the picked
                // image.
                startActivityForResult(pickIntent, 100);
            }
        });
        // The default person drawable is shown first, so the preview resets even when no path was
        // stored.
        removeImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                profileImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_person));
                String imagePath = imagePathView.getText().toString();
                if (!imagePath.equals("")) {
                    File image = new File(imagePath);
                    // Only a crop made on this screen goes now. The CV's saved photo stays, as a
                    // discarded change still refers to it; the editor deletes it once the CV is saved.
                    if (!imagePath.equals(getIntent().getStringExtra(LAST_ACTIVITY_EXTRA_IMAGE)))
                        image.delete();
                    // Clearing the path makes saveData return "" for the image, so the caller
                    // drops the photo from the CV.
                    imagePathView.setText("");
                }
            }
        });

        // Every text field gets the same handler: when a field loses focus, the keyboard is hidden
        // for that field's window.
        nameField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus)
                    hideKeyboard(PersonalInfo.this, v);
            }
        });
        designationField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus)
                    hideKeyboard(PersonalInfo.this, v);
            }
        });

        addressField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus)
                    hideKeyboard(PersonalInfo.this, v);
            }
        });

        emailField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus)
                    hideKeyboard(PersonalInfo.this, v);
            }
        });

        phoneField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus)
                    hideKeyboard(PersonalInfo.this, v);
            }
        });

        dateOfBirthField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus)
                    hideKeyboard(PersonalInfo.this, v);
            }
        });
        maritalStatusField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus)
                    hideKeyboard(PersonalInfo.this, v);
            }
        });
        nationalityField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus)
                    hideKeyboard(PersonalInfo.this, v);
            }
        });
        webSiteField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus)
                    hideKeyboard(PersonalInfo.this, v);
            }
        });
        linkedInField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus)
                    hideKeyboard(PersonalInfo.this, v);
            }
        });
        facebookField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus)
                    hideKeyboard(PersonalInfo.this, v);
            }
        });
        twitterField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus)
                    hideKeyboard(PersonalInfo.this, v);
            }
        });
        githubField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus)
                    hideKeyboard(PersonalInfo.this, v);
            }
        });

        // Routed through onBackPressed so closing shows the same save prompt as the back key.
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonalInfo.this.onBackPressed();
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveData(PersonalInfo.this);
            }
        });

        Intent intent = getIntent();
        // Edit mode: each field is filled from the extra of the same key. A missing extra yields
        // null, which shows as an empty field.
        if (intent.hasExtra(LAST_ACTIVITY_EXTRA_ID)) {
            setTitle("Edit Note");
            nameField.setText(intent.getStringExtra(LAST_ACTIVITY_EXTRA_NAME));
            designationField.setText(intent.getStringExtra(LAST_ACTIVITY_EXTRA_DESIGNATION));
            addressField.setText(intent.getStringExtra(LAST_ACTIVITY_EXTRA_ADDRESS));
            emailField.setText(intent.getStringExtra(LAST_ACTIVITY_EXTRA_email));
            phoneField.setText(intent.getStringExtra(LAST_ACTIVITY_EXTRA_phone));
            dateOfBirthField.setText(intent.getStringExtra(LAST_ACTIVITY_EXTRA_dateOfBirth));
            maritalStatusField.setText(intent.getStringExtra(LAST_ACTIVITY_EXTRA_maritalStatus));
            nationalityField.setText(intent.getStringExtra(LAST_ACTIVITY_EXTRA_nationality));
            webSiteField.setText(intent.getStringExtra(LAST_ACTIVITY_EXTRA_webSite));
            linkedInField.setText(intent.getStringExtra(LAST_ACTIVITY_EXTRA_linkedIn));
            facebookField.setText(intent.getStringExtra(LAST_ACTIVITY_EXTRA_facebook));
            twitterField.setText(intent.getStringExtra(LAST_ACTIVITY_EXTRA_twitter));
            githubField.setText(intent.getStringExtra(LAST_ACTIVITY_EXTRA_github));

            // The stored path is copied into imagePathView before decoding. Even if the file
            // cannot be read, saving without changes returns the same path.
            String imagePath = intent.getStringExtra(LAST_ACTIVITY_EXTRA_IMAGE);
            if (imagePath != null && !imagePath.equals("")) {
                imagePathView.setText(imagePath);
                File file = new File(imagePath);
                // The file is decoded at full size, unlike new crops. On IOException, including a
                // missing file, the trace is printed and the default picture stays.
                try (FileInputStream in = new FileInputStream(file)) {
                    Bitmap imageBitmap = BitmapFactory.decodeStream(in);
                    profileImageView.setImageBitmap(imageBitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Decodes the image at uri with a power-reducing sample size so large crops do not load at
     * full resolution. It reads the stream twice: once for dimensions only, once for pixels. Any
     * IOException from opening the uri is passed to the caller.
     */
    public final Bitmap decodeSampledBitmap(Uri uri, int reqWidth, int reqHeight) throws IOException {

        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // allocated.
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int height = options.outHeight;
        int width = options.outWidth;
        System.out.println("Height width is: " + height + " " + width);
        // Downsample by the smaller of the two size ratios
        int inSampleSize = 1;
        // Example: a 3000x2000 crop with 800x800 requested gives widthRatio round(3.75)=4 and
        // heightRatio round(2.5)=3, so inSampleSize is 3. The decoder may round this down to a
        // power of two. An image within both limits keeps inSampleSize 1.
        if (height > reqHeight || width > reqWidth) {
            int heightRatio = Math.round((float) height / (float) reqHeight);
            int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        Bitmap scaledBitmap;
        // A fresh stream is opened because the bounds pass has already consumed and closed the
        // first one.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            scaledBitmap = BitmapFactory.decodeStream(in, null, options);
        }
        return scaledBitmap;
    }

    /**
     * Handles two steps in turn. The gallery pick (request 100) starts the cropper, and the
     * cropper's own result then saves and shows the photo. Both checks are separate ifs, so each
     * callback is matched by its own request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            // The crop is shown with guidelines and an oval outline. Its result comes back to this
            // activity under the library's crop request code.
            CropImage.activity(data.getData())
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setCropShape(CropImageView.CropShape.OVAL)
                    .start(PersonalInfo.this);
        }
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                Bitmap image = null;
                try {
                    // 800 by 800 is the target passed to decodeSampledBitmap. The saved file is
                    // this sampled bitmap, not the full crop.
                    image = decodeSampledBitmap(resultUri, 800, 800);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                ContextWrapper contextWrapper = new ContextWrapper(getApplicationContext());
                // The image directory is private to the app, so the saved photos are readable by
                // this app only.
                File directory = contextWrapper.getDir("imageDir", Context.MODE_PRIVATE);
                // A crop made earlier on this screen is deleted before the new one is written, so
                // each screen leaves at most one new image behind. The CV's saved photo stays until
                // the CV is saved, as with the remove button.
                if (!imagePathView.getText().toString().equals("")
                        && !imagePathView.getText().toString().equals(getIntent().getStringExtra(LAST_ACTIVITY_EXTRA_IMAGE))) {
                    new File(imagePathView.getText().toString()).delete();
                }
                // The timestamp gives each crop a new file name, so a later crop never overwrites
                // a file that another record may still refer to.
                File imageFile = new File(directory + "/" + System.currentTimeMillis() + ".png");
                FileOutputStream outputStream = null;
                try {
                    outputStream = new FileOutputStream(imageFile);
                    // PNG is lossless, so the quality value 100 has no effect on the output.
                    image.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // The absolute path is what saveData returns and what onCreate reopens with a
                // FileInputStream in edit mode.
                imagePathView.setText(imageFile.getAbsolutePath());
                // The preview is loaded from the crop's own uri, not from the saved file.
                Glide.with(this).load(resultUri).into(profileImageView);

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
            }
        }
    }
}
