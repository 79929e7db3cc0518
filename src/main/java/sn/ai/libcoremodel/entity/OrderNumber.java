/*
 * Holds the order id that comes back when an order is created.
 */
package sn.ai.libcoremodel.entity;

/**
 * 创建订单的结果
 */
public class OrderNumber {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

}
