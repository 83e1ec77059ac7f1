/*
 * Static helpers for hand-written Gson type adapters. Each one reads the next value from a
 * JsonReader and moves the reader past it. The scalar readers and the array readers share
 * skipNull, so a null element inside an array also becomes 0.
 */
package fr.nornetor.core.common.webservices.adapters;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads one JSON value; a JSON null is consumed and read as 0, or as null for strings and arrays.
 */
public final class GsonTypeAdapterUtils
{
	private GsonTypeAdapterUtils()
	{
	}

	/**
	 * It peeks before reading, so a JSON null is consumed and reported instead of making
	 * nextString or nextInt throw.
	 */
	private static boolean skipNull(JsonReader in) throws IOException
	{
		if (in.peek() == JsonToken.NULL)
		{
			in.skipValue();
			return true;
		}
		return false;
	}

	public static String getString(JsonReader in) throws IOException
	{
		return skipNull(in) ? null : in.nextString();
	}

	public static int getInt(JsonReader in) throws IOException
	{
		// nextInt also accepts a numeric string such as "7", and it throws on a number that does
		// not fit an int, such as 3000000000.
		return skipNull(in) ? 0 : in.nextInt();
	}

	public static long getLong(JsonReader in) throws IOException
	{
		return skipNull(in) ? 0L : in.nextLong();
	}

	public static double getDouble(JsonReader in) throws IOException
	{
		return skipNull(in) ? 0.0 : in.nextDouble();
	}

	public static int[] getIntArray(JsonReader in) throws IOException
	{
		if (skipNull(in))
		{
			return null;
		}
		// The elements are boxed into a list first because the length is unknown until endArray.
		// For example, [1, null, 3] gives {1, 0, 3}, and [] gives an empty array rather than null.
		List<Integer> values = new ArrayList<>();
		in.beginArray();
		while (in.hasNext())
		{
			values.add(getInt(in));
		}
		in.endArray();
		int[] result = new int[values.size()];
		for (int i = 0; i < result.length; i++)
		{
			result[i] = values.get(i);
		}
		return result;
	}

	public static long[] getLongArray(JsonReader in) throws IOException
	{
		if (skipNull(in))
		{
			return null;
		}
		List<Long> values = new ArrayList<>();
		in.beginArray();
		while (in.hasNext())
		{
			values.add(getLong(in));
		}
		in.endArray();
		long[] result = new long[values.size()];
		for (int i = 0; i < result.length; i++)
		{
			result[i] = values.get(i);
		}
		return result;
	}
}
