/*
 * Builds the key/value extras sent with each ad request, and hands them over as an AdMob
 * NetworkExtras object that wraps one Bundle. The constructor records the Android release and
 * loads the user account. The chained with* methods then add the companion count, the commercial
 * card, the loyalty programme and carrier flags, each read from that account or from tickets. Card
 * and programme enums are turned into fixed labels through two static lookup tables. build() wraps
 * the bundle that has collected every value put so far.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dart;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.ads.mediation.NetworkExtras;
import com.google.android.gms.ads.mediation.admob.AdMobExtras;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Tickets;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.UserBradeLia;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import app.aftersale.rules.TransportCodeRules;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExtrasBuilder {

    /**
     * Lookup from card type to the label sent to the ad server. It is sized to the enum so that
     * all entries fit, and filled by the first static block. Static initializers run in source
     * order, so both maps exist before either static block fills them.
     */
    static Map<BradeLiaType, String> mBradeLiaTransco = new HashMap<>(BradeLiaType.values().length);

    /**
     * Lookup from loyalty programme to its label, filled by the second static block. Programmes
     * missing from it are sent as "null" by withFidelityProgram.
     */
    static Map<FidelityProgram, String> mFidelityProgramTransco = new HashMap<>(FidelityProgram.values().length);

    /**
     * Internal container
     */
    Bundle mBundle = getBundle();

    /**
     * Attached Android Context
     */
    Context mContext;

    /**
     * User account
     */
    UserAccount mUserAccount;

    /**
     * Field initializers run before this body, so mBundle already exists when the Android version
     * is put into it.
     */
    public ExtrasBuilder(Context context) {
        this.mContext = context;

        // Add Android Version
        putValue("android", Build.VERSION.RELEASE);

        // Every with* method that reads user data goes through this account, so it must be set
        // here before any of them is called.
        mUserAccount = new UserAccount(context);
    }

    /**
     * [HELPER] Just construct a bundle.
     */
    Bundle getBundle() {
        return new Bundle();
    }

    /**
     * Add current application version(String) to dart
     *
     * @param value appli version
     */
    public ExtrasBuilder withAppliVersion(String value) {
        putValue("Appli", value);
        return this;
    }

    /**
     * Add the number of companion for this recherche(int) to dart
     */
    public ExtrasBuilder withCompanionNumber() {
        // Stored as an int through addValue, unlike the other extras, which are strings.
        int number = mUserAccount.getCompanionsNumber();
        addValue("Compa", number);
        return this;
    }

    /**
     * Add the commercial card owned by the user
     */
    public ExtrasBuilder withBradeLia() {
        // The literal string "null" is sent when the user has no card, the card has no type, or
        // the type has no label. This is distinct from NO_CARD, which maps to "Sanscarte".
        String label = "null";
        UserBradeLia bradeLia = mUserAccount.getBradeLia();
        if (bradeLia != null && bradeLia.type != null) {
            label = mBradeLiaTransco.get(bradeLia.type);
        }
        // Map.get returns null for a type missing from the table. This resets the label to the
        // "null" string so the bundle never holds a real null.
        if (label == null) {
            label = "null";
        }
        putValue("carteCo", label);
        return this;
    }

    /**
     * Add the fidelity program (card) owned by the user
     */
    public ExtrasBuilder withFidelityProgram() {
        // Same fallback as withBradeLia: no programme, or a programme with no table entry, gives
        // "carteFid" = "null". NO_PROGRAM gives "Aucunprogramme".
        String label = "null";
        FidelityProgram fidelityProgram = mUserAccount.getFidelityProgram();
        if (fidelityProgram != null) {
            label = mFidelityProgramTransco.get(fidelityProgram);
        }
        if (label == null) {
            label = "null";
        }
        putValue("carteFid", label);
        return this;
    }

    /**
     * Add carrier on active tickets (if any)
     */
    public ExtrasBuilder withCarriers() {
        // Builds a fresh Tickets instance and lets the overload do the classification.
        Tickets tickets = new Tickets();

        return withCarriers(tickets);
    }


    /**
     * Add carrier on the given tickets (if any).
     */
    protected ExtrasBuilder withCarriers(Tickets tickets) {

        // Insert default values
        mBundle.putString("TranspIDTGV", "non");
        // All four flags start as "non" and can only be raised to "oui" below, so an empty segment
        // list sends four "non" values. These defaults go straight into the bundle and are not
        // logged.
        mBundle.putString("TranspINTERCITE", "non");
        mBundle.putString("TranspTGV", "non");
        mBundle.putString("TranspEURO", "non");

        List<AftersaleSegment> segments = tickets.getAllSegments();
        // Parse tickets
        for (AftersaleSegment segment : segments) {
            // Each segment sets at most one flag, and the first matching test wins, so a type in
            // the IDTGV set is never also counted as intercity, Euro or TGV. For example, one
            // IDTGV segment and one intercity segment give TranspIDTGV=oui, TranspINTERCITE=oui,
            // TranspTGV=non and TranspEURO=non.
            String type = segment.trainType;
            if (com.velbemex.resaclient.proposals.MobileSegment.IDTGV_TRAIN_TYPES.contains(type)) {
                putValue("TranspIDTGV", "oui");
            } else if (TransportCodeRules.INSTANCE.isIntercityTrain(type)) {
                putValue("TranspINTERCITE", "oui");
            } else if (TransportCodeRules.INSTANCE.isEuroTrain(type)) {
                putValue("TranspEURO", "oui");
            } else if (TransportCodeRules.INSTANCE.isTgv(type)) {
                putValue("TranspTGV", "oui");
            }
        }
        return this;
    }

    /**
     * Build the extras
     */
    public NetworkExtras build() {
        // Wraps the bundle that has collected every value put before this call.
        return new AdMobExtras(mBundle);
    }

    /**
     * Internal method to add information to AdMobExtras wrapped bundle
     */
    protected void putValue(String key, String value) {
        // Every string extra added by the with* methods passes through here, so each one is logged
        // under the [Dart] prefix.
        mBundle.putString(key, value);
        Log.d("[Dart] adding " + key + " = " + value);
    }

    /**
     * Internal method to add information to AdMobExtras wrapped bundle
     */
    protected void addValue(String key, int value) {
        mBundle.putInt(key, value);
        Log.d("[Dart] adding " + key + " = " + value);
    }

    static {
        // Card labels keep their accents and the "%" and "+" signs, since they are sent exactly as
        // written here.
        mBradeLiaTransco.put(BradeLiaType.NO_CARD, "Sanscarte");
        mBradeLiaTransco.put(BradeLiaType.JEUNE, "CarteJeune");
        mBradeLiaTransco.put(BradeLiaType.FAMILLE_MILITAIRE, "CarteFamilleMilitaire");
        mBradeLiaTransco.put(BradeLiaType.WEEK_END, "CarteWeek");
        mBradeLiaTransco.put(BradeLiaType.FAMILLE_NOMBREUSE_30PC, "FamilleNombreuse30%");
        mBradeLiaTransco.put(BradeLiaType.FAMILLE_NOMBREUSE_40PC, "FamilleNombreuse40%");
        mBradeLiaTransco.put(BradeLiaType.FAMILLE_NOMBREUSE_50PC, "FamilleNombreuse50%");
        mBradeLiaTransco.put(BradeLiaType.FAMILLE_NOMBREUSE_75PC, "FamilleNombreuse75%");
        mBradeLiaTransco.put(BradeLiaType.ABONNEMENT_FORFAIT_1ERE, "AbonnementForfait1ere");
        mBradeLiaTransco.put(BradeLiaType.ABONNEMENT_FORFAIT_2NDE, "AbonnementForfait2nde");
        mBradeLiaTransco.put(BradeLiaType.FREQUENCE_1, "AbonnementFréquence1ere");
        mBradeLiaTransco.put(BradeLiaType.FREQUENCE_2, "AbonnementFréquence2nde");
        mBradeLiaTransco.put(BradeLiaType.MILITAIRE_1ERE, "CarteMilitaire1ere");
        mBradeLiaTransco.put(BradeLiaType.MILITAIRE_2NDE, "CarteMilitaire2nde");
        mBradeLiaTransco.put(BradeLiaType.SENIOR_PLUS, "CarteSenior+");
        mBradeLiaTransco.put(BradeLiaType.ENFANT_FAMILLE, "CarteEnfantFamille");
        mBradeLiaTransco.put(BradeLiaType.THEPASS_BUSINESS, "ThalysThePassBusiness");
        mBradeLiaTransco.put(BradeLiaType.THEPASS_PREMIUM, "ThalysThePassPremium");
        mBradeLiaTransco.put(BradeLiaType.THEPASS_WEEKEND, "ThalysThePassWeekEnd");
    }

    static {
        mFidelityProgramTransco.put(FidelityProgram.NO_PROGRAM, "Aucunprogramme");
        mFidelityProgramTransco.put(FidelityProgram.CLUB_EUROSTAR, "EurostarFrequentTraveller");
        mFidelityProgramTransco.put(FidelityProgram.VOYAGEUR, "Voyageur");
        mFidelityProgramTransco.put(FidelityProgram.GRAND_VOYAGEUR, "GrandVoyageur");
        mFidelityProgramTransco.put(FidelityProgram.GRAND_VOYAGEUR_CLUB, "GrandVoyageurLeClub");
        mFidelityProgramTransco.put(FidelityProgram.GRAND_VOYAGEUR_PLUS, "GrandVoyageurPlus");
        mFidelityProgramTransco.put(FidelityProgram.CYBELIS, "ThalysTheCard");
        mFidelityProgramTransco.put(FidelityProgram.SHARP, "AutrescartesSNCF");
    }
}
