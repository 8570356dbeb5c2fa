/*
 * Gathers the after-sale folders, which a GetFoldersCall loads when the object is created, and
 * flattens them into one list of segments. Subclasses can replace the folders through setFolders.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.bean;

import com.velbemex.vsc.mobile.horaireetresa.android.loader.GetFoldersCall;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleSegment;

import java.util.ArrayList;
import java.util.List;

public class Tickets {

    /**
     * Runs at construction, before any constructor body, so each new instance calls getFolders
     * once.
     */
    private List<AftersaleFolder> folders = new GetFoldersCall().getFolders();

    public List<AftersaleFolder> getAllFolders() {
        return folders;
    }

    public List<AftersaleSegment> getAllSegments() {
        // Builds a new list on each call, in folder order; an empty folder list gives an empty
        // list.
        List<AftersaleSegment> segments = new ArrayList<>();

        for (AftersaleFolder folder : folders) {
            segments.addAll(folder.getAllSegments());
        }
        return segments;
    }

    protected void setFolders(List<AftersaleFolder> folders) {
        this.folders = folders;
    }
}
