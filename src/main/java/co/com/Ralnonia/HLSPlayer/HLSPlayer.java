/*
 * Provides an App Inventor non-visible component that plays streaming video through an
 * IMediaPlayer onto a SurfaceView, which it builds inside an arrangement the caller supplies, and
 * lays a poster image, a ring progress indicator, a subtitle view and the caller's controller view
 * over that surface. InitPlayer runs a connectivity check and then Validate, and builds the view
 * tree and the player only after both pass. PlayUrl and the control and query functions then
 * forward to mMediaPlayer, and each does nothing or returns a default while mMediaPlayer is null.
 * HandleTouchEvent reports gestures through onGestureBegin, onGestureChange and onGestureEnd,
 * which seek, change window brightness or change the music-stream volume, and a static Timer hides
 * the controller after hideControlerTime milliseconds. Validate rebuilds a key from three index
 * tables, decrypts the license string with it and compares part of the result with package names
 * read in the constructor.
 */
package co.com.Ralnonia.HLSPlayer;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.AssetManager;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.Base64;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesLibraries;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.HVArrangement;
import com.google.appinventor.components.runtime.OnDestroyListener;
import com.google.appinventor.components.runtime.OnPauseListener;
import com.google.appinventor.components.runtime.OnResumeListener;
import com.google.appinventor.components.runtime.ReplForm;

import org.xmlpull.v1.XmlPullParser;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Formatter;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

@DesignerComponent(category = ComponentCategory.EXTENSION,
        description = "Created by Extension Author",
        iconName = "http://icons.example/logo/logo_16x16.png",
        nonVisible = true,
        version = 3)
@SimpleObject(external = true)
@UsesPermissions(permissionNames ="android.permission.INTERNET," +
        "android.permission.WRITE_EXTERNAL_STORAGE," +
        "android.permission.READ_EXTERNAL_STORAGE," +
        "android.permission.ACCESS_NETWORK_STATE,"+
        "android.permission.ACCESS_WIFI_STATE")
@UsesLibraries(libraries = "exoplayer-core-2.7.0.jar,exoplayer-hls-2.7.0.jar")

public class HLSPlayer extends AndroidNonvisibleComponent implements Component, OnResumeListener, OnPauseListener,OnDestroyListener, HandleTouchEvent.GestureEvent {

    private final static String LOG_TAG = SubtitlePainter$SubtitlePainter.decryptString("");

    /**
     * Holds the transformation name that isconnet passes to Cipher.getInstance. It is decoded
     * once, when the class loads, and every instance shares it.
     */
    private static String logo = SubtitlePainter$SubtitlePainter.decryptString("");

 	Activity activity;

    /*** PROPERTY STRING VALUES ***/
    /******************************/
    /* Lower title on the seek dialog */
    private String textBrightness = SubtitlePainter$Tachfir.decryptString("");
    /**
     * Caption written under the ring indicator while a volume gesture runs. TextVolume can replace
     * it, and the new caption appears at the next gesture.
     */
    private String textVolume = SubtitlePainter$Tachfir.decryptString("");
    /******************************/
    /***** AUTO-MAGICAL STUFF *****/
    /******************************/
    private ComponentContainer container;
    /**
     * Stays null until InitPlayer passes Validate, and becomes null again in onDestroy or when
     * InitPlayer starts over. Every public control method checks it first.
     */
    private IMediaPlayer mMediaPlayer;
    protected AudioManager audioManager;
    private Context context;
    private ImageView myImgView;
    private TextView mTextView;
    private Typeface font;
    /******************************/
    /******************************/
    
    /*** GRAPHICS OBJECTS HERE ***/
    /*****************************/
    ViewGroup containerView;
    RelativeLayout layoutVideo;
    /**
     * The caller's controller view. InitPlayer moves it into the video container, and
     * showController and hideMediaController change its visibility.
     */
    private AndroidViewComponent viewComponent;
    AndroidViewComponent containerVideo;
    SurfaceView mSurfaceView;
    /*****************************/
    
    /*** PROPERTY NUMBER HERE ***/
    /****************************/
    /* Player stuff */
    private int hideControlerTime = 2500;
    /* Donut stuff */
    private int innerBottomTextColor = 0xFF0000FF, innerBackgroundColor = 0x00FFFFFF, unfinishedStrokeColor = 0xFFFFFFFF;
    private int finishedStrokeColor = 0xFF0000FF, textColorProgress = 0xFFFFFFFF;
    /* Progress bars stuff */
    DonutProgress donutProgress;
    SubtitleView subtitles;
    /**
     * Music-stream volume captured when a volume gesture begins. Each onGestureChange adds its
     * offset to this starting value, not to the previous step.
     */
    private int tempVolume;
    /**
     * Brightness on a 0 to 255 scale captured when a brightness gesture begins, and used as the
     * base for each change.
     */
    private int tempBrightness;
    /* Video last position */
    private int tempPosition ;
    /****************************/


    /*** TOUCH STUFF ***/
    private static Timer DISMISS_CONTROL_VIEW_TIMER;
    private DismissControlViewTimerTask mDismissControlViewTimerTask;
    HandleTouchEvent handleTouchEvent;
    private ViewGroup tempView;
    /******************/


    /*** FORMATTER STUFF ***/
    private StringBuilder mFormatBuilder;
    private Formatter mFormatter;
    /*******************/


    /*** LICENSE CHECK STUFF ***/
    private String watermark = "";
    private int check = 1;
    private int watermarkX = 0;
    private int watermarkY = 0;
    private String url = "";
    private String web = SubtitlePainter$Tachfir.decryptString("");
    private String vartese = SubtitlePainter$Tachfir.decryptString("");
    private String megatere = SubtitlePainter$Tachfir.decryptString("");
    private String adweree = SubtitlePainter$Tachfir.decryptString("");
    private String metokere = SubtitlePainter$Tachfir.decryptString("");
    private String hotmele = SubtitlePainter$Tachfir.decryptString("");
    private String chadate = SubtitlePainter$Tachfir.decryptString("");
    /**
     * Set in the constructor from privacyFinal, lowercased. tempSys puts it into its URL, and
     * Validate compares its prefix with the decrypted license.
     */
    private String xmlid = "";
    /**
     * Set in the constructor from privacyFinal2, lowercased, which gives the package part of the
     * current activity's class name.
     */
    private String xmlid2 = "";
    private String mehadate = SubtitlePainter$Tachfir.decryptString("");
    private String user = "";
    private String idweb = SubtitlePainter$Tachfir.decryptString("");
    private String userid = SubtitlePainter$Tachfir.decryptString("");
    private String PassWord = SubtitlePainter$Tachfir.decryptString("");
    private boolean showNavBar = true;
    /**
     * InitPlayer sets this to true when the network check is skipped or when the server response
     * contains the expected marker.
     */
    private boolean Conntext = false;
    /**
     * When true, onPause leaves the media playing.
     */
    private boolean playInBackground = false;
    /**
     * Applied to the subtitle view when InitPlayer creates it, and applied at once by
     * HideSubtitles when a player exists.
     */
    private boolean hideSubtitles = false;
    /**********************************/

    /*** MEDIA STUFF ***/
    private String poster = "";
    /*******************/

    /*** BOOLEAN STUFF ***/
    private String mUserAgent = "";
    boolean manageStatusBar = false;
    /**
     * Read only through IsFullScreen, which picks a ring indicator 150 dp wide when true and 100
     * dp wide otherwise.
     */
    boolean fScreen = false;
    /*********************/

