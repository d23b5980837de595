/*
 * Runs a live wallpaper that paints either the user's current system wallpaper or a bundled
 * background, with a draggable floating button drawn on top, plus a preview mode that plays an
 * animation from assets. The static launchers record whether to use the bundled background, the
 * entry point and a pending-set flag, then open the system picker with this service preselected.
 * Each engine reads these statics when its surface is created. A tap on the button stores its top
 * edge in rectTop and sends an in-app broadcast, which the receiver registered in onCreate turns
 * into a WallpaperActivity launch carrying that position. The statics are shared by every engine
 * in the process, the preview one and the installed one alike.
 */
package com.mirevik.optimize.booster.junkcleaner.master.wallpaper;

import android.annotation.SuppressLint;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.safedk.android.utils.Logger;

import com.opensource.svgaplayer.SVGAParser;
import app.battery2.EventLogger;
import wallpaper.setup.DynamicWallpaperRenderer;
import wallpaper.setup.DynamicWallpaperSvgaCallback;
import wallpaper.setup.WallpaperBackgroundDrawable;
import wallpaper.setup.WallpaperNoOpListListener;

import java.util.Objects;

public class DynamicWallpaperService extends WallpaperService {

    /**
     * Read in onSurfaceCreated: when true, the engine draws the bundled background and returns
     * before the system wallpaper path and its success report.
     */
    public static boolean wallpaperFromCache;
    public WallpaperReceiver receiver = new WallpaperReceiver();
    /**
     * Entry point stored by openLiveWallpaperPickerFrom; the values 1, 2 and 3 choose which extra
     * success event is logged, and it is reset to 0 once reported.
     */
    public static int clickSource;
    /**
     * Top of the button's touch area at the last tap, passed to the popup launch so the popup can
     * line up with the button.
     */
    public int rectTop = 0;
    /**
     * Tracks the preview engine's visibility; it is set false again when a preview engine with an
     * animation is destroyed.
     */
    public static boolean previewVisible;
    /**
     * Set by both picker launchers, and cleared after the next non-preview surface reports the
     * successful set.
     */
    private static boolean setPending;

