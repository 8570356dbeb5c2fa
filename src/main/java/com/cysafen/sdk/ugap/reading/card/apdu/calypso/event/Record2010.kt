/*
 * Tagged with read id 0x45, which is 8 * 8 + 5. It declares no ObjectHeader, so it has no presence
 * bitmap of its own, unlike the nested Event.
 */
package com.cysafen.sdk.ugap.reading.card.apdu.calypso.event

import android.os.IBinder

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.ObjectField
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.PrimitiveField
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.Record
import com.cysafen.sdk.ugap.reading.card.callback.IRecord

/**
 * Record of the event log (2010, SFI 08): date and time of the event, then the event.
 */
@Record(id = 0x45)
class Record2010 : IRecord {

    /**
     * The 14-bit date and the 11-bit time use the same type codes as the first stamp in EventData.
     */
    @PrimitiveField(length = 14, position = 0, type = 1)
    var eventDate: String? = null
        internal set

    @PrimitiveField(length = 11, position = 1, type = 2)
    var eventTime: String? = null
        internal set

    @ObjectField(position = 2)
    var event: Event? = null
        internal set

    override fun asBinder(): IBinder? = null
}
