/*
 * Writes a small PDF into the app's files directory and opens the download screen with its path in
 * the File_Path extra. The test waits for the viewer's load error in the log, then presses save.
 * That must start a create-document picker, and the file Uri returned to it must receive the same
 * bytes. Finally, the cancel button must finish the screen.
 */
package obrolin.com.cvbuilder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class CvDisplayDownloadTest {

    @Test
    public void showsThePdfSavesItThroughThePickerAndCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File pdf = new File(app.getFilesDir(), "my_resume.pdf");
        byte[] bytes = "%PDF-1.4\n1 0 obj\n<< /Type /Catalog >>\nendobj\n%%EOF\n".getBytes(StandardCharsets.US_ASCII);
        Files.write(pdf.toPath(), bytes);
        Intent open = new Intent(app, CvDisplayDownload.class).putExtra("File_Path", pdf.getAbsolutePath());
        CvDisplayDownload screen = Robolectric.buildActivity(CvDisplayDownload.class, open).setup().get();
        // The viewer's native renderer cannot load on the JVM: it reports that through its own
        // error path, and the screen must go on working.
        for (int i = 0; i < 100 && ShadowLog.getLogsForTag("PDFView").isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("load pdf error", ShadowLog.getLogsForTag("PDFView").get(0).msg);

        screen.findViewById(R.id.save_resume).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.getAction());
        File saved = new File(app.getCacheDir(), "Resume.pdf");
        // The picker's OK result carries a file Uri in the cache directory. Byte-for-byte equality
        // shows that the whole PDF was copied there.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(saved)));
        assertArrayEquals(bytes, Files.readAllBytes(saved.toPath()));

        // Cancel closes the screen without any further result.
        screen.findViewById(R.id.cancle_cv).performClick();
        assertTrue(screen.isFinishing());
    }
}
