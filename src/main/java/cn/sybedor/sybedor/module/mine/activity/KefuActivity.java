/*
 * Shows a page in a WebView, using the title and address from its launch extras, and offers a
 * button that opens the kefu URL from the site config in WebviewActivity. Before opening it, the
 * button checks for storage read permission and, when it is missing, asks for it through a dialog
 * and ProcessResultUtil. initView sets up the WebView and its two clients. The chrome client
 * drives the progress bar and turns the page's file-upload requests into image-picker activities,
 * while the view client hands a few app schemes to other apps. The picker's answer comes back
 * through onActivityResult, which uses the request code to pick the stored upload callback to
 * complete, then clears that callback.
 */
package cn.sybedor.sybedor.module.mine.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ProgressBar;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.databinding.ActivityWebviewBinding;
import cn.sybedor.sybedor.module.BaseActivity;
import cn.sybedor.sybedor.module.common.activity.WebviewActivity;
import cn.sybedor.sybedor.module.common.dialog.PermissionPhotoDialog;
import cn.sybedor.sybedor.module.common.fragment.ProcessFragment;
import cn.sybedor.sybedor.utils.ProcessResultUtil;
import cn.sybedor.sybedor.utils.ToastUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

@Route(path = KefuActivity.AliPath)
public class KefuActivity extends BaseActivity {

    public static final String AliPath = "/common/KefuActivity";
    /**
     * Upload callback for the single-Uri openFileChooser forms; openImageChooserActivity sets it,
     * and processResult completes and clears it.
     */
    private ValueCallback<Uri> mValueCallback;
    /**
     * Request codes that tell onActivityResult which of the two stored callbacks a picker result
     * belongs to.
     */
    private static final int CHOOSE = 100;
    private static final int CHOOSE_ANDROID_5 = 200;
    private WebView mWebView;
    private ProgressBar progressBar;
    /**
     * Uri-array callback from onShowFileChooser, completed and cleared by processResultAndroid5.
     */
    private ValueCallback<Uri[]> mValueCallback2;
    private ActivityWebviewBinding binding;
    private ProcessResultUtil mProcessResultUtil;

    @Autowired
    public String url;
    @Autowired
    public String title;

    /**
     * Opens this screen through its route, with the help-center URL from the site config as url
     * and a fixed title; these are the two extras the injector reads back.
     */
    public static void forward() {
        Bundle bundle = new Bundle();
        bundle.putString("url", Application.sInstance.siteConfig.getHelpCenter());
        bundle.putString("title", "常见问题");
        ARouter.getInstance().build(AliPath).with(bundle).navigation();
    }

