/*
 * Mutable record pairing a URLSpan with its text and its start and end offsets.
 */
package app.text2;

import android.text.style.URLSpan;

public final class LinkSpanInfo {
    public int end;
    public URLSpan link;
    public int start;
    public String text;
}
