package app.listeners.removeview;

import android.view.View;

import obrolin.com.cvbuilder.userdatacollection.ActivitiesAll;

public class ActivitiesViewRemover implements View.OnClickListener {
    public final ActivitiesAll activities;
    public final View view;

    public ActivitiesViewRemover(ActivitiesAll activities, View view) {
        this.activities = activities;
        this.view = view;
    }


    @Override
    public void onClick(View v) {
        // Drops the captured row from the container; the clicked view v is ignored, repeats are
        // harmless.
        activities.container.removeView(view);
    }
}
