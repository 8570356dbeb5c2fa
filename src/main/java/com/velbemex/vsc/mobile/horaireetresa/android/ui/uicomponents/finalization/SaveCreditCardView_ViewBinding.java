/*
 * Butterknife binder for SaveCreditCardView. The constructor finds the card image and text views
 * in source and assigns them to the target's fields through Utils.findRequiredViewAsType, which
 * throws if a view is missing. unbind clears those fields.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class SaveCreditCardView_ViewBinding implements Unbinder {
  private SaveCreditCardView target;

  public SaveCreditCardView_ViewBinding(SaveCreditCardView target, View source) {
    this.target = target;

    target.mCardImage = Utils.findRequiredViewAsType(source, R.id.view_save_credit_card_image, "field 'mCardImage'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.view_save_credit_card_text, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SaveCreditCardView target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardImage = null;
    target.mTextView = null;
  }
}
