/*
 * Shows a web page in a Tencent X5 WebView, using a URL and title delivered as ARouter extras that
 * forward packs and the generated injector copies into fields. initView sets up the WebView
 * settings, a chrome client for progress and file picking, and a view client that rejects SSL
 * errors and routes links. A file-picker request stores its callback in a field and starts an
 * activity for result. onActivityResult then uses the request code to pick the matching processor,
 * which answers the stored callback and clears it.
 */
package cn.sybedor.sybedor.module.common.activity;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ProgressBar;

import cn.sybedor.sybedor.databinding.ActivityWebviewBinding;
import cn.sybedor.sybedor.module.BaseActivity;
import cn.sybedor.sybedor.module.common.dialog.ShareDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

@Route(path = WebviewActivity.AliPath)
public class WebviewActivity extends BaseActivity {
    public static final String AliPath = "/common/WebviewActivity";
    /**
     * Assigned directly by WebviewActivity$$ARouter$$Autowired, so these fields can't be private.
     */
    @Autowired
    public String url;
    @Autowired
    public String title;
    private WebView mWebView;
    private ProgressBar progressBar;
    /**
     * The single-Uri callback comes from the openFileChooser path and the Uri[] callback from
     * onShowFileChooser. Each stays set only until its result is delivered.
     */
    private ValueCallback<Uri> mValueCallback;
    private ValueCallback<Uri[]> mValueCallback2;
    /**
     * These request codes tell onActivityResult which of the two stored callbacks the result
     * belongs to.
     */
    private final int CHOOSE = 100;
    private final int CHOOSE_ANDROID_5 = 200;
    private ActivityWebviewBinding binding;

    /**
     * The bundle keys "url" and "title" must match the keys the injector reads.
     */
    public static void forward(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        ARouter.getInstance().build(AliPath).with(bundle).navigation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    public void initView() {
        setTitle(title);
        mWebView = binding.webView;
        // On Android P and later, the WebView data directory gets a per-process suffix.
        // Application here means android.app.Application, whose static getProcessName exists only
        // from P onwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WebView.setDataDirectorySuffix(Application.getProcessName());
        }
        progressBar = binding.shopProgressBar;
        WebSettings settings = mWebView.getSettings();
        // JavaScript and DOM storage are enabled for the pages, file access is off, and mixed
        // content is never allowed, so an HTTPS page can't load HTTP resources.
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setSupportZoom(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setDomStorageEnabled(true);
        settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        initWebChromeClient();
        // With a null or empty url, nothing is loaded and the page stays blank.
        if (url != null && !url.equals("")) {
            mWebView.loadUrl(url);
        }
    }

    private void initWebChromeClient() {
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
            }

            // All openFileChooser variants hand their single-Uri callback to the image picker and
            // ignore the accept type and capture arguments.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                openImageChooserActivity(valueCallback);
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                openImageChooserActivity(valueCallback);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                openImageChooserActivity(valueCallback);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true means this activity now owns the callback and must answer it,
                // which processResultAndroid5 does once the picker returns.
                mValueCallback2 = filePathCallback;
                Intent intent = fileChooserParams.createIntent();
                startActivityForResult(intent, CHOOSE_ANDROID_5);
                return true;
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error cancels the load instead of proceeding.
                sslErrorHandler.cancel();
            }

            // App schemes are handed to other apps; "jxhb:" links open the share dialog
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                // "tel:" is matched anywhere in the URL while the other schemes are matched as
                // prefixes. Launch failures, such as no app able to handle the scheme, are
                // ignored.
                if (url.startsWith("weixin://") || url.startsWith("mqqapi://") || url.contains("tel:") || url.startsWith("alipays://")) {
                    try {
                        Intent it = new Intent();
                        it.setAction(Intent.ACTION_VIEW);
                        it.setData(Uri.parse(url));
                        startActivity(it);
                    } catch (Exception ignored) {
                    }
                } else if (url.startsWith("jxhb:")) {
                    if (url.contains("inviteCote")) {
                        // The fully qualified name is needed because Application in this file is
                        // android.app.Application. A "jxhb:" link containing neither "inviteCote"
                        // nor "inviteUrl" does nothing.
                        ShareDialog.showDialog(WebviewActivity.this, cn.sybedor.sybedor.Application.sInstance.shareData.getInviteUserText(), cn.sybedor.sybedor.Application.sInstance.shareData.getInviteCode());
                    } else if (url.contains("inviteUrl")) {
                        ShareDialog.showDialog(WebviewActivity.this, cn.sybedor.sybedor.Application.sInstance.shareData.getShareUrlText(), cn.sybedor.sybedor.Application.sInstance.shareData.getInviteUrl());
                    }
                } else {
                    // Returning true for every URL means the WebView never follows a link by
                    // itself. Ordinary links continue only through this explicit loadUrl.
                    view.loadUrl(url);
                }
                return true;
            }
        });
    }

    private void openImageChooserActivity(ValueCallback<Uri> valueCallback) {
        mValueCallback = valueCallback;
        Intent i = new Intent();
        // Before KitKat the picker uses GET_CONTENT; from KitKat on it picks from external image
        // storage. Either way the type is limited to images.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            i.setAction(Intent.ACTION_GET_CONTENT);
        } else {
            i.setAction(Intent.ACTION_PICK);
            i.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "选择文件"), CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results with any other request code are left to the superclass.
        switch (requestCode) {
            case CHOOSE:
                processResult(resultCode, intent);
                break;
            case CHOOSE_ANDROID_5:
                processResultAndroid5(resultCode, intent);
                break;
        }
    }

    private void processResult(int resultCode, Intent intent) {
        // With no pending callback, e.g. for a repeated result, there is nothing to answer.
        if (null == mValueCallback) {
            return;
        }
        if (resultCode == RESULT_OK && intent != null) {
            Uri result = intent.getData();
            mValueCallback.onReceiveValue(result);
        } else {
            // A cancelled or empty pick still answers with null, which releases the page's file
            // input so it can be used again.
            mValueCallback.onReceiveValue(null);
        }
        // Cleared so that a later result can't fire the same callback twice.
        mValueCallback = null;
    }

    private void processResultAndroid5(int resultCode, Intent intent) {
        if (null == mValueCallback2) {
            return;
        }
        if (resultCode == RESULT_OK && intent != null) {
            // parseResult converts the returned intent into the Uri array the page expects.
            mValueCallback2.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
        } else {
            mValueCallback2.onReceiveValue(null);
        }
        mValueCallback2 = null;
    }

}
