/*
 * Associates a travel id with outward and inward lists of supplementary services through plain
 * getters and setters, and converts it into the resaclient association. The setters store the
 * given lists without copying, so later changes to a list show through here and in any conversion
 * done afterwards.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.basket.ImmutableMobileTravelServicesAssociation;

import java.util.List;

public class MobileTravelServicesAssociation {

    /**
     * Protected, so subclasses and classes in this package can read and write these fields
     * directly, bypassing the setters.
     */
    protected String travelId;
    protected List<MobileSupplementaryService> outwardSupplementaryServices;
    protected List<MobileSupplementaryService> inwardSupplementaryServices;

    public void setTravelId(String travelId) {
        this.travelId = travelId;
    }

    public String getTravelId() {
        return this.travelId;
    }


    public void setOutwardSupplementaryServices(List<MobileSupplementaryService> outwardSupplementaryServices) {
        this.outwardSupplementaryServices = outwardSupplementaryServices;
    }

    public List<MobileSupplementaryService> getOutwardSupplementaryServices() {
        return this.outwardSupplementaryServices;
    }

    public void setInwardSupplementaryServices(List<MobileSupplementaryService> inwardSupplementaryServices) {
        this.inwardSupplementaryServices = inwardSupplementaryServices;
    }

    public List<MobileSupplementaryService> getInwardSupplementaryServices() {
        return this.inwardSupplementaryServices;
    }


    public static class CreateFromMTSSAssociation implements Adapters.Convert<MobileTravelServicesAssociation, com.velbemex.resaclient.basket.MobileTravelServicesAssociation> {

        @Override
        public com.velbemex.resaclient.basket.MobileTravelServicesAssociation from(MobileTravelServicesAssociation input) {
            // Both lists go through MobileSupplementaryService's converter, while the id is read
            // through its getter; a null input throws NullPointerException.
            return ImmutableMobileTravelServicesAssociation.builder()
                    .inwardSupplementaryServices(Adapters.fromIterable(input.inwardSupplementaryServices, new MobileSupplementaryService.CreateToSupplementaryService()))
                    .outwardSupplementaryServices(Adapters.fromIterable(input.outwardSupplementaryServices, new MobileSupplementaryService.CreateToSupplementaryService()))
                    .travelId(input.getTravelId())
                    .build();

        }

    }
}
