/*
 * Shows one product's detail screen: price, fee, coupon, platform badge, an image banner and up to
 * seven thumbnails. The screen is opened through forward, which puts the product into the route
 * bundle; the routing library then injects it into the annotated fields. If the product carries no
 * image list, onCreate asks ProductHttpUtil for details, and the ProductDetail event from EventBus
 * fills the banner and thumbnails in onDetailEvent. The buy, coupon and copy buttons set
 * Application.isCopyProductLink and then request a purchase link, so the reply handler can tell
 * whether to copy or open the link. EventBus registration in onCreate is paired with
 * unregistration in onDestroy.
 */
package cn.sybedor.sybedor.module.hongbao.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.ad.csjgro.supermaker.BannerAdMaker;
import cn.sybedor.sybedor.databinding.ActivityProductDetailBinding;
import cn.sybedor.sybedor.module.BaseActivity;
import cn.sybedor.sybedor.module.common.activity.ShareActivity;
import cn.sybedor.sybedor.module.common.bean.ProductDetail;
import cn.sybedor.sybedor.module.common.utils.ProductHttpUtil;
import cn.sybedor.sybedor.module.hongbao.bean.Message;
import cn.sybedor.sybedor.utils.ImageLoader;
import cn.sybedor.sybedor.utils.ToastUtil;
import cn.sybedor.sybedor.utils.VersionUtil;
import cn.sybedor.sybedor.widget.TextViewAddTag;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = ItemDetailViewActivity.AliPath)
public class ItemDetailViewActivity extends BaseActivity implements View.OnClickListener {
    public static final String AliPath = "/mine/ItemDetailViewActivity";

    /**
     * Opens this screen through the router; product and isNeedDiscount are read back by the
     * injected Autowired fields under the same keys.
     */
    public static void forward(Message.Product product, Boolean isNeedDiscount) {
        Bundle data = new Bundle();
        data.putSerializable("product", product);
        data.putSerializable("isNeedDiscount", isNeedDiscount);
        ARouter.getInstance().build(AliPath).with(data).navigation();
    }

    /**
     * Same as the other overload, with isNeedDiscount fixed to false so the fee is shown unscaled.
     */
    public static void forward(Message.Product product) {
        Bundle data = new Bundle();
        data.putSerializable("product", product);
        data.putSerializable("isNeedDiscount", false);
        ARouter.getInstance().build(AliPath).with(data).navigation();
    }

    private ActivityProductDetailBinding binding;
    private Banner banner;

    BannerAdMaker bannerMaker;
    /**
     * Cleared in onCreate by a site-config check; onDestroy uses the same flag to decide whether
     * bannerMaker exists.
     */
    private boolean isShowAd = true;
    @Autowired(name = "product")
    public Message.Product product;
    @Autowired(name = "isNeedDiscount")
    public Boolean isNeedDiscount = false;

    /**
     * Backing list of the top banner; the adapter holds this same list, so items added later
     * appear after notifyDataSetChanged.
     */
    ArrayList<String> imgList = new ArrayList<>();

