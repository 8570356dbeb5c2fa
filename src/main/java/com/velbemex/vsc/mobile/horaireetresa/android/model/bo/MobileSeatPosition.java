/*
 * Turns a reservation-client seat position DTO into the app's serializable model, copying its code
 * and description.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;

public class MobileSeatPosition extends MobileEnum implements Serializable {

	public static class CreateFromMobileSeatPosition implements Adapters.Convert<com.velbemex.resaclient.common.MobileSeatPosition, MobileSeatPosition> {

		@Override
		public MobileSeatPosition from(com.velbemex.resaclient.common.MobileSeatPosition dto) {
			// Each call returns a new object, and no other DTO field is read.
			final MobileSeatPosition bo = new MobileSeatPosition();
			bo.code = dto.getCode();
			bo.description = dto.getDescription();
			return bo;
		}

	}

}