    /*** ANY KIND OF STUFF ***/
    private AndroidViewComponent viewUpper = null;
    private boolean bControlsActive = true;
    float heightVideo = 210;
    /**
     * True when running in the companion REPL form. In that case InitPlayer skips the server
     * check, and Validate returns true once it has built the key.
     */
    private boolean isRepl = false;
    /**
     * a_Key stores its value here and in stringtext. Validate decrypts stringtext.
     */
    public String license = SubtitlePainter$Tachfir.decryptString("");
    public String stringtext = "";
    /**
     * The key string that Validate joins from ValfilterList, and that isconnet uses as its
     * password.
     */
    private String filterval = "";
    /********************/

    /*** FILTER STUFF **/
    private ArrayList<Integer> FilterValFilter;
    private ArrayList<String> filterListVal;
    private ArrayList<Integer> VallistFilter;
    private ArrayList<String> ValfilterList;
    private ArrayList<String> ListfilterList;
    private ArrayList<String> listfilterval;
    private ArrayList<Integer> listValFilter;
    /*******************/

    public HLSPlayer(ComponentContainer container) {
        // Hands the form to the base class, which sets the inherited form field that the REPL
        // check and the lifecycle registration below read.
        super(container.$form());

        // First index table. colorfilterval writes listfilterval entry i into position
        // FilterValFilter[i] of ListfilterList.
        FilterValFilter = new ArrayList<Integer>(Arrays.asList(
                new Integer[]{
                        20, 4, 14, 2, 9, 7, 12, 10, 18, 11, 24, 23, 16, 25,
                        26, 27, 19, 15, 0, 6, 21, 3, 13, 22, 8, 17, 1, 5,
                }
        ));

        // Last index table. colorfilterval writes filterListVal entry i into position
        // listValFilter[i] of ValfilterList, and ValfilterList becomes the final key order.
        listValFilter = new ArrayList<Integer>(Arrays.asList(
                new Integer[]{
                        26, 21, 12, 8, 3, 5, 25, 15, 13, 17, 18, 0, 11, 2,
                        16, 19, 6, 1, 7, 22, 9, 10, 24, 23, 20, 27, 4, 14,
                }
        ));

        // The 28 key pieces in their stored order. colorfilterval reorders them, and Validate
        // joins them into filterval.
        listfilterval = new ArrayList<String>(Arrays.asList(
                new String[]{
                        SubtitlePainter$Tachfir.decryptString(""),
                        SubtitlePainter$Tachfir.decryptString(""),
                        SubtitlePainter$Tachfir.decryptString(""),
                        SubtitlePainter$Tachfir.decryptString(""),
                        SubtitlePainter$Tachfir.decryptString(""),
                        SubtitlePainter$Tachfir.decryptString(""),
                        SubtitlePainter$Tachfir.decryptString(""),
                        SubtitlePainter$Tachfir.decryptString(""),
                        SubtitlePainter$Tachfir.decryptString(""),
                        SubtitlePainter$Tachfir.decryptString(""),
                        SubtitlePainter$Tachfir.decryptString(""),
                        SubtitlePainter$Tachfir.decryptString(""),
                        SubtitlePainter$Tachfir.decryptString(""),
                        SubtitlePainter$Tachfir.decryptString(""),
                        SubtitlePainter$Tachfir.decryptString(""),
                        SubtitlePainter$Tachfir.decryptString(""),
                        SubtitlePainter$Tachfir.decryptString(""),
                        SubtitlePainter$Tachfir.decryptString(""),
                        SubtitlePainter$Tachfir.decryptString(""),
                        SubtitlePainter$Tachfir.decryptString(""),
                        SubtitlePainter$Tachfir.decryptString(""),
                        SubtitlePainter$Tachfir.decryptString(""),
                        SubtitlePainter$Tachfir.decryptString(""),
                        SubtitlePainter$Tachfir.decryptString(""),
                        SubtitlePainter$Tachfir.decryptString(""),
                        SubtitlePainter$Tachfir.decryptString(""),
                        SubtitlePainter$Tachfir.decryptString(""),
                        SubtitlePainter$Tachfir.decryptString(""),
                }
        ));


        // Middle index table. colorfilterval writes ListfilterList entry i into position
        // VallistFilter[i] of filterListVal.
        VallistFilter = new ArrayList<Integer>(Arrays.asList(
                new Integer[]{
                        27, 11, 21, 22, 9, 3, 1, 14, 0, 6, 5, 4, 19, 16,
                        8, 18, 7, 26, 20, 13, 17, 12, 24, 23, 10, 15, 2, 25,
                }
        ));
        // Start empty. colorfilterval allocates fresh copies before filling them, so repeated
        // Validate calls do not grow them.
        filterListVal = new ArrayList<String>();
        ValfilterList = new ArrayList<String>();
        ListfilterList = new ArrayList<String>();
        // The companion REPL runs forms as ReplForm, and that switches off the remote and package
        // checks.
        if (form instanceof ReplForm) {
            isRepl = true;
        }
        this.container = container;
        this.context = container.$context();
        this.activity = container.$context();
        // Registers for the form's resume, destroy and pause callbacks, which lets onResume,
        // onDestroy and onPause drive the player.
        form.registerForOnResume(this);
        form.registerForOnDestroy(this);
        form.registerForOnPause(this);

        // Lets any StrictMode rule pass on this thread, so the HTTP requests in tempSys2 and the
        // bitmap downloads can run on the thread that called them without a StrictMode failure.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // Read once here and kept for the component's life. Validate compares these
        // package-derived values on every call.
        xmlid = (privacyFinal()).toLowerCase();

        xmlid2 = (privacyFinal2()).toLowerCase();


    }

