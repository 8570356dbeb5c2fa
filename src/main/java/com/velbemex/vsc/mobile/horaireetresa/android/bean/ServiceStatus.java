package com.velbemex.vsc.mobile.horaireetresa.android.bean;

import java.io.Serializable;

/**
 * This class represent the service status containing into service configuration.
 * 
 */
public class ServiceStatus implements Serializable {
	
	/**
	 * generated serial version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Update requirement levels.
	 * 
	 */
	public enum UpdateVersionStatus {
		/**
		 * There is no "up to date" constant. That case is a null currentStatus.
		 */
		MUST_UPDATE, SHOULD_UPDATE
	}
	
	/**
	 * In case of downtime, this declares a crisis message.
	 */
    public CrisisMessage crisisMessage;
	
	/**
	 * If set, tells whether the application must or should be updated.
	 */
	public UpdateVersionStatus currentStatus=null;
}
