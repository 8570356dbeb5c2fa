/*
 * Voice command result for the next-trains intent, carrying only its type and fixed French
 * feedback.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.voicecommand;

public final class NextTrainsVoiceCommandAction extends VoiceCommandAction {

	NextTrainsVoiceCommandAction() {
		super( VoiceCommandActionType.next_trains );
	}

	@Override
	public String feedback() {
		return "Trains suivants";
	}

}
