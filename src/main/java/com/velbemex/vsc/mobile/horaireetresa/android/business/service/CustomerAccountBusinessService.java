/*
 * Manages the signed-in customer's account data on the server and on the device. It uploads and
 * deletes the user's and companions' photos, clears local account state on logout, and reconciles
 * local companions and pets with the list the server sends for an identified user. Each remote
 * photo call follows one pattern: call the account image service and, on ServiceException code
 * "ERR_9995", log in again and retry once. It converts a RuntimeException carrying a ResaRestError
 * into a ServiceException, then wraps the result and its converted alerts in a ReturnType.
 * Synchronization first deletes local entries whose id is absent remotely, then updates or creates
 * companions (HUMAN type) and pets (any other type), queues their avatar downloads and stores them
 * through TravelerFacade.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.account.DeletePhotoResult;
import com.velbemex.resaclient.account.UpdatePhotoResult;
import com.velbemex.resaclient.login.Companion;
import com.velbemex.resaclient.login.IdentifiedUser;
import com.velbemex.resaclient.retrofit.ResaRestError;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.DeliveryAddress;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Pet;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.PublicCompanionWithPhoto;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccountAvatar;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.VscUniqueVisitorId;
import com.velbemex.vsc.mobile.horaireetresa.android.business.bean.ReturnType;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.AbstractHTTPClient;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.BankDetails;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PaymentInputMode;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.service.DownloadPhotoService;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.PhotoUtils;
import app.ui.dimens.FileUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.GraphicsUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class CustomerAccountBusinessService {

    /**
     * Any synchro state other than TO_BE_DISPLAYED gives false.
     */
    public static boolean isNewUserAccountAssistantToBeDisplayed(final Context ctx) {
        return SharedPreferencesBusinessService.getSynchroState(ctx).equals(SharedPreferencesBusinessService.SynchroState.TO_BE_DISPLAYED);
    }

    /**
     * Deletes the signed-in user's photo on the server and returns the server response code
     * together with the converted alerts.
     */
    public static ReturnType<Integer> deleteUserAccountPhoto(Context context) throws ServiceException {
        Log.d("deleteUserAccountPhoto");
        DeletePhotoResult accountImageResult = null;
        try {
            accountImageResult = RestClient.instance().getAccountImageService().deleteUserPhoto();

        } catch (ServiceException se) {
            // "ERR_9995" is handled as a lost server session: log in again, then repeat the same
            // call exactly once. An exception from the retry is thrown from inside this catch
            // block, so the RuntimeException handler below does not convert it.
            if ("ERR_9995".equals(se.code)) {
                Log.d("Server session lost, silent relogging ", se);
                identifyUser(context);
                accountImageResult = RestClient.instance().getAccountImageService().deleteUserPhoto();
            } else {
                throw se;
            }
        } catch (RuntimeException e) {
            // A RuntimeException is converted only when it carries a ResaRestError. Otherwise
            // it is rethrown as it is.
            ResaRestError restError = RestClient.getResaRestError(e);
            if (restError != null) {
                throw new RestClient.ServiceExceptionConvert().from(restError);
            }
            throw e;
        }

        final List<Alert> alerts;
        // When the service returns null, both the value and the alert list of the ReturnType are
        // null, so callers must check both.
        if (accountImageResult == null) {
            alerts = null;
        } else {
            alerts = Adapters.fromIterable(accountImageResult.getAlerts(), new Alert.ConvertFromResaAlert());
        }

        return new ReturnType<>(accountImageResult == null ? null : accountImageResult.getResponseCode(), alerts);
    }

    /**
     * Removes the photo on the server only; the public three-argument overload also removes the
     * local file.
     */
    private static ReturnType<Integer> deleteCompanionPhoto(Context context, String publicCompanionID) throws ServiceException {
        Log.d("deleteCompanionPhoto: " + publicCompanionID);
        DeletePhotoResult accountImageResult = null;

        try {
            accountImageResult = RestClient.instance().getAccountImageService().deleteCompanionPhoto(publicCompanionID);
        } catch (ServiceException se) {
            if ("ERR_9995".equals(se.code)) {
                Log.d("Server session lost, silent relogging ", se);
                identifyUser(context);
                accountImageResult = RestClient.instance().getAccountImageService().deleteCompanionPhoto(publicCompanionID);
            } else {
                throw se;
            }
        } catch (RuntimeException e) {
            ResaRestError restError = RestClient.getResaRestError(e);
            if (restError != null) {
                throw new RestClient.ServiceExceptionConvert().from(restError);
            }
            throw e;
        }

        final List<Alert> alerts;
        if (accountImageResult == null) {
            alerts = null;
        } else {
            alerts = Adapters.fromIterable(accountImageResult.getAlerts(), new Alert.ConvertFromResaAlert());
        }

        return new ReturnType<>(accountImageResult == null ? null : accountImageResult.getResponseCode(), alerts);
    }

    /**
     * Always resizes, because it delegates to uploadUserAccountResizedPhoto.
     */
    public static ReturnType<String> uploadUserAccountPhoto(Context context, Bitmap avatar) throws ServiceException {
        return uploadUserAccountResizedPhoto(context, avatar);
    }

    public static ReturnType<String> uploadUserAccountResizedPhoto(Context context, Bitmap avatar) throws ServiceException {
        Log.d("uploadUserAccountResizedPhoto");
        // Scales the bitmap to a square whose sides are both customer_account_user_photo_dimen
        // pixels before it is encoded.
        Bitmap resizedAvatar = PhotoUtils.decodeBitmapFromResource(avatar, context.getResources().getDimensionPixelSize(R.dimen.customer_account_user_photo_dimen),
                context.getResources().getDimensionPixelSize(R.dimen.customer_account_user_photo_dimen));

        // The extension sent is the enum constant name "PNG" and must match the PNG compression
        // format on the next line; change both together.
        String extension = PhotoFormat.PNG.name();
        byte[] image = GraphicsUtils.convertBitmap(resizedAvatar, Bitmap.CompressFormat.PNG);

        UpdatePhotoResult updatePhotoResult = null;
        try {
            updatePhotoResult = RestClient.instance().getAccountImageService().updateUserPhoto(extension, image);
        } catch (ServiceException se) {
            if ("ERR_9995".equals(se.code)) {
                Log.d("Server session lost, silent relogging ", se);
                identifyUser(context);
                updatePhotoResult = RestClient.instance().getAccountImageService().updateUserPhoto(extension, image);
            } else {
                throw se;
            }
        } catch (RuntimeException e) {
            ResaRestError restError = RestClient.getResaRestError(e);
            if (restError != null) {
                throw new RestClient.ServiceExceptionConvert().from(restError);
            }
            throw e;
        }

        final List<Alert> alerts;
        if (updatePhotoResult == null) {
            alerts = null;
        } else {
            alerts = Adapters.fromIterable(updatePhotoResult.getAlerts(), new Alert.ConvertFromResaAlert());
        }

        // On success the value is the picture URL returned by the server, not a local file name.
        return new ReturnType<>(updatePhotoResult == null ? null : updatePhotoResult.getPictureURL(), alerts);
    }

    public static ReturnType<String> uploadCompanionPhoto(Context context, PublicCompanionWithPhoto companion) throws ServiceException {
        return uploadCompanionPhoto(context, companion.getPublicCompanionID(), companion.getAvatar());
    }

    /**
     * Unlike the user photo, the companion bitmap is encoded at its current size, without
     * resizing.
     */
    private static ReturnType<String> uploadCompanionPhoto(Context context, String publicCompanionID, Bitmap photo) throws ServiceException {
        Log.d("uploadCompanionPhoto: " + publicCompanionID);

        String extension = PhotoFormat.PNG.name();
        byte[] image = GraphicsUtils.convertBitmap(photo, Bitmap.CompressFormat.PNG);

        UpdatePhotoResult updatePhotoResult = null;
        try {
            updatePhotoResult = RestClient.instance().getAccountImageService().updateCompanionPhoto(publicCompanionID, extension, image);
        } catch (ServiceException se) {
            if ("ERR_9995".equals(se.code)) {
                Log.d("Server session lost, silent relogging ", se);
                identifyUser(context);
                updatePhotoResult = RestClient.instance().getAccountImageService().updateCompanionPhoto(publicCompanionID, extension, image);
            } else {
                throw se;
            }
        } catch (RuntimeException e) {
            ResaRestError restError = RestClient.getResaRestError(e);
            if (restError != null) {
                throw new RestClient.ServiceExceptionConvert().from(restError);
            }
            throw e;
        }

        final List<Alert> alerts;
        if (updatePhotoResult == null) {
            alerts = null;
        } else {
            alerts = Adapters.fromIterable(updatePhotoResult.getAlerts(), new Alert.ConvertFromResaAlert());
        }

        return new ReturnType<>(updatePhotoResult == null ? null : updatePhotoResult.getPictureURL(), alerts);
    }

    /**
     * Deletes on the server first, then the local file. If the remote call throws, the local file
     * is left in place.
     */
    public static ReturnType<Integer> deleteCompanionPhoto(Context context, String publicCompanionID, String avatarURI) throws ServiceException {
        Log.d("remote deleteCompanionPhoto: " + publicCompanionID);
        ReturnType<Integer> retType = deleteCompanionPhoto(context, publicCompanionID);

        Log.d("local deleteCompanionPhoto: " + publicCompanionID);
        FileUtils.deleteInternalFile(context, avatarURI);

        Log.d("deleted companion photo: " + publicCompanionID);
        return retType;
    }

    /**
     * Restores the server session before a retried call.
     */
    private static void identifyUser(Context applicationContext) throws ServiceException {
        RestClient.instance().getLoginService().login(applicationContext);
    }

    /**
     * Copies id, name, passenger type and avatar file name from the server companion into the pet,
     * creating a Profile if the pet has none. Enum.valueOf throws IllegalArgumentException for a
     * type name with no matching PassengerType constant.
     */
    private static void updatePetFromCustomerCompanion(Pet pet, Companion customerCompanion) {
        pet.publicCompanionID = customerCompanion.getId();
        pet.name = customerCompanion.getFirstName();

        // Falls back to the last name when the first name is empty, e.g. first "" and last "Rex"
        // gives name "Rex".
        if (StringUtils.isEmpty(pet.name)) {
            pet.name = customerCompanion.getLastName();
        }

        if (pet.profile == null) {
            pet.profile = new Profile();
        }

        pet.profile.passengerType = PassengerType.valueOf(customerCompanion.getPassengerType());

        // getPetsToSynchronize overwrites this with the raw picture URL right after this call.
        pet.avatarFileName = UserAccountAvatar.getAvatarFileName(customerCompanion.getPictureUrl());
    }

    /**
     * Considering a logout, local data to be cleared :<br />
     * <ul>
     * <li>user account properties</li>
     * <li>user account photo</li>
     * <li>connexion state</li>
     * <li>basket status</li>
     * <li>email</li>
     * <li>session</li>
     * <li>companions</li>
     * <li>pets</li>
     * <li>fidelity information</li>
     * <li>concur settings</li>
     * </ul>
     */
    public static void clearLocalCustomerAccountData(Context context) {
        Log.d("Clear local CustomerAccount data");
        // Clear user account properties
        SharedPreferencesBusinessService.clearMyAccountSharedPreferences(context);

        // Clear user account photo
        final UserAccountAvatar userAccountAvatar = new UserAccountAvatar();
        // Removes the stored account photo through a fresh UserAccountAvatar instance.
        userAccountAvatar.remove(context);

        // Force to unlogged connection state
        SharedPreferencesBusinessService.setConnectionState(context, SharedPreferencesBusinessService.ConnectionState.DISCONNECTED);

        // Reset basket status
        SharedPreferencesBusinessService.unsetBasketAvailable(context);

        //Remove timestamp
        Log.d("Remove timestamp/email from VSCUniqueVisitorID");
        VscUniqueVisitorId.removeEmail();

        // Clear Cookies
        AbstractHTTPClient.flushSession();

        // Delete data
        Log.d("Delete local companions/pets");
        // Local companions and pets are wiped entirely; the next synchronizeCompanions call
        // rebuilds them from the server list.
        TravelerFacade.clearCompanions();
        TravelerFacade.clearPets();

        // Delete fidelity info
        Log.d("Delete local fidelity infos");
        SharedPreferencesBusinessService.clearMyFidelitySharedPreferences(context);

        // Delete concur auto send
        Log.d("Clear concur auto send");
        SharedPreferencesBusinessService.clearConcurAutoSend(context);

        // Clear concur status
        Log.d("Clear concur status");
        SharedPreferencesBusinessService.clearConcurStatus(context);
    }

    /**
     * Does nothing for a null user. Otherwise it reads the current local companions and pets from
     * TravelerFacade and reconciles them with the user's remote companions.
     */
    public static void synchronizeCompanions(final Context ctx, final IdentifiedUser identifiedUser) {
        if (identifiedUser != null) {
            final Iterable<Companion> remoteCompanions = identifiedUser.getCompanions();
            final List<com.velbemex.vsc.mobile.horaireetresa.android.bean.Companion> localCompanions =
                    TravelerFacade.getCompanions();
            final List<Pet> localPets = TravelerFacade.getPets();

            synchronize(ctx, remoteCompanions, localCompanions, localPets);
        }
    }

    /**
     * Deletions run before updates. The local lists still hold the deleted entries afterwards, but
     * those ids are absent remotely, so the update phase never matches them.
     */
    private static void synchronize(final Context ctx, Iterable<Companion> remoteCompanions,
            List<com.velbemex.vsc.mobile.horaireetresa.android.bean.Companion> localCompanions, List<Pet> localPets) {

        // Delete local companions and pets removed from server side
        if ((localCompanions != null) && (!localCompanions.isEmpty())) {
            Log.d("Synchronize : Delete local companions missing remotely");
            // Companions
            Iterator<com.velbemex.vsc.mobile.horaireetresa.android.bean.Companion> it = localCompanions.iterator();
            com.velbemex.vsc.mobile.horaireetresa.android.bean.Companion localCompanion;
            while (it.hasNext()) {
                localCompanion = it.next();
                // Example: local ids A and B with remote ids A and C deletes B; C is added later
                // by the update phase.
                if (isCompanionRemotelyMissing(remoteCompanions, localCompanion.publicCompanionID)) {
                    Log.d("Synchronize : Delete local companion : " + localCompanion.publicCompanionID);
                    TravelerFacade.deleteCompanion(localCompanion);
                }
            }
        }

        if ((localPets != null) && (!localPets.isEmpty())) {
            Log.d("Synchronize : Delete local pets missing remotely");
            // Pets
            Iterator<Pet> pets = localPets.iterator();
            Pet localPet;
            while (pets.hasNext()) {
                localPet = pets.next();
                if (isCompanionRemotelyMissing(remoteCompanions, localPet.publicCompanionID)) {
                    Log.d("Delete local pet : " + localPet.publicCompanionID);
                    TravelerFacade.deletePet(localPet);
                }
            }
        }

        // Create or update existing local companions
        List<com.velbemex.vsc.mobile.horaireetresa.android.bean.Companion> companions =
                getCompanionsToSynchronize(localCompanions, remoteCompanions);

        if ((companions != null) && (!companions.isEmpty())) {
            Log.d("Synchronize : Synchronize companions");
            for (com.velbemex.vsc.mobile.horaireetresa.android.bean.Companion companion : companions) {
                // At this point avatarFileName holds the remote picture URL. It is replaced by the
                // derived local file name, and the download runs asynchronously, so the file may
                // not exist yet when the companion is saved.
                companion.avatarFileName = asynchronousAvatarDownload(ctx, companion.avatarFileName);
                TravelerFacade.updateCompanion(companion);
            }
        } else {
            Log.d("Synchronize : No companions to synchronize");
        }

        // Create or update existing local pets
        List<Pet> pets = getPetsToSynchronize(localPets, remoteCompanions);
        if ((pets != null) && (!pets.isEmpty())) {
            Log.d("Synchronize pets");
            for (Pet pet : pets) {
                pet.avatarFileName = asynchronousAvatarDownload(ctx, pet.avatarFileName);
                TravelerFacade.updatePet(pet);
            }
        } else {
            Log.d("Synchronize : No pets to synchronize");
        }
    }

    /**
     * Returns true when the remote list is null or when no remote id equals the given id; a linear
     * scan per call.
     */
    private static boolean isCompanionRemotelyMissing(Iterable<Companion> remoteCompanions, String publicCompanionID) {
        if (remoteCompanions != null) {
            for (Companion remoteCompanion : remoteCompanions) {
                if (remoteCompanion.getId().equals(publicCompanionID)) {
                    return false;
                }
            }
        } else {
            return true;
        }
        return true;
    }

    /**
     * A null or empty URL returns null and starts nothing. Otherwise it starts
     * DownloadPhotoService with extras "uri" and "filename" and returns the file name at once,
     * before the download finishes.
     */
    public static String asynchronousAvatarDownload(Context ctx, String pictureUrl) {
        String avatarFileName = null;
        if (!StringUtils.isEmpty(pictureUrl)) {
            avatarFileName = UserAccountAvatar.getAvatarFileName(pictureUrl);
            Intent service = new Intent(ctx, DownloadPhotoService.class);
            service.putExtra("uri", pictureUrl);
            service.putExtra("filename", avatarFileName);

            ctx.startService(service);
        }
        return avatarFileName;
    }

    /**
     * Only HUMAN remote companions are kept. A matching local companion is updated in place;
     * otherwise a new one is created. Returns an empty list, never null, when the remote list is
     * null.
     */
    private static List<com.velbemex.vsc.mobile.horaireetresa.android.bean.Companion> getCompanionsToSynchronize(
            List<com.velbemex.vsc.mobile.horaireetresa.android.bean.Companion> localCompanions, Iterable<Companion> remoteCompanions) {
        List<com.velbemex.vsc.mobile.horaireetresa.android.bean.Companion> companions = new ArrayList<>();
        if (remoteCompanions != null) {
            com.velbemex.vsc.mobile.horaireetresa.android.bean.Companion currentCompanion;
            for (Companion remoteCompanion : remoteCompanions) {
                currentCompanion = null;
                if (PassengerType.HUMAN.name().equals(remoteCompanion.getPassengerType())) {

                    for (com.velbemex.vsc.mobile.horaireetresa.android.bean.Companion localCompanion : localCompanions) {
                        // If several local companions share the id, the last match wins.
                        if (localCompanion.publicCompanionID != null && localCompanion.publicCompanionID.equals(remoteCompanion.getId())) {
                            Log.d("Already existing companion during synchronization : " + remoteCompanion.getId());
                            currentCompanion = localCompanion;
                        }
                    }

                    if (currentCompanion == null) {
                        Log.d("Add local companion during synchronization : " + remoteCompanion.getId());
                        currentCompanion = new com.velbemex.vsc.mobile.horaireetresa.android.bean.Companion();
                    }

                    Adapters.from(remoteCompanion,
                            new com.velbemex.vsc.mobile.horaireetresa.android.bean.Companion.UpdateFromResponse(currentCompanion));

                    // Stores the picture URL here on purpose; synchronize turns it into a local
                    // file name when it starts the download.
                    currentCompanion.avatarFileName = remoteCompanion.getPictureUrl();
                    companions.add(currentCompanion);
                }
            }
        }
        return companions;
    }

    /**
     * Mirrors getCompanionsToSynchronize for every non-HUMAN passenger type, building Pets through
     * updatePetFromCustomerCompanion.
     */
    private static List<Pet> getPetsToSynchronize(List<Pet> localPets, Iterable<Companion> remoteCompanions) {
        List<Pet> pets = new ArrayList<>();
        if (remoteCompanions != null) {
            Pet currentPet;
            for (Companion remoteCompanion : remoteCompanions) {
                currentPet = null;

                if (!PassengerType.HUMAN.name().equals(remoteCompanion.getPassengerType())) {

                    for (Pet localPet : localPets) {
                        if (localPet.publicCompanionID.equals(remoteCompanion.getId())) {
                            Log.d("Already existing pet during synchronization : " + remoteCompanion.getId());
                            currentPet = localPet;
                        }
                    }

                    if (currentPet == null) {
                        Log.d("Add local pet during synchronization : " + remoteCompanion.getId());
                        currentPet = new Pet();
                    }

                    updatePetFromCustomerCompanion(currentPet, remoteCompanion);

                    currentPet.avatarFileName = remoteCompanion.getPictureUrl();
                    pets.add(currentPet);
                }
            }
        }
        return pets;
    }

    /**
     * True only when the user is identified, EASY is not among the payment modes, and bank details
     * exist. For example, identified with modes {CB} and saved details gives true, while adding
     * EASY gives false.
     */
    public static boolean shouldSuggestPushRegisterCB(boolean isUserIdentifiedToVSC,
            Collection<PaymentInputMode> availablePaymentModes, BankDetails bankDetails) {
        return isUserIdentifiedToVSC
                && !availablePaymentModes.contains(PaymentInputMode.EASY)
                && bankDetails != null;
    }

    /**
     * Editable when foreign countries are enabled, or when there is no address or country, or when
     * the country code is "FR". With foreign countries disabled, "FR" gives true and "BE" gives
     * false.
     */
    public static boolean isDeliveryAddressUpdatable(DeliveryAddress deliveryAddress, boolean isForeignCountriesEnabled) {

        return isForeignCountriesEnabled
                || deliveryAddress == null
                || deliveryAddress.country == null
                || deliveryAddress.country.getCountry().equals("FR");
    }

    /**
     * Only PNG is used in this file, for both extension and compression.
     */
    public enum PhotoFormat {
        PNG, JPEG
    }
}
