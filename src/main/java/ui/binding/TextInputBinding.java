/*
 * Binds a TextInputLayout-rooted layout holding an AutoCompleteTextView and a second
 * TextInputLayout, and exposes the root through getRoot.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class TextInputBinding implements ViewBinding {
    public final ViewGroup rootView;
    public final ViewGroup inputLayout;
    public final Object inputView;
    public final int variant;

    /**
     * Fixes variant at 0, so getRoot on an instance from this constructor always takes the
     * TextInputLayout cast; the ConstraintLayout branch serves only other variant values. The
     * nested TextInputLayout is kept in inputLayout and the text view in inputView.
     */
    public TextInputBinding(TextInputLayout textInputLayout, AutoCompleteTextView autoCompleteTextView, TextInputLayout textInputLayout2) {
        this.variant = 0;
        this.rootView = textInputLayout;
        this.inputView = autoCompleteTextView;
        this.inputLayout = textInputLayout2;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return (TextInputLayout) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }
}
