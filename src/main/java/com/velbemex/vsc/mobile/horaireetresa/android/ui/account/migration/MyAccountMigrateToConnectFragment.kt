/*
 * Shows a form for moving an account to the new sign-in. It is prefilled with the login name and,
 * when a birthday is supplied, a birthday field backed by a spinner date picker. Arguments are
 * read in onActivityCreated, a saved birthday then overrides them, and init wires the views. The
 * validate button runs validateForm and, on success, hands the password to the host activity
 * through Listener.onSubmit. birthday is the one piece of state shared by restore, the picker
 * callback, validation and saving.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.migration

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.core.os.bundleOf
import com.velbemex.core.ui.components.datepickers.dialog.DatePickerParams
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.MigrateToConnectBinding
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Validators
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import app.ui.dimens.DateFormatter
import app.ui.dimens.FormValidator
import app.ui.text.SpannableTextUtils
import java.util.Calendar
import java.util.Date

class MyAccountMigrateToConnectFragment : BaseErrorFragment(), DatePickerDialog.OnDateSetListener {

    /**
     * Assigned in onCreateView; every other use comes later, from onActivityCreated or view
     * callbacks.
     */
    private var binding: MigrateToConnectBinding by lifecycleBinding()

    /**
     * Null when the host context does not implement Listener; submit clicks then do nothing.
     */
    private var listener: Listener? = null

    private var loginName: String? = null

    /**
     * Set from arguments, replaced by the saved-state value, then by each picker selection; read
     * by validateForm and written out in onSaveInstanceState.
     */
    private var birthday: Date? = null

    // region Lifecycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MigrateToConnectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Arguments are read first and saved state second, so a birthday picked before a
        // configuration change wins over the one passed to newInstance.
        arguments?.run {
            loginName = getString(ARGUMENT_LOGIN)
            birthday = getSerializable(ARGUMENT_BIRTHDAY) as? Date
        }
        savedInstanceState?.run {
            birthday = getSerializable(BUNDLE_BIRTHDAY) as? Date
        }
        init()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? Listener
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        // DatePicker months are zero-based like Calendar's, so month 0 lands on January; the time
        // of day is kept from getInstance.
        calendar.set(year, month, dayOfMonth)
        birthday = calendar.time
        val binding = binding.birthdayInputLayout
        binding.editText?.setText(DateFormatter.formatLongDate(calendar.time, context = binding.context))
        // Clears any date error left by an earlier failed validateForm.
        binding.error = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(BUNDLE_BIRTHDAY, birthday)
    }

    // endregion

    // region Initialization

    private fun init() {
        binding.email.setText(loginName)
        // The birthday row is shown and made clickable only when a birthday is known; otherwise
        // validateForm skips it.
        birthday?.let { date ->
            binding.birthdayInputLayout.visibility = View.VISIBLE
            binding.birthdayInputLayout.editText?.setText(DateFormatter.formatLongDate(date, context = binding.birthdayInputLayout.context))
            // Users must be at least 13 years old
            val birthdayMax = Calendar.getInstance()
            // With today in year Y, this yields the same month and day in Y minus 13, which
            // becomes the picker's upper bound.
            birthdayMax.add(Calendar.YEAR, -13)
            binding.birthdayInputLayout.editText?.setOnClickListener {
                // The picker opens at the date captured when init ran and targets this fragment,
                // which implements onDateSet.
                DatePickerParams.Builder().apply {
                    setDate(date)
                    setMaxDate(birthdayMax)
                    setCalendarViewShown(false)
                    setSpinnersShown(true)
                }.build()
                        .showWithTarget(targetFragment = this@MyAccountMigrateToConnectFragment)
            }
        }
        setupCgvLink()
        setupPasswordSubmit()
    }

    private fun setupCgvLink() {
        // The message is built from a format string with the CGV label as its argument, tinted in
        // primary_color; the whole TextView reacts to taps, not only the label.
        val cgvLinkSpannedText = SpannableTextUtils.createFormatted(
                requireContext(),
                R.string.migration_sncf_connect_cgv_message,
                R.color.primary_color,
                getString(R.string.cgv_first_time_OUI)
        )
        binding.cgvMessage.text = cgvLinkSpannedText
        binding.cgvMessage.setOnClickListener {
            startActivity(NavigationIntents.openStringScreen(activity, getString(R.string.url_cgv_connect)))
        }
    }

    private fun setupPasswordSubmit() {
        binding.validateButton.setOnClickListener {
            // Nothing is sent unless every check passes; failures are shown inline by
            // validateForm.
            if (validateForm()) {
                val password = binding.passwordInputLayout.editText?.text.toString()
                listener?.onSubmit(password = password, date = null)
            }
        }
    }

    // endregion

    // region Validation

    private fun validateForm(): Boolean {
        var isFormValid = true

        // Removes errors from the previous attempt so only current failures stay visible.
        UserMessages.clearFormErrors(binding.root)

        val password = binding.passwordInputLayout.editText?.text.toString()
        // Both checks always run, with no early return, so password and birthday errors can show
        // together.
        if (!FormValidator.hasValidPasswordComplexity(password)) {
            UserMessages.setInputError(activity, R.string.my_account_login_password_error_new, binding.passwordInputLayout)
            isFormValid = false
        }
        // The birthday is checked only while its row is visible, which init arranges only for a
        // known birthday.
        if (binding.birthdayInputLayout.visibility == View.VISIBLE && !Validators.isBeforeToday(birthday)) {
            UserMessages.setInputError(activity, R.string.date_error, binding.birthdayInputLayout)
            isFormValid = false
        }

        return isFormValid
    }

    // endregion

    interface Listener {
        fun onSubmit(password: String, date: Date?)
    }

    companion object {

        const val ARGUMENT_LOGIN = "login"

        const val ARGUMENT_BIRTHDAY = "birthday"

        /**
         * Same key text as ARGUMENT_BIRTHDAY, but used in the saved instance state bundle rather
         * than in arguments.
         */
        const val BUNDLE_BIRTHDAY = "birthday"

        /**
         * Both values go into arguments and are read back in onActivityCreated.
         */
        fun newInstance(login: String?, birthday: Date?) = MyAccountMigrateToConnectFragment().apply {
            arguments = bundleOf(
                    ARGUMENT_LOGIN to login,
                    ARGUMENT_BIRTHDAY to birthday
            )
        }
    }
}
