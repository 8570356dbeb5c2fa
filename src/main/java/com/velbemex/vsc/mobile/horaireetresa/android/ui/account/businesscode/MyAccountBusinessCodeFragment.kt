/*
 * Shows the business-code screen and carries the user's actions to the presenter. Once the
 * activity is created, the fragment casts its activity to Listener and asks it to attach a
 * presenter for this view and the view's lifecycle scope. The presenter reaches the fragment
 * through setStartable and is started on each resume. It then drives the screen through
 * BusinessCodeView, switching between the entry form (showContent) and the registered-code card
 * (showRegisteredCode). The add button, the switch and the delete button reach submitCode,
 * setCodeEnabled and deleteCode, the last only after a confirmation dialog is answered positively.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.businesscode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.velbemex.core.ui.components.BusinessCodeAdvantagesView
import app.ui.binding.DiscountCodeBinding as ViewAddDiscountCodeBinding
import com.velbemex.core.ui.widget.messages.MessageView
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentMyAccountBusinessCodeBinding
import com.velbemex.vsc.mobile.horaireetresa.android.devmode.menu.DevModeFormFiller
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.RegisteredBusinessCodeView
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AppConfig
import app.aftersale.rules.HelpLauncher
import app.dialog.DialogData
import app.dialog.GenericDialogFragment
import app.ui.pass.UiHelper
import app.ui.text.AccessibilityUtils

class MyAccountBusinessCodeFragment : BaseErrorFragment(), BusinessCodeView, GenericDialogFragment.Listener,
    BusinessCodeAdvantagesView.AdvantagesListener {

    /**
     * The host activity, set in attachListener; a host that does not implement Listener makes that
     * cast throw ClassCastException.
     */
    private lateinit var listener: MyAccountBusinessCodeFragment.Listener
    /**
     * Assigned only in setStartable; it must be set before onResume or any button tap, since
     * reading an unset lateinit throws.
     */
    private lateinit var contractPresenter: BusinessCodePresenter

    private var binding: FragmentMyAccountBusinessCodeBinding by lifecycleBinding()
    private var addCodeBinding: ViewAddDiscountCodeBinding by lifecycleBinding()

    companion object {
        // The tag lets an earlier confirmation dialog be found and removed; the request code
        // identifies its answer in onPositiveClick.
        private const val DIALOG_TAG_CONFIRM_DELETE = "delete_confirm-tag"
        private const val DIALOG_REQUEST_DELETE_CONFIRM = 457951

        fun newInstance(): MyAccountBusinessCodeFragment {
            return MyAccountBusinessCodeFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMyAccountBusinessCodeBinding.inflate(inflater, container, false)
        // The add-code form is bound onto the creation card, so its fields are views inside the
        // main layout.
        addCodeBinding = ViewAddDiscountCodeBinding.bind(binding.creationCard)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, which attachListener needs because it reads viewLifecycleOwner.
        attachListener()
        // The menu holds only the debug form filler, so a menu is requested only outside
        // production.
        setHasOptionsMenu(!AppConfig.isProduction())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (!AppConfig.isProduction()) {
            inflater.inflate(R.menu.business_codes_debug_menu, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The form filler gets the item first; when it returns false the base class handles it.
        return DevModeFormFiller.fillDiscountCodeInput(requireActivity(), item)
            || super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, not only the first, so start() runs again each time the screen
        // comes back.
        contractPresenter.start()
    }

    override fun getServiceErrorMessage(): String {
        return resources.getString(R.string.fce_code_service_error)
    }

    override fun showLoading() {
        UiHelper.showDialog(requireActivity(), R.string.my_account_pushing_user_account_infos, null)
    }

    override fun hideLoading() {
        UiHelper.dismissProgressDialog(requireActivity())
    }

    override fun showError(message: String) {
        // Errors go into the missingTypefaceMessage view with an alert icon, which is made visible
        // and then sent an accessibility focus event.
        val typefaceMessage = binding.missingTypefaceMessage
        typefaceMessage.setupIcon(R.drawable.ic_mea_error, MessageView.MessageType.ALERT)
        typefaceMessage.setupBody(message)
        typefaceMessage.visibility = VISIBLE
        AccessibilityUtils.sendFocusEvent(requireContext(), typefaceMessage)
    }

    override fun getTitleText(): String {
        return resources.getString(R.string.BRP_0013)
    }

    override fun setStartable(startable: BusinessCodePresenter) {
        contractPresenter = startable
    }

    /**
     * Reached through the help message, which showContent sets up with this fragment as its
     * listener.
     */
    override fun onDetailsRequested() {
        HelpLauncher.openHelp(requireActivity(), getString(R.string.url_businesscode_membership))
    }

    override fun showContent() {
        showCardCreation()
        showAddCodeForm()
        binding.helpMessage.setupView(this)
    }

    override fun showRegisteredCode(code: String, isActivated: Boolean) {
        showCardActivated()
        val registeredView = binding.registeredView
        registeredView.setCode(code)
        // The switch first updates the card's own state, for example unchecked gives DISABLE, and
        // only then tells the presenter.
        registeredView.setCheckSwitchListener { isChecked ->
            registeredView.setState(
                when (isChecked) {
                    true -> RegisteredBusinessCodeView.BusinessCodeState.ENABLE
                    false -> RegisteredBusinessCodeView.BusinessCodeState.DISABLE
                }
            )
            contractPresenter.setCodeEnabled(isChecked)
        }
        registeredView.setDeleteButtonListener {
            openDeleteDialog()
        }
        // The initial state follows isActivated and is set after both listeners are attached.
        if (isActivated) {
            registeredView.setState(RegisteredBusinessCodeView.BusinessCodeState.ENABLE)
        } else {
            registeredView.setState(RegisteredBusinessCodeView.BusinessCodeState.DISABLE)
        }
    }

    private fun attachListener() {
        listener = requireActivity() as MyAccountBusinessCodeFragment.Listener
        // Work launched in this scope is cancelled when the fragment's view is destroyed, not when
        // the fragment itself is.
        listener.attachView(this, viewLifecycleOwner.lifecycleScope)
    }

    private fun openDeleteDialog() {
        val manager = requireActivity().supportFragmentManager
        // Any earlier dialog with the same tag is removed before a new one is shown under that
        // tag.
        val fragmentToDelete = manager.findFragmentByTag(DIALOG_TAG_CONFIRM_DELETE)
        if (fragmentToDelete != null) {
            manager.beginTransaction().remove(fragmentToDelete).commit()
        }

        val dialogFragment = GenericDialogFragment.newInstance(
            DialogData.Builder().apply {
                setTitle(getString(R.string.common_confirmation))
                setRequestCode(DIALOG_REQUEST_DELETE_CONFIRM)
                setMessage(getString(R.string.fce_code_delete_confirmation_message))
                setPositiveButtonText(getString(R.string.common_yes))
                setNegativeButtonText(getString(R.string.common_no))
            }.build()
        )
        // Targets this fragment, which implements GenericDialogFragment.Listener and so receives
        // the dialog's button clicks.
        dialogFragment.setTargetFragment(this, 0)
        dialogFragment.show(manager, DIALOG_TAG_CONFIRM_DELETE)
    }

    override fun onPositiveClick(
        dialogFragment: GenericDialogFragment,
        requestCode: Int,
        checked: Boolean
    ) {
        // Only the delete request code triggers an action; any other code is ignored.
        when (requestCode) {
            DIALOG_REQUEST_DELETE_CONFIRM -> {
                contractPresenter.deleteCode()
            }
        }
    }

    override fun onNegativeClick(
        dialogFragment: GenericDialogFragment,
        requestCode: Int,
        checked: Boolean
    ) {
        // Left empty intentionally
    }

    /**
     * The creation card and the activated card are never visible together; the help message shows
     * only with the creation card.
     */
    private fun showCardCreation() {
        binding.activatedCard.visibility = GONE
        binding.helpMessage.visibility = VISIBLE
        binding.creationCard.visibility = VISIBLE
    }

    private fun showCardActivated() {
        binding.helpMessage.visibility = GONE
        binding.creationCard.visibility = GONE
        binding.activatedCard.visibility = VISIBLE
    }

    override fun focusCodeInput(@StringRes errorRes: Int) {
        // The field error is tied to the code input through its view id, taken from a fresh
        // binding of the creation card.
        val creationCardBinding = ViewAddDiscountCodeBinding.bind(binding.creationCard)
        UserMessages.showFieldError(
            requireActivity(),
            errorRes,
            creationCardBinding.codeInput.id
        )
    }

    /**
     * Returns a string resource id, not the resolved text.
     */
    override fun getErrorTextResId(): Int {
        return R.string.fce_code_error_text
    }

    private fun showAddCodeForm() {
        with(addCodeBinding) {
            summaryRow.visibility = VISIBLE
            hint.text = resources.getString(R.string.discount_codes_BUSINESS_description)
            hint.visibility = VISIBLE
            applyButton.text = resources.getString(R.string.common_add)
            // Hides the keyboard, then submits the field's text as typed, with no trimming or
            // validation here.
            applyButton.setOnClickListener {
                UiHelper.hideKeyboard(root)
                val code = codeInput.text.toString()
                contractPresenter.submitCode(code)
            }
        }
    }

    /**
     * Implemented by the host activity, which builds a presenter for the given view and scope.
     */
    interface Listener {
        fun attachView(view: BusinessCodeView, scope: LifecycleCoroutineScope)
    }
}
