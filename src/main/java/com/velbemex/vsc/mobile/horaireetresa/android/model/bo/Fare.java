/*
 * Fare holds a fare: id, name, conditions, code, group, rule, sequence, a return-mandatory flag,
 * proposal flags and a linked type. Three converters fill it from the proposals fare, the common
 * fare and the core model fare, and each sets a different subset of fields. Equality and hashing
 * use only conditions and name, so fares from different sources can compare equal.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ProposalFlag;

import java.io.Serializable;
import java.util.List;

public class Fare implements Serializable {

    private static final long serialVersionUID = 1L;

    public String id;
    public String name;
    public String conditions;
    public String code;
    public String group;
    public String specificRule;
    public String sequence;
    public Boolean returnMandatory;
    public Boolean specialOffer;
    public List<ProposalFlag> flags;
    public String linkedBradeLiaType;

    /**
     * Two fares are equal when their conditions and names match (nulls equal nulls). Id, code and
     * flags are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        Fare other = (Fare) obj;
        if (conditions == null) {
            if (other.conditions != null)
                return false;
        } else if (!conditions.equals(other.conditions))
            return false;
        if (name == null) {
            if (other.name != null)
                return false;
        } else if (!name.equals(other.name))
            return false;
        return true;
    }

    /**
     * Uses the same two fields as equals. For example, when both are null the result is 31 * (31 *
     * 1 + 0) + 0 = 961.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((conditions == null) ? 0 : conditions.hashCode());
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        return result;
    }

    /**
     * Fills every field except specialOffer.
     */
    public static class CreateFromProposalsFare implements Adapters.Convert<com.velbemex.resaclient.proposals.Fare, Fare> {
        @Override
        public Fare from(com.velbemex.resaclient.proposals.Fare from) {
            Fare to = new Fare();

            // A null id becomes the string "0".
            to.id = from.getId() == null ? "0" : from.getId();
            to.name = from.getName();
            to.conditions = from.getConditions();
            to.code = from.getCode();
            to.group = from.getGroup();
            to.specificRule = from.getSpecificRule();
            to.sequence = from.getSequence();
            to.returnMandatory = from.isReturnMandatory();
            to.flags = ProposalFlag.getEnums(from.getFareFlags());
            to.linkedBradeLiaType = from.getLinkedBradeLiaType();

            return to;
        }
    }

    /**
     * Sets only id, name, conditions and flags, so code, group, sequence and returnMandatory stay
     * null.
     */
    public static class CreateFromFare implements Adapters.Convert<com.velbemex.resaclient.common.Fare, Fare> {
        @Override
        public Fare from(com.velbemex.resaclient.common.Fare from) {
            Fare to = new Fare();

            // Same "0" default for a null id as the proposals converter.
            to.id = from.getFareId() == null ? "0" : from.getFareId();
            to.name = from.getFareName();
            to.conditions = from.getFareConditions();

            to.flags = ProposalFlag.getEnums(from.getFareFlags());

            return to;
        }
    }

    /**
     * Unlike the other converters, a null id is kept as null here.
     */
    public static class CreateFromModelFare implements Adapters.Convert<com.velbemex.core.model.common.Fare, Fare> {
        @Override
        public Fare from(com.velbemex.core.model.common.Fare from) {
            Fare to = new Fare();

            to.id = from.getId();
            to.name = from.getName();
            to.conditions = from.getConditions();

            to.code = from.getCode();
            // Group is set to null explicitly, because this source is not read for it.
            to.group = null;
            to.specificRule = from.getSpecificRule();
            to.sequence = from.getSequence();
            // The source's round-trip-mandatory value fills returnMandatory.
            to.returnMandatory = from.isRoundTripMandatory();

            to.flags = ProposalFlag.getEnums(from.getFlags());

            to.linkedBradeLiaType = from.getLinkedBradeLiaType();

            return to;
        }
    }
}
