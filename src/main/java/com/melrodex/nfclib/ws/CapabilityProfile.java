package com.melrodex.nfclib.ws;

import java.util.List;

/**
 * What the device and its secure elements can do, sent with an eligibility request.
 */
public class CapabilityProfile {
    private final DeviceCapabilityProfileEntity device;
    private final List<SECapabilityProfileEntity> secureElements;

    public CapabilityProfile(DeviceCapabilityProfileEntity device, List<SECapabilityProfileEntity> secureElements) {
        this.device = device;
        this.secureElements = secureElements;
    }
}
