/*
 * Date patterns shared by the API date parsers and formatters: with milliseconds, with offset, and
 * without offset.
 */
package fr.nornetor.core;

/**
 * This class stores memory constant
 */
public class Constant {

    public static final String API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS";
    public static final String API_DATE_FORMAT_WITH_PLUS = "yyyy-MM-dd'T'HH:mm:ssXXX";
    public static final String API_DATE_FORMAT_WITH_PLUS_WITHOUT_TIMEZONE = "yyyy-MM-dd'T'HH:mm:ss";

}
