/*
 * Serializable data for a basket header, where name and color are required and icon and advantage
 * may be null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.basket.header

import java.io.Serializable

data class BradeLiaHeader(
        val icon: String?,
        val name: String,
        val advantage: String?,
        val colorHex: String
) : Serializable
