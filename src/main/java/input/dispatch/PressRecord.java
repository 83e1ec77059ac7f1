/*
 * Immutable record of one press: its down and up times and whether it was consumed.
 */
package input.dispatch;

public final class PressRecord {

    public final boolean consumed;
    public final long downTime;
    public final long upTime;

    public PressRecord(long downTime, long upTime, boolean consumed) {
        this.downTime = downTime;
        this.upTime = upTime;
        this.consumed = consumed;
    }
}
