/*
 * Hosts a promo code entry screen: onCreate places a single tagged PromoCodeFragment built from
 * the launching intent's extras, binds the root layout and applies a background chosen by a code
 * taken from the intent. A valid code arrives through onPromoCodeValidated, which returns it
 * upper-cased as the activity result and closes the screen. The back key is also forwarded to that
 * fragment before normal handling.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.PromoCodeCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.PromoCodeFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.HelpURLHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

public class PromoCodeActivity extends HRAActionBarActivity implements PromoCodeCallback {

    @BindView(R.id.root_layout)
    FrameLayout mRootLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_activity_simple);

        final FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager restores the tagged fragment itself, so adding one
        // only when the tag is missing avoids a second copy.
        if (fragmentManager.findFragmentByTag("promo-code-tag") == null) {
            Fragment promoCodeFragement = PromoCodeFragment.newInstance(getIntent().getExtras());
            final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragmentPlaceHolder, promoCodeFragement,
                    "promo-code-tag");
            fragmentTransaction.commit();
        }

        String codeRR = getIntent().getStringExtra("ResaRailCodeForBackground");
        // Binding must come after setContentView and before setUpBackground, since mRootLayout is
        // null until bound.
        ButterKnife.bind(this);
        setUpBackground(codeRR, mRootLayout);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            PromoCodeFragment searchPromoFragment = ((PromoCodeFragment) getSupportFragmentManager()
                    .findFragmentByTag("promo-code-tag"));
            searchPromoFragment.onBack();
        }
        // Returning the parent's result keeps the default back handling after the fragment has
        // been notified.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPromoCodeValidated(final String promoCode) {
        Intent i = new Intent();
        // Upper-casing normalises the returned code, e.g. a typed "abc10" comes back as "ABC10"
        // under "EXTRA_PROMO_CODE".
        i.putExtra("EXTRA_PROMO_CODE", promoCode.toUpperCase());
        setResult(RESULT_OK, i);
        ActivityHelper.dismissKeyboard(findViewById(2131756241));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean returnValue;

        switch (item.getItemId()) {
            // The help item opens the CUI_INFORMATION help page in a web view and consumes the
            // event; every other item goes to the parent.
            case R.id.action_help:
                String helpUrl = HelpURLHelper.getURL(this, HelpURLHelper.HelpType.CUI_INFORMATION);

                startActivity(Intents.webView(this, helpUrl));
                returnValue = true;
                break;
            default:
                returnValue = super.onOptionsItemSelected(item);
        }

        return returnValue;
    }

    @Override
    public void finish() {
        super.finish();
        ActivityHelper.dismissKeyboard(findViewById(2131756241));
        // The transition override follows super.finish() so that it replaces the default exit
        // animation.
        overridePendingTransition(R.anim.center_stay, R.anim.right_to_left_exit);
    }
}
