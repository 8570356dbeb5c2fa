/*
 * Hosts the screen that shows a booking's 2D barcodes. When the MULTISEG_KEY extra is true it
 * shows CB2DSegmentsFragment, otherwise CB2DFragment, both built from the pnr extra. Back
 * navigation depends on the intent: with cb2d-back-to-my-ticket it reopens the ticket screen and
 * finishes; when the intent has an action it opens the main screen; otherwise it uses the default
 * behaviour. Segment clicks open a segment screen keyed by the stored folder.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.velbemex.core.model.aftersale.AftersaleSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.GetMyTicketCall;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cb2d.SegmentAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ShortcutUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intent.IntentFactory;

public class CB2DActivity extends BaseActivity implements SegmentAdapter.OnSegmentClickListener {
    private String pnr;
    /**
     * Read from the cb2d-back-to-my-ticket extra; when true, both the back key and the toolbar
     * arrow go to the ticket screen.
     */
    private boolean backToTicket;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extras are read on every creation; a restored fragment is reused as is.
        pnr = getIntent().getStringExtra("pnr");
        backToTicket = getIntent().getBooleanExtra("cb2d-back-to-my-ticket", false);
        if (getCurrentFragment() == null) {
            if (getIntent().getBooleanExtra("MULTISEG_KEY", false)) {
                setFragment(CB2DSegmentsFragment.newInstance(pnr));
            } else {
                setFragment(CB2DFragment.newInstance(pnr));
            }
        }

        ShortcutUtils.reportShortcutUsed(this, getIntent().getAction());
    }

    @Override
    protected void initToolbarManager() {
        super.initToolbarManager();
        setupToolbarBack();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1000 from a child screen makes the current fragment redraw its travels. The
        // cast expects the current fragment to be a CB2DFragment.
        if (resultCode == 1000) {
            CB2DFragment fragment = (CB2DFragment) getCurrentFragment();
            if (fragment != null) {
                fragment.setupTravels();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (backToTicket) {
            Intent intent = IntentFactory.ticketIntent(this, pnr, false);
            // CLEAR_TOP brings an existing ticket screen forward and removes the screens above it;
            // this activity then finishes.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else if (StringUtils.isNotEmpty(getIntent().getAction())) {
            startActivity(IntentFactory.mainIntent(this));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item goes to the main screen only for intents with an action; otherwise
        // the parent handles it.
        if (StringUtils.isNotEmpty(getIntent().getAction()) && item.getItemId() == android.R.id.home) {
            startActivity(IntentFactory.mainIntent(this));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSegmentClick(AftersaleSegment segment) {
        // The segment screen finds the folder by its key.
        AftersaleFolder folder = new GetMyTicketCall(null, pnr).getFolder();
        // The raw PNR serves as the key when no folder is stored for it.
        startActivity(NavigationIntents.openSegmentScreen(this, folder != null ? folder.getKey() : pnr, segment));
    }

    private void setupToolbarBack() {
        // Routes the toolbar arrow through onBackPressed, so it follows the same three cases.
        getToolbarManager().setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
