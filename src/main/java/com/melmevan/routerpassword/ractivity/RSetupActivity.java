/*
 * Opens the router's admin page in a WebView at plain http on the DHCP gateway address, and
 * bridges the page's native requests to Android UI. SetupWebViewClient hides the progress bar when
 * a page finishes or the main frame fails, and asks the user for credentials when HTTP auth is
 * required. SetupWebChromeClient sends file inputs to a system chooser and shows JavaScript
 * confirm and prompt as dialogs; alerts are confirmed without being shown. A chosen file returns
 * through onActivityResult with request code 1000 and the stored fileChooserCallback. Back
 * destroys the WebView before finishing.
 */
package com.melmevan.routerpassword.ractivity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.routeradmin.routerpasswords.wifirouter.R;

import app.binding.LoginBindingBase;
import app.binding.PromptBindingBase;
import app.view.main.binding.RouterSetupBinding;
import app.ads.AppLinks;
import app.ads.ConsentManager;
import app.ads.InterstitialAdManager;
import app.ads.NetworkUtils;

public class RSetupActivity extends SuperActivity<RouterSetupBinding> {
    /**
     * Also inserted into the HTTP auth dialog's tip text.
     */
    public String routerUrl;
    /**
     * The page's pending upload callback. onShowFileChooser sets it, and onActivityResult answers
     * and clears it.
     */
    public ValueCallback<Uri[]> fileChooserCallback;
    public long startTime;
    @Override
    public int getLayoutId() {
        return R.layout.activity_router_setup;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.router_setting);
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbarLayout.toolbar;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Runs before loadUrl so JavaScript, zoom and both clients already apply to the first
        // page.
        configureWebView();
        // Only the gateway address is used, with no port or path, so the page at the gateway's
        // root is loaded.
        routerUrl = "http://"+
                AppLinks.intToIp(NetworkUtils.getDhcpInfo(this).gateway);
        binding.webView.loadUrl(routerUrl);
        startTime=System.currentTimeMillis();
    }

    @Override
    public void setupData() {

    }

    @Override
    public void setupListeners() {

    }
    /**
     * A destroyed WebView cannot be used again; this is called only on the way out in
     * onBackPressed.
     */
    public void destroyWebView(){
        binding.webView.destroy();
    }
    public final void configureWebView() {
        // JavaScript is on and may open windows. Pinch zoom works while the on-screen zoom buttons
        // stay hidden, and the wide viewport with overview mode fits desktop-width router pages to
        // the screen.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setSupportZoom(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setDisplayZoomControls(false);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.setWebViewClient(new SetupWebViewClient());
        binding.webView.setWebChromeClient(new SetupWebChromeClient());
        binding.webView.getSettings().setSaveFormData(true);
        binding.webView.getSettings().setSavePassword(true);
    }
    @Override
    public void onBackPressed() {
        ConsentManager.getInstance().setBackPressed(true);
        // Back press order: first set the consent flag, then tear down the WebView, then let super
        // finish the activity.
        destroyWebView();
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_setup_menu, menu);
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_router_password:
                startActivity(new Intent(this, RPwdActivity.class));
                return true;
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the picked file to the page's upload; a cancelled chooser hands null.
        if (requestCode == 1000 && fileChooserCallback != null) {
            Uri picked = resultCode == RESULT_OK && data != null ? data.getData() : null;
            fileChooserCallback.onReceiveValue(picked == null ? null : new Uri[]{picked});
            // Cleared so each callback is answered only once; the next file input supplies a new
            // one.
            fileChooserCallback = null;
        }
    }

    public class SetupWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Nothing shown here shows the bar again, so it stays hidden after the first page
            // finishes.
            binding.progressBar.setVisibility(View.GONE);
        }


        /**
         * On API 23 and up only a main-frame failure hides the bar, so a failing image or script
         * on a working page does not.
         */
        @Override
        @TargetApi(Build.VERSION_CODES.M)
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (request.isForMainFrame()) {
                binding.progressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // The version check keeps this older overload to pre-M devices; from M on, the
            // request-based overload handles it.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                binding.progressBar.setVisibility(View.GONE);
            }

        }


        @Override
        public void onReceivedHttpAuthRequest(WebView view, final HttpAuthHandler handler, String host, String realm) {
            // The dialog view is inflated before the isFinishing check. On a finishing screen no
            // dialog is shown and the handler gets no answer.
            final LoginBindingBase dialogBinding=DataBindingUtil.inflate(LayoutInflater.from(RSetupActivity.this), R.layout.dialog_rauth, null, false);
            // The tip text is the http_auth_tip string formatted with routerUrl.
            dialogBinding.httpTipText.setText(String.format(getString(R.string.http_auth_tip),RSetupActivity.this.routerUrl));
            dialogBinding.passwordEdit.requestFocus();
            if (isFinishing()) {
                return;
            }
            // Login passes the typed user name and password to handler.proceed, and Cancel calls
            // handler.cancel. setCancelable(false) blocks back and outside taps, so one of the two
            // buttons always answers.
            new AlertDialog.Builder(RSetupActivity.this)
                    .setTitle(R.string.auth_title)
                    .setView(dialogBinding.getRoot())
                    .setPositiveButton(R.string.login, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String userName = dialogBinding.userNameEdit.getText().toString();
                            String pwd = dialogBinding.passwordEdit.getText().toString();
                            handler.proceed(userName, pwd);
                        }
                    }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                }
            }).setCancelable(false)
                    .create().show();
        }
    }




    public class SetupWebChromeClient extends WebChromeClient {
        @SuppressLint("NewApi")
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            fileChooserCallback = filePathCallback;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0) {
                intent.setType(fileChooserParams.getAcceptTypes()[0]);
            } else {
                intent.setType("*/*");
            }
            startActivityForResult(Intent.createChooser(intent, getString(R.string.file_chooser)), 1000);
            return true;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Confirmed at once and true is returned, so neither this class nor WebView shows the
            // alert and the page continues immediately.
            result.confirm();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            // Returning false on a finishing screen leaves the confirm to WebView's default
            // handling.
            if (isFinishing()) {
                return false;
            }
            binding.progressBar.setVisibility(View.GONE);
            // OK answers true to the page and Cancel answers false. Because the dialog is not
            // cancelable, one of the two always answers.
            new AlertDialog.Builder(RSetupActivity.this)
                    .setTitle(R.string.confirm)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            result.confirm();
                        }
                    }).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    result.cancel();
                }
            }).setCancelable(false)
                    .create()
                    .show();
            return true;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result) {
            final PromptBindingBase dialogBinding=DataBindingUtil.inflate(LayoutInflater.from(RSetupActivity.this),R.layout.dialog_rprompt,null,false);
            // The field starts with the page's default value, so OK without typing returns that
            // value.
            dialogBinding.promptEditText.setText(defaultValue);
            if(isFinishing()){
                return false;
            }
            binding.progressBar.setVisibility(View.GONE);
            // OK returns the typed text to the page, while Cancel, back or an outside tap returns
            // null through result.cancel.
            new AlertDialog.Builder(RSetupActivity.this).setTitle(message)
                    .setView(dialogBinding.getRoot())
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String input = dialogBinding.promptEditText.getText().toString();
                            result.confirm(input);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            result.cancel();
                        }
                    }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            // Back or a tap outside answers the page as Cancel does.
                            result.cancel();
                        }
                    }).create()
                    .show();
            return true;
        }

    }
}
