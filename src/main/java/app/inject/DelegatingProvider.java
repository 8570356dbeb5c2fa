package app.inject;

import javax.inject.Provider;

/**
 * A provider that hands each get() on to another provider.
 */
public interface DelegatingProvider<T> extends Provider<T> {
}
