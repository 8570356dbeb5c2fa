/*
 * Turns a reservation-client coach type DTO into the app's serializable model, keeping its code
 * and description.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;

public class MobileCoachType extends MobileEnum implements Serializable {

	public static class CreateFromMobileCoachType implements Adapters.Convert<com.velbemex.resaclient.common.MobileCoachType, MobileCoachType> {

		@Override
		public MobileCoachType from(final com.velbemex.resaclient.common.MobileCoachType dto) {
			// Each call returns a new object, and the fields set below are inherited from
			// MobileEnum.
			final MobileCoachType bo = new MobileCoachType();
			bo.code = dto.getCode();
			bo.description = dto.getDescription();
			return bo;
		}

	}

}
