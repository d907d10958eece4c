/*
 * Read-only event carrying a payment's result code and message; the pay-entry tests expect codes
 * 1, 0 and -1.
 */
package com.waquan.entity.eventbusBean;

/**
 * 支付结果事件
 */
public class PayResultMsg {

    private int payResult;
    private String resultMsg;

    public PayResultMsg(int payResult, String resultMsg) {
        this.payResult = payResult;
        this.resultMsg = resultMsg;
    }

    public int getPayResult() {
        return payResult;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
