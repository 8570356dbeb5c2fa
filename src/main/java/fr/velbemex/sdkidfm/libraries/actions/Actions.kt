package fr.velbemex.sdkidfm.libraries.actions

import android.content.Context
import android.content.Intent

/**
 * Every intent here is restricted to the calling app's own package, so an action only resolves to
 * a component this app declares for it. An undeclared action makes startActivity throw
 * ActivityNotFoundException.
 */
object Actions {
    /**
     * Shared builder for the action-plus-package pattern. Several functions below inline the same
     * two calls instead, with the same result.
     */
    fun buildActionIntent(
        context: Context,
        action: String,
    ) = Intent(action).setPackage(
        /* package = */
        context.packageName
    )

    //region Intent for reader mode
    fun openDiscoveryReadingIntent(context: Context): Intent {
        return buildActionIntent(context, "action.discovery.reading.open")
    }

    /**
     * isPendingOperation has no default and follows a defaulted parameter, so callers that omit
     * operationId must pass it by name.
     */
    fun openDiscoveryWritingIntent(
        context: Context,
        operationId: String? = null,
        isPendingOperation: Boolean
    ): Intent {
        return buildActionIntent(context, "action.discovery.writing.open").run {
            // The extra is only written when operationId is non-null, so the receiver sees a
            // missing key rather than a stored null.
            operationId?.let { putExtra("operationId", it) }
            // Kept last because run returns its final expression and putExtra returns the Intent.
            // Ending on the let instead would yield Intent? and not match the declared return
            // type.
            putExtra("isPendingOperation", isPendingOperation)
        }
    }
    //endregion

    //region Intent to launch the SDK
    /**
     * Return an Intent to open the top up install screen
     */
    fun openTopUpInstallIntent(context: Context): Intent {
        return Intent("action.topup.install.open").setPackage(context.packageName)
    }

    /**
     * Return an Intent to open the library
     *
     * @param exitSdk Indicates if the app must be opened outside the sdk after sdk clotured. Default value is false
     */
    fun openAnchorIntent(context: Context, exitSdk: Boolean = false) =
        Intent("action.anchor.open").setPackage(context.packageName).apply {
            // NEW_TASK lets a non-activity context start this. CLEAR_TOP reuses an anchor activity
            // already in the task and finishes the ones above it instead of stacking a copy.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("exitSdk", exitSdk)
        }
    //endregion

    fun openInitializationIntent(context: Context) =
        Intent("action.initialization.open").setPackage(context.packageName)

    //region - my information
    /**
     * Return an Intent open screen to view or save information
     */
    fun openMyInformationIntent(
        context: Context,
        requestCode: Int
    ) =
        Intent("action.information.open").setPackage(context.packageName).apply {
            // The key is "RequestCode" with capitals, unlike the other extras here. The receiver
            // must read that exact key, and the connection intent uses the same one.
            putExtra("RequestCode", requestCode)
        }
    //endregion


    //region - sav
    /**
     * Return an Intent open screen that displays sav section
     */
    fun openSavIntent(context: Context) =
        Intent("action.sav.open").setPackage(context.packageName)

    /**
     * Return an Intent open screen that displays sav section for a ticket not found
     */
    fun openSavIntentTicketNotFound(context: Context) =
        Intent("action.sav.open.ticket_not_found").setPackage(context.packageName)

    /**
     * Return an Intent open screen that displays sav purchase proof form
     */
    fun openSavPurchaseProofFormIntent(context: Context) =
        Intent("action.sav.purchase_proof.open").setPackage(context.packageName)

    /**
     * Return an Intent open screen that displays sav top up dump section
     */
    fun openSavTopupDumpIntent(context: Context) =
        Intent("action.sav.dump_topup.open").setPackage(context.packageName)

    //endregion

    //region - user account
    /**
     * Return an Intent open screen that displays user account section
     */
    fun openUserAccountIntent(context: Context, fromCatalog: Boolean) =
        Intent("action.user_account.open").apply {
            setPackage(context.packageName)
            putExtra("fromCatalog", fromCatalog)
        }

    /**
     * Return an Intent open screen that displays pending operations section
     */
    fun openTopupPendingOperationIntent(context: Context) =
        Intent("action.topup.pending.operation.open").setPackage(context.packageName)
    /**
     * Return an Intent open screen that display user's purchase history section
     */
    fun openPurchaseHistoryIntent(context: Context) =
        Intent("action.user_account.purchase_history.open").setPackage(context.packageName)

    //endregion

    /**
     * Return an Intent to open the app tickets
     */
    fun openTickets(context: Context) = buildActionIntent(context, "idfm.action.app.tickets")

    /**
     * Return an Intent to open the idfm maps
     */
    fun openMapsIntent(context: Context) =
        buildActionIntent(context, "idfm.action.IDFM_MAPS")

    /**
     * Return an Intent to open settings screen
     */
    fun openSettingsIntent(context: Context) =
        Intent("action.settings.open").setPackage(context.packageName)

    /**
     * Return an Intent to open nfc tag install screen
     */
    fun openInstallIntent(context: Context, secureElementSupportTypeName: String? = null) =
        Intent("action.install.open")
            .setPackage(context.packageName)
            .putExtra("secureElementSupportType", secureElementSupportTypeName)

    /**
     * Return an Intent to open the proxy screen
     */
    fun openProxyIntent(context: Context) =
        Intent("action.proxy.open").setPackage(context.packageName)

    /**
     * Return an Intent to open the catalog screen
     */
    fun openCatalogIntent(context: Context) =
        Intent("action.catalog.open").setPackage(context.packageName)

    /**
     * Return an Intent to open the connection screen
     */
    fun openConnectionIntent(context: Context, requestCode: Int) =
        Intent("action.connection.open").setPackage(context.packageName).apply {
            putExtra("RequestCode", requestCode)
        }
}
