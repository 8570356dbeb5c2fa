/*
 * Binds the five views of the deletion fragment by id into its fields, then clears them on unbind.
 * ButterKnife.bind in the fragment creates this class by name. The constructor looks each id up
 * under the given root and fails if a view is missing or of the wrong type.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.delete;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class TelroNoDeleteFragment_ViewBinding implements Unbinder {
  private TelroNoDeleteFragment target;

  @UiThread
  public TelroNoDeleteFragment_ViewBinding(TelroNoDeleteFragment target, View source) {
    this.target = target;

    target.mButtonDelete = Utils.findRequiredViewAsType(source, R.id.cheap_alert_delete_button_delete, "field 'mButtonDelete'", AppCompatButton.class);
    target.mRadioButtonAchieved = Utils.findRequiredViewAsType(source, R.id.cheap_alert_delete_radio_button_achieved, "field 'mRadioButtonAchieved'", AppCompatRadioButton.class);
    target.mRadioButtonNotInterested = Utils.findRequiredViewAsType(source, R.id.cheap_alert_delete_radio_button_not_interested, "field 'mRadioButtonNotInterested'", AppCompatRadioButton.class);
    target.mRadioButtonNotRelevant = Utils.findRequiredViewAsType(source, R.id.cheap_alert_delete_radio_button_not_relevant, "field 'mRadioButtonNotRelevant'", AppCompatRadioButton.class);
    target.mRadioButtonTooMany = Utils.findRequiredViewAsType(source, R.id.cheap_alert_delete_radio_button_too_many, "field 'mRadioButtonTooMany'", AppCompatRadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TelroNoDeleteFragment target = this.target;
    // The target is nulled before the fields, so a second unbind hits this check and throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonDelete = null;
    target.mRadioButtonAchieved = null;
    target.mRadioButtonNotInterested = null;
    target.mRadioButtonNotRelevant = null;
    target.mRadioButtonTooMany = null;
  }
}
