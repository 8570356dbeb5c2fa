/*
 * Declares the Retrofit endpoints for account management, each under MAM_BASE_PATH. Every
 * operation comes as a pair on one path: a blocking method that returns a JSONMAMResults type, and
 * a void method that takes a Retrofit Callback and returns at once. Every request body is a
 * JSONMAMRequests class wrapped in Request. Every response is a JSONMAMResults class whose
 * convert() yields the domain value.
 */
package com.velbemex.resaclient.retrofit.account;

import com.velbemex.resaclient.retrofit.Request;
import com.velbemex.resaclient.retrofit.annotation.DELETE_CUSTOM;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;

/**
 * <b>Compte utilisateur WebServices (MAM)</b>
 *
 */
interface RetrofitAccountService {

    /**
     * The trailing slash lets entries append segments directly, so MAM_BASE_PATH +
     * "v2/getCreditCards/" becomes "/json/mamService/v2/getCreditCards/".
     */
    String MAM_BASE_PATH = "/json/mamService/";

    /**
     * Authentification Mobile - Authentification ou création d'un compte utilisateur
     *
     */
    @POST(MAM_BASE_PATH + "getAuthenticationOrCreationMode/")
    JSONMAMResults.AuthenticationOrCreationMode getAuthenticationOrCreationMode(@Body Request<JSONMAMRequests.AuthenticationOrCreationMode> request);

    /**
     * The async twin posts the same body to the same path, and its Callback receives the parsed
     * JSONMAMResults object, not the converted domain value.
     */
    @POST(MAM_BASE_PATH + "getAuthenticationOrCreationMode/")
    void getAuthenticationOrCreationModeAsync(@Body Request<JSONMAMRequests.AuthenticationOrCreationMode> request, Callback<JSONMAMResults.AuthenticationOrCreationMode> callback);


    /**
     * Mise à jour de la carte fidélité
     */
    @POST(MAM_BASE_PATH + "updateFidelity/")
    JSONMAMResults.Empty updateFidelityProgram(@Body Request<JSONMAMRequests.FidelityProgramUpdate> passengerAddRequest);

    @POST(MAM_BASE_PATH + "updateFidelity/")
    void updateFidelityProgramAsync(@Body Request<JSONMAMRequests.FidelityProgramUpdate> passengerAddRequest, Callback<JSONMAMResults.Empty> callback);

    /**
     * Service de suppression d'un accompagnant
     */

    @POST(MAM_BASE_PATH + "deleteCompanion/")
    JSONMAMResults.Empty deleteCompanion(@Body Request<JSONMAMRequests.DeleteCompanion> deleteCompanionRequest);

    /**
     * The companion is named only by publicCompanionID, and the answer is Empty.
     */
    @POST(MAM_BASE_PATH + "deleteCompanion/")
    void deleteCompanionAsync(@Body Request<JSONMAMRequests.DeleteCompanion> deleteCompanionRequest, Callback<JSONMAMResults.Empty> callback);

    /**
     * Modification d'un accompagnant dans le compte utilisateur
     */

    @POST(MAM_BASE_PATH + "updateCompanion/")
    JSONMAMResults.UpdateCompanion updateCompanion(@Body Request<JSONMAMRequests.CompanionUpdate> companionRequest);

    /**
     * The answer carries the companion as the server holds it after the update.
     */
    @POST(MAM_BASE_PATH + "updateCompanion/")
    void updateCompanionAsync(@Body Request<JSONMAMRequests.CompanionUpdate> companionRequest, Callback<JSONMAMResults.UpdateCompanion> callback);

    /**
     * Service de suppression d'un carte
     */

    @DELETE_CUSTOM(MAM_BASE_PATH + "v2/deleteCreditCard/")
    void deleteCreditCardAsync(@Body Request<JSONMAMRequests.DeleteCreditCardRequest> cardIdentifier, Callback<JSONMAMResults.StoredCreditCards> callback);

    @DELETE_CUSTOM(MAM_BASE_PATH + "v2/deleteCreditCard/")
    JSONMAMResults.StoredCreditCards deleteCreditCard(@Body Request<JSONMAMRequests.DeleteCreditCardRequest> cardIdentifier);

    /**
     * Mémorisation d'une carte de crédit
     */
    @POST(MAM_BASE_PATH + "v2/storeCreditCard/")
    JSONMAMResults.StoredCreditCards storeCreditCard(@Body Request<JSONMAMRequests.CreditCardStorage> creditCardRequest);

    /**
     * The CreditCardStorage body already holds the expiration as month and year digits, formatted
     * by its constructor.
     */
    @POST(MAM_BASE_PATH + "v2/storeCreditCard/")
    void storeCreditCardAsync(@Body Request<JSONMAMRequests.CreditCardStorage> creditCardRequest, Callback<JSONMAMResults.StoredCreditCards> callback);

    /**
     * Lecture des cartes de crédit stockées dans le compte utilisateur
     */
    @POST(MAM_BASE_PATH + "v2/getCreditCards/")
    void getCreditCardAsync(@Body Request<JSONMAMRequests.Empty> emptyRequest, Callback<JSONMAMResults.StoredCreditCards> callback);

