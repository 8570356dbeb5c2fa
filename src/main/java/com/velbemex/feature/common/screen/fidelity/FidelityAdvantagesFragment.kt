/*
 * Displays the advantages of a loyalty program and acts as the view for its presenter. newInstance
 * puts the program into the arguments, and onAttach takes the host as Listener. onActivityCreated
 * then asks the host to attach a presenter, which calls setStartable, starts at once and pushes
 * the list through showAdvantages. The RecyclerView and its adapter are set up in onViewCreated,
 * which runs before onActivityCreated, so the adapter is in place when the list arrives.
 */
package com.velbemex.feature.common.screen.fidelity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.velbemex.core.model.LoyaltyProgram
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import app.common.IntentFactory
import com.velbemex.feature.common.R
import com.velbemex.feature.common.databinding.FragmentFidelityAdvantagesBinding
import java.util.Locale

/**
 * View of the Fidelity Advantages Screen.
 */
class FidelityAdvantagesFragment : Fragment(), FidelityAdvantagesView {

    private lateinit var loyaltyProgram: LoyaltyProgram
    private lateinit var listener: Listener
    private var binding by lifecycleBinding<FragmentFidelityAdvantagesBinding>()
    private var presenter: FidelityAdvantagesPresenter? = null

    override fun showAdvantages(advantages: List<Triple<Int, Int, Int>>) {
        (binding.fidelityAdvantagesList.adapter as FidelityAdvantagesAdapter).setAdvantages(advantages)
    }

    override fun setStartable(startable: FidelityAdvantagesPresenter) {
        presenter = startable
        // Starting right away means the list shows as soon as the presenter is attached.
        startable.start()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        listener.attachPresenter(this, loyaltyProgram)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement Listener.
        listener = context as Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key matches the one written by newInstance. A missing argument makes
        // requireArguments throw.
        loyaltyProgram = requireArguments()["FIDELITY_LOYALTY_PROGRAM_ARG"] as LoyaltyProgram
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFidelityAdvantagesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.fidelityAdvantagesList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = FidelityAdvantagesAdapter()
            // Tells the RecyclerView that changes to its items do not change its own size.
            setHasFixedSize(true)
        }
        val config = binding.fidelityAdvantagesList.resources.configuration
        // The advantages link is only offered for the French locale
        if (config.locale == Locale.FRANCE) {
            binding.fidelityAdvantagesLink.setOnClickListener { startActivity(IntentFactory.viewUrlIntent(getString(R.string.url_oscar_advantages))) }
        } else {
            binding.fidelityAdvantagesLink.visibility = View.GONE
        }
    }

    interface Listener {
        fun attachPresenter(view: FidelityAdvantagesView, loyaltyProgram: LoyaltyProgram)
    }

    companion object {
        fun newInstance(loyaltyProgram: LoyaltyProgram) =
            FidelityAdvantagesFragment().apply {
                arguments = bundleOf("FIDELITY_LOYALTY_PROGRAM_ARG" to loyaltyProgram)
            }
    }

}
