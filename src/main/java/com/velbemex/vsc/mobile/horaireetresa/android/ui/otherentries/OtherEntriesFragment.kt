/*
 * Shows a menu of entries, all hidden until the presenter names the view ids to make visible, and
 * wires each entry's click to open a screen, a web address or a help page. The host activity
 * receives the fragment in onActivityCreated through Listener; a presenter then registers itself
 * via setStartable and pushes visible ids through showPositions. onViewCreated must bind the three
 * child bindings before bindAllClicks, because every click setter goes through those nullable
 * bindings and silently does nothing while they are null. The KIS entry hands off to
 * presenter.onDismiss, which answers through showEntries, showError or showLoading, each of which
 * starts an activity.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.otherentries

import android.os.Bundle
import com.velbemex.vsc.mobile.horaireetresa.android.utils.FeatureFlags
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.aftersale.rules.HelpLauncher
import app.ui.dimens.FeatureToggle
import app.navigation.intents.EmptyIntents
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.binding.OtherEntriesBinding2
import com.velbemex.vsc.mobile.horaireetresa.android.binding.OtherEntriesBinding
import com.velbemex.vsc.mobile.horaireetresa.android.binding.OtherEntriesFooterBinding
import com.velbemex.vsc.mobile.horaireetresa.android.binding.OtherEntriesServicesBinding
import com.velbemex.vsc.mobile.horaireetresa.android.enums.LoginFlow
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AppConfig
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents

class OtherEntriesFragment : Fragment(), OtherEntriesView {

    /**
     * Set only through setStartable; the KIS click reads it, so a click before registration throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: OtherEntriesListener

    private var binding: OtherEntriesBinding2 by lifecycleBinding()
    /**
     * Child bindings over the included layouts, created in onViewCreated and set back to null in
     * onDestroyView so they hold no views after the view is gone.
     */
    private var xsellBinding: OtherEntriesServicesBinding? = null
    private var personalizationBinding: OtherEntriesFooterBinding? = null
    private var farePricesBinding: OtherEntriesBinding? = null

    override fun setStartable(presenter: OtherEntriesListener) {
        this.presenter = presenter
    }

    // The entries are hidden by default; only the given view ids are shown.
    override fun showPositions(positions: MutableList<Int>) {
        // Each id is passed to makeVisible for its side effect; the ids are not checked, so each
        // one must be present in the activity's views.
        positions.map(this::makeVisible)
    }

    override fun showEntries(typeForLogin: LoginFlow) {
        startActivity(NavigationIntents.openUserScreen(requireActivity(), null, typeForLogin))
    }

    override fun showError() {
        startActivity(NavigationIntents.openKisLogin(requireActivity()))
    }

    override fun showLoading() {
        startActivity(NavigationIntents.openAccountScreen(requireContext()))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireActivity() as Listener).onViewAttached(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OtherEntriesBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        xsellBinding = null
        personalizationBinding = null
        farePricesBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each included block is rebound from its root so the entries inside it can be reached
        // through a typed binding.
        binding.otherEntriesXsell.let {
            xsellBinding = OtherEntriesServicesBinding.bind(it.root)
        }
        binding.otherEntriesFarePricesBlock.let {
            farePricesBinding = OtherEntriesBinding.bind(it.root)
        }
        binding.otherEntriesPersonalization.let {
            personalizationBinding = OtherEntriesFooterBinding.bind(it.root)
        }
        // Must run after the three bindings above are set, or the click setters find null bindings
        // and attach nothing.
        bindAllClicks()
    }

    private fun bindAllClicks() {
        bindApplicationParametersClick()
        bindCardAndSubscriptionClick()
        bindHotelsClick()
        bindMonChauffeurClick()
        bindAutoTrainClick()
        bindTransportClick()
        bindPmrServicesClick()
        bindServicesG30Click()
        bindDiscountClick()
        bindContactUsClick()
        bindSettingsClick()
        bindChildTravellingAloneClick()
        bindKisClick()
        bindPrivacyPolicyClick()
    }

    private fun makeVisible(id: Int) {
        // Searches the whole activity hierarchy, not only this fragment's view; an id that is not
        // found yields null and setting visibility then throws.
        requireActivity().findViewById<View>(id).visibility = View.VISIBLE
    }

    private fun bindHotelsClick() {
        xsellBinding?.otherEntriesServicesHotel?.setOnClickListener {
            OtherEntriesMetricsObserver.trackResume()
            // The hotel address is opened as given, with the flag false.
            val urlService = resources.getString(R.string.url_agence_hotels)
            startActivity(
                NavigationIntents.openStringScreenWithFlag(requireActivity(), urlService, false)
            )
        }
    }

    private fun bindMonChauffeurClick() {
        xsellBinding?.otherEntriesMyservicesMonchauffeur?.setOnClickListener {
            OtherEntriesMetricsObserver.trackPause()
            val argumentUrl = getString(R.string.monchauffeur_additional_parameters_otherentries)
            // The extra parameters string is appended as is, so it must already carry its own
            // separator characters.
            val monChauffeurUrl = getString(R.string.url_monchauffeur) + argumentUrl
            startActivity(
                NavigationIntents.openStringScreenWithFlag(requireActivity(), monChauffeurUrl, false)
            )
        }
    }

    private fun bindTransportClick() {
        // This entry opens the profile screen.
        personalizationBinding?.otherEntriesApplicationParameters?.setOnClickListener {
            startActivity(NavigationIntents.openProfileScreen(requireActivity()))
        }
    }

    private fun bindAutoTrainClick() {
        xsellBinding?.otherEntriesAutoTrain?.setOnClickListener {
            OtherEntriesMetricsObserver.trackCreate()
            // Opens the auto-train help page through HelpLauncher, not through an activity started
            // here.
            val argumentUrl = getString(R.string.url_auto_train)
            HelpLauncher.openHelp(requireActivity(), argumentUrl)
        }
    }

    private fun bindDiscountClick() {
        // The contact-us entry starts the contact screen.
        personalizationBinding?.otherEntriesApplicationServicesContactUs?.setOnClickListener {
            startActivity(NavigationIntents.openContactScreen(requireActivity()))
        }
    }

    private fun bindChildTravellingAloneClick() {
        xsellBinding?.otherEntriesChildTravellingAlone?.setOnClickListener {
            val argumentUrl = getString(R.string.url_child_travelling_alone)
            HelpLauncher.openHelp(requireActivity(), argumentUrl)
        }
    }

    private fun bindServicesG30Click() {
        personalizationBinding?.otherEntriesApplicationServicesG30?.setOnClickListener {
            val g30ServicesUrl = resources.getString(R.string.url_services_g30)
            // Development builds show the resolved address in a long toast before leaving.
            if (AppConfig.isDevBuild()) {
                Toast.makeText(requireActivity(), "[DEV_MODE] G30ServicesUrl: $g30ServicesUrl", Toast.LENGTH_LONG).show()
            }
            startActivity(NavigationIntents.openStringUrl(g30ServicesUrl))
        }
    }

    private fun bindPmrServicesClick() {
        personalizationBinding?.otherEntriesApplicationServicesPmr?.setOnClickListener {
            val pmrServicesUrl = resources.getString(R.string.url_services_pmr)
            if (AppConfig.isDevBuild()) {
                Toast.makeText(requireActivity(), "[DEV_MODE] PMRServicesUrl: $pmrServicesUrl", Toast.LENGTH_LONG).show()
            }
            // Opens the PMR address with a title string and the flag false.
            startActivity(
                NavigationIntents.openTwoStringScreen(
                    requireContext(),
                    pmrServicesUrl,
                    getString(R.string.plus_services_pmr),
                    false
                )
            )
        }
    }

    private fun bindApplicationParametersClick() {
        // Read once when the clicks are bound, so a login that happens later is not seen by this
        // click until the view is created again.
        val hasLogin = AppPreferences2.isAftersaleAvailable()
        xsellBinding?.otherEntriesServicesRentACar?.setOnClickListener {
            OtherEntriesMetricsObserver.trackRestart()
            startActivity(NavigationIntents.openTravelersMode(requireActivity(), hasLogin, null))
        }
    }

    private fun bindSettingsClick() {
        personalizationBinding?.otherEntriesUiKitSample?.setOnClickListener {
            // The toggle picks between two intents; when the chosen factory returns null, the
            // click starts nothing.
            if (FeatureToggle.isEnabled(requireContext())) {
                EmptyIntents.createFallbackIntent(requireContext())?.let { startActivity(it) }
            } else {
                EmptyIntents.createEmptyIntent()?.let { startActivity(it) }
            }
        }
    }

    private fun bindContactUsClick() {
        // This entry opens the search screen.
        personalizationBinding?.otherEntriesUiCatalog?.setOnClickListener {
            startActivity(NavigationIntents.openSearchScreen(requireContext()))
        }
    }

    private fun bindPrivacyPolicyClick() {
        personalizationBinding?.otherEntriesApplicationServicesPrivacyPolicy?.setOnClickListener {
            OtherEntriesMetricsObserver.trackDestroy()
            startActivity(
                NavigationIntents.openTwoStringScreen(
                    requireContext(),
                    getString(R.string.url_privacy_policy_other_entries),
                    getString(R.string.plus_privacy_policy_tab), false
                )
            )
        }
    }

    private fun bindKisClick() {
        personalizationBinding?.otherEntriesApplicationServicesKis?.setOnClickListener {
            OtherEntriesMetricsObserver.trackStop()
            // Which screen opens is decided by the presenter, which calls back one of showEntries,
            // showError or showLoading.
            presenter.onDismiss()
        }
    }

    private fun bindCardAndSubscriptionClick() {
        farePricesBinding?.cardAndSubscription?.setOnClickListener {
            OtherEntriesMetricsObserver.trackStart()
            // With the booking flag on, a screen is started with the flag false; otherwise the
            // card and subscription help page opens instead.
            if (FeatureFlags.getInstance().inappBradeLiaBooking) {
                requireActivity().startActivity(
                    NavigationIntents.openScreenWithFlag(
                        requireActivity(),
                        false
                    )
                )
            } else {
                HelpLauncher.openHelp(requireActivity(), getString(R.string.url_card_and_subscription))
            }
        }
    }

    /**
     * Contract for the host activity, which receives this fragment as its OtherEntriesView once
     * the activity is created.
     */
    interface Listener {
        fun onViewAttached(view: OtherEntriesView)
    }

    companion object {
        fun create() = OtherEntriesFragment()
    }
}
