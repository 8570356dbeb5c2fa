/*
 * Screen where the user picks who joins a trip: the account user, saved companions, anonymous
 * human traveler types and pet types. It is the passive view of AddTravelerPresenterContract. The
 * presenter registers itself through setStartable. Clicks from the adapters and custom views go to
 * the presenter, and the presenter calls back show, hide and result methods. Results leave through
 * the hosting activity only when it implements AddTravelerListener. setStartable must run before
 * onActivityCreated, because presenter.start() there fills the views bound in onCreateView.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.add;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.enums.LoginFlow;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.AnonymousPetTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.PetTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerPushCCLView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import java.util.List;

public class AddTravelerFragment extends BaseErrorFragment
        implements PetTypeAdapter.PetTypeSelectedListener, AddHumanAdapter.OnHumanTravelerSelectedListener,
        CompanionAdapter.CompanionClickListener, AddCompanionView.OnCompanionClickListener,
        PassengerPushCCLView.PushCCLListener, AddTravelerView {

    /**
     * Argument key under which newInstance stores the fromHome flag; onActivityCreated reads it
     * back.
     */
    private final static String INTENT_EXTRA_ADD_PASSENGER_FROM_HOME = "INTENT_EXTRA_ADD_PASSENGER_FROM_HOME";

    /**
     * Bound by ButterKnife in onCreateView and cleared by unbinder in onDestroyView, so this and
     * the other bound views are null outside that window.
     */
    @BindView(R.id.fragment_add_passenger_push_ccl) PassengerPushCCLView mPassengerPushCCLView;

    @BindView(R.id.fragment_add_passenger_user) AddCompanionView mUserView;
    @BindView(R.id.fragment_add_passenger_title_companion_recycler) View mCompanionTitle;
    @BindView(R.id.fragment_add_passenger_recycler_companion) RecyclerView mRecyclerCompanion;

    @BindView(R.id.fragment_add_passenger_recycler_human_traveler) RecyclerView mRecyclerHumanTraveler;

    @BindView(R.id.fragment_add_passenger_title_pet_traveler) View mPetTitle;
    @BindView(R.id.fragment_add_passenger_recycler_pet_traveler) RecyclerView mRecyclerPetTraveler;
    @BindView(R.id.fragment_add_passenger_too_many_pet) View mTooManyPet;

    /**
     * Handle returned by ButterKnife.bind; its unbind nulls every bound view field.
     */
    private Unbinder unbinder;

    /**
     * Assigned only through setStartable; it stays null until a presenter registers itself with
     * this fragment.
     */
    private AddTravelerPresenterContract presenter;
    /**
     * Null when the hosting activity does not implement AddTravelerListener; most result callbacks
     * then drop the event.
     */
    private AddTravelerListener listener;
    /**
     * Picks which pet-selection path onPetTypeSelected takes; it stays false when the fragment has
     * no arguments.
     */
    private boolean fromHome;

    /**
     * Stores the flag in the fragment arguments rather than in a field, so it is restored with the
     * fragment after recreation.
     */
    public static AddTravelerFragment newInstance(boolean fromHome) {
        AddTravelerFragment fragment = new AddTravelerFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(INTENT_EXTRA_ADD_PASSENGER_FROM_HOME, fromHome);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView, so the views are already bound when start() triggers the show
        // and hide calls below.
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            fromHome = getArguments().getBoolean(INTENT_EXTRA_ADD_PASSENGER_FROM_HOME);
        }
        if (getActivity() instanceof AddTravelerListener) {
            listener = (AddTravelerListener) getActivity();
        }

        // Re-runs the whole screen setup each time the activity is created; a missing presenter
        // fails here with a NullPointerException.
        presenter.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_passenger, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references once the view is gone; calling unbind a second time throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onHumanTravelerClick(HumanTraveler traveler) {
        presenter.onHumanTravelerSelected(traveler);
    }

    @Override
    public void onLayoutClicked() {
        presenter.onAddUserClicked();
    }

    /**
     * From home a pick produces an anonymous pet via anonymousPetSelected; otherwise it goes
     * through petSelected.
     */
    @Override
    public void onPetTypeSelected(PassengerType type) {
        if (fromHome) {
            presenter.onPetTypeSelectedFromHome(type);
        } else {
            presenter.onPetTypeSelected(type);
        }
    }

    /**
     * Reached when a CompanionAdapter row is clicked; the presenter reports that companion through
     * travelerUpdated.
     */
    @Override
    public void onCompanionClicked(Traveler traveler) {
        presenter.onCompanionSelected(traveler);
    }

    /**
     * AddCompanionView callback, which asks the presenter to edit the traveler rather than select
     * it.
     */
    @Override
    public void onCompanionClick(Traveler traveler) {
        presenter.onEditTraveler(traveler);
    }

    @Override
    public void onCloseClicked() {
        presenter.onPushCclClosed();
    }

    /**
     * Called from the AddTravelerPresenter constructor, which makes the presenter reference
     * available before onActivityCreated.
     */
    @Override
    public void setStartable(AddTravelerPresenterContract startable) {
        this.presenter = startable;
    }

    @Override
    public void anonymousPetSelected(AnonymousPetTraveler traveler) {
        if (listener != null) {
            listener.onAnonymousPetSelected(traveler);
        }
    }

    @Override
    public void humanTravelerAdded(HumanTraveler traveler) {
        if (listener != null) {
            listener.onHumanTravelerAdded(traveler);
        }
    }

    @Override
    public void travelerUpdated(Traveler traveler) {
        if (listener != null) {
            listener.onTravelerUpdated(traveler);
        }
    }

    /**
     * Reached through onPetTypeSelected when the screen was not opened from home; the pet is built
     * by the presenter.
     */
    @Override
    public void petSelected(PetTraveler traveler) {
        listener.onPetSelected(traveler);
    }

    @Override
    public void hideUser() {
        mUserView.setVisibility(View.GONE);
    }

    @Override
    public void hideCompanions() {
        mCompanionTitle.setVisibility(View.GONE);
        mRecyclerCompanion.setVisibility(View.GONE);
    }

    @Override
    public void hidePets() {
        mPetTitle.setVisibility(View.GONE);
        mRecyclerPetTraveler.setVisibility(View.GONE);
    }

    @Override
    public void hidePushCcl() {
        mPassengerPushCCLView.setVisibility(View.GONE);
    }

    /**
     * Registers this fragment each time the banner is shown, so its close action reaches
     * onCloseClicked.
     */
    @Override
    public void showPushCcl() {
        mPassengerPushCCLView.setVisibility(View.VISIBLE);
        mPassengerPushCCLView.setListener(this);
    }

    @Override
    public void showUser(User user, boolean containsSameTraveler) {
        // Passes this fragment as the row's click listener, so the row's clicks come back to this
        // fragment.
        mUserView.bind(user, containsSameTraveler, AddTravelerFragment.this);
    }

    @Override
    public void openUserScreen(User user) {
        // Opens the user screen in the CREATION login flow, passing the current user, which may be
        // null.
        startActivity(NavigationIntents.openUserScreen(getContext(), user, LoginFlow.CREATION));
    }

    /**
     * companions mixes saved companions and pets; travelers are the ones already chosen, which the
     * adapter uses to tick rows.
     */
    @Override
    public void showCompanions(List companions, List<Traveler> travelers) {
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        mRecyclerCompanion.setLayoutManager(llm);
        CompanionAdapter adapter = new CompanionAdapter(getContext(), companions, travelers, this);
        mRecyclerCompanion.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        mRecyclerCompanion.setAdapter(adapter);
        // Nested scrolling is turned off so that this list does not take part in nested scrolling
        // with its parent.
        mRecyclerCompanion.setNestedScrollingEnabled(false);
    }

    @Override
    public void showHumanTravelers(List<Traveler> travelers) {
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        mRecyclerHumanTraveler.setLayoutManager(llm);
        AddHumanAdapter adapter = new AddHumanAdapter(travelers, this);
        mRecyclerHumanTraveler.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        mRecyclerHumanTraveler.setAdapter(adapter);
        mRecyclerHumanTraveler.setNestedScrollingEnabled(false);
    }

    @Override
    public void showPets(boolean petRatioValid, List<PassengerType> petTypes) {
        // With an invalid pet ratio the type list is hidden and the too-many-pets notice is shown
        // instead; the pet title stays as it was.
        if (!petRatioValid) {
            mRecyclerPetTraveler.setVisibility(View.GONE);
            mTooManyPet.setVisibility(View.VISIBLE);
        } else {
            LinearLayoutManager llm = new LinearLayoutManager(getContext());
            mRecyclerPetTraveler.setLayoutManager(llm);
            PetTypeAdapter adapter = new PetTypeAdapter(petTypes, this);
            mRecyclerPetTraveler.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
            mRecyclerPetTraveler.setAdapter(adapter);
            mRecyclerPetTraveler.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public void travelerSelected(Traveler traveler) {
        if (listener != null) {
            listener.onTravelerSelected(traveler);
        }
    }

    @Override
    public void editTraveler(Traveler traveler) {
        if (listener != null) {
            listener.onTravelerEdited(traveler);
        }
    }

    /**
     * Results of this screen, implemented by the hosting activity and picked up in
     * onActivityCreated.
     */
    public interface AddTravelerListener {

        void onHumanTravelerAdded(HumanTraveler humanTraveler);

        void onTravelerUpdated(Traveler updatedTraveler);

        void onTravelerEdited(Traveler editedTraveler);

        void onPetSelected(PetTraveler selectedPet);

        void onTravelerSelected(Traveler traveler);

        void onAnonymousPetSelected(Traveler selectedPet);
    }
}
