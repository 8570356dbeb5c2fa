/*
 * A text view that animates between a collapsed and an expanded height stored in an
 * ExpandableMessageLayoutViewModel, and hides itself whenever its text is blank. A click calls
 * toggle, which disables clicking, records the current height for whichever state has no height
 * yet, flips the model's expanded flag and applies the new height inside a delayed AutoTransition
 * on the root view. When that transition ends, the view either notifies onExpanded or swaps in the
 * collapsed text, then re-enables clicking, so clicks cannot overlap an animation. setViewModel
 * supplies the model that toggle and updateHeight act on.
 */
package sncf.oui.bot.ui.view

import android.content.Context
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.transition.AutoTransition
import android.transition.Transition
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import app.R
import app.util.getTicketSizeRes
import app.viewmodel.ExpandableMessageLayoutViewModel

class ExpandableTextView
@JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var viewModel: ExpandableMessageLayoutViewModel? = null
    var listener: ExpandListener? = null
    // Created on first use by updateHeight; the collapsed text is set only at the end of the
    // transition, so the longer text stays visible while the view shrinks.
    private val transition by lazy {
        AutoTransition().addListener(ExpandTransitionEndListener {
            if (canExpand()) {
                listener?.onExpanded()
            } else updateText()
            enableClick()
        })
    }

    init {
        setTextAppearance(context, R.style.Message)
        addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                    ) {
                    }

                    override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                    ) {
                        // Null or blank text collapses the view to GONE, so it takes no space.
                        visibility = if (s.isNullOrBlank() == true) View.GONE else View.VISIBLE
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                }
        )
        setOnClickListener { toggle() }
    }

    private fun disableClick() {
        listener?.setClickEnabled(false)
        isClickable = false
    }

    private fun enableClick() {
        listener?.setClickEnabled(true)
        isClickable = true
    }

    // True when the model is expanded; a missing model counts as collapsed.
    private fun canExpand(): Boolean {
        return viewModel?.expanded ?: false
    }

    private fun updateText() {
        // displayedVersion is parsed as HTML, and a missing model shows empty text.
        setText(Html.fromHtml(viewModel?.displayedVersion ?: ""))
    }

    private fun setStyle(@StyleRes style: Int) {
        setTextAppearance(context, style)
    }

    // When expanding, the text is updated before the resize; when collapsing, a null closedHeight
    // counts as 0 and sets the height to 0, while a negative value keeps the current height and
    // skips onCollapsed.
    fun updateHeight() {
        if (canExpand()) {
            updateText()
            viewModel?.openHeight?.let {
                height = it
            }
        } else viewModel?.let {
            if (-1 < it.closedHeight ?: 0) {
                height = it.closedHeight ?: 0
                listener?.onCollapsed()
            }
        }
        TransitionManager.beginDelayedTransition(rootView as ViewGroup, transition)
    }

    fun toggle() {
        disableClick()

        viewModel?.let { vm ->
            // Remember the measured height of each state the first time it is known
            if (canExpand() && vm.openHeight == null && height > (vm.closedHeight ?: 0))
                vm.openHeight = height
            else if (vm.closedHeight == null)
                // With openHeight unknown the comparison is against height + 1 and always passes;
                // for example a first tap at 120 px stores closedHeight = 120, and a later tap
                // while expanded at 300 px stores openHeight = 300.
                if (height < (vm.openHeight ?: (height + 1)))
                    vm.closedHeight = height

            vm.toggleExpanded()
            updateHeight()
        }
    }

    // Applies the style and text but not a height; stored heights take effect on the next
    // updateHeight.
    fun setViewModel(vm: ExpandableMessageLayoutViewModel) {
        viewModel = vm
        setStyle(getTicketSizeRes(vm.style))
        updateText()
    }

    interface ExpandListener {
        fun onExpanded()
        fun onCollapsed()
        fun setClickEnabled(enable: Boolean)
    }

    class ExpandTransitionEndListener(private val endCallback: (Transition) -> Unit) : Transition.TransitionListener {
        override fun onTransitionCancel(transition: Transition) {}
        override fun onTransitionStart(transition: Transition) {}
        override fun onTransitionEnd(transition: Transition) {
            endCallback.invoke(transition)
        }

        override fun onTransitionPause(transition: Transition) {}
        override fun onTransitionResume(transition: Transition) {}
    }
}
