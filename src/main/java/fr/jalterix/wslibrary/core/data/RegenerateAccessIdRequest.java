/*
 * Request body with a fixed origin and a caller-chosen issueType, such as the card_lost constant.
 */
package fr.jalterix.wslibrary.core.data;

import com.google.gson.annotations.Expose;

public class RegenerateAccessIdRequest {
    @Expose
    private String origin;
    @Expose
    private String issueType;

    public static final String REGENERATE_ACCESS_ID_ISSUE_TYPE_CARD_LOST = "card_lost";

    public RegenerateAccessIdRequest(String issueType) {
        // Origin is always "MOBA"; no setter exists to change it.
        this.origin = "MOBA";
        this.issueType = issueType;
    }

    public void setIssueType(String issueType) {
        this.issueType = issueType;
    }
}
