/*
 * Keeps the station list as JSON in the app-private file stations.json. saveStation encodes it
 * with Gson and writes it through writeToFile, and readStation reads it back through readFromFile
 * and decodes it into a list. File errors are logged rather than thrown, so readers get an empty
 * string or an empty list instead of an exception.
 */
package com.welvetor.obbeza.utils;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import fr.jalterix.corelibrary.data.station.Station;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Arrays;
import java.util.List;

public class FileUtils {


    /**
     * A new Gson is built on each call; clazz is the target type, for example Station[].class for
     * the stored list.
     */
    public static <T> T decodeJson(String jsonString, Class<T> clazz) {
        Gson gson = new GsonBuilder().create();
        return gson.fromJson(jsonString, clazz);
    }

    public static String encodeJson(Object object) {
        Gson gson = new GsonBuilder().create();
        return gson.toJson(object);
    }

    /**
     * Lines are joined without their line breaks, which keeps JSON intact but would merge lines of
     * plain text. Returns "" when the file is missing or cannot be read.
     */
    public static String readFromFile(Context context, String fileName) {
        String res = "";

        try {
            InputStream inputStream = context.openFileInput(fileName);

            if ( inputStream != null ) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString;
                StringBuilder stringBuilder = new StringBuilder();

                while ( (receiveString = bufferedReader.readLine()) != null ) {
                    stringBuilder.append(receiveString);
                }

                inputStream.close();
                res = stringBuilder.toString();
            }
        }
        catch (FileNotFoundException e) {
            Log.e("login activity", "File not found: " + e.toString());
        } catch (IOException e) {
            Log.e("login activity", "Can not read file: " + e.toString());
        }

        return res;
    }


    public static List<Station> readStation(Context context){

        // A missing or empty file gives "" here, which decodeJson turns into null; that is read
        // as no stations.
        String res = FileUtils.readFromFile(context, "stations.json");
        Station[] stationArray = FileUtils.decodeJson(res, Station[].class);
        if (stationArray == null) {
            stationArray = new Station[0];
        }
        // Arrays.asList gives a fixed-size list backed by the array, so callers can replace
        // elements but cannot add or remove them.
        return Arrays.asList(stationArray);

    }

    public static void saveStation(Context context, List<Station> listStation) {
        String json = FileUtils.encodeJson(listStation);
        writeToFile(context, json, "stations.json");

    }


    /**
     * MODE_PRIVATE replaces any existing content, so each save rewrites the whole file; a failed
     * write is only logged.
     */
    public static void writeToFile(Context context, String data, String fileName) {
        try {
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(context.openFileOutput(fileName, Context.MODE_PRIVATE));
            outputStreamWriter.write(data);
            outputStreamWriter.close();
        }
        catch (IOException e) {
            Log.e("Exception", "File write failed: " + e.toString());
        }
    }
}
