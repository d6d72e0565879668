/*
 * Drawable helpers: loading by resource id or theme attribute, tinting, rotating bitmaps and
 * looking up drawables by a formatted name.
 */
package ru.melritra.pandoranav.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableUtils {

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static Drawable changeDrawableTint(Drawable drawable, int color) {
        Drawable wrappedDrawable = drawable;
        // mutate() gives the drawable its own state, so the tint does not spread to other
        // drawables loaded from the same resource. The same instance is returned, now tinted.
        wrappedDrawable.mutate();
        DrawableCompat.setTint(wrappedDrawable, color);
        wrappedDrawable.invalidateSelf();
        return wrappedDrawable;

    }

    public static int getFromAttr(int attr, Context context) {
        TypedArray typedArray = context.obtainStyledAttributes(
                new int[]{attr});

        // Returns 0 when the attribute is not set in the theme or does not resolve to a resource.
        int drawableId = typedArray.getResourceId(0, 0);
        typedArray.recycle();
        return drawableId;
    }

    public static Drawable getRotated(Context context,  Drawable drawable, float degree){
        // Only a BitmapDrawable is accepted, and any other Drawable fails the cast with
        // ClassCastException. The result is a new filtered bitmap, and the input is left
        // unchanged.
        Bitmap bitmapOrg = ((BitmapDrawable) drawable).getBitmap();
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmapOrg, 0, 0, bitmapOrg.getWidth(), bitmapOrg.getHeight(), matrix, true);
        return new BitmapDrawable(context.getResources(), rotatedBitmap);
    }

    public static Drawable changeDrawableResTint(Context context, int resId, int color) {
        Drawable wrappedDrawable = getDrawable(context, resId).mutate();
        DrawableCompat.setTint(wrappedDrawable, color);
        wrappedDrawable.invalidateSelf();
        return wrappedDrawable;
    }

    //format will be like: my_format_mask_%s % value.toString()
    public static int getFormatResId(String format, Object[] value, Context context) {
        // For example, format "ic_level_%s" with value {3} looks up the drawable "ic_level_3".
        // getIdentifier returns 0 when no such drawable exists.
        return context.getResources().getIdentifier(String.format(format, value), "drawable", context.getPackageName());
    }

}
