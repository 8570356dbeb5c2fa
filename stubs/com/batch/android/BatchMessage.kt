// Stand-in for the Batch push SDK (com.batch.android:batch-sdk), which no registry serves: an
// in-app message; no server ever delivers one here.
package com.batch.android

class BatchMessage
