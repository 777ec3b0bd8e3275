/*
 * Shares one ConstantState holding false, created once when this class loads.
 */
package text.style;

public abstract class ConstantsHolder {
    public static final ConstantState falseState;

    static {
        falseState = new ConstantState(false);
    }
}
