/*
 * Guava CharMatcher accepting exactly the chars Character.isLetterOrDigit accepts, shared through
 * one INSTANCE and named CharMatcher.javaLetterOrDigit() by toString.
 */
package app.guava.extensions;

import com.google.common.base.CharMatcher;

public final class JavaLetterOrDigitMatcher extends CharMatcher {

    public static final JavaLetterOrDigitMatcher INSTANCE = new JavaLetterOrDigitMatcher();

    @Override
    public boolean matches(char c) {
        return Character.isLetterOrDigit(c);
    }

    @Override
    public String toString() {
        return "CharMatcher.javaLetterOrDigit()";
    }
}
