/*
 * Describes a check-in request for an after-sale folder. from builds it from an AftersaleFolder,
 * the copy constructor duplicates it along with each passenger, and CreateFromAftersaleCheckIn
 * turns it into the client library's CheckInQuery. multiSeg is computed when built but is not
 * passed into the query.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale;

import androidx.annotation.NonNull;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.aftersale.order.CheckInQuery;
import app.aftersale.rules.AftersaleRules;
import com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert.BoFolderExt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AftersaleCheckIn implements Serializable {

    private static final long serialVersionUID = 1L;

    public String pnr;
    public String name;
    public String folderId;
    public String inventoryId;
    public boolean multiSeg;
    public List<AftersalePassenger> passengers;

    public AftersaleCheckIn() { }

    public AftersaleCheckIn(@NonNull AftersaleCheckIn input) {
        pnr = input.pnr;
        name = input.name;
        folderId = input.folderId;
        inventoryId = input.inventoryId;
        multiSeg = input.multiSeg;
        // The list is new and each passenger is rebuilt with AftersalePassenger's copy
        // constructor, so adding or removing passengers on the copy leaves the input's list alone.
        // input.passengers must not be null, or the loop throws.
        passengers = new ArrayList<>();
        for (AftersalePassenger passenger : input.passengers) {
            passengers.add(new AftersalePassenger(passenger));
        }
    }

    public static AftersaleCheckIn from(@NonNull AftersaleFolder aftersaleFolder) {
        AftersaleCheckIn result = new AftersaleCheckIn();
        result.pnr = aftersaleFolder.pnr;
        result.name = aftersaleFolder.name;
        result.folderId = aftersaleFolder.id;
        result.inventoryId = aftersaleFolder.inventoryId;
        // The folder is converted to the core model only so that AftersaleRules can say whether it
        // spans several segments.
        result.multiSeg = AftersaleRules.hasMultipleSegments(BoFolderExt.toModel(aftersaleFolder));
        // Unlike the copy constructor, this shares the folder's passenger list, so changes to
        // result.passengers show up in the folder too.
        result.passengers = aftersaleFolder.passengers;
        return result;
    }

    public static final class CreateFromAftersaleCheckIn implements Adapters.Convert<AftersaleCheckIn, CheckInQuery> {

        @Override
        public CheckInQuery from(AftersaleCheckIn aftersaleCheckIn) {
            // Only pnr, name, folderId, inventoryId and the converted passengers go into the
            // query; multiSeg is left out.
            return CheckInQuery
                    .builder()
                    .pnr(aftersaleCheckIn.pnr)
                    .name(aftersaleCheckIn.name)
                    .folderId(aftersaleCheckIn.folderId)
                    .inventoryId(aftersaleCheckIn.inventoryId)
                    .passengers(Adapters.fromIterable(aftersaleCheckIn.passengers, new AftersalePassenger.CreateCheckInPassenger()))
                    .build();
        }
    }
}
