/*
 * Shows the folded-bike information screen: it inflates its binding, sets the title text and wires
 * the information button to open a help screen. The screen has no listener and offers no choice
 * back to its host; opening the help screen is its only action. The binding is assigned in
 * onCreateView before onViewCreated reads it, so those two steps must keep that order.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bike

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.AddFoldedBikeBinding
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents

class AddFoldedBikeFragment : BaseErrorFragment() {

    /**
     * Held through the lifecycleBinding delegate and assigned in onCreateView; it must not be read
     * before that assignment.
     */
    private var fragmentBinding: AddFoldedBikeBinding by lifecycleBinding()

    // region lifecycle -------------------------------------------------------------------------------------------------
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        fragmentBinding = AddFoldedBikeBinding.inflate(inflater, container, false)
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title comes from a string resource fetched with getText, so any styling in that
        // resource is kept on the title view.
        fragmentBinding.topTitle.text = getText(R.string.bikechoice_tab_4)

        // The help link opens the bike help URL through NavigationIntents.openStringScreen; the unfolded
        // screen uses the same URL.
        fragmentBinding.informationButton.setOnClickListener {
            startActivity(NavigationIntents.openStringScreen(context, getString(R.string.url_sncf_aide_velo)))
        }
    }
    // endregion lifecycle ----------------------------------------------------------------------------------------------

    // region [STATIC] companion ----------------------------------------------------------------------------------------
    companion object Companion {
        /**
         * Takes no arguments, so the fragment carries no arguments bundle and needs no state to be
         * rebuilt by the system.
         */
        fun newInstance(): AddFoldedBikeFragment {
            return AddFoldedBikeFragment()
        }
    }
    // endregion [STATIC] companion -------------------------------------------------------------------------------------
}
