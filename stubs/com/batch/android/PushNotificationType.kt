// Stand-in for the Batch push SDK (com.batch.android:batch-sdk), which no registry serves: the
// kinds of alert a push notification may use.
package com.batch.android

enum class PushNotificationType { NONE, SOUND, VIBRATE, LIGHTS, ALERT }
