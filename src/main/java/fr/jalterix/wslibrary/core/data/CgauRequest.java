package fr.jalterix.wslibrary.core.data;

import fr.jalterix.wslibrary.core.data.offer.OfferResponse;

import java.util.Locale;

public class CgauRequest {
	private OfferResponse offerResponse;
	private String locale;
	
	public CgauRequest(OfferResponse offerResponse, String locale) {
		this.offerResponse = offerResponse;
		// Lowercasing uses the device's default locale, so the stored value can depend on the
		// device language. A null locale throws NullPointerException.
		this.locale = locale.toLowerCase(Locale.getDefault());
	}

	public String getLocale() {
		return locale;
	}

	public OfferResponse getOfferResponse() {
		return offerResponse;
	}

	public void setLocale(String locale) {
		// Applies the same lowercasing rule as the constructor, so the stored locale is always
		// lowercase.
		this.locale = locale.toLowerCase(Locale.getDefault());
	}

	public void setOfferResponse(OfferResponse offerResponse) {
		this.offerResponse = offerResponse;
	}
}
