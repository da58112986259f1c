/*
 * Exposes the settings layout's toolbar, version text and two row containers as fields. The slots
 * come from the id table, mapBindings fills them from the root, and the second constructor casts
 * them into final fields. No expressions are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.routeradmin.routerpasswords.wifirouter.R;

public class SettingsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ToolbarBinding toolbarLayout;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final RelativeLayout rateUsRow;
    @NonNull
    public final RelativeLayout privacyRow;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root layout.
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.version_text, 2);
        // The rate-us and privacy rows come from the ids rl_setting_rate_us and rl_privacy and are
        // stored as rateUsRow and privacyRow.
        sViewsWithIds.put(R.id.rl_setting_rate_us, 3);
        sViewsWithIds.put(R.id.rl_privacy, 4);
    }

    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5: the root slot plus the four table entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbarLayout = new ToolbarBinding(bindingComponent, (View) bindings[1]);
        this.versionText = (TextView) bindings[2];
        // These casts need both rows to be RelativeLayouts in the layout; otherwise construction
        // throws a ClassCastException.
        this.rateUsRow = (RelativeLayout) bindings[3];
        this.privacyRow = (RelativeLayout) bindings[4];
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
