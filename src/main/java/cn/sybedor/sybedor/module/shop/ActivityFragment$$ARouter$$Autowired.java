/*
 * Fills ActivityFragment.switchIndex from the fragment's arguments under the key "switchIndex",
 * and keeps the field's current value when that key is absent. Before that, it fetches the
 * router's SerializationService into a field.
 */
package cn.sybedor.sybedor.module.shop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ActivityFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActivityFragment substitute = (ActivityFragment)target;
    substitute.switchIndex = substitute.getArguments().getInt("switchIndex", substitute.switchIndex);
  }
}
