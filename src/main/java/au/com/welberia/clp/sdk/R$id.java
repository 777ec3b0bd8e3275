/*
 * View identifiers for the clp sdk; progress_bar is set in the static block.
 */
package au.com.welberia.clp.sdk;

public final class R$id {
    public static final int progress_bar;
    public static final int txt_label = 2131364443;

    static {
        progress_bar = 2131363920;
    }
}
