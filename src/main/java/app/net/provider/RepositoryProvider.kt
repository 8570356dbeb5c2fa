package app.net.provider

import app.notifications.NotificationHelper

/** Shared [NotificationHelper] instance. */
val repository = NotificationHelper()
