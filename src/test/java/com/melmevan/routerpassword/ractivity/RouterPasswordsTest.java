/*
 * Tests the router password list: the nine rows in their order, the search filter, copying a row's
 * login, the tip dialog on the first two openings and the help item. Each test opens the list from
 * home and waits 700 ms so any tip has already shown. Search polls, because the filter builds its
 * result on a worker thread and publishes it through the main looper.
 */
package com.melmevan.routerpassword.ractivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import com.melmevan.routerpassword.AppStart;
import com.routeradmin.routerpasswords.wifirouter.R;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RouterPasswordsTest {
    /**
     * Brands of all rows in the order the list shows them with no query.
     */
    private static final List<String> ALL = Arrays.asList("Linksys", "Netgear", "TP-Link",
            "D-Link", "ASUS", "ZyXEL", "Cisco", "Huawei", "Tenda");

    private static RPwdActivity open(RouterMainActivity home) {
        home.onRouterPasswordClick(null);
        RPwdActivity list = AppStart.next(home, RPwdActivity.class);
        // 700 ms passes the tip's 600 ms delay, so the dialog count is settled before the test
        // looks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        return list;
    }

    /**
     * Reads the adapter's filtered items rather than views, so rows off the screen count too.
     */
    private static List<String> shownBrands(RPwdActivity list) {
        List<String> brands = new ArrayList<>();
        for (int i = 0; i < list.routerAdapter.getItemCount(); i++) {
            brands.add(list.routerAdapter.filteredItems.get(i).getBrand());
        }
        return brands;
    }

    /** Types the query into the search box and waits for the filter's result to be published. */
    private static List<String> search(RPwdActivity list, String query, int expected) {
        list.binding.searchView.setQuery(query, false);
        // Up to 200 rounds of 10 ms, about two seconds: each sleep gives the worker time, each
        // idle lets its result be published; if the count never matches, what is shown is returned
        // for the assertion to report.
        for (int i = 0; i < 200 && list.routerAdapter.getItemCount() != expected; i++) {
            SystemClock.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shownBrands(list);
    }

    /**
     * Only rows bound to a view holder can be read, so rows further down need a scroll first.
     */
    private static String row(RPwdActivity list, int position, int viewId) {
        return ((TextView) list.binding.routerList.findViewHolderForAdapterPosition(position)
                .itemView.findViewById(viewId)).getText().toString();
    }

    @Test
    public void listShowsRoutersDataThenArdorThenDhkkjaSets() throws Exception {
        RPwdActivity list = open(AppStart.home());
        assertEquals(ALL, shownBrands(list));
        // Row 1 is checked field by field; row 8, the last of nine, gets a view holder only after
        // the scroll.
        assertEquals("Netgear", row(list, 1, R.id.tv_brand));
        assertEquals("R6250", row(list, 1, R.id.tv_type));
        assertEquals("admin", row(list, 1, R.id.tv_username));
        assertEquals("password", row(list, 1, R.id.tv_password));
        list.binding.routerList.scrollToPosition(8);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Tenda", row(list, 8, R.id.tv_brand));
    }

    @Test
    public void searchMatchesBrandOrModelIgnoringCaseAndOuterSpaces() throws Exception {
        RPwdActivity list = open(AppStart.home());
        // The filter's worker thread builds its result apart: the shown rows stay until it is published.
        list.routerAdapter.filter.performFiltering("link");
        assertEquals(ALL, shownBrands(list));
        // "  LINK " matches after trimming and ignoring case, giving the three brands that contain
        // it; " rt-AC" matches one row by model; an unmatched query empties the list and an empty
        // one brings back all nine.
        assertEquals(Arrays.asList("Linksys", "TP-Link", "D-Link"), search(list, "  LINK ", 3));
        assertEquals(Arrays.asList("ASUS"), search(list, " rt-AC", 1));
        assertEquals(Arrays.asList(), search(list, "nomatch", 0));
        assertEquals(ALL, search(list, "", ALL.size()));
    }

    @Test
    public void tapOnRowCopiesUserAndPasswordAndToasts() throws Exception {
        RPwdActivity list = open(AppStart.home());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // A tap copies the row's user and password joined by one space and shows the copied toast.
        list.binding.routerList.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("admin password", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(list.getString(R.string.username_pwd_copied), ShadowToast.getTextOfLatestToast());
        // D-Link's default password is empty: the user and one space are copied.
        list.binding.routerList.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        list.binding.routerList.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals("Admin ", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void tipDialogShowsOnFirstTwoOpeningsOnly() throws Exception {
        RouterMainActivity home = AppStart.home();
        // Leaving within the tip's 600 ms shows no tip and uses up neither showing.
        home.onRouterPasswordClick(null);
        AppStart.next(home, RPwdActivity.class).onBackPressed();
        int shown = ShadowDialog.getShownDialogs().size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        // Openings 1 and 2 each add one shown dialog and opening 3 adds none, so the early leave
        // above did not use up a showing.
        for (int opening = 1; opening <= 3; opening++) {
            int before = ShadowDialog.getShownDialogs().size();
            RPwdActivity list = open(home);
            assertEquals("opening " + opening, opening <= 2 ? before + 1 : before,
                    ShadowDialog.getShownDialogs().size());
            if (opening == 1) {
                Dialog tip = ShadowDialog.getLatestDialog();
                assertTrue(tip.isShowing());
                assertEquals(list.getString(R.string.notice_password),
                        ((TextView) tip.findViewById(android.R.id.message)).getText().toString());
            }
            // Finishing the list lets the next round open a new one from the same home.
            list.finish();
        }
    }

    @Test
    public void helpItemOpensGuide() throws Exception {
        RPwdActivity list = open(AppStart.home());
        // performIdentifierAction returns true only when the item was found and run; the guide's
        // toolbar title confirms the screen opened.
        assertTrue(list.binding.toolbarLayout.toolbar.getMenu().performIdentifierAction(R.id.menu_help, 0));
        FindPwdGuideActivity guide = AppStart.next(list, FindPwdGuideActivity.class);
        assertEquals(guide.getString(R.string.find_pwd_guide_title),
                guide.binding.toolbarLayout.toolbar.getTitle().toString());
    }
}
