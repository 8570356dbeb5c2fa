/*
 * Fetches travel proposals for user wishes and a travel selection on a background thread.
 * loadInBackground returns the ProposalsCall Result unchanged. deliverResult caches it, so a later
 * start redelivers the cached value and loads only when nothing has been delivered. onReset
 * cancels the call.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.loader;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import app.ui.dimens.Logger2;

import com.velbemex.core.model.Result;
import com.velbemex.core.model.common.UserWishes;
import com.velbemex.core.model.proposal.Proposals;
import com.velbemex.core.model.proposal.TravelSelection;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.coroutine.RunBlockingCall;

public class GetTravelProposalsLoader extends AsyncTaskLoader<Result<Proposals>> {

	private Result<Proposals> result;
	/**
	 * Typed as RunBlockingCall, so only callRunBlocking and cancel are used from it.
	 */
	private final RunBlockingCall<Result<Proposals>> source;

	public GetTravelProposalsLoader(Context context, UserWishes wishes, TravelSelection selection) {
		super(context);

		this.source = new ProposalsCall(wishes, selection);
	}

	@Override
	public void deliverResult(Result<Proposals> data) {
		super.deliverResult(data);
		this.result = data;
	}

	@Override
	public Result<Proposals> loadInBackground() {
		// The Result is passed on unmapped, so the UI must tell Success from Failure itself.
		return source.callRunBlocking();
	}

	@Override
	protected void onStartLoading() {
		super.onStartLoading();
		if (this.result == null) {
			forceLoad();
			// The log tag matches the one used by GetWishesProposalsLoader, so log lines alone do
			// not show which loader forced the load.
			Logger2.logDebug("GetProposalsLoader forced loading");
		} else {
			deliverResult(this.result);
		}
	}

	@Override
	protected void onStopLoading() {
		super.onStopLoading();
		// The call goes on while stopped, so its result is delivered at the next start. Only a reset
		// cancels it.
	}

	@Override
	public void onReset() {
		super.onReset();
		// Stops a call that is still blocking loadInBackground.
		source.cancel();
	}
}
