/*
 * Decides what the add-traveler screen shows and turns picks into results for the view. The
 * constructor registers with the view and, when after-sale is available, reads the stored user
 * once. start then refreshes the push banner, user row, companions, pets and the anonymous human
 * list, in that order. Each handler forwards a pick to one view result method, in some cases after
 * building an anonymous pet or copying the user's profile onto the traveler.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.add;

import com.velbemex.core.model.common.KisProfile;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.PassengerRules;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConverterExt;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.TravelerFacade;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AccountUserSharedPrefs;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.FeatureFlags;

import java.util.LinkedList;
import java.util.List;

public class AddTravelerPresenter implements AddTravelerPresenterContract {

    private final boolean userEnabled;
    private final boolean companionsEnabled;
    private final boolean addMode;
    private AddTravelerView view;
    /**
     * Travelers already on the trip, used for the duplicate-user check, ticking companions and the
     * pet ratio.
     */
    private List<Traveler> travelers;
    /**
     * Stays null when after-sale is unavailable or no user is stored; most sections below test it.
     */
    private User user;

    AddTravelerPresenter(AddTravelerView view, List<Traveler> travelers, boolean companionsEnabled, boolean userEnabled, boolean addMode) {
        this.view = view;
        this.companionsEnabled = companionsEnabled;
        this.userEnabled = userEnabled;
        this.addMode = addMode;
        this.travelers = travelers;
        view.setStartable(this);

        // The user is read only here, so a login made later appears only with a new presenter.
        if (AppPreferences2.isAftersaleAvailable()) {
            this.user = AppPreferences2.getUser();
        }
    }

    private void updateUser() {
        if (userEnabled && user != null) {
            // Tells the user row whether the user already appears among the chosen travelers.
            boolean containsSameTraveler = PassengerRules.INSTANCE.containsSameTraveler(travelers, user);
            view.showUser(user, containsSameTraveler);
        } else {
            view.hideUser();
        }
    }

    private void updateCompanions() {
        if (companionsEnabled) {
            // Companions first, then pets, in one untyped list handed to CompanionAdapter.
            List companions = new LinkedList<>();
            companions.addAll(TravelerFacade.getCompanions());
            companions.addAll(TravelerFacade.getPets());

            // The list shows only with a user present and at least one entry; otherwise it is
            // hidden even when the feature is enabled.
            if (user != null && CollectionUtils.isNotEmpty(companions)) {
                view.showCompanions(companions, travelers);
            } else {
                view.hideCompanions();
            }
        } else {
            view.hideCompanions();
        }
    }

    private void updatePets() {
        // The profile test runs before the feature flag, so a user with an agent or recipient
        // entry never sees pets.
        if (user != null
                && user.getKisProfile() != null
                // Agent and recipient profiles cannot add pets
                && (user.getKisProfile().getSncfAgent() != null || user.getKisProfile().getSncfRecipient() != null)) {
            view.hidePets();
        } else if (FeatureFlags.getInstance().getPetsAvailable()) {
            PassengerRules rules = PassengerRules.INSTANCE;
            // The ratio is checked against the chosen travelers converted to model objects; false
            // makes the view show the too-many-pets notice.
            boolean petRatioValid = rules.isPetRatioValid(ConverterExt.travelersToModel(travelers));
            view.showPets(petRatioValid, rules.getPetTypes());
        } else {
            view.hidePets();
        }
    }

    private void updatePushCcl() {
        // The banner appears only when the user row is enabled, nobody is logged in and a
        // placement preference is stored.
        if (userEnabled && user == null && AccountUserSharedPrefs.INSTANCE.hasPlacementPreference(HRA.getContext())) {
            view.showPushCcl();
        } else {
            view.hidePushCcl();
        }
    }

    @Override
    public void onEditTraveler(Traveler traveler) {
        view.editTraveler(traveler);
    }

    @Override
    public void onPushCclClosed() {
        // Closing the banner turns the push-CCL preference off.
        AccountUserSharedPrefs.INSTANCE.storePreferForward(HRA.getContext(), false);
        view.hidePushCcl();
    }

    @Override
    public void onCompanionSelected(Traveler companion) {
        view.travelerUpdated(companion);
    }

    @Override
    public void onAddUserClicked() {
        view.openUserScreen(user);
    }

    @Override
    public void onPetTypeSelected(PassengerType type) {
        // Builds an anonymous pet of the chosen type and reports it through petSelected.
        view.petSelected(PassengerRules.INSTANCE.createAnonymousPet(type));
    }

    @Override
    public void onHumanTravelerSelected(HumanTraveler humanTraveler) {
        // Mutates the given traveler: the logged-in user's profile is copied onto it when present,
        // and is otherwise left unchanged.
        if (user != null) {
            KisProfile kisProfile = user.getKisProfile();
            if (kisProfile != null) {
                humanTraveler.setKisProfile(kisProfile);
            }
        }
        // addMode decides whether the pick counts as a new traveler or as a selection.
        if (addMode) {
            view.humanTravelerAdded(humanTraveler);
        } else {
            view.travelerSelected(humanTraveler);
        }
    }

    @Override
    public void start() {
        updatePushCcl();
        updateUser();
        updateCompanions();
        updatePets();
        // The anonymous human traveler list is rebuilt on every start.
        view.showHumanTravelers(PassengerRules.INSTANCE.createAnonymousTravelers());
    }

    @Override
    public void onPetTypeSelectedFromHome(PassengerType petType) {
        // Same anonymous pet as onPetTypeSelected, but reported through anonymousPetSelected.
        view.anonymousPetSelected(PassengerRules.INSTANCE.createAnonymousPet(petType));
    }
}
