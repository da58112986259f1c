/*
 * Shows the details of the current Wi-Fi connection, fetches the public IP in the background, and
 * plots download and upload speed as a rolling 60-point line chart. initViews fills the info rows,
 * creates the NetMonitor, builds the chart through configureChart, setupDataSets and setupChart in
 * that order, and then starts the public-IP fetch. New readings come in through setSpeedInfo,
 * which stores the latest SpeedInfo and posts a SpeedUpdater to the main thread; the updater calls
 * addSpeedSample, which drops the oldest point and appends the new one. netMonitor runs between
 * onStart and onStop, and a banner ad is requested on every onResume.
 */
package com.melmevan.routerpassword.ractivity;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.routeradmin.routerpasswords.wifirouter.R;
import com.wifi.adsdk.consts.WiFiADModel;

import app.view.main.binding.WifiDetailsBinding;
import app.ads.AppLinks;
import app.ads.ConsentManager;
import app.core.common.util.NetMonitor;
import app.ads.NetworkUtils;
import app.core.common.util.SpeedInfo;
import app.ads.sdk.listener.AdLoadListener;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RDetailsActivity extends SuperActivity<WifiDetailsBinding> {
    /**
     * Holds both data sets, download first and upload second; it is built in setupDataSets,
     * attached in setupChart and refreshed in addSpeedSample.
     */
    public LineData chartData;
    public LineDataSet downloadSet,uploadSet;
    public NetMonitor netMonitor;
    /**
     * X value of the newest point, shared by both sets. setupDataSets leaves it at 60, and
     * addSpeedSample pre-increments it, so the first live sample sits at x 61 and the x values
     * keep growing while the window stays at 60 points.
     */
    public int sampleIndex=0;
    /**
     * Latest reading handed to setSpeedInfo; SpeedUpdater reads it when it runs, not when it was
     * posted.
     */
    public SpeedInfo speedInfo;
    /**
     * Created lazily on the first setSpeedInfo call and reused for every later post.
     */
    public SpeedUpdater speedUpdater;
    public List<Entry> downloadEntries=new ArrayList<>();
    public List<Entry> uploadEntries=new ArrayList<>();
    public long startTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wifi_details;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.wifi_router_info);
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbarLayout.toolbar;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        showNetworkInfo();
        // onStart calls start on this monitor, so it relies on initViews having run first.
        netMonitor =new NetMonitor(this);
        initChart();
        // The public-IP lookup runs in doInBackground off the main thread; onPostExecute runs back
        // on the UI thread, where the views may be touched.
        new AsyncTask<Void,Void,String>(){
            @Override
            public String doInBackground(Void... voids) {
                return AppLinks.getPublicIp();
            }
            @Override
            public void onPostExecute(String ip) {
                super.onPostExecute(ip);
                // Null, empty, or 50-plus-character results leave the whole host row, label
                // included, unchanged.
                if (!TextUtils.isEmpty(ip) &&ip.length()<50){
                    binding.hostLabel.setText(getString(R.string.host)+": ");
                    binding.hostValue.setText(ip);
                }

            }
        }.execute();

        startTime=System.currentTimeMillis();

    }

    @Override
    public void setupData() {

    }

    @Override
    public void setupListeners() {

    }

    /**
     * Needs chartData from setupDataSets, so it must run after it. It sets the legend text to 11,
     * converts a 3 dp legend form size with AppLinks.dpToPx, centres the legend, and redraws.
     */
    public final void setupChart() {
        binding.speedChart.setData(chartData);
        binding.speedChart.getLegend().resetCustom();
        binding.speedChart.getLegend().setTextSize(11f);
        binding.speedChart.getLegend().setFormSize(AppLinks.dpToPx(this, 3f));
        binding.speedChart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        binding.speedChart.invalidate();
    }

    public final void initChart() {
        configureChart();
        setupDataSets();
        setupChart();

    }

    /**
     * Seeds 60 zero-valued points into each set so the chart starts at full width. It assumes the
     * entry lists are empty; running it twice would double them.
     */
    public final void setupDataSets() {
        sampleIndex=0;
        for (; sampleIndex < 60; sampleIndex++) {
            downloadEntries.add(new Entry(sampleIndex, 0));
            uploadEntries.add(new Entry(sampleIndex, 0));
        }
        downloadSet = new LineDataSet(downloadEntries, getString(R.string.wifi_download_speed));
        uploadSet = new LineDataSet(uploadEntries, getString(R.string.wifi_upload_speed));
        downloadSet.setDrawValues(false);
        downloadSet.setDrawCircles(false);
        downloadSet.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
        downloadSet.setValueTextColor(ContextCompat.getColor(this, R.color.black));
        downloadSet.setDrawFilled(true);
        downloadSet.setFillColor(ContextCompat.getColor(this, R.color.colorPrimary));
        uploadSet.setDrawValues(false);
        uploadSet.setDrawCircles(false);
        uploadSet.setColor(ContextCompat.getColor(this, R.color.colorAccent));
        uploadSet.setValueTextColor(ContextCompat.getColor(this, R.color.black));
        uploadSet.setDrawFilled(true);
        uploadSet.setFillColor(ContextCompat.getColor(this, R.color.colorAccent));
        // 设置曲线为圆滑的线
        downloadSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        uploadSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        // Order matters: the download set is index 0 and the upload set index 1.
        chartData = new LineData(downloadSet, uploadSet);
    }
    public final void configureChart() {
        // 是否可以触摸
        binding.speedChart.setTouchEnabled(false);
        // x轴的显示
        binding.speedChart.getXAxis().setEnabled(false);

        // y轴的显示
        binding.speedChart.getAxisLeft().setEnabled(false);

        binding.speedChart.getAxisRight().setEnabled(false);
        binding.speedChart.setLogEnabled(false);
        // disable description
        binding.speedChart.setDescription(null);
        // Pins the left axis at 0 even though it is hidden, so the filled curves start from a zero
        // baseline rather than the lowest sample.
        binding.speedChart.getAxisLeft().setAxisMinimum(0f);
    }

    /**
     * The labels are always set. The value rows are filled only when the DHCP info or the Wi-Fi
     * info is available; otherwise those rows keep whatever the layout holds.
     */
    public final void showNetworkInfo(){
        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcpInfo = wm.getDhcpInfo();
        binding.gatewayLabel.setText(getString(R.string.gate_way)+": ");
        binding.subnetMaskLabel.setText(getString(R.string.subnet_mask)+": ");
        binding.macAddressLabel.setText(getString(R.string.mac_address));
        binding.dns1Label.setText(getString(R.string.dns)+"1 : ");
        binding.dns2Label.setText(getString(R.string.dns)+"2 : ");
        binding.broadcastLabel.setText(getString(R.string.broadcast_address)+": ");
        binding.frequencyLabel.setText(getString(R.string.frequency)+": ");
        binding.channelLabel.setText(getString(R.string.channel)+": ");
        binding.ipAddressLabel.setText(getString(R.string.ip_address));
        if (dhcpInfo!=null){
            // DhcpInfo stores each address as an int; AppLinks.intToIp turns it into display text.
            String gateway = AppLinks.intToIp(dhcpInfo.gateway);
            String netmask = AppLinks.intToIp(dhcpInfo.netmask);
            String dns1 = AppLinks.intToIp(dhcpInfo.dns1);
            String dns2 = AppLinks.intToIp(dhcpInfo.dns2);
            binding.dns1Value.setText(dns1);
            binding.dns2Value.setText(dns2);
            binding.gatewayValue.setText(gateway);
            binding.subnetMaskValue.setText(netmask);
        }
        WifiInfo wifiInfo = NetworkUtils.getWifiInfo(this);
        if (wifiInfo != null) {
            binding.bssidValue.setText(wifiInfo.getBSSID());
            // WifiInfo.getFrequency exists only from API 21, so older devices leave the frequency
            // and channel empty. The channel is derived from the MHz value by
            // NetworkUtils.frequencyToChannel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.frequencyValue.setText(wifiInfo.getFrequency() + " MHz");
                binding.channelValue.setText(String.valueOf(NetworkUtils.frequencyToChannel(wifiInfo.getFrequency())));
            }
            binding.ipAddressValue.setText(AppLinks.intToIp(wifiInfo.getIpAddress()));
        }
        try {
            // getLocalAddress can throw IOException; in that case the stack trace is printed and
            // the row is left unset.
            binding.localIpValue.setText(NetworkUtils.getLocalAddress(this).getHostAddress().toUpperCase());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tries the "detail_hi_key" banner first and falls back to "detail_key" only if that fails.
     * The ad layout becomes visible on either success; if both fail, nothing is shown.
     */
    public final void loadBannerAd(){
            ConsentManager.getInstance().showBanner(this,binding.adContainer,"detail_hi_key", WiFiADModel.AD_MODEL_LIGHT_MIDDLE,new AdLoadListener() {
                @Override
                public void onAdLoaded() {
                    binding.adLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad() {

                   // RDetailsActivity.this is required here because plain this is the enclosing
                   // listener.
                   ConsentManager.getInstance().showBanner(RDetailsActivity.this,binding.adContainer,"detail_key",WiFiADModel.AD_MODEL_LIGHT_MIDDLE,new AdLoadListener() {
                       @Override
                       public void onAdLoaded() {
                           binding.adLayout.setVisibility(View.VISIBLE);
                       }

                       @Override
                       public void onAdFailedToLoad() {
                       }

                       @Override
                       public void onAdClicked() {

                       }
                   });


                }

                @Override
                public void onAdClicked() {

                }
            });
    }

    /**
     * Keeps a sliding 60-point window: removeFirst drops the oldest entry, and addEntry appends at
     * the next x. Both sets share one increment of sampleIndex. notifyDataChanged recomputes the
     * data bounds before the chart is told and redrawn. Any exception, such as a call made before
     * setupDataSets, drops the sample silently.
     */
    public final void addSpeedSample(double inSpeedMbps, double outSpeedMbps){
        try {
            downloadSet.removeFirst();
            downloadSet.addEntry(new Entry(++sampleIndex, (float)inSpeedMbps));
            downloadSet.setLabel(getString(R.string.wifi_download_speed)+":"+formatSpeed(inSpeedMbps));
            uploadSet.removeFirst();
            uploadSet.addEntry(new Entry(sampleIndex, (float)outSpeedMbps));
            uploadSet.setLabel(getString(R.string.wifi_upload_speed)+":"+formatSpeed(outSpeedMbps));
            chartData.notifyDataChanged();
            binding.speedChart.notifyDataSetChanged();
            binding.speedChart.invalidate();
        }catch (Exception e){

        }

    }

    /**
     * Scales by powers of 1024 with at most one decimal and US formatting. For example, 1572864
     * becomes 1572864/1024/1024 = 1.5, shown as "1.5 Mb/s"; 2048 becomes "2 Kb/s"; 500 stays "500
     * b/s". "0 b/s" is returned only if formatting throws.
     */
    public String formatSpeed(double speedBytesOneSecond) {
        NumberFormat formater=NumberFormat.getNumberInstance(Locale.US);
        formater.setMaximumFractionDigits(1);
        String speed = "0 b/s";
        try {
            if (speedBytesOneSecond >= 1024 * 1024) {
                double per = speedBytesOneSecond / 1024 / 1024;
                speed = formater.format(per) + " Mb/s";
            } else if (speedBytesOneSecond >= 1024) {
                double per = speedBytesOneSecond / 1024;
                speed = formater.format(per) + " Kb/s";
            } else {
                speed = formater.format(speedBytesOneSecond) + " b/s";
            }
        } catch (Exception e) {
        }
        return speed;
    }


    /**
     * new Handler() binds to the looper of the thread it is created on, which inside runOnUiThread
     * is the main one. The update therefore runs on a later main-loop pass. If several readings
     * arrive first, each queued run plots whatever speedInfo holds at that moment.
     */
    public void setSpeedInfo(SpeedInfo speedInfo) {
        this.speedInfo = speedInfo;
        if (speedUpdater == null)
            speedUpdater = new SpeedUpdater();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new Handler().post(speedUpdater);

            }
        });

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The flag is set after super.onBackPressed has started finishing the screen.
        ConsentManager.getInstance().setBackPressed(true);
    }



    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen requests a fresh banner.
        loadBannerAd();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onStop, so monitoring runs only while the screen is visible.
        netMonitor.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        netMonitor.stop();
    }

    /**
     * Skips the update once the activity is finishing or before any reading has arrived.
     * Exceptions are swallowed so a failed redraw cannot crash the main thread.
     */
    public class SpeedUpdater implements Runnable {
        @Override
        public void run() {
            try {
                if (!RDetailsActivity.this.isFinishing() && speedInfo != null) {
                    addSpeedSample(speedInfo.downloadSpeed,speedInfo.uploadSpeed);
                }
            } catch (Exception e) {
            }
        }
    }

}
