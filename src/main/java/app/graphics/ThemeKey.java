/*
 * Immutable key pairing a resource id with the Theme it is resolved against; two keys match only
 * when the themes are equal and the ids match.
 */
package app.graphics;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;

public final class ThemeKey {

    public final Resources.Theme theme;
    public final int id;

    public ThemeKey(int id, Resources.Theme theme) {
        this.theme = theme;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        Resources.Theme theme;
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeKey)) {
            return false;
        }
        theme = ((ThemeKey)other).theme;
        if (!Intrinsics.areEqual(this.theme, theme)) {
            return false;
        }
        return this.id == ((ThemeKey)other).id;
    }

    /**
     * The hash is 31 times the theme's hash plus the id, consistent with equals.
     */
    @Override
    public int hashCode() {
        return Integer.hashCode(this.id) + this.theme.hashCode() * 31;
    }

    /**
     * Prints as Key(theme=..., id=...), not under the class name.
     */
    @Override
    public String toString() {
        return "Key(theme=" + this.theme + ", id=" + this.id + ')';
    }
}
