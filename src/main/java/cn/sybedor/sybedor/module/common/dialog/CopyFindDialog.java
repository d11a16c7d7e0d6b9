/*
 * Shows a cancelable product card for a Message.Product with its image, tagged title, price,
 * rebate and sales, plus search, copy-link, share, buy and close actions. init stores the context
 * and product, builds the bind callback and shows the dialog; onBind looks up every view and then
 * calls setUpViews, which fills them from the product, so the product must be set before showing.
 * Buy does not open anything directly: it posts a Link carrying a deep link built from the product
 * type on the default EventBus for a subscriber to handle. Search either reruns the search in an
 * open search screen or starts a new one.
 */
package cn.sybedor.sybedor.module.common.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.module.common.bean.JdJumpData;
import cn.sybedor.sybedor.module.hongbao.activity.ItemDetailViewActivity;
import cn.sybedor.sybedor.module.hongbao.activity.SearchViewActivity;
import cn.sybedor.sybedor.module.hongbao.bean.Link;
import cn.sybedor.sybedor.module.hongbao.bean.Message;
import cn.sybedor.sybedor.utils.CopyLinkTextHelper;
import cn.sybedor.sybedor.utils.ImageLoader;
import cn.sybedor.sybedor.utils.ToastUtil;
import cn.sybedor.sybedor.widget.TextViewAddTag;

import com.alibaba.fastjson.JSON;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import java.math.BigDecimal;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class CopyFindDialog   implements View.OnClickListener{
    private Context context;
    private TextView btnSearch;
    private ImageView cover,close;
    private TextView shopName,price,fanPrice,sales,share,btnBuy,goodsTitle;
    private LinearLayout rlCopyLink;
    /**
     * Read both while binding and on every click, so it must stay valid for the dialog's lifetime.
     */
    private Message.Product product;
    private CustomDialog customDialog;
    private OnBindView onBindView;
    private void initView(){
        onBindView = new OnBindView<CustomDialog>(R.layout.dialog_copy_find) {
            @Override
            public void onBind(CustomDialog dialog, View view) {
                btnSearch = view.findViewById(R.id.btnSearch);
                cover = view.findViewById(R.id.cover2);
                goodsTitle = view.findViewById(R.id.goodsTitle);
                shopName = view.findViewById(R.id.shopName);
                price = view.findViewById(R.id.price);
                fanPrice = view.findViewById(R.id.fanPrice);
                sales = view.findViewById(R.id.sales);
                rlCopyLink = view.findViewById(R.id.rlCopyLink);
                share = view.findViewById(R.id.share);
                btnBuy = view.findViewById(R.id.btnBuy);
                close = view.findViewById(R.id.close);
                // Runs only after all lookups, since it dereferences every view found above.
                setUpViews();
            }
        };
    }

    private void setUpViews(){
        btnBuy.setOnClickListener(this);
        rlCopyLink.setOnClickListener(this);
        share.setOnClickListener(this);
        close.setOnClickListener(this);
        btnSearch.setOnClickListener(this);
        ImageLoader.display(cover.getContext(),product.cover,cover);
        Log.e("t",product.cover);
        sales.setText("已售"+product.getSales());
        shopName.setText(product.getShop_name());
        // Locale.US keeps "." as the decimal mark so BigDecimal can parse the text; 12.50 gives
        // "12.5", 10.00 gives "10", and 3.456 rounds to "3.46".
        price.setText(new BigDecimal(String.format(Locale.US, "%.2f",product.getPrice())).stripTrailingZeros().toPlainString());
        // A rebate below 0.01 would print as 0, so the label is hidden; INVISIBLE keeps its space
        // in the layout.
        if(product.getCos_fee()<0.01){
            fanPrice.setVisibility(View.INVISIBLE);
        }else{
            fanPrice.setText( "返:¥"+new BigDecimal(String.format(Locale.US, "%.2f",product.getCos_fee())).stripTrailingZeros().toPlainString());
        }

        // Defaults: no store tag and the img1 background, which types 0 and 3 keep.
        String tag1="";
        int  tag1Bg= R.color.img1;
        if (product.type == 0) {

        } else if (product.type == 1) {
            //自营店
            if (product.isZy == 1) {
                // One exact shop name gets its own tag text and the img6 background; other shops
                // flagged isZy under type 1 keep img1.
                if(product.shop_name.equals("天猫超市")){
                    tag1="天猫超市";
                    tag1Bg = R.color.img6;
                }else{
                    tag1="天猫";
                }

            }
        } else if (product.type == 2) {
            //自营店
            if (product.isZy == 1) {
                tag1="自营";
            }
        } else if (product.type == 3) {

        }
        String tag3="";
        // Coupons of 1 or more are tagged with the amount truncated to an int, e.g. 5.8 gives "5"
        // before the suffix; smaller coupons get no tag.
        if(product.coupon_amount>=1){
            tag3=((int)product.coupon_amount) + "元券";
        }

        TextViewAddTag.setTagStringReturnText(goodsTitle,product.getTitle(),tag1Bg,tag1,R.color.img2,tag3 ,9);

    }
    /**
     * Cancelable, unlike the banner dialog, so outside taps and back also close it.
     */
    public void init(Context context, Message.Product product) {
        this.context = context;
        this.product = product;
        initView();
        customDialog = CustomDialog.show(onBindView)
                .setCancelable(true)
                .setMaskColor(Application.sInstance.getResources().getColor(R.color.gray_darkest));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSearch: {
                try {
                    //支持搜索的
                    if (context.getClass().equals(SearchViewActivity.class)) {
                        ((SearchViewActivity) context).binding.searchKeyword.setText(product.title);
                        ((SearchViewActivity) context).search();
                    } else {
                        SearchViewActivity.forward(product.title);
                    }
                } catch (Exception e) {
                    // ignored
                }
                break;
            }
            case R.id.close:
                customDialog.dismiss();
                break;
            case R.id.rlCopyLink: {
                // Hands the product's copy text to CopyLinkTextHelper, then confirms with a toast;
                // the dialog stays open.
                CopyLinkTextHelper.getInstance(Application.sInstance)
                        .CopyText(product.getCopyData());
                ToastUtil.show("优惠链接已复制到手机");
                break;
            }
            case R.id.share:
                // Opens the detail screen with this product and false as the second argument.
                ItemDetailViewActivity.forward(product, false);
                break;
            case R.id.btnBuy: {
                try {
                    if (product.type == 1) {
                        Link link = new Link();
                        link.setDy_deeplink("taobao:" + product.coupon_url.replace("https:", ""));
                        EventBus.getDefault().post(link);
                    } else if (product.type == 2) {

                        // Type 2: the coupon URL is wrapped in a JdJumpData object, and its JSON
                        // form becomes the params value of the app deep link.
                        JdJumpData jdJumpData = new JdJumpData();
                        jdJumpData.setCategory("jump");
                        jdJumpData.setDes("getCoupon");
                        jdJumpData.setUrl(product.coupon_url);
                        Link link = new Link();
                        link.setDy_deeplink("openApp.jdMobile://virtual?params=" + JSON.toJSONString(jdJumpData));
                        EventBus.getDefault().post(link);
                    } else if (product.type == 3) {

                        // Type 3 passes the coupon URL through unchanged; type 0 and any other
                        // type post nothing.
                        Link link = new Link();
                        link.setDy_deeplink(product.coupon_url);
                        EventBus.getDefault().post(link);
                    }
                } catch (Exception e) {
                    // ignored
                }
                break;
            }
            default:
                break;
        }
    }

}
