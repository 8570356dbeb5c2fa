/*
 * Shows the e-mail address the user must confirm and a button that asks the host to open a mail
 * app. newInstance stores the login under the "login" argument, and onViewCreated reads it back
 * into the text view and wires the button. Each click records a tracking event before calling
 * openEmailApp. The host, cast in onAttach to WaitingActivationListener, does the opening; if it
 * throws ActivityNotFoundException the fragment shows an alert instead.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.activation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.Track;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.TrackAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.model.AlertDialogConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.ConfirmDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;

public class MyAccountWaitingActivationFragment extends BaseFragment {

    @BindView(R.id.my_account_waiting_activation_email)
    TextView mEmail;

    @BindView(R.id.open_email_btn)
    Button mOpenEmail;
    WaitingActivationListener listener;

    public static MyAccountWaitingActivationFragment newInstance(String login) {
        MyAccountWaitingActivationFragment fragment = new MyAccountWaitingActivationFragment();
        Bundle args = new Bundle();
        // Stored with putSerializable but read back with getString under the same key, which works
        // because a String is Serializable.
        args.putSerializable("login", login);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        try {
            View view = inflater.inflate(R.layout.fragment_my_account_waiting_activation, container, false);
            setUnbinder(ButterKnife.bind(this, view));
            return view;
        } finally {
            // Registration sits in finally, so it runs even if inflation or binding throws.
            EventBus.getInstance().register(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String email = getArguments().getString("login");
        mEmail.setText(email);

        mOpenEmail.setOnClickListener(new View.OnClickListener() {
            // Caches the Track annotation of onClick so the reflective lookup runs only on the
            // first click.
            private Track trackEvent;

            @Override
            @Track(clickName = "creationcompteACTIVATIONconnect_boutonmessagerie")
            public void onClick(View v) {
                // reads the tracking tag declared on this method
                if (trackEvent == null) {
                    try {
                        // getClass() is the anonymous listener class here, so the lookup finds
                        // this very onClick and its clickName.
                        trackEvent = getClass().getDeclaredMethod("onClick", View.class).getAnnotation(Track.class);
                    } catch (NoSuchMethodException e) {
                        throw new IllegalStateException(e);
                    }
                }
                TrackAspect.aspectOf().track(trackEvent);
                openEmailApp();
            }
        });
    }

    private void openEmailApp() {
        try {
            // The host starts the mail app; catching ActivityNotFoundException turns a device with
            // no such app into an OK-only dialog shown through the child fragment manager.
            listener.onOpenEmailApp();
        } catch (ActivityNotFoundException e) {
            ConfirmDialogFragment.newInstance(new AlertDialogConfig.DialogBuilder()
                    .setTitle(getString(R.string.account_no_email_app_title))
                    .setMessage(getString(R.string.account_no_email_app))
                    .setPositiveButton(getString(android.R.string.ok)).build())
                    .show(getChildFragmentManager(), "dialog-fragment-tag");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.listener = (WaitingActivationListener) context;
    }

    public interface WaitingActivationListener {
        void onOpenEmailApp();
    }

}
