/*
 * Offers to create an account after booking, prefilled with the details of the order owner.
 * newInstance stores the owner under INTENT_ORDER_OWNER. onActivityCreated reads it back, converts
 * it once into a User and wires the button to open the account screen in creation mode. When no
 * owner is stored, the button gets no listener and tapping it does nothing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountCreateOrLoginActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

public class ConfirmPushAccountFragment extends Fragment {

    /**
     * The key must match the one read in onActivityCreated.
     */
    public static ConfirmPushAccountFragment newInstance(HumanTraveler orderOwner) {
        ConfirmPushAccountFragment fragment = new ConfirmPushAccountFragment();
        Bundle args = new Bundle();
        args.putSerializable("INTENT_ORDER_OWNER", orderOwner);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.confirm_content_push_account_button)
    Button mCreateAccountButton;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View mParentView = null;
        try {
            mParentView = inflater.inflate(2130968784, container, false);
            ButterKnife.bind(this, mParentView);
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }

        return mParentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final HumanTraveler orderOwner = (HumanTraveler) getArguments().getSerializable("INTENT_ORDER_OWNER");
        // A null owner leaves the button without a click listener.
        if (orderOwner != null) {
            // Built once and captured by the listener, so every tap sends the same User.
            final User orderOwnerAsUser = transformToUser(orderOwner);
            mCreateAccountButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the account screen in CREATION mode with the prefilled user.
                    startActivity(Intents.myAccountLogin(getActivity(), orderOwnerAsUser,
                            MyAccountCreateOrLoginActivity.SynchroMode.CREATION));
                }
            });
        }
    }

    /**
     * Copies name, birthday, email, phone, civility and profile onto a new User, and other User
     * fields keep their defaults. Returns null for a null owner.
     */
    private User transformToUser(HumanTraveler orderOwner) {
        User orderOwnerAsUser = (orderOwner == null ? null : new User());
        if (orderOwnerAsUser != null) {
            orderOwnerAsUser.lastName = orderOwner.lastName;
            orderOwnerAsUser.firstName = orderOwner.firstName;
            orderOwnerAsUser.birthday = orderOwner.birthday;
            orderOwnerAsUser.email = orderOwner.email;
            orderOwnerAsUser.phoneNumber = orderOwner.phoneNumber;
            orderOwnerAsUser.civility = orderOwner.civility;
            orderOwnerAsUser.profile = orderOwner.profile;

        }
        return orderOwnerAsUser;
    }
}
