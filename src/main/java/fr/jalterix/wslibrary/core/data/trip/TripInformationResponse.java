/*
 * Top-level Gson response for a page of trips read from the "walletOperations" key, with an action
 * status block and a paging block beside it. The convenience getters reach into the nested
 * ActionStatus and Paging objects. When a block is missing they fall back to -1 for numbers or
 * null for strings, so callers can tell an absent block apart from a real zero.
 */
package fr.jalterix.wslibrary.core.data.trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TripInformationResponse {

    public static final String PAGING_SORT_ORDER_ASCENDING = "ASCENDING";
    public static final String PAGING_SORT_ORDER_DESCENDING = "DESCENDING";

    @Expose
    private ActionStatus actionStatus = null;

    @Expose
    private Paging paging = null;

    @Expose
    @SerializedName("walletOperations")
    private List<Trip> tripList = null;


    public ActionStatus getActionStatus() {
        return actionStatus;
    }


    /**
     * Returns -1 only when there is no paging block at all, which keeps it distinct from a real
     * limit of 0.
     */
    public int getLimit() {
        if (paging != null) {
            return paging.getLimit();
        } else {
            return -1;
        }
    }

    public int getOffset() {
        if (paging != null) {
            return paging.getOffset();
        } else {
            return -1;
        }
    }

    public String getErrorCode() {
        if (actionStatus != null) {
            return actionStatus.getErrorCode();
        } else {
            return null;
        }
    }

    public String getErrorMessage() {
        if (actionStatus != null) {
            return actionStatus.getErrorMessage();
        } else {
            return null;
        }
    }

    public Paging getPaging() {
        return paging;
    }


    /**
     * Takes the server's total from the paging block, not the size of tripList, which may hold
     * only one page.
     */
    public int getRecordCount() {
        if (paging != null) {
            return paging.getTotalNumberOfRecords();
        } else {
            return -1;
        }
    }

    public String getStatus() {
        if (actionStatus != null) {
            return actionStatus.getStatus();
        } else {
            return null;
        }
    }


    /**
     * Null when the response has no "walletOperations" key.
     */
    public List<Trip> getTripList() {
        return tripList;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing TripInformationResponse.
     */
    public class ActionStatus {

        @Expose
        private String errorCode;

        /**
         * Filled from the JSON key "message".
         */
        @Expose
        @SerializedName("message")
        private String errorMessage;

        @Expose
        private String status;

        public String getErrorCode() {
            return errorCode;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public String getStatus() {
            return status;
        }

    }

    /**
     * When the paging block is present but lacks a numeric key, that field stays 0 rather than -1.
     */
    public class Paging {

        @Expose
        private int limit;

        @Expose
        private int offset;

        @Expose
        private String sortBy;

        @Expose
        private String sortOrder;

        @Expose
        private int totalNumberOfRecords;

        public int getLimit() {
            return limit;
        }

        public int getOffset() {
            return offset;
        }

        public String getSortBy() {
            return sortBy;
        }

        public String getSortOrder() {
            return sortOrder;
        }

        public int getTotalNumberOfRecords() {
            return totalNumberOfRecords;
        }

    }

}
