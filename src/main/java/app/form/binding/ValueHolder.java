package app.form.binding;

/**
 * Holder of one mutable untyped value.
 */
public interface ValueHolder
{
    Object getCurrentValue();

    void setCurrentValue(Object value);
}
