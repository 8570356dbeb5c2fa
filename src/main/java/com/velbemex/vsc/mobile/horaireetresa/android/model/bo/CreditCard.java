/*
 * CreditCard is a serializable holder for a saved payment card. CreateFromCreditCard fills it from
 * the reservation-client account card, and owner details go through LinkedInformations' own
 * converter. An unknown account type is logged and left null, but an unknown card type makes the
 * conversion throw.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardAccountType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType;

import app.ui.dimens.Logger2;

import java.io.Serializable;
import java.util.Date;

/**
 * Class for holding credit card data
 *
 */
public class CreditCard implements Serializable {
    public String id;

    public Date cardExpirationDate;

    public CreditCardType cardType;

    public String cardNumber;

    public String label;

    public boolean defaultCard;

    public boolean capable3DS;

    public boolean expired;

    public CreditCardAccountType accountType;

    /**
     * The card owner's details (an Amex card carries them); null when the card has none.
     */
    public LinkedInformations linkedInformations;

    /**
     * A null source card gives null instead of an empty card.
     */
    public static class CreateFromCreditCard implements Adapters.Convert<com.velbemex.resaclient.account.CreditCard, CreditCard> {
        @Override
        public CreditCard from(com.velbemex.resaclient.account.CreditCard from) {
            if (from == null){
                return null;
            }
            CreditCard creditCard = new CreditCard();
            creditCard.cardExpirationDate = from.getExpirationDate();
            // Enum.valueOf throws for an unknown or null type string. Unlike accountType, this
            // exception is not caught.
            creditCard.cardType = CreditCardType.valueOf(from.getType());
            creditCard.cardNumber = from.getNumber();
            creditCard.id = from.getId();
            creditCard.label = from.getLabel();
            creditCard.defaultCard = from.isDefault();
            creditCard.capable3DS = from.is3DSCapable();
            creditCard.expired = from.isExpired();
            // The owner converter handles the nested owner object, which may yield null when the
            // card has no owner.
            creditCard.linkedInformations = new LinkedInformations.CreateFromCreditCardOwner().from(from.getOwner());
            // A null account type is skipped. An unrecognized one is logged and accountType stays
            // null, so the conversion continues.
            if (from.getAccountType() != null) {
                try {
                    creditCard.accountType = CreditCardAccountType.valueOf(from.getAccountType());
                } catch (IllegalArgumentException e) {
                    Logger2.logErrorWithThrowable("CardAccountType not found", e);
                }
            }
            return creditCard;
        }
    }
}
