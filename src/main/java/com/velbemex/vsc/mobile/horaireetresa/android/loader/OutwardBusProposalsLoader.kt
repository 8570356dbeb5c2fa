/*
 * Loads outward bus proposals for the user's wishes as an AsyncTaskLoader. Each load blocks its
 * background thread on a coroutine that runs the bus search, and any exception becomes a Failure
 * result. The last delivered result is cached, so a later start hands it back instead of searching
 * again. A reset cancels the supervisor job that parents every load.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.loader

import android.content.Context
import androidx.loader.content.AsyncTaskLoader
import com.velbemex.core.model.Error
import com.velbemex.core.model.RemoteErrorReason
import com.velbemex.core.model.RemoteErrorType
import com.velbemex.core.model.Result
import com.velbemex.core.model.common.UserWishes
import com.velbemex.core.model.proposal.Proposals
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import app.ui.dimens.Logger2 as Logger

class OutwardBusProposalsLoader(context: Context, val wishes: UserWishes) : AsyncTaskLoader<Result<Proposals>>(context) {

    /**
     * The value is cached after super has delivered it. Whatever was delivered last, a Failure
     * included, is what onStartLoading hands back later.
     */
    override fun deliverResult(data: Result<Proposals>?) {
        super.deliverResult(data)
        proposalsResult = data
    }

    private var proposalsResult: Result<Proposals>? = null
    /**
     * Parent of each load's Job, cancelled at reset. Once it is cancelled, every later load fails
     * immediately as CANCELLED.
     */
    private val scope = SupervisorJob()
    override fun loadInBackground(): Result<Proposals> =
            try {
                // The search runs on Dispatchers.IO inside a fresh Job parented to scope, and
                // runBlocking holds the loader thread until that Job finishes.
                runBlocking(CoroutineScope(Dispatchers.IO + Job(scope)).coroutineContext) {
                    RepositoryProvider.getInstance().metricsProvider.searchBus(wishes)
                }
            } catch (e: CancellationException) {
                Logger.logInfoWithThrowable("Job cancelled or start called upon cancelled supervisor", e)
                Result.Failure(Error(exceptionType = RemoteErrorType(RemoteErrorReason.CANCELLED), throwable = e))
            } catch (e: Exception) {
                Logger.logDebugWithThrowable("Job stopped due to exception", e)
                Result.Failure(Error(exceptionType = RemoteErrorType(RemoteErrorReason.UNKNOWN_ERROR), throwable = e))
            }

    override fun onStartLoading() {
        super.onStartLoading()

        if (proposalsResult == null) {
            forceLoad()
            Logger.logDebug("GetProposalsLoader forced loading")
        } else {
            deliverResult(proposalsResult)
        }
    }

    override fun onStopLoading() {
        super.onStopLoading()
        // The search goes on while stopped, so its result is delivered at the next start. Only a
        // reset cancels it.
    }

    public override fun onReset() {
        super.onReset()
        scope.cancel()
    }
}
