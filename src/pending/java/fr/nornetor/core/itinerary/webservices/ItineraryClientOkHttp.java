/*
 * Sends itinerary requests to the computed-routes API over OkHttp and delivers the parsed results
 * through ItineraryClientCallback. loadItineraries POSTs the request serialised as JSON, and
 * loadItineraryDetails GETs one itinerary by id. Both build their URL from
 * NornetorApiUrlBuilder.base() and their headers from RequestBuilders.common(), then enqueue the
 * call. Each returns the Call at once so that the caller can cancel it. Responses are parsed with
 * the shared Gson instance into a list of Itinerary. Non-success statuses are reported both to
 * NornetorSdk.exceptionListener and to the callback.
 */
package fr.nornetor.core.itinerary.webservices;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import fr.nornetor.core.NornetorSdk;
import fr.nornetor.core.common.webservices.adapters.GsonBuilders;
import fr.nornetor.core.itinerary.Itinerary;
import fr.nornetor.core.itinerary.ItineraryRequest;
import fr.nornetor.core.utils.Strings;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ItineraryClientOkHttp implements ItineraryClient
{
	private OkHttpClient client;
	private NornetorApiUrlBuilder urlBuilder;

	public ItineraryClientOkHttp()
	{
		this(new OkHttpClient());
	}

	public ItineraryClientOkHttp(OkHttpClient client)
	{
		this(client, new NornetorApiUrlBuilder());
	}

	public ItineraryClientOkHttp(OkHttpClient client, NornetorApiUrlBuilder urlBuilder)
	{
		this.client = client;
		this.urlBuilder = urlBuilder;
	}

	@Override
	public Call loadItineraries(ItineraryRequest itineraryRequest, ItineraryClientCallback<List<Itinerary>> callback)
	{
		// The guard applies only when a callback is present. In that case a null request is
		// reported through failure() with a null response, and no Call is created, so null is
		// returned.
		if (itineraryRequest == null && callback != null)
		{
			callback.failure(null, new IllegalArgumentException("Parameter 'itineraryRequest' can not be null."));
			return null;
		}

		MediaType JSON = MediaType.parse("application/json; charset=utf-8");
		Gson gson = GsonBuilders.getInstance();
		// The same request object feeds both the JSON body and the query flags below.
		String json = gson.toJson(itineraryRequest);

		// Flags are sent as "true"/"false" strings. single_result is the inverse of alternatives:
		// a request with alternatives = true sends single_result=false. The pushing-bike and merge
		// flags come from static defaults on ItineraryRequest, not from the request itself.
		HttpUrl url =
				NornetorApiUrlBuilder.base()
						.addQueryParameter("geometry", "" + itineraryRequest.geometry)
						.addQueryParameter("instructions", "" + itineraryRequest.instructions)
						.addQueryParameter("elevations", "" + itineraryRequest.elevations)
						.addQueryParameter("single_result", "" + !itineraryRequest.alternatives)
						.addQueryParameter("energy", "" + itineraryRequest.energy)
						.addQueryParameter("show_pushing_bike_instructions", "" + ItineraryRequest.defaultEnablePushingBikeInstructions)
						.addQueryParameter("merge_instructions", "" + ItineraryRequest.defaultMergeInstructions)
						.build();

		Request request = RequestBuilders.common()
				.url(url)
				.post(RequestBody.create(JSON, json))
				.build();

		Call call = client.newCall(request);
		// enqueue runs the request asynchronously, so both callback methods below run on an OkHttp
		// worker thread, not the caller's thread.
		call.enqueue(new Callback()
		{
			@Override
			public void onFailure(Call call, IOException e)
			{
				// A transport failure, such as no connection, a timeout or cancellation, has no
				// HTTP response, so failure() receives null for it.
				if (callback != null)
				{
					callback.failure(null, e);
				}
			}

			@Override
			public void onResponse(Call call, Response response)
			{
				if (response.isSuccessful())
				{
					// A failure reading the body reaches the callback wrapped with the HTTP
					// status, and a Gson parse error reaches it as is. Any other Throwable goes
					// only to the exception listener.
					try
					{
						String responseStr = response.body().string();

						Gson gson = GsonBuilders.getInstance();
						// The anonymous TypeToken subclass keeps the generic type
						// ArrayList<Itinerary>, which Gson needs to pick the registered Itinerary
						// adapter for each element.
						Type responseTokenType = new TypeToken<ArrayList<Itinerary>>()
						{
						}.getType();

						ArrayList<Itinerary> itineraries = gson.fromJson(responseStr, responseTokenType);
						if (callback != null)
						{
							callback.success(itineraries);
						}
					}
					catch (IOException e)
					{
						if (callback != null)
						{
							callback.failure(response, new RuntimeException(response.code() + " : " + response.message(), e));
						}
					}
					catch (JsonParseException e)
					{
						if (callback != null)
						{
							callback.failure(response, e);
						}
					}
					catch (Throwable throwable)
					{
						NornetorSdk.exceptionListener.handle(throwable);
					}
				}
				else
				{
					// The error is reported to the exception listener first and to the callback
					// second. The catch stops an exception thrown from either handler from
					// escaping into OkHttp's thread.
					try
					{
						NornetorSdk.exceptionListener.handle(new Exception("Itinerary request failed : " +
								response.code() + " : " + response.message()));

						if (callback != null)
						{
							callback.failure(response, new RuntimeException(response.code() + " : " + response.message()));
						}
					}
					catch (Throwable throwable)
					{
						NornetorSdk.exceptionListener.handle(throwable);
					}
					// The response is closed explicitly on this branch because its body is never
					// read. On the success branch, body().string() consumes and closes the body.
					response.close();
				}
			}
		});

		return call;
	}

	@Override
	public Call loadItineraryDetails(String id, ItineraryClientCallback<Itinerary> callback)
	{
		// An empty id is rejected like a null one, because appending it would produce a URL that
		// no longer addresses a single itinerary.
		if (Strings.isNullOrEmpty(id) && callback != null)
		{
			callback.failure(null, new IllegalArgumentException("Parameter 'id' can not be null."));
			return null;
		}

		// The id becomes a path segment after computedroutes. Geometry, instructions, elevations
		// and energy are always requested, unlike the caller-chosen flags in loadItineraries.
		HttpUrl url =
				NornetorApiUrlBuilder.base()
						.addPathSegment(id)
						.addQueryParameter("geometry", "true")
						.addQueryParameter("instructions", "true")
						.addQueryParameter("elevations", "true")
						.addQueryParameter("energy", "true")
						.addQueryParameter("show_pushing_bike_instructions", "" + ItineraryRequest.defaultEnablePushingBikeInstructions)
						.addQueryParameter("merge_instructions", "" + ItineraryRequest.defaultMergeInstructions)
						.build();

		Request request = RequestBuilders.common()
				.url(url)
				.get()
				.build();

		Call call = client.newCall(request);
		call.enqueue(new Callback()
		{
			@Override
			public void onFailure(Call call, IOException e)
			{
				if (callback != null)
				{
					callback.failure(null, e);
				}
			}

			@Override
			public void onResponse(Call call, Response response)
			{
				if (response.isSuccessful())
				{
					try
					{
						String responseStr = response.body().string();

						Gson gson = GsonBuilders.getInstance();
						Type responseTokenType = new TypeToken<ArrayList<Itinerary>>()
						{
						}.getType();

						ArrayList<Itinerary> itineraries = gson.fromJson(responseStr, responseTokenType);
						Itinerary itinerary = null;
						// The details endpoint answers with an array, and only its first element
						// is used. A null or empty array yields success(null), not a failure.
						if (itineraries != null && itineraries.size() > 0)
						{
							itinerary = itineraries.get(0);
						}

						if (callback != null)
						{
							callback.success(itinerary);
						}
					}
					catch (IOException e)
					{
						if (callback != null)
						{
							callback.failure(response, new RuntimeException(response.code() + " : " + response.message(), e));
						}
					}
					catch (JsonParseException e)
					{
						if (callback != null)
						{
							callback.failure(response, e);
						}
					}
					catch (Throwable throwable)
					{
						NornetorSdk.exceptionListener.handle(throwable);
					}
				}
				else
				{
					try
					{
						NornetorSdk.exceptionListener.handle(new Exception("Itinerary request failed : " +
								response.code() + " : " + response.message()));

						if (callback != null)
						{
							callback.failure(response, new RuntimeException(response.code() + " : " + response.message()));
						}
					}
					catch (Throwable throwable)
					{
						NornetorSdk.exceptionListener.handle(throwable);
					}
					response.close();
				}
			}
		});

		return call;
	}
}
