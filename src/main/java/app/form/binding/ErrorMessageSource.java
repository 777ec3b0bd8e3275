/*
 * A check that reports pass or fail and supplies a failure message.
 */
package app.form.binding;

public interface ErrorMessageSource
{
    boolean validate();

    String getErrorMessage();
}
