/*
 * Hosts the fragment that records a new credit card and handles the store result reported back to
 * it. Success shows a confirmation toast, dismisses the progress dialog and closes the screen.
 * Failure only dismisses the dialog, so the form stays open for another try.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.Toast;

import com.velbemex.resaclient.account.CreditCard;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.StoreCreditCardCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountCreditCardCreateFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;

public class MyAccountCreditCardCreateActivity extends HRAActionBarActivity implements StoreCreditCardCallback {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty);

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(FRAG_TAG_CREATE_CREDIT_CARD);
        // A fragment restored after recreation is kept as is, so the form keeps its own state
        // instead of being replaced by a blank one.
        if(fragment==null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            MyAccountCreditCardCreateFragment maccf = new MyAccountCreditCardCreateFragment();
            fragmentTransaction.replace(R.id.activity_content_layout, maccf,FRAG_TAG_CREATE_CREDIT_CARD);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onStoreSuccess(CreditCard creditCard) {
        // The toast uses the activity context but stays visible after finish, so the confirmation
        // is still seen on the previous screen.
        Toast.makeText(this,getResources().getText(R.string.create_credit_card_ok),Toast.LENGTH_SHORT).show();
        ActivityHelper.dismissProgressDialog(MyAccountCreditCardCreateActivity.this);
        finish();
    }

    @Override
    public void onStoreFailure() {
        ActivityHelper.dismissProgressDialog(MyAccountCreditCardCreateActivity.this);
    }

    private static final String FRAG_TAG_CREATE_CREDIT_CARD = "create-credit-card-fragment";
}
