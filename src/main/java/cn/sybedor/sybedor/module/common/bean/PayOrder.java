/*
 * Serializable holder that pairs an order with an opened-box record so both can travel together.
 * It has plain accessors with no checks, and each field is null until set.
 */
package cn.sybedor.sybedor.module.common.bean;

import cn.sybedor.sybedor.module.box.bean.BoxLogOpen;
import cn.sybedor.sybedor.module.mine.bean.Order;

import java.io.Serializable;

public class PayOrder implements Serializable {
    private Order orderOrderInfo;
    private BoxLogOpen boxLogOpenInfo;

    public Order getOrderOrderInfo() {
        return orderOrderInfo;
    }

    public void setOrderOrderInfo(Order orderOrderInfo) {
        this.orderOrderInfo = orderOrderInfo;
    }

    public BoxLogOpen getBoxLogOpenInfo() {
        return boxLogOpenInfo;
    }

    public void setBoxLogOpenInfo(BoxLogOpen boxLogOpenInfo) {
        this.boxLogOpenInfo = boxLogOpenInfo;
    }
}
