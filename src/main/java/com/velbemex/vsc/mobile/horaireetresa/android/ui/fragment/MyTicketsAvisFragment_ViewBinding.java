/*
 * Binds the fragment's title, description and option labels, a website button and two ViewStub
 * placeholders, and clears all six in unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyTicketsAvisFragment_ViewBinding implements Unbinder {
  private MyTicketsAvisFragment target;

  public MyTicketsAvisFragment_ViewBinding(final MyTicketsAvisFragment target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.option_label, "field 'mOptionsLabel'");
    target.mOptionsLabel = Utils.castView(view, R.id.option_label, "field 'mOptionsLabel'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.title_label, "field 'mTitleLabel'");
    target.mTitleLabel = Utils.castView(view, R.id.title_label, "field 'mTitleLabel'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_number_stub, "field 'mCallNumberViewStub'");
    // Once inflated, a ViewStub is replaced in the hierarchy, so this field keeps pointing at the
    // stub and not at the inflated view. Code must use the view that inflate() returns.
    target.mCallNumberViewStub = Utils.castView(view, R.id.phone_number_stub, "field 'mCallNumberViewStub'", android.view.ViewStub.class);
    view = Utils.findRequiredView(source, R.id.goto_website_avis, "field 'mGoToWebsiteButton'");
    // This binding attaches no click listener to the button.
    target.mGoToWebsiteButton = Utils.castView(view, R.id.goto_website_avis, "field 'mGoToWebsiteButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, R.id.button_phone_number_stub, "field 'mCallButtonViewStub'");
    // This stub has its own id and can be inflated independently of the other one. Each stub's
    // inflate() works once; a second call throws because the stub has already left its parent.
    target.mCallButtonViewStub = Utils.castView(view, R.id.button_phone_number_stub, "field 'mCallButtonViewStub'", android.view.ViewStub.class);
    view = Utils.findRequiredView(source, R.id.description_label, "field 'mDescriptionLabel'");
    target.mDescriptionLabel = Utils.castView(view, R.id.description_label, "field 'mDescriptionLabel'", android.widget.TextView.class);
  }

  @Override
  public void unbind() {
    MyTicketsAvisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mOptionsLabel = null;
    target.mTitleLabel = null;
    target.mCallNumberViewStub = null;
    target.mGoToWebsiteButton = null;
    target.mCallButtonViewStub = null;
    target.mDescriptionLabel = null;
  }
}
