/*
 * Hosts the cancellation quote screen. onCreate takes the folder from the intent and adds the
 * fragment once. When the fragment's view is ready, onPresenterAttached builds the presenter from
 * the folder, the user and two repository services. In non-production builds a debug menu can fill
 * in the form.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cancel

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.LifecycleCoroutineScope
import app.aftersale.rules.HelpLauncher
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.AftersaleHelper
import com.velbemex.vsc.mobile.horaireetresa.android.devmode.menu.DevModeFormFiller
import com.velbemex.vsc.mobile.horaireetresa.android.login.ResaServices
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AppConfig

class QuoteCancellationActivity : BaseActivity(), AftersaleFolderCallback,
    QuoteCancellationFragment.Listener {

    /**
     * This is set only when the intent extras contain "folder". Without that key,
     * onPresenterAttached throws on access.
     */
    lateinit var folder: AftersaleFolder

    override fun onPresenterAttached(
        view: CancelAftersaleView,
        scope: LifecycleCoroutineScope
    ) {
        // Positional order matters: the repository's cancellation service goes first and its quote
        // service second, matching the presenter's parameters.
        val consultationService = RepositoryProvider.getInstance().localRepo.cancellationService
        val cancellationService = RepositoryProvider.getInstance().localRepo.quoteService

        QuoteCancellationPresenter(
            view,
            consultationService,
            cancellationService,
            folder,
            AppPreferences2.getUser(),
            resources.getBoolean(R.bool.module__check_international_phone_number),
            scope
        )
    }

    override fun onFolderAction(url: String, folder: com.velbemex.core.model.aftersale.AftersaleFolder) {
        // This uses the folder passed in, which shadows the property, then syncs it and closes the
        // screen.
        HelpLauncher.openHelp(this, url)
        AftersaleHelper.forceFolderSync(folder)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras?.takeIf { it.containsKey("folder") }?.let {
            folder = it.getSerializable("folder") as AftersaleFolder
        }
        lifecycle.addObserver(QuoteCancellationMetricsObserver(intent))
        // The fragment is added only when none is present, so a recreated activity does not stack
        // a second one.
        if ((fragment as QuoteCancellationFragment?) == null) {
            setFragment(QuoteCancellationFragment.create())
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (!AppConfig.isProduction()) {
            menuInflater.inflate(R.menu.team_debug_menu, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The dev-mode filler gets the first chance at each item. A true result consumes the
        // selection.
        return if (DevModeFormFiller.fillQuoteCancellationEmail(this, item)) {
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // The alert listener for this activity is removed on every start.
        ResaServices.removeAlertListener(this)
    }
}
