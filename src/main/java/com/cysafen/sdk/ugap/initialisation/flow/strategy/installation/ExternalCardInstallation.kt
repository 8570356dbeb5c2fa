/*
 * Runs the external card installation step by asking a remote eligibility service about this
 * device and turning its answer into stored card state. execute passes itself to a new presenter
 * as the listener and sends the device identifier and the Android release string. The presenter
 * then calls back either the error method or the success method. Each callback writes eligibility,
 * installation status and cause under the EXTERNAL_CARD source key, then reports the outcome
 * through notifyResult.
 */
package com.cysafen.sdk.ugap.initialisation.flow.strategy.installation

import android.os.Build

import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.events.EventType
import com.cysafen.sdk.ugap.common.flow.step.AbstractFlowStep
import com.cysafen.sdk.ugap.common.util.DeviceUtils
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.eligibility.entity.ExternalCardCheckEligibilityResponse
import com.cysafen.sdk.ugap.eligibility.http.ExternalCardCheckEligiblityRemotePresenter

internal class ExternalCardInstallation : AbstractFlowStep(SourceType.EXTERNAL_CARD),
    ExternalCardCheckEligiblityRemotePresenter.ExternalCardCheckEligiblityListener {
    override var loggerName: String = "ExternalCardInstallation"

    override fun allowsSourceType(sourceType: SourceType): Boolean {
        return sourceType == SourceType.EXTERNAL_CARD
    }

    override fun execute() {
        // A new presenter is built for each run, and this step is passed to inject before the
        // request is sent, since it implements the listener interface whose methods receive the
        // answer.
        ExternalCardCheckEligiblityRemotePresenter().apply {
            inject(this@ExternalCardInstallation)
            checkeligility(DeviceUtils.getDeviceIdentifier(), Build.VERSION.RELEASE)
        }
    }

    /**
     * A failed request records the card as not eligible and not initialized. The cause stored in
     * the database is UNKNOWN, while the notified cause is BACKEND_COMMUNICATION_ERROR, so the two
     * differ on this path.
     */
    override fun checkEligiblityError(message: String?, failure: Failure, cause: Cause) {
        DbManager.storeObject(SourceType.EXTERNAL_CARD.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status.NOT_ELIGIBLE)
        DbManager.storeObject(SourceType.EXTERNAL_CARD.name, DbKey.CARD_STATUS_INSTALLATION.name, Status.NOT_INITIALIZED)
        DbManager.storeObject(SourceType.EXTERNAL_CARD.name, DbKey.CARD_STATUS_CAUSE.name, Cause.UNKNOWN)
        notifyResult(Status.NOT_INITIALIZED, Cause.BACKEND_COMMUNICATION_ERROR)
    }

    override fun checkEligiblitySuccess(message: ExternalCardCheckEligibilityResponse) {
        info("ExternalCardCheckEligiblityRemotePresenter.checkEligility success ${message.status}")

        // The status string is matched against Cause enum names. Any status other than the three
        // listed is stored as not eligible and not initialized, with cause UNKNOWN.
        when(message.status) {
            // White and grey listed answers are both stored as eligible and initialized, and only
            // the cause tells them apart. For example, status "GREY_LISTED" yields
            // INITIALIZED_EXTERNAL_CARD with cause GREY_LISTED, both stored and notified.
            Cause.WHITE_LISTED.name, Cause.GREY_LISTED.name -> {

                DbManager.storeObject(SourceType.EXTERNAL_CARD.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status.ELIGIBLE)
                DbManager.storeObject(SourceType.EXTERNAL_CARD.name, DbKey.CARD_STATUS_INSTALLATION.name, Status.INITIALIZED_EXTERNAL_CARD)
                DbManager.storeObject(SourceType.EXTERNAL_CARD.name, DbKey.CARD_STATUS_CAUSE.name,
                    if(message.status == Cause.WHITE_LISTED.name) Cause.WHITE_LISTED else Cause.GREY_LISTED)

                info("external card install success")
                notifyResult(Status.INITIALIZED_EXTERNAL_CARD, if(message.status == Cause.WHITE_LISTED.name) Cause.WHITE_LISTED else Cause.GREY_LISTED )
                // The INIT_EC event is logged only for white or grey listed answers.
                UGAPLogger.eventLog(
                    eventType = EventType.INIT_EC,
                    message = "external card install success",
                    sourceType =SourceType.EXTERNAL_CARD,
                )
            }

            // A black listed answer keeps BLACK_LISTED as both the stored and the notified cause.
            // It also logs an ELI_EC error event with failure BLACK_LISTED, whereas the error
            // callback and the fallback branch log no event.
            Cause.BLACK_LISTED.name -> {
                DbManager.storeObject(SourceType.EXTERNAL_CARD.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status.NOT_ELIGIBLE)
                DbManager.storeObject(SourceType.EXTERNAL_CARD.name, DbKey.CARD_STATUS_INSTALLATION.name, Status.NOT_INITIALIZED)
                DbManager.storeObject(SourceType.EXTERNAL_CARD.name, DbKey.CARD_STATUS_CAUSE.name, Cause.BLACK_LISTED)
                notifyResult(Status.NOT_INITIALIZED, Cause.BLACK_LISTED)

                UGAPLogger.eventLog(
                    eventType = EventType.ELI_EC,
                    failure = Failure.BLACK_LISTED,
                    sourceType = SourceType.EXTERNAL_CARD,
                    isError = true
                )

            }

            else -> {
                DbManager.storeObject(SourceType.EXTERNAL_CARD.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status.NOT_ELIGIBLE)
                DbManager.storeObject(SourceType.EXTERNAL_CARD.name, DbKey.CARD_STATUS_INSTALLATION.name, Status.NOT_INITIALIZED)
                DbManager.storeObject(SourceType.EXTERNAL_CARD.name, DbKey.CARD_STATUS_CAUSE.name, Cause.UNKNOWN)
                // Here the notified cause matches the stored UNKNOWN, unlike in the error
                // callback.
                notifyResult(Status.NOT_INITIALIZED, Cause.UNKNOWN)
            }
        }
    }

}
