package androidx.databinding;

/**
 * The binding component type that the data binding runtime refers to. The app declares no binding
 * adapters that need an instance, so it has no members.
 */
public interface DataBindingComponent {
}
