/*
 * Click listener that removes the view captured at construction from the activities screen's
 * container; which view was clicked makes no difference.
 */
package app.listeners.removeview;

import android.view.View;

import obrolin.com.cvbuilder.userdatacollection.ActivitiesAll;

public class ActivitiesViewRemoverAlt implements View.OnClickListener {
    public final ActivitiesAll activity;
    public final View view;

    public ActivitiesViewRemoverAlt(ActivitiesAll activity, View view) {
        this.activity = activity;
        this.view = view;
    }


    @Override
    public void onClick(View v) {
        activity.container.removeView(view);
    }
}
