/*
 * Lists three CGAU variants, each with a fixed integer code, 0 to 2, read through getValue.
 */
package fr.jalterix.wslibrary.core.data;

public enum CgauType {
	API_CGAU_GENERIC(0),
	API_CGAU_SHORT(1),
	API_CGAU_LONG(2);

    int value;

    private CgauType(int value) {
        this.value = value;
    }

    /**
     * @return the value
     */
    public int getValue() {
        return value;
    }

}
