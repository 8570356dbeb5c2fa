/*
 * Wires the six view fields of AbstractDeliveryModeInformationsFragment for ButterKnife. The
 * constructor finds each id in the source view and casts it to the field's type. unbind then nulls
 * every field. Each instance supports a single bind and unbind pair.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.deliverymode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.IconMessageView;

public class AbstractDeliveryModeInformationsFragment_ViewBinding implements Unbinder {
  private AbstractDeliveryModeInformationsFragment target;

  @UiThread
  public AbstractDeliveryModeInformationsFragment_ViewBinding(
      AbstractDeliveryModeInformationsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent from the source view
    // or the view has another type. Every id below must therefore exist in the inflated hierarchy.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_deliverymode_details_content_title_text_view, "field 'mTitleTv'", TextView.class);
    target.mListDescTv = Utils.findRequiredViewAsType(source, R.id.fragment_deliverymode_details_content_list_desc_text_view, "field 'mListDescTv'", TextView.class);
    target.mDeliveryModeTextDetailsContainer = Utils.findRequiredViewAsType(source, R.id.delivery_mode_details_list_item_container, "field 'mDeliveryModeTextDetailsContainer'", ViewGroup.class);
    target.mWarningMsgTextView = Utils.findRequiredViewAsType(source, R.id.delivery_mode_details_warning_text_view, "field 'mWarningMsgTextView'", IconMessageView.class);
    target.mSecondWarningMsgTextView = Utils.findRequiredViewAsType(source, R.id.delivery_mode_details_second_warning_text_view, "field 'mSecondWarningMsgTextView'", IconMessageView.class);
    target.mInfoMsgTextView = Utils.findRequiredViewAsType(source, R.id.delivery_mode_details_info_text_view, "field 'mInfoMsgTextView'", IconMessageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbstractDeliveryModeInformationsFragment target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to the destroyed view tree.
    target.mTitleTv = null;
    target.mListDescTv = null;
    target.mDeliveryModeTextDetailsContainer = null;
    target.mWarningMsgTextView = null;
    target.mSecondWarningMsgTextView = null;
    target.mInfoMsgTextView = null;
  }
}
