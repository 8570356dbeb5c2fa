/*
 * Fetches outward journey proposals for a set of travel wishes in the background. When the order
 * owner is a User with a web account, and skipMid is false, it first logs in through the REST
 * login service. A ServiceException from the proposals call becomes a failed ServiceLoaderResult
 * instead of propagating. The last delivered result is kept in mLocalResult, so a later start
 * hands it back without calling the service again; onReset clears it so the next start loads
 * afresh.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.loader;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.WebAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.business.bean.ReturnType;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.ProposalsBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Proposals;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

public class GetOutwardProposalsLoader extends AsyncTaskLoader<ServiceLoaderResult<Proposals>> {

    private UserWishes mWishes;
    private HumanTraveler mOrderOwner;
    /**
     * Package-private and written only by deliverResult; null means nothing has been delivered
     * since creation or the last reset.
     */
    ServiceLoaderResult<Proposals> mLocalResult;
    /**
     * When true, identifyUserIfNeeded returns at once and no login is attempted, whatever the
     * order owner is.
     */
    private boolean mSkipMid;

    public GetOutwardProposalsLoader(Context context, UserWishes wishes, HumanTraveler orderOwner, boolean skipMid) {
        super(context);
        this.mWishes = wishes;
        this.mOrderOwner = orderOwner;
        this.mSkipMid = skipMid;
    }

    /**
     * If we already have results, don't restart loading :
     */
    @Override
    protected void onStartLoading() {
        super.onStartLoading();

        if (mLocalResult == null) {
            forceLoad();
            Log.d("GetProposalsLoader forced loading");
        } else {
            deliverResult(mLocalResult);
        }
    }

    @Override
    public void deliverResult(ServiceLoaderResult<Proposals> data) {
        super.deliverResult(data);
        // Stored after super.deliverResult, so it holds whatever was last handed on, including a
        // failure result; a failed search is also redelivered on restart.
        mLocalResult = data;
    }

    @Override
    public ServiceLoaderResult<Proposals> loadInBackground() {
        ServiceLoaderResult<Proposals> result;
        try {
            // Runs before the proposals request, so a login, when one is made, completes first.
            identifyUserIfNeeded();

            ReturnType<Proposals> mobileJourneys = ProposalsBusinessService.getOutwardProposals(mWishes);
            result = new ServiceLoaderResult<>(mobileJourneys.value, mobileJourneys.alerts);
        } catch (ServiceException e) {
            Log.e("Error while loading proposals", e);
            result = new ServiceLoaderResult<>(e);
        }

        return result;
    }

    private void identifyUserIfNeeded() {
        if (mSkipMid) {
            Log.d("MID was skipped because explicitly requested to.");
            return;
        }
        // Identify User with MID, only if an explicit user is selected.
        if (mOrderOwner instanceof User) {
            // If a web account is associated to this user, login :
            WebAccount webAccount = ((User) mOrderOwner).webAccount;
            if (webAccount != null) {
                try {
                    // Only a RuntimeException is caught and logged here, so a failed login does
                    // not stop the proposal search that follows.
                    RestClient.instance().getLoginService().login(getContext());
                } catch (RuntimeException e) {
                    Log.e("Error while calling MID. Ignored.", e);
                }
            }
        }

    }

    @Override
    protected void onReset() {
        super.onReset();
        // Without this, a restarted loader would redeliver the stale proposals instead of
        // searching again.
        mLocalResult = null;
    }

}
