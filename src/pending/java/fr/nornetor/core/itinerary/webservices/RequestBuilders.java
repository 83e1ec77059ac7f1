/*
 * Starts each API request with the SDK's API key, a fixed "Android" source header and a JSON
 * Accept header. Callers then add the URL and the method.
 */
package fr.nornetor.core.itinerary.webservices;

import fr.nornetor.core.NornetorSdk;

import okhttp3.Request;

public class RequestBuilders
{
	static Request.Builder common()
	{
		return new Request.Builder()
				.header("Api-Key", NornetorSdk.getApiKey())
				.header("Source", "Android")
				.header("Accept", "application/json");
	}

}
