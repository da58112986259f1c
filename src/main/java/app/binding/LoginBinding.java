/*
 * Data binding class for a login layout. In the constructor it maps the layout's views into an
 * array once, then hands the two edit fields and the tip text to LoginBindingBase and keeps the
 * root LinearLayout itself. The root sits at index 0 and the views with ids at the indexes set in
 * sViewsWithIds. The dirty-flag methods only track whether a rebind is pending; executeBindings
 * binds no variables and just clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.routeradmin.routerpasswords.wifirouter.R;

public class LoginBinding extends LoginBindingBase {
    // views
    @NonNull
    public final LinearLayout rootLayout;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These indexes fix each view's slot in the bindings array, and the constructor casts must
        // match them; for example, edit_pwd at 3 becomes passwordEdit.
        sViewsWithIds.put(R.id.tv_http_tip, 1);
        sViewsWithIds.put(R.id.edit_user_name, 2);
        sViewsWithIds.put(R.id.edit_pwd, 3);
    }

    /**
     * Starts as all bits set; invalidateAll in the constructor then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus three views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag attaches this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes and reads lock on this binding so that they see one consistent value.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No variables are bound, so clearing the flag is all there is to do.
            this.mDirtyFlags = 0;
        }
    }
}
