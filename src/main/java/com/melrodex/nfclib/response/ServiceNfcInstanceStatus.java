package com.melrodex.nfclib.response;

/**
 * State of the service's instance on the secure element, as the agent reports it by code.
 */
public enum ServiceNfcInstanceStatus {
    NOT_DEPLOYED(0),
    DEPLOYEMENT_IN_PROGRESS(1),
    INSTALLED(2),
    PERSONALIZED(3),
    ACTIVE(4),
    MULTIPLE_ACTIVE_INSTANCES(5),
    RETRY_INSTALL(6),
    DELETING(7),
    DELETING_FOR_UPGRADE(8),
    RETRY_DELETE(9),
    TERMINATED(10);

    private final int code;

    ServiceNfcInstanceStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * @return the status with this code, or null when the code is not a status.
     */
    public static ServiceNfcInstanceStatus fromCode(int code) {
        for (ServiceNfcInstanceStatus status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return null;
    }
}
