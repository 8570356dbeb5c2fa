/*
 * Feeds a RecyclerView with traveler cards, optionally followed by one trailing add card.
 * getItemViewType maps each position to type 1 for the add card at index travelers.size, type 3
 * for LARGE travelers and type 2 for the rest, and onCreateViewHolder inflates the matching
 * binding. Binding a traveler stores its position in a tag on the item view, and the click
 * listeners read that tag when clicked to report the row to TravelerActionListener. The editable
 * and selectable flags and the maxTravelers limit decide which controls appear and whether the add
 * card is enabled.
 */
package com.velbemex.core.ui.components.traveler

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.res.ColorRes
import app.core.ui.kit.R
import app.res.StringRes
import app.ui.binding.LinearTextBinding as ViewCardTravelerItemAddBinding
import app.ui.binding.RelativeRowBinding as ViewCardTravelerItemBinding
import app.ui.binding.ConstraintTextBinding as ViewCardTravelerItemLargeBinding
import androidx.core.view.isGone

/**
 * The constructor flags are fixed for the adapter's lifetime; only the traveler list can be
 * replaced, through updateTravelers.
 */
class TravelerAdapter(
    private val context: Context,
    private var travelers: List<TravelerViewData>,
    private val hasAddCard: Boolean,
    private val editable: Boolean,
    private val selectable: Boolean,
    private val maxTravelers: Int,
    private val maxTravelerText: String,
    private val listener: TravelerActionListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each Int argument is the adapter position read from the row's position tag.
     */
    interface TravelerActionListener {
        fun onAddClick()
        fun onEditClick(position: Int)
        fun onItemLongClick(position: Int)
        fun onItemClick(position: Int)
    }

    /**
     * Shared accessors let a single bind routine serve both traveler card layouts.
     */
    abstract class TravelerViewHolder<T : ViewBinding>(binding: T) : RecyclerView.ViewHolder(binding.getRoot()) {
        abstract fun getTitleView(): TextView

        abstract fun getBradeLiaView(): TextView

        abstract fun getEditView(): TextView

        /**
         * Only the large layout overrides this; the default null makes bindAgeRankLabel leave the
         * standard card untouched.
         */
        open fun getAgeRankView(): TextView? {
            return null
        }

        abstract fun getCrossView(): ImageView

        abstract fun getAvatarView(): ImageView
    }

    class StandardTravelerViewHolder(viewBinding: ViewCardTravelerItemBinding) : TravelerViewHolder<ViewCardTravelerItemBinding>(viewBinding) {
        private val crossView: ImageView
        private val avatarView: ImageView
        private val titleView: TextView
        private val bradeLiaView: TextView
        private val editView: TextView

        override fun getCrossView(): ImageView {
            return crossView
        }

        override fun getBradeLiaView(): TextView {
            return bradeLiaView
        }

        override fun getEditView(): TextView {
            return editView
        }

        override fun getAvatarView(): ImageView {
            return avatarView
        }

        override fun getTitleView(): TextView {
            return titleView
        }

        init {
            crossView = viewBinding.viewCardTravelerItemCross
            avatarView = viewBinding.viewCardTravelerItemImage
            titleView = viewBinding.viewCardTravelerItemTitle
            bradeLiaView = viewBinding.viewCardTravelerItemBradeLia
            editView = viewBinding.viewHorizontalTravelerListItemEdit
        }
    }

    /**
     * Holder for LARGE cards; its image accessors narrow the return type to AppCompatImageView.
     */
    class LargeTravelerViewHolder(viewBinding: ViewCardTravelerItemLargeBinding) : TravelerViewHolder<ViewCardTravelerItemLargeBinding>(viewBinding) {
        private val crossView: AppCompatImageView
        private val avatarView: AppCompatImageView
        private val titleView: TextView
        private val bradeLiaView: TextView
        private val editView: TextView
        private val ageRankView: TextView

        override fun getAgeRankView(): TextView {
            return ageRankView
        }

        override fun getBradeLiaView(): TextView {
            return bradeLiaView
        }

        override fun getEditView(): TextView {
            return editView
        }

        override fun getTitleView(): TextView {
            return titleView
        }

        override fun getCrossView(): AppCompatImageView {
            return crossView
        }

        override fun getAvatarView(): AppCompatImageView {
            return avatarView
        }

        init {
            crossView = viewBinding.viewCardTravelerItemCross
            avatarView = viewBinding.viewCardTravelerItemImage
            titleView = viewBinding.viewCardTravelerItemTitle
            bradeLiaView = viewBinding.viewCardTravelerItemBradeLia
            editView = viewBinding.viewHorizontalTravelerListItemEdit
            ageRankView = viewBinding.viewCardTravelerItemAgeRank
        }
    }

    /**
     * This holder does not extend TravelerViewHolder, so it is bound only through
     * bindAddViewHolder.
     */
    class AddTravelerViewHolder(viewBinding: ViewCardTravelerItemAddBinding) : RecyclerView.ViewHolder(viewBinding.getRoot()) {

        val addLayout: LinearLayout
        val addText: TextView
        val addDrawable: Drawable?

        init {
            addLayout = viewBinding.viewCardTravelerItemAddLayout
            addText = viewBinding.viewCardTravelerAdd
            // compoundDrawables lists the start, top, end and bottom drawables in that order, so
            // index 1 is the top drawable, which itself may be null.
            addDrawable = addText.compoundDrawables.let { if (it.size > 0) it[1] else null }
        }
    }

    override fun getItemCount(): Int {
        // For example, three travelers with an add card give 4 items, and the add card sits at
        // position 3.
        return travelers.size + if (hasAddCard) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // The index just past the last traveler is the add card; this index is reached only
            // when hasAddCard adds that extra item.
            position == travelers.size -> 1
            travelers[position].viewType == TravelerViewData.ViewType.LARGE -> 3
            else -> 2
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch uses the type stored on the holder, which carries the same codes that
        // getItemViewType returns.
        if (viewHolder.itemViewType == 1) {
            bindAddViewHolder(viewHolder as AddTravelerViewHolder)
        } else if (viewHolder.itemViewType == 2 || viewHolder.itemViewType == 3) {
            bindTravelerViewHolder(viewHolder as TravelerViewHolder<*>, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            // Type 1 is accepted only when hasAddCard is set; any other combination throws
            // IllegalStateException.
            viewType == 1 && hasAddCard -> AddTravelerViewHolder(ViewCardTravelerItemAddBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            viewType == 2 -> StandardTravelerViewHolder(ViewCardTravelerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            viewType == 3 -> LargeTravelerViewHolder(ViewCardTravelerItemLargeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> throw IllegalStateException("CardTravelerAdapter#onCreateViewHolder(): unknown viewType $viewType")
        }
    }

    private fun bindAddViewHolder(holder: AddTravelerViewHolder) {
        // At or above the limit, the add card is disabled, its icon and text take the disabled
        // color, and its label becomes maxTravelerText.
        if (travelers.size >= maxTravelers) {
            val color = ContextCompat.getColor(context, ColorRes.disabled_text)
            val colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.DST_ATOP)
            holder.addLayout.isEnabled = false
            holder.addDrawable?.colorFilter = colorFilter
            holder.addText.setTextColor(color)
            holder.addText.text = maxTravelerText
        } else {
            val color = ContextCompat.getColor(context, ColorRes.enabled_text)
            holder.addLayout.isEnabled = true
            holder.addDrawable?.colorFilter = null
            holder.addText.setTextColor(color)
            holder.addText.setText(StringRes.add_traveler)
            holder.itemView.setOnClickListener { listener?.onAddClick() }
        }
    }

    private fun bindTravelerViewHolder(holder: TravelerViewHolder<*>, position: Int) {
        val traveler = travelers[position]
        // The position is kept on the view instead of being captured in a lambda, so the listeners
        // set below report the position the holder was most recently bound to.
        holder.itemView.setTag(R.id.tag_position, position)
        bindIcon(holder, traveler)
        bindTitle(holder, traveler)
        bindAgeRankLabel(holder, traveler)
        bindBradeLia(holder, traveler)
        bindRemoveButton(holder)
        bindSelection(holder)
        bindItemTag(holder, traveler)
    }

    private fun bindRemoveButton(holder: TravelerViewHolder<*>) {
        // When the list is not editable the remove cross is hidden; otherwise a click on it passes
        // the tagged position to onEditClick.
        if (!editable) {
            holder.getCrossView().visibility = View.GONE
        } else {
            holder.getCrossView().setOnClickListener {
                listener?.onEditClick(holder.itemView.getTag(R.id.tag_position) as Int)
            }
        }
    }

    private fun bindSelection(holder: TravelerViewHolder<*>) {
        // Selectable rows get click and long-click handlers, and the long click returns true to
        // consume the event; non-selectable rows hide the edit label instead.
        if (selectable) {
            holder.itemView.setOnClickListener {
                listener?.onItemClick(holder.itemView.getTag(R.id.tag_position) as Int)
            }
            holder.itemView.isEnabled = true
            holder.itemView.setOnLongClickListener {
                listener?.onItemLongClick(holder.itemView.getTag(R.id.tag_position) as Int)
                true
            }
        } else {
            holder.getEditView().visibility = View.GONE
        }
    }

    private fun bindItemTag(holder: TravelerViewHolder<*>, traveler: TravelerViewData) {
        // The age rank resource id, which may be null, is stored under its own tag key, separate
        // from the position tag.
        holder.itemView.setTag(R.id.tag_age_rank, traveler.ageRank)
    }

    private fun bindAgeRankLabel(holder: TravelerViewHolder<*>, traveler: TravelerViewData) {
        val view = holder.getAgeRankView()

        // With an age rank, the label shows the resolved string and is made visible; without one,
        // it is hidden. On the standard layout the view is null, so both branches do nothing.
        traveler.ageRank?.let {
            view?.text = context.getString(it)
            view?.isGone = false
        } ?: view?.let {
            it.isGone = true
        }
    }

    private fun bindBradeLia(holder: TravelerViewHolder<*>, traveler: TravelerViewData) {
        val travelTypeResId = traveler.travelTypeResId
        // A travel type takes precedence over the commercial card and makes the view visible.
        if (travelTypeResId != null) {
            holder.getBradeLiaView().visibility = View.VISIBLE
            holder.getBradeLiaView().setText(travelTypeResId)
            return
        }
        // Without a travel type, a missing card label becomes INVISIBLE rather than GONE, so the
        // row keeps the label's space.
        if (traveler.bradeLiaResId == null) {
            holder.getBradeLiaView().visibility = View.INVISIBLE
        } else {
            holder.getBradeLiaView().visibility = View.VISIBLE
            holder.getBradeLiaView().setText(traveler.bradeLiaResId)
        }
    }

    private fun bindIcon(holder: TravelerViewHolder<*>, traveler: TravelerViewData) {
        if (traveler.travelTypeResId != null) {
            holder.getAvatarView().setImageResource(traveler.drawableResId)
        } else {
            holder.getAvatarView().setImageResource(traveler.drawableResId)
        }
    }

    private fun bindTitle(holder: TravelerViewHolder<*>, traveler: TravelerViewData) {
        holder.getTitleView().text = traveler.displayName
    }

    /**
     * This only swaps the list, so the caller must notify the adapter, as
     * TravelerListView.setTravelers does with notifyDataSetChanged.
     */
    fun updateTravelers(travelers: List<TravelerViewData>) {
        this.travelers = travelers
    }
}
