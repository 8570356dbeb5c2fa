/*
 * Pairs the pet companion view with its presenter. The presenter exposes the Pet through
 * getCompanion, takes its name, passenger type, avatar and photo name through setters, validates
 * it, and saves or deletes it. The view shows the form, the loading state and errors, and is told
 * when the pet or companion is saved.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.pet;

import android.graphics.Bitmap;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Pet;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.PublicCompanionWithPhoto;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;

/**
 * View and presenter of the pet companion screen of MyAccountPetCompanionFragment.
 */
public interface PetCompanionContract {

    interface PetCompanionView {
        void setPresenter(PetCompanionPresenter presenter);

        void bindPet(Pet pet);

        void showPetForm();

        void showLoading();

        void hideLoading();

        void showErrorMessage(int message);

        void uploadPhoto(PublicCompanionWithPhoto petWithFakePhotoName);

        void updatePet(Pet pet);

        void onPetSaved();

        void onCompanionSaved();

        /**
         * Deletion failures arrive as a ServiceException and other failures as a RuntimeException,
         * each through its own view method.
         */
        void showDeleteError(ServiceException exception);

        void showUnexpectedError(RuntimeException exception);
    }

    interface PetCompanionPresenter {
        void start();

        boolean isValid();

        /**
         * Besides the avatar bitmap, save takes two picture flags: whether a new picture was
         * chosen and whether there is no picture.
         */
        void save(boolean newPicture, boolean noPicture, Bitmap avatar);

        void delete();

        Pet getCompanion();

        void setName(String name);

        PassengerType getPassengerType();

        void setPassengerType(PassengerType passengerType);

        void setAvatar(Bitmap avatar);

        void setPhotoName(String photoName);
    }
}
