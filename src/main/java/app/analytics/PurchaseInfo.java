/*
 * Mutable holder of a purchase amount, its currency and extra parameters.
 */
package app.analytics;

import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Currency;

public final class PurchaseInfo {
  public BigDecimal amount;
  public Currency currency;
  public Bundle parameters;
}
