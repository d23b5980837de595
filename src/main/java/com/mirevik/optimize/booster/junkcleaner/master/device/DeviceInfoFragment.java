/*
 * Builds the device information screen from a single layout and fills it once with current figures
 * from the platform APIs: CPU and cores, memory and storage use, battery level, network type,
 * screen size, sensor count, Android release and SDK, and the build identifiers. onCreateView
 * wraps the found views in header, body and footer bindings held by one ToolbarScreenBinding.
 * onViewCreated then wires the back handling and the buttons and calls showInfo. The values are
 * not refreshed while the screen stays open, and the binding is released in onDestroyView.
 */
package com.mirevik.optimize.booster.junkcleaner.master.device;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.mirevik.optimize.booster.junkcleaner.master.R;

import app.binding.DeviceInfoBinding;
import app.binding.DeviceInfoBinding2;
import app.binding.DeviceInfoPanelBinding;
import app.binding.ToolbarScreenBinding;
import app.listeners.ClickDispatcher;
import app.listeners.FragmentClickListener;
import app.listeners2.ClickHandler;

/**
 * Device information screen reached after the device info scan: CPU, memory, storage, battery,
 * network, screen and sensors, then the system and phone details, each read from the device APIs.
 */
public final class DeviceInfoFragment extends Fragment {
    public static final int defaultValue = 0;

    /**
     * Set in onCreateView and null after onDestroyView, so it is usable only while the view
     * exists.
     */
    public ToolbarScreenBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_device_info, container, false);
        // Each item view goes into the header binding positionally, so the argument order must
        // match the binding's constructor.
        final DeviceInfoBinding header = new DeviceInfoBinding(view.findViewById(R.id.device_header),
                view.findViewById(R.id.item_cpu), view.findViewById(R.id.item_memory),
                view.findViewById(R.id.item_storage), view.findViewById(R.id.item_battery),
                view.findViewById(R.id.item_network), view.findViewById(R.id.item_screen),
                view.findViewById(R.id.item_sensor), view.findViewById(R.id.device_header_button));
        final DeviceInfoPanelBinding body = new DeviceInfoPanelBinding(view.findViewById(R.id.device_body),
                view.findViewById(R.id.item_android), view.findViewById(R.id.device_system_layout),
                view.findViewById(R.id.device_system_title), view.findViewById(R.id.item_sdk),
                view.findViewById(R.id.device_body_button));
        final DeviceInfoBinding2 footer = new DeviceInfoBinding2(view.findViewById(R.id.device_footer),
                view.findViewById(R.id.device_footer_title), view.findViewById(R.id.device_summary_text),
                view.findViewById(R.id.item_brand), view.findViewById(R.id.item_manufacturer),
                view.findViewById(R.id.item_model), view.findViewById(R.id.item_board),
                view.findViewById(R.id.item_hardware), view.findViewById(R.id.item_kernel));
        // The cast needs the layout's root to be a RelativeLayout; otherwise it throws
        // ClassCastException.
        this.binding = new ToolbarScreenBinding((RelativeLayout) view, header, body, footer,
                view.findViewById(R.id.toolbar));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final DeviceInfoBackCallback back = new DeviceInfoBackCallback(this);
        // Registered with the view lifecycle owner, so the callback goes away together with the
        // view.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), back);
        binding.toolbar.setTitle(getString(R.string.device_info_title));
        // Toolbar back pops to home; the header button opens the cooler, the body button the
        // optimizer (the shared click dispatchers' device info branches).
        binding.toolbar.getBackBtn().setOnClickListener(new ClickHandler(this, 11));
        binding.header.actionButton.setOnClickListener(new ClickDispatcher(this, 5));
        binding.body.actionButton.setOnClickListener(new FragmentClickListener(this, 11));
        // Runs once per view creation; the figures are a snapshot.
        showInfo(requireContext());
    }

    private void showInfo(final Context context) {
        final DeviceInfoBinding header = binding.header;
        // The format string receives the hardware name and the core count the runtime reports.
        header.itemCpu.getContentTv().setText(getString(R.string.device_cores, Build.HARDWARE,
                Runtime.getRuntime().availableProcessors()));
        final ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memory);
        // Used memory is total minus available; for example, 8 GB total with 3 GB available shows
        // 5 GB used out of 8 GB.
        header.itemMemory.getContentTv().setText(usedOf(context, memory.totalMem - memory.availMem, memory.totalMem));
        // Measures the internal data partition, not external storage.
        final StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        header.itemStorage.getContentTv().setText(usedOf(context,
                stat.getTotalBytes() - stat.getAvailableBytes(), stat.getTotalBytes()));
        // A null receiver returns the sticky battery intent without registering anything, so
        // nothing needs unregistering; when no intent exists, the battery item keeps its layout
        // text.
        final Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            final int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            final int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            // Example: level 45 and scale 50 give 90%. Math.max guards against a zero scale, and a
            // missing level (-1) with scale 100 shows -1%.
            header.itemBattery.getContentTv().setText((level * 100 / Math.max(scale, 1)) + "%");
        }
        header.itemNetwork.getContentTv().setText(networkName(context));
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Uses the current display metrics, so width and height swap with orientation.
        header.itemScreen.getContentTv().setText(metrics.widthPixels + " x " + metrics.heightPixels);
        final SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Type -1 is Sensor.TYPE_ALL, so this counts every sensor the device lists.
        header.itemSensor.getContentTv().setText(String.valueOf(sensors.getSensorList(-1).size()));

        binding.body.itemFirst.getContentTv().setText(Build.VERSION.RELEASE);
        binding.body.itemSecond.getContentTv().setText(String.valueOf(Build.VERSION.SDK_INT));

        final DeviceInfoBinding2 footer = binding.footer;
        // The summary line joins manufacturer and model with a space.
        footer.summaryText.setText(Build.MANUFACTURER + " " + Build.MODEL);
        footer.deviceItemFirst.getContentTv().setText(Build.BRAND);
        footer.deviceItemSecond.getContentTv().setText(Build.MANUFACTURER);
        footer.deviceItemThird.getContentTv().setText(Build.MODEL);
        footer.deviceItemFourth.getContentTv().setText(Build.BOARD);
        footer.deviceItemFifth.getContentTv().setText(Build.HARDWARE);
        // Shows the kernel version from the os.version property, or an empty string when the
        // property is unset.
        footer.deviceItemSixth.getContentTv().setText(System.getProperty("os.version", ""));
    }

    /**
     * Formatter.formatFileSize picks the unit for each byte count before both values go into the
     * device_used_of string.
     */
    private String usedOf(final Context context, final long used, final long total) {
        return getString(R.string.device_used_of, Formatter.formatFileSize(context, used),
                Formatter.formatFileSize(context, total));
    }

    private String networkName(final Context context) {
        final ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network there are no capabilities, and the screen reports no network.
        final NetworkCapabilities caps = manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (caps == null) {
            return getString(R.string.device_network_none);
        }
        // Wi-Fi is checked first, so a network with both Wi-Fi and cellular transports reads as
        // Wi-Fi.
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return getString(R.string.device_network_wifi);
        }
        // Any other transport, such as Ethernet, is also shown as no network.
        return getString(caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                ? R.string.device_network_mobile : R.string.device_network_none);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so they are not held after the view is destroyed.
        binding = null;
    }
}
