/*
 * Holds the clp sdk string identifier sdk_login_title, assigned once in the static block.
 */
package au.com.welberia.clp.sdk;

public final class R$string {
    public static final int sdk_login_title;

    static {
        sdk_login_title = 2132023017;
    }
}
