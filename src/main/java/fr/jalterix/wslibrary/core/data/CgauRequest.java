package fr.jalterix.wslibrary.core.data;

import fr.jalterix.wslibrary.core.data.offer.OfferResponse;

import java.util.Locale;

public class CgauRequest {
	private OfferResponse offerResponse;
	private String locale;
	
	public CgauRequest(OfferResponse offerResponse, String locale) {
		this.offerResponse = offerResponse;
		// Lowercasing uses Locale.ROOT, so the stored value does not depend on the
		// device language. A null locale throws NullPointerException.
		this.locale = locale.toLowerCase(Locale.ROOT);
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
		this.locale = locale.toLowerCase(Locale.ROOT);
	}

	public void setOfferResponse(OfferResponse offerResponse) {
		this.offerResponse = offerResponse;
	}
}
