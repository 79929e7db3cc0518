/*
 * Holds today's conversation count, the limit for non-members and a member flag as separate stored
 * values. Nothing here compares the count to the limit.
 */
package sn.ai.libcoremodel.entity;

public class UserMessage {
    private int todayCount; // 今日对话次数
    private int limitCount; // 非会员限制次数
    private boolean isVip;  // 是否是会员

    public int getLimitCount() {
        return limitCount;
    }

    public int getTodayCount() {
        return todayCount;
    }

    public boolean isIsVip() {
        return isVip;
    }

    public void setIsVip(boolean isVip) {
        this.isVip = isVip;
    }

    public void setLimitCount(int limitCount) {
        this.limitCount = limitCount;
    }

    public void setTodayCount(int todayCount) {
        this.todayCount = todayCount;
    }


}
