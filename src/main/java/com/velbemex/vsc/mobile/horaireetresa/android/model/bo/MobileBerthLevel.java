/*
 * Turns a reservation-client berth level DTO into the app's serializable model object, keeping its
 * code and description.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;

public class MobileBerthLevel extends MobileEnum implements Serializable {

	public static class CreateFromMobileBerthLevel implements Adapters.Convert<com.velbemex.resaclient.common.MobileBerthLevel, MobileBerthLevel> {

		@Override
		public MobileBerthLevel from(final com.velbemex.resaclient.common.MobileBerthLevel dto) {
			// Each call returns a fresh instance, and no other DTO field is read.
			final MobileBerthLevel bo = new MobileBerthLevel();
			bo.code = dto.getCode();
			bo.description = dto.getDescription();
			return bo;
		}

	}

}
