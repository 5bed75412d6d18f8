/*
 * Click listener that removes the view captured at construction from the education activity's
 * container. The clicked view passed to onClick plays no part.
 */
package app.listeners.removeview;

import android.view.View;

import obrolin.com.cvbuilder.userdatacollection.EducationActivity;

public class EducationViewRemover implements View.OnClickListener {
    public final EducationActivity activity;
    public final View view;

    public EducationViewRemover(EducationActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }


    @Override
    public void onClick(View v) {
        activity.container.removeView(view);
    }
}
