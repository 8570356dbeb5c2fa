/*
 * Binds a MyAccountCompanionsFragment's empty-list message, its companions container and its two
 * add buttons, using the R id constants. Three lookups are required. The container lookup is the
 * one exception, and it may leave its field null when the layout lacks it. unbind nulls all four.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyAccountCompanionsFragment_ViewBinding implements Unbinder {
  private MyAccountCompanionsFragment target;

  public MyAccountCompanionsFragment_ViewBinding(final MyAccountCompanionsFragment target, View source) {
    this.target = target;
    View view;
    // Ids come from the R class here rather than raw numbers, so the lookups follow any change in
    // the generated ids.
    view = Utils.findRequiredView(source, R.id.companions_list_empty, "field 'mCompanionsEmptyTextView'");
    target.mCompanionsEmptyTextView = Utils.castView(view, R.id.companions_list_empty, "field 'mCompanionsEmptyTextView'", android.widget.TextView.class);
    // This view is optional. findViewById returns null when the id is absent, and Class.cast of
    // null yields null, so mCompanionsLayout can be null and code using it must allow for that.
    view = source.findViewById(R.id.companions_list);
    target.mCompanionsLayout = Utils.castView(view, R.id.companions_list, "field 'mCompanionsLayout'", android.view.ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.button_account_add_human_companion, "field 'mAddHumanButton'");
    target.mAddHumanButton = Utils.castView(view, R.id.button_account_add_human_companion, "field 'mAddHumanButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, R.id.button_account_add_pet_companion, "field 'mAddPetButton'");
    target.mAddPetButton = Utils.castView(view, R.id.button_account_add_pet_companion, "field 'mAddPetButton'", android.widget.Button.class);
  }

  @Override
  public void unbind() {
    MyAccountCompanionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mCompanionsEmptyTextView = null;
    target.mCompanionsLayout = null;
    target.mAddHumanButton = null;
    target.mAddPetButton = null;
  }
}
