package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Binds the views of MyAccountCompanionsFragment by id. The field names in the messages match the
 * fragment fields.
 */
public class MyAccountCompanionsFragment$$ViewBinder<T extends MyAccountCompanionsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.companions_list_empty, "field 'mCompanionsEmptyTextView'");
    target.mCompanionsEmptyTextView = finder.castView(view, R.id.companions_list_empty, "field 'mCompanionsEmptyTextView'");
    // This is the only optional view: findOptionalView gives null when the layout has no
    // companions_list, matching the @Nullable field.
    view = finder.findOptionalView(source, R.id.companions_list, null);
    target.mCompanionsLayout = finder.castView(view, R.id.companions_list, "field 'mCompanionsLayout'");
    view = finder.findRequiredView(source, R.id.button_account_add_human_companion, "field 'mAddHumanButton'");
    target.mAddHumanButton = finder.castView(view, R.id.button_account_add_human_companion, "field 'mAddHumanButton'");
    view = finder.findRequiredView(source, R.id.button_account_add_pet_companion, "field 'mAddPetButton'");
    target.mAddPetButton = finder.castView(view, R.id.button_account_add_pet_companion, "field 'mAddPetButton'");
  }

  /**
   * Clears every bound field, so the fragment holds no view after unbinding.
   */
  @Override public void unbind(T target) {
    target.mCompanionsEmptyTextView = null;
    target.mCompanionsLayout = null;
    target.mAddHumanButton = null;
    target.mAddPetButton = null;
  }
}
