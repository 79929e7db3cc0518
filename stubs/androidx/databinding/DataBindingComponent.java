// Hand-written stand-in for the androidx data-binding runtime (not served in any registry).
package androidx.databinding;

/** Supplies instance binding adapters to generated bindings; this app uses static adapters only. */
public interface DataBindingComponent {
}
