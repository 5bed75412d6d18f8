/*
 * Click listener that removes a view from the experience activity's experienceContainer. The view
 * removed is the one fixed at construction, not the clicked one.
 */
package app.listeners.removeview;

import android.view.View;

import obrolin.com.cvbuilder.userdatacollection.ExperienceActivity;

public class ExperienceViewRemover implements View.OnClickListener {
    public final ExperienceActivity activity;
    public final View view;

    public ExperienceViewRemover(ExperienceActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }


    @Override
    public void onClick(View v) {
        activity.experienceContainer.removeView(view);
    }
}
