/*
 * Voice command result for the previous-trains intent, carrying only its type and fixed French
 * feedback.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.voicecommand;

public final class PreviousTrainsVoiceCommandAction extends VoiceCommandAction {

	PreviousTrainsVoiceCommandAction() {
		super( VoiceCommandActionType.previous_trains );
	}

	@Override
	public String feedback() {
		return "Trains précédents";
	}

}
