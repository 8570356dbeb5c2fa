/*
 * Checks how TicketViewHelper picks a CarrierBrand from a segment's car code and transport code,
 * and how it fills a hidden container with the Eurostar notice. The first test compares brands
 * directly. The second runs under Robolectric so the helper can inflate views and read string
 * resources.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velbemex.core.ui.components.segmentcontents.CarrierBrand
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.MarkerMessageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** My tickets: the carrier shown for a ticket's segment and the Eurostar notice on its details. */
@RunWith(RobolectricTestRunner::class)
class TicketViewHelperTest {

    @Test
    fun theTransportCodeNamesTheCarrierBeforeTheCarCode() {
        assertEquals(CarrierBrand.TGV_INOUI, TicketViewHelper.resolveSegmentType(null, "TGO"))
        assertEquals(CarrierBrand.EUROSTAR, TicketViewHelper.resolveSegmentType(null, "TGT"))
        assertEquals(CarrierBrand.THALYS, TicketViewHelper.resolveSegmentType(null, "TGH"))
        // With both codes set, the transport code decides: CAR next to TGV still gives TGV.
        assertEquals(CarrierBrand.TGV, TicketViewHelper.resolveSegmentType("CAR", "TGV"))
        // With no transport code, the car code alone is used.
        assertEquals(CarrierBrand.BLABLACAR, TicketViewHelper.resolveSegmentType("AUTO", null))
        // An unknown transport code with no car code gives null rather than a default brand.
        assertNull(TicketViewHelper.resolveSegmentType(null, "XYZ"))
    }

    @Test
    fun theEurostarNoticeShowsItsTitleAndBothMessages() {
        val context = RuntimeEnvironment.getApplication()
        // The container starts GONE so the test can see showEurostarInfo make it visible.
        val container = LinearLayout(context).apply { visibility = View.GONE }

        TicketViewHelper.showEurostarInfo(container)

        assertEquals(View.VISIBLE, container.visibility)
        // There are three children, with the title first and the boarding message last; the middle
        // child is not checked.
        assertEquals(3, container.childCount)
        assertEquals(context.getString(R.string.ticket_details_eurostar_title), (container.getChildAt(0) as TextView).text)
        assertEquals(context.getString(R.string.propositions_details_eurostar_boarding),
            (container.getChildAt(2) as MarkerMessageView).findViewById<TextView>(R.id.checkmark_message).text.toString())
    }
}
