/*
 * Second step of the account creation form, collecting civility, names, mobile number and
 * birthday. onAttach takes the host as both AccountCreateFormView and Listener. onActivityCreated
 * restores saved state, reads the arguments built by newInstance, prefills known user data, wires
 * the listeners, adjusts visibility for the creation mode, and then hands itself to the host as
 * navigation. On submit, errors are cleared and the raw input goes to the presenter set through
 * setStartable. The presenter answers through showAccountCreation or one of the error methods,
 * which mark the matching input layout.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountcreateorlogin

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.google.android.material.textfield.TextInputLayout
import com.velbemex.core.ui.components.LinkedTextBuilder
import com.velbemex.core.ui.components.LinkedTextBuilder.LinkClickListener
import com.velbemex.core.ui.components.InformationPopupClickListener
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User
import com.velbemex.vsc.mobile.horaireetresa.android.devmode.menu.DevModeFormFiller
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages
import com.velbemex.vsc.mobile.horaireetresa.android.binding.MyAccountCreateProfileSecondStepBinding
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AppConfig
import com.velbemex.vsc.mobile.horaireetresa.android.utils.LocaleHelper
import app.ui.dimens.Logger2
import java.util.Calendar
import java.util.Date

class MyAccountCreateSecondStepFragment : BaseErrorFragment(), AccountCreateOrLoginNavigation {

	/**
	 * Implemented by the host activity and called once the form is fully wired, with this fragment
	 * as the navigation.
	 */
	interface Listener {

		fun onSecondStepReady(navigation: AccountCreateOrLoginNavigation)
	}

	/**
	 * Comes from the "user" argument and is only used to prefill the form; it stays null when no
	 * user was passed.
	 */
	private var user: User? = null
	/**
	 * Saved under "birthdate_key" so that a date picked before recreation is kept; fillKnownInfos
	 * pushes it into the birthday field.
	 */
	private var birthday: Date? = null
	private var popupWindow: PopupWindow? = null
	private var phoneInfoListener: InformationPopupClickListener? = null
	/**
	 * Defaults to MRS; only the MR radio button or a prefilled MR user changes it.
	 */
	private var civility = HumanTraveler.Civility.MRS
	/**
	 * Set by setStartable; while it is null, submitForm clears errors and does nothing else.
	 */
	private var presenter: CgvFragmentView? = null
	private var authCreationMode: String? = null
	/**
	 * Assigned in onAttach; reading it or callback earlier throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var listener: Listener
	private lateinit var callback: AccountCreateFormView
	private var binding: MyAccountCreateProfileSecondStepBinding by lifecycleBinding()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = MyAccountCreateProfileSecondStepBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// Needed so that onCreateOptionsMenu runs and can add the debug menu outside production.
		setHasOptionsMenu(true)
		// The safe casts fall back to a null birthday and to MRS when the keys are missing or hold
		// another type.
		savedInstanceState?.let {
			birthday = it.getSerializable("birthdate_key") as? Date
			civility =
				(it.getSerializable("civility_key") as? HumanTraveler.Civility) ?: HumanTraveler.Civility.MRS
		}
		arguments?.let { bundle ->
			authCreationMode = bundle.getString("auth-creation-mode")
			val knownUserInfo: User? = bundle.getSerializable("user") as? User
			user = knownUserInfo
			knownUserInfo?.let {
				Logger2.logDebug("MyAccountCreateSecondStepFragment#onActivityCreated(): Fills the form with known infos - for example from the order")
				// Runs before setupListeners, so the radio group listener is not yet attached;
				// that is why fillKnownInfos sets civility itself.
				fillKnownInfos()
			}
		}
		setupListeners()
		updateSecondStepVisibility()
		// Kept last so that the host only receives the navigation once listeners and visibility
		// are in place.
		listener.onSecondStepReady(this@MyAccountCreateSecondStepFragment)
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		super.onCreateOptionsMenu(menu, inflater)
		if (!AppConfig.isProduction()) {
			inflater.inflate(R.menu.team_debug_menu, menu)
		}
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return if (activity != null) {
			// The filler returns true when it handled the item; otherwise the item falls through
			// to the default handling.
			DevModeFormFiller.fillDeveloperAccount(activity!!, item) || super.onOptionsItemSelected(item)
		} else {
			super.onOptionsItemSelected(item)
		}
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		// Date and the Civility enum are both Serializable, which lets them go straight into the
		// Bundle.
		outState.putSerializable("birthdate_key", birthday)
		outState.putSerializable("civility_key", civility)
	}

	override fun onViewStateRestored(savedInstanceState: Bundle?) {
		super.onViewStateRestored(savedInstanceState)
		savedInstanceState?.let {
			birthday = it.getSerializable("birthdate_key") as Date?
			civility = it.getSerializable("civility_key") as HumanTraveler.Civility
		}
	}

	private fun setupListeners() {
		val calendar = Calendar.getInstance()
		calendar.add(Calendar.YEAR, -13)
		// A new listener is built for each setup; it holds this fragment only to resolve strings.
		binding.myAccountBirthdayEditTxt.onFocusChangeListener = FocusHintListener(binding, this)
		binding.accountFinaliseSignInBtn.setOnClickListener {
			submitForm(binding)
		}
		// The opt-in is stored on every toggle, independently of form submission.
		binding.accountPromotionsSwitch.setOnCheckedChangeListener(PromotionsSwitchListener)
		binding.civilityRadioGroup.setOnCheckedChangeListener { _, checkedId: Int ->
			civility = if (checkedId == R.id.account_mr_radio_btn) {
				HumanTraveler.Civility.MR
			} else {
				HumanTraveler.Civility.MRS
			}
		}
		// The listener is also kept in phoneInfoListener so that onDestroyView can dismiss its
		// popup.
		binding.creationAccountInformationPhoneNumberInfosBtn.setOnClickListener(
			InformationPopupClickListener(
				popupWindow,
				requireActivity(),
				R.layout.creation_secound_step_fragment_phone_number_information
			).also { phoneInfoListener = it }
		)
	}

	override fun onDestroyView() {
		// Dismissed before the view goes away, so the popup does not stay attached to a destroyed
		// window.
		phoneInfoListener?.dismiss()
		super.onDestroyView()
	}

	private fun updateSecondStepVisibility() {
		// The comparison ignores case and is false for a null mode, so "connect" also matches and
		// null takes the default path.
		if ("CONNECT".equals(authCreationMode, ignoreCase = true)) {
			binding.accountSecondStepInfoBloc.visibility = View.VISIBLE
			binding.accountNewsletterSwitch.visibility = View.GONE
			binding.accountPromotionsSwitch.visibility = View.GONE
		}
		// With mode "Connect" and French localization, the dedicated privacy and charter texts are
		// shown. With mode "Connect" elsewhere, the sales text gets the prefix with true. With a
		// null mode, it gets false and the GDPR view is shown.
		if ("CONNECT".equals(authCreationMode, ignoreCase = true) &&
			LocaleHelper.isFrenchLocalization
		) {
			binding.accountSalesPrivacyText.visibility = View.GONE
			binding.accountGdprView.visibility = View.GONE
			binding.accountFinalizeConnectPrivacy.visibility = View.VISIBLE
			binding.accountCguText.visibility = View.VISIBLE
			bindPolicyTexts()
		} else {
			binding.accountSalesPrivacyText.setPrefixAndRefresh(
				getString(R.string.account_creation_CGV_title_message),
				"CONNECT".equals(authCreationMode, ignoreCase = true)
			)
			// The host callback receives clicks on the policy links of both views.
			binding.accountSalesPrivacyText.policyListener = callback
			binding.accountGdprView.visibility = View.VISIBLE
			binding.accountGdprView.gdprPolicyListener = callback
		}
	}

	private fun bindPolicyTexts() {
		// Dispatches by the string resource id of the clicked link; any other id is ignored.
		val linkClickListener: LinkClickListener = object : LinkClickListener {
			override fun onLinkClicked(@StringRes linkResId: Int) {
				when (linkResId) {
					R.string.account_CGV_sncf_connect_message_link -> callback.showLoginSuccess()
					R.string.sncf_connect_rgpd_cnil -> callback.onSecondLinkClicked()
					R.string.sncf_connect_rgpd_email -> callback.showAccountCreationError()
				}
			}
		}
		val privacy = buildTermsText(requireContext(), linkClickListener)
		with(binding.accountFinalizeConnectPrivacy) {
			text = privacy
			// Without LinkMovementMethod, the link spans in a TextView do not react to taps.
			movementMethod = LinkMovementMethod.getInstance()
		}
		val policy = buildPolicyText(requireContext(), linkClickListener)
		with(binding.accountCguText) {
			setMandatoryText(getString(R.string.common_charte_connect_mandatory))
			setOptionalText(policy)
		}
	}

	/**
	 * Builds the base message, then a space, then one link in the action colour.
	 */
	private fun buildTermsText(context: Context, linkClickListener: LinkClickListener): String =
		LinkedTextBuilder(context, linkClickListener, context.getString(R.string.account_CGV_sncf_connect_message)).apply {
			append(" ")
			appendLink(R.string.account_CGV_sncf_connect_message_link, R.color.action)
		}.toString()

	private fun buildPolicyText(context: Context, linkClickListener: LinkClickListener): String =
		LinkedTextBuilder(context, linkClickListener, context.getString(R.string.common_charte_connect_secondary)).apply {
			// The two links are appended directly after the base text, with no separator added
			// here.
			appendLink(R.string.sncf_connect_rgpd_cnil, R.color.action)
			appendLink(R.string.sncf_connect_rgpd_email, R.color.action)
		}.toString()

	private fun fillKnownInfos() {
		// Only MR changes the state; any other civility, or a null user, leaves the current value,
		// which defaults to MRS.
		if (user?.civility == HumanTraveler.Civility.MR) {
			binding.accountMrRadioBtn.isChecked = true
			civility = HumanTraveler.Civility.MR
		}
		binding.myAccountLastNameEditTxt.setText(user?.lastName)
		binding.myAccountFirstNameEditTxt.setText(user?.firstName)
		binding.myAccountMobileNumberEditTxt.setText(user?.phoneNumber)
		// A null user birthday keeps any date already restored from saved state instead of erasing
		// it.
		if (user?.birthday != null) {
			birthday = user?.birthday
		}
		binding.myAccountBirthdayEditTxt.setDate(birthday)
	}

	override fun setStartable(t: CgvFragmentView) {
		this.presenter = t
	}

	/**
	 * The newsletter switch is read at the moment of creation, while the promotions choice was
	 * already stored on toggle.
	 */
	override fun showAccountCreation(validInput: ValidInputDataClass) {
		callback.createAccount(
			civility,
			validInput.lastName,
			validInput.firstName,
			validInput.birthDate,
			validInput.phoneNumber,
			binding.accountNewsletterSwitch.isChecked
		)
	}

	/**
	 * Resolves the alert's layout id in this view; if the view is not a TextInputLayout, null is
	 * passed on.
	 */
	override fun showCreationError(inputAlert: InputAlert) {
		UserMessages.setInputError(
			requireContext(),
			inputAlert.messageId,
			binding.root.findViewById<View>(inputAlert.viewId) as? TextInputLayout
		)
	}

	/**
	 * Uses the alert only to locate the field; the message is always the name format error.
	 */
	override fun showLoginError(inputAlert: InputAlert) {
		UserMessages.setInputError(
			requireContext(),
			R.string.first_and_last_name_incorrect_format,
			binding.root.findViewById<View>(inputAlert.viewId) as? TextInputLayout
		)
	}

	/**
	 * Marks the birthday layout with the age alert's message, using activity as the context.
	 */
	override fun showNavigationError(ageAlert: AgeAlert) {
		UserMessages.setInputError(
			activity,
			ageAlert.messageId,
			binding.myAccountBirthdayInputLayout
		)
	}

	/**
	 * Marks the mobile number layout with the phone number error message.
	 */
	override fun showLoading() {
		UserMessages.setInputError(
			requireContext(),
			R.string.phonenumber_error,
			binding.myAccountMobileNumberInputLayout
		)
	}

	/**
	 * Called at the start of each submit, so that errors from the last attempt do not linger on
	 * fields now valid.
	 */
	private fun clearErrors() {
		binding.myAccountBirthdayInputLayout.error = null
		binding.myAccountLastNameInputLayout.error = null
		binding.myAccountFirstNameInputLayout.error = null
		binding.myAccountMobileNumberInputLayout.error = null
	}

	/**
	 * trim { it <= ' ' } strips leading and trailing spaces and control characters, so "  Ana\t"
	 * becomes "Ana". The birthday goes as epoch milliseconds, or null when no date is set. The
	 * presenter receives first name, last name and phone, in that order.
	 */
	private fun submitForm(binding: MyAccountCreateProfileSecondStepBinding) {
		clearErrors()
		presenter?.run {
			setCgvListener(
				InputDataClass(
					binding.myAccountFirstNameEditTxt.text.toString().trim { it <= ' ' },
					binding.myAccountLastNameEditTxt.text.toString().trim { it <= ' ' },
					binding.myAccountMobileNumberEditTxt.text.toString().trim { it <= ' ' },
					binding.myAccountBirthdayEditTxt.getDate()?.getTime(),
					resources.getBoolean(R.bool.module__check_international_phone_number)
				)
			)
		}
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// The host must implement both interfaces, otherwise these casts throw ClassCastException
		// when the fragment is attached.
		callback = (context as AccountCreateFormView)
		listener = (context as Listener)
	}

	companion object Companion {

		/**
		 * The argument keys here must match those read back in onActivityCreated.
		 */
		fun newInstance(user: User?, authCreationMode: String?): MyAccountCreateSecondStepFragment =
			MyAccountCreateSecondStepFragment().apply {
				arguments = bundleOf(
					"user" to user,
					"auth-creation-mode" to authCreationMode
				)
			}

		/**
		 * Pairs an input layout id with its message; showCreationError uses both, and
		 * showLoginError uses only the id.
		 */
		enum class InputAlert(@IdRes val viewId: Int, @StringRes val messageId: Int) {
			FIRST_NAME_ALERT(R.id.my_account_first_name_input_layout, R.string.common_firstname_incorrect_length),
			LAST_NAME_ALERT(R.id.my_account_last_name_input_layout, R.string.common_lastname_incorrect_length)
		}

		/**
		 * Message ids only, since every age error goes to the birthday layout.
		 */
		enum class AgeAlert(@StringRes val messageId: Int) {

			INVALID_AGE_ALERT(R.string.date_error),
			UNDER_AGE_ALERT(R.string.my_account_create_too_young_error),
		}
	}
}
