/*
 * Registers the three box routes into a map keyed by path. Each value is a RouteMeta that ties the
 * path to an Activity class, the group name, and the names and type codes of the extras that
 * Activity takes. The root table maps the name "box" to this class, so every entry here must keep
 * the group string "box" and a path under "/box/".
 */
package com.alibaba.android.arouter.routes;

import cn.sybedor.sybedor.module.box.activity.BoxDetailActivity;
import cn.sybedor.sybedor.module.box.activity.OpenBoxAnimActivity;
import cn.sybedor.sybedor.module.hongbao.activity.OpenSBoxAnimActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("ALL")
public class ARouter$$Group$$box implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The "box" extra here and the "sbox" extra on OpenSBoxAnimActivity both use type code 9, so
    // callers should pass the same kind of value to either one.
    atlas.put("/box/BoxDetailActivity", RouteMeta.build(RouteType.ACTIVITY, BoxDetailActivity.class, "/box/boxdetailactivity", "box", new HashMap<String, Integer>() {{put("box", 9); }}, -1, -2147483648));
    atlas.put("/box/OpenBoxAnimActivity", RouteMeta.build(RouteType.ACTIVITY, OpenBoxAnimActivity.class, "/box/openboxanimactivity", "box", new HashMap<String, Integer>() {{put("boxLogOpenId", 3); }}, -1, -2147483648));
    // The target class comes from the hongbao package, but the route belongs to this group because
    // of its "/box/" path prefix, not because of its package.
    atlas.put("/box/OpenSBoxAnimActivity", RouteMeta.build(RouteType.ACTIVITY, OpenSBoxAnimActivity.class, "/box/opensboxanimactivity", "box", new HashMap<String, Integer>() {{put("sbox", 9); }}, -1, -2147483648));
  }
}
