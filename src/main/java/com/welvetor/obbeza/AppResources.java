/*
 * Maps resource names to integer resource ids, grouped by resource kind in nested classes: colors,
 * drawables, mipmap launcher icons, strings, styles and XML files. Each field is a static int
 * whose name matches the resource it identifies.
 */
package com.welvetor.obbeza;

public final class AppResources {
    public static final class color {
        /**
         * These fields are static but not final, so they are not compile-time constants and cannot
         * serve as switch case labels or annotation values.
         */
        public static int black = 0x7f050021;
        public static int ic_launcher_background = 0x7f05006c;
        public static int purple_200 = 0x7f05030d;
        public static int purple_500 = 0x7f05030e;
        public static int purple_700 = 0x7f05030f;
        public static int teal_200 = 0x7f05031c;
        public static int teal_700 = 0x7f05031d;
        public static int white = 0x7f050322;
    }

    public static final class drawable {
        /**
         * The drawable class has one entry, the foreground layer of the launcher icon.
         */
        public static int ic_launcher_foreground = 0x7f07014e;
    }

    public static final class mipmap {
        /**
         * Both launcher icon variants live under mipmap: the plain icon and the round one.
         */
        public static int ic_launcher = 0x7f0e0000;
        public static int ic_launcher_round = 0x7f0e0001;
    }

    public static final class string {
        /**
         * Apart from app_name, the string ids refer to service configuration values such as API
         * keys, the app id, the database URL and the storage bucket; only the ids appear here, not
         * the values.
         */
        public static int app_name = 0x7f110122;
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f11026f;
        public static int com_google_firebase_crashlytics_version_control_info = 0x7f110270;
        public static int default_web_client_id = 0x7f1102e7;
        public static int firebase_database_url = 0x7f110347;
        public static int gcm_defaultSenderId = 0x7f11035b;
        public static int google_api_key = 0x7f110361;
        public static int google_app_id = 0x7f110362;
        public static int google_crash_reporting_api_key = 0x7f110363;
        public static int google_storage_bucket = 0x7f110364;
        public static int project_id = 0x7f1106bc;
    }

    public static final class style {
        /**
         * Both the base theme and the app theme are listed, so code can refer to either of them by
         * id.
         */
        public static int Base_Theme_Obbeza = 0x7f12007b;
        public static int Theme_Obbeza = 0x7f12028a;
    }

    public static final class xml {
        /**
         * The XML ids cover the locale configuration plus the backup and data-extraction rule
         * files.
         */
        public static int _generated_res_locale_config = 0x7f140000;
        public static int backup_rules = 0x7f140001;
        public static int data_extraction_rules = 0x7f140002;
    }
}
