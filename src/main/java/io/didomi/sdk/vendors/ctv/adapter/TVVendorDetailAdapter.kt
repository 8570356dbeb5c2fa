/*
 * Builds the rows of a TV vendor detail screen for the vendor selected in the view model, and maps
 * each row to a view type and a view holder. The list is built once, in the constructor. Device
 * storage disclosures are added at that point if the view model already has them; otherwise
 * loading starts and they are appended later by setupCompletedDeviceStorageDisclosuresList. Focus
 * is restored by requesting it on whichever focusable holder is bound at
 * model.detailFocusedPosition. Disclosure rows share disclosuresModel with their holders, which
 * write the chosen index into it before calling the listener.
 */
package io.didomi.sdk.vendors.ctv.adapter

import android.annotation.SuppressLint
import android.os.Build
import android.text.Html
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.didomi.sdk.OnFocusRecyclerViewListener
import io.didomi.sdk.Vendor
import io.didomi.sdk.adapters.CheckboxItem
import io.didomi.sdk.adapters.TVRecyclerItem
import io.didomi.sdk.ui.tvviewholders.BottomSpaceFillerViewHolder
import io.didomi.sdk.ui.tvviewholders.DividerViewHolderMedium
import io.didomi.sdk.ui.tvviewholders.DividerViewHolderSmall
import io.didomi.sdk.ui.tvviewholders.SectionViewHolder
import io.didomi.sdk.ui.tvviewholders.TextViewHolderSmall
import io.didomi.sdk.utils.TextHelper
import io.didomi.sdk.legal.DisclosureViewModel
import io.didomi.sdk.vendors.TVOnVendorDetailListener
import io.didomi.sdk.vendors.TVVendorsViewModel
import java.util.Locale

