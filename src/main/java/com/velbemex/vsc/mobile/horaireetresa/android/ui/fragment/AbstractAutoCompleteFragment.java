/*
 * Base screen for typing and picking a station or place, driven by callbacks from the autocomplete
 * text view and from a location search. Filter results, short queries, empty queries, cleared text
 * and submitted searches each switch the visibility of the error view and the result list, and may
 * swap the list adapter. Most callbacks first check isViewUnavailable, so late events after the
 * view is gone do nothing. Subclasses supply the abstract hooks. onActivityCreated builds the
 * permission helper, then calls hideLoading, initViews and clearResults in that order, and sets
 * the toolbar title from the END_POINT argument.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.core.ui.widget.CustomAutoCompleteTextView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.history.LocationSearchTask;
import com.velbemex.vsc.mobile.horaireetresa.android.adapters.AutocompleteAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.GeolocalizationParamsDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.RecentSearchRowView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.suggestion.SearchSuggestion;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.permissions.PermissionRequester;

import app.error.model.ErrorCode;
import app.ui.pass.UiHelper;
import app.ui.text.AccessibilityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

public abstract class AbstractAutoCompleteFragment extends BaseErrorFragment implements CustomAutoCompleteTextView.OnAutoCompleteTextViewListener, LocationSearchTask.LocationSearchListener {

    /**
     * Views are assigned by the matching ViewBinding class when the layout is bound and set to
     * null on unbind, so they are only usable while the view exists.
     */
    @BindView(R.id.autocomplete_empty_result)
    protected View mErrorView;
    @BindView(R.id.auto_complete_wrap)
    protected TextInputLayout mAutoCompleteInputTextLayout;
    @BindView(R.id.autocomplete_search)
    protected CustomAutoCompleteTextView mAutoCompleteTextView;
    @BindView(R.id.autocomplete_result)
    protected ListView mResultListView;
    @BindView(R.id.autocomplete_hidden_access_view)
    protected View mAccessView;
    /**
     * Holds whichever adapter was last put on the result list, whether it came from the text
     * view's filter or was built here from location results.
     */
    protected ListAdapter adapter;
    /**
     * Created in onActivityCreated; onRequestPermissionsResult calls into it, so permission
     * results must not arrive before that point.
     */
    protected PermissionRequester permissionHelper;

    /**
     * Maps the END_POINT argument to a title: "ORIGIN" gives the outward title, "DESTINATION" the
     * inward one, and anything else, including no arguments at all (null), falls back to the
     * door-to-door title.
     */
    @StringRes
    private int getTopTitleRes() {
        final String endPoint = getEndPoint();
        final int title;
        if ("ORIGIN".equals(endPoint)) {
            title = R.string.booking_outward_top;
        } else if ("DESTINATION".equals(endPoint)) {
            title = R.string.booking_inward_top;
        } else {
            title = R.string.door_to_door_itinerary;
        }
        return title;
    }

    /**
     * Runs two seconds after onActivityCreated, so the isAdded check skips the announcement if the
     * fragment was detached in the meantime.
     */
    private void announceTopTitle() {
        if (isAdded()) {
            mAccessView.announceForAccessibility(getString(getTopTitleRes()));
        }
    }

    /**
     * Shows the matching results and hides the error view, but unlike onShortQuery it leaves the
     * loading state alone.
     */
    @Override
    public void onFilterResults(ListAdapter adapter) {
        if (isViewUnavailable()) {
            return;
        }

        mErrorView.setVisibility(View.GONE);

        this.adapter = adapter;
        mResultListView.setAdapter(adapter);
        mResultListView.setVisibility(View.VISIBLE);
    }

    /**
     * The adapter is stored and attached, but the list stays hidden because the query is too short
     * to show matches.
     */
    @Override
    public void onShortQuery(ListAdapter adapter) {
        if (isViewUnavailable()) {
            return;
        }

        hideLoading();
        mErrorView.setVisibility(View.GONE);

        this.adapter = adapter;
        mResultListView.setAdapter(adapter);
        mResultListView.setVisibility(View.GONE);
    }

    /**
     * Returns null both when there are no arguments and when the bundle has no "END_POINT" key.
     */
    @Nullable
    public String getEndPoint() {
        final Bundle arguments = getArguments();
        if (arguments == null) {
            return null;
        } else {
            return arguments.getString("END_POINT");
        }
    }

    public AutoCompleteListener createListener() {
        return new FragmentAutoCompleteListener(this);
    }

    /**
     * Builds one header row followed by one row per station, in the sorted map's iteration order,
     * so three stations give four rows. The cast of this to RecentSearchRowView.Listener means a
     * concrete subclass that does not implement that interface fails with a ClassCastException
     * here.
     */
    @Override
    public void onLocationResults(SortedMap<Double, Station> stations) {
        if (isViewUnavailable()) {
            return;
        }
        mErrorView.setVisibility(View.GONE);
        Set<Map.Entry<Double, Station>> values = stations.entrySet();

        List<SearchSuggestion> suggestions = new ArrayList<>();
        suggestions.add(new SearchSuggestion(SearchSuggestion.SearchSuggestionType.header_view, getString(R.string.auto_complete_title_near_stations)));
        for (Map.Entry<Double, Station> station : values) {
            suggestions.add(new SearchSuggestion(SearchSuggestion.SearchSuggestionType.geoloc_station, station));
        }

        adapter = new AutocompleteAdapter(getActivity(), suggestions, (RecentSearchRowView.Listener) this);
        mResultListView.setAdapter(adapter);
        mResultListView.setVisibility(View.VISIBLE);
        UiHelper.hideKeyboard(getView());
    }

    /**
     * Shows the error view in place of the list, empties the results, then lets the subclass
     * display its error through showError.
     */
    @Override
    public void onEmptyQuery(ErrorCode errorCode) {
        if (isViewUnavailable()) {
            return;
        }
        mErrorView.setVisibility(View.VISIBLE);
        mResultListView.setVisibility(View.GONE);
        clearResults();
        showError();
    }

    /**
     * Returns the screen to its neutral state: no loading, no results and no error view.
     */
    @Override
    public void onTextCleared() {
        if (isViewUnavailable()) {
            return;
        }
        hideLoading();
        clearResults();

        mErrorView.setVisibility(View.GONE);
    }

    /**
     * True once the view is destroyed or the fragment is detached; callbacks use it to drop
     * results that arrive too late to be shown.
     */
    public boolean isViewUnavailable() {
        return getView() == null || getActivity() == null;
    }

    /**
     * Submitting the search starts geolocation rather than a text search.
     */
    @Override
    public void onSearchSubmitted() {
        if (isViewUnavailable()) {
            return;
        }
        startGeolocation();
    }

    @Override
    public void onNoLocation() {
        if (isAdded()) {
            clearResults();
        }
    }

    public void showGeolocFailed() {
        Toast.makeText(getActivity(), getText(R.string.booking_geoloc_failed), Toast.LENGTH_SHORT).show();
    }

    /**
     * The host activity must be a BaseActivity, or the cast for the toolbar title throws. The
     * permission helper is built before the hooks run, so initViews may already request
     * permissions.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        permissionHelper = PermissionRequester.forFragment(this);
        hideLoading();
        initViews();
        createListener();
        clearResults();
        ((BaseActivity) getActivity()).getToolbarManager().setTitleRes(getTopTitleRes());
        if (AccessibilityUtils.isTouchExplorationActive(getActivity())) {
            // Focus the hidden view, then announce the screen title once the screen has settled
            mAccessView.requestFocus();
            // The Handler is tied to the main thread's looper, because this lifecycle method runs
            // there; the delay is 2000 ms.
            new Handler().postDelayed(this::announceTopTitle, 2000);
        }
    }

    /**
     * For example, if the first permission comes back denied and no rationale should be shown, the
     * settings dialog opens; if a rationale is still allowed, no dialog appears. In both cases the
     * result is then passed on to permissionHelper.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission denied for good: offer to open the geolocation settings
        if (permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0]) && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            GeolocalizationParamsDialogFragment.newInstance().show(getChildFragmentManager(), "GEOLOCALIZATION_PARAMS_DIALOG_TAG");
        }
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Called once the activity is created and views are bound; subclasses set up their own views
     * here.
     */
    public abstract void initViews();

    public abstract void clearResults();

    public abstract void startGeolocation();

    public abstract void showError();

    public abstract void hideLoading();

    /**
     * Declares no methods; FragmentAutoCompleteListener implements it by wrapping a fragment.
     */
    public interface AutoCompleteListener {

    }
}
