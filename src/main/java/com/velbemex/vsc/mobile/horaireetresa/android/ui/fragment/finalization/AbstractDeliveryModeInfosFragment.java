/*
 * Shared base for dialogs that explain a delivery mode, where subclasses supply the layout and how
 * to store the "do not show again" choice. The host activity becomes the callback in onAttach, and
 * the checkbox and confirm button are wired in onActivityCreated. A click stores the choice when
 * the box is checked, then tells the host the infos were validated.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.finalization;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.DeliveryModeInfosCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.AbstractHRADialogFragment;

abstract class AbstractDeliveryModeInfosFragment extends AbstractHRADialogFragment implements View.OnClickListener {

    private Checkable mRememberChoiceCheckbox;

    private DeliveryModeInfosCallback mCallback;

    protected abstract int getDeliveryModeInfosFragmentLayout();

    protected abstract void persistDeliveryModeInfosState(boolean isDeliveryModeInfoToHide);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            return inflater.inflate(getDeliveryModeInfosFragmentLayout(), container, false);
        } finally {
            // Sits in finally so the display is tracked even when inflation throws.
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The subclass layout must contain both ids, and the checkbox view must implement
        // Checkable or this cast throws.
        mRememberChoiceCheckbox = (Checkable) getView().findViewById(R.id.remember_choice_checkbox);
        getView().findViewById(R.id.understand_button).setOnClickListener(this);
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The host must implement DeliveryModeInfosCallback, otherwise this cast throws
        // ClassCastException on attach.
        mCallback = (DeliveryModeInfosCallback) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallback = null;
    }

    @Override
    public void onClick(View v) {
        // Clicks after detach are ignored. Only a checked box is persisted, so an unchecked box
        // never writes false.
        if (mCallback != null) {
            boolean doNotShowAgain = mRememberChoiceCheckbox.isChecked();
            if(doNotShowAgain) {
                persistDeliveryModeInfosState(doNotShowAgain);
            }
            mCallback.onDeliveryModeInfosValidated();
        }
    }

}
