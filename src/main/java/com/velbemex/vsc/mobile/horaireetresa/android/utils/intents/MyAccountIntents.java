/*
 * Creates the Intents for the account screens: login and creation, password reset, home,
 * companions, fidelity cards, credit cards and migration. Most methods simply name a target
 * activity and copy their arguments into string-keyed extras, and several delegate to a fuller
 * variant, for example the createOrLogin and modifyAccount families. accountHomeOrPendingIntent is
 * the only method that reads stored state. It asks AccountStateStore whether the account is
 * pending activation, then chooses between the waiting-activation screen and
 * MyAccountHomeActivity. Launch flags differ per screen: setFlags replaces existing flags while
 * addFlags adds to them, and the choice between the two is made method by method.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils.intents;

import android.content.Context;
import android.content.Intent;

import com.velbemex.core.model.common.DeliveryAddress;
import com.velbemex.core.model.common.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.PetTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.WebAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.enums.LoginFlow;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AccountStateStore;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountcreateorlogin.MyAccountCreateOrLoginActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountcreateorlogin.MyAccountCreateSecondStepActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountmodify.MyAccountModifyActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountmodify.MyAccountModifyLoginActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.activation.MyAccountWaitingActivationActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.address.MyAccountUpdateAddressActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.bradelia.MyAccountBradeLiaActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.bradelia.MyAccountBradeLiaAddActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.AddCompanionInfoActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.human.MyAccountCompanionActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.pet.MyAccountPetCompanionActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.creditcard.consult.MyAccountCreditCardConsultActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard.MyAccountFidelityCardCB2DActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard.MyAccountFidelityCardConsultActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard.MyAccountFidelityCardCreateActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard.MyAccountFidelityDematInformationActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.home.MyAccountHomeActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.home.MyAccountPushCCLActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.migration.MyAccountConfirmedMigrationActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.migration.MyAccountConnectMigrationActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.MyAccountPasswordStepActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.modify.MyAccountModifyPasswordActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.startreset.MyAccountStartPasswordResetActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.startreset.MyAccountStartPasswordResetConfirmEmailActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.travelpreferences.MyAccountTravelPreferencesActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.travelpreferences.deliverymode.MyAccountDeliveryModeChoiceActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.parametershome.ParametersActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.add.AddTravelerActivity;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import app.ui.dimens.Logger2;

import java.io.Serializable;
import java.util.List;

public final class MyAccountIntents {

    /*************** PASSWORD ***************/

    static Intent passwordStepIntent(final Context context, final User user, final String login,
                                     final LoginFlow onGoingFlow, final String authCreationMode) {
        // Forwards the user, login, flow and creation mode under the same "user", "login" and
        // "auth-creation-mode" keys that createSecondStepIntent also uses. The LoginFlow is stored
        // under "mode".
        final Intent intent = new Intent(context, MyAccountPasswordStepActivity.class);
        intent.putExtra("user", user);
        intent.putExtra("login", login);
        intent.putExtra("mode", onGoingFlow);
        intent.putExtra("auth-creation-mode", authCreationMode);
        return intent;
    }

    static Intent startPasswordResetIntent(final Context context, final String login) {
        final Intent intent = new Intent(context, MyAccountStartPasswordResetActivity.class);
        intent.putExtra("login", login);
        return intent;
    }

    static Intent startPasswordResetConfirmEmailIntent(final Context context, final String login) {
        final Intent intent = new Intent(context, MyAccountStartPasswordResetConfirmEmailActivity.class);
        intent.putExtra("login", login);
        return intent;
    }

    /**
     * The authModel argument is stored under the key "password" for
     * MyAccountModifyPasswordActivity.
     */
    static Intent modifyPasswordIntent(final Context context, final String authModel) {
        final Intent intent = new Intent(context, MyAccountModifyPasswordActivity.class);
        intent.putExtra("password", authModel);
        return intent;
    }

    /*************** INDEX ***************/

    static Intent addTravelerIntent(final Context context) {
        // Sets fixed extras for AddTravelerActivity: the companion list and CCL list are disabled,
        // the companion form is forced on, and the title is overridden with the int resource id of
        // R.string.my_account_companions_add.
        final Intent intent = new Intent(context, AddTravelerActivity.class);
        intent.putExtra("INTENT_EXTRA_ADD_TRAVELER_LIST_COMPANIONS_ENABLED", false);
        intent.putExtra("INTENT_EXTRA_ADD_TRAVELER_LIST_CCL_ENABLED", false);
        intent.putExtra("INTENT_EXTRA_ADD_TRAVELER_LIST_FORCE_COMPANION_FORM", true);
        intent.putExtra("INTENT_EXTRA_ADD_TRAVELER_LIST_OVERRIDE_TITLE_RES_ID", R.string.my_account_companions_add);
        return intent;
    }

    static Intent parametersIntent(final Context context) {
        final Intent intent = new Intent(context, ParametersActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * REORDER_TO_FRONT brings an existing MyAccountBradeLiaActivity to the top of the task instead
     * of creating a new one. Because setFlags is used, this is the only flag set. The edition mode
     * travels under "edit-card".
     */
    static Intent bradeLiaIntent(final Context context, boolean isEditionMode) {
        final Intent intent = new Intent(context, MyAccountBradeLiaActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("edit-card", isEditionMode);
        return intent;
    }

    static Intent bradeLiaAddIntent(final Context context) {
        return new Intent(context, MyAccountBradeLiaAddActivity.class);
    }


    /*************** HOME ***************/

    static Intent accountHomeIntent(final Context context) {
        // Passes a null message, so the home intent has no "user-message" extra, and the
        // pending-activation check still runs.
        return accountHomeOrPendingIntent(context, null);
    }

    static Intent accountHomeOrPendingIntent(final Context context, final String userMessage) {
        final Intent result;
        // This check reads stored account state at the moment the intent is built. The same call
        // can therefore open different screens depending on whether the account is pending
        // activation.
        if (AccountStateStore.INSTANCE.isPendingActivation(context)) {
            Logger2.logDebug("myAccount : account is pending activation");
            // The stored web account may be absent. In that case the waiting screen gets a null
            // login instead of the call failing on webAccount.login.
            final WebAccount webAccount = AppPreferences2.getWebAccount();
            if (webAccount == null) {
                result = waitingActivationIntent(context, null);
            } else {
                result = waitingActivationIntent(context, webAccount.login);
            }
        } else {
            Logger2.logDebug("myAccount : other cases (disconnected or connected)");
            result = new Intent(context, MyAccountHomeActivity.class);
            // "stored-credit-card" is always false here. The flag is set only in this branch, so
            // the waiting-activation intent carries neither it nor CLEAR_TOP.
            result.putExtra("stored-credit-card", false);
            result.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // userMessage is used only on this non-pending path. A message passed while activation
            // is pending is dropped.
            if (userMessage != null) {
                result.putExtra("user-message", userMessage);
            }
        }
        return result;
    }

    /*************** TRAVEL PREFERENCES ***************/

    static Intent travelPreferencesIntent(final Context context) {
        return new Intent(context, MyAccountTravelPreferencesActivity.class);
    }

    /*************** TRAVEL PREFERENCES : ADDRESS CHANGE ***************/

    static Intent updateAddressIntent(final Context context) {
        return new Intent(context, MyAccountUpdateAddressActivity.class);
    }

    /*************** FIDELITY CARD ***************/

    static Intent fidelityCardCb2dIntent(final Context context) {
        return new Intent(context, MyAccountFidelityCardCB2DActivity.class);
    }

    static Intent fidelityDematInformationIntent(final Context context) {
        return new Intent(context, MyAccountFidelityDematInformationActivity.class);
    }

    static Intent fidelityCardConsultIntent(final Context context) {
        final Intent result = new Intent(context, MyAccountFidelityCardConsultActivity.class);
        // CLEAR_TOP closes any screens above an existing fidelity card consult screen rather than
        // stacking a second one.
        result.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return result;
    }

    static Intent fidelityCardCreateIntent(final Context context) {
        return new Intent(context, MyAccountFidelityCardCreateActivity.class);
    }

    /*************** ACCOUNT CREATION 2 STEPS ***************/

    static Intent createSecondStepIntent(final Context context, final User user,
                                         final String login, final String password, final String authCreationMode) {
        // Carries the password chosen in the first step along with the user, login and creation
        // mode, under the same keys that passwordStepIntent uses.
        final Intent result = new Intent(context, MyAccountCreateSecondStepActivity.class);
        result.putExtra("user", user);
        result.putExtra("login", login);
        result.putExtra("password", password);
        result.putExtra("auth-creation-mode", authCreationMode);
        return result;
    }

    static Intent waitingActivationIntent(final Context context, final String login) {
        final Intent result = new Intent(context, MyAccountWaitingActivationActivity.class);
        // The login may be null, for example from accountHomeOrPendingIntent when no web account
        // is stored.
        result.putExtra("login", login);
        return result;
    }

    /*************** PUSH CCL ***************/

    static Intent pushCclIntent(final Context context, final Intent intent) {
        // Wraps a caller-supplied Intent as a Parcelable extra named "nextIntent"; that Intent is
        // stored as given.
        final Intent result = new Intent(context, MyAccountPushCCLActivity.class);
        result.putExtra("nextIntent", intent);
        return result;
    }

    /*************** COMPANIONS ***************/

    static Intent companionIntent(final Context context, final HumanTraveler editedTraveler, boolean isEditionMode) {
        // The human and pet companion intents share the "COMPANION_EDITION_MODE" key but store the
        // traveler under different keys: "INTENT_EXTRA_TRAVELER" here and
        // "INTENT_EXTRA_PET_TRAVELER" for pets.
        final Intent result = new Intent(context, MyAccountCompanionActivity.class);
        result.putExtra("INTENT_EXTRA_TRAVELER", editedTraveler);
        result.putExtra("COMPANION_EDITION_MODE", isEditionMode);
        return result;
    }

    static Intent addCompanionInfoIntent(final Context context) {
        return new Intent(context, AddCompanionInfoActivity.class);
    }

    /*************** PET COMPANIONS ***************/

    static Intent petCompanionIntent(final Context context, final PetTraveler editedTraveler, final boolean isEditionMode) {
        final Intent result = new Intent(context, MyAccountPetCompanionActivity.class);
        result.putExtra("INTENT_EXTRA_PET_TRAVELER", editedTraveler);
        result.putExtra("COMPANION_EDITION_MODE", isEditionMode);
        return result;
    }

    /*************** MIGRATION ***************/

    static Intent confirmedMigrationIntent(final Context context) {
        return new Intent(context, MyAccountConfirmedMigrationActivity.class);
    }

    static Intent connectMigrationIntent(final Context context) {
        return new Intent(context, MyAccountConnectMigrationActivity.class);
    }


    /*************** CREDIT CARD ***************/

    static Intent creditCardConsultIntent(final Context context, final List<CreditCard> creditCards,
                                          final List<Alert> alerts) {
        final Intent result = new Intent(context, MyAccountCreditCardConsultActivity.class);
        // Both lists are cast to Serializable. Each must be a Serializable List implementation,
        // such as ArrayList, or the cast throws at run time.
        result.putExtra("credit-cards", (Serializable) creditCards);
        result.putExtra("alerts", (Serializable) alerts);
        // Unlike most methods here, addFlags ORs CLEAR_TOP into the existing flags instead of
        // replacing them.
        result.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return result;
    }

    /*************** DELIVERY MODE CHOICE  ***************/

    static Intent deliveryModeChoiceIntent(final Context context,
                                           final DeliveryMode selectedDeliveryMode,
                                           final DeliveryAddress selectedDeliveryAddress) {
        final Intent result = new Intent(context, MyAccountDeliveryModeChoiceActivity.class);
        // Uses the same "delivery-mode" key as the basket delivery-mode information intent, but
        // targets a different activity.
        result.putExtra("delivery-mode",
                selectedDeliveryMode);
        result.putExtra("delivery-address",
                selectedDeliveryAddress);
        return result;
    }

    /*************** LOGIN / CREATE / LOST PASSWORD ***************/
    static Intent createOrLoginIntent(final Context context, final User user, final LoginFlow ongoingFlow) {
        // Delegates with both resultCode and errorCode null, so the resulting intent carries only
        // "user" and "mode" and no launch flags.
        return createOrLoginFullIntent(context, user, ongoingFlow, null, null);
    }

    static Intent createOrLoginWithResultCodeIntent(final Context context, final User user, final LoginFlow ongoingFlow,
                                                    final Integer resultCode) {
        return createOrLoginFullIntent(context, user, ongoingFlow, resultCode, null);
    }

    static Intent createOrLoginFullIntent(final Context context, final User user, final LoginFlow ongoingFlow,
                                          final Integer resultCode, final String errorCode) {
        // Every createOrLogin variant ends here. The two optional parameters only add extras or
        // flags when they are set, so a null resultCode leaves out the "RESULT_CODE" extra
        // entirely.
        final Intent intent = new Intent(context, MyAccountCreateOrLoginActivity.class);
        intent.putExtra("user", user);
        intent.putExtra("mode", ongoingFlow);
        if (resultCode != null) {
            // resultCode is an Integer; the null check above keeps the extra absent rather than
            // storing a null value.
            intent.putExtra("RESULT_CODE", resultCode);
        }
        // CLEAR_TOP and "error-code" are set only when StringUtils.isNotEmpty accepts errorCode.
        // setFlags overwrites any earlier flags.
        if (StringUtils.isNotEmpty(errorCode)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("error-code", errorCode);
        }
        return intent;
    }

    static Intent createOrLoginWithLoginIntent(final Context context, final String login, final LoginFlow onGoingFlow) {
        // Passes a null user to the shared builder, then adds the login. The result therefore has
        // "user" mapped to null, "mode" set and "login" set.
        final Intent intent = createOrLoginIntent(context, null, onGoingFlow);
        intent.putExtra("login", login);
        return intent;
    }

    /*************** MODIFY ACCOUNT ***************/

    static Intent modifyAccountIntent(final Context context) {
        // Passes a null message, so only CLEAR_TOP is set and no "user-message" extra is added.
        return modifyAccountWithMessageIntent(context, null);
    }

    static Intent modifyAccountWithMessageIntent(final Context context, final String userMessage) {
        final Intent intent = new Intent(context, MyAccountModifyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (userMessage != null) {
            intent.putExtra("user-message", userMessage);
        }
        return intent;
    }

    /*************** MODIFY LOGIN ***************/

    static Intent modifyLoginIntent(final Context context, final String login) {
        final Intent intent = new Intent(context, MyAccountModifyLoginActivity.class);
        intent.putExtra("login", login);
        return intent;
    }
}
