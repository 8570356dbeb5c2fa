/*
 * Shows a stored credit card in one fragment, built from the "credit-card" intent extra, and
 * reacts to the fragment's deletion outcome. On success the screen closes. On failure only the
 * progress dialog is dismissed, leaving the user on the card.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.DeleteCreditCardCallBack;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountCreditCardConsultFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;

public class MyAccountCreditCardConsultActivity extends HRAActionBarActivity implements DeleteCreditCardCallBack{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty);

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(FRAG_TAG_CONSULT_CREDIT_CARD);

            // The fragment is built only when none was restored, so the extra is read just on
            // first creation; after rotation the restored fragment keeps its own card.
            if(fragment == null) {
            CreditCard creditCard = (CreditCard)getIntent().getSerializableExtra("credit-card");
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            MyAccountCreditCardConsultFragment maccf = MyAccountCreditCardConsultFragment.newInstance(creditCard);
            fragmentTransaction.replace(R.id.activity_content_layout, maccf, FRAG_TAG_CONSULT_CREDIT_CARD);
            fragmentTransaction.commit();
        }

    }

    @Override
    public void onDeletionSuccess() {
        finish();
    }

    @Override
    public void onDeletionFailure(ServiceException e) {
        // The screen is not finished here, so the card stays visible after a failed deletion.
        ActivityHelper.dismissProgressDialog(this);
    }

    private static final String FRAG_TAG_CONSULT_CREDIT_CARD = "consult-credit-card-fragment";
}
