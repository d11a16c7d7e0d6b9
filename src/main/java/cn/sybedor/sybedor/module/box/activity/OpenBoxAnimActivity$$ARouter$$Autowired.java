/*
 * Sets an OpenBoxAnimActivity target's boxLogOpenId from the int "boxLogOpenId" extra of its
 * Intent; when the extra is absent, the field keeps its current value, 0 for a new activity.
 */
package cn.sybedor.sybedor.module.box.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OpenBoxAnimActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OpenBoxAnimActivity substitute = (OpenBoxAnimActivity)target;
    substitute.boxLogOpenId = substitute.getIntent().getIntExtra("boxLogOpenId", substitute.boxLogOpenId);
  }
}
