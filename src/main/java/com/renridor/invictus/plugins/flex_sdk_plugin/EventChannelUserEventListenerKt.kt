/*
 * Posts delivery of an event to the main looper by wrapping this sink and the event in an
 * EventSinkSender runnable. This lets callbacks on any thread hand off to the main thread.
 */
@file:JvmName("EventChannelUserEventListenerKt")

package com.renridor.invictus.plugins.flex_sdk_plugin

import android.os.Handler
import android.os.Looper

import sink.EventSinkSender

import io.flutter.plugin.common.EventChannel.EventSink

/**
 * Wrapper for MainThread calls
 */
fun EventSink.successOnUiThread(event: Any) {
    Handler(Looper.getMainLooper())
        .post(EventSinkSender(0, this, event))
}
