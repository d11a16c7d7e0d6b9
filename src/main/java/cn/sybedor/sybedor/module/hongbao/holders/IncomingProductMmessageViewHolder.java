/*
 * Binds an incoming product row: a platform icon chosen by product type, the sender name, the
 * title, the price, a cash-back amount and an optional cover image. The cash-back is the product's
 * cos_fee times the site config's fan fee, rounded to two decimals and trimmed of trailing zeros.
 * The message's user and product must be non-null, and the application's site config must already
 * be loaded.
 */
package cn.sybedor.sybedor.module.hongbao.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.module.hongbao.bean.Message;
import cn.sybedor.sybedor.utils.ImageLoader;

import com.stfalcon.chatkit.messages.MessageHolders;

import java.math.BigDecimal;
import java.util.Locale;

public class IncomingProductMmessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<Message> {

    private TextView name;
    private ImageView cover;
    private TextView title;
    private TextView price;
    private TextView price2;
    private ImageView typeImage;
    private TextView rmbIcon2;

    public IncomingProductMmessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        name = itemView.findViewById(R.id.name);
        cover = itemView.findViewById(R.id.cover);
        title = itemView.findViewById(R.id.title);
        price = itemView.findViewById(R.id.price);
        price2 = itemView.findViewById(R.id.price2);
        typeImage = itemView.findViewById(R.id.typeImage);
    }

    @Override
    public void onBind(Message message) {
        super.onBind(message);
        // Types 0 to 3 each set their own icon; any other type keeps the icon this recycled row
        // showed before.
        if (message.getProduct().getType() == 0) {
            typeImage.setImageDrawable(typeImage.getContext().getResources().getDrawable(R.drawable.ic_douyin));
        } else if (message.getProduct().getType() == 1) {
            typeImage.setImageDrawable(typeImage.getContext().getResources().getDrawable(R.drawable.ic_taobao));
        } else if (message.getProduct().getType() == 2) {
            typeImage.setImageDrawable(typeImage.getContext().getResources().getDrawable(R.drawable.ic_jd));
        } else if (message.getProduct().getType() == 3) {
            typeImage.setImageDrawable(typeImage.getContext().getResources().getDrawable(R.drawable.ic_pdd));
        }
        name.setText(message.getUser().getName());
        title.setText(message.getProduct().getTitle());
        // Appending "" turns the price into its default string form, with no rounding or currency
        // formatting.
        price.setText(message.getProduct().getPrice() + "");
        // Example: cos_fee 12.5 times fan fee 0.6 gives 7.5, formatted "7.50", then trimmed to
        // "7.5". Likewise 50.00 strips to 5E+1, which toPlainString prints as "50". Locale.US
        // keeps a dot as the decimal separator, which the BigDecimal parse needs.
        price2.setText("返现:¥" + new BigDecimal(String.format(Locale.US, "%.2f", message.getProduct().getCos_fee() * Application.sInstance.siteConfig.getFanFee())).stripTrailingZeros().toPlainString());
        // Null or empty cover hides the cover view.
        if (message.getProduct().getCover() != null && !message.getProduct().getCover().isEmpty()) {
            cover.setVisibility(View.VISIBLE);
            ImageLoader.displayRoundedCorner(cover.getContext(), message.getProduct().getCover(), cover);
        } else {
            cover.setVisibility(View.GONE);
        }
    }
}
