/*
 * Declares the account operations: profile creation and update, address, password and email
 * changes, stored payment cards, companions, a fidelity program, and the check of how an email or
 * user id authenticates. Every operation comes as a pair. One form returns its result. The other
 * takes the same arguments plus a Callback, returns nothing, and delivers the result through
 * success or the error through failure. Operations without a result return void and use
 * Callback<Void>.
 */
package com.velbemex.resaclient.account;

import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.common.Address;
import com.velbemex.resaclient.common.CreditCardOwner;
import com.velbemex.resaclient.login.BradeLia;
import com.velbemex.resaclient.login.Companion;
import com.velbemex.resaclient.login.IdentifiedUser;

import java.util.List;

/**
 * Customer account operations. Each has a blocking form that returns the result and a callback form.
 */
public interface AccountService {
    IdentifiedUser createAccount(IdentifiedUser identifiedUser, boolean acceptNewsLetter);

    void createAccount(IdentifiedUser identifiedUser, boolean acceptNewsLetter, Callback<IdentifiedUser> callback);

    IdentifiedUser updateAccount(IdentifiedUser identifiedUser);

    void updateAccount(IdentifiedUser identifiedUser, Callback<IdentifiedUser> callback);

    BradeLia updateBradeLia(BradeLia bradeLia);

    void updateBradeLia(BradeLia bradeLia, Callback<BradeLia> callback);

    void updateFidelityProgram(String programCode, String programNumber);

    /**
     * With Callback<Void>, success can only receive null, so only the choice between success and
     * failure carries information.
     */
    void updateFidelityProgram(String programCode, String programNumber, Callback<Void> callback);

    UpdateAddressResult updateAddress(Address address);

    void updateAddress(Address address, Callback<UpdateAddressResult> callback);

    String modifyPassword(String login, String oldPassword, String newPassword);

    void modifyPassword(String login, String oldPassword, String newPassword, Callback<String> callback);

    UpdateAddressResult updateAddressWithCheck(Address address);

    void updateAddressWithCheck(Address address, Callback<UpdateAddressResult> callback);

    void resetPassword(String emailOrUserId);

    void resetPassword(String emailOrUserId, Callback<Void> callback);

    String updatePassword(String oldPassword, String newPassword);

    void updatePassword(String oldPassword, String newPassword, Callback<String> callback);

    /**
     * Storing and deleting a card both answer with a List<CreditCard>, the same type that
     * getCreditCards returns.
     */
    List<CreditCard> storeCreditCard(String partialCardNumber, String cardHolderName, int expirationMonth, int expirationYear, String cardSecurityCode, boolean thirdParty, CreditCardOwner owner);

    void storeCreditCard(String partialCardNumber, String cardHolderName, int expirationMonth, int expirationYear, String cardSecurityCode, boolean thirdParty, CreditCardOwner owner, Callback<List<CreditCard>> callback);

    List<CreditCard> getCreditCards();

    void getCreditCards(Callback<List<CreditCard>> callback);

    List<CreditCard> deleteCreditCard(String id);

    void deleteCreditCard(String id, Callback<List<CreditCard>> callback);

    Companion updateCompanion(Companion companion);

    void updateCompanion(Companion companion, Callback<Companion> callback);

    void deleteCompanion(String companionId);

    void deleteCompanion(String companionId, Callback<Void> callback);

    String updateEmail(String newEmail);

    void updateEmail(String newEmail, Callback<String> callback);

    /**
     * Takes either an email or a user id in one string, as resetPassword does, and answers with an
     * AuthenticationOrCreationModeResult.
     */
    AuthenticationOrCreationModeResult getAuthenticationOrCreationMode(String emailOrUserId);

    void getAuthenticationOrCreationMode(String emailOrUserId, Callback<AuthenticationOrCreationModeResult> callback);
}
