/*
 * Two values saying whether a channel stays open or closes afterward.
 */
package com.melrodex.rvs

enum class ChannelControl { KEEP_OPEN, CLOSE_AFTER }
