/*
 * Renders a quick reply as a single-line, centred text button. The theme is applied by wrapping
 * the context in themeRes before the superclass constructor runs. Setting quickReply updates both
 * the text and the accessibility description. Clicks reach the listener only when quickReply and
 * listener are both set.
 */
package sncf.oui.bot.ui.quickreplies

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import app.R
import app.viewmodel.QuickReplyViewModel
import kotlin.math.max

public class QuickReplyView @JvmOverloads constructor(
	context: Context,
	attributeSet: AttributeSet? = null,
	defStyleAttr: Int = 0,
	themeRes: Int = R.style.QuickReplyText
) : AppCompatButton(ContextThemeWrapper(context, themeRes), attributeSet, defStyleAttr) {

	public var quickReply: QuickReplyViewModel? = null
		set(value) {
			field = value
			text = value?.name
			contentDescription = value?.name
		}

	public var listener: QuickReplyListener? = null

	init {

		elevation = resources.getDimension(R.dimen.button_elevation_default)
		val marginLayoutParams = ViewGroup.MarginLayoutParams(
			ViewGroup.LayoutParams.WRAP_CONTENT,
			ViewGroup.LayoutParams.WRAP_CONTENT
		)

		// A new MarginLayoutParams has a zero bottom margin, so this resolves to
		// margin_default_smaller.
		marginLayoutParams.bottomMargin = max(
			marginLayoutParams.bottomMargin,
			resources.getDimensionPixelSize(R.dimen.margin_default_smaller)
		)
		layoutParams = marginLayoutParams
		gravity = Gravity.CENTER
		maxLines = 1
		setOnClickListener {
			quickReply?.let { quickReply ->
				listener?.onQuickReplyClicked(quickReply)
			}
		}
	}

	public interface QuickReplyListener {


		public fun onQuickReplyClicked(quickReply: QuickReplyViewModel)
	}

}
