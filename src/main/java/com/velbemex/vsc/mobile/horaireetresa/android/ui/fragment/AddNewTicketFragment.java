/*
 * Lets a user look up a booked trip by its reference, either with a passenger name or with a train
 * number and departure date, and hands the outcome to the host activity through Callback. A button
 * click validates the fields and checks local storage for a ticket already saved under that
 * reference. If none is found, it starts loader 1 or 2. onCreateLoader reads the current field
 * values, and onLoadFinished saves the returned folders and reports either success or the service
 * error. mLaunchedLoader carries the pending loader id across recreation so onViewStateRestored
 * can reattach to it, and the mode switch decides which of the two input groups is visible.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Error;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorBlocHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.error.XmlBasedErrorFactory;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.GetNewTicketLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.ServiceLoaderResult;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.DateTimeButtons;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.Switch;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ModuleConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.Date;
import java.util.List;

public class AddNewTicketFragment extends Fragment implements LoaderManager.LoaderCallbacks<ServiceLoaderResult<List<MobileFolder>>>,
	CompoundButton.OnCheckedChangeListener {

	/**
	 * Set in onAttach from the host context; every report of progress, success or error goes
	 * through it, and each use checks it for null first.
	 */
	Callback mCallback;

	/**
	 * The parent passed to onCreateView; error markers are cleared across this whole group before
	 * each validation and each mode change.
	 */
	ViewGroup containerViewGroup;

	@BindView(R.id.add_ticket_web_canal_text_view)
	TextView mAddTicketWebCanalTextView;

	@BindView(R.id.add_ticket_by_name_view)
	View mAddTicketByNameView;

	@BindView(R.id.add_ticket_by_train_number_view)
	View mAddTicketByTrainNumberView;

	@BindView(R.id.add_ticket_station_canal_text_view)
	TextView mAddTicketStationCanalTextView;

	@BindView(R.id.mode_switch)
	Switch mModeSwitch;

	@BindView(R.id.pnr_text_input_layout)
	TextInputLayout mPnrTextInputLayout;

	@BindView(R.id.ref_name_text_input_layout)
	TextInputLayout mRefNameTextInputLayout;

	@BindView(R.id.train_number_text_input_layout)
	TextInputLayout mTrainNumberTextInputLayout;

	@BindView(R.id.departure_date_button)
	DateTimeButtons mDepartureDateButton;

	@BindView(R.id.add_new_ticket_by_name_button)
	Button mAddTicketByNameButton;

	@BindView(R.id.add_new_ticket_by_train_button)
	Button mAddTicketByTrainNumberButton;

	/**
	 * Id of the loader whose result is still awaited: 1 for the name search, 2 for the
	 * train-number search, or -1 when none is pending. It is saved under "loader" so a recreated
	 * fragment can reconnect.
	 */
	private int mLaunchedLoader = -1;

	/**
	 * Both initial values are stored as arguments so they survive recreation; onActivityCreated
	 * copies them into the fields only on first creation.
	 */
	public static AddNewTicketFragment newInstance(String pnr, String refName) {
		AddNewTicketFragment addNewTicketFragment = new AddNewTicketFragment();
		Bundle bundle = new Bundle();
		bundle.putString("pnr", pnr);
		bundle.putString("ref-name", refName);
		addNewTicketFragment.setArguments(bundle);
		return addNewTicketFragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The host activity must implement Callback, otherwise this cast throws ClassCastException
		// when the fragment attaches.
		mCallback = (Callback) context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The finally block reports the display to the tracking aspect even when inflation or
		// binding throws.
		try {
			View view = inflater.inflate(R.layout.add_new_ticket_page_fragment, container, false);
			ButterKnife.bind(this, view);
			containerViewGroup = container;
			return view;
		} finally {
			CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		initButtons();

		// Defaults to the current moment and is replaced only when a saved date exists, so the
		// first display shows today.
		Date date = new Date();
		// Arguments are applied to the fields only on first creation; after recreation they are
		// not reapplied, so the user's edits are not overwritten.
		if (savedInstanceState == null) {
			mRefNameTextInputLayout.getEditText().setText(getArguments().getString("ref-name"));
			mPnrTextInputLayout.getEditText().setText(getArguments().getString("pnr"));
		} else {
			// Keeps -1 unless a request was pending when the state was saved.
			if (savedInstanceState.getInt("loader") != -1) {
				mLaunchedLoader = savedInstanceState.getInt("loader");
			}
			if (savedInstanceState.containsKey("journey-date")) {
				date = new Date(savedInstanceState.getLong("journey-date"));
			}
		}

		// Only the day is offered for selection; the time part is hidden.
		mDepartureDateButton.setTimeVisible(false);
		mDepartureDateButton.setDate(date);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("loader", mLaunchedLoader);
		// Guarded because the bound button may be null when state is saved; onActivityCreated then
		// falls back to the current date.
		if (mDepartureDateButton != null) {
			outState.putLong("journey-date", mDepartureDateButton.getDate().getTime());
		}
	}

	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
		if (savedInstanceState != null && mLaunchedLoader != -1) {
			// initLoader, unlike restartLoader, reuses the loader kept by LoaderManager, so a
			// request started before recreation delivers its result here. It runs once the field
			// text and date are restored, so a recreated request reads them.
			getLoaderManager().initLoader(mLaunchedLoader, null, this);
		}
		// Calls the listener directly with a null button so the visible input group matches the
		// restored switch state; the listener never reads its first argument.
		onCheckedChanged(null, mModeSwitch.isChecked());
	}

	/**
	 * Wires both submit buttons, each hiding the keyboard before validating. When station
	 * reference lookup is disabled in the module config, the switch is hidden and the user cannot
	 * change mode.
	 */
	private void initButtons() {
		mModeSwitch.setOnCheckedChangeListener(this);
		mAddTicketByNameButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ActivityHelper.dismissKeyboard(view);
				addNewTicketByPnrAndName();
			}
		});
		mAddTicketByTrainNumberButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ActivityHelper.dismissKeyboard(view);
				addNewTicketByPnrTrainNumberAndDate();
			}
		});

		if (!ModuleConfig.getInstance().isAftersaleRetrieveStationPNRAvailable()) {
			Log.d("Hide the switch : default search is ref and name");
			mModeSwitch.setVisibility(View.GONE);
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
		// getView returns null before the view exists or after it is destroyed, and then nothing
		// changes.
		View wholeView = getView();
		if (wholeView != null) {
			ErrorBlocHelper.cleanTextInputLayoutErrorFields(containerViewGroup);

			// Checked shows the train-number form and its channel text; unchecked shows the name
			// form and its text. Exactly one of the two groups is visible at a time.
			if (isChecked) {
				mAddTicketByTrainNumberView.setVisibility(View.VISIBLE);
				mAddTicketStationCanalTextView.setVisibility(View.VISIBLE);
				mAddTicketByNameView.setVisibility(View.GONE);
				mAddTicketWebCanalTextView.setVisibility(View.GONE);
			} else {
				mAddTicketByTrainNumberView.setVisibility(View.GONE);
				mAddTicketStationCanalTextView.setVisibility(View.GONE);
				mAddTicketByNameView.setVisibility(View.VISIBLE);
				mAddTicketWebCanalTextView.setVisibility(View.VISIBLE);
			}
		}
	}


	/**
	 * Both fields are checked without stopping at the first failure, so an empty reference and an
	 * empty name each get their own error at once. Returns true only when both are non-empty.
	 */
	boolean checkPnrNameFields() {
		ErrorBlocHelper.cleanTextInputLayoutErrorFields(containerViewGroup);

		boolean isPnrNameFieldsValid = true;

		if (StringUtils.isEmpty(mPnrTextInputLayout.getEditText().getText().toString())) {
			ErrorBlocHelper.displayErrorMessage(getActivity(), R.string.pnr_required_error_message, mPnrTextInputLayout);
			isPnrNameFieldsValid = false;
		}

		if (StringUtils.isEmpty(mRefNameTextInputLayout.getEditText().getText().toString())) {
			ErrorBlocHelper.displayErrorMessage(getActivity(), R.string.ref_name_required_error_message, mRefNameTextInputLayout);
			isPnrNameFieldsValid = false;
		}

		return isPnrNameFieldsValid;
	}

	/**
	 * Same pattern for reference and train number: both errors can show together, and the result
	 * is true only when neither field is empty.
	 */
	boolean checkPnrDateTrainNumberFields() {
		ErrorBlocHelper.cleanTextInputLayoutErrorFields(containerViewGroup);

		boolean isDateTrainNumberFieldsValid = true;

		if (StringUtils.isEmpty(mPnrTextInputLayout.getEditText().getText().toString())) {
			ErrorBlocHelper.displayErrorMessage(getActivity(), R.string.pnr_required_error_message, mPnrTextInputLayout);
			isDateTrainNumberFieldsValid = false;
		}

		if (StringUtils.isEmpty(mTrainNumberTextInputLayout.getEditText().getText().toString())) {
			ErrorBlocHelper.displayErrorMessage(getActivity(), R.string.train_number_required_error_message, mTrainNumberTextInputLayout);
			isDateTrainNumberFieldsValid = false;
		}

		return isDateTrainNumberFieldsValid;
	}

	void addNewTicketByPnrAndName() {
		if (checkPnrNameFields()) {
			// Looks up a saved ticket by the reference text. A hit reports
			// WRN_TICKET_ALREADY_LOADED locally, and no request is sent.
			MobileFolder res = SharedPreferencesBusinessService.getMyTicket(getActivity(), mPnrTextInputLayout.getEditText().getText().toString());
			if (res != null) {
				Error mError = XmlBasedErrorFactory.build(getActivity(), "WRN_TICKET_ALREADY_LOADED");
				if (mCallback != null) {
					mCallback.onAddNewTicketLocalError(mError);
				}
			} else {
				// restartLoader drops any earlier loader with id 1 and calls onCreateLoader, so
				// the fields are read afresh on each click.
				getLoaderManager().restartLoader(1, null, this);
			}
		}
	}

	void addNewTicketByPnrTrainNumberAndDate() {
		if (checkPnrDateTrainNumberFields()) {
			MobileFolder res = SharedPreferencesBusinessService.getMyTicket(getActivity(), mPnrTextInputLayout.getEditText().getText()
				.toString());
			if (res != null) {
				Error mError = XmlBasedErrorFactory.build(getActivity(), "WRN_TICKET_ALREADY_LOADED");
				if (mCallback != null) {
					mCallback.onAddNewTicketLocalError(mError);
				}
			} else {
				// Id 2 selects the train-number and date request in onCreateLoader.
				getLoaderManager().restartLoader(2, null, this);
			}
		}
	}

	@Override
	public Loader<ServiceLoaderResult<List<MobileFolder>>> onCreateLoader(int loaderId, Bundle bundle) {
		// Recorded at creation so that saved state names the request in flight.
		mLaunchedLoader = loaderId;
		if (mCallback != null) {
			mCallback.onStartAddingTicket();
		}

		// All four values are read at creation time; each request type passes only the ones it
		// needs.
		String pnr = mPnrTextInputLayout.getEditText().getText().toString();
		String name = mRefNameTextInputLayout.getEditText().getText().toString();
		String trainNumber = mTrainNumberTextInputLayout.getEditText().getText().toString();
		Date date = mDepartureDateButton.getDate();

		Loader<ServiceLoaderResult<List<MobileFolder>>> loader;
		switch (loaderId) {
			case 1:
				loader = new GetNewTicketLoader(getActivity(), pnr, name);
				break;
			case 2:
				loader = new GetNewTicketLoader(getActivity(), pnr, trainNumber, date);
				break;
			// An unknown id is logged and yields a null loader.
			default:
				Log.e("Unknown Loader with id " + loaderId);
				loader = null;
				break;
		}
		return loader;
	}

	@Override
	public void onLoadFinished(Loader<ServiceLoaderResult<List<MobileFolder>>> loader, ServiceLoaderResult<List<MobileFolder>> result) {
		// Without a callback the result is dropped and mLaunchedLoader is left set.
		if (mCallback != null) {
			if (result.isSuccess()) {
				List<MobileFolder> tickets = result.response;
				// Every returned folder is saved first, then the reference of the first folder is
				// reported together with the alerts.
				SharedPreferencesBusinessService.putIntoMyTickets(getActivity(), tickets);
				mCallback.onAddNewTicketSuccess(tickets.get(0).pnr, result.alerts);
			} else {
				mCallback.onAddNewTicketWsError(result.exception);
			}
			// Reset only after the callback has been told, so a completed request is not
			// reconnected on recreation.
			mLaunchedLoader = -1;
		}
	}

	@Override
	public void onLoaderReset(Loader<ServiceLoaderResult<List<MobileFolder>>> loader) {

	}

	/**
	 * Implemented by the host activity. It is notified when a request loader is created, on
	 * success with the reference and alerts, on service errors from the request, and on local
	 * errors such as a ticket already stored.
	 */
	public interface Callback {
		void onStartAddingTicket();

		void onAddNewTicketSuccess(String pnr, List<Alert> alerts);

		void onAddNewTicketWsError(ServiceException exception);

		void onAddNewTicketLocalError(Error error);
	}
}
