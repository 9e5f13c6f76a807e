package androidx.databinding;

/**
 * The component that data binding's compiler writes in the app. The app's binding adapters are
 * static, so it asks for no instance of them.
 */
public interface DataBindingComponent {
}
