/*
 * Shows the order confirmation screen. It reads the order, an after-sale report, the order owner,
 * a masked card number, bank details and alert keys from the launching intent. It then places a
 * confirmation fragment, plus at most one push fragment, into their containers. A push is shown
 * when the user is not registered or, failing that, when an intent flag asks for card storage.
 * Fragment callbacks come back here and each starts another screen through intent builders; the
 * cross-sell ones carry tracking click names.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.Track;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.BankDetails;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileAfterSaleReport;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.ConfirmCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.XSellCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.ConfirmFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.ConfirmPushAccountFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.ConfirmSaveCreditCardFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.HelpURLHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.XSellHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import java.util.ArrayList;

public class ConfirmActivity extends HRANavigationDrawerActivity
        implements ConfirmCallback, XSellCallback {
    /**
     * Click names handed to the Track annotation on the three cross-sell handlers below, one per
     * handler.
     */
    private static final String KEY_ONCLICK_PUSHHOTELS = "Confirmation_DebranchementHotel-sur1billet";
    private static final String KEY_ONCLICK_PUSHIDCAB = "Confirmation_DebranchementIDcab-sur1billet";
    private static final String KEY_ONCLICK_PUSHAVIS = "Confirmation_DebranchementAvis-sur1billet";

    @BindView(R.id.confirm_push_container) View mConfirmPushPlaceholder;
    @BindView(R.id.root_content) View mRootLayout;
    @BindView(R.id.button_confirm_satisfaction_poll) Button mSatisfactionPollButton;
    /**
     * Set in onCreate from the ORDER_KEY extra and read again in onResume and onInsurancesPressed,
     * so the launching intent must carry it.
     */
    public MobileOrder mOrder;
    public boolean mPushAccountCreation;
    public boolean mPushCreditCardStorage;
    private MobileAfterSaleReport mAfterSaleReport;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130968624);
        getLayoutInflater().inflate(R.layout.activity_confirm,
                (ViewGroup) ButterKnife.findById(this, R.id.common_child_container));
        ButterKnife.bind(this);

        // The launching intent must carry extras, since every read below dereferences this bundle
        // directly.
        final Bundle extras = getIntent().getExtras();
        mOrder = (MobileOrder) extras.getSerializable("ORDER_KEY");
        mAfterSaleReport = (MobileAfterSaleReport) extras.getSerializable("exchangeReport");
        final HumanTraveler orderOwner = (HumanTraveler) extras.getSerializable("INTENT_ORDER_OWNER");
        final String maskedCreditCardNumber = extras.getString("maskedCreditCardNumber");
        final BankDetails bankDetails = (BankDetails) extras.getSerializable("bank-details");

        /* Gestion des messages d'erreur */
        final ArrayList arrMsgKey = (ArrayList) extras.getSerializable("ALERTS_KEY");

        mPushAccountCreation = !SharedPreferencesBusinessService.isUserRegistered(this); //displays account creation push when the user is not registered
        // Defaults to false when the extra is absent, so card storage is only pushed on explicit
        // request.
        mPushCreditCardStorage = extras.getBoolean("push-customer-credit-card-registration", false);

        mAfterSaleReport = (MobileAfterSaleReport) extras.getSerializable("exchangeReport");

        Fragment pageFragment;

        final FragmentManager fragmentManager = getSupportFragmentManager();
        // A fragment already tagged confirm-tag means the activity is being recreated and the
        // fragment manager restored the earlier fragments, so the whole transaction is skipped
        // rather than adding duplicates.
        Fragment fragment = fragmentManager.findFragmentByTag("confirm-tag");
        if (fragment == null) {
            // creates the fragment
            pageFragment = ConfirmFragment.newInstance(mOrder, maskedCreditCardNumber, arrMsgKey, mAfterSaleReport);

            final FragmentTransaction ft = fragmentManager.beginTransaction();
            // Only one push fragment goes into the shared container: account creation takes
            // precedence, so an unregistered user with the card flag set sees only the account
            // push.
            if (mPushAccountCreation) {
                Log.d("pushAccountCreation");
                Fragment pushFragment = fragmentManager.findFragmentByTag("confirm-push-account-tag");
                if (pushFragment == null) {
                    pushFragment = ConfirmPushAccountFragment.newInstance(orderOwner);
                    ft.replace(R.id.confirm_push_container, pushFragment, "confirm-push-account-tag");
                }
            } else if (mPushCreditCardStorage) {
                Log.d("pushCreditCardStorage");

                Fragment pushFragment = fragmentManager.findFragmentByTag("confirm-save-cc-tag");
                if (pushFragment == null) {
                    pushFragment = ConfirmSaveCreditCardFragment.newInstance(bankDetails);
                    ft.replace(R.id.confirm_push_container, pushFragment, "confirm-save-cc-tag");
                }
            }

            ft.replace(R.id.confirm_container, pageFragment, "confirm-tag");
            // Commits even if instance state was already saved, accepting that this transaction
            // may be lost on a later restore.
            ft.commitAllowingStateLoss();
        }

        // Runs on every creation, including recreation, so the placeholder shows whenever either
        // flag is true; card storage only gets its fragment when account creation is false.
        if (mPushCreditCardStorage || mPushAccountCreation) {
            mConfirmPushPlaceholder.setVisibility(View.VISIBLE);
        } else {
            mConfirmPushPlaceholder.setVisibility(View.GONE);
        }

        mSatisfactionPollButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                String satisfactionPollURL = getString(R.string.satisfactionPollURL);
                Log.d("SatisfactionPollURL: " + satisfactionPollURL);
                // In dev mode the URL is also shown in a long toast before the web view opens.
                if (EnvConfig.isDevMode()) {
                    Toast.makeText(ConfirmActivity.this, "[DEV_MODE] SatisfactionPollURL: " + satisfactionPollURL,
                            Toast.LENGTH_LONG).show();
                }
                startActivity(Intents.webView(ConfirmActivity.this, getString(R.string.satisfactionPollURL)));
            }
        });
    }

    @Override protected void onResume() {
        super.onResume();
        // The order must hold at least one item; the destination station code of the first item
        // picks the background, and it is applied again on each resume.
        final String codeRR = mOrder.orderItems.get(0).getDestinationStation().stationRRCode;
        setUpBackground(codeRR, mRootLayout);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_navigation_drawer, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override public void onBackPressed() {
        // Super is not called, so back always opens the home screen instead of returning to the
        // previous screen of the flow.
        startActivity(Intents.home(this));
    }

    //------------------------------------------------------------------------------------------------------------------
    // ConfirmCallback ---------------------------------------------------------------------------------------------
    @Override public void onOrderItemPressed(final MobileOrderItem orderItem) {
        // Opens the travel detail screen for the item the confirmation fragment reported.
        startActivity(Intents.confirmTravelDetail(this, orderItem));
    }

    @Override public void onDisruptionHelpPressed() {
        // The URL is resolved for the disruption help type, logged, and in dev mode also toasted
        // before opening in a web view.
        String perturbLegalMentionsURL = HelpURLHelper.getURL(this, HelpURLHelper.HelpType.CONFIRM_PERTURB);
        Log.d("PerturbLegalMentionsURL: " + perturbLegalMentionsURL);
        if (EnvConfig.isDevMode()) {
            Toast.makeText(this, "[DEV_MODE] perturbLegalMentionsURL: " + perturbLegalMentionsURL, Toast.LENGTH_LONG)
                    .show();
        }
        startActivity(Intents.webView(this, perturbLegalMentionsURL));
    }

    @Override public void onExportTicketsPressed(MobileFolder mobileFolder) {
        // Hands the pressed folder to the ticket export intent.
        startActivity(Intents.exportMyTicketsToSncf(this, mobileFolder));
    }

    /**
     * Each cross-sell handler builds its intent from the folder through XSellHelper and starts it;
     * the annotation tags the click with the matching name constant.
     */
    @Track(clickName = KEY_ONCLICK_PUSHHOTELS) @Override
    public void onPushHotelsClick(MobileFolder mobileFolder) {
        Intent intent = XSellHelper.createPushHotelsIntent(this, mobileFolder);
        startActivity(intent);
    }

    @Track(clickName = KEY_ONCLICK_PUSHAVIS) @Override
    public void onPushAvisClick(MobileFolder mobileFolder) {
        Intent intent = XSellHelper.createPushAvisIntent(this, mobileFolder);
        startActivity(intent);
    }

    @Track(clickName = KEY_ONCLICK_PUSHIDCAB) @Override
    public void onPushIdCabClick(MobileFolder mobileFolder) {
        Intent intent = XSellHelper.createPushIdCabIntent(this, mobileFolder);
        startActivity(intent);
    }

    @Override
    public void onInsurancesPressed() {
        // Passes the whole order read from the intent, not a single item, to the insurances
        // screen.
        startActivity(Intents.confirmInsurances(this, mOrder));
    }
}
