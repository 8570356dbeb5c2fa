/*
 * Top level of the environment record: a 6-bit version, then the Environment and Holder
 * structures, each with its own bitmap. It declares no ObjectHeader, so it has no presence bitmap
 * of its own.
 */
package com.cysafen.sdk.ugap.reading.card.apdu.calypso.environment

import android.os.IBinder

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.ObjectField
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.PrimitiveField
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.Record
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.environment.env.Environment
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.environment.holder.Holder
import com.cysafen.sdk.ugap.reading.card.callback.IRecord

/**
 * Record of the environment file (2001, SFI 07): application version, environment and holder.
 */
@Record(id = 0x3D)
class Record2001 : IRecord {

    /**
     * 6 bits, so versions 0 to 63.
     */
    @PrimitiveField(length = 6, position = 0, type = 13)
    var envApplicationVersionNumber: Int? = null
        internal set

    @ObjectField(position = 1)
    var environment: Environment? = null
        internal set

    @ObjectField(position = 2)
    var holder: Holder? = null
        internal set

    /**
     * Returns null, so the record has no Binder behind it even though IRecord extends IInterface.
     */
    override fun asBinder(): IBinder? = null
}
