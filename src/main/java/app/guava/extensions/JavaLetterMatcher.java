/*
 * Guava CharMatcher accepting exactly the chars Character.isLetter accepts, shared through one
 * INSTANCE and named CharMatcher.javaLetter() by toString.
 */
package app.guava.extensions;

import com.google.common.base.CharMatcher;

public final class JavaLetterMatcher extends CharMatcher {

    public static final JavaLetterMatcher INSTANCE = new JavaLetterMatcher();

    @Override
    public boolean matches(char c) {
        return Character.isLetter(c);
    }

    @Override
    public String toString() {
        return "CharMatcher.javaLetter()";
    }
}
