/*
 * A vertical form bloc built around one switch that shows or hides sub-blocs: a claim or
 * reservation type row, a delegation type row, an agent CP number input and DPR blocs. Callers
 * pick one of four show methods. Each one stores the listener, sets the switch label and checked
 * state, and applies the initial visibilities. It then installs a checked-change handler that
 * repeats those visibility changes and reports on or off to the listener. The row click handlers
 * and the switch handler are only installed after the listener is assigned. reset detaches the
 * handler before unchecking, and callers read the results back through delegationAgentCpNumber and
 * reservationSwitchState.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.velbemex.core.model.common.SncfBeneficiaryRole
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.KisAgentCpNumberBinding
import com.velbemex.vsc.mobile.horaireetresa.android.binding.KisDelegationTypeBinding
import com.velbemex.vsc.mobile.horaireetresa.android.binding.KisReservationBlocBinding
import com.velbemex.vsc.mobile.horaireetresa.android.binding.ReservationTypeItemBinding
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.resId

class KisReservationBloc @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Inflating with this as root attaches the layout to the bloc. The next three bindings attach
     * to sub-layouts included in it, so they must be declared after this one.
     */
    private val blocBinding: KisReservationBlocBinding = KisReservationBlocBinding.inflate(LayoutInflater.from(context), this)
    private val delegationTypeBinding: KisDelegationTypeBinding = KisDelegationTypeBinding.bind(blocBinding.delegationTypeBloc.root)
    private val reservationTypeBinding: ReservationTypeItemBinding = ReservationTypeItemBinding.bind(blocBinding.kisClaimBloc.root)
    private val travelerCpBinding: KisAgentCpNumberBinding = KisAgentCpNumberBinding.bind(blocBinding.kisAgentCpBloc.root)
    /**
     * Read by the click lambdas and by notifyActivation, all of which are installed only by the
     * show methods after this is assigned.
     */
    private lateinit var listener: Listener

    /**
     * Live text of the CP input, an empty string when nothing has been typed.
     */
    val delegationAgentCpNumber: String
        get() = travelerCpBinding.cpNumberInput.text.toString()

    val reservationSwitchState: Boolean
        get() = blocBinding.kisReservationBlocSwitch.isChecked

    init {
        orientation = VERTICAL
    }

    /**
     * Agent mode. It is the only mode that fills the DPR balance, and its claim row reports
     * isAgent = true.
     */
    fun showReservationActivation(
        isActivated: Boolean,
        claim: String,
        travelerName: String,
        dprNumber: String,
        lastUpdatedDate: String,
        hideDprIcon: Boolean,
        listener: Listener
    ) {
        this.listener = listener
        setupClaimSelection(isActivated, claim, true)
        val switchText = context.getString(R.string.booking_KIS_agent_activation_title)
        // The switch is set checked before this call's handler is attached at the bottom, so the
        // initial state is not reported through it.
        setSwitchLabel(isActivated, switchText)
        setReservationTypeVisibility(isActivated)
        setDprBlocVisibility(isActivated)
        hideReservationTypeIcon(hideDprIcon)
        // The DPR view itself is always made visible; only its container kisDprBloc follows the
        // switch.
        showDprBalance(travelerName, dprNumber, lastUpdatedDate)
        // Replaces any previously set handler, so only the latest show call's wiring reacts to
        // toggles.
        blocBinding.kisReservationBlocSwitch.setOnCheckedChangeListener { _, isChecked ->
            setReservationTypeVisibility(isChecked)
            setDprBlocVisibility(isChecked)
            notifyActivation(isChecked)
        }
    }

    /**
     * Delegation mode. The reservation row reports onReservationClick instead of onClaimSelected,
     * and the delegation type row reports onDelegationClick.
     */
    fun showDelegation(
        agentCpNumber: String,
        claim: String,
        isActivated: Boolean,
        delegationType: SncfBeneficiaryRole,
        hideDprIcon: Boolean,
        listener: Listener
    ) {
        this.listener = listener
        val switchText = context.getString(R.string.booking_KIS_delegation_title)
        setSwitchLabel(isActivated, switchText)
        setupReservationSelection(isActivated, claim)
        setupDelegationType(delegationType)
        // setAgentCpVisibility on the next line overrides this for the delegation row. With
        // isActivated true and a role other than SNCF, this shows the row and the next line hides
        // it again.
        setDelegationTypeVisibility(isActivated)
        setAgentCpVisibility(isActivated, delegationType, agentCpNumber)
        setReservationTypeVisibility(isActivated)
        hideReservationTypeIcon(hideDprIcon)
        blocBinding.kisReservationBlocSwitch.setOnCheckedChangeListener { _, isChecked ->
            setDelegationTypeVisibility(isChecked)
            // agentCpNumber is captured here, so each re-activation writes that same value back
            // into the CP input.
            setAgentCpVisibility(isChecked, delegationType, agentCpNumber)
            setReservationTypeVisibility(isChecked)
            notifyActivation(isChecked)
        }
    }

    /**
     * Recipient mode shows only the claim row, which reports isAgent = false.
     */
    fun showRecipientActivation(isActivated: Boolean, claim: String, listener: Listener) {
        this.listener = listener
        val switchText = context.getString(R.string.booking_KIS_recipient_activation_title)
        setSwitchLabel(isActivated, switchText)
        setupClaimSelection(isActivated, claim, false)
        setReservationTypeVisibility(isActivated)
        blocBinding.kisReservationBlocSwitch.setOnCheckedChangeListener { _, isChecked ->
            setReservationTypeVisibility(isChecked)
            notifyActivation(isChecked)
        }
    }

    /**
     * Same wiring as showRecipientActivation; only the switch title differs.
     */
    fun showDelegationRecipient(isActivated: Boolean, claim: String, listener: Listener) {
        this.listener = listener
        val switchText = context.getString(R.string.booking_KIS_delegation_recipient_title)
        setSwitchLabel(isActivated, switchText)
        setupClaimSelection(isActivated, claim, false)
        setReservationTypeVisibility(isActivated)
        blocBinding.kisReservationBlocSwitch.setOnCheckedChangeListener { _, isChecked ->
            setReservationTypeVisibility(isChecked)
            notifyActivation(isChecked)
        }
    }

    /**
     * Nothing in this class clears the error once it is set.
     */
    fun showCpNumberEmptyError() {
        travelerCpBinding.cpNumberInputLayout.error = context.getString(R.string.common_KIS_CP_empty_error)
    }

    fun showDelegationTypeLabel(label: String, delegationType: SncfBeneficiaryRole) {
        // Treated as activated, so the CP input and the delegation row appear only for the SNCF
        // role. Passing null keeps the text already typed in the input.
        setAgentCpVisibility(true, delegationType, null)
        delegationTypeBinding.typeValue.text = label
    }

    /**
     * Back to the closed state: switch off (without telling the listener), every sub-bloc hidden.
     */
    fun reset() {
        // Removing the handler first keeps the uncheck below from calling notifyActivation. No
        // handler is reattached, so toggles do nothing until the next show call.
        blocBinding.kisReservationBlocSwitch.setOnCheckedChangeListener(null)
        blocBinding.kisReservationBlocSwitch.isChecked = false
        setReservationTypeVisibility(false)
        setDelegationTypeVisibility(false)
        setDprBlocVisibility(false)
        // A null role falls into the hidden branch, so the CP input and the delegation row are
        // both hidden.
        setAgentCpVisibility(false, null, null)
    }

    fun setReservationClaimLabel(label: String) {
        reservationTypeBinding.claimValue.text = label
    }

    /**
     * This only ever hides the icon; nothing here makes it visible again.
     */
    private fun hideReservationTypeIcon(hide: Boolean) {
        if (hide) {
            reservationTypeBinding.typeIcon.visibility = GONE
        }
    }

    private fun notifyActivation(isActivated: Boolean) {
        if (isActivated) {
            listener.onActivated()
        } else {
            listener.onDeactivated()
        }
    }

    /**
     * The CP input and the delegation row are visible only when activated with the SNCF role. A
     * null agentCpNumber leaves the input text untouched.
     */
    private fun setAgentCpVisibility(isActivated: Boolean, role: SncfBeneficiaryRole?, agentCpNumber: String?) {
        if (isActivated && role === SncfBeneficiaryRole.SNCF) {
            if (agentCpNumber != null) {
                travelerCpBinding.cpNumberInput.setText(agentCpNumber)
            }
            travelerCpBinding.root.visibility = VISIBLE
            travelerCpBinding.cpNumberInput.visibility = VISIBLE
            delegationTypeBinding.root.visibility = VISIBLE
        } else {
            travelerCpBinding.root.visibility = GONE
            travelerCpBinding.cpNumberInput.visibility = GONE
            delegationTypeBinding.root.visibility = GONE
        }
    }

    private fun showDprBalance(travelerName: String, balanceValue: String, dprUpdateTime: String) {
        val dprView = blocBinding.kisAgentDprView
        dprView.setTravelerName(travelerName)
        dprView.setBalanceValue(balanceValue)
        dprView.setDprUpdateTime(dprUpdateTime)
        dprView.visibility = VISIBLE
    }

    private fun setSwitchLabel(isActivated: Boolean, text: String) {
        val sw = blocBinding.kisReservationBlocSwitch
        sw.text = text
        sw.isChecked = isActivated
    }

    private fun setDprBlocVisibility(isActivated: Boolean) {
        blocBinding.kisDprBloc.visibility = if (isActivated) VISIBLE else GONE
    }

    private fun setReservationTypeVisibility(isActivated: Boolean) {
        reservationTypeBinding.root.visibility = if (isActivated) VISIBLE else GONE
    }

    private fun setDelegationTypeVisibility(isActivated: Boolean) {
        delegationTypeBinding.root.visibility = if (isActivated) VISIBLE else GONE
    }

    /**
     * Same as setupClaimSelection except that the row click goes to onReservationClick.
     */
    private fun setupReservationSelection(isActivated: Boolean, claim: String) {
        setReservationClaimLabel(claim)
        setReservationTypeVisibility(isActivated)
        reservationTypeBinding.root.setOnClickListener { listener.onReservationClick() }
    }

    private fun setupClaimSelection(isActivated: Boolean, claim: String, isAgent: Boolean) {
        setReservationClaimLabel(claim)
        setReservationTypeVisibility(isActivated)
        reservationTypeBinding.root.setOnClickListener { listener.onClaimSelected(isAgent) }
    }

    private fun setupDelegationType(delegationType: SncfBeneficiaryRole) {
        // resId maps the role to a string resource shown as the delegation type value.
        delegationTypeBinding.typeValue.text = context.getString(delegationType.resId())
        delegationTypeBinding.root.setOnClickListener { listener.onDelegationClick() }
    }

    interface Listener {
        fun onClaimSelected(isAgent: Boolean)
        fun onDelegationClick()
        fun onReservationClick()
        fun onDeactivated()
        fun onActivated()
    }
}
