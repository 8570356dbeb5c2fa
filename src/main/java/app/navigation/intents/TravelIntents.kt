/*
 * Produces the intent that hands a booked trip to a separate companion app, or sends the user to
 * that app's store page when the app cannot take the trip. resolveAddTravelIntent first checks
 * that the app is installed. It then builds an action-and-category intent carrying the PNR, name,
 * ISO date and train number. Finally it pins that intent to whichever activity the package manager
 * resolves. Both failure cases end in the same store-page view intent.
 */
package app.navigation.intents

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.ui.dimens.DateFormatter
import app.ui.dimens.DeviceUtils
import java.util.Date

object TravelIntents {
    private const val PACKAGE_FUSION = "com.quavinia.fusion"
    /**
     * The package id is appended, e.g. "…details?id=com.quavinia.fusion".
     */
    private const val PLAY_STORE_LINK_PATTERN = "https://play.google.com/store/apps/details?id="
    private const val INTENT_ACTION_ADD_TRAVEL_FUSION = "com.quavinia.fusion.ACTION_ADD_TRAVEL"
    private const val INTENT_ADD_TRAVEL_CATEGORY = "com.quavinia.fusion.CATEGORY_DV"

    private const val EXTRA_PNR_REFERENCE = "EXTRA_PNR_REFERENCE"
    private const val EXTRA_PNR_NAME = "EXTRA_PNR_NAME"
    private const val EXTRA_TRAVEL_DATE = "EXTRA_TRAVEL_DATE"
    private const val EXTRA_TRAVEL_TRAIN_NUMBER = "EXTRA_TRAVEL_TRAIN_NUMBER"


    /* **********************************************************************
     * Methods
     * **********************************************************************
     */

    private fun createViewUrlIntent(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    /**
     * Appends the package id to the store URL and opens it with ACTION_VIEW, so the system chooses
     * the handler.
     */
    private fun createPlayStoreIntent(packageId: String) = createViewUrlIntent(PLAY_STORE_LINK_PATTERN + packageId)
    private fun createAddTravelIntent(departureDate: Date,
                                      pnrReference: String,
                                      pnrName: String,
                                      trainNumber: String) = DateFormatter.formatIso(departureDate)
            .let { travelDate ->
                Intent(INTENT_ACTION_ADD_TRAVEL_FUSION).apply {
                    addCategory(INTENT_ADD_TRAVEL_CATEGORY)
                    // NEW_TASK with CLEAR_TASK starts the target in a fresh task with no earlier
                    // activities, and NO_HISTORY keeps it off the back stack once the user leaves
                    // it.
                    flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_NO_HISTORY
                            or Intent.FLAG_ACTIVITY_CLEAR_TASK)

                    putExtra(EXTRA_PNR_REFERENCE, pnrReference)
                    putExtra(EXTRA_PNR_NAME, pnrName)
                    putExtra(EXTRA_TRAVEL_DATE, travelDate)
                    putExtra(EXTRA_TRAVEL_TRAIN_NUMBER, trainNumber)
                }
            }

    fun resolveAddTravelIntent(context: Context,
                               departureDate: Date,
                               pnrReference: String,
                               pnrName: String,
                               trainNumber: String) =
            when {
                DeviceUtils.isApplicationInstalled2(context, PACKAGE_FUSION) -> {
                    createAddTravelIntent(departureDate, pnrReference, pnrName, trainNumber).run {
                        // A flags value of 0 matches any activity for the action and category, not
                        // only default ones. Setting the resolved component makes the intent
                        // explicit, and a null result falls back to the store page.
                        context.packageManager.resolveActivity(this, 0)?.let { resolveInfo ->
                            component = ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name)
                            this
                        } ?: createPlayStoreIntent(PACKAGE_FUSION)
                    }
                }
                else -> createPlayStoreIntent(PACKAGE_FUSION)
            }
}
