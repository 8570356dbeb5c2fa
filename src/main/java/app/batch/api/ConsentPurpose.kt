/*
 * Lists consent purposes, each paired with its lowercase snake_case string value.
 */
package app.batch.api

enum class ConsentPurpose(val value: String) {
    AUDIENCE_MONITORING("audience_monitoring"),
    MEASURE_CONTENT_PERFORMANCE("measure_content_performance"),
    SELECT_PERSONALIZED_CONTENT("select_personalized_content"),
}
