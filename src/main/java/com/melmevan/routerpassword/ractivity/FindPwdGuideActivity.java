package com.melmevan.routerpassword.ractivity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.routeradmin.routerpasswords.wifirouter.R;

import app.binding.FindPwdGuideBinding;

/**
 * Tells where a router's login is found; opened from the help item of the list and setup screens.
 */
public class FindPwdGuideActivity extends SuperActivity<FindPwdGuideBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_find_pwd_guide;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.find_pwd_guide_title);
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
    }

    @Override
    public void setupListeners() {
    }
}
