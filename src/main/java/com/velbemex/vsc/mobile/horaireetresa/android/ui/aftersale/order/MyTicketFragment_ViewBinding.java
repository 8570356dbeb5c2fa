/*
 * Binds the views of an inflated MyTicketFragment layout to the fragment's fields in the
 * ButterKnife style. The constructor looks up each required view by resource id in the source view
 * and assigns it to the matching field, casting to the given class where one is named. unbind
 * later sets the same fields back to null. An instance binds one fragment and can be unbound once.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.CollapsibleLayout;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.IconMessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.UserMessage;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.VerticalODView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket.HumanPassengerCountView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket.PetPassengerCountView;

public class MyTicketFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; the null check in unbind uses this field to detect a
   * second call.
   */
  private MyTicketFragment target;

  /**
   * The source must be the fragment's inflated layout. Each required lookup throws if the id is
   * absent, and the quoted field name is only used in that error message.
   */
  @UiThread
  public MyTicketFragment_ViewBinding(MyTicketFragment target, View source) {
    this.target = target;

    // The "AsType" lookups also fail when the found view is not of the given class, for example if
    // the header stops being a VerticalODView.
    target.mODView = Utils.findRequiredViewAsType(source, R.id.myticket_header_od, "field 'mODView'", VerticalODView.class);
    target.mPassengerCountView = Utils.findRequiredViewAsType(source, R.id.myticket_nb_passenger, "field 'mPassengerCountView'", HumanPassengerCountView.class);
    target.mPetPassengerCountView = Utils.findRequiredViewAsType(source, R.id.myticket_nb_pet_passenger, "field 'mPetPassengerCountView'", PetPassengerCountView.class);
    // Blocks bound with findRequiredView, such as this one and the option, inward and after-sale
    // operation layouts, are kept as plain Views with no cast.
    target.mCB2DBlock = Utils.findRequiredView(source, R.id.myticket_cb2d_block, "field 'mCB2DBlock'");
    target.mCB2DButton = Utils.findRequiredViewAsType(source, R.id.myticket_cb2d_button, "field 'mCB2DButton'", Button.class);
    target.mCheckInButton = Utils.findRequiredViewAsType(source, R.id.myticket_eurostar_check_in_button, "field 'mCheckInButton'", Button.class);
    target.mOptionLayout = Utils.findRequiredView(source, R.id.myticket_option_layout, "field 'mOptionLayout'");
    target.mOptionCancelButton = Utils.findRequiredViewAsType(source, R.id.myticket_option_cancel_button, "field 'mOptionCancelButton'", Button.class);
    target.mOptionPaymentButton = Utils.findRequiredViewAsType(source, R.id.myticket_option_confirm_button, "field 'mOptionPaymentButton'", Button.class);
    target.mAlertMessage = Utils.findRequiredViewAsType(source, R.id.myticket_alert_message, "field 'mAlertMessage'", IconMessageView.class);
    target.mOutwardContentWrapper = Utils.findRequiredViewAsType(source, R.id.myticket_outward_content, "field 'mOutwardContentWrapper'", CollapsibleLayout.class);
    target.mInwardLayout = Utils.findRequiredView(source, R.id.myticket_inward_layout, "field 'mInwardLayout'");
    target.mInwardContentWrapper = Utils.findRequiredViewAsType(source, R.id.myticket_inward_content, "field 'mInwardContentWrapper'", CollapsibleLayout.class);
    target.mAftersaleOperationView = Utils.findRequiredView(source, R.id.myticket_aftersale_operations, "field 'mAftersaleOperationView'");
    target.mCancelButton = Utils.findRequiredViewAsType(source, R.id.myticket_cancel_button, "field 'mCancelButton'", Button.class);
    target.mExchangeButton = Utils.findRequiredViewAsType(source, R.id.myticket_exchange_button, "field 'mExchangeButton'", Button.class);
    // The three FrameLayouts are containers for the common details, the BLS mode details and the
    // share block, not leaf widgets.
    target.mTicketCommonDetailsContainer = Utils.findRequiredViewAsType(source, R.id.myticket_common_details_view, "field 'mTicketCommonDetailsContainer'", FrameLayout.class);
    target.mTicketBLSModeDetailsContainer = Utils.findRequiredViewAsType(source, R.id.myticket_bls_mode_details_view, "field 'mTicketBLSModeDetailsContainer'", FrameLayout.class);
    target.mTicketShareContainer = Utils.findRequiredViewAsType(source, R.id.myticket_share_view, "field 'mTicketShareContainer'", FrameLayout.class);
    target.mErrorMessageView = Utils.findRequiredViewAsType(source, R.id.error_user_message, "field 'mErrorMessageView'", UserMessage.class);
    target.mTicketContainer = Utils.findRequiredViewAsType(source, R.id.myticket_container, "field 'mTicketContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTicketFragment target = this.target;
    // A second unbind throws IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder's reference is cleared first, then each field, so neither the binder nor the
    // fragment keeps the old view hierarchy.
    this.target = null;

    // This list must match the constructor's assignments; a field bound there but missing here
    // would keep its view after unbind.
    target.mODView = null;
    target.mPassengerCountView = null;
    target.mPetPassengerCountView = null;
    target.mCB2DBlock = null;
    target.mCB2DButton = null;
    target.mCheckInButton = null;
    target.mOptionLayout = null;
    target.mOptionCancelButton = null;
    target.mOptionPaymentButton = null;
    target.mAlertMessage = null;
    target.mOutwardContentWrapper = null;
    target.mInwardLayout = null;
    target.mInwardContentWrapper = null;
    target.mAftersaleOperationView = null;
    target.mCancelButton = null;
    target.mExchangeButton = null;
    target.mTicketCommonDetailsContainer = null;
    target.mTicketBLSModeDetailsContainer = null;
    target.mTicketShareContainer = null;
    target.mErrorMessageView = null;
    target.mTicketContainer = null;
  }
}
