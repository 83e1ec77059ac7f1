package com.melrodex.nfcagent.model;

/**
 * A secure element holding service instances. A known type with an id counts as available.
 */
public class SecureElement {
    private final SeType type;
    private final String id;

    public SecureElement(SeType type, String id) {
        this.type = type;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public SeType getType() {
        return type;
    }

    public boolean isAvailable() {
        return type != SeType.NONE && type != SeType.UNKNOWN && id != null && !id.isEmpty();
    }
}
