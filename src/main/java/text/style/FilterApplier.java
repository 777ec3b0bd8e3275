/*
 * Reacts to the emoji processor finishing or failing its load, in one of two modes fixed by the
 * constructor. Mode 0 is built by StateResolver and publishes the outcome: it flips the observable
 * state to true and swaps the resolver's state for a constant. Mode 1 holds a text view and its
 * input filter weakly and, once loading is done, re-runs emoji processing on the view's text while
 * keeping its selection.
 */
package text.style;

import androidx.compose.runtime.MutableState;
import runtime.SnapshotStateHolder;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import emoji.EmojiProcessor;
import emoji.EmojiTask;

import widget.EmojiInputFilter;

public final class FilterApplier extends EmojiTask {
    /**
     * Set to 0 by the state constructor and 1 by the text view constructor; both switches treat
     * every non-zero value as mode 1.
     */
    public final int mode;
    public final Object primary;
    public final Object secondary;

    public FilterApplier(SnapshotStateHolder loadedState, StateResolver stateResolver) {
        this.mode = 0;
        this.primary = loadedState;
        this.secondary = stateResolver;
    }

    public FilterApplier(TextView textView, EmojiInputFilter inputFilter) {
        this.mode = 1;
        this.primary = new WeakReference<>(textView);
        this.secondary = new WeakReference<>(inputFilter);
    }

    @Override  // emoji.EmojiTask
    public final void onFailed() {
        switch (this.mode) {
            case 0:
                ((StateResolver) this.secondary).state = ConstantsHolder.falseState;
                return;
            default:
                return;
        }
    }

    @Override  // emoji.EmojiTask
    public final void onInitialized() {
        switch (this.mode) {
            case 0:
                ((MutableState) this.primary).setValue(Boolean.TRUE);
                ((StateResolver) this.secondary).state = new ConstantState(true);
                return;
            default: {
                // Weak references let the view and filter be collected; if either is gone, nothing
                // is done.
                TextView textView = (TextView) ((Reference) this.primary).get();
                InputFilter inputFilter = (InputFilter) ((Reference) this.secondary).get();
                if(inputFilter == null || textView == null) {
                    return;
                }
                InputFilter[] filters = textView.getFilters();
                if(filters == null) {
                    return;
                }
                for(int index = 0; index < filters.length; ++index) {
                    // Only acts while this exact filter instance is still installed on the view,
                    // compared by identity rather than equals.
                    if(filters[index] == inputFilter) {
                        if(!textView.isAttachedToWindow()) {
                            return;
                        }
                        CharSequence text = textView.getText();
                        EmojiProcessor emojiCompat = EmojiProcessor.get();
                        // A null text is processed over the empty range 0 to 0.
                        int end = text == null ? 0 : text.length();
                        CharSequence emojified = emojiCompat.process(0, end, text, 0);
                        // Getting the same object back means nothing was replaced, so the text and
                        // selection are left alone.
                        if(text == emojified) {
                            return;
                        }
                        // The selection is read from the processed text before setText and then
                        // reapplied to it; for example start 3 and end -1 places the cursor at 3,
                        // and both negative sets no selection.
                        int selectionStart = Selection.getSelectionStart(emojified);
                        int selectionEnd = Selection.getSelectionEnd(emojified);
                        textView.setText(emojified);
                        if(!(emojified instanceof Spannable)) {
                            return;
                        }
                        if(selectionStart >= 0 && selectionEnd >= 0) {
                            Selection.setSelection(((Spannable)emojified), selectionStart, selectionEnd);
                            return;
                        }
                        if(selectionStart >= 0) {
                            Selection.setSelection(((Spannable)emojified), selectionStart);
                            return;
                        }
                        if(selectionEnd >= 0) {
                            Selection.setSelection(((Spannable)emojified), selectionEnd);
                            return;
                        }
                        return;
                    }
                }
                return;
            }
        }
    }
}
