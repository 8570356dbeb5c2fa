/*
 * Holds the timeout for SDK initialisation and carries it across process boundaries as a
 * Parcelable. The base class seeds the timeout with the initialise-SDK default and checks it in
 * verifyEntryPoints.
 */
package com.cysafen.sdk.ugap.initialisation.params

import android.os.Parcel
import android.os.Parcelable

import com.cysafen.sdk.ugap.common.entrypoint.EntrypointParameters
import com.cysafen.sdk.ugap.common.entrypoint.EntrypointsTimeouts
import com.cysafen.sdk.ugap.common.util.UGAPLogger

class InitialisationParameters() : EntrypointParameters(EntrypointsTimeouts.INITIALIZE_SDK),
	Parcelable {
	
	/**
	 * Reads back only the timeout, so the parcel must hold exactly the single int that
	 * writeToParcel writes.
	 */
	constructor(parcel: Parcel) : this() {
		timeOut = parcel.readInt()
	}
	
	override fun verifyEntryPoints(): Boolean = verifyTimeOut()
	
	fun log() = UGAPLogger.info("InitialisationParameters.timeOut = $timeOut")
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(timeOut)
	}
	
	override fun describeContents(): Int = 0
	
	companion object CREATOR : Parcelable.Creator<InitialisationParameters> {
		override fun createFromParcel(parcel: Parcel): InitialisationParameters =
			InitialisationParameters(parcel)
		
		override fun newArray(size: Int): Array<InitialisationParameters?> = arrayOfNulls(size)
	}
}
