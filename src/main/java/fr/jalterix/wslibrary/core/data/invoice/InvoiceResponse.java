/*
 * Carries one invoice reply as four strings: content, metadata, mimetype and status. Each getter
 * returns its value exactly as parsed, with no decoding or checks, and returns null for any key
 * the reply omits.
 */
package fr.jalterix.wslibrary.core.data.invoice;

import com.google.gson.annotations.Expose;

/**
 * Invoice response model.
 *
 */
public class InvoiceResponse {

    @Expose
    private String content;
    @Expose
    private String metadata;
    @Expose
    private String mimetype;
    @Expose
    private String status;

    //<------------------- GETTER(S) ------------------->//

    public String getContent() {
        return content;
    }

    public String getMetadata() {
        return metadata;
    }

    public String getMimetype() {
        return mimetype;
    }

    public String getStatus() {
        return status;
    }

}
