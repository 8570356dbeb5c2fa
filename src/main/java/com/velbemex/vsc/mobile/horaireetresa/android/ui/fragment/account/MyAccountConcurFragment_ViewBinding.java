/*
 * Binds the seven views of a MyAccountConcurFragment: two description text views, an OK block, a
 * company name, a failure message, a link icon and an auto-send switch. Each id comes from R and
 * is looked up as required, then cast to its field's type. The first missing or mistyped view
 * throws IllegalStateException. unbind nulls all seven fields and clears the target, so a second
 * unbind throws.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.SwitchCompatibility;

public class MyAccountConcurFragment_ViewBinding implements Unbinder {
  private MyAccountConcurFragment target;

  public MyAccountConcurFragment_ViewBinding(final MyAccountConcurFragment target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.description_status_1, "field 'mConcurDescription1'");
    target.mConcurDescription1 = Utils.castView(view, R.id.description_status_1, "field 'mConcurDescription1'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.description_status_2, "field 'mConcurDescription2'");
    target.mConcurDescription2 = Utils.castView(view, R.id.description_status_2, "field 'mConcurDescription2'", android.widget.TextView.class);
    // Cast to LinearLayout specifically, so changing this element to another layout class in the
    // XML makes construction throw.
    view = Utils.findRequiredView(source, R.id.link_concur_status_ok, "field 'mConcurBlocOK'");
    target.mConcurBlocOK = Utils.castView(view, R.id.link_concur_status_ok, "field 'mConcurBlocOK'", android.widget.LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.link_concur_company_name, "field 'mConcurCompanyName'");
    target.mConcurCompanyName = Utils.castView(view, R.id.link_concur_company_name, "field 'mConcurCompanyName'", android.widget.TextView.class);
    // The failure message is a TextView with its own id, separate from the OK block above, so both
    // must be present in the layout.
    view = Utils.findRequiredView(source, R.id.link_concur_status_ko, "field 'mConcurMessageKo'");
    target.mConcurMessageKo = Utils.castView(view, R.id.link_concur_status_ko, "field 'mConcurMessageKo'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.img_link_concur_icone, "field 'mConcurLinkImageView'");
    target.mConcurLinkImageView = Utils.castView(view, R.id.img_link_concur_icone, "field 'mConcurLinkImageView'", android.widget.ImageView.class);
    // SwitchCompatibility is an app view class, and the view under this id must be that class or a
    // subclass.
    view = Utils.findRequiredView(source, R.id.concur_switch_autosend, "field 'mConcurSwitchButton'");
    target.mConcurSwitchButton = Utils.castView(view, R.id.concur_switch_autosend, "field 'mConcurSwitchButton'", com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.SwitchCompatibility.class);
  }

  @Override
  public void unbind() {
    MyAccountConcurFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mConcurDescription1 = null;
    target.mConcurDescription2 = null;
    target.mConcurBlocOK = null;
    target.mConcurCompanyName = null;
    target.mConcurMessageKo = null;
    target.mConcurLinkImageView = null;
    target.mConcurSwitchButton = null;
  }
}
