// Stand-in for androidx.databinding.DataBindingComponent (normally generated, not served): the app declares no instance binding adapters, so it has no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
