/*
 * Lets the user pick the station for one end of a trip, either by typing, by choosing from
 * recently used stations and recent searches that a loader supplies, or by choosing from nearby
 * stations found from the device location. newInstance stores the endpoint, the station already
 * chosen and two display flags as arguments, and onCreateView and the list builders read them
 * back. The location path runs in this order: permission check, then either the last known
 * location and a LocationSearchTask, or a GoogleApiClient connection, a settings check and a
 * system resolution dialog whose result returns through onActivityResult. Stations chosen and
 * recent searches replayed go to the host activity through StationSelectionListener. Deleting
 * recent searches uses confirmation dialogs whose request codes are routed in onPositiveClick, and
 * the loader is then restarted.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.velbemex.core.model.common.IHumanTraveler;
import com.velbemex.core.model.common.Traveler;
import com.velbemex.core.model.common.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.AnonymousHumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConverterExt;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.RecentSearch;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.LocationHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.RecentSearchService;
import com.velbemex.vsc.mobile.horaireetresa.android.history.DeleteRecentSearchTask;
import com.velbemex.vsc.mobile.horaireetresa.android.history.LocationSearchTask;
import com.velbemex.vsc.mobile.horaireetresa.android.history.RecentSearchTask;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.LoaderResult;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.RecentSearchesLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.AutocompleteData;
import com.velbemex.vsc.mobile.horaireetresa.android.adapters.AutocompleteAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.adapters.StationCursorAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.adapter.InterstitielImageLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.PassengerRules;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.StationAutoCompletionMetricsObserver;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.RecentSearchRowView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.suggestion.SearchSuggestion;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.permissions.PermissionRequester;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.permissions.PermissionSet;

import app.ui.dimens.Logger2;
import app.dialog.DialogData;
import app.dialog.GenericDialogFragment;
import app.ui.pass.UiHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

/**
 * Implements the callbacks of its dialogs, background tasks, loader, adapters and the Play
 * services client, so each of those reports back to this one instance.
 */
public class StationAutoCompleteFragment extends AbstractAutoCompleteFragment implements RecentSearchRowView.Listener, GenericDialogFragment.Listener, DeleteRecentSearchTask.DeleteRecentSearchListener, LoaderManager.LoaderCallbacks<LoaderResult<Object>>, ClosestStationsAdapter.OnStationClickListener, AutocompleteAdapter.DeleteHistoryListener, RecentSearchTask.Listener, GoogleApiClient.ConnectionCallbacks {

    /**
     * Spinner shown while a location is looked up; it is hidden again on results, on failure, or
     * when the location is unavailable.
     */
    @BindView(R.id.autocomplete_geoloc_progressBar)
    protected View mGeolocProgress;
    @BindView(R.id.autocomplete_top_closest_stations)
    protected View mClosestStationView;
    /**
     * Tap target that starts the permission and location flow; it is hidden once location services
     * are on and shown again after any failure.
     */
    @BindView(R.id.autocomplete_geoloc_enable_text)
    protected View mEnableGeoLocalisationView;
    @BindView(R.id.autocomplete_closest_stations_list)
    protected RecyclerView mClosestStationsListView;
    /**
     * Set in onAttach by casting the context, so the host activity must implement
     * StationSelectionListener or attaching fails with a ClassCastException.
     */
    private StationSelectionListener listener;
    /**
     * Replaced by the station list of each AutocompleteData that is loaded.
     */
    private List<com.velbemex.core.model.common.Station> usedStations;
    /**
     * Replaced only when recentSearchesEnabled is true; otherwise it keeps the empty list from the
     * constructor, so no recent-search section is built.
     */
    private List<RecentSearch> recentSearches;
    private boolean showGeoloc;
    /**
     * Every nearby station from the last location search, iterated in ascending key order; set in
     * onLocationResults and read by onSeeAllClick.
     */
    private SortedMap<Double, Station> closestStations;
    private boolean recentSearchesEnabled = true;
    private Unbinder unbinder;
    /**
     * The recent search long-clicked and awaiting confirmation; onPositiveClick deletes it, and
     * onFinished clears it 500 ms later.
     */
    private RecentSearch pendingDeleteSearch;
    /**
     * Non-null only from connect() in checkLocationSettings until onConnected or onDestroyView
     * releases it through disconnectLocationClient.
     */
    private GoogleApiClient locationClient;

