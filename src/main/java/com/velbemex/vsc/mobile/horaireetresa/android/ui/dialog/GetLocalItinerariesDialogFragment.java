/*
 * Shows a non-cancelable loading dialog while a LocalItinerariesLoader fetches itineraries for a
 * location, station key and date. It then reports the result to the host activity and closes
 * itself. newInstance packs the five inputs into arguments, and onActivityCreated copies them into
 * fields before starting the loader, so onCreateLoader reads filled fields. onAttach takes the
 * activity as the callback, and handleResult sends it either the success or the error call before
 * dismissing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.dialog.BaseDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.LocalItinerariesLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.ServiceLoaderResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.LocalItinerariesResult;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.GetLocalItinerariesCallback;

import java.util.Date;

public class GetLocalItinerariesDialogFragment extends BaseDialogFragment implements LoaderManager.LoaderCallbacks<ServiceLoaderResult<LocalItinerariesResult>> {

    @BindView(R.id.loading_dialog_text)
    TextView mLoadingDialogText;

    /**
     * Bundle keys, written by newInstance and read by onActivityCreated.
     */
    private static final String LOCATION_ID_KEY     = "locationId";
    private static final String LOCATION_TYPE_KEY   = "locationType";
    private static final String DATE_KEY            = "DATE_KEY";
    private static final String DATE_SIGNIFICATION_KEY = "DATE_SIGNIFICATION_KEY";
    private static final String STATION_RR_KEY = "STATION_RR_KEY";

    /**
     * The id is scoped to this fragment's LoaderManager. Calling initLoader with an id that
     * already has a loader reuses that loader instead of starting a new request.
     */
    private static final int LOCAL_ITINEARIES_LOADER_ID      = 1;

    /**
     * Loader inputs copied from the arguments in onActivityCreated. They must be filled before
     * onCreateLoader runs.
     */
    String locationId;
    String locationType;
    String stationRrKey;
    Date date;
    int dateSignification;

    /**
     * Set in onAttach. handleResult makes exactly one call on it for each result it receives.
     */
    private GetLocalItinerariesCallback callback;

    /**
     * Receives the loader result and forwards it to handleResult.
     */
    @Override
    public void onLoadFinished(Loader<ServiceLoaderResult<LocalItinerariesResult>> loader, ServiceLoaderResult<LocalItinerariesResult> data) {
        handleResult(loader, data);
    }

    /**
     * The date is stored as a Serializable and dateSignification as an int. A null date is stored
     * as is and reaches the loader as null.
     */
    public static GetLocalItinerariesDialogFragment newInstance(String locationId,
                                                                String locationType,
                                                                String stationRrKey,
                                                                Date date,
                                                                int dateSignification) {

        GetLocalItinerariesDialogFragment f = new GetLocalItinerariesDialogFragment();

        Bundle args = new Bundle();
        args.putString(LOCATION_ID_KEY, locationId);
        args.putString(LOCATION_TYPE_KEY, locationType);
        args.putString(STATION_RR_KEY, stationRrKey);
        args.putSerializable(DATE_KEY, date);
        args.putInt(DATE_SIGNIFICATION_KEY, dateSignification);

        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Back cannot dismiss the dialog. Together with setCanceledOnTouchOutside(false) below,
        // only handleResult closes it.
        setCancelable(false);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_loading_dialog, container, false);
        setUnbinder(ButterKnife.bind(this, v));
        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement GetLocalItinerariesCallback, otherwise attaching throws
        // ClassCastException.
        callback = (GetLocalItinerariesCallback) context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        locationId = getArguments().getString(LOCATION_ID_KEY);
        locationType = getArguments().getString(LOCATION_TYPE_KEY);
        stationRrKey = getArguments().getString(STATION_RR_KEY);
        // The cast matches the Date that newInstance stored with putSerializable.
        date = (Date) getArguments().getSerializable(DATE_KEY);
        dateSignification = getArguments().getInt(DATE_SIGNIFICATION_KEY);

        mLoadingDialogText.setText(R.string.door_to_door_intinerary_loader);

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }

        // Called last because onCreateLoader reads the fields set above. The args Bundle is null
        // because the loader gets its inputs from those fields.
        getLoaderManager().initLoader(LOCAL_ITINEARIES_LOADER_ID, null, this);
    }

    @Override
    public Loader<ServiceLoaderResult<LocalItinerariesResult>> onCreateLoader(int id, Bundle args) {

        return new LocalItinerariesLoader(getContext(),
                locationId,
                locationType,
                stationRrKey,
                date,
                dateSignification);
    }

    /**
     * Nothing to release; the fragment keeps no reference to the loaded data.
     */
    @Override
    public void onLoaderReset(Loader<ServiceLoaderResult<LocalItinerariesResult>> loader) {
    }

    public void handleResult(Loader<ServiceLoaderResult<LocalItinerariesResult>> loader, ServiceLoaderResult<LocalItinerariesResult> result) {

        // isSuccess alone chooses the branch, so the success call can receive whatever response
        // and alerts the loader produced.
        if (result.isSuccess()) {
            //  Loading success
            callback.onGetLocalItinerariesSucess(result.response, result.alerts);
        } else {
            //  Loading error
            callback.onGetLocalItinerariesError(result.exception);
        }

        // dismissAllowingStateLoss still closes the dialog when the loader finishes after the host
        // has saved its state, a case in which plain dismiss throws.
        dismissAllowingStateLoss();
    }
}
