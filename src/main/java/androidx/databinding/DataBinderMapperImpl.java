/*
 * Turns a layout resource id into the binding object for a view inflated from that layout. Each of
 * the ten recognised layouts gets a fresh instance of its binding class, built from the given
 * component and root view, so every call makes a new binding. Any other id yields null, and the
 * caller must handle that case.
 */
package androidx.databinding;

import android.view.View;

import com.routeradmin.routerpasswords.wifirouter.R;

import app.binding.FindPwdGuideBinding;
import app.binding.LoginBinding;
import app.binding.PhoneDetailsBinding;
import app.binding.PromptBinding;
import app.binding.RouterHomeBinding;
import app.binding.SettingsBinding;
import app.binding.SplashBinding;
import app.view.main.binding.RouterPwdBinding;
import app.view.main.binding.RouterSetupBinding;
import app.view.main.binding.WifiDetailsBinding;

/**
 * Maps each bound layout to its binding class, as the data binding compiler's generated mapper
 * does.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The pairing goes by layout id, not by name. For example, dialog_rauth yields a
        // LoginBinding and activity_rpwd yields a RouterPwdBinding.
        switch (layoutId) {
            case R.layout.activity_splash:
                return new SplashBinding(component, view);
            case R.layout.activity_router_home:
                return new RouterHomeBinding(component, view);
            case R.layout.activity_router_setting:
                return new SettingsBinding(component, view);
            case R.layout.activity_phone_details:
                return new PhoneDetailsBinding(component, view);
            case R.layout.activity_find_pwd_guide:
                return new FindPwdGuideBinding(component, view);
            case R.layout.activity_rpwd:
                return new RouterPwdBinding(component, view);
            case R.layout.activity_router_setup:
                return new RouterSetupBinding(component, view);
            case R.layout.activity_wifi_details:
                return new WifiDetailsBinding(component, view);
            case R.layout.dialog_rauth:
                return new LoginBinding(component, view);
            case R.layout.dialog_rprompt:
                return new PromptBinding(component, view);
        }
        // Reached for any layout id outside the ten cases, since no binding class is known for it.
        return null;
    }
}
