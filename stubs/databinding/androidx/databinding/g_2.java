// Stand-in: androidx.databinding.ViewDataBinding under the name R8 gave it in the app's binding
// classes (the real library serves only the real names). It maps the obfuscated members onto the
// real ones: e0 = mapBindings, h0 = setVariable, U = executeBindings, a0 = hasPendingBindings,
// c0 = invalidateAll, f0 = requestRebind, c_2 = IncludedLayouts, G = notifyChange,
// X = executePendingBindings, Z = getColorFromResource, SDK_INT.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

public abstract class g_2 extends ViewDataBinding {
    protected g_2(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    protected g_2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static class c_2 extends IncludedLayouts {
        public c_2(int bindingCount) {
            super(bindingCount);
        }

        public void a(int index, int[] indexes, int[] layoutIds, String[] layouts) {
            setIncludes(index, layouts, indexes, layoutIds);
        }
    }

    protected static Object[] e0(d_2 bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings((DataBindingComponent) bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    public boolean h0(int variableId, Object value) {
        return false;
    }

    public void U() {
    }

    public boolean a0() {
        return false;
    }

    public void c0() {
    }

    public void f0() {
        requestRebind();
    }

    public void G() {
        notifyChange();
    }

    /** Runs an included binding's pending work inside its parent's pass (executeBindingsOn). */
    public void X() {
        executeBindingsOn(this);
    }

    protected static final int SDK_INT = android.os.Build.VERSION.SDK_INT;

    protected static int Z(int resourceId, View view) {
        return getColorFromResource(view, resourceId);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return h0(variableId, value);
    }

    @Override
    protected void executeBindings() {
        U();
    }

    @Override
    public boolean hasPendingBindings() {
        return a0();
    }

    @Override
    public void invalidateAll() {
        c0();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
