/*
 * Holds one ComposableLambdaImpl over DropDownAdapter.INSTANCE, built once when the class
 * initializes and shared by every reader of defaultContent.
 */
package app.state;

public abstract class DefaultContentHolder {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl defaultContent;

    static {
        DropDownAdapter dropDownAdapter = DropDownAdapter.INSTANCE;
        Object marker = i0.b_2.a;
        defaultContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(false, 127448943, dropDownAdapter);
    }
}
