/*
 * Groups proposals into recommended, standard and comfort lists, which are passed together to
 * showOrderedProposals.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposaldetail

import com.velbemex.core.model.proposal.Proposal

data class OrderedProposals(
        val recommended : List<Proposal>,
        val standards : List<Proposal>,
        val comforts : List<Proposal>)
