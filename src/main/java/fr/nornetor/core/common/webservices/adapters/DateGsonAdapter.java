package fr.nornetor.core.common.webservices.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import fr.nornetor.core.Constant;
import fr.nornetor.core.utils.Strings;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Adapter used by GSON to deserialize and serialize Date objects.
 */
public final class DateGsonAdapter extends TypeAdapter<Date> {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static DateGsonAdapter instance;

    // storing the date format for the API (not thread safe)
    private final DateFormat apiFormat = new SimpleDateFormat(Constant.API_DATE_FORMAT, Locale.US);

    /**
     * Parses a date object from a string, either encoded according to UTC or according
     * to Europe/Paris timezone.
     *
     * @param value the string representing the date
     * @return the parsed date, or throws an exception
     */
    private synchronized Date deserializeToDate(String value) {
        Strings.isNullOrEmpty(value);
        try {
            // A fresh formatter per call, so setting its zone here never touches the apiFormat
            // field used by write.
            final SimpleDateFormat formatter = new SimpleDateFormat(Constant.API_DATE_FORMAT, Locale.US);

            // Handle date encoded in UTC
            if (value.endsWith("z") || value.endsWith("Z")) {
                // The pattern has no zone field, so the zone is set before parsing, and parse
                // ignores the trailing Z. For example, 2020-05-01T10:00:00.000Z is read as 10:00
                // UTC.
                formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            } else {
                // Any other ending is read as Paris local time.
                formatter.setTimeZone(TimeZone.getTimeZone("Europe/Paris"));
            }
            return formatter.parse(value);
        } catch (Exception e) {
            // A parse failure surfaces as an unchecked exception, not as a null date.
            throw new IllegalArgumentException(e);
        }
    }

    public static DateGsonAdapter getInstance() {
        if (instance == null) {
            instance = new DateGsonAdapter();
        }
        return instance;
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        // null value case
        if (in.peek() == JsonToken.NULL) {
            // The null token is consumed so the reader moves on to the next token.
            in.nextNull();
            return null;
        }

        // if value is filled, parsing to date
        String actualDate = in.nextString();
        return deserializeToDate(actualDate);
    }

    @Override
    public synchronized void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // format posted is always in Paris timezone
            apiFormat.setTimeZone(TimeZone.getTimeZone("Europe/Paris"));
            // Milliseconds with no zone marker, e.g. 08:00 UTC in summer is written as
            // 2020-05-01T10:00:00.000.
            out.value(apiFormat.format(value));
        }
    }
}
