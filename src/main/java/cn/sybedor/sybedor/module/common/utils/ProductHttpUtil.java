/*
 * Routes product actions to the right source backend by a platform code: 0 goes to CpsHttpUtil, 1
 * to TaobaoCpsUtil, 2 to JdCpsUtil and 3 to PddCpsUtil. Methods that act on a product first check
 * product.type, sending type 0 products to CpsHttpUtil whatever code the instance holds, and
 * otherwise switch on the instance's code. None of the calls return results; the answers arrive
 * later through the utilities' EventBus posts. getCopyData picks the source from clipboard text
 * instead of the instance code.
 */
package cn.sybedor.sybedor.module.common.utils;

import android.content.Context;
import android.view.View;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.module.common.dialog.OpenProductDialog;
import cn.sybedor.sybedor.module.hongbao.activity.ItemDetailViewActivity;
import cn.sybedor.sybedor.module.hongbao.ad.CpsHttpUtil;
import cn.sybedor.sybedor.module.hongbao.bean.Message;
import cn.sybedor.sybedor.utils.SharedPreferencesUtil;
import cn.sybedor.sybedor.utils.ToastUtil;
import cn.sybedor.sybedor.utils.WordUtil;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

public class ProductHttpUtil {

    /**
     * Platform code fixed at construction. The value -1 is stored as 0, and values outside 0–3
     * match no branch.
     */
    int type;

    public ProductHttpUtil(int type) {
        this.type = type == -1 ? 0 : type;
    }

    public void search(int page, String keyword, int minPrice, int maxPrice, int searchType, int isZy, int isCoupon) {
        if (type == -1) {
            CpsHttpUtil.search(page, keyword, minPrice, maxPrice, searchType);
        } else if (type == 0) {
            // Code 0 passes only the page, keyword, price range and search type; isZy and isCoupon
            // are not sent to this backend.
            CpsHttpUtil.search(page, keyword, minPrice, maxPrice, searchType);
        } else if (type == 1) {
            TaobaoCpsUtil.search(page, keyword, minPrice, maxPrice, searchType, isZy, isCoupon);
        } else if (type == 2) {
            JdCpsUtil.search(page, keyword, minPrice, maxPrice, searchType, isZy, isCoupon);
        } else if (type == 3) {
            PddCpsUtil.search(page, keyword, minPrice, maxPrice, searchType, isZy, isCoupon);
        }
    }

    public void openProductDetail(Context context, Message.Product product, Boolean isPid) {
        // Every branch opens the same detail screen. A product whose type is not 0, on an instance
        // whose code is outside 1–3, opens nothing.
        if (product.type == 0) {
            ItemDetailViewActivity.forward(product, isPid);
        } else {
            if (type == 1) {
                ItemDetailViewActivity.forward(product, isPid);
            } else if (type == 2) {
                ItemDetailViewActivity.forward(product, isPid);
            } else if (type == 3) {
                ItemDetailViewActivity.forward(product, isPid);
            }
        }
    }

    public void requestProductLink(Context context, Message.Product product) {
        // In copy mode no dialog is shown here; the source utility copies the link to the
        // clipboard when the response arrives.
        if (!Application.sInstance.isCopyProductLink) {
            new OpenProductDialog().init(context, product.type);
        }
        if (product.type == 0) {
            CpsHttpUtil.getProductLink(product.getDetail_url());
        } else {
            if (type == 1) {
                // A value of 0 shows the authorization notice. The link is requested only when the
                // user taps its button, which also stores 1 so that later calls skip the notice.
                int isUsedTaoboa = SharedPreferencesUtil.getInstance(context).getSInt("isUsedTaoboa");
                if (isUsedTaoboa == 0) {
                    MessageDialog.show("第一次链接淘宝商品,可能需要授权", "如果您之前没授权过,淘宝会弹出授权窗口,姓名可以不用填写,点击同意即可", "我知道了").setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog baseDialog, View v) {
                            SharedPreferencesUtil.getInstance(context).putSInt("isUsedTaoboa", 1);
                            TaobaoCpsUtil.getProductLink(product);
                            return false;
                        }
                    });
                } else {
                    // An empty item_id only shows a hint, and the link request is still sent.
                    if (product.item_id.isEmpty()) {
                        ToastUtil.show("请修改搜索词,重新搜索");
                    }
                    TaobaoCpsUtil.getProductLink(product);
                }
            } else if (type == 2) {
                JdCpsUtil.getProductLink(product);
            } else if (type == 3) {
                PddCpsUtil.getProductLink(product);
            }
        }
    }

    public void copyProductLink(Context context, Message.Product product) {
        // Unlike requestProductLink, this always shows the dialog and skips Taobao's first-use
        // notice. Whether the link is copied or opened is still decided by isCopyProductLink in
        // the source utility.
        OpenProductDialog openProductDialog = new OpenProductDialog();
        openProductDialog.init(context, product.type);
        if (product.type == 0) {
            CpsHttpUtil.getProductLink(product.getDetail_url());
        } else {
            if (type == 1) {
                TaobaoCpsUtil.getProductLink(product);
            } else if (type == 2) {
                JdCpsUtil.getProductLink(product);
            } else if (type == 3) {
                PddCpsUtil.getProductLink(product);
            }
        }
    }

    public void getDetail(Message.Product product) {
        if (product.type == 0) {
            // Type 0 products need a numeric product_id, since Long.parseLong throws on anything
            // else. Code 2 has no detail request, so JD products get nothing here.
            CpsHttpUtil.getProductDetail(Long.parseLong(product.getProduct_id()));
        } else {
            if (type == 1) {
                TaobaoCpsUtil.getDetail(product);
            } else if (type == 3) {
                PddCpsUtil.getDetail(product);
            }
        }
    }

    public boolean getCopyData(String clipboardText) {
        // Returns true when a lookup was sent; the product itself arrives later on the EventBus.
        if (clipboardText.isEmpty()) return false;
        // Taobao markers are tested first, including two or more ￥ signs, so text that also
        // matches a JD or Pinduoduo pattern goes to Taobao.
        if (clipboardText.contains("taobao.") || clipboardText.contains("tb.cn") || clipboardText.contains("zmnxbcs") || WordUtil.searchCount(clipboardText, "￥") >= 2) {
            TaobaoCpsUtil.getProductLinkByCopy(clipboardText);
            return true;
        } else if (clipboardText.contains("jd.com/product")) {
            JdCpsUtil.getProductLinkByCopy(clipboardText);
            return true;
        } else if (clipboardText.contains("yangkeduo.com")) {
            PddCpsUtil.getProductLinkByCopy(clipboardText);
            return true;
        }
        return false;
    }
}
