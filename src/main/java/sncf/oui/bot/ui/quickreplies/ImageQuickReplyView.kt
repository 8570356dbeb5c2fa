/*
 * Shows a ChoiceViewModel as a round image button and passes clicks on to a listener. Setting
 * quickReply looks up a drawable by the choice's "imageName" parameter and sets the accessibility
 * text. The init block sets elevation, a bottom margin and the ripple background once. A click
 * reaches the listener only when both quickReply and listener are non-null.
 */
package sncf.oui.bot.ui.quickreplies

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import app.R
import app.viewmodel.ChoiceViewModel
import app.viewmodel.QuickReplyViewModel
import kotlin.math.max
import animation.ImageSize

public class ImageQuickReplyView @JvmOverloads constructor(
	context: Context,
	attributeSet: AttributeSet? = null,
	defStyleAttr: Int = 0
) : AppCompatImageButton(context, attributeSet, defStyleAttr) {

	public var quickReply: ChoiceViewModel? = null
		set(value) {
			field = value
			// A missing parameter is looked up as an empty name. When no image matches,
			// setImageResource is skipped, so the button keeps whatever image it showed before.
			val imageSize = ImageSize.find(value?.choice?.parameters?.get("imageName") ?: "")
			if (imageSize != null)
				setImageResource(imageSize.drawableRes)
			contentDescription = value?.name
		}

	public var listener: ImageQuickReplyListener? = null

	init {
		elevation = resources.getDimension(R.dimen.button_elevation_default)
		val marginLayoutParams = ViewGroup.MarginLayoutParams(
			ViewGroup.LayoutParams.WRAP_CONTENT,
			ViewGroup.LayoutParams.WRAP_CONTENT
		)

		// A freshly built MarginLayoutParams starts with a zero bottom margin, so max resolves to
		// the margin_default_smaller pixel size.
		marginLayoutParams.bottomMargin = max(
			marginLayoutParams.bottomMargin,
			resources.getDimensionPixelSize(R.dimen.margin_default_smaller)
		)
		layoutParams = marginLayoutParams
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
			this.setBackgroundDrawable(
				ContextCompat.getDrawable(
					context,
					R.drawable.qoo_round_ripple_bkg
				)
			)
		else
			this.background = ContextCompat.getDrawable(
				context,
				R.drawable.qoo_round_ripple_bkg
			)
		setOnClickListener {
			quickReply?.let { quickReply ->
				listener?.onQuickReplyClicked(quickReply)
			}
		}
	}

	public interface ImageQuickReplyListener {


		public fun onQuickReplyClicked(quickReply: QuickReplyViewModel)
	}

}