    /**
     * Reading cards takes no parameters, so an Empty request body is sent.
     */
    @POST(MAM_BASE_PATH + "v2/getCreditCards/")
    JSONMAMResults.StoredCreditCards getCreditCards(@Body Request<JSONMAMRequests.Empty> emptyRequest);

    /**
     * Modification d'un mot de passe dans le compte utilisateur
     */

    @POST(MAM_BASE_PATH + "updatePassword/")
    void updatePasswordAsync(@Body Request<JSONMAMRequests.PasswordUpdate> updatePasswordRequest, Callback<JSONMAMResults.ModifyPassword> callback);

    /**
     * updatePassword sends clientToken with the new password, while modifyPassword sends login,
     * old and new password; both answer with ModifyPassword, whose convert() yields the token.
     */
    @POST(MAM_BASE_PATH + "updatePassword/")
    JSONMAMResults.ModifyPassword updatePassword(@Body Request<JSONMAMRequests.PasswordUpdate> updatePasswordRequest);

    /**
     * Update Email
     */
    @POST(MAM_BASE_PATH + "modifyAccount/")
    void updateEmailAsync(@Body Request<JSONMAMRequests.UpdateEmail> email, Callback<JSONMAMResults.UpdateEmail> callback);

    /**
     * updateEmail and updateAccount post to the same modifyAccount/ path. They differ in the body,
     * a user holding only mail or a full IdentifiedUser, and in the result field that is read.
     */
    @POST(MAM_BASE_PATH + "modifyAccount/")
    JSONMAMResults.UpdateEmail updateEmail(@Body Request<JSONMAMRequests.UpdateEmail> email);


    /**
     * Demande de reinitialisation de mot de passe
     */

    @POST(MAM_BASE_PATH + "resetPassword/")
    void resetPasswordAsync(@Body Request<JSONMAMRequests.PasswordReset> email, Callback<JSONMAMResults.Empty> callback);

    /**
     * Only the mail address is sent, and the answer is Empty.
     */
    @POST(MAM_BASE_PATH + "resetPassword/")
    JSONMAMResults.Empty resetPassword(@Body Request<JSONMAMRequests.PasswordReset> email);

    /**
     * Modification d'un mot de passe dans le compte utilisateur
     */

    @POST(MAM_BASE_PATH + "modifyPassword/")
    void modifyPasswordAsync(@Body Request<JSONMAMRequests.PasswordModify> modifyPasswordRequest, Callback<JSONMAMResults.ModifyPassword> callback);

    @POST(MAM_BASE_PATH + "modifyPassword/")
    JSONMAMResults.ModifyPassword modifyPassword(@Body Request<JSONMAMRequests.PasswordModify> modifyPasswordRequest);

    /**
     * Mise à jour de l'adresse dans le compte utilisateur
     */
    @POST(MAM_BASE_PATH + "updateAddress/")
    void updateAddressAsync(@Body Request<JSONMAMRequests.AddressUpdate> addressUpdateRequest, Callback<JSONMAMResults.UpdateAddress> callback);

    /**
     * The body adds rnvpMode to the address, and the answer may list rnvpProposals beside the
     * address.
     */
    @POST(MAM_BASE_PATH + "updateAddress/")
    JSONMAMResults.UpdateAddress updateAddress(@Body Request<JSONMAMRequests.AddressUpdate> addressUpdateRequest);

    /**
     * Mise à jour de la carte commerciale dans le compte utilisateur
     *
     */
    @POST(MAM_BASE_PATH + "updateBradeLia/")
    void updateBradeLiaAsync(@Body Request<JSONMAMRequests.BradeLiaUpdate> bradeLiaUpdateRequest, Callback<JSONMAMResults.UpdateBradeLia> callback);

    @POST(MAM_BASE_PATH + "updateBradeLia/")
    JSONMAMResults.UpdateBradeLia updateBradeLia(@Body Request<JSONMAMRequests.BradeLiaUpdate> bradeLiaUpdateRequest);

    /**
     * Mise à jour du compte utilisateur
     */
    @POST(MAM_BASE_PATH + "modifyAccount/")
    void updateAccountAsync(@Body Request<JSONMAMRequests.AccountUpdate> request, Callback<JSONMAMResults.UpdateAccount> callback);

    @POST(MAM_BASE_PATH + "modifyAccount/")
    JSONMAMResults.UpdateAccount updateAccount(@Body Request<JSONMAMRequests.AccountUpdate> request);

    /**
     * Création du compte utilisateur
     */
    @POST(MAM_BASE_PATH + "createAccount/")
    void createAccountAsync(@Body Request<JSONMAMRequests.AccountUpdate> request, Callback<JSONMAMResults.UpdateAccount> callback);

    /**
     * Account creation also answers with UpdateAccount, so the new user comes back through the
     * identifiedUser field.
     */
    @POST(MAM_BASE_PATH + "createAccount/")
    JSONMAMResults.UpdateAccount createAccount(@Body Request<JSONMAMRequests.AccountUpdate> request);
}
