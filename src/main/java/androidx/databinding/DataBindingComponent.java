package androidx.databinding;

/**
 * The app's binding component. The databinding compiler writes it with one getter per class that
 * holds instance binding adapters; the app's adapters (utils.DataBindingAdapters) are all static,
 * so it has none.
 */
public interface DataBindingComponent {
}
