/*
 * Holds one extra service offered on a journey: unit counts for available, reserved and selected,
 * and a unit price. It is converted both ways with the client type. The predicates read those
 * counts. The from-converter gives null for a service whose code is unknown, and the to-converter
 * writes the code back by its enum name.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.common.ImmutableMobileSupplementaryService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.SupplementaryServiceType;

import java.io.Serializable;

public class MobileSupplementaryService implements Serializable {

    // -----------------------------------------------------------------------------------------
    // FIELDS
    // -----------------------------------------------------------------------------------------
    public SupplementaryServiceType code;
    /**
     * Passed through unchanged in both converters.
     */
    public String alertCode;
    public String additionalInfo;
    /**
     * Count of units offered; isAvailable and hasMoreOptions compare it with zero and with
     * reserved.
     */
    public int availability;
    public double price;
    public int reserved;
    /**
     * Count of units the user picked; isSelected and getTotalSelectedPrice read it.
     */
    public int selected;
    public double totalAvailabilityPrice;
    public double totalReservedPrice;

    public boolean isAvailable() {
        return availability > 0;
    }

    /**
     * False when every available unit is already reserved: the service then reads as included.
     */
    public boolean hasMoreOptions() {
        return availability > reserved;
    }

    public boolean isSelected() {
        return selected > 0;
    }

    public boolean isReserved() {
        return reserved > 0;
    }

    public boolean isFree() {
        // Exact comparison with 0, so only a zero price from the server counts as free.
        return price == 0;
    }

    /**
     * Example: 2 selected units at 3.5 give 7.0; nothing selected gives 0.
     */
    public double getTotalSelectedPrice() {
        return selected * price;
    }

    // -----------------------------------------------------------------------------------------
    // LITTLE CONVERTERS
    // -----------------------------------------------------------------------------------------
    public static class CreateFromSupplementaryService implements Adapters.Convert<com.velbemex.resaclient.common.MobileSupplementaryService, MobileSupplementaryService> {

        @Override
        public MobileSupplementaryService from(com.velbemex.resaclient.common.MobileSupplementaryService mobileSupplementaryService) {
            SupplementaryServiceType type;
            try {
                type = SupplementaryServiceType.valueOf(mobileSupplementaryService.getCode());
            } catch (IllegalArgumentException e) {//NOSONAR
                // An unknown code gives null in place of a service, instead of a service with a
                // missing code.
                return null;
            }
            MobileSupplementaryService supplementaryService = new MobileSupplementaryService();
            supplementaryService.code = type;
            supplementaryService.alertCode = mobileSupplementaryService.getAlertCode();
            supplementaryService.additionalInfo = mobileSupplementaryService.getAdditionalInfo();
            supplementaryService.availability = mobileSupplementaryService.getAvailability();
            supplementaryService.price = mobileSupplementaryService.getPrice();
            supplementaryService.reserved = mobileSupplementaryService.getReserved();
            supplementaryService.selected = mobileSupplementaryService.getSelected();
            supplementaryService.totalAvailabilityPrice = mobileSupplementaryService.getTotalAvailabilityPrice();
            supplementaryService.totalReservedPrice = mobileSupplementaryService.getTotalReservedPrice();
            return supplementaryService;
        }
    }

    public static class CreateToSupplementaryService implements Adapters.Convert<MobileSupplementaryService, com.velbemex.resaclient.common.MobileSupplementaryService> {

        @Override
        public com.velbemex.resaclient.common.MobileSupplementaryService from(MobileSupplementaryService supplementaryService) {
            // code must be set, since name() is called on it. Every other field is copied as is.
            return ImmutableMobileSupplementaryService.builder()
                    .code(supplementaryService.code.name())
                    .alertCode(supplementaryService.alertCode)
                    .additionalInfo(supplementaryService.additionalInfo)
                    .availability(supplementaryService.availability)
                    .price(supplementaryService.price)
                    .reserved(supplementaryService.reserved)
                    .selected(supplementaryService.selected)
                    .totalAvailabilityPrice(supplementaryService.totalAvailabilityPrice)
                    .totalReservedPrice(supplementaryService.totalReservedPrice)
                    .build();
        }
    }
}
