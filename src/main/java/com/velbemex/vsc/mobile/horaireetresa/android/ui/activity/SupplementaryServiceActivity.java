/*
 * Lets the user edit one travel's supplementary-service association in a tagged fragment and hands
 * the edited association back. mTravelSupplementaryService is first loaded from the intent,
 * replaced by the saved copy after recreation, updated by onSupplementaryServiceModified and
 * returned by onValidateButtonForSupplementaryService with RESULT_OK.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelSupplementaryServiceAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.SupplementaryServiceCallBack;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.SupplementaryServiceHelper;

public class SupplementaryServiceActivity extends HRAActionBarActivity
    implements SupplementaryServiceCallBack {

    /**
     * Single holder of the association that is shown, saved and returned; the same
     * "TRAVEL_SUPPLEMENTARY_SERVICE" key is used for the intent extra, the saved state and the
     * result extra.
     */
    public MobileTravelSupplementaryServiceAssociation mTravelSupplementaryService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_activity_simple);

        fieldsFromIntent();

        // The saved copy overrides the intent value read just above, so edits made before a
        // recreation are not lost.
        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState);
        }

        final FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(
            "supplementary-service-fragment-tag");
        if (fragment == null) {
            final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // The fragment is built from the association as it stands after restoration; a
            // fragment already restored under the tag is kept as is.
            fragment = SupplementaryServiceHelper.getFragment(mTravelSupplementaryService, true);
            fragmentTransaction.replace(R.id.fragmentPlaceHolder, fragment,
                "supplementary-service-fragment-tag");
            fragmentTransaction.commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The help item is reported as not handled without calling the parent; every other item
        // goes to the parent.
        return item.getItemId() != R.id.action_help && super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The association saved here is what restoreInstanceState reads back on recreation.
        outState.putSerializable("TRAVEL_SUPPLEMENTARY_SERVICE",
            mTravelSupplementaryService);
    }

    private void restoreInstanceState(Bundle savedInstanceState) {
        mTravelSupplementaryService = (MobileTravelSupplementaryServiceAssociation)
            savedInstanceState.get("TRAVEL_SUPPLEMENTARY_SERVICE");
    }

    private void fieldsFromIntent() {
        mTravelSupplementaryService = (MobileTravelSupplementaryServiceAssociation)
            getIntent().getSerializableExtra("TRAVEL_SUPPLEMENTARY_SERVICE");
    }

    //////////////////////////////////////// SupplementaryServiceCallBack ////////////////////////////

    @Override
    public void onSupplementaryServiceModified(MobileTravelSupplementaryServiceAssociation
        travelSupplementaryService) {
        // Keeps the latest association so that validation and state saving both use it.
        mTravelSupplementaryService = travelSupplementaryService;
    }

    @Override
    public void onValidateButtonForSupplementaryService() {
        Intent i = new Intent();
        i.putExtra("TRAVEL_SUPPLEMENTARY_SERVICE", mTravelSupplementaryService);
        // The association goes back with RESULT_OK, so the caller can keep the validated edits.
        setResult(RESULT_OK, i);
        finish();
    }
}
