/*
 * Provides a base activity that inflates a shared layout with a toolbar, a scrolling fragment area
 * and placeholders, and hosts one main fragment under a fixed default tag. onCreate applies the
 * theme, hands the intent to tracking, inflates the binding and builds the toolbar config. It then
 * passes the intent extras, or the saved extras on recreation, to the onExtrasAvailable hook.
 * Intent extras are written into the instance state bundle so that subclasses get them back after
 * recreation. The menu, popup and scroll helpers use views and flags set up in onCreate, so they
 * rely on that order. BackPressHandler keeps a single, replaceable back callback for each
 * activity.
 */
package app.hra.base

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.hra.R
import app.ui.binding.ToolbarScrollBinding as ActivityBaseHraBinding
import app.ui.pass.UiHelper
import app.error.model.Destination
import app.dialog.DialogData
import app.dialog.GenericDialogFragment
import app.ui.text.AccessibilityUtils
import app.tracking.Tracking
import app.ui.dimens.Logger2 as Logger
import com.velbemex.core.ui.toolbar.ToolbarConfig
import com.velbemex.core.ui.toolbar.ToolbarType

abstract class BaseHraActivity : AppCompatActivity(), DialogInterface.OnCancelListener {
    /**
     * Set in onCreate, and every lazy view accessor below reads it, so none of them may be touched
     * before onCreate inflates the layout.
     */
    private lateinit var binding: ActivityBaseHraBinding

    val parentLayout: ConstraintLayout by lazy { binding.contentLayout }
    protected val bottomBarPlaceholder: FrameLayout by lazy { binding.hraActivityBottomBarPlaceholder }
    protected val topStickyPlaceholder: FrameLayout by lazy { binding.hraActivityTopStickyPlaceholder }
    /** container for main fragment */
    protected val fragmentContainer: FrameLayout by lazy { binding.fragmentContainer }
    protected val secondaryFragmentContainer: FrameLayout by lazy { binding.fragmentContainer }

    protected val closeButton: TextView by lazy { binding.hraActivityToolbarClose }
    /**
     * Holds the last id passed to setTheme, starting at 0; applyTheme passes it back to setTheme.
     */
    private var themeResId: Int = 0


    lateinit var toolbarManager: ToolbarConfig
    /**
     * Read only when the menu is built, so a change made afterwards shows only once the menu is
     * created again.
     */
    private var shareVisible = false

    private fun showErrorPopup(message: String) {
        val dialog = GenericDialogFragment.newInstance(
                DialogData.Builder()
                        .setMessage(message)
                        .setPositiveButtonText(getString(R.string.common_errorpopup_close))
                        .build()
        )
        dialog.show(supportFragmentManager, "dialog-fragment-tag")
    }

    fun setShareMenuVisible(visible: Boolean) {
        shareVisible = visible
    }

    open fun getToolbarStyle(): ToolbarType = ToolbarType.CLASSIC

    open fun setToolbarVisibility(visible: Boolean) {
        toolbarManager.setToolbarVisible(visible)
    }

    /**
     * set one fragment into the fragment container
     * @param fragmentToAdd the fragment to set
     */
    protected fun setFragment(fragmentToAdd: Fragment) {
        setFragmentWithTag(fragmentToAdd, "tag_fragment")
    }

    protected fun setFragmentWithTag(fragmentToAdd: Fragment, tag: String) {
        // Clears any views still in the container before the transaction replaces the fragment
        // there.
        fragmentContainer.removeAllViews()
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(fragmentContainer.id, fragmentToAdd, tag)
        // commit only schedules the transaction, so getFragment may still return the previous
        // fragment or null until the transaction runs.
        ft.commit()

    }

    /**
     * Looks up only the default tag that setFragment uses, so a fragment added under another tag
     * is not found; the cast is unchecked, so T must match the fragment actually stored.
     */
    fun <T : Fragment?> getFragment(): T {
        @Suppress("UNCHECKED_CAST")
        return supportFragmentManager.findFragmentByTag("tag_fragment") as T
    }

    /**
     * The fragment under the default tag; assigning a fragment sets it like setFragment.
     */
    @get:JvmName("getCurrentFragment")
    @set:JvmName("setCurrentFragment")
    var fragment: Fragment?
        get() = getFragment<Fragment?>()
        set(value) {
            // Assigning null is ignored and leaves the current fragment in place.
            if (value != null) setFragment(value)
        }

    /** Runs a screen's own back action for the back key and the back gesture alike. */
    val backPressHandler: BackPressHandler by lazy { BackPressHandler(this) }

    /** ScrollView accessor */
    fun getScrollContainer(): ScrollView {
        return binding.hraActivityFragmentPlaceholder
    }

