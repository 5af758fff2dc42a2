// Stands in for android.databinding.DataBindingComponent of the data binding runtime library.
package android.databinding;

public interface DataBindingComponent {
}
