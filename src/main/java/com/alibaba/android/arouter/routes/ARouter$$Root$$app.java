/*
 * Maps each group name to the class that loads that group's routes, so a path's first segment
 * leads to its group class. These three keys must match the group strings inside the entries of
 * each group class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

@SuppressWarnings("ALL")
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("box", ARouter$$Group$$box.class);
    routes.put("common", ARouter$$Group$$common.class);
    routes.put("mine", ARouter$$Group$$mine.class);
  }
}
