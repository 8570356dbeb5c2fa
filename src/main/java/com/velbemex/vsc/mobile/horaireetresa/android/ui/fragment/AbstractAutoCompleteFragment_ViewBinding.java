/*
 * Finds the five base autocomplete views in an inflated layout by id and stores them in the
 * fragment's fields, failing through Utils if any required view is absent or of the wrong type.
 * unbind sets those fields back to null and can run only once per binding.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.core.ui.widget.CustomAutoCompleteTextView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class AbstractAutoCompleteFragment_ViewBinding implements Unbinder {
  private AbstractAutoCompleteFragment target;

  /**
   * source is the inflated root that is searched for each id; the fragment's fields are written
   * directly.
   */
  public AbstractAutoCompleteFragment_ViewBinding(AbstractAutoCompleteFragment target,
      View source) {
    this.target = target;

    target.mAccessView = Utils.findRequiredView(source, R.id.autocomplete_hidden_access_view, "field 'mAccessView'");
    target.mErrorView = Utils.findRequiredView(source, R.id.autocomplete_empty_result, "field 'mErrorView'");
    target.mAutoCompleteInputTextLayout = Utils.findRequiredViewAsType(source, R.id.auto_complete_wrap, "field 'mAutoCompleteInputTextLayout'", TextInputLayout.class);
    target.mAutoCompleteTextView = Utils.findRequiredViewAsType(source, R.id.autocomplete_search, "field 'mAutoCompleteTextView'", CustomAutoCompleteTextView.class);
    target.mResultListView = Utils.findRequiredViewAsType(source, R.id.autocomplete_result, "field 'mResultListView'", ListView.class);
  }

  @Override
  public void unbind() {
    AbstractAutoCompleteFragment target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccessView = null;
    target.mErrorView = null;
    target.mAutoCompleteInputTextLayout = null;
    target.mAutoCompleteTextView = null;
    target.mResultListView = null;
  }
}
