/*
 * Callback through which the age-rank screen hands the chosen rank to its activity.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.agerank;

import com.velbemex.core.model.common.AgeRank;

import org.jetbrains.annotations.NotNull;

public interface AgeRankHost {
    void onRankChosen(@NotNull AgeRank ageRank);
}
