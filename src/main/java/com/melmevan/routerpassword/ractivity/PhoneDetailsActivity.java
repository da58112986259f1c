/*
 * Shows the phone's model, manufacturer and Android release in three text views, filled straight
 * from Build when the views are set up; the screen loads no data and sets no listeners.
 */
package com.melmevan.routerpassword.ractivity;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.routeradmin.routerpasswords.wifirouter.R;

import app.binding.PhoneDetailsBinding;

/**
 * Device details: the phone's model, manufacturer and Android version.
 */
public class PhoneDetailsActivity extends SuperActivity<PhoneDetailsBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_details;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.device_details);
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
        // These are Build constants, so they can be set once here with no permission or loading
        // step before the screen is shown.
        binding.modelText.setText(Build.MODEL);
        binding.manufacturerText.setText(Build.MANUFACTURER);
        binding.androidVersionText.setText(Build.VERSION.RELEASE);
    }

    @Override
    public void setupListeners() {
    }
}
