/*
 * Offers two choices, validating or postponing the migration, and forwards each to the host
 * activity through ProposeConnectMigrationListener. Validating also records a tracking event whose
 * tag comes from the TrackEvent annotation on the click method itself. The listener is set in
 * onAttach, the buttons are bound in onCreateView, and the click handlers are set in
 * onActivityCreated once those views exist.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.migration;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.events.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.events.TrackEvent;
import com.velbemex.vsc.mobile.horaireetresa.android.events.TrackingManager;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;

import java.lang.annotation.Annotation;

public class MyAccountProposeConnectMigrationFragment extends BaseFragment {

    @BindView(R.id.my_account_connect_migration_validate_button)
    Button mValidateButton;
    @BindView(R.id.my_account_connect_migration_report_button)
    Button mRemindLaterButton;
    /**
     * Host activity, cast in onAttach; it must be set before any click.
     */
    private ProposeConnectMigrationListener listener;
    private String login;

    /**
     * The login goes into the arguments bundle; onActivityCreated reads it back without a null
     * check, so the fragment must be built through this method.
     */
    public static MyAccountProposeConnectMigrationFragment newInstance(String login) {
        MyAccountProposeConnectMigrationFragment fragment = new MyAccountProposeConnectMigrationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("login", login);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Registers on the event bus in finally, whatever the outcome of inflating and binding.
        try {
            View view = inflater
                    .inflate(R.layout.fragment_my_account_propose_connect_migration, container,
                            false);
            setUnbinder(ButterKnife.bind(this, view));
            return view;
        }
        finally {
            EventBus.getInstance().register(this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host lacks ProposeConnectMigrationListener.
        listener = (ProposeConnectMigrationListener) context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        login = getArguments().getString("login");
        setupListeners();
    }

    private void setupListeners() {
        mValidateButton.setOnClickListener(new View.OnClickListener() {
            // Holds the TrackEvent annotation, looked up on the first click and reused on later
            // ones.
            private Annotation trackEventAnnotation;

            @TrackEvent(value = "migrationACTIVATIONconnect_boutonlancement")
            @Override
            public void onClick(View v) {
                try {
                    TrackingManager trackingManager = TrackingManager.getInstance();
                    // the tracking tag is read once from this method's own annotation
                    Annotation annotation = trackEventAnnotation;
                    if (annotation == null) {
                        // Reflection finds this anonymous class's onClick(View) and reads its
                        // TrackEvent annotation; this runs once per listener instance.
                        annotation = getClass().getDeclaredMethod("onClick", View.class)
                                .getAnnotation(TrackEvent.class);
                        trackEventAnnotation = annotation;
                    }
                    // Tracking comes before the listener call, so the event is recorded even if
                    // onValidateClicked throws.
                    trackingManager.track((TrackEvent) annotation);
                    listener.onValidateClicked();
                } catch (Throwable thrown) {
                    // Any failure, checked or not, reaches the caller as the original throwable.
                    throw rethrow(thrown);
                }
            }

            // rethrows any throwable unchanged, without wrapping checked exceptions
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // T is inferred as RuntimeException at the call, so the caller declares no checked
                // exceptions; the erased cast lets the original throwable pass unchanged.
                throw (T) thrown;
            }
        });
        mRemindLaterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRemindLaterClicked();
            }
        });
    }

    public interface ProposeConnectMigrationListener {
        void onValidateClicked();

        void onRemindLaterClicked();
    }
}
