/*
 * Copies intent extras into the @Autowired string fields of AddAddressActivity by key. For each of
 * the eight fields, inject keeps the current value when the intent has no extras bundle at all.
 * Otherwise it reads the string stored under the field's own name, with the current value as
 * default, so a missing key also leaves the field unchanged. The keys match those that
 * AddAddressActivity.forward(Address) puts in its bundle.
 */
package cn.sybedor.sybedor.module.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddAddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires target to be an AddAddressActivity; any other object throws
    // ClassCastException.
    AddAddressActivity substitute = (AddAddressActivity)target;
    // Example: extras holding only id leave every other field at its declared null.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
    substitute.realName = substitute.getIntent().getExtras() == null ? substitute.realName : substitute.getIntent().getExtras().getString("realName", substitute.realName);
    substitute.mobile = substitute.getIntent().getExtras() == null ? substitute.mobile : substitute.getIntent().getExtras().getString("mobile", substitute.mobile);
    substitute.province = substitute.getIntent().getExtras() == null ? substitute.province : substitute.getIntent().getExtras().getString("province", substitute.province);
    substitute.city = substitute.getIntent().getExtras() == null ? substitute.city : substitute.getIntent().getExtras().getString("city", substitute.city);
    substitute.district = substitute.getIntent().getExtras() == null ? substitute.district : substitute.getIntent().getExtras().getString("district", substitute.district);
    substitute.address = substitute.getIntent().getExtras() == null ? substitute.address : substitute.getIntent().getExtras().getString("address", substitute.address);
    substitute.isDefault = substitute.getIntent().getExtras() == null ? substitute.isDefault : substitute.getIntent().getExtras().getString("isDefault", substitute.isDefault);
  }
}
