/*
 * Shows a layout with one login button and forwards each tap to the host activity. The host is
 * taken as a ConfirmedMigrationListener in onAttach, the button is bound in onCreateView, and its
 * click handler is set in onViewCreated, so both the listener and the button exist before any tap
 * can arrive.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.migration;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;

public class MyAccountConfirmedMigrationFragment extends BaseFragment {

    @BindView(R.id.my_account_confirmed_migration_login_btn)
    Button mLoginBtn;
    ConfirmedMigrationListener listener;

    public static MyAccountConfirmedMigrationFragment newInstance() {
        return new MyAccountConfirmedMigrationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Event bus registration sits in finally, so it runs whether inflating and binding return
        // normally or throw.
        try {
            View view = inflater
                    .inflate(R.layout.fragment_confirmed_connect_migration, container, false);
            // Binding fills mLoginBtn, which onViewCreated uses next; the returned unbinder is
            // passed to setUnbinder.
            setUnbinder(ButterKnife.bind(this, view));
            return view;
        }
        finally {
            EventBus.getInstance().register(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener was set in onAttach, which the fragment lifecycle runs before the view
                // is created, so it is already assigned when a tap arrives.
                listener.onLoginClicked();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement ConfirmedMigrationListener, otherwise this cast throws
        // ClassCastException while attaching.
        listener = (ConfirmedMigrationListener) context;
    }

    /**
     * Implemented by the host activity to react to a tap on the login button.
     */
    public interface ConfirmedMigrationListener {
        void onLoginClicked();
    }
}
