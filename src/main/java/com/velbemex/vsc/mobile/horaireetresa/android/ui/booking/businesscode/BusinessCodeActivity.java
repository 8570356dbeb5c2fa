/*
 * Hosts the business-code entry screen and returns the entered code to the activity that started
 * it. onCreate reads the current code from the launching intent, reuses or creates the fragment,
 * and builds the presenter around it. The fragment calls returnBusinessCode, which sends the code
 * back as an OK result. Back and the home button both go through the presenter's cancel.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.businesscode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.HRAActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DialogHelper;

public class BusinessCodeActivity extends HRAActivity implements BusinessCodeActivityView {

    private BusinessCodeContract.Presenter presenter;
    private String businessCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras() must be non-null, so the launching intent needs extras. The code itself may
        // be absent, in which case it is null.
        businessCode = getIntent().getExtras().getString("EXTRA_BUSINESS_CODE");
        BusinessCodeFragment businessCodeFragment = (BusinessCodeFragment) getCurrentFragment();
        // After recreation the fragment already exists and is reused, so no second copy is added.
        // The presenter is rebuilt around whichever fragment is shown.
        if (businessCodeFragment == null) {
            businessCodeFragment = BusinessCodeFragment.newInstance(getIntent().getExtras());
            replaceFragment(businessCodeFragment);
        }
        presenter = new BusinessCodePresenter(businessCodeFragment, businessCode);

        setUpBackground(getIntent().getStringExtra("ResaRailCodeForBackground"), mParentLayout);
    }

    @Override
    public void onBackPressed() {
        presenter.cancel();
        super.onBackPressed();
    }

    @Override
    public void returnBusinessCode(String businessCode) {
        Intent returnIntent = new Intent();

        // Uses the same key the code arrived under, so the caller reads it back under that key.
        returnIntent.putExtra("EXTRA_BUSINESS_CODE", businessCode);

        setResult(Activity.RESULT_OK, returnIntent);
        DialogHelper.hideKeyboard(findViewById(R.id.business_code_input));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        // The up button behaves exactly like Back, including the presenter's cancel.
        case android.R.id.home:
            onBackPressed();
            return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void finish() {
        super.finish();
        DialogHelper.hideKeyboard(findViewById(R.id.business_code_input));
        // Runs on every finish, so leaving by Back or by returning a code uses the same slide-out
        // animation.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
