package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.commons;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoProposals;

import java.io.Serializable;

/**
 * What the user picks among a cheap alert's proposals, carried from the outward list to the inward
 * list and the summary. A selected index is the row highlighted in a list; a chosen index is the
 * proposal committed for the trip, -1 while none is.
 */
public class TelroNoChoice implements Serializable {
    private static final long serialVersionUID = 1L;

    private String uuid;
    private TelroNoProposals proposals;
    private int selectedOutwardIndex = -1;
    private int selectedInwardIndex = -1;
    private int chosenOutwardIndex = -1;
    private int chosenInwardIndex = -1;
    /**
     * True until the mail-matched proposals have led once to the summary.
     */
    private boolean mailMatchPending = true;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public TelroNoProposals getProposals() {
        return proposals;
    }

    public void setProposals(TelroNoProposals proposals) {
        this.proposals = proposals;
    }

    public int getSelectedOutwardIndex() {
        return selectedOutwardIndex;
    }

    public void setSelectedOutwardIndex(int selectedOutwardIndex) {
        this.selectedOutwardIndex = selectedOutwardIndex;
    }

    public int getSelectedInwardIndex() {
        return selectedInwardIndex;
    }

    public void setSelectedInwardIndex(int selectedInwardIndex) {
        this.selectedInwardIndex = selectedInwardIndex;
    }

    public int getChosenOutwardIndex() {
        return chosenOutwardIndex;
    }

    public void setChosenOutwardIndex(int chosenOutwardIndex) {
        this.chosenOutwardIndex = chosenOutwardIndex;
    }

    public int getChosenInwardIndex() {
        return chosenInwardIndex;
    }

    public void setChosenInwardIndex(int chosenInwardIndex) {
        this.chosenInwardIndex = chosenInwardIndex;
    }

    public boolean isMailMatchPending() {
        return mailMatchPending;
    }

    public void setMailMatchPending(boolean mailMatchPending) {
        this.mailMatchPending = mailMatchPending;
    }
}
