/*
 * Shared mutable status holding an update verdict, a crisis message and featured offers. A null
 * currentStatus means neither a forced nor a suggested update applies.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.bean;

import com.velbemex.core.model.proposal.CrisisMessage;
import com.velbemex.resaclient.offers.Offers;

public class ApplicationStatus
{
    private static final long serialVersionUID = 1L;

    public static enum UpdateVersionStatus {
        MUST_UPDATE,
        SHOULD_UPDATE
    }
    
    public UpdateVersionStatus currentStatus = null;

    public CrisisMessage crisisMessage;

    /**
     * Set by FeaturedOffersService; null until the first refresh ends.
     */
    public Offers featuredOffers;
}
