/*
 * Int identifiers for the clp sdk dimension resources: a button height, six margin sizes and six
 * text sizes. Every field is a compile-time constant set on its declaration, so the compiler
 * copies the values into the code that reads them.
 */
package au.com.welberia.clp.sdk;

public final class R$dimen {
    public static final int button_height = 2131165293;
    public static final int margin_large = 2131165883;
    public static final int margin_medium = 2131165884;
    public static final int margin_medium_large = 2131165885;
    public static final int margin_small = 2131165886;
    public static final int margin_tiny = 2131165887;
    public static final int margin_xlarge = 2131165888;
    public static final int text_heading = 2131166334;
    public static final int text_heading_2 = 2131166335;
    public static final int text_large = 2131166336;
    public static final int text_medium = 2131166337;
    public static final int text_small = 2131166338;
    public static final int text_tiny = 2131166339;
}
