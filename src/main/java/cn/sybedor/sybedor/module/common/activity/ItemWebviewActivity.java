/*
 * Shows a product or promotional page in a Tencent smtt WebView opened through forward(), which
 * packs product, url and title into a Bundle for the generated injector to unpack. onCreate
 * records openTime, then initView configures the settings and installs the chrome and view clients
 * before loading url. The view client decides where each navigation goes: app schemes go to other
 * apps, login pages and most other links are handed to ProductHttpUtil using product, and only
 * early or allowlisted http links stay in the WebView. File chooser callbacks are kept in fields
 * and completed in onActivityResult by request code.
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
import cn.sybedor.sybedor.module.common.utils.ProductHttpUtil;
import cn.sybedor.sybedor.module.hongbao.bean.Message;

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

import java.util.Date;

@Route(path = ItemWebviewActivity.AliPath)
public class ItemWebviewActivity extends BaseActivity {

    public static final String AliPath = "/common/ItemWebviewActivity";
    private ActivityWebviewBinding binding;
    private WebView mWebView;
    /**
     * These fields must stay public and non-final, because the generated injector assigns them
     * directly.
     */
    @Autowired
    public String url;
    @Autowired
    public String title;
    @Autowired
    public Message.Product product;


    private ProgressBar progressBar;


    /**
     * Wall-clock milliseconds when onCreate ran. shouldOverrideUrlLoading measures the page's age
     * against it in whole seconds.
     */
    public long openTime = 0;

    /**
     * product may be null. In that case login and non-allowlisted links are swallowed without any
     * product request.
     */
    public static void forward(Message.Product product,String url,String title){
        Bundle bundle = new Bundle();
        bundle.putSerializable("product",product);
        bundle.putString("url",url);
        bundle.putString("title",title);
        ARouter.getInstance().build(AliPath).with(bundle).navigation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openTime = (new Date()).getTime();
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }



    public void initView() {

        setTitle(title);
        mWebView = binding.webView;

         // From API 28, WebViews in different processes of one app need separate data directories,
         // so the process name is used as the suffix.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            WebView.setDataDirectorySuffix(processName);
        }

        progressBar = binding.shopProgressBar;
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        // Mixed content is never allowed, so http subresources on an https page are blocked.
        webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        initWebChromeClient();
        // With a null or empty url nothing is loaded and the page stays blank.
        if(url != null && !url.equals("") ){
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


            // These openFileChooser overloads are the older chooser entry points, and all three
            // route to the single-image picker with a Uri callback.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                openImageChooserActivity(valueCallback);

            }
            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                openImageChooserActivity(valueCallback);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                        String acceptType, String capture) {
                openImageChooserActivity(uploadMsg);

            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                //5.0以上
                mValueCallback2 = filePathCallback;
                // The chooser intent is built from the page's accept parameters. filePathCallback
                // is held until onActivityResult answers request code CHOOSE_ANDROID_5.
                Intent intent = fileChooserParams.createIntent();
                startActivityForResult(intent, CHOOSE_ANDROID_5);
                return true;

            }


        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so that page is not shown.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // External app schemes, and any URL containing tel:, are handed to the system with
                // ACTION_VIEW. If no app can take the URL, the exception is swallowed and the URL
                // still counts as handled.
                if (url.startsWith("weixin://") //微信
                        || url.startsWith("mqqapi://") //手Q
                        || url.contains("tel:") //电话
                        || url.startsWith("alipays://")) //支付宝
                {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    }catch (Exception e){

                    }

                } else {
                    // A URL containing "login" while a product is present triggers a fresh product
                    // link request through ProductHttpUtil, and this screen closes.
                    if(url.contains("login") && product != null){
                        new ProductHttpUtil(product.type).requestProductLink(ItemWebviewActivity.this,product);
                        ItemWebviewActivity.this.finish();
                        return true;
                    }
                    // Integer division truncates to whole seconds. Example: a redirect to a custom
                    // scheme 2.5 s after opening gives webtime 2 and is dropped; the same redirect
                    // at 3.2 s gives 3 and falls through to the checks below.
                    Long webtime = ((new Date()).getTime() -openTime)/1000;
                    if(webtime < 3 && !url.startsWith("http")){
                        return true;
                    }
                    webtime = ((new Date()).getTime() -openTime)/1000;
                    // Within the first second, any http or https URL is loaded in place, so the
                    // initial redirect chain can finish.
                    if(webtime < 1 && url.startsWith("http")){
                        webView.loadUrl(url);
                        return true;
                    }
                    // After the first second, only URLs with these product-page prefixes stay
                    // inside the WebView.
                    if (url.startsWith("https://item.m.jd.com/product")
                            || url.startsWith("https://wq.jd.com/jxjmp")
                            || url.startsWith("https://m.jingxi.com/item/")
                            || url.startsWith("https://wq.jd.com/item/")
                        ){
                        webView.loadUrl(url);
                        return true;
                   }
                   // Every other link is swallowed. With a product, its link is requested through
                   // ProductHttpUtil and the activity stays open; without one, nothing happens.
                   if(product != null){
                       new ProductHttpUtil(product.type).requestProductLink(ItemWebviewActivity.this,product);
                   }
                    return true;
                }
                // Reached only from the external-app branch. Every path returns true, so the
                // WebView never navigates on its own.
                return true;
            }
        });


    }






    /**
     * Pending callbacks for the old and the new chooser paths. Each is cleared after one answer,
     * so a page gets exactly one result per request.
     */
    private ValueCallback<Uri> mValueCallback;
    private ValueCallback<Uri[]> mValueCallback2;

    /**
     * Request codes that onActivityResult uses to choose which pending callback to complete.
     */
    private final int CHOOSE = 100;
    private final int CHOOSE_ANDROID_5 = 200;

    private void openImageChooserActivity(ValueCallback<Uri> valueCallback) {
        mValueCallback = valueCallback;
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent.setAction(Intent.ACTION_GET_CONTENT);
        } else {
            intent.setAction(Intent.ACTION_PICK);
            intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "选择文件"), CHOOSE);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are ignored here.
        switch (requestCode) {
            case CHOOSE: {
                processResult(resultCode, data);
                break;
            }
            case CHOOSE_ANDROID_5: {
                //处理5.0以上逻辑
                processResultAndroid5(resultCode, data);
                break;
            }
        }

    }

    private void processResult(int resultCode, Intent data) {
        if (mValueCallback == null) {
            return;
        }
        if (resultCode == RESULT_OK && data != null) {
            //获取选择照片的Uri
            mValueCallback.onReceiveValue(data.getData());
        } else {
            // A cancelled pick or missing data still reports null, so the page's file input is
            // released instead of left waiting.
            mValueCallback.onReceiveValue(null);
        }
        mValueCallback = null;
    }

    private void processResultAndroid5(int resultCode, Intent data) {
        if (mValueCallback2 == null) {
            return;
        }
        if (resultCode == RESULT_OK && data != null) {
            // parseResult turns the returned intent into the Uri array the page expects.
            mValueCallback2.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
        } else {
            mValueCallback2.onReceiveValue(null);
        }
        mValueCallback2 = null;
    }




}
