/*
 * Binds a list of MyActivity items into rows showing an image, a name prefixed with up to two
 * coloured tags, an optional time line and an optional editor comment. The tags come from the
 * item's comma-separated tag field. The first tag can be replaced by a status worked out from the
 * start and end dates compared with today. getTagColor turns each tag into a colour resource id. A
 * row click branches on getDefaultLinkType to open a deep link, call WechatUtil.openWechat, copy
 * the kouling text and open a deep link, or open the H5 link. Any exception while binding is
 * logged, and the steps after it are skipped for that row.
 */
package cn.sybedor.sybedor.module.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.databinding.ItemActivityBinding;
import cn.sybedor.sybedor.module.shop.bean.MyActivity;
import cn.sybedor.sybedor.utils.CopyLinkTextHelper;
import cn.sybedor.sybedor.utils.ImageLoader;
import cn.sybedor.sybedor.utils.ToastUtil;
import cn.sybedor.sybedor.utils.WechatUtil;
import cn.sybedor.sybedor.widget.TextViewAddTag;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link MyActivity}.
 */
public class MyActivityViewAdapter extends RecyclerView.Adapter<MyActivityViewAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; addItems appends to the caller's list, so it must be non-null
     * and mutable.
     */
    private List<MyActivity> mValues;
    /**
     * Taken from the parent in onCreateViewHolder and used by the image loader and the click
     * intents, so it is set before any bind.
     */
    private Context context;


    public MyActivityViewAdapter(List<MyActivity> items) {
        mValues = items;
    }

    /**
     * Only swaps the reference; it does not notify the adapter, so the caller must trigger a
     * refresh.
     */
    public void setItems(List<MyActivity> items) {
        this.mValues = items;
    }

    /**
     * Also does not notify, so inserted rows appear only after the caller refreshes the adapter.
     */
    public void addItems(List<MyActivity> items) {
        this.mValues.addAll(items);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(ItemActivityBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Stored on the holder so the click listener reads the item bound most recently, because
        // holders are reused across positions.
        holder.mItem = mValues.get(position);

        try{
            //将数据绑定到控件
            ImageLoader.display(context,holder.mItem.getActivityImg(),holder.activityImg);
            holder.activityName.setText(holder.mItem.getActivityName());

            // A null or empty tag field leaves both tags empty; "a,b" gives tag1 "a" and tag2 "b";
            // "a,b,c" fills only tag1, because tag2 is set only when there are exactly two parts.
            String[] titles = new String[0];
            if (holder.mItem.getTag() != null && !holder.mItem.getTag().isEmpty()) {
                titles = holder.mItem.getTag().split(",");
            }

            String title1 = "";
            if (titles.length >= 1 && titles[0] != null) {
                title1 = titles[0];
            }
            String title2 = "";
            if (titles.length == 2 && titles[1] != null) {
                title2 = titles[1];
            }

            // Reset on every bind because a recycled row may still show the time line from an
            // earlier item.
            holder.activityTime.setVisibility(View.GONE);

            //设置标签
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // Dates must be in yyyy-MM-dd format. A null or badly formatted value throws, and the
            // outer catch then skips the tags, the comment and the click listener for this row.
            Date startTime = sdf.parse(holder.mItem.getStartTime());
            Date endTime = sdf.parse(holder.mItem.getEndTime());
            Date date = new Date();
            // The parsed start is midnight of that day, so the item counts as not started only
            // before that day begins.
            if (date.compareTo(startTime) < 0) {
                //活动尚未开始
                title1 = "活动未开始";
                holder.activityTime.setVisibility(View.VISIBLE);
                holder.activityTime.setText("【时间】" + holder.mItem.getStartTime()+"-"+holder.mItem.getEndTime());

            }else {
                // Items with a type of 2 or more are marked as in progress; otherwise tag1 keeps
                // the value from the tag field.
                if (holder.mItem.getType() >= 2) {
                    title1 = "进行中";
                }
                // Whole days left, rounded down: 30 days and 23 hours gives 30, which counts as
                // ending soon and overrides the in-progress tag. An end date already past gives
                // zero or a negative number, so it also takes this branch.
                long diff = endTime.getTime() - date.getTime();
                long days = diff / (1000 * 60 * 60 * 24);
                if (days <= 30) {
                    title1 = "即将结束";
                    holder.activityTime.setVisibility(View.VISIBLE);
                    holder.activityTime.setText("【结束时间】"+holder.mItem.getEndTime());
                }
            }

            // These are colour resource ids. An empty tag2 falls through getTagColor to its
            // default.
            int titleColor1 = getTagColor(title1);
            int titleColor2 = getTagColor(title2);

            TextViewAddTag.setTagStringReturnText(holder.activityName, holder.mItem.getActivityName(), titleColor1, title1, titleColor2, title2, 11);

            if (holder.mItem.getPingyu() != null && !holder.mItem.getPingyu().isEmpty()) {
                holder.pingyu.setVisibility(View.VISIBLE);
                holder.pingyu.setText("【小编评语】"+holder.mItem.getPingyu());
            } else {
                holder.pingyu.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Type 0 tries the deep link first. If no app handles it, or the link is null,
                    // startActivity or Uri.parse throws, and the item opens through WechatUtil
                    // only when both the app id and the link are non-empty.
                    if (holder.mItem.getDefaultLinkType() == 0) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            Uri uri = Uri.parse(holder.mItem.getDeepLink());
                            intent.setData(uri);
                            context.startActivity(intent);
                        } catch (Exception e) {
                            //直接打开微信
                            if(holder.mItem.getWechatAppId()!=null && !holder.mItem.getWechatAppId().isEmpty()){
                                if(holder.mItem.getWechatLink() !=null && !holder.mItem.getWechatLink().isEmpty()){
                                    WechatUtil.openWechat(holder.mItem.getWechatAppId(),holder.mItem.getWechatLink());
                                }
                            }
                        }
                    }else if(holder.mItem.getDefaultLinkType() == 1){
                        if(holder.mItem.getWechatAppId()!=null && !holder.mItem.getWechatAppId().isEmpty()){
                            if(holder.mItem.getWechatLink() !=null && !holder.mItem.getWechatLink().isEmpty()){
                                WechatUtil.openWechat(holder.mItem.getWechatAppId(),holder.mItem.getWechatLink());
                            }
                        }
                    }else if(holder.mItem.getDefaultLinkType() == 2){
                        // Type 2 does nothing unless kouling is non-empty. The text is copied
                        // before the deep link opens, so it is already on the clipboard when the
                        // target app starts.
                        if(holder.mItem.getKouling() != null && !holder.mItem.getKouling().isEmpty()){
                            CopyLinkTextHelper.getInstance(context).CopyText(holder.mItem.getKouling());
                            if(holder.mItem.getDeepLink() !=null && !holder.mItem.getDeepLink().isEmpty()){
                                try {
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    Uri uri = Uri.parse(holder.mItem.getDeepLink());
                                    intent.setData(uri);
                                    context.startActivity(intent);
                                }catch (Exception e){
                                    ToastUtil.show("无法打开APP，请先安装对应APP");
                                }
                            }
                        }
                    }else if(holder.mItem.getDefaultLinkType() == 3){
                        // Type 3 opens the H5 link with ACTION_VIEW. Any link type other than 0 to
                        // 3 leaves the click without effect.
                        if(holder.mItem.getH5Link() != null && !holder.mItem.getH5Link().isEmpty()){
                            try {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                Uri uri = Uri.parse(holder.mItem.getH5Link());
                                intent.setData(uri);
                                context.startActivity(intent);
                            }catch (Exception e){
                                ToastUtil.show("无法打开APP，请先安装对应APP");
                            }
                        }
                    }
                }
            });

        }catch (Exception e){
            Log.e("1x",e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Caches the row's views from the binding so each bind does not look them up again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;

        public final ImageView activityImg;

        public final TextView activityName;

        public final TextView activityTime;

        public final TextView pingyu;


        public MyActivity mItem;

        public ViewHolder(ItemActivityBinding binding) {
            super(binding.getRoot());
            itemView = binding.getRoot();
            activityImg = binding.activityImg;
            activityName = binding.activityName;
            activityTime = binding.activityTime;
            pingyu = binding.pingyu;
        }

    }


    /**
     * Matches the exact tag text and returns a colour resource id, not a resolved colour. Several
     * tags share a colour, and any unknown or empty tag gets img1. Tag must not be null, because
     * equals is called on it.
     */
    public static int getTagColor(String Tag){
        if(Tag.equals("每日红包")){
            return R.color.img1;
        }
        if(Tag.equals("超级红包")){
            return R.color.img2;
        }
        if(Tag.equals("超便宜")){
            return R.color.img3;
        }
        if(Tag.equals("拼好饭")){
            return R.color.img4;
        }
        if(Tag.equals("折扣入口")){
            return R.color.img5;
        }
        if(Tag.equals("3折起")){
            return R.color.img6;
        }
        if(Tag.equals("单品券")){
            return R.color.img7;
        }
        if(Tag.equals("美团酒店")){
            return R.color.img8;
        }
        if(Tag.equals("生活")){
            return R.color.teal_200;
        }
        if(Tag.equals("美团电商")){
            return R.color.purple_200;
        }
        if(Tag.equals("美团严选")){
            return R.color.green_dark;
        }

        if(Tag.equals("翻倍红包")){
            return R.color.img2;
        }

        if(Tag.equals("整点红包")){
            return R.color.img3;
        }

        if(Tag.equals("任务红包")){
            return R.color.img7;
        }
        if(Tag.equals("活动未开始")){
            return R.color.img8;
        }
        if(Tag.equals("进行中")){
            return R.color.img6;
        }
        if(Tag.equals("即将结束")){
            return R.color.img1;
        }
        return R.color.img1;
    }
}
