/*
 * Runs a queued, step-by-step flow over several card source types and keeps a status and cause for
 * each source in result. A subclass supplies the callbacks and the status rules. The usual order
 * is: clear() seeds result, initSourceTypes loads stored statuses through pushInitResult, addStep
 * queues steps, and execute() starts the timeout and the first step. Each step reports back
 * through pushNextStep or notifyInProgress, and these update result and move on to the next
 * allowed step in eventList. After each reset, finishIfNotFinished lets only the first ended,
 * fatal-error or timeout event reach its hook.
 */
package com.cysafen.sdk.ugap.common.flow.service

import android.os.IInterface
import android.os.Parcelable
import android.os.RemoteException
import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.EntrypointParameters
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import com.cysafen.sdk.ugap.common.entrypoint.StatusReport
import com.cysafen.sdk.ugap.common.flow.step.AbstractFlowStep
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.melrodex.uicc.service.UICCService
import com.snappydb.SnappydbException
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus
import java.util.LinkedList
import java.util.Queue
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class AbstractFlowService {

    @Throws(RemoteException::class)
    abstract fun start(parameters: EntrypointParameters, callback: IInterface)
    /**
     * Receives the report that sendEndedCallback builds: stored eligibility plus the final status
     * and cause for each source.
     */
    @Throws(RemoteException::class, SnappydbException::class)
    abstract fun endedCallbackSent(status: Map<SourceType, StatusReport>)
    abstract fun fatalErrorSent(failure: Failure, cause: Cause)
    abstract fun timeOutSent()
    abstract fun inProgressCallbackSent(status: Map<SourceType, StatusAndCause>)
    /**
     * Subclass rule for whether a step may run for one source in its current status;
     * isNextOperationAllowedForStep passes the live status from result.
     */
    abstract fun isStatusAcceptedForStep(status: Status, sourceType: SourceType, step: AbstractFlowStep): Boolean
    abstract var loggerName: String
    /**
     * Statuses listed here keep a source out of sourceTypes; pushInitResult replaces such a status
     * with getStateRuleExceptionErrorReturned for that source.
     */
    abstract fun getStateRuleException(): Array<Status>
    @Throws(SnappydbException::class)
    abstract fun getStateRuleExceptionErrorReturned(sourceType: SourceType): Status

    /**
     * Holds the single pending timeout coroutine; resetTimeOut cancels it before launching a new
     * one, so only the latest deadline can fire.
     */
    var timeOutJob: Job? = null
    /**
     * Timeout length in seconds, saved by execute so notifyInProgress(sourceType, status) can
     * restart the timer with the same length.
     */
    var timeOut: Int = 0
    /**
     * Status and cause per source; many lookups use !!, so clear() must have seeded an entry for
     * the source first or they throw NullPointerException.
     */
    var result = HashMap<SourceType, StatusAndCause>()
    /**
     * FIFO queue of pending steps; startNextStep removes each step it polls, whether the step runs
     * or is skipped.
     */
    var eventList: Queue<AbstractFlowStep> = LinkedList()
    /**
     * Sources whose initial status was not a rule exception; if it is empty after the SIM/ESE part
     * of initSourceTypes, the flow ends at once.
     */
    var sourceTypes = ArrayList<SourceType>()
    /**
     * The getter is synchronized and the setter is private, so only this class changes the flag
     * and each read sees the latest write.
     */
    @get:Synchronized
    var finishFlag: Boolean = false
        private set
    var resultObject: Parcelable? = null
    /**
     * While true, a denied step makes isOperationAllowedForStep send UNAUTHORIZED_OPERATION; after
     * the first step runs, later denials only skip that step.
     */
    var firstStep = true

    /**
     * Mutates the passed status in place when a rule exception applies, then stores it. The
     * replacement happens before the eligibility check. So a rule-exception status becomes the
     * returned status, and only that replacement decides whether ELIGIBLE is stored.
     */
    @Throws(SnappydbException::class)
    fun pushInitResult(status: StatusAndCause, sourceType: SourceType) {
        info("pushInitResult : $status for $sourceType")
        if (!getStateRuleException().contains(status.status)) {
            sourceTypes.add(sourceType)
        } else {
            info("flowService has exception on status : " + status.status.name)
            status.status = getStateRuleExceptionErrorReturned(sourceType)
            info("result sourceType : " + sourceType.name + " status : " + status.status.name)
        }
        DbManager.storeObject(sourceType.name, DbKey.CARD_STATUS_INSTALLATION.name, status.status)
        if (arrayListOf(
                        Status.INITIALIZED_ESE,
                        Status.INITIALIZED_UICC,
                        Status.INITIALIZED_HCE,
                        Status.INITIALIZED_MULTI_INSTANCES,
                        Status.INITIALIZED_EXTERNAL_CARD
                ).contains(status.status)) {
            DbManager.storeObject(sourceType.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status.ELIGIBLE)
        }
        // Copies into the existing entry rather than replacing it, so clear() must have created
        // result[sourceType].
        result[sourceType]!!.status = status.status
        result[sourceType]!!.cause = status.cause
    }

    /**
     * Polls until a step is allowed or the queue is empty. Example: the queue is [A, B], A is
     * denied and this is not the first step; A is dropped, and B is checked and run. If the first
     * step is denied, a fatal error sets finishFlag, so a later allowed step is logged but not
     * run. An empty queue ends the flow with the current result.
     */
    private fun startNextStep() {
        info("start next step, actual queue : $eventList")
        var step: AbstractFlowStep? = null
        do {
            if (!eventList.isEmpty()) {
                step = eventList.poll()
            } else {
                step = null
            }
        } while (step != null && !isOperationAllowedForStep(step, firstStep))
        if (step != null) {
            if (!finishFlag) {
                // Resets the step's finished marker and clears firstStep before running, so a
                // denial during the rest of the flow no longer counts as unauthorized.
                step.finished = false
                firstStep = false
                step.executeStep()
            } else {
                info("service already finished")
            }
        } else {
            if (!finishFlag) {
                info("no more steps and NOT finished")
                sendEndedCallback(result)
            } else {
                info("no more steps and already finished")
            }
        }
    }

    fun addStep(step: AbstractFlowStep) {
        // Duplicates are found with equals, so an equal step already queued is not added twice.
        if (!eventList.contains(step)) {
            info("adding step " + step.loggerName)
            eventList.add(step)
        }
    }

    fun clear() {
        finishFlag = false
        this.sourceTypes.clear()
        result.clear()
        eventList.clear()
        // Gives every SourceType an entry so the !! lookups in the other methods succeed.
        SourceType.values().forEach {
            result[it] = StatusAndCause(Status.NOT_INITIALIZED, Cause.NO_CAUSE)
        }
    }

    /**
     * Steps should be queued before this. finishFlag and firstStep are reset so that an end or
     * timeout from an earlier run does not block this one. The timer starts before the first step
     * runs.
     */
    fun execute(parameters: EntrypointParameters) {
        info("execute with steps " + eventList.toString())
        finishFlag = false
        firstStep = true
        this.timeOut = parameters.timeOut
        resetTimeOut(parameters.timeOut)
        startNextStep()
    }

    fun info(message: String) {
        UGAPLogger.info("$loggerName : $message")
    }

    /**
     * A null sourceType loads every source, but finished() is then called only once, from the
     * SIM/ESE part, possibly later inside a UICCService callback. A specific EXTERNAL_CARD or HCE
     * calls finished() right after that source. SIM or ESE loads both together.
     */
    open fun initSourceTypes(sourceType: SourceType? = null, finished: () -> Unit) {
        info("in init source types $sourceType")
        if (sourceType == null || sourceType == SourceType.EXTERNAL_CARD) {
            val status = DbManager.getObject(SourceType.EXTERNAL_CARD.name, DbKey.CARD_STATUS_INSTALLATION.name, Status::class.java, Status.NOT_INITIALIZED)
            val cause = DbManager.getObject(SourceType.EXTERNAL_CARD.name, DbKey.CARD_STATUS_CAUSE.name, Cause::class.java, Cause.NO_CAUSE)
            pushInitResult(StatusAndCause(status, cause), SourceType.EXTERNAL_CARD)
            if (sourceType != null) {
                finished()
            }
        }
        if (sourceType == null || sourceType == SourceType.HCE) {
            val hceStatus = DbManager.getObject(SourceType.HCE.name, DbKey.CARD_STATUS_INSTALLATION.name, Status::class.java, Status.NOT_INITIALIZED)
            val hceCause = DbManager.getObject(SourceType.HCE.name, DbKey.CARD_STATUS_CAUSE.name, Cause::class.java, Cause.NO_CAUSE)
            pushInitResult(StatusAndCause(hceStatus, hceCause), SourceType.HCE)
            info("init source types finished with source types : ${sourceTypes.joinToString { it.name }}")
            if (sourceType != null) {
                finished()
            }
        }
        if (sourceType == null || sourceType == SourceType.SIM || sourceType == SourceType.ESE) {
            var simStatus = DbManager.getObject(SourceType.SIM.name, DbKey.CARD_STATUS_INSTALLATION.name, Status::class.java, Status.NOT_INITIALIZED)
            var simCause = DbManager.getObject(SourceType.SIM.name, DbKey.CARD_STATUS_CAUSE.name, Cause::class.java, Cause.NO_CAUSE)
            var eseStatus = DbManager.getObject(SourceType.ESE.name, DbKey.CARD_STATUS_INSTALLATION.name, Status::class.java, Status.NOT_INITIALIZED)
            var eseCause = DbManager.getObject(SourceType.ESE.name, DbKey.CARD_STATUS_CAUSE.name, Cause::class.java, Cause.NO_CAUSE)
            // Example: SIM is stored as INITIALIZED_UICC, so the installation is checked through
            // UICCService before pushing. Any other pair of stored statuses goes directly to the
            // else branch.
            if (arrayOf(Status.INITIALIZED_UICC, Status.NOT_INITIALIZED).contains(simStatus) || arrayOf(Status.INITIALIZED_ESE, Status.NOT_INITIALIZED).contains(eseStatus)) {
                info("SE is said initialized, check with Melrodex...")
                UICCService.checkInstallationOk(SourceType.ESE) { isIccInstalled, iccStatus, iccInstanceStatus, causeEse ->
                    if (isIccInstalled) {
                        // Reads the stored statuses again inside the callback instead of using the
                        // values read before the check.
                        simStatus = DbManager.getObject(SourceType.SIM.name, DbKey.CARD_STATUS_INSTALLATION.name, Status::class.java, Status.NOT_INITIALIZED)
                        eseStatus = DbManager.getObject(SourceType.ESE.name, DbKey.CARD_STATUS_INSTALLATION.name, Status::class.java, Status.NOT_INITIALIZED)
                        // With multiple active instances, SIM and ESE both get
                        // INITIALIZED_MULTI_INSTANCES with the ESE cause. That status is in
                        // pushInitResult's eligibility list.
                        if (iccInstanceStatus == ServiceNfcInstanceStatus.MULTIPLE_ACTIVE_INSTANCES) {
                            val errorStatus = Status.INITIALIZED_MULTI_INSTANCES
                            pushInitResult(StatusAndCause(errorStatus, causeEse), SourceType.SIM)
                            pushInitResult(StatusAndCause(errorStatus, causeEse), SourceType.ESE)
                        } else {
                            pushInitResult(StatusAndCause(simStatus, causeEse), SourceType.SIM)
                            pushInitResult(StatusAndCause(eseStatus, causeEse), SourceType.ESE)
                        }
                        if (sourceTypes.isEmpty()) {
                            sendEndedCallback(result)
                        } else {
                            info("init source types finished with source types : ${sourceTypes.joinToString { it.name }}")
                            finished()
                        }
                    } else {
                        // VEFIER SI ON PEUT AVOIR INSTALL SI ON N'A PAS DE CAUSE SUR ESE
                        UICCService.checkInstallationOk(SourceType.SIM) { isIccInstalled, iccStatus, iccInstanceStatus, causeSim ->
                            if (isIccInstalled) {
                                simStatus = DbManager.getObject(SourceType.SIM.name, DbKey.CARD_STATUS_INSTALLATION.name, Status::class.java, Status.NOT_INITIALIZED)
                                eseStatus = DbManager.getObject(SourceType.ESE.name, DbKey.CARD_STATUS_INSTALLATION.name, Status::class.java, Status.NOT_INITIALIZED)
                                pushInitResult(StatusAndCause(simStatus, causeSim), SourceType.SIM)
                                pushInitResult(StatusAndCause(eseStatus, causeEse), SourceType.ESE)
                            } else {
                                // Neither check passed, so both sources are pushed as
                                // NOT_INITIALIZED, each with the cause from its own check.
                                val errorStatus = Status.NOT_INITIALIZED
                                pushInitResult(StatusAndCause(errorStatus, causeSim), SourceType.SIM)
                                pushInitResult(StatusAndCause(errorStatus, causeEse), SourceType.ESE)
                            }
                            if (sourceTypes.isEmpty()) {
                                sendEndedCallback(result)
                            } else {
                                info("init source types finished with source types : ${sourceTypes.joinToString { it.name }}")
                                finished()
                            }
                        }
                    }
                }
            } else {
                // No installation check is needed here, so the stored status and cause are pushed
                // unchanged.
                pushInitResult(StatusAndCause(simStatus, simCause), SourceType.SIM)
                pushInitResult(StatusAndCause(eseStatus, eseCause), SourceType.ESE)
                if (sourceTypes.isEmpty()) {
                    sendEndedCallback(result)
                } else {
                    info("init source types finished with source types : ${sourceTypes.joinToString { it.name }}")
                    finished()
                }
            }
        }
    }

    /**
     * Passes the source's current status to the subclass rule; the rest only logs the decision.
     */
    fun isNextOperationAllowedForStep(sourceType: SourceType, step: AbstractFlowStep): Boolean {
        val status = result[sourceType]!!.status
        info("ask if next step ${step.javaClass.name} is allowed for sourceType ${sourceType.name} with status ${status.name}")
        val pass = if (result.containsKey(sourceType)) {
            isStatusAcceptedForStep(status, sourceType, step)
        } else {
            false
        }
        if (pass) {
            info("next step ${step.javaClass.name} is allowed for sourceType ${sourceType.name} with status ${status.name}")
        } else {
            info("next step ${step.javaClass.name} is denied for sourceType ${sourceType.name} with status ${status.name}")
        }
        return pass
    }

    /**
     * A step is allowed as soon as one source it allows is accepted. Example: the step allows SIM
     * and HCE, SIM is denied and HCE is accepted, so the result is true. If no source passes and
     * this is the first step, a fatal error ends the flow.
     */
    fun isOperationAllowedForStep(step: AbstractFlowStep, firstStep: Boolean): Boolean {
        info("ask if next step ${step.javaClass.name} is allowed")
        SourceType.values().forEach {
            if (step.allowsSourceType(it) && isNextOperationAllowedForStep(it, step)) {
                info("next step ${step.javaClass.name} is allowed")
                return true
            }
        }
        if (firstStep) {
            sendFatalError(Failure.UNAUTHORIZED_OPERATION)
        }
        info("next step ${step.javaClass.name} is denied")
        return false
    }

    /**
     * Each progress report restarts the timeout with the stored length, so an active flow keeps
     * extending its deadline.
     */
    fun notifyInProgress(sourceType: SourceType, status: Status) {
        resetTimeOut(timeOut)
        if (result.keys.contains(sourceType)) {
            result[sourceType]!!.status = status
        }
        sendInProgressCallback(result)
    }

    fun pushNextStep() {
        startNextStep()
    }

    /**
     * The time is in seconds; 30 gives a delay of 30000 ms. timeOut() runs on the GlobalScope
     * coroutine, not the caller's thread, which is why the finish checks are synchronized.
     */
    fun resetTimeOut(time: Int) {
        timeOutJob?.cancel()
        timeOutJob = GlobalScope.launch {
            delay((time * 1000).toLong())
            timeOut()
        }
    }

    /**
     * Ends the flow only if nothing has finished it yet. Each report entry reads stored
     * eligibility and defaults to NOT_ELIGIBLE. For example, a source never pushed with an
     * INITIALIZED_* status, and with no eligibility stored earlier, reports NOT_ELIGIBLE.
     */
    fun sendEndedCallback(status: Map<SourceType, StatusAndCause>) {
        info("in sendEndedCallback")
        if (finishIfNotFinished()) {
            val debugStatus = ArrayList<String>(status.size)
            status.entries.forEach {
                debugStatus.add("sourceType : " + it.key.name + ",status : " + it.value.status.name + ",cause : " + it.value.cause.name)
            }
            info("send Ended Callback : " + "$debugStatus")
            setFinishFlagOn()
            val statusReport = HashMap<SourceType, StatusReport>()
            status.entries.forEach {
                val eligibility = DbManager.getObject(it.key.name,
                        DbKey.CARD_STATUS_ELIGIBLITY.name,
                        Status::class.java,
                        Status.NOT_ELIGIBLE)
                statusReport[it.key] = StatusReport(eligibility, it.value.status, it.value.cause)
            }

            endedCallbackSent(statusReport)
        } else {
            info("but already finished");
        }
    }

    /**
     * Terminal like sendEndedCallback; the cause defaults to NO_CAUSE, as in the
     * UNAUTHORIZED_OPERATION case.
     */
    fun sendFatalError(failure: Failure, cause: Cause = Cause.NO_CAUSE) {
        info("in sendFatalError")
        if (finishIfNotFinished()) {
            info("send fatal error : " + failure.name)
            setFinishFlagOn()
            fatalErrorSent(failure, cause)
        } else {
            info("but already finished");
        }
    }

    /**
     * Not terminal: it leaves finishFlag unchanged and is suppressed once the flow has finished.
     */
    fun sendInProgressCallback(status: Map<SourceType, StatusAndCause>) {
        info("in sendInProgressCallback")
        if (!finishFlag) {
            val debugStatus = ArrayList<String>(status.size)
            status.entries.forEach {
                debugStatus.add("sourceType : " + it.key.name + ",status : " + it.value.status.name + ",cause : " + it.value.cause.name)
            }
            info("send In Progress Callback : " + "$debugStatus")
            inProgressCallbackSent(status)
        } else {
            info("but already finished");
        }
    }

    @Synchronized
    fun setFinishFlagOn() {
        finishFlag = true
    }

    /**
     * Atomic test-and-set on this object's monitor: only the first caller among sendEndedCallback,
     * sendFatalError and timeOut gets true.
     */
    @Synchronized
    private fun finishIfNotFinished(): Boolean {
        if (finishFlag) return false
        finishFlag = true
        return true
    }

    /**
     * Called by the coroutine from resetTimeOut once the delay passes without being cancelled.
     */
    fun timeOut() {
        info("in timeOut")
        if (finishIfNotFinished()) {
            info("send timeOut")
            // After timeOutSent, clear() empties the queue and result, and finishFlag stays true
            // until the next clear() or execute().
            setFinishFlagOn()
            timeOutSent()
            synchronized(this) { clear(); finishFlag = true }
        } else {
            info("but already finished");
        }
    }

    /**
     * Sets the new status on every source not already in error. Unlike the per-source overload, it
     * does not restart the timeout.
     */
    fun notifyInProgress(status: Status) {
        SourceType.values().forEach {
            if (!result[it]!!.status.isError()) {
                result[it]!!.status = status
            }
        }

        sendInProgressCallback(result)
    }

    /**
     * Records one source's outcome, then moves to the next allowed step, which is checked against
     * this updated status.
     */
    fun pushNextStep(sourceType: SourceType, status: Status, cause: Cause) {
        if (result.containsKey(sourceType)) {
            result[sourceType]!!.status = status
            result[sourceType]!!.cause = cause
        }
        startNextStep()
    }

    /**
     * Example: SIM is in error and HCE is not, so only HCE takes the new status and cause; SIM
     * keeps its error.
     */
    fun pushNextStep(status: Status, cause: Cause) {
        SourceType.values().forEach {
            if (!result[it]!!.status.isError()) {
                result[it]!!.status = status
                result[it]!!.cause = cause
            }
        }
        startNextStep()
    }
}
