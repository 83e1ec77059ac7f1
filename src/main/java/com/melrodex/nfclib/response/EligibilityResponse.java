package com.melrodex.nfclib.response;

/**
 * Answer of an eligibility check: the verdict, the state of the service's instance and the type
 * of secure element it concerns ("SIM", "SAMSUNG", "SSE"; empty when unknown).
 */
public class EligibilityResponse {
    private EligibilityCode eligibilityCode;
    private ServiceNfcInstanceStatus serviceNfcInstanceStatus;
    private String seType = "";

    public EligibilityResponse(EligibilityCode eligibilityCode, ServiceNfcInstanceStatus serviceNfcInstanceStatus) {
        this.eligibilityCode = eligibilityCode;
        this.serviceNfcInstanceStatus = serviceNfcInstanceStatus;
    }

    public EligibilityCode getEligibilityCode() {
        return eligibilityCode;
    }

    public ServiceNfcInstanceStatus getServiceNfcInstanceStatus() {
        return serviceNfcInstanceStatus;
    }

    public String getSeType() {
        return seType;
    }
}
