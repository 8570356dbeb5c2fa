/*
 * Receives the rank the user tapped, and also inherits start from Startable.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.agerank;

import com.velbemex.core.model.common.AgeRank;

import app.hra.base.Startable;

import org.jetbrains.annotations.NotNull;

interface AgeRankSelectionListener extends Startable {
    void onRankSelected(@NotNull AgeRank ageRank);
}
