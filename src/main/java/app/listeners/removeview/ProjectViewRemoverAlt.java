/*
 * Click listener that removes, from the project activity's projectListLayout, the view given at
 * construction; which view was clicked makes no difference.
 */
package app.listeners.removeview;

import android.view.View;

import obrolin.com.cvbuilder.userdatacollection.ProjectActivity;

public class ProjectViewRemoverAlt implements View.OnClickListener {
    public final ProjectActivity activity;
    public final View view;

    public ProjectViewRemoverAlt(ProjectActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }


    @Override
    public void onClick(View v) {
        activity.projectListLayout.removeView(view);
    }
}
