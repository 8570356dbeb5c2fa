/*
 * Builds intents for the after-sale screens. Each method names its target activity by a class-name
 * string and passes its data as extras under fixed string keys that the receiving screens must
 * read back. Several keys, such as the folder key, PNR and name, are shared across these intents.
 * The two enums travel as serializable extras that tell a screen where it was opened from and
 * where back should lead. Only the my-ticket intent chooses launch flags from its arguments.
 */
package app.navigation.intents

import android.content.Context
import android.content.Intent

object AfterSaleIntents {

    enum class LaunchSource {
        HOME,
        MY_TICKETS,
        DEEP_LINK
    }
    enum class BackDestination {
        HOME,
        MY_TICKETS,
        MY_TICKET
    }

    // Version without the optional params (Pnr, Name)
    @JvmStatic
    fun createAddTicketIntent(context: Context) = createAddTicketIntent(context, null, null, false)


    // Version with optional params (Pnr, Name)
    @JvmStatic
    fun createAddTicketIntent(context: Context,
                              pnr: String? = null,
                              name: String? = null,
                              startSearch: Boolean = false) = Intent().apply {
        // setClassName with a Context takes the package from that context, and the class itself is
        // only resolved when the intent is launched.
        setClassName(context, "com.velbemex.feature.aftersale.consultation.addticket.input.AddNewTicketActivity")
        // A null pnr or name is still stored under its key, with a null value.
        putExtra("AfterSale.Consult.EXTRA_PNR", pnr)
        putExtra("AfterSale.Consult.EXTRA_NAME", name)
        putExtra("AfterSale.Consult.ADD_TICKET_START_SEARCH", startSearch)
    }

    // Creates Intent without 'BackDestination' param.
    @JvmStatic
    fun createCb2dIntent(context: Context,
                         folderKey: String,
                         isMultiSegment: Boolean) = createCb2dIntent(context, folderKey, isMultiSegment, null)


    // Creates Intent with optional 'BackDestination' param.
    @JvmStatic
    fun createCb2dIntent(context: Context,
                         folderKey: String,
                         isMultiSeg: Boolean,
                         backDestination: BackDestination? = null) = Intent().apply {
        setClassName(context, "com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cb2d.CB2DActivity")
        putExtra("AfterSale.Consult.FOLDER_KEY", folderKey)
        putExtra("AfterSale.Consult.IS_MULTISEG", isMultiSeg)
        // A null destination is stored as a null extra; otherwise the enum goes through the
        // Serializable overload.
        putExtra("AfterSale.Consult.BACK_DESTINATION", backDestination)
    }

    @JvmStatic
    fun createEtapCheckInIntent(context: Context, folderKey: String, reviewMode: Boolean) = Intent().apply {
        setClassName(context, "com.velbemex.vsc.mobile.horaireetresa.android.ui.etap.checkin.EtapCheckInActivity")
        putExtra("AfterSale.Consult.FOLDER_KEY", folderKey)
        putExtra("AfterSale.Consult.CheckIn.REVIEW_MODE", reviewMode)
    }

    @JvmStatic
    fun createExchangeIntent(context: Context, pnr: String, name: String, webAftersaleUrl: String) = Intent().apply {
        setClassName(context, "com.velbemex.feature.aftersale.exchange.initialize.InitializeExchangeActivity")
        putExtra("AfterSale.Consult.EXTRA_PNR", pnr)
        putExtra("AfterSale.Consult.EXTRA_NAME", name)
        putExtra("AfterSale.Consult.EXTRA_WEB_AFTERSALE_URL", webAftersaleUrl)
    }

    @JvmStatic
    fun createMyTicketIntent(context: Context,
                             folderKey: String,
                             launchSource: LaunchSource = LaunchSource.MY_TICKETS,
                             backDestination: BackDestination = BackDestination.MY_TICKETS) = Intent().apply {
        setClassName(context, "com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.myticket.MyTicketActivity")
        putExtra("AfterSale.Consult.FOLDER_KEY", folderKey)
        putExtra("AfterSale.Consult.LAUNCH_SOURCE", launchSource)
        putExtra("AfterSale.Consult.BACK_DESTINATION", backDestination)

        // setFlags replaces any earlier flags. HOME starts in a new task, DEEP_LINK clears the
        // activities above an existing instance, and the default MY_TICKETS adds no flags.
        when (launchSource) {
            LaunchSource.HOME -> {
                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            LaunchSource.DEEP_LINK -> {
                setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            else -> {
                // Nothing
            }
        }
    }

    @JvmStatic
    fun createMyTicketsIntent(context: Context) = Intent().apply {
        setClassName(context, "com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyTicketsActivity")
        // Returns to an existing instance by finishing the activities above it rather than
        // stacking a second copy.
        setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }


    /**
     * Class.forName resolves the class at call time and throws ClassNotFoundException if it is
     * absent, unlike the other methods, which defer resolution to launch.
     */
    fun createSecurityCodeIntent(context: Context) = Intent(context,
            Class.forName("com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.payment.SecurityCodeDetailInfoActivity"))

}
