/*
 * Drives an address search screen with three data sources. Typing 9 or more non-space characters
 * runs an autocomplete loader. An empty field shows recent addresses, and tapping the position
 * layout reads the device location and runs a reverse-geocoding loader. The loaders write shared
 * state (recentAddressList, mDirectionResult, mReverseGeoloc), and two flags decide which of these
 * resetAdapter turns into list rows. onAttach must run before any load, because it sets the
 * callback handed to every adapter and the filter string passed to autocomplete; onDetach destroys
 * all three loaders.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TextInputLayout;
import androidx.loader.app.LoaderManager;
import android.support.v4.content.ContextCompat;
import androidx.loader.content.Loader;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.RecentAddress;
import com.velbemex.vsc.mobile.horaireetresa.android.business.builder.TypeFilterBuilder;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.UserLocationBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.DirectionsAutocompleteLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.DirectionsReverseGeolocLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.GetRecentAddressLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.ServiceLoaderResult;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.AutocompleteAddressData;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.AutocompleteLocation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.AutocompleteResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.ReverseGeoloc;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.DirectionsAutocompleteCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.autocomplete.MergedListViewItem;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the callback for the autocomplete loader (id 454646) itself, while the recent-address
 * (454647) and reverse-geocoding (454648) loaders use the anonymous callback fields below.
 */
