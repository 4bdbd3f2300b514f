// Stand-in: androidx.lifecycle's LifecycleOwner under the name R8 gave it.
package androidx.lifecycle;

public interface r_2 extends LifecycleOwner {
}
