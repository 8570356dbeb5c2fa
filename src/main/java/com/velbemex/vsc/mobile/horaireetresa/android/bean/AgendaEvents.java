/*
 * Mutable holder for a pnr string and two nullable Integer ids, outward and inward. Every field
 * stays null until its setter runs, so callers must check before unboxing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.bean;

public class AgendaEvents {
    private Integer inwardId;
    private Integer outwardId;
    private String pnr;

    public Integer getInwardId() {
        return inwardId;
    }

    public Integer getOutwardId() {
        return outwardId;
    }

    public String getPnr() {
        return pnr;
    }

    public void setInwardId(Integer inwardId) {
        this.inwardId = inwardId;
    }

    public void setOutwardId(Integer outwardId) {
        this.outwardId = outwardId;
    }

    public void setPnr(String pnr) {
        this.pnr = pnr;
    }
}