    BannerImageAdapter bannerImageAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes before the detail request below so the ProductDetail reply cannot
        // arrive before this screen listens for it.
        EventBus.getDefault().register(this);
        binding = ActivityProductDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Ads are turned off only when the configured channel list contains both this build's
        // channel and its version name.
        if (Application.sInstance.siteConfig.getOpenedCheckerLoginChannel().contains(Application.channle) &&
                Application.sInstance.siteConfig.getOpenedCheckerLoginChannel().contains(VersionUtil.getVersionName())) {
            isShowAd = false;
        }
        initView();
        // Details are fetched only when the product arrived without images; initView handles the
        // case where images are already present.
        if (product != null && (product.images == null || product.images.size() <= 0)) {
            new ProductHttpUtil(product.type).getDetail(product);
        }
    }

    public void initView() {
        setTitle("商品详情");
        banner = binding.banner;
        setTopBanner();
        // Known images are fed through onDetailEvent after a 50 ms delay on this thread's Handler,
        // so they go through the same path as a fetched detail once initView has finished.
        if (product.images != null && product.images.size() > 0) {
            final ProductDetail p = new ProductDetail();
            p.setShopImage("");
            p.setImages(product.images);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    onDetailEvent(p);
                }
            }, 50);
        } else {
            // With no image list yet, the cover becomes banner item 0; onDetailEvent later adds
            // only images from index 1 onward.
            imgList.add(product.cover);
        }
        if (product.type == 2 || product.type == 3) {
            binding.copyText.setText("链接");
        }
        // Price is rounded to two decimals and trailing zeros are dropped, e.g. 12.50 shows as
        // 12.5 and 30.00 as 30.
        binding.price.setText(new BigDecimal(String.format(Locale.US, "%.2f", product.getPrice())).stripTrailingZeros().toPlainString());
        Double cosFee;
        cosFee = 0D;
        // With isNeedDiscount the stored fee is multiplied by the site's fan fee; otherwise it is
        // shown as stored.
        if (isNeedDiscount) {
            cosFee = product.getCos_fee() * Application.sInstance.siteConfig.getFanFee();
        } else {
            cosFee = product.getCos_fee();
        }
        binding.cosFee.setText("¥" + new BigDecimal(String.format(Locale.US, "%.2f", cosFee)).stripTrailingZeros().toPlainString());
        // The fee is hidden when fee × fan fee is below 0.01, whether or not that scaled value is
        // the one displayed.
        if (product.getCos_fee() * Application.sInstance.siteConfig.getFanFee() < 0.01) {
            binding.cosFee.setVisibility(View.INVISIBLE);
        }


        binding.sales.setText("已售" + product.getSales());
        // The coupon is shown as a whole number by truncation, e.g. 9.9 shows as 9, and the coupon
        // row is hidden below 1.
        binding.coupon.setText((int) product.getCoupon_amount() + "");
        if (product.getCoupon_amount() < 1) {
            binding.rlCoupon.setVisibility(View.GONE);
            binding.qhj.setVisibility(View.GONE);
        }
        // bannerMaker is created only when ads are on; onDestroy checks the same flag before
        // destroying it.
        if (isShowAd) {
            bannerMaker = new BannerAdMaker(this, binding.bannerContainer);
        }
        ImageLoader.display(this, product.cover, binding.img0);
        binding.img0.setVisibility(View.VISIBLE);
        binding.shopName.setText(product.getShop_name());

        // Product type picks the badge: 0, 1, 2 and 3 each have their own icon; for type 1, isZy 1
        // picks the Tmall icon and tag text, with a separate color for the supermarket shop name.
        String isZyText = "";//店铺自营
        int typeColor = R.color.img1;
        if (product.type == 0) {//抖音
            binding.typeImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_douyin));
        } else if (product.type == 1) {//淘宝
            if (product.isZy == 1) {
                if (product.shop_name.equals("天猫超市")) {
                    typeColor = R.color.img6;
                    isZyText = "天猫超市";
                } else {
                    isZyText = "天猫";
                }
                binding.typeImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_tm_new));
            } else {
                binding.typeImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_tb_new));
            }
        } else if (product.type == 2) {
            if (product.isZy == 1) {
                isZyText = "自营";
            }
            binding.typeImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_jd_new));
        } else if (product.type == 3) {
            binding.typeImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_pdd_new));
        }

        // The title tag shows the truncated coupon amount followed by the coupon label, or nothing
        // when the coupon is under 1.
        String qhjText = product.coupon_amount >= 1 ? (int) product.coupon_amount + "元券" : "";
        TextViewAddTag.setTagStringReturnText(binding.goodsTitle, product.getTitle(), typeColor, isZyText, R.color.img2, qhjText, 9);
    }

    public void setTopBanner() {
        // The adapter is built once over imgList and reused by later calls, so the banner keeps
        // the same list instance.
        if (bannerImageAdapter == null) {
            bannerImageAdapter = new BannerImageAdapter<String>(imgList) {
                @Override
                public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                    ImageLoader.display(ItemDetailViewActivity.this, data, holder.imageView);
                    holder.imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                }
            };
        }
        banner.setAdapter(bannerImageAdapter)
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(this))
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                    }
                });
    }

    /**
     * Receives ProductDetail on the main thread, both from the network and from initView's delayed
     * call. Index 0 is never added to the banner, indexes 1–7 also fill thumbnails img1–img7, and
     * later indexes go only to the banner. Any exception, such as a null shop image, is swallowed
     * and leaves the screen as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDetailEvent(ProductDetail event) {
        try {
            if (!event.getShopImage().isEmpty()) {
                ImageLoader.display(this, event.getShopImage(), binding.typeImage);
            }
            if (event.getImages() != null && event.getImages().size() > 0) {
                for (int i = 0; i < event.getImages().size(); i++) {
                    if (i > 0) {
                        imgList.add(event.getImages().get(i));
                    }
                    if (i == 1) {
                        ImageLoader.display(this, event.getImages().get(i), binding.img1);
                        binding.img1.setVisibility(View.VISIBLE);
                    }
                    if (i == 2) {
                        ImageLoader.display(this, event.getImages().get(i), binding.img2);
                        binding.img2.setVisibility(View.VISIBLE);
                    }
                    if (i == 3) {
                        ImageLoader.display(this, event.getImages().get(i), binding.img3);
                        binding.img3.setVisibility(View.VISIBLE);
                    }
                    if (i == 4) {
                        ImageLoader.display(this, event.getImages().get(i), binding.img4);
                        binding.img4.setVisibility(View.VISIBLE);
                    }
                    if (i == 5) {
                        ImageLoader.display(this, event.getImages().get(i), binding.img5);
                        binding.img5.setVisibility(View.VISIBLE);
                    }
                    if (i == 6) {
                        ImageLoader.display(this, event.getImages().get(i), binding.img6);
                        binding.img6.setVisibility(View.VISIBLE);
                    }
                    if (i == 7) {
                        ImageLoader.display(this, event.getImages().get(i), binding.img7);
                        binding.img7.setVisibility(View.VISIBLE);
                    }
                }
                // Moves the banner to item 1 before refreshing the adapter so the newly added
                // images are shown.
                banner.setCurrentItem(1);
                bannerImageAdapter.notifyDataSetChanged();
            }
        }catch (Exception e) {

        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rlBack:
                finish();
                break;
            // Each purchase button sets the shared copy flag before requesting the link, because
            // the reply handler reads the flag only when the reply arrives.
            case R.id.rlCoupon:
                Application.sInstance.isCopyProductLink = false;
                new ProductHttpUtil(product.type).requestProductLink(this, product);
                break;
            case R.id.rlCopyLink:
                Application.sInstance.isCopyProductLink = true;
                new ProductHttpUtil(product.type).requestProductLink(this, product);
                // The toast is shown as soon as the request is sent, before the link has actually
                // been copied.
                ToastUtil.show("优惠链接已复制到手机");
                break;
            case R.id.btnBuy:
                Application.sInstance.isCopyProductLink = false;
                new ProductHttpUtil(product.type).requestProductLink(this, product);
                break;
            case R.id.share:
                ShareActivity.forward();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops network replies from reaching this destroyed screen; the ad banner
        // is released only if it was created.
        EventBus.getDefault().unregister(this);
        if (isShowAd) {
            bannerMaker.destroy();
        }
        super.onDestroy();
    }
}
