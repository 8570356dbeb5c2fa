/*
 * Hosts the card-creation fragment and receives its store results through StoreCreditCardCallback.
 * On success it shows a confirmation toast and fetches the account's card from the server. It then
 * marks in preferences that cards exist, opens the card consultation screen with the converted
 * card and closes itself. On either failure it only dismisses the progress dialog the fragment
 * showed when submitting.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.creditcard;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.widget.Toast;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.account.CreditCard;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.StoreCreditCardCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import app.ui.pass.UiHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

public class MyAccountCreditCardCreateActivity extends BaseActivity implements StoreCreditCardCallback {

    private ErrorMessageHandler errorReporter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        errorReporter = new ErrorMessageHandler();

        // Inflate content
        setContentView(R.layout.activity_placeholder);

        // Load fragment if needed
        final FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager already holds the fragment under this tag, so the
        // form is added only on a first launch and never stacked twice in the placeholder.
        if (fragmentManager.findFragmentByTag("create-credit-card-fragment") == null) {
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.fragment_placeholder, new MyAccountCreditCardCreateFragment(),
                    "create-credit-card-fragment");
            transaction.commit();
        }
    }

    @Override
    public void onStoreSuccess(CreditCard card) {
        Toast.makeText(this, R.string.my_account_my_credit_card_creation_confirmed_text, Toast.LENGTH_SHORT).show();

        // The screen opened next uses the card returned by getCreditCard, not the card passed to
        // this method.
        RestClient.instance().getAccountService().getCreditCard(this, new Callback<CreditCard>() {
            @Override
            public void success(CreditCard card) {
                handleCreatedCard(card);
            }

            @Override
            public void failure(RuntimeException error) {
                // Errors from the follow-up fetch are reported the same way as store errors, then
                // the dialog is dismissed; the activity stays open even though the store itself
                // succeeded.
                errorReporter.handleRestException(MyAccountCreditCardCreateActivity.this, error, "MAM");
                onStoreFailure();
            }

            private void handleCreatedCard(CreditCard card) {
                // Hide message
                UiHelper.dismissProgressDialog(MyAccountCreditCardCreateActivity.this);
                AppPreferences2.INSTANCE.setCreditCardsPresent(true);
                // The client library's card is converted to the app's own card model, which is the
                // type the consultation intent takes.
                final com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard creditCard =
                        Adapters.from(card, new com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard.CreateFromCreditCard());
                startActivity(Intents.myAccountConsultCreditCard(MyAccountCreditCardCreateActivity.this, creditCard));

                // Finish current activity
                finish();
            }
        });
    }

    @Override
    public void onStoreFailure() {
        UiHelper.dismissProgressDialog(this);
    }
}