class TVVendorDetailAdapter(
    private val model: TVVendorsViewModel,
    private val disclosuresModel: DisclosureViewModel,
    private val focusListener: OnFocusRecyclerViewListener,
    private val vendorDetailListener: TVOnVendorDetailListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in display order. Positions from RecyclerView index straight into this list in
     * getItemId, getItemViewType and onBindViewHolder. After buildItems it only grows, at the end.
     */
    private var items = mutableListOf<TVRecyclerItem>()

    init {
        // With no selected vendor the list stays empty and getItemCount returns 0.
        model.selectedVendor.value?.let { vendor ->
            buildItems(vendor)
        }
        // Stable ids come from getItemId, which hashes each item's id.
        setHasStableIds(true)
    }

    /**
     * A medium divider followed by the disclaimer text. buildItems calls this only when
     * shouldDisplayCookieSection is true.
     */
    private fun addCookieSection(vendor: Vendor) {
        items.add(TVRecyclerItem.DividerItemMedium())

        val cookieDisclaimer = model.getCookieDisclaimer(vendor)
        items.add(TVRecyclerItem.TextItemSmall(cookieDisclaimer))
    }

    /**
     * Either appends the disclosures now or starts loading them. In the loading branch nothing is
     * appended, so the list ends after the cookie section until
     * setupCompletedDeviceStorageDisclosuresList runs. The listener is told before the load call
     * is made.
     */
    private fun loadDeviceStorageDisclosures(vendor: Vendor) {
        if (model.hasLoadedVendorDeviceStorageDisclosures()) {
            // If already loaded, show in the screen
            addDeviceStorageDisclosures(vendor)
        } else {
            // If not already loaded, notify the listener and load them now
            vendorDetailListener?.onDeviceStorageDisclosuresLoad()

            model.loadVendorDeviceStorageDisclosures(vendor)
        }
    }

    /**
     * The rows are appended as a whole and the entire list is refreshed, not just an inserted
     * range.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun addDeviceStorageDisclosures(vendor: Vendor) {
        // When the list is not shown, only the bottom filler is appended and no change is
        // notified.
        if (!model.shouldDisplayDeviceStorageDisclosuresList(vendor)) {
            items.add(TVRecyclerItem.BottomSpaceFillerItem())
            return
        }

        // When there is no cookie section, this small divider separates the disclosures from the
        // rows above them. When there is a cookie section, it already begins with a medium
        // divider.
        if (!model.shouldDisplayCookieSection(vendor)) {
            items.add(TVRecyclerItem.DividerItemSmall())
        }

        // Fills disclosuresModel, whose disclosures list is read just below and later by each
        // DataStorageDisclosureViewHolder.
        disclosuresModel.setVendor(
            vendor.name,
            vendor.deviceStorageDisclosures
        )

        // If setVendor leaves the disclosures null, nothing is appended and no change is notified.
        disclosuresModel.disclosures?.let { disclosuresList ->
            items.add(
                TVRecyclerItem.SectionItem(model.cookieSectionTitle.uppercase(Locale.ENGLISH))
            )

            // One arrow row per disclosure, in the order of disclosuresModel.disclosures, so the
            // holder's indexOf lookup finds the matching position.
            items.addAll(disclosuresList.map { disclosure -> TVRecyclerItem.DisclosureArrowItem(disclosure) })

            items.add(TVRecyclerItem.BottomSpaceFillerItem())

            notifyDataSetChanged()
        }
    }

    /**
     * Clears the list and rebuilds it. Example: for an IAB vendor with a privacy URL, consent
     * handling and a cookie section, the rows are: title and description, privacy arrow, IAB
     * arrow, small divider, settings section, switch, medium divider, cookie text, and then the
     * disclosures.
     */
    private fun buildItems(vendor: Vendor) {
        items.clear()

        // The HTML is parsed to plain text, and toString drops the spans. The legacy mode is asked
        // for on API 24 and up, and older APIs only have the one-argument form.
        val privacyPolicyDisclaimerText = TextHelper.getHtmlWithoutLinks(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(model.getPrivacyPolicyDisclaimer(vendor), Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(model.getPrivacyPolicyDisclaimer(vendor))
            }.toString()
        )

        items.add(
            TVRecyclerItem.TitleDescriptionItem(
                vendor.name,
                privacyPolicyDisclaimerText
            )
        )

        // A null or blank URL, such as a string of spaces, adds no privacy row.
        vendor.privacyPolicyUrl?.let {
            if (it.isNotBlank()) {
                items.add(
                    TVRecyclerItem.TitleArrowItem(
                        model.getVendorPrivacyPolicyLabel(vendor)
                    ) {
                        // The lambda is stored in the item and handed to the holder in
                        // onBindViewHolder. It runs only when that holder triggers it.
                        vendorDetailListener?.onPrivacyClicked()
                    }
                )
            }
        }

        if (vendor.isIABVendor) {
            items.add(
                TVRecyclerItem.TitleArrowItem(
                    model.vendorIabTitleLabel
                ) {
                    vendorDetailListener?.onIabClicked()
                }
            )
        }

        // The divider and the settings header are always added, even when none of the conditional
        // rows below qualify.
        items.add(TVRecyclerItem.DividerItemSmall())

        items.add(
            TVRecyclerItem.SectionItem(model.settingsTitleLabel)
        )

        // Consent uses the switch layout and legitimate interest uses the checkbox layout. Both
        // holders read their state from model when bound.
        if (model.shouldHandleConsentState(vendor)) {
            items.add(
                TVRecyclerItem.SwitchItem(
                    CheckboxItem(
                        false,
                        model.getConsentDataProcessingTitle(),
                        model.vendorConsentOffLabel
                    )
                )
            )
        }

        if (model.shouldHandleLegitimateInterestState(vendor)) {
            items.add(
                TVRecyclerItem.CheckboxItem(
                    CheckboxItem(
                        false,
                        model.getLegitimateInterestDataProcessingTitle(),
                        model.vendorLegIntOffLabel
                    )
                )
            )
        }

        if (model.shouldShowAdditionalDataProcessing(vendor)) {
            items.add(
                TVRecyclerItem.TitleArrowItem(
                    model.additionalDataProcessingTitle
                ) {
                    vendorDetailListener?.onAdditionalDataProcessingClicked()
                }
            )
        }

        if (model.shouldShowEssentialPurposes(vendor)) {
            items.add(
                TVRecyclerItem.TitleArrowItem(
                    model.essentialPurposesTitle
                ) {
                    vendorDetailListener?.onRequiredDataProcessingClicked()
                }
            )
        }

        if (model.shouldDisplayCookieSection(vendor)) {
            addCookieSection(vendor)
        }

        // Runs last, so the disclosures and the bottom filler always sit at the end of the list.
        loadDeviceStorageDisclosures(vendor)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // Two items whose ids hash to the same value report the same stable id.
        return items[position].id.hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // A type that matches no branch here returns 0, and onCreateViewHolder throws for 0 unless
        // one of the constants equals it.
        return when (items[position]) {
            is TVRecyclerItem.TitleDescriptionItem -> TVRecyclerItem.ITEM_VIEW_TYPE_TITLE_DESCRIPTION
            is TVRecyclerItem.TitleArrowItem -> TVRecyclerItem.ITEM_VIEW_TYPE_TITLE_ARROW
            is TVRecyclerItem.SectionItem -> TVRecyclerItem.ITEM_VIEW_TYPE_SECTION
            is TVRecyclerItem.SwitchItem -> TVRecyclerItem.ITEM_VIEW_TYPE_SWITCH
            is TVRecyclerItem.CheckboxItem -> TVRecyclerItem.ITEM_VIEW_TYPE_CHECKBOX
            is TVRecyclerItem.DividerItemSmall -> TVRecyclerItem.ITEM_VIEW_TYPE_DIVIDER_SMALL
            is TVRecyclerItem.DividerItemMedium -> TVRecyclerItem.ITEM_VIEW_TYPE_DIVIDER_MEDIUM
            is TVRecyclerItem.TextItemSmall -> TVRecyclerItem.ITEM_VIEW_TYPE_TEXT_SMALL
            is TVRecyclerItem.DisclosureArrowItem -> TVRecyclerItem.ITEM_VIEW_TYPE_DATA_STORAGE_DISCLOSURE
            is TVRecyclerItem.BottomSpaceFillerItem -> TVRecyclerItem.ITEM_VIEW_TYPE_BOTTOM_SPACE_FILLER
            else -> 0
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder class is created only for its own view type in onCreateViewHolder, so the
        // casts below match the item at that position. Medium dividers and bottom fillers have no
        // branch and bind nothing.
        when (holder) {
            is VendorTitleDescriptionViewHolder -> {
                val item = items[position] as TVRecyclerItem.TitleDescriptionItem
                holder.bind(item.title, item.description)
            }

            is VendorTitleArrowViewHolder -> {
                val item = items[position] as TVRecyclerItem.TitleArrowItem
                holder.bind(
                    item.title,
                    item.callback
                )

                // Focus returns to the saved row when it is rebound, for example after the list is
                // recreated.
                if (position == model.detailFocusedPosition) {
                    // Only request focus if this is the focused position
                    holder.rootView.requestFocus()
                }
            }

            is SectionViewHolder -> {
                val item = items[position] as TVRecyclerItem.SectionItem
                holder.bind(item.sectionTitle)
            }

            is VendorConsentViewHolder -> {
                // The item at this position is not read; state comes from model.
                holder.bind(model, vendorDetailListener)

                if (position == model.detailFocusedPosition) {
                    // Only request focus if this is the focused position
                    holder.rootView.requestFocus()
                }
            }

            is VendorCheckboxViewHolder -> {
                holder.bind(model, vendorDetailListener)

                if (position == model.detailFocusedPosition) {
                    // Only request focus if this is the focused position
                    holder.rootView.requestFocus()
                }
            }

            is TextViewHolderSmall -> {
                val item = items[position] as TVRecyclerItem.TextItemSmall
                holder.bind(item.text)
            }

            is DataStorageDisclosureViewHolder -> {
                val item = items[position] as TVRecyclerItem.DisclosureArrowItem

                // A disclosure with a null name is not bound and never requests focus, even at the
                // saved position.
                item.disclosure.name?.let { title ->
                    holder.bind(
                        title,
                        item.disclosure,
                        vendorDetailListener,
                        disclosuresModel
                    )

                    if (position == model.detailFocusedPosition) {
                        // Only request focus if this is the focused position
                        holder.rootView.requestFocus()
                    }
                }
            }

            is DividerViewHolderSmall -> {
                // Nothing to bind for divider item
            }
        }
    }

    /**
     * Every view type returned by getItemViewType has a branch here except 0. Any other value
     * throws ClassCastException.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            TVRecyclerItem.ITEM_VIEW_TYPE_TITLE_DESCRIPTION -> VendorTitleDescriptionViewHolder.from(parent)
            TVRecyclerItem.ITEM_VIEW_TYPE_TITLE_ARROW -> VendorTitleArrowViewHolder.from(parent, focusListener)
            TVRecyclerItem.ITEM_VIEW_TYPE_SECTION -> SectionViewHolder.from(parent)
            TVRecyclerItem.ITEM_VIEW_TYPE_SWITCH -> VendorConsentViewHolder.from(parent, focusListener)
            TVRecyclerItem.ITEM_VIEW_TYPE_CHECKBOX -> VendorCheckboxViewHolder.from(parent, focusListener)
            TVRecyclerItem.ITEM_VIEW_TYPE_DIVIDER_SMALL -> DividerViewHolderSmall.from(parent)
            TVRecyclerItem.ITEM_VIEW_TYPE_DIVIDER_MEDIUM -> DividerViewHolderMedium.from(parent)
            TVRecyclerItem.ITEM_VIEW_TYPE_TEXT_SMALL -> TextViewHolderSmall.from(parent)
            TVRecyclerItem.ITEM_VIEW_TYPE_DATA_STORAGE_DISCLOSURE -> DataStorageDisclosureViewHolder.from(parent, focusListener)
            TVRecyclerItem.ITEM_VIEW_TYPE_BOTTOM_SPACE_FILLER -> BottomSpaceFillerViewHolder.from(parent)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    /**
     * Appends the disclosures for the currently selected vendor after a load started in
     * loadDeviceStorageDisclosures. With no selected vendor it does nothing. Nothing is cleared
     * first, so calling it twice appends the rows twice.
     */
    internal fun setupCompletedDeviceStorageDisclosuresList() {
        model.selectedVendor.value?.let { vendor ->
            addDeviceStorageDisclosures(vendor)
        }
    }
}
