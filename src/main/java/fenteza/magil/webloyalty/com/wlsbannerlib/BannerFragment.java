/*
 * Fetches a list of banner definitions as JSON and shows each active one as a WebView, either over
 * the fragment's own full-size layout or inside a layout the host passes to setContainerLayout.
 * onActivityCreated starts BannerLoader, which downloads and parses the list off the main thread,
 * sorts it by zIndex and hands it to showBanners. For each banner, the HTML is wrapped in
 * htmlPrefix/htmlSuffix, written to a file in the app's data directory and loaded into a WebView
 * sized by createLayoutParams, then revealed after the banner's timeout. Because the instance is
 * retained, the banners list and each banner's closed flag survive recreation, and closed banners
 * stay hidden.
 */
package fenteza.magil.webloyalty.com.wlsbannerlib;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import fenteza.magil.webloyalty.com.wlsbannerlib.logging.Log;

public class BannerFragment extends Fragment {

    private static final String TAG = BannerFragment.class.getSimpleName();
    /**
     * Joined in doInBackground as baseUrl + hashId + tracking segment, plus "/" and the
     * URL-encoded keywords when keywords are not empty.
     */
    private String baseUrl = "https://banners.example/banner/";
    private String hashId;
    private String keywords;
    /**
     * Opens an inline script element, so a banner's html field is treated as script text, and
     * htmlSuffix closes it.
     */
    String htmlPrefix = "<!DOCTYPE html>\n" +
            "<html><meta http-equiv=\"X-UA-Compatible\" content=\"IE=Edge\"><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" /><meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1, user-scalable=no\"/>\n" +
            "<title>Banners</title>\n" +
            "</head>\n" +
            "<body style='margin:0'>\n" +
            "<script>\n";
    String htmlSuffix = "\n" +
            "</script>\n" +
            "</body>\n" +
            "</html>";
    /**
     * Filled once by BannerLoader.onPostExecute and kept across recreation by setRetainInstance;
     * showBanners reads it again on restore instead of refetching.
     */
    private List<BannerConfig> banners = new ArrayList<>();
    /**
     * Set only on a restored start, where showBanners drops every delay so banners reappear at
     * once.
     */
    private boolean restored = false;
    // Default root view of the fragment. Banners that are not shown in the container layout are shown here.
    RelativeLayout container;
    // Container layout  to show the banner inside the layout if showInContainer is set to true.
    private RelativeLayout containerLayout;
    /**
     * Main-thread handler for delayed container insertions; onDestroy clears its queue, so pending
     * insertions never run after destroy.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());


    /**
     * The top of the window's visible frame is taken as the status bar height; the title bar
     * height is worked out only for the log line and is not returned.
     */
    private int getStatusBarHeight() {
        Rect rectangle = new Rect();
        Window window = getActivity().getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        int statusBarHeight = rectangle.top;
        int contentViewTop =
                window.findViewById(Window.ID_ANDROID_CONTENT).getTop();
        int titleBarHeight= contentViewTop - statusBarHeight;

        Log.info("*** BannerLib :: ", "StatusBar Height= " + statusBarHeight + " , TitleBar Height = " + titleBarHeight);
        return statusBarHeight;
    }

