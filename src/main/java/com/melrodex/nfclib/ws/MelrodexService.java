/*
 * Retrofit interface with one call: checkEligibility POSTs to the eligibility path, resolved
 * against the Retrofit base URL, with five query parameters and the capability profile as the
 * body, and yields an EligibilityResponse.
 */
package com.melrodex.nfclib.ws;

import com.melrodex.nfclib.response.EligibilityResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The Melrodex platform's eligibility web service, asked when the NFC agent is not installed.
 */
public interface MelrodexService {
    /**
     * The Java parameter shortServiceId is sent under the query name serviceId, and the boolean
     * debug is sent as the text true or false.
     */
    @POST("eligibility")
    Call<EligibilityResponse> checkEligibility(@Query("ceId") String ceId,
                                               @Query("serviceId") int shortServiceId,
                                               @Query("androidId") String androidId,
                                               @Query("seId") String seId,
                                               @Query("debug") boolean debug,
                                               @Body CapabilityProfile capabilityProfile);
}
