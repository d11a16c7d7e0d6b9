/*
 * Copies the "order" Serializable extra of the launching Intent into OrderDetailActivity.order
 * during ARouter injection; a missing extra leaves order null, and a target of another type fails
 * the cast.
 */
package cn.sybedor.sybedor.module.mine.activity;

import cn.sybedor.sybedor.module.mine.bean.Order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderDetailActivity substitute = (OrderDetailActivity) target;
    substitute.order = (Order) substitute.getIntent().getSerializableExtra("order");
  }
}