    /**
     * Both lists start non-null so the item builders can iterate before the first load arrives.
     */
    public StationAutoCompleteFragment() {
        super();
        this.usedStations = new ArrayList<com.velbemex.core.model.common.Station>();
        this.recentSearches = new ArrayList<RecentSearch>();
    }

    /**
     * STATION is left out of the used-station list, END_POINT is compared with "ORIGIN" and
     * "DESTINATION" through getEndPoint, and onCreateView reads the two flags with a default of
     * true.
     */
    public static StationAutoCompleteFragment newInstance(com.velbemex.core.model.common.Station station, String endPoint, boolean showGeoloc, boolean recentSearchesEnabled) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("STATION", station);
        bundle.putString("END_POINT", endPoint);
        bundle.putBoolean("SHOW_GEOLOC", showGeoloc);
        bundle.putBoolean("RECENT_SEARCHES_ENABLED", recentSearchesEnabled);
        StationAutoCompleteFragment output = new StationAutoCompleteFragment();
        output.setArguments(bundle);
        return output;
    }

    /**
     * Opens the whole-history confirmation with this fragment as its target, so the answer arrives
     * in onPositiveClick or onNegativeClick with request code 1000003.
     */
    private void showDeleteHistoryDialog() {
        FragmentTransaction transaction = this.getParentFragmentManager().beginTransaction();
        Fragment previousDialog = this.getParentFragmentManager().findFragmentByTag("delete-history-tag");
        if (previousDialog != null) {
            transaction.remove(previousDialog);
        }
        DialogData.Builder dialogDataBuilder = new DialogData.Builder();
        dialogDataBuilder.setTitle(this.getString(R.string.common_confirmation));
        // Request code of the "delete whole history" confirmation
        dialogDataBuilder.setRequestCode(1000003);
        dialogDataBuilder.setMessage(this.getString(R.string.booking_delete_history_confirm));
        dialogDataBuilder.setPositiveButtonText(this.getString(R.string.common_yes));
        dialogDataBuilder.setNegativeButtonText(this.getString(R.string.common_no));
        GenericDialogFragment dialogFragment = GenericDialogFragment.newInstance(dialogDataBuilder.build());
        dialogFragment.setTargetFragment(this, 0);
        dialogFragment.show(this.getParentFragmentManager(), "delete-history-tag");
    }

    /**
     * Adds a header followed by one row per recent search, so three stored searches yield four
     * items.
     */
    private List<SearchSuggestion> buildRecentSearchItems() {
        List<SearchSuggestion> searchList = new ArrayList<SearchSuggestion>();
        searchList.add(new SearchSuggestion(SearchSuggestion.SearchSuggestionType.header_view, this.getString(R.string.auto_complete_title_former_search)));
        for(RecentSearch r : this.recentSearches) {
            searchList.add(new SearchSuggestion(SearchSuggestion.SearchSuggestionType.recent_search, r));
        }
        return searchList;
    }

    /**
     * Expects pendingDeleteSearch to be set already; onSearchLongClicked sets it just before
     * calling here, and the confirmation comes back with request code 1000002.
     */
    private void showDeleteRecentSearchDialog() {
        FragmentTransaction transaction = this.getParentFragmentManager().beginTransaction();
        Fragment previousDialog = this.getParentFragmentManager().findFragmentByTag("delete-recent-search-tag");
        if (previousDialog != null) {
            transaction.remove(previousDialog);
        }
        DialogData.Builder dialogDataBuilder = new DialogData.Builder();
        dialogDataBuilder.setTitle(this.getString(R.string.common_confirmation));
        // Request code of the "delete one recent search" confirmation
        dialogDataBuilder.setRequestCode(1000002);
        dialogDataBuilder.setMessage(this.getString(R.string.booking_recent_search_want_to_delete));
        dialogDataBuilder.setPositiveButtonText(this.getString(R.string.common_yes));
        dialogDataBuilder.setNegativeButtonText(this.getString(R.string.common_no));
        GenericDialogFragment dialogFragment = GenericDialogFragment.newInstance(dialogDataBuilder.build());
        dialogFragment.setTargetFragment(this, 0);
        dialogFragment.show(this.getParentFragmentManager(), "delete-recent-search-tag");
    }

    /**
     * When location services are on, it swaps the enable prompt for the spinner and reads the last
     * location at once. Otherwise it builds a new GoogleApiClient, and onConnected then runs the
     * settings check. Any earlier client is released first, so repeated calls never leave two
     * clients calling back into this fragment.
     */
    private void checkLocationSettings() {
        if (this.getActivity() == null) {
            return;
        }
        if (LocationHelper.isLocationEnabled(this.getActivity())) {
            this.mEnableGeoLocalisationView.setVisibility(View.GONE);
            this.mGeolocProgress.setVisibility(View.VISIBLE);
            this.fetchLocation();
        }
        else {
            this.disconnectLocationClient();
            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this.getActivity());
            builder.addApi(LocationServices.API);
            builder.addConnectionCallbacks(this);
            this.locationClient = builder.build();
            this.locationClient.connect();
        }
    }

    /**
     * Skips the station passed in the arguments so the current choice is not offered again; the
     * header is still added even when every station is skipped.
     */
    private List<SearchSuggestion> buildUsedStationItems() {
        List<SearchSuggestion> items = new ArrayList<SearchSuggestion>();
        items.add(new SearchSuggestion(SearchSuggestion.SearchSuggestionType.header_view, this.getString(R.string.auto_complete_title_used_stations)));
        for (com.velbemex.core.model.common.Station station : this.usedStations) {
            if (station.equals(this.getArgumentStation())) continue;
            items.add(new SearchSuggestion(SearchSuggestion.SearchSuggestionType.station, station));
        }
        return items;
    }

    private com.velbemex.core.model.common.Station getArgumentStation() {
        com.velbemex.core.model.common.Station output = null;
        if (this.getArguments() != null) {
            output = (com.velbemex.core.model.common.Station)this.getArguments().getSerializable("STATION");
        }
        return output;
    }

    /**
     * Starts the location flow right away only when permission and the location service are both
     * present; otherwise the user has to tap the enable view.
     */
    private void setupGeolocation() {
        if (this.hasLocationPermissionAndService()) {
            this.checkLocationSettings();
        }
        this.mEnableGeoLocalisationView.setOnClickListener(view -> this.onGeolocClick(view));
    }

    /**
     * Runs the nearby search for this location in a LocationSearchTask that takes this fragment as
     * its receiver.
     */
    private void fetchClosestStations(Location location) {
        new LocationSearchTask(this).execute(new Location[]{location});
    }

    private void setupResultClickListener() {
        this.mResultListView.setOnItemClickListener((adapterView, view, i, id) -> this.onResultItemClick(adapterView, view, i, id));
    }

    /**
     * Either the fine or the coarse permission is enough, but the device location service must
     * also be on.
     */
    private boolean hasLocationPermissionAndService() {
        boolean hasPermission = this.permissionHelper.areGranted(PermissionSet.anyOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"));
        boolean locationEnabled = LocationHelper.isLocationEnabled(this.requireContext());
        return (hasPermission) && (locationEnabled);
    }

    private void showKeyboard() {
        UiHelper.showKeyboard(this.mAutoCompleteTextView);
    }

    /**
     * After tracking the screen, a granted permission leads to checkLocationSettings and a denied
     * one to onLocationUnavailable.
     */
    private void onGeolocClick(View view) {
        StationAutoCompletionMetricsObserver.trackScreen();
        this.permissionHelper.checkAndRequest(new PermissionRequester.PermissionCallback() {
            @Override
            public void onGranted() {
                StationAutoCompleteFragment.this.checkLocationSettings();
            }

            @Override
            public void onDenied(String permission) {
                StationAutoCompleteFragment.this.onLocationUnavailable();
            }


        }, PermissionSet.anyOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"));
    }

    /**
     * Acts only when the tapped row's view tag is a bean Station, which is converted to the model
     * type and passed on as a non-nearby choice.
     */
    private void onResultItemClick(AdapterView adapterView, View view, int i, long id) {
        UiHelper.hideKeyboard(this.getView());
        Object obj = view.getTag();
        if (obj instanceof Station) {
            this.onStationChosen(ConverterExt.toModel((Station)obj), false);
        }
    }

    /**
     * Runs 3500 ms after the user accepted the resolution dialog, then closes the progress dialog
     * and checks the settings again.
     */
    private void onLocationEnabledDelayed() {
        UiHelper.dismissProgressDialog(this.getActivity());
        this.checkLocationSettings();
    }

    /**
     * getResult(ApiException.class) turns a failed task into an ApiException. RESOLUTION_REQUIRED
     * opens the system dialog with request code 1001, which onActivityResult handles, and
     * SETTINGS_CHANGE_UNAVAILABLE is only logged. On success only the settings states are logged.
     */
    private void handleLocationSettingsResult(Task<LocationSettingsResponse> task) {
        try {
            Logger2.logDebug("All location settings are satisfied. The client can initialize location requests here : " + task.getResult(ApiException.class).getLocationSettingsStates().toString());
        }
        catch(ApiException exception) {
            switch (exception.getStatusCode()) {
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    Logger2.logDebug("Location settings are not satisfied. But could be fixed by showing the user a dialog.");
                    try {
                        // A failed cast or a failed intent launch is caught below and only logged,
                        // so the location flow simply stops there.
                        ResolvableApiException e2 = (ResolvableApiException)exception;
                        e2.startResolutionForResult(this.getActivity(), 1001);
                    }
                    catch(IntentSender.SendIntentException | ClassCastException e) {
                        Logger2.logWarningWithThrowable("Unable to request location ! ", e);
                    }

                    break;
                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                    Logger2.logDebug("Location settings are not satisfied. However, we have no way to fix the settings so we won\'t show the dialog.");
            }
        }

    }

    private void clearPendingDeleteSearch() {
        this.pendingDeleteSearch = null;
    }

    /**
     * Unregisters before disconnecting so a dropped client cannot call onConnected, and nulls the
     * field so a second call does nothing.
     */
    private void disconnectLocationClient() {
        if (this.locationClient != null) {
            this.locationClient.unregisterConnectionCallbacks(this);
            this.locationClient.disconnect();
            this.locationClient = null;
        }
    }

    /**
     * Trailing row with a null payload, added only when at least one other suggestion exists.
     */
    private void addDeleteHistoryItem(List<SearchSuggestion> items) {
        items.add(new SearchSuggestion(SearchSuggestion.SearchSuggestionType.delete_history, null));
    }

    /**
     * Replays a search whose outward date has passed. An outward date in the past becomes now plus
     * 2 hours, and an inward date before that becomes outward plus 2 hours. For example, with an
     * outward date yesterday 10:00, an inward date yesterday 18:00 and now 14:00, the outward date
     * becomes 16:00 today and the inward date 18:00 today.
     */
    private void applyRecentSearch(RecentSearch search) {
        List<Traveler> travelers = new ArrayList<Traveler>();
        // The account user is the main traveler only when the user is signed in and the search
        // used the account; if getUser() returns null, no main traveler is added.
        if ((AppPreferences2.INSTANCE.isConnected()) && (search.firstTravelerUseAccount)) {
            if (AppPreferences2.INSTANCE.getUser() != null) {
                travelers.add(ConverterExt.toModel(AppPreferences2.INSTANCE.getUser()));
            }
        }
        else {
            travelers.add(ConverterExt.toModel((AnonymousHumanTraveler)search.firstTraveler));
        }

        travelers.addAll(ConverterExt.travelersToModel(search.extraTravelers));
        Date now = new Date();
        Date outwardDate = search.outwardDate;
        if (outwardDate.before(now)) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.HOUR, 2);
            outwardDate = calendar.getTime();
        }
        Date inwardDate = search.inwardDate;
        if ((inwardDate != null) && (inwardDate.before(outwardDate))) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(outwardDate);
            calendar.add(Calendar.HOUR, 2);
            inwardDate = calendar.getTime();
        }
        this.listener.launchSearch(ConverterExt.toModel(search.originStation), ConverterExt.toModel(search.destinationStation), outwardDate, inwardDate, travelers, search.firstTravelerUseAccount);
    }

    /**
     * Submits a stored search straight away. It stops if the activity is gone or finishing, resets
     * invalid cards on the traveler list, and keeps the inward date unchanged, with round trip
     * meaning an inward date is present.
     */
    private void submitRecentWishes(RecentSearch search) {
        Activity activity = this.getActivity();
		if ((activity == null) || (activity.isFinishing())) {
			Logger2.logWarning("Activity was finishing, then search was not triggered");
			return;
		}
        IHumanTraveler mainTraveler = null;
        if ((search.firstTravelerUseAccount) && (AppPreferences2.INSTANCE.isConnected())) {
            mainTraveler = ConverterExt.toModel(AppPreferences2.INSTANCE.getUser());
        }
        else {
            mainTraveler = ConverterExt.toModel(search.firstTraveler);
        }
        List travelers = new ArrayList<>();
        travelers.add(mainTraveler);
        travelers.addAll(ConverterExt.travelersToModel(search.extraTravelers));
        PassengerRules.INSTANCE.resetInvalidCards(activity, travelers);
        Date now = new Date();
        Date outwardDate = search.outwardDate;
        // Guards against an outward date that has passed by the time this runs, moving it to now
        // plus 5 minutes.
        if (outwardDate.before(now)) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.MINUTE, 5);
            outwardDate = calendar.getTime();
        }
        UserWishes wishes = new UserWishes(ConverterExt.toModel(search.originStation), ConverterExt.toModel(search.destinationStation), outwardDate, search.inwardDate, search.inwardDate != null, travelers, null, false, !UserWishes.eligibleTrainAndBus(travelers), search.firstTravelerUseAccount, true, true, null, null, false, search.id, false, false);
        this.listener.submitWishes(wishes);
    }

    /**
     * longClic reaches the listener as its fromNearby argument; for the destination end, images
     * keyed by the station code are also prefetched.
     */
    private void onStationChosen(com.velbemex.core.model.common.Station station, boolean longClic) {
        String endpoint = this.getEndPoint();
        this.listener.selectStation(station, endpoint, longClic);
        if ("DESTINATION".equals(endpoint)) {
            InterstitielImageLoader.prefetchImages(this.getActivity(), station.getCode());
        }
    }

    /**
     * The endpoint decides section order: for a destination, used stations come before recent
     * searches, and for an origin, the order is reversed. With no suggestions, an empty adapter is
     * set and the keyboard and focus go to the text field. Otherwise a delete-history row is
     * appended, this fragment listens for it, and the keyboard is hidden.
     */
    private void showAutocompleteResults(AutocompleteData data) {
        // While an error is shown or the user has typed text, loaded history must not replace the
        // filtered results.
        if ((this.mErrorView.getVisibility() == View.VISIBLE) || (this.mAutoCompleteTextView.getText().length() > 0)) {
            return;
        }
        this.usedStations = data.getStations();
        // When recent searches are disabled, the list from the constructor stays empty, so that
        // section never appears.
        if (this.recentSearchesEnabled) {
            this.recentSearches = data.getRecentSearches();
        }
        List<SearchSuggestion> searchSuggestions = new ArrayList<SearchSuggestion>();
        AutocompleteAdapter adapter;
        if ("DESTINATION".equals(this.getEndPoint())) {
            if (CollectionUtils.isNotNullOrEmpty(this.usedStations)) {
                searchSuggestions.addAll(this.buildUsedStationItems());
            }

            if (CollectionUtils.isNotNullOrEmpty(this.recentSearches)) {
                searchSuggestions.addAll(this.buildRecentSearchItems());
            }
        }
        else {
            if (CollectionUtils.isNotNullOrEmpty(this.recentSearches)) {
                searchSuggestions.addAll(this.buildRecentSearchItems());
            }
            if (CollectionUtils.isNotNullOrEmpty(this.usedStations)) {
                searchSuggestions.addAll(this.buildUsedStationItems());
            }
        }
        if (CollectionUtils.isNullOrEmpty(searchSuggestions)) {
            adapter = new AutocompleteAdapter(this.getActivity(), searchSuggestions, this);
            this.adapter = adapter;
            this.mResultListView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            this.mResultListView.setVisibility(View.VISIBLE);
            // The keyboard is requested both 50 ms later through a post and immediately on the
            // next line.
            this.mAutoCompleteTextView.postDelayed(() -> this.showKeyboard(), 50L);
            UiHelper.showKeyboard(this.mAutoCompleteTextView);
            this.mAutoCompleteTextView.requestFocus();
        }
        else {
            this.addDeleteHistoryItem(searchSuggestions);
            adapter = new AutocompleteAdapter(this.getActivity(), searchSuggestions, this);
            this.adapter = adapter;
            adapter.setDeleteHistoryListener(this);
            this.mResultListView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            this.mResultListView.setVisibility(View.VISIBLE);
            UiHelper.hideKeyboard(this.mAutoCompleteTextView);
        }
    }

    /**
     * Filtered results replace the nearby-stations block, which stays hidden until onTextCleared.
     */
    @Override
    public void onFilterResults(ListAdapter d) {
        super.onFilterResults(d);
        this.mClosestStationView.setVisibility(View.GONE);
    }

    @Override
    public void onNegativeClick(GenericDialogFragment dialog, int requestCode, boolean isChecked) {
        Logger2.logDebug("Give up recent search deletion");
    }

    /**
     * A too-short query also hides the nearby block.
     */
    @Override
    public void onShortQuery(ListAdapter d) {
        super.onShortQuery(d);
        this.mClosestStationView.setVisibility(View.GONE);
    }

    /**
     * isAdded is checked after the lookup, so a fragment detached in the meantime does nothing; a
     * null last location counts as unavailable.
     */
    public void fetchLocation() throws SecurityException {
        Location location = LocationHelper.findLastLocation(this.getActivity());
        if (!this.isAdded()) {
            return;
        }
        if (location != null) {
            this.fetchClosestStations(location);
        }
        else {
            this.onLocationUnavailable();
        }
    }

    /**
     * Only "ORIGIN" gives the departure hint and content description; any other endpoint value
     * gets the arrival text.
     */
    @Override
    public void initViews() {
        this.mAutoCompleteTextView.setOnAutoCompleteTextViewListener(this);
        this.mAutoCompleteInputTextLayout.setContentDescription(this.getString("ORIGIN".equals(this.getEndPoint()) ?  R.string.auto_complete_hint_departure : R.string.auto_complete_hint_arrival));
        this.mAutoCompleteInputTextLayout.setHint("ORIGIN".equals(this.getEndPoint()) ?  this.getString(R.string.auto_complete_hint_departure) : this.getString(R.string.auto_complete_hint_arrival));
    }

    /**
     * Ignored once the view is gone. The whole map is kept for onSeeAllClick, but only its first
     * five entries in ascending key order go into the horizontal list, so eight stations show
     * five.
     */
    @Override
    public void onLocationResults(SortedMap<Double, Station> fetchedStations) {
        if (this.isViewUnavailable()) {
            return;
        }
        this.mGeolocProgress.setVisibility(View.GONE);
        this.mClosestStationsListView.setVisibility(View.VISIBLE);
        this.closestStations = fetchedStations;
        List<Station> stations = new ArrayList<Station>(5);
        int i = 0;
        for(Map.Entry<Double, Station> entry : this.closestStations.entrySet()) {
            if (i >= 5) break;
            stations.add(entry.getValue());
            ++i;
        }
        ClosestStationsAdapter stationsAdapter = new ClosestStationsAdapter(stations, this);
        // The nearby stations scroll sideways.
        this.mClosestStationsListView.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false));
        this.mClosestStationsListView.setItemAnimator(new DefaultItemAnimator());
        this.mClosestStationsListView.setAdapter(stationsAdapter);

    }

    /**
     * Every id gets a RecentSearchesLoader; this fragment always uses id 454652.
     */
    @Override
    public Loader<LoaderResult<Object>> onCreateLoader(int id, Bundle args) {
        return new RecentSearchesLoader(this.getActivity());
    }

    /**
     * Reports the failure, restores the history list through onLocationSearchFailed, and shows the
     * enable prompt again instead of the spinner.
     */
    public void onLocationUnavailable() {
        this.showGeolocFailed();
        this.onLocationSearchFailed();
        this.mEnableGeoLocalisationView.setVisibility(View.VISIBLE);
        this.mGeolocProgress.setVisibility(View.GONE);
    }

    /**
     * 1000002 deletes the pending search only if it is still set; 1000003 runs a RecentSearchTask
     * with no searches. Completion arrives in onFinished or onDone, and both restart the loader.
     */
    @Override
    public void onPositiveClick(GenericDialogFragment dialog, int requestCode, boolean isChecked) {
        if (requestCode == 1000002) {
            if (this.pendingDeleteSearch != null) {
                Logger2.logDebug("Delete recent search");
                new DeleteRecentSearchTask(this).execute(new RecentSearch[]{this.pendingDeleteSearch});
            }
        }
        else if (requestCode == 1000003) {
            new RecentSearchTask(this).execute(new RecentSearch[0]);
        }
    }

    /**
     * restartLoader forces a fresh query so the deleted search disappears; the pending search is
     * cleared 500 ms afterwards.
     */
    @Override
    public void onFinished() {
        LoaderManager.getInstance(this).restartLoader(454652, null, this);
        new Handler().postDelayed(() -> this.clearPendingDeleteSearch(), 500L);
    }

    /**
     * The nearby block comes back only when the arguments enabled geolocation.
     */
    @Override
    public void onTextCleared() {
        super.onTextCleared();
        if (this.showGeoloc) {
            this.mClosestStationView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * initLoader reuses loader 454652 and its data if it already exists, so clearing the text
     * shows the history again without a new query, whereas restartLoader elsewhere forces one.
     */
    @Override
    public void clearResults() {
        LoaderManager.getInstance(this).initLoader(454652, null, this);
    }

    /**
     * Selects the first result when the adapter is non-empty and that item is a model Station,
     * hiding the keyboard first.
     */
    @Override
    public void startGeolocation() {
        if ((this.mResultListView.getAdapter() != null) && (!this.mResultListView.getAdapter().isEmpty()) && (this.mResultListView.getAdapter().getItem(0) instanceof com.velbemex.core.model.common.Station)) {
            UiHelper.hideKeyboard(this.getView());
            this.onStationChosen((com.velbemex.core.model.common.Station)this.mResultListView.getAdapter().getItem(0), false);
        }
    }

    /**
     * The client is released at once because it is only needed to reach this point. A
     * high-accuracy request with setAlwaysShow(true) is then checked, and the outcome is handled
     * in handleLocationSettingsResult.
     */
    @Override
    public void onConnected(Bundle bundle) {
        this.disconnectLocationClient();
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        SettingsClient settingsClient = LocationServices.getSettingsClient(this.requireActivity());
        settingsClient.checkLocationSettings(builder.build()).addOnCompleteListener(task -> this.handleLocationSettingsResult(task));
    }

    /**
     * Reloads the history only while the fragment is still added, but resets the enable prompt and
     * spinner either way.
     */
    public void onLocationSearchFailed() {
        if (this.isAdded()) {
            this.clearResults();
        }
        this.mEnableGeoLocalisationView.setVisibility(View.VISIBLE);
        this.mGeolocProgress.setVisibility(View.GONE);
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void showError() {
    }

    /**
     * Installs a StationCursorAdapter with no cursor; onDestroyView relies on the adapter being
     * this type when it casts it.
     */
    @Override
    public void hideLoading() {
        StationCursorAdapter autoCompAdapter = new StationCursorAdapter(this.getContext(), null);
        this.mAutoCompleteTextView.setAdapter(autoCompAdapter);
    }

    @Override
    public void onDeleteHistory() {
        this.showDeleteHistoryDialog();
    }

    /**
     * Returning true consumes the long click so it does not also act as a normal click.
     */
    @Override
    public boolean onSearchLongClicked(RecentSearch search) {
        this.pendingDeleteSearch = search;
        this.showDeleteRecentSearchDialog();
        return true;
    }

    /**
     * Nearby-station taps pass true as the listener's fromNearby flag.
     */
    @Override
    public void onStationClick(Station adapterView) {
        UiHelper.hideKeyboard(this.getView());
        this.onStationChosen(ConverterExt.toModel(adapterView), true);
    }

    /**
     * Lists every nearby station, not just the first five, under a header in ascending key order;
     * each row carries the whole map entry and not just the station.
     */
    @Override
    public void onSeeAllClick() {
        this.mClosestStationView.setVisibility(View.GONE);
        this.mErrorView.setVisibility(View.GONE);
        Set<Map.Entry<Double, Station>> entrySet = this.closestStations.entrySet();
        List<SearchSuggestion> searchSuggestions = new ArrayList<SearchSuggestion>();
        searchSuggestions.add(new SearchSuggestion(SearchSuggestion.SearchSuggestionType.header_view, this.getString(R.string.auto_complete_title_near_stations)));
        for (Map.Entry<Double, Station> entry : entrySet) {
            searchSuggestions.add(new SearchSuggestion(SearchSuggestion.SearchSuggestionType.geoloc_station, entry));
        }
        AutocompleteAdapter adapter = new AutocompleteAdapter(this.getActivity(), searchSuggestions, this);
        this.adapter = adapter;
        this.mResultListView.setAdapter(adapter);
        this.mResultListView.setVisibility(View.VISIBLE);
        UiHelper.hideKeyboard(this.getView());
    }

    /**
     * Geolocation and click handling are set up here, after onCreateView has bound the views they
     * use.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.setupGeolocation();
        this.setupResultClickListener();
    }

    /**
     * 1001 matches the resolution request from handleLocationSettingsResult; a cancel is only
     * logged.
     */
    @Override
    public void onActivityResult(int requestCode, final int resultCode, Intent data) {
        if (requestCode == 1001) {
            switch (resultCode) {
                // After a successful resolution, a progress dialog stays up for 3500 ms, and
                // onLocationEnabledDelayed then dismisses it and checks the settings again.
                case Activity.RESULT_OK:
                    Logger2.logDebug("Location enabled by user!");
                    UiHelper.showProgressDialog(this.getActivity(), R.string.common_loading);
                    this.mEnableGeoLocalisationView.postDelayed(() -> this.onLocationEnabledDelayed(), 3500L);
                    break;
                case Activity.RESULT_CANCELED:
                    Logger2.logDebug("Location not enabled, user cancelled.");
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.listener = (StationAutoCompleteFragment.StationSelectionListener)context;
    }

    /**
     * Flags default to true when missing from the arguments, but with no arguments at all the
     * fields keep their own defaults: recent searches on and showGeoloc false.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View output = inflater.inflate(R.layout.fragment_autocompletion, container, false);
        this.unbinder = ButterKnife.bind(this, output);
        Bundle args = this.getArguments();
        if (args != null) {
            this.recentSearchesEnabled = args.getBoolean("RECENT_SEARCHES_ENABLED", true);
            this.showGeoloc = args.getBoolean("SHOW_GEOLOC", true);
            if (!this.showGeoloc) {
                this.mClosestStationView.setVisibility(View.GONE);
            }
        }
        return output;
    }

    /**
     * Drops the cursor and releases any location client before unbinding; unbind runs last, after
     * super.onDestroyView.
     */
    @Override
    public void onDestroyView() {
        ((StationCursorAdapter)this.mAutoCompleteTextView.getAdapter()).changeCursor(null);
        this.disconnectLocationClient();
        super.onDestroyView();
        this.unbinder.unbind();
    }

    @Override
    public void onLoadFinished(Loader<LoaderResult<Object>> loader, LoaderResult<Object> result) {
        this.onAutocompleteLoaded(result);
    }

    @Override
    public void onLoaderReset(Loader<LoaderResult<Object>> loader) {
    }

    /**
     * A failed load is ignored, so the list already shown stays unchanged.
     */
    public void onAutocompleteLoaded(LoaderResult<Object> result) {
        if (!result.isSuccess()) {
            return;
        }
        this.showAutocompleteResults((AutocompleteData)result.data);
    }

    /**
     * The clicked copy's outward date picks the path, but the stored copy reread by id is what
     * gets used; a missing stored search stops here. A future date submits the wishes directly,
     * and a past date replays the search with shifted dates.
     */
    @Override
    public void onSearchClicked(RecentSearch origin) {
        if (origin == null) {
            return;
        }
        Date now = new Date();
        RecentSearch search = RecentSearchService.getRecentSearch(origin.id);
        if (search == null) {
            return;
        }
        if (origin.outwardDate.after(now)) {
            this.submitRecentWishes(search);
        }
        else {
            this.applyRecentSearch(search);
        }
    }

    /**
     * Reloads the history after the task finishes, as onFinished does.
     */
    @Override
    public void onDone() {
        LoaderManager.getInstance(this).restartLoader(454652, null, this);
    }

    /**
     * Implemented by the host activity, which onAttach requires; selectStation receives each
     * station choice and the other two receive replayed recent searches.
     */
    public interface StationSelectionListener {
        void selectStation(com.velbemex.core.model.common.Station station, String endPoint, boolean fromNearby);

        void launchSearch(com.velbemex.core.model.common.Station departureStation, com.velbemex.core.model.common.Station arrivalStation, Date departureDate, Date inwardDate, List<Traveler> travelers, boolean useTravelerAccount);

        void submitWishes(UserWishes userWishes);
    }
}
