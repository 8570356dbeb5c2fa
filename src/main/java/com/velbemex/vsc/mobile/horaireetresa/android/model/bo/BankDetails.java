/*
 * Card data that adds the security code and the holder's birth date to the inherited CreditCard
 * fields. The nested converter fills it from a resaclient credit card and maps the owner through
 * the LinkedInformations converter.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType;

import java.io.Serializable;
import java.util.Date;

public class BankDetails extends CreditCard implements Serializable {

	public static class CreateBankDetailsFromCreditCard implements Adapters.Convert<com.velbemex.resaclient.account.CreditCard,BankDetails>{
		@Override
		public BankDetails from(com.velbemex.resaclient.account.CreditCard input) {
			LinkedInformations.CreateFromCreditCardOwner createCreditCardOwner = new LinkedInformations.CreateFromCreditCardOwner();
			BankDetails bankDetails = new BankDetails();
			bankDetails.cardCrypto = input.getCrypto();
			bankDetails.birthDate = input.getBirthDate();
			bankDetails.linkedInformations = Adapters.from(input.getOwner(), createCreditCardOwner);
			bankDetails.cardNumber = input.getNumber();
			bankDetails.cardExpirationDate = input.getExpirationDate();
			// valueOf throws IllegalArgumentException when the type string matches no
			// CreditCardType constant, and NullPointerException when it is null, so conversion
			// fails for such input.
			bankDetails.cardType = CreditCardType.valueOf(input.getType());
			return bankDetails;
		}
	}
	public String cardCrypto;
	public Date birthDate;
}
