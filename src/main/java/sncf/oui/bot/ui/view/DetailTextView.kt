/*
 * A text view styled entirely in code for use inside a LinearLayout. It fills the width, uses
 * dimension resources for its vertical margins, padding and pixel text size, and starts with no
 * colors of its own. Callers then pick a color scheme with applyPrimaryStyle or
 * applyTransparentStyle and may call applyBottomMargin to remove the top margin.
 */
package sncf.oui.bot.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import chatbot.sdk.core.R

class DetailTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0

) : AppCompatTextView(context, attrs, defStyleAttr) {

  /**
   * Declared above init so it is already set when init runs; it serves as both the vertical margin
   * and the vertical padding.
   */
  private val verticalMargin = resources.getDimensionPixelSize(R.dimen.detail_text_vertical_margin)
  private val horizontalPadding =
    resources.getDimensionPixelSize(R.dimen.detail_text_horizontal_padding)

  init {
    layoutParams = LinearLayout.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
      .also {
        it.setMargins(0, verticalMargin, 0, verticalMargin)
      }
    // getDimension already returns pixels, so the unit is COMPLEX_UNIT_PX and the size is not
    // scaled a second time.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.detail_text_size))
    setPadding(
      horizontalPadding,
      verticalMargin,
      horizontalPadding,
      verticalMargin,
    )
    importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
  }

  /**
   * Expects layoutParams to still be the LinearLayout.LayoutParams set in init; it sets the top
   * margin to 0 and keeps verticalMargin at the bottom.
   */
  fun applyBottomMargin() {
    (layoutParams as LinearLayout.LayoutParams).setMargins(0, 0, 0, verticalMargin)
  }

  /**
   * The two style methods set both background and text color, so calling one after the other fully
   * replaces the previous scheme.
   */
  fun applyPrimaryStyle() {
    setBackgroundColor(ContextCompat.getColor(context,R.color.detail_text_background))
    setTextColor(ContextCompat.getColor(context,R.color.detail_text_color))
  }

  fun applyTransparentStyle() {
    setBackgroundColor(ContextCompat.getColor(context,android.R.color.transparent))
    setTextColor(ContextCompat.getColor(context,R.color.detail_text_secondary_color))
  }
}