    /**
     * Cancelling a dialog that reports to this listener ends the whole activity.
     */
    override fun onCancel(di: DialogInterface?) {
        Logger.logWarning("Activity was finished because dialog was closed")
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before the layout is inflated, so the views pick up the
        // theme.
        applyTheme()
        Tracking.handleIntent(this, intent)
        super.onCreate(savedInstanceState)
        binding = ActivityBaseHraBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Needs binding, so it must come after setContentView.
        initToolbarManager()

        // Non-empty intent extras take precedence, and the saved bundle is used only when the
        // intent brings none. onRestoreInstanceState also calls onExtrasAvailable, so in a
        // recreated activity the hook can run twice.
        if (intent.extras != null && !intent.extras!!.isEmpty) {
            onExtrasAvailable(intent.extras!!)
        } else if (savedInstanceState != null) {
            savedInstanceState.getBundle(SAVED_INSTANCE_STATE_KEY)?.apply {
                onExtrasAvailable(this)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_hra, menu)

        val helpMenuItem = menu.findItem(R.id.menu_help)
        val closeHelpMenuItem = menu.findItem(R.id.menu_close_help)
        val requestHelpItem = menu.findItem(R.id.menu_request_help)
        val shareMenuItem = menu.findItem(R.id.menu_share)
        // Only ever switches the share item on; when the flag is false, the item keeps the
        // visibility set in the menu resource.
        if (shareVisible) {
            shareMenuItem.isVisible = true
        }
        // The close-help entry is shown only while touch exploration is active.
        closeHelpMenuItem.isVisible = AccessibilityUtils.isTouchExplorationActive(this)

        val isRequestHelpOptionHidden = requestHelpItem == null || !requestHelpItem.isVisible
        val isCloseHelpOptionHidden = !closeHelpMenuItem.isVisible
        // When help is the only visible help entry, it becomes an always-shown action with the
        // theme's help icon. For example, with touch exploration off and no visible request-help
        // item, this branch runs.
        if (helpMenuItem.isVisible && isRequestHelpOptionHidden && isCloseHelpOptionHidden) {
            helpMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            val outValue = TypedValue()
            theme.resolveAttribute(R.attr.helpMenuIcon, outValue, true)
            helpMenuItem.setIcon(outValue.resourceId)
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new extras are copied first and the current ones after them, so on a duplicate key
        // the current intent's value is kept; the activity's intent itself is not replaced by the
        // new one.
        intent.extras?.let { extras ->
            val mergedExtras = Bundle()
            mergedExtras.putAll(extras)

            this.intent.extras?.let { mergedExtras.putAll(it) }

            this.intent.replaceExtras(mergedExtras)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home (up) button finishes the activity; any other item goes to super, but the result
        // returned for it is false.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
            false
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val message = intent.getStringExtra("extraPopupMessage")
        // The popup is shown only on a first creation, so a recreated activity does not show it
        // again.
        if (savedInstanceState == null && !message.isNullOrEmpty()) {
            showErrorPopup(message)
        }
        UiHelper.scrollToTop(this)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Runs each time the menu is prepared and reapplies the icon styling to the current items.
        toolbarManager.applyIconStyle()
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState.getBundle(SAVED_INSTANCE_STATE_KEY)?.let {
            onExtrasAvailable(it)
        }
    }

    /**
     * Saves the intent extras under a private key; onCreate and onRestoreInstanceState read them
     * back and pass them to onExtrasAvailable.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        intent?.apply {
            extras?.let {
                outState.putBundle(SAVED_INSTANCE_STATE_KEY, it)
            }
        }
        super.onSaveInstanceState(outState)
    }

    override fun setTheme(resId: Int) {
        themeResId = resId
        super.setTheme(resId)
    }

    protected open fun onExtrasAvailable(bundle: Bundle) {
        // nothing to do by default
    }

    protected open fun initToolbarManager() {
        try {
            // Builds the config by reflection through the no-arg constructor of the style's
            // configClass; subclasses choose the style by overriding getToolbarStyle.
            toolbarManager = getToolbarStyle().configClass.newInstance() as ToolbarConfig
        } catch (e: InstantiationException) {
            Logger.logVerboseWithThrowable("HRAActivity ToolbarManager", e)
        } catch (e: IllegalAccessException) {
            Logger.logVerboseWithThrowable("HRAActivity ToolbarManager", e)
        }

        toolbarManager.attach(this, binding)
        toolbarManager.applyStatusBar()
        toolbarManager.applyToolbarStyle()
    }

    fun smoothScrollTo(view: View) {
        // Waits for the next layout pass so that view.y holds a laid-out position, and removes the
        // listener first so the scroll happens only once.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Scrolls the placeholder ScrollView to the view's y position after a 250 ms
                // delay.
                binding.hraActivityFragmentPlaceholder.postDelayed({
                    binding.hraActivityFragmentPlaceholder.smoothScrollTo(0, view.y.toInt())
                }, 250L)


            }
        })
    }

    open fun applyTheme() {
        this.setTheme(themeResId)
    }

    open fun getHelperView(): Destination? = null

    companion object {
        private const val SAVED_INSTANCE_STATE_KEY = "BaseHRAActivity.SAVED_INSTANCE_STATE_KEY"
    }
}

/**
 * Holds one back action for an activity. While the action runs the callback stands aside, so an
 * action that calls onBackPressed gets the default back instead of itself again.
 */
class BackPressHandler(private val activity: ComponentActivity) {
    private var callback: OnBackPressedCallback? = null

    fun setBackAction(action: () -> Unit) {
        // Removes the previous callback so that only the latest action stays registered.
        callback?.remove()
        // Registered with the activity as the lifecycle owner, so the dispatcher drops it when the
        // activity is destroyed.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                isEnabled = false
                action()
                isEnabled = true
            }
        }.also { activity.onBackPressedDispatcher.addCallback(activity, it) }
    }
}
