/*
 * Holds the request bodies for the account-management calls declared in RetrofitAccountService.
 * Each nested class extends ResaJSONRestRequest and exposes plain fields that form the JSON body.
 * A caller builds one through its constructor and wraps it in Request for the matching endpoint. A
 * few constructors reshape their input: the card expiration date, the nested user of UpdateEmail
 * and the newsletter flag of AccountCreation.
 */
package com.velbemex.resaclient.retrofit.account;

import com.velbemex.resaclient.common.Address;
import com.velbemex.resaclient.common.CreditCardOwner;
import com.velbemex.resaclient.login.BradeLia;
import com.velbemex.resaclient.login.Companion;
import com.velbemex.resaclient.login.IdentifiedUser;
import com.velbemex.resaclient.login.ImmutableIdentifiedUser;
import com.velbemex.resaclient.retrofit.ResaJSONRestRequest;

/**
 * The warning is silenced because these fields are only written here and are read by the JSON
 * serializer, never by Java code.
 */
@SuppressWarnings("UnusedDeclaration")
class JSONMAMRequests {
    private JSONMAMRequests() {
        // Private constructor
    }

    /**
     * Body with no fields of its own, sent to endpoints that take no parameters, such as
     * getCreditCards.
     */
    static class Empty extends ResaJSONRestRequest {
    }

    static class AuthenticationOrCreationMode extends ResaJSONRestRequest {
        public String email;

        public AuthenticationOrCreationMode(String email) {
            this.email = email;
        }
    }
    static class FidelityProgramUpdate extends ResaJSONRestRequest {
        public String fidelityProgram;
        public String fidelityNumber;
        public FidelityProgramUpdate(String fidelityProgram, String fidelityNumber) {
            this.fidelityProgram = fidelityProgram;
            this.fidelityNumber = fidelityNumber;
        }
    }

    static class DeleteCompanion extends ResaJSONRestRequest {
        public String publicCompanionID;
        public DeleteCompanion(String publicCompanionID){
            this.publicCompanionID = publicCompanionID;
        }
    }

    static class CompanionUpdate extends ResaJSONRestRequest {
        public Companion companion;
        public CompanionUpdate(Companion companion){
            this.companion = companion;
        }
    }

    static class DeleteCreditCardRequest extends ResaJSONRestRequest {
        public final String cardId;
        public DeleteCreditCardRequest(String cardId){
            this.cardId = cardId;
        }
    }

    static class CreditCardStorage extends ResaJSONRestRequest {
        public String cardType;
        public String cardNumber;
        public String cardExpirationDate;
        public String cardName;
        public boolean mainCard;
        public CreditCardOwner linkedInformations;

        /**
         * Month and year arrive as separate ints and are merged into the single cardExpirationDate
         * string; the other arguments are stored as given.
         */
        public CreditCardStorage(String cardType, String cardNumber, int cardExpirationMonth, int cardExpirationYear, String cardName, boolean mainCard, CreditCardOwner linkedInformations) {
            this.cardType = cardType;
            this.cardNumber = cardNumber;
            this.cardExpirationDate = getCreditCardExpirationDate(cardExpirationMonth, cardExpirationYear);
            this.cardName = cardName;
            this.mainCard = mainCard;
            this.linkedInformations = linkedInformations;
        }

        /**
         * @param month Integer specifying the month value
         * @param year Integer specifying the year Value
         * @return the expiration date formatted : MMyy (with padding)
         */
        private static String getCreditCardExpirationDate(int month, int year) {
            String yearString = Integer.toString(year);
            // Pads the month to two digits and keeps the last two characters of the year, so month
            // 3 with year 1234 gives "03" + "34" = "0334". A year written with fewer than two
            // characters, such as 7, makes substring throw StringIndexOutOfBoundsException.
            return String.format("%02d%s", month, yearString.substring(yearString.length() - 2));
        }
    }

    static class PasswordUpdate extends ResaJSONRestRequest {
        public String clientToken;
        public String password;

        public PasswordUpdate(String clientToken, String password) {
            this.clientToken = clientToken;
            this.password = password;
        }
    }
    static class PasswordReset extends ResaJSONRestRequest {
        public String mail;
        public PasswordReset(String mail){
            this.mail = mail;
        }
    }

    static class PasswordModify extends ResaJSONRestRequest {
        public String login;
        public String password;
        public String oldPassword;

        /**
         * Arguments come in the order mail, old password, new password, which differs from the
         * field order; the mail fills the login field.
         */
        public PasswordModify(String pMail, String pOldPassword, String pPassword) {
            this.login = pMail;
            this.password = pPassword;
            this.oldPassword = pOldPassword;
        }
    }
    static class AddressUpdate extends ResaJSONRestRequest {
        public Address address;
        public String rnvpMode;

        public AddressUpdate(Address pAddress, String pRPNVMode) {
            this.address = pAddress;
            this.rnvpMode = pRPNVMode;
        }
    }

    static class BradeLiaUpdate extends ResaJSONRestRequest {
        public final BradeLia bradeLia;

        public BradeLiaUpdate(BradeLia bradeLia) {
            this.bradeLia = bradeLia;
        }
    }

    static class UpdateEmail extends ResaJSONRestRequest {
        /**
         * Nesting the mail inside a user object puts it in the body as user.mail rather than at
         * the top level, the same nested shape JSONMAMResults.UpdateEmail reads back.
         */
        public UpdateEmailUser user = new UpdateEmailUser();
        public UpdateEmail(String email){
            user.mail = email;
        }


        private class UpdateEmailUser {
            String mail;
        }
    }

   static class AccountUpdate extends ResaJSONRestRequest {
       public final IdentifiedUser user;

       public AccountUpdate(IdentifiedUser user) {
           this.user = user;
       }
    }
    static class AccountCreation extends ResaJSONRestRequest {
        public IdentifiedUser user;

        public AccountCreation(IdentifiedUser pUser, boolean isWishingNewsletter) {
            // Builds a new user from pUser through the immutable builder, with hasNewsletter
            // replaced by the flag, and sends that user.
            this.user = ImmutableIdentifiedUser.builder().from(pUser).hasNewsletter(isWishingNewsletter).build();
        }
    }
}
