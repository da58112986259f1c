package com.melmevan.routerpassword.ractivity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.routeradmin.routerpasswords.wifirouter.R;
import com.melmevan.routerpassword.RPwdApplication;

import java.util.Locale;

/**
 * Base for every screen. It sets the locale and portrait orientation, binds the layout, then calls
 * the subclass hooks in a fixed order.
 */
public abstract class SuperActivity<T extends ViewDataBinding> extends AppCompatActivity implements Toolbar.OnMenuItemClickListener {
    /**
     * Null until onCreate binds the layout, and it stays null when getLayoutId returns -1.
     */
    public T binding;

    /**
     * @return The main layout resource for this activity
     */
    public abstract int getLayoutId();

    /**
     * @return The title to show in the toolbar, or empty to use the app name
     */
    public abstract String getToolbarTitle();

    /**
     * @return The toolbar, or null if no toolbar is required
     */
    public abstract Toolbar getToolbar();

    /**
     * Called after the layout and toolbar are set up, before the views are initialised
     */
    public abstract void setupData();

    /**
     * Should be used to initialise and/or populate any views
     */
    public abstract void initViews(Bundle savedInstanceState);

    /**
     * Should be used to set up any required listeners for the views
     */
    public abstract void setupListeners();

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    public final void applyLocale() {
        Resources res = getResources();
        //    Change locale settings in the app.
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();

        // Uses the app's stored language when one is set. Otherwise it uses the system language
        // only, without its country.
        if (!TextUtils.isEmpty(RPwdApplication.getInstance().getLanguage()))
            conf.locale = new Locale(RPwdApplication.getInstance().getLanguage());
        else
            conf.locale = new Locale(Locale.getDefault().getLanguage());

        res.updateConfiguration(conf, null);
        res.flushLayoutCache();
        res.updateConfiguration(conf, dm);
    }

    public final void setupToolbar() {
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            final String titleText = getToolbarTitle();
            if (!TextUtils.isEmpty(titleText)) {
                toolbar.setTitle(titleText);
            } else {
                toolbar.setTitle(R.string.app_name);
            }

            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setOnMenuItemClickListener(this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is inflated, so the bound views are created with the chosen
        // locale.
        applyLocale();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        int layoutId = getLayoutId();
        // A layout id of -1 skips binding and every setup hook.
        if (layoutId != -1) {
            binding = DataBindingUtil.setContentView(this, layoutId);
            // The toolbar is set before setupData, initViews and setupListeners, so those can rely
            // on both binding and toolbar.
            setupToolbar();
            setupData();
            initViews(savedInstanceState);
            setupListeners();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's home arrow acts as back, so a subclass's onBackPressed override
                // also applies to it.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
