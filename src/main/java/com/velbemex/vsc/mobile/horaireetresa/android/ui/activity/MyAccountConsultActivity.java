/*
 * Hosts the signed-in account screen: a left panel holding the connected-account fragment and, on
 * 9-inch tablets, a right panel whose content is swapped whenever an account fragment calls one of
 * the callback methods implemented here. On other devices most of these callbacks start a
 * dedicated activity instead of swapping a fragment. Tablet navigation relies on the fragment back
 * stack: each opened panel adds an entry, finished edits refresh the left panel found by its tag
 * and then pop back to the base panel, and companion or password flows pop a single entry. The
 * launching intent's extras, action and data decide the initial message and whether the right
 * panel opens on the consult or the modify view.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.account.CreditCard;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.asynctask.PopulateStationsAsynctask;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.DeliveryAddress;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.MyAccountConsultEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.AvisCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.DeleteCreditCardCallBack;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.MyAccountCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.MyAccountChooseAddressCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.MyAccountCompanionCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.MyAccountCompanionsCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.MyAccountConsultFidelityCardCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.MyAccountFidelityCardCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.MyAccountModifyCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.MyAccountModifyLoginCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.MyAccountModifyPasswordCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.MyAccountTravelPreferencesCallbacks;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.MyAccountUpdateAddressCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.StoreCreditCardCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.MyAccountConsultCallbacks;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.MyAccountDeliveryModeCallbacks;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.MyAccountExpressBookingTutorialCallbacks;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.MyTicketsAvisFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.NotchFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.WebViewFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountChooseAddressFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountBradeLiaFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountCompanionFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountCompanionsFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountConcurFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountConnectedFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountConsultFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountCreditCardConsultFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountCreditCardCreateFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountDeliveryModeChoiceFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountExpressBookingTutorialFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountFidelityCardConsultFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountFidelityCardCreateFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountModifyFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountmodify.MyAccountModifyLoginFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountModifyPasswordFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountPetFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountServicesPlusFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountTravelPreferencesFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountUpdateAddressFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.HelpURLHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.DeviceUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.List;

/**
 * Receives the callbacks of every account fragment it hosts, so each interface method is where a
 * fragment hands control back to decide the next panel, activity or refresh.
 */
