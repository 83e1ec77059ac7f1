package com.melrodex.nfcagent;

/**
 * The agent's eligibility verdict: an eligibility code and the instance status code.
 */
public class Eligibility {
    private final int result;
    private final int status;

    public Eligibility(int result, int status) {
        this.result = result;
        this.status = status;
    }

    public int getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }
}
