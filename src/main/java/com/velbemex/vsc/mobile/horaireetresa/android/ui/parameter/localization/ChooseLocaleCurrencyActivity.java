package com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.localization;

import android.content.Intent;
import android.os.Bundle;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.LocaleCurrency;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.HRAActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.model.LocaleCurrencySelection;

import java.io.Serializable;

/**
 * Hosts a ChooseLocaleCurrencyFragment and returns the chosen LocaleCurrency to the caller as an
 * activity result.
 */
public final class ChooseLocaleCurrencyActivity extends HRAActivity implements LocaleCurrencyListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent i = getIntent();
        Bundle extras;
        Serializable serializable = null;
        // Missing intent or extras leave the value null, and the list opens with no currency
        // checked.
        if (i != null && (extras = i.getExtras()) != null) {
            serializable = extras.getSerializable("LOCALE_CURRENCY_KEY");
        }
        LocaleCurrency mLocaleCurrency = (LocaleCurrency) serializable;
        ChooseLocaleCurrencyFragment localeCurrencyFragment = getCurrentFragment();
        // After recreation the framework restores the fragment, so a new one is added only on a
        // fresh start.
        if (localeCurrencyFragment == null) {
            localeCurrencyFragment = ChooseLocaleCurrencyFragment.newInstance(new LocaleCurrencySelection(mLocaleCurrency));
            replaceFragment(localeCurrencyFragment);
        }

    }

    @Override
    public void returnLocaleCurrency(LocaleCurrency localeCurrency) {
        Intent result = new Intent();
        // The result uses the same key as the incoming extra, so the caller reads it back the same
        // way.
        result.putExtra("LOCALE_CURRENCY_KEY", localeCurrency);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void finish() {
        // overridePendingTransition is called after super.finish() so that it applies to this
        // closing transition.
        super.finish();
        // Custom animation on finish.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
