/*
 * Exposes the splash layout's top view, bottom view and loading progress bar as fields; there is
 * no toolbar and no bound expression. The id table assigns slots 1 to 3, and mapBindings fills
 * them from the root. The second constructor then casts them into fields and tags the root.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.routeradmin.routerpasswords.wifirouter.R;

public class SplashBinding extends ViewDataBinding {
    // views
    @NonNull
    public final View topView;
    @NonNull
    public final View bottomView;
    @NonNull
    public final ProgressBar loadingView;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root layout.
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.bottom_view, 2);
        sViewsWithIds.put(R.id.loading_view, 3);
    }

    public SplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    public SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.topView = (View) bindings[1];
        this.bottomView = (View) bindings[2];
        // Only this slot is cast to a narrower type; the other two accept any View.
        this.loadingView = (ProgressBar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Requests a rebind, which finds nothing to set.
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
