/*
 * Decides whether the external-card source is eligible, first by checking the device for the HCE
 * system feature and then by asking a remote presenter. The presenter answers through the success
 * or error callback. Each outcome writes an eligibility status and usually a cause into DbManager
 * under the EXTERNAL_CARD source name, then reports a status and cause through notifyResult.
 * execute must run first, because it creates the presenter and registers this step as its
 * listener.
 */
package com.cysafen.sdk.ugap.eligibility.flow.strategy

import android.os.Build
import com.cysafen.sdk.ugap.common.application.ContextProvider
import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.events.EventType
import com.cysafen.sdk.ugap.common.flow.service.AbstractFlowService
import com.cysafen.sdk.ugap.common.flow.step.AbstractFlowStep
import com.cysafen.sdk.ugap.common.util.DeviceUtils
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.eligibility.entity.ExternalCardCheckEligibilityResponse
import com.cysafen.sdk.ugap.eligibility.http.ExternalCardCheckEligiblityRemotePresenter
import com.snappydb.SnappydbException

class ExternalCardEligibility(flowService: AbstractFlowService) : AbstractFlowStep(SourceType.EXTERNAL_CARD, flowService), ExternalCardCheckEligiblityRemotePresenter.ExternalCardCheckEligiblityListener {

    override var loggerName: String = "ExternalCardEligibility"


    /**
     * Android system-feature name for host card emulation, passed to
     * PackageManager.hasSystemFeature.
     */
    private val nfcHceFeature = "android.hardware.nfc.hce"


    /**
     * This step accepts only the EXTERNAL_CARD source type.
     */
    override fun allowsSourceType(sourceType: SourceType): Boolean {
        return sourceType == SourceType.EXTERNAL_CARD
    }

    /**
     * Requires ContextProvider to already hold an application context. Without HCE the step stops
     * locally: it stores NOT_ELIGIBLE, reports NOT_INITIALIZED with NFC_UNAVAILABLE, and logs a
     * non-error event.
     */
    override fun execute() {
        // Vérifie si l'appareil supporte la carte HCE
        if (!ContextProvider.getApplicationContext()!!.packageManager.hasSystemFeature(nfcHceFeature)) {
            info("not eligible : nfc unavailable")
            DbManager.storeObject(SourceType.EXTERNAL_CARD.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status.NOT_ELIGIBLE)
            notifyResult(Status.NOT_INITIALIZED, Cause.NFC_UNAVAILABLE)
            UGAPLogger.eventLog(
                eventType = EventType.ELI_EC, sourceType = SourceType.EXTERNAL_CARD,
                isError = false, status = Status.NOT_ELIGIBLE)
            return
        }

        info("local eligible")
        // Each run creates a new presenter and injects this step before sending the request, so
        // its reply reaches checkEligiblitySuccess or checkEligiblityError.
        val presenter = ExternalCardCheckEligiblityRemotePresenter()
        presenter.inject(this)
        presenter.checkeligility(DeviceUtils.getDeviceIdentifier(), Build.VERSION.RELEASE)
    }

    override fun checkEligiblitySuccess(response: ExternalCardCheckEligibilityResponse) {

        info("ExternalCardCheckEligiblityRemotePresenter.checkEligility success " + response.status)
        // A status outside the three list names is stored and reported as not eligible.
        val cause = when (response.status) {
            Cause.WHITE_LISTED.name ->  Cause.WHITE_LISTED
            Cause.GREY_LISTED.name ->  Cause.GREY_LISTED
            Cause.BLACK_LISTED.name ->  Cause.BLACK_LISTED
            else -> {
                DbManager.storeObject(SourceType.EXTERNAL_CARD.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status.NOT_ELIGIBLE)
                notifyResult(Status.NOT_ELIGIBLE, Cause.BACKEND_COMMUNICATION_ERROR)
                return
            }
        }

        when (cause) {
            // White and grey listing are both stored as eligible, and the cause is kept for later
            // reads. For example, "GREY_LISTED" stores ELIGIBLE and GREY_LISTED, sends an
            // in-progress ELIGIBLE, then reports INITIALIZED_EXTERNAL_CARD with GREY_LISTED.
            Cause.WHITE_LISTED, Cause.GREY_LISTED -> {
                DbManager.storeObject(SourceType.EXTERNAL_CARD.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status.ELIGIBLE)
                DbManager.storeObject(SourceType.EXTERNAL_CARD.name, DbKey.CARD_STATUS_CAUSE.name, cause)
                notifyInProgress(Status.ELIGIBLE)
                notifyResult(Status.INITIALIZED_EXTERNAL_CARD, cause)

            }
            // A black-listed answer logs an error event, stores NOT_ELIGIBLE with BLACK_LISTED,
            // and reports NOT_INITIALIZED.
            Cause.BLACK_LISTED -> {
                UGAPLogger.eventLog(
                    eventType = EventType.ELI_EC,
                    failure = Failure.BLACK_LISTED,
                    sourceType = SourceType.EXTERNAL_CARD,
                    isError = true)

                DbManager.storeObject(SourceType.EXTERNAL_CARD.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status.NOT_ELIGIBLE)
                DbManager.storeObject(SourceType.EXTERNAL_CARD.name, DbKey.CARD_STATUS_CAUSE.name, cause)
                notifyResult(Status.NOT_INITIALIZED, cause)
            }
            else -> {
            }
        }

    }

    /**
     * On a remote error the outcome depends on the stored installation status, not on the failure
     * received. DbManager reads and writes may throw SnappydbException to the caller.
     */
    @Throws(SnappydbException::class)
    override fun checkEligiblityError(message: String?, failure: Failure, cause: Cause) {
        info("ExternalCardCheckEligiblityRemotePresenter.checkEligility failure " + message + " - " + failure.name)

        // Missing keys fall back to NOT_INITIALIZED and NO_CAUSE.
        var status = DbManager.getObject(SourceType.EXTERNAL_CARD.name, DbKey.CARD_STATUS_INSTALLATION.name, Status::class.java, Status.NOT_INITIALIZED)
        val statusCause = DbManager.getObject(SourceType.EXTERNAL_CARD.name, DbKey.CARD_STATUS_CAUSE.name, Cause::class.java, Cause.NO_CAUSE)
        // An already installed card, with installation INITIALIZED_EXTERNAL_CARD, reports ELIGIBLE
        // with its stored cause and writes nothing. Any other installation status takes the
        // not-eligible branch.
        if (status == Status.INITIALIZED_EXTERNAL_CARD) {
            status = Status.ELIGIBLE
            notifyResult(status, statusCause)
        } else {
            status = Status.NOT_ELIGIBLE
            DbManager.storeObject(SourceType.EXTERNAL_CARD.name, DbKey.CARD_STATUS_ELIGIBLITY.name, status)
            // Stores the cause passed in by the presenter, while the reported cause is always
            // BACKEND_COMMUNICATION_ERROR.
            DbManager.storeObject(SourceType.EXTERNAL_CARD.name, DbKey.CARD_STATUS_CAUSE.name, cause)
            notifyResult(status, Cause.BACKEND_COMMUNICATION_ERROR)
            UGAPLogger.eventLog(
                eventType = EventType.ELI_EC, failure = failure,
                sourceType = SourceType.EXTERNAL_CARD, isError = true)
        }
    }
}
