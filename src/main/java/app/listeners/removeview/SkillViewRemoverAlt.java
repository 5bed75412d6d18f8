/*
 * Click listener that removes, from the skill activity's layoutList, the view given at
 * construction; which view was clicked makes no difference.
 */
package app.listeners.removeview;

import android.view.View;

import obrolin.com.cvbuilder.userdatacollection.SkillActivity;

public class SkillViewRemoverAlt implements View.OnClickListener {
    public final SkillActivity activity;
    public final View view;

    public SkillViewRemoverAlt(SkillActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }


    @Override
    public void onClick(View v) {
        activity.layoutList.removeView(view);
    }
}
