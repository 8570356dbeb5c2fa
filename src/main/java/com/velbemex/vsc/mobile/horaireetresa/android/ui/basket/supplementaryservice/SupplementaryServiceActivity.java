/*
 * Hosts a supplementary-service editing fragment and returns the edited association as the
 * activity result. The association is read from the launch intent, and replaced by the saved copy
 * after recreation. Fragments update it through updateService and end the screen through
 * finishWithResult. The activity also registers a metrics observer for the service code.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.supplementaryservice;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.velbemex.core.model.basket.travel.TravelSupplementaryServiceAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.SupplementaryServiceHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;

public class SupplementaryServiceActivity extends BaseActivity implements SupplementaryServiceCallback {

    /**
     * The current association: set on create, replaced by updateService and sent back in the
     * result intent.
     */
    public TravelSupplementaryServiceAssociation supplementaryService;

    private void loadServiceFromIntent() {
        Intent firingIntent = getIntent();
        supplementaryService = (TravelSupplementaryServiceAssociation) firingIntent.getSerializableExtra("TRAVEL_SUPPLEMENTARY_SERVICE");
    }

    private void restoreServiceFromBundle(Bundle bundle) {
        supplementaryService = (TravelSupplementaryServiceAssociation) bundle.get("TRAVEL_SUPPLEMENTARY_SERVICE");
    }

    @Override
    public void updateService(TravelSupplementaryServiceAssociation supplementaryService) {
        this.supplementaryService = supplementaryService;
    }

    @Override
    public void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("TRAVEL_SUPPLEMENTARY_SERVICE", supplementaryService);
        setResult(RESULT_OK, intent);

        finish();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Intent values load first, so the saved instance state can override them when present.
        loadServiceFromIntent();
        if (savedInstanceState != null) {
            restoreServiceFromBundle(savedInstanceState);
        }

        // The fragment is added only when none exists yet, so a recreated activity keeps its
        // restored fragment.
        if (getCurrentFragment() == null) {
            setFragment(SupplementaryServiceHelper.INSTANCE.createFragment(this.supplementaryService, true));
        }

        // No metrics observer is added when the association has no code.
        if(supplementaryService.getCode() != null) {
            getLifecycle().addObserver(new SupplementaryServiceMetricsObserver(supplementaryService.getCode()));
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Returns false for the help item, so Android passes that item on to the fragment's
        // onOptionsItemSelected; other items go to the base class.
        return item.getItemId() != R.id.common_optionitem_help && super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that restoreServiceFromBundle reads.
        outState.putSerializable("TRAVEL_SUPPLEMENTARY_SERVICE", supplementaryService);
    }
}
