/*
 * Backs a cover-flow list of travelers with wrapper objects and builds one cell view per visible
 * entry. The constructor fills mDatas in a fixed order: the preferred user, then that user's
 * companions and pets, then the anonymous age ranks and optional anonymous pets. Only
 * CompanionWrapper entries can be selected, and selected entries are left out of the visible list.
 * getCount, getItem and getView all apply that same filter, so every selection change must be
 * followed by notifyDataSetChanged. updateTravelerStatus copies selection flags from an outside
 * passenger list back onto the matching entries.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.business.service.TravelerFacade;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.AnonymousHumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.AnonymousPetTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Companion;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Pet;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.PetTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.core.model.common.AgeRank;
import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ModuleConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

public class TravelerCoverFlowAdapter extends BaseAdapter
                                                        {

    /**
     * Pet labels keyed by pet passenger type; the map is static and is refilled from the given
     * context's strings each time an adapter is built.
     */
    private static final Map<PassengerType, String> PET_DISPLAY_NAMES = new HashMap<PassengerType, String>(2);
    /**
     * Contexte demandeur
     */
    protected Context mContext;
    /**
     * Contenu de l'adapter
     */
    protected List<TravelerWrapper> mDatas;
    /**
     * Entrée du voyageur préféré, ou null s'il n'y en a pas
     */
    private CompanionWrapper mOwnerWrapper;

    /**
     * Constructeur
     *
     * @param context
     */
    public TravelerCoverFlowAdapter(Context context, SortedSet<Integer> preSelectedIds) {
        mContext = context;
        PET_DISPLAY_NAMES.put(PassengerType.SMALL_PET, context.getText(R.string.pet_small).toString());
        PET_DISPLAY_NAMES.put(PassengerType.BIG_PET, context.getText(R.string.pet_big).toString());

        mDatas = new ArrayList<TravelerWrapper>();

        // With no preferred user, no owner, companions or pets are added, and the list holds only
        // the anonymous entries.
        User ownerUser = SharedPreferencesBusinessService.getPreferredUser(mContext);

        if (ownerUser != null) {
            Log.d("Add companions/pets to the TravelerCoverFlow");
            // Added first. updateTravelerStatus maps any User to this entry.
            mOwnerWrapper = new CompanionWrapper(ownerUser);
            mDatas.add(mOwnerWrapper);

            for (Companion companion : TravelerFacade.getCompanions()) {
                // When preSelectedIds is null, every companion starts unselected; otherwise a
                // companion starts selected when its id is in the set. Pets always start
                // unselected.
                if (preSelectedIds != null) {
                    mDatas.add(new CompanionWrapper(companion, preSelectedIds.contains(companion.id)));
                } else {
                    mDatas.add(new CompanionWrapper(companion));
                }
            }

            for (Pet pet : TravelerFacade.getPets()) {
                mDatas.add(new CompanionWrapper(pet));
            }
        }

        // Anonymous entries use the plain wrapper, which can never be selected, so they always
        // stay visible.
        for (Traveler traveler : addAnonymousPassengers(context)) {
            mDatas.add(new TravelerWrapper(traveler));
        }
    }

    /**
     * A plain wrapper ignores the flag, but the list is refreshed in both cases; a selected
     * companion then drops out of the visible positions.
     */
    public void setSelected(TravelerWrapper traveler) {
        if (traveler.isSelectable()) {
            traveler.setSelected(true);
        }

        notifyDataSetChanged();
    }

    /**
     * Only selectable passengers are matched, and their selection flag is copied onto the matching
     * entry. Passengers with no match are ignored.
     */
    public void updateTravelerStatus(List<TravelerWrapper> mPassengers) {

        for (TravelerWrapper traveler : mPassengers) {
            if (traveler.isSelectable()) {
                int index;

                // Any User is matched to the owner entry by reference; if there is no preferred
                // user, it is skipped.
                if (traveler.getData() instanceof User) {
                    index = (mOwnerWrapper == null) ? -1 : mDatas.indexOf(mOwnerWrapper);
                } else {
                    // indexOf uses TravelerWrapper.equals, so a different wrapper instance around
                    // an equal traveler still finds the entry.
                    index = mDatas.indexOf(traveler);
                }

                if (index != -1) {
                    mDatas.get(index).setSelected(traveler.isSelected());
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Construit la liste des passagers anonymes
     */
    private ArrayList<Traveler> addAnonymousPassengers(Context context) {
        // The order senior, adult, young, child, under four sets the order of these entries in the
        // list.
        ArrayList<Traveler> retour = new ArrayList<Traveler>();

        retour.add(buildAnonymousPassenger(AgeRank.SENIOR));
        retour.add(buildAnonymousPassenger(AgeRank.ADULT));
        retour.add(buildAnonymousPassenger(AgeRank.YOUNG));
        retour.add(buildAnonymousPassenger(AgeRank.CHILD));
        final Traveler passenger = buildAnonymousPassenger(AgeRank.CHILD_UNDER_FOUR);
        // The under-four passenger is set up as a child on the knees.
        passenger.profile.bradeLia.type = BradeLiaType.CHILD_ON_KNEES;
        retour.add(passenger);

        // The two anonymous pets are added only when the module config enables pets.
        if (ModuleConfig.getInstance().isPetsAvailable()) {
            retour.add(buildAnonymousPet(PassengerType.SMALL_PET));
            retour.add(buildAnonymousPet(PassengerType.BIG_PET));
        }

        return retour;
    }

    private HumanTraveler buildAnonymousPassenger(final AgeRank ageRank) {
        final HumanTraveler traveler = new AnonymousHumanTraveler();
        traveler.profile = new Profile();
        traveler.profile.ageRank = ageRank;

        return traveler;
    }

    private PetTraveler buildAnonymousPet(final PassengerType type) {
        final AnonymousPetTraveler traveler = new AnonymousPetTraveler();
        traveler.profile = new Profile();
        // Pets have no age rank and are told apart only by their passenger type.
        traveler.profile.ageRank = null;
        traveler.profile.passengerType = type;

        return traveler;
    }

    @Override
    public int getCount() {
        // Counts the entries that are not selectable or not selected, which are the ones the list
        // shows.
        int count = 0;

        for (TravelerWrapper traveler : mDatas) {
            if ((!traveler.isSelectable()) || (!traveler.isSelected())) {
                count++;
            }
        }

        return count;
    }

    @Override
    public Object getItem(int position) {
        // Maps a visible position to the matching mDatas entry by skipping selected entries. For
        // example, with [owner selected, A, B selected, senior], position 0 skips the owner and
        // returns A, and position 1 skips B and returns senior. A position at or above getCount
        // runs past the end of mDatas.
        int offsetPosition = -1;
        int i = -1;

        while (offsetPosition < position) {
            final TravelerWrapper traveler = mDatas.get(++i);

            if ((!traveler.isSelectable()) || (!traveler.isSelected())) {
                offsetPosition++;
            }
        }

        return mDatas.get(i);
    }

    @Override
    public long getItemId(int position) {
        // The id is the entry's index in the full list, not its visible position; indexOf matches
        // the first entry that is equal to it.
        return mDatas.indexOf(getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused, so a new cell is inflated on every call.
        TravelerView passengerView = null;
        TravelerWrapper traveler = (TravelerWrapper) getItem(position);

        // The choice uses the exact class, so a User entry or any subclass of Companion or Pet
        // gets the plain TravelerView and the face avatar.
        if (traveler.getData().getClass().equals(Companion.class)) {
            passengerView = new CompanionView(mContext, (CompanionWrapper) traveler);
        } else if (traveler.getData().getClass().equals(Pet.class)) {
            passengerView = new PetView(mContext, (CompanionWrapper) traveler);
        } else {
            passengerView = new TravelerView(mContext, traveler);
        }

        return passengerView;
    }

    /**
     * Ajoute un accompagnateur à la liste
     */
    public CompanionWrapper addCompanion(Companion companion, boolean selected) {
        // The new entry goes to the front, ahead of the owner; updateTravelerStatus still works
        // because it finds the owner by reference.
        CompanionWrapper companionWrapper = new CompanionWrapper(companion);
        companionWrapper.setSelected(selected);
        mDatas.add(0, companionWrapper);
        notifyDataSetChanged();
        return companionWrapper;
    }

    public CompanionWrapper addPet(Pet companion, boolean selected) {
        CompanionWrapper companionWrapper = new CompanionWrapper(companion);
        companionWrapper.setSelected(selected);

        // Like addCompanion, the new entry is inserted at index 0 and the list is refreshed.
        mDatas.add(0, companionWrapper);
        notifyDataSetChanged();
        return companionWrapper;
    }

    /**
     * Wraps one traveler for the list. The base type can never be selected, and CompanionWrapper
     * overrides that.
     */
    public static class TravelerWrapper implements Serializable, Cloneable {

        public int passengerNumber;
        Traveler mTraveler;

        public TravelerWrapper(Traveler traveler) {
            mTraveler = traveler;
        }

        public boolean isSelectable() {
            return false;
        }

        public boolean isSelected() {
            return false;
        }

        public void setSelected(boolean value) {
            // Used by the CompanionWrapper class
        }

        public Traveler getData() {
            return mTraveler;
        }

        public void setData(Traveler data) {
            mTraveler = data;
        }

        @Override
        public Object clone() {
            // The wrapper fields are copied by super.clone. Companions keep the same traveler
            // object, while other travelers are cloned through Traveler.clone. If cloning is
            // refused, this returns null.
            TravelerWrapper wrapper;
            try {
                wrapper = (TravelerWrapper) super.clone();
                if (getData() instanceof Companion) {
                    wrapper.setData(getData());
                } else {
                    wrapper.setData((Traveler) getData().clone());
                }
            } catch (CloneNotSupportedException e) {
                wrapper = null;
            }
            return wrapper;
        }

        @Override
        public boolean equals(Object o) {
            // Two wrappers are equal when their travelers are equal, whatever the wrapper
            // subclass; indexOf in the adapter depends on this.
            return (o instanceof TravelerWrapper) && (mTraveler.equals(((TravelerWrapper) o).getData()));

        }

        @Override
        public int hashCode() {
            // Uses the traveler's hash so that it agrees with equals, and 0 when there is no
            // traveler.
            return mTraveler == null ? 0 : mTraveler.hashCode();
        }
    }

    public static class TravelerWrapperFactory {

        public static TravelerWrapper getWrapper(Traveler traveler) {
            // Companions, pets and users get the selectable wrapper; every other traveler gets the
            // plain one.
            return (traveler instanceof Companion) ? new CompanionWrapper(traveler)
                    : (traveler instanceof Pet) ? new CompanionWrapper(traveler)
                    : (traveler instanceof User) ? new CompanionWrapper(traveler)
                    : new TravelerWrapper(traveler);
        }
    }

    /**
     * A selectable wrapper that keeps its own selected flag, which starts false unless it is
     * preselected.
     */
    public static class CompanionWrapper extends TravelerWrapper {

        private boolean selected = false;

        public CompanionWrapper(Traveler companion) {
            this(companion, false);
        }

        public CompanionWrapper(Traveler companion, boolean preselected) {
            super(companion);
            setSelected(preselected);
        }

        @Override
        public boolean isSelected() {
            return this.selected;
        }

        @Override
        public boolean isSelectable() {
            return true;
        }

        @Override
        public void setSelected(boolean value) {
            this.selected = value;
        }
    }

    /**
     * An inner class that differs from TravelerView only in its fallback avatar.
     */
    public class CompanionView extends TravelerView{

        protected CompanionView(Context context, CompanionWrapper data) {
            super(context, data);
        }

        @Override
        public int getAnonymousAvatar() {
            return R.drawable.button_travelerlist_companion_add;
        }
    }

    /**
     * Gets the pet fallback avatar; the rest of the behavior comes from CompanionView.
     */
    public class PetView extends CompanionView {

        protected PetView(Context context, CompanionWrapper data) {
            super(context, data);
        }
        @Override
        public int getAnonymousAvatar() {
            return R.drawable.button_travelerlist_pet_add;
        }
    }

    /**
     * Créé un TravelerView à partir d'un TravelerWrapper donné en paramètre
     *
     */
    public static class TravelerView extends LinearLayout {

        ImageView mImage;
        TextView mName;
        TravelerWrapper mData;

        /**
         * setUp runs inside the constructor, so a subclass override of getAnonymousAvatar is
         * already in effect; this works because the overrides only return constants.
         */
        protected TravelerView(Context context, TravelerWrapper data) {
            super(context);

            mData = data;
            setUp();
        }

        public int getAnonymousAvatar() {
            return R.drawable.button_travelerlist_face;
        }

        protected void setUp() {
            // The cell layout is inflated into this LinearLayout, and the child views are looked
            // up inside it.
            inflate(getContext(), R.layout.traveler_cell, this);

            mImage = (ImageView) findViewById(R.id.traveler_cell_image);
            mName = (TextView) findViewById(R.id.traveler_cell_name);
            String passengerName = mData.mTraveler.getDisplayName();
            // A name longer than 12 characters is cut to 11 characters plus an ellipsis. For
            // example, "Jean-Baptiste" (13 characters) becomes "Jean-Baptis...".
            if (passengerName.length() > 12) {
                passengerName = passengerName.substring(0, 11) + "...";
            }

            // A traveler with no avatar bitmap shows the drawable given by getAnonymousAvatar for
            // this view type.
            if (mData.mTraveler.getAvatar() == null) {
                mImage.setImageResource(getAnonymousAvatar());
            } else {
                mImage.setImageBitmap(mData.mTraveler.getAvatar());
            }
            mName.setText(passengerName);
            // The wrapper is stored as the view's tag, so whoever handles the cell can get the
            // entry back from the view.
            setTag(mData);
        }
    }

}
