/*
 * Settings screen with a fixed version label and two rows: one starts the rating flow through
 * AppLinks, and the other opens the privacy policy page in an external viewer.
 * SuperActivity.onCreate calls initViews and then setupListeners, and this activity is the click
 * listener for both rows.
 */
package com.melmevan.routerpassword.ractivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.routeradmin.routerpasswords.wifirouter.R;

import app.binding.SettingsBinding;
import app.ads.AppLinks;

public class SettingsActivity extends SuperActivity<SettingsBinding> implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_router_setting;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.setting);
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbarLayout.toolbar;
    }

    @Override
    public void setupData() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The version shown is a literal string and is not read from the package info.
        binding.versionText.setText("V67.57.77");
    }

    @Override
    public void setupListeners() {
        binding.rateUsRow.setOnClickListener(this);
        binding.privacyRow.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Row ids come from the layout, and any other view reaching this listener is ignored.
        switch (v.getId()) {
            case R.id.rl_setting_rate_us:
                AppLinks.rateApp(this);
                return;
            case R.id.rl_privacy:
                // If no app can handle the view intent, startActivity throws and the exception is
                // dropped, leaving the user on this screen with no message.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/privacy-policy.html"));
                    startActivity(intent);
                    return;
                } catch (Exception e) {
                    return;
                }
            default:
                return;
        }
    }
}
