/*
 * Hosts AddNewTicketFragment and answers its callbacks. It reads pnr, name and auto-launch-search
 * from the starting intent and passes them to the fragment. A search start shows a loading dialog,
 * and each success or error callback hides it first. On success the activity finishes, either
 * opening the PNR screen in auto-launch mode or returning RESULT_OK to its caller.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Error;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.HRAActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.errors.ErrorDisplay2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.errors.ErrorHandler2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DialogHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intent.IntentFactory;

import java.util.List;

public class AddNewTicketActivity extends HRAActivity implements AddNewTicketFragment.TicketListener {

    private String pnr;
    private String name;

    /**
     * Decides where a successful load leads. It is false when the intent lacks the
     * auto-launch-search extra.
     */
    private boolean autoLaunchSearch;

    @Override protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras are read on every creation, so a recreated screen keeps the auto-launch mode; the
        // fragment is created only when none was restored.
        pnr = getIntent().getStringExtra("pnr");
        name = getIntent().getStringExtra("name");
        autoLaunchSearch = getIntent().getBooleanExtra("auto-launch-search", false);
        if (getCurrentFragment() == null) {
            replaceFragment(AddNewTicketFragment.newInstance(pnr, name, autoLaunchSearch));
        }
    }

    @Override public void onSearchStarted() {
        DialogHelper.showProgressDialog(this, R.string.common_loading, this);
    }

    /**
     * With auto-launch set, the PNR screen for the same pnr is started and this activity finishes.
     * Without it, the caller receives RESULT_OK. Either way, any alerts are shown before
     * finishing.
     */
    @Override public void onTicketLoaded(final String fragmentTag, final List<Alert> alerts) {
        DialogHelper.hideProgressDialog(this);
        ErrorHandler2.showAlerts(this, alerts);
        if (autoLaunchSearch) {
            Intent intent = IntentFactory.createPnrIntent(this, pnr);
            startActivity(intent);
            // Cleared so that a later success callback, arriving before the activity is gone,
            // takes the RESULT_OK branch.
            autoLaunchSearch = false;
            finish();
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * The dialog is hidden before the error is displayed, so the error is not left behind a
     * spinner.
     */
    @Override public void showError(final Error error) {
        DialogHelper.hideProgressDialog(this);
        ErrorDisplay2.showError((Context) this, error);
    }

    /**
     * Service exceptions go to a new ErrorHandler2, unlike plain errors, which ErrorDisplay2 shows
     * directly.
     */
    @Override public void showServiceError(final ServiceException exception) {
        DialogHelper.hideProgressDialog(this);
        new ErrorHandler2().handle(this, exception);
    }

    public Error.Destination getDestination() {
        return Error.Destination.NONE;
    }
}
