package com.melrodex.rvs

/**
 * Property names of the JSON messages exchanged with the RVS.
 */
enum class JsonProperty {
    /**
     * Names mirror the literal keys LocalPluginExecutor reads and writes, such as SERVICE.
     */
    CARD_REQUEST,
    CARD_SELECTION_REQUESTS,
    CARD_SELECTION_SCENARIO,
    CHANNEL_CONTROL,
    ERROR,
    MULTI_SELECTION_PROCESSING,
    NOTIFICATION_MODE,
    PLUGIN_EVENT,
    POLLING_MODE,
    READER_EVENT,
    READER_GROUP_REFERENCE,
    READER_NAME,
    RESULT,
    SERVICE;
}
