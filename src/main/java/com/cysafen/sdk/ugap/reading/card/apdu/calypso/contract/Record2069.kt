/*
 * Wraps the card record with id 0xCD, which holds nine Counter objects at positions 0 to 8. Unlike
 * Record2020, it has no traduct step, so the counters stay exactly as decoded. This record's class
 * is not open.
 */
package com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract

import android.os.IBinder

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.ObjectField
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.Record
import com.cysafen.sdk.ugap.reading.card.callback.IRecord

/**
 * 0xCD is above Byte's maximum of 127, so it needs toByte() and becomes -51. Record2020's 0x4D
 * (77) fits without conversion.
 */
@Record(id = 0xCD.toByte())
class Record2069: IRecord {


    @ObjectField(position = 0)
    var counter0: Counter? = null
        internal set
    @ObjectField(position = 1)
    var counter1: Counter? = null
        internal set
    @ObjectField(position = 2)
    var counter2: Counter? = null
        internal set
    @ObjectField(position = 3)
    var counter3: Counter? = null
        internal set
    @ObjectField(position = 4)
    var counter4: Counter? = null
        internal set
    @ObjectField(position = 5)
    var counter5: Counter? = null
        internal set
    @ObjectField(position = 6)
    var counter6: Counter? = null
        internal set
    @ObjectField(position = 7)
    var counter7: Counter? = null
        internal set
    @ObjectField(position = 8)
    var counter8: Counter? = null
        internal set


    /**
     * Returns no binder, as Record2020 does.
     */
    override fun asBinder(): IBinder? = null
}
