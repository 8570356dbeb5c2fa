/*
 * Builds a small account prompt panel for the confirmation screen. The constructor inflates the
 * layout and binds two buttons. When a traveler is given, it converts the traveler once into a
 * User, and both button handlers hand that User to the ConfirmationView listener. The first button
 * reports it through onUserFound and the second through onUserUpdated. With a null traveler no
 * click handlers are attached, so the buttons react to nothing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.confirmation.ConfirmationView;

public class ConfirmPushAccountView extends FrameLayout {

    @BindView(R.id.confirmation_push_account_button)
    Button mCreateAccountButton;

    @BindView(R.id.confirmation_push_create_account_button)
    Button mLoginAccountButton;

    private ConfirmationView listener;
    private HumanTraveler traveler;

    public ConfirmPushAccountView(Context context, ConfirmationView listener, HumanTraveler traveler) {
        super(context);
        inflate(getContext(), R.layout.fragment_confirm_push_account, this);
        // Binding has to follow inflate, because the buttons are looked up among the children that
        // the inflation just added; the listener setup below relies on these fields being filled.
        ButterKnife.bind(this);
        this.listener = listener;
        this.traveler = traveler;

        if (traveler != null) {
            // The conversion runs once here and both handlers capture the result, so either click
            // passes the same User instance.
            User user = toUser(traveler);
            mCreateAccountButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ConfirmPushAccountView.this.listener.onUserFound(user);
                }
            });
            mLoginAccountButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ConfirmPushAccountView.this.listener.onUserUpdated(user);
                }
            });
        }
    }

    /**
     * Copies the traveler's seven identity and contact fields onto a new User; a null traveler
     * yields null, although the constructor only calls this with a non-null one.
     */
    private User toUser(HumanTraveler traveler) {
        if (traveler == null) {
            return null;
        }
        User user = new User();
        user.lastName = traveler.lastName;
        user.firstName = traveler.firstName;
        user.birthday = traveler.birthday;
        user.email = traveler.email;
        user.phoneNumber = traveler.phoneNumber;
        user.civility = traveler.civility;
        user.profile = traveler.profile;
        return user;
    }

}
