/*
 * Composable content lambda that draws a button through ButtonComposables.renderButton for a
 * captured ButtonSize. invoke unboxes the changed flags and delegates to render; the variant is
 * stored, but every branch of both methods runs the same steps, so it does not alter the output.
 */
package ui.button;

import app.events.ButtonComposables;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function2;

import model.ButtonSize;

public final class ButtonIconContent implements Function2 {
    public final int variant;
    public final ButtonSize buttonSize;

    public ButtonIconContent(ButtonSize buttonSize, int variant) {
        this.variant = variant;
        this.buttonSize = buttonSize;
    }

    public final void render(Composer composer, int changed) {
        switch(this.variant) {
            case 0: {
                // When the changed flags masked with 11 equal 2 and the composer is skipping, the
                // group is skipped and the previous output is kept, so renderButton is not called.
                if((changed & 11) == 2 && ((ComposerImpl)composer).isSkipping()) {
                    ((ComposerImpl)composer).skipToGroupEnd();
                    return;
                }
                // The null and the trailing 0 and 2 are passed as literals; only the size varies
                // between instances.
                ButtonComposables.renderButton(this.buttonSize, null, composer, 0, 2);
                return;
            }
            case 1: {
                if((changed & 11) == 2 && ((ComposerImpl)composer).isSkipping()) {
                    ((ComposerImpl)composer).skipToGroupEnd();
                    return;
                }
                ButtonComposables.renderButton(this.buttonSize, null, composer, 0, 2);
                return;
            }
            default: {
                if((changed & 11) == 2 && ((ComposerImpl)composer).isSkipping()) {
                    ((ComposerImpl)composer).skipToGroupEnd();
                    return;
                }
                ButtonComposables.renderButton(this.buttonSize, null, composer, 0, 2);
                return;
            }
        }
    }

    @Override  // functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        switch(this.variant) {
            case 0: {
                // A changed argument that is not a Number throws ClassCastException here.
                this.render((Composer)composerObject, ((Number)changedObject).intValue());
                return unit;
            }
            case 1: {
                this.render((Composer)composerObject, ((Number)changedObject).intValue());
                return unit;
            }
            default: {
                this.render((Composer)composerObject, ((Number)changedObject).intValue());
                return unit;
            }
        }
    }
}
