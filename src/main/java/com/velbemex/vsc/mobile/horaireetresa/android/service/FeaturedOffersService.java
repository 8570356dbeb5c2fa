package com.velbemex.vsc.mobile.horaireetresa.android.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.velbemex.resaclient.offers.OffersResult;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.BestOffersBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

/**
 * Fetches the featured offers for the user's origin-destination pairs and reservation codes, keeps
 * them in the application status and broadcasts BROADCAST_ACTION_FEATURED_OFFERS_COMPLETE, which
 * the booking screen listens to.
 */
public class FeaturedOffersService extends IntentService {

    public FeaturedOffersService() {
        super("FeaturedOffersService");
    }

    public static Intent refreshFeaturedOffers(Context context) {
        return new Intent(context, FeaturedOffersService.class);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            BestOffersBusinessService offers = new BestOffersBusinessService();
            OffersResult result = RestClient.instance().getOffersService()
                    .retrieveFeaturedOffers(offers.getOdList(), offers.getCodeResaList());
            Environment.get().applicationStatus.featuredOffers = result.getOffers();
            sendBroadcast(new Intent("BROADCAST_ACTION_FEATURED_OFFERS_COMPLETE"));
        } catch (RuntimeException e) {
            // The previous offers stay shown; the next refresh tries again.
            Log.e("Error while refreshing the featured offers. Ignored.", e);
        }
    }
}
