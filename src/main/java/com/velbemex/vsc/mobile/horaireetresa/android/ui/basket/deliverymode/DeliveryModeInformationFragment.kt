/*
 * Fragment that shows fixed information about getting a ticket: four steps built from string and
 * drawable resources, plus an optional footer about exchange or cancellation. The two flags come
 * from the arguments bundle that newInstance builds and are read in onActivityCreated. Until then
 * both flags stay false, so the footer is null. Content and footer reach the screen through
 * overrides of the multiway base fragment.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.deliverymode

import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.Itinerary
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.Step

class DeliveryModeInformationFragment : DeliveryModeMultiwayFragment() {

  private var isExchangeable : Boolean = false
  private var isCancellable : Boolean = false

  /**
   * When both flags are set, the combined string wins over the single ones; when neither is set,
   * no footer is given.
   */
  override fun getFooterText(): String? =
    when {
        isCancellable && isExchangeable -> getString(R.string.imported_ticket_possibility_exchange_and_cancellation)
        isCancellable -> getString(R.string.imported_ticket_possibility_cancellation)
        isExchangeable -> getString(R.string.imported_ticket_possibility_exchange)
        else -> null
    }

  override fun getItemLayoutParams(): LinearLayout.LayoutParams? = null

  override fun getContent(): Itinerary {

    val deliveryMenuItem = buildInformationItem(
                                    R.drawable.station_type_all_stations,
                                    getString(R.string.commercial_cards_confirmation_deliverymode_tod_title),
                                    getString(R.string.pickup_ticket_french_train_station),
                                    null)

    val deliveryMenuBLS = buildInformationItem(
                                    R.drawable.ic_deliverymode_borne,
                                    getString(R.string.info_deliverymode_bls_title),
                                    getString(R.string.pickup_ticket_french_train_station_with_bls),
                                    null)

    val deliveryMenuPrint = buildInformationItem(
                                     R.drawable.ic_deliverymode_print,
                                    getString(R.string.info_deliverymode_ead_title),
                                    null,
                                    null)

    val deliveryMenuDone = buildInformationItem(
                                    R.drawable.ic_train_manager_avatar,
                                    getString(R.string.present_the_ticket_if_checked),
                                    getString(R.string.dont_forget_your_ticket),
                                    null)
    // The order of this list is the step order of the built itinerary.
    val infoItems = listOf(deliveryMenuItem,
                                deliveryMenuBLS,
                                deliveryMenuPrint,
                                deliveryMenuDone)


    return Itinerary.ItineraryBuilder().withSteps(infoItems).build()
  }

  
  /**
   * The drawable resource id is stored as the step index. iconUrl is null from every caller here.
   * The subtitle may also be null, as for the print step.
   */
  private fun buildInformationItem(index: Int, title: String, subtitle: String?, iconUrl: String?): Step =
    Step.StepBuilder()
      .withIndex(index)
      .withTitle(title)
      .withIconUrl(iconUrl)
      .withSubtitle(subtitle)
      .build()

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // With no bundle or a missing key, both flags keep false.
    arguments?.apply {
      isCancellable = getBoolean(BUNDLE_IS_CANCELLABLE, false)
      isExchangeable = getBoolean(BUNDLE_IS_EXCHANGEABLE, false)
    }
  }

  companion object Factory {

    /**
     * These keys are private to this class, so callers set the flags through newInstance.
     */
    private const val BUNDLE_IS_CANCELLABLE = "PhysicalTicketInformationsFragment.isCancellable"
    private const val BUNDLE_IS_EXCHANGEABLE = "PhysicalTicketInformationsFragment.isExchangeable"

    @JvmStatic
    fun newInstance(isCancellable: Boolean, isExchangeable: Boolean): DeliveryModeInformationFragment {

      val fragment = DeliveryModeInformationFragment()

      val bundle = bundleOf(BUNDLE_IS_CANCELLABLE to isCancellable, BUNDLE_IS_EXCHANGEABLE to isExchangeable)

      fragment.arguments = bundle

      return fragment
    }
  }
}
