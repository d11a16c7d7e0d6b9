/*
 * Shows one order and offers the actions its status allows: paying shipping, changing the delivery
 * address, confirming receipt and applying for a refund. forward puts the Order into the "order"
 * extra, the ARouter injector copies it into the order field, and initView renders every view from
 * that field. HttpBean events arrive on the main thread and are dispatched by tag: an address
 * change replaces order with the server's copy and reruns initView, and each other handled tag
 * closes the screen. Because initView can run again, it first hides the pay bar and the cancel
 * button.
 */
package cn.sybedor.sybedor.module.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.databinding.ActivityOrderDetailBinding;
import cn.sybedor.sybedor.http.Api;
import cn.sybedor.sybedor.http.HttpBean;
import cn.sybedor.sybedor.http.HttpUtil;
import cn.sybedor.sybedor.module.BaseActivity;
import cn.sybedor.sybedor.module.common.activity.WebviewActivity;
import cn.sybedor.sybedor.module.common.dialog.PayDialog;
import cn.sybedor.sybedor.module.mine.bean.Address;
import cn.sybedor.sybedor.module.mine.bean.Order;
import cn.sybedor.sybedor.utils.CopyLinkTextHelper;
import cn.sybedor.sybedor.utils.ImageLoader;
import cn.sybedor.sybedor.utils.ToastUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = OrderDetailActivity.AliPath)
public class OrderDetailActivity extends BaseActivity implements View.OnClickListener {

    public final static String AliPath = "/mine/OrderDetailActivity";
    private ActivityOrderDetailBinding binding;
    /**
     * The name "order" must match the extra key written by forward and read by the generated
     * injector; initView dereferences this field without a null check.
     */
    @Autowired(name = "order")
    public Order order;

