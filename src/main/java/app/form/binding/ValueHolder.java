package app.form.binding;

/**
 * Holder of one mutable value of type T (a form control's current input).
 */
public interface ValueHolder<T>
{
    T getCurrentValue();

    void setCurrentValue(T value);
}
