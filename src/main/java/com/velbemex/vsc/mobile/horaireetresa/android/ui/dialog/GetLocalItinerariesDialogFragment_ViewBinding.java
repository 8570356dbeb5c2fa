/*
 * Assigns the loading-text field of GetLocalItinerariesDialogFragment by id from its view and
 * clears it on unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class GetLocalItinerariesDialogFragment_ViewBinding implements Unbinder {
  private GetLocalItinerariesDialogFragment target;

  @UiThread
  public GetLocalItinerariesDialogFragment_ViewBinding(GetLocalItinerariesDialogFragment target,
      View source) {
    this.target = target;

    // Throws if the view has no loading_dialog_text id or that view is not a TextView, naming the
    // field in the message.
    target.mLoadingDialogText = Utils.findRequiredViewAsType(source, R.id.loading_dialog_text, "field 'mLoadingDialogText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetLocalItinerariesDialogFragment target = this.target;
    // The first unbind clears target, so calling unbind again throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingDialogText = null;
  }
}
