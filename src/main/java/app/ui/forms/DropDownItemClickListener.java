/*
 * Handles a pick from a FormInputDropDown's list. It records the picked position in the
 * drop-down's adapter, passes the picked item's value to the onAction callback, then clears focus
 * from the input layout.
 */
package app.ui.forms;

import android.view.View;
import android.widget.AdapterView;

import au.com.welberia.android.components.forminput.FormInputDropDown;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function1;

import dropdown.DropDownItem;

import ui.binding.TextInputBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DropDownItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    public final FormInputDropDown dropDown;
    public final Function1 onAction;

    public DropDownItemClickListener(FormInputDropDown formInputDropDown, Function1 oneArgFunction) {
        this.dropDown = formInputDropDown;
        this.onAction = oneArgFunction;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        FormInputDropDown formInputDropDown = this.dropDown;
        Intrinsics.checkNotNullParameter(formInputDropDown, "this$0");
        Function1 oneArgFunction = this.onAction;
        Intrinsics.checkNotNullParameter(oneArgFunction, "$onAction");
        // The adapter must be set before any click; if it is null, the Kotlin helper throws
        // UninitializedPropertyAccessException before anything changes.
        ItemArrayAdapter itemArrayAdapter = formInputDropDown.adapter;
        Object obj = null;
        if (itemArrayAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The position is stored before the callback runs, so the callback already sees the new
        // selection.
        itemArrayAdapter.selectedPosition = i;
        // A null adapterView, or an item that is not a DropDownItem, makes onAction receive null
        // instead of failing.
        Object itemAtPosition = adapterView != null ? adapterView.getItemAtPosition(i) : null;
        if (itemAtPosition instanceof DropDownItem) {
            obj = itemAtPosition;
        }
        DropDownItem dropDownItem = (DropDownItem) obj;
        oneArgFunction.invoke(dropDownItem != null ? dropDownItem.value : null);
        // Focus is cleared after the callback, so an unset binding throws only after the selection
        // and callback have already taken effect.
        TextInputBinding textInputBinding = formInputDropDown.binding;
        if (textInputBinding != null) {
            ((TextInputLayout) textInputBinding.inputLayout).clearFocus();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
