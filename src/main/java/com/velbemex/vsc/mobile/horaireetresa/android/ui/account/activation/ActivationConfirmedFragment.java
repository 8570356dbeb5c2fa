/*
 * Shows the activation-confirmed screen, and when its login button is tapped it calls
 * onActivationConfirmed on the hosting activity, which onAttach casts to
 * ActivationConfirmedListener. The fragment does no navigation itself and leaves it all to the
 * activity.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.activation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentMyAccountActivationBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseBindingFragment;

public class ActivationConfirmedFragment extends BaseBindingFragment<FragmentMyAccountActivationBinding> {

    /**
     * Set in onAttach; an activity that does not implement the listener makes the cast throw a
     * ClassCastException.
     */
    private ActivationConfirmedListener listener;

    private void onContinueClicked(View view) {
        listener.onActivationConfirmed();
    }

    public static ActivationConfirmedFragment newInstance() {
        return new ActivationConfirmedFragment();
    }

    @Override
    public FragmentMyAccountActivationBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMyAccountActivationBinding.inflate(inflater, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (ActivationConfirmedListener) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The login button is the only action on this screen, and what follows the click is
        // decided by the listener.
        getBinding().loginButton.setOnClickListener(this::onContinueClicked);
    }

    public interface ActivationConfirmedListener {
        void onActivationConfirmed();
    }
}
