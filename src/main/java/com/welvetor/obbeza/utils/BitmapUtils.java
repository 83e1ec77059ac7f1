package com.welvetor.obbeza.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * The maker's bitmap helpers (fr.jalterix.corelibrary.utils.BitmapUtils), with the image at a URL
 * decoded at the sample size that the requested size allows.
 */
public class BitmapUtils extends fr.jalterix.corelibrary.utils.BitmapUtils {

    /** Null when the image can't be decoded; the download's failure is thrown. */
    public static Bitmap decodeSampledBitmapFromUrl(URL url, int reqWidth, int reqHeight) throws IOException {
        byte[] bytes;
        try (InputStream in = url.openStream(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            bytes = out.toByteArray();
        }
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }
}