    // Opens the boost popup when the floating button on the wallpaper was tapped.
    public class WallpaperReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the action sent by the engine's tap handler is acted on, which is also the only
            // action onCreate registers this receiver for.
            if (intent != null && "Boot.Wallpaper.Activity".equals(intent.getAction())){
                Intent startIntent = new Intent(getBaseContext(), WallpaperActivity.class);
                startIntent.putExtra("rectTop", rectTop);
                // NEW_TASK is needed because a service has no activity task; CLEAR_TASK clears the
                // task the popup opens into, so an earlier popup there is replaced.
                startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivityLogged(DynamicWallpaperService.this,startIntent);
            }
        }

        /**
         * Logs the call, then starts the activity from the given service; a null intent is
         * ignored.
         */
        public static void startActivityLogged(WallpaperService service, Intent intent) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/service/wallpaper/WallpaperService;->startActivity(Landroid/content/Intent;)V");
            if (intent == null) {
                return;
            }
            service.startActivity(intent);
        }
    }

    /**
     * True only when the current wallpaper is a live wallpaper whose package matches this app's; a
     * static wallpaper gives null info and so false.
     */
    public static boolean isOurWallpaperSet() {
        WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(App.appContext).getWallpaperInfo();
        if (wallpaperInfo != null) {
            return wallpaperInfo.getPackageName().equals("com.mirevik.optimize.booster.junkcleaner.master");
        }
        return false;
    }

    /**
     * Records the flags the next engine reads, then asks the system to open the live wallpaper
     * picker with this service preselected. Any failure to start, such as no activity handling the
     * action, is printed and swallowed, and setPending stays true.
     */
    public static void openLiveWallpaperPicker(Context context, boolean fromCache) {
        wallpaperFromCache = fromCache;
        setPending = true;
        try {
            Intent intent = new Intent();
            // NEW_TASK lets any Context, including non-activity ones, start the picker.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
            intent.putExtra(
                    "android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(
                            context.getPackageName(),
                            DynamicWallpaperService.class.getCanonicalName()
                    )
            );
            startActivityLogged(context, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as openLiveWallpaperPicker, but also stores clickFrom in clickSource, which the engine
     * reads to log an entry-specific success event.
     */
    public static void openLiveWallpaperPickerFrom(Context context, boolean fromCache, int clickFrom) {
        wallpaperFromCache = fromCache;
        setPending = true;
        try {
            Intent intent = new Intent();
            clickSource = clickFrom;
            intent.putExtra("ClickFrom", clickFrom);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
            intent.putExtra(
                    "android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(
                            context.getPackageName(),
                            DynamicWallpaperService.class.getCanonicalName()
                    )
            );
            startActivityLogged(context, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The picker launch under the name home's wallpaper offer calls. */
    public static void setWallpaper(Context context, boolean fromCache) {
        openLiveWallpaperPicker(context, fromCache);
    }

    /** The picker launch that records its entry point, under the name home's auto-set calls. */
    public static void launchSetWallpaper(Context context, boolean fromCache, int clickFrom) {
        openLiveWallpaperPickerFrom(context, fromCache, clickFrom);
    }

    /** Whether this service is the live wallpaper now, under the name home reads. */
    public static boolean isRunning() {
        return isOurWallpaperSet();
    }

    /**
     * Context variant of the logged start; it is the one both picker launchers call.
     */
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * One engine per surface: it draws the bitmap and button, and follows a press on the button so
     * that a drag moves the button and a tap opens the popup.
     */
    public class WallpaperEngine extends Engine {
        public Bitmap wallpaperBitmap;
        public DynamicWallpaperRenderer svgaPlayer;
        /**
         * True from a press inside buttonBounds until the next ACTION_UP; moves reposition the
         * button only while it is set.
         */
        public boolean dragging;

        public final int screenHeight;
        public final int screenWidth;
        /**
         * Minimum vertical distance, in pixels, from the press point before a move redraws the
         * button.
         */
        public float dragThreshold  = 100;
        /**
         * Press position inside the button, or 0 when there is none; ACTION_UP treats both
         * coordinates being non-zero as a press that began on the button.
         */
        public float touchDownX = 0;
        public float touchDownY = 0;


        /**
         * Touch area around the last drawn button, rewritten by every drawWallpaper call and empty
         * until the first draw.
         */
        public final Rect buttonBounds = new Rect();

        // Reads the current system wallpaper and crops it, centred, to the screen size.
        @SuppressLint("MissingPermission")
        public final Bitmap loadSystemWallpaper() {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
            Bitmap bitmap;
            try {
                ParcelFileDescriptor wallpaperFile = null;
                // Below API N no file is read, so requireNonNull throws and the catch falls back
                // to getDrawable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    wallpaperFile = wallpaperManager.getWallpaperFile(WallpaperManager.FLAG_SYSTEM);
                }
                bitmap = BitmapFactory.decodeFileDescriptor(Objects.requireNonNull(wallpaperFile).getFileDescriptor());
                wallpaperFile.close();
            } catch (Exception e) {
                e.printStackTrace();
                // If this cast or call also fails, the exception leaves the method and
                // onSurfaceCreated draws the bundled background instead.
                bitmap = ((BitmapDrawable)wallpaperManager.getDrawable()).getBitmap();
            }
            int newWidth = bitmap.getWidth();
            int newHeiht = bitmap.getHeight();
            int originX = 0;
            int originY = 0;
            // Crops only the dimensions larger than the screen, keeping the centre. A 1440x3200
            // image on a 1080x2400 screen gives originX 180, originY 400 and a 1080x2400 result; a
            // smaller dimension is kept whole, starting from 0.
            if (bitmap.getWidth() > screenWidth){
                newWidth = screenWidth;
                originX = (bitmap.getWidth() - screenWidth) / 2;
            }
            if(bitmap.getHeight() > screenHeight){
                newHeiht = screenHeight;
                originY = (bitmap.getHeight() - screenHeight) / 2;
            }
            return Bitmap.createBitmap(bitmap, originX, originY, newWidth, newHeiht);

        }
        
        public WallpaperEngine() {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            // Real metrics include the system bar areas, so these are the full display sizes used
            // for cropping and for placing the button.
            windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
            screenHeight = displayMetrics.heightPixels;
            screenWidth = displayMetrics.widthPixels;

        }

        @Override
        public SurfaceHolder getSurfaceHolder() {
            return super.getSurfaceHolder();
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);

        }

        /**
         * Takes one of three paths, cached background, animated preview or system wallpaper, and
         * each of them draws once to the new surface.
         */
        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            if(wallpaperFromCache){
                // Paints the bundled background straight to the surface, then keeps a screen-sized
                // bitmap of it for later redraws.
                WallpaperBackgroundDrawable backgroundDrawable = new WallpaperBackgroundDrawable(getBaseContext());
                Canvas canvas = holder.lockCanvas();
                backgroundDrawable.draw(canvas);
                holder.unlockCanvasAndPost(canvas);
                wallpaperBitmap = WallpaperBackgroundDrawable.drawableToBitmap(screenWidth, screenHeight, backgroundDrawable);
                getBaseContext();
                Bitmap bitmap = wallpaperBitmap;
                getBaseContext();
                wallpaperBitmap = bitmap;
                getBaseContext();
                wallpaperBitmap = bitmap;
                // touchDownY is 0 here unless a press is in progress, so the button goes to its
                // default spot.
                drawWallpaper(holder, touchDownY);
                return;
            }

            if (isPreview()) {
                // Keeping the renderer lets onDestroy stop its animation and tell a closed preview
                // apart from a set wallpaper.
                svgaPlayer = new DynamicWallpaperRenderer(getBaseContext(), holder);
                Canvas canvas = holder.lockCanvas();
                // The white fill shows until the decoded animation is handed to the renderer by
                // the callback.
                canvas.drawColor(getResources().getColor(R.color.white));
                holder.unlockCanvasAndPost(canvas);
                DynamicWallpaperRenderer renderer = svgaPlayer;
                new SVGAParser(renderer.context).decodeFromAssets("wallpaper.svga", new DynamicWallpaperSvgaCallback(renderer), WallpaperNoOpListListener.INSTANCE);
                EventLogger.INSTANCE.logEvent2("WALL_POP");
            } else {
                try{
                    // The cropped system wallpaper sits under the button; any failure falls back
                    // to the bundled background.
                    wallpaperBitmap = loadSystemWallpaper();
                } catch (Exception e){
                    WallpaperBackgroundDrawable backgroundDrawable = new WallpaperBackgroundDrawable(getBaseContext());
                    Canvas canvas = holder.lockCanvas();
                    backgroundDrawable.draw(canvas);
                    holder.unlockCanvasAndPost(canvas);
                    wallpaperBitmap = WallpaperBackgroundDrawable.drawableToBitmap(screenWidth, screenHeight, backgroundDrawable);
                    getBaseContext();
                    Bitmap bitmap = wallpaperBitmap;
                    getBaseContext();
                    wallpaperBitmap = bitmap;
                    getBaseContext();
                    wallpaperBitmap = bitmap;
                }
                drawWallpaper(holder, touchDownY);
                // The toast and WALL_SET_SUC are reported only for the first non-preview surface
                // after a picker launch, not on later recreations.
                if (setPending) {
                    setPending = false;
                    Toast.makeText(getBaseContext(),"Set wallpaper successfully", Toast.LENGTH_LONG).show();
                    EventLogger eventLogger = EventLogger.INSTANCE;
                    eventLogger.logEvent2("WALL_SET_SUC");
                    // The values 1, 2 and 3 each add one entry-specific event; any other value
                    // adds none.
                    if (clickSource==1){
                        eventLogger.logEvent2("WALL_RO_SUC");
                    }else if (clickSource==2){
                        eventLogger.logEvent2("WALL_MAIN_SUC");
                    }else if (clickSource==3){
                        eventLogger.logEvent2("WALL_MAIN_POP_SUC");
                    }
                    // Reset so that a later launch through openLiveWallpaperPicker, which leaves
                    // clickSource alone, adds no entry event.
                    clickSource = 0;
                }
            }
        }
        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            // Only the preview engine writes previewVisible; the installed engine leaves it
            // unchanged.
            if (isPreview()){
                previewVisible = visible;
            }
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);


        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // In this file svgaPlayer is assigned only on the preview path, so this block runs
            // when a preview engine ends.
            if (svgaPlayer != null) {
                svgaPlayer.svgaView.stopAnimation(true);
                previewVisible = false;
                // A preview that closes while another wallpaper is still current is logged as a
                // failed set.
                if (!isOurWallpaperSet()) {
                    EventLogger.INSTANCE.logEvent2("WALL_SET_FAIL");
                }
            }
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            super.onTouchEvent(event);
            // Touch handling applies only to the installed wallpaper, not to the preview.
            if (!isPreview()){

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // All four bounds are exclusive, so a press exactly on an edge does not start
                    // a drag.
                    if (event.getX() > buttonBounds.left && event.getX() < buttonBounds.right && event.getY() > buttonBounds.top && event.getY() < buttonBounds.bottom){
                        dragging = true;
                        touchDownX = event.getX();
                        touchDownY = event.getY();
                    }
                }else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (dragging){
                        // The button can move only within the lower half, above the bottom margin.
                        // On a 2400 px screen, for example, y must exceed 1200, and it must also
                        // be more than 100 px from the press.
                        int minTop = screenHeight / 2;
                        int maxTop = (int)(screenHeight - getResources().getDimension(R.dimen.height_20));
                        if (event.getY() > minTop && event.getY() < maxTop && Math.abs(touchDownY - event.getY()) > dragThreshold){
                            SurfaceHolder holder = WallpaperEngine.super.getSurfaceHolder();
                            // Redraws with the finger's y as the button's top, and buttonBounds
                            // follows. touchDownY stays at the press, so the tap test on release
                            // still measures from it.
                            drawWallpaper(holder, event.getY());
                            return;
                        }
                    }
                }else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A release within 50 px of the press on both axes is a tap. A press at (1000,
                    // 2000) and a release at (1020, 1980) differ by 20 and 20, so the popup opens.
                    if (touchDownX != 0 && touchDownY != 0 && Math.abs(event.getX() - touchDownX)  < 50 && Math.abs(event.getY() - touchDownY) < 50){
                        // The receiver reads rectTop when the broadcast arrives, so it is set
                        // before sending.
                        rectTop  = buttonBounds.top;
                        Intent intent = new Intent();
                        intent.setAction("Boot.Wallpaper.Activity");
                        DynamicWallpaperService.this.sendBroadcast(intent);
                    }
                    // Cleared on every release so the next gesture starts fresh.
                    dragging = false;
                    touchDownY = 0;
                    touchDownX = 0;
                }
            }
        }
        // Draws the wallpaper and the floating button; a zero position puts the button at its default place.
        public final void drawWallpaper(SurfaceHolder holder, float buttonOriginY){
            // Each call repaints the whole frame: the bitmap first, then the button over it.
            Canvas canvas = holder.lockCanvas();
            // With no bitmap, the button is drawn over whatever the locked canvas already holds.
            if (wallpaperBitmap != null){
                canvas.drawBitmap(wallpaperBitmap, 0, 0, new Paint());
            }
            Drawable noxBitmap = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_noxbtn_avatar, null);
            if (noxBitmap != null){
                // Rasterises the drawable at its intrinsic size so it can be drawn onto the
                // surface.
                Bitmap btnBitmap = Bitmap.createBitmap(noxBitmap.getIntrinsicWidth(), noxBitmap.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas btnCanvas = new Canvas(btnBitmap);
                noxBitmap.setBounds(0, 0, btnCanvas.getWidth(), btnCanvas.getHeight());
                noxBitmap.draw(btnCanvas);
                float originX;
                float originY;
                if (buttonOriginY == 0){
                    originY = screenHeight - getResources().getDimension(R.dimen.height_20) - btnBitmap.getHeight();
                }else {
                    originY = buttonOriginY;
                }
                
                // Two thirds of the button's width sit left of screenWidth minus width_24. With a
                // 150 px button, for example, x = screenWidth - 100 - width_24.
                originX = screenWidth - btnBitmap.getWidth() / 3f * 2f - getResources().getDimension(R.dimen.width_24);
                canvas.drawBitmap(btnBitmap, originX, originY, new Paint());
                // The touch area pads the drawn button above, below and to the left, and runs to
                // the screen's right edge.
                buttonBounds.top = (int)(originY - getResources().getDimension(R.dimen.height_8));
                buttonBounds.bottom = (int)(originY + btnBitmap.getHeight() + getResources().getDimension(R.dimen.height));
                buttonBounds.left = (int)(originX - getResources().getDimension(R.dimen.height_16));
                buttonBounds.right = screenWidth;
                Objects.toString(buttonBounds);
            }
            holder.unlockCanvasAndPost(canvas);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            IntentFilter intentFilter = new IntentFilter("Boot.Wallpaper.Activity");
            // The receiver is not exported, so other apps cannot trigger the popup; in this file
            // the engine's tap handler is the sender.
            ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int i, int i2) {
        return super.onStartCommand(intent, i, i2);
    }

    @Override
    public Engine onCreateEngine() {
        // Each surface, preview or installed, gets its own engine; the engines share the static
        // fields and this service's rectTop.
        return new WallpaperEngine();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            WallpaperReceiver receiver = this.receiver;
            if (receiver != null){
                // Unregisters the receiver from onCreate; any exception, such as when registration
                // had failed, is printed.
                unregisterReceiver(receiver);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

}
