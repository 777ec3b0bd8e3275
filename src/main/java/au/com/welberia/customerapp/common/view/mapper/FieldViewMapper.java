/*
 * Wraps a Field and a one-argument callback as a View click function. A selector chooses one of
 * five static handlers, each given the field, the callback and the clicked view.
 */
package au.com.welberia.customerapp.common.view.mapper;

import android.view.View;

import au.com.welberia.customerapp.core.datamodels.component.Field;

import kotlin.jvm.functions.Function1;

/** View click callback bound to a field; {@code $id} selects the handler. */
public final class FieldViewMapper implements Function1 {
    public final int $id;
    public final Field field;
    public final Function1 callback;

    /**
     * The selector comes last here, unlike in the action mappers. Values 0 to 3 pick their own
     * cases, and any other value uses the section header handler.
     */
    public FieldViewMapper(Field field, Function1 callback, int $receiver) {
        this.$id = $receiver;
        this.field = field;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.$id) {
            case 0: {
                return Field_utilsKt.allowError$lambda$0(this.field, this.callback, (View)object);
            }
            case 1: {
                return Field_utilsKt.onBindActionClick$lambda$2(this.field, this.callback, (View)object);
            }
            case 2: {
                return Field_utilsKt.onDefaultFieldActionClick$lambda$4(this.field, this.callback, (View)object);
            }
            case 3: {
                return Field_utilsKt.onDefaultFieldLabelClick$lambda$6(this.field, this.callback, (View)object);
            }
        }
        return Field_utilsKt.onSectionHeaderActionClick$lambda$8(this.field, this.callback, (View)object);
    }
}
