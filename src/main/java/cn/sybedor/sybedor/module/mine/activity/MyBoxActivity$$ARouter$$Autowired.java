/*
 * Sets a MyBoxActivity's index from the int extra named index in its launching intent when inject
 * is called. Without that extra, the field keeps its current value, which is 0 for a fresh
 * activity.
 */
package cn.sybedor.sybedor.module.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyBoxActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MyBoxActivity substitute = (MyBoxActivity)target;
        substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
    }
}
