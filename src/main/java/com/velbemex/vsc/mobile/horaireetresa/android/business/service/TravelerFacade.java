/*
 * Offers static create, read, update and delete operations for companions and pets. Each call
 * delegates to a store fetched anew from the application component. Add and update both call save,
 * so the store alone decides whether a record is inserted or replaced.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service;

import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Companion;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Pet;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.persistence.CompanionStore;
import com.velbemex.vsc.mobile.horaireetresa.android.persistence.PetStore;

import java.util.ArrayList;
import java.util.List;

public class TravelerFacade {

    public static void addCompanion(Companion c) {
        companionRepository().save(c);
    }

    public static void updateCompanion(Companion c) {
        companionRepository().save(c);
    }

    public static void deleteCompanion(Companion c) {
        companionRepository().delete(c);
    }

    public static Companion getCompanion(int idCompanion) {
        return companionRepository().findById(idCompanion);
    }


    public static void clearCompanions() {
        companionRepository().deleteAll();
    }

    public static List<Companion> getCompanions() {
        return companionRepository().findAll();
    }

    public static long getCompanionsCount() {
         return companionRepository().count();
    }

    public static void addPet(Pet p) {petRepository().save(p);}

    public static void updatePet(Pet p){petRepository().save(p);}

    public static void clearPets() {
        petRepository().deleteAll();
    }

    public static List<Pet> getPets() {
        return petRepository().findAll();
    }

    public static void deletePet(Pet p) {
        petRepository().delete(p);
    }

    public static Pet getPet(int idPet) {
        return petRepository().findById(idPet);
    }

    /**
     * Reads both stores separately and copies their elements into a new list, companions first,
     * then pets. Adding to or removing from the result leaves the store lists unchanged.
     */
    public static List<Traveler> getTravelers() {
        List<Companion> companions = getCompanions();
        List<Pet> pets = getPets();
        List<Traveler> travelers = new ArrayList<>();
        travelers.addAll(companions);
        travelers.addAll(pets);
        return travelers;
    }

    /**
     * Casts the application context to HRA. The companion store comes from getService and the pet
     * store from getSettings on the same component.
     */
    private static CompanionStore companionRepository() {
        return ((HRA) HRA.getContext()).getAppComponent().getService();
    }

    private static PetStore petRepository() {
        return ((HRA) HRA.getContext()).getAppComponent().getSettings();
    }
}
