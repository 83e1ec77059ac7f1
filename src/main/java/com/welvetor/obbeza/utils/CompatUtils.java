/*
 * Converts between booleans and the strings "yes" and "no", and picks the app locale from the
 * device default, limited to the AppConstants language lists.
 */
package com.welvetor.obbeza.utils;

import java.util.Arrays;
import java.util.Locale;

public class CompatUtils {

    public static boolean convertStringToBoolean(String st){
        // The match is case-sensitive, so both "Yes" and null give false.
        return "yes".equals(st);
    }

    public static String convertBooleanToSting(boolean b){
        return b ? "yes" : "no";
    }

    public static Locale getLocale(){
        Locale locale = Locale.getDefault();
        // It matches on language only and returns the full default locale, so fr_CA stays fr_CA
        // while de_DE falls back to Locale.UK.
        if (Arrays.asList(AppConstants.MAINTAINED_LANGUAGES).contains(locale.getLanguage())){
         return locale;
        }
        else return Locale.UK;
    }

    public static Locale getLocaleNavigation(){
        Locale locale = Locale.getDefault();
        if (Arrays.asList(AppConstants.MAINTAINED_LANGUAGES_NAVIGATION).contains(locale.getLanguage())){
            return locale;
        }
        else return Locale.UK;
    }

}
