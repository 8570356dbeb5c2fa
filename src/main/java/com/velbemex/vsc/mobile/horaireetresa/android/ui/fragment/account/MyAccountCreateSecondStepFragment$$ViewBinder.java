package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds each annotated field of the fragment to its view in the inflated layout.
 */
public class MyAccountCreateSecondStepFragment$$ViewBinder<T extends MyAccountCreateSecondStepFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the layout has no view with that id, so
    // a renamed or removed view breaks binding at once.
    view = finder.findRequiredView(source, 2131755976, "field 'accountNewsletterSwitch'");
    target.accountNewsletterSwitch = finder.castView(view, 2131755976, "field 'accountNewsletterSwitch'");
    view = finder.findRequiredView(source, 2131755975, "field 'accountPromtionsSwitch'");
    target.accountPromtionsSwitch = finder.castView(view, 2131755975, "field 'accountPromtionsSwitch'");
    view = finder.findRequiredView(source, 2131755972, "field 'firstNameEditText'");
    target.firstNameEditText = finder.castView(view, 2131755972, "field 'firstNameEditText'");
    view = finder.findRequiredView(source, 2131755971, "field 'lastNameEditText'");
    target.lastNameEditText = finder.castView(view, 2131755971, "field 'lastNameEditText'");
    view = finder.findRequiredView(source, 2131755970, "field 'mrCivilityRadio'");
    target.mrCivilityRadio = finder.castView(view, 2131755970, "field 'mrCivilityRadio'");
    view = finder.findRequiredView(source, 2131755969, "field 'mrsCivilityRadio'");
    target.mrsCivilityRadio = finder.castView(view, 2131755969, "field 'mrsCivilityRadio'");
    view = finder.findRequiredView(source, 2131755973, "field 'birthDateEditText'");
    target.birthDateEditText = finder.castView(view, 2131755973, "field 'birthDateEditText'");
    view = finder.findRequiredView(source, 2131755977, "field 'validateButton'");
    target.validateButton = finder.castView(view, 2131755977, "field 'validateButton'");
    view = finder.findRequiredView(source, 2131755974, "field 'phoneNumberEditText'");
    target.phoneNumberEditText = finder.castView(view, 2131755974, "field 'phoneNumberEditText'");
    view = finder.findRequiredView(source, 2131755968, "field 'civilityRadioGroup'");
    target.civilityRadioGroup = finder.castView(view, 2131755968, "field 'civilityRadioGroup'");
  }

  /**
   * After unbind every view field is null, so any listener that still runs and reads these fields
   * will throw a NullPointerException.
   */
  @Override public void unbind(final T target) {
    target.accountNewsletterSwitch = null;
    target.accountPromtionsSwitch = null;
    target.firstNameEditText = null;
    target.lastNameEditText = null;
    target.mrCivilityRadio = null;
    target.mrsCivilityRadio = null;
    target.birthDateEditText = null;
    target.validateButton = null;
    target.phoneNumberEditText = null;
    target.civilityRadioGroup = null;
  }
}
