/*
 * ButterKnife binding for the card fragment. The constructor finds each of the six annotated views
 * in the fragment's root by id, casts it to the field's type and stores it on the fragment,
 * failing with an exception if a required view is absent. unbind nulls the same six fields so the
 * fragment stops holding views once its view is destroyed. It throws if called a second time,
 * because target is already cleared.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.avis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyTicketsAvisFragment_ViewBinding implements Unbinder {
  private MyTicketsAvisFragment target;

  @UiThread
  public MyTicketsAvisFragment_ViewBinding(MyTicketsAvisFragment target, View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.push_avis_title, "field 'mTitleTextView'", TextView.class);
    target.mAdvantageView = Utils.findRequiredViewAsType(source, R.id.push_avis_sncf_partenaire_advantage, "field 'mAdvantageView'", ImageView.class);
    target.mGoToAvisWebsiteButton = Utils.findRequiredViewAsType(source, R.id.push_avis_website_button, "field 'mGoToAvisWebsiteButton'", Button.class);
    // The two ViewStub fields hold the stubs themselves, not the layouts they inflate later;
    // displayCallNumber looks up that content separately.
    target.mCallButtonViewStub = Utils.findRequiredViewAsType(source, R.id.push_avis_call_button_viewstub, "field 'mCallButtonViewStub'", ViewStub.class);
    target.mCallNumberViewStub = Utils.findRequiredViewAsType(source, R.id.push_avis_call_text_viewstub, "field 'mCallNumberViewStub'", ViewStub.class);
    target.mGoToRentalAgenciesWebsiteButton = Utils.findRequiredViewAsType(source, R.id.push_avis_other_rental_agencies_website_button, "field 'mGoToRentalAgenciesWebsiteButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTicketsAvisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mAdvantageView = null;
    target.mGoToAvisWebsiteButton = null;
    target.mCallButtonViewStub = null;
    target.mCallNumberViewStub = null;
    target.mGoToRentalAgenciesWebsiteButton = null;
  }
}
