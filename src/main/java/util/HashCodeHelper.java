package util;

public final class HashCodeHelper {
    private HashCodeHelper() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
