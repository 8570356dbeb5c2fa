/*
 * Vertical list of supplementary service rows. setUp builds one SupplementaryServiceView per
 * association, except the one whose code name is "UFR", and indexes the rows by code. Row clicks
 * are forwarded to the optional listener, and updateData redraws a single row in place. Both
 * methods count the SMALL_PET travellers and pass that count to the rows. setUp must run before
 * updateData, because updateData reads mIndex.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelSupplementaryServiceAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.SupplementaryServiceType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SupplementaryServicesView extends LinearLayout {

    /**
     * Rebuilt on every setUp. If two associations share a code, the later one replaces the earlier
     * entry, so only that row can be updated or removed later.
     */
    Map<SupplementaryServiceType, SupplementaryServiceView> mIndex;

    @Nullable
    EventsListener mListener;

    public void setSupplementaryServiceListener(@Nullable EventsListener listener) {
        mListener = listener;
    }

    public SupplementaryServicesView(Context context) {
        this(context, null);
    }

    public SupplementaryServicesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.supplementaryservices_onduty, this);
        setOrientation(LinearLayout.VERTICAL);
    }

    @MainThread
    public void setUp(List<MobileTravelSupplementaryServiceAssociation> supplementaryServices, List<Traveler> wishedTravelers) {
        // Only indexed rows are removed, so any other children of the inflated list container stay
        // in place.
        if (mIndex != null) {
            ViewGroup oldServicesListView = (ViewGroup) findViewById(R.id.supplementaryServicesList);
            for (SupplementaryServiceView oldRow : mIndex.values()) {
                oldServicesListView.removeView(oldRow);
            }
        }
        mIndex = new HashMap<>();

        // Each traveller with the SMALL_PET type adds one; for example, an adult and two small
        // pets give 2.
        int smallPets = 0;
        for (Traveler wishedTraveler : wishedTravelers) {
            if (wishedTraveler.profile.passengerType == PassengerType.SMALL_PET) {
                smallPets++;
            }
        }

        ViewGroup servicesListView = (ViewGroup) findViewById(R.id.supplementaryServicesList);

        for (final MobileTravelSupplementaryServiceAssociation supplementaryService : supplementaryServices) {
            // A row with this code name is neither built nor indexed, so updateData cannot be used
            // for it.
            if (!"UFR".equals(supplementaryService.getCode().name())) {
                final SupplementaryServiceView supplementaryServiceView = new SupplementaryServiceView(getContext());
                // The click handler reads the association back from this tag. updateData()
                // replaces it.
                supplementaryServiceView.setTag(supplementaryService);
                // Codes with no mapping get -1, so several rows can share that id.
                supplementaryServiceView.setId(getSupplementaryServiceViewId(supplementaryService.getCode()));
                supplementaryServiceView.setUp(supplementaryService, smallPets);

                // Both the listener and the tag are read at click time, so a listener set after
                // setUp, or an association swapped in by updateData, is used.
                supplementaryServiceView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onSupplementaryServiceClicked((MobileTravelSupplementaryServiceAssociation) v.getTag());
                        }
                    }
                });

                servicesListView.addView(supplementaryServiceView, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                mIndex.put(supplementaryService.getCode(), supplementaryServiceView);
            }
        }
    }

    @MainThread
    public void updateData(MobileTravelSupplementaryServiceAssociation travelSupplementaryService,
            List<Traveler> wishedTravelers) {

        int smallPets = 0;
        for (Traveler wishedTraveler : wishedTravelers) {
            if (wishedTraveler.profile.passengerType == PassengerType.SMALL_PET) {
                smallPets++;
            }
        }

        // The code must match a row built by setUp; otherwise the lookup returns null and the next
        // call fails.
        SupplementaryServiceView supplementaryServiceView = mIndex.get(travelSupplementaryService.getCode());
        supplementaryServiceView.setTag(travelSupplementaryService);
        supplementaryServiceView.setUp(travelSupplementaryService, smallPets);
    }

    /**
     * @param code The supplementaryservice's code to get the ID view for
     * @return The ID view of the supplementaryservice, -1 if supplementaryservice is not found
     */
    @MainThread
    private int getSupplementaryServiceViewId(@NonNull SupplementaryServiceType code) {
        int viewId;
        // The code is the model.enums type; the rows are chosen by its name.
        switch (code.name()) {
            // Only these four code names map to fixed row ids; any other code returns -1, the same
            // value as View.NO_ID.
            case "PRIS":
                viewId = R.id.row_fast;
                break;
            case "BAG":
                viewId = R.id.row_children;
                break;
            case "ANIM":
                viewId = R.id.row_sport;
                break;
            case "SMS":
                viewId = R.id.row_business;
                break;
            default:
                viewId = -1;
                break;
        }
        return viewId;
    }

    /**
     * Receives the association currently tagged on the clicked row, on the main thread.
     */
    public interface EventsListener {

        @MainThread
        void onSupplementaryServiceClicked(@NonNull MobileTravelSupplementaryServiceAssociation travelSupplementaryService);

    }
}