public class MyAccountConsultActivity extends HRANavigationDrawerActivity implements PopulateStationsAsynctask.Callback,
        AvisCallback, DeleteCreditCardCallBack, MyAccountCallback, MyAccountChooseAddressCallback,
        MyAccountCompanionCallback, MyAccountCompanionsCallback, MyAccountConsultFidelityCardCallback,
        MyAccountFidelityCardCallback, MyAccountModifyCallback, MyAccountModifyLoginCallback,
        MyAccountModifyPasswordCallback, MyAccountTravelPreferencesCallbacks, MyAccountUpdateAddressCallback,
        StoreCreditCardCallback, MyAccountConsultCallbacks, MyAccountDeliveryModeCallbacks,
        MyAccountExpressBookingTutorialCallbacks, MyAccountBradeLiaFragment.Callback,
        MyAccountServicesPlusFragment.Listener {

    /**
     * Boolean extra copied into mStoredCreditCard whenever the fragments are built; when the extra
     * is absent the value is false.
     */
    public static final String EXTRA_CREDIT_CARD_STORED = "stored-credit-card";
    /**
     * String extra holding a message to show on the account screen; when it gives no message, the
     * text is taken from the intent data instead, through getMessageFromIntentData.
     */
    public static final String EXTRA_USER_MESSAGE = "user-message";
    /**
     * Tag of the left-panel connected fragment. Several callbacks look it up by this tag and cast
     * it to call refreshFragmentViews, so it must match the tag used in initAccountFragments.
     */
    public static final String MY_ACCOUNT_FRAGMENT_TAG = "my-account";
    /**
     * Tag of the right-panel consult fragment; initAccountFragments and goMyAccountHome use it,
     * and the first-create check relies on it to avoid adding a second consult panel.
     */
    private static final String MY_ACCOUNT_CONSULT_FRAGMENT_TAG = "my-account-consult";
    /**
     * Tag the express booking tutorial dialog is shown under, so the tutorial callbacks can find
     * and dismiss it later.
     */
    private static final String TAG_MY_ACCOUNT_EXPRESS_BOOKING_FRAGMENT = "TAG_MY_ACCOUNT_EXPRESS_BOOKING_FRAGMENT";

    // Set when the activity is opened by a VIEW intent carrying data (account activation)
    public boolean mCustomerAccountActivated;
    /**
     * Set from the EXTRA_CREDIT_CARD_STORED extra each time initAccountFragments runs, including
     * after recreation.
     */
    public boolean mStoredCreditCard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be in place before any fragment transaction, because every transaction
        // here targets container ids inside it.
        setContentView(R.layout.activity_my_account_consult);
        // savedInstanceState is null only on first creation. On recreation the fragment manager
        // restores the right-panel fragments itself, so only the left panel is rebuilt.
        initAccountFragments(savedInstanceState == null);
    }

    /**
     * Builds the left panel on every call and, only on a first-created 9-inch tablet, the initial
     * right panel, all in one transaction. The message shown comes from the extra or, failing
     * that, from the activation data.
     */
    private void initAccountFragments(boolean activityFirstCreate) {
        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction ft = fragmentManager.beginTransaction();

        // Build MY_ACCOUNT fragment - Start

        MyAccountConnectedFragment accountFragment = MyAccountConnectedFragment.newInstance();

        // Read from the intent each time, so a recreated activity gets the same value back from
        // its original intent.
        mStoredCreditCard = getIntent().getBooleanExtra(EXTRA_CREDIT_CARD_STORED, false);

        String messageToDisplay = getIntent().getStringExtra(EXTRA_USER_MESSAGE);
        // When the extra gives no message, the activation path may supply one; if it also gives
        // none, messageToDisplay stays null and the fragments receive null.
        if (StringUtils.isEmpty(messageToDisplay)) {
            messageToDisplay = getMessageFromIntentData();
        }

        // if the device is a 9'' tablet keep message to be used for fragments into tablet panels.
        if (!DeviceUtils.is9InchesTablet(this)) {
            // On phones the message goes to the left fragment. On 9-inch tablets it is given to
            // the right-panel fragment below, and only on first creation.
            accountFragment.setMessage(messageToDisplay);
        }

        // replace rather than add, so on recreation the restored connected fragment in this
        // container is swapped out instead of a second one being stacked on it.
        ft.replace(R.id.my_account_connected_layout, accountFragment, MY_ACCOUNT_FRAGMENT_TAG);

        // Build MY_ACCOUNT fragment - End

        if (activityFirstCreate && DeviceUtils.is9InchesTablet(this)) {
            MyAccountConsultFragment consultFragment;
            MyAccountModifyFragment modifyFragment;
            // The intent action picks the initial right panel. For example, an intent with
            // ACTION_EDIT opens the modify view, while any other or null action opens the consult
            // view.
            String action = getIntent().getAction();

            // Guards against a consult fragment that is already registered under its tag, so the
            // base consult panel is created at most once.
            if (fragmentManager.findFragmentByTag(MY_ACCOUNT_CONSULT_FRAGMENT_TAG) == null) {
                // Build Consult page - Start
                if (action != null && action.equals(Intent.ACTION_EDIT)) {
                    // The modify fragment is tagged "my-account-modify", not the consult tag, so
                    // the check above does not see it.
                    modifyFragment = new MyAccountModifyFragment();
                    modifyFragment.setMessage(messageToDisplay);
                    ft.replace(R.id.my_account_consult_layout, modifyFragment, "my-account-modify");
                }
                else {
                    consultFragment = new MyAccountConsultFragment();
                    consultFragment.setMessage(messageToDisplay);
                    ft.replace(R.id.my_account_consult_layout, consultFragment, MY_ACCOUNT_CONSULT_FRAGMENT_TAG);
                }
                // Build Consult page - End
            }
        }

        // Committed without addToBackStack, so these fragments form the base state that
        // goMyAccountHome pops back to.
        ft.commit();
    }

    /**
     * Returns the activation message only when the intent is a VIEW intent carrying data;
     * otherwise it returns null. As a side effect it sets mCustomerAccountActivated.
     */
    private String getMessageFromIntentData() {
        String message = null;
        Uri activationData = getIntent().getData();
        if (activationData != null && Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            mCustomerAccountActivated = true;
            message = getString(R.string.my_account_activated);
        }
        return message;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean itemSelected = false;
        switch (item.getItemId()) {
            // The help page opens only for users who are not connected. For connected users
            // itemSelected stays false.
            case R.id.hra_menu_help:
                if (!SharedPreferencesBusinessService.isConnected(this)) {
                    String helpUrl = HelpURLHelper.getURL(this, HelpURLHelper.HelpType.MY_ACCOUNT);
                    startActivity(Intents.webView(this, helpUrl));
                    itemSelected = true;
                }

            // The help case has no break and falls through here. When it has already opened the
            // help page it returns true; otherwise, for a connected user or any other item, the
            // base class handles the item.
            default:
                if (!itemSelected) {
                    itemSelected = super.onOptionsItemSelected(item);
                }
                break;
        }
        return itemSelected;
    }

    /**
     * Places a notch marker level with the tapped row in the right panel. When the view is null,
     * no notch is added but the caller's transaction still goes ahead.
     */
    private void setNotchToView(View view, FragmentTransaction transaction) {
        if (view != null) {
            int top = view.getTop();
            // Half the view's measured height is added to its own top and to its parent's top. For
            // example, a height of 60, a top of 40 and a parent top of 200 give 30 + 40 + 200 =
            // 270.
            int yPos = view.getMeasuredHeight() / 2 + top + ((View) view.getParent()).getTop();
            NotchFragment notchFragment = NotchFragment.newInstance(yPos);
            transaction.replace(R.id.my_account_notch, notchFragment);
        }
    }

    /**
     * The four animations are, in order: enter, exit, pop-enter and pop-exit. So popping the back
     * stack plays the last two.
     */
    private void decorateFragmentTransitionSlide(FragmentTransaction ft) {
        ft.setCustomAnimations(R.anim.slide_up_from_top, R.anim.slide_down_from_top, R.anim.slide_up_to_top,
                R.anim.slide_down_to_top);
    }

    private void decorateFragmentTransitionAppear(FragmentTransaction ft) {
        // Uses the standard open transition instead of custom animations; it is used for the
        // tablet panel swaps.
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
    }

    @Override
    public void onBackPressed() {
        if (isTaskRoot()) {
            // No previous activity in the task: open the home screen before leaving.
            startActivity(Intents.home(this));
        }
        // Runs after any home launch, so the base class still pops a fragment entry or finishes
        // this activity as usual.
        super.onBackPressed();
    }

    /**
     * On 9-inch tablets shows the modify panel; otherwise starts the modify activity. The tablet
     * path has no visibility check, so each call stacks a new entry.
     */
    @Override
    public void onLaunchModifyMyAccount() {
        // Records the metrics event before navigating; the other launch callbacks follow the same
        // order.
        MyAccountConsultEvents.aspectOf().onLaunchModifyMyAccount();

        if (DeviceUtils.is9InchesTablet(this)) {
            FragmentManager fragmentManager = getSupportFragmentManager();

            MyAccountModifyFragment fragment = new MyAccountModifyFragment();

            FragmentTransaction ft = fragmentManager.beginTransaction();
            decorateFragmentTransitionAppear(ft);
            ft.replace(R.id.my_account_consult_layout, fragment, "my-account-modify");
            // The notch points at the row that launched the panel, and it is replaced within the
            // same transaction as the panel.
            setNotchToView(findViewById(R.id.my_account_modify_notch_image), ft);
            // A back stack entry lets Back return to the previous panel, and lets goMyAccountHome
            // unwind to the base panel.
            ft.addToBackStack(null);
            ft.commit();
        }
        else {
            startActivity(Intents.myAccountModify(this));
        }
    }

    @Override
    public void onLaunchMyCompanions() {
        MyAccountConsultEvents.aspectOf().onLaunchMyCompanions();

        if (DeviceUtils.is9InchesTablet(this)) {
            FragmentManager fragmentManager = getSupportFragmentManager();

            // Opens a new panel only when none with this tag is showing. Repeated taps on an
            // already visible companions panel then add no duplicate back stack entries.
            Fragment fragment = fragmentManager.findFragmentByTag("my-account-companions");
            if (fragment == null || !fragment.isVisible()) {
                fragment = new MyAccountCompanionsFragment();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                decorateFragmentTransitionAppear(ft);
                ft.replace(R.id.my_account_consult_layout, fragment, "my-account-companions");
                setNotchToView(findViewById(R.id.my_account_companions_notch_image), ft);
                ft.addToBackStack(null);
                ft.commit();
            }
        }
        else {
            startActivity(Intents.myAccountCompanions(this));
        }
    }

    @Override
    public void onDisplayCreditCard(CreditCard creditCard) {
        MyAccountConsultEvents.aspectOf().onDisplayCreditCard();
        // The API card is converted to the app's CreditCard model before branching, because the
        // tablet fragment and the phone intent both take the converted object.
        com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard creditCardBO = Adapters.from(creditCard,
                new com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard.CreateFromCreditCard());

        if (DeviceUtils.is9InchesTablet(this)) {
            FragmentManager fragmentManager = getSupportFragmentManager();

            Fragment fragment = fragmentManager.findFragmentByTag("my-account-consult-credit-card");
            if (fragment == null || !fragment.isVisible()) {
                fragment = MyAccountCreditCardConsultFragment.newInstance(creditCardBO);
                FragmentTransaction ft = fragmentManager.beginTransaction();
                decorateFragmentTransitionAppear(ft);
                ft.replace(R.id.my_account_consult_layout, fragment, "my-account-consult-credit-card");
                // Display and creation share one notch image, so both panels point at the same
                // credit card row.
                setNotchToView(findViewById(R.id.my_account_credit_card_notch_image1), ft);
                ft.addToBackStack(null);
                ft.commit();
            }
        }
        else {
            // The converted card travels to the phone activity through the intent built by
            // Intents.
            startActivity(Intents.myAccountConsultCreditCard(this, creditCardBO));
        }
    }

    @Override
    public void onCreateCreditCard() {
        MyAccountConsultEvents.aspectOf().onCreateCreditCard();

        if (DeviceUtils.is9InchesTablet(this)) {
            FragmentManager fragmentManager = getSupportFragmentManager();

            Fragment fragment = fragmentManager.findFragmentByTag("my-account-create-credit-card");
            if (fragment == null || !fragment.isVisible()) {
                // Each tablet open creates a fresh creation form, so no earlier input is kept in
                // it.
                fragment = new MyAccountCreditCardCreateFragment();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                decorateFragmentTransitionAppear(ft);
                ft.replace(R.id.my_account_consult_layout, fragment, "my-account-create-credit-card");
                setNotchToView(findViewById(R.id.my_account_credit_card_notch_image1), ft);
                ft.addToBackStack(null);
                ft.commit();
            }
        }
        else {
            startActivity(Intents.myAccountCreateCreditCard(this));
        }
    }

    /**
     * Shared end point for successful edits, stored and deleted cards, address and travel
     * preference updates. It refreshes the left panel first and then returns the right panel to
     * its base. The parameter does not change this path.
     */
    @Override
    public void onEditionFinished(boolean isSuccessfulModification) {
        ((MyAccountConnectedFragment) getSupportFragmentManager().findFragmentByTag(MY_ACCOUNT_FRAGMENT_TAG))
                .refreshFragmentViews();
        goMyAccountHome();
    }

    /**
     * With back stack entries it unwinds them all. With none, it puts a fresh consult fragment in
     * the right panel.
     */
    private void goMyAccountHome() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // Pop the back stack up to and including its first entry.
            final int consultFragmentId = getSupportFragmentManager().getBackStackEntryAt(0).getId();

            // The pop is posted to the main thread's queue, so it runs after the current callback
            // returns. Code after a call to this method, such as the refresh in onBradeLiaUpdate,
            // runs before the pop.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    getSupportFragmentManager().popBackStack(consultFragmentId,
                            FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
            });
        }
        else {
            // With an empty back stack the right panel is replaced directly, and no entry is
            // added; this resets it to the consult view.
            FragmentManager fragmentManager = getSupportFragmentManager();

            FragmentTransaction ft = fragmentManager.beginTransaction();

            MyAccountConsultFragment consultFragment = new MyAccountConsultFragment();
            ft.replace(R.id.my_account_consult_layout, consultFragment, MY_ACCOUNT_CONSULT_FRAGMENT_TAG);

            ft.commit();
        }
    }

    /**
     * Same unwinding as goMyAccountHome but done synchronously. It requires at least one back
     * stack entry, since it reads entry 0 without checking the count.
     */
    private void goMyAccountHomeImmediate() {
        // Pop the back stack up to and including its first entry.
        final int consultFragmentId = getSupportFragmentManager().getBackStackEntryAt(0).getId();
        // Runs right away, so a transaction committed straight after it is not undone by the pop.
        getSupportFragmentManager().popBackStackImmediate(consultFragmentId, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void onEditionCancelled() {
        goMyAccountHome();
    }

    /**
     * Show a fullscreen {@link MyAccountCompanionFragment}
     */
    @Override
    public void onLaunchEditHumanCompanion(int companionId) {
        // Shown in the right container on every device, with no tablet check. A new instance is
        // pushed each call.
        MyAccountConsultEvents.aspectOf().onLaunchHumanCompanion();

        FragmentManager fragmentManager = getSupportFragmentManager();

        Fragment fragment = MyAccountCompanionFragment.newInstance(companionId);

        FragmentTransaction ft = fragmentManager.beginTransaction();
        // The animations are set before replace, because custom animations apply to operations
        // added to the transaction after they are set.
        decorateFragmentTransitionSlide(ft);
        ft.replace(R.id.my_account_consult_layout, fragment, "my-account-edit-companion");
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Show a fullscreen {@link MyAccountPetFragment}
     */
    @Override
    public void onLaunchEditPetCompanion(int petId) {
        MyAccountConsultEvents.aspectOf().onLaunchPetCompanion();

        FragmentManager fragmentManager = getSupportFragmentManager();

        // The pet id goes in as the fragment's argument, so the pet to edit is picked when the
        // fragment is created.
        Fragment fragment = MyAccountPetFragment.newInstance(petId);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        decorateFragmentTransitionSlide(ft);
        ft.replace(R.id.my_account_consult_layout, fragment, "my-account-edit-pet");
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Show a {@link MyAccountCompanionFragment} allowing human companion addition
     */
    @Override
    public void onLaunchAddHumanCompanion() {
        MyAccountConsultEvents.aspectOf().onLaunchHumanCompanion();

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Built with no id, which is what tells this fragment to add a new companion rather than
        // edit one.
        Fragment fragment = new MyAccountCompanionFragment();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.my_account_consult_layout, fragment, "my-account-add-companion");
        decorateFragmentTransitionSlide(ft);
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Show a {@link MyAccountPetFragment} allowing pet companion addition
     */
    @Override
    public void onLaunchAddPetCompanion() {
        MyAccountConsultEvents.aspectOf().onLaunchPetCompanion();

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Built with no id, which is what tells this fragment to add a new pet rather than edit
        // one.
        Fragment fragment = new MyAccountPetFragment();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        decorateFragmentTransitionSlide(ft);
        ft.replace(R.id.my_account_consult_layout, fragment, "my-account-add-pet");
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    public void onCompanionEditionFinished() {
        // Refreshes the left panel first, then pops only the top entry, so the user goes back to
        // the panel that opened the editor, not to the base.
        FragmentManager fragmentManager = getSupportFragmentManager();
        ((MyAccountConnectedFragment) fragmentManager.findFragmentByTag(MY_ACCOUNT_FRAGMENT_TAG))
                .refreshFragmentViews();
        fragmentManager.popBackStack();
    }

    /**
     * The companions list stays on screen, so only the left panel is refreshed and the back stack
     * is left unchanged.
     */
    @Override
    public void onCompanionDeletedFromList() {
        ((MyAccountConnectedFragment) getSupportFragmentManager().findFragmentByTag(MY_ACCOUNT_FRAGMENT_TAG))
                .refreshFragmentViews();
    }

    @Override
    public void onCompanionDeleted() {
        // Same as onCompanionEditionFinished: refresh, then pop the single editor entry.
        FragmentManager fragmentManager = getSupportFragmentManager();
        ((MyAccountConnectedFragment) fragmentManager.findFragmentByTag(MY_ACCOUNT_FRAGMENT_TAG))
                .refreshFragmentViews();
        fragmentManager.popBackStack();
    }

    @Override
    public void onStoreSuccess(CreditCard storedCreditCard) {
        // The progress dialog is presumably shown while storing; it is dismissed on both success
        // and failure.
        ActivityHelper.dismissProgressDialog(this);
        // The application context is used for the toast.
        Toast.makeText(getApplicationContext(), R.string.my_account_credit_card_store_success, Toast.LENGTH_SHORT)
                .show();
        // Reuses the edit-finished path, so the left panel refreshes and the right panel returns
        // to its base.
        onEditionFinished(false);
    }

    @Override
    public void onStoreFailure() {
        // Only the dialog is dismissed, and the creation panel stays open.
        ActivityHelper.dismissProgressDialog(this);
    }

    @Override
    public void onDeletionSuccess() {
        ActivityHelper.dismissProgressDialog(this);
        Toast.makeText(getApplicationContext(), R.string.my_account_credit_card_deletion_success, Toast.LENGTH_SHORT)
                .show();
        // Same refresh-and-return path as a stored card.
        onEditionFinished(false);
    }

    @Override
    public void onDeletionFailure(ServiceException se) {
        ActivityHelper.dismissProgressDialog(this);
        // Passes the failure to the inherited error handler; the panel stays where it is.
        errorMessageHandler.handleException(MyAccountConsultActivity.this, se);
    }

    @Override
    public void onModifyLogin(String currentLogin) {
        FragmentManager fragmentManager = getSupportFragmentManager();

        // If a login fragment already exists but is hidden, that same instance is shown again,
        // keeping the login it was first created with rather than currentLogin.
        Fragment fragment = fragmentManager.findFragmentByTag("my-account-modify-login");
        if (fragment == null || !fragment.isVisible()) {
            if (fragment == null) {
                fragment = MyAccountModifyLoginFragment.newInstance(currentLogin);
            }
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // No tablet check, so this panel replaces the right container on every device.
            ft.replace(R.id.my_account_consult_layout, fragment, "my-account-modify-login");
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    @Override
    public void onModifyPassword(String currentPassword) {
        FragmentManager fragmentManager = getSupportFragmentManager();

        // Same reuse rule as onModifyLogin: an existing hidden instance keeps its original
        // argument.
        Fragment fragment = fragmentManager.findFragmentByTag("my-account-modify-password");
        if (fragment == null || !fragment.isVisible()) {
            if (fragment == null) {
                fragment = MyAccountModifyPasswordFragment.newInstance(currentPassword);
            }
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.my_account_consult_layout, fragment, "my-account-modify-password");
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    @Override
    public void onUpdateAddress() {
        MyAccountConsultEvents.aspectOf().onUpdateAddress();

        FragmentManager fragmentManager = getSupportFragmentManager();

        // get the current address
        DeliveryAddress currentAddress = SharedPreferencesBusinessService.getUserDeliveryAddress(this);

        // A new instance is pushed on each call, since there is no tag or visibility check.
        Fragment fragment = MyAccountUpdateAddressFragment.newInstance(currentAddress);

        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.my_account_consult_layout, fragment, "my-account-update-address");
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    public void onMyAccountAddressUpdateSuccess() {
        onEditionFinished(false);
    }

    @Override
    public void onAddressAmbiguity(List<DeliveryAddress> deliveryAddressesSuggested,
            DeliveryAddress deliveryAddressSubmitted) {
        FragmentManager fragmentManager = getSupportFragmentManager();

        // An existing choose-address fragment is reused with the suggestions it was created with.
        // Only when none exists are this call's lists used.
        Fragment fragment = fragmentManager.findFragmentByTag("my-account-choose-address");

        if (fragment == null) {
            fragment = MyAccountChooseAddressFragment.newInstance(deliveryAddressesSuggested,
                    deliveryAddressSubmitted);
        }

        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.my_account_consult_layout, fragment, "my-account-choose-address");
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    public void onAddressChosen() {
        onEditionFinished(false);
    }

    @Override
    public void onModifyPasswordSuccess() {
        // Starts the modify activity with a success message instead of popping the password panel.
        startActivity(Intents.myAccountModify(this, getString(R.string.my_account_flash_message_password_success)));
    }

    @Override
    public void onModifyPasswordFailure() {
        // Pops only the password panel, going back to whatever panel opened it.
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onModifyLoginSuccess(final String newLogin) {
        // The new login is passed on to the waiting-activation screen.
        startActivity(Intents.createMyAccountWaitingActivation(this, newLogin));
    }

    @Override
    public void onLaunchMyTravelPreferences() {
        MyAccountConsultEvents.aspectOf().onLaunchMyTravelPreferences();

        if (DeviceUtils.is9InchesTablet(this)) {
            // The tablet path is routed through showMyAccountTravelPreferences, which does its own
            // tag and visibility check.
            showMyAccountTravelPreferences();
        }
        else {
            startActivity(Intents.myAccountTravelPreferences(this));
        }
    }

    @Override
    public void onLaunchBradeLia() {
        MyAccountConsultEvents.aspectOf().onBradeLia();

        if (DeviceUtils.is9InchesTablet(this)) {
            FragmentManager fragmentManager = getSupportFragmentManager();

            Fragment fragment = fragmentManager.findFragmentByTag("bradelia-show");
            if (fragment == null || !fragment.isVisible()) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                // The fragment is created after the transaction begins; the order has no effect,
                // because nothing is queued until replace.
                fragment = new MyAccountBradeLiaFragment();
                ft.replace(R.id.my_account_consult_layout, fragment, "bradelia-show");
                ft.addToBackStack(null);
                // The notch is set after addToBackStack but before commit, so it still belongs to
                // this transaction and its back stack entry.
                setNotchToView(findViewById(R.id.my_account_commercial_card_notch_image), ft);
                ft.commit();
            }
        }
        else {
            startActivity(Intents.myAccountBradeLia(this));
        }
    }

    @Override
    public void onCreateFidelityProgram() {
        MyAccountConsultEvents.aspectOf().onCreateFidelityProgram();

        if (DeviceUtils.is9InchesTablet(this)) {
            FragmentManager fragmentManager = getSupportFragmentManager();

            // The creation panel is tagged "fid-login"; onFidelityCardDeletionSuccess reopens it
            // through this method.
            Fragment fragment = fragmentManager.findFragmentByTag("fid-login");
            if (fragment == null || !fragment.isVisible()) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                fragment = new MyAccountFidelityCardCreateFragment();
                ft.replace(R.id.my_account_consult_layout, fragment, "fid-login");
                ft.addToBackStack(null);
                setNotchToView(findViewById(R.id.my_account_fidelity_notch_image), ft);
                ft.commit();
            }
        }
        else {
            startActivity(Intents.createFidelityProgram(this));
        }
    }

    @Override
    public void onConsultFidelityProgram() {
        MyAccountConsultEvents.aspectOf().onConsultFidelityProgram();

        if (DeviceUtils.is9InchesTablet(this)) {
            FragmentManager fragmentManager = getSupportFragmentManager();

            // Tagged "fid-show"; onUpdateFidelityProgram comes back here when a QR code is
            // available.
            Fragment fragment = fragmentManager.findFragmentByTag("fid-show");
            if (fragment == null || !fragment.isVisible()) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                fragment = new MyAccountFidelityCardConsultFragment();
                ft.replace(R.id.my_account_consult_layout, fragment, "fid-show");
                ft.addToBackStack(null);
                setNotchToView(findViewById(R.id.my_account_fidelity_notch_image), ft);
                ft.commit();
            }
        }
        else {
            startActivity(Intents.consultFidelityProgram(this));
        }
    }

    @Override
    public void onFidelityCardDeletionSuccess() {
        ActivityHelper.dismissProgressDialog(this);
        // The synchronous pop must finish before the creation panel below is committed. A posted
        // pop would run afterwards and remove the new panel as well.
        this.goMyAccountHomeImmediate();
        // After a deletion the user is sent straight to the creation panel, whose tablet or phone
        // path is chosen inside that method.
        this.onCreateFidelityProgram();
        // refresh the right fragment
        ((MyAccountConnectedFragment) getSupportFragmentManager().findFragmentByTag(MY_ACCOUNT_FRAGMENT_TAG))
                .refreshFragmentViews();
    }

    @Override
    public void onConsultConcurDescription() {
        User preferedUser = SharedPreferencesBusinessService.getPreferredUser(this);
        // The link state is true only when the stored status string equals LINKED's name; any
        // other value means not linked.
        boolean concurLinked = preferedUser.getConcurStatus().equals(User.concurStatusType.LINKED.toString());
        if (!DeviceUtils.is9InchesTablet(this)) {
            // On phones the link state and company name go to the description activity; on tablets
            // they are passed to the fragment below.
            startActivity(Intents.consultConcurDescription(this, concurLinked, preferedUser.getConcurCompanyName()));
        }
        else {
            FragmentManager fragmentManager = getSupportFragmentManager();

            Fragment fragment = fragmentManager.findFragmentByTag("my-account-concur");
            if (fragment == null || !fragment.isVisible()) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                fragment = MyAccountConcurFragment.newInstance(concurLinked, preferedUser.getConcurCompanyName());
                ft.replace(R.id.my_account_consult_layout, fragment, "my-account-concur");
                ft.addToBackStack(null);
                setNotchToView(findViewById(R.id.my_account_concur_notch_image1), ft);
                ft.commit();
            }
        }
    }

    @Override
    public void onElixirPasswordForgotten() {
        MyAccountConsultEvents.aspectOf().onElixirPasswordForgotten();

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The page URL comes from EnvConfig, not from plain resources. The web view is pushed in
        // the right container on every device.
        WebViewFragment webViewFragment = WebViewFragment.newInstance(EnvConfig
                .getString(R.string.welcome_forgotten_password_webview_url));
        String tag = "elixir-forgotten-password";
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.my_account_consult_layout, webViewFragment, tag);
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    public void onBradeLiaUpdate() {
        // The pop is posted and runs later, so the refresh below runs first, while the current
        // panel is still on top.
        goMyAccountHome();
        ((MyAccountConnectedFragment) getSupportFragmentManager().findFragmentByTag(MY_ACCOUNT_FRAGMENT_TAG))
                .refreshFragmentViews();
    }

    @Override
    public void onLaunchBradeLiaPush() {
        // Opens the sales push screen as its own activity on every device.
        startActivity(Intents.myAccountBradeLiaPushSell(this));
    }

    @Override
    public void onUpdateFidelityProgram() {
        MyAccountConsultEvents.aspectOf().onUpdateFidelityProgram();

        UserAccount userAccount = new UserAccount(this);
        // Whether the card supports the QR code decides the next panel: with one the consult panel
        // opens, without one the right panel unwinds to its base.
        boolean withQRCode = userAccount.isFidelityCb2dAvailable();

        if (withQRCode) {
            onConsultFidelityProgram();
        }
        else {
            // Either branch leaves the refresh below to run; in this branch it runs before the
            // posted pop.
            goMyAccountHome();
        }

        // refresh the right panel
        ((MyAccountConnectedFragment) getSupportFragmentManager().findFragmentByTag(MY_ACCOUNT_FRAGMENT_TAG))
                .refreshFragmentViews();
    }

    /**
     * Tablet-only panel; its tag is a local literal that onStartFavouriteDeliveryMode and
     * onDeliveryModeSelected must use too.
     */
    private void showMyAccountTravelPreferences() {
        FragmentManager fragmentManager = getSupportFragmentManager();

        String tag = "TAG_MY_ACCOUNT_TRAVEL_PREFERENCES_FRAGMENT";
        Fragment myAccountTravelPreferencesFragment = fragmentManager.findFragmentByTag(tag);
        // Same duplicate guard as the other panels: it adds nothing while the preferences panel is
        // visible.
        if (myAccountTravelPreferencesFragment == null || !myAccountTravelPreferencesFragment.isVisible()) {
            myAccountTravelPreferencesFragment = MyAccountTravelPreferencesFragment.newInstance();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.my_account_consult_layout, myAccountTravelPreferencesFragment, tag);
            ft.addToBackStack(null);
            setNotchToView(findViewById(R.id.my_account_travel_preferences_notch_image), ft);
            ft.commit();
        }
    }

    @Override
    public void onLaunchExpressBookingTutorial() {
        if (DeviceUtils.is9InchesTablet(this)) {
            showExpressBookingTutorial();
        }
        else {
            startActivity(Intents.expressBookingTutorial(this));
            // Replaces the default activity transition with a slide in from the bottom; the
            // outgoing screen is shown with no animation.
            overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.no_animation);
        }
    }

    private void showExpressBookingTutorial() {
        MyAccountConsultEvents.aspectOf().showExpressBookingTutorial();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        MyAccountExpressBookingTutorialFragment tutorialFragment = MyAccountExpressBookingTutorialFragment
                .newInstance();
        // Adding to the back stack before show lets Back dismiss the dialog by popping its entry.
        ft.addToBackStack(null);
        // DialogFragment.show adds the fragment under the given tag and commits the transaction
        // itself, so there is no commit call here.
        tutorialFragment.show(ft, TAG_MY_ACCOUNT_EXPRESS_BOOKING_FRAGMENT);
    }

    /**
     * Start the process to change the actual user delivery mode.</br>
     * The {@link MyAccountTravelPreferencesFragment} is removed and a {@link MyAccountDeliveryModeChoiceFragment}
     * is added in its place.
     */
    @Override
    public void onStartFavouriteDeliveryMode(Fragment fragment, DeliveryMode currentDeliveryMode) {
        MyAccountConsultEvents.aspectOf().onStartFavouriteDeliveryMode();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        MyAccountDeliveryModeChoiceFragment tutorialFragment = MyAccountDeliveryModeChoiceFragment.newInstance(currentDeliveryMode);
        decorateFragmentTransitionSlide(ft);
        // Remove and add are used instead of replace so both are recorded in one back stack entry;
        // popping it puts the preferences fragment back.
        ft.remove(fragmentManager.findFragmentByTag("TAG_MY_ACCOUNT_TRAVEL_PREFERENCES_FRAGMENT"));
        // Tagged so the selection callback can tell it apart from the preferences fragment; the
        // add puts it in the same container the preferences fragment leaves.
        ft.add(R.id.my_account_consult_layout, tutorialFragment, "TAG_MY_ACCOUNT_DELIVERY_MODE_FRAGMENT");
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    public void onTravelPreferencesUpdated() {
        // Saved preferences follow the shared refresh-and-return path.
        onEditionFinished(false);
    }
    
    /**
     * The {@link MyAccountDeliveryModeChoiceFragment} has finished its work and gave us the choosen item.</br>
     * Now, we have to :
     * <ul>
     * <li>pop the {@link MyAccountDeliveryModeChoiceFragment} to get back the {@link MyAccountTravelPreferencesFragment}</li>
     * <li>give it the chosen item through its onActivityResult method</li>
     * </ul>
     */
    @Override
    public void onDeliveryModeSelected(DeliveryMode item) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The immediate pop undoes the remove-and-add, so the preferences fragment is registered
        // again before the lookup below runs.
        fragmentManager.popBackStackImmediate();
        MyAccountTravelPreferencesFragment fragment = (MyAccountTravelPreferencesFragment) fragmentManager
                .findFragmentByTag("TAG_MY_ACCOUNT_TRAVEL_PREFERENCES_FRAGMENT");
        Intent intent = new Intent();
        intent.putExtra("delivery-mode", item);
        // The choice goes in through onActivityResult with request code 1 and RESULT_OK, under the
        // extra key "delivery-mode".
        fragment.onActivityResult(1, RESULT_OK, intent);
    }

    @Override
    public void onLaunchCompleteMyProfileFromExpressBookingTutorial() {
        MyAccountExpressBookingTutorialFragment dialogFragment = (MyAccountExpressBookingTutorialFragment) getSupportFragmentManager()
                .findFragmentByTag(TAG_MY_ACCOUNT_EXPRESS_BOOKING_FRAGMENT);
        if (dialogFragment != null) {
            // dismissAllowingStateLoss also works after the activity state is saved. If the dialog
            // is not found, nothing is dismissed and the flow goes on.
            dialogFragment.dismissAllowingStateLoss();
        }
        // After the tutorial closes, the right panel unwinds to the base account view where the
        // profile can be completed.
        goMyAccountHome();
    }

    @Override
    public void onCloseTutorial() {
        MyAccountExpressBookingTutorialFragment dialogFragment = (MyAccountExpressBookingTutorialFragment) getSupportFragmentManager()
                .findFragmentByTag(TAG_MY_ACCOUNT_EXPRESS_BOOKING_FRAGMENT);
        if (dialogFragment != null) {
            // Only the dialog is dismissed; the panels underneath stay unchanged.
            dialogFragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onTutorialLearnMore() {
        MyAccountConsultEvents.aspectOf().onTutorialLearnMore();
        String helpUrl = HelpURLHelper.getURL(this, HelpURLHelper.HelpType.EB_TUTORIAL);
        // The help URL is logged, and in dev mode also shown as a long toast, before the web view
        // opens.
        Log.d("ExpressBookingTutorialURL: " + helpUrl);

        // >> for DEV_MODE <<
        if (EnvConfig.isDevMode()) {
            // Shown only when EnvConfig reports dev mode; this does not change the navigation.
            Toast.makeText(this, "[DEV_MODE] ExpressBookingTutorialURL: " + helpUrl, Toast.LENGTH_LONG).show();
        }
        // >> end DEV_MODE <<

        startActivity(Intents.webView(this, helpUrl));
    }

    @Override
    public void onLaunchBookingFromTutorial() {
        // Opens the home screen so a booking can start from there; this activity stays in the
        // task.
        startActivity(Intents.home(this));
    }

    @Override
    public void onAvisClicked() {
        MyAccountConsultEvents.aspectOf().onAvisClicked();

        // The avis fragment receives the connection state, the consult URL from resources and a
        // null third argument.
        MyTicketsAvisFragment avisFragment = MyTicketsAvisFragment.newInstance(SharedPreferencesBusinessService
                .isConnected(this), getString(R.string.avis_consult_url_webview), null);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        decorateFragmentTransitionSlide(ft);
        // Slides in and is pushed on the back stack like the companion editors, on every device.
        ft.replace(R.id.my_account_consult_layout, avisFragment, "TAG_MY_ACCOUNT_DELIVERY_MODE_FRAGMENT");
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    public void onLaunchPushHotel() {
        // Each push service opens outside this screen: the hotel one in its own activity, the
        // other two in web views whose URLs come from EnvConfig.
        startActivity(Intents.ServicesPlusAndAfterSalePushHotel(this));
    }

    @Override
    public void onLaunchPushIdCab() {
        startActivity(Intents.webView(this, EnvConfig.getString(R.string.my_account_push_idcab)));
    }

    @Override
    public void onLaunchPushBagagesADom() {
        startActivity(Intents.webView(this, EnvConfig.getString(R.string.my_account_push_bad)));
    }

    @Override
    public void onStationsInserted() {
        Intent home = Intents.home(this);
        // CLEAR_TOP clears the activities above an existing home screen in this task instead of
        // stacking a new one on top.
        home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(home);
        // A fade replaces the default transition when switching to home.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onVisitAvisWebSite() {
        // The avis site URL comes from a string resource and opens in a web view activity.
        startActivity(Intents.webView(this, getString(R.string.MY_ACCOUNT_AVIS_URL)));
    }
}
