package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.voicecommand;

/**
 * Callers receive the boolean result, and each implementation decides its meaning.
 */
public interface VoiceCommandListener {

	/**
	 * Executes action on the listener.
	 *
	 * @param action the action to execute
	 */
	boolean onVoiceCommandAction( VoiceCommandAction action );

}
