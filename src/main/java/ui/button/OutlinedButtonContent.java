/*
 * Content slot lambda for a button, run with a ButtonScope receiver, that shows the label text or
 * a caller-supplied content lambda. The variant only changes the receiver name in the null check
 * and the group keys; variant 1 names OutlinedButton, the others Button. render picks one of three
 * branches, each in its own replace group: not loading draws the label through
 * ViewFinder.buttonText, loading with content invokes the content lambda, and loading without
 * content emits an empty group.
 */
package ui.button;

import app.events.ViewFinder;

import layout.ButtonScope;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import model.ButtonSize;

public final class OutlinedButtonContent implements Function3 {
    public final int variant;
    /**
     * When false, the label is drawn and hasContent and content are not used.
     */
    public final boolean loading;
    public final ButtonSize buttonSize;
    public final String text;
    /**
     * Consulted only while loading; false makes render emit an empty group and never invoke
     * content.
     */
    public final boolean hasContent;
    public final Function2 content;

    public OutlinedButtonContent(boolean loading, ButtonSize buttonSize, String text, boolean hasContent, Function2 content, int variant) {
        this.variant = variant;
        this.loading = loading;
        this.buttonSize = buttonSize;
        this.text = text;
        this.hasContent = hasContent;
        this.content = content;
    }

    public final void render(ButtonScope buttonScope, Composer composer, int changed) {
        switch(this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // With the changed flags masked by 0x51 equal to 16 and the composer skipping, the
                // whole slot is skipped and its previous output kept.
                if((changed & 0x51) == 16 && ((ComposerImpl)composer).isSkipping()) {
                    ((ComposerImpl)composer).skipToGroupEnd();
                    return;
                }
                if(!this.loading) {
                    ((ComposerImpl)composer).startReplaceGroup(2126320925);
                    // The size and text are passed with the literal 0L, 0 and 4 arguments,
                    // identical in all variants.
                    ViewFinder.buttonText(this.buttonSize, this.text, 0L, ((ComposerImpl)composer), 0, 4);
                    ((ComposerImpl)composer).endReplaceableGroup();
                    return;
                }
                if(this.hasContent) {
                    ((ComposerImpl)composer).startReplaceGroup(2126323743);
                    // The content lambda is called with changed flags 0.
                    this.content.invoke(((Composer)(((ComposerImpl)composer))), 0);
                    ((ComposerImpl)composer).endReplaceableGroup();
                    return;
                }
                ((ComposerImpl)composer).startReplaceGroup(1491557781);
                ((ComposerImpl)composer).endReplaceableGroup();
                return;
            }
            case 1: {
                // Same steps as variant 0; only the receiver name in the check and the three group
                // keys differ.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if((changed & 0x51) == 16 && ((ComposerImpl)composer).isSkipping()) {
                    ((ComposerImpl)composer).skipToGroupEnd();
                    return;
                }
                if(!this.loading) {
                    ((ComposerImpl)composer).startReplaceGroup(-544947953);
                    ViewFinder.buttonText(this.buttonSize, this.text, 0L, ((ComposerImpl)composer), 0, 4);
                    ((ComposerImpl)composer).endReplaceableGroup();
                    return;
                }
                if(this.hasContent) {
                    ((ComposerImpl)composer).startReplaceGroup(-544945135);
                    this.content.invoke(((Composer)(((ComposerImpl)composer))), 0);
                    ((ComposerImpl)composer).endReplaceableGroup();
                    return;
                }
                ((ComposerImpl)composer).startReplaceGroup(286601187);
                ((ComposerImpl)composer).endReplaceableGroup();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if((changed & 0x51) == 16 && ((ComposerImpl)composer).isSkipping()) {
                    ((ComposerImpl)composer).skipToGroupEnd();
                    return;
                }
                if(!this.loading) {
                    ((ComposerImpl)composer).startReplaceGroup(596947799);
                    ViewFinder.buttonText(this.buttonSize, this.text, 0L, ((ComposerImpl)composer), 0, 4);
                    ((ComposerImpl)composer).endReplaceableGroup();
                    return;
                }
                if(this.hasContent) {
                    ((ComposerImpl)composer).startReplaceGroup(596950617);
                    this.content.invoke(((Composer)(((ComposerImpl)composer))), 0);
                    ((ComposerImpl)composer).endReplaceableGroup();
                    return;
                }
                ((ComposerImpl)composer).startReplaceGroup(1325631131);
                ((ComposerImpl)composer).endReplaceableGroup();
                return;
            }
        }
    }

    @Override  // functions.Function3
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        switch(this.variant) {
            case 0: {
                this.render((ButtonScope)scopeObject, (Composer)composerObject, ((Number)changedObject).intValue());
                return unit;
            }
            case 1: {
                this.render((ButtonScope)scopeObject, (Composer)composerObject, ((Number)changedObject).intValue());
                return unit;
            }
            default: {
                this.render((ButtonScope)scopeObject, (Composer)composerObject, ((Number)changedObject).intValue());
                return unit;
            }
        }
    }
}
