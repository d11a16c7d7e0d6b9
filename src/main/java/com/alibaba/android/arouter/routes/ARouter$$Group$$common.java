/*
 * Fills the router's map with the eight "common" routes. Each mixed-case path maps to a RouteMeta
 * holding the target Activity, a lowercased copy of the path, the group "common", an optional map
 * of extra names to type codes, priority -1 and an extra value of Integer.MIN_VALUE. The method
 * only writes to the map it receives, so a path added twice replaces the earlier entry.
 */
package com.alibaba.android.arouter.routes;

import cn.sybedor.sybedor.ad.csjgro.activity.HomeSplashActivity;
import cn.sybedor.sybedor.module.MainActivity;
import cn.sybedor.sybedor.module.common.activity.ItemWebviewActivity;
import cn.sybedor.sybedor.module.common.activity.LoginAccountActivity;
import cn.sybedor.sybedor.module.common.activity.LoginActivity;
import cn.sybedor.sybedor.module.common.activity.ShareActivity;
import cn.sybedor.sybedor.module.common.activity.WebviewActivity;
import cn.sybedor.sybedor.module.mine.activity.KefuActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("ALL")
public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // isMinAndOpen uses type code 0, unlike the code 8 that title and url use below, so it takes a
    // different kind of value.
    atlas.put("/common/HomeSplashActivity", RouteMeta.build(RouteType.ACTIVITY, HomeSplashActivity.class, "/common/homesplashactivity", "common", new HashMap<String, Integer>() {{put("isMinAndOpen", 0); }}, -1, -2147483648));
    // ItemWebviewActivity accepts the same title and url keys as WebviewActivity and KefuActivity,
    // plus product with code 9. One set of title and url extras can therefore open any of the
    // three.
    atlas.put("/common/ItemWebviewActivity", RouteMeta.build(RouteType.ACTIVITY, ItemWebviewActivity.class, "/common/itemwebviewactivity", "common", new HashMap<String, Integer>() {{put("product", 9); put("title", 8); put("url", 8); }}, -1, -2147483648));
    atlas.put("/common/KefuActivity", RouteMeta.build(RouteType.ACTIVITY, KefuActivity.class, "/common/kefuactivity", "common", new HashMap<String, Integer>() {{put("title", 8); put("url", 8); }}, -1, -2147483648));
    // Passing null instead of a map means the route declares no extras to the router. The same
    // holds for LoginActivity, MainActivity and ShareActivity below.
    atlas.put("/common/LoginAccountActivity", RouteMeta.build(RouteType.ACTIVITY, LoginAccountActivity.class, "/common/loginaccountactivity", "common", null, -1, -2147483648));
    atlas.put("/common/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/common/loginactivity", "common", null, -1, -2147483648));
    atlas.put("/common/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/common/mainactivity", "common", null, -1, -2147483648));
    atlas.put("/common/ShareActivity", RouteMeta.build(RouteType.ACTIVITY, ShareActivity.class, "/common/shareactivity", "common", null, -1, -2147483648));
    atlas.put("/common/WebviewActivity", RouteMeta.build(RouteType.ACTIVITY, WebviewActivity.class, "/common/webviewactivity", "common", new HashMap<String, Integer>() {{put("title", 8); put("url", 8); }}, -1, -2147483648));
  }
}
