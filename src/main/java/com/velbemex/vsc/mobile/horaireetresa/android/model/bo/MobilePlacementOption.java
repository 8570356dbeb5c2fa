/*
 * Holds a placement option as a code and description pair that also implements the login API's
 * PreferredPlacement. Each of its two converters, one from the common placement option DTO and one
 * from any PreferredPlacement, copies just those two values into a new instance.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.login.PreferredPlacement;

import java.io.Serializable;

public class MobilePlacementOption implements PreferredPlacement, Serializable {

	private static final long	serialVersionUID	= 1L;

	public String	code;
	public String	description;

	@Override
	public String getCode() {
		return this.code;
	}

	@Override
	public String getDescription() {
		return this.description;
	}

	public static class CreateFromMobilePlacementOption implements Adapters.Convert<com.velbemex.resaclient.common.MobilePlacementOption, MobilePlacementOption> {

		@Override
		public MobilePlacementOption from(final com.velbemex.resaclient.common.MobilePlacementOption dto) {
			final MobilePlacementOption bo = new MobilePlacementOption();
			bo.code = dto.getCode();
			bo.description = dto.getDescription();
			return bo;
		}

	}

	/**
	 * This class is itself a PreferredPlacement, so passing an instance here yields a separate
	 * object with the same two values.
	 */
	public static class CreateFromPreferredPlacement implements Adapters.Convert<PreferredPlacement, MobilePlacementOption> {

		@Override
		public MobilePlacementOption from(final PreferredPlacement dto) {
			final MobilePlacementOption bo = new MobilePlacementOption();
			bo.code = dto.getCode();
			bo.description = dto.getDescription();
			return bo;
		}

	}

}
