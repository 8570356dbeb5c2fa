/*
 * Shows quick replies as a horizontally scrolling list whose private adapter picks a view type and
 * style for each item. setQuickReplies and clearQuickReplies replace the adapter's list, which
 * rebinds every row, and then scroll back to the first item. Each view holder registers itself as
 * the listener of its button view and relays clicks to the QuickRepliesListener given to
 * setListener. Because that listener is read at click time, it can be set before or after items
 * are bound.
 */
package sncf.oui.bot.ui.quickreplies

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.mobile.model.ButtonStyle
import app.viewmodel.ChoiceViewModel
import app.viewmodel.DeepLinkViewModel
import app.viewmodel.QuickReplyUrlViewModel
import app.viewmodel.QuickReplyViewModel
import animation.ImageSize

public class QuickRepliesListView @JvmOverloads constructor(
	context: Context,
	attributeSet: AttributeSet?,
	defStyleAttr: Int = R.style.QuickRepliesList
) : RecyclerView(context, attributeSet, defStyleAttr) {

	public fun setListener(listener: QuickRepliesListener) {
		// The cast depends on init having installed a QuickRepliesListAdapter, so replacing the
		// adapter from outside makes this throw ClassCastException.
		val adapter = this.adapter as QuickRepliesListAdapter
		adapter.listener = listener
	}

	init {
		adapter = QuickRepliesListAdapter(context)
		layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
		addItemDecoration(DividerItemDecoration(this.context, HORIZONTAL).apply {
			setDrawable(context.resources.getDrawable(R.drawable.div_suggestions))
		})
		addItemDecoration(
			QuickRepliesSpacingDecoration()
		)
		contentDescription = resources.getString(R.string.at_bottom_accessibility_text)
		setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.keyboard_height_default))

	}

	public fun setQuickReplies(quickReplies: List<QuickReplyViewModel>) {
		val adapter = this.adapter as QuickRepliesListAdapter
		adapter.quickReplies = quickReplies
		scrollToPosition(0)
		invalidate()
	}

	public fun clearQuickReplies() {
		val adapter = this.adapter as QuickRepliesListAdapter
		adapter.clear()
		scrollToPosition(0)
		invalidate()
	}

	private class QuickRepliesListAdapter(
		val context: Context
	) : Adapter<ViewHolder>() {

		/**
		 * These are view type ids. plainViewType serves both as the fallback for unknown model
		 * types and as the type for primary deep links.
		 */
		private val primaryButtonViewType = 1
		private val secondaryButtonViewType = 2
		private val primaryLinkViewType = 3
		private val secondaryLinkViewType = 4
		private val textViewType = 5
		private val imageButtonViewType = 6
		private val plainViewType = 0

		/**
		 * The inner view holders read this on every click, so reassigning it also affects rows
		 * that are already bound.
		 */
		var listener: QuickRepliesListener? = null


		var quickReplies: List<QuickReplyViewModel> = emptyList()
			set(value) {
				field = value
				// Every assignment rebinds all rows, because there is no per-item diffing.
				notifyDataSetChanged()
			}

		// A choice is shown as an image button when its "imageName" parameter matches a known image.
		private fun hasImage(choice: ChoiceViewModel): Boolean {
			val find =
				ImageSize.find(choice.choice.parameters["imageName"].toString())
			return find != null
		}


		override fun getItemViewType(position: Int): Int {
			val quickReply = quickReplies[position]
			// For choices, an image match is checked before style, so a PRIMARY choice with a
			// known image still becomes an image button. Example: a PRIMARY deep link gets type 0,
			// while a SECONDARY URL reply gets type 4.
			return when (quickReply) {
				is DeepLinkViewModel -> {
					if (quickReply.style == ButtonStyle.PRIMARY) plainViewType else textViewType
				}
				is ChoiceViewModel -> if (hasImage(quickReply)) imageButtonViewType else if (quickReply.choice.style == ButtonStyle.PRIMARY) primaryButtonViewType else secondaryButtonViewType
				is QuickReplyUrlViewModel -> if (quickReply.style == ButtonStyle.PRIMARY) primaryLinkViewType else secondaryLinkViewType
				else -> plainViewType
			}
		}

		override fun getItemCount(): Int = quickReplies.size

		override fun onBindViewHolder(holder: ViewHolder, position: Int) {
			// onCreateViewHolder only ever returns these two holder classes, so this when covers
			// every holder it receives.
			when (holder) {
				is QuickReplyViewHolder -> holder.bindQuickReply(quickReplies[position])
				is ImageQuickReplyViewHolder -> holder.bindQuickReply(quickReplies[position])
			}
		}

		fun clear() {
			quickReplies = emptyList()
		}

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
			// Primary buttons and links use the QuickReply theme. Secondary buttons and links and
			// text items use QuickReplyText, the image type uses ImageQuickReplyView, and type 0
			// uses QuickReplyView's default theme.
			return if (viewType == primaryButtonViewType || viewType == primaryLinkViewType) {
				val quickReplyView = QuickReplyView(context, themeRes = R.style.QuickReply)
				QuickReplyViewHolder(quickReplyView)
			} else if (viewType == secondaryButtonViewType || viewType == secondaryLinkViewType || viewType == textViewType) {
				val textQuickReplyView =
					QuickReplyView(context, themeRes = R.style.QuickReplyText)
				QuickReplyViewHolder(textQuickReplyView)
			} else if (viewType == imageButtonViewType) {
				val imageView =
					ImageQuickReplyView(context)
				ImageQuickReplyViewHolder(imageView)
			} else {
				val quickReplyView = QuickReplyView(context)
				QuickReplyViewHolder(quickReplyView)
			}
		}

		/**
		 * The holder registers itself as listener once, at creation. Binding only swaps the model,
		 * so a click reports whichever model was bound last.
		 */
		private inner class QuickReplyViewHolder(itemView: View) : ViewHolder(itemView),
			QuickReplyView.QuickReplyListener {

			private val quickReplyView = itemView as QuickReplyView

			init {
				quickReplyView.listener = this
			}

			fun bindQuickReply(quickReply: QuickReplyViewModel) {
				quickReplyView.quickReply = quickReply
			}

			override fun onQuickReplyClicked(quickReply: QuickReplyViewModel) {
				listener?.onQuickReplyClicked(quickReply)
			}
		}

		private inner class ImageQuickReplyViewHolder(itemView: View) : ViewHolder(itemView),
			ImageQuickReplyView.ImageQuickReplyListener {

			private val imageQuickReplyView = itemView as ImageQuickReplyView

			init {
				imageQuickReplyView.listener = this
			}

			fun bindQuickReply(quickReply: QuickReplyViewModel) {
				// getItemViewType gives this holder only to ChoiceViewModel items, so the check
				// just narrows the type. Any other model would leave the previous choice shown.
				if (quickReply is ChoiceViewModel) imageQuickReplyView.quickReply = quickReply
			}

			override fun onQuickReplyClicked(quickReply: QuickReplyViewModel) {
				listener?.onQuickReplyClicked(quickReply)
			}
		}
	}

	public interface QuickRepliesListener {

		public fun onQuickReplyClicked(quickReply: QuickReplyViewModel)
	}
}
