/*
 * Finds the postal code regex for the device country in the postal_codes XML resource. The
 * constructor runs the lookup at once and swallows parse and IO errors, so getRegexToApply returns
 * null if loading failed.
 */
package fr.jalterix.corelibrary.utils;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import fr.jalterix.corelibrary.R;

import java.io.IOException;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Class to get the regex for a postal code in the local by parsing an XML file.
 */
public class XmlPostalCode {

    private String regex;
    private Context context;

    public XmlPostalCode(Context context) {
        this.context = context;
        try {
            getLocalePostalCodeRegex();
        } catch (XmlPullParserException | IOException exception) {
            // None
        }
    }

    public String getRegexToApply() {
        return regex;
    }

    /**
     * Walks the parser events. Each start tag records its territoryId attribute, which is null
     * when the tag has none, and each text event stores its text as the candidate regex. The loop
     * stops at the first text whose territory equals the default locale's country code, such as
     * "FR". With no match, the loop reaches the end and regex keeps the last text seen, or "" if
     * there was none.
     */
    public void getLocalePostalCodeRegex() throws IOException, XmlPullParserException {

        XmlResourceParser parser = context.getResources().getXml(R.xml.postal_codes);
        try {
        // Steps past the start-of-document event before reading the first real event type.
        parser.next();
        int eventType = parser.getEventType();

        String postalCodeRegex = "";
        String currentLoop = "";
        boolean found = false;

        while (eventType != XmlPullParser.END_DOCUMENT && !found) {

            if (eventType == XmlPullParser.START_TAG) {
                currentLoop = parser.getAttributeValue(null, "territoryId");

            }
            if (eventType == XmlPullParser.TEXT) {
                postalCodeRegex = parser.getText();

                if (currentLoop != null && currentLoop.equals(Locale.getDefault().getCountry())) {
                    Log.i("INFOTAG", ">>> XmlPostalCode - getLocalePostalCodeRegex - " + postalCodeRegex);
                    found = true;
                }

            }

            eventType = parser.next();
        }

        regex = postalCodeRegex;
        } finally {
            // Closing in finally releases the resource parser even when next() throws.
            parser.close();
        }
    }

}
