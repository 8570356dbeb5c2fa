/*
 * Binds the validate button and four checkable delivery options to the fragment, then reads three
 * integers from resources into it. The views come from source, while the integers come from the
 * resources of source's context, so they follow the configuration in force when binding happens.
 * Unbind clears only the five view fields.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyAccountDeliveryModeChoiceFragment_ViewBinding implements Unbinder {
  private MyAccountDeliveryModeChoiceFragment target;

  public MyAccountDeliveryModeChoiceFragment_ViewBinding(final MyAccountDeliveryModeChoiceFragment target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.validateButton, "field 'mValidateButton'");
    target.mValidateButton = Utils.castView(view, R.id.validateButton, "field 'mValidateButton'", Button.class);
    // Each option is cast to CheckedTextView; a view of any other type under this id throws here
    // with the field name.
    view = Utils.findRequiredView(source, R.id.tkdCheckedTextView, "field 'mTkdButton'");
    target.mTkdButton = Utils.castView(view, R.id.tkdCheckedTextView, "field 'mTkdButton'", CheckedTextView.class);
    view = Utils.findRequiredView(source, R.id.eadCheckedTextView, "field 'mEadButton'");
    target.mEadButton = Utils.castView(view, R.id.eadCheckedTextView, "field 'mEadButton'", CheckedTextView.class);
    view = Utils.findRequiredView(source, R.id.blsCheckedTextView, "field 'mBlsButton'");
    target.mBlsButton = Utils.castView(view, R.id.blsCheckedTextView, "field 'mBlsButton'", CheckedTextView.class);
    view = Utils.findRequiredView(source, R.id.todCheckedTextView, "field 'mTodButton'");
    target.mTodButton = Utils.castView(view, R.id.todCheckedTextView, "field 'mTodButton'", CheckedTextView.class);
    // Resources are read only after all five views are bound, so a missing view throws before any
    // integer is read. Resources.getInteger throws if a name has no integer resource.
    Resources res = source.getContext().getResources();
    target.orange = res.getInteger(R.integer.orange);
    target.blue = res.getInteger(R.integer.blue);
    target.black = res.getInteger(R.integer.black);
  }

  @Override
  public void unbind() {
    MyAccountDeliveryModeChoiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first makes a second call fail. The orange, blue and black values read
    // at bind time stay set, since unbind touches only views.
    this.target = null;
    target.mValidateButton = null;
    target.mTkdButton = null;
    target.mEadButton = null;
    target.mBlsButton = null;
    target.mTodButton = null;
  }
}
