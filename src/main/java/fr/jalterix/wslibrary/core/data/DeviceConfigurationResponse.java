/*
 * Holds device configuration read from JSON by Gson. Each @Expose field is filled by reflection,
 * since there are no setters, and the getters hand the values back. The two promotion date fields
 * are kept as text and parsed to numbers on every call.
 */
package fr.jalterix.wslibrary.core.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceConfigurationResponse {
    /**
     * Keys containing dots are matched as whole literal names, so the JSON must hold a flat key
     * such as "ingenico.action", not a nested object.
     */
    @SerializedName("ingenico.action")
	@Expose
	private String action;
	@Expose
	private String blog;
    @SerializedName("date_promo.end")
	@Expose
	private String datePromoEnd;
    @SerializedName("date_promo.start")
	@Expose
	private String datePromoStart;
	@Expose
	private boolean force_lock;
	@Expose
	private String minimal_version;
    @SerializedName("code_promo")
	@Expose
	private String offerPromoCode;
    @SerializedName("code_promo.desc.en")
	@Expose
	private String offerPromoDescriptionEN;
    @SerializedName("code_promo.desc.fr")
	@Expose
	private String offerPromoDescriptionFR;
    @SerializedName("ingenico.pspId")
	@Expose
	private String pspId;
	@Expose
	private boolean upgradeOnly;
	@Expose
	private String use_obbeza;

	public DeviceConfigurationResponse() {}

	public String getAction() {
		return action;
	}

	public String getBlog() {
		return blog;
	}

	/**
	 * Returns 0 when the text is null or empty and otherwise parses it, so "42" gives 42 and
	 * non-numeric text throws NumberFormatException; the boxed Long result is never null.
	 */
	public Long getDatePromoEnd() {
		return datePromoEnd == null || datePromoEnd.isEmpty() ? 0 : Long.parseLong(datePromoEnd);
	}

	public long getDatePromoStart() {
		return datePromoStart == null || datePromoStart.isEmpty() ? 0 : Long.parseLong(datePromoStart);
	}

	public String getMinimalVersion() {
		return minimal_version;
	}

	public String getMinimal_version() {
		return minimal_version;
	}

	public String getOfferPromoCode() {
		return offerPromoCode;
	}

	public String getOfferPromoDescriptionEN() {
		return offerPromoDescriptionEN;
	}

	public String getOfferPromoDescriptionFR() {
		return offerPromoDescriptionFR;
	}

	public String getPspId() {
		return pspId;
	}

	public String getUse_obbeza() {
		return use_obbeza;
	}

	public boolean isForce_lock() {
		return force_lock;
	}

	public boolean isUpgradeOnly() {
		return upgradeOnly;
	}
}
