/*
 * Decodes an image resource scaled down by a power-of-two factor, so that the result is no smaller
 * than the requested size while using less memory. The first pass reads only the bounds,
 * calculateInSampleSize picks the factor from them, and the second pass decodes the pixels.
 */
package fr.jalterix.corelibrary.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtils {

    protected static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

        int inSampleSize = 1;

        final int height = options.outHeight;
        final int width = options.outWidth;
        // Images already within the requested size keep a factor of 1.
        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Computes inSampleSize as a power of 2 while the image is larger
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With this flag set the decoder fills only outWidth and outHeight, and no bitmap is
        // allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);

        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // Must be reset, or the second call would again return no pixels.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }
}
