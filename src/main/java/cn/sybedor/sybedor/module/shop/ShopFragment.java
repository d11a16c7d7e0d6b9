/*
 * Shows a row of tabs built from the application's H5List, where each tab loads its entry's URL in
 * an embedded WebView with a progress bar. initView wires the search bar and builds the tabs,
 * which also loads entry 0 when present and runs AutoCopy. It then configures the WebView and
 * either loads entry 0 again or, with no entries, calls Api.shopGetH5List(). Switching tabs
 * briefly flashes an icon. Auto-copy is driven by the "isAutoCopy" preference and passes entry 1's
 * share command to CopyLinkTextHelper.
 */
package cn.sybedor.sybedor.module.shop;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.databinding.FragmentShopBinding;
import cn.sybedor.sybedor.http.Api;
import cn.sybedor.sybedor.http.bean.H5Bean;
import cn.sybedor.sybedor.module.BaseFragment;
import cn.sybedor.sybedor.module.hongbao.activity.SearchViewActivity;
import cn.sybedor.sybedor.utils.CopyLinkTextHelper;
import cn.sybedor.sybedor.utils.SharedPreferencesUtil;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class ShopFragment extends BaseFragment {

    private FragmentShopBinding binding;
    private WebView mWebView;
    private ProgressBar progressBar;
    MagicIndicator magicIndicator;
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * Shared reference to Application.sInstance.H5List. A null or empty list means no tabs.
     */
    private List<H5Bean> H5List = null;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentShopBinding.inflate(inflater, container, false);
        RelativeLayout root = this.binding.getRoot();

        // Must be set before initView, since the tab adapter's getCount and switchPages read
        // H5List.
        H5List = Application.sInstance.H5List;
        initView();


        return root;
    }

    /**
     * 初始化
     */
    public void initView(){
        magicIndicator=binding.magicIndicator;
        mWebView = binding.webView;
        progressBar = binding.shopProgressBar;

        binding.searchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchViewActivity.forward();
            }
        });
        //配置tab
        initMagicIndicator();
        //初始化WebView
        //定义WebSettings，为WebSettings设置相关属性。
        WebSettings webSettings = mWebView.getSettings();

        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        // 设置允许访问文件数据
        webSettings.setAllowFileAccess(true);
        //设置是否支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowFileAccess(true);
        //==设置是否可以使用dom storage
        webSettings.setDomStorageEnabled(true);
        // 2: 兼容模式，仅允许图片等被动混合内容，不加载混合的脚本
        webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // Installed before the load at the end of initView, so that page's progress reaches the
        // progress bar.
        initWebChromeClient();

        // switchPages(0) inside initMagicIndicator already loaded entry 0 before the settings
        // above were applied. This second load happens with those settings in place.
        if(H5List==null||H5List.size()==0){
            Api.shopGetH5List();
        }else{
            //初始化首个页 H5的链接
            mWebView.loadUrl(H5List.get(0).getUrl());
        }

    }
    //重新设置WebChromeClient 不然无法正常加载网页
    private void initWebChromeClient(){

        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Forwards the page-load percentage to the progress bar.
                progressBar.setProgress(newProgress);
            }
        });
    }



    /**
     * Creates one title per H5List entry and no indicator line, since getIndicator returns null. A
     * title click first moves the selection with handlePageSelected and then loads that entry.
     * After attaching, the first tab is loaded and AutoCopy runs.
     */
    public void initMagicIndicator(){
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return H5List==null?0:H5List.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                // getTitleView is asked only for indices below getCount, so H5List is non-null
                // here and the index is in range.
                clipPagerTitleView.setText(H5List.get(index).getName());
                clipPagerTitleView.setTextSize(UIUtil.dip2px(context, 14));
                clipPagerTitleView.setTextColor(getResources().getColor(R.color.gray_dark));
                clipPagerTitleView.setClipColor(getResources().getColor(R.color.ivory_deep));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mFragmentContainerHelper.handlePageSelected(index);
                        //切换页签
                        switchPages(index);
                    }
                });

                return clipPagerTitleView;

            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);

        switchPages(0);
        AutoCopy();
    }

    /**
     * Does nothing without entries. Otherwise it loads the entry and flashes the icon, which
     * appears 250 ms after the call and hides at 2000 ms, about 1750 ms on screen.
     */
    private void switchPages(int index){
        if(H5List==null||H5List.size()==0){
            return;
        }
        mWebView.loadUrl(H5List.get(index).getUrl());

        if(index==1){
            SharedPreferencesUtil.getInstance(getContext()).getSInt("isHavingShowAutoDialog");
        }

        View ic_douyindianshang = binding.icDouyindianshang;
        // Each call posts its own show and hide runnables, so taps in quick succession overlap
        // their show and hide steps.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                ic_douyindianshang.setVisibility(View.VISIBLE);
            }
        }, 250);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                ic_douyindianshang.setVisibility(View.INVISIBLE);
            }
        }, 2000);

    }

    /**
     * 询问是否打开自动复制
     */
    private void showAutoCopyDialog(){
        MessageDialog.show("是否允许自动复制抖口令", "建议允许自动复制秒杀特卖抖口令，以便在抖音中也能看到秒杀特卖页面（可在设置中启用和关闭该功能）", "允许", "我再想想")
                .setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        SharedPreferencesUtil.getInstance(getContext()).putSInt("isHavingShowAutoDialog",1);
                        SharedPreferencesUtil.getInstance(getContext()).putSInt("isAutoCopy",1);
                        AutoCopy();
                        return false;
                    }
                })
                .setCancelButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        SharedPreferencesUtil.getInstance(getContext()).putSInt("isHavingShowAutoDialog",1);
                        return false;
                    }
                });
    }

    /**
     * Copies only when isAutoCopy is 1, the list has at least two entries, and entry 1 has a
     * non-empty share command. The size check keeps get(1) in range.
     */
    private void AutoCopy(){
        if(SharedPreferencesUtil.getInstance(getContext()).getSInt("isAutoCopy")==1
                && H5List!=null && H5List.size()>1){
            //copy 秒杀特卖抖口令
            if(H5List.get(1).getShare_command()!=null && !H5List.get(1).getShare_command().isEmpty()){
                CopyLinkTextHelper.getInstance(getContext()).CopyText(H5List.get(1).getShare_command());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mWebView != null) {
            // The WebView is destroyed before the binding that holds it is dropped.
            mWebView.destroy();
        }
        this.binding = null;
    }
}
