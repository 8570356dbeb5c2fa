/*
 * After confirmation, offers two account buttons for the order's owner. onAttach captures the host
 * as a ConfirmationView, and onCreateView binds both buttons. onActivityCreated reads the owner
 * HumanTraveler from the arguments under "INTENT_ORDER_OWNER", copies it into a User and wires one
 * button to report that user through onUserFound and the other through onUserUpdated. When no
 * owner is present, the buttons get no click listeners.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.confirmation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment;

public class ConfirmPushAccountFragment extends BaseErrorFragment {

    @BindView(R.id.confirmation_push_account_button)
    Button mCreateAccountButton;

    @BindView(R.id.confirmation_push_create_account_button)
    Button mLoginAccountButton;

    /**
     * Set in onAttach and read only when a button is clicked, so each click goes to the current
     * host.
     */
    private ConfirmationView listener;

    private Unbinder unbinder;

    /**
     * An empty public constructor lets the framework re-create the fragment; all of its input
     * comes from the arguments.
     */
    public ConfirmPushAccountFragment() {
    }

    /**
     * Copies seven identity fields, and every other User field keeps its default. Null input
     * returns null, although the only caller already filters null out.
     */
    private User toUser(HumanTraveler humanTraveler) {
        if (humanTraveler == null) {
            return null;
        }
        final User user = new User();
        user.lastName = humanTraveler.lastName;
        user.firstName = humanTraveler.firstName;
        user.birthday = humanTraveler.birthday;
        user.email = humanTraveler.email;
        user.phoneNumber = humanTraveler.phoneNumber;
        user.civility = humanTraveler.civility;
        user.profile = humanTraveler.profile;
        return user;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        // getArguments() is used without a null check, so the fragment must be created with an
        // arguments bundle.
        HumanTraveler tmpTraveler = (HumanTraveler) arguments.getSerializable("INTENT_ORDER_OWNER");

        if(null == tmpTraveler){
            return;
        }

        // Both listeners share this one User instance, so either callback receives the same
        // object.
        final User user = toUser(tmpTraveler);

        mCreateAccountButton.setOnClickListener(view -> listener.onUserFound(user));

        mLoginAccountButton.setOnClickListener(view -> listener.onUserUpdated(user));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement ConfirmationView.
        listener = (ConfirmationView) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_confirm_push_account, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
