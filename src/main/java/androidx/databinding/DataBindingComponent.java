package androidx.databinding;

/**
 * Generated into every app by the data binding compiler (no artifact ships it): it would hold a getter
 * for each class with non-static @BindingAdapter methods; the app's bindings call none, so it is empty.
 */
public interface DataBindingComponent {
}
