/*
 * Shows a traveler's pet passenger type in a clickable row, which reports taps to PetTypeListener.
 * The constructor inflates the layout and binds its views. bindTraveler stores the listener and
 * traveler, shows the current type and attaches the click handler. setPassengerType writes a
 * non-null type into traveler.profile, and getPassengerType reads it back from there.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.PassengerTypeExtensionsKt;

public class PassengerPetTypeView extends LinearLayout {

    @BindView(R.id.view_passenger_pet_type_layout)
    View mPetTypeLayout;
    @BindView(R.id.view_passenger_pet_type_value)
    TextView mPetTypeText;
    private Traveler traveler;
    private PetTypeListener listener;

    public PassengerPetTypeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PassengerPetTypeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(getContext(), R.layout.view_passenger_pet_type, this);
        ButterKnife.bind(this, this);
    }

    private void initClickListener() {
        mPetTypeLayout.setOnClickListener(this::onPetTypeLayoutClick);
    }

    private void onPetTypeLayoutClick(View v) {
        if (listener != null) {
            listener.onPetTypeClicked();
        }
    }

    /**
     * traveler must be stored before setPassengerType, which writes into it; the click handler is
     * attached only after binding.
     */
    public void bindTraveler(Traveler traveler, PetTypeListener listener) {
        setOrientation(LinearLayout.VERTICAL);

        this.listener = listener;
        this.traveler = traveler;

        setPassengerType(traveler.profile.passengerType);
        initClickListener();
    }

    /**
     * Null shows the add-pet prompt and leaves the model unchanged, so after a type has been set,
     * passing null shows the prompt while getPassengerType still returns the old type.
     */
    public void setPassengerType(PassengerType petType) {
        if (petType == null) {
            mPetTypeText.setText(getResources().getString(R.string.add_pet_title));
        } else {
            traveler.profile.passengerType = petType;
            mPetTypeText.setText(PassengerTypeExtensionsKt.resId(getPassengerType()));
        }
    }

    /**
     * Reads the traveler's profile directly, so it needs bindTraveler first.
     */
    public PassengerType getPassengerType() {
        return traveler.profile.passengerType;
    }

    public interface PetTypeListener {
        void onPetTypeClicked();
    }
}
