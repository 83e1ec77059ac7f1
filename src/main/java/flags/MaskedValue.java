/*
 * Exposes an int value together with an int mask for it.
 */
package flags;

public interface MaskedValue {
    int getMask();
    int getValue();
}
