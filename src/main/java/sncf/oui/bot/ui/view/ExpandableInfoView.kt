/*
 * Shows an expandable text block above an HTML action line, both bound from an
 * ExpandableMessageLayoutViewModel through setViewModel. A click on the whole view, the text or
 * the action toggles the ExpandableTextView. This view stops being clickable first, and the text
 * view's listener restores it through setClickEnabled. After each expand or collapse, the action
 * HTML and the stripped content description are rebound. A watcher on the action text hides this
 * entire view whenever that text is blank.
 */
package sncf.oui.bot.ui.view

import android.content.Context
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.DimenRes
import app.IdRes
import app.LayoutRes
import app.util.getTicketSizeRes
import app.util.notifyContentDescriptionChanged
import app.util.stripHtml
import app.viewmodel.ExpandableMessageLayoutViewModel

internal class ExpandableInfoView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) :
  LinearLayout(context, attrs, defStyle), View.OnClickListener {

  private var item: ExpandableMessageLayoutViewModel? = null

  init {
    LayoutInflater.from(context).inflate(LayoutRes.expandable_info_view, this)
    gravity = Gravity.START
    orientation = LinearLayout.VERTICAL
    layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT)

    isFocusable = true
    importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
    val bottomPaddingSize = resources.getDimensionPixelSize(DimenRes.expandable_info_padding_bottom)
    val horizontalPaddingSize = resources.getDimensionPixelSize(DimenRes.expandable_info_padding_horizontal)
    setPadding(horizontalPaddingSize, 0, horizontalPaddingSize, bottomPaddingSize)

    // The expand and collapse callbacks rebind the action text and announce the new content
    // description to accessibility services.
    findViewById<ExpandableTextView>(IdRes.text).listener = object : ExpandableTextView.ExpandListener {
      override fun onExpanded() {
        updateContent()
      }

      override fun onCollapsed() {
        updateContent()
      }

      override fun setClickEnabled(enabled: Boolean) {
        isClickable = enabled
      }
    }
    findViewById<ExpandableTextView>(IdRes.text).setOnClickListener(this)
    findViewById<TextView>(IdRes.action).setOnClickListener(this)
    setOnClickListener(this)

    findViewById<TextView>(IdRes.action).addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Here visibility is the outer view's, so a blank action hides the whole block, not only
        // the action line.
        visibility = if (s.isNullOrBlank()) View.GONE else View.VISIBLE
      }
    })
    if (item != null) {
        expandText()
    }
  }

  private fun expandText() {
    bindHtmlText()
    findViewById<ExpandableTextView>(IdRes.text).updateHeight()
  }

  private fun updateContent() {
    bindHtmlText()

    contentDescription = item?.contentDescription.stripHtml()
    notifyContentDescriptionChanged()
  }

  @Suppress("DEPRECATION")
  private fun bindHtmlText() {
    // A null item or action binds an empty string, which the watcher above turns into GONE for the
    // whole view.
    findViewById<TextView>(IdRes.action).text = Html.fromHtml(item?.action ?: "")
  }

  @Suppress("DEPRECATION")
  private fun setStyle(resId: Int) {
    findViewById<TextView>(IdRes.action).setTextAppearance(context, resId)
  }

  /**
   * The style is applied before the text is bound, and bindHtmlText runs last so the action
   * watcher sets visibility from the new text.
   */
  fun setViewModel(viewModel: ExpandableMessageLayoutViewModel) {
    this.item = viewModel
    setStyle(getTicketSizeRes(viewModel.style))

    contentDescription = viewModel.contentDescription.stripHtml()
    notifyContentDescriptionChanged()
    findViewById<ExpandableTextView>(IdRes.text).setViewModel(viewModel)

    bindHtmlText()
  }

  /**
   * This view stays unclickable until the ExpandableTextView's listener re-enables it through
   * setClickEnabled.
   */
  override fun onClick(v: View?) {
    isClickable = false
    findViewById<ExpandableTextView>(IdRes.text).toggle()
  }

}
