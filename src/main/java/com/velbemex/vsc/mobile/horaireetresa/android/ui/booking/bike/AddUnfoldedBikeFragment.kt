/*
 * Shows the unfolded-bike screen, with a mascot card, a help link and a validate button that
 * reports the choice to the host. The host is reached through the Listener interface, captured in
 * onAttach by casting the attached context. Then onCreateView inflates the binding and
 * onViewCreated fills the title, adds the mascot and sets the click handlers. The validate button
 * is the only path back to the host; the help button opens a separate screen and leaves the choice
 * untouched.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bike

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.velbemex.core.ui.mascot.Bubble
import com.velbemex.core.ui.mascot.MascotCardView
import com.velbemex.core.ui.mascot.Mood
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.AddUnfoldedBikeBinding
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents

class AddUnfoldedBikeFragment : BaseErrorFragment() {

    /**
     * Set only in onAttach; the validate click reads it, and that click can only happen after the
     * fragment is attached.
     */
    private lateinit var listener: Listener

    private var fragmentBinding: AddUnfoldedBikeBinding by lifecycleBinding()

    // region lifecycle -------------------------------------------------------------------------------------------------
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement Listener; any other host makes this cast throw
        // ClassCastException at attach time.
        listener = context as Listener
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        fragmentBinding = AddUnfoldedBikeBinding.inflate(inflater, container, false)
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentBinding.topTitle.text = getText(R.string.bikechoice_tab_3)

        // A new card is added each time the view is created; the freshly inflated mascot frame
        // starts empty, so cards don't stack up across view recreations.
        addMascot(fragmentBinding.mascot)

        fragmentBinding.informationButton.setOnClickListener {
            startActivity(NavigationIntents.openStringScreen(context, getString(R.string.url_sncf_aide_velo)))
        }

        fragmentBinding.validateButton.setOnClickListener {
            // Only tells the host that the unfolded bike was picked; what happens next is up to
            // the host.
            listener.onUnfoldedBikeChosen()
        }
    }
    // endregion lifecycle ----------------------------------------------------------------------------------------------

    // region private interface -----------------------------------------------------------------------------------------
    private fun addMascot(layout: FrameLayout) {
        // requireContext throws if the fragment is detached; here it is only reached from
        // onViewCreated, while a context is present.
        val context: Context = requireContext()
        val mascot = MascotCardView(context)
        // The card uses a blinking mood, a speech bubble and the unfolded-bike info text from
        // resources.
        mascot.setContent(Mood.BLINK, Bubble.PSST, getString(R.string.bikechoice_tab_unfolded_info))
        layout.addView(mascot)
    }
    // endregion private interface --------------------------------------------------------------------------------------

    // region declaration -----------------------------------------------------------------------------------------------
    interface Listener {
        /**
         * Called once for each tap on the validate button, with no argument, so the host receives
         * no data with the choice.
         */
        fun onUnfoldedBikeChosen()
    }
    companion object Companion {
        /**
         * Creates a bare instance with no arguments; the host has to implement Listener before
         * this fragment is attached.
         */
        fun newInstance(): AddUnfoldedBikeFragment {
            return AddUnfoldedBikeFragment()
        }
    }
}
