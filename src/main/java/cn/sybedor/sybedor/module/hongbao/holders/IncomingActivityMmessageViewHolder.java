/*
 * Binds an incoming row that advertises a promotion, held in the message's MyActivity. onBind
 * picks the platform icon, label and colour from the activity type and loads the banner. It builds
 * up to two tags from the comma-separated tag string, lets the start and end dates override the
 * first tag, and draws the tags with the name. It then shows the editor note and sets a row click
 * handler that opens the promotion according to its link type. Any exception in the bind is
 * swallowed, so a bad activity leaves the row only partly bound.
 */
package cn.sybedor.sybedor.module.hongbao.holders;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.module.hongbao.bean.Message;
import cn.sybedor.sybedor.module.shop.adapter.MyActivityViewAdapter;
import cn.sybedor.sybedor.module.shop.bean.MyActivity;
import cn.sybedor.sybedor.utils.CopyLinkTextHelper;
import cn.sybedor.sybedor.utils.ImageLoader;
import cn.sybedor.sybedor.utils.ToastUtil;
import cn.sybedor.sybedor.utils.WechatUtil;
import cn.sybedor.sybedor.widget.TextViewAddTag;

import com.stfalcon.chatkit.messages.MessageHolders;

import java.text.SimpleDateFormat;
import java.util.Date;

public class IncomingActivityMmessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<Message> {

    public ImageView userAvatar;
    public ImageView activityImg;
    public TextView activityName;
    public TextView typeName;
    public TextView activityTime;
    public TextView pingyu;

    /**
     * Same view as the base holder's itemView, kept in its own field; the click handler is
     * attached to it.
     */
    public View itemView;

    public Context context;

    public IncomingActivityMmessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        userAvatar = itemView.findViewById(R.id.messageUserAvatar);
        typeName = itemView.findViewById(R.id.typeName);
        activityImg = itemView.findViewById(R.id.activityImg);
        activityName = itemView.findViewById(R.id.activityName);
        activityTime = itemView.findViewById(R.id.activityTime);
        pingyu = itemView.findViewById(R.id.pingyu);

