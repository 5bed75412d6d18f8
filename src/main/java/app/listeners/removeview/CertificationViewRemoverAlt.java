/*
 * Click listener that removes, from the certification activity's container, the view given at
 * construction; the clicked view passed to onClick plays no part.
 */
package app.listeners.removeview;

import android.view.View;

import obrolin.com.cvbuilder.userdatacollection.CertificationActivity;

public class CertificationViewRemoverAlt implements View.OnClickListener {
    public final CertificationActivity activity;
    public final View view;

    public CertificationViewRemoverAlt(CertificationActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }


    @Override
    public void onClick(View v) {
        activity.container.removeView(view);
    }
}
