/*
 * Activity that hosts the login-change fragment and builds its presenter when the fragment asks to
 * attach. The "login" extra of the launching intent is passed to the fragment. Messages reported
 * through onMessage open a detail screen, and closing the activity plays a slide-back animation.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountmodify;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.ui.dimens.FormValidator;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

public class MyAccountModifyLoginActivity extends BaseActivity implements MessageListener, ModifyLoginFragment.ModifyLoginHost {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(new MyAccountModifyLoginMetricsObserver());
        // Adds the fragment only when none is attached yet, so recreating the activity does not
        // stack a second copy.
        if (getCurrentFragment() == null) {
            Fragment modifyLoginFragment = ModifyLoginFragment.newInstance(getIntent().getStringExtra("login"));
            setCurrentFragment(modifyLoginFragment);
        }
    }

    @Override
    public void finish() {
        super.finish();

        // Runs after super.finish so the exit slides the screen back to the right, the reverse of
        // the slide-in used when screens are opened from the account activity.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void attachView(AccountModifyDialogPresenter accountModifyDialogPresenter, LifecycleCoroutineScope lifecycleComponent) {
        // The presenter is not stored here; it is built from the fragment's lifecycle scope and
        // presenter, the API repository, the preferences singleton and the form validator.
        new MyAccountModifyLoginPresenter(lifecycleComponent, accountModifyDialogPresenter, RepositoryProvider.getInstance().getApiRepo(), AppPreferences2.INSTANCE, FormValidator.INSTANCE);
    }

    @Override
    public void onMessage(String message) {
        // Each message received opens a detail screen that shows the message text.
        startActivity(NavigationIntents.openDetailScreen(MyAccountModifyLoginActivity.this, message));
    }
}
