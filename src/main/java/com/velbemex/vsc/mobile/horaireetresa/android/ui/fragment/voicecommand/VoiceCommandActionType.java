/*
 * Maps the intent name of a voice command response onto one of the three action kinds and builds
 * the matching action object. Unknown or missing intents give null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.voicecommand;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses.JSONVoiceCommandResponse;

public enum VoiceCommandActionType {

	reservation,
	previous_trains,
	next_trains;

	private static VoiceCommandActionType getType( String s ) {
		VoiceCommandActionType type;
		try {
			// valueOf is case-sensitive, so only the exact lower-case constant names match. Any
			// other text throws, and the catch turns that into null.
			type = ( s != null ? VoiceCommandActionType.valueOf( s ) : null );
		} catch ( Exception e ) {
			/* unknown intent name */
			type = null;
		}
		return type;
	}

	/**
	 * Returns null for a null response or an unrecognized intent. Only the reservation action uses
	 * the context and the response.
	 */
	public static VoiceCommandAction parseAction( Context context, JSONVoiceCommandResponse response ) {
		if ( response != null ) {
			VoiceCommandActionType type = getType( response.intent );
			if ( type != null ) {
				switch ( type ) {
				case reservation :
					return new ReservationVoiceCommandAction( context, response );
				case previous_trains :
					return new PreviousTrainsVoiceCommandAction();
				case next_trains :
					return new NextTrainsVoiceCommandAction();
				default :
					break;
				}
			}
		}
		return null;
	}

}
