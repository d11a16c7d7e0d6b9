/*
 * Fills ItemDetailViewActivity's product and isNeedDiscount fields from its launching Intent
 * extras; the routing library calls inject before the activity reads them.
 */
package cn.sybedor.sybedor.module.hongbao.activity;

import cn.sybedor.sybedor.module.hongbao.bean.Message;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ItemDetailViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ItemDetailViewActivity substitute = (ItemDetailViewActivity)target;
    substitute.product = (Message.Product) substitute.getIntent().getSerializableExtra("product");
    // When the extra is absent, the field keeps its current value, which starts as false.
    substitute.isNeedDiscount = substitute.getIntent().getBooleanExtra("isNeedDiscount", substitute.isNeedDiscount);
  }
}
