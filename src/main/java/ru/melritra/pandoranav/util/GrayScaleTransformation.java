/*
 * Picasso transformation that redraws a loaded bitmap through a zero-saturation colour matrix,
 * giving a grey-scale ARGB_8888 copy of the same size.
 */
package ru.melritra.pandoranav.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.squareup.picasso.Transformation;

public class GrayScaleTransformation implements Transformation {

    @Override
    public String key() {
        // Constant cache key. Picasso uses it to keep this result apart from the untransformed
        // image; no parameters are needed because the transform has none.
        return "GrayScaleTransformation()";
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap bmpGrayScale = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bmpGrayScale);
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);

        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        canvas.drawBitmap(source, 0, 0, paint);

        // Picasso requires the source to be recycled when a different bitmap is returned, so it
        // must not be used after this point.
        source.recycle();
        return bmpGrayScale;
    }
}
