/*
 * Tests the router setup screen, a WebView pointed at the DHCP gateway: the page it loads, its
 * menu link to the password list, the HTTP login dialog, the dialogs for JavaScript alert, confirm
 * and prompt, and the file chooser. The tests play the WebView's part by calling the screen's
 * clients directly, and every handler or result writes into one log string that each test checks
 * at its end.
 */
package com.melmevan.routerpassword.ractivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.webkit.HttpAuthHandler;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.melmevan.routerpassword.AppStart;
import com.routeradmin.routerpasswords.wifirouter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RouterSetupTest {
    /**
     * Appended to in call order, so the final string shows both the answers and their order.
     */
    private final StringBuilder log = new StringBuilder();

    /** Home, then the router setup button, with the loopback address as the DHCP gateway. */
    private RSetupActivity open() throws Exception {
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 127 | (1 << 24);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class)).setDhcpInfo(dhcp);
        RouterMainActivity home = AppStart.home();
        home.onRouterSetupClick(null);
        return AppStart.next(home, RSetupActivity.class);
    }

    /** Types the texts into the latest dialog's fields and presses one of its buttons. */
    private void answer(int button, int[] ids, String... texts) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int i = 0; i < ids.length; i++) {
            ((EditText) dialog.findViewById(ids[i])).setText(texts[i]);
        }
        ((AlertDialog) dialog).getButton(button).performClick();
        // Runs what the click posted, so the handler or result has been called before the next
        // step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JsResult result() {
        // Each completed result appends its boolean and a comma.
        return new JsResult(r -> log.append(r.getResult()).append(','));
    }

    @Test
    public void loadsGatewayPageAndMenuOpensPasswordList() throws Exception {
        RSetupActivity setup = open();
        assertEquals("http://127.0.0.1", shadowOf(setup.binding.webView).getLastLoadedUrl());
        setup.binding.toolbarLayout.toolbar.getMenu().performIdentifierAction(R.id.menu_router_password, 0);
        AppStart.next(setup, RPwdActivity.class);
    }

    @Test
    public void httpAuthLoginProceedsAndCancelCancels() throws Exception {
        RSetupActivity setup = open();
        HttpAuthHandler handler = new HttpAuthHandler() {
            @Override public void proceed(String user, String pwd) { log.append(user).append('/').append(pwd).append(','); }
            @Override public void cancel() { log.append("cancel"); }
        };
        int[] ids = {R.id.edit_user_name, R.id.edit_pwd};
        // The first request is answered with the positive button, so proceed gets admin/secret;
        // the second, negative, calls cancel and drops the typed text.
        shadowOf(setup.binding.webView).getWebViewClient().onReceivedHttpAuthRequest(setup.binding.webView, handler, "127.0.0.1", "r");
        answer(AlertDialog.BUTTON_POSITIVE, ids, "admin", "secret");
        shadowOf(setup.binding.webView).getWebViewClient().onReceivedHttpAuthRequest(setup.binding.webView, handler, "127.0.0.1", "r");
        answer(AlertDialog.BUTTON_NEGATIVE, ids, "x", "y");
        assertEquals("admin/secret,cancel", log.toString());
    }

    @Test
    public void jsDialogsReachTheirResults() throws Exception {
        RSetupActivity setup = open();
        WebChromeClient chrome = shadowOf(setup.binding.webView).getWebChromeClient();
        int[] none = {};
        int[] field = {R.id.prompt_edit_text};
        // The alert and the confirm answered with the positive button each log true; the cancelled
        // confirm is checked through its shadow's flag and adds nothing to the log.
        chrome.onJsAlert(null, "u", "hi", result());
        chrome.onJsConfirm(null, "u", "sure?", result());
        answer(AlertDialog.BUTTON_POSITIVE, none);
        JsResult cancelled = result();
        chrome.onJsConfirm(null, "u", "sure?", cancelled);
        answer(AlertDialog.BUTTON_NEGATIVE, none);
        assertTrue(shadowOf(cancelled).wasCancelled());
        // Prompt results log their text and a semicolon; the empty typed answer logs an empty
        // string, which gives the closing ";;".
        JsResult.ResultReceiver text = r -> log.append(((JsPromptResult) r).getStringResult()).append(';');
        chrome.onJsPrompt(null, "u", "name?", "d", new JsPromptResult(text));
        answer(AlertDialog.BUTTON_POSITIVE, field, "typed");
        chrome.onJsPrompt(null, "u", "name?", "d", new JsPromptResult(text));
        answer(AlertDialog.BUTTON_POSITIVE, field, "");
        assertEquals("true,true,typed;;", log.toString());
    }

    @Test
    public void fileChooserAsksForFirstTypeOrAnyAndHandsBackTheFile() throws Exception {
        RSetupActivity setup = open();
        WebChromeClient chrome = shadowOf(setup.binding.webView).getWebChromeClient();
        for (String[] types : new String[][]{{"image/*", "text/plain"}, {}}) {
            chrome.onShowFileChooser(null, uris -> log.append(uris == null ? "none;" : uris[0] + ";"), new WebChromeClient.FileChooserParams() {
                @Override public int getMode() { return MODE_OPEN; }
                @Override public String[] getAcceptTypes() { return types; }
                @Override public boolean isCaptureEnabled() { return false; }
                @Override public CharSequence getTitle() { return null; }
                @Override public String getFilenameHint() { return null; }
                @Override public Intent createIntent() { return null; }
            });
            // The chooser is started for a result, so the test takes it from the
            // started-for-result list and answers it with receiveResult.
            Intent chooser = shadowOf(setup).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent get = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(types.length > 0 ? "image/*" : "*/*", get.getType());
            // RESULT_OK passes the file's uri to the callback; RESULT_CANCELED makes it get null,
            // logged as "none".
            shadowOf(setup).receiveResult(chooser, types.length > 0 ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
                    new Intent().setData(Uri.parse("content://files/1")));
        }
        assertEquals("content://files/1;none;", log.toString());
    }
}
