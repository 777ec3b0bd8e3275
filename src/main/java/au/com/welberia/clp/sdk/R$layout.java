/*
 * Layout identifiers for the clp sdk; activity_auth is assigned in the static block.
 */
package au.com.welberia.clp.sdk;

public final class R$layout {
    public static final int activity_auth;
    public static final int activity_user_list = 2131558490;

    static {
        activity_auth = 2131558435;
    }
}
