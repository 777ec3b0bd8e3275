/*
 * Re-runs one of two list composables with arguments captured at construction. Variant 0 passes a
 * modifier, item list, header, footnote, flag and OfferListItemBindingBase to TextBindings.bind
 * and returns Unit. Any other variant passes four strings, the modifier, the flag and both masks
 * to the activity statement event item restart function and returns its result. The composer is
 * the first invoke argument; only the second variant reads the second argument.
 */
package app.ui.content;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import a0.u_2;

import au.com.welberia.customerapp.feature.rewards.activitystatement.view.composables.ActivityStatementEventItemKt;

import composables.TextBindings;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import java.util.List;

public final class ListContentLambda implements Function2 {
    public final int variant;
    /**
     * Untyped slots whose contents depend on variant: list, header, footnote and binding for
     * variant 0, four strings for variant 1; invoke casts them back by variant.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Modifier $modifier;
    public final boolean flag;
    /**
     * Variant 0 sets bit 0 of this mask before updateChangedFlags and passes $changed1 on
     * unchanged; variant 1 hands both masks on raw.
     */
    public final int $changed;
    public final int $changed1;

    public ListContentLambda(String firstText, String secondText, String thirdText, String fourthText, Modifier modifier, boolean z, int i, int i2) {
        this.variant = 1;
        this.first = firstText;
        this.second = secondText;
        this.third = thirdText;
        this.fourth = fourthText;
        this.$modifier = modifier;
        this.flag = z;
        this.$changed = i;
        this.$changed1 = i2;
    }

    /**
     * The binding is stored in the fourth slot, though it follows the flag in this parameter list.
     */
    public ListContentLambda(Modifier modifier, List list, HeaderItemData headerItemData, FootnoteData footnoteData, boolean z, OfferListItemBindingBase offerListItemBindingBase, int i, int i2) {
        this.variant = 0;
        this.$modifier = modifier;
        this.first = list;
        this.second = headerItemData;
        this.third = footnoteData;
        this.flag = z;
        this.fourth = offerListItemBindingBase;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.variant) {
            case 0:
                {
                    List items = (List) this.first;
                    HeaderItemData header = (HeaderItemData) this.second;
                    FootnoteData footnote = (FootnoteData) this.third;
                    OfferListItemBindingBase binding = (OfferListItemBindingBase) this.fourth;
                    Composer composer = (Composer) o;
                    int flags = u_2.updateChangedFlags(this.$changed | 1);
                    TextBindings.bind(this.$modifier, items, header, footnote, this.flag, binding, composer, flags, this.$changed1);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String firstText = (String) this.first;
                    String secondText = (String) this.second;
                    String thirdText = (String) this.third;
                    String fourthText = (String) this.fourth;
                    Composer composer = (Composer) o;
                    // Unboxing the second argument throws NullPointerException if it is null.
                    int intValue = (Integer) o1;
                    return ActivityStatementEventItemKt.restartActivityStatementEventItem(firstText, secondText, thirdText, fourthText, this.$modifier, this.flag, this.$changed, this.$changed1, composer, intValue);
                }
        }
    }
}
