package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.contract;

/**
 * What a slideshow screen does when it has nothing to show, is asked to close, or one of its two
 * buttons is pressed.
 */
public interface SlideShowView {

    void onSlidesEmpty();

    void onCloseRequested();

    void onPrimaryButtonClicked();

    void onSecondaryButtonClicked();
}
