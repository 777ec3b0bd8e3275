/*
 * Wraps an Action and a one-argument callback as a one-argument function that receives the clicked
 * View. The selector fixed at construction chooses one of ten static handlers. Each handler gets
 * the callback, the action and the view, and invoke returns that handler's result.
 */
package au.com.welberia.customerapp.common.view.mapper;

import android.view.View;

import au.com.welberia.customerapp.core.datamodels.action.Action;

import kotlin.jvm.functions.Function1;

/** View click callback bound to an action; {@code $id} selects the handler. */
public final class ActionViewMapper implements Function1 {
    /**
     * Values 0 to 8 select their own case; any other value reaches the section header action
     * handler.
     */
    public final int $id;
    public final Function1 callback;
    public final Action action;

    public ActionViewMapper(int mode, Action action, Function1 callback) {
        this.$id = mode;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.$id) {
            case 0: {
                return Field_utilsKt.allowError$lambda$13(this.callback, this.action, (View)object);
            }
            case 1: {
                return Field_utilsKt.allowError$lambda$14(this.callback, this.action, (View)object);
            }
            case 2: {
                return Field_utilsKt.allowError$lambda$15(this.callback, this.action, (View)object);
            }
            case 3: {
                return Field_utilsKt.allowError$lambda$16(this.callback, this.action, (View)object);
            }
            case 4: {
                return Field_utilsKt.onPrimaryButtonClick$lambda$19(this.callback, this.action, (View)object);
            }
            case 5: {
                return Field_utilsKt.onDisclosureClick$lambda$21(this.callback, this.action, (View)object);
            }
            case 6: {
                return Field_utilsKt.onBindActionClick$lambda$3(this.callback, this.action, (View)object);
            }
            case 7: {
                return Field_utilsKt.onDefaultFieldActionClick$lambda$5(this.callback, this.action, (View)object);
            }
            case 8: {
                return Field_utilsKt.onDefaultFieldLabelClick$lambda$7(this.callback, this.action, (View)object);
            }
        }
        return Field_utilsKt.onSectionHeaderActionClick$lambda$9(this.callback, this.action, (View)object);
    }
}
