package android.databinding;

/**
 * Holds the binding adapters of a layout; this library's layouts use none.
 */
public interface DataBindingComponent {
}
