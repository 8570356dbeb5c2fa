/*
 * Holds one after-sale fare: passenger id, name, conditions, proposal flags and included services.
 * A converter fills it from the core fare. Equality and hashing use only name and conditions, so
 * fares for different passengers or with different flags compare equal when those two strings
 * match. hashCode mixes the same two fields, which keeps it consistent with equals.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale;

import com.velbemex.resaclient.Adapters;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.IncludedService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ProposalFlag;

import java.io.Serializable;
import java.util.List;

public class AftersaleFare implements Serializable {
	public String passengerId;

    public String name;

    public String conditions;

    public List<ProposalFlag> flags;

    public List<IncludedService> includedServices;

    private static final long serialVersionUID = 1L;

    /**
     * The comparison is null-safe: two null names, or two null conditions, count as equal, while
     * null against non-null does not. Because of the getClass check, a subclass instance is never
     * equal to an instance of this class.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        AftersaleFare other = (AftersaleFare) obj;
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

    @Override
    public int hashCode() {
        // For conditions hash c and name hash n, the result is 31*(31*1 + c) + n, and a null field
        // contributes 0 in its place.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((conditions == null) ? 0 : conditions.hashCode());
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        return result;
    }

    @Deprecated
    public static class CreateFromModel implements Adapters.Convert<com.velbemex.core.model.aftersale.AftersaleFare,
            AftersaleFare> {

        @Override
        public AftersaleFare from(com.velbemex.core.model.aftersale.AftersaleFare fare) {
            AftersaleFare aftersaleFare = new AftersaleFare();

            aftersaleFare.passengerId = fare.getPassengerId();
            aftersaleFare.name  = fare.getName();
            aftersaleFare.conditions  = fare.getConditions();
            // Flags and included services are mapped through helpers on the app enums instead of
            // being matched by valueOf here.
            aftersaleFare.flags = ProposalFlag.getEnumsFromModel(fare.getFlags());
            aftersaleFare.includedServices = IncludedService.Companion.mapModelIncludedServices(fare.getIncludedServices());

            return aftersaleFare;
        }
    }
}
