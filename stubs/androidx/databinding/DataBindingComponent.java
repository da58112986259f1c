/* Stand-in for the androidx.databinding runtime's DataBindingComponent (not served on Maven Central). */
package androidx.databinding;

public interface DataBindingComponent {
}
