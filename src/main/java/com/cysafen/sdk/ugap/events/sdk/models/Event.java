/*
 * Serializable record of one event as kept in the encrypted storage file; the SerializedName keys
 * name its fields when Gson turns it into JSON, as the storage debug log does.
 */
package com.cysafen.sdk.ugap.events.sdk.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashMap;

public class Event implements Serializable {

	@SerializedName("event_type")
	public String event_type;

	@SerializedName("event_error")
	public Boolean event_error;

	@SerializedName("event_client_unique_id")
	public String event_client_unique_id;

	@SerializedName("date")
	public long date;

	@SerializedName("informations")
	public HashMap<String, String> informations;

	/**
	 * The Timestamp is reduced to epoch milliseconds here, so a null date throws; infos is kept as
	 * the same map object, not copied.
	 */
	public Event(String eventType, Boolean isError, String Id, Timestamp date, HashMap<String, String> infos){
		this.event_type = eventType;
		this.event_error = isError;
		this.informations = infos;
		this.date = date.getTime();
		this.event_client_unique_id = Id;

	}

	public long getDate() {
		return date;
	}

	public String getEvent_client_unique_id() {
		return event_client_unique_id;
	}

	public Boolean getEvent_error() {
		return event_error;
	}

	public String getEvent_type() {
		return event_type;
	}

	public HashMap<String, String> getInformations() {
		return informations;
	}

	public void setDate(long date) {
		this.date = date;
	}

	public void setEvent_client_unique_id(String event_client_unique_id) {
		this.event_client_unique_id = event_client_unique_id;
	}

	public void setEvent_error(Boolean event_error) {
		this.event_error = event_error;
	}

	public void setEvent_type(String event_type) {
		this.event_type = event_type;
	}

	public void setInformations(HashMap<String, String> informations) {
		this.informations = informations;
	}
}
