/*
 * Extends the parent binding: the parent constructor binds its own fields first. This constructor
 * then adds a TextInputLayout, an error TextView, a ProgressBar, a clickable position layout and a
 * focus listener on the text field. unbind() clears this class's fields and then calls the
 * parent's unbind().
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class DirectionsAutoCompleteFragment_ViewBinding extends AbstractAutoCompleteFragment_ViewBinding {
  private DirectionsAutoCompleteFragment target;

  public DirectionsAutoCompleteFragment_ViewBinding(final DirectionsAutoCompleteFragment target, View source) {
    // Java requires the super call to come first, so the parent's views are bound before these.
    super(target, source);
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.autocomplete_wrap, "field 'mAutocompleteWrap'");
    target.mAutocompleteWrap = Utils.castView(view, R.id.autocomplete_wrap, "field 'mAutocompleteWrap'", android.support.design.widget.TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.result_text_search_error, "field 'mAutoCompleteErrorTextView'");
    target.mAutoCompleteErrorTextView = Utils.castView(view, R.id.result_text_search_error, "field 'mAutoCompleteErrorTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.directions_autocomplete_position_layout, "field 'mAddressPositionLayout' and method 'launchLocationBasedAddressSearch'");
    // The same view is stored in the field and also given the click handler. The description
    // string names both uses, so a missing view reports each one.
    target.mAddressPositionLayout = view;
    ((View) view).setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(
                        View p0
                ) {
                    // DebouncingOnClickListener filters out rapid repeated clicks before they
                    // reach doClick.
                    target.launchLocationBasedAddressSearch();
                }
            });
    view = Utils.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'");
    target.mProgressBar = Utils.castView(view, R.id.progress_bar, "field 'mProgressBar'", android.widget.ProgressBar.class);
    // This view is stored in no field; it only receives the focus listener, so unbind() has
    // nothing to clear for it.
    view = Utils.findRequiredView(source, R.id.autocomplete_fragment_textView, "method 'setSecondaryHint'");
    ((View) view).setOnFocusChangeListener(
            new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(
                        View p0,
                        boolean p1
                ) {
                    // This runs on every focus change, whether focus is gained or lost, because
                    // the flag p1 is ignored.
                    target.setSecondaryHint();
                }
            });
  }

  @Override
  public void unbind() {
    DirectionsAutoCompleteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mAutocompleteWrap = null;
    target.mAutoCompleteErrorTextView = null;
    target.mAddressPositionLayout = null;
    target.mProgressBar = null;
    // The parent is unbound last, after this class's own fields are nulled.
    super.unbind();
  }
}
