// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: tells what kind of device the SDK runs on.
package io.didomi.sdk;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

public class ContextHelper {
    private final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }

    public boolean isTv() {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }
}
