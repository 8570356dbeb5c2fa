/*
 * Declares no members; its private constructor blocks instantiation from outside the class.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display;

public final class BradeLiaSwitchMap {

    private BradeLiaSwitchMap() {
    }
}
