package com.velbemex.vsc.mobile.horaireetresa.android.ui.theme;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.toolbar.ToolbarManager;

/**
 * Toolbar look of an HRAActivity screen (getToolbarManagerType). HRAActivity builds the named
 * manager with its no-argument constructor.
 */
public enum ActivityTheme {
    CLASSIC(ToolbarManager.class),
    CONNECT(ToolbarManager.Transparent.class),
    TRANSPARENT(ToolbarManager.Transparent.class);

    public final Class<? extends ToolbarManager> managerClass;

    ActivityTheme(Class<? extends ToolbarManager> managerClass) {
        this.managerClass = managerClass;
    }
}
