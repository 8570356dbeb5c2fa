package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.SwitchCompatibility;

/**
 * Binds every view of MyAccountConcurFragment. All of them are required, so findRequiredView fails
 * with the field name if an id is missing from the layout.
 */
public class MyAccountConcurFragment$$ViewBinder<T extends MyAccountConcurFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.description_status_1, "field 'mConcurDescription1'");
    target.mConcurDescription1 = finder.castView(view, R.id.description_status_1, "field 'mConcurDescription1'");
    view = finder.findRequiredView(source, R.id.description_status_2, "field 'mConcurDescription2'");
    target.mConcurDescription2 = finder.castView(view, R.id.description_status_2, "field 'mConcurDescription2'");
    view = finder.findRequiredView(source, R.id.link_concur_status_ok, "field 'mConcurBlocOK'");
    target.mConcurBlocOK = finder.castView(view, R.id.link_concur_status_ok, "field 'mConcurBlocOK'");
    view = finder.findRequiredView(source, R.id.link_concur_company_name, "field 'mConcurCompanyName'");
    target.mConcurCompanyName = finder.castView(view, R.id.link_concur_company_name, "field 'mConcurCompanyName'");
    view = finder.findRequiredView(source, R.id.link_concur_status_ko, "field 'mConcurMessageKo'");
    target.mConcurMessageKo = finder.castView(view, R.id.link_concur_status_ko, "field 'mConcurMessageKo'");
    view = finder.findRequiredView(source, R.id.img_link_concur_icone, "field 'mConcurLinkImageView'");
    target.mConcurLinkImageView = finder.castView(view, R.id.img_link_concur_icone, "field 'mConcurLinkImageView'");
    // castView fails if the view with this id is not a SwitchCompatibility.
    view = finder.findRequiredView(source, R.id.concur_switch_autosend, "field 'mConcurSwitchButton'");
    target.mConcurSwitchButton = finder.castView(view, R.id.concur_switch_autosend, "field 'mConcurSwitchButton'");
  }

  /**
   * Nulls every field bound above, so the fragment keeps no view after unbinding.
   */
  @Override public void unbind(T target) {
    target.mConcurDescription1 = null;
    target.mConcurDescription2 = null;
    target.mConcurBlocOK = null;
    target.mConcurCompanyName = null;
    target.mConcurMessageKo = null;
    target.mConcurLinkImageView = null;
    target.mConcurSwitchButton = null;
  }
}
