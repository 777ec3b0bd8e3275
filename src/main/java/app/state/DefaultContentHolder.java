package app.state;

public abstract class DefaultContentHolder {
    public static final i0.a_2 defaultContent;

    static {
        DropDownAdapter dropDownAdapter = DropDownAdapter.INSTANCE;
        Object marker = i0.b_2.a;
        // Built once at class load, and every caller shares this single instance.
        defaultContent = new i0.a_2(false, 127448943, dropDownAdapter);
    }
}
