package com.melrodex.nfclib.ws;

/**
 * The secure element part of the capability profile sent with an eligibility request.
 */
public class SECapabilityProfileEntity {
    private String seType;
    private String seId;
    private String operatorName;
    private String operatorCode;

    public void setSeType(String seType) {
        this.seType = seType;
    }

    public void setSeId(String seId) {
        this.seId = seId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }
}
