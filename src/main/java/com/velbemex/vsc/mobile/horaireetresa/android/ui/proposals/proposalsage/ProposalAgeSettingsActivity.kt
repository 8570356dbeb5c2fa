/*
 * Lets the user edit the ages of the travelers passed in, then returns the edited list to the
 * caller as an activity result. The travelers arrive as a serializable intent extra and feed an
 * adapter in a vertical list. The button sends the adapter's updated travelers to the presenter.
 * The presenter calls back returnTravelers, which sets RESULT_OK, or, when the list is empty,
 * finishWithoutChange, which sets RESULT_CANCELED. Input and output use the same extra key.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalsage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.velbemex.core.model.common.IHumanTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentProposalAgeSettingsBinding
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.adapter.TravelerAgeAdapter
import java.io.Serializable

/**
 * Display the age of the passengers for a proposal.
 */
class ProposalAgeSettingsActivity : BaseActivity(), ProposalAgeView {

    /**
     * Read once from the intent in onCreate and handed to the adapter.
     */
    private lateinit var humanTravelers: List<IHumanTraveler>
    private lateinit var contractPresenter: ProposalAgePresenter
    private lateinit var agesAdapter: TravelerAgeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = FragmentProposalAgeSettingsBinding.inflate(layoutInflater, fragmentContainer, true)

        // The presenter's init calls setStartable, which assigns this same instance again.
        contractPresenter = ProposalAgePresenterImpl(this)

        @Suppress("UNCHECKED_CAST")
        humanTravelers = intent.getSerializableExtra("INTENT_PASSENGERS_KEY") as List<IHumanTraveler>

        setupToolbar(humanTravelers.size)
        setupPassengerList(binding)
    }

    override fun setStartable(presenter: ProposalAgePresenter) {
        this.contractPresenter = presenter
    }

    override fun finishWithoutChange() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun returnTravelers(travelers: List<IHumanTraveler>) {
        val resultIntent = Intent()

        val bundle = Bundle()
        // The list's runtime class must be Serializable or this cast throws; the key matches the
        // one read in onCreate.
        bundle.putSerializable("INTENT_PASSENGERS_KEY", travelers as Serializable)
        resultIntent.putExtras(bundle)

        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private fun setupToolbar(numberTravelers: Int) {
        toolbarManager.apply {
            enableHomeButton()
            enableActionBarTitle()
            setTitleText(getString(R.string.activity_title_outward_proposals))
            setSubtitle(getString(R.string.common_passengers_multi, numberTravelers.toString()))
        }
    }

    private fun setupPassengerList(binding: FragmentProposalAgeSettingsBinding) {
        with(binding.passengersList) {
            layoutManager = LinearLayoutManager(this@ProposalAgeSettingsActivity)
            agesAdapter = TravelerAgeAdapter(humanTravelers)

            adapter = agesAdapter
        }

        binding.displayProposalsButton.setOnClickListener {
            // applyAgesToTravelers yields the list to validate; an empty list ends the screen as
            // cancelled.
            contractPresenter.validateTravelers(agesAdapter.applyAgesToTravelers())
        }
    }
}
