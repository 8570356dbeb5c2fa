/*
 * Shows the contracts read from a card in a list and turns the view model's actions into
 * navigation, error screens or a phone-permission check. The view model is registered with the
 * activity in onCreate, and its model and viewAction live data are observed there. Each list
 * emission is handed to a PassContentAdapter. The adapter's two clicks lead to the catalog or to a
 * ticket detail screen. Once a permission request is answered, the dialog's result either restarts
 * reading or closes the screen.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.passcontent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import dagger.android.AndroidInjection
import fr.velbemex.sdkidfm.domain.contracts.model.Contract
import fr.velbemex.sdkidfm.domains.discovery.contract.ContractDetailsUseCase
import fr.velbemex.sdkidfm.features.discovery.R
import fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RequestCode
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.slideOutTransition
import javax.inject.Inject

class PassContentActivity : BaseActivity() {

    /**
     * Built lazily because passContentViewModelFactory is only set by injection in onCreate, so
     * the view model must not be touched before AndroidInjection.inject has run.
     */
    private val viewModel: PassContentViewModel by lazy {
        ViewModelProvider(this, passContentViewModelFactory).get(PassContentViewModel::class.java)
    }

    /**
     * Adapter callbacks: the footer's call-to-action opens the catalog, and a row's detail link
     * opens that contract's ticket detail.
     */
    private val onItemClickListener = object : PassContentAdapter.OnItemClickListener {
        override fun onBuyCtaClick() {
            navigationManager.goToCatalog(this@PassContentActivity)
        }

        override fun onDetailClick(contract: Contract) {
            navigationManager.goToTicketDetail(this@PassContentActivity, contract)
        }
    }

    @Inject
    lateinit var contractDetailsUseCase: ContractDetailsUseCase
    @Inject
    lateinit var navigationManager: NavigationManager
    @Inject
    lateinit var passContentViewModelFactory: ViewModelFactory<PassContentViewModel>
    @Inject
    lateinit var permissionReadPhoneDialog: PermissionReadPhoneDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields, including the view model
        // factory, are set before any other setup code can use them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pass_content)

        setSupportActionBar(findViewById(R.id.nfc_idfm_pass_content_toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // Registering the activity with the view model comes before the observers are attached, so
        // its emissions reach showContracts and handleViewAction.
        viewModel.apply {
            register(this@PassContentActivity)
            model.observe(this@PassContentActivity, Observer(this@PassContentActivity::showContracts))
            viewAction.observe(this@PassContentActivity, Observer(this@PassContentActivity::handleViewAction))
        }
    }

    private fun showContracts(list: List<Any>) {
        // A new adapter is created and attached on every emission, so each list replaces the
        // previous adapter entirely rather than updating the old one.
        findViewById<RecyclerView>(R.id.pass_content_recycler_view).adapter =
                PassContentAdapter(this, onItemClickListener, contractDetailsUseCase)
        findViewById<RecyclerView>(R.id.pass_content_recycler_view).also {
            (it.adapter as PassContentAdapter).updateData(list)
        }
    }

    private fun handleViewAction(action: PassContentViewModel.ViewAction?) {
        // The three error actions share one generic error screen. A null action does nothing.
        when (action) {
            PassContentViewModel.ViewAction.OnGenericError,
            PassContentViewModel.ViewAction.NoConnection,
            PassContentViewModel.ViewAction.GoToDiscoveryGenericError -> navigationManager.goToGenericError(this)
            is PassContentViewModel.ViewAction.ReadCardSuccess -> viewModel.addFooter(action.contracts)
            // onBackPressed is passed to the permission dialog as its callback.
            PassContentViewModel.ViewAction.MissingReadPhonePermission -> permissionReadPhoneDialog.initPermissionCheck(this, this, ::onBackPressed)
            // The request code passed here lets the discovery screen's result be told apart from
            // other results.
            PassContentViewModel.ViewAction.RequestCardInfo -> navigationManager.goToDiscovery(this, RequestCode.DISCOVER_FOR_GETTING_PASS_INFO.requestCode)
            null -> Unit
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Leaves through the normal back handling, then also navigates to the anchor screen and
        // plays the slide-out animation.
        navigationManager.goToAnchor(this)
        slideOutTransition()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result goes to the permission dialog. Its first lambda starts reading again through
        // the view model, and its second finishes this activity.
        permissionReadPhoneDialog.onRequestPermissionsResult(
            requestCode,
            grantResults,
            { viewModel.startReading() },
            { this.finish() })
    }

    companion object {
        fun intent(context: Context) = Intent(context, PassContentActivity::class.java)
    }
}
