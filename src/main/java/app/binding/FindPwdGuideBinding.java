/*
 * Holds the views of the find-password guide layout so code can use them directly. The static
 * table gives each view id a slot, mapBindings fills an array of those slots from the root, and
 * the second constructor reads the slots into final fields. Only one slot, the toolbar, is read
 * here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.routeradmin.routerpasswords.wifirouter.R;

public class FindPwdGuideBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ToolbarBinding toolbarLayout;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root layout.
        sViewsWithIds.put(R.id.toolbar_layout, 1);
    }

    public FindPwdGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 is one past the highest slot in the table; a smaller size would leave slot 1
        // out of bounds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    public FindPwdGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbarLayout = new ToolbarBinding(bindingComponent, (View) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void executeBindings() {
        // This layout binds no expressions.
    }
}
