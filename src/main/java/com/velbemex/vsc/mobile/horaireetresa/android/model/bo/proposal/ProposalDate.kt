/*
 * Holds a date together with its best train and bus price info as a Serializable object, and
 * offers a converter that builds one from a WeeklyProposal by copying those three fields.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal

import com.velbemex.resaclient.Adapters
import com.velbemex.resaclient.proposals.TransporterBestPriceInfo
import com.velbemex.resaclient.proposals.WeeklyProposal
import java.io.Serializable
import java.util.Date

class ProposalDate : Serializable {
    var date: Date? = null
    var trainBestPriceInfo: TransporterBestPriceInfo? = null
    var busBestPriceInfo: TransporterBestPriceInfo? = null


    /**
     * Implements Adapters.Convert so this mapping can be passed wherever a
     * WeeklyProposal-to-ProposalDate converter is expected; null fields in the source stay null
     * here.
     */
    class CreateFromWeeklyProposal : Adapters.Convert<WeeklyProposal, ProposalDate> {
        override fun from(weeklyProposal: WeeklyProposal): ProposalDate {
            return ProposalDate().also {
                it.date = weeklyProposal.date
                it.trainBestPriceInfo = weeklyProposal.trainBestPriceInfo
                it.busBestPriceInfo = weeklyProposal.busBestPriceInfo
            }
        }
    }
}
