/*
 * Exposes its validators and a combined validate result.
 */
package app.form.binding;

import java.util.List;

public interface ValidatorHost
{
    boolean validate();

    List<ErrorMessageSource> getValidators();
}
