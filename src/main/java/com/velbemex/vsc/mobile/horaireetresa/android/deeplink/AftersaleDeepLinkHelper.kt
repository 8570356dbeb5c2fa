/*
 * Turns ticket deep links into intents for the matching screen. Each link builder reads a
 * reference and a name from its own query keys, trimmed and upper-cased, then blocks on a
 * coroutine that checks the reference on the IO dispatcher. An invalid reference opens the empty
 * add-ticket form. A reference that is already stored opens its tickets. Any other reference opens
 * the add-ticket form prefilled for import. The consultation service comes from the repository
 * provider on first use, unless a caller passes one in.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.aftersale.consultation.ConsultationService
import app.aftersale.rules.ContactValidator
import app.navigation.intents.AfterSaleIntents
import app.ui.dimens.Logger2
import com.velbemex.core.model.Result
import com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert.aftersale.toLegacyModel
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object AftersaleDeepLinkHelper {
    private const val KEY_OWNER_NAME = "ownerName"
    private const val KEY_REF = "ref"
    private const val KEY_NAME = "nom"
    private const val KEY_PNR_REF = "pnrRef"
    private const val KEY_NAME_LEGACY = "name"

    /**
     * Being lazy, the repository provider is first touched only when a link is built without an
     * explicit service.
     */
    private val serviceLazy = lazy<ConsultationService> {
        RepositoryProvider.getInstance().localRepo.cancellationService
    }

    // --- My tickets
    @JvmStatic
    fun openMyTickets(context: Context): Intent {
        Logger2.logDebug("DeepLinkHelper : MyTickets")

        return Intents.myTickets(context)
    }

    // --- Tickets: the reference and the owner name are read from the link's query parameters

    @JvmStatic
    @JvmOverloads
    fun buildTicketIntent(context: Context, data: Uri, service: ConsultationService = this.service): Intent? {
        Logger2.logDebug("DeepLinkHelper : Ticket")
        val name = data.getQueryParameterUpper(KEY_NAME)
        val ref = data.getQueryParameterUpper(KEY_REF)

        return buildTicketIntentBlocking(context, ref, name, service)
    }

    /**
     * runBlocking holds the calling thread until the IO lookup ends, so callers get the intent
     * synchronously.
     */
    @JvmStatic
    internal fun buildTicketIntentBlocking(context: Context, ref: String?, name: String?, service: ConsultationService = this.service) =
        runBlocking { buildTicketIntentAsync(context, ref, name, service) }

    @JvmStatic
    @JvmOverloads
    fun buildLegacyTicketIntent(context: Context, data: Uri, service: ConsultationService = this.service): Intent? {
        Logger2.logDebug("DeepLinkHelper : Ticket From Legacy Link")
        val name = data.getQueryParameterUpper(KEY_OWNER_NAME)
        val ref = data.getQueryParameterUpper(KEY_PNR_REF)

        return buildTicketIntentBlocking(context, ref, name, service)
    }

    @JvmStatic
    @JvmOverloads
    fun buildMonVoyageTicketIntent(context: Context, data: Uri, service: ConsultationService = this.service): Intent? {
        Logger2.logDebug("DeepLinkHelper : Ticket From MonVoyage Link")
        val name = data.getQueryParameterUpper(KEY_NAME_LEGACY)
        val ref = data.getQueryParameterUpper(KEY_PNR_REF)

        return buildTicketIntentBlocking(context, ref, name, service)
    }

    /**
     * For example, "?ref= ab12 " yields "AB12", and a missing key yields null, which is passed on
     * unchanged.
     */
    private fun Uri.getQueryParameterUpper(key: String) = getQueryParameter(key)?.trim()?.toUpperCase()

    internal suspend fun buildTicketIntentAsync(context: Context,
                                                ref: String?,
                                                name: String?,
                                                service: ConsultationService): Intent {
        return withContext(Dispatchers.IO) {
            // invalid ref so go to empty import form
            if (!ContactValidator.isAlphanumericCode(ref)) {
                Logger2.logDebug("DeepLinkHelper : Ticket invalid data so go to empty import form")
                return@withContext AfterSaleIntents.createAddTicketIntent(context)
            }

            // This line runs only after the validator has accepted ref.
            val storedFolder = service.getStoredFolderByPnr(ref!!)
            // A failed lookup, an empty list or a folder that fails to convert all leave this null
            // and fall through to import; the converted folder serves only as a presence test.
            val legacyFolder = (storedFolder as? Result.Success)
                    ?.data
                    ?.firstOrNull()
                    ?.folder
                    ?.toLegacyModel(null)

            // Valid ref and folder already known so just display it
            return@withContext if (legacyFolder != null) {
                Logger2.logDebug("DeepLinkHelper : Ticket folder already known so just display it")
                // A non-null legacyFolder implies storedFolder is a Success with at least one
                // entry, so first() cannot be reached on an empty list.
                NavigationIntents.openDeepLinkTickets(context, storedFolder.data.first().key)
            } else {
                // Valid ref and unknown folder so import it
                Logger2.logDebug("DeepLinkHelper : Ticket unknown folder so import it")
                // The trimmed, upper-cased ref and name go to the form so the import can start
                // prefilled.
                AfterSaleIntents.createAddTicketIntent(context, ref, name, true)
            }
        }
    }

    /**
     * Each read goes through the lazy, so the first read creates the service and later reads reuse
     * it.
     */
    private val service: ConsultationService
        get() = serviceLazy.value
}
