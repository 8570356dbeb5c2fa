package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

/**
 * Ordinal lookup table for switches over the share channels.
 */
public final class ShareChannelMapping {
    /**
     * Indexed by ShareType ordinal and sized from values() at class load; ShareType is
     * written fully qualified because it is not imported.
     */
    public static final int[] $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$share$model$ShareChannel = new int[app.sharing.ShareType.values().length];

    static {
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$share$model$ShareChannel[app.sharing.ShareType.SMS.ordinal()] = 1;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$share$model$ShareChannel[app.sharing.ShareType.EMAIL.ordinal()] = 2;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$share$model$ShareChannel[app.sharing.ShareType.WHATSAPP.ordinal()] = 3;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$share$model$ShareChannel[app.sharing.ShareType.MESSENGER.ordinal()] = 4;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$share$model$ShareChannel[app.sharing.ShareType.CLIPBOARD.ordinal()] = 5;
        // OTHERS gets its own label 6, and any channel not listed here reads 0.
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$share$model$ShareChannel[app.sharing.ShareType.OTHERS.ordinal()] = 6;
    }
}
