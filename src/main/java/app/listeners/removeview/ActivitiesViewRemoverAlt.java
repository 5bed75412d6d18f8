package app.listeners.removeview;

import android.view.View;

import obrolin.com.cvbuilder.userdatacollection.ActivitiesAll;

public class ActivitiesViewRemoverAlt implements View.OnClickListener {
    public final ActivitiesAll activities;
    public final View view;

    public ActivitiesViewRemoverAlt(ActivitiesAll activities, View view) {
        this.activities = activities;
        this.view = view;
    }


    @Override
    public void onClick(View v) {
        // Removes the stored row, not v; after the first click there is no child left to remove.
        activities.container.removeView(view);
    }
}
