/*
 * Click listener that removes the view captured at construction from the project activity's
 * projectListLayout; the clicked view passed to onClick plays no part.
 */
package app.listeners.removeview;

import android.view.View;

import obrolin.com.cvbuilder.userdatacollection.ProjectActivity;

public class ProjectViewRemover implements View.OnClickListener {
    public final ProjectActivity activity;
    public final View view;

    public ProjectViewRemover(ProjectActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }


    @Override
    public void onClick(View v) {
        activity.projectListLayout.removeView(view);
    }
}
