/*
 * Re-runs one of three composables with the arguments captured when it was built, the shape
 * Compose uses to restart a composable. Variant 0 calls Footnote with a FootnoteData, variant 1
 * calls HeaderItem with a HeaderItemData, and any other variant calls BrandTheme with a brand id
 * and content. The composer comes in as the first invoke argument; the second is ignored.
 */
package app.ui.content;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import a0.r1_2;
import a0.u_2;

import brand.BrandId;

import branding.BrandResolver;

import composables.ButtonComposables;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import theme.ThemeLocals;

public final class ItemContentLambda implements Function2 {
    public final int variant;
    public final Object data;
    public final boolean flag;
    /**
     * Holds a Modifier for variants 0 and 1 and the content Function2 for the brand theme variant.
     */
    public final Object modifierOrContent;
    public final int $$changed;
    public final int $$default;

    /**
     * Always variant 2, so invoke takes the BrandTheme path and casts modifierOrContent back to
     * Function2.
     */
    public ItemContentLambda(BrandId brandId, boolean z, Function2 content, int i, int i2) {
        this.variant = 2;
        this.data = brandId;
        this.flag = z;
        this.modifierOrContent = content;
        this.$$changed = i;
        this.$$default = i2;
    }

    /**
     * Only variants 0 and 1 suit this constructor: invoke casts data to FootnoteData or
     * HeaderItemData and the modifier back to Modifier, and any other variant would cast them as a
     * brand id and content and throw ClassCastException.
     */
    public ItemContentLambda(Object data, Modifier modifier, boolean z, int i, int i2, int variant) {
        this.variant = variant;
        this.data = data;
        this.modifierOrContent = modifier;
        this.flag = z;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.variant) {
            case 0:
                {
                    FootnoteData footnoteData = (FootnoteData) this.data;
                    Modifier modifier = (Modifier) this.modifierOrContent;
                    Composer composer = (Composer) o;
                    // Sets bit 0 of the captured changed mask before u_2.updateChangedFlags
                    // adjusts it; $$default is passed through unchanged. Each branch does the
                    // same.
                    int flags = u_2.updateChangedFlags(this.$$changed | 1);
                    ButtonComposables.Footnote(footnoteData, modifier, this.flag, composer, flags, this.$$default);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    HeaderItemData headerItemData = (HeaderItemData) this.data;
                    Modifier modifier = (Modifier) this.modifierOrContent;
                    Composer composer = (Composer) o;
                    int flags = u_2.updateChangedFlags(this.$$changed | 1);
                    BrandResolver.HeaderItem(headerItemData, modifier, this.flag, composer, flags, this.$$default);
                    return Unit.INSTANCE;
                }
            default:
                {
                    BrandId brandId = (BrandId) this.data;
                    Function2 content = (Function2) this.modifierOrContent;
                    Composer composer = (Composer) o;
                    // reading the field makes sure ThemeLocals is initialized
                    r1_2 localTheme = ThemeLocals.LocalTheme;
                    int flags = u_2.updateChangedFlags(this.$$changed | 1);
                    ThemeLocals.BrandTheme(brandId, this.flag, content, composer, flags, this.$$default);
                    return Unit.INSTANCE;
                }
        }
    }
}
