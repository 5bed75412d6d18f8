/*
 * Click listener that removes the view captured at construction from the activities screen's
 * container. The clicked view passed to onClick plays no part.
 */
package app.listeners.removeview;

import android.view.View;

import obrolin.com.cvbuilder.userdatacollection.ActivitiesAll;

public class ActivitiesViewRemover implements View.OnClickListener {
    public final ActivitiesAll activity;
    public final View view;

    public ActivitiesViewRemover(ActivitiesAll activity, View view) {
        this.activity = activity;
        this.view = view;
    }


    @Override
    public void onClick(View v) {
        activity.container.removeView(view);
    }
}
