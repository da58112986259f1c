/*
 * Data binding class for a prompt layout that has one text input. The constructor maps the views
 * into a two-slot array, passes the edit text to PromptBindingBase and keeps the root
 * LinearLayout. The dirty flag only records whether a rebind is pending, and executeBindings just
 * clears it because no variables are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.routeradmin.routerpasswords.wifirouter.R;

public class PromptBinding extends PromptBindingBase {
    // views
    @NonNull
    public final LinearLayout rootLayout;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the prompt input has an id mapping, so it lands at index 1, after the root.
        sViewsWithIds.put(R.id.prompt_edit_text, 1);
    }

    /**
     * All bits are set until invalidateAll in the constructor sets the flag to 1.
     */
    public long mDirtyFlags = -1L;

    public PromptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: the root at 0 and the edit text at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public PromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this keeps flag changes consistent with hasPendingBindings.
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
            // Clearing the flag is the whole rebind, since nothing is bound.
            this.mDirtyFlags = 0;
        }
    }
}
