/*
 * Feeds a RecyclerView whose position 0 is a banner carousel of MyActivity entries and whose
 * remaining positions are Message.Product rows, so adapter position n reads mValues index n-1 and
 * the item count is the product count plus one. The banner keeps only the activities whose type
 * matches a value derived from the constructor's status. Each banner image opens a deep link,
 * calls WechatUtil, copies a code and then opens a link, or opens an H5 link, depending on
 * getDefaultLinkType. Product rows format the price and rebate, pick a platform icon and title tag
 * from type and isZy, and pass clicks to an optional ItemClickCallback. setItems, setActivitys and
 * addItems only replace or append to the lists and never notify, so callers must call a notify
 * method afterwards for the list to redraw.
 */
package cn.sybedor.sybedor.module.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.databinding.ItemBannerBinding;
import cn.sybedor.sybedor.databinding.ItemSearchProductBinding;
import cn.sybedor.sybedor.module.MainActivity;
import cn.sybedor.sybedor.module.hongbao.bean.Message;
import cn.sybedor.sybedor.module.shop.bean.MyActivity;
import cn.sybedor.sybedor.utils.CopyLinkTextHelper;
import cn.sybedor.sybedor.utils.ImageLoader;
import cn.sybedor.sybedor.utils.ToastUtil;
import cn.sybedor.sybedor.utils.WechatUtil;
import cn.sybedor.sybedor.widget.TextViewAddTag;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ShopContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Uses -1 so the banner's type cannot match the 0 that super.getItemViewType returns for every
     * product row.
     */
    private static final int TYPE_BANNER = -1;
    /**
     * Assigned in onCreateViewHolder from the parent, so it is null until the first holder has
     * been created; binding code uses it for resources, image loading and starting activities.
     */
    private Context mContext;
    /**
     * Backs positions 1..n. The caller's list reference is stored as-is, so addItems appends to
     * that same list, which must be modifiable.
     */
    private List<Message.Product> mValues;
    /**
     * Iterated on every banner bind, so it must be non-null by then; only entries whose type
     * matches the status-derived value are shown.
     */
    private List<MyActivity> activitys;
    private ItemClickCallback mItemClickCallback;
    /**
     * Fixed at construction; the banner filter type is status+1, except that status 0 maps to 5.
     */
    private int status;

    public ShopContentAdapter(List<Message.Product> items,List<MyActivity> activitys,int status) {
        mValues = items;
        this.activitys=activitys;
        this.status=status;
    }

    public void setmItemClickCallback(ItemClickCallback mItemClickCallback) {
        this.mItemClickCallback = mItemClickCallback;
    }

    /**
     * Receives the product at the clicked row's index, read when the click happens.
     */
    public static abstract class ItemClickCallback {
        public abstract void onClick(Message.Product data);
    }

    public void setItems(List<Message.Product> item) {
        this.mValues=item;
    }

    public void setActivitys(List<MyActivity> activitys) {
        this.activitys=activitys;
    }

    /**
     * Appends in place to the current list; it does not refresh the view.
     */
    public void addItems(List<Message.Product> item) {
        mValues.addAll(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Overwritten on every holder creation with the parent's context.
        mContext=parent.getContext();
        if (viewType == TYPE_BANNER){
            return new BannerHolder(ItemBannerBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
        }
        return new ViewHolder(ItemSearchProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false));
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the banner, so a banner row exists even when mValues is empty.
        if (position == 0){
            return TYPE_BANNER;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder){
            ViewHolder viewHolder=(ViewHolder) holder;
            // The offset of one skips the banner at position 0.
            viewHolder.mItem = mValues.get(position-1);
            // Formats to two decimals with Locale.US so the separator is a dot that BigDecimal can
            // parse, then drops trailing zeros. For example, 12.50 gives "12.5", and 10.0 gives
            // "10.00", which strips to 1E+1 and is printed by toPlainString as "10".
            viewHolder.price.setText(new BigDecimal(String.format(Locale.US, "%.2f", viewHolder.mItem.getPrice())).stripTrailingZeros().toPlainString());
            // A rebate of exactly 0.01 or less is hidden. INVISIBLE keeps the view's space in the
            // layout.
            if (viewHolder.mItem.getCos_fee()>0.01) {
                viewHolder.fanPrice.setVisibility(View.VISIBLE);
                viewHolder.fanPrice.setText("返:¥" + new BigDecimal(String.format(Locale.US, "%.2f", viewHolder.mItem.getCos_fee())).stripTrailingZeros().toPlainString());
            }else{
                viewHolder.fanPrice.setVisibility(View.INVISIBLE);
            }
            viewHolder.shopName.setText(viewHolder.mItem.getShop_name());
            viewHolder.sales.setText("已售"+viewHolder.mItem.getSales());
            // These defaults stay in place for any type value other than 0 to 3.
            int color = R.color.img1;
            String tagString="";

            if (viewHolder.mItem.getType()==0){
                viewHolder.typeImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_douyin));
                tagString="";
                color= R.color.img1;
            }else if (viewHolder.mItem.getType()==1){
                // For type 1, isZy==1 selects the tag and icon. The shop_name field is compared
                // directly, so it must be non-null here.
                if (viewHolder.mItem.isZy==1){
                    if (viewHolder.mItem.shop_name.equals("天猫超市")){
                        color=R.color.img6;
                        tagString="天猫超市";
                    }else{
                        tagString="天猫";
                    }

                    viewHolder.typeImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_tm_new));
                }else{
                    viewHolder.typeImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_tb_new));
                    tagString="";
                    color= R.color.img1;
                }

            }else if (viewHolder.mItem.getType()==2){

                // Type 2 gets a tag only when isZy is 1, and the icon is the same either way.
                if (viewHolder.mItem.isZy==1){
                    tagString="自营";
                }
                viewHolder.typeImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_jd_new));
                color= R.color.img1;
            }else if (viewHolder.mItem.getType()==3){
                viewHolder.typeImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_pdd_new));
                tagString="";
                color= R.color.img1;
            }

            String couponString="";
            // Shows a coupon only for amounts of at least 1, and the cast truncates: 5.8 becomes
            // "5元券".
            if (viewHolder.mItem.coupon_amount>=1)
                couponString=(int)viewHolder.mItem.coupon_amount+"元券";

            // When no tag or coupon applies, empty strings are passed here.
            TextViewAddTag.setTagStringReturnText(viewHolder.title, viewHolder.mItem.getTitle(), color, tagString, R.color.img2, couponString, 9);
            ImageLoader.displayRoundedCorner(mContext, viewHolder.mItem.getCover(), viewHolder.cover);

            // The listener captures the bind position and reads mValues when clicked, so it
            // reports whatever product sits at that index at click time.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickCallback != null) {
                        mItemClickCallback.onClick(mValues.get(position-1));
                    }
                }
            });
        }else{
            BannerHolder bannerHolder=(BannerHolder)holder;
            // Maps status to activity type: 0 gives 5, 1 gives 2, 2 gives 3.
            int type=status+1;
            if (type==1)
                type=5;
            // A fresh filtered list is built on each bind, and the adapter and page listener below
            // both index into it.
            List<MyActivity> useActivity=new ArrayList<>();

            for(MyActivity activity:activitys)
                if (activity.getType()==type)
                    useActivity.add(activity);

            // When nothing matches, the title keeps its previous text and the banner receives an
            // empty list.
            if (useActivity.size()>0)
                bannerHolder.title.setText(useActivity.get(0).getActivityName());
            // A new banner adapter and page listener are attached every time position 0 is bound,
            // so rebinding rebuilds the carousel.
            bannerHolder.banner.setAdapter(new BannerImageAdapter<MyActivity>(useActivity) {
                @Override
                public void onBindView(BannerImageHolder holder, MyActivity data, int position, int size) {
                    ImageLoader.display(mContext,data.getActivityImg(),holder.imageView);
                    holder.imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Link types 0 to 3 are handled; any other value makes the click do
                            // nothing.
                            if (data.getDefaultLinkType()==0){
                                // Type 0 tries the deep link first. Any exception, including
                                // having no app to handle the URI, falls back to WechatUtil, but
                                // only when both the app id and the link are non-empty; otherwise
                                // nothing happens.
                                try {
                                    Intent intent =new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    Uri content_url = Uri.parse(data.getDeepLink());
                                    intent.setData(content_url);
                                    mContext.startActivity(intent);
                                }catch (Exception e){
                                    if (data.getWechatAppId()!=null&&!data.getWechatAppId().isEmpty()&&data.getWechatLink()!=null&&!data.getWechatLink().isEmpty()){
                                        WechatUtil.openWechat(data.getWechatAppId(),data.getWechatLink());
                                    }
                                }
                            }else if (data.getDefaultLinkType()==1){
                                if (data.getWechatAppId()!=null&&!data.getWechatAppId().isEmpty()&&data.getWechatLink()!=null&&!data.getWechatLink().isEmpty()){
                                    WechatUtil.openWechat(data.getWechatAppId(),data.getWechatLink());
                                }
                            }else if (data.getDefaultLinkType()==2){
                                // Type 2 copies the code first; CopyText itself copies only when
                                // the isAgree preference is 1. It then opens the deep link if
                                // there is one and shows a toast if that fails.
                                if (data.getKouling()!=null&&!data.getKouling().isEmpty()){
                                    CopyLinkTextHelper.getInstance(mContext).CopyText(data.getKouling());
                                    if (data.getDeepLink()!=null&&!data.getDeepLink().isEmpty()){
                                        try {
                                            Intent intent =new Intent();
                                            intent.setAction(Intent.ACTION_VIEW);
                                            Uri content_url = Uri.parse(data.getDeepLink());
                                            intent.setData(content_url);
                                            mContext.startActivity(intent);
                                        }catch (Exception e){
                                            ToastUtil.show("无法打开APP，请先安装对应APP");
                                        }
                                    }
                                }
                            }else if (data.getDefaultLinkType()==3){
                                // Type 3 opens the H5 link through ACTION_VIEW, with the same
                                // toast on failure.
                                if (data.getH5Link()!=null&&!data.getH5Link().isEmpty()){
                                    try {
                                        Intent intent =new Intent();
                                        intent.setAction(Intent.ACTION_VIEW);
                                        Uri content_url = Uri.parse(data.getH5Link());
                                        intent.setData(content_url);
                                        mContext.startActivity(intent);
                                    }catch (Exception e){
                                        ToastUtil.show("无法打开APP，请先安装对应APP");
                                    }
                                }
                            }
                        }
                    });
                }
            }).addBannerLifecycleObserver(MainActivity.mainActivity)
                    .setIndicator(new CircleIndicator(mContext))
                    .addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // The position indexes useActivity, the same list given to the banner
                            // adapter, so the title follows the visible page.
                            bannerHolder.title.setText(useActivity.get(position).getActivityName());
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
        }


    }

    @Override
    public int getItemCount() {
        // The extra one is the banner row.
        return mValues.size() + 1;
    }

    /**
     * Caches the product row's bound views; mItem is the product last bound to this holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public TextView title;
        public TextView shopName;
        public TextView price;
        public TextView fanPrice;
        public ImageView cover;
        public TextView sales;
        public ImageView typeImage;
        public Message.Product mItem;

        public ViewHolder(ItemSearchProductBinding binding) {
            super(binding.getRoot());
            itemView=binding.getRoot();
            title=binding.title;
            shopName=binding.shopName;
            price=binding.price;
            fanPrice=binding.fanPrice;
            cover=binding.cover;
            typeImage=binding.typeImage;
            sales=binding.sales;
        }

    }

    public class BannerHolder extends RecyclerView.ViewHolder{
        public View itemView;
        public Banner banner;
        public TextView title;
        public Message.Product mItem;
        public BannerHolder(ItemBannerBinding binding) {
            super(binding.getRoot());
            itemView=binding.getRoot();
            banner=binding.banner;
            title=binding.title;
        }
    }
}
