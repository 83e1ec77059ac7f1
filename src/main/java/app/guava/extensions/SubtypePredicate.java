/*
 * Guava predicate that tests whether a class can be assigned to the fixed clazz, with equality and
 * hash based on that class.
 */
package app.guava.extensions;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;

import java.io.Serializable;

public final class SubtypePredicate implements Predicate<Class<?>>, Serializable {

    public final Class<?> clazz;

    public SubtypePredicate(Class<?> clazz) {
        this.clazz = Preconditions.checkNotNull(clazz);
    }

    @Override
    public boolean apply(Class<?> input) {
        // True for clazz itself and for any subclass or implementor of it; a null input throws
        // from isAssignableFrom.
        return clazz.isAssignableFrom(input);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SubtypePredicate) {
            SubtypePredicate that = (SubtypePredicate) obj;
            // Identity comparison, so two predicates are equal only when they hold the same Class
            // object.
            return this.clazz == that.clazz;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return clazz.hashCode();
    }

    @Override
    public String toString() {
        return "Predicates.subtypeOf(" + clazz.getName() + ")";
    }
}
