/*
 * Click listener that removes a view from the certification activity's container. The view removed
 * is the one fixed at construction, not the clicked one.
 */
package app.listeners.removeview;

import android.view.View;

import obrolin.com.cvbuilder.userdatacollection.CertificationActivity;

public class CertificationViewRemover implements View.OnClickListener {
    public final CertificationActivity activity;
    public final View view;

    public CertificationViewRemover(CertificationActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }


    @Override
    public void onClick(View v) {
        activity.container.removeView(view);
    }
}
