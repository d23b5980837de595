/*
 * Shows the boost popup as a small window placed beside the wallpaper's floating button, using the
 * rectTop extra sent by the wallpaper service, and plays a header animation decoded from assets.
 */
package com.mirevik.optimize.booster.junkcleaner.master.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.opensource.svgaplayer.SVGAImageView;

import com.opensource.svgaplayer.SVGAParser;

import java.util.Locale;

import wallpaper.setup.WallpaperActivityListListener;
import wallpaper.setup.WallpaperNavigateCallback;
import wallpaper.setup.WallpaperSvgaCallback;

public class WallpaperActivity extends Activity{

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        // rectTop is the top of the button's touch area in screen pixels, and 0 when the launch
        // carries no such extra.
        int rectTop = getIntent().getIntExtra("rectTop", DEFAULT_VALUE);
        int statusBarHeight = -1;
        int statusBarIdentify = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the system has no such dimen; statusBarHeight then stays
        // -1, which adds one pixel to y.
        if(statusBarIdentify != DEFAULT_VALUE){
            statusBarHeight = getResources().getDimensionPixelSize(statusBarIdentify);
        }
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        // For Arabic, x is set to the screen width minus height_150 and gravity is TOP only,
        // instead of using end gravity.
        if (Locale.getDefault().getLanguage().trim().equals("ar")){
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
            layoutParams.gravity = Gravity.TOP;
            layoutParams.x = (int)(displayMetrics.widthPixels - getResources().getDimension(R.dimen.height_150));
        }else{
            layoutParams.gravity = Gravity.TOP | Gravity.END;
        }
        // Lines the popup up with the floating button on the wallpaper.
        layoutParams.y = (int)(rectTop + getResources().getDimension(R.dimen.height_8) - ((getResources().getDimension(R.dimen.height_150) - getResources().getDimension(R.dimen.height_55)) / 2) - statusBarHeight);
        // The y set above takes effect here. For example, rectTop 1800, height_8 24, height_150
        // 450, height_55 165 and a 72 px status bar give 1800 + 24 - 142.5 - 72 = 1609.5, which
        // truncates to 1609.
        getWindow().setAttributes(layoutParams);

        SVGAImageView svgaImageView = findViewById(R.id.svga_wallpaper_header);

        SVGAParser svgaParser = new SVGAParser(this);
        WallpaperSvgaCallback wallpaperSvgaCallback = new WallpaperSvgaCallback(this, svgaImageView, 1);
        WallpaperActivityListListener  wallpaperActivityListListener = WallpaperActivityListListener.INSTANCE;
        svgaParser.decodeFromAssets("wall_boost.svga", wallpaperSvgaCallback, wallpaperActivityListListener);
        // The view reports its animation events to the callback set here.
        svgaImageView.setCallback(new WallpaperNavigateCallback(this));
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the slide-out transition after every finish call.
        overridePendingTransition(R.anim.translate_top, R.anim.translate_top_out);
    }

}
