package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Binds the six fields by id, and findRequiredView throws if any id is absent from the layout.
 * There is no parent binder, so bind and unbind handle only these fields.
 */
public class MyTicketsAvisFragment$$ViewBinder<T extends com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.MyTicketsAvisFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.option_label, "field 'mOptionsLabel'");
    target.mOptionsLabel = (TextView) finder.castView(view, R.id.option_label, "field 'mOptionsLabel'");
    view = finder.findRequiredView(source, R.id.title_label, "field 'mTitleLabel'");
    target.mTitleLabel = (TextView) finder.castView(view, R.id.title_label, "field 'mTitleLabel'");
    view = finder.findRequiredView(source, R.id.phone_number_stub, "field 'mCallNumberViewStub'");
    target.mCallNumberViewStub = (ViewStub) finder.castView(view, R.id.phone_number_stub, "field 'mCallNumberViewStub'");
    view = finder.findRequiredView(source, R.id.goto_website_avis, "field 'mGoToWebsiteButton'");
    target.mGoToWebsiteButton = (Button) finder.castView(view, R.id.goto_website_avis, "field 'mGoToWebsiteButton'");
    view = finder.findRequiredView(source, R.id.button_phone_number_stub, "field 'mCallButtonViewStub'");
    target.mCallButtonViewStub = (ViewStub) finder.castView(view, R.id.button_phone_number_stub, "field 'mCallButtonViewStub'");
    view = finder.findRequiredView(source, R.id.description_label, "field 'mDescriptionLabel'");
    target.mDescriptionLabel = (TextView) finder.castView(view, R.id.description_label, "field 'mDescriptionLabel'");
  }

  @Override public void unbind(T target) {
    // Drops the view references so the fragment keeps no views after unbinding.
    target.mOptionsLabel = null;
    target.mTitleLabel = null;
    target.mCallNumberViewStub = null;
    target.mGoToWebsiteButton = null;
    target.mCallButtonViewStub = null;
    target.mDescriptionLabel = null;
  }
}
