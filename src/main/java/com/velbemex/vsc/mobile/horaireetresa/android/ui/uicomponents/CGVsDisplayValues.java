/*
 * Works out, from one order, which CGV texts and insurance CGVs a screen has to show, and stores
 * only those results. fromOrder fills every field from the order's folders and insurance choices
 * through CGVBusinessService. asBundle and fromBundle carry the whole object through an Android
 * Bundle as a Serializable, keyed by the fully qualified class name, so the receiving screen never
 * needs the order itself.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.os.Bundle;

import com.velbemex.vsc.mobile.horaireetresa.android.business.service.CGVBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;

import java.io.Serializable;
import java.util.List;

public class CGVsDisplayValues implements Serializable {
    public boolean containsGLFolder() {
        return mContainsGLFolder;
    }

    public boolean containsIdTgvFolder() {
        return mContainsIdTgvFolder;
    }

    public boolean containsOnlyEurostarSegment() {
        return mContainsOnlyEurostarSegment;
    }

    public boolean containsEurostarSegment(){
        return mContainsEurostarSegment;
    }

    public boolean containsOuigoFolder(){
        return mContainsOuigoFolder;
    }

    public String getInsuranceCancellationCGV() {
        return mInsuranceCancellationCGV;
    }

    public String getInsuranceCancellationCGVURL() {
        return mInsuranceCancellationCGVURL;
    }

    public boolean containsInsuranceCancellation() {
        return mContainsInsuranceCancellation;
    }

    public boolean containsInsuranceTravel() {
        return mContainsInsuranceTravel;
    }

    public String getInsuranceTravelCGV() {
        return mInsuranceTravelCGV;
    }

    public String getInsuranceTravelCGVURL() {
        return mInsuranceTravelCGVURL;
    }

    /**
     * Set only by fromOrder, so any flag that is not computed there stays false.
     */
    private boolean mContainsGLFolder;
    private boolean mContainsIdTgvFolder;
    private boolean mContainsOnlyEurostarSegment;
    private boolean mContainsEurostarSegment;
    private boolean mContainsOuigoFolder;
    private boolean mContainsInsuranceCancellation;
    private boolean mContainsInsuranceTravel;
    /**
     * These four strings stay null unless the matching insurance was chosen, so callers should
     * read them only when containsInsuranceCancellation or containsInsuranceTravel returns true.
     */
    private String mInsuranceCancellationCGV;
    private String mInsuranceCancellationCGVURL;
    private String mInsuranceTravelCGV;
    private String mInsuranceTravelCGVURL;

    /**
     * A private constructor means instances come only from fromOrder or from deserialization in
     * fromBundle.
     */
    private CGVsDisplayValues() {}

    public static CGVsDisplayValues fromOrder(MobileOrder order) {
        CGVsDisplayValues cgvsDisplayValues = new CGVsDisplayValues();

        // All five folder flags are derived from the same folder list. The "only Eurostar" and
        // "any Eurostar" flags are computed independently, so both can be true at once.
        List<MobileFolder> folders = order.getAllFolders();
        cgvsDisplayValues.mContainsGLFolder = CGVBusinessService.containsGLFolder(folders);
        cgvsDisplayValues.mContainsIdTgvFolder = CGVBusinessService.containsIdTgvFolder(folders);
        cgvsDisplayValues.mContainsOnlyEurostarSegment = CGVBusinessService.containsOnlyEurostarFolder(folders);
        cgvsDisplayValues.mContainsEurostarSegment = CGVBusinessService.containsEurostarFolder(folders);
        cgvsDisplayValues.mContainsOuigoFolder = CGVBusinessService.containsOuigoFolder(folders);

        // The flag and both strings are set together, so a true flag always comes with the values
        // returned by getCancellationInsurance.
        if (order.isCancellationInsuranceChosen()) {
            cgvsDisplayValues.mContainsInsuranceCancellation = true;
            cgvsDisplayValues.mInsuranceCancellationCGV =  CGVBusinessService.getCancellationInsurance(order).cgv;
            cgvsDisplayValues.mInsuranceCancellationCGVURL = CGVBusinessService.getCancellationInsurance(order).cgvURL;
        }

        if (order.isTravelInsuranceChosen()) {
            cgvsDisplayValues.mContainsInsuranceTravel = true;
            cgvsDisplayValues.mInsuranceTravelCGV =  CGVBusinessService.getTravelInsurance(order).cgv;
            cgvsDisplayValues.mInsuranceTravelCGVURL = CGVBusinessService.getTravelInsurance(order).cgvURL;
        }

        return cgvsDisplayValues;
    }

    /**
     * Bundle.getSerializable returns null when the key is absent, so the result is null for a
     * bundle that asBundle did not build. A different object stored under the same key would make
     * the cast throw.
     */
    public static CGVsDisplayValues fromBundle(Bundle bundle) {
        return (CGVsDisplayValues) bundle.getSerializable(CGVsDisplayValues.class.getName());
    }

    /**
     * The key must match the one read in fromBundle. The whole object is serialized, so every
     * field must stay Serializable, as the current booleans and Strings are.
     */
    public Bundle asBundle() {
        Bundle bundle = new Bundle();
        bundle.putSerializable(CGVsDisplayValues.class.getName(), this);
        return bundle;
    }

}
