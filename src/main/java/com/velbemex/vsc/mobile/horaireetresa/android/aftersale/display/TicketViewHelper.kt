package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.aftersale.rules.TransportCodeRules
import com.velbemex.core.ui.components.segmentcontents.CarrierBrand
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.MarkerMessageView

/**
 * Utilitaires pour la gestion des vues de billets aftersale.
 */
object TicketViewHelper {

    // -----------------------------------------------------------------------
    // Helpers de construction de vues
    // -----------------------------------------------------------------------

    /**
     * Ajoute un titre de section dans un [container] LinearLayout.
     * @param titleRes    ressource string du titre
     * @param colorRes    couleur du texte
     */
    private fun addSectionTitle(container: ViewGroup, titleRes: Int, colorRes: Int) {
        val context = container.context
        val margin = context.resources.getDimensionPixelSize(R.dimen.margin_small)
        val sideMargin = context.resources.getDimensionPixelSize(R.dimen.carrier_title_side_margin)
        val titleParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        // The title has side margins and a bottom gap, but no top margin.
        titleParams.setMargins(sideMargin, 0, sideMargin, margin)
        val titleView = TextView(context)
        titleView.setLayoutParams(titleParams)
        titleView.setTextColor(ContextCompat.getColor(context, colorRes))
        // This keeps the current typeface family and only forces bold.
        titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD)
        titleView.setText(titleRes)
        container.addView(titleView)
    }

    /**
     * Ajoute une liste de messages (avec marqueur) dans un [container] LinearLayout.
     * @param messageIds  ressources string des messages
     * @param colorRes    couleur de la police et du marqueur
     */
    fun addMessages(container: ViewGroup, messageIds: List<Int>, colorRes: Int) {
        val context = container.context
        // The bottom margin is margin_small for every message except the last, which gets
        // margin_triple. For example, three messages get small, small, triple. An empty list adds
        // nothing.
        var marginSide = context.resources.getDimensionPixelSize(R.dimen.margin_small)
        val doubleMargin = context.resources.getDimensionPixelSize(R.dimen.margin_double)
        val color = ContextCompat.getColor(context, colorRes)
        for (i in messageIds.indices) {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            // Marge basse plus grande pour le dernier message
            if (i == messageIds.size - 1) {
                marginSide = context.resources.getDimensionPixelSize(R.dimen.margin_triple)
            }
            params.setMargins(doubleMargin, 0, doubleMargin, marginSide)

            val markerMessageView = MarkerMessageView(context)
            markerMessageView.setMessage(messageIds[i])
            markerMessageView.setMessageColor(color)
            markerMessageView.setMarkerColor(color)
            container.addView(markerMessageView, params)
        }
    }

    /**
     * Affiche la section d'information Eurostar.
     */
    fun showEurostarInfo(container: LinearLayout) {
        val messageIds = listOf(
            R.string.propositions_details_eurostar_print,
            R.string.propositions_details_eurostar_boarding,
        )
        // The title and the messages share the eurostar color. Each call appends new views, so a
        // second call duplicates the section.
        addSectionTitle(container, R.string.ticket_details_eurostar_title, R.color.eurostar)
        addMessages(container, messageIds, R.color.eurostar)
        container.visibility = View.VISIBLE
    }

    /**
     * Inflate un [ViewStub] s'il n'a pas encore été inflaté, et retourne la vue associée.
     * @param root        vue parente
     * @param stubId      id du ViewStub
     * @param viewId      id de la vue à retourner
     */
    fun findOrInflate(root: View, stubId: Int, viewId: Int): View {
        val viewStub = root.findViewById<ViewStub>(stubId)
        // The already-inflated view is looked up first, because the stub leaves the hierarchy once
        // inflated. The first call returns the stub's inflated root and later calls return the
        // view with viewId, so the two agree only when that root has id viewId. If neither is
        // present, this call throws.
        return (root.findViewById<View>(viewId) ?: viewStub.inflate())!!
    }

    /**
     * Détermine le type de segment ([CarrierBrand]) à afficher selon le code voiture
     * et le code de transport du segment.
     */
    fun resolveSegmentType(carCode: String?, transportCode: String?): CarrierBrand? {
        val code = TransportCodeRules
        // The first matching rule wins, so a code accepted by several checks takes the earlier
        // brand. carCode is only consulted after every transportCode check above it has failed.
        // The result is null when no rule matches.
        return when {
            code.isTgv(transportCode) -> CarrierBrand.TGV
            code.isInoui(transportCode) -> CarrierBrand.TGV_INOUI
            code.isOuigo(transportCode) -> CarrierBrand.OUIGO
            code.isTer(transportCode) -> CarrierBrand.TER
            code.isIntercityTrain(transportCode) -> CarrierBrand.INTERCITE
            code.isEuroTrain(transportCode) -> CarrierBrand.EUROSTAR
            code.isLyria(transportCode) -> CarrierBrand.LYRIA
            code.isRegional(transportCode) -> CarrierBrand.RENFE
            code.isThalys(transportCode) -> CarrierBrand.THALYS
            code.isOuibus(transportCode) -> CarrierBrand.OUIBUS
            code.isCarCode(carCode) -> CarrierBrand.BLABLACAR
            code.isBlablacarBus(transportCode) -> CarrierBrand.BLABLABUS
            code.isFlixbus(transportCode) -> CarrierBrand.FLIXBUS
            else -> null
        }
    }
}
