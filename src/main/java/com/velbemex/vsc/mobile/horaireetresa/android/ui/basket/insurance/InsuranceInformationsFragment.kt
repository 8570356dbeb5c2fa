/*
 * Displays the details of an insurance and lets the user accept or decline it, closing the
 * activity with RESULT_OK or RESULT_CANCELED. In onActivityCreated it asks the activity, as
 * Listener, to attach it, which delivers the presenter through setStartable. Each onResume then
 * calls start, which drives showPolicies, showPolicyWarning and showInfo. Each policy becomes a
 * TextView with a bold uppercased label above its description, and thin grey views separate the
 * policies. The binding is inflated in onCreateView and must exist before any show method or click
 * listener uses it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.insurance

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.velbemex.core.model.basket.travel.PolicyInfo
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentInsuranceInformationsBinding
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment

class InsuranceInformationsFragment : BaseErrorFragment(), InsuranceView {

    /**
     * It is assigned in onCreateView and read by every show method and button listener.
     */
    private var binding: FragmentInsuranceInformationsBinding by lifecycleBinding()
    private var host: InsuranceHost? = null
    /**
     * It is set by the presenter's init during attachView; if onResume runs before that, reading
     * it throws.
     */
    private lateinit var contractPresenter: InsurancePresenter

    override fun setStartable(presenter: InsurancePresenter) {
        contractPresenter = presenter
    }

    override fun showPolicies(policies: List<PolicyInfo>?) {
        policies?.let {
            // Rows are only appended here and nothing is removed first, so each call adds the
            // whole list again below any earlier rows.
            for ((index, policy) in policies.withIndex()) {
                // For example, label "Cancel" with description "Refund" gives the text "CANCEL" on
                // one line and "Refund" on the next.
                val spannableString = SpannableString("${policy.label.toUpperCase()}\n${policy.description}")
                // The bold span covers the first label.length characters, which is the label line,
                // and leaves the newline and description plain.
                spannableString.setSpan(
                    StyleSpan(android.graphics.Typeface.BOLD),
                    0,
                    policy.label.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                binding.insurancePolicyInfos.addView(
                    TextView(requireContext()).also {
                        TextViewCompat.setTextAppearance(it, R.style.textview_insurance_policy)
                        it.layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).also { param ->
                            param.setMargins(
                                0,
                                0,
                                0,
                                it.resources.getDimensionPixelSize(R.dimen.margin_quadruple)
                            )
                        }
                        it.text = spannableString
                    }
                )
                // A separator goes only between items: with three policies, separators follow
                // indices 0 and 1 but not 2.
                if (index < policies.size - 1) {
                    binding.insurancePolicyInfos.addView(
                        View(requireContext()).also {
                            val height = it.resources.getDimensionPixelSize(R.dimen.margin_ultra_small_separator)
                            it.layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                height
                            ).also { param ->
                                param.setMargins(
                                    0,
                                    0,
                                    0,
                                    it.resources.getDimensionPixelSize(R.dimen.margin_triple)
                                )
                            }
                            it.background = ColorDrawable(ContextCompat.getColor(it.context, R.color.grey_4H))
                        }
                    )
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The activity must implement both Listener and InsuranceHost, or the casts here throw
        // ClassCastException.
        val activity = requireActivity()
        (activity as Listener).attachView(this)
        host = activity as InsuranceHost
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentInsuranceInformationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, after onActivityCreated has attached the presenter.
        contractPresenter.start()
    }

    override fun onStart() {
        super.onStart()

        // Both buttons report a result to the caller and then finish, so the activity's slide-out
        // animation applies.
        binding.validateInsuranceButton.setOnClickListener {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }

        binding.cancelInsuranceButton.setOnClickListener {
            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.finish()
        }
    }

    override fun showPolicyWarning() {
        // The warning text is a fixed string resource and does not depend on the Insurance.
        binding.insuranceWarningView.setupBody(getString(R.string.insurance_details_warning_2))
    }

    override fun showInfo() {
        binding.insuranceInfoView.setText(getString(R.string.insurance_details_info))
    }

    interface Listener {
        fun attachView(view: InsuranceView)
    }

    companion object {
        fun newInstance() = InsuranceInformationsFragment()
    }
}
