/*
 * Feeds the mobile vendor list: a header row, an optional bulk all-vendors row when the model asks
 * for it, then one row per required vendor from VendorsViewModel. Positions are mapped to vendor
 * indices by subtracting extraRowCount, and the same offset is used for ids, binding and change
 * notifications. updateVendor sends the changed Vendor as a payload so only its switch is
 * refreshed, and also rebinds the bulk row when present. The IAB tag and spacer bitmaps are built
 * lazily, once, and shared by every vendor item holder.
 */
package io.didomi.sdk.vendors.mobile.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import io.didomi.sdk.R
import io.didomi.sdk.Vendor
import io.didomi.sdk.vendors.VendorsViewModel

class VendorsAdapter(context: Context, private val model: VendorsViewModel, private val listener: OnVendorAdapterListener): RecyclerView.Adapter<VendorsViewHolder>() {

    init {
        // Stable ids come from getItemId, which uses the header constant and hash codes of the
        // vendor list or of each vendor.
        setHasStableIds(true)
    }

    private val iabTagBitmap: Bitmap by lazy {
        createIabTagBitmap(context)
    }

    private val iabTagMargin: Bitmap by lazy {
        createSpacerBitmap(context)
    }

    /**
     * Evaluated once, on first access; 2 covers the header plus the bulk row, 1 the header alone.
     */
    private val extraRowCount: Int by lazy {
        if (model.shouldHandleAllVendorsState()) {
            2
        } else {
            1
        }
    }

    /**
     * Inflates the tag layout into a detached FrameLayout, measures and lays it out, then draws it
     * into a bitmap of the measured size.
     */
    private fun createIabTagBitmap(context: Context): Bitmap {
        val iabTagView = FrameLayout(context)
        LayoutInflater.from(context).inflate(R.layout.iab_tag_view, iabTagView, true)

        iabTagView.measure(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )

        iabTagView.layout(iabTagView.left, iabTagView.top, iabTagView.right, iabTagView.bottom)

        val finalWidth = iabTagView.measuredWidth
        val finalHeight = iabTagView.measuredHeight

        val bitmap = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        iabTagView.draw(canvas)

        return bitmap
    }

    /**
     * A new, fully transparent bitmap of this width and 1 pixel height.
     */
    private fun createSpacerBitmap(context: Context): Bitmap {
        return Bitmap.createBitmap(
            context.resources.getDimensionPixelOffset(R.dimen.didomi_iab_tag_spacing),
            1,
            Bitmap.Config.ARGB_8888
        )
    }

    interface OnVendorAdapterListener {
        fun onUserInfoSelected()
        fun onAllVendorSwitchChanged()
        fun onVendorItemSelected()
        fun onVendorSwitchChanged()
    }

    // Its own JVM name: the lazy extraRowCount's getter already takes getExtraRowCount.
    @JvmName("extraRowCountValue")
    private fun getExtraRowCount(): Int {
        return extraRowCount
    }

    override fun getItemCount(): Int {
        // Example: 5 vendors with the bulk row shown give 5 + 2 = 7 rows.
        return model.getAllRequiredVendors().size + getExtraRowCount()
    }

    override fun getItemId(position: Int): Long {
        return when {
            position == ITEM_POSITION_HEADER -> {
                ITEM_ID_HEADER
            }
            position == ITEM_POSITION_ALL_VENDORS && model.shouldHandleAllVendorsState() -> {
                model.getAllRequiredVendors().hashCode().toLong()
            }
            // With extraRowCount 2, position 3 reads vendor index 1; positions past the list get
            // NO_ID.
            position - getExtraRowCount() < model.getAllRequiredVendors().size -> {
                model.getAllRequiredVendors()[position - getExtraRowCount()].hashCode().toLong()
            }
            else -> {
                RecyclerView.NO_ID
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position == ITEM_POSITION_HEADER -> {
                ITEM_TYPE_HEADER
            }
            position == ITEM_POSITION_ALL_VENDORS && model.shouldHandleAllVendorsState() -> {
                ITEM_TYPE_ALL_VENDORS
            }
            else -> {
                ITEM_TYPE_VENDOR
            }
        }
    }

    override fun onBindViewHolder(holder: VendorsViewHolder, position: Int) {
        if (holder is VendorsHeaderViewHolder) {
            holder.bind()
        } else if (holder is VendorsBulkActionViewHolder) {
            holder.bind()
        } else if (holder is VendorsItemViewHolder) {
            // Vendor holders receive the index into getAllRequiredVendors, not the adapter
            // position.
            holder.bind(position - getExtraRowCount())
        }
    }

    override fun onBindViewHolder(holder: VendorsViewHolder, position: Int, payloads: MutableList<Any>) {
        // A Vendor payload comes from updateVendor and only updates the switch; any other payload
        // or holder falls back to a full bind.
        if (payloads.isNotEmpty() && payloads[0] is Vendor && holder is VendorsItemViewHolder) {
            // Update vendor item switch state
            holder.updateSwitchState(payloads[0] as Vendor)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VendorsViewHolder {
        when (viewType) {
            ITEM_TYPE_HEADER -> {
                val headerView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.holder_vendors_header, parent, false)
                return VendorsHeaderViewHolder(headerView, model, listener)
            }
            ITEM_TYPE_ALL_VENDORS -> {
                val allVendorsView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.holder_vendors_bulk_action, parent, false)
                return VendorsBulkActionViewHolder(allVendorsView, model, listener)
            }
            ITEM_TYPE_VENDOR -> {
                val vendorView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.holder_vendors_item, parent, false)

                return VendorsItemViewHolder(vendorView, model, listener, iabTagBitmap, iabTagMargin)
            }
            else -> throw Throwable("viewType '$viewType' is unknown")
        }
    }

    override fun onViewRecycled(holder: VendorsViewHolder) {
        // Only holders that implement Recyclable have anything to release.
        if (holder is VendorsViewHolder.Recyclable) {
            holder.recycle()
        }
    }

    fun updateVendor(vendor: Vendor) {
        if (model.shouldHandleAllVendorsState()) {
            notifyItemChanged(ITEM_POSITION_ALL_VENDORS)
        }
        // The Vendor is passed as payload so the partial-bind path above handles it; its row is
        // its list index plus extraRowCount.
        notifyItemChanged(model.getAllRequiredVendors().indexOf(vendor) + getExtraRowCount(), vendor)
    }

    companion object {
        private const val ITEM_ID_HEADER = 1L
        private const val ITEM_TYPE_HEADER = 1
        /**
         * Position 0 is always the header; position 1 is the bulk row only when the model handles
         * the all-vendors state.
         */
        private const val ITEM_POSITION_HEADER = 0

        private const val ITEM_TYPE_ALL_VENDORS = 2
        private const val ITEM_POSITION_ALL_VENDORS = 1

        private const val ITEM_TYPE_VENDOR = 3
    }
}
