/*
 * Lets the user pick a pet's size type, optionally save the pet as a companion under a name, and
 * then validate. The traveler and the flags come from the arguments, or from saved state after
 * recreation, and onActivityCreated binds them to the views. On validation the form values are
 * copied into the traveler. If the save switch is on, or the traveler is already a Pet, the pet
 * goes through the presenter, which reports back through showPet, showError and the loading
 * methods. Otherwise it goes straight to the host through PetEditListener. The presenter must
 * arrive through setStartable before anything is submitted.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.edit.pet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConverterExt;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Pet;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.PetTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerPetTypeView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerSaveView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import app.ui.pass.UiHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class EditPetFragment extends BaseErrorFragment implements PassengerPetTypeView.PetTypeListener, PassengerSaveView.SaveViewListener, EditPetView {
    /**
     * Contract the host activity implements: it receives the final traveler and is told when the
     * fragment can be given a presenter.
     */
    public interface PetEditListener {
        void onPetValidated(Traveler pet);

        void onFragmentReady(EditPetView fragment);
    }


    @BindView(R.id.fragment_edit_pet_age_rank_view)
    PassengerPetTypeView mPetTypeView;


    @BindView(R.id.fragment_edit_pet_save_pet_layout)
    View mSaveCompanionLayout;

    @BindView(R.id.fragment_edit_pet_save_pet_view)
    PassengerSaveView mSaveCompanionView;

    @BindView(R.id.fragment_edit_pet_validate_button)
    Button mValidateButton;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * Working copy that the form edits. saveEditedPet may replace it with a Pet, and
     * onSaveInstanceState writes it out.
     */
    private PetTraveler traveler;
    /**
     * This is false on first creation and is only restored from saved state.
     */
    private boolean saveCompanion;
    private boolean savable;
    private ErrorMessageHandler errorHandler;

    private PetPresenter presenter;
    private boolean firstEdition;
    private PetEditListener listener;

    /**
     * After recreation the traveler comes from saved state, which holds the form edits, not from
     * the original argument, while the two flags are always read from the arguments.
     */
    private void initArguments(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        } else {
            traveler = (PetTraveler) getArguments().getSerializable("INTENT_EXTRA_TRAVELER");
        }
        savable = getArguments().getBoolean("INTENT_EXTRA_SAVABLE", false);
        firstEdition = getArguments().getBoolean("INTENT_EXTRA_FIRST_EDITION", false);
        errorHandler = new ErrorMessageHandler();
    }

    private void setupSaveCompanion() {
        if (!savable) {
            mSaveCompanionLayout.setVisibility(View.GONE);
        } else {
            // Restores the switch to its saved position before the name is shown.
            mSaveCompanionView.bindTraveler(saveCompanion, this);
            mSaveCompanionView.setCompanionName(traveler.name);
        }
    }

    private void setupValidateButton() {
        mValidateButton.setOnClickListener(view -> onValidateClicked(view));
        if (firstEdition) {
            mValidateButton.setText(R.string.passengers_home_add);
        } else {
            mValidateButton.setText(R.string.passengers_modify_cta);
        }
    }

    /**
     * Example: with the switch on and a valid last name, the form is copied and saveEditedPet
     * converts and submits the pet. With the switch off and a traveler that is already a Pet, it
     * is still submitted. Any other traveler is returned to the host without a presenter call.
     */
    private void onValidateClicked(View v) {
        UiHelper.hideKeyboard(v);
        if (validateForm()) {
            updatePetFromForm();
            if (mSaveCompanionView.isCompanionSaved()) {
                saveEditedPet();
            } else {
                if (traveler instanceof Pet) {
                    submitPet((Pet)traveler);
                } else {
                    notifyResult(traveler);
                }

            }
        }
    }

    /**
     * The bundle keys match the ones initArguments reads.
     */
    public static Fragment newInstance(Traveler traveler, boolean isSavable, boolean isFirstEdition) {
        Fragment fragment = new EditPetFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("INTENT_EXTRA_TRAVELER", traveler);
        bundle.putBoolean("INTENT_EXTRA_SAVABLE", isSavable);
        bundle.putBoolean("INTENT_EXTRA_FIRST_EDITION", isFirstEdition);
        fragment.setArguments(bundle);
        return fragment;
    }


    private void saveEditedPet() {
        if (!(traveler instanceof Pet)) {
            // A plain PetTraveler is wrapped as a Pet so it can be submitted.
            traveler = new Pet(traveler);
        }
        // The name is set unconditionally here, unlike updatePetFromForm, which keeps the old name
        // when the field is empty.
        traveler.name = mSaveCompanionView.getPetName();
        submitPet((Pet) traveler);
    }

    private void updatePassengerType(PassengerType passengerType) {
        // Model and view are updated together so getPassengerType later returns the same value.
        traveler.profile.passengerType = passengerType;
        mPetTypeView.setPassengerType(passengerType);
    }

    @Override
    public void onSaveCompanionChanged(boolean isChecked) {
        mSaveCompanionView.bindTraveler(isChecked, this);
    }

    /**
     * Old errors are cleared first. The form passes when the switch is off, or when it is on and
     * the last name is valid; nothing else is checked.
     */
    protected boolean validateForm() {
        UserMessages.clearFormErrors((ViewGroup) getView());
        return !mSaveCompanionView.isCompanionSaved() || mSaveCompanionView.isLastNameValid();
    }


    @Override
    public void onCompanionInfoClicked() {
        startActivity(NavigationIntents.openRefundScreen(getContext()));
    }

    @Override
    public void onPetTypeClicked() {
        // Only the small and big pet types are offered, with the current one preselected; 668 is
        // the request code that onActivityResult matches.
        List<PassengerType> passengerTypeList = new ArrayList<>(2);
        passengerTypeList.add(PassengerType.SMALL_PET);
        passengerTypeList.add(PassengerType.BIG_PET);
        startActivityForResult(NavigationIntents.openPassengerTypeSelection(getContext(), passengerTypeList, traveler.profile.passengerType, false),
                668);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void showPet(Pet pet) {
        // A pet the presenter shows is handed to the host as the validated traveler.
        notifyResult(pet);
    }

    /*
    SAVED STATE
     */
    protected void restoreState(Bundle savedInstanceState) {
        // Saved state holds the traveler with the form edits already applied by
        // onSaveInstanceState.
        traveler = (PetTraveler) savedInstanceState.getSerializable("BUNDLE_KEY_TRAVELER");
        saveCompanion = false;
        saveCompanion = savedInstanceState.getBoolean("BUNDLE_KEY_SAVE_COMPANION_SWITCH");
    }


    /*
    EVENT
     */
    protected void notifyResult(PetTraveler pet) {
        // Without a host listener the result is dropped.
        if (listener != null) {
            listener.onPetValidated(pet);
        }
    }

    @Override
    public void showError(com.velbemex.core.model.Error error) {
        errorHandler.handleCoreError(getActivity(), error);
    }

    protected void submitPet(Pet pet) {
        // The pet is converted to its model form for the presenter, which must already have been
        // set through setStartable.
        presenter.updateCompanionPet(ConverterExt.toModel(pet));
    }

    @Override
    public void setStartable(PetPresenter presenter) {
        this.presenter = presenter;
    }

    /*
    ANDROID LIFECYCLE
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host is told the fragment is ready before initArguments runs, so the presenter is
        // attached when the views are set up.
        if (getContext() instanceof PetEditListener) {
            listener = (PetEditListener) getActivity();
            listener.onFragmentReady(this);
        }
        // Arguments must be read before binding, because the views need the traveler and the
        // flags.
        initArguments(savedInstanceState);
        mPetTypeView.bindTraveler(traveler, this);
        setupSaveCompanion();
        setupValidateButton();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Only an OK result with extras under request code 668 updates the type. Other OK
            // results go to the superclass, and cancelled results leave the current type
            // unchanged.
            if (data != null && data.getExtras() != null && requestCode == 668) {
                traveler.profile.passengerType = (PassengerType) data.getExtras().getSerializable("INTENT_EXTRA_SELECTED_PASSENGER_TYPE_KEY");
                updatePassengerType(traveler.profile.passengerType);
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_pet, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the bound view fields once the view is gone.
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Form values are folded into the traveler before it is saved, so edits survive
        // recreation.
        updatePetFromForm();
        outState.putSerializable("BUNDLE_KEY_TRAVELER", traveler);
        outState.putBoolean("BUNDLE_KEY_SAVE_COMPANION_SWITCH", mSaveCompanionView.isCompanionSaved());
    }

    protected void updatePetFromForm() {
        traveler.profile.passengerType = mPetTypeView.getPassengerType();

        // An empty name field keeps the existing name.
        if (StringUtils.isNotEmpty(mSaveCompanionView.getPetName())) {
            traveler.name =(mSaveCompanionView.getPetName());
        }
    }

    @Override
    public void showLoading() {
        // The progress dialog stays up until hideLoading dismisses it.
        UiHelper.showDialog(getActivity(), R.string.my_account_pushing_compagnon_infos, null);
    }

    @Override
    public void hideLoading() {
        UiHelper.dismissProgressDialog(getActivity());
    }
}
