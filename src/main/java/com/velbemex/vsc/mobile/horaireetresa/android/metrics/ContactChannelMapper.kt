package com.velbemex.vsc.mobile.horaireetresa.android.metrics

import app.sharing.ShareType
import com.velbemex.vsc.mobile.horaireetresa.android.enums.ShareTarget

/**
 * The tracked share channel of a share target; both enums name the same channels.
 */
object ContactChannelMapper {
    fun mapContactChannel(shareTarget: ShareTarget): ShareType = ShareType.valueOf(shareTarget.name)
}
