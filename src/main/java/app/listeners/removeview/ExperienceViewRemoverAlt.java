/*
 * Click listener that removes, from the experience activity's experienceContainer, the view given
 * at construction; the clicked view passed to onClick plays no part.
 */
package app.listeners.removeview;

import android.view.View;

import obrolin.com.cvbuilder.userdatacollection.ExperienceActivity;

public class ExperienceViewRemoverAlt implements View.OnClickListener {
    public final ExperienceActivity activity;
    public final View view;

    public ExperienceViewRemoverAlt(ExperienceActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }


    @Override
    public void onClick(View v) {
        activity.experienceContainer.removeView(view);
    }
}
