package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class BookingFragment$$ViewBinder<T extends com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BookingFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131755742, "field 'outwardDateSelector'");
        target.outwardDateSelector = finder.castView(view, 2131755742, "field 'outwardDateSelector'");
        view = finder.findRequiredView(source, 2131755741, "field 'mDestinationStationRelativeLayout'");
        target.mDestinationStationRelativeLayout = finder.castView(view, 2131755741, "field 'mDestinationStationRelativeLayout'");
        view = finder.findRequiredView(source, 2131755744, "field 'inwardDateSelector'");
        target.inwardDateSelector = finder.castView(view, 2131755744, "field 'inwardDateSelector'");
        view = finder.findRequiredView(source, 2131755740, "field 'mOriginStationRelativeLayout'");
        target.mOriginStationRelativeLayout = finder.castView(view, 2131755740, "field 'mOriginStationRelativeLayout'");
        view = finder.findRequiredView(source, 2131755750, "field 'mBusinessCodeInputText'");
        target.mBusinessCodeInputText = finder.castView(view, 2131755750, "field 'mBusinessCodeInputText'");
        view = finder.findRequiredView(source, 2131755735, "field 'mBookingFormLayout'");
        target.mBookingFormLayout = finder.castView(view, 2131755735, "field 'mBookingFormLayout'");
        view = finder.findRequiredView(source, 2131755748, "field 'mDirectTravelSwitch'");
        target.mDirectTravelSwitch = finder.castView(view, 2131755748, "field 'mDirectTravelSwitch'");
        view = finder.findRequiredView(source, 2131755746, "field 'radioButtonTravelClass'");
        target.radioButtonTravelClass = finder.castView(view, 2131755746, "field 'radioButtonTravelClass'");
        view = finder.findRequiredView(source, 2131755736, "field 'mMessageBlocContainer'");
        target.mMessageBlocContainer = finder.castView(view, 2131755736, "field 'mMessageBlocContainer'");
        view = finder.findRequiredView(source, 2131755749, "field 'mPromoCodeInputText'");
        target.mPromoCodeInputText = finder.castView(view, 2131755749, "field 'mPromoCodeInputText'");
        view = finder.findRequiredView(source, 2131755738, "field 'mVoiceCommand'");
        target.mVoiceCommand = finder.castView(view, 2131755738, "field 'mVoiceCommand'");
        // This field is a plain View, so no cast is needed.
        view = finder.findRequiredView(source, 2131755743, "field 'dateSelectorSeparator'");
        target.dateSelectorSeparator = view;
    }

    /**
     * Clears every bound view so the fragment holds no view references once unbound.
     */
    @Override public void unbind(T target) {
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
