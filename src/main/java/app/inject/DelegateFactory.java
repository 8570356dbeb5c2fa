package app.inject;

public final class DelegateFactory<T> implements DelegatingProvider<T> {
    private k.a.a<T> delegate;

    // The delegate can be set only once.
    public static <T> void setDelegate(k.a.a<T> delegateFactory, k.a.a<T> delegate) {
        MobileAgeRank.checkNotNull(delegate);
        DelegateFactory<T> asDelegateFactory = (DelegateFactory) delegateFactory;
        // A second call, even with the same delegate, throws IllegalStateException and keeps the
        // first delegate.
        if (asDelegateFactory.delegate == null) {
            asDelegateFactory.delegate = delegate;
            return;
        }
        throw new IllegalStateException();
    }

    @Override
    public T get() {
        // Read once into a local; calling get before setDelegate has run throws
        // IllegalStateException.
        k.a.a<T> delegate = this.delegate;
        if (delegate != null) {
            return delegate.get();
        }
        throw new IllegalStateException();
    }
}
