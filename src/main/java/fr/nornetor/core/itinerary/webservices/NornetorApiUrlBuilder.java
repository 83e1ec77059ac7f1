/*
 * Builds the base URL for the computed-routes endpoint from a host string held in one static
 * field. base() parses that host, copies its scheme, host and path segments, and then appends
 * api/v2/computedroutes. Callers add their own segments and query parameters after that.
 */
package fr.nornetor.core.itinerary.webservices;

import okhttp3.HttpUrl;

public class NornetorApiUrlBuilder
{
	private static String server_host = "https://backend.nornetor.fr";

	static HttpUrl.Builder base()
	{
		HttpUrl httpUrl = HttpUrl.parse(server_host);

		HttpUrl.Builder builder = new HttpUrl.Builder()
				.scheme(httpUrl.scheme())
				.host(httpUrl.host());
		for (String segment : httpUrl.pathSegments())
		{
			builder = builder.addPathSegment(segment);
		}

		builder = builder.addPathSegment("api")
						 .addPathSegment("v2")
						 .addPathSegment("computedroutes");

		return builder;
	}

	public static void enableTestEnvironment()
	{
		server_host = "https://backend-dev.nornetor.fr";
	}

	public NornetorApiUrlBuilder()
	{
		// do nothing
	}

	/**
	 * Writes the static host rather than an instance field, so creating one builder changes the
	 * URL that every later base() call returns.
	 */
	public NornetorApiUrlBuilder(String server_host)
	{
		NornetorApiUrlBuilder.server_host = server_host;
	}
}
