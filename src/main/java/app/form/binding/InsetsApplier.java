/*
 * Applies nullable per-side insets to a layout and reports constraint state.
 */
package app.form.binding;

public interface InsetsApplier
{
    void applyInsets(Integer left, Integer top, Integer right, Integer bottom);

    boolean isConstrained();
}
