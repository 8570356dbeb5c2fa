/*
 * Butter Knife binding for the card search fragment: the constructor must run on the UI thread and
 * fills the three fields in one pass, and unbind may be called only once. That one call drops the
 * held fragment reference and nulls the three fields again.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.bradelia;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.CustomAutoCompleteTextView;

/**
 * Binds BradeLiaSearchFragment's three view fields from the given source view, and clears
 * them again in unbind.
 */
public class BradeLiaSearchFragment_ViewBinding implements Unbinder {
  private BradeLiaSearchFragment target;

  @UiThread
  public BradeLiaSearchFragment_ViewBinding(BradeLiaSearchFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the layout has no view with this id, and the quoted field name is
    // used in that error message, so a renamed layout id fails at bind time rather than later.
    target.mNoResultFoundView = Utils.findRequiredView(source, R.id.autocomplete_empty_result, "field 'mNoResultFoundView'");
    target.mCardNameAutoCompleteView = Utils.findRequiredViewAsType(source, R.id.commercial_card_autocomplete_search, "field 'mCardNameAutoCompleteView'", CustomAutoCompleteTextView.class);
    target.mCardListView = Utils.findRequiredViewAsType(source, R.id.commercial_card_autocomplete_result, "field 'mCardListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BradeLiaSearchFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so that any later call reaches the
    // guard above.
    this.target = null;

    target.mNoResultFoundView = null;
    target.mCardNameAutoCompleteView = null;
    target.mCardListView = null;
  }
}
