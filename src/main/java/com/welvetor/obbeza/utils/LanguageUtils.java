/*
 * Maps a language string to a locale code by looking for an enum constant's lowercase name inside
 * that string.
 */
package com.welvetor.obbeza.utils;

public enum LanguageUtils{
    FR("fr"),
    EN("en_US"),
    IT("it"),
    ES("es"),
    PT("pt_BR"),
    ZH("zh_CH");

    String lang;

    LanguageUtils(String lang) {
        this.lang = lang;
    }

    public String getLang() {
        return lang;
    }


    /**
     * Checks constants in declaration order and returns the first match, so "fr-FR" gives "fr" and
     * "en-GB" gives "en_US"; no match gives "".
     */
    public static String handleLanguage(String language) {
        for (int i = 0; i< LanguageUtils.values().length; i++) {
            if (language.contains(LanguageUtils.values()[i].name().toLowerCase())) {
                return LanguageUtils.values()[i].getLang();
            }
        }
        return "";
    }

    public void setLang(String lang) {
        this.lang = lang;
    }
}