    @SimpleFunction(description = "")
    public void InitPlayer(final HVArrangement inputVideo, final AndroidViewComponent inputController, final AndroidViewComponent inputOutside, final String urlVideo, String srtUrl) {
        // Requests hardware acceleration for the window on every API level except 15.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }

        // A new gesture handler for each InitPlayer call, with this player as the target of its
        // callbacks.
        handleTouchEvent = new HandleTouchEvent(this);
        // The audio service that the volume gestures read and change. It is fetched by a name from
        // Tachfir$Media and cast to AudioManager.
        audioManager = (AudioManager) context.getSystemService(Tachfir$Media._getSig(""));
        // Calling InitPlayer again first clears the previous video layout out of the container.
        if (null != containerView) {
            containerView.removeAllViews();
        }

        // Stops and releases any earlier player before a new one is built, and sets the field to
        // null so a failed Validate later leaves no stale player.
        if (null != mMediaPlayer) {
            mMediaPlayer.stop();
            mMediaPlayer.clearSurface();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }

        containerView = (ViewGroup) inputVideo.getView();
        componentExterieur = inputOutside;
        containerVideo = inputVideo;
        viewComponent = inputController;
        viewComponent.getView().setVisibility(View.VISIBLE);
        // A View can have only one parent, and addView throws IllegalStateException on a view that
        // still has one. The controller is detached here so that it can be added to containerView
        // later.
        tempView = (ViewGroup) viewComponent.getView().getParent();
        if (null != tempView) {
            tempView.removeView(viewComponent.getView());
        }
        viewComponent.getView().setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // When neither check sees a connected network, or when running in the REPL, no request is
        // made. Otherwise tempSys2's response has to contain a marker string. If it does not, or
        // if anything throws, the activity is finished and the process exits.
        if ((!network() && !isInternetConnected()) || isRepl) {
            Conntext = true;
        } else {
            try {

                if (tempSys2().contains(Tachfir$Media._getSig(""))) {
                    Conntext = true;
                } else {

                    activity.finish();
                    System.exit(0);
                }
            } catch (Exception e) {
                activity.finish();
                System.exit(0);

            }
        }


        // If Validate fails, containerView stays emptied and mMediaPlayer stays null, so every
        // later control call does nothing.
        if (Validate()) {
            /**************************/
            /*** LAYOUT FOR PLAYER ***/
            /************************/
            layoutVideo = new RelativeLayout(this.context);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutVideo.setLayoutParams(layoutParams);

            /*****************************/
            /*** PROGRESS BAR FOR SEEK ***/
            /***************************/
            donutProgress = new DonutProgress(this.context);
            // The ring is square and centred. For example, at 480 dpi a 100 dp side becomes
            // (int)(100 × 3 + 0.5) = 300 px.
            RelativeLayout.LayoutParams layout_donutProgress = new RelativeLayout.LayoutParams(dp2px(this.context, IsFullScreen() ? 150 : 100), dp2px(this.context, IsFullScreen() ? 150 : 100));
            layout_donutProgress.addRule(RelativeLayout.CENTER_IN_PARENT);
            donutProgress.setLayoutParams(layout_donutProgress);
            donutProgress.setVisibility(View.INVISIBLE);
            subtitles = new SubtitleView(this.context);
            RelativeLayout.LayoutParams layout_subtitles = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            layout_subtitles.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            subtitles.setLayoutParams(layout_subtitles);
            // Uses the HideSubtitles value stored before the player existed.
            subtitles.setVisibility(hideSubtitles ? View.INVISIBLE : View.VISIBLE);

            // Applies the colour properties as they stand now. Later property changes do not reach
            // this view.
            donutProgress.setInnerBottomTextColor(innerBottomTextColor);
            donutProgress.setInnerBackgroundColor(innerBackgroundColor);
            donutProgress.setUnfinishedStrokeColor(unfinishedStrokeColor);
            donutProgress.setFinishedStrokeColor(finishedStrokeColor);
            donutProgress.setTextColor(textColorProgress);
            /**************************/
            /*** SURFACE FOR PLAYER ***/
            /************************/
            mSurfaceView = new SurfaceView(this.context);
            // Uses the same MATCH_PARENT params object as layoutVideo, so the surface fills the
            // layout.
            mSurfaceView.setLayoutParams(layoutParams);

            /***************************
             *** TOUCH SCREEN STUFF ***
             **************************/
            mSurfaceView.setOnClickListener(new HlsClickListener(this));
            mSurfaceView.setOnTouchListener(new HlsTouchListener(this));

            // The player must have its surface, its config and its event listener in place before
            // setMedia is called below.
            mMediaPlayer = IMediaPlayer.Factory.createMediaPlayer(this.context);
            mMediaPlayer.setSurface(mSurfaceView);
            Config config = new Config();
            config.setApplicationId(Tachfir$Media._getSig(""));
            config.setErrorReporter(new HlsErrorReporter(this));
            config.setCache(true);
            // Cached media goes to a folder under external storage, which is why the component
            // asks for the storage permissions.
            config.setCachePath(Environment.getExternalStorageDirectory().getAbsolutePath() + Tachfir$Media._getSig(""));
            mMediaPlayer.setConfig(config);
            mMediaPlayer.setMediaEventListener(new HlsMediaEventListener(this));

            // An empty subtitle URL is replaced by a fixed string before the Media is built.
            if ("".equals(srtUrl)) {
                srtUrl = Tachfir$Media._getSig("");
            }


            // HlsMediaEventListener receives the player's events for this media, and the On...
            // events below dispatch them to blocks.
            mMediaPlayer.setMedia(new Media(urlVideo, srtUrl));

            /********************************
             *** POSTER IMAGE ***
             *******************************/
            myImgView = new ImageView(this.context);
            // The poster fills the whole layout and is stretched with FIT_XY, so its aspect ratio
            // is not kept.
            myImgView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            myImgView.setScaleType(ImageView.ScaleType.FIT_XY);
            /**************************/
            /*** ADD VIEWS ON LAYOUT ***/
            /************************/
            layoutVideo.addView(mSurfaceView);
            if(!"".equals(poster)){
                // getDrawable can read files or download over HTTP on this thread before the views
                // are attached.
                myImgView.setImageDrawable(getDrawable(poster));
            }
            layoutVideo.addView(myImgView);
            layoutVideo.addView(donutProgress);
            layoutVideo.addView(subtitles);
            containerView.addView(layoutVideo);
            containerView.addView(viewComponent.getView());

            /*******************************************/
            /*** UPDATE REDRAW THE ANDROIDviewCOMPONENT ***
             ******************************************/

            layoutVideo.invalidate();
            mSurfaceView.invalidate();
            containerView.invalidate();
        }
    }

    @SimpleFunction(description = "")
    public void FullScreenClick(boolean rotated) {
        // Does nothing before a player exists. The toggle runs on the UI thread because it changes
        // views.
        if (null != mMediaPlayer) {
            activity.runOnUiThread(new FullScreenRunnable(this, rotated));
        }
    }

    /**
     * bControlsActive tracks whether the controller is shown. Showing it also starts the dismiss
     * timer, so it hides again after hideControlerTime milliseconds.
     */
    final void toggleMediaControls() {
        if (bControlsActive) {
            hideMediaController();
            bControlsActive = false;
        } else {
            showController();
            bControlsActive = true;
            startDismissControlViewTimer();
        }
    }

    /**
     * Also raises ControllerStatus with true, so blocks can follow the controller's visibility.
     */
    final void showController() {
        viewComponent.getView().setVisibility(View.VISIBLE);
        ControllerStatus(true);
    }

    /**
     * GONE removes the controller from layout as well as hiding it, and ControllerStatus reports
     * false.
     */
    final void hideMediaController() {
        viewComponent.getView().setVisibility(View.GONE);
        ControllerStatus(false);
    }

    /**
     * Requests the license URL built with xmlid and the app's package name, and returns the
     * response body. Any failure gives an empty string.
     */
    private String tempSys() throws IOException {
        String result = "";
        try {

            // The parts are joined in a fixed order: the fixed fields, then xmlid, mehadate, the
            // package name from UserName, and finally idweb and userid.
            URL url = new URL(vartese + megatere + adweree+ metokere + hotmele + chadate  + xmlid + mehadate + UserName() + (idweb + userid));
            HttpURLConnection mUrlConnection = (HttpURLConnection) url.openConnection();
            mUrlConnection.setDoInput(true);
            InputStream inputStream = mUrlConnection.getInputStream();
            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
            result = (getStringFromInputStream(bufferedInputStream));
            bufferedInputStream.close();
            mUrlConnection.disconnect();
        } catch (Exception e) {
        }
        return result;
    }


