/*
 * Click listener used as a snackbar action; its onClick does nothing, so pressing the action just
 * dismisses the snackbar.
 */
package app.listeners;

import android.view.View;

import obrolin.com.cvbuilder.CvDisplayDownload;

public class ResumeSnackbarListener implements View.OnClickListener {
    public final CvDisplayDownload activity;

    public ResumeSnackbarListener(CvDisplayDownload activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
    }
}
