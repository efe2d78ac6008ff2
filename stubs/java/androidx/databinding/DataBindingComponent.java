/*
 * Stand-in for the data binding runtime's generated androidx.databinding.DataBindingComponent: not served by the
 * registry. The app's binding adapters are all static, so the component has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
