/*
 * Shows a searchable list of router entries built from string-array resources, with four strings
 * per router passed to RouterInfo. initViews builds the list and hands it to PasswordListAdapter,
 * then schedules a notice dialog that is shown on at most two visits. setupListeners connects the
 * search box and tracks the list's scroll state. Each query is posted to the list and filtered
 * only when the list is idle. Leaving the screen after 10 seconds, or opening help, asks
 * InterstitialAdManager for an interstitial.
 */
package com.melmevan.routerpassword.ractivity;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AbsListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.routeradmin.routerpasswords.wifirouter.R;

import app.view.main.binding.RouterPwdBinding;
import app.adapter.PasswordListAdapter;
import app.ads.AppLinks;
import app.ads.ConsentManager;
import app.ads.InterstitialAdManager;
import app.core.common.util.RouterInfo;
import app.ads.SettingsStore;

import java.util.ArrayList;

public class RPwdActivity extends SuperActivity<RouterPwdBinding> implements SearchView.OnQueryTextListener {
    public PasswordListAdapter routerAdapter;
    /**
     * Holds RecyclerView scroll states but is compared with the AbsListView constant; this works
     * because both idle constants are 0.
     */
    public int scrollState=AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
    /**
     * Set at the end of initViews; onBackPressed measures its 10-second threshold from here.
     */
    public long startTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rpwd;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.router_passwords);
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbarLayout.toolbar;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding.routerList.setLayoutManager(new LinearLayoutManager(this));
        // search_src_text is the SearchView's inner text field; setTextSize with a float is in sp,
        // so the text is 14sp.
        SearchView.SearchAutoComplete searchText = binding.searchView.findViewById(R.id.search_src_text);
        searchText.setTextSize(14f);
        // The adapter is still null at this point, so this call creates it with the loaded list.
        setRouterList(loadRouterList());
        startTime=System.currentTimeMillis();
        // The tip appears 600 ms after setup, unless the screen is being left by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) showPasswordTipIfNeeded();
            }
        },600);
    }

    @Override
    public void setupData() {

    }

    @Override
    public void setupListeners() {

        // This activity is the query listener; both callbacks defer filtering to the list's
        // message queue.
        binding.searchView.setOnQueryTextListener(this);
        binding.routerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollState=newState;
            }
        });
    }
    /**
     * The four arrays are parallel and indexed by brands, so each of the others needs at least as
     * many items, or the loop throws ArrayIndexOutOfBoundsException.
     */
    public final void addDefaultRouters(ArrayList<RouterInfo> routerInfos){
        String[] brands = getResources().getStringArray(R.array.dhkkja);
        String[] models = getResources().getStringArray(R.array.iojjd);
        String[] users = getResources().getStringArray(R.array.umnhhjka);
        String[] pwds = getResources().getStringArray(R.array.pojkkj);
        for (int i=0;i<brands.length;i++){
            routerInfos.add(new RouterInfo(brands[i],models[i],users[i],pwds[i]));
        }

    }
    /**
     * Same parallel-array rule as addDefaultRouters, applied to a second set of arrays.
     */
    public final void addMoreRouters(ArrayList<RouterInfo> routerInfos){
        String[] brands = getResources().getStringArray(R.array.ardor);
        String[] models = getResources().getStringArray(R.array.nodre);
        String[] users = getResources().getStringArray(R.array.nametei);
        String[] pwds = getResources().getStringArray(R.array.pwdfdad);
        for (int i=0;i<brands.length;i++){
            routerInfos.add(new RouterInfo(brands[i],models[i],users[i],pwds[i]));
        }

    }


    /**
     * routersData is a typed array of references to string arrays, each giving one router in the
     * order brand, model, user, password. An index that resolves to id 0 is skipped. Entries from
     * routersData come first, then addMoreRouters, then addDefaultRouters, and duplicates are
     * kept.
     */
    public final ArrayList<RouterInfo> loadRouterList() {

        ArrayList<RouterInfo> routerInfos = new ArrayList<>();
        TypedArray ta = getResources().obtainTypedArray(R.array.routersData);
        int len = ta.length();
        String[][] routerArrays = new String[len][];
        for (int i = 0; i < len; i++) {
            int id = ta.getResourceId(i, 0);
            if (id > 0) {
                routerArrays[i] = getResources().getStringArray(id);
                routerInfos.add(new RouterInfo(routerArrays[i][0],
                        routerArrays[i][1],
                        TextUtils.isEmpty(routerArrays[i][2])?"":routerArrays[i][2].trim(),
                        TextUtils.isEmpty(routerArrays[i][3])?"":routerArrays[i][3].trim()));
            }
        }
        // The TypedArray must be recycled after use; none of its values are read after this point.
        ta.recycle();

        addMoreRouters(routerInfos);
        addDefaultRouters(routerInfos);
        return routerInfos;
    }

    public final void showPasswordTipIfNeeded(){
        // A persistent counter that defaults to 0. At 0 the dialog shows and 1 is stored; at 1 it
        // shows and 2 is stored; from 2 on it is never shown. The count rises when the dialog is
        // shown, not when it is dismissed.
        int showCount=SettingsStore.getInstance().getDefaultInt("password_dialog_tip",0);
        if (showCount<2){
            AlertDialog.Builder builder=new AlertDialog.Builder(this);
            builder.setTitle(R.string.app_name);
            builder.setMessage(R.string.notice_password);
            builder.setPositiveButton(R.string.yes_sure,null);
            builder.show();
            SettingsStore.getInstance().putDefaultInt("password_dialog_tip",++showCount);

        }
    }
    /**
     * Only the first call attaches a list. Later calls keep the list the adapter was built with
     * and just tell it to refresh.
     */
    public void setRouterList(ArrayList<RouterInfo> routerList) {
        if (routerAdapter == null) {
            routerAdapter = new PasswordListAdapter(this, routerList);
            binding.routerList.setAdapter(routerAdapter);
        } else {
            routerAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Posting to the list runs the filter after the current input event. A query that arrives
     * while the list is scrolling is not applied until a later query. Returning false lets
     * SearchView carry on with its default handling.
     */
    @Override
    public boolean onQueryTextSubmit(final String query) {
        binding.routerList.post(new Runnable() {
            @Override
            public void run() {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    routerAdapter.getFilter().filter(query);
                }
            }
        });
        return false;
    }
    /**
     * Same deferral and idle check as onQueryTextSubmit, applied on every keystroke.
     */
    @Override
    public boolean onQueryTextChange(final String newText) {
        binding.routerList.post(new Runnable() {
            @Override
            public void run() {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    routerAdapter.getFilter().filter(newText);
                }
            }
        });
        return false;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ConsentManager.getInstance().setBackPressed(true);
        // 10*1000 ms: the interstitial is requested only when the screen has been open more than
        // 10 seconds since initViews.
        if(System.currentTimeMillis()-startTime>10*1000){
            InterstitialAdManager.getInstance().loadAdIfNeeded();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_help_menu, menu);
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_help:
                InterstitialAdManager.getInstance().loadAdIfNeeded();
                startActivity(new Intent(this, FindPwdGuideActivity.class));
                return true;
            case R.id.menu_wifi_list:
                AppLinks.openWifiList(this);
                return true;
            default:
                return super.onMenuItemClick(item);
        }

    }
}
