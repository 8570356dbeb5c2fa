/*
 * ButterKnife view binding for the date row holder: the constructor looks up the row's button in
 * the inflated item view and stores it in the holder's mButton. unbind clears that field so the
 * holder drops its view reference, and it may run only once per binding.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class ProposalSearchDateAdapter$DateViewHolder_ViewBinding implements Unbinder {
  private ProposalSearchDateAdapter.DateViewHolder target;

  @UiThread
  public ProposalSearchDateAdapter$DateViewHolder_ViewBinding(ProposalSearchDateAdapter.DateViewHolder target,
      View source) {
    this.target = target;

    target.mButton = Utils.findRequiredViewAsType(source, R.id.view_proposal_search_item_button, "field 'mButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProposalSearchDateAdapter.DateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButton = null;
  }
}
