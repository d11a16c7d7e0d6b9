/*
 * Puts the Sbox handed to OpenSBoxAnimActivity into that activity. inject casts the target to the
 * activity and reads the serializable intent extra into its public sbox field. initView later
 * reads that field, so inject must have run before then.
 */
package cn.sybedor.sybedor.module.hongbao.activity;

import cn.sybedor.sybedor.module.hongbao.bean.Message;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OpenSBoxAnimActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OpenSBoxAnimActivity substitute = (OpenSBoxAnimActivity)target;
    // The key "sbox" matches the one forward puts in the Bundle. If the extra is missing, sbox
    // stays null and initView's use of it fails.
    substitute.sbox = (Message.Sbox) substitute.getIntent().getSerializableExtra("sbox");
  }
}
