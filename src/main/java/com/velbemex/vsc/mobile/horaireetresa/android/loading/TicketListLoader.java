package com.velbemex.vsc.mobile.horaireetresa.android.loading;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.loader.CachedLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;

import java.util.List;

/**
 * The user's stored after-sale folders (the tickets list of the old MyTicketsFragment), read off
 * the main thread and kept for redelivery.
 */
public class TicketListLoader extends CachedLoader<List<AftersaleFolder>> {

    public TicketListLoader(Context context) {
        super(context);
    }

    @Override
    public List<AftersaleFolder> buildResult() {
        return AppPreferences2.getAftersaleFolders();
    }
}
