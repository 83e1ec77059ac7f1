/*
 * Holds an error body returned by the web service, read through Gson with each field matched by
 * its @SerializedName key or its own name. errorCode, errorDescription, errors and message come
 * from the JSON. statusCode has no @Expose and is filled only through the constructor or
 * setStatusCode. The two inner classes carry the nested errors and message objects.
 */
package fr.jalterix.wslibrary.core.data.errors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Web service error response model.
 *
 */
public class ErrorResponse {

    @Expose
    @SerializedName("errorCode")
    private String errorCode;
    @Expose
    @SerializedName("errorDescription")
    private String errorDescription;
    @Expose
    private Errors errors;
    @Expose
    private Message message;
    private String statusCode;

    /**
     * Fills only errorCode, statusCode and errorDescription. errors and message stay null until
     * parsing fills them, or, for message only, until setMessage is called.
     */
    public ErrorResponse(String errorCode, String statusCode, String errorDescription) {
        this.errorCode = errorCode;
        this.statusCode = statusCode;
        this.errorDescription = errorDescription;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public Errors getErrors() {
        return errors;
    }

    public Message getMessage() {
        return message;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    //<------------------- INNER CLASS ------------------->//

    public class Errors {

        /**
         * Each field keeps the text the service sends under a validation key such as NotBlank or
         * Regex; only emailDomains has a getter here.
         */
        @Expose
        @SerializedName("Choice")
        private String choice;
        @Expose
        @SerializedName("Email")
        private String email;
        @Expose
        @SerializedName("EmailDomains")
        private String emailDomains;
        @Expose
        @SerializedName("File")
        private String file;
        @Expose
        @SerializedName("IsTrue")
        private String isTrue;
        @Expose
        @SerializedName("Length")
        private String length;
        @Expose
        @SerializedName("NotBlank")
        private String notBlank;
        @Expose
        @SerializedName("Range")
        private String range;
        @Expose
        @SerializedName("Regex")
        private String regex;
        @Expose
        @SerializedName("Type")
        private String type;

        public String getEmailDomains() {
            return emailDomains;
        }

    }

    public class Message {

        /**
         * A primitive int, so it reads 0 when the JSON has no numFailures key.
         */
        @Expose
        private int numFailures;

        public int getNumFailures() {
            return numFailures;
        }

        public void setNumFailures(int numFailures) {
            this.numFailures = numFailures;
        }

    }

}
