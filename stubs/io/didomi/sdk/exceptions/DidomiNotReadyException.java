// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: thrown when the SDK is used before it is ready.
package io.didomi.sdk.exceptions;

public class DidomiNotReadyException extends Exception {
}
