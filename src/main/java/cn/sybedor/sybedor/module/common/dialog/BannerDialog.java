/*
 * Shows a modal carousel of BannerData entries whose title, second title and description follow
 * the page on screen. init stores the activity and list, builds the bind callback in initView and
 * then shows the dialog; the library calls onBind, which captures the views so the page listener
 * can update them later. Tapping an image dispatches on its jump type: switch the main tab, open
 * the novice dialog, open a web page, or route through ARouter with the URL's query parameters as
 * extras. Only the close button dismisses it.
 */
package cn.sybedor.sybedor.module.common.dialog;

import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.module.MainActivity;
import cn.sybedor.sybedor.module.common.activity.WebviewActivity;
import cn.sybedor.sybedor.module.common.bean.BannerData;
import cn.sybedor.sybedor.utils.ImageLoader;

import com.alibaba.android.arouter.launcher.ARouter;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;
import java.util.Set;

public class BannerDialog implements View.OnClickListener{
    private CustomDialog customDialog;
    public FragmentActivity activity;
    public List<BannerData> bannerDataList;
    private TextView title,title2,description;
    private Banner banner;
    /**
     * Rebuilt on every init, and must exist before CustomDialog.show reads it.
     */
    private OnBindView onBindView;
    private void initView(){
        onBindView = new OnBindView<CustomDialog>(R.layout.dialog_banner) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                v.findViewById(R.id.close).setOnClickListener(BannerDialog.this);
                title = v.findViewById(R.id.title);
                title2 = v.findViewById(R.id.title2);
                description = v.findViewById(R.id.description);
                banner = v.findViewById(R.id.banner);

                // The first entry fills the texts before any page change fires, so the list must
                // hold at least one item.
                title.setText(bannerDataList.get(0).getTitle());
                title2.setText(bannerDataList.get(0).getTitle());
                // Descriptions are treated as HTML, so markup in them is rendered, not shown as
                // text.
                description.setText(Html.fromHtml(bannerDataList.get(0).getDescription()));

                //轮播图适配
                banner.setAdapter(new BannerImageAdapter<BannerData>(bannerDataList) {
                    @Override
                    public void onBindView(BannerImageHolder holder, BannerData data, int position, int size) {
                        ImageLoader.display(v.getContext(),data.getImageUrl(), holder.imageView);
                        //轮播图点击
                        holder.imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // For type 3 the URL field holds a tab index such as "2"; parseInt
                                // throws if it is not a decimal integer, and
                                // MainActivity.mainActivity must be set.
                                if(data.getJumpType() == 3 && !data.getJumpUrl().isEmpty()){
                                    //0H5链接 1原生地址 2系统指定地址 3首页tab
                                    MainActivity.mainActivity.changeItem(Integer.parseInt(data.getJumpUrl()));
                                }
                                // Type 2 ignores the URL entirely; the type checks are separate
                                // ifs but each compares with a different constant, so at most one
                                // branch runs.
                                if(data.getJumpType() == 2){
                                    new NoviceDialog().init();
                                }
                                // Type 0 opens the URL in WebviewActivity, using the banner title
                                // as the page title.
                                if(data.getJumpType() ==0 && !data.getJumpUrl().isEmpty()){
                                    WebviewActivity.forward(data.getJumpUrl(),data.getTitle());
                                }
                                if(data.getJumpType() ==1 && !data.getJumpUrl().isEmpty()){
                                    // Type 1 treats the URL as a route: "/page/detail?id=5&src=a"
                                    // puts id="5" and src="a" into the bundle and navigates to
                                    // "/page/detail"; with no "?" the whole URL is the path.
                                    Bundle bundle = new Bundle();
                                    Uri uri = Uri.parse(data.getJumpUrl());
                                    Set<String> params = uri.getQueryParameterNames();
                                    for (String param : params) {
                                        bundle.putString(param, uri.getQueryParameter(param));
                                    }
                                    int queryStart = data.getJumpUrl().indexOf("?");
                                    String path = queryStart < 0 ? data.getJumpUrl() : data.getJumpUrl().substring(0, queryStart);
                                    ARouter.getInstance().build(path).with(bundle).navigation();
                                }
                            }
                        });
                    }
                }).addBannerLifecycleObserver(activity)
                        //设置页码
                        .setIndicator(new CircleIndicator(v.getContext()))
                        //监听页码
                        .addOnPageChangeListener(new OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

                            @Override
                            public void onPageSelected(int position) {
                                // position indexes the same list given to the adapter, so the
                                // texts always match the visible image.
                                title.setText(bannerDataList.get(position).getTitle());
                                title2.setText(bannerDataList.get(position).getTitle());
                                description.setText(Html.fromHtml(bannerDataList.get(position).getDescription()));
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {}
                        });
            }
        };
    }

    /**
     * setCancelable(false) means back presses and outside taps do not close it; only the close
     * button in onClick does.
     */
    public void init(FragmentActivity activity,List<BannerData> bannerDataList) {
        this.activity = activity;
        this.bannerDataList = bannerDataList;

        initView();
        customDialog = CustomDialog.show(onBindView)
                .setCancelable(false)
                .setMaskColor(Application.sInstance.getResources().getColor(R.color.gray_darkest));
    }

    @Override
    public void onClick(View view) {
        // customDialog is set in init, so the click can only arrive after the dialog was shown.
        if (view.getId() == R.id.close) {
            customDialog.dismiss();
        }
    }
}
