/*
 * Drives an address search screen whose result list is filled from three sources: recent addresses
 * loaded once the activity exists, a reverse-geocoded address for the device position, and
 * autocomplete suggestions requested as the user types. Each source runs through its own loader
 * ID. Its callback stores the data in a field and sets the showRecent and showGeoloc flags, which
 * refreshResults reads to decide which single source to render. The text watcher enforces a
 * minimum query length before starting the autocomplete loader, and the rows go to an adapter
 * together with the host activity, which must implement DirectionsAutocompleteCallback.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.itinerary;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import com.google.android.material.textfield.TextInputLayout;
import androidx.loader.app.LoaderManager;
import android.support.v4.content.ContextCompat;
import androidx.loader.content.Loader;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.OnClick;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.RecentAddress;
import com.velbemex.vsc.mobile.horaireetresa.android.business.builder.TypeFilterBuilder;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.UserLocationBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.DirectionsAutocompleteLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.DirectionsReverseGeolocLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.GetRecentAddressLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.ServiceLoaderResult;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.AutocompleteAddressData;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.AutocompleteLocation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.AutocompleteResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.ReverseGeoloc;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.DirectionsAutocompleteCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.AbstractAutoCompleteFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.AutoCompleteDirectionAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.autocomplete.MergedListViewItem;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts itself as the callbacks for the autocomplete loader, while the recent-address and
 * reverse-geolocation loaders use the two anonymous callback fields below.
 */
