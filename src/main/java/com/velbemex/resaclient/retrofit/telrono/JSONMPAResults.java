/*
 * Holds the Gson-populated shapes of the alert service responses and turns each into the public
 * immutable result type. Each class implements Adapters.SelfConvert, and its convert() is called
 * by the adapter after Retrofit parses the response. The class copies its fields into the matching
 * Immutable builder.
 */
package com.velbemex.resaclient.retrofit.telrono;

import com.google.gson.annotations.SerializedName;
import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.telrono.Alert;
import com.velbemex.resaclient.telrono.TelroNoConsultResult;
import com.velbemex.resaclient.telrono.TelroNoCreateResult;
import com.velbemex.resaclient.telrono.TelroNoEligibilityResult;
import com.velbemex.resaclient.telrono.TelroNoProposalsResult;
import com.velbemex.resaclient.telrono.ImmutableTelroNoConsultResult;
import com.velbemex.resaclient.telrono.ImmutableTelroNoCreateResult;
import com.velbemex.resaclient.telrono.ImmutableTelroNoEligibilityResult;
import com.velbemex.resaclient.telrono.ImmutableTelroNoProposalsResult;
import com.velbemex.resaclient.telrono.MailMatch;
import com.velbemex.resaclient.telrono.MatchingProposal;
import com.velbemex.resaclient.retrofit.ResaJSONRestResult;

import java.util.List;
import java.util.Map;

final class JSONMPAResults {
    private JSONMPAResults() {}

    /**
     * The parsed alert list is handed to the builder unchanged, with no filtering here.
     */
    static class ConsultResult implements Adapters.SelfConvert<TelroNoConsultResult> {
        List<Alert> alerts;

        @Override
        public TelroNoConsultResult convert() {
            return ImmutableTelroNoConsultResult.builder()
                    .alerts(alerts)
                    .build();
        }
    }

    static class CreateResult implements Adapters.SelfConvert<TelroNoCreateResult> {
        public String uuid;

        @Override
        public TelroNoCreateResult convert() {
            return ImmutableTelroNoCreateResult.builder()
                    .uuid(uuid)
                    .build();
        }
    }

    /**
     * Mirrors the proposals response one to one: each field goes to the builder under the same
     * name, outward and inward proposals included.
     */
    static class ProposalsResult implements Adapters.SelfConvert<TelroNoProposalsResult> {
        public Map<String, String> labels;
        public MailMatch mailMatch;
        public Alert alert;
        public String status;
        public List<MatchingProposal> inwardProposals;
        public List<MatchingProposal> outwardProposals;

        @Override
        public TelroNoProposalsResult convert() {
            return ImmutableTelroNoProposalsResult.builder()
                    .alert(alert)
                    .mailMatch(mailMatch)
                    .labels(labels)
                    .status(status)
                    .outwardProposals(outwardProposals)
                    .inwardProposals(inwardProposals)
                    .build();
        }
    }

    static class EligibilityResult implements Adapters.SelfConvert<TelroNoEligibilityResult> {
        boolean eligible;
        EligibilityPriceStatsResult statistics;
        @Override
        public TelroNoEligibilityResult convert() {
            ImmutableTelroNoEligibilityResult.Builder builder = ImmutableTelroNoEligibilityResult.builder()
                    .isEligible(eligible);
            // Price statistics are copied only when the route is eligible and the response
            // included them. For example, eligible=false with statistics present sets just
            // isEligible, and eligible=true with no statistics object leaves min, max, average and
            // lowerQuartile unset.
            if (eligible && statistics != null) {
                builder.min(statistics.min)
                        .max(statistics.max)
                        .average(statistics.average)
                        .lowerQuartile(statistics.lowerQuartile);
            }
            return builder.build();
        }


    }

    /**
     * Nested price statistics object, read only by EligibilityResult.convert.
     */
    private static class EligibilityPriceStatsResult {
        Integer min;
        Integer max;
        Integer average;
        /**
         * Gson reads the JSON key p25 into this field, the 25th percentile of prices.
         */
        @SerializedName("p25") Integer lowerQuartile;
        
    }

    /**
     * Response type for delete, which has no payload to return; convert() yields null, so delete
     * callbacks receive a Void.
     */
    static class Empty extends ResaJSONRestResult implements Adapters.SelfConvert<Void> {
        @Override
        public Void convert() {
            return null;
        }
    }
}
