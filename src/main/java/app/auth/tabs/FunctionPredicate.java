/*
 * Adapts a Function1 to java.util.function.Predicate, and kind decides how test() evaluates it.
 * Kind 0 invokes the function and unboxes the result as a Boolean, so a null or non-Boolean result
 * throws. Any other kind delegates to RefreshHandler.matchesPredicate.
 */
package app.auth.tabs;

import Q2.PredicateFunction;

import kotlin.jvm.internal.Intrinsics;

import au.com.welberia.customerapp.common.util.RefreshHandler;

import kotlin.jvm.functions.Function1;

import java.util.function.Predicate;

/** Predicate wrapper for bridging kotlin function to java predicate. */
public final class FunctionPredicate implements Predicate {
  public final Function1 function;

  public final int kind;

  @Override
  public final boolean test(final Object p0) {
    switch (kind) {
      case 0:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return ((Boolean) function.invoke(p0)).booleanValue();
      default:
        return RefreshHandler.matchesPredicate(function, p0);
    }
  }

  public FunctionPredicate(final int kind, final PredicateFunction function) {
    this.kind = kind;
    this.function = function;
  }
}
