/*
 * Serializable message record carrying a session id, an action name and a string body, with an
 * optional local reader name, node ids and remote reader name that default to null. The secondary
 * constructor fills the node ids and the remote name instead, and the nested enums list the action
 * names and JSON property keys used with it.
 */
package com.melrodex.rvs

import kotlinx.serialization.Serializable

@Serializable
data class MessageDto constructor(
	val sessionId: String,
	var action: String,
	val localReaderName: String? = null,
	var body: String,
	val clientNodeId: String? = null,
	val serverNodeId: String? = null,
	val remoteReaderName: String? = null
)
{
	// Uses fixed node ids and an empty remote reader name.
	constructor(sessionId: String, action: String, localReaderName: String, body: String)
		: this(sessionId, action, localReaderName, body, "1", "1", "")

	internal enum class Action {
		CMD,
		RESP,
		PLUGIN_EVENT,
		READER_EVENT,
		CHECK_PLUGIN_EVENT,
		CHECK_READER_EVENT,
		EXECUTE_REMOTE_SERVICE,
		END_REMOTE_SERVICE,
		ERROR
	}

	internal enum class JsonProperty {
		INITIAL_CARD_CONTENT,
		INITIAL_CARD_CONTENT_CLASS_NAME,
		INPUT_DATA,
		OUTPUT_DATA,
		SERVICE_ID,
		STRATEGY,
		DURATION
	}
}
