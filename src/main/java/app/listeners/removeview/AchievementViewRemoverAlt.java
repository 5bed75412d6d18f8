/*
 * Click listener that removes, from the achievement activity's container, the view given at
 * construction; the clicked view passed to onClick plays no part.
 */
package app.listeners.removeview;

import android.view.View;

import obrolin.com.cvbuilder.userdatacollection.AchievementActivity;

public class AchievementViewRemoverAlt implements View.OnClickListener {
    public final AchievementActivity activity;
    public final View view;

    public AchievementViewRemoverAlt(AchievementActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }


    @Override
    public void onClick(View v) {
        activity.container.removeView(view);
    }
}
