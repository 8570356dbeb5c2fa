/*
 * View side of the age-rank screen: it holds its listener and returns the chosen rank.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.agerank;

import com.velbemex.core.model.common.AgeRank;

import app.hra.base.StartableHolder;

import org.jetbrains.annotations.NotNull;

interface AgeRankView extends StartableHolder<AgeRankSelectionListener> {
    void returnRank(@NotNull AgeRank ageRank);
}
