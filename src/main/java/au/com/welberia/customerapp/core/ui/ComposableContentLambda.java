/*
 * Stores the arguments of one of three composable calls (error content, a footer card item or the
 * get-help screen) so that the call can be replayed later with a new Composer and changed int.
 * Each constructor sets kind (0 for error, 1 for footer, 2 for help) and fills shared Object-typed
 * slots whose meaning depends on that kind. invoke switches on kind, casts the slots back to their
 * types and forwards them, with both stored bit ints, to the matching top-level function.
 */
package au.com.welberia.customerapp.core.ui;

import androidx.compose.runtime.Composer;

import au.com.welberia.customerapp.core.ui.composables.common.FooterCardItemKt;
import au.com.welberia.customerapp.feature.gethelp.GetHelpScreenKt;
import au.com.welberia.customerapp.feature.gethelp.GetHelpScreenState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import m0.q_2;

public final class ComposableContentLambda implements Function2 {
    /**
     * changedBits and changedBits1 are stored as given and forwarded unchanged, after the other
     * arguments and before the Composer; the changed value from invoke's second argument is passed
     * separately.
     */
    public final int changedBits;
    public final int changedBits1;
    public final int kind;
    /**
     * label, onSecondClick and payload hold different types per kind. For example, label is a
     * String for kinds 0 and 1 but a Function1 item handler for kind 2.
     */
    public final Object label;
    public final q_2 modifier;
    public final Object onSecondClick;
    public final Function0 onClick;
    public final Object payload;
    public final String title;

    /**
     * Kind 1: secondText is stored in onSecondClick, so for this kind that slot holds a String
     * rather than a callback.
     */
    public ComposableContentLambda(q_2 modifier, String title, String label, String payload, String secondText, Function0 onClick, int changedBits, int changedBits1) {
        this.kind = 1;
        this.modifier = modifier;
        this.title = title;
        this.label = label;
        this.payload = payload;
        this.onSecondClick = secondText;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
    }

    /**
     * Kind 2: the screen state goes into payload, the item handler into label and the second click
     * into onSecondClick.
     */
    public ComposableContentLambda(q_2 modifier, GetHelpScreenState getHelpScreenState, String title, Function0 onClick, Function1 onItemClick, Function0 onSecondClick, int changedBits, int changedBits1) {
        this.kind = 2;
        this.modifier = modifier;
        this.payload = getHelpScreenState;
        this.title = title;
        this.onClick = onClick;
        this.label = onItemClick;
        this.onSecondClick = onSecondClick;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
    }

    /**
     * Kind 0: the exception goes into payload, label stays a String, and onSecondClick holds a
     * Function0.
     */
    public ComposableContentLambda(Exception exception, q_2 modifier, String title, Function0 onClick, String label, Function0 onSecondClick, int changedBits, int changedBits1) {
        this.kind = 0;
        this.payload = exception;
        this.modifier = modifier;
        this.title = title;
        this.onClick = onClick;
        this.label = label;
        this.onSecondClick = onSecondClick;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed;
        int footerChanged;
        String footerText;
        // Fields are copied to locals once, and each branch then casts them to the types its
        // constructor stored; a slot holding another type fails there with ClassCastException.
        int currentKind = this.kind;
        Object secondClickValue = this.onSecondClick;
        Object labelValue = this.label;
        Object payloadValue = this.payload;
        q_2 modifierValue = this.modifier;
        switch (currentKind) {
            case 0:
                Exception exception = (Exception) payloadValue;
                String errorLabel = (String) labelValue;
                Function0 errorSecondClick = (Function0) secondClickValue;
                Composer errorComposer = (Composer) composerArg;
                // changedArg must be a non-null Integer, because it is unboxed here.
                changed = ((Integer) changedArg).intValue();
                String errorTitle = this.title;
                Function0 errorClick = this.onClick;
                int errorChangedBits = this.changedBits;
                return ErrorContentKt.recomposeErrorContent(exception, modifierValue, errorTitle, errorClick, errorLabel, errorSecondClick, errorChangedBits, this.changedBits1, errorComposer, changed);
            case 1:
                String footerLabel = (String) labelValue;
                String footerPayload = (String) payloadValue;
                footerText = (String) secondClickValue;
                Composer footerComposer = (Composer) composerArg;
                footerChanged = ((Integer) changedArg).intValue();
                String footerTitle = this.title;
                Function0 footerClick = this.onClick;
                int footerChangedBits = this.changedBits;
                return FooterCardItemKt.invokeFooterCardItem(modifierValue, footerTitle, footerLabel, footerPayload, footerText, footerClick, footerChangedBits, this.changedBits1, footerComposer, footerChanged);
            // Every kind other than 0 or 1 takes this branch; only the help constructor sets kind
            // to 2.
            default:
                GetHelpScreenState getHelpScreenState = (GetHelpScreenState) payloadValue;
                Function1 helpItemClick = (Function1) labelValue;
                Function0 helpSecondClick = (Function0) secondClickValue;
                Composer helpComposer = (Composer) composerArg;
                changed = ((Integer) changedArg).intValue();
                String helpTitle = this.title;
                Function0 helpClick = this.onClick;
                int helpChangedBits = this.changedBits;
                return GetHelpScreenKt.invokeGetHelpScreen(modifierValue, getHelpScreenState, helpTitle, helpClick, helpItemClick, helpSecondClick, helpChangedBits, this.changedBits1, helpComposer, changed);
        }
    }
}
