/*
 * Turns a ProposalsViewModel into the flat row list that ProposalsListView shows, mixing proposal
 * rows with date headers and an optional trailing action row. Days are compared in the device's
 * default time zone.
 */
package journey

import app.viewmodel.ProposalViewModel
import app.viewmodel.ProposalsViewModel
import java.util.Calendar
import java.util.Date

/**
 * For example, departures Monday 10:00, Monday 18:00 and Tuesday 07:00, with displayDate and
 * nextProposals set, give: header, proposal, proposal, Tuesday header, proposal, action. An empty
 * proposals list skips the loop.
 */
fun ProposalsViewModel.createItemsList(): List<ProposalsListView.ListItem> {
    val items = ArrayList<ProposalsListView.ListItem>()

    for (index in 0.. proposals.lastIndex) {
        val proposal = proposals[index]

        // A date header goes in whenever the departure day changes
        if (index != 0) {
            val firstDate = getDepartureDate(proposal)
            val secondDate = getDepartureDate(proposals[index - 1])

            if (!isSameDay(secondDate, firstDate)) {
                items.add(ProposalsListView.ListItem(ProposalsListView.DATE_TYPE, date = firstDate.time))
            }
        }

        items.add(ProposalsListView.ListItem(ProposalsListView.PROPOSAL_TYPE, proposal))
    }

    // Prepended after the loop, so it heads the list; the loop never adds a header before the
    // first proposal.
    displayDate?.let {
        items.add(0, ProposalsListView.ListItem(ProposalsListView.DATE_TYPE, date = it))
    }

    if (nextProposals != null) {
        items.add(ProposalsListView.ListItem(type = ProposalsListView.ACTION_TYPE))
    }

    return items
}

private fun getDepartureDate(proposal: ProposalViewModel): Date {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = proposal.proposal.departureDate
    return calendar.time
}

private fun isSameDay(d0: Date, d1: Date): Boolean {
    val calendar0 = Calendar.getInstance().apply {
        time = d0
    }
    val calendar1 = Calendar.getInstance().apply {
        time = d1
    }

    return calendar0.get(Calendar.YEAR) == calendar1.get(Calendar.YEAR) &&
            calendar0.get(Calendar.MONTH) == calendar1.get(Calendar.MONTH) &&
            calendar0.get(Calendar.DAY_OF_MONTH) == calendar1.get(Calendar.DAY_OF_MONTH)
}
