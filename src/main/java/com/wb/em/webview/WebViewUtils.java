/*
 * Wraps one WebView for an activity or fragment: the constructor registers the wrapper as a
 * lifecycle observer and runs init, which sets up the view's settings, its web and chrome clients,
 * and a JavaScript bridge named "Android". HTML given to loadData or loadDataWithBaseURL is first
 * rewritten by getNewContent with Jsoup. Page events pass from DefaultWebViewClient through an
 * inner listener to the one set by setOnWebViewPageStateListener. Page calls to onBtnClick reach
 * the OnWebViewJSCallback on the view's thread. The owner's pause, resume and destroy events drive
 * the view, and after onDestroy only the null-checked methods can still be called.
 */
package com.wb.em.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.wb.em.util.ApplicationUtil;
import com.wb.em.util.GsonUtil;
import com.wb.em.webview.chrome.DefaultWebChromeClient;
import com.wb.em.webview.client.DefaultWebViewClient;
import com.wb.em.webview.listener.OnWebViewPageStateListener;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class WebViewUtils implements LifecycleObserver {

    /**
     * The activity itself, or the fragment's context at construction; init reads its package name
     * at once, so a fragment must be attached before this wrapper is built.
     */
    private final Context context;
    private OnWebViewJSCallback onWebViewJSCallback;
    private WebView webView;
    /**
     * Read each time an event arrives rather than captured in init, so a listener set after
     * construction still gets events; while it is null, events are dropped.
     */
    private OnWebViewPageStateListener onWebViewPageStateListener;

    public WebViewUtils(AppCompatActivity activity, WebView webView) {
        this.webView = webView;
        context = activity;
        activity.getLifecycle().addObserver(this);
        init();
    }

    public WebViewUtils(Fragment fragment, WebView webView) {
        this.webView = webView;
        context = fragment.getContext();
        fragment.getLifecycle().addObserver(this);
        init();
    }

    /**
     * Relative links in the content resolve against baseUrl.
     */
    public void loadDataWithBaseURL(String baseUrl, String content) {
        String newContent = getNewContent(content);
        webView.loadDataWithBaseURL(baseUrl, newContent, "text/html", "utf-8", null);
    }

    public void loadData(String content) {
        String newContent = getNewContent(content);
        // Base64 keeps '#' and '%' in the page as they are; any other encoding reads the data as URL-encoded.
        webView.loadData(Base64.encodeToString(newContent.getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING), "text/html; charset=utf-8", "base64");
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    private void init() {
        webView.clearHistory();
        // An empty page makes the view start blank.
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        WebSettings webSettings = webView.getSettings();
        // 配置WebView设置
        webSettings.setDefaultTextEncodingName("utf-8");//设置文本编码
        webSettings.setDatabaseEnabled(false); //database存储api是否可用
        webSettings.setUseWideViewPort(false);//不使用宽视口
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setGeolocationEnabled(false);// 禁用地理定位
        webSettings.setGeolocationDatabasePath(ApplicationUtil.getInstance().getApplication().getDir("database", Context.MODE_PRIVATE).getPath());// 设置地理定位的数据库路径
        webSettings.setDomStorageEnabled(true); // 开启 localStorage
        webSettings.setAllowFileAccess(true); // 允许访问文件
        webSettings.setSaveFormData(false);// 不保存表单数据
        webSettings.setJavaScriptEnabled(true);// 可用JS
        // Appends "/" and the package name to the default user agent so pages can tell they run
        // inside this app.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "/" + context.getPackageName());
        // 注入给H5提供的原生的方法
        webView.addJavascriptInterface(new WebViewJSInterface(), "Android");
        // setMixedContentMode exists only from Lollipop; NEVER_ALLOW blocks http resources on
        // https pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);  //加载模式
        webSettings.setSupportZoom(false);      //是否支持缩放
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //javascript弹窗
        webSettings.setLoadsImagesAutomatically(true);  // 加载图片
        webSettings.setBlockNetworkImage(false);     //是否禁止加载任何网络图片
        webSettings.setDefaultTextEncodingName("utf-8");
        // 自定义的WebViewClient
        DefaultWebViewClient webViewClient = new DefaultWebViewClient(context);
        // Forwards to the current outer listener; DefaultWebViewClient calls this without a null
        // check, so it is set here before the client is installed.
        webViewClient.setOnWebViewPageStateListener(new OnWebViewPageStateListener() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (onWebViewPageStateListener != null) {
                    onWebViewPageStateListener.onPageStarted(view, url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (onWebViewPageStateListener != null) {
                    onWebViewPageStateListener.onPageFinished(view, url);
                }
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                if (onWebViewPageStateListener != null) {
                    onWebViewPageStateListener.onPageCommitVisible(view, url);
                }
            }
        });
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new DefaultWebChromeClient(context));
    }

    // 网络图片宽度自适应，以"/"开头的图片地址补全为CDN地址（"//"开头的地址沿用页面的协议）
    private String getNewContent(String htmltext) {
        if (TextUtils.isEmpty(htmltext)) {
            return "";
        }
        // Jsoup.parse wraps fragments in html, head and body, so the result is always a full
        // document.
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            String imageUrl = element.attr("src");
            // Only absolute http or https sources are stretched to the view's width with
            // proportional height; the check uses the src as found, so an image rewritten below
            // gets no width.
            if (imageUrl.trim().startsWith("http://")
                    || imageUrl.trim().startsWith("https://")) {
                element.attr("width", "100%").attr("height", "auto");
            }
            // A single leading slash is site-relative and is prefixed with a fixed host after
            // trimming, e.g. " /img/a.png" becomes that host plus "/img/a.png"; "//" sources are
            // left alone.
            if (imageUrl.trim().startsWith("/") && !imageUrl.trim().startsWith("//")) {
                imageUrl = "http://cdn.example" + imageUrl.trim();
                element.attr("src",imageUrl);
            }
        }
        return doc.toString();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        if (webView != null) {
            webView.onPause();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (webView != null) {
            webView.onResume();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (webView != null) {
            // The blank page and cleared history come first, so nothing of the old page remains
            // before the view is torn down.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            // The view is taken out of its parent before destroy, since a WebView is meant to be
            // destroyed only once removed from the view system.
            if (webView.getParent() != null) {
                if (webView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) webView.getParent()).removeView(webView);
                } else if (webView.getParent() instanceof LinearLayout) {
                    ((LinearLayout) webView.getParent()).removeView(webView);
                }
            }
            webView.destroy();
            // Null marks the wrapper as finished: later lifecycle calls, back and onBtnClick then
            // do nothing.
            webView = null;
        }
    }

    /**
     * Steps back in page history; with no history left it finishes the context if that is an
     * Activity, which for a fragment can be the whole host activity.
     */
    public void back() {
        if (webView != null) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    activity.finish();
                }
            }
        }
    }

    /**
     * 提供给H5调用的原生方法，目前仅用于按钮点击时把H5的数据回传给原生
     */
    private class WebViewJSInterface {
        /**
         * body is JSON text from the page; it is parsed into a map by GsonUtil.json2Map1 inside
         * the posted task, and the callback is read when that task runs.
         */
        @JavascriptInterface
        public void onBtnClick(String body) {
            // Called on a background thread: the page may call while onDestroy clears webView.
            WebView view = webView;
            if (view == null) {
                return;
            }
            view.post(() -> {
                if (onWebViewJSCallback != null) {
                    onWebViewJSCallback.onJSCallback(GsonUtil.json2Map1(body));
                }
            });

        }
    }

    public void setOnWebViewJSCallback(OnWebViewJSCallback onWebViewJSCallback) {
        this.onWebViewJSCallback = onWebViewJSCallback;
    }

    public void setOnWebViewPageStateListener(OnWebViewPageStateListener onWebViewPageStateListener) {
        this.onWebViewPageStateListener = onWebViewPageStateListener;
    }

    /**
     * Receives the map parsed from each onBtnClick body, on the view's UI thread.
     */
    public interface OnWebViewJSCallback {
        void onJSCallback(Map<String, Object> map);
    }
}
