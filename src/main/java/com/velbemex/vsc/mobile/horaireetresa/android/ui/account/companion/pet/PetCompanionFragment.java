/*
 * Shows and edits a pet companion through a name input, a pet type view and submit and delete
 * buttons from MyAccountPetCompanionBinding. Once the activity exists, a host that implements
 * PetCompanionListener builds the presenter, which this fragment keeps in presenter3 when
 * setStartable is called. Tapping the pet type opens a selection screen limited to small and big
 * pets, and the chosen type updates both the presenter and the pet type view. persistState copies
 * the current name and pet type from the views into the presenter.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.pet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Pet;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.MyAccountPetCompanionBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.base.CompanionEditPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.base.CompanionFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.base.CompanionPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerPetTypeView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import java.util.ArrayList;
import java.util.List;

public class PetCompanionFragment extends CompanionFragment<MyAccountPetCompanionBinding> implements PetCompanionView,
        PassengerPetTypeView.PetTypeListener {

    /**
     * Assigned only in setStartable, and every method that reads it assumes that call has already
     * happened.
     */
    private MyAccountPetCompanionPresenter presenter3;
    private PetCompanionListener listener3;

    public static Fragment newInstance(
    ) {
        return new PetCompanionFragment();
    }

    @Override
    public MyAccountPetCompanionBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return MyAccountPetCompanionBinding.inflate(inflater, container, false);
    }

    @Override
    public void setStartable(CompanionPresenter companionPresenter) {
        presenter3 = ((MyAccountPetCompanionPresenter) companionPresenter);
    }

    @Override
    public void onPetTypeClicked() {
        // The selection screen offers exactly these two types, in this order, with the presenter's
        // current type preselected.
        List<PassengerType> petTypeList = new ArrayList<>(2);
        petTypeList.add(PassengerType.SMALL_PET);
        petTypeList.add(PassengerType.BIG_PET);
        PassengerType petType = presenter3.getPassengerType();
        // Request code 668 must match the check in onActivityResult, or the chosen type is
        // ignored.
        startActivityForResult(NavigationIntents.openPassengerTypeSelection(getContext(), petTypeList, petType, true),
                668);
        requireActivity()
                .overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public TextView getModifyButton() {
        return getBinding().deleteButton;
    }

    @Override
    public void showError(int messageRes) {
        // Every error message appears on the last name input, whichever field it concerns.
        UserMessages.setInputError(requireContext(), messageRes, getBinding().lastNameInput);
    }

    @Override
    public CompanionEditPresenter getTravelerPresenter() {
        return presenter3;
    }

    @Override
    public void showPet(Pet pet) {

        // Passes this fragment as the pet type listener, so taps on the view reach
        // onPetTypeClicked.
        getBinding().petTypeView.bindTraveler(pet, this);
        getBinding().lastNameInput.getEditText().setText(pet.getDisplayName());

        getBinding().petTypeView.setVisibility(View.VISIBLE);

        // Called last, once the fields already hold the pet's values.
        setupSubmitButton();
    }

    @Override
    public Button getSubmitButton() {
        return getBinding().okButton;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // If the host does not implement the listener, no presenter is created and presenter3
        // stays null.
        if (getContext() instanceof PetCompanionListener) {
            listener3 = (PetCompanionListener) getActivity();
            listener3.createPresenter(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed selection leaves the current type unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (data != null && data.getExtras() != null) {
            if (requestCode == 668) {
                PassengerType passengerType = (PassengerType) data.getExtras().getSerializable("INTENT_EXTRA_SELECTED_PASSENGER_TYPE_KEY");

                applyPassengerType(passengerType);
            }
        }
    }

    private void applyPassengerType(PassengerType passengerType) {
        // Both the presenter and the view are updated, so a later persistState, which reads the
        // view, stores the same type.
        presenter3.setPassengerType(passengerType);

        getBinding().petTypeView.setPassengerType(passengerType);
    }

    @Override
    public void persistState() {
        // Copies the raw text without trimming, so an empty field gives an empty name.
        String name = getBinding().lastNameInput.getEditText().getText().toString();
        presenter3.setPetName(name);

        PassengerType passengerType = getBinding().petTypeView.getPassengerType();
        presenter3.setPassengerType(passengerType);
    }

    interface PetCompanionListener {
        void createPresenter(PetCompanionView companionView);
    }
}
