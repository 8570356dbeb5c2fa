/*
 * Builds a list of text rows: one general row, plus one row for each carrier or insurance flag set
 * in CGVViewData. A tapped row's URL is forwarded to the host through CGVCallback. onAttach takes
 * the host as the callback, onCreate reads the view data from the arguments, and onViewCreated
 * builds the rows. The fragment must therefore be created through newInstance, inside a host that
 * implements CGVCallback.
 */
package com.velbemex.feature.common.screen.basket.cgv

import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.velbemex.core.ui.R
import com.velbemex.core.ui.databinding.FragmentCgvsBinding
import com.velbemex.core.utils.android.extensions.lifecycleBinding

class CGVFragment : Fragment() {

    /*
    * Private
    * */
    private lateinit var cgvViewData: CGVViewData
    private lateinit var cgvCallback: CGVCallback
    private var binding: FragmentCgvsBinding by lifecycleBinding()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCgvsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The row's look comes from the CgvOptionRow style, applied as the theme of a wrapped context.
     * A row with a null or empty URL shows its text but does not respond to taps.
     */
    private fun addOptionRow(option: String, cgvURL: String?) {
        val optionRowTextView = TextView(ContextThemeWrapper(requireContext(), R.style.CgvOptionRow), null, 0)
        optionRowTextView.text = option
        if (!cgvURL.isNullOrEmpty()) {
            optionRowTextView.setOnClickListener { cgvCallback.openCgvUrl(cgvURL) }
        }
        binding.root.addView(optionRowTextView)
    }

    private fun addOptionRows() {
        // Keep the first child and drop the rows added before
        val addedRowCount = (binding.root).childCount - 1
        // For example, a childCount of 1 gives 0 and nothing is removed. A childCount of 4 removes
        // 3 rows, starting at index 1, so a rebuilt view never shows duplicate rows.
        if (addedRowCount > 0) {
            binding.root.removeViews(1, addedRowCount)
        }
        addOptionRow(getString(R.string.cgv_general_title), getString(R.string.cgv_general_url))
        with(cgvViewData) {
            // At most one SNCF row is added. It appears when SNCF is present without
            // containsOnlyEurostar, or otherwise when containsBradeLia is true. For example, SNCF
            // and only-Eurostar both true, with BradeLia false, gives no SNCF row.
            if (containsSNCF && !containsOnlyEurostar) {
                addOptionRow(getString(R.string.cgv_sncf_title), getString(R.string.cgv_sncf_url))
            } else if (cgvViewData.containsBradeLia) {
                addOptionRow(getString(R.string.cgv_sncf_title), getString(R.string.cgv_sncf_url))
            }
            if (containsEurostar)
                addOptionRow(getString(R.string.cgv_eurostar_title), getString(R.string.cgv_eurostar_url))
            if (containsOuigo)
                addOptionRow(getString(R.string.cgv_ouigo_title), getString(R.string.cgv_ouigo_url))
            if (containsOuibus)
                addOptionRow(getString(R.string.cgv_ouibus_title), getString(R.string.cgv_ouibus_url))
            if (containsThalys)
                addOptionRow(getString(R.string.cgv_thalys_title), getString(R.string.cgv_thalys_url))
            if (containsLyria)
                addOptionRow(getString(R.string.cgv_lyria_title), getString(R.string.cgv_lyria_url))
            // The insurance URL comes from the view data rather than from resources; when it is
            // null or empty, the row is not tappable.
            if (containsInsurance)
                addOptionRow(getString(R.string.cgv_insurance_title), insuranceCGVURL)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException when the host does not implement CGVCallback.
        cgvCallback = context as CGVCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when the fragment was not created through newInstance.
        requireArguments().also {
            cgvViewData = it[EXTRA_CGV_VIEW_DATA] as CGVViewData
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addOptionRows()
    }

    companion object {
        /*
        * Extras
        * */
        private const val EXTRA_CGV_VIEW_DATA = "CGVFragment.CGVViewData"

        fun newInstance(cgvViewData: CGVViewData): CGVFragment {
            return CGVFragment().apply {
                arguments = bundleOf(EXTRA_CGV_VIEW_DATA to cgvViewData)
            }
        }
    }
}
