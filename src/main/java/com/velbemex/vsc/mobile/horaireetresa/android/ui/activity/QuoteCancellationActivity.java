/*
 * Drives cancellation of one booking folder: onPostCreate reads the folder from the "folder" extra
 * and shows a single tagged QuoteCancellationFragment for it. onCancelOrder starts
 * FinalizeCancellationAsyncTask with the user, the folder and this activity. As
 * FinalizeCancelListener, the activity receives the outcome in onFinalizeCancelSuccess or
 * onFinalizeCancelError, and both first dismiss the progress dialog. On success the folder is
 * dropped from the locally stored tickets and the confirmation screen opens; on failure an error
 * message is shown.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuItem;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.asynctask.FinalizeCancellationAsyncTask;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorMessageDisplayHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.error.XmlBasedErrorFactory;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MFCReturnValues;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.QuoteCancellationFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.interfaces.FinalizeCancelListener;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.interfaces.QuoteCancelCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

import java.util.List;

public class QuoteCancellationActivity extends HRANavigationDrawerActivity implements FinalizeCancelListener, QuoteCancelCallback {
    /**
     * Set in onPostCreate and left null if the intent has no "folder" extra; the fragment, the
     * cancellation task, the ticket removal and the confirmation intent all use this same
     * reference.
     */
    MobileFolder mFolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_activity_simple);
    }

    @Override
    protected int onLeavePageFromMenu(int newPageId) {
        // Page id 2 yields the cancellation tag string; any other page id yields the withdrawals
        // one.
        if (newPageId == 2) {
            return R.string.tag_left_ref_101_cancellation;
        }
        return R.string.tag_left_ref_98_withdrawals;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        if (bundle.containsKey("folder")) {
            mFolder = (MobileFolder) bundle.getSerializable("folder");
        }

        final FragmentManager fragmentManager = getSupportFragmentManager();
        // Skipping creation when the tag is found keeps the fragment restored after recreation
        // from being joined by a duplicate.
        if (fragmentManager.findFragmentByTag("qc-fragment") == null) {
            Fragment fragment = QuoteCancellationFragment.newInstance(mFolder);
            final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragmentPlaceHolder, fragment, "qc-fragment");
            fragmentTransaction.commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_my_ticket, menu);
        // Test items are appended to the normal menu only in dev mode.
        if (EnvConfig.isDevMode()) {
            getMenuInflater().inflate(R.menu.activity_quote_cancellation_test_items, menu);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The dev-mode helper sees the item first; only when it returns false is the parent asked.
        return DevModeMenuHelper.onQuoteCancellationItemSelected(this, item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onCancelOrder(final User usr, boolean isFullCanceling, DeliveryMode deliveryMode) {
        FinalizeCancellationAsyncTask task = new FinalizeCancellationAsyncTask(this);
        // This activity is passed as the listener whose success and error methods follow below.
        task.execute(usr, mFolder, this, isFullCanceling, deliveryMode);
    }

    @Override
    public void onFinalizeCancelSuccess(final MFCReturnValues mfcResult, final List<Alert> alerts) {
        ActivityHelper.dismissProgressDialog(this);

        // remove the folder from local folder list
        SharedPreferencesBusinessService.removeFromMyTickets(this, mFolder);

        // The folder is removed from the stored tickets before the confirmation screen opens; that
        // screen receives the folder, the cancellation result and the alerts.
        startActivity(Intents.finalizeCancellation(this, mFolder, mfcResult, alerts));
    }

    @Override
    public void onFinalizeCancelError(final ServiceException se) {
        ActivityHelper.dismissProgressDialog(this);

        // A connection timeout gets a dedicated message built from the "IN_0003" error entry;
        // every other exception type goes to the inherited error handler.
        if ("NetworkConnTimeoutError".equals(se.exceptionType)) {
            com.velbemex.vsc.mobile.horaireetresa.android.bean.Error error = XmlBasedErrorFactory.build(this, "IN_0003");
            ErrorMessageDisplayHandler.handle(this, error);
        }
        else {
            errorMessageHandler.handleException(this, se);
        }
    }
}
