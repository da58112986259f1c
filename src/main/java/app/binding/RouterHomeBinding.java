/*
 * Exposes the router home layout's views as fields: the toolbar, the device name text, an app push
 * area and four buttons. The table gives each id a slot from 1 to 7, and mapBindings fills the
 * array from the root. The second constructor then casts each slot into its final field before
 * tagging the root with this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.routeradmin.routerpasswords.wifirouter.R;

public class RouterHomeBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ToolbarBinding toolbarLayout;
    @NonNull
    public final TextView deviceNameText;
    @NonNull
    public final View appPushLayout;
    /**
     * Kept as a plain View, so any view type in the layout fits here without a cast failure.
     */
    @NonNull
    public final Button routerPasswordButton;
    @NonNull
    public final Button routerSetupButton;
    @NonNull
    public final Button wifiDetailsButton;
    @NonNull
    public final Button deviceDetailsButton;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root layout.
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.device_name_text, 2);
        sViewsWithIds.put(R.id.app_push_layout, 3);
        sViewsWithIds.put(R.id.router_password_button, 4);
        sViewsWithIds.put(R.id.router_setup_button, 5);
        sViewsWithIds.put(R.id.wifi_details_button, 6);
        sViewsWithIds.put(R.id.device_details_button, 7);
    }

    public RouterHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 for the root plus the seven ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    public RouterHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbarLayout = new ToolbarBinding(bindingComponent, (View) bindings[1]);
        this.deviceNameText = (TextView) bindings[2];
        this.appPushLayout = (View) bindings[3];
        // The four button slots must hold Button views, or these casts throw during construction.
        this.routerPasswordButton = (Button) bindings[4];
        this.routerSetupButton = (Button) bindings[5];
        this.wifiDetailsButton = (Button) bindings[6];
        this.deviceDetailsButton = (Button) bindings[7];
        // Tags the root so this binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because there are no expressions and nothing is ever pending.
        return false;
    }

    @Override
    public void executeBindings() {
        // This layout binds no expressions.
    }
}
