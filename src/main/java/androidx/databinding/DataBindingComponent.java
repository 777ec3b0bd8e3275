package androidx.databinding;

/**
 * The component that the data-binding compiler writes for an app: the library's DataBinderMapper and
 * DataBindingUtil take it, and it lists the binding-adapter instances. This app's binding adapters
 * are all static, so it lists none.
 */
public interface DataBindingComponent {
}
