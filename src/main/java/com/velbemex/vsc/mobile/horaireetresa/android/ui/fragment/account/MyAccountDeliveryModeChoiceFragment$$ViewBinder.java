package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Binds the views and color integers of MyAccountDeliveryModeChoiceFragment. Every view is
 * required: a missing id or a view of the wrong type fails at bind time.
 */
public class MyAccountDeliveryModeChoiceFragment$$ViewBinder<T extends MyAccountDeliveryModeChoiceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.validateButton, "field 'mValidateButton'");
    target.mValidateButton = finder.<Button>castView(view, R.id.validateButton, "field 'mValidateButton'");
    view = finder.findRequiredView(source, R.id.tkdCheckedTextView, "field 'mTkdButton'");
    target.mTkdButton = finder.<CheckedTextView>castView(view, R.id.tkdCheckedTextView, "field 'mTkdButton'");
    view = finder.findRequiredView(source, R.id.eadCheckedTextView, "field 'mEadButton'");
    target.mEadButton = finder.<CheckedTextView>castView(view, R.id.eadCheckedTextView, "field 'mEadButton'");
    view = finder.findRequiredView(source, R.id.blsCheckedTextView, "field 'mBlsButton'");
    target.mBlsButton = finder.<CheckedTextView>castView(view, R.id.blsCheckedTextView, "field 'mBlsButton'");
    view = finder.findRequiredView(source, R.id.todCheckedTextView, "field 'mTodButton'");
    target.mTodButton = finder.<CheckedTextView>castView(view, R.id.todCheckedTextView, "field 'mTodButton'");
    Resources res = finder.getContext(source).getResources();
    // The colors are read as integer resources rather than color resources.
    target.orange = res.getInteger(R.integer.orange);
    target.blue = res.getInteger(R.integer.blue);
    target.black = res.getInteger(R.integer.black);
  }

  /**
   * Only the view references are cleared. The color ints hold no views and keep their values.
   */
  @Override public void unbind(T target) {
    target.mValidateButton = null;
    target.mTkdButton = null;
    target.mEadButton = null;
    target.mBlsButton = null;
    target.mTodButton = null;
  }
}