    /**
     * Both client callbacks treat a URL ending in "#" as a close request: they remove the view
     * from whichever layout holds it and mark the config closed, so a later showBanners skips it.
     */
    private WebView createWebView(final BannerConfig config) {
        WebView webView = new WebView(getActivity());
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(final WebView view, final String url) {
                super.onPageFinished(view, url);
                Log.debug(TAG, "Webview finished loading = " + url);
                // A finished load of a URL ending in "#" or "base64," also closes the banner,
                // which covers pages that reach such a URL without passing through
                // shouldOverrideUrlLoading.
                if (url.endsWith("#") || url.endsWith("base64,")) {
                    container.removeView(webView);
                    config.setClosed(true);
                    if (containerLayout != null) {
                        containerLayout.removeView(webView);
                    }
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Log.debug(TAG, "Url on PAge started = " + url);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                Log.debug(TAG, "Url = " + url);
                if (url.endsWith("#")) {
                    container.removeView(webView);
                    config.setClosed(true);
                    if (containerLayout != null) {
                        containerLayout.removeView(webView);
                    }
                    // Returning true keeps the WebView from loading the "#" URL itself.
                    return true;
                } else {
                    // Any other URL is handed on; the value returned decides whether the WebView
                    // still loads it.
                    return handleUrlClick(view, url, config);
                }
            }
        });

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(false);
        settings.setDomStorageEnabled(true);

        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        return webView;
    }

    /**
     * This is where the banner link is clicked. If target is set to _parent then open it in a webView or open it in a browser outside the app.
     */
    private boolean handleUrlClick(final WebView view, final String url, final BannerConfig config) {
        Log.debug(TAG, "LINK CLICKED = " + url);
        if (url == null || config == null) {
            Log.info("myUrl", "open in browser");
            return false;
        } else {
            String target = config.getTarget();
            if (TextUtils.isEmpty(target)) {
                // An empty or missing target behaves like "_blank": the URL goes to whatever app
                // handles ACTION_VIEW.
                view.getContext().startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } else {
                if (target.equals("_parent")) {
                    // "_parent" keeps the user in this app, passing the link to WebViewActivity
                    // under the "url" extra.
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                } else if (target.equals("_blank")) {
                    view.getContext().startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            }
            // Closing on click uses the same removal and closed flag as the "#" case, so the
            // banner is not shown again after the fragment is recreated.
            if (config.isCloseOnClick()) {
                container.removeView(view);
                config.setClosed(true);
                if (containerLayout != null) {
                    containerLayout.removeView(view);
                }
            }
            return true;
        }
    }


    /**
     * Clears the app_wlsbanner directory first, then walks banners in their zIndex order and shows
     * each one that is active and not closed.
     */
    private void showBanners() {
        /**
         * Delete all files in the app_wlsbanner directory
         */
        File dir = new File("/data/data/" + getActivity().getPackageName() + "/" + "app_wlsbanner" + "/");
        // listFiles returns null when the directory does not exist, so the null check lets a
        // missing directory pass without error.
        if (dir.listFiles() != null) {
            for (File f : dir.listFiles()) {
                boolean d = f.delete();
                if (d) {
                    Log.debug(TAG, "File deleted");
                }
            }
        }


        for (int i = 0; i < banners.size(); i++) {
            final BannerConfig config = banners.get(i);
            if (config.isActive()) {
                if (!config.isClosed()) {
                    // The timeout is in seconds: a timeout of 3 becomes 3000 ms before the banner
                    // appears.
                    long timeout = (long) (int) config.getTimeout();
                    long timeoutMillis = TimeUnit.MILLISECONDS.convert(timeout, TimeUnit.SECONDS);
                    Log.debug(TAG, "timeout = " + timeoutMillis);
                    Log.debug(TAG, "zIndex = " + config.getZIndex());

                    if (restored) {
                        timeoutMillis = 0;
                    }
                    // A banner asking for the container falls back to the root view when no
                    // container layout has been set.
                    if (config.isShowInContainer() && containerLayout != null) {
                        showInContainer(config, timeoutMillis);
                    } else {
                        showInRootView(config, timeoutMillis);
                    }
                }
            }


        }


    }

    /**
     * The two values travel in the arguments bundle so onCreate can read them back after the
     * system recreates the fragment.
     */
    public static BannerFragment newInstance(String hashId, String keywords) {

        BannerFragment fragment = new BannerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("hashId", hashId);
        bundle.putString("keywords", keywords);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Converts density-independent units to pixels; at density 3.0, 20 dp gives 60 px.
     */
    private float dpToPx(int dp) {
        Resources r = getResources();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
        return px;
    }

    /**
     * Method is called for showInContainer
     */
    private void showInContainer(final BannerConfig config, long timeoutMillis) {
        // showInContainer
        Log.debug(TAG, "JSTAG showInContainterView");
        if (containerLayout != null) {
            final WebView webView = createWebView(config);
            webView.setWebChromeClient(new WebChromeClient());

            RelativeLayout.LayoutParams params = createLayoutParams(config);

            RelativeLayout relativeLayout = new RelativeLayout(getActivity());
            RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            int actionbarHeight = getActionBarHeight();
            int statusbarheight = getStatusBarHeight();
            Log.debug(TAG, "Action bar height = " + actionbarHeight);
            Log.debug(TAG, "status bar height = " + statusbarheight);
            relativeLayoutParams.topMargin = actionbarHeight;
            relativeLayout.setLayoutParams(relativeLayoutParams);
            webView.setLayoutParams(params);
            // Built only for the log line below; the WebView loads the local file, not this URL.
            String url = config.getUrl() + buildTrackingUrl();
            Log.debug(TAG, "Url = " + url);

            String content = config.getHtml();
            StringBuilder stringBuilder = new StringBuilder(htmlPrefix).append(content).append(htmlSuffix);
            String filename = config.getId() + ".html";
            // A null file means the banner id would place the file outside the data directory, so
            // that banner is dropped.
            File htmlFile = getHtmlFile(filename);
            if (htmlFile == null) {
                return;
            }
            writeHtmlFile(stringBuilder.toString(), getContext(), filename);
            webView.loadUrl("file:///" + htmlFile);
            webView.setBackgroundColor(Color.WHITE);

            // Posting through the handler field means a destroy before the delay ends cancels this
            // insertion.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    containerLayout.addView(webView);
                }
            }, timeoutMillis);
        }
    }

    /**
     * Shows the banner in the fragment's root view when it is not shown in the container layout.
     */
    private void showInRootView(final BannerConfig config, long timeoutMillis) {

        final WebView webView = createWebView(config);
        RelativeLayout.LayoutParams params = createLayoutParams(config);

        webView.setLayoutParams(params);

        String url = config.getUrl() + buildTrackingUrl();
        Log.debug(TAG, "Url = " + url);

        String content = config.getHtml();
        StringBuilder stringBuilder = new StringBuilder(htmlPrefix).append(content).append(htmlSuffix);
        String filename = config.getId() + ".html";
        File htmlFile = getHtmlFile(filename);
        if (htmlFile == null) {
            return;
        }
        writeHtmlFile(stringBuilder.toString(), getContext(), filename);
        webView.loadUrl("file:///" + htmlFile);
        webView.setBackgroundColor(Color.TRANSPARENT);
        container.addView(webView);
        webView.setVisibility(View.GONE);

        // Uses a fresh Handler rather than the field, so removeCallbacksAndMessages in onDestroy
        // does not reach this callback.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                webView.setVisibility(View.VISIBLE);
            }
        }, timeoutMillis);
    }

    /**
     * Returns the file only when its canonical path lies inside the app's data directory; for an
     * id such as "../x", the name "../x.html" resolves outside and null comes back. The trailing
     * separator on basePath stops a sibling directory whose name merely starts with the same text
     * from matching.
     */
    private File getHtmlFile(String filename) {
        File base = new File(getContext().getApplicationInfo().dataDir);
        File file = new File(base, filename);
        try {
            String basePath = base.getCanonicalPath() + File.separator;
            if (file.getCanonicalPath().startsWith(basePath)) {
                return file;
            }
            Log.error(TAG, "Banner file outside data directory: " + filename);
        } catch (IOException e) {
            Log.error(TAG, "Could not resolve banner file: " + e.toString());
        }
        return null;
    }

    /**
     * Resolves the target again through getHtmlFile, so it writes nothing when the name escapes
     * the data directory, and an IOException is logged, not thrown.
     */
    private void writeHtmlFile(String content, Context context, String filename) {
        try {
            File file = getHtmlFile(filename);
            if (file == null) {
                return;
            }
            try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file))) {
                outputStreamWriter.write(content);
            }
        } catch (IOException e) {
            Log.error("Exception", "File write failed: " + e.toString());
        }
    }

    /**
     * Method to calculate actionbar height.
     */
    private int getActionBarHeight() {
        int actionbarHeight = 0;
        if (getActivity() instanceof AppCompatActivity) {
            AppCompatActivity compatActivity = (AppCompatActivity) getActivity();
            if (compatActivity != null) {
                androidx.appcompat.app.ActionBar actionBar = compatActivity.getSupportActionBar();
                if (actionBar != null) {
                    actionbarHeight = actionBar.getHeight();
                }
            }
        } else {
            ActionBar actionBar = getActivity().getActionBar();
            if (actionBar != null) {
                actionbarHeight = actionBar.getHeight();
            }
        }
        return actionbarHeight;
    }

    /**
     * Method to create layout params for webView
     */
    private RelativeLayout.LayoutParams createLayoutParams(BannerConfig config) {

        int width = parseDimension(config.getWidth());
        int height = parseDimension(config.getHeight());

        int tempWidth = (int) dpToPx(width);
        int tempHeight = (int) dpToPx(height);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int parentWidth = metrics.widthPixels;
        // Height percentages are taken of the screen height less the status bar.
        int parentHeight = metrics.heightPixels - getStatusBarHeight();
        Log.debug(TAG, "Parent --------------------------------------");
        Log.debug(TAG, "Parent width = " + parentWidth);
        Log.debug(TAG, "Parent height = " + parentHeight);
        if (TextUtils.isEmpty(config.getWidth()) || TextUtils.isEmpty(config.getHeight())) {
            params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        } else {
            if (config.getWidth().contains("px") || config.getWidth().contains("pt")) {
                params.width = tempWidth;
            } else {
                if (width >= 100) {
                    params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                } else {
                    // With "50%" on a 1080 px wide screen: 50 * 1080 / 100 = 540 px. The
                    // multiplication comes first so integer division does not truncate the
                    // fraction to 0.
                    int widthAndPercent = width * parentWidth / 100;
                    Log.debug(TAG, "Parent width and view percent = " + widthAndPercent);
                    params.width = widthAndPercent;
                }
            }
            if (config.getHeight().contains("px") || config.getHeight().contains("pt")) {
                params.height = tempHeight;
            } else {
                if (height >= 100) {
                    params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                } else {
                    int heightAndPercent = height * parentHeight / 100;
                    Log.debug(TAG, "Parent height and view percent = " + heightAndPercent);
                    params.height = heightAndPercent;
                }

            }
        }
        if (!TextUtils.isEmpty(config.getTop())) {
            // MATCH_PARENT equals RelativeLayout.TRUE (-1), so these calls switch the
            // parent-alignment rules on for each side that has a value.
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.LayoutParams.MATCH_PARENT);
        }
        if (!TextUtils.isEmpty(config.getRight())) {
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.LayoutParams.MATCH_PARENT);
        }
        if (!TextUtils.isEmpty(config.getBottom())) {
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.LayoutParams.MATCH_PARENT);
        }
        if (!TextUtils.isEmpty(config.getLeft())) {
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.LayoutParams.MATCH_PARENT);
        }

        // Margins go through the same parsing but are always converted as dp, so "10%" gives a 10
        // dp margin, not a percentage.
        int top = parseDimension(config.getTop());
        int right = parseDimension(config.getRight());
        int bottom = parseDimension(config.getBottom());
        int left = parseDimension(config.getLeft());

        params.topMargin = (int) dpToPx(top);
        params.rightMargin = (int) dpToPx(right);
        params.bottomMargin = (int) dpToPx(bottom);
        params.leftMargin = (int) dpToPx(left);

        return params;
    }

    /**
     * Parses the numeric part of a px, pt or percent value.
     */
    private int parseDimension(String str) {
        int result = 0;
        if (!TextUtils.isEmpty(str)) {
            if (str.contains("px") || str.contains("pt")) {
                String newStr = str.substring(0, str.indexOf(str.substring(str.indexOf("p"), (str.length() - 1))));

                try {
                    result = Integer.parseInt(newStr);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    Log.error(TAG, "Error while parsing width or height");
                }
            } else if (str.contains("%")) {
                String newStr = str.substring(0, str.indexOf("%"));
                try {
                    result = Integer.parseInt(newStr);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    Log.error(TAG, "Error while parsing width or height");
                }
            }
        }
        return result;
    }

    public void setContainerLayout(RelativeLayout containerLayout) {
        this.containerLayout = containerLayout;
    }

    public String getAppName() {
        return getResources().getString(R.string.app_name);
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public String getAndroidId() {
        return Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Combines the configuration orientation with the display rotation: portrait at rotation 0 or
     * 270 is "portrait", otherwise "portraitUpsideDown"; landscape at rotation 0 or 90 is
     * "landscapeLeft", otherwise "landscapeRight"; any other configuration gives "another". The
     * context must be an Activity for the cast to succeed.
     */
    public String getOrientation() {
        int rotation = ((Activity) getContext()).getWindowManager().getDefaultDisplay().getRotation();
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_270)
                return "portrait";
            else
                return "portraitUpsideDown";
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90)
                return "landscapeLeft";
            else
                return "landscapeRight";
        }
        return "another";
    }


    public String getLocale() {
        return Locale.getDefault().toString();
    }

    /**
     * Reads the system display metrics, so the size is the whole display, e.g. "1080x1920".
     */
    public String getScreenSize() {
        int screnWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        return Integer.toString(screnWidth) + "x" + Integer.toString(screenHeight);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.debug(TAG, "Bundle onActivityCreated = " + savedInstanceState);
        if (savedInstanceState == null) {
            new BannerLoader(container).execute(baseUrl);
        } else {
            restored = true;
            if (container != null){
                container.removeAllViews();
            }
            if (containerLayout != null){
                containerLayout.removeAllViews();
            }
            showBanners();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.debug(TAG, "Bundle onCreate = " + savedInstanceState);
        // Keeps this instance, with banners, container and containerLayout, alive through
        // configuration changes, which is what lets onActivityCreated reuse the list without
        // refetching.
        setRetainInstance(true);
        if (getArguments() != null) {
            hashId = getArguments().getString("hashId");
            keywords = getArguments().getString("keywords");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.debug(TAG, "Bundle onCreateView = " + savedInstanceState);
        // The root layout is built only on a first start; on recreation the retained container is
        // returned as is.
        if (savedInstanceState == null) {
            this.container = new RelativeLayout(getActivity());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            this.container.setLayoutParams(params);

        }

        return this.container;
    }

    /**
     * Constructed on the main thread, where it adds a centered progress bar to the given layout.
     * It fetches and parses in the background and, back on the main thread, moves the results into
     * the fragment's banners and removes the progress bar.
     */
    private class BannerLoader extends AsyncTask<String, Void, String> {

        RelativeLayout parentLayout;
        ProgressBar progressBar;
        List<BannerConfig> loadedBanners = new ArrayList<>();

        public BannerLoader(RelativeLayout relativeLayout) {
            super();
            parentLayout = relativeLayout;
            // Indeterminate progress bar centered in the parent layout.
            progressBar = new ProgressBar(getActivity(), null, android.R.attr.progressBarStyleLarge);
            progressBar.setIndeterminate(true);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            progressBar.setLayoutParams(params);
            parentLayout.addView(progressBar);
        }

        /**
         * Parse banners and add them to a list.
         */
        private void parseBanners(JSONObject jsonObject) {
            try {
                // A response without a "banners" array leaves loadedBanners empty, and nothing is
                // shown.
                if (jsonObject.has("banners")) {
                    JSONArray banners = jsonObject.getJSONArray("banners");

                    for (int i = 0; i < banners.length(); i++) {
                        JSONObject object = banners.getJSONObject(i);
                        // Declared inside the loop, so a banner without a field gets the default value.
                        String id = null, html = null, left = null, right = null, top = null, bottom = null, width = null,
                                heigth = null, url = null, target = null, tag = null;
                        double timeout = 0;
                        int zIndex = 0;
                        boolean active = false, closeOnClick = false, showInContainer = false;
                        if (object.has("id")) {
                            id = object.getString("id");
                        }
                        if (object.has("t")) {
                            top = object.getString("t");
                        }
                        if (object.has("r")) {
                            right = object.getString("r");
                        }
                        if (object.has("b")) {
                            bottom = object.getString("b");
                        }
                        if (object.has("l")) {
                            left = object.getString("l");
                        }
                        if (object.has("h")) {
                            heigth = object.getString("h");
                        }
                        if (object.has("w")) {
                            width = object.getString("w");
                        }
                        if (object.has("target")) {
                            target = object.getString("target");
                        }
                        if (object.has("url")) {
                            url = object.getString("url");
                        }
                        if (object.has("timeout")) {
                            // Read as an integer, so fractional timeouts in the JSON lose their
                            // fraction before being stored as a double.
                            timeout = object.getInt("timeout");
                        }
                        if (object.has("tag")) {
                            tag = object.getString("tag");
                        }

                        if (object.has("closeOnClick")) {
                            closeOnClick = object.getBoolean("closeOnClick");
                        }
                        if (object.has("showInContainer")) {
                            showInContainer = object.getBoolean("showInContainer");
                        }
                        if (object.has("active")) {
                            active = object.getBoolean("active");
                        }
                        if (object.has("zIndex")) {
                            zIndex = object.getInt("zIndex");
                        }
                        if (object.has("html")) {
                            html = object.getString("html");
                        }

                        BannerConfig config = new BannerConfig();
                        config.setId(id);
                        config.setTop(top);
                        config.setLeft(left);
                        config.setRight(right);
                        config.setBottom(bottom);
                        config.setHeight(heigth);
                        config.setWidth(width);
                        config.setHtml(html);
                        config.setUrl(url);
                        config.setTimeout(timeout);
                        config.setZIndex(zIndex);
                        config.setTag(tag);
                        config.setTarget(target);
                        config.setCloseOnClick(closeOnClick);
                        config.setShowInContainer(showInContainer);
                        config.setActive(active);

                        loadedBanners.add(config);
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
                Log.error(TAG, "Json parsing error: " + e.getMessage());
            }

            // Sorted by ascending zIndex so higher values are added later and draw on top, since
            // later children are drawn over earlier ones. In the container, views are added when
            // their delays expire, so this order holds there only for equal timeouts.
            // Collections.sort is stable, so equal zIndex values keep their order from the
            // response.
            Collections.sort(loadedBanners, new Comparator<BannerConfig>() {

                @Override
                public int compare(BannerConfig o1, BannerConfig o2) {
                    if (o1.getZIndex() > o2.getZIndex()) {
                        return 1;
                    } else if (o1.getZIndex() < o2.getZIndex()) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            });

        }

        @Override
        protected String doInBackground(String... params) {

            try {
                URL url = null;
                if (TextUtils.isEmpty(keywords)) {
                    url = new URL(params[0] + hashId + buildTrackingUrl());
                } else {
                    url = new URL(params[0] + hashId + buildTrackingUrl() + "/" + URLEncoder.encode(keywords, "UTF-8"));
                }
                Log.debug(TAG, "Calling url " + url);
                HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();

                // Lines are appended without their line breaks; the joined text is parsed as one
                // JSON object.
                try (InputStream inputStream = new BufferedInputStream(httpURLConnection.getInputStream());
                     BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream))) {
                    StringBuilder response = new StringBuilder();
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        response.append(line);
                    }
                    Log.debug(TAG, "Response = " + response.toString());
                    parseBanners(new JSONObject(response.toString()));
                } finally {
                    httpURLConnection.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The result is always null; the parsed banners reach the main thread through
            // loadedBanners instead.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // Results are merged before the activity check, so a list fetched while the activity
            // was going away is still kept in the retained instance.
            banners.addAll(loadedBanners);
            if (getActivity() == null || getActivity().isFinishing()) {
                Log.error(TAG, "Activity is either null or is finishing. No need to continue.");
                return;
            }

            // Removing all views from the root layout takes out the progress bar before any banner
            // is added.
            parentLayout.removeAllViews();

            if (!banners.isEmpty()) {
                showBanners();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending container insertions from showInContainer before the container itself is
        // emptied.
        handler.removeCallbacksAndMessages(null);
        if (containerLayout != null) {
            containerLayout.removeAllViews();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("hashId", hashId);
        outState.putString("keywords", keywords);
    }

    /**
     * Builds "/<millis>/type=Android;os=…;orientation=…" and then replaces dots with "-", spaces
     * with "_" and commas with "-". An OS version "10.1" becomes "10-1" and a model "Pixel 4"
     * becomes "Pixel_4". The timestamp makes each request URL different.
     */
    public String buildTrackingUrl() {
        String timestamp = "" + System.currentTimeMillis();
        String clientInfo = "/" + timestamp + "/type=Android;os=" + getOsVersion() + ";device=" + getDeviceModel() + ";app=" + getAppName()
                + ";id=" + getAndroidId() + ";lang=" + getLocale() + ";screen=" + getScreenSize() + ";orientation=" + getOrientation();

        String altClientInfo = clientInfo.replaceAll("\\.", "-").replaceAll(" ", "_").replaceAll(",", "-");

        return altClientInfo;
    }
}
