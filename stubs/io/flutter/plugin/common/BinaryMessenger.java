// Stand-in for the Flutter engine (io.flutter), which no registry serves: the messenger between
// the Dart side and the platform side. Calls travel as MethodCall objects instead of encoded bytes.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** Sends a call to the Dart side listening on channel; reply receives its answer. */
    void send(String channel, MethodCall call, MethodChannel.Result reply);

    /** Sets the platform handler for calls the Dart side sends on channel; null removes it. */
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);
}
