/*
 * Marks views that expose a checked state through the Checkable contract, and adds no members of
 * its own.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.widget.Checkable;

public interface SwitchableView extends Checkable {
}
