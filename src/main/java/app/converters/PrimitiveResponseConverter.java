/*
 * Turns the text of a Retrofit response body into a boxed primitive or plain string, picking the
 * parser from the integer kind fixed at construction. The shared static instances cover kinds 0
 * through 8. Each conversion reads the whole body as one string and then parses it, so a malformed
 * number surfaces as the parser's NumberFormatException rather than an IOException.
 */
package app.converters;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class PrimitiveResponseConverter implements Converter {
    /**
     * Selects the branch in convert; any value outside 0 to 7, including 8, reaches the default
     * and returns the body text unparsed.
     */
    public final int kind;
    public static final PrimitiveResponseConverter BOOLEAN = new PrimitiveResponseConverter(0);
    public static final PrimitiveResponseConverter BYTE = new PrimitiveResponseConverter(1);
    public static final PrimitiveResponseConverter CHARACTER = new PrimitiveResponseConverter(2);
    public static final PrimitiveResponseConverter DOUBLE = new PrimitiveResponseConverter(3);
    public static final PrimitiveResponseConverter FLOAT = new PrimitiveResponseConverter(4);
    public static final PrimitiveResponseConverter INTEGER = new PrimitiveResponseConverter(5);
    public static final PrimitiveResponseConverter LONG = new PrimitiveResponseConverter(6);
    public static final PrimitiveResponseConverter SHORT = new PrimitiveResponseConverter(7);
    public static final PrimitiveResponseConverter STRING = new PrimitiveResponseConverter(8);

    public PrimitiveResponseConverter(int kind) {
        this.kind = kind;
    }

    @Override // retrofit2.Converter
    public final Object convert(Object value) throws IOException {
        switch (this.kind) {
            case 0:
                // parseBoolean gives true only for "true" in any letter case; any other body, such
                // as "1" or "yes", yields false without an error.
                return Boolean.valueOf(Boolean.parseBoolean(((ResponseBody) value).string()));
            case 1:
                return Byte.valueOf(Byte.parseByte(((ResponseBody) value).string()));
            case 2:
                String string = ((ResponseBody) value).string();
                // A body of "ab" has length 2 and throws with "but was 2"; an empty body throws
                // with 0.
                if (string.length() == 1) {
                    return Character.valueOf(string.charAt(0));
                }
                throw new IOException("Expected body of length 1 for Character conversion but was " + string.length());
            case 3:
                return Double.valueOf(Double.parseDouble(((ResponseBody) value).string()));
            case 4:
                return Float.valueOf(Float.parseFloat(((ResponseBody) value).string()));
            case 5:
                // parseInt does not trim, so a body of "42\n" throws NumberFormatException.
                return Integer.valueOf(Integer.parseInt(((ResponseBody) value).string()));
            case 6:
                return Long.valueOf(Long.parseLong(((ResponseBody) value).string()));
            case 7:
                return Short.valueOf(Short.parseShort(((ResponseBody) value).string()));
            default:
                return ((ResponseBody) value).string();
        }
    }
}
