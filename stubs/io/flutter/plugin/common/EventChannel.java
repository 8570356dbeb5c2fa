// Stand-in for the Flutter engine (io.flutter), which no registry serves: a named channel that
// streams events from a plugin to the Dart side. The Dart side (the host or a test) starts and
// stops the stream with "listen" and "cancel" calls on the channel; each event reaches the Dart
// handler of the channel as a "success", "error" or "endOfStream" call.
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

public final class EventChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(StreamHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, (call, result) -> {
            if ("listen".equals(call.method)) {
                handler.onListen(call.arguments, new Sink());
                result.success(null);
            } else if ("cancel".equals(call.method)) {
                handler.onCancel(call.arguments);
                result.success(null);
            } else {
                result.notImplemented();
            }
        });
    }

    private final class Sink implements EventSink {
        @Override
        public void success(Object event) {
            messenger.send(name, new MethodCall("success", event), null);
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            Map<String, Object> error = new HashMap<>();
            error.put("code", errorCode);
            error.put("message", errorMessage);
            error.put("details", errorDetails);
            messenger.send(name, new MethodCall("error", error), null);
        }

        @Override
        public void endOfStream() {
            messenger.send(name, new MethodCall("endOfStream", null), null);
        }
    }

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    public interface EventSink {
        void success(Object event);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void endOfStream();
    }
}
