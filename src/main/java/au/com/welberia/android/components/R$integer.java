/*
 * Holds IDs of integer resources, sharing the upper half 0x7f0b, read through
 * Resources.getInteger.
 */
package au.com.welberia.android.components;

public final class R$integer {
  public static final int config_longAnimTime = 0x7f0b0005;

  public static final int config_mediumAnimTime = 0x7f0b0006;

  public static final int config_shortAnimTime = 0x7f0b0008;
}
