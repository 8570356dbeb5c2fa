/*
 * Lists PushIV items in a vertical RecyclerView that can fold away and be unfolded again. setData
 * builds a new adapter and shows the show-all button only when the list is folded. collapse
 * records the list's height, shrinks it to zero over 500 ms, then hides the list and reveals the
 * button. The button calls toggle, which runs expand to grow the list back to the recorded height
 * over 300 ms and then hide the button. The expanded flag changes right after each animation
 * starts, not when it ends.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.text.setTintedCompoundDrawable
import com.velbemex.core.model.proposal.PushIV
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.ProposalsPushIvBinding
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.adapter.ProposalIvAdapter

class PushIVsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ProposalsPushIvBinding = ProposalsPushIvBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts true, so the first toggle or collapse always folds the list, and setData keeps the
     * button hidden until a collapse happens.
     */
    private var expanded = true

    private var adapter: ProposalIvAdapter? = null

    /**
     * Height in pixels read by collapse just before shrinking; expand only runs after a collapse
     * has set it, because expanded starts true and only collapse clears it.
     */
    private var listHeight: Int = 0

    init {
        binding.showAllButton.setOnClickListener {
            toggle()
        }
    }

    private fun expand() {
        val heightAnimator = ValueAnimator.ofInt(0, listHeight).setDuration(300)
        // Each frame writes the height straight into the list's layout params and asks for a new
        // layout pass, since changing layoutParams alone does not re-measure the view.
        heightAnimator.addUpdateListener { animation -> binding.list.layoutParams.height = animation.animatedValue as Int; binding.list.requestLayout() }
        // The list must be visible from the first frame, otherwise the growing height would not
        // show while the list stays GONE after a collapse.
        binding.list.visibility = View.VISIBLE

        AnimatorSet().apply {
            interpolator = AccelerateDecelerateInterpolator()
            play(heightAnimator)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    binding.list.visibility = View.VISIBLE
                    binding.showAllButton.visibility = View.GONE
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationStart(animator: Animator) {
                }
            })
            start()
        }

        expanded = true
    }

    private fun toggle() {
        if (expanded) collapse() else expand()
    }

    fun collapse() {
        // The guard stops a second collapse from storing a shrinking or zero height in listHeight.
        if (expanded) {
            // Remember the current height so that expand() can animate back to it
            listHeight = binding.list.height

            val heightAnimator = ValueAnimator.ofInt(listHeight, 0).setDuration(500)
            heightAnimator.addUpdateListener { animation -> binding.list.layoutParams.height = animation.animatedValue as Int; binding.list.requestLayout() }

            AnimatorSet().apply {
                interpolator = AccelerateDecelerateInterpolator()
                play(heightAnimator)
                start()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animator: Animator) {
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        binding.list.visibility = View.GONE
                        binding.showAllButton.visibility = View.VISIBLE
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationStart(animator: Animator) {
                    }

                })
            }
            expanded = false
        }
    }

    fun setData(pushIVs: List<PushIV>) {
        adapter = ProposalIvAdapter(pushIVs, context)

        with(binding.list) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
            adapter = this@PushIVsView.adapter
        }

        binding.showAllButton.visibility = if (expanded) View.GONE else View.VISIBLE

        context.apply {
            setTintedCompoundDrawable(
                    this,
                    binding.title,
                    R.color.push_iv_text,
                    R.drawable.ic_rounded_info
            )
        }
    }

}
