/*
 * Base EditText that registers itself as its own editor-action listener. It consumes the IME done
 * action and, while shouldOverrideOnBackPressed is true, key code 4 before the input method
 * handles it.
 */
package app.ui.forms;

import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * A base EditText to handle some advanced scenarios.
 * Allow to specify if edit text should handle back key.
 * Additionally handle keyboard action buttons.
 */
public abstract class BackAwareEditText extends AppCompatEditText implements TextView.OnEditorActionListener {
  public boolean shouldOverrideOnBackPressed = true;

  public BackAwareEditText(ContextThemeWrapper context, AttributeSet attrs) {
    super(context, attrs);
    // setOnEditorActionListener replaces any earlier listener, so a subclass that sets its own
    // loses the done-action handling below.
    setOnEditorActionListener(this);
  }

  public final CodeEditTextCallback getCodeEditTextCallback() {
    return null;
  }

  public final void setCodeEditTextCallback(CodeEditTextCallback codeEditTextCallback) {}

  public final boolean getShouldOverrideOnBackPressed() {
    return shouldOverrideOnBackPressed;
  }

  public final void setShouldOverrideOnBackPressed(boolean shouldOverrideOnBackPressed) {
    this.shouldOverrideOnBackPressed = shouldOverrideOnBackPressed;
  }

  @Override
  public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
    // Returning true marks IME_ACTION_DONE as handled, so the framework's default handling for it
    // is skipped. Every other action returns false and keeps its default.
    return actionId == EditorInfo.IME_ACTION_DONE;
  }

  @Override
  public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
    // onKeyPreIme runs before the input method sees the key; returning true consumes key code 4,
    // and every other key passes through.
    return shouldOverrideOnBackPressed && keyCode == 4;
  }
}
