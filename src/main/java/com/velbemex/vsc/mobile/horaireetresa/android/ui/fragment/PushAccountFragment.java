/*
 * Shows a login-action view and forwards its two buttons to the host activity through
 * PushAccountListener. The factory stores a close-button flag in the arguments, and the primary
 * click reads it back to choose which LoginFlow the host should open. The listener is taken from
 * the context in onAttach, and the view listener is wired in onActivityCreated, after the layout
 * exists.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbemex.core.ui.components.ccl.LoginActionView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.enums.LoginFlow;

/**
 * The hosting activity must implement PushAccountListener. The primary action (the login button)
 * opens login; the secondary one closes the push, which its hosts do by opening account creation.
 */
public class PushAccountFragment extends BaseErrorFragment implements LoginActionView.LoginActionListener {

    /**
     * The flag is stored under the same key that navigateToLogin reads, so the choice of login
     * flow is fixed when the fragment is created.
     */
    public static PushAccountFragment newInstance(boolean showCloseButton) {
        PushAccountFragment fragment = new PushAccountFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean("BUNDLE_KEY_DISPLAY_CLOSE_BUTTON", showCloseButton);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Set in onAttach by casting the host context. A host that does not implement
     * PushAccountListener makes that cast throw a ClassCastException.
     */
    private PushAccountListener listener;

    public interface PushAccountListener {
        void openScreen(LoginFlow loginFlow);

        void closeScreen();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_push_ccl, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // requireView throws if onCreateView returned no view. Here the view comes from the
        // inflated fragment_push_ccl layout.
        LoginActionView actionView = requireView().findViewById(R.id.fragment_push_account_action);
        actionView.setListener(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        listener = (PushAccountListener) context;
    }

    @Override
    public void onPrimaryClicked() {
        navigateToLogin();
    }

    @Override
    public void onSecondaryClicked() {
        closeLogin();
    }

    private void closeLogin() {
        listener.closeScreen();
    }

    private void navigateToLogin() {
        @Nullable Bundle args = getArguments();
        // LOGIN is opened only when arguments exist and the flag is false. Missing arguments or a
        // true flag open LOGIN_REDIRECT_HOME, so newInstance(false) gives LOGIN and
        // newInstance(true) gives LOGIN_REDIRECT_HOME.
        if (args != null && !args.getBoolean("BUNDLE_KEY_DISPLAY_CLOSE_BUTTON")) {
            listener.openScreen(LoginFlow.LOGIN);
        } else {
            listener.openScreen(LoginFlow.LOGIN_REDIRECT_HOME);
        }
    }

}
