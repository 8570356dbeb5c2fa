/*
 * Shows the confirmed-activation screen with a single login button and passes the click to its
 * host. onAttach casts the host context to ConfirmedActivationListener, onCreateView inflates the
 * layout and binds the button, and onViewCreated wires the click to listener.onLoginRequested, so
 * the host must implement the interface before the view is built.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.activation;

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

public class MyAccountConfirmedActivationFragment extends BaseFragment {

    @BindView(R.id.my_account_confirmed_activation_login_btn)
    Button mLoginBtn;
    ConfirmedActivationListener listener;

    public static MyAccountConfirmedActivationFragment newInstance() {
        return new MyAccountConfirmedActivationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The finally block registers with EventBus even when inflation or binding throws.
        try {
            View view = inflater.inflate(R.layout.fragment_my_account_activation, container, false);
            setUnbinder(ButterKnife.bind(this, view));
            return view;
        } finally {
            EventBus.getInstance().register(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLoginRequested();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement ConfirmedActivationListener fails here with
        // ClassCastException when the fragment attaches, not at the first click.
        this.listener = (ConfirmedActivationListener) context;
    }

    public interface ConfirmedActivationListener {
        void onLoginRequested();
    }

}
