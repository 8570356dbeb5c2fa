/*
 * Carries the transporter string for one segment of a journey.
 */
package app.proposal.model

data class Segment(
        val transporter: String
)
