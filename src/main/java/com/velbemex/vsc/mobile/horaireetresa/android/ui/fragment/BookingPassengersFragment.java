/*
 * An Android support fragment that builds the passenger list for a booking. The user picks
 * travelers from a cover-flow carousel, each pick gets a row view in a container, and the validate
 * button hands a sorted copy of the list to the host activity through BookingPassengersCallback.
 * mPassengers holds the selected wrappers in row order, and addPassengerView,
 * reenumeratePassengers and removePassenger keep each wrapper's passengerNumber equal to its row
 * position. Edit screens report back through onActivityResult, which replaces or reloads the
 * wrapper at a 1-based passenger number and then rebuilds every row. In exchange mode the carousel
 * and its title are hidden and the validation rules are skipped.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import com.velbemex.vsc.mobile.horaireetresa.android.business.service.TravelerFacade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.AnonymousHumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.AnonymousPetTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Companion;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Error;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Pet;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.PetTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorMessageDisplayHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AgeRankEnum;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BookingConfigMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.BookingPassengersCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter.TravelerCoverFlowAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.AbstractTravelerBookingView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.AnimalBookingView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.TravelerBookingView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.TravelerBookingViewFactory;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.TravelerCoverFlow;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.TravelersComparator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * {@linkplain Fragment} used to select and config passengers for the current
 * booking.
 *
 */
public class BookingPassengersFragment extends Fragment {

	@BindView(R.id.booking_passengers_add_passenger_title) View addPassengertitleView;
	@BindView(R.id.booking_passengers_add_passenger_validate) View addPassengerValidateView;
	@BindView(R.id.booking_passengers_coverflow) TravelerCoverFlow mPassengersCoverFlow;
	@BindView(R.id.booking_passengers) ViewGroup mPassengerViewContainer;
	@BindView(R.id.bottom) View bottom;

	/**
	 * Selected passenger wrappers in row order; a wrapper's index here is its passengerNumber, and
	 * this list is what gets validated, saved and sent on validation.
	 */
	ArrayList<TravelerCoverFlowAdapter.TravelerWrapper> mPassengers = new ArrayList<>();
	/**
	 * Travelers used to seed the rows and the carousel preselection; carousel clicks append to it
	 * and removePassenger takes entries out again.
	 */
	private List<Traveler> mInitialPassengers = new ArrayList<>();

	BookingPassengersCallback mCallback;

	BookingConfigMode.BookingConfig mBookingMode;

	/**
	 * Whether the account owner travels: set true when a User is picked from the carousel, false
	 * when that row is removed, and kept across recreation.
	 */
	private boolean mUseAccount;
	private TravelerCoverFlowAdapter mTravelerCoverFlowAdapter;

