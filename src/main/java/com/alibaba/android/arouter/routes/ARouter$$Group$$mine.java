/*
 * Registers the thirteen routes of the "mine" group into the path-keyed map, using the same
 * RouteMeta layout as the other groups. Group membership follows the "/mine/" path prefix, not the
 * package, so ItemDetailViewActivity and SearchViewActivity come from the hongbao package yet sit
 * here. The group string on each entry must stay "mine" to match the key the root table uses.
 */
package com.alibaba.android.arouter.routes;

import cn.sybedor.sybedor.module.hongbao.activity.ItemDetailViewActivity;
import cn.sybedor.sybedor.module.hongbao.activity.SearchViewActivity;
import cn.sybedor.sybedor.module.mine.activity.AboutUsActivity;
import cn.sybedor.sybedor.module.mine.activity.AddAddressActivity;
import cn.sybedor.sybedor.module.mine.activity.FeedbackActivity;
import cn.sybedor.sybedor.module.mine.activity.MyAddressActivity;
import cn.sybedor.sybedor.module.mine.activity.MyBoxActivity;
import cn.sybedor.sybedor.module.mine.activity.MyOrderActivity;
import cn.sybedor.sybedor.module.mine.activity.MyRecordActivity;
import cn.sybedor.sybedor.module.mine.activity.MyRedActivity;
import cn.sybedor.sybedor.module.mine.activity.OrderDetailActivity;
import cn.sybedor.sybedor.module.mine.activity.SettingActivity;
import cn.sybedor.sybedor.module.mine.activity.WithdrawActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("ALL")
public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The -1 and Integer.MIN_VALUE arguments repeat unchanged on every entry in these groups. Any
    // new entry should copy them unless a route needs different values.
    atlas.put("/mine/AboutUsActivity", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/mine/aboutusactivity", "mine", null, -1, -2147483648));
    // All eight AddAddressActivity extras use type code 8. That includes id and isDefault, so they
    // must be sent as the same kind of value as address or mobile.
    atlas.put("/mine/AddAddressActivity", RouteMeta.build(RouteType.ACTIVITY, AddAddressActivity.class, "/mine/addaddressactivity", "mine", new HashMap<String, Integer>() {{put("realName", 8); put("isDefault", 8); put("address", 8); put("province", 8); put("city", 8); put("district", 8); put("mobile", 8); put("id", 8); }}, -1, -2147483648));
    atlas.put("/mine/FeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/mine/feedbackactivity", "mine", null, -1, -2147483648));
    // product uses code 9, as it does on ItemWebviewActivity. isNeedDiscount uses code 0, as
    // isForResult does on MyAddressActivity.
    atlas.put("/mine/ItemDetailViewActivity", RouteMeta.build(RouteType.ACTIVITY, ItemDetailViewActivity.class, "/mine/itemdetailviewactivity", "mine", new HashMap<String, Integer>() {{put("product", 9); put("isNeedDiscount", 0); }}, -1, -2147483648));
    atlas.put("/mine/MyAddressActivity", RouteMeta.build(RouteType.ACTIVITY, MyAddressActivity.class, "/mine/myaddressactivity", "mine", new HashMap<String, Integer>() {{put("isForResult", 0); }}, -1, -2147483648));
    // The four list screens from here through MyRedActivity each take a single index extra with
    // code 3. A caller can open any of them with the same key and value kind.
    atlas.put("/mine/MyBoxActivity", RouteMeta.build(RouteType.ACTIVITY, MyBoxActivity.class, "/mine/myboxactivity", "mine", new HashMap<String, Integer>() {{put("index", 3); }}, -1, -2147483648));
    atlas.put("/mine/MyOrderActivity", RouteMeta.build(RouteType.ACTIVITY, MyOrderActivity.class, "/mine/myorderactivity", "mine", new HashMap<String, Integer>() {{put("index", 3); }}, -1, -2147483648));
    atlas.put("/mine/MyRecordActivity", RouteMeta.build(RouteType.ACTIVITY, MyRecordActivity.class, "/mine/myrecordactivity", "mine", new HashMap<String, Integer>() {{put("index", 3); }}, -1, -2147483648));
    atlas.put("/mine/MyRedActivity", RouteMeta.build(RouteType.ACTIVITY, MyRedActivity.class, "/mine/myredactivity", "mine", new HashMap<String, Integer>() {{put("index", 3); }}, -1, -2147483648));
    // order shares code 9 with product and box, so it takes the same kind of value as those
    // extras.
    atlas.put("/mine/OrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/mine/orderdetailactivity", "mine", new HashMap<String, Integer>() {{put("order", 9); }}, -1, -2147483648));
    atlas.put("/mine/SearchViewActivity", RouteMeta.build(RouteType.ACTIVITY, SearchViewActivity.class, "/mine/searchviewactivity", "mine", new HashMap<String, Integer>() {{put("keyword", 8); }}, -1, -2147483648));
    // Settings and withdraw routes declare no extras, just as AboutUs and Feedback do above.
    atlas.put("/mine/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/mine/settingactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/WithdrawActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawActivity.class, "/mine/withdrawactivity", "mine", null, -1, -2147483648));
  }
}
