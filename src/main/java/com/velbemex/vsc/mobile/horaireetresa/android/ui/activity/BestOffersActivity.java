/*
 * Loads best offers through a loader with id 1 and shows them in a grid, with a seek bar that
 * hides offers above a chosen price. onCreate starts the loader and a cancelable waiting dialog,
 * and onLoadFinished routes the result to onOffersLoaded. onOffersLoaded closes the dialogs and
 * then either fills the grid through showOffers or reports the error. Swipe-to-refresh and the
 * refresh menu item both go through refreshOffers, which restarts the same loader. The offers
 * field holds the last successful result and is saved into the instance state, and tapping a grid
 * cell turns that offer into a search request.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.AnonymousHumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.StationService;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.BestOffersLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.ServiceLoaderResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Offers;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter.BestOffersAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dart.BestOffersAdView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DialogHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.TextSeekBar;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Logger;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intent.IntentFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

/**
 * Shows the best-offer grid loaded by BestOffersLoader, with a seek bar that filters offers by maximum
 * price.
 */
public class BestOffersActivity extends HRAActivity implements
        LoaderManager.LoaderCallbacks,
        SwipeRefreshLayout.OnRefreshListener,
        AdapterView.OnItemClickListener {

    @BindView(R.id.best_offers_gridview)
    GridView mOffersGridView;

    @BindView(R.id.best_offers_seekbar)
    TextSeekBar mSeekBar;

    @BindView(R.id.best_offers_max_price)
    TextView mMaxPriceTextView;

    @BindView(R.id.best_offers_min_price)
    TextView mMinPriceTextView;

    @Nullable
    @BindView(R.id.dart_best_offers_ad_banner)
    BestOffersAdView mAdView;

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeLayout;

    @BindView(R.id.best_offers_remark)
    View mRemarkTextView;

    /**
     * Last successful result, set by showOffers or restored from instance state, and read by
     * setupPriceSeekBar; refreshOffers clears it, so it is null while a reload runs.
     */
    Offers offers;

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // The raw LoaderCallbacks signature is narrowed here to the typed handler, so data must be
        // a ServiceLoaderResult of Offers.
        onOffersLoaded(loader, (ServiceLoaderResult<Offers>) data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout goes into the placeholder inherited from HRAActivity before binding, because
        // binding requires the best-offers views to exist and fails on any missing one.
        getLayoutInflater().inflate(R.layout.activity_best_offers, mFragmentPlaceholder);
        ButterKnife.bind(this);

        if (savedInstanceState != null) {
            // Reads what onSaveInstanceState stored under the same "offers" key; the loader below
            // is started either way.
            offers = (Offers) savedInstanceState.getSerializable("offers");
        }

        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_dark, android.R.color.holo_green_dark, android.R.color.holo_orange_dark, android
                .R.color.holo_red_dark);

        // This id must match the one in refreshOffers; initLoader reuses an existing loader with
        // this id across configuration changes, while restartLoader replaces it.
        getSupportLoaderManager().initLoader(1, null, this);

        showWaitingMessage();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.bestoffers_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.bestoffers_refresh) {
            refreshOffers();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mAdView is bound as optional and is null when the layout has no ad banner, hence the
        // null check in each lifecycle method.
        if (mAdView != null) {
            mAdView.onResume();
            Logger.debug("onResume dart");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAdView != null) {
            mAdView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdView != null) {
            mAdView.onDestroy();
        }
    }

    @Override
    public void onRefresh() {
        refreshOffers();
    }

    private void refreshOffers() {
        // With offers cleared, a state save during the reload stores nothing rather than the
        // previous result.
        offers = null;
        mSwipeLayout.setRefreshing(true);
        // restartLoader discards the current loader and calls onCreateLoader again, which also
        // dismisses any open dialog.
        getSupportLoaderManager().restartLoader(1, null, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (offers != null) {
            outState.putSerializable("offers", offers);
        }
    }

    @Override
    public void onBackPressed() {
        // When the launching intent carries an action, back opens the home screen instead of the
        // default back behaviour.
        if (StringUtils.isNotEmpty(this.getIntent().getAction())) {
            startActivity(IntentFactory.buildHomeIntent(this));
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Displays the list of offers resulting from a best offer request
     *
     * @param result the result of the best offers request
     */
    public void showOffers(Offers result) {
        // A null response leaves the grid and the stored offers untouched.
        if (result != null) {
            // Stored before setupPriceSeekBar runs, because that method reads its prices from this
            // field.
            offers = result;
            mRemarkTextView.setVisibility(View.VISIBLE);
            mOffersGridView.setOnItemClickListener(this);

            // The adapter gets the full list; price filtering later swaps in new adapters built
            // from subsets of it.
            mOffersGridView.setAdapter(new BestOffersAdapter(this, result.offers));
            mOffersGridView.invalidate();
            // The price bar spans the offers' prices: with no offer (a new user: no search, no ticket yet) it has none.
            if (!result.offers.isEmpty()) {
                // setupPriceSeekBar relies on Collections.max and Collections.min, which throw
                // NoSuchElementException on an empty collection.
                setupPriceSeekBar();
            }
        }
    }

    /**
     * Initialise the range value of the price seekBar
     */
    private void setupPriceSeekBar() {
        //get the minimum and maximum prices available
        Comparator<Offers.Offer> comparator = new Comparator<Offers.Offer>() {
            @Override
            public int compare(Offers.Offer offer1, Offers.Offer offer2) {
                // Orders offers by ascending amount, with the sign of the int difference deciding
                // the order.
                return offer1.amount - offer2.amount;
            }
        };
        // Example: amounts 30, 45 and 80 give maxAmount 80 and minAmount 30.
        final int maxAmount = Collections.max(offers.offers, comparator).amount;
        final int minAmount = Collections.min(offers.offers, comparator).amount;
        // The full list is captured so each filter pass starts from every offer, not from the
        // previous subset.
        final List<Offers.Offer> allOffers = offers.offers;

        // Progress counts up from minAmount. In the example the range is 50, and progress 50 maps
        // to maxAmount, so the bar starts at its far end with all offers shown. If every offer has
        // the same price the range is 0.
        int range = maxAmount - minAmount;
        mSeekBar.setMax(range);
        mSeekBar.setProgress(range);
        mSeekBar.setText(StringUtils.priceFormatInEuros(this, maxAmount));
        mMinPriceTextView.setText(StringUtils.priceFormatInEuros(this, minAmount));
        mMaxPriceTextView.setText(StringUtils.priceFormatInEuros(this, maxAmount));

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Continuing the example, progress 20 gives userMaxPrice 50, which keeps the
                // offers at 30 and 45 in their original order; progress 0 keeps only offers at the
                // minimum price.
                int userMaxPrice = minAmount + progress;
                LinkedList<Offers.Offer> filteredOffers = new LinkedList<>();
                for (Offers.Offer offer : allOffers) {
                    if (offer.amount <= userMaxPrice) {
                        filteredOffers.add(offer);
                    }
                }
                // The grid gets a new adapter on every change, whether or not the user made it,
                // and the bar's label follows the chosen price.
                mOffersGridView.setAdapter(new BestOffersAdapter(BestOffersActivity.this, filteredOffers));
                ((TextSeekBar) seekBar).setText(StringUtils.priceFormatInEuros(BestOffersActivity.this, userMaxPrice));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Opens the selected offer after the offer has been clicked
     *
     * @param offer the offer to be opened
     */
    protected void openOffer(Offers.Offer offer) {
        // Login state decides both which traveler is used and whether the search uses the account.
        final boolean isLoggedIn = SharedPreferencesBusinessService.isConnected(this);

        // A single traveler, marked as order owner: the signed-in preferred user, or an anonymous
        // traveler when signed out.
        HumanTraveler traveler = isLoggedIn ? SharedPreferencesBusinessService.getPreferredUser(this) : new AnonymousHumanTraveler();
        traveler.isOrderOwner = true;
        List<Traveler> travelers = new ArrayList<>();
        travelers.add(traveler);

        Station originStation = StationService.findStationByCode(offer.originCityCode);
        // When StationService does not know the code, a minimal Station is built from the offer's
        // own code and city name so the search still has an origin; the destination below is
        // handled the same way.
        if (originStation == null) {
            originStation = new Station();
            originStation.codeRR = offer.originCityCode;
            originStation.label = offer.originCityName;
        }
        Station destinationStation = StationService.findStationByCode(offer.destinationCityCode);
        if (destinationStation == null) {
            destinationStation = new Station();
            destinationStation.codeRR = offer.destinationCityCode;
            destinationStation.label = offer.destinationCityName;
        }

        // The travel class is always second, and the offer's amount is passed along as the price.
        UserWishes wishes = new UserWishes.Builder()
                .setOrigin(originStation)
                .setDestination(destinationStation)
                .setOutwardDate(offer.departureDate)
                .setTravelclass(UserTravelClass.SECOND)
                .setTravelers(travelers)
                .setPrice(offer.amount)
                .setUseAccount(isLoggedIn)
                .build();

        startActivity(IntentFactory.buildSearchIntent(this, wishes));
    }

    /**
     * Opens the error dialog to inform of the error
     */
    public void showServiceError(ServiceException serviceException) {
        alertManager.handleServiceException(this, serviceException);
    }

    /**
     * Hides the waiting message once the content is available
     */
    public void dismissWaitingMessage() {
        DialogHelper.dismissWaitingDialog(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The offer is read from the clicked view's tag rather than from position i; the cast
        // throws if that tag is not an Offers.Offer.
        openOffer((Offers.Offer) view.getTag());
    }

    /**
     * Implementations of the LoaderCallbacks
     */
    @Override
    public Loader<ServiceLoaderResult<Offers>> onCreateLoader(int id, Bundle args) {
        // Closes any open dialog before the loader is built; on a first start this runs inside
        // initLoader, before showWaitingMessage opens the waiting dialog.
        DialogHelper.dismissDialog((Activity) this);
        return new BestOffersLoader(this);
    }

    /**
     * show the waiting message
     */
    private void showWaitingMessage() {
        DialogHelper.showWaitingDialog(this, R.string.best_offers_waiting_message, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface arg0) {
                // Cancelling the waiting dialog leaves the screen altogether.
                finish();
            }
        });
    }

    public void onOffersLoaded(final Loader<ServiceLoaderResult<Offers>> loader, ServiceLoaderResult<Offers> result) {
        // The swipe spinner, progress and waiting dialog are all closed before branching, so they
        // end on success and on error alike.
        mSwipeLayout.setRefreshing(false);

        hideLoading();
        dismissWaitingMessage();
        if (result.isSuccess()) {
            showOffers(result.response);
        } else {
            showServiceError(result.exception);
        }
    }

    protected void hideLoading() {
        DialogHelper.hideProgress(this);
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }
}
