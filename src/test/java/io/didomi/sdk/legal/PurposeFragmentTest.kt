/*
 * Exercises the vendor legal screens of the Didomi SDK under Robolectric. setUp initializes the
 * SDK singleton, starts a host activity and selects one vendor on the activity-scoped model, all
 * before any fragment is committed. Each test then opens a fragment or binds a TV view holder,
 * toggles a control, and reads the saved status back from the singleton's consent repository.
 */
package io.didomi.sdk.legal

import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import io.didomi.sdk.ConsentRepository
import io.didomi.sdk.Didomi
import io.didomi.sdk.PurposeFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import android.widget.FrameLayout
import io.didomi.sdk.OnFocusRecyclerViewListener
import io.didomi.sdk.vendors.TVVendorsViewModel
import io.didomi.sdk.vendors.ctv.adapter.VendorCheckboxViewHolder

/** A vendor's legal screens open with the shipped configuration and save the user's choice. */
@RunWith(RobolectricTestRunner::class)
class PurposeFragmentTest {
    /**
     * The same vendor id is used for the selection and for reading saved statuses, so both refer
     * to one vendor.
     */
    private val vendorId = "c:solraren"
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Didomi.getInstance().initialize(app, "api-key", null, null, null, false, "en", null)
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        PurposeFragment.modelOf(activity).setSelectedVendor(Didomi.getInstance().getVendor(vendorId))
    }

    private fun open(fragment: PurposeFragment): PurposeFragment {
        // commitNow runs the transaction synchronously, so the fragment's views exist when open
        // returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * Reads the stored status for this vendor under the given kind, consent or legitimate
     * interest.
     */
    private fun saved(kind: String) = Didomi.getInstance().consentRepository.getStatus(kind, vendorId)

    @Test
    fun consentSectionSavesTheSwitchChoice() {
        val fragment = open(ConsentDetailsFragment())
        // With no saved choice, the vendor's consent starts as refused.
        assertEquals("Refused", fragment.statusView.text.toString())

        fragment.clickableView.performClick()
        // Idling runs the UI updates posted by the click before the switch and label are read.
        ShadowLooper.idleMainLooper()

        assertEquals(true, fragment.switch.isChecked)
        assertEquals("Accepted", fragment.statusView.text.toString())
        // The choice is saved as the preferences close: the vendor's consent, not its legitimate interest.
        PurposeFragment.modelOf(activity).applySelection()
        assertEquals(true, saved(ConsentRepository.VENDOR))
    }

    @Test
    fun objectingToLegitimateInterestSavesARefusal() {
        val fragment = open(LegitimateInterestFragment())
        // The starting state is read rather than assumed, so the test expects the opposite after
        // one click whatever was saved before.
        val objected = !fragment.checkBox.isChecked

        // A click on the whole row is expected to toggle the checkbox, just as a tap on the box
        // itself does.
        fragment.rootLayout.performClick()

        assertEquals(objected, fragment.checkBox.isChecked)
        assertEquals(if (objected) "Objected" else "Not objected", fragment.objectStateLabel.text.toString())
        // Objecting (checked) saves the legitimate interest as refused, withdrawing saves it as given.
        assertEquals(!objected, saved(ConsentRepository.LEG_INT_VENDOR))
    }

    @Test
    fun tappingTheLegitimateInterestCheckboxItselfObjects() {
        val fragment = open(LegitimateInterestFragment())
        val objected = !fragment.checkBox.isChecked

        fragment.checkBox.performClick()

        assertEquals(objected, fragment.checkBox.isChecked)
        assertEquals(!objected, saved(ConsentRepository.LEG_INT_VENDOR))
    }

    @Test
    fun tappingTheTvLegitimateInterestCheckboxObjects() {
        // The vendor is loaded into the TV model directly, with no fragment involved.
        val model = TVVendorsViewModel(activity, Didomi.getInstance().consentRepository, emptyList())
        model.loadVendorDeviceStorageDisclosures(Didomi.getInstance().getVendor(vendorId))
        val focus = object : OnFocusRecyclerViewListener {
            override fun onItemFocused(view: android.view.View, position: Int) {}
        }
        val holder = VendorCheckboxViewHolder.from(FrameLayout(activity), focus)
        holder.bind(model, null)
        // Nothing saved yet: the legitimate interest applies, so the objection box starts unchecked.
        assertEquals(false, holder.legIntCheckbox.isChecked)

        holder.legIntCheckbox.performClick()

        assertEquals(true, holder.legIntCheckbox.isChecked)
        // Checking the objection box stores the vendor's legitimate interest as false, the same
        // rule as on the mobile screen.
        assertEquals(false, saved(ConsentRepository.LEG_INT_VENDOR))
    }
}
