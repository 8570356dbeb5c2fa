package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.activation;

import android.content.Intent;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DialogHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import android.os.Bundle;
import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity2;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

public class MyAccountWaitingActivationActivity extends BaseActivity2
        implements ActivationWaitingFragment.EmailAppListener {

    @Override
    protected void onCloseClicked(View view) {
        super.onCloseClicked(view);
        finish();
    }

    @Override
    public void openEmailApp() {
        // Opens the main screen of an email app. startActivity throws ActivityNotFoundException
        // when none is installed, and ActivationWaitingFragment catches that.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_APP_EMAIL);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back always goes to the search screen, while the navigation button only finishes this
        // activity.
        startActivity(NavigationIntents.openExternalSearch(this));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getLifecycle().addObserver(new MyAccountWaitingActivationMetricsObserver());

        // The activation is awaited from the e-mail: the progress is shown over the screen until the user dismisses it
        // (back), not as a dialog that nothing closes, which would hold the open-mail and close buttons.
        DialogHelper.showProgress(this, R.string.common_loading, dialog -> { });

        if (getCurrentFragment() == null) {
            // The "login" extra is passed through unchecked and may be null.
            setFragment(ActivationWaitingFragment.newInstance(getIntent().getStringExtra("login")));
        }
    }
}
