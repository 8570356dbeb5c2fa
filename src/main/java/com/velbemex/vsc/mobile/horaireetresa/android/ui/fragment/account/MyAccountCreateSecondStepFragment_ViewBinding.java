/*
 * Binds ten views of the second account creation step into the fragment's fields and nulls them on
 * unbind. The views are two switches, four text fields, two radio buttons with their radio group,
 * and a validate button. The constructor fills every field before it returns, and unbind reverses
 * it and can run only once per binding.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

public class MyAccountCreateSecondStepFragment_ViewBinding implements Unbinder {
  private MyAccountCreateSecondStepFragment target;

  public MyAccountCreateSecondStepFragment_ViewBinding(final MyAccountCreateSecondStepFragment target, View source) {
    this.target = target;
    View view;
    // Each pair of calls is a lookup and then a typed cast. findRequiredView throws if source has
    // no view with this id, and castView throws if the view is not a SwitchCompat; either message
    // names the field.
    view = Utils.findRequiredView(source, 2131755976, "field 'accountNewsletterSwitch'");
    target.accountNewsletterSwitch = Utils.castView(view, 2131755976, "field 'accountNewsletterSwitch'", android.support.v7.widget.SwitchCompat.class);
    view = Utils.findRequiredView(source, 2131755975, "field 'accountPromtionsSwitch'");
    target.accountPromtionsSwitch = Utils.castView(view, 2131755975, "field 'accountPromtionsSwitch'", android.support.v7.widget.SwitchCompat.class);
    view = Utils.findRequiredView(source, 2131755972, "field 'firstNameEditText'");
    target.firstNameEditText = Utils.castView(view, 2131755972, "field 'firstNameEditText'", android.widget.EditText.class);
    view = Utils.findRequiredView(source, 2131755971, "field 'lastNameEditText'");
    target.lastNameEditText = Utils.castView(view, 2131755971, "field 'lastNameEditText'", android.widget.EditText.class);
    // The two radio buttons and the group that holds them are bound separately, so the fragment
    // can reach either button directly as well as the group.
    view = Utils.findRequiredView(source, 2131755970, "field 'mrCivilityRadio'");
    target.mrCivilityRadio = Utils.castView(view, 2131755970, "field 'mrCivilityRadio'", android.support.v7.widget.AppCompatRadioButton.class);
    view = Utils.findRequiredView(source, 2131755969, "field 'mrsCivilityRadio'");
    target.mrsCivilityRadio = Utils.castView(view, 2131755969, "field 'mrsCivilityRadio'", android.support.v7.widget.AppCompatRadioButton.class);
    view = Utils.findRequiredView(source, 2131755973, "field 'birthDateEditText'");
    target.birthDateEditText = Utils.castView(view, 2131755973, "field 'birthDateEditText'", android.widget.EditText.class);
    view = Utils.findRequiredView(source, 2131755977, "field 'validateButton'");
    target.validateButton = Utils.castView(view, 2131755977, "field 'validateButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, 2131755974, "field 'phoneNumberEditText'");
    target.phoneNumberEditText = Utils.castView(view, 2131755974, "field 'phoneNumberEditText'", android.widget.EditText.class);
    view = Utils.findRequiredView(source, 2131755968, "field 'civilityRadioGroup'");
    target.civilityRadioGroup = Utils.castView(view, 2131755968, "field 'civilityRadioGroup'", android.widget.RadioGroup.class);
  }

  @Override
  public void unbind() {
    MyAccountCreateSecondStepFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first makes any later call fail on the null check above instead of
    // nulling the fields twice.
    this.target = null;
    // Fields are nulled in the order they were bound, so after this the fragment holds none of the
    // ten widgets.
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