	/**
	 * Factory method to create a new ready-to-use {@link BookingPassengersFragment}.
	 *
	 * @return A new {@link BookingPassengersFragment}
	 */
	public static BookingPassengersFragment newInstance(final List<Traveler> passengers, final boolean useAccount) {
		// The passengers list is cast to Serializable here and cast back to ArrayList in
		// onActivityCreated, so callers must pass an ArrayList.
		BookingPassengersFragment fragment = new BookingPassengersFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("BUNDLE_ALL_PASSENGERS", (Serializable) passengers);
		bundle.putBoolean("USE_ACCOUNT", useAccount);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onAttach(final Context activity) {
		super.onAttach(activity);
		// The host activity must implement BookingPassengersCallback, otherwise this cast throws
		// ClassCastException on attach.
		mCallback = (BookingPassengersCallback) activity;
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		View view;
		// The finally block reports the fragment display to crash tracking even when inflating or
		// binding throws.
		try {
			view = inflater.inflate(R.layout.fragment_booking_passengers_view, container, false);
			ButterKnife.bind(this, view);
		} finally {
			CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
		}
		return view;
	}

	@Override
	public void onActivityCreated(final Bundle state) {
		super.onActivityCreated(state);

		// The mode is read before initCoverflow, because addPassengerView consults it for every
		// row it creates.
		mBookingMode = BookingConfigMode.getConfig(getActivity());

		// On first creation the list comes from the arguments; after recreation it comes from the
		// bundle written by onSaveInstanceState, so rows added by the user survive. With no
		// arguments the list stays empty and mUseAccount stays false.
		if (state == null) {
			if (getArguments() != null) {
				mInitialPassengers = (ArrayList<Traveler>) getArguments().getSerializable("BUNDLE_ALL_PASSENGERS");
				mUseAccount = getArguments().getBoolean("USE_ACCOUNT");
			}
		} else {
			mInitialPassengers = restorePassengersFromBundle(state);
			mUseAccount = state.getBoolean("USE_ACCOUNT");
		}

		initCoverflow(mInitialPassengers);
		initButtons();

		// In exchange mode no passenger can be added, but rows built from the initial list stay
		// visible.
		if (mBookingMode.isExchangeMode()) {
			addPassengertitleView.setVisibility(View.GONE);
			mPassengersCoverFlow.setVisibility(View.GONE);
		}

	}

	@Override
	public void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		// Only the traveler data is saved; wrappers, selection flags and numbers are rebuilt by
		// initCoverflow, which marks every restored traveler as selected.
		ArrayList<Traveler> travelers = new ArrayList<>();
		for (TravelerCoverFlowAdapter.TravelerWrapper passenger : mPassengers) {
			travelers.add(passenger.getData());
		}
		outState.putSerializable("BUNDLE_ALL_PASSENGERS", travelers);
		outState.putBoolean("USE_ACCOUNT", mUseAccount);
	}

