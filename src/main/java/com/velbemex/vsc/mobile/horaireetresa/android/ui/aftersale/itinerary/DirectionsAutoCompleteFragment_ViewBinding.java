/*
 * Binds the fragment's four views from its layout after the base binding has run, and wires the
 * current-position row to launchLocationBasedAddressSearch through a debounced click listener.
 * Each lookup is required, so a view ID missing from the layout fails at bind time rather than
 * later. unbind reverses this: it clears the target and its view fields, detaches the click
 * listener, then hands over to the base unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.itinerary;

import android.support.annotation.UiThread;
import com.google.android.material.textfield.TextInputLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.AbstractAutoCompleteFragment_ViewBinding;

public class DirectionsAutoCompleteFragment_ViewBinding extends AbstractAutoCompleteFragment_ViewBinding {
  private DirectionsAutoCompleteFragment target;

  /**
   * Kept so unbind can remove the click listener after the target's field has been cleared.
   */
  private View viewAddressPositionLayout;

  @UiThread
  public DirectionsAutoCompleteFragment_ViewBinding(final DirectionsAutoCompleteFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mProgressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    view = Utils.findRequiredView(source, R.id.address_position_layout, "field 'mAddressPositionLayout' and method 'launchLocationBasedAddressSearch'");
    target.mAddressPositionLayout = view;
    viewAddressPositionLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.launchLocationBasedAddressSearch();
      }
    });
    target.mAutocompleteWrap = Utils.findRequiredViewAsType(source, R.id.auto_complete_wrap, "field 'mAutocompleteWrap'", TextInputLayout.class);
    target.mAutoCompleteErrorTextView = Utils.findRequiredViewAsType(source, R.id.auto_complete_text_error, "field 'mAutoCompleteErrorTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    DirectionsAutoCompleteFragment target = this.target;
    // The target is cleared on the first call, so a second unbind on the same binding throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mAddressPositionLayout = null;
    target.mAutocompleteWrap = null;
    target.mAutoCompleteErrorTextView = null;

    viewAddressPositionLayout.setOnClickListener(null);
    viewAddressPositionLayout = null;

    super.unbind();
  }
}