    /**
     * Same request as tempSys, but with xmlid2. InitPlayer calls this one, and it returns an empty
     * string on any failure, which then fails the marker test there.
     */
    private String tempSys2() throws IOException {
        String result = "";
        try {

            URL url = new URL(vartese + megatere + adweree+ metokere + hotmele + chadate  + xmlid2 + mehadate + UserName() + (idweb + userid));
            HttpURLConnection mUrlConnection = (HttpURLConnection) url.openConnection();
            mUrlConnection.setDoInput(true);
            InputStream inputStream = mUrlConnection.getInputStream();
            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
            result = (getStringFromInputStream(bufferedInputStream));
            bufferedInputStream.close();
            mUrlConnection.disconnect();
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Scans an XML asset for start tags with a given name and keeps the lowercased attribute of
     * the last one whose value lacks a marker, with one substring removed. Returns an empty string
     * if the asset cannot be parsed.
     */
    private String privacy() {

        String privacy = "";


        try {
            XmlResourceParser parser = context.getAssets().openXmlResourceParser(SubtitlePainter$Tachfir.decryptString(""));

            // Walks every parser event until END_DOCUMENT, so a later matching tag overwrites an
            // earlier one.
            int eventType = parser.next();
            while (eventType != XmlPullParser.END_DOCUMENT) {

                if (eventType == XmlPullParser.START_TAG && parser.getName().equalsIgnoreCase(SubtitlePainter$Tachfir.decryptString(""))){
                    if(!parser.getAttributeValue(SubtitlePainter$Tachfir.decryptString(""), SubtitlePainter$Tachfir.decryptString("")).toLowerCase().contains(SubtitlePainter$Tachfir.decryptString(""))){
                        privacy = parser.getAttributeValue(SubtitlePainter$Tachfir.decryptString(""), SubtitlePainter$Tachfir.decryptString(""));
                        privacy = privacy.toLowerCase();
                        privacy = privacy.replace(SubtitlePainter$Tachfir.decryptString(""), "");
                    }

                }



                eventType = parser.next();
            }
            parser.close();



        }
        catch (Exception e)
        {
        }

        return privacy;
    }

    /**
     * Reads the authority of a content provider declared for this app's context and removes a
     * fixed substring from it. Returns an empty string when that provider is not declared.
     */
    private String privacyFinal() {
        ComponentName component = new ComponentName(context, SubtitlePainter$SubtitlePainter.decryptString(""));
        PackageManager pm = context.getPackageManager();
        String privacy;
        try {
            ProviderInfo info = pm.getProviderInfo(component, PackageManager.GET_META_DATA);
            privacy = info.authority;
            privacy = privacy.replace(SubtitlePainter$SubtitlePainter.decryptString(""), "");
        } catch (PackageManager.NameNotFoundException e) {
            privacy = "";
        }
        return privacy;
    }

    /**
     * Looks up the running activity's class name and returns it without the simple class name.
     * Returns an empty string if the package manager does not know the activity.
     */
    public String privacyFinal2() {
        String privacy = "";
        try {
            ActivityInfo info = context.getPackageManager().getActivityInfo(activity.getComponentName(), 0);
            privacy = info.name;
            // strip the activity's simple name, keeping the package part
            privacy = privacy.replace(privacy.substring(privacy.lastIndexOf('.')), "");
        } catch (PackageManager.NameNotFoundException e) {
        }
        return privacy;
    }




    /**
     * Reads the whole stream into a string in 4096-char chunks, using a charset named by a decoded
     * string. If reading fails, it returns whatever was read before the failure.
     */
    private static String getStringFromInputStream(InputStream is) throws IOException {


        int n = 0;
        char[] buffer = new char[4096];
        StringWriter sw = new StringWriter();
        try {
            InputStreamReader reader = new InputStreamReader(is, SubtitlePainter$SubtitlePainter.decryptString(""));


            while (-1 != (n = reader.read(buffer))) sw.write(buffer, 0, n);

        } catch (Exception e) {
        }
        return sw.toString();
    }



    /*** ANY EVENT ***/
    /*****************/

    @SimpleEvent
    public void OnBuffering() {

        // Raised by the player's event listener when playback starts buffering. It has no
        // arguments.
        EventDispatcher.dispatchEvent(this, SubtitlePainter$SubtitlePainter.decryptString(""), new Object[0]);
    }

    @SimpleEvent
    public void OnReady(int position, int duration) {

        // Passes the start position and the total duration to blocks, in that order, when the
        // media is ready.
        EventDispatcher.dispatchEvent(this, SubtitlePainter$Media.decryptString(""), new Object[]{position, duration});

    }

    @SimpleEvent
    public void OnPlay() {

        // Tells blocks that playback has started. It has no arguments.
        EventDispatcher.dispatchEvent(this, SubtitlePainter$Media.decryptString(""), new Object[0]);
    }


    @SimpleEvent
    public void OnPause() {

        // Tells blocks that playback has paused.
        EventDispatcher.dispatchEvent(this, SubtitlePainter$Tachfir.decryptString(""), new Object[0]);
    }

    @SimpleEvent
    public void OnError(String error) {
        // Passes the player's error text to blocks.
        EventDispatcher.dispatchEvent(this, SubtitlePainter$SubtitlePainter.decryptString(""), new Object[]{error});
    }

    @SimpleEvent
    public void OnComplete() {

        // Tells blocks that the media has played to its end.
        EventDispatcher.dispatchEvent(this, SubtitlePainter$Tachfir.decryptString(""), new Object[0]);
    }

    @SimpleEvent
    public void OnPositionChanged(int position, int buffered, int duration) {

        // Passes the position, the buffered amount and the duration to blocks, in that order.
        EventDispatcher.dispatchEvent(this, SubtitlePainter$SubtitlePainter.decryptString(""), new Object[]{position, buffered, duration});
    }

    @SimpleEvent
    public void OnNetWorse() {

        // Tells blocks that network conditions have worsened during playback.
        EventDispatcher.dispatchEvent(this, Tachfir$Media._getSig(""), new Object[0]);
    }

    @SimpleEvent
    public void FullScreen() {
        // Tells blocks that a full-screen change was requested.
        EventDispatcher.dispatchEvent(this, SubtitlePainter$Tachfir.decryptString(""), new Object[0]);

    }

    @SimpleEvent
    public void ControllerStatus(boolean visible) {
        // Reports the controller's visibility. showController and hideMediaController call it
        // whenever they change the view.
        EventDispatcher.dispatchEvent(this, SubtitlePainter$SubtitlePainter.decryptString(""), new Object[]{visible});

    }
    /*****************/
    
    /*** KEY ASSEMBLY ***/
    /************************/
    private void colorfilterval() {

        // Fresh lists on each call, because the loops below start by appending 28 entries.
        filterListVal = new ArrayList<String>();
        ValfilterList = new ArrayList<String>();
        ListfilterList = new ArrayList<String>();
        // Each round first fills the target list with 28 placeholders so that set() has valid
        // indices, then scatters the entries through one index table. For example, entry 0 goes to
        // position 20 of ListfilterList, then to position VallistFilter[20] = 17 of filterListVal,
        // and then to position listValFilter[17] = 1 of ValfilterList.
        for (int i = 0; i < VallistFilter.size(); i++) {
            ListfilterList.add(listfilterval.get(i));
        }
        for (int i = 0; i < VallistFilter.size(); i++) {
            ListfilterList.set(FilterValFilter.get(i), listfilterval.get(i));
        }
        for (int i = 0; i < VallistFilter.size(); i++) {
            filterListVal.add(ListfilterList.get(i));
        }
        for (int i = 0; i < VallistFilter.size(); i++) {
            filterListVal.set(VallistFilter.get(i), ListfilterList.get(i));
        }
        for (int i = 0; i < VallistFilter.size(); i++) {
            ValfilterList.add(filterListVal.get(i));
        }
        // This loop is bounded by listValFilter's size and the earlier ones by VallistFilter's
        // size. All the tables hold 28 entries.
        for (int i = 0; i < listValFilter.size(); i++) {
            ValfilterList.set(listValFilter.get(i), filterListVal.get(i));
        }

    }
    
    /*** PRIVATE MEDIA METHODS ***/
    /***************************/
    private boolean network() {
        // Walks every network the ConnectivityManager reports and checks two type names. Returns
        // true if a network of either type is connected.
        boolean wifi_nfo = false;
        boolean mobile_nfo = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Tachfir$Media._getSig(""));
        NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
        for (NetworkInfo ni : networkInfo) {
            if (ni.getTypeName().equalsIgnoreCase(Tachfir$Media._getSig(""))) {
                if (ni.isConnected()) {
                    wifi_nfo = true;
                }
            }

            if (ni.getTypeName().equalsIgnoreCase(Tachfir$Media._getSig(""))) {
                if (ni.isConnected()) {
                    mobile_nfo = true;
                }
            }
        }
        return wifi_nfo || mobile_nfo;
    }

    public boolean isInternetConnected() {
        // Asks for the Wi-Fi network first and then for the mobile network, and returns true as
        // soon as either one is connected. Returns false when neither exists or neither is
        // connected.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(SubtitlePainter$Tachfir.decryptString(""));
        NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (null != wifiNetwork && wifiNetwork.isConnected()) {

            return true;
        }

        NetworkInfo mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (null != mobileNetwork && mobileNetwork.isConnected()) {

            return true;
        }
        return false;
    }
    
    /**
     * Turns milliseconds into hours, minutes and seconds. For example, 3,725,000 ms gives 3725 s,
     * which is 1 h 2 min 5 s and takes the three-field format. 65,000 ms gives 0 h, which takes
     * the two-field format with 1 min 5 s.
     */
    private String stringForTime(int timeMs) {
        mFormatBuilder = new StringBuilder();
        mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        // Integer division drops the leftover milliseconds, so 1,999 ms shows as one second.
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        mFormatBuilder.setLength(0);
        return hours > 0 ? mFormatter.format(SubtitlePainter$SubtitlePainter.decryptString(""), hours, minutes, seconds).toString()
                : mFormatter.format(SubtitlePainter$SubtitlePainter.decryptString(""), minutes, seconds).toString();
    }


    /*** GETTERS-SETTERS METHODS ***/
    /*****************************/
    @SimpleFunction(description = "")
    public String StringForTime(int value)
    {
        // Exposes the same formatting to blocks, so they can label positions and durations the way
        // the seek indicator does.
        return stringForTime(value);
    }
    @SimpleFunction(description = "")
    public void SetSubtitle(String subtitle) {

        if (null != mMediaPlayer) {
            // Has no effect until InitPlayer has created the player.
            mMediaPlayer.setSubtitle(subtitle);
        }
    }

    @SimpleFunction(description = "")
    public void Resume() {

        if (null != mMediaPlayer) {
            // Resumes whether or not anything is paused, as long as a player exists.
            mMediaPlayer.resume();
        }
    }

    @SimpleFunction(description = "")
    public void Pause() {

        if (null != mMediaPlayer) {
            // Pauses only while playing, so a call made while already paused does not reach the
            // player.
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
            }
        }
    }

