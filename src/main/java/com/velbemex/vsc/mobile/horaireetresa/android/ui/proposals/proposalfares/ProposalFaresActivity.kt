/*
 * Hosts the fares fragment. onCreate reads the proposal, segments and direction flag from the
 * intent and adds the fragment only when none is shown. When the fragment's view is ready,
 * onViewCreated builds a presenter with that data. onError sends the proposal back with RESULT_OK
 * and closes the screen.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalfares

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.velbemex.core.model.proposal.Proposal
import com.velbemex.core.model.proposal.Segment
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity

class ProposalFaresActivity : BaseActivity(), ProposalFaresFragment.Listener {

    /**
     * Stays true unless the intent carries the flag, because the getBooleanExtra default is also
     * true.
     */
    private var outward = true
    private lateinit var proposal: Proposal
    private lateinit var segments: List<Segment>

    private fun showFaresFragment() {
        // Only add the fragment when none is shown yet
        fragment ?: setFragment(ProposalFaresFragment.newInstance())
    }

    override fun onViewCreated(view: ProposalFaresView) {
        ProposalFaresPresenterImpl(view, proposal, segments, outward)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(ProposalFaresMetricsObserver(this))

        // proposal and segments are lateinit and must be filled before onViewCreated reads them.
        proposal = intent.getSerializableExtra("INTENT_PROPOSAL_KEY") as Proposal
        // This is an unchecked cast; the list's element type is not checked at runtime.
        segments = intent.getSerializableExtra("INTENT_SEGMENTS_KEY") as List<Segment>
        outward = intent.getBooleanExtra("INTENT_KEY_IMOUTWARD", true)

        showFaresFragment()
    }

    override fun onError() {
        val result = Intent()
        // The caller gets the proposal back under the same key it supplied.
        result.putExtra("INTENT_PROPOSAL_KEY", proposal)
        setResult(Activity.RESULT_OK, result)
        finish()
    }
}
