/*
 * Present half of Guava's Optional: every accessor returns the held reference, and the or
 * overloads check their argument and then ignore it. transform wraps the function's result in a
 * new PresentOptional.
 */
package app.guava.extensions;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

import java.util.Collections;
import java.util.Set;

/** Implementation of {@link Optional} containing a non-null reference. */
public final class PresentOptional<T> extends Optional<T> {

    public final T reference;

    public PresentOptional(T reference) {
        this.reference = reference;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public T get() {
        return reference;
    }

    @Override
    public T or(T defaultValue) {
        // The default is never returned, yet a null default still throws, with a message pointing
        // to orNull.
        Preconditions.checkNotNull(defaultValue, "use Optional.orNull() instead of Optional.or(null)");
        return reference;
    }

    @Override
    public Optional<T> or(Optional<? extends T> secondChoice) {
        Preconditions.checkNotNull(secondChoice);
        return (Optional<T>) this;
    }

    @Override
    public T or(Supplier<? extends T> supplier) {
        Preconditions.checkNotNull(supplier);
        return reference;
    }

    @Override
    public T orNull() {
        return reference;
    }

    @Override
    public Set<T> asSet() {
        // Returns a one-element immutable set from Collections.singleton.
        return Collections.singleton(reference);
    }

    @Override
    public <V> Optional<V> transform(Function<? super T, V> function) {
        // Applies the function at once; a null result throws NullPointerException with the message
        // below instead of producing an empty Optional.
        return new PresentOptional<V>(
                Preconditions.checkNotNull(
                        function.apply(reference),
                        "the Function passed to Optional.transform() must not return"
                                + " null."));
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof PresentOptional) {
            PresentOptional<?> other = (PresentOptional<?>) object;
            // Equal only to another PresentOptional whose reference is equal by equals.
            return reference.equals(other.reference);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Adds a fixed offset to the reference hash, so equal optionals hash alike.
        return 0x598df91c + reference.hashCode();
    }

    @Override
    public String toString() {
        return "Optional.of(" + reference + ")";
    }
}
