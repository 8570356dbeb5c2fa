/*
 * Account operations for the app: most public methods send one request through the client
 * AccountService and, on success, copy the result into SharedPreferencesBusinessService or the
 * local traveler data. Most wrap the request in an HRASessionServiceExecutor built from the
 * caller's callback and an HRAServiceCall, then pass start an HRAServiceCallback whose onSuccess
 * holds the local saving. createAccount instead hands the request an HRAServiceResultHandler, and
 * getAuthenticationOrCreationMode calls the service directly. Credit card methods adapt the
 * service's card list to the single card their callers expect, and private helpers at the end hold
 * saving shared by several methods.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.restapi;

import android.content.Context;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.account.AccountService;
import com.velbemex.resaclient.account.AuthenticationOrCreationModeResult;
import com.velbemex.resaclient.account.CreditCard;
import com.velbemex.resaclient.account.UpdateAddressResult;
import com.velbemex.resaclient.common.Address;
import com.velbemex.resaclient.common.CreditCardOwner;
import com.velbemex.resaclient.login.BradeLia;
import com.velbemex.resaclient.login.Companion;
import com.velbemex.resaclient.login.IdentifiedUser;
import com.velbemex.resaclient.retrofit.ResaRestError;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.asynctask.DeleteCompanionPhotoAsyncTask;
import com.velbemex.vsc.mobile.horaireetresa.android.asynctask.DeletePetPhotoAsyncTask;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.DeliveryAddress;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Pet;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.TravelerFacade;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService.ConnectionState;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.UserBradeLia;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.DeletePhotoAsyncTaskCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import java.util.List;

public class HRAAccountService {

    /**
     * Set once by the constructor and used by every request, including the nested ones made inside
     * the credit card callbacks.
     */
    AccountService accountService;

    public HRAAccountService(AccountService accountService) {
        this.accountService = accountService;
    }

    /**
     * No session executor here: the request goes straight to the service with an
     * HRAServiceResultHandler built from the caller's callback and the local handler below.
     */
    public void createAccount(final Context context, final IdentifiedUser account, boolean newsletterSubscribe, final
    Callback<IdentifiedUser> callback) {
        // Captured before the request because the ERR_2100 branch has no returned user to read a
        // login from and saves the submitted one instead.
        final String login = account.getLogin();
        accountService.createAccount(account, newsletterSubscribe, new HRAServiceResultHandler(callback, new
                HRAServiceCallback<IdentifiedUser>() {

                    @Override
                    public void onSuccess(IdentifiedUser identifiedUser) {
                        // A success carrying no user is turned into a NullPointerException rather
                        // than saving an empty user and a pending state.
                        if (identifiedUser == null) {
                            throw new NullPointerException("IdentifiedUser should not be null");
                        }

                        // The stored login comes from the converted user's web account, not from
                        // the submitted one; the account is then left awaiting activation and the
                        // sync marked successful.
                        User user = Adapters.from(identifiedUser, new User.CreateFromIdentifiedUser());
                        SharedPreferencesBusinessService.saveUser(context, user);
                        SharedPreferencesBusinessService.saveLogin(context, user.webAccount.login);
                        SharedPreferencesBusinessService.setConnectionState(context, ConnectionState
                                .PENDING_ACTIVATION);
                        SharedPreferencesBusinessService.setUserSynchroSuccessfull(context);
                    }

                    @Override
                    public void onFailure(ResaRestError error) {
                        // ERR_2100 is handled like a success for local state: pending activation
                        // plus the submitted login. ERR_9999 records the failure through
                        // setUserSynchroM12Failed and opens the home screen. Any other code
                        // changes nothing locally, and comparing from the literal side means a
                        // null code matches neither branch.
                        if ("ERR_2100".equals(error.getCode())) {
                            SharedPreferencesBusinessService.setConnectionState(context, ConnectionState
                                    .PENDING_ACTIVATION);
                            SharedPreferencesBusinessService.saveLogin(context, login);
                        } else if ("ERR_9999".equals(error.getCode())) {
                            SharedPreferencesBusinessService.setUserSynchroM12Failed(context);
                            context.startActivity(Intents.home(context));
                        }
                    }
                }));
    }

    /**
     * On success the user returned by the server, converted to the local User, replaces the saved
     * one; a failure leaves the stored user untouched.
     */
    public void updateAccount(final Context context, final IdentifiedUser identifiedUser, Callback<IdentifiedUser>
            callback) {
        new HRASessionServiceExecutor<>(callback, new HRAServiceCall() {
            @Override
            public void call(Callback callback) {
                accountService.updateAccount(identifiedUser, callback);
            }
        }).start(context, new HRAServiceCallback<IdentifiedUser>() {
            @Override
            public void onSuccess(final IdentifiedUser value) {
                SharedPreferencesBusinessService.saveUser(context, Adapters.from(value, new User
                        .CreateFromIdentifiedUser()));
            }

            @Override
            public void onFailure(ResaRestError resaError) {

            }
        });
    }

    public void updateBradeLia(final Context context, final Profile profile, Callback<BradeLia> callback) {
        new HRASessionServiceExecutor<>(callback, new HRAServiceCall() {
            @Override
            public void call(Callback callback) {
                BradeLia bradeLia = Adapters.from(profile.bradeLia, new UserBradeLia
                        .CreateBradeLia());
                accountService.updateBradeLia(bradeLia, callback);
            }
        }).start(context, new HRAServiceCallback<BradeLia>() {
            @Override
            public void onSuccess(BradeLia card) {
                Log.d("local updateBradeLia");
                // A null card keeps the local card; otherwise the caller's own Profile object is
                // updated with the server's version. The profile is saved in both cases.
                if (card != null) {
                    profile.bradeLia = Adapters.from(card, new UserBradeLia.CreateFromBradeLia());
                }
                saveUserProfile(context, profile);
            }

            @Override
            public void onFailure(ResaRestError resaError) {
            }
        });
    }

    public void updateFidelityProgram(final Context context, final Profile profile, Callback<Void> callback) {
        new HRASessionServiceExecutor<>(callback, new HRAServiceCall() {
            @Override
            public void call(Callback callback) {
                String fidelityNumber;
                // NO_PROGRAM sends a null number so the program is cleared; any other program
                // sends its prefix followed by the card number, e.g. prefix 29 and number 1234
                // give "291234". The enum name of the program is sent either way.
                if (FidelityProgram.NO_PROGRAM.equals(profile.fidelityCard)) {
                    fidelityNumber = null;
                } else {
                    fidelityNumber = new StringBuilder(String.valueOf(profile.fidelityCard.prefix))
                            .append(profile.fidelityProgramCardNumber).toString();
                }
                accountService.updateFidelityProgram(profile.fidelityCard.name(), fidelityNumber, callback);
            }
        }).start(context, new HRAServiceCallback<Void>() {
            @Override
            public void onSuccess(Void value) {
                saveUserProfile(context, profile);
                // The fidelity connection bullet is turned on after saving, and only for cards
                // that are not Elixir cards.
                if (!profile.fidelityCard.isElixirFidelityCard()) {
                    SharedPreferencesBusinessService.enableFidelityConnectionBullet(context);
                }
            }

            @Override
            public void onFailure(ResaRestError resaError) {
            }
        });
    }

    public void deleteFidelityProgram(final Context context, final Profile profile, Callback<Void> callback) {
        new HRASessionServiceExecutor<>(callback, new HRAServiceCall() {
            @Override
            public void call(Callback callback) {
                // The local fidelity data is removed when the request is made, not in onSuccess,
                // so it is gone whatever the server answers.
                new UserAccount(context).deleteFidelityCb2d();
                // Unlike updateFidelityProgram, the number is sent as stored, with no prefix and
                // no NO_PROGRAM check.
                accountService.updateFidelityProgram(profile.fidelityCard.name(), profile.fidelityProgramCardNumber,
                        callback);
            }
        }).start(context, new HRAServiceCallback<Void>() {

            @Override
            public void onSuccess(Void value) {
                saveUserProfile(context, profile);
                if (!profile.fidelityCard.isElixirFidelityCard()) {
                    SharedPreferencesBusinessService.enableFidelityConnectionBullet(context);
                }
            }

            @Override
            public void onFailure(ResaRestError resaError) {
            }
        });
    }

    public void updateAddress(final Context context, final Address address, Callback<UpdateAddressResult> callback) {
        new HRASessionServiceExecutor<>(callback, new HRAServiceCall() {
            @Override
            public void call(Callback callback) {
                accountService.updateAddress(address, callback);
            }
        }).start(context, new HRAServiceCallback<UpdateAddressResult>() {
            @Override
            public void onSuccess(UpdateAddressResult updateAddressResult) {
                // The address returned by the server, not the one sent, is what gets stored; see
                // saveDeliveryAddress for a result without one.
                saveDeliveryAddress(context, updateAddressResult);
            }

            @Override
            public void onFailure(ResaRestError resaError) {

            }
        });
    }

    public void modifyPassword(final Context context,
                               final String oldPassword,
                               final String newPassword,
                               Callback<String> callback) {

        new HRASessionServiceExecutor<>(callback, new HRAServiceCall() {
            @Override
            public void call(Callback callback) {
                accountService.modifyPassword(null, oldPassword, newPassword, callback);
            }
        }).start(context, new HRAServiceCallback<String>() {
            @Override
            public void onSuccess(String token) {
                // A password change answers with a new token, which replaces the stored one.
                SharedPreferencesBusinessService.saveToken(context, token);
            }

            @Override
            public void onFailure(ResaRestError resaError) {

            }
        });
    }

    public void updateAddressWithCheck(final Context context, final Address address, Callback<UpdateAddressResult>
            callback) {
        // The newrnvp_enable resource flag selects the checked endpoint; when false, plain
        // updateAddress runs with the same callback, and both paths store the returned address the
        // same way.
        boolean rnvpEnabled = context.getResources().getBoolean(R.bool.newrnvp_enable);
        if (rnvpEnabled) {
            new HRASessionServiceExecutor<>(callback, new HRAServiceCall() {
                @Override
                public void call(Callback callback) {
                    accountService.updateAddressWithCheck(address, callback);
                }
            }).start(context, new HRAServiceCallback<UpdateAddressResult>() {
                @Override
                public void onSuccess(UpdateAddressResult updateAddressResult) {
                    saveDeliveryAddress(context, updateAddressResult);
                }

                @Override
                public void onFailure(ResaRestError resaError) {

                }
            });
        } else {
            updateAddress(context, address, callback);
        }
    }

    /**
     * Asks which mode (log in or create) applies to this email; no session is needed for it.
     */
    public void getAuthenticationOrCreationMode(final Context context, final String email,
            Callback<AuthenticationOrCreationModeResult> callback) {
        accountService.getAuthenticationOrCreationMode(email, callback);
    }

    public void resetPassword(final Context context, final String email, Callback<Void> callback) {
        new HRASessionServiceExecutor<>(callback, new HRAServiceCall() {
            @Override
            public void call(Callback callback) {
                accountService.resetPassword(email, callback);
            }
        }).start(context, new HRAServiceCallback<Void>() {
            @Override
            public void onSuccess(Void value) {
                // A successful reset logs the user out locally: state set to DISCONNECTED, then
                // the token cleared.
                SharedPreferencesBusinessService.setConnectionState(context, ConnectionState.DISCONNECTED);
                SharedPreferencesBusinessService.clearToken(context);

            }

            @Override
            public void onFailure(ResaRestError resaError) {
            }
        });
    }


    public void updatePassword(final Context context, final String token, final String password, Callback<String>
            callback) {
        new HRASessionServiceExecutor<>(callback, new HRAServiceCall() {
            @Override
            public void call(Callback callback) {
                accountService.updatePassword(token, password, callback);
            }
        }).start(context, new HRAServiceCallback<String>() {
            @Override
            public void onSuccess(String token) {
                // This token is the one returned by the server; it shadows the method's token
                // argument, which was only sent with the request.
                SharedPreferencesBusinessService.saveToken(context, token);
            }

            @Override
            public void onFailure(ResaRestError resaError) {

            }
        });
    }

    public void storeCreditCard(final Context context,
                                final String cardType,
                                final String cardNumber,
                                final int expirationMonth,
                                final int expirationYear,
                                final CreditCardOwner creditCardOwner,
                                Callback<CreditCard> callback) {
        new HRASessionServiceExecutor<>(callback, new HRAServiceCall() {
            @Override
            public void call(final Callback callback) {
                // The account now keeps a list of cards: no card name, not the main card; the single-card caller gets
                // the last card of the list, the one just stored.
                accountService.storeCreditCard(cardType, cardNumber, expirationMonth, expirationYear, null, false, creditCardOwner,
                        new Callback<List<CreditCard>>() {
                            @Override
                            public void success(List<CreditCard> creditCards) {
                                // A null or empty list gives the caller null, which
                                // saveCreditCardLocally then skips; with three cards, the third
                                // (index 2) is passed on.
                                callback.success(creditCards == null || creditCards.isEmpty() ? null : creditCards.get(creditCards.size() - 1));
                            }

                            @Override
                            public void failure(RuntimeException error) {
                                // Errors are forwarded unchanged, so the outer callback receives
                                // the same exception the service raised.
                                callback.failure(error);
                            }
                        });
            }
        }).start(context, new HRAServiceCallback<CreditCard>() {
            @Override
            public void onSuccess(CreditCard creditCard) {
                saveCreditCardLocally(context, creditCard);
            }

            @Override
            public void onFailure(ResaRestError error) {
            }
        });
    }

    public void getCreditCard(final Context context, Callback<CreditCard> callback) {
        new HRASessionServiceExecutor<>(callback, new HRAServiceCall() {
            @Override
            public void call(final Callback callback) {
                // The account now holds a list of cards; this single-card call hands on the first.
                accountService.getCreditCards(new Callback<List<CreditCard>>() {
                    @Override
                    public void success(List<CreditCard> creditCards) {
                        // As when storing, a missing or empty list yields null; otherwise the card
                        // at index 0.
                        callback.success(creditCards == null || creditCards.isEmpty() ? null : creditCards.get(0));
                    }

                    @Override
                    public void failure(RuntimeException error) {
                        callback.failure(error);
                    }
                });
            }
        }).start(context, new HRAServiceCallback<CreditCard>() {
            @Override
            public void onSuccess(CreditCard creditCard) {
                saveCreditCardLocally(context, creditCard);
            }

            @Override
            public void onFailure(ResaRestError resaError) {

            }
        });
    }

    public void deleteCreditCard(final Context context, Callback<Void> callback) {
        new HRASessionServiceExecutor<>(callback, new HRAServiceCall() {
            @Override
            public void call(final Callback callback) {
                // The single card of the old account is the first of the list (as getCreditCard hands it on).
                accountService.getCreditCards(new Callback<List<CreditCard>>() {
                    @Override
                    public void success(List<CreditCard> creditCards) {
                        // With no card to delete the call still reports success, so onSuccess
                        // below still drops the cached card type.
                        if (creditCards == null || creditCards.isEmpty()) {
                            callback.success(null);
                            return;
                        }
                        // A second request, made only after the list arrives, deletes by the first
                        // card's id; the remaining cards it returns are ignored and the caller
                        // gets null.
                        accountService.deleteCreditCard(creditCards.get(0).getId(), new Callback<List<CreditCard>>() {
                            @Override
                            public void success(List<CreditCard> remaining) {
                                callback.success(null);
                            }

                            @Override
                            public void failure(RuntimeException error) {
                                callback.failure(error);
                            }
                        });
                    }

                    @Override
                    public void failure(RuntimeException error) {
                        callback.failure(error);
                    }
                });
            }
        }).start(context, new HRAServiceCallback<Void>() {

            @Override
            public void onSuccess(Void value) {
                // Only the cached card type is cleared locally; no other stored card data is
                // touched here.
                SharedPreferencesBusinessService.removeCachedCreditCardType(context);
            }

            @Override
            public void onFailure(ResaRestError resaError) {

            }
        });
    }

    public void updateCompanion(final Context context, final Companion companion, Callback<Companion> callback) {
        new HRASessionServiceExecutor<>(callback, new HRAServiceCall() {
            @Override
            public void call(Callback callback) {
                accountService.updateCompanion(companion, callback);
            }
        }).start(context);
    }

    public void deleteCompanion(final Context context, final com.velbemex.vsc.mobile.horaireetresa.android.bean.Companion
            companion, Callback<Void> callback) {
        new HRASessionServiceExecutor<>(callback, new HRAServiceCall() {
            @Override
            public void call(Callback callback) {
                accountService.deleteCompanion(companion.publicCompanionID, callback);
            }
        }).start(context, new HRAServiceCallback<Void>() {
            @Override
            public void onSuccess(Void value) {
                // The local companion is removed first, then its photo is deleted in an AsyncTask
                // whose callbacks are empty, so the outcome of the photo deletion is not acted on.
                TravelerFacade.deleteCompanion(companion);

                new DeleteCompanionPhotoAsyncTask(context, new DeletePhotoAsyncTaskCallback() {
                    @Override
                    public void onPhotoDeletionSuccess() {

                    }

                    @Override
                    public void onPhotoDeletionFailure(ServiceException serviceException) {

                    }
                }).execute(companion);
            }

            @Override
            public void onFailure(ResaRestError resaError) {

            }
        });
    }

    /**
     * Pets go through the same companion endpoint, keyed by their publicCompanionID, and the local
     * pet and its photo are removed the same way as a companion's.
     */
    public void deleteCompanion(final Context context, final Pet pet, Callback<Void> callback) {
        new HRASessionServiceExecutor<>(callback, new HRAServiceCall() {
            @Override
            public void call(Callback callback) {
                accountService.deleteCompanion(pet.publicCompanionID, callback);
            }
        }).start(context, new HRAServiceCallback<Void>() {
            @Override
            public void onSuccess(Void value) {
                TravelerFacade.deletePet(pet);

                new DeletePetPhotoAsyncTask(context, new DeletePhotoAsyncTaskCallback() {
                    @Override
                    public void onPhotoDeletionSuccess() {

                    }

                    @Override
                    public void onPhotoDeletionFailure(ServiceException serviceException) {

                    }
                }).execute(pet);
            }

            @Override
            public void onFailure(ResaRestError resaError) {

            }
        });
    }

    public void updateEmail(final Context context, final String email, Callback<String> callback) {
        new HRASessionServiceExecutor<>(callback, new HRAServiceCall() {
            @Override
            public void call(Callback callback) {
                accountService.updateEmail(email, callback);
            }
        }).start(context, new HRAServiceCallback<String>() {
            @Override
            public void onSuccess(String email) {
                // The email returned by the server becomes the stored login, and the account goes
                // back to PENDING_ACTIVATION.
                SharedPreferencesBusinessService.saveLogin(context, email);
                SharedPreferencesBusinessService.setConnectionState(context, ConnectionState.PENDING_ACTIVATION);
            }

            @Override
            public void onFailure(ResaRestError resaError) {

            }
        });
    }

    private void saveCreditCardLocally(Context context, CreditCard creditCard) {
        // The type is cached only for a non-null card whose type is set and is not NO_CARD;
        // otherwise the cached value is left as it was. The type string must equal a
        // CreditCardType constant name, or valueOf throws IllegalArgumentException.
        if (creditCard != null && creditCard.getType() != null && !CreditCardType.NO_CARD.equals(CreditCardType
                .valueOf(creditCard.getType()))) {
            SharedPreferencesBusinessService.setCachedCreditCardType(context, CreditCardType.valueOf(creditCard
                    .getType()));
        }
    }


    private void saveDeliveryAddress(Context context, UpdateAddressResult updateAddressResult) {
        DeliveryAddress address;

        // The result itself must not be null. A result without an address stores EMPTY_ADDRESS, so
        // a previously saved address is replaced rather than kept.
        if (updateAddressResult.getAddress() == null) {
            address = DeliveryAddress.EMPTY_ADDRESS;
        } else {
            address = Adapters.from(updateAddressResult.getAddress(), new DeliveryAddress.CreateFromAddress());
        }

        SharedPreferencesBusinessService.saveDeliveryAddress(context, address);
    }


    /**
     * Single save point for profiles, used by updateBradeLia and by both fidelity methods after a
     * successful request.
     */
    private void saveUserProfile(Context context, Profile profile) {
        SharedPreferencesBusinessService.saveUserProfile(context, profile);
    }

}
