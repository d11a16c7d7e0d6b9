/*
 * Copies ItemWebviewActivity's @Autowired fields from its launch intent, as the ARouter ISyringe
 * contract requires.
 */
package cn.sybedor.sybedor.module.common.activity;

import cn.sybedor.sybedor.module.hongbao.bean.Message;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ItemWebviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ItemWebviewActivity substitute = (ItemWebviewActivity)target;
    // url and title keep their current values when the intent has no extras or lacks the key.
    // product is read directly and becomes null when the Serializable "product" extra that
    // forward() puts in is absent.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.product = (Message.Product) substitute.getIntent().getSerializableExtra("product");
  }
}
