/*
 * Exposes the Wi-Fi details layout's views as fields: the toolbar, ten label-and-value text pairs,
 * a line chart and two ad containers. The static table numbers the views 1 to 24 in the order
 * listed, and mapBindings fills a 25-slot array from the root. The second constructor casts each
 * slot into its final field and tags the root. No expressions are bound, so a rebind sets nothing.
 */
package app.view.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.routeradmin.routerpasswords.wifirouter.R;

import app.binding.ToolbarBinding;

public class WifiDetailsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ToolbarBinding toolbarLayout;
    @NonNull
    public final TextView gatewayLabel;
    @NonNull
    public final TextView gatewayValue;
    @NonNull
    public final TextView subnetMaskLabel;
    @NonNull
    public final TextView subnetMaskValue;
    @NonNull
    public final TextView macAddressLabel;
    @NonNull
    public final TextView bssidValue;
    @NonNull
    public final TextView dns1Label;
    @NonNull
    public final TextView dns1Value;
    @NonNull
    public final TextView dns2Label;
    @NonNull
    public final TextView dns2Value;
    @NonNull
    public final TextView frequencyLabel;
    @NonNull
    public final TextView frequencyValue;
    @NonNull
    public final TextView channelLabel;
    @NonNull
    public final TextView channelValue;
    @NonNull
    public final TextView ipAddressLabel;
    @NonNull
    public final TextView ipAddressValue;
    @NonNull
    public final TextView hostLabel;
    @NonNull
    public final TextView hostValue;
    @NonNull
    public final TextView broadcastLabel;
    @NonNull
    public final TextView localIpValue;
    @NonNull
    public final LineChart speedChart;
    @NonNull
    public final LinearLayout adLayout;
    @NonNull
    public final FrameLayout adContainer;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root layout.
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        // Slots 2 to 21 alternate between label and value, so each pair sits in an even slot and
        // the odd slot after it; for example, gateway uses 2 and 3 and channel uses 14 and 15.
        sViewsWithIds.put(R.id.gateway_label, 2);
        sViewsWithIds.put(R.id.gateway_value, 3);
        sViewsWithIds.put(R.id.subnet_mask_label, 4);
        sViewsWithIds.put(R.id.subnet_mask_value, 5);
        sViewsWithIds.put(R.id.mac_address_label, 6);
        // The label here comes from mac_address_label while the value field is bssidValue. The
        // names differ, but the two take adjacent slots 6 and 7, just as the broadcast label and
        // the local IP value do at 20 and 21.
        sViewsWithIds.put(R.id.bssid_value, 7);
        sViewsWithIds.put(R.id.dns1_label, 8);
        sViewsWithIds.put(R.id.dns1_value, 9);
        sViewsWithIds.put(R.id.dns2_label, 10);
        sViewsWithIds.put(R.id.dns2_value, 11);
        sViewsWithIds.put(R.id.frequency_label, 12);
        sViewsWithIds.put(R.id.frequency_value, 13);
        sViewsWithIds.put(R.id.channel_label, 14);
        sViewsWithIds.put(R.id.channel_value, 15);
        sViewsWithIds.put(R.id.ip_address_label, 16);
        sViewsWithIds.put(R.id.ip_address_value, 17);
        sViewsWithIds.put(R.id.host_label, 18);
        sViewsWithIds.put(R.id.host_value, 19);
        sViewsWithIds.put(R.id.broadcast_label, 20);
        sViewsWithIds.put(R.id.local_ip_value, 21);
        // Slots 22 to 24 hold the non-text views. Adding a view needs a new slot here, a new cast
        // in the second constructor and a larger size in the public constructor.
        sViewsWithIds.put(R.id.speed_chart, 22);
        sViewsWithIds.put(R.id.ad_layout, 23);
        sViewsWithIds.put(R.id.ad_container, 24);
    }

    public WifiDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is one past the highest slot, 24; the array must be at least that large for
        // mapBindings to store every entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    public WifiDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbarLayout = new ToolbarBinding(bindingComponent, (View) bindings[1]);
        // All twenty text slots are cast to TextView, so each id must name a TextView or a
        // subclass of it in the layout.
        this.gatewayLabel = (TextView) bindings[2];
        this.gatewayValue = (TextView) bindings[3];
        this.subnetMaskLabel = (TextView) bindings[4];
        this.subnetMaskValue = (TextView) bindings[5];
        this.macAddressLabel = (TextView) bindings[6];
        this.bssidValue = (TextView) bindings[7];
        this.dns1Label = (TextView) bindings[8];
        this.dns1Value = (TextView) bindings[9];
        this.dns2Label = (TextView) bindings[10];
        this.dns2Value = (TextView) bindings[11];
        this.frequencyLabel = (TextView) bindings[12];
        this.frequencyValue = (TextView) bindings[13];
        this.channelLabel = (TextView) bindings[14];
        this.channelValue = (TextView) bindings[15];
        this.ipAddressLabel = (TextView) bindings[16];
        this.ipAddressValue = (TextView) bindings[17];
        this.hostLabel = (TextView) bindings[18];
        this.hostValue = (TextView) bindings[19];
        this.broadcastLabel = (TextView) bindings[20];
        this.localIpValue = (TextView) bindings[21];
        // The chart slot must hold the charting library's LineChart, and the two ad slots must
        // hold a LinearLayout and a FrameLayout; otherwise these casts throw at construction.
        this.speedChart = (LineChart) bindings[22];
        this.adLayout = (LinearLayout) bindings[23];
        this.adContainer = (FrameLayout) bindings[24];
        setRootTag(root);
        // Schedules the rebind pass; since executeBindings is empty, it sets no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, because no field or expression is tracked and the superclass
        // was given 0 local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        // This layout binds no expressions.
    }
}
