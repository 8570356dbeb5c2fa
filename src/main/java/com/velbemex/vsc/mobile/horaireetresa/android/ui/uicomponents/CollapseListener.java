package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

/**
 * Told when a collapsible block opens or closes, and when its layout changed after that.
 */
public interface CollapseListener {

    void onExpand();

    void onCollapse();

    void onLayoutChanged();
}
