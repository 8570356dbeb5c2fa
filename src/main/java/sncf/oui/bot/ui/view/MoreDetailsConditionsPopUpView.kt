/*
 * Shows a full-size vertical pop-up with a title and a scrollable block of HTML conditions text
 * taken from an ExpandableMessageLayoutViewModel. setViewModel stores the model, updates the
 * accessibility description and binds the texts. The close button marks the model collapsed and
 * fades the pop-up out. The inflated scroll view uses NoInterceptTouchListener so parents do not
 * take over its scrolling.
 */
package sncf.oui.bot.ui.view

import android.animation.Animator
import android.content.Context
import android.text.Html
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import sncf.oui.bot.R
import app.viewmodel.ExpandableMessageLayoutViewModel
import app.util.notifyContentDescriptionChanged
import app.util.stripHtml
import androidx.appcompat.content.res.AppCompatResources

class MoreDetailsConditionsPopUpView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

  private var viewModel: ExpandableMessageLayoutViewModel? = null

  init {
    LayoutInflater.from(context).inflate(R.layout.more_details_popup_layout, this)
    layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    orientation = LinearLayout.VERTICAL
    findViewById<NestedScrollView>(R.id.popupScrollView).setOnTouchListener(NoInterceptTouchListener)

    // Focusable and important for accessibility, so the pop-up is announced as one element using
    // the description set in setViewModel.
    isFocusable = true
    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    background = AppCompatResources.getDrawable(context, R.drawable.action_bar_background)

    findViewById<ImageButton>(R.id.popup_cross_button).setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View?) {
        // The model is marked collapsed before the fade starts; with no model this is skipped, but
        // the pop-up still hides.
        viewModel?.expanded = false
        hidePopup()
      }

    })

    viewModel?.run {
      refreshContent()
    }
  }

  private fun refreshContent() =
      bindContent()


  /**
   * Fades the view found by the popupView id to transparent over 200 ms and sets it GONE only when
   * the fade ends. Showing it again needs both visibility and alpha restored.
   */
  private fun hidePopup() {
    findViewById<MoreDetailsConditionsPopUpView>(R.id.popupView).apply {
      animate()
          .setDuration(200)
          .alpha(0F)
          .setListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator?) {
            }

            override fun onAnimationEnd(animator: Animator?) {
              visibility = View.GONE
            }

            override fun onAnimationCancel(animator: Animator?) {
            }

            override fun onAnimationStart(animator: Animator?) {
            }
          })
    }
  }

  /**
   * The title comes from moreDetailsAction, and the body is parsed as HTML, with a missing
   * longVersion giving empty text. Linkify then runs on that text so plain web addresses in it
   * become links, which is why it follows the assignment.
   */
  private fun bindContent() {
    findViewById<TextView>(R.id.title)
        .text = viewModel?.moreDetailsAction

    findViewById<TextView>(R.id.conditionsText).text = Html.fromHtml(viewModel?.longVersion ?: "")
    Linkify.addLinks(findViewById<TextView>(R.id.conditionsText), Linkify.WEB_URLS)

  }

  /**
   * When this view is used as a click listener, any click makes it stop being clickable.
   */
  override fun onClick(v: View?) {
    this.isClickable = false
  }


  /**
   * Content only appears once this is called, since binding happens here. The HTML is stripped
   * from the model's description before it becomes contentDescription, and accessibility is
   * notified before the texts are bound.
   */
  fun setViewModel(vm: ExpandableMessageLayoutViewModel) {
    viewModel = vm
    contentDescription = vm.contentDescription.stripHtml()
    this.notifyContentDescriptionChanged()
    bindContent()
  }


}
