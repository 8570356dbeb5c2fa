/*
 * Connects the second-step fragment's layout to its view fields and later disconnects them. The
 * constructor looks up each view id under the given root with ButterKnife's Utils helpers and
 * stores the result straight into the matching field of the target fragment. unbind clears the
 * same fields and drops the target, so a binding can be undone only once. The target reference is
 * the only state, and it is what tells a live binding from a cleared one.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.core.ui.components.od.VerticalODView;
import com.velbemex.core.ui.components.traveldate.TravelDepartureView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.TextSeekBar;

public class TelroNoCreateSecondStepFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this binding fills; it is non-null from construction until unbind,
   * and null afterwards marks the binding as cleared.
   */
  private TelroNoCreateSecondStepFragment target;

  /**
   * Must run on the UI thread with a source view that already contains every id below. Each lookup
   * is required, so a missing id stops construction with an exception whose message names the
   * field text passed here, and fields bound before that point stay set.
   */
  @UiThread
  public TelroNoCreateSecondStepFragment_ViewBinding(
      TelroNoCreateSecondStepFragment target, View source) {
    this.target = target;

    target.mOutwardInwardTravelView = Utils
        .findRequiredViewAsType(source, R.id.fragment_cheap_alert_create_second_step_od_view, "field 'mOutwardInwardTravelView'", VerticalODView.class);
    target.mOutwardTravelDateView = Utils
        .findRequiredViewAsType(source, R.id.fragment_cheap_alert_create_second_step_travel_date_outward, "field 'mOutwardTravelDateView'", TravelDepartureView.class);
    target.mInwardTravelDateView = Utils
        .findRequiredViewAsType(source, R.id.fragment_cheap_alert_create_second_step_travel_date_inward, "field 'mInwardTravelDateView'", TravelDepartureView.class);
    target.mTravelerAvatar = Utils
        .findRequiredViewAsType(source, R.id.traveler_synthesis_avatar, "field 'mTravelerAvatar'", ImageView.class);
    target.mTravelerAgeRank = Utils
        .findRequiredViewAsType(source, R.id.traveler_synthesis_title, "field 'mTravelerAgeRank'", TextView.class);
    target.mTravelerComCard = Utils
        .findRequiredViewAsType(source, R.id.traveler_synthesis_subtitle, "field 'mTravelerComCard'", TextView.class);
    target.mTravelerComCardNotCompatibleError = Utils
        .findRequiredViewAsType(source, R.id.fragment_cheap_alert_create_second_step_com_card_not_compatible, "field 'mTravelerComCardNotCompatibleError'", TextView.class);
    target.mUserEmail = Utils
        .findRequiredViewAsType(source, R.id.fragment_cheap_alert_create_second_step_email, "field 'mUserEmail'", TextView.class);
    // Only this lookup uses the untyped variant, so the notification layout is stored as a plain
    // View with no cast to a specific widget class.
    target.mNotificationLayout = Utils
        .findRequiredView(source, R.id.fragment_cheap_alert_create_second_step_notification_layout, "field 'mNotificationLayout'");
    target.mNotificationLabel = Utils
        .findRequiredViewAsType(source, R.id.fragment_cheap_alert_create_second_step_notification_label, "field 'mNotificationLabel'", TextView.class);
    target.mNotificationSwitch = Utils
        .findRequiredViewAsType(source, R.id.fragment_cheap_alert_create_second_step_notification_switch, "field 'mNotificationSwitch'", SwitchCompat.class);
    // The budget slider is the app's own TextSeekBar type, so the cast check here fails if the
    // layout declares a different widget under this id.
    target.mBudgetSeekBar = Utils
        .findRequiredViewAsType(source, R.id.fragment_cheap_alert_create_second_step_budget_seek_bar, "field 'mBudgetSeekBar'", TextSeekBar.class);
    target.mBudgetMin = Utils
        .findRequiredViewAsType(source, R.id.fragment_cheap_alert_create_second_step_budget_min, "field 'mBudgetMin'", TextView.class);
    target.mBudgetFeedback = Utils
        .findRequiredViewAsType(source, R.id.fragment_cheap_alert_create_second_step_budget_feedback, "field 'mBudgetFeedback'", TextView.class);
    target.mCreateAlertButton = Utils
        .findRequiredViewAsType(source, R.id.fragment_cheap_alert_create_second_step_continue_button, "field 'mCreateAlertButton'", Button.class);
   }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so that the field can be cleared before the views are released.
    TelroNoCreateSecondStepFragment target = this.target;
    // A second unbind on the same binding ends here instead of nulling the fragment's fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means any later unbind call fails at the check above, even
    // though this call goes on to release the views.
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment holds no references to
    // views from a layout that has been torn down.
    target.mOutwardInwardTravelView = null;
    target.mOutwardTravelDateView = null;
    target.mInwardTravelDateView = null;
    target.mTravelerAvatar = null;
    target.mTravelerAgeRank = null;
    target.mTravelerComCard = null;
    target.mTravelerComCardNotCompatibleError = null;
    target.mUserEmail = null;
    target.mNotificationLayout = null;
    target.mNotificationLabel = null;
    target.mNotificationSwitch = null;
    target.mBudgetSeekBar = null;
    target.mBudgetMin = null;
    target.mBudgetFeedback = null;
    target.mCreateAlertButton = null;
  }
}
