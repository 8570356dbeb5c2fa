/*
 * Runs the app's startup work in the background. It logs in, synchronises the fidelity card, fills
 * the stations table for the country of the stored localization, and starts the ticket
 * synchronisation, crisis info and featured offers services. Its result only signals that the work
 * finished. The result is cached and redelivered on later starts, so the startup work runs once
 * per loader instance.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.loader;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.dao.StationsDao;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.service.FeaturedOffersService;
import com.velbemex.vsc.mobile.horaireetresa.android.service.InfoCrisisService;
import com.velbemex.vsc.mobile.horaireetresa.android.service.InitializationTicketsSynchronizationService;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Localization;

public class InitLoader extends AsyncTaskLoader<InitLoader.InitResult> {

    /**
     * The delivered result, handed back on later starts instead of running the startup again.
     * A support loader: its only host, the old SplashActivity, is a support HRAActivity.
     */
    private InitResult cachedResult;

    public InitLoader(Context context) {
        super(context);
    }

    @Override
    protected void onStartLoading() {
        if (cachedResult == null) {
            forceLoad();
        } else {
            deliverResult(cachedResult);
        }
    }

    @Override
    public void deliverResult(InitResult data) {
        // Cached before super.deliverResult, the reverse of the order used by the other loaders
        // here.
        cachedResult = data;
        super.deliverResult(data);
    }

    @Override
    public InitResult loadInBackground() {
        InitResult result = new InitResult();

        // Nothing here catches exceptions, so the steps run strictly in order and any throw ends
        // the load before the later ones.
        RestClient.instance().getLoginService().login(getContext());
        RestClient.instance().getFidelityService().synchronizeFidelityCard(getContext());

        StationsDao stationsDao = new StationsDao(getContext());
        Localization localization = SharedPreferencesBusinessService.getLocalization(getContext());
        // Only the country part of the locale is used; for example, a locale of fr_FR gives "FR".
        stationsDao.populateForCountry(localization.getLocale().getCountry());

        // These three calls only hand work to services, so the load returns without waiting for
        // them to finish.
        getContext().startService(InitializationTicketsSynchronizationService.Companion.createIntent(getContext()));
        InfoCrisisService.enqueue(getContext(), InfoCrisisService.newIntent(getContext()));
        getContext().startService(FeaturedOffersService.refreshFeaturedOffers(getContext()));

        return result;
    }

    public static class InitResult {
        public boolean accountSync = false;
    }
}