public class DirectionsAutoCompleteFragment
        extends AbstractAutoCompleteFragment
        implements LoaderManager.LoaderCallbacks<ServiceLoaderResult<AutocompleteResult>> {

    /**
     * Distinct IDs let the three requests coexist in one LoaderManager; onDetach destroys all
     * three together.
     */
    private static final int LOADER_SEARCH_AUTOCOMPLETE = 454646;
    private static final int LOADER_RECENT_ADDRESSES = 454647;
    private static final int LOADER_REVERSE_GEOLOGIC = 454648;

    /**
     * These keys link the bundles built in requestReverseGeoloc and the text watcher to the
     * onCreateLoader methods that read them back.
     */
    private static final String BUNDLE_KEY_SEARCH_TERM = "SEARCH_TERM";
    private static final String BUNDLE_KEY_LATITUDE = "LATITUDE";
    private static final String BUNDLE_KEY_LONGITUDE = "LONGITUDE";

    private Unbinder unbinder;
    private String filterType;
    private DirectionsAutocompleteCallback listener;

    /**
     * Stays null until the first successful recent-address load; buildRecentItems treats null and
     * empty alike and renders nothing.
     */
    private ArrayList<RecentAddress> recentAddresses;
    private AutocompleteResult autocompleteResult;
    private ReverseGeoloc reverseGeoloc;
    /**
     * These flags select the list that refreshResults renders, and showRecent takes priority over
     * showGeoloc. Recent addresses are the default until text is typed or another result arrives.
     */
    private boolean showRecent = true;
    private boolean showGeoloc = false;

    @BindView(R.id.progressBar)
    View mProgressBar;
    @BindView(R.id.address_position_layout)
    View mAddressPositionLayout;
    @BindView(R.id.auto_complete_wrap)
    TextInputLayout mAutocompleteWrap;
    @BindView(R.id.auto_complete_text_error)
    TextView mAutoCompleteErrorTextView;

    /**
     * Loads recent addresses without arguments. On success the list replaces any earlier one,
     * while a failed or null response leaves the previous list and the screen untouched.
     */
    private LoaderManager.LoaderCallbacks<ServiceLoaderResult<Object>> recentAddressesLoaderCallbacks =
            new LoaderManager.LoaderCallbacks<ServiceLoaderResult<Object>>() {
                @Override
                public Loader<ServiceLoaderResult<Object>> onCreateLoader(int i, Bundle bundle) {
                    return new GetRecentAddressLoader(getActivity());
                }

                public void onRecentAddressesLoaded(Loader<ServiceLoaderResult<Object>>
                                                            loader,
                                                    ServiceLoaderResult<Object> result) {
                    if (result.isSuccess() && result.response != null) {
                        recentAddresses = new ArrayList<>();
                        // The response is cast to AutocompleteAddressData, so the recent-address
                        // loader's result must be of that type or this throws ClassCastException.
                        recentAddresses.addAll(((AutocompleteAddressData) result.response).getRecentAddresses());
                        refreshResults();
                    }
                }

                @Override
                public void onLoadFinished(Loader<ServiceLoaderResult<Object>> loader, ServiceLoaderResult<Object> data) {
                    onRecentAddressesLoaded(loader, data);
                }

                @Override
                public void onLoaderReset(Loader<ServiceLoaderResult<Object>> loader) {
                }
            };

    private LoaderManager.LoaderCallbacks<ServiceLoaderResult<ReverseGeoloc>> reverseGeolocLoaderCallbacks =
            new LoaderManager.LoaderCallbacks<ServiceLoaderResult<ReverseGeoloc>>() {
                @Override
                public Loader<ServiceLoaderResult<ReverseGeoloc>> onCreateLoader(int i, Bundle bundle) {
                    // Coordinates arrive as doubles and reach the loader as strings, e.g. 48.85
                    // becomes "48.85"; when either one is absent, no loader is returned.
                    String latitude = null;
                    String longitude = null;
                    if (bundle != null) {
                        if (bundle.containsKey(BUNDLE_KEY_LATITUDE)) {
                            latitude = String.valueOf(bundle.getDouble(BUNDLE_KEY_LATITUDE));
                        }
                        if (bundle.containsKey(BUNDLE_KEY_LONGITUDE)) {
                            longitude = String.valueOf(bundle.getDouble(BUNDLE_KEY_LONGITUDE));
                        }
                    }
                    if (StringUtils.isNotEmpty(longitude) && StringUtils.isNotEmpty(latitude)) {
                        // The loader takes longitude before latitude.
                        return new DirectionsReverseGeolocLoader(getActivity(), longitude, latitude);
                    } else {
                        return null;
                    }
                }

                public void onReverseGeolocLoaded(Loader<ServiceLoaderResult<ReverseGeoloc>> loader, ServiceLoaderResult<ReverseGeoloc>
                        result) {
                    // A failure and a successful call without a response both show the service
                    // error; a null exception falls back to the generic message.
                    if (result.isSuccess() && result.response != null) {
                        showReverseGeoloc(result.response);
                    } else {
                        showServiceError(result.exception);
                    }
                }

                @Override
                public void onLoadFinished(Loader<ServiceLoaderResult<ReverseGeoloc>> loader, ServiceLoaderResult<ReverseGeoloc> data) {
                    onReverseGeolocLoaded(loader, data);
                }

                @Override
                public void onLoaderReset(Loader<ServiceLoaderResult<ReverseGeoloc>> loader) {
                }
            };

    public static DirectionsAutoCompleteFragment newInstance() {
        return new DirectionsAutoCompleteFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            View view = inflater.inflate(R.layout.fragment_address_autocompletion, container, false);
            unbinder = ButterKnife.bind(this, view);
            // A missing ENDPOINT_KEY extra counts as 1 and gets the outward hint; any other value
            // gets the inward hint.
            int endpointKey = getActivity().getIntent().getIntExtra("ENDPOINT_KEY", 1);
            if (endpointKey == 1) {
                mAutocompleteWrap.setHint(getString(R.string.door_to_door_outward_adress));
            } else {
                mAutocompleteWrap.setHint(getString(R.string.door_to_door_inward_adress));
            }
            mAutoCompleteTextView.requestFocus();
            // The keyboard request is posted with a 50 ms delay, so it runs on the UI thread after
            // onCreateView has returned rather than during inflation.
            mAutoCompleteTextView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ActivityHelper.showKeyboard(mAutoCompleteTextView);
                }
            }, 50);
            // Every text change goes through SearchTextWatcher, which chooses between the recent
            // list, the length warning and a new autocomplete request.
            mAutoCompleteTextView.addTextChangedListener(new SearchTextWatcher());
            return view;
        } finally {
            EventBus.getInstance().unregister(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Recent addresses are requested once the activity is created, so they form the initial
        // list before anything is typed.
        initRecentAddressesLoader();
    }

    @Override
    public void onPause() {
        super.onPause();
        ActivityHelper.dismissKeyboard(mAddressPositionLayout);
    }

    /**
     * Tapping the current-position row starts the chain of reading the location, reverse geocoding
     * it and showing the geoloc list.
     */
    @OnClick(R.id.address_position_layout)
    public void launchLocationBasedAddressSearch() {
        startGeolocation();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement DirectionsAutocompleteCallback, otherwise this cast throws
        // ClassCastException on attach.
        listener = (DirectionsAutocompleteCallback) context;
        // Built once per attach and reused by both branches of onCreateLoader and by the text
        // watcher's bundle.
        filterType = TypeFilterBuilder.builder().address(6).build();
    }

    @Override
    public void initViews() {
        mAutoCompleteTextView.setOnAutoCompleteTextViewListener(this);
        // Uses the departure wording only when getEndPoint() returns "ORIGIN"; any other value,
        // including null, gets the arrival wording.
        boolean isDepartureSearch = "ORIGIN".equals(getEndPoint());
        mAutoCompleteTextView.setContentDescription(
                getString(isDepartureSearch ?
                        R.string.auto_complete_hint_departure :
                        R.string.auto_complete_hint_arrival));
    }

    @Override
    public void clearResults() {
        // Forgets the autocomplete result and hides the current-position row, but leaves the
        // adapter and the flags unchanged until the next refresh.
        autocompleteResult = null;
        mAddressPositionLayout.setVisibility(View.GONE);
    }

    /**
     * A new autocomplete response clears both flags, so refreshResults switches to suggestions
     * even if geolocation was shown; a null response gives an empty list.
     */
    private void showAutocompleteResult(AutocompleteResult data) {
        mErrorView.setVisibility(View.GONE);
        autocompleteResult = data;
        showGeoloc = false;
        showRecent = false;
        refreshResults();
    }

    /**
     * showGeoloc stays set until the next autocomplete response, so while the field holds text,
     * refreshes keep showing this address.
     */
    private void showReverseGeoloc(ReverseGeoloc data) {
        mErrorView.setVisibility(View.GONE);
        reverseGeoloc = data;
        showGeoloc = true;
        showRecent = false;
        refreshResults();
    }

    @Override
    public void startGeolocation() {
        // When the fragment is no longer added, the location just read is dropped and no loader is
        // started.
        Location loc = UserLocationBusinessService.getLocation(getActivity());
        if (!isAdded()) {
            return;
        }
        if (loc != null) {
            requestReverseGeoloc(loc);
        } else {
            // A null location goes to onNoLocation instead of a reverse-geocoding request.
            onLocationFailed();
        }
    }

    /**
     * Packs the position into the bundle read by the reverse-geoloc onCreateLoader; restarting
     * with a new bundle replaces the previous request.
     */
    private void requestReverseGeoloc(Location loc) {
        Bundle bundle = new Bundle();
        bundle.putDouble(BUNDLE_KEY_LATITUDE, loc.getLatitude());
        bundle.putDouble(BUNDLE_KEY_LONGITUDE, loc.getLongitude());
        startReverseGeolocLoader(bundle);
    }

    public void onLocationFailed() {
        onNoLocation();
    }

    /**
     * Rebuilds the whole list from one source each time, in the priority order recent, geoloc,
     * autocomplete; e.g. with showRecent and showGeoloc both true, only recent addresses appear. A
     * fresh adapter replaces the old one, and the list is made visible even when it has no items.
     */
    public void refreshResults() {
        List<MergedListViewItem> items = new ArrayList<>();
        if (showRecent) {
            items.addAll(buildRecentItems());
        } else if (showGeoloc) {
            items.addAll(buildGeolocItems());
        } else {
            items.addAll(buildAutocompleteItems());
        }
        AutoCompleteDirectionAdapter adapter = new AutoCompleteDirectionAdapter(getActivity(), items, listener);
        mResultListView.setVisibility(View.VISIBLE);
        mResultListView.setAdapter(adapter);
    }

    @Override
    public void onLoaderReset(Loader<ServiceLoaderResult<AutocompleteResult>> loader) {
    }

    @Override
    public Loader<ServiceLoaderResult<AutocompleteResult>> onCreateLoader(int id, Bundle bundle) {
        // The progress bar appears whenever a new autocomplete loader is created and is hidden
        // again in onAutocompleteLoaded or hideLoading.
        mProgressBar.setVisibility(View.VISIBLE);
        String latitude = null;
        String longitude = null;
        String term = "";
        if (bundle != null) {
            if (bundle.containsKey(BUNDLE_KEY_SEARCH_TERM)) {
                term = bundle.getString(BUNDLE_KEY_SEARCH_TERM);
            }
            if (bundle.containsKey(BUNDLE_KEY_LATITUDE)) {
                latitude = String.valueOf(bundle.getDouble(BUNDLE_KEY_LATITUDE));
            }
            if (bundle.containsKey(BUNDLE_KEY_LONGITUDE)) {
                longitude = String.valueOf(bundle.getDouble(BUNDLE_KEY_LONGITUDE));
            }
        }
        // The text watcher's bundle carries no coordinates, so its searches take the second
        // branch, where accents are stripped from the term. Only a bundle with both coordinates
        // keeps the term as typed and sends the position with it.
        if (StringUtils.isNotEmpty(longitude) && StringUtils.isNotEmpty(latitude)) {
            return new DirectionsAutocompleteLoader(getActivity(), term, longitude, latitude, filterType);
        } else {
            return new DirectionsAutocompleteLoader(getActivity(), StringUtils.stripAccents(term), filterType);
        }
    }

    public void onAutocompleteLoaded(Loader<ServiceLoaderResult<AutocompleteResult>> loader, ServiceLoaderResult<AutocompleteResult> result) {
        mProgressBar.setVisibility(View.GONE);
        // On success the response is shown, even when it is null; on failure the mapped error
        // message is shown and the list is hidden.
        if (result.isSuccess()) {
            showAutocompleteResult(result.response);
        } else {
            showServiceError(result.exception);
        }
    }

    @Override
    public void onLoadFinished(Loader<ServiceLoaderResult<AutocompleteResult>> loader, ServiceLoaderResult<AutocompleteResult> data) {
        onAutocompleteLoaded(loader, data);
    }

    public void onSearchCleared() {

    }

    public void onLocationRequested() {

    }

    public void showServiceError(ServiceException exception) {
        mErrorView.setVisibility(View.VISIBLE);
        mResultListView.setVisibility(View.GONE);
        // The code must be non-null, because a switch on a null String throws
        // NullPointerException. Codes not listed, and a missing exception, fall back to the
        // generic message.
        switch (exception == null ? "" : exception.code) {
            case "NetworkNoNetwork":
                mAutoCompleteErrorTextView.setText(R.string.ERR_NO_NETWORK);
                break;
            case "MurTechnicalError":
                mAutoCompleteErrorTextView.setText(R.string.ERR_MUR_TECHNICAL_ERROR);
                break;
            case "MurEmptyAddress":
                mAutoCompleteErrorTextView.setText(R.string.WRN_MUR_EMPTY_ADDRESS);
                break;
            default:
                mAutoCompleteErrorTextView.setText(R.string.ERR_UNKNOWN);
        }
    }

    /**
     * restartLoader is used when a loader with this ID exists, so the new bundle replaces the old
     * search; initLoader on an existing ID would keep the old loader and its old arguments.
     */
    private void restartOrInitLoader(int id, Bundle bundle) {
        LoaderManager loaderManager = getLoaderManager();
        Loader loader = loaderManager.getLoader(id);
        if (loader != null) {
            loaderManager.restartLoader(id, bundle, this);
        } else {
            loaderManager.initLoader(id, bundle, this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After all three loaders are destroyed, getLoader returns null for their IDs, so a later
        // attach creates them through initLoader.
        getLoaderManager().destroyLoader(LOADER_SEARCH_AUTOCOMPLETE);
        getLoaderManager().destroyLoader(LOADER_RECENT_ADDRESSES);
        getLoaderManager().destroyLoader(LOADER_REVERSE_GEOLOGIC);
    }

    /**
     * Makes the same init-or-restart choice as restartOrInitLoader, but with the recent-address
     * callbacks; the list is reloaded each time the activity is created.
     */
    private void initRecentAddressesLoader() {
        Loader loader = getLoaderManager().getLoader(LOADER_RECENT_ADDRESSES);
        if (loader != null) {
            getLoaderManager().restartLoader(LOADER_RECENT_ADDRESSES, null, recentAddressesLoaderCallbacks);
        } else {
            getLoaderManager().initLoader(LOADER_RECENT_ADDRESSES, null, recentAddressesLoaderCallbacks);
        }
    }

    private void startReverseGeolocLoader(Bundle bundle) {
        Loader loader = getLoaderManager().getLoader(LOADER_REVERSE_GEOLOGIC);
        if (loader != null) {
            getLoaderManager().restartLoader(LOADER_REVERSE_GEOLOGIC, bundle, reverseGeolocLoaderCallbacks);
        } else {
            getLoaderManager().initLoader(LOADER_REVERSE_GEOLOGIC, bundle, reverseGeolocLoaderCallbacks);
        }
    }

    /**
     * Produces one row per suggestion with no header, and expects getAutocompleteLocations() to be
     * non-null whenever a result exists.
     */
    private List<MergedListViewItem> buildAutocompleteItems() {
        List<MergedListViewItem> listItems = new ArrayList<>();
        if (autocompleteResult != null) {
            List<AutocompleteLocation> locations = autocompleteResult.getAutocompleteLocations();
            for (AutocompleteLocation location : locations) {
                listItems.add(new MergedListViewItem(MergedListViewItem.ListItemType.autocomplete_location, location));
            }
        }
        return listItems;
    }

    /**
     * A header row comes before the addresses, e.g. three recent addresses give four rows. Null or
     * empty input gives no rows at all, not even the header.
     */
    private List<MergedListViewItem> buildRecentItems() {
        List<MergedListViewItem> listItems = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(recentAddresses)) {
            listItems.add(new MergedListViewItem(MergedListViewItem.ListItemType.header_view, getString(R.string.auto_complete_title_former_search)));
            for (RecentAddress recentAddress : recentAddresses) {
                listItems.add(new MergedListViewItem(MergedListViewItem.ListItemType.recent_search, recentAddress));
            }
        }
        return listItems;
    }

    /**
     * Gives at most two rows: a header and the single reverse-geocoded address.
     */
    private List<MergedListViewItem> buildGeolocItems() {
        List<MergedListViewItem> listItems = new ArrayList<>();
        if (reverseGeoloc != null) {
            listItems.add(new MergedListViewItem(MergedListViewItem.ListItemType.header_view, getString(R.string.door_to_door_geoloc_result)));
            listItems.add(new MergedListViewItem(MergedListViewItem.ListItemType.geoloc_station, reverseGeoloc));
        }
        return listItems;
    }

    /**
     * The current-position row is shown only while the field is empty, which is also when recent
     * addresses are listed.
     */
    private void updateAddressPositionVisibility() {
        mAddressPositionLayout.setVisibility(showRecent ? View.VISIBLE : View.GONE);
        refreshResults();
    }

    @Override
    public void showError() {
        // Only the message text changes; the error view's visibility is left as it is.
        mAutoCompleteErrorTextView.setText(R.string.WRN_MUR_EMPTY_ADDRESS);
    }

    @Override
    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; as the binding class shows, a second call throws
        // IllegalStateException.
        unbinder.unbind();
    }

    /**
     * Checks each edit: empty text restores recent addresses, 1 to 8 trimmed characters show a
     * length warning, and 9 or more start an autocomplete request.
     */
    private class SearchTextWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String query = charSequence.toString();
            int minCharLength = 9;
            int length = query.trim().length();
            // The thresholds use the trimmed length, e.g. "  Lyon  " counts as 4, while the
            // untrimmed text is what gets sent.
            showRecent = length == 0;
            updateAddressPositionVisibility();
            // The message is set on every change, and setErrorEnabled below decides whether it
            // shows.
            mAutocompleteWrap.setError(getString(R.string.door_to_door_autocomplete_min_char));
            if (length == 0) {
                mAutocompleteWrap.setErrorEnabled(false);
                return;
            }
            if (length < minCharLength) {
                mAutocompleteWrap.setErrorEnabled(true);
                // Below the minimum the list is hidden, e.g. "Bordeaux" (8 characters) shows the
                // warning and sends no request.
                mResultListView.setVisibility(View.GONE);
                return;
            }
            mAutocompleteWrap.setErrorEnabled(false);
            // The underline turns to the alert colour once the input reaches the maximum length
            int errorLimitLength = 50;
            // Compares the untrimmed length, so only exactly 50 characters give the alert colour;
            // any other length restores the action colour.
            if (charSequence.length() == errorLimitLength) {
                applyTintColor(ContextCompat.getColor(getContext(), R.color.mea_alert));
            } else {
                applyTintColor(ContextCompat.getColor(getContext(), R.color.action));
            }
            Bundle bundle = new Bundle();
            bundle.putString(BUNDLE_KEY_SEARCH_TERM, charSequence.toString());
            bundle.putString("FILTER_TYPE", filterType);
            // Each qualifying edit restarts the loader with the full text, replacing any search
            // still in progress.
            restartOrInitLoader(LOADER_SEARCH_AUTOCOMPLETE, bundle);
        }

        private void applyTintColor(final int tintColor) {
            Drawable wrapDrawable = DrawableCompat.wrap(mAutoCompleteTextView.getBackground());
            // mutate() gives this background its own drawable state, so the tint does not spread
            // to other views sharing the same drawable.
            DrawableCompat.setTint(wrapDrawable.mutate(), tintColor);
            mAutoCompleteTextView.setBackgroundDrawable(wrapDrawable);
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }
}
