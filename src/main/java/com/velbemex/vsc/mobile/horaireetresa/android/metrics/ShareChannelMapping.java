package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

/**
 * Ordinal lookup table for switches over the share channels.
 */
public final class ShareChannelMapping {
    /**
     * Indexed by ShareChannel ordinal and sized from values() at class load; ShareChannel is
     * written fully qualified because it is not imported.
     */
    public static final int[] $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$share$model$ShareChannel = new int[com.velbemex.vsc.mobile.horaireetresa.android.share.model.ShareChannel.values().length];

    static {
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$share$model$ShareChannel[com.velbemex.vsc.mobile.horaireetresa.android.share.model.ShareChannel.SMS.ordinal()] = 1;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$share$model$ShareChannel[com.velbemex.vsc.mobile.horaireetresa.android.share.model.ShareChannel.EMAIL.ordinal()] = 2;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$share$model$ShareChannel[com.velbemex.vsc.mobile.horaireetresa.android.share.model.ShareChannel.WHATSAPP.ordinal()] = 3;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$share$model$ShareChannel[com.velbemex.vsc.mobile.horaireetresa.android.share.model.ShareChannel.MESSENGER.ordinal()] = 4;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$share$model$ShareChannel[com.velbemex.vsc.mobile.horaireetresa.android.share.model.ShareChannel.CLIPBOARD.ordinal()] = 5;
        // OTHERS gets its own label 6, and any channel not listed here reads 0.
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$share$model$ShareChannel[com.velbemex.vsc.mobile.horaireetresa.android.share.model.ShareChannel.OTHERS.ordinal()] = 6;
    }
}
