package com.velbemex.resaclient.basket;

import android.annotation.Nullable;

import com.velbemex.resaclient.SkipNulls;
import com.velbemex.resaclient.common.MobileSupplementaryService;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Both lists may be null, meaning not set. The builder drops null elements, so a list that is
 * present never holds a null.
 */
@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface MobileTravelServicesAssociation {

    /**
     * @return travelId
     */
    String getTravelId();

    /**
     * List of outward ancillary services
     *
     * @return outwardSupplementaryServices
     */
    @Nullable
    @SkipNulls
    List<MobileSupplementaryService> getOutwardSupplementaryServices();

    /**
     * List of inward ancillary services
     *
     * @return inwardSupplementaryServices
     */
    @Nullable
    @SkipNulls
    List<MobileSupplementaryService> getInwardSupplementaryServices();
}
