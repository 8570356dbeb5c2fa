/*
 * Looks up the help screen's three text views in a HelpFragment's layout and stores them on the
 * fragment; unbind clears them again and refuses a second call.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class HelpFragment_ViewBinding implements Unbinder {
  private HelpFragment target;

  public HelpFragment_ViewBinding(final HelpFragment target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is absent, and
    // castView throws when the view is not a TextView, so a layout change fails here rather than
    // at first use.
    view = Utils.findRequiredView(source, R.id.fragment_help_tv_termsofuse, "field 'mTermOfUseTextView'");
    target.mTermOfUseTextView = Utils.castView(view, R.id.fragment_help_tv_termsofuse, "field 'mTermOfUseTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_help_tv_help, "field 'mAskQuestionTextView'");
    target.mAskQuestionTextView = Utils.castView(view, R.id.fragment_help_tv_help, "field 'mAskQuestionTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_help_tv_contactus, "field 'mContactUsTextView'");
    target.mContactUsTextView = Utils.castView(view, R.id.fragment_help_tv_contactus, "field 'mContactUsTextView'", android.widget.TextView.class);
  }

  @Override
  public void unbind() {
    HelpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields, so any later unbind call hits the null check above.
    this.target = null;
    target.mTermOfUseTextView = null;
    target.mAskQuestionTextView = null;
    target.mContactUsTextView = null;
  }
}
