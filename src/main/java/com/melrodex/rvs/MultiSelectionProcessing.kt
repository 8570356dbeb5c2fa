/*
 * Read by name from MULTI_SELECTION_PROCESSING and passed to the reader's selection call.
 */
package com.melrodex.rvs

enum class MultiSelectionProcessing {
	FIRST_MATCH,
	PROCESS_ALL
}
