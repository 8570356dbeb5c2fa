/*
 * Fetches journey proposals from the user's wishes. It asks for inward proposals when the trip is
 * a round trip and an outward proposal has been chosen, and for outward proposals otherwise. The
 * proposals, or the ServiceException that was thrown, are wrapped in a ServiceLoaderResult. The
 * last delivered result is cached and delivered again on later starts, and a reset drops it so the
 * next start fetches again.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.loader;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.business.bean.ReturnType;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.ProposalsBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Proposals;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

/**
 * A loader to return proposals either for outward or inward journey.
 *
 */
public class GetInwardProposalsLoader extends AsyncTaskLoader<ServiceLoaderResult<Proposals>> {

    private UserWishes mWishes;

    // Allows the Loader to keep a local cache
    ServiceLoaderResult<Proposals> mLocalResult;

    /**
     * This is the identifier of the chosen outward proposal; the value -1 means none was chosen
     * and switches the load to outward proposals.
     */
    private int mOutwardJourneyProposalIdSelected;

    private int mOutwardJourneyId;

    /**
     * Both outward identifiers are used only in inward mode, where they are passed to
     * getInwardProposals along with the wishes.
     */
    public GetInwardProposalsLoader(Context context, UserWishes wishes, int outwardJourneyId, int outwardJourneyProposalIdSelected) {
        super(context);
        mWishes = wishes;
        mOutwardJourneyId = outwardJourneyId;
        this.mOutwardJourneyProposalIdSelected = outwardJourneyProposalIdSelected;
    }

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
        mLocalResult = data;
    }

    @Override
    public ServiceLoaderResult<Proposals> loadInBackground() {
        // This stays null when there are no wishes, which yields a result with a null value and
        // null alerts rather than an error.
        ReturnType<Proposals> proposalsReturnType = null;

        ServiceLoaderResult<Proposals> result;
        try {
            if (this.mWishes != null) {
                Log.i(this.mWishes.outwardDate.toString());

                // A round trip with a selected proposal id of 3 takes the inward branch. A one-way
                // trip with id 3, or a round trip with id -1, asks for outward proposals instead.
                if (mOutwardJourneyProposalIdSelected != -1 && this.mWishes.roundTrip) {
                    // Mode inward proposal
                    proposalsReturnType = ProposalsBusinessService.getInwardProposals(mWishes, mOutwardJourneyId, mOutwardJourneyProposalIdSelected);


                } else {
                    proposalsReturnType = ProposalsBusinessService.getOutwardProposals(mWishes);

                }
            }
            result = new ServiceLoaderResult<Proposals>(proposalsReturnType != null ? proposalsReturnType.value : null,
                    proposalsReturnType != null ? proposalsReturnType.alerts : null);
        } catch (ServiceException e) {
            Log.e("Error while loading proposals", e);
            result = new ServiceLoaderResult<Proposals>(e);
        }
        return result;
    }

    /**
     * Handles a request to completely reset the Loader.
     */
    @Override
    protected void onReset() {
        super.onReset();
        mLocalResult = null;

    }

}
