/*
 * Confirms a changed password and offers a button that leads to the login screen.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.HRACloseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.enums.LoginFlow;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

public class MyAccountUpdatePasswordConfirmation extends HRACloseActivity {
    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the confirmation layout as a child of the inherited mCoordinatorLayout.
        getLayoutInflater().inflate(R.layout.activity_my_account_update_password_confirmation, mCoordinatorLayout);

        findViewById(R.id.my_account_confirmed_update_password_login_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No user is passed; LoginFlow.LOGIN selects the login flow.
                Intent intent = NavigationIntents.openUserScreen((Context) MyAccountUpdatePasswordConfirmation.this, (User) null, LoginFlow.LOGIN);
                // setFlags replaces any flags the intent already had. With CLEAR_TOP, if the
                // target activity is already in the task, the activities above it are closed
                // instead of a new copy being stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

    }
}
