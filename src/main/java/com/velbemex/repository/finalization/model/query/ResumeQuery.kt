/*
 * Pairs a required finalisation id with a notification subscription that may be null.
 */
package com.velbemex.repository.finalization.model.query

data class ResumeQuery(
        val finalisationId: String,
        val notificationSubscription: NotificationSubscription?)
