/*
 * Holds the same optional journeys, folder and user wishes as ShareData, but without a share
 * context. The constructor is private, so the nested ShareContentSourceParamsBuilder is the way to
 * get an instance. The builder creates one object when it is constructed, its with-methods set
 * fields on it directly and return the builder, and build hands back that same object. Unset
 * fields stay null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.bean;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney;

/**
 * This class contains all data that must be set when sharing a jouney.
 * Not all attributes must be set, just the one corresponding to the business type involved
 * 
 *
 */
public class ShareSourceData {

	public static class ShareContentSourceParamsBuilder {

		private ShareSourceData mShareContentSourceParams;

		public ShareContentSourceParamsBuilder() {
			this.mShareContentSourceParams = new ShareSourceData();
		}

		public ShareContentSourceParamsBuilder withOngoingJourney(
				MobileJourney mobileJourney) {
			this.mShareContentSourceParams.mOngoingJourney = mobileJourney;
			return this;
		}

		public ShareContentSourceParamsBuilder withInwardJourney(
				MobileJourney mobileJourney) {
			this.mShareContentSourceParams.mInwardJourney = mobileJourney;
			return this;
		}

		public ShareContentSourceParamsBuilder withOutwardJourney(
				MobileJourney mobileJourney) {
			this.mShareContentSourceParams.mOutwardJourney = mobileJourney;
			return this;
		}

		public ShareContentSourceParamsBuilder withMobileFolder(
				MobileFolder mobileFolder) {
			this.mShareContentSourceParams.mMobileFolder = mobileFolder;
			return this;
		}

		public ShareContentSourceParamsBuilder withUserWishes(
				UserWishes userWishes) {
			this.mShareContentSourceParams.mUserWishes = userWishes;
			return this;
		}

		/**
		 * No copy is made, so later with-calls on this builder still alter an instance already
		 * returned.
		 */
		public ShareSourceData build() {
			return this.mShareContentSourceParams;
		}

	}

	/**
	 * Private so that instances come only from the builder, which, as a nested class, may call it
	 * and write the private fields.
	 */
	private ShareSourceData() {
	};

	private MobileJourney mOutwardJourney;
	private MobileJourney mInwardJourney;
	private MobileJourney mOngoingJourney;
	private MobileFolder mMobileFolder;
	private UserWishes mUserWishes;

	public MobileJourney getOngoingJourney() {
		return this.mOngoingJourney;
	}

	public MobileJourney getInwardJourney() {
		return this.mInwardJourney;
	}

	public MobileJourney getOutwardJourney() {
		return this.mOutwardJourney;
	}

	public MobileFolder getMobileFolder() {
		return this.mMobileFolder;
	}

	public UserWishes getUserWishes() {
		return this.mUserWishes;
	}

}
