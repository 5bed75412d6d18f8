/*
 * Click listener that removes the view captured at construction from the education activity's
 * container; which view was clicked makes no difference.
 */
package app.listeners.removeview;

import android.view.View;

import obrolin.com.cvbuilder.userdatacollection.EducationActivity;

public class EducationViewRemoverAlt implements View.OnClickListener {
    public final EducationActivity activity;
    public final View view;

    public EducationViewRemoverAlt(EducationActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }


    @Override
    public void onClick(View v) {
        activity.container.removeView(view);
    }
}