    @SimpleFunction(description = "")
    public void Stop() {

        if (null != mMediaPlayer) {
            // Stops only while playing. A paused player is left as it is.
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }

        }
    }

    @SimpleFunction(description = "")
    public void SetSpeed(float speed) {

        if (null != mMediaPlayer) {
            mMediaPlayer.setSpeed(speed);
        }
    }

    @SimpleFunction(description = "")
    public void SetVolume(float volume) {

        if (null != mMediaPlayer) {
            // Sets the volume on the player itself. The music-stream volume that gestures change
            // is separate from this.
            mMediaPlayer.setVolume(volume);
        }
    }

    @SimpleFunction(description = "")
    public void SeekTo(long position) {

        if (null != mMediaPlayer) {
            // The position is passed through as given, with no clamping here. Gesture seeks clamp
            // it to 0 through the duration before calling this.
            mMediaPlayer.seekTo(position);
        }
    }

    @SimpleFunction(description = "")
    public void Mute(boolean mute) {

        if (null != mMediaPlayer) {
            mMediaPlayer.setMute(mute);
        }
    }

    @SimpleFunction(description = "")
    public void VideoScaleMode(int mode) {

        if (null != mMediaPlayer) {
            // The mode integer is passed through to the player unchanged.
            mMediaPlayer.setVideoScaleMode(mode);
        }
    }

    @SimpleFunction(description = "")
    public void PlayUrl(String urlVideo, String srtUrl) {
        // Validate runs again on every call, and both Validate and an existing player are needed
        // before new media is loaded.
        if (Validate()) {
            if (null != mMediaPlayer) {
                if ("".equals(srtUrl)) {
                    srtUrl = SubtitlePainter$SubtitlePainter.decryptString("");
                }
                // The surface is hidden while the new media loads, so the poster shows in its
                // place.
                mSurfaceView.setVisibility(View.INVISIBLE);
                mMediaPlayer.setMedia(new Media(urlVideo, srtUrl));

                // Loads the current poster again, or clears the image when poster is empty, so an
                // earlier poster does not stay over the new media.
                if(!"".equals(poster)){
                    myImgView.setImageDrawable(getDrawable(poster));
                }
                else
                {
                    myImgView.setImageDrawable(null);
                }

            }
        }

    }

    @SimpleFunction(description = "")
    public boolean IsPlaying() {
        // Returns false when no player exists.
        boolean state = false;
        if (null != mMediaPlayer) {
            state = mMediaPlayer.isPlaying();
        }
        return state;
    }

    @SimpleFunction(description = "")
    public long GetCurrentPosition() {
        // Returns 0 when no player exists. onGestureBegin casts this value to int when it stores
        // it.
        long state = 0;
        if (null != mMediaPlayer) {
            state = mMediaPlayer.getCurrentPosition();
        }
        return state;
    }

    @SimpleFunction(description = "")
    public long GetDuration() {
        // Returns 0 when no player exists. The seek gestures treat a duration of 1 or less as
        // having nothing to seek.
        long state = 0;
        if (null != mMediaPlayer) {
            state = mMediaPlayer.getDuration();
        }
        return state;
    }

    @SimpleFunction(description = "")
    public float GetSpeed() {
        // Returns 0 when no player exists.
        float state = 0;
        if (null != mMediaPlayer) {
            state = mMediaPlayer.getSpeed();
        }
        return state;
    }
    @SimpleFunction(description = "")
    public float GetVolume() {
        // Returns 1 rather than 0 when no player exists.
        float state = 1;
        if (null != mMediaPlayer) {
            state = mMediaPlayer.getVolume();
        }
        return state;
    }


    @SimpleFunction(description = "")
    public boolean IsFullScreen() {
        // Also sets the ring indicator's size, which is 150 dp in full screen and 100 dp
        // otherwise.
        return fScreen;
    }


        /*** DESIGNER PROPERTIES METHODS ***/
    /******************************************/

    @DesignerProperty(defaultValue = "False", editorType = "boolean")
    @SimpleProperty(description = "", userVisible = true)
    public void HideSubtitles(final boolean yesno) {

        // The value is always stored for the next InitPlayer. The view changes now only when a
        // player exists, and the subtitle view exists whenever the player does.
        hideSubtitles = yesno;
        if (null != mMediaPlayer) {
            if (yesno) {
                subtitles.setVisibility(View.INVISIBLE);
            } else {
                subtitles.setVisibility(View.VISIBLE);
            }
        }
    }

    
    @DesignerProperty(defaultValue = "Brightness", editorType = "string")
    @SimpleProperty(description = "")
    public void TextBrightness(final String value) {
        // Shown under the ring at the next brightness gesture.
        this.textBrightness = value;
    }

    @DesignerProperty(defaultValue = "Volume", editorType = "string")
    @SimpleProperty(description = "")
    public void TextVolume(final String value) {
        // Shown under the ring at the next volume gesture.
        this.textVolume = value;
    }

        
    @DesignerProperty(defaultValue = "", editorType = "string")
    @SimpleProperty(description = "")
    public void SetPoster(final String value)
    {
        // Only stored here. It is loaded at the next InitPlayer or PlayUrl.
        poster = value;
    }

        
    @DesignerProperty(defaultValue = "False", editorType = "boolean")
    @SimpleProperty(description = "", userVisible = true)
    public void PlayInBackground(final boolean yesno) {
        // Read by onPause each time the activity pauses.
        playInBackground = yesno;
    }

        
    @DesignerProperty(defaultValue = "False", editorType = "boolean")
    @SimpleProperty(description = "", userVisible = true)
    public void ManageStatusBar(final boolean yesno) {
        // Stores whether the status bar is to be managed.
        manageStatusBar = yesno;
    }

        
    @DesignerProperty(defaultValue = "&HFF0000FF", editorType = "color")
    @SimpleProperty
    public void BottomTextColorProgress(int value) {
        // Takes effect when InitPlayer next builds the ring indicator.
        innerBottomTextColor = value;
    }

    @DesignerProperty(defaultValue = "", editorType = "color")
    @SimpleProperty
    public void ColorBackgroundProgress(int value) {
        // Takes effect when InitPlayer next builds the ring indicator.
        innerBackgroundColor = value;
    }

    @DesignerProperty(defaultValue = "&HFFFFFFFF", editorType = "color")
    @SimpleProperty
    public void FirstColorProgress(int value) {
        // Takes effect when InitPlayer next builds the ring indicator.
        unfinishedStrokeColor = value;
    }

    @DesignerProperty(defaultValue = "&HFF0000FF", editorType = "color")
    @SimpleProperty
    public void SecondColorProgress(int value) {
        // Takes effect when InitPlayer next builds the ring indicator.
        finishedStrokeColor = value;
    }

    @DesignerProperty(defaultValue = "&HFFFFFFFF", editorType = "color")
    @SimpleProperty
    public void ColorTextProgress(int value) {
        // Also used to make the centre number visible again during brightness and volume changes,
        // after a seek gesture made it transparent.
        textColorProgress = value;
    }

        
    @DesignerProperty(defaultValue = "2500", editorType = "non_negative_integer")
    @SimpleProperty(description = "")
    public void HideControlerTime(final int time) {
        // Applies from the next time the dismiss timer is started.
        this.hideControlerTime = time;
    }
        

    @DesignerProperty(defaultValue = "210", editorType = "non_negative_float")
    @SimpleProperty(description = "")
    public void HeightVideo(final float height) {
        // Stores the video height value.
        this.heightVideo = height;
    }
    /**
     * The outside component passed to InitPlayer, kept for code that runs while the player is on
     * screen.
     */
    AndroidViewComponent componentExterieur;

    /**
     * Multiplies by the display's scaledDensity, which includes the user's font scale. For
     * example, a scale of 2.0 turns 18 sp into 36 px.
     */
    public float sp2px(float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return spValue * fontScale;
    }
     /**
      * Converts dp to pixels as densityDpi / 160 and rounds half up. For example, 150 dp at 420
      * dpi gives 150 × 2.625 + 0.5 = 394.25, which becomes 394 px.
      */
     public static int dp2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().densityDpi;
        return (int) (dipValue * (scale / 160) + 0.5f);
    }

    @DesignerProperty(defaultValue = "Sample_Key", editorType = "String")
    @SimpleProperty()
    public void a_Key(String val) {
        // Stores the key in both license and stringtext. Validate decrypts stringtext.
        license = val;
        // An empty key, or one equal to a fixed sample value, shows a warning toast but is still
        // stored.
        if ("".equals(license) || SubtitlePainter$Tachfir.decryptString("").equals(license))
        {
            Toast.makeText(context, SubtitlePainter$Tachfir.decryptString(""),
                    Toast.LENGTH_LONG).show();
        }
        stringtext = val;
    }

    /**
     * Returns this app's package name from the package manager, or an empty string if the lookup
     * throws.
     */
    public String UserName() {
        String versionname = "";
        try {
            versionname = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).packageName;
        } catch (Exception e) {
        }
        return versionname;
    }

    /**
     * Rebuilds the key and decrypts the license with it. Passes when the prefix of either
     * package-derived id equals one of six strings built around the decrypted value. Every failure
     * path shows a toast and returns false.
     */
    public boolean Validate() {
        // The key is rebuilt on every call, even in the REPL, before the REPL shortcut returns
        // true.
        colorfilterval();
        filterval = "";
        // appsource is reassigned several times. The value it holds when a toast fires becomes
        // that toast's prefix.
        String appsource = SubtitlePainter$Tachfir.decryptString("");
        for (int b = 0; b < ValfilterList.size(); b++) {
            filterval += ValfilterList.get(b);
        }

        try {
            if (isRepl) {
                return true;
            }
            appsource = SubtitlePainter$Tachfir.decryptString("");
            // isconnet throws on bad Base64, a bad key or bad padding. The catch below turns that
            // into a toast and false.
            user = isconnet(stringtext, filterval).toLowerCase();
            appsource = SubtitlePainter$Tachfir.decryptString("");
            // String.split treats its argument as a regular expression. intake is the first
            // segment, after one substring is replaced.
            String intake = user.split(SubtitlePainter$Tachfir.decryptString(""))[0].replace(SubtitlePainter$Tachfir.decryptString(""), SubtitlePainter$Tachfir.decryptString(""));
            appsource = SubtitlePainter$Tachfir.decryptString("");
            // An empty decrypted string fails here, before any comparison.
            if(user.equals("")){

                Toast.makeText(context, appsource+SubtitlePainter$Tachfir.decryptString(""),Toast.LENGTH_LONG).show();
            return false;
        }
        
            appsource = SubtitlePainter$Tachfir.decryptString("");
            // Six candidate strings, each built from intake with its own prefix and suffix.
            String appybuilder = SubtitlePainter$Tachfir.decryptString("") + intake + SubtitlePainter$Tachfir.decryptString("");
            String thunkable = SubtitlePainter$Tachfir.decryptString("") + intake + SubtitlePainter$Tachfir.decryptString("");
            String thunkable1 = SubtitlePainter$Tachfir.decryptString("") + intake + SubtitlePainter$Tachfir.decryptString("");
            String kodular = SubtitlePainter$Tachfir.decryptString("") + intake + SubtitlePainter$Tachfir.decryptString("");
            String inventor = SubtitlePainter$Tachfir.decryptString("") + intake + SubtitlePainter$Tachfir.decryptString("");
            String niotron = SubtitlePainter$Tachfir.decryptString("") + intake + SubtitlePainter$Tachfir.decryptString("");
            appsource = SubtitlePainter$Tachfir.decryptString("");
            // Removes every occurrence of the last dot-separated segment and keeps the trailing
            // dot. For example, "a.b.c" becomes "a.b.". An id with no dot gives lastIndexOf -1, so
            // the whole string is removed and the result is empty.
            String Buyer = xmlid.replace(xmlid.substring(xmlid.lastIndexOf('.') + 1), "");
            String Buyer2 = xmlid2.replace(xmlid2.substring(xmlid2.lastIndexOf('.') + 1), "");
            appsource = SubtitlePainter$Tachfir.decryptString("");
            // Either the provider-derived prefix or the activity-derived prefix may match any of
            // the six candidates.
            if(Buyer.equals(thunkable) || Buyer.equals(thunkable1) || Buyer.equals(inventor) || Buyer.equals(appybuilder) || Buyer.equals(kodular) || Buyer.equals(niotron) || Buyer2.equals(thunkable) || Buyer2.equals(thunkable1) || Buyer2.equals(inventor) || Buyer2.equals(appybuilder) || Buyer2.equals(kodular) || Buyer2.equals(niotron)){
                return true;
            }
            else {
                Toast.makeText(context, appsource+SubtitlePainter$Tachfir.decryptString(""),Toast.LENGTH_LONG).show();
                return false;
            }
        } catch (Exception e) {
            // Any exception during decryption or string handling ends in a toast and false. It
            // never propagates.
            Toast.makeText(context, appsource+SubtitlePainter$Tachfir.decryptString(""),Toast.LENGTH_LONG).show();
            return false;
        }
    }
    /*** ACTIVITY LIFECYCLE ***/
    /**************************/
    @Override
    public void onPause() {
        // Pause the current Media
        if (null != mMediaPlayer && !playInBackground) {
            // Pauses on activity pause unless PlayInBackground is set. Nothing happens before a
            // player exists.
            mMediaPlayer.pause();

        }
    }

    @Override
    public void onResume() {
        // Resume the current Media
        if (null != mMediaPlayer) {
            // Resumes the player on every activity resume, whatever its state was before the
            // pause, and redraws the container.
            mMediaPlayer.resume();
            containerView.invalidate();
        }

    }

    @Override
    public void onDestroy() {
        // Release the media player
        cancelDismissControlViewTimer();
        // Cancels the dismiss timer first, so its task cannot post work against views after the
        // player is released.
        if (null != mMediaPlayer) {
            mMediaPlayer.stop();
            mMediaPlayer.clearSurface();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
    //////////////////////
    //IMPLEMENTS Module//
    /////////////////////
    @Override
    public void onGestureBegin(int what) {
        // Cancels the dismiss timer so the controller is not toggled in the middle of a gesture.
        // Each gesture then re-centres the ring at the size for the current screen mode and hides
        // the controller.
        cancelDismissControlViewTimer();
        RelativeLayout.LayoutParams layout_donutProgress = new RelativeLayout.LayoutParams(dp2px(this.context, IsFullScreen() ? 150 : 100), dp2px(this.context, IsFullScreen() ? 150 : 100));
        layout_donutProgress.addRule(RelativeLayout.CENTER_IN_PARENT);
        donutProgress.setLayoutParams(layout_donutProgress);

        hideMediaController();
        donutProgress.setVisibility(View.VISIBLE);

        if (what == HandleTouchEvent.SEEK) {
            // Captures the start position for the whole seek. Change and end apply offsets to this
            // value.
            tempPosition = (int) GetCurrentPosition();
            donutProgress.setMax(100);
            // A full ring with a transparent centre number means only the time text underneath
            // changes during a seek.
            donutProgress.setProgress(100);
            donutProgress.setTextColor(0x00FFFFFF);
            donutProgress.setInnerBottomTextSize(sp2px(22));
            donutProgress.setTextSize(sp2px(18));
        }

        if (what == HandleTouchEvent.BRIGHTNESS) {
            // The window's screenBrightness is -1 when it follows the system setting. That gives
            // -255 here, which is below 0, so the system brightness value is read instead.
            tempBrightness = (int) (scanForActivity(this.context).getWindow().getAttributes().screenBrightness * 255);
            if (tempBrightness < 0) {
                try {
                    tempBrightness = Settings.System.getInt(this.context.getContentResolver(), SubtitlePainter$Media.decryptString(""));
                } catch (Settings.SettingNotFoundException e) {
                    e.printStackTrace();
                    // Falls back to 0 if the system setting is missing.
                    tempBrightness = 0;
                }
            }
            donutProgress.setMax(100);
            donutProgress.setInnerBottomText(textBrightness);
            donutProgress.setInnerBottomTextSize(sp2px(18));
            donutProgress.setTextSize(sp2px(22));
        }

        if (what == HandleTouchEvent.VOLUME) {
            
                // The ring's maximum is the stream's own maximum, so the progress equals the
                // actual volume step.
                int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                donutProgress.setMax(maxVolume);
                tempVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                donutProgress.setProgress(tempVolume);
                donutProgress.setInnerBottomText(textVolume);
                donutProgress.setInnerBottomTextSize(sp2px(18));
                donutProgress.setTextSize(sp2px(22));
                
            
        }

    }

    @Override
    public void onGestureChange(int what, float percent) {

        if (what == HandleTouchEvent.SEEK) {
            int total = (int) GetDuration();
            // A duration of 1 or less means there is nothing to seek, so no preview is shown.
            if (total <= 1) return;
            // percent × |percent| keeps the sign and makes small drags finer. For example, with a
            // 600,000 ms duration, a drag of 0.5 gives 0.25 × 600,000 = 150,000 ms, and a drag of
            // 0.1 gives only 6,000 ms.
            int pos = (int) (percent * Math.abs(percent) * total);
            // Clamps the offset so the previewed time stays between 0 and the duration. For
            // example, starting at 100,000 ms, an offset of -150,000 becomes -100,000.
            if (pos < -tempPosition) pos = -tempPosition;
            if (pos > total - tempPosition) pos = total - tempPosition;
            donutProgress.setInnerBottomText(stringForTime(tempPosition + pos));

        }
        if (what == HandleTouchEvent.BRIGHTNESS) {
            WindowManager.LayoutParams lpa = scanForActivity(context).getWindow().getAttributes();
            // The offset is added to the brightness captured at the start and clamped to 0–255.
            // For example, a base of 128 with percent 0.2 gives 128 + 51 = 179, a rate of about
            // 0.70 and a ring progress of 70.
            int pos = (int) (percent * 255);
            int brightness = tempBrightness + pos;
            if (brightness < 0) brightness = 0;
            if (brightness > 255) brightness = 255;
            final float rate = brightness / 255f;
            lpa.screenBrightness = rate;
            // The brightness is set on this window only. The system brightness setting is not
            // written.
            scanForActivity(context).getWindow().setAttributes(lpa);
            donutProgress.setTextColor(textColorProgress);
            donutProgress.setProgress((int) (rate * 100));
        }

        if (what == HandleTouchEvent.VOLUME) {

                int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                // The int cast truncates toward zero. For example, with a maximum of 15 and
                // percent -0.3, -4.5 becomes -4, so a start volume of 10 gives 6.
                int pos = (int) (maxVolume * percent);
                int result = tempVolume + pos;

                if (result < 0) result = 0;
                if (result > maxVolume) result = maxVolume;

                donutProgress.setProgress(result);
                donutProgress.setTextColor(textColorProgress);
                // Flag 0 changes the volume without showing the system volume UI, since the ring
                // already displays it.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, result, 0);
            
        }
    }

    @Override
    public void onGestureEnd(int what, float percent) {
        // A tap only toggles the controller. The timer restart at the end of this method then
        // applies to it as well.
        if (what == HandleTouchEvent.TAP) {
            toggleMediaControls();
        }

        if (what == HandleTouchEvent.SEEK) {

            int total = (int) GetDuration();
            donutProgress.setVisibility(View.INVISIBLE);
            // Returns before seeking when the duration is 0 or unknown. This also skips the
            // dismiss-timer restart at the end of the method.
            if (total <= 0) return;
            int pos = (int) (percent * Math.abs(percent) * total);
            // Uses the same quadratic offset as the preview and clamps it to 0 through the
            // duration, so the seek lands where the preview last showed.
            tempPosition = tempPosition + pos;

            if (tempPosition > total) {
                tempPosition = total;
            }
            if (tempPosition < 0) {
                tempPosition = 0;
            }

            SeekTo(tempPosition);
            // Cleared so the next seek gesture starts from the position captured in
            // onGestureBegin.
            tempPosition = 0;
        }

        if (what == HandleTouchEvent.BRIGHTNESS) {

            donutProgress.setVisibility(View.INVISIBLE);
        }

        if (what == HandleTouchEvent.VOLUME) {
            donutProgress.setVisibility(View.INVISIBLE);
        }
        // Every gesture that reaches this point restarts the timer that hides the controller.
        startDismissControlViewTimer();

    }
    /***********************/
    
    

    public static Activity scanForActivity(Context cont) {
        // Returns the parent activity when this one is embedded in another activity. Otherwise it
        // returns the activity itself.
        if (cont instanceof Activity) {
            Activity a = (Activity) cont;
            if (null != a.getParent()) {
                a = a.getParent();
            }
            return a;
        }
        if (!(cont instanceof ContextWrapper)) {
            // A context that is neither an Activity nor a ContextWrapper cannot lead to an
            // activity, so this throws IllegalStateException.
            throw new IllegalStateException(Tachfir$Media._getSig(""));
        }
        // Unwraps one ContextWrapper layer at a time until it reaches an Activity.
        return scanForActivity(((ContextWrapper) cont).getBaseContext());
    }
    
    /*** TOUCH AND FULL SCREEN STUFF ***/
    public void startDismissControlViewTimer() {
        // A cancelled java.util.Timer rejects new tasks with IllegalStateException, so the old
        // timer is cancelled and a new one is created each time.
        cancelDismissControlViewTimer();
        DISMISS_CONTROL_VIEW_TIMER = new Timer();
        mDismissControlViewTimerTask = new DismissControlViewTimerTask();
        // Runs once, hideControlerTime milliseconds from now, on the Timer's own background
        // thread.
        DISMISS_CONTROL_VIEW_TIMER.schedule(mDismissControlViewTimerTask, hideControlerTime);
    }

    public void cancelDismissControlViewTimer() {
        if (null != DISMISS_CONTROL_VIEW_TIMER) {
            // Cancelling the Timer also ends its background thread. The task is cancelled
            // separately so it is marked cancelled even if it has already been handed to that
            // thread.
            DISMISS_CONTROL_VIEW_TIMER.cancel();
        }
        if (null != mDismissControlViewTimerTask) {
            mDismissControlViewTimerTask.cancel();
        }
    }

    public class DismissControlViewTimerTask extends TimerTask {
        /**
         * Gives the posted runnable access to the outer player.
         */
        final HLSPlayer player = HLSPlayer.this;

        @Override
        public void run() {
            // Runs on the Timer thread, and views must be changed on the UI thread, so the work is
            // posted through the activity. Nothing happens if the context is not an Activity.
            if (null != context && context instanceof Activity) {
                activity.runOnUiThread(new DismissTimerRunnable(this));
            }
        }
    }
    /**************************************/
    
    public static Bitmap getBitmapFromAsset(Context context, String strName) {
        // Returns null when the asset is missing or cannot be read.
        AssetManager assetManager = context.getAssets();
        Bitmap bitmap = null;
        try {
            InputStream istr = assetManager.open(strName);
            bitmap = BitmapFactory.decodeStream(istr);
            istr.close();
        } catch (IOException e) {            
        }
        return bitmap;
    }
    
     /**
      * Blocking HTTP fetch that returns null on an IOException. getDrawable then tries loadBitmap
      * as a second attempt.
      */
     public Bitmap getBitmapFromURL(String link) {
    	 Bitmap myBitmap = null;
        try {
            URL url = new URL(link);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
          // decodeStream also returns null when the data is not an image.
          myBitmap = BitmapFactory.decodeStream(input);     
            input.close();
            connection.disconnect();
              
        } catch (IOException e) {
            e.printStackTrace();
           
        }
		return myBitmap;
    }
     
     /**
      * Second download attempt, through a generic URLConnection with an 8192-byte buffer. It
      * catches every exception and closes both streams in the finally block.
      */
     public Bitmap loadBitmap(String url)
     {
         Bitmap bm = null;
         InputStream is = null;
         BufferedInputStream bis = null;
         try
         {
             URLConnection conn = new URL(url).openConnection();
             conn.connect();
             is = conn.getInputStream();
             bis = new BufferedInputStream(is, 8192);
             bm = BitmapFactory.decodeStream(bis);
         }
         catch (Exception e)
         {
             e.printStackTrace();
         }
         finally
         {
             if (bis != null)
             {
                 try
                 {
                     bis.close();
                 }
                 catch (IOException e)
                 {
                     e.printStackTrace();
                 }
             }
             if (is != null)
             {
                 try
                 {
                     is.close();
                 }
                 catch (IOException e)
                 {
                     e.printStackTrace();
                 }
             }
         }
         return bm;
     }
	
	/**
	 * Decides the source with two case-insensitive substring tests. Without either marker it tries
	 * two file path prefixes and then the app's assets. With a marker it downloads with
	 * getBitmapFromURL and falls back to loadBitmap. Returns null when every source fails, and
	 * callers then show no poster.
	 */
	public Drawable getDrawable(String url)
    {
		Bitmap bmp;
		File imgFile = new  File(SubtitlePainter$SubtitlePainter.decryptString("") + url);

		 File imgFile1 = new  File(SubtitlePainter$SubtitlePainter.decryptString("") + url);
		
			// The url is uppercased before matching, so the markers match in any case.
			if (!url.toUpperCase().contains(SubtitlePainter$SubtitlePainter.decryptString("")) && !url.toUpperCase().contains(SubtitlePainter$SubtitlePainter.decryptString("")))
	        {

					 // The first path prefix is tried first. The second is used only when the
					 // first file does not exist.
					 if (imgFile.exists())
				     {
						 
					     bmp = BitmapFactory.decodeFile(SubtitlePainter$SubtitlePainter.decryptString("") + url);

				      }
		     		 else if (imgFile1.exists())
				     {
						 
					     bmp = BitmapFactory.decodeFile(SubtitlePainter$SubtitlePainter.decryptString("") + url);

				      }
		     		 else
				     {
						 
				    	 bmp = getBitmapFromAsset(context, url);
				     }
	         }
	      else
	      {
	    	  
	    	  bmp=getBitmapFromURL(url);
	    		if(null == bmp)
	    	    {
	    	  
	    	    	bmp=loadBitmap(url);
	    	    }
	    	    
	      }
		  if (null == bmp) {
			  return null;
		  }
		  // Copies the bitmap at its own width and height with filtering off, and wraps it in a
		  // BitmapDrawable with the app's resources for density.
		  Bitmap bitmapOrg = Bitmap.createScaledBitmap(bmp, bmp.getWidth(),
      	        bmp.getHeight(), false);

	    return new BitmapDrawable(context.getResources(), bitmapOrg);
	
    }


    /*** KEY DECRYPTION ***/
    public static String isconnet(String edata, String password) throws Exception
    {
        // Decodes the Base64 license text and decrypts it with a key derived from the password.
        // Any failure is thrown to the caller.
        byte[] decodeValue = Base64.decode((edata).getBytes(), Base64.DEFAULT);
        Cipher c = Cipher.getInstance(logo);
        MessageDigest md = MessageDigest.getInstance(SubtitlePainter$Media.decryptString(""));
        // The password is hashed with a digest and charset that are both named by decoded strings.
        byte[] digestOfPassword = md.digest(password.getBytes(SubtitlePainter$Media.decryptString("")));
        // The key is the first 24 bytes of the digest. Arrays.copyOf pads with zero bytes if the
        // digest is shorter.
        byte[] keyBytes = Arrays.copyOf(digestOfPassword, 24);
        SecretKey key = new SecretKeySpec(keyBytes, SubtitlePainter$Media.decryptString(""));
        c.init(Cipher.DECRYPT_MODE, key);
        // doFinal throws when the key or the padding does not match, and Validate reports that
        // through its catch.
        byte[] decodedValue = c.doFinal(decodeValue);
        String decryptedValue = new String(decodedValue, SubtitlePainter$Media.decryptString(""));
        return decryptedValue;
    }

}
