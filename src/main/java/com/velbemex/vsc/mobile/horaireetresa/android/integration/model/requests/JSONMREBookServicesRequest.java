/*
 * Adds one list of travel-service associations to BaseHRARequest, which is null until a caller
 * assigns it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelServicesAssociation;

import java.util.List;

public class JSONMREBookServicesRequest extends BaseHRARequest {

    public List<MobileTravelServicesAssociation> travelServicesAssociations;
}
