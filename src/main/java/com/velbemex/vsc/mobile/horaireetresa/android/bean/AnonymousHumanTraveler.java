/*
 * A human traveler whose display name is the short label for its profile's age rank, read from
 * resources through HRA's application context, so it needs onCreate to have run.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.bean;

import com.velbemex.vsc.mobile.horaireetresa.android.HRA;

import app.cardtype.AgeRankResourcesKt;

public class AnonymousHumanTraveler extends HumanTraveler
{

    private static final long serialVersionUID = 1L;

    @Override
    public String getDisplayName(){
        return HRA.getContext().getString(AgeRankResourcesKt.getShortHomeResId(this.profile.ageRank));
    }
}