        this.itemView = itemView;
        // Used for resources, the clipboard helper and starting activities from the click handler.
        context = activityName.getContext();
    }

    @Override
    public void onBind(Message message) {
        super.onBind(message);
        try {
            // A null activity throws at the first getType call and lands in the outer catch, so
            // the row keeps only what the base bind set.
            final  MyActivity mItem = message.getActivity();
            userAvatar.setVisibility(View.VISIBLE);
            // Types 0 to 4 each set their own icon, label and colour. Any other type leaves these
            // three from whatever message this recycled row showed before.
            if(mItem.getType()==0){
                userAvatar.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_meituan));
                typeName.setText("美团");
                typeName.setTextColor(context.getResources().getColor(R.color.img3));
            }

            if(mItem.getType()==1){
                userAvatar.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_elm));
                typeName.setText("饿了么");
                typeName.setTextColor(context.getResources().getColor(R.color.img5));
            }
            if(mItem.getType() ==2){
                userAvatar.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_tb_new));
                typeName.setText("淘宝");
                typeName.setTextColor(context.getResources().getColor(R.color.taobao));
            }
            if(mItem.getType() ==3){
                userAvatar.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jd_new));
                typeName.setText("京东");
                typeName.setTextColor(context.getResources().getColor(R.color.red));
            }
            if(mItem.getType() ==4){
                userAvatar.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pdd_new));
                typeName.setText("拼多多");
                typeName.setTextColor(context.getResources().getColor(R.color.img1));
            }
            ImageLoader.display(activityImg.getContext(), mItem.getActivityImg(), activityImg);
            activityName.setText( mItem.getActivityName());

            // Both tags default to empty. "a,b" fills both, while "a" or "a," fills only tag1
            // because split drops trailing empty parts. "a,b,c" also fills only tag1, since tag2
            // is taken only when there are exactly two parts.
            String tag1 = "";
            String tag2 = "";
            String[] tags = {};
            if(mItem.getTag()!=null&&!mItem.getTag().isEmpty()){
                tags = mItem.getTag().split(",");
            }
            if (tags.length >= 1 && tags[0] != null) {
                tag1 = tags[0];
            }
            if (tags.length == 2 && tags[1] != null) {
                tag2 = tags[1];
            }
            // Hidden first so a recycled row never keeps old time text; only the two date branches
            // below show it again.
            activityTime.setVisibility(View.GONE);
            // Both dates must be "yyyy-MM-dd" and parse as midnight local time. A null or
            // unparsable date throws into the catch below, which leaves no time shown and the
            // server's own tags. The tags, note and click listener below are still updated.
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date startDate = sdf.parse(mItem.getStartTime());
                Date endDate = sdf.parse(mItem.getEndTime());
                Date currentDate = new Date();
                // Dates parse to midnight, so on the start day itself the current time is already
                // past the start date and this branch is skipped.
                if (currentDate.compareTo(startDate) < 0) {
                    //还未开始
                    activityTime.setVisibility(View.VISIBLE);
                    activityTime.setText("【时间】" + mItem.getStartTime() + "-" + mItem.getEndTime());
                    tag1 = "活动未开始";
                } else {
                    // For types 0 and 1 the server's first tag stays here, unless the ending-soon
                    // check below replaces it.
                    if (mItem.getType() >= 2) {
                        tag1 = "进行中";
                    }
                    long time = endDate.getTime() - currentDate.getTime();
                    // Integer division truncates toward zero. An end 45 days and 6 hours away
                    // gives 45, so nothing changes; 30 days and 23 hours gives 30, which shows the
                    // end time. A past end date gives zero or a negative count, so it also takes
                    // the ending-soon branch.
                    int day = (int) (time / (24 * 60 * 60 * 1000));
                    if (day <= 30) {
                        tag1 = "即将结束";
                        activityTime.setVisibility(View.VISIBLE);
                        activityTime.setText("【结束时间】" + mItem.getEndTime());
                    }
                }
            } catch (Exception e) {
            }
            // Tags are passed even when empty, each with its colour looked up from
            // MyActivityViewAdapter.getTagColor.
            TextViewAddTag.setTagStringReturnText(activityName, mItem.getActivityName(),
                    MyActivityViewAdapter.getTagColor(tag1),
                    tag1,
                    MyActivityViewAdapter.getTagColor(tag2),
                    tag2, 11);
            if(mItem.getPingyu()!=null && !mItem.getPingyu().isEmpty()){
                pingyu.setVisibility(View.VISIBLE);
                pingyu.setText("【小编评语】"+mItem.getPingyu());
            }else {
                pingyu.setVisibility(View.GONE);
            }

            // Chooses the action by getDefaultLinkType; values other than 0 to 3 make the click do
            // nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Type 0 tries the deep link first. Any exception, including
                    // ActivityNotFoundException when no app handles the URI, falls back to
                    // WechatUtil, but only when both the app id and the link are non-empty.
                    if(mItem.getDefaultLinkType() == 0){
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(mItem.getDeepLink()));
                            pingyu.getContext().startActivity(intent);
                        }catch (Exception e){
                            if(mItem.getWechatAppId()!=null&&!mItem.getWechatAppId().isEmpty()) {
                                if(mItem.getWechatLink()!=null&&!mItem.getWechatLink().isEmpty()) {
                                    WechatUtil.openWechat(mItem.getWechatAppId(), mItem.getWechatLink());
                                }
                            }
                        }
                    }
                    else if(mItem.getDefaultLinkType() == 1){
                        // Type 1 goes straight to WechatUtil under the same non-empty checks, with
                        // no deep-link attempt.
                        if(mItem.getWechatAppId()!=null&&!mItem.getWechatAppId().isEmpty()) {
                            if(mItem.getWechatLink()!=null&&!mItem.getWechatLink().isEmpty()) {
                                WechatUtil.openWechat(mItem.getWechatAppId(), mItem.getWechatLink());
                            }
                        }
                    }
                    else if(mItem.getDefaultLinkType() == 2){
                        // For type 2 an empty getKouling value makes the click do nothing, even if
                        // a deep link exists. Otherwise the text is copied before, and regardless
                        // of, the deep-link attempt.
                        if(mItem.getKouling()!=null&&!mItem.getKouling().isEmpty()) {
                            CopyLinkTextHelper.getInstance(context).CopyText(mItem.getKouling());
                            if(mItem.getDeepLink()!=null&&!mItem.getDeepLink().isEmpty()) {
                                try {
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse(mItem.getDeepLink()));
                                    context.startActivity(intent);
                                }catch (Exception e){
                                    // Shown only when starting the deep-link intent throws.
                                    ToastUtil.show( "无法打开APP，请先安装对应APP");
                                }
                            }

                        }
                    }
                    else if(mItem.getDefaultLinkType() == 3){

                        // The H5 link is sent as a generic ACTION_VIEW intent, so whichever app
                        // handles that URI opens it; failure shows the same toast as type 2.
                        if(mItem.getH5Link()!=null&&!mItem.getH5Link().isEmpty()) {
                            try {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(mItem.getH5Link()));
                                context.startActivity(intent);
                            }catch (Exception e){
                                ToastUtil.show( "无法打开APP，请先安装对应APP");
                            }
                        }
                    }
                }
            });
        }catch (Exception e){

        }
    }
}
