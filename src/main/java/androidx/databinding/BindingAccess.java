package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/** Opens to the app's mapper the two ViewDataBinding members it calls while building a binding. */
public final class BindingAccess {
    private BindingAccess() {
    }

    /** ViewDataBinding.mapBindings: the views of root, by their binding tags and ids. */
    public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(component, root, numBindings, includes, viewsWithIds);
    }

    /** ViewDataBinding.setRootTag: ties binding to its root view. */
    public static void setRootTag(ViewDataBinding binding, View root) {
        binding.setRootTag(root);
    }
}
