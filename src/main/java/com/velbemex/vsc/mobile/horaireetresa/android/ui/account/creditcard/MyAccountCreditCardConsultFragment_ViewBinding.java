/*
 * Binds the consult fragment's six view fields to views found by id in the inflated layout and
 * clears them again on unbind. The constructor fills the fields, and unbind may run only once per
 * binding.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.creditcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.CreditCardView;

public class MyAccountCreditCardConsultFragment_ViewBinding implements Unbinder {
	private MyAccountCreditCardConsultFragment target;

	@UiThread
	public MyAccountCreditCardConsultFragment_ViewBinding(MyAccountCreditCardConsultFragment target, View source) {
		this.target = target;

		// Each lookup fails with an exception if the id is absent or the view has another type;
		// the quoted field name appears in that message.
		target.mDefaultCardTitle = Utils.findRequiredViewAsType(source, R.id.my_account_consult_card_title, "field 'mDefaultCardTitle'", TextView.class);
		target.mDefaultCardMention = Utils.findRequiredViewAsType(source, R.id.my_account_consult_card_mention, "field 'mDefaultCardMention'",
																  TextView.class);
		target.mDefaultCreditCardView = Utils.findRequiredViewAsType(source, R.id.my_account_consult_default_credit_card,
																	 "field 'mDefaultCreditCardView'", CreditCardView.class);
		target.mOtherCreditCardsContainer = Utils.findRequiredViewAsType(source, R.id.my_account_consult_other_credit_cards,
																		 "field 'mOtherCreditCardsContainer'", LinearLayout.class);
		target.mAddCreditCardButton = Utils.findRequiredViewAsType(source, R.id.my_account_consult_add_credit_card, "field 'mAddCreditCardButton'",
																   Button.class);
		// The untyped lookup is used because this field is a plain View.
		target.mMaxCardsReachedView = Utils.findRequiredView(source, R.id.my_account_consult_max_cards_reached, "field 'mMaxCardsReachedView'");
	}

	@Override
	@CallSuper
	public void unbind() {
		MyAccountCreditCardConsultFragment target = this.target;
		// Target is cleared before the fields, so a second unbind call throws instead of running
		// twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields drops the fragment's references to the old view tree.
		target.mDefaultCardTitle = null;
		target.mDefaultCardMention = null;
		target.mDefaultCreditCardView = null;
		target.mOtherCreditCardsContainer = null;
		target.mAddCreditCardButton = null;
		target.mMaxCardsReachedView = null;
	}
}
