/*
 * Welcome step for account sync that shows paged background images with an indicator and two
 * buttons. Both buttons store the current page through WelcomePagerEnum, then open the
 * create-or-login screen in CREATION or LOGIN mode. Pressing back counts as skipping the step: the
 * sync state is marked OK and a dispatch intent is started, wrapping the Intent passed in the
 * nextIntent extra.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.viewpagerindicator.PageIndicator;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter.WelcomeActivityPagerAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.WelcomePagerEnum;

public class MyAccountWelcomeActivity extends HRATransparentActionBarActivity {
    @BindView(R.id.welcome_my_account_connect_user)
    Button mLoginUser;
    @BindView(R.id.welcome_my_account_create_account)
    Button mCreateAccount;
    @BindView(R.id.pager_welcome)
    ViewPager mPager;
    @BindView(R.id.indicator_welcome)
    PageIndicator mIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account_welcome);
        // Binding must come after setContentView, because the annotated views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        mPager.setAdapter(new WelcomeActivityPagerAdapter(
                super.getSupportFragmentManager(), WelcomePagerEnum.getWelcomeBackgrounds(this)));
        // The indicator is attached after the adapter is set, so the pager already has its pages.
        mIndicator.setViewPager(mPager);

        mSkipTextView.setText(getResources().getText(R.string.my_account_creation_skip));
        initButton();
    }


    private void initButton() {

        mCreateAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the index of the page being viewed before the login screen starts.
                WelcomePagerEnum.setCurrentBackgroundIdPathCcl(
                        MyAccountWelcomeActivity.this, mPager.getCurrentItem());
                startActivity(Intents
                        .myAccountLogin(
                                MyAccountWelcomeActivity.this,
                                null,
                                MyAccountCreateOrLoginActivity.SynchroMode.CREATION));
            }
        });

        mLoginUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WelcomePagerEnum.setCurrentBackgroundIdPathCcl(
                        MyAccountWelcomeActivity.this, mPager.getCurrentItem());
                startActivity(Intents
                        .myAccountLogin(
                                MyAccountWelcomeActivity.this,
                                null,
                                MyAccountCreateOrLoginActivity.SynchroMode.LOGIN));
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //Skip page when return key pressed
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The skip runs before the superclass sees the key, so normal back handling still
            // follows the dispatch.
            skipMyAccountStep();
        }
        return super.onKeyDown(keyCode, event);
    }


    private void skipMyAccountStep() {
        //the user has skipped the step, we can dispatch
        SharedPreferencesBusinessService.setUserSynchroState(this, SharedPreferencesBusinessService.SynchroState.OK);

        //launch dispatcher
        Intent nextIntent = getIntent().getParcelableExtra("nextIntent");
        // The wrapped intent comes from the nextIntent extra of the intent that opened this screen
        // and is handed to Intents.dispatch.
        Intent dispatchIntent = Intents.dispatch(this, nextIntent);
        startActivity(dispatchIntent);

    }
}