    public boolean checkPermission() {
        //检测是否有sd卡权限
        PackageManager pm = getPackageManager();
        // Asks PackageManager whether the named package holds READ_EXTERNAL_STORAGE; the result is
        // true only when the answer is PERMISSION_GRANTED.
        return (PackageManager.PERMISSION_GRANTED ==
                pm.checkPermission("android.permission.READ_EXTERNAL_STORAGE", "cn.sybedor.sybedor"));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        binding.button.setVisibility(View.VISIBLE);
        mProcessResultUtil = new ProcessResultUtil(this);
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without the read permission, the dialog comes first. OK goes on to the system
                // request in getPermission, while cancel only shows a toast and opens nothing.
                if (!checkPermission()) {
                    new PermissionPhotoDialog().init(KefuActivity.this, new PermissionPhotoDialog.ButtonClickCallback() {

                        @Override
                        public void onOk(CustomDialog dialog) {
                            getPermission();
                        }

                        @Override
                        public void onCancle(CustomDialog dialog) {
                            ToastUtil.show("请先同意相册权限,才能联系客服");

                        }
                    });
                } else {
                    WebviewActivity.forward(Application.sInstance.siteConfig.getKefuUrl(), "客服");

                }

            }
        });
        // initView reads binding, url and title, so it has to run after the layout is inflated and
        // set as content.
        setContentView(binding.getRoot());
        initView();
    }

    /**
     * Requests both storage permissions together. The kefu page opens only when the callback
     * reports granted; a refusal leaves the user on this screen with no message.
     */
    public void getPermission() {
        mProcessResultUtil.requestPermissions(new String[]{
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"
        }, new ProcessFragment.CommonCallback<Boolean>() {
            @Override
            public void callback(Boolean granted) {

                if (granted) {
                    WebviewActivity.forward(Application.sInstance.siteConfig.getKefuUrl(), "客服");

                }
            }
        });
    }

    public void initView() {
        setTitle(title);
        mWebView = binding.webView;
        // From Android P on, the WebView data directory gets the current process name as its
        // suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WebView.setDataDirectorySuffix(android.app.Application.getProcessName());
        }
        progressBar = binding.shopProgressBar;
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        // Lets HTTPS pages load HTTP subresources.
        webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        initWebChromeClient();
        // A null or empty url leaves the WebView blank, but the title is still set.
        if (url != null && !url.equals("")) {
            mWebView.loadUrl(url);
        }

    }


    /**
     * WebChromeClient主要辅助WebView处理Javascript的对话框、网站图标、网站标题以及网页加载进度等
     */
    private void initWebChromeClient() {
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // newProgress, from 0 to 100, is shown on the bar as it is.
                progressBar.setProgress(newProgress);
            }

            // All three openFileChooser forms ignore acceptType and capture and open the same
            // image picker with the single-Uri callback.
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
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Keeps the callback for processResultAndroid5 and lets the page's own params
                // build the picker intent. Returning true means the callback will be answered
                // later from onActivityResult.
                mValueCallback2 = filePathCallback;
                startActivityForResult(fileChooserParams.createIntent(), CHOOSE_ANDROID_5);
                return true;
            }

        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels that load instead of proceeding.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // weixin, mqqapi and alipays must start the URL, while tel: is matched anywhere in
                // it by contains. Every match is handed to another app instead of this WebView.
                if (url.startsWith("weixin://") || url.startsWith("mqqapi://") || url.contains("tel:") || url.startsWith("alipays://")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        // When no app handles the scheme, startActivity throws; the exception is
                        // swallowed and the page stays as it is.
                        startActivity(intent);
                    } catch (Exception e) {
                        // 未安装对应应用时忽略
                    }
                } else {
                    // Other URLs load in this same WebView. Because true is returned every time,
                    // the engine never navigates on its own.
                    view.loadUrl(url);
                }
                return true;
            }
        });
    }

    /**
     * Remembers the callback for processResult and starts a chooser with request code CHOOSE.
     * Before KitKat it uses a generic GET_CONTENT for images; from KitKat on, it uses a PICK from
     * the external media-store images.
     */
    private void openImageChooserActivity(ValueCallback<Uri> valueCallback) {
        mValueCallback = valueCallback;
        Intent i = new Intent();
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes other than the two picker codes are handled only by the superclass.
        switch (requestCode) {
            case CHOOSE:
                processResult(resultCode, data);
                break;
            case CHOOSE_ANDROID_5:
                processResultAndroid5(resultCode, data);
                break;

        }
    }

    private void processResult(int resultCode, Intent data) {
        // If no callback is waiting, for example a second result after one was already handled,
        // the result is ignored.
        if (mValueCallback == null) {
            return;
        }
        // A cancel or an empty result still answers the page, with null, so its file input is
        // released. The field is cleared after each answer so that a callback is never answered
        // twice.
        if (resultCode != RESULT_OK || data == null) {
            // On cancel, signal to upload nothing.
            mValueCallback.onReceiveValue(null);
            mValueCallback = null;
            return;
        }
        mValueCallback.onReceiveValue(data.getData());
        mValueCallback = null;
    }

    private void processResultAndroid5(int resultCode, Intent data) {
        if (mValueCallback2 == null) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            mValueCallback2.onReceiveValue(null);
            mValueCallback2 = null;

            return;
        }
        // parseResult turns the returned intent into the Uri array the page expects.
        mValueCallback2.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
        mValueCallback2 = null;

    }

}
