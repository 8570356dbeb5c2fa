/*
 * Turns the card-contents result on the path where the stored HCE cause was BLACK_LISTED into
 * three DbManager records (eligibility, installation, cause) and one notifyResult call on the
 * owning HCEVerifyStatus step. The integer code is checked first, and only when it is not 620 does
 * the status captured from the earlier checkHCEStatus call choose between restoring the checked
 * pair and keeping the blacklist. The card reader argument plays no part in the decision.
 */
package com.cysafen.sdk.ugap.verify.status.flow.strategy

import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import com.cysafen.sdk.ugap.start.operation.card.entity.CalypsoCardReader

import storage.IllustrationUpdateLambda

/**
 * Built by HCEVerifyStatus with itself, so it can report, and with the pair from checkHCEStatus,
 * then handed to getHCECardContents as its first callback.
 */
internal class BlackListCardResultHandler(
    private val verifyStatus: HCEVerifyStatus,
    private val statusAndCause: StatusAndCause
) : (CalypsoCardReader, Int) -> Unit {
    override fun invoke(cardContent: CalypsoCardReader, IntStatus: Int) {
        // 620 is the result code of an invalidated card
        if (IntStatus == 620) {
            // An invalidated card stays eligible but loses its installation, so code 620 stores
            // ELIGIBLE, NOT_INITIALIZED and INVALIDATED.
            DbManager.storeObject(
                SourceType.HCE.name,
                DbKey.CARD_STATUS_ELIGIBLITY.name,
                Status.ELIGIBLE
            )
            DbManager.storeObject(
                SourceType.HCE.name,
                DbKey.CARD_STATUS_INSTALLATION.name,
                Status.NOT_INITIALIZED
            )
            DbManager.storeObject(
                SourceType.HCE.name,
                DbKey.CARD_STATUS_CAUSE.name,
                Cause.INVALIDATED
            )

            verifyStatus.notifyResult(Status.NOT_INITIALIZED, Cause.INVALIDATED)
        } else {
            // For any other code, such as 0, a checked status of INITIALIZED_HCE lifts the
            // blacklist and the checked pair is stored and reported as it is.
            if (statusAndCause.status == Status.INITIALIZED_HCE) {
                DbManager.storeObject(
                    SourceType.HCE.name,
                    DbKey.CARD_STATUS_ELIGIBLITY.name,
                    Status.ELIGIBLE
                )
                // storeStatus is given the installation key, and its result fills the first
                // argument, where the other writes pass the HCE source name.
                DbManager.storeObject(
                    IllustrationUpdateLambda.storeStatus(
                        statusAndCause,
                        DbManager,
                        SourceType.HCE.name,
                        DbKey.CARD_STATUS_INSTALLATION.name,
                        SourceType.HCE
                    ),
                    DbKey.CARD_STATUS_CAUSE.name,
                    statusAndCause.cause
                )
                verifyStatus.notifyResult(statusAndCause.status, statusAndCause.cause)
            } else {
                // Any other checked status keeps the blacklist. Because BLACK_LISTED is written
                // under the same key that HCEVerifyStatus reads, the next execute takes the
                // blacklist branch again.
                DbManager.storeObject(
                    SourceType.HCE.name,
                    DbKey.CARD_STATUS_ELIGIBLITY.name,
                    Status.NOT_ELIGIBLE
                )
                DbManager.storeObject(
                    SourceType.HCE.name,
                    DbKey.CARD_STATUS_INSTALLATION.name,
                    Status.NOT_INITIALIZED
                )
                DbManager.storeObject(
                    SourceType.HCE.name,
                    DbKey.CARD_STATUS_CAUSE.name,
                    Cause.BLACK_LISTED
                )
                verifyStatus.notifyResult(Status.NOT_INITIALIZED, Cause.BLACK_LISTED)
            }
        }
    }
}
