/*
 * Click listener that removes the view captured at construction from the skill activity's
 * layoutList; the clicked view passed to onClick plays no part.
 */
package app.listeners.removeview;

import android.view.View;

import obrolin.com.cvbuilder.userdatacollection.SkillActivity;

public class SkillViewRemover implements View.OnClickListener {
    public final SkillActivity activity;
    public final View view;

    public SkillViewRemover(SkillActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }


    @Override
    public void onClick(View v) {
        activity.layoutList.removeView(view);
    }
}
