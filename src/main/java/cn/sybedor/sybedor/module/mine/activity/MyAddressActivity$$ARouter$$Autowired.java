/*
 * Sets a MyAddressActivity's isForResult flag from the boolean extra of the same name in its
 * launching intent when inject is called. With no such extra, the field keeps its current value,
 * false unless set earlier.
 */
package cn.sybedor.sybedor.module.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyAddressActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MyAddressActivity substitute = (MyAddressActivity)target;
        substitute.isForResult = substitute.getIntent().getBooleanExtra("isForResult", substitute.isForResult);
    }
}
