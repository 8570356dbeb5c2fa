/*
 * Shows the address an activation e-mail was sent to, and a button that records a metrics event
 * and asks the hosting activity to open an e-mail app. The activity is reached through
 * EmailAppListener, cast in onAttach. When no app can handle the request, the
 * ActivityNotFoundException thrown by the listener is caught and a dialog with a single OK button
 * explains the problem instead of the app crashing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.activation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.dialog.DialogData;
import app.dialog.GenericDialogFragment;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentMyAccountWaitingActivationBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseBindingFragment;

public class ActivationWaitingFragment extends BaseBindingFragment<FragmentMyAccountWaitingActivationBinding> {

    private EmailAppListener listener;

    /**
     * The dialog is shown through the child fragment manager, so it belongs to this fragment and
     * is restored with it.
     */
    private void openEmailAppOrShowError() {
        try {
            listener.openEmailApp();
        } catch (ActivityNotFoundException e) {
            DialogData.Builder builder = new DialogData.Builder();
            builder.setTitle(getString(R.string.account_no_email_app_title));
            builder.setMessage(getString(R.string.account_no_email_app));
            builder.setPositiveButtonText(getString(android.R.string.ok));

            GenericDialogFragment.newInstance(builder.build()).show(getChildFragmentManager(), "dialog-fragment-tag");
        }
    }

    private void onOpenEmailClicked(View view) {
        MyAccountWaitingActivationMetricsObserver.Companion.trackWaiting();
        openEmailAppOrShowError();
    }

    public static ActivationWaitingFragment newInstance(String login) {
        ActivationWaitingFragment fragment = new ActivationWaitingFragment();
        Bundle bundle = new Bundle();
        // Stored with putSerializable but read with getString; this works because a String is
        // Serializable and getString returns any value stored as a String.
        bundle.putSerializable("login", login);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public FragmentMyAccountWaitingActivationBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMyAccountWaitingActivationBinding.inflate(inflater, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (EmailAppListener) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getArguments is used without a null check, so the fragment must be created through
        // newInstance.
        String email = getArguments().getString("login");
        getBinding().email.setText(email);
        getBinding().openEmailButton.setOnClickListener(this::onOpenEmailClicked);
    }

    public interface EmailAppListener {
        void openEmailApp();
    }
}
