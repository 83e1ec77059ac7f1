/*
 * Compares dotted version strings numerically and returns -1, 0 or 1. "1.2.10" against "1.2.9"
 * gives 1, and "1.2" against "1.2.0" gives -1 because the longer string wins on a shared prefix.
 */
package fr.jalterix.corelibrary.utils;

public class Version {
    public static Integer compare(String str1, String str2) {
        String[] vals1 = str1.split("\\.");
        String[] vals2 = str2.split("\\.");
        int i = 0;

        // Segments are matched as text first, so "01" and "1" count as different here, then
        // compare equal as integers below.
        while (i < vals1.length && i < vals2.length && vals1[i].equals(vals2[i])) {
            i++;
        }

        if (i < vals1.length && i < vals2.length) {
            // Integer.valueOf throws NumberFormatException for a segment that is not a number,
            // such as "1.2-beta".
            int diff = Integer.valueOf(vals1[i]).compareTo(Integer.valueOf(vals2[i]));
            return Integer.signum(diff);
        } else {
            return Integer.signum(vals1.length - vals2.length);
        }
    }
}
