/*
 * Carries the six message-center lists together in one object, set once through the constructor
 * and read through getters.
 */
package com.pelberen.entity;

import java.util.List;

/**
 * 消息中心各分类: 活动, 策略, 行情, 今日市场, 系统, 系统优惠.
 */
public class MsgBundle {
    /**
     * The fields have no setters, so a bundle with different lists needs a new instance.
     */
    private List<Msg> activityList;
    private List<Msg> tradeList;
    private List<Msg> quoList;
    private List<Msg> todayList;
    private List<Msg> sysList;
    private List<Msg> sysYouhuiList;

    /**
     * Lists in the order the view model fetches them: type 3, 4, 1, 6, then the "200" and "202"
     * user messages.
     */
    public MsgBundle(List<Msg> activityList, List<Msg> tradeList, List<Msg> quoList, List<Msg> todayList,
                     List<Msg> sysList, List<Msg> sysYouhuiList) {
        // The given list references are stored as they are, so later changes to those lists show
        // through the getters, and a null list stays null.
        this.activityList = activityList;
        this.tradeList = tradeList;
        this.quoList = quoList;
        this.todayList = todayList;
        this.sysList = sysList;
        this.sysYouhuiList = sysYouhuiList;
    }

    public List<Msg> getActivityList() {
        return activityList;
    }

    public List<Msg> getTradeList() {
        return tradeList;
    }

    public List<Msg> getQuoList() {
        return quoList;
    }

    public List<Msg> getTodayList() {
        return todayList;
    }

    public List<Msg> getSysList() {
        return sysList;
    }

    public List<Msg> getSysYouhuiList() {
        return sysYouhuiList;
    }
}
