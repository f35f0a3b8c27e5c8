// Stand-in for androidx.databinding.DataBindingComponent (data binding runtime): this app declares no adapters of its own.
package androidx.databinding;

public interface DataBindingComponent {
}
