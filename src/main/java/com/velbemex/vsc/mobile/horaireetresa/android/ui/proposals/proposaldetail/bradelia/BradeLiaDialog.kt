/*
 * Shows a pushed card in a dialog. newInstance puts the card and its description into the fragment
 * arguments, and onCreateView inflates the binding. onViewCreated then reads the arguments back to
 * colour the header and fill the title, icon and description. Each button calls the optional
 * listener first and then sends a tracking event. The listener lives only in a field and is not in
 * the arguments, so a dialog the system recreates starts with it null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposaldetail.bradelia

import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.booking.proposals.ProposalsEvents
import app.dialog.BaseDialogFragment
import com.squareup.picasso.Picasso
import com.velbemex.core.model.proposal.PushedBradeLia
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.BradeLiaProposalDialogBinding

class BradeLiaDialog : BaseDialogFragment() {

    private var binding by lifecycleBinding<BradeLiaProposalDialogBinding>()

    var listener: BradeLiaListener? = null

    private fun showTitle(title: String?) {
        binding.headerTitle.text = title
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a string it cannot parse. The header
     * background must be a LayerDrawable holding the rectangle layer id, or the cast or the lookup
     * fails. SRC_ATOP tints only the shape's opaque pixels.
     */
    private fun applyHeaderColor(color: String) {
        val parsedColor = Color.parseColor(color)
        val headerBackground = binding.header.background as LayerDrawable
        val rectangleBackgroundColorFilter = androidx.core.graphics.BlendModeColorFilterCompat.createBlendModeColorFilterCompat(parsedColor, androidx.core.graphics.BlendModeCompat.SRC_ATOP)
        headerBackground.findDrawableByLayerId(R.id.push_commercial_card_proposal_header_rectangle_shape).colorFilter = rectangleBackgroundColorFilter
    }

    /**
     * A null url skips loading, so the icon stays as the layout sets it.
     */
    private fun loadImage(url: String?) {
        url?.let {
            Picasso.get().load(it).into(binding.headerIcon)
        }
    }

    /**
     * A null description leaves the layout's text unchanged.
     */
    private fun showDescription(description: String?) {
        description?.let {
            binding.description.text = it
        }
    }

    private fun bindCard(card: PushedBradeLia, description: String?) {
        applyHeaderColor(card.color)
        showTitle(card.name)
        loadImage(card.imageUrl)
        showDescription(description)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        applyWindowBackground()
        binding = BradeLiaProposalDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast is to a non-null type, so it throws when the card argument is missing; build
        // the dialog through newInstance.
        val card = arguments?.getSerializable("INTENT_PUSHED_COMMERCIAL_CARD_KEY") as PushedBradeLia
        bindCard(card, arguments?.getString("INTENT_PUSHED_COMMERCIAL_CARD_DESCRIPTION_KEY"))

        // The negative button calls onPrimaryAction and the positive button calls
        // onSecondaryAction, so implementers should map them the same way.
        binding.negativeButton.setOnClickListener {
            listener?.onPrimaryAction()
            ProposalsEvents.trackClickCancelProposalPushBradeLia()
        }

        binding.positiveButton.setOnClickListener {
            listener?.onSecondaryAction()
            ProposalsEvents.trackClickProposalPushBradeLia()
        }
    }

    interface BradeLiaListener {
        fun onPrimaryAction()
        fun onSecondaryAction()
    }

    companion object {

        @JvmStatic
        fun newInstance(pushedBradeLia: PushedBradeLia, description: String): BradeLiaDialog {
            val dialog = BradeLiaDialog()
            // These keys must match the ones read in onViewCreated.
            dialog.arguments = bundleOf(
                "INTENT_PUSHED_COMMERCIAL_CARD_KEY" to pushedBradeLia,
                "INTENT_PUSHED_COMMERCIAL_CARD_DESCRIPTION_KEY" to description
            )
            return dialog
        }
    }
}
