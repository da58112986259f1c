/*
 * Holds the prompt layout's single text input as a final field, set once by the PromptBinding
 * constructor from the mapped view array.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PromptBindingBase extends ViewDataBinding {
    @NonNull
    public final EditText promptEditText;

    public PromptBindingBase(Object bindingComponent, View root, int localFieldCount, EditText promptEditText) {
        super(bindingComponent, root, localFieldCount);
        this.promptEditText = promptEditText;
    }
}
