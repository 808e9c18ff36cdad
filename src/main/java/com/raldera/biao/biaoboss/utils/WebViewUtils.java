/*
 * Prepares a BridgeWebView shown inside an Activity. initWebView first runs hookWebView, then
 * applies zoom, viewport, JavaScript, no-cache and DOM storage settings, installs the bridge
 * client and default handler, and hands downloads to another app. hookWebView uses reflection on
 * the framework's WebViewFactory to build and store a provider instance when none exists yet. It
 * swallows every failure, so setup goes on either way.
 */
package com.raldera.biao.biaoboss.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.DefaultHandler;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * webview帮助类
 */

public class WebViewUtils {
    private static final String TAG = "WebViewUtils";

    public static void initWebView(final Activity activity, BridgeWebView mWebview) {
        // Called on every setup; it returns at once when a provider instance is already stored.
        hookWebView();
        final WebSettings settings = mWebview.getSettings();
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSavePassword(true);
        settings.setSaveFormData(true);
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setSupportMultipleWindows(true);
        mWebview.setWebChromeClient(new WebChromeClient());
        mWebview.setWebViewClient(new BridgeWebViewClient(mWebview));
        mWebview.setDefaultHandler(new DefaultHandler());
        // 下载链接交给系统处理，并关闭当前页面
        mWebview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    // The Activity closes only once another app has accepted the download URL.
                    activity.startActivity(intent);
                    activity.finish();
                } catch (ActivityNotFoundException e) {
                    // No installed app can view this URL; the page stays open.
                }
            }
        });


    }


    public static void hookWebView() {

        int sdkInt = android.os.Build.VERSION.SDK_INT;

        // Every reflective step sits inside this try, so a missing class, field, method or
        // constructor ends the hook without effect.
        try {

            // The provider field is static, which is why null is passed to get below.
            Class factoryClass = Class.forName("android.webkit.WebViewFactory");

            Field field = factoryClass.getDeclaredField("sProviderInstance");

            field.setAccessible(true);

            Object sProviderInstance = field.get(null);

            // An existing provider is left untouched, so calls after a stored instance do nothing.
            if (sProviderInstance != null) {
                return;
            }

            Method getFactoryClass = null;

            // The method returning the provider class is chosen by API level: getProviderClass
            // above 22, getFactoryClass at 22. Older levels return without change.
            if (sdkInt > 22) {
                getFactoryClass = factoryClass.getDeclaredMethod("getProviderClass");
            } else if (sdkInt == 22) {
                getFactoryClass = factoryClass.getDeclaredMethod("getFactoryClass");
            } else {
                return;
            }

            getFactoryClass.setAccessible(true);
            // The provider class is then built from a new WebViewDelegate through its public
            // one-argument constructor, and the instance is written into the static field.
            Class<?> aClass = (Class<?>) getFactoryClass.invoke(factoryClass);
            Class WebViewDelegate = Class.forName("android.webkit.WebViewDelegate");
            Constructor declaredConstructor = aClass.getConstructor(WebViewDelegate);

            if (declaredConstructor != null) {
                declaredConstructor.setAccessible(true);
                Constructor declaredConstructor1 = WebViewDelegate.getDeclaredConstructor();
                declaredConstructor1.setAccessible(true);
                Object o = declaredConstructor1.newInstance();
                Object o1 = declaredConstructor.newInstance(o);
                field.set("sProviderInstance", o1);
            }

        } catch (Throwable e) {

        }

    }

}
