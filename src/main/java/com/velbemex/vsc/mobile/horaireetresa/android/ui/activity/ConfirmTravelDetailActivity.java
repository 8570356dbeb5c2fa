/*
 * Shows the details of a confirmed travel in the insurance screen's layout, with
 * ConfirmTravelDetailFragment added once under a fixed tag, and serves as that fragment's
 * callback. For CB2D with a single folder, tablets get a dialog fragment and other devices a
 * separate activity, while any other folder count opens the tickets list. The TKD bill action
 * opens a help URL in a web view. The result handler and the watermark callback reach the CB2D
 * dialog only through its tag, so they act only when that dialog was shown from this activity.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.ConfirmTravelDetailCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.WatermarkCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.CB2DFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.ConfirmTravelDetailFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.HelpURLHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.DeviceUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import java.util.Set;

public class ConfirmTravelDetailActivity extends HRAActionBarActivity implements ConfirmTravelDetailCallback, WatermarkCallback {

    @BindView(R.id.parent_layout) View mParentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reuses the insurance layout, which has to provide both parent_layout and
        // navigation_content.
        setContentView(R.layout.activity_confirm_insurances);
        ButterKnife.bind(this);

        MobileOrderItem orderItem = (MobileOrderItem) getIntent().getExtras().get("ORDER_ITEM_KEY");

        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag("confirm-travel-detail-fragment-tag");

        // Skips creating the fragment when a restored instance already exists under this tag.
        if (fragment == null) {
            FragmentTransaction transaction = fm.beginTransaction();
            fragment = ConfirmTravelDetailFragment.newInstance(orderItem);
            transaction.replace(R.id.navigation_content, fragment, "confirm-travel-detail-fragment-tag");
            transaction.commit();
        }

        setUpBackground(orderItem.getDestinationStation().stationRRCode, mParentLayout);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so that the two resource ids are used as the enter and exit
        // animations instead of the default ones.
        overridePendingTransition(2131034150, 2131034153);
    }

    @Override
    public void onCb2dPressed(Set<MobileFolder> folders)
    {
        // Only exactly one folder opens a code directly; an empty set, like several folders, falls
        // through to the tickets list.
        if (folders.size() == 1)
        {
            showFolderCb2d(folders.iterator().next().pnr);
        }
        else
        {
            //Multiple folders
            startActivity(Intents.myTickets(this));
        }
    }

    private void showFolderCb2d(String pnr)
    {
        // On tablets the code opens as a dialog tagged for later lookup; on phones it opens as an
        // activity, so nothing is registered under that tag.
        if(DeviceUtils.isTablet(this)) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            CB2DFragment.newInstance(pnr).show(ft, "confirm-cb2d-fragment-tag");
        } else {
            Intent cb2d = Intents.cb2d(this, pnr);
            startActivity(cb2d);
        }
    }

    @Override
    public void onGetTKDBillPressed() {
        String tkdBillURL = HelpURLHelper.getURL(this, HelpURLHelper.HelpType.CONFIRM_TKD_BILL);
        Log.d("TKD Bill URL: " + tkdBillURL);
        // The toast appears only in dev mode; the web view opens in every mode.
        if (EnvConfig.isDevMode())
        {
            Toast.makeText(this, "[DEV_MODE] TKD Bill URL: "+tkdBillURL, Toast.LENGTH_LONG).show();
        }
        startActivity(Intents.webView(this, tkdBillURL));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1000 triggers a refresh, and only when the CB2D dialog is currently
        // attached to this activity.
        if (resultCode == 1000) {
            CB2DFragment cb2DFragment = (CB2DFragment) getSupportFragmentManager().findFragmentByTag("confirm-cb2d-fragment-tag");
            if (cb2DFragment != null) {
                cb2DFragment.refresh();
            }
        }
    }

    @Override
    public void showWatermark(CB2DFragment.CB2DData data)
    {
        // When no CB2D dialog is attached under the tag, the watermark data is silently dropped.
        CB2DFragment cb2DFragment = (CB2DFragment) getSupportFragmentManager().findFragmentByTag("confirm-cb2d-fragment-tag");
        if (cb2DFragment != null)
        {
            cb2DFragment.showWatermark(data);
        }
    }
}
