package ru.melritra.pandoranav.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class VectorDrawableUtils {

    /**
     * Loads a drawable, vector ones included, and tints it with the colour resource colorResId.
     * The drawable is mutated first, so the tint does not reach other users of the same resource.
     * Returns null if the resource gives no drawable.
     */
    public static Drawable getDrawable(Context context, int drawableResId, int colorResId) {
        Drawable drawable = AppCompatResources.getDrawable(context, drawableResId);
        if (drawable == null) return null;
        drawable = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorResId));
        return drawable;
    }
}
