/*
 * Gathers payment entry data in public mutable fields: an input mode, standard card details and,
 * separately, the card owner's linked information.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.bean;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.LinkedInformations;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PaymentInputMode;

import java.io.Serializable;

public class PaymentInputs implements Serializable {
    public PaymentInputMode paymentInputMode = PaymentInputMode.STD;
    // standard
    public String cardNumber;
    public CreditCardType cardType;
    /**
     * Integer, not int, so an unset month or year is null rather than 0.
     */
    public Integer cardExpirationMonth;
    public Integer cardExpirationYear;
    public String cardCrypto;
    public String cardId;
    public String  maskedCardNumber;

    // amex
    public LinkedInformations amexInformations;
}