	@SuppressWarnings("unchecked")
	private ArrayList<Traveler> restorePassengersFromBundle(final Bundle state) {
		return (ArrayList<Traveler>) state.getSerializable("BUNDLE_ALL_PASSENGERS");
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled results are ignored; request code 2 goes to the human callback, 4 to the pet
		// callback, and any other code is dropped.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 2:
				passengerProfileCallBack(data);
				break;
			case 4:
				petProfileCallBack(data);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Initialize the validate button's listener
	 */
	private void initButtons() {
		addPassengerValidateView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				validate();
			}
		});
	}

	/**
	 * Function called when validate button is touched.
	 */
	private void validate() {
		if (mCallback != null) {
			// In exchange mode the error stays null, so the list is always accepted.
			Error error = (!mBookingMode.isExchangeMode()) ? validatePassengers() : null;
			if (error == null) {
				ArrayList<Traveler> travelers = new ArrayList<>();
				for (TravelerCoverFlowAdapter.TravelerWrapper passenger : mPassengers) {
					travelers.add(passenger.getData());
				}
				// A sorted copy is sent, so mPassengers and the row numbering keep their order.
				Collections.sort(travelers, new TravelersComparator());
				mCallback.onValidatePassengers(travelers, mUseAccount);
			} else {
				ErrorMessageDisplayHandler.handle(getActivity(), error);
			}
		}
	}

	/**
	 * Checks if current passengers list is valid.
	 *
	 * @return The {@link Error} if not valid, otherwise null
	 */
	public Error validatePassengers() {
		Error error;
		int validateTravelers = checkTravelers();
		// Each nonzero code from checkTravelers becomes a popup error with its own message; 0 and
		// any unknown code give null, meaning the list is valid.
		switch (validateTravelers) {
			case 0:
				error = null;
				break;
			case 1:
				error = new Error("MESSAGE", getActivity().getString(R.string.booking_passenger_title_no_passenger_error), Error.Display.POPUP, Error.Destination.NONE, null);
				break;
			case 2:
				error = new Error("MESSAGE", getActivity().getString(R.string.booking_passenger_title_no_human_error), Error.Display.POPUP, Error.Destination.NONE, null);
				break;
			case 3:
				error = new Error("MESSAGE", getActivity().getString(R.string.booking_passenger_title_no_adult_error), Error.Display.POPUP, Error.Destination.NONE, null);
				break;
			case 4:
				error = new Error("MESSAGE", getActivity().getString(R.string.booking_passenger_too_many_pet), Error.Display.POPUP, Error.Destination.NONE, null);
				break;
			default:
				error = null;
				break;
		}
		return error;
	}
	/**
	 * Checks the current list of passengers.
	 *
	 * @return An integer to detect some errors : 1 - No passenger in the
	 *         current list 2 - No human passengers in the current list 3 - No
	 *         human passenger aged four or more 4 - More than two pets per
	 *         human passenger 0 - valid list
	 */
	public int checkTravelers() {
		int nbHuman = 0;
		int nbPets = 0;
		int nbChildUnderFour = 0;

		// Travelers whose profile type is HUMAN count as humans, with those ranked under four also
		// counted separately; every other type counts as a pet.
		for (TravelerCoverFlowAdapter.TravelerWrapper passenger : mPassengers) {
			if (passenger.getData().profile.passengerType.equals(PassengerType.HUMAN)) {
				nbHuman++;
				if (AgeRankEnum.CHILD_UNDER_FOUR.equals(passenger.getData().profile.ageRank)) {
					nbChildUnderFour++;
				}
			} else {
				nbPets++;
			}
		}

		// The checks run in order: empty list gives 1, no human gives 2, every human under four
		// gives 3, more pets than twice the humans gives 4, otherwise 0. Example: 2 humans with
		// one under four and 5 pets passes the child check (1 < 2) but fails the pet check (5 >
		// 4), giving 4; with 4 pets the result is 0.
		return !mPassengers.isEmpty() ? (nbHuman < 1) ? 2 : (nbChildUnderFour >= nbHuman) ? 3 : (nbPets > nbHuman*2) ? 4 : 0 : 1;
	}

	private void initCoverflow(final Collection<Traveler> preSelected) {
		// Each preselected traveler becomes a new selected wrapper; since it is not yet in
		// mPassengers, addPassengerView appends it and numbers it by position.
		for (Traveler t : preSelected) {
			TravelerCoverFlowAdapter.TravelerWrapper wrapper = TravelerCoverFlowAdapter.TravelerWrapperFactory.getWrapper(t);
			wrapper.setSelected(true);
			addPassengerView(mPassengerViewContainer, wrapper);
		}

		// Ids of preselected Companion and Pet entries are collected into a sorted set and passed
		// to the adapter's constructor.
		SortedSet<Integer> preselectedCompanionIds = null;
		if (preSelected != null) {
			preselectedCompanionIds = new TreeSet<>();
			preSelect(preSelected, preselectedCompanionIds);
		}

		mPassengersCoverFlow.setSpacing(getResources().getDimensionPixelSize(R.dimen.travelercoverflow_spacing));
		mPassengersCoverFlow.setAnimationDuration(1000);

		// The adapter is created after the preselected rows exist, so updateTravelerStatus
		// receives the full mPassengers list.
		mTravelerCoverFlowAdapter = new TravelerCoverFlowAdapter(getActivity(), preselectedCompanionIds);
		mTravelerCoverFlowAdapter.updateTravelerStatus(mPassengers);
		mPassengersCoverFlow.setAdapter(mTravelerCoverFlowAdapter);
		mPassengersCoverFlow.setSelection(1, true);
		mPassengersCoverFlow.setTravelerCoverFlowOnClickListener(new TravelerCoverFlow.TravelerCoverFlowOnClickListener() {

			@Override
			public void onTravelerClick(final TravelerCoverFlowAdapter.TravelerWrapper traveler) {
				// Copy the selected item
				if (canAddPassenger()) {
					// The carousel item is cloned, so the same item can be added several times as
					// separate passengers with separate numbers. The clone is put in mPassengers
					// first, so addPassengerView finds it and takes its index as the number.
					TravelerCoverFlowAdapter.TravelerWrapper clone = (TravelerCoverFlowAdapter.TravelerWrapper) traveler.clone();
					mPassengers.add(clone);
					addPassengerView(mPassengerViewContainer, clone);
					mInitialPassengers.add(clone.getData());

				} else {
					// At the size limit the carousel is disabled; the delete handler re-enables it
					// once a removal frees a place.
					mPassengersCoverFlow.setEnabled(false);
				}

				reenumeratePassengers();
			}

			@Override
			public void onCompanionClick(final TravelerCoverFlowAdapter.CompanionWrapper companion) {
				if (canAddPassenger()) {
					// Companion wrappers are added as they are, not cloned, and picking a User
					// companion sets mUseAccount to true.
					mPassengers.add(companion);
					addPassengerView(mPassengerViewContainer, companion);
					mInitialPassengers.add(companion.getData());

					Traveler traveler = companion.getData();
					includeAccountOwnerInTravelers(traveler, true);
				} else {
					mPassengersCoverFlow.setEnabled(false);
				}

				reenumeratePassengers();
			}
		});

		// Numbers and placeholder labels are applied to the rows created from the preselection.
		reenumeratePassengers();
	}

	private void includeAccountOwnerInTravelers(final Traveler traveler, final boolean value) {
		if (traveler instanceof User) {
			mUseAccount = value;
		}
	}

	/**
	 * Only Companion and Pet entries contribute an id; other traveler kinds are skipped.
	 */
	private void preSelect(final Collection<Traveler> preSelected, final Set<Integer> preselectedCompanionsId) {
		for (Traveler t : preSelected) {
			if (t instanceof Companion) {
				Companion searched = (Companion) t;
				preselectedCompanionsId.add(searched.id);
			} else if (t instanceof Pet) {
				Pet searched = (Pet) t;
				preselectedCompanionsId.add(searched.id);
			}

		}
	}

	boolean canAddPassenger() {
		// The limit is six passengers, and it is checked only on carousel clicks, so a preselected
		// or restored list is not capped here.
		return (mPassengers.size() < 6);
	}

	protected void addPassengerView(final ViewGroup passengersContainer, final TravelerCoverFlowAdapter.TravelerWrapper traveler) {

		// A wrapper already in mPassengers takes its current index as number; otherwise it is
		// appended and numbered by the index it lands at.
		final int passengerNumber = mPassengers.indexOf(traveler);
		if (passengerNumber == -1) {
			mPassengers.add(traveler);
			traveler.passengerNumber = mPassengers.indexOf(traveler);
		} else {
			Log.d("le passager " + traveler.getData().getDisplayName() + " prend le numéro " + passengerNumber);
			traveler.passengerNumber = passengerNumber;
		}
		final AbstractTravelerBookingView travelerBookingView = TravelerBookingViewFactory.getView(getActivity(), traveler, passengerNumber, !mBookingMode.isExchangeMode());

		// Pet rows in exchange mode are made non-clickable.
		if (mBookingMode.isExchangeMode() && traveler.getData() instanceof Pet) {
			travelerBookingView.setClickable(false);
		}
		travelerBookingView.setOnClickDeleteButton(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {

				// Deletion slides the row out over 500 ms, hides it when the animation ends, then
				// posts the removal so the container is changed after the animation callback
				// returns rather than inside it.
				Animation anim = AnimationUtils.loadAnimation(getActivity(), android.R.anim.slide_out_right);
				anim.setDuration(500);
				anim.setAnimationListener(new AnimationListener() {

					@Override
					public void onAnimationStart(final Animation animation) {
					}

					@Override
					public void onAnimationRepeat(final Animation animation) {
					}

					@Override
					public void onAnimationEnd(final Animation animation) {
						travelerBookingView.setVisibility(View.GONE);
						passengersContainer.post(new Runnable() {

							@Override
							public void run() {
								removePassenger(travelerBookingView, passengersContainer);
								if (canAddPassenger()) {
									// The carousel is enabled again only if the removal brought
									// the count back under the limit.
									mPassengersCoverFlow.setEnabled(true);
								}
							}
						});
					}
				});

				travelerBookingView.startAnimation(anim);

				mPassengersCoverFlow.invalidate();
			}
		});

		// Animal rows open the pet editor and human rows open the traveler editor.
		if (travelerBookingView instanceof AnimalBookingView) {
			travelerBookingView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					// The number sent is 1-based: a row with passengerNumber 2 is sent as 3, and
					// the result callbacks subtract 1 to index mPassengers again.
					editAnimalTraveler((PetTraveler) traveler.getData(), traveler.passengerNumber + 1);
				}
			});

		} else if (travelerBookingView instanceof TravelerBookingView) {
			travelerBookingView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					editHumanTraveler((HumanTraveler) traveler.getData(), traveler.passengerNumber + 1);
				}
			});
		}

		// Each new row fades in over 400 ms, after which the bottom view is asked onto the screen
		// so the validate area stays reachable; the null check covers the case where the bound
		// view is gone.
		Animation anim = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in);
		anim.setDuration(400);
		anim.setAnimationListener(new AnimationListener() {
			@Override
			public void onAnimationStart(final Animation animation) {
			}
			@Override
			public void onAnimationRepeat(final Animation animation) {
			}

			@Override
			public void onAnimationEnd(final Animation animation) {
				Rect rectValidate = new Rect();
				if (bottom != null) {
					bottom.getDrawingRect(rectValidate);
					bottom.requestRectangleOnScreen(rectValidate, false);
				}
			}
		});
		passengersContainer.addView(travelerBookingView);
		travelerBookingView.startAnimation(anim);
	}

	private void editAnimalTraveler(final PetTraveler data, final int numPassenger) {
		if (mCallback != null) {
			mCallback.onEditAnimalTraveler(data, numPassenger);
		}
	}

	private void editHumanTraveler(final HumanTraveler data, final int numPassenger) {
		if (mCallback != null) {
			mCallback.onEditHumanTraveler(data, numPassenger);
		}
	}

	/**
	 * Clears every row and re-adds one per wrapper in mPassengers; each wrapper is already in the
	 * list, so it keeps its index as number.
	 */
	private void updatePassengersViews() {
		mPassengerViewContainer.removeAllViews();
		for (TravelerCoverFlowAdapter.TravelerWrapper traveler : mPassengers) {
			addPassengerView(mPassengerViewContainer, traveler);
		}

		reenumeratePassengers();
	}

	protected void reenumeratePassengers() {
		// Every row must carry its wrapper under TravelerWrapperTag, since the number is rewritten
		// from the child position and a missing tag would cause a NullPointerException.
		for (int i = 0; i < mPassengerViewContainer.getChildCount(); i++) {
			View passengerView = mPassengerViewContainer.getChildAt(i);
			TravelerCoverFlowAdapter.TravelerWrapper traveler = (TravelerCoverFlowAdapter.TravelerWrapper) passengerView.getTag(R.id.TravelerWrapperTag);
			// Reaffect the passenger number.
			traveler.passengerNumber = i;
			Log.d("traveler " + traveler.getData().getDisplayName() + " prend le numéro " + i);
			// we only mention the passenger's number if there is no name
			// displayed
			if (!traveler.getData().hasAName()) {
				TextView messageTV = ButterKnife.findById(passengerView, R.id.passenger_name_tv);
				// Only unnamed travelers show a placeholder number, shown 1-based: the first row
				// reads 1.
				messageTV.setText(getString(R.string.booking_passenger_item_number_title, (i + 1)));
			}
		}
	}


	private void passengerProfileCallBack(final Intent data) {
		int numPassenger = data.getIntExtra("passenger-number", -1);
		// The result carries a 1-based number, so subtracting 1 gives the index in mPassengers.
		int passengerIndex = numPassenger - 1;
		Log.d("Mise à jour du passager n°" + numPassenger);

		if (!this.mPassengers.isEmpty()) {
			TravelerCoverFlowAdapter.TravelerWrapper wrapper = this.mPassengers.get(passengerIndex);
			Traveler traveler = wrapper.getData();

			// An exchange-mode human gets the returned profile. An anonymous human is replaced by
			// a selected wrapper for the chosen companion when a companionID is returned, and
			// otherwise just takes the new profile. A known companion is reloaded by id. Every row
			// is rebuilt afterwards.
			if (traveler instanceof HumanTraveler && mBookingMode.isExchangeMode()) {
				traveler.profile = (Profile) data.getSerializableExtra("profile");
			} else if (traveler instanceof AnonymousHumanTraveler) {
				if (data.hasExtra("companionID")) {
					Companion newCompanion = TravelerFacade.getCompanion(data.getIntExtra("companionID", -1));
					TravelerCoverFlowAdapter.CompanionWrapper newCompanionWrapper = new TravelerCoverFlowAdapter.CompanionWrapper(newCompanion);
					newCompanionWrapper.setSelected(true);
					this.mPassengers.set(passengerIndex, newCompanionWrapper);

					// The adapter is told about the new companion so the carousel can show it.
					this.mTravelerCoverFlowAdapter.addCompanion(newCompanion, true);
				} else {
					traveler.profile = (Profile) data.getSerializableExtra("profile");
				}
			} else if (traveler instanceof Companion) {
				Traveler reloadedTraveler = TravelerFacade.getCompanion(((Companion) traveler).id);
				wrapper.setData(reloadedTraveler);
			}

			updatePassengersViews();
		}

	}

	private void petProfileCallBack(final Intent data) {

		int numPassenger = data.getIntExtra("passenger-number", -1);
		int passengerIndex = numPassenger - 1;
		Log.d("Mise à jour du pet n°" + passengerIndex);

		TravelerCoverFlowAdapter.TravelerWrapper wrapper = this.mPassengers.get(passengerIndex);
		Traveler traveler = wrapper.getData();
		// An anonymous pet is replaced by a selected wrapper for the chosen pet when a petID is
		// returned, and otherwise takes the new profile; a known pet is reloaded by id. Every row
		// is rebuilt afterwards.
		if (traveler instanceof AnonymousPetTraveler) {
			if (data.hasExtra("petID")) {
				Pet newPet = TravelerFacade.getPet(data.getIntExtra("petID", -1));
				TravelerCoverFlowAdapter.CompanionWrapper newPetWrapper = new TravelerCoverFlowAdapter.CompanionWrapper(newPet);
				newPetWrapper.setSelected(true);
				this.mPassengers.set(passengerIndex, newPetWrapper);

				this.mTravelerCoverFlowAdapter.addPet(newPet, true);
			} else {
				traveler.profile = (Profile) data.getSerializableExtra("profile");
			}
		} else if (traveler instanceof Pet) {
			Traveler reloadedTraveler = TravelerFacade.getPet(((Pet) traveler).id);
			wrapper.setData(reloadedTraveler);
		}
		updatePassengersViews();
	}

	protected void removePassenger(final View passengerView, final ViewGroup parentView) {
		// The wrapper is read from the row's tag and unselected, the row is removed and the
		// remaining rows renumbered, then the wrapper and its traveler leave both lists, and
		// mUseAccount is cleared if the traveler was a User.
		TravelerCoverFlowAdapter.TravelerWrapper travelerWrapper = (TravelerCoverFlowAdapter.TravelerWrapper) passengerView.getTag(R.id.TravelerWrapperTag);

		travelerWrapper.setSelected(false);

		parentView.removeView(passengerView);

		reenumeratePassengers();

		mTravelerCoverFlowAdapter.updateTravelerStatus(mPassengers);
		// Both removals go by equality and take out only the first matching entry.
		mPassengers.remove(travelerWrapper);
		mInitialPassengers.remove(travelerWrapper.getData());
		includeAccountOwnerInTravelers(travelerWrapper.getData(), false);
	}

}
