/*
 * Builds the settings screen: the country and flag row, the app version, the calendar agenda
 * picker with its automatic push switches, the notification and consent toggles, the newsletter
 * entry and the tracking preferences link. The host activity must implement both Listener and
 * ParametersRefreshListener. onActivityCreated passes this view and the view-lifecycle scope to
 * the activity. contractPresenter must arrive through setStartable before showLocalization runs,
 * because showLocalization and every setup helper read it. showLocalization is the entry point
 * that wires the whole screen, while showAgendas only stores agendas until the spinner is set up
 * again.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.parametershome

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

import butterknife.BindView
import butterknife.ButterKnife

import com.velbemex.core.model.Localization
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.vsc.mobile.horaireetresa.android.HRA
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Agenda
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentParametersBinding
import com.velbemex.vsc.mobile.horaireetresa.android.binding.ParametersLastRecentSearchBinding
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.AllowNotifDialogFragment
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DrawableResources
import com.velbemex.vsc.mobile.horaireetresa.android.utils.permissions.PermissionRequester
import com.velbemex.vsc.mobile.horaireetresa.android.utils.permissions.PermissionSet
import app.aftersale.rules.HelpLauncher
import app.ui.dimens.NotificationUtils

import java.util.Locale

class ParametersFragment : BaseErrorFragment(), ParametersView {
    /**
     * Found by ButterKnife in onCreateView, unlike the other views, which are read through
     * binding.
     */
    @BindView(R.id.parameters_change_environment)
    lateinit var changeEnvironment: TextView

    /**
     * Assigned in onCreateView; every setup helper reaches its views through it.
     */
    private var binding by lifecycleBinding<FragmentParametersBinding>()
    /**
     * Set only by setStartable; as a lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contractPresenter: ParametersPresenterContract

    private var listener: ParametersRefreshListener? = null
    /**
     * Created at the start of showLocalization; permission results are forwarded to it, so
     * showLocalization must have run before a result arrives.
     */
    private lateinit var permissionsChecker: PermissionRequester
    /**
     * Starts as an empty list and is replaced by showAgendas; a null value makes
     * setupAgendaSpinner return without touching the spinner.
     */
    private var agendas: List<Agenda>? = listOf()

    /**
     * The host activity receives this view and a scope tied to the view lifecycle, so coroutines
     * launched in that scope are cancelled when the view is destroyed.
     */
    fun interface Listener {
        fun onViewLifecycleReady(view: ParametersView, lifecycleScope: LifecycleCoroutineScope)
    }

    /**
     * Runs after onCreateView, so viewLifecycleOwner is available; a host that is not a Listener
     * throws ClassCastException here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireActivity() as Listener).onViewLifecycleReady(this, viewLifecycleOwner.lifecycleScope)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Throws ClassCastException if the host lacks ParametersRefreshListener; the country row
        // click later calls it.
        listener = context as ParametersRefreshListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentParametersBinding.inflate(inflater, container, false)
        // Has to follow inflation because changeEnvironment is looked up inside binding.root.
        ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Lets the requester match the result to the callback passed to checkAndRequest.
        permissionsChecker.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun showLocalization(localization: Localization) {
        // Recreated on every call, replacing any earlier requester.
        permissionsChecker = PermissionRequester.forFragment(this)

        // With calendar access already granted, agendas load at once; otherwise loading waits
        // until the user releases a touch on the spinner.
        if (permissionsChecker.areGranted(calendarPermissions)) {
            contractPresenter.loadAgendas()
        } else {
            // Ask for the calendar permissions when the spinner is released.
            binding.agendaSpinner.setOnTouchListener { _: View, event: MotionEvent ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // On grant, agendas are loaded, the spinner is rebuilt from whatever
                    // showAgendas has stored by then, and performClick opens it as the touch would
                    // have.
                    permissionsChecker.checkAndRequest(object : PermissionRequester.PermissionCallbackAdapter() {
                        override fun onGranted() {
                            contractPresenter.loadAgendas()
                            setupAgendaSpinner()
                            binding.agendaSpinner.performClick()
                        }
                    }, calendarPermissions)
                    // Consuming the release keeps the spinner closed while permission is pending;
                    // every other touch event returns false and passes through.
                    return@setOnTouchListener true
                }
                false
            }
        }

        // Runs with the current agendas, an empty list at first, so the spinner and push switches
        // are wired even without permission.
        setupAgendaSpinner()
        setupCountry()
        setupAppVersion()
        setupLinkClick()
        contractPresenter.checkModuleConfig()
        setupNotificationSettings()
        setupNotificationToggles()
        setupRecreateSwitch()
        setupNewsletters()
    }

    private fun setupRecreateSwitch() {
        // The switch starts from isTravelPushEnabled and writes to setNotificationsEnabled; each
        // change recreates the activity, which rebuilds this fragment's views.
        binding.accessibleColorsSwitch.apply {
            isChecked = contractPresenter.isTravelPushEnabled
            setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
                contractPresenter.setNotificationsEnabled(isChecked)
                requireActivity().recreate()
            }
        }
    }

    /**
     * Only stores the list; the spinner shows it at the next setupAgendaSpinner call, such as the
     * one in the permission onGranted path.
     */
    override fun showAgendas(agendas: List<Agenda>) {
        this.agendas = agendas
    }

    private fun setupAgendaSpinner() {
        val agendas = this.agendas ?: return

        // Agenda spinner.
        binding.agendaSpinner.run {
            val adapter = AgendaAdapter(requireContext(), agendas)
            setAdapter(adapter)
            prompt = getString(R.string.my_account_agenda_choice)
            setEmptyView(TextView(activity).apply {
                setText(R.string.my_account_no_available_agenda)
            })

            // Starts at 1, so position 0 is never auto-selected; the first favorite after it wins.
            // Example: items [A, B*, C*] select B at index 1.
            for (i in 1 until count) {
                if ((getItemAtPosition(i) as Agenda).isFavorite(activity)) {
                    setSelection(i)
                    break
                }
            }
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
                    // Selections are ignored while the presenter reports no agendas, which leaves
                    // the stored favorite unchanged.
                    if (!contractPresenter.hasAgendas(agendas)) return

                    val agendaSelected = adapter.getItem(position) as Agenda
                    val currentFavorite = Agenda.getFavorite(activity)

                    // An agenda with id 0 becomes the favorite only when a favorite already
                    // exists; any other agenda does unless it already is the favorite. Example:
                    // choosing id 0 with no favorite changes nothing.
                    if ((agendaSelected.id != 0 || currentFavorite != null) && agendaSelected != currentFavorite) {
                        agendaSelected.setFavorite()
                    }
                    updateAutomaticPushViews()
                }

                // Clears the stored favorite, which hides the push containers below.
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    Agenda.unsetFavorite()
                    updateAutomaticPushViews()
                }
            }
        }

        // Push options.
        updateAutomaticPushViews()
        // Both switches start from stored Agenda flags and report each change to the presenter.
        binding.automaticPushTravelSwitch.run {
            isChecked = Agenda.isAutomaticPushTravel()
            setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
                contractPresenter.setAutomaticPushTravel(isChecked)
            }
        }
        binding.automaticPushOptionSwitch.run {
            isChecked = Agenda.isAutomaticPushOptions()
            setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
                contractPresenter.setAutomaticPushOptions(
                    isChecked
                )
            }
        }
    }

    private fun updateAutomaticPushViews() {
        val hasAgendas = contractPresenter.hasAgendas(agendas)
        // The push containers are visible only when agendas exist and a favorite is stored;
        // agendas present with no favorite hide both.
        val isVoidAgenda = !hasAgendas || Agenda.getFavorite(activity) == null
        binding.run {
            automaticPushTravelContainer.visibility = if (isVoidAgenda) View.GONE else View.VISIBLE
            automaticPushOptionContainer.visibility = if (isVoidAgenda) View.GONE else View.VISIBLE
        }
    }

    private fun setupNotificationSettings() {
        // When the app's notifications are off at system level, an explanation and a button to the
        // system settings appear; otherwise both are hidden.
        if (!NotificationUtils.areNotificationsEnabled(requireContext())) {
            binding.apply {
                notificationsAllowSettings.visibility = View.VISIBLE
                notificationsGoToSettings.apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        NotificationUtils.openNotificationSettings(
                            requireContext()
                        )
                    }
                }
            }
        } else {
            binding.apply {
                notificationsAllowSettings.visibility = View.GONE
                notificationsGoToSettings.visibility = View.GONE
            }
        }
    }

    private fun setupAppVersion() {
        val versionString = "v" + Environment.get().versionName
        binding.appVersion.text = versionString
    }

    private fun setupCountry() {
        // Throws NullPointerException if no localization is stored. The string and flag resources
        // are looked up by names built from the localization name and its lower-cased country
        // code, and Locale.ROOT keeps that lower-casing the same on every device locale.
        val appLocalization = AppPreferences2.getLocalization()!!
        // Country
        val countryRes = DrawableResources.getStringId(HRA.getContext(), "country_market__" + appLocalization.name)
        // Flag
        val flagRes = DrawableResources.getDrawableId(HRA.getContext(), "flag_" + appLocalization.countryCode.lowercase(Locale.ROOT))
        // Tapping the country row asks the host, through ParametersRefreshListener, to refresh.
        changeEnvironment.run {
            visibility = View.VISIBLE
            setText(countryRes)
            // Puts the flag on the left and the arrow on the right, with no top or bottom
            // drawable.
            setCompoundDrawablesWithIntrinsicBounds(flagRes, 0, R.drawable.arrow_right_big, 0)
            setOnClickListener { listener?.onRefreshed() }
        }
        binding.countryNameTitle.visibility = View.VISIBLE
    }

    private fun setupNewsletters() {
        // The newsletter row appears only when data sharing is enabled; a tap records the metric
        // first and then asks the presenter for preferences.
        if (contractPresenter.isDataSharingEnabled) {
            binding.newsletters.visibility = View.VISIBLE
            binding.newslettersText.setOnClickListener {
                ParametersMetricsObserver.trackNewsletterClick()
                contractPresenter.onPreferencesRequested()
            }
        } else {
            binding.newsletters.visibility = View.GONE
        }
    }

    private fun setupNotificationToggles() {
        // Clearing comes first so that setting isChecked below cannot trigger an older change
        // listener and write consent back. It also removes the click listener left by the
        // notifications-off branch.
        clearNotificationListeners()
        if (!NotificationUtils.areNotificationsEnabled(requireContext())) {
            // With notifications off, any tap unchecks the tapped switch and opens the
            // allow-notifications dialog, so the toggles cannot be turned on.
            val permissionsDisabledListener = View.OnClickListener { view ->
                if (view is SwitchCompat) {
                    view.isChecked = false
                }
                val allowNotifDialogFragment = AllowNotifDialogFragment.newInstance()
                // The tag names the dialog inside the child fragment manager.
                allowNotifDialogFragment.show(childFragmentManager, Companion.ALLOW_NOTIF_DIALOG_TAG)
            }

            binding.optionExpirationToggle.run {
                isChecked = false
                setOnClickListener(permissionsDisabledListener)
            }

            binding.notificationsTrainDeparture.run {
                isChecked = false
                setOnClickListener(permissionsDisabledListener)
            }

            binding.notificationsCommercial.run {
                isChecked = false
                setOnClickListener(permissionsDisabledListener)
            }
        } else {
            // Each toggle shows one presenter flag and writes changes back: option expiration
            // pairs isMetricsEnabled with setMarketingConsent, train departure pairs
            // isAnalyticsEnabled with setTrackingConsent, and commercial pairs
            // isPushNotificationsEnabled with setPersonalisedAdsConsent.
            binding.optionExpirationToggle.run {
                isEnabled = true
                isChecked = contractPresenter.isMetricsEnabled
                setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
                    contractPresenter.setMarketingConsent(isChecked)
                }
            }

            binding.notificationsTrainDeparture.run {
                isEnabled = true
                isChecked = contractPresenter.isAnalyticsEnabled
                setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
                    contractPresenter.setTrackingConsent(isChecked)
                }
            }

            binding.notificationsCommercial.run {
                isEnabled = true
                isChecked = contractPresenter.isPushNotificationsEnabled
                setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
                    contractPresenter.setPersonalisedAdsConsent(isChecked)
                }
            }
        }
    }

    private fun setupLinkClick() {
        // The presenter receives the activity and handles the tap.
        binding.trackingConsent.setOnClickListener { contractPresenter.openTrackingPreferences(requireActivity() as AppCompatActivity) }
    }

    override fun showTrackingPreferences() {
        // Opens the page given by the url_newsletters string resource through HelpLauncher.
        HelpLauncher.openHelpPage(requireActivity(), getString(R.string.url_newsletters), true)
    }

    private fun clearNotificationListeners() {
        binding.optionExpirationToggle.setOnCheckedChangeListener(null)
        binding.notificationsTrainDeparture.setOnCheckedChangeListener(null)
        binding.notificationsCommercial.setOnCheckedChangeListener(null)
        binding.optionExpirationToggle.setOnClickListener(null)
        binding.notificationsTrainDeparture.setOnClickListener(null)
        binding.notificationsCommercial.setOnClickListener(null)
        binding.accessibleColorsSwitch.setOnClickListener(null)
    }

    /**
     * This is the only place where contractPresenter is assigned.
     */
    override fun setStartable(presenter: ParametersPresenterContract) {
        contractPresenter = presenter
    }

    override fun setTrackingOptionsVisible(visible: Boolean) {
        // The separator is shown whatever the value of visible; visible only sets the switch's
        // initial state.
        binding.lastRecentSearchSeparator.isVisible = true
        // Must run at most once per view, since a ViewStub can be inflated only once.
        val stubBinding = ParametersLastRecentSearchBinding.bind(binding.lastRecentSearchStub.inflate())
        stubBinding.lastRecentSearchSwitch.apply {
            isChecked = visible
            setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
                contractPresenter.setDisplayOption(isChecked)
                // Turning the switch on also clears the last sync; turning it off only stores the
                // option.
                if (isChecked) {
                    contractPresenter.clearLastSync()
                }
            }
        }
    }

    companion object {
        private const val ALLOW_NOTIF_DIALOG_TAG = "ALLOW_NOTIF_DIALOG_TAG"
        /**
         * Both read and write calendar access must be granted before agendas load directly.
         */
        private val calendarPermissions = PermissionSet.allOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)

        fun create(): ParametersFragment = ParametersFragment()
    }
}
