// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: a callback run when the SDK is ready or failed to start.
package io.didomi.sdk;

public interface DidomiCallable<E extends Exception> {
    void call() throws E;
}
