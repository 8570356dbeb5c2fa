package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Finds the four bound views by id. All are required, so a layout missing any of them fails when
 * binding.
 */
public class PromoCodeFragment$$ViewBinder<T extends com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.PromoCodeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.code_confirm_btn, "field 'mCodeConfirmButton'");
    target.mCodeConfirmButton = finder.castView(view, R.id.code_confirm_btn, "field 'mCodeConfirmButton'");
    view = finder.findRequiredView(source, R.id.multipax_wording_layout, "field 'mMultipaxWordingLayout'");
    target.mMultipaxWordingLayout = finder.castView(view, R.id.multipax_wording_layout, "field 'mMultipaxWordingLayout'");
    view = finder.findRequiredView(source, R.id.more_information_tv, "field 'mMoreInformationTextView'");
    target.mMoreInformationTextView = finder.castView(view, R.id.more_information_tv, "field 'mMoreInformationTextView'");
    view = finder.findRequiredView(source, R.id.code_text_input_layout, "field 'mCodeTextInputLayout'");
    target.mCodeTextInputLayout = finder.castView(view, R.id.code_text_input_layout, "field 'mCodeTextInputLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clears the fields so the fragment holds no views after onDestroyView.
    target.mCodeConfirmButton = null;
    target.mMultipaxWordingLayout = null;
    target.mMoreInformationTextView = null;
    target.mCodeTextInputLayout = null;
  }
}
