/* Stand-in for the androidx.databinding runtime's DataBinderMapper (not served on Maven Central). */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
