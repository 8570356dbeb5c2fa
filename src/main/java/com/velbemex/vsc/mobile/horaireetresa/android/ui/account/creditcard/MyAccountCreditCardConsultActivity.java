/*
 * Hosts the credit-card consultation screen: it reads the cards from the launching intent, puts up
 * or reuses the consult fragment, and builds a presenter around that fragment, the card service
 * and the same card list. The fragment reports user requests back through the callback methods,
 * which close the screen, dismiss the pending dialog on a service error, open Amex details or open
 * the card list.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.creditcard;

import android.content.Intent;
import android.os.Bundle;

import com.velbemex.vsc.mobile.horaireetresa.android.business.service.impl.CreditCardService;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.creditcard.amex.AmexInfoActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DialogHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Logger;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intent.IntentFactory;

import java.util.List;

public class MyAccountCreditCardConsultActivity extends BaseActivity implements MyAccountCreditCardConsultFragment.MyAccountCreditCardConsultCallbacks {

	/**
	 * Card list from the "credit-cards" intent extra, shared by the fragment, the presenter and
	 * openCardList.
	 */
	private List<CreditCard> creditCards;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//get cards informations
		creditCards = (List<CreditCard>) getIntent().getSerializableExtra("credit-cards");

		final MyAccountCreditCardConsultFragment fragment;
		// After recreation the current fragment is already present, so it is reused instead of
		// setting a second one; a presenter is still built on every onCreate.
		if (getCurrentFragment() == null) {
			//init fragment
			fragment = MyAccountCreditCardConsultFragment.newInstance(creditCards);
			setFragment(fragment);
		} else {
			fragment = (MyAccountCreditCardConsultFragment) getCurrentFragment();
		}

		//init presenter
		new MyAccountCreditCardConsultPresenter(fragment, CreditCardService.getInstance(), creditCards);
	}

	public com.velbemex.vsc.mobile.horaireetresa.android.bean.Error.Destination getErrorDestination() {
		//Nothing to display on view when a service error occured
		return com.velbemex.vsc.mobile.horaireetresa.android.bean.Error.Destination.NONE;
	}

	@Override
	public void close() {
		finish();
	}

	@Override
	public void showServiceError(ServiceException e) {
		//Dismiss the pending dialog
		DialogHelper.dismiss(this);
	}

	@Override
	public void showCardInfo(CreditCard creditCard) {
		// Only cards with linked information open the Amex screen; any other card is just logged.
		if(creditCard.linkedInformations != null) {
			startActivity(new Intent(this, AmexInfoActivity.class).putExtra("AMEX_INFO_BUNDLE_KEY", creditCard.linkedInformations));
		}
		else {
			Logger.error("Unable to display Amex info : no data");
		}
	}

	@Override
	public void openCardList() {
		startActivity(IntentFactory.createIntent(this, CollectionUtils.copy(creditCards)));
	}
}
