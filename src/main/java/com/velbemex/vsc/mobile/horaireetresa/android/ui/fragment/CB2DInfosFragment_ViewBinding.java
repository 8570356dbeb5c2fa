/*
 * Binds the two TextViews of a CB2DInfosFragment and releases them in unbind().
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class CB2DInfosFragment_ViewBinding implements Unbinder {
  private CB2DInfosFragment target;

  public CB2DInfosFragment_ViewBinding(final CB2DInfosFragment target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.fragment_cb2dinfos_span_text, "field 'mInfoDescriptionTextView'");
    target.mInfoDescriptionTextView = Utils.castView(view, R.id.fragment_cb2dinfos_span_text, "field 'mInfoDescriptionTextView'", android.widget.TextView.class);
    // Each binding is a lookup followed by a type-checked cast. A missing view, or one that is not
    // a TextView, throws IllegalStateException naming the field.
    view = Utils.findRequiredView(source, R.id.fragment_cb2dinfos_problem_span_text, "field 'mProblemInfoTextView'");
    target.mProblemInfoTextView = Utils.castView(view, R.id.fragment_cb2dinfos_problem_span_text, "field 'mProblemInfoTextView'", android.widget.TextView.class);
  }

  @Override
  public void unbind() {
    CB2DInfosFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first is what makes a repeated unbind() fail at the check above.
    this.target = null;
    target.mInfoDescriptionTextView = null;
    target.mProblemInfoTextView = null;
  }
}
