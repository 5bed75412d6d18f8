/*
 * Shows a resume PDF whose path arrives in the File_Path intent extra, and lets the user save or
 * share it. On Android 11 and later the save button opens the system create-document picker, and
 * the chosen Uri receives a byte copy of the file at filePath. On older versions saving only
 * reports the path in a snackbar, and a visible share button sends a file Uri instead. onCreate
 * must register saveLauncher and set filePath before any click reaches createDocument or
 * copyPdfToUri.
 */
package obrolin.com.cvbuilder;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.snackbar.Snackbar;

import app.listeners.ResumeSnackbarListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CvDisplayDownload extends AppCompatActivity {
    public PDFView pdfView;
    public ImageView closeButton;
    public Button saveButton, shareButton;
    /**
     * Set once in onCreate from the intent, then read by the viewer, the share button and
     * copyPdfToUri.
     */
    public String filePath;
    public File resumeFile;
    public ActivityResultLauncher<Intent> saveLauncher;  // Launcher for creating a file

    // Method to initiate file creation in the Android 11+ flow
    @RequiresApi(api = Build.VERSION_CODES.R)
    public final void createDocument(String fileName) {
        // Asks the picker for a new PDF named fileName and suggests the Documents folder as the
        // start. The picked Uri comes back through saveLauncher's callback.
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("application/pdf")  // Set file type as PDF
                .putExtra(Intent.EXTRA_TITLE, fileName)
                .putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse("/Documents"));

        // Launch the file picker
        saveLauncher.launch(intent);
    }

    // Method to copy the PDF file to the user's selected location
    public final void copyPdfToUri(Uri uri) {
        try {
            ContentResolver resolver = getContentResolver();
            // A null descriptor skips the copy without any message to the user.
            ParcelFileDescriptor pfDescriptor = resolver.openFileDescriptor(uri, "w");
            if (pfDescriptor != null) {
                // PDF file; the descriptor and both streams are closed however the copy ends.
                try (ParcelFileDescriptor descriptor = pfDescriptor;
                     FileOutputStream output = new FileOutputStream(descriptor.getFileDescriptor());
                     InputStream in = new FileInputStream(new File(filePath))) {  // Input stream from your PDF file
                    byte[] buffer = new byte[8192];  // Use an 8KB buffer
                    int read = 0;
                    // Copies in chunks of up to 8192 bytes, and read returns -1 at end of file to
                    // end the loop. A 20000-byte file takes writes of 8192, 8192 and 3616 bytes.
                    while ((read = in.read(buffer, 0, buffer.length)) > 0) {
                        output.write(buffer, 0, read);
                        output.flush();  // Flush after each write
                    }
                }
            }
        } catch (IOException e) {
            // Failures are logged, and the user is told that the resume was not saved.
            e.printStackTrace();
            Snackbar.make(findViewById(android.R.id.content), "Unable to save resume", Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cv_display_download);
        saveButton = findViewById(R.id.save_resume);
        // If the extra is missing, filePath is null, and the later new File(filePath) calls would
        // throw a NullPointerException.
        filePath = getIntent().getStringExtra("File_Path");

        pdfView = findViewById(R.id.pdfView);
        closeButton = findViewById(R.id.cancle_cv);
        shareButton = findViewById(R.id.share_resume);
        // Sharing by file Uri is offered only below Android 11. From Android 11 the button is
        // hidden, and saving goes through the document picker instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            shareButton.setVisibility(View.GONE);
        } else {
            shareButton.setVisibility(View.VISIBLE);
        }
        shareButton.setOnClickListener(view -> {
            File file = new File(filePath);
            // If the file is missing, the click does nothing.
            if (file.exists()) {
                Uri uri = Uri.fromFile(file);
                Intent intentShareFile = new Intent();
                intentShareFile.setAction(Intent.ACTION_SEND);
                intentShareFile.setType("application/*");
                intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intentShareFile.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(intentShareFile, "Share via"));
            }
        });
        // Replacing the VM policy with an empty one drops the file Uri exposure check. The share
        // listener relies on this when it runs later.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // Initialize the launcher to handle file creation
        saveLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A cancelled picker or a result without data is ignored, so no copy is
                    // attempted.
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        Uri uri = result.getData().getData();  // Get selected URI
                        copyPdfToUri(uri);  // Copy PDF to the selected location
                    }
                }
        );

        saveButton.setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Suggests the file name Resume in the picker.
                createDocument("Resume");
            } else {
                // Below Android 11 nothing is copied: the file stays where it is, and only its
                // path is shown, with an Ok action that just dismisses the snackbar.
                Snackbar.make(findViewById(android.R.id.content), "Resume saved at location: " + filePath, Snackbar.LENGTH_LONG).setAction("Ok", new ResumeSnackbarListener(this)).setActionTextColor(getResources().getColor(android.R.color.holo_red_light)).show();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing behaves like the back button, which by default finishes this activity.
                onBackPressed();
            }
        });

        resumeFile = new File(filePath);
        // The PDF is loaded only if the file exists; otherwise the viewer stays empty. spacing(10)
        // sets the gap between pages.
        if (resumeFile.exists()) {
            pdfView.fromFile(resumeFile).spacing(10).load();
        }
    }

}
