package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.MyAccountBradeLiaPushView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.MyAccountBradeLiaView;

/**
 * Fills the fragment's annotated fields, so those fields must not be private.
 */
public class MyAccountBradeLiaFragment$$ViewBinder<T extends MyAccountBradeLiaFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if the layout lacks this id; the field name only labels the error message.
    view = finder.findRequiredView(source, 2131755894, "field 'mSaveBradeLiaButton'");
    target.mSaveBradeLiaButton = finder.castView(view, 2131755894, "field 'mSaveBradeLiaButton'");
    view = finder.findRequiredView(source, 2131755895, "field 'mBradeLiaPushView'");
    target.mBradeLiaPushView = finder.castView(view, 2131755895, "field 'mBradeLiaPushView'");
    view = finder.findRequiredView(source, 2131755893, "field 'mBradeLiaView'");
    target.mBradeLiaView = finder.castView(view, 2131755893, "field 'mBradeLiaView'");
  }

  @Override
  public void unbind(final T target) {
    // Drops the view references so the fragment stops holding the old view tree.
    target.mSaveBradeLiaButton = null;
    target.mBradeLiaPushView = null;
    target.mBradeLiaView = null;
  }
}
