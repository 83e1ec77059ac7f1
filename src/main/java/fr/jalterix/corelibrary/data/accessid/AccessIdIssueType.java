/*
 * Enum of access-id issue reasons, each carrying a fixed string form that getValue returns.
 */
package fr.jalterix.corelibrary.data.accessid;

public enum AccessIdIssueType {
	
	REGENERATE_ACCESS_ID_ISSUE_TYPE_CARD_LOST("card_lost");

	private String value;
	
	AccessIdIssueType(String s) {
		value = s;
	}
	
	public String getValue() {
		return value;
	}

}
