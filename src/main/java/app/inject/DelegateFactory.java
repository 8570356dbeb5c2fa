/*
 * Lets a provider be handed out before its target exists and wired up later: setDelegate fills in
 * the target once, and get then forwards each call to it.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DelegateFactory<T> implements DelegatingProvider<T> {
    private Provider<T> delegate;

    // The delegate can be set only once.
    public static <T> void setDelegate(Provider<T> delegateFactory, Provider<T> delegate) {
        Preconditions.checkNotNull(delegate);
        // The cast throws ClassCastException if the first argument is not a DelegateFactory.
        DelegateFactory<T> asDelegateFactory = (DelegateFactory) delegateFactory;
        if (asDelegateFactory.delegate == null) {
            asDelegateFactory.delegate = delegate;
            return;
        }
        throw new IllegalStateException();
    }

    @Override
    public T get() {
        Provider<T> delegate = this.delegate;
        if (delegate != null) {
            return delegate.get();
        }
        throw new IllegalStateException();
    }
}
