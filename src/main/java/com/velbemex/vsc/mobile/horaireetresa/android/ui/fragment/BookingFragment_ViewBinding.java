/*
 * Binds the booking search form onto BookingFragment: the origin and destination station layouts,
 * the outward and inward date selectors with their separator, the promo and business code inputs,
 * the direct travel switch, the travel class radio button, the voice command image, the message
 * container and the form layout. Each of the twelve ids is required; unbind nulls target and every
 * field, and a second call throws.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

// Generated code from Butter Knife. Do not modify!
public class BookingFragment_ViewBinding implements Unbinder {
  private BookingFragment target;

  public BookingFragment_ViewBinding(final BookingFragment target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws IllegalStateException when source holds no view with the id, quoting
    // the description; castView does the same when the view is not the named class.
    view = Utils.findRequiredView(source, 2131755742, "field 'outwardDateSelector'");
    target.outwardDateSelector = Utils.castView(view, 2131755742, "field 'outwardDateSelector'", com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.DateSelectorView.class);
    view = Utils.findRequiredView(source, 2131755741, "field 'mDestinationStationRelativeLayout'");
    target.mDestinationStationRelativeLayout = Utils.castView(view, 2131755741, "field 'mDestinationStationRelativeLayout'", com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.StationRelativeLayout.class);
    view = Utils.findRequiredView(source, 2131755744, "field 'inwardDateSelector'");
    target.inwardDateSelector = Utils.castView(view, 2131755744, "field 'inwardDateSelector'", com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.DateSelectorView.class);
    view = Utils.findRequiredView(source, 2131755740, "field 'mOriginStationRelativeLayout'");
    target.mOriginStationRelativeLayout = Utils.castView(view, 2131755740, "field 'mOriginStationRelativeLayout'", com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.StationRelativeLayout.class);
    view = Utils.findRequiredView(source, 2131755750, "field 'mBusinessCodeInputText'");
    // mBusinessCodeInputText and mPromoCodeInputText use the support design TextInputLayout, so
    // the layout must inflate that class rather than the material one.
    target.mBusinessCodeInputText = Utils.castView(view, 2131755750, "field 'mBusinessCodeInputText'", android.support.design.widget.TextInputLayout.class);
    view = Utils.findRequiredView(source, 2131755735, "field 'mBookingFormLayout'");
    target.mBookingFormLayout = Utils.castView(view, 2131755735, "field 'mBookingFormLayout'", android.widget.LinearLayout.class);
    view = Utils.findRequiredView(source, 2131755748, "field 'mDirectTravelSwitch'");
    // The direct travel switch is the app's SwitchCompatibility component, the same class
    // AbstractPaymentFragment_ViewBinding requires for its switch.
    target.mDirectTravelSwitch = Utils.castView(view, 2131755748, "field 'mDirectTravelSwitch'", com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.SwitchCompatibility.class);
    view = Utils.findRequiredView(source, 2131755746, "field 'radioButtonTravelClass'");
    // A single RadioButton, not a RadioGroup, is bound for the travel class.
    target.radioButtonTravelClass = Utils.castView(view, 2131755746, "field 'radioButtonTravelClass'", android.widget.RadioButton.class);
    view = Utils.findRequiredView(source, 2131755736, "field 'mMessageBlocContainer'");
    target.mMessageBlocContainer = Utils.castView(view, 2131755736, "field 'mMessageBlocContainer'", android.widget.LinearLayout.class);
    view = Utils.findRequiredView(source, 2131755749, "field 'mPromoCodeInputText'");
    target.mPromoCodeInputText = Utils.castView(view, 2131755749, "field 'mPromoCodeInputText'", android.support.design.widget.TextInputLayout.class);
    view = Utils.findRequiredView(source, 2131755738, "field 'mVoiceCommand'");
    target.mVoiceCommand = Utils.castView(view, 2131755738, "field 'mVoiceCommand'", android.widget.ImageView.class);
    view = Utils.findRequiredView(source, 2131755743, "field 'dateSelectorSeparator'");
    // The only field kept as a plain View; every other view here passes a class check.
    target.dateSelectorSeparator = view;
  }

  @Override
  public void unbind() {
    BookingFragment target = this.target;
    // target is nulled before the fields, so a repeated unbind stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.outwardDateSelector = null;
    target.mDestinationStationRelativeLayout = null;
    target.inwardDateSelector = null;
    target.mOriginStationRelativeLayout = null;
    target.mBusinessCodeInputText = null;
    target.mBookingFormLayout = null;
    target.mDirectTravelSwitch = null;
    target.radioButtonTravelClass = null;
    target.mMessageBlocContainer = null;
    target.mPromoCodeInputText = null;
    target.mVoiceCommand = null;
    target.dateSelectorSeparator = null;
  }
}
