/*
 * Turns a reservation-client deck level DTO into the app's serializable model, keeping only its
 * code and description.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;

public class MobileDeckLevel extends MobileEnum implements Serializable {

	public static class CreateFromMobileDeckLevel implements Adapters.Convert<com.velbemex.resaclient.common.MobileDeckLevel, MobileDeckLevel> {

		@Override
		public MobileDeckLevel from(final com.velbemex.resaclient.common.MobileDeckLevel dto) {
			// Each call returns a new object whose fields come from MobileEnum.
			final MobileDeckLevel bo = new MobileDeckLevel();
			bo.code = dto.getCode();
			bo.description = dto.getDescription();
			return bo;
		}
	}

}
