/*
 * Lets the user add a ticket in one of three ways: search by booking reference plus last name,
 * search by reference plus train number and journey date, or scan a barcode in another activity.
 * Button clicks validate the form and check through GetMyTicketCall whether the reference is
 * already stored; if it is not, they restart one of two loaders. onCreateLoader reads the form
 * fields and builds an AftersaleFolderLoader for the given id. onLoadFinished stores the folders
 * found, starts a ticket sync, updates shortcuts and reports to the host activity, which must
 * implement TicketListener. The running loader id and, in train-number mode, the chosen date are
 * kept in saved state, so a pending search and the date survive recreation.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.transition.TransitionManager;

import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Error;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorBlocHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.error.XmlBasedErrorFactory;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.AftersaleFolderLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.GetMyTicketCall;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.StoreFoldersCall;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.LoaderResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.Track;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.TrackAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert.aftersale.FolderHolderExt;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.SupportBaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.IconMessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AppConfig;
import app.travel.format.AppLogger;
import app.ui.dimens.DateFormatter;
import com.velbemex.core.model.aftersale.FolderHolder;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ShortcutUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intent.IntentFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AddNewTicketFragment extends SupportBaseFragment implements DatePickerDialog.OnDateSetListener, LoaderManager.LoaderCallbacks<LoaderResult<List<AftersaleFolder>>> {

    /**
     * Loader ids that onCreateLoader switches on to choose which AftersaleFolderLoader constructor
     * to call; the id in use is also saved under "loader".
     */
    private static final int LOADER_SEARCH_BY_PNR_AND_LAST_NAME = 1;
    private static final int LOADER_SEARCH_BY_PNR_AND_TRAIN_NUMBER = 2;
    /**
     * Request code passed when starting the scan activity; onActivityResult handles only results
     * with this code and passes all others to the superclass.
     */
    private static final int REQUEST_SCANBARCODE = 1003;

    /**
     * Set from the host context in onAttach; each method that reports through it checks it for
     * null first.
     */
    TicketListener listener;
    /**
     * Parent passed to onCreateView, used as the scene root for the delayed transitions that
     * animate visibility changes.
     */
    ViewGroup container;

    @BindView(R.id.addnewticket_pnr_input)
    TextInputLayout mPnrTextInputLayout;
    @BindView(R.id.addnewticket_name_input)
    TextInputLayout mRefNameTextInputLayout;
    @BindView(R.id.addnewticket_train_number_input)
    TextInputLayout mTrainNumberTextInputLayout;

    @BindView(R.id.addnewticket_journey_date)
    EditText mDepartureDateEdit;
    /**
     * Date used by the train-number search; it starts as the current time in onActivityCreated and
     * is replaced by onDateSet or by the saved value.
     */
    private Date journeyDate;

    @BindView(R.id.addnewticket_byname)
    RadioButton mModeByName;
    @BindView(R.id.addnewticket_bytrainnumber)
    RadioButton mModeByTrainNumber;
    @BindView(R.id.addnewticket_bytrainnumber_container)
    View mAddTicketByTrainNumberView;
    @BindView(R.id.addnewticket_bytrainnumber_button_add)
    Button mAddTicketByTrainNumberButton;
    @BindView(R.id.addnewticket_byname_container)
    View mAddTicketByNameView;
    @BindView(R.id.addnewticket_byname_button_add)
    Button mAddTicketByNameButton;
    @BindView(R.id.addnewticket_scan_barcode)
    Button mScanBarcodeButton;

    @BindView(R.id.addnewticket_station_canal_msg)
    IconMessageView mAddTicketStationCanalTextView;
    @BindView(R.id.addnewticket_web_canal_msg)
    IconMessageView mAddTicketWebCanalTextView;

    /**
     * Id of the search loader in progress, or -1 when none is running; set in onCreateLoader,
     * reset at the end of onLoadFinished, and saved so a recreated fragment reattaches to the same
     * loader.
     */
    private int loaderId = -1;


    /**
     * Packs the reference, last name and auto-search flag into the arguments; onActivityCreated
     * reads them only on first creation, so a recreated fragment neither refills the fields nor
     * repeats the search.
     */
    public static AddNewTicketFragment newInstance(String pnr, String lastName, boolean autoLaunchSearch) {
        AddNewTicketFragment addNewTicketFragment = new AddNewTicketFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pnr", pnr);
        bundle.putString("name", lastName);
        bundle.putBoolean("auto-launch-search", autoLaunchSearch);
        addNewTicketFragment.setArguments(bundle);
        return addNewTicketFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host does not implement TicketListener.
        listener = (TicketListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {

            // Create view
            View rootView = inflater.inflate(R.layout.fragment_my_tickets_add_ticket, container, false);
            // Bind views
            setUnbinder(ButterKnife.bind(this, rootView));

            this.container = container;

            return rootView;

        } finally {
            // Runs in finally, so the display is reported to the tracking aspect even if inflation
            // or binding throws.
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Setup listeners
        setupListeners();

        // Defaults to now; it is overwritten below only when a saved date exists.
        journeyDate = new Date();

        // Init values
        if (savedInstanceState == null) {
            mRefNameTextInputLayout.getEditText().setText(getArguments().getString("name"));
            mPnrTextInputLayout.getEditText().setText(getArguments().getString("pnr"));
        } else {
            // Restore loader
            if (savedInstanceState.getInt("loader") != -1) {
                // initLoader reconnects to a still-existing loader with this id and delivers its
                // result here; a saved -1 means no search was pending.
                loaderId = savedInstanceState.getInt("loader");
                getLoaderManager().initLoader(loaderId, null, this);
            }

            // Restore journey date
            if (savedInstanceState.containsKey("journey-date")) {
                // The date is saved only while train-number mode is checked, so its presence also
                // reselects that mode.
                journeyDate = new Date(savedInstanceState.getLong("journey-date"));
                mModeByTrainNumber.setChecked(true);
            }
        }

        // Display date set by user (or default today date)
        mDepartureDateEdit.setText(DateFormatter.INSTANCE.formatDate(journeyDate, getContext()));

        final Date finalJourneyDate = journeyDate;
        // The picker opens on the current value of journeyDate; Calendar months are zero-based,
        // which matches what DatePickerDialog takes and what onDateSet receives.
        mDepartureDateEdit.setOnClickListener (new View.OnClickListener() {
            public void onClick(View view) {
                Calendar selected = Calendar.getInstance();
                selected.setTime(journeyDate);
                new DatePickerDialog(getContext(), AddNewTicketFragment.this, selected.get(Calendar.YEAR),
                        selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        // Launch search after fragment is initialized
        if (savedInstanceState == null && getArguments().getBoolean("auto-launch-search", false)) {
            // Runs after the listeners and field values are set, because searchByName validates
            // and reads those fields.
            searchByName();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Save loader for restoration
        outState.putInt("loader", loaderId);
        // Save journey date
        if (mDepartureDateEdit != null && mModeByTrainNumber.isChecked()) {
            // mDepartureDateEdit is null once the views are unbound, so the date is saved only
            // while the views exist and train-number mode is selected.
            outState.putLong("journey-date", journeyDate.getTime());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ActivityHelper.dismissKeyboard(getView());
    }

    private void setupListeners() {

        mModeByName.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showTrainNumberMode();
            }
        });

        mModeByTrainNumber.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showNameMode();
            }
        });

        // Starts in name mode whatever the layout's initial radio state is.
        showNameMode();

        mAddTicketByNameButton.setOnClickListener(new View.OnClickListener() {
            @Track(clickName = "AjoutDV_ajouter")
            @Override
            public void onClick(View v) {
                // The empty anonymous class gives access to the enclosing onClick method by
                // reflection; that method's @Track annotation is passed to the tracking aspect.
                TrackAspect.aspectOf().track(new Object(){}.getClass().getEnclosingMethod().getAnnotation(Track.class));
                ActivityHelper.dismissKeyboard(v);
                searchByName();
            }
        });

        mAddTicketByTrainNumberButton.setOnClickListener(new View.OnClickListener() {
            @Track(clickName = "AjoutDV_ajouter")
            @Override
            public void onClick(View v) {
                TrackAspect.aspectOf().track(new Object(){}.getClass().getEnclosingMethod().getAnnotation(Track.class));
                ActivityHelper.dismissKeyboard(v);
                searchByTrainNumber();
            }
        });

        mScanBarcodeButton.setOnClickListener(new View.OnClickListener() {

            @Track(clickName = "AjoutDV_Scanbillet")
            @Override
            public void onClick(View v) {
                TrackAspect.aspectOf().track(new Object(){}.getClass().getEnclosingMethod().getAnnotation(Track.class));

                Intent intent = IntentFactory.createScanBarcodeIntent(getActivity());
                // Started from the fragment so that the result comes back to this fragment's
                // onActivityResult with REQUEST_SCANBARCODE.
                getActivity().startActivityFromFragment(AddNewTicketFragment.this, intent, REQUEST_SCANBARCODE);
            }
        });

        // When train-number search is disabled, both radio buttons are hidden, which leaves the
        // name form set above as the only one.
        if (!AppConfig.getInstance().isTrainNumberSearchEnabled()) {
            AppLogger.INSTANCE.logDebug("Hide the radio buttons : default search is ref and name", null);
            mModeByTrainNumber.setVisibility(View.GONE);
            mModeByName.setVisibility(View.GONE);
        }
    }

    private void showTrainNumberMode() {
        // beginDelayedTransition animates the visibility changes made right after it within the
        // container.
        TransitionManager.beginDelayedTransition(container);
        mAddTicketByTrainNumberView.setVisibility(View.VISIBLE);
        mAddTicketStationCanalTextView.setVisibility(View.VISIBLE);
        mAddTicketByNameView.setVisibility(View.GONE);
        mAddTicketWebCanalTextView.setVisibility(View.GONE);
    }

    private void showNameMode() {
        TransitionManager.beginDelayedTransition(container);
        mAddTicketByTrainNumberView.setVisibility(View.GONE);
        mAddTicketStationCanalTextView.setVisibility(View.GONE);
        mAddTicketByNameView.setVisibility(View.VISIBLE);
        mAddTicketWebCanalTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Checks every field instead of stopping at the first empty one, so each missing field shows
     * its error at once; returns true only when both the reference and the name are non-empty.
     */
    boolean validateNameForm() {
        TransitionManager.beginDelayedTransition(container);
        boolean isValid = true;

        String pnrNumberString = mPnrTextInputLayout.getEditText().getText().toString();
        if (StringUtils.isEmpty(pnrNumberString)) {
            ErrorBlocHelper.displayErrorMessage(getActivity(), R.string.addnewticket_please_fill_pnr, mPnrTextInputLayout);
            isValid = false;
        }

        String lastNameString = mRefNameTextInputLayout.getEditText().getText().toString();
        if (StringUtils.isEmpty(lastNameString)) {
            ErrorBlocHelper.displayErrorMessage(getActivity(), R.string.addnewticket_please_fill_name, mRefNameTextInputLayout);
            isValid = false;
        }

        return isValid;
    }

    /**
     * Same as validateNameForm, but requires the train number instead of the name; the journey
     * date always has a value, so it is not checked.
     */
    boolean validateTrainNumberForm() {
        TransitionManager.beginDelayedTransition(container);
        boolean isValid = true;

        String pnrNumberString = mPnrTextInputLayout.getEditText().getText().toString();
        if (StringUtils.isEmpty(pnrNumberString)) {
            ErrorBlocHelper.displayErrorMessage(getActivity(), R.string.addnewticket_please_fill_pnr, mPnrTextInputLayout);
            isValid = false;
        }

        String trainNumberString = mTrainNumberTextInputLayout.getEditText().getText().toString();
        if (StringUtils.isEmpty(trainNumberString)) {
            ErrorBlocHelper.displayErrorMessage(getActivity(), R.string.addnewticket_please_fill_train, mTrainNumberTextInputLayout);
            isValid = false;
        }

        return isValid;
    }

    void searchByName() {
        if (!validateNameForm()) {
            return;
        }

        String pnrNumber = mPnrTextInputLayout.getEditText().getText().toString();
        // A non-null folder for this reference means the ticket is already stored, so a warning is
        // shown instead of starting a search.
        AftersaleFolder aftersaleFolder = new GetMyTicketCall(null, pnrNumber).getFolder();
        if (aftersaleFolder != null) {
            Error error = XmlBasedErrorFactory.build(getActivity(), "WRN_TICKET_ALREADY_LOADED");
            if (listener != null) {
                listener.showError(error);
            }
        } else {
            // restartLoader drops any earlier search with this id and calls onCreateLoader, which
            // reads the current form values.
            getLoaderManager().restartLoader(LOADER_SEARCH_BY_PNR_AND_LAST_NAME, null, this);
        }
    }

    void searchByTrainNumber() {
        if (!validateTrainNumberForm()) {
            return;
        }

        String pnrNumber = mPnrTextInputLayout.getEditText().getText().toString();
        AftersaleFolder aftersaleFolder = new GetMyTicketCall(null, pnrNumber).getFolder();
        if (aftersaleFolder != null) {
            Error error = XmlBasedErrorFactory.build(getActivity(), "WRN_TICKET_ALREADY_LOADED");
            if (listener != null) {
                listener.showError(error);
            }
        } else {
            // Uses the train-number loader id, so onCreateLoader passes the train number and
            // journeyDate instead of the name.
            getLoaderManager().restartLoader(LOADER_SEARCH_BY_PNR_AND_TRAIN_NUMBER, null, this);
        }
    }

    @Override
    public Loader<LoaderResult<List<AftersaleFolder>>> onCreateLoader(int id, Bundle args) {
        // Recorded so onSaveInstanceState can save it; this also runs when a restored initLoader
        // finds no existing loader and must create one.
        loaderId = id;
        if (listener != null) {
            listener.onSearchStarted();
        }

        // Values are captured when the loader is created, so edits made after the search starts do
        // not change it.
        String pnr = mPnrTextInputLayout.getEditText().getText().toString();
        String refName = mRefNameTextInputLayout.getEditText().getText().toString();
        String trainNumber = mTrainNumberTextInputLayout.getEditText().getText().toString();
        Date date = journeyDate;

        // For example, id 2 with a reference and a train number filled in builds the loader that
        // also takes the date; an unknown id is logged and yields null.
        switch (id) {
            case LOADER_SEARCH_BY_PNR_AND_LAST_NAME:
                return new AftersaleFolderLoader(getActivity(), pnr, refName);

            case LOADER_SEARCH_BY_PNR_AND_TRAIN_NUMBER:
                return new AftersaleFolderLoader(getActivity(), pnr, trainNumber, date);

            default:
                AppLogger.INSTANCE.logError("Unknown Loader with id " + id, null);
                return null;
        }
    }

    @Override
    public void onLoadFinished(Loader<LoaderResult<List<AftersaleFolder>>> loader, LoaderResult<List<AftersaleFolder>> result) {
        // Without a host listener the result is dropped, and loaderId stays set because the reset
        // at the end is skipped.
        if (listener == null) {
            return;
        }
        if (result.isSuccess()) {
            // Inject retrieved alerts into result holder
            List<AftersaleFolder> folders = result.data;
            if (CollectionUtils.isNotEmpty(folders)) {
                for (AftersaleFolder folder : folders) {
                    // Every folder receives the same alerts list from the result.
                    folder.alerts = result.alerts;
                }
            }

            List<FolderHolder> holders = new ArrayList<>();
            for (AftersaleFolder folder : folders) {
                holders.add(FolderHolderExt.toFolderHolder(folder));
            }
            // callRunBlocking stores the converted holders before the sync service is started on
            // the next line.
            new StoreFoldersCall(holders).callRunBlocking();
            // The search asked for no barcodes: the tickets' sync fetches those an e-ticket lacks.
            getActivity().startService(Intents.fastSynchronizeMyTickets(getActivity()));

            // Update shortcut
            ShortcutUtils.addShortcut(getActivity(), R.drawable.ic_shortcut_my_tickets, "MY_TICKETS", getString(R.string.shortcuts_my_tickets), IntentFactory.createMyTicketsIntent(getActivity()));

            ShortcutUtils.updateCB2DShortcutSync(getActivity());

            // Shows ticket; an order without folders has no reference to pass
            listener.onTicketLoaded(CollectionUtils.isNotEmpty(folders) ? folders.get(0).pnr : null, result.alerts);
        } else {
            // On failure, the service error goes to the host and nothing is stored.
            listener.showServiceError(result.error);
        }
        // Marks no search as pending, so a later state save does not make the fragment reattach to
        // a finished loader.
        loaderId = -1;
    }

    /**
     * Nothing keeps a reference to the loader's data, so there is nothing to release here.
     */
    @Override
    public void onLoaderReset(Loader<LoaderResult<List<AftersaleFolder>>> loader) {
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Only the date fields change; the hour and minute stay at the current time taken from
        // getInstance.
        calendar.set(year, month, day);
        journeyDate = calendar.getTime();
        mDepartureDateEdit.setText(DateFormatter.INSTANCE.formatDate(journeyDate, getContext()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SCANBARCODE) {

            // Result code 0 with data carries the scanned reference under "scanned-pnr", which
            // goes straight to the host without a search; codes 8 and 13 show warnings, and any
            // other code is ignored.
            if (resultCode == 0) {
                if (data != null) {
                    final String scannedData = data.getStringExtra("scanned-pnr");

                    AppLogger.INSTANCE.logDebug("Barcode read success : " + scannedData, null);
                    if (listener != null) {
                        listener.onTicketLoaded(scannedData, null);
                    }

                } else {
                    AppLogger.INSTANCE.logDebug("No barcode captured, intent data is null", null);
                }
            } else if (resultCode == 8) {
                AppLogger.INSTANCE.logDebug("An already loaded barcode captured", null);
                Error error = XmlBasedErrorFactory.build(getActivity(), "WRN_TICKET_ALREADY_LOADED");
                if (listener != null) {
                    listener.showError(error);
                }
            } else if (resultCode == 13) {
                AppLogger.INSTANCE.logDebug("Unsupported barcode", null);
                Error error = XmlBasedErrorFactory.build(getActivity(), "WRN_TICKET_BARCODE_UNSUPPORTED");
                if (listener != null) {
                    listener.showError(error);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The host activity must implement this, as the cast in onAttach enforces; it receives the
     * search-start, error and loaded-ticket events.
     */
    public interface TicketListener {
        void onSearchStarted();

        void showError(Error thisError);

        void showServiceError(ServiceException thisServiceException);

        void onTicketLoaded(String pnr, List<Alert> alerts);
    }
}
