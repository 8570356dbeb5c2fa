/*
 * Finds the button by id in the given source view and assigns it to the target's field; unbind
 * clears that field and can run only once.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.proposals;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class PushHappyCardView_ViewBinding implements Unbinder {
  private PushHappyCardView target;

  public PushHappyCardView_ViewBinding(PushHappyCardView target, View source) {
    this.target = target;

    // Throws if no view has this id or it is not a Button; the string names the field in that
    // error.
    target.button = Utils.findRequiredViewAsType(source, R.id.push_happy_card_button, "field 'button'", Button.class);
  }

  @Override
  public void unbind() {
    PushHappyCardView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
  }
}
