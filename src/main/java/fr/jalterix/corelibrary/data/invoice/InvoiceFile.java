/*
 * Holds a downloaded invoice document: its content, mime type, status, raw metadata JSON and
 * reference. The file name is derived from the metadata on first read and cached in the field,
 * unless a name was set explicitly.
 */
package fr.jalterix.corelibrary.data.invoice;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class InvoiceFile {
    private String mimetype;
    private String content;
    private String status;
    private String metadata;
    private String fileName;
    private String reference;

    /**
     * Only fileName and reference get defaults; the empty fileName is what lets getFileName parse
     * the metadata.
     */
    public InvoiceFile(){
        fileName = "";
        reference = "";
    }

    public String getContent() {
        return content;
    }

    public String getFileName() {
        // Parsing to get filename
        if (!TextUtils.isEmpty(metadata) && fileName.equals("")) {
            // Expects metadata to be a JSON array whose first object has a string "value":
            // [{"value":"facture.pdf"}] with reference "F12" gives "facture_F12.pdf". Every ".pdf"
            // in the value gets the suffix, and the result is cached, so a reference set after the
            // first call is not reflected.
            JsonElement metadataJe = JsonParser.parseString(metadata);
            if (metadataJe.getAsJsonArray().get(0) != null) {
                JsonObject firstElem = metadataJe.getAsJsonArray().get(0).getAsJsonObject();
                String fileNameWithoutRef = firstElem.get("value").getAsString();
                fileName = fileNameWithoutRef.replace(".pdf", "_" + reference + ".pdf");
            }
        }

        return fileName;
    }

    public String getMetadata() {
        return metadata;
    }

    public String getMimetype() {
        return mimetype;
    }

    public String getReference() {
        return reference;
    }

    public String getStatus() {
        return status;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    public void setMimetype(String mimetype) {
        this.mimetype = mimetype;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
