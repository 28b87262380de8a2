package androidx.databinding;

/** The app's binding component: the binding classes take it and need no adapters from it. */
public interface DataBindingComponent {
}
