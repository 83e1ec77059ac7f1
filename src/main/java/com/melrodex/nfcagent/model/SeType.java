/*
 * Lists secure element kinds, each with a display name, and maps name strings back to a kind.
 */
package com.melrodex.nfcagent.model;

public enum SeType {
        SIM("SIM"), SD("SD"), ESE("eSE"), NONE("NONE"), UNKNOWN("UNKNOWN"), SSE("SSE");

        private String omapiName;


        SeType(String omapiName) {
            this.omapiName = omapiName;
        }

        /**
         * Matching is exact and case-sensitive: "UICC" maps to SIM, "SAMSUNG" maps to ESE, and any
         * unlisted string maps to NONE. Switching on a null string throws NullPointerException.
         */
        public static SeType fromName(String omapiName) {
            switch (omapiName) {
                case "SIM":
                case "UICC":
                    return SIM;

                case "ESE":
                // Samsung devices naming
                case "SAMSUNG":
                    return ESE;

                case "UNKNOWN":
                    return UNKNOWN;

                case "SSE":
                    return SSE;

                case "SD":
                    return SD;

                default:
                case "NONE":
                    return NONE;
            }
        }

        public String getOmapiName() {
            return omapiName;
        }
    }
