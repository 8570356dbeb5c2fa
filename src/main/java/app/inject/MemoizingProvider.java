/*
 * Wraps a provider so its value is computed once and then returned on every later call, usable
 * both as a Provider and as a Lazy. The static helpers avoid wrapping twice, and
 * checkCircularResult detects a provider that re-enters get and yields a different object.
 */
package app.inject;

import dagger.Lazy;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MemoizingProvider<T> implements Provider<T>, Lazy<T> {
    private static final Object UNINITIALIZED = new Object();
    private volatile Provider<T> provider;
    /**
     * Both fields are volatile so the unlocked first read in get sees a fully published value; the
     * private marker object tells "not yet computed" apart from a cached null.
     */
    private volatile Object cachedValue = UNINITIALIZED;

    private MemoizingProvider(Provider<T> delegate) {
        this.provider = delegate;
    }

    public static <P extends Provider<T>, T> Lazy<T> asLazy(P delegate) {
        if (delegate instanceof Lazy) {
            return (Lazy) delegate;
        }
        Preconditions.checkNotNull(delegate);
        return new MemoizingProvider(delegate);
    }

    public static <P extends Provider<T>, T> Provider<T> memoize(P delegate) {
        Preconditions.checkNotNull(delegate);
        return delegate instanceof MemoizingProvider ? delegate : new MemoizingProvider(delegate);
    }

    public static Object checkCircularResult(Object currentResult, Object newResult) {
        if (currentResult == UNINITIALIZED || currentResult == newResult) {
            return newResult;
        }
        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentResult + " & " + newResult + ". This is likely due to a circular dependency.");
    }

    // Double-checked locking: the provider is invoked at most once, then released.
    @Override
    public T get() {
        Object result = this.cachedValue;
        Object maybeInstance = UNINITIALIZED;
        if (result == maybeInstance) {
            synchronized (this) {
                result = this.cachedValue;
                if (result == maybeInstance) {
                    result = this.provider.get();
                    // If provider.get re-entered get on this thread, the inner call has already
                    // stored a value here; the same object is accepted, and a different one
                    // throws.
                    checkCircularResult(this.cachedValue, result);
                    this.cachedValue = result;
                    this.provider = null;
                }
            }
        }
        return (T) result;
    }
}
