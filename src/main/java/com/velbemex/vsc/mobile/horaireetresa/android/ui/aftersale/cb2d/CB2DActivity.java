/*
 * Hosts the CB2D screen for one after-sale folder. onExtrasAvailable fills the three fields, and
 * onCreate then uses them to pick either a segment-list fragment or a single CB2DFragment. Back
 * handling leads to the tickets home, an external screen or the default stack. Segment clicks open
 * a segment screen for the same folder key, and a CB2D_INTERNAL_UPDATE result redraws the current
 * fragment.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cb2d;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.velbemex.core.model.aftersale.AftersaleSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ShortcutUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import app.navigation.intents.AfterSaleIntents;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

public class CB2DActivity extends BaseActivity implements SegmentAdapter.OnSegmentClickListener {

    private String folderKey;
    /**
     * True only when the extras ask to return to MY_TICKET; a missing destination leaves it false.
     */
    private boolean backToMyTicket;
    private boolean isMultiSegment;

    private void setupBackNavigation() {
        getToolbarManager().setNavigationClickListener(this::onBackNavigationClicked);
    }

    // region JAVA : Listeners
    // ---------------------------------------------------

    private void onBackNavigationClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onSegmentClick(AftersaleSegment segment) {
        startActivity(NavigationIntents.openSegmentScreen(this, folderKey, segment));
    }

    // ---------------------------------------------------
    // endregion

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This keys on the result code, so any returning activity that sets CB2D_INTERNAL_UPDATE
        // triggers a redraw. The redraw happens only if the fragment is present and visible.
        if (resultCode == CB2DFragment.CB2D_INTERNAL_UPDATE) {
            CB2DFragment cb2DFragment = (CB2DFragment) getCurrentFragment();
            if (cb2DFragment != null && cb2DFragment.isVisible()) {
                cb2DFragment.displayCB2D2();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Returning to the tickets home uses FLAG_ACTIVITY_CLEAR_TOP and finishes this screen,
        // rather than popping back.
        if (backToMyTicket) {
            Intent intent = NavigationIntents.openMyTicketsHome(this, folderKey, false);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            // A non-empty intent action marks a launch from outside the normal flow, which
            // onCreate also reports as a shortcut. In that case back opens the external screen
            // instead of the default back handling, and this activity is not finished.
            if (StringUtils.isNotEmpty(getIntent().getAction())) {
                startActivity(NavigationIntents.openExternalScreen(this));
            } else {
                super.onBackPressed();
            }
        }

    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // LifeCycle
        getLifecycle().addObserver(new CB2DMetricsObserver(getIntent()));
        // Fragment
        if (null == getCurrentFragment()) {
            // isMultiSegment is read after super.onCreate, so it relies on onExtrasAvailable
            // having run during that call. The null check keeps a restored fragment instead of
            // adding a second one.
            if (isMultiSegment) {
                setFragment(CB2DSegmentsFragment.newInstance(folderKey));
            } else {
                setFragment(CB2DFragment.newInstance(folderKey));
            }
        }

        ShortcutUtils.reportShortcutUsed(this, getIntent().getAction());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Applies the same rule as onBackPressed to the toolbar home item when the screen was
        // launched with an action.
        if (StringUtils.isNotEmpty(getIntent().getAction()) && item.getItemId() == android.R.id.home) {
            startActivity(NavigationIntents.openExternalScreen(this));
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }

    }

    @Override
    protected void initToolbarManager() {
        super.initToolbarManager();
        setupBackNavigation();
    }

    @Override
    protected void onExtrasAvailable(Bundle bundle) {
        super.onExtrasAvailable(bundle);
        folderKey = bundle.getString("AfterSale.Consult.FOLDER_KEY");
        isMultiSegment = bundle.getBoolean("AfterSale.Consult.IS_MULTISEG");
        AfterSaleIntents.BackDestination backDestination = (AfterSaleIntents.BackDestination) bundle.getSerializable("AfterSale.Consult.BACK_DESTINATION");
        // A null or any other destination leaves back navigation to the action check in
        // onBackPressed.
        backToMyTicket = (backDestination == AfterSaleIntents.BackDestination.MY_TICKET);
    }
}
