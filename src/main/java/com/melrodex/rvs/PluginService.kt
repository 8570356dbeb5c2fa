/*
 * Lists plugin operation names in the same upper-case constant form as ReaderService.
 */
package com.melrodex.rvs

internal enum class PluginService {
	GET_READERS,
	GET_READER_GROUP_REFERENCES,
	ALLOCATE_READER,
	RELEASE_READER,
	START_READER_DETECTION,
    STOP_READER_DETECTION,
}
