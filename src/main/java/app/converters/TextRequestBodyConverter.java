/*
 * Wraps any value's string form in a plain-text UTF-8 request body through one shared instance.
 */
package app.converters;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public final class TextRequestBodyConverter implements Converter {

    public static final TextRequestBodyConverter INSTANCE = new TextRequestBodyConverter();
    public static final MediaType TEXT_MEDIA_TYPE = MediaType.get("text/plain; charset=UTF-8");

    @Override // retrofit2.Converter
    public final Object convert(Object value) {
        // A null value becomes the four-character text "null".
        return RequestBody.create(TEXT_MEDIA_TYPE, String.valueOf(value));
    }
}
