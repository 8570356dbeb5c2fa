// Stand-in for the Batch push SDK (com.batch.android:batch-sdk), which no registry serves: the
// configuration only holds the API key.
package com.batch.android

class Config(val apiKey: String)
