/*
 * Sets the box field of a BoxDetailActivity target from the Serializable "box" extra of its
 * Intent, the key that BoxDetailActivity.forward writes.
 */
package cn.sybedor.sybedor.module.box.activity;

import cn.sybedor.sybedor.module.box.bean.Box;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BoxDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BoxDetailActivity substitute = (BoxDetailActivity)target;
    // box is null when the Intent carries no "box" extra.
    substitute.box = (Box) substitute.getIntent().getSerializableExtra("box");
  }
}
