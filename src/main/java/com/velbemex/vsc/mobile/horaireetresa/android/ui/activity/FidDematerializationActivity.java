/*
 * Runs a slideshow promoting the FID dematerialization app, with one visible button that opens a
 * link through Intents.sncfIntent. The activity is also the callback told whether the app was
 * found. When it is, the push flag is cleared and the activity finishes with RESULT_OK.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.IntentApplicationCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.enums.WelcomePagerEnum;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

import java.util.List;

public class FidDematerializationActivity extends AbstractSlideShowActivity implements IntentApplicationCallback {

    @Override
    protected List<WelcomePagerEnum> getSlides() {
        return WelcomePagerEnum.getFidDematerializationSlides();
    }

    @Override
    protected void onSlidesReady() {
        setBottomLabel(R.string.getApp_ignore_button);
        // The primary button is hidden, which is why onPrimaryButtonClicked does nothing.
        setButtonVisible(mPrimaryButton, false);
        setButtonText(mSecondaryButton, R.string.getApp_try_button);
    }

    @Override
    public void onCloseRequested() {
        finish();
    }

    @Override
    public void onPrimaryButtonClicked() {
        // Do nothing
    }

    @Override
    public void onSecondaryButtonClicked() {
        // Passing this activity as the callback routes the outcome to onAppFound or onAppNotFound.
        startActivity(Intents.sncfIntent(this, "http://www.fid-app.example/redirect/fid", this));
    }

    @Override
    public void onAppFound() {
        // Clears the stored requirement flag before reporting success to the caller.
        SharedPreferencesBusinessService.setPushFidDematerializationRequired(this, false);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * When the app is missing, nothing happens and the slideshow stays open.
     */
    @Override
    public void onAppNotFound() {
    }
}