public class DirectionsAutoCompleteFragment extends AbstractAutoCompleteFragment
        implements LoaderManager.LoaderCallbacks<ServiceLoaderResult<AutocompleteResult>> {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroy.
     */
    private Unbinder unbinder;


    @BindView(R.id.autocomplete_wrap)
    TextInputLayout mAutocompleteWrap;
    @BindView(R.id.result_text_search_error)
    TextView mAutoCompleteErrorTextView;
    @BindView(R.id.directions_autocomplete_position_layout)
    View mAddressPositionLayout;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    /**
     * Latest autocomplete response; cleared by clearResults and read only when neither the geoloc
     * section nor reverse-geocoding mode is active.
     */
    private AutocompleteResult mDirectionResult;
    private ReverseGeoloc mReverseGeoloc;
    private ArrayList<RecentAddress> recentAddressList;
    /**
     * When true, resetAdapter shows recent addresses and the position layout is visible. It starts
     * true so the first list is recent addresses, the text watcher sets it from whether the
     * trimmed text is empty, and both fillRecentData overloads clear it.
     */
    private boolean isGeolocSectionRequired = true;
    /**
     * Only consulted when isGeolocSectionRequired is false; it picks reverse-geocoding rows over
     * autocomplete rows.
     */
    private boolean isReverseGeolocMode = false;
    /**
     * Chosen in onCreateView from the endpoint extra and applied to the text view shortly after
     * each focus change.
     */
    private String secondaryHint;
    /**
     * Filter string built in onAttach; passed to both autocomplete loader constructors and also
     * placed in the watcher's loader arguments.
     */
    private String addressCount;
    private DirectionsAutocompleteCallback callback;
    /**
     * On a successful, non-null load the addresses are copied into a new list and the rows
     * rebuilt. On failure the previous list stays, and nothing is shown to the user. The response
     * is cast to AutocompleteAddressData, so the loader must return that type.
     */
    private LoaderManager.LoaderCallbacks<ServiceLoaderResult<Object>> recentAddressCallback = new LoaderManager.LoaderCallbacks<ServiceLoaderResult<Object>>() {
        @Override
        public Loader<ServiceLoaderResult<Object>> onCreateLoader(int id, Bundle args) {
            return new GetRecentAddressLoader(getActivity());
        }

        @Override
        public void onLoadFinished(Loader<ServiceLoaderResult<Object>> loader, ServiceLoaderResult<Object> data) {
            if (data.isSuccess() && data.response != null) {
                recentAddressList = new ArrayList<>();
                recentAddressList.addAll(((AutocompleteAddressData) data.response).getRecentAddresses());
                resetAdapter();
            }
        }

        @Override
        public void onLoaderReset(Loader<ServiceLoaderResult<Object>> loader) {

        }
    };

    public static DirectionsAutoCompleteFragment newInstance() {
        return new DirectionsAutoCompleteFragment();
    }

    /**
     * The coordinates arrive as doubles from updateWithLocation and reach the loader as their
     * String.valueOf text, for example 45.5 becomes "45.5". The loader is only built when both
     * keys are present.
     */
    private LoaderManager.LoaderCallbacks<ServiceLoaderResult<ReverseGeoloc>> geolocLoaderCallback = new LoaderManager.LoaderCallbacks<ServiceLoaderResult<ReverseGeoloc>>() {
        @Override
        public Loader<ServiceLoaderResult<ReverseGeoloc>> onCreateLoader(int id, Bundle args) {

            Loader<ServiceLoaderResult<ReverseGeoloc>> loader = null;
            String longitude = null;
            String latitude = null;

            if (args != null) {
                if (args.containsKey("LATITUDE")) {
                    latitude = String.valueOf(args.getDouble("LATITUDE"));
                }
                if (args.containsKey("LONGITUDE")) {
                    longitude = String.valueOf(args.getDouble("LONGITUDE"));
                }
            }
            if (!StringUtils.isEmpty(longitude) && !StringUtils.isEmpty(latitude)) {
                loader = new DirectionsReverseGeolocLoader(getActivity(), longitude, latitude);
            }

            return loader;
        }

        // Success switches to reverse-geocoding mode through fillRecentData. Any failure,
        // including a null response, goes to the shared error display, which shows a generic
        // message when the exception is null.
        @Override
        public void onLoadFinished(Loader<ServiceLoaderResult<ReverseGeoloc>> loader, ServiceLoaderResult<ReverseGeoloc> data) {
            if (data.isSuccess() && data.response != null) {
                fillRecentData(data.response);
            } else {
                onAutoCompletionError(data.exception);
            }
        }

        @Override
        public void onLoaderReset(Loader<ServiceLoaderResult<ReverseGeoloc>> loader) {

        }
    };

    /**
     * The endpoint extra defaults to 1, so a missing extra gets the same hint pair as case 1; only
     * 2 selects the other pair. The finally block reports the display even if inflating or binding
     * throws. The watcher is attached after binding because it touches bound views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView;
        try {
            // Inflate layout with TextWatcher
            rootView = inflater.inflate(2130968771, container, false);
            unbinder = ButterKnife.bind(this, rootView);
            int endPoint = getActivity().getIntent().getIntExtra("ENDPOINT_KEY", 1);
            switch (endPoint) {
                case 1:
                    mAutocompleteWrap.setHint(getString(2131297377));
                    secondaryHint = getString(2131297389);
                    break;
                case 2:
                    mAutocompleteWrap.setHint(getString(2131297369));
                    secondaryHint = getString(2131297383);
                    break;
                default:
                    mAutocompleteWrap.setHint(getString(2131297377));
                    secondaryHint = getString(2131297389);
                    break;
            }
            mAutoCompleteTextView.addTextChangedListener(new AutoCompleteTextWatcher());
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }

        return rootView;
    }

    /**
     * The recent-address load starts here, after onCreateView has bound the list views that
     * resetAdapter fills.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initOrRestartRecentAddressLoader();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    public void processAction() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the position layout only as a view to reach the window whose keyboard is dismissed.
        ActivityHelper.dismissKeyboard(mAddressPositionLayout);

    }

    /**
     * Runs on both gaining and losing focus. The hint is posted 100 ms later, and the getActivity
     * check skips it if the fragment was detached in the meantime.
     */
    @OnFocusChange(R.id.autocomplete_fragment_textView)
    public void setSecondaryHint() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    mAutoCompleteTextView.setHint(secondaryHint);
                }
            }
        }, 100);

    }

    @OnClick(R.id.directions_autocomplete_position_layout)
    public void launchLocationBasedAddressSearch() {
        startGeolocation();
    }


    /**
     * The content description depends on whether the inherited getEndPoint returns "ORIGIN".
     */
    @Override
    public void initViews() {
        mAutoCompleteTextView.setOnAutoCompleteTextViewListener(this);
        mAutoCompleteTextView.setContentDescription("ORIGIN".equals(getEndPoint()) ? getString(2131296740) :
                getString(2131296739));
    }

    public void initOutputViews() {

    }

    /**
     * Both overloads hide the error, store the new result, clear the geoloc-section flag and set
     * the mode, so the next rebuild shows rows from whichever kind of result arrived last.
     */
    private void fillRecentData(AutocompleteResult response) {
        mErrorView.setVisibility(View.GONE);
        mDirectionResult = response;
        isReverseGeolocMode = false;
        isGeolocSectionRequired = false;
        resetAdapter();
    }

    private void fillRecentData(ReverseGeoloc response) {
        mErrorView.setVisibility(View.GONE);
        mReverseGeoloc = response;
        isReverseGeolocMode = true;
        isGeolocSectionRequired = false;
        resetAdapter();
    }

    /**
     * The location is read synchronously. If the fragment was detached meanwhile, the result is
     * dropped; a null location shows the geolocation-failed state instead of starting a loader.
     */
    @Override
    public void startGeolocation() throws SecurityException {
        Location location = UserLocationBusinessService.getLocation(getActivity());
        if (isAdded()) {
            if (location != null) {
                updateWithLocation(location);
            } else {
                updateWithNoLocation();
            }
        }
    }

    /**
     * Writes the same keys that the reverse-geocoding onCreateLoader reads.
     */
    private void updateWithLocation(Location location) {
        Bundle b = new Bundle();

        b.putDouble("LATITUDE", location.getLatitude());
        b.putDouble("LONGITUDE", location.getLongitude());
        initOrRestartReverseGeolocLoader(b);

    }

    /**
     * The host context must implement DirectionsAutocompleteCallback, or the cast throws
     * ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callback = (DirectionsAutocompleteCallback) context;
        addressCount = TypeFilterBuilder.builder()
                .address(6)
                .build();
    }

    public void updateWithNoLocation() {
        showGeolocFailed();
    }

    public void initLoader() {

    }

    /**
     * Only nulls the result and hides the position layout; the list is not rebuilt here.
     */
    @Override
    public void clearResults() {
        mDirectionResult = null;
        mAddressPositionLayout.setVisibility(View.GONE);
    }

    /**
     * The priority is the geoloc section first, then reverse-geocoding mode, then autocomplete. A
     * new adapter is built on every call, and the list is made visible even when it is empty, for
     * example when recentAddressList is still null.
     */
    public void resetAdapter() {
        ArrayList<MergedListViewItem> listData = new ArrayList<>();
        if (isGeolocSectionRequired) {
            listData.addAll(getRecentSearchViewItems());
        } else {
            if (isReverseGeolocMode) {
                listData.addAll(getReverseGeolocViewItems());
            } else {
                listData.addAll(getAutocompleteLocationViewItems());
            }
        }
        AutoCompleteDirectionAdapter mAutoCompleteDirectionAdapter = new AutoCompleteDirectionAdapter(getActivity(), listData, callback);
        mResultListView.setVisibility(View.VISIBLE);
        mResultListView.setAdapter(mAutoCompleteDirectionAdapter);
    }

    /**
     * If both coordinates are in the arguments, the raw term goes to the location-aware
     * constructor; otherwise the accent-stripped term is used. The text watcher never passes
     * coordinates, so typed searches always take the accent-stripped branch, and a missing term
     * stays "".
     */
    @Override
    public Loader<ServiceLoaderResult<AutocompleteResult>> onCreateLoader(int id, Bundle args) {
        String searchTerm = "";
        String longitude = null;
        String latitude = null;


        if (args != null) {
            if (args.containsKey("SEARCH_TERM")) {
                searchTerm = args.getString("SEARCH_TERM");
            }
            if (args.containsKey("LATITUDE")) {
                latitude = String.valueOf(args.getDouble("LATITUDE"));
            }
            if (args.containsKey("LONGITUDE")) {
                longitude = String.valueOf(args.getDouble("LONGITUDE"));
            }
        }

        return !StringUtils.isEmpty(longitude) && !StringUtils.isEmpty(latitude) ?
                new DirectionsAutocompleteLoader(getActivity(), searchTerm, longitude, latitude, addressCount) :
                new DirectionsAutocompleteLoader(getActivity(), StringUtils.stripAccents(searchTerm), addressCount);
    }

    /**
     * The progress bar is hidden whatever the outcome. A success with a null response still
     * produces an empty list, since getAutocompleteLocationViewItems checks for null.
     */
    @Override
    public void onLoadFinished(Loader<ServiceLoaderResult<AutocompleteResult>> loader, ServiceLoaderResult<AutocompleteResult> data) {
        mProgressBar.setVisibility(View.GONE);
        if (data.isSuccess()) {
            fillRecentData(data.response);
        } else {
            onAutoCompletionError(data.exception);
        }
    }

    /**
     * Shows the error view in place of the list. A null exception and any unlisted exception type
     * fall back to the same generic message.
     */
    public void onAutoCompletionError(ServiceException exception) {
        mErrorView.setVisibility(View.VISIBLE);
        mResultListView.setVisibility(View.GONE);

        if (exception == null) {
            mAutoCompleteErrorTextView.setText(2131296452);
        } else if (exception.exceptionType.equals("MurEmptyAddress")) {
            mAutoCompleteErrorTextView.setText(2131296543);
        } else if (exception.exceptionType.equals("NetworkNoNetwork")) {
            mAutoCompleteErrorTextView.setText(2131296448);
        } else if (exception.exceptionType.equals("MurTechnicalError")) {
            mAutoCompleteErrorTextView.setText(2131296443);
        } else {
            mAutoCompleteErrorTextView.setText(2131296452);
        }

    }

    @Override
    public void onLoaderReset(Loader<ServiceLoaderResult<AutocompleteResult>> loader) {

    }

    /**
     * Only changes the message; visibility is left to whoever shows the error view.
     */
    @Override
    public void showError() {
        mAutoCompleteErrorTextView.setText(2131296543);
    }

    @Override
    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * An existing loader is restarted so it runs with the new arguments; initLoader on an existing
     * id would reuse that loader and ignore the new search term.
     */
    private void launchLoader(int loaderId, Bundle data) {
        LoaderManager loaderManager = getLoaderManager();
        Loader<?> loader = loaderManager.getLoader(loaderId);
        if (loader != null) {
            loaderManager.restartLoader(loaderId, data, this);
        } else {
            loaderManager.initLoader(loaderId, data, this);
        }
    }

    /**
     * Destroys the autocomplete, recent-address and reverse-geocoding loaders by their ids so none
     * delivers to a detached fragment.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        getLoaderManager().destroyLoader(454646);
        getLoaderManager().destroyLoader(454647);
        getLoaderManager().destroyLoader(454648);
    }

    /**
     * Follows the same init-or-restart pattern as launchLoader, but with the recent-address
     * callback and no arguments.
     */
    private void initOrRestartRecentAddressLoader() {
        Loader<ServiceLoaderResult<Object>> loader = getLoaderManager().getLoader(454647);
        if (loader != null) {
            getLoaderManager().restartLoader(454647, null, recentAddressCallback);
        } else {
            getLoaderManager().initLoader(454647, null, recentAddressCallback);
        }
    }

    /**
     * Restarting ensures a second tap geocodes the new coordinates rather than returning the
     * earlier result.
     */
    private void initOrRestartReverseGeolocLoader(Bundle b) {
        Loader<ServiceLoaderResult<ReverseGeoloc>> loader = getLoaderManager().getLoader(454648);
        if (loader != null) {
            getLoaderManager().restartLoader(454648, b, geolocLoaderCallback);
        } else {
            getLoaderManager().initLoader(454648, b, geolocLoaderCallback);
        }
    }

    /**
     * Wraps each location in one row, with no header; it yields nothing until a result is stored.
     */
    private List<MergedListViewItem> getAutocompleteLocationViewItems() {
        List<MergedListViewItem> items = new ArrayList<>();
        if (mDirectionResult != null) {
            for (AutocompleteLocation location : mDirectionResult.getAutocompleteLocations()) {
                items.add(new MergedListViewItem(MergedListViewItem.ListItemType.autocomplete_location, location));
            }
        }
        return items;
    }

    /**
     * A header row is added only when there is at least one address, so an empty or missing list
     * yields no rows at all.
     */
    private List<MergedListViewItem> getRecentSearchViewItems() {
        List<MergedListViewItem> items = new ArrayList<>();

        if (recentAddressList != null && !recentAddressList.isEmpty()) {
            items.add(new MergedListViewItem(MergedListViewItem.ListItemType.header_view, getString(2131296749)));
            for (RecentAddress address : recentAddressList) {
                items.add(new MergedListViewItem(MergedListViewItem.ListItemType.recent_search, address));
            }
        }

        return items;
    }

    /**
     * Always exactly two rows, a header and the single station, or none when no reverse-geocoding
     * result exists.
     */
    private List<MergedListViewItem> getReverseGeolocViewItems() {
        List<MergedListViewItem> items = new ArrayList<>();
        if (mReverseGeoloc != null) {
            items.add(new MergedListViewItem(MergedListViewItem.ListItemType.header_view, getString(2131297381)));
            items.add(new MergedListViewItem(MergedListViewItem.ListItemType.geoloc_station, mReverseGeoloc));
        }

        return items;
    }
    /**
     * Keeps the position layout's visibility in step with the flag before rebuilding the rows.
     */
    private void refreshDefaultView() {
        mAddressPositionLayout.setVisibility(isGeolocSectionRequired ? View.VISIBLE : View.GONE);
        resetAdapter();
    }

    private class AutoCompleteTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence searchTerm, int start, int before, int count) {
            // Trimmed length decides the state, so "   " counts as 0 and brings back the
            // recent-address list and position layout.
            int realLengh = searchTerm.toString().trim().length();
            isGeolocSectionRequired = realLengh == 0;
            // The list is refreshed before the length checks, so an empty field immediately shows
            // recent addresses again.
            refreshDefaultView();

            // Display an error on the field to warn the usuer at least 9 chars are required.
            mAutocompleteWrap.setError(getString(2131297370));

            // As long as there is not 9 chars in the field -> no request
            if (realLengh == 0) {
                // The message is set on every change but only appears when enabled, which happens
                // only for 1 to 8 trimmed characters.
                mAutocompleteWrap.setErrorEnabled(false);
            } else if (realLengh < 9) {
                mAutocompleteWrap.setErrorEnabled(true);
                mResultListView.setVisibility(View.GONE);
            } else {
                mAutocompleteWrap.setErrorEnabled(false);
                // This check uses the untrimmed length; at exactly 50 characters the field is
                // tinted red, otherwise it gets the theme color.
                if (searchTerm.length() == 50) {
                    setStyleForTextForAutoComplete(Color.RED);
                } else {
                    setStyleForTextForAutoComplete(ContextCompat.getColor(getActivity(), 2131689497));
                }

                // Each qualifying keystroke restarts loader 454646 with the full untrimmed text.
                Bundle args = new Bundle();
                args.putString("SEARCH_TERM", searchTerm.toString());
                args.putString("FILTER_TYPE", addressCount);
                launchLoader(454646, args);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        /**
         * Wraps the text view's current background so the tint can be applied on all supported API
         * levels, then sets it back on the view.
         */
        private void setStyleForTextForAutoComplete(int color) {
            // Change the stroke color when we reach the limit
            Drawable wrappedDrawable = DrawableCompat.wrap(mAutoCompleteTextView.getBackground());
            DrawableCompat.setTint(wrappedDrawable, color);
            mAutoCompleteTextView.setBackgroundDrawable(wrappedDrawable);
        }
    }
}
