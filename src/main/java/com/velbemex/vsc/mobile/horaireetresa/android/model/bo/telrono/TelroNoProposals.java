/*
 * Holds the outcome of a proposals request: the alert, a status, a mail match, and lists of
 * outward and inward matching proposals. The nested converter builds an instance from a
 * TelroNoProposalsResult by passing each part through Adapters helpers and the matching nested
 * converters. It then replaces the alert's origin and destination labels with entries from the
 * source's code-to-label map. The fields have no setters, so only the nested converter, which can
 * reach the private fields, fills them.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.telrono.TelroNoProposalsResult;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class TelroNoProposals implements Serializable {
    private static final long serialVersionUID = 1L;

    private TelroNo alert;
    private TelroNoProposalsStatus status;
    private TelroNoMailMatch mailMatch;
    private List<TelroNoMatchingProposal> outwards;
    private List<TelroNoMatchingProposal> inwards;

    public TelroNo getAlert() {
        return alert;
    }

    public List<TelroNoMatchingProposal> getInwards() {
        return inwards;
    }

    public TelroNoMailMatch getMailMatch() {
        return mailMatch;
    }

    public List<TelroNoMatchingProposal> getOutwards() {
        return outwards;
    }

    public TelroNoProposalsStatus getStatus() {
        return status;
    }

    public static class CreateProposalsFromProposals implements Adapters.Convert<TelroNoProposalsResult, TelroNoProposals> {

        @Override
        public TelroNoProposals from(TelroNoProposalsResult source) {
            final TelroNoProposals proposals = new TelroNoProposals();
            proposals.alert = adaptTelroNo(source);

            // If isNotEmpty rejects the status, the status stays null. A name that is not a
            // constant (valueOf throws IllegalArgumentException) falls back to TOO_LATE instead of
            // failing the whole conversion. For example, "BASKET" maps to BASKET.
            if (StringUtils.isNotEmpty(source.getStatus())) {
                try {
                    proposals.status = TelroNoProposalsStatus.valueOf(source.getStatus());
                } catch (IllegalArgumentException e) {
                    proposals.status = TelroNoProposalsStatus.TOO_LATE;
                }
            }

            proposals.mailMatch = Adapters.from(source.getMailMatch(),
                    new TelroNoMailMatch.CreateFromMailMatch());

            proposals.outwards = Adapters.fromIterable(source.getOutwardProposals(),
                    new TelroNoMatchingProposal.CreateMatchingProposalFromMatchingProposal());

            proposals.inwards = Adapters.fromIterable(source.getInwardProposals(),
                    new TelroNoMatchingProposal.CreateMatchingProposalFromMatchingProposal());
            return proposals;
        }

        /**
         * Adapt cheap alert converting station codes in station labels
         * @param source
         * @return cheap alert
         */
        private TelroNo adaptTelroNo(TelroNoProposalsResult source) {
            final TelroNo alert = Adapters.from(source.getAlert(),
                    new TelroNo.CreateTelroNoFromAlert());

            // Labels are patched only when both an alert and a label map exist. Otherwise the
            // alert keeps whatever labels its own converter gave it.
            if (alert != null && source.getLabels() != null) {
                adaptStationLabel(alert.getOrigin(), source.getLabels());
                adaptStationLabel(alert.getDestination(), source.getLabels());
            }
            return alert;
        }

        /**
         * Looks up the label by the station's codeRR. A code missing from the map sets the label
         * to null and overwrites the earlier one. The station itself must be non-null.
         */
        private void adaptStationLabel(Station station, Map<String, String> labels) {
            // find station label in the dictionary
            station.label = labels.get(station.codeRR);
        }
    }
}
