/*
 * ARouter injector for SearchViewActivity. inject looks up the SerializationService, then copies
 * the "keyword" string extra into the activity's keyword field. The field keeps its value when the
 * intent has no extras or no such key.
 */
package cn.sybedor.sybedor.module.hongbao.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchViewActivity substitute = (SearchViewActivity)target;
    substitute.keyword = substitute.getIntent().getExtras() == null ? substitute.keyword : substitute.getIntent().getExtras().getString("keyword", substitute.keyword);
  }
}
