/*
 * Turns flag names, given as strings or as core model ProposalFlag values, into this enum by exact
 * constant name. Both methods return an empty list for null or empty input. Otherwise they keep
 * the input order and keep duplicates, silently skipping names that match no constant.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums

import com.velbemex.core.model.common.ProposalFlag as ModelProposalFlag

enum class ProposalFlag {
    HAPPY_CARD,
    BUSINESS_PREMIERE,
    PRO_SECONDE;

    companion object {

        /**
         * For example, ["HAPPY_CARD", "X", "PRO_SECONDE"] gives [HAPPY_CARD, PRO_SECONDE].
         */
        @JvmStatic
        fun getEnums(supportedFlags: List<String>?): List<ProposalFlag> {
            return if (supportedFlags.isNullOrEmpty()) {
                listOf()
            } else {
                mutableListOf<ProposalFlag>().apply {
                    for (s in supportedFlags) {
                        var supportedFlag: ProposalFlag? = null
                        try {
                            // valueOf is case-sensitive, so "happy_card" does not match and is
                            // skipped.
                            supportedFlag = valueOf(s)
                        } catch (ignored: IllegalArgumentException) {
                            // unknown values are skipped
                        }
                        if (supportedFlag != null) {
                            this.add(supportedFlag)
                        }
                    }
                }
            }
        }

        /**
         * Works like getEnums but reads each model value's name, so model flags with no same-named
         * constant here are dropped.
         */
        @JvmStatic
        fun getEnumsFromModel(supportedFlags: List<ModelProposalFlag>?): List<ProposalFlag> {
            return if (supportedFlags.isNullOrEmpty()) {
                listOf()
            } else {
                mutableListOf<ProposalFlag>().apply {
                    for (s in supportedFlags) {
                        var supportedFlag: ProposalFlag? = null
                        try {
                            supportedFlag = valueOf(s.name)
                        } catch (ignored: IllegalArgumentException) {
                            // unknown values are skipped
                        }
                        if (supportedFlag != null) {
                            this.add(supportedFlag)
                        }
                    }
                }
            }
        }
    }
}
