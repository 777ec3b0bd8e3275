/*
 * Turns a color resource into a Compose color: the themed ARGB int from Resources.getColor is
 * converted by ColorKt.Color into a packed long.
 */
package app.graphics;

import android.content.Context;

public final class ColorResolver {
    public static final ColorResolver INSTANCE = new ColorResolver();

    public final long resolveColor(Context context, int id) {
        return androidx.compose.ui.graphics.ColorKt.Color(context.getResources().getColor(id, context.getTheme()));
    }
}
