/*
 * Holds the login layout's password and username inputs and its tip text as final fields, set once
 * by the subclass constructor from the mapped view array.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoginBindingBase extends ViewDataBinding {
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    public final EditText userNameEdit;
    @NonNull
    public final TextView httpTipText;

    /**
     * The argument order is password, username, tip, which LoginBinding fills from indexes 3, 2
     * and 1.
     */
    public LoginBindingBase(Object bindingComponent, View root, int localFieldCount, EditText passwordEdit, EditText userNameEdit, TextView httpTipText) {
        super(bindingComponent, root, localFieldCount);
        this.passwordEdit = passwordEdit;
        this.userNameEdit = userNameEdit;
        this.httpTipText = httpTipText;
    }
}
