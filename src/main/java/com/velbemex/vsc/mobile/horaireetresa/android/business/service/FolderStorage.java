/*
 * Thin static wrappers that hand folder data to the preferences store: the id list goes to its
 * descriptor removal call and descriptor lists go to its save call.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service;

import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FolderDescriptor;

import java.util.List;

public class FolderStorage {
    public static void saveIds(List<String> ids) {
        AppPreferences2.removeFolderDescriptors(ids);
    }

    public static void saveFolders(List<FolderDescriptor> folders) {
        AppPreferences2.saveFolderDescriptors(folders);
    }
}
