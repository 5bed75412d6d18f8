/*
 * Click listener that removes a view from the achievement activity's container. The view removed
 * is the one fixed at construction, not the clicked one.
 */
package app.listeners.removeview;

import android.view.View;

import obrolin.com.cvbuilder.userdatacollection.AchievementActivity;

public class AchievementViewRemover implements View.OnClickListener {

    public final AchievementActivity activity;
    public final View view;

    public AchievementViewRemover(AchievementActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }


    @Override
    public void onClick(View v) {
        activity.container.removeView(view);
    }
}
