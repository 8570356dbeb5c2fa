package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Connects the account-creation button field to its view.
 */
public class ConfirmPushAccountFragment$$ViewBinder<T extends ConfirmPushAccountFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails when the button ID is missing or is not a Button.
    view = finder.findRequiredView(source, 2131755788, "field 'mCreateAccountButton'");
    target.mCreateAccountButton = finder.castView(view, 2131755788, "field 'mCreateAccountButton'");
  }

  @Override public void unbind(T target) {
    target.mCreateAccountButton = null;
  }
}
