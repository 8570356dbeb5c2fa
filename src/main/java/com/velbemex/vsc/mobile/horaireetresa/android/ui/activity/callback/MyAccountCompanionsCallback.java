/*
 * Launch callbacks for human and pet companions. Edit methods take a list position, add methods
 * take none, and a separate method reports a deletion.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

public interface MyAccountCompanionsCallback {
    void onLaunchEditHumanCompanion(int companionPosition);
    void onLaunchAddHumanCompanion();
    void onLaunchEditPetCompanion(int companionPosition);
    void onLaunchAddPetCompanion();
    void onCompanionDeletedFromList();
}
