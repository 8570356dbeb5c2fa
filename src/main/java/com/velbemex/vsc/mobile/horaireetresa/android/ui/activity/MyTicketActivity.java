/*
 * Shows a single ticket, identified by the "PNR" intent extra, in a fragment placed in the top
 * container. The fragment drives the rest through the callbacks. Deleting the ticket closes the
 * screen, and each help action builds a URL with HelpURLHelper and opens it in an in-app web view.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.Toast;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.DeletedTicketCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.ScheduleModificationListener;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.TKDBillHelpForTicketCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.MyTicketFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.HelpURLHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

public class MyTicketActivity extends HRAActionBarActivity implements DeletedTicketCallback, ScheduleModificationListener, TKDBillHelpForTicketCallback {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The fragment is added in onPostCreate, after the layout is set in onCreate. A missing
        // "PNR" extra gives null, which is passed to the fragment unchanged.
        final String pnr = getIntent().getStringExtra("PNR");

        FragmentManager fragmentManager = getSupportFragmentManager();

        // The tag lookup keeps a fragment restored after recreation instead of adding a second
        // one.
        Fragment fragment = fragmentManager.findFragmentByTag("myTicketFragment");
        if (fragment == null) {
            fragment = MyTicketFragment.newInstance(pnr);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.topFragment, fragment, "myTicketFragment");
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onDelete() {
        // Once the ticket is deleted, finishing the activity returns to whichever screen launched
        // it.
        finish();
    }

    @Override
    public void onLaunchTKDBillHelp() {
        final String url = HelpURLHelper.getURL(this, HelpURLHelper.HelpType.CONFIRM_TKD_BILL);
        Log.d("TKD bill help URL: " + url);
        // In development mode the URL is also shown in a long toast so it can be checked on the
        // device; otherwise it only goes to the debug log.
        if (EnvConfig.isDevMode()) {
            Toast.makeText(this, "[DEV_MODE] TKD bill help URL: " + url, Toast.LENGTH_LONG).show();
        }
        final Intent intent = Intents.webView(this, url);
        startActivity(intent);
    }

    @Override
    public void onScheduleModificationClick() {
        final String url = HelpURLHelper.getURL(this, HelpURLHelper.HelpType.SCHEDULE_MODIFICATION);
        startActivity(Intents.webView(this, url));
    }
}
