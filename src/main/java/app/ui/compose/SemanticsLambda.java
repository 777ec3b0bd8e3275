/*
 * Runs one of twenty-one small actions with a captured string, chosen by variant. Most variants
 * set that string as a tag on a SemanticsPropertyReceiver, and variants 2 and 3 first add a fixed
 * divider suffix. Variants 12 to 19 hand the string to helpers elsewhere, covering a Set update,
 * checkbox, radio, claim and quick-action semantics, and a View tag match, and return whatever the
 * helper returns. The default variant sets the tag plus a role. Branches that break out of the
 * switch return Unit.
 */
package app.ui.compose;

import semantics.SemanticsKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import tags.TaggingKt;

import android.view.View;

import au.com.welberia.customerapp.common.framework.appsettings.feature.claim.data.AppSettingsClaimRepository;
import au.com.welberia.customerapp.common.view.compose.CheckBoxKt;
import au.com.welberia.customerapp.common.view.compose.RadioGroupKt;
import au.com.welberia.customerapp.core.ui.composables.claim.ClaimListContentKt;
import au.com.welberia.customerapp.core.ui.composables.quickaction.QuickActionButtonKt;
import au.com.welberia.customerapp.feature.claims.lodgement.view.component.ClaimLodgementViewConfigurator;

import java.util.Set;

public final class SemanticsLambda implements Function1 {
    /**
     * Values 0 to 19 each have their own case; any other value takes the default branch.
     */
    public final int variant;
    /**
     * The string given to whichever tag setter or helper the variant calls; variants 2 to 11
     * reject null, while 0 and 1 accept it.
     */
    public final String tag;

    public SemanticsLambda(String tag, int variant) {
        this.variant = variant;
        this.tag = tag;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        String str = this.tag;
        switch (this.variant) {
            case 0:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // A null tag leaves the receiver untouched instead of throwing, unlike the checked
                // variants.
                if (str != null) {
                    SemanticsKt.setTag(str, semantics);
                }
                break;
            case 1:
                SemanticsPropertyReceiver semantics2 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics2, "$this$semantics");
                if (str != null) {
                    SemanticsKt.setTag(str, semantics2);
                }
                break;
            case 2:
                SemanticsPropertyReceiver semantics3 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(str, "$semanticsParentTag");
                Intrinsics.checkNotNullParameter(semantics3, "$this$semantics");
                // The divider tag is the captured tag plus a fixed suffix, so "row" becomes
                // "row_divider_full"; variant 3 appends "_divider_indented" instead.
                SemanticsKt.setDividerTag(str + "_divider_full", semantics3);
                break;
            case 3:
                SemanticsPropertyReceiver semantics4 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(str, "$semanticsParentTag");
                Intrinsics.checkNotNullParameter(semantics4, "$this$semantics");
                SemanticsKt.setDividerTag(str + "_divider_indented", semantics4);
                break;
            case 4:
                SemanticsPropertyReceiver semantics5 = (SemanticsPropertyReceiver) obj;
                // Variants 4 to 11 behave the same: they null-check both values and set the string
                // as the tag, differing only in the parameter name the check reports.
                Intrinsics.checkNotNullParameter(str, "$it");
                Intrinsics.checkNotNullParameter(semantics5, "$this$semantics");
                SemanticsKt.setTag(str, semantics5);
                break;
            case 5:
                SemanticsPropertyReceiver semantics6 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(str, "$it");
                Intrinsics.checkNotNullParameter(semantics6, "$this$semantics");
                SemanticsKt.setTag(str, semantics6);
                break;
            case 6:
                SemanticsPropertyReceiver semantics7 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(str, "$title");
                Intrinsics.checkNotNullParameter(semantics7, "$this$semantics");
                SemanticsKt.setTag(str, semantics7);
                break;
            case 7:
                SemanticsPropertyReceiver semantics8 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(str, "$subtitle");
                Intrinsics.checkNotNullParameter(semantics8, "$this$semantics");
                SemanticsKt.setTag(str, semantics8);
                break;
            case 8:
                SemanticsPropertyReceiver semantics9 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(str, "$it");
                Intrinsics.checkNotNullParameter(semantics9, "$this$semantics");
                SemanticsKt.setTag(str, semantics9);
                break;
            case 9:
                SemanticsPropertyReceiver semantics10 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(str, "$it");
                Intrinsics.checkNotNullParameter(semantics10, "$this$semantics");
                SemanticsKt.setTag(str, semantics10);
                break;
            case 10:
                SemanticsPropertyReceiver semantics11 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(str, "$it");
                Intrinsics.checkNotNullParameter(semantics11, "$this$semantics");
                SemanticsKt.setTag(str, semantics11);
                break;
            case 11:
                SemanticsPropertyReceiver semantics12 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(str, "$it");
                Intrinsics.checkNotNullParameter(semantics12, "$this$semantics");
                SemanticsKt.setTag(str, semantics12);
                break;
            case 12:
                // From here to variant 19 the helper's result is returned in place of Unit, and
                // the argument is cast to Set, SemanticsPropertyReceiver or View as the case
                // needs; a wrong type throws ClassCastException.
                return AppSettingsClaimRepository.addPolicyIdToSet(str, (Set) obj);
            case 13:
                return AppSettingsClaimRepository.removePolicyIdFromSet(str, (Set) obj);
            case 14:
                return CheckBoxKt.checkBoxTagSemantics(str, (SemanticsPropertyReceiver) obj);
            case 15:
                return RadioGroupKt.radioButtonTagSemantics(str, (SemanticsPropertyReceiver) obj);
            case 16:
                return ClaimListContentKt.claimStatusSemantics(str, (SemanticsPropertyReceiver) obj);
            case 17:
                return ClaimListContentKt.claimNumberSemantics(str, (SemanticsPropertyReceiver) obj);
            case 18:
                return QuickActionButtonKt.labelSemantics(str, (SemanticsPropertyReceiver) obj);
            case 19:
                // The argument order reverses here: the view comes first and the string second.
                return ClaimLodgementViewConfigurator.matchesFieldTag((View) obj, str);
            default:
                SemanticsPropertyReceiver semantics13 = (SemanticsPropertyReceiver) obj;
                int initMarker = TaggingKt.initMarker;
                SemanticsKt.setTag(str, semantics13);
                // The default branch does no null checks; it sets the tag and then a role, passed
                // as the raw value 5.
                SemanticsKt.setRole(semantics13, 5);
                break;
        }
        // Every branch that breaks out of the switch reaches this line.
        return Unit.INSTANCE;
    }
}
