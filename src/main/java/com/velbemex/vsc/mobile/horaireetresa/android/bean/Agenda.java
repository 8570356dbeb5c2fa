/*
 * Serializable value for one device calendar. Static helpers fetch agendas through
 * CalendarBusiness and keep a favourite agenda id and two push flags in preferences. Equality and
 * hash use only the id, so objects from separate reads of the same calendar compare equal and
 * collide in sets.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.bean;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.CalendarBusiness;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AccountUserSharedPrefs;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;

import java.io.Serializable;
import java.util.List;

public class Agenda implements Serializable {

    private static final long serialVersionUID = -4345319019972074622L;

    public int id;
    public String ownerAccount;
    public String displayName;
    public boolean isVisible;
    public boolean isWritable;
    public int colour;

    protected Agenda() {
    }

    /**
     * Uses the static HRA.getContext, so it throws IllegalStateException if called before the
     * application's onCreate has run.
     */
    public static List<Agenda> getAll() {
        return CalendarBusiness.getAgendas(HRA.getContext());
    }

    public static Agenda getById(Context context, int id) {
        return CalendarBusiness.findAgendaById(context, id);
    }

    /**
     * Returns null when no favourite id is stored; otherwise it returns whatever findAgendaById
     * yields for that id.
     */
    public static Agenda getFavorite(Context context) {
        // The favourite id is kept under the preference read by getPaymentExemptionCounter and
        // written by setFavorite.
        Integer agendaId = AppPreferences2.INSTANCE.getPaymentExemptionCounter();
        if (agendaId == null) {
            return null;
        }
        return Agenda.getById(context, agendaId);
    }

    public static boolean isAutomaticPushOptions() {
        return AppPreferences2.INSTANCE.isNewsletterSubscribed();
    }

    public static boolean isAutomaticPushTravel() {
        return AppPreferences2.INSTANCE.isEligibleConnect();
    }

    public static void setAutomaticPushOptions(boolean value) {
        AppPreferences2.INSTANCE.storeExemptionFlag(value);
    }

    /**
     * Writes through AccountUserSharedPrefs with the application context from HRA.getContext.
     */
    public static void setAutomaticPushTravel(boolean value) {
        AccountUserSharedPrefs.INSTANCE.storeMailOptIn(HRA.getContext(), value);
    }

    public static void unsetFavorite() {
        AppPreferences2.INSTANCE.clearBradeLia();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Agenda agenda = (Agenda) o;

        return id == agenda.id;

    }

    @Override
    public int hashCode() {
        // The hash is the id itself, consistent with equals comparing the id alone.
        return id;
    }

    public boolean isFavorite(Context context){
        Integer agendaId = AppPreferences2.INSTANCE.getPaymentExemptionCounter();
        // Boxing id and calling equals returns false when no favourite is stored, instead of
        // failing on a null unbox.
        return Integer.valueOf(id).equals(agendaId);
    }

    public void setFavorite() {
        AppPreferences2.INSTANCE.storePaymentExemptionCounter(id);
    }

    public Agenda(int id, String ownerAccount, String displayName, boolean isVisible, boolean isWritable, int colour) {
        this.id = id;
        this.ownerAccount = ownerAccount;
        this.displayName = displayName;
        this.isVisible = isVisible;
        this.isWritable = isWritable;
        this.colour = colour;
    }
}
