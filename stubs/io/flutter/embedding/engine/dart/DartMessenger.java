// Stand-in for the Flutter engine (io.flutter), which no registry serves: the engine's messenger.
// With no Dart VM, the host plays the Dart side: it delivers calls to the plugins' handlers with
// dispatch and answers the plugins' calls through the handlers it sets with setDartHandler; a
// handler's exception comes back as an error reply, as the engine sends it.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class DartMessenger implements BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> platformHandlers = new HashMap<>();
    private final Map<String, MethodChannel.MethodCallHandler> dartHandlers = new HashMap<>();

    @Override
    public void send(String channel, MethodCall call, MethodChannel.Result reply) {
        deliver(dartHandlers.get(channel), call, reply);
    }

    @Override
    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        put(platformHandlers, channel, handler);
    }

    /** Delivers a call from the Dart side to the plugin handling channel. */
    public void dispatch(String channel, MethodCall call, MethodChannel.Result reply) {
        deliver(platformHandlers.get(channel), call, reply);
    }

    /** The channels the plugins listen on. */
    public java.util.Set<String> channels() {
        return new java.util.TreeSet<>(platformHandlers.keySet());
    }

    /** Sets the Dart side's handler for calls plugins send on channel; null removes it. */
    public void setDartHandler(String channel, MethodChannel.MethodCallHandler handler) {
        put(dartHandlers, channel, handler);
    }

    private static void put(Map<String, MethodChannel.MethodCallHandler> handlers, String channel,
                            MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    private static void deliver(MethodChannel.MethodCallHandler handler, MethodCall call, MethodChannel.Result reply) {
        MethodChannel.Result result = reply != null ? reply : new MethodChannel.Result() {
            @Override
            public void success(Object value) {
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
            }

            @Override
            public void notImplemented() {
            }
        };
        // As in Flutter, a call on a channel nobody listens to is answered "not implemented", and an exception the
        // handler throws is answered as an error (code "error", the exception's message) instead of ending the app.
        if (handler == null) {
            result.notImplemented();
        } else {
            try {
                handler.onMethodCall(call, result);
            } catch (RuntimeException e) {
                android.util.Log.e("DartMessenger", "Failed to handle method call", e);
                result.error("error", e.getMessage(), null);
            }
        }
    }
}
