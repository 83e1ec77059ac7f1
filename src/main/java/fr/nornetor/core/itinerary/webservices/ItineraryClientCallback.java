package fr.nornetor.core.itinerary.webservices;

import okhttp3.Response;

/**
 * Result of an asynchronous itinerary request. On failure the response is null when no HTTP
 * answer was received.
 */
public interface ItineraryClientCallback<T>
{
	void success(T result);

	void failure(Response response, Throwable throwable);
}
