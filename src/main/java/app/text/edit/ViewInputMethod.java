/*
 * Gives access to a view's InputMethodManager, which is created lazily on the first
 * getInputMethodManager call rather than in the constructor.
 */
package app.text.edit;

import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.service.CoroutineBuilders;

import app.core.Lazy;
import app.core.LazyMode;

import app.lambda.IndexedLambda;
import app.view.ViewControllerCompat;

public final class ViewInputMethod implements InputMethodHost
{
    public final View view;
    /**
     * Created with LazyMode.NONE.
     */
    public final Lazy inputMethodManagerLazy;

    public ViewInputMethod(View view) {
        this.view = view;
        this.inputMethodManagerLazy = CoroutineBuilders.lazy(LazyMode.NONE, new IndexedLambda(12, this));
        // On API 30 and above, a ViewControllerCompat is also built for the same view.
        if (Build.VERSION.SDK_INT>=30) {
            new ViewControllerCompat(view).view = view;
        }
    }

    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) inputMethodManagerLazy.getValue();
    }
}