    /**
     * Order must be Serializable to go through putSerializable; navigation is started from ARouter
     * without a caller Context.
     */
    public static void forward(Order order) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", order);
        ARouter.getInstance().build(AliPath).with(bundle).navigation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registering subscribes onHttpEvent to HttpBean events posted on the default EventBus.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
        binding = ActivityOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initView needs both binding and order set, which is why it runs after setContentView.
        initView();
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" timestamp, adds one calendar day through Calendar so month
     * and year rollovers are handled, and formats it back in the same pattern; e.g. 23:59:59 on
     * the last day of a month becomes 23:59:59 on the first of the next. An unparseable string
     * yields "".
     */
    protected String addOneDay(String dataStr) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sdf.parse(dataStr));

            calendar.add(Calendar.DAY_OF_MONTH, 1); // 在时间中加1天

            return sdf.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public void initView() {
        setTitle("订单详情");
        // Both are hidden on every run so a rerun after an address change does not keep buttons
        // from an earlier state; only status "0" shows them again.
        binding.rlPay.setVisibility(View.GONE);
        binding.cancel.setVisibility(View.GONE);
        // The deadline shown is creation time plus one day, matching the 24-hour payment tip.
        binding.expiredTime.setText(addOneDay(order.getCreated_at()));
        // getOrderType() and getStatus() must be non-null, since equals is called on them; type
        // "1" hides the tip row and restyles the type label.
        if (order.getOrderType().equals("1")) {
            binding.rlTip.setVisibility(View.GONE);
            binding.orderType.setText("盲盒");
            binding.orderType.setTextColor(getResources().getColor(R.color.img4));
            binding.orderType.setBackground(getResources().getDrawable(R.drawable.stroke_blue_bg));
        }
        // The express row is hidden when there is no tracking number, whether null or empty.
        if (order.getExpressNum() == null || order.getExpressNum().isEmpty()) {
            binding.rlExpress.setVisibility(View.GONE);
        }
        // A zero or negative back-money amount hides the refund-amount row.
        if (order.getBackMoney() <= 0) binding.rlBackMoney.setVisibility(View.GONE);
        binding.orderNum.setText(order.getOrderNum());
        // Without a recipient name a placeholder prompting for an address is shown; the ok button
        // checks the same field before allowing payment.
        if (order.getRealName() != null && !order.getRealName().isEmpty()) {
            binding.realName.setText(order.getRealName());
        } else {
            binding.realName.setText("请选择收货地址");
        }
        binding.mobile.setText(order.getMobile());
        binding.address.setText(order.getProvince() + order.getCity() + order.getDistrict() + order.getAddress());

        // Status codes "0" to "7" each set a status text, a tip and, from "1" on, a colour; an
        // unknown code leaves those views as they were. Only "0" (awaiting shipping payment) makes
        // the address row clickable, so the address can be changed only before paying.
        if (order.getStatus().equals("0")) {
            binding.rlAddress.setOnClickListener(this);
            binding.status.setText("待付运费");
            binding.rlPay.setVisibility(View.VISIBLE);
            binding.agree.setSelected(true);
            // The refund button appears only for type "1" orders with a positive already-paid
            // amount and a positive discount on the current user, so
            // Application.sInstance.userInfoBean must be non-null here.
            if (order.getOrderType().equals("1") && order.getPayedMoneyHaving() > 0 && Application.sInstance.userInfoBean.getCanBackMoneyDiscount() > 0) {
                binding.cancel.setVisibility(View.VISIBLE);
                binding.cancel.setText("退款");
            }
            // An already-paid amount of exactly zero gets the 24-hour payment warning; any other
            // value gets the blind-box shipping message.
            if (order.getPayedMoneyHaving() == 0) {
                binding.tip.setText("请24小时内支付，未支付运费视为放弃");
            } else {
                binding.tip.setText("恭喜您在盲盒中抽到本商品，支付运费后发货");
            }
        } else if (order.getStatus().equals("1")) {
            binding.status.setText("待发货");
            binding.tip.setText("等待发货中");
            binding.status.setTextColor(getResources().getColor(R.color.img1));
        } else if (order.getStatus().equals("2")) {
            binding.expressOk.setVisibility(View.VISIBLE);
            binding.status.setText("待收货");
            binding.tip.setText("已发货，注意查收");
            binding.status.setTextColor(getResources().getColor(R.color.img2));
        } else if (order.getStatus().equals("3")) {
            binding.status.setText("已收货");
            binding.tip.setText("订单已完成，祝您生活愉快");
            binding.status.setTextColor(getResources().getColor(R.color.img3));
        } else if (order.getStatus().equals("4")) {
            binding.status.setText("申请退款");
            binding.tip.setText("请联系客服处理退款");
            binding.status.setTextColor(getResources().getColor(R.color.img5));
        } else if (order.getStatus().equals("5")) {
            binding.status.setText("退款中");
            binding.tip.setText("客服同意了您的退款申请，等待客服退款");
            binding.status.setTextColor(getResources().getColor(R.color.img6));
        } else if (order.getStatus().equals("6")) {
            binding.status.setText("已退款");
            binding.tip.setText("订单已退款，祝您生活愉快");
            binding.status.setTextColor(getResources().getColor(R.color.img7));
        } else if (order.getStatus().equals("7")) {
            binding.status.setText("已过期");
            binding.tip.setText("订单未按时支付,视为放弃");
            binding.status.setTextColor(getResources().getColor(R.color.img7));
        }
        // backDiscount is followed by a percent sign, e.g. 80 shows as "80%回购退款".
        binding.backMoneyTypeName.setText(order.getBackDiscount() + "%回购退款");
        // Appending "" selects the CharSequence overload of setText; a bare int would be taken as
        // a string resource id.
        binding.backMoney.setText(order.getBackMoney() + "");
        ImageLoader.display(this, order.getCover(), binding.cover);
        binding.goodsTitle.setText(order.getGoodsTitle() + "");
        // One decimal in the device's default locale, e.g. 12.34 shows as "12.3" and 5.0 as "5.0";
        // the pay dialog formats the same value with Locale.US.
        binding.allMoney.setText(String.format("%.1f", order.getPayedMoney()));
        // Quantity is prefixed with "X", e.g. 2 shows as "X2".
        binding.multiply.setText("X" + order.getMultiply());
        binding.goodsMoney.setText(order.getGoodsMoney() + "");
        binding.expressMoney.setText(order.getExpressMoney() + "");
        binding.expressName.setText(order.getExpressName() + "");
        binding.expressNum.setText(order.getExpressNum() + "");

        binding.copyExpressNum.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);
        binding.ok.setOnClickListener(this);
        binding.agree.setOnClickListener(this);
        binding.expressOk.setOnClickListener(this);
        binding.copyOrderNum.setOnClickListener(this);
        binding.xieyiText.setOnClickListener(this);
    }

    /**
     * Both request and result code must equal MyAddressActivity.RESULTCODE. The chosen address is
     * shown and copied into order at once, so the payment check sees a recipient name before the
     * server replies.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Address picked in MyAddressActivity
        if (requestCode == MyAddressActivity.RESULTCODE && resultCode == MyAddressActivity.RESULTCODE) {
            Address address = (Address) data.getSerializableExtra("address");
            if (address != null) {
                binding.realName.setText(address.getRealName());
                binding.mobile.setText(address.getMobile());
                binding.address.setText(address.getProvince() + address.getCity() + address.getDistrict() + address.getAddress());
                order.setRealName(address.getRealName());
                order.setMobile(address.getMobile());
                order.setProvince(address.getProvince());
                order.setCity(address.getCity());
                order.setDistrict(address.getDistrict());
                order.setAddress(address.getAddress());

                // The server's reply, tagged "OrderChangeExpress", replaces order and reruns
                // initView, since the shipping cost may change.
                Api.OrderChangeExpress("", order.getId(), address.getId());
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.agree:
                if (binding.agree.isSelected()) {
                    binding.agree.setSelected(false);
                } else {
                    binding.agree.setSelected(true);
                }
                break;
            case R.id.xieyiText:
                WebviewActivity.forward(Application.sInstance.siteConfig.getServiceAgreement(), "用户协议");
                break;
            case R.id.ok:
                // Payment is refused until the order has a recipient name, since the shipping cost
                // depends on the address.
                if (order.getRealName() == null || order.getRealName().isEmpty()) {
                    ToastUtil.show("请先选择收货地址，将根据您的收货地址调整运费");
                    return;
                }
                // The title gets a shipping-fee suffix, and the order number identifies what is
                // being paid.
                PayDialog payDialog = new PayDialog();
                // The amount uses allMoney's one-decimal format, with a point, as it goes to the server.
                payDialog.showDialog(order.getGoodsTitle() + "(运费)", String.format(Locale.US, "%.1f", order.getPayedMoney()), order.getOrderNum());
                break;
            case R.id.expressOk:
                // Success is handled in onHttpEvent under "OrderExpressOk", which closes the
                // screen.
                Api.OrderExpressOk("", order.getId());
                break;
            case R.id.cancel:
                // Only the dialog's OK button sends the refund application; returning false lets
                // DialogX close the dialog as usual.
                MessageDialog.show("退款方式", "本商品您如果不想要,可以在支付运费前通过参与分享惊喜活动获得退款(参与分享惊喜活动,并获得50个浏览,完成后联系客服退款,全额退款仅限一次)s", "发圈并申请退款", "取消").setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        Api.OrderApplyBackMoney("", order.getId());
                        return false;
                    }
                });
                break;
            case R.id.rlAddress:
                // Opens the address picker; the chosen address comes back through
                // onActivityResult.
                MyAddressActivity.forwardForResult(this);
                break;
            case R.id.copyExpressNum:
                CopyLinkTextHelper.getInstance(this).CopyText(order.getExpressNum());
                break;
            case R.id.copyOrderNum:
                CopyLinkTextHelper.getInstance(this).CopyText(order.getOrderNum());
                break;
        }
    }

    /**
     * Runs on the main thread so views may be touched; getTag() must be non-null, and tags not
     * listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHttpEvent(HttpBean httpBean) {
        if (httpBean.getTag().equals("OrderExpressOk")) {
            ToastUtil.show("已确认收货");
            finish();
        } else if (httpBean.getTag().equals("OrderApplyBackMoney")) {
            ToastUtil.show("请完成分享后,联系客服退款");
            finish();
        } else if (httpBean.getTag().equals("OrderChangeExpress")) {
            // The local order shadows the field, hence this.order below; if parsing yields null,
            // the old order stays but the toast still shows.
            Order order = HttpUtil.jsonStrToBean(httpBean.getData(), Order.class);
            if (order != null) {
                this.order = order;
                initView();
            }
            ToastUtil.show("更新了收货地址,运费可能有变化");
        } else if (httpBean.getTag().equals("makeWeChatPayOrder")) {
            // A WeChat pay order event also closes the screen.
            finish();
        }
    }
}
