/*
 * Turns the entities of a reservation intent into an origin and destination station, an outward
 * date-time and a return flag or return date-time, and renders them as French feedback text. Each
 * field is null or false when its entity is missing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.voicecommand;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses.JSONVoiceCommandResponse;

public final class ReservationVoiceCommandAction extends VoiceCommandAction {

	public final Station origin;
	public final Station destination;
	public final DateTime datetime;
	public final boolean inward;
	public final DateTime inwardDatetime;

	/**
	 * A station stays null both when its entity is missing and when the location lookup finds no
	 * station nearby.
	 */
	ReservationVoiceCommandAction( Context context, JSONVoiceCommandResponse response ) {
		super( VoiceCommandActionType.reservation );

		this.origin = findStation( context, response, "origin" );
		this.destination = findStation( context, response, "destination" );
		// The return flag needs only the entity to be present; its value is not read.
		this.inward = entityExists( response, "inward" );
		this.datetime = getDateTime( response, "datetime" );
		this.inwardDatetime = getDateTime( response, "inwardDate" );
	}

	@Override
	public boolean isCoherent() {
		// The action is coherent as soon as any one of the five fields was recognized. Only a
		// reservation with none of them set is rejected.
		return ( this.origin != null || this.destination != null || this.datetime != null || this.inwardDatetime != null || this.inward );
	}

	@Override
	public String feedback() {
		// Each part is added only when set. Origin "Paris", destination "Lyon", no dates and
		// inward set give "Origine : Paris,Destination : Lyon, aller-retour".
		StringBuilder sb = new StringBuilder();
		if ( this.origin != null ) {
			sb.append( "Origine : ").append( this.origin.label ).append( ',' );
		}
		if ( this.destination != null ) {
			sb.append( "Destination : ").append( this.destination.label ).append( ',' );
		}
		if ( this.datetime != null ) {
			sb.append( " aller " ).append( this.datetime.format() ).append( ',' );
		}
		// A return date-time alone also counts as a return trip, and its date replaces the plain
		// "aller-retour" text.
		if ( this.inward || this.inwardDatetime != null ) {
			if ( this.inwardDatetime == null ) {
				sb.append( " aller-retour" );
			}
			else {
				sb.append( " retour " ).append( this.inwardDatetime.format() );
			}
		}
		return sb.toString();
	}

}
