// Stand-in: androidx.databinding.DataBindingComponent under the name R8 gave it in the app's
// binding classes; the hand-written DataBindingComponent extends it.
package androidx.databinding;

public interface d_2 {
}
