/*
 * Exposes the router-password layout's toolbar, search box and router list as fields. The id table
 * assigns slots 1 to 3, and mapBindings fills them from the root. The second constructor casts
 * each slot into its final field and tags the root; no expressions are bound.
 */
package app.view.main.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.routeradmin.routerpasswords.wifirouter.R;

import app.binding.ToolbarBinding;

public class RouterPwdBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ToolbarBinding toolbarLayout;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final RecyclerView routerList;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root layout.
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.search_view, 2);
        sViewsWithIds.put(R.id.router_list, 3);
    }

    public RouterPwdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the root slot plus the three table entries; raising a slot number in the table
        // means raising this size too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    public RouterPwdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbarLayout = new ToolbarBinding(bindingComponent, (View) bindings[1]);
        // The layout must use the androidx SearchView, not the platform one, or this cast throws.
        this.searchView = (SearchView) bindings[2];
        this.routerList = (RecyclerView) bindings[3];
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
