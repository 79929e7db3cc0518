/*
 * A serializable, general-purpose message with unnamed slots for each type (two or three each of
 * String, boolean, int, float, double and Object) plus a Bundle. The class gives no slot a
 * meaning, so the sender and the receiver of a message must agree on what each slot carries.
 */
package sn.ai.libcoremodel.bus.event;

import android.os.Bundle;

import java.io.Serializable;

/**
 * description: 单页面liveData消息事件
 */
public class SingleMessage implements Serializable {
    /**
     * A field that is never set keeps its Java default: null for the msg, obj and bundle fields,
     * false for bl1 and bl2, and 0 for the numeric slots.
     */
    private String msg1;
    private String msg2;
    private boolean bl1;
    private boolean bl2;
    private int in1;
    private int in2;
    private int in3;
    private float f1;
    private float f2;
    private double db1;
    private double db2;
    /**
     * The Object slots hold any value, so receivers must cast them, and a wrong cast fails at
     * runtime with a ClassCastException.
     */
    private Object obj1;
    private Object obj2;
    private Bundle bundle;

    /**
     * Creates a message with every slot at its default; fill it through the setters.
     */
    public SingleMessage() {

    }

    /**
     * Sets only in1 and msg2, so msg1 stays null and a receiver reading msg1 gets null.
     */
    public SingleMessage(int in1, String msg2) {
        this.in1 = in1;
        this.msg2 = msg2;
    }

    /**
     * Sets the three int slots; for example, (1, 2, 3) gives getIn1() 1, getIn2() 2 and getIn3()
     * 3.
     */
    public SingleMessage(int in1, int in2, int in3) {
        this.in1 = in1;
        this.in2 = in2;
        this.in3 = in3;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public double getDb1() {
        return db1;
    }

    public double getDb2() {
        return db2;
    }

    public float getF1() {
        return f1;
    }

    public float getF2() {
        return f2;
    }

    public int getIn1() {
        return in1;
    }

    public int getIn2() {
        return in2;
    }

    public int getIn3() {
        return in3;
    }

    public Object getObj1() {
        return obj1;
    }

    public Object getObj2() {
        return obj2;
    }

    public String getMsg1() {
        return msg1;
    }

    public String getMsg2() {
        return msg2;
    }

    public boolean isBl1() {
        return bl1;
    }

    public boolean isBl2() {
        return bl2;
    }

    public void setBl1(boolean bl1) {
        this.bl1 = bl1;
    }

    public void setBl2(boolean bl2) {
        this.bl2 = bl2;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public void setDb1(double db1) {
        this.db1 = db1;
    }

    public void setDb2(double db2) {
        this.db2 = db2;
    }

    public void setF1(float f1) {
        this.f1 = f1;
    }

    public void setF2(float f2) {
        this.f2 = f2;
    }

    public void setIn1(int in1) {
        this.in1 = in1;
    }

    public void setIn2(int in2) {
        this.in2 = in2;
    }

    public void setIn3(int in3) {
        this.in3 = in3;
    }

    public void setMsg1(String msg1) {
        this.msg1 = msg1;
    }

    public void setMsg2(String msg2) {
        this.msg2 = msg2;
    }

    public void setObj1(Object obj1) {
        this.obj1 = obj1;
    }

    public void setObj2(Object obj2) {
        this.obj2 = obj2;
    }
}
