/*
 * Lets a component receive a validation pattern given as a string expression.
 */
package app.payment.card;

public interface ValidationPatternTarget {
  public void setValidationPattern(final java.lang.String expression);
}
