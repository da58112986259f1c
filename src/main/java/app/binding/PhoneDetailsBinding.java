/*
 * Exposes the phone-details layout's toolbar and three text views as fields. The public
 * constructor finds the views through the id-to-slot table, and the other constructor casts each
 * slot to its field type and tags the root. The layout binds no expressions, so a rebind changes
 * nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.routeradmin.routerpasswords.wifirouter.R;

public class PhoneDetailsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ToolbarBinding toolbarLayout;
    @NonNull
    public final TextView modelText;
    @NonNull
    public final TextView manufacturerText;
    @NonNull
    public final TextView androidVersionText;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root layout.
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.model_text, 2);
        sViewsWithIds.put(R.id.manufacturer_text, 3);
        sViewsWithIds.put(R.id.android_version_text, 4);
    }

    public PhoneDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers slots 0 to 4, so every slot number in the table must stay below it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public PhoneDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbarLayout = new ToolbarBinding(bindingComponent, (View) bindings[1]);
        // If a slot's view is not a TextView, this cast throws, so the layout must keep these ids
        // on text views.
        this.modelText = (TextView) bindings[2];
        this.manufacturerText = (TextView) bindings[3];
        this.androidVersionText = (TextView) bindings[4];
        setRootTag(root);
        // Schedules a rebind, but the executeBindings it runs is empty here.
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
