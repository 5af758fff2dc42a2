/*
 * One page of system messages, holding the list of Msg items.
 */
package com.pelberen.entity;

import java.util.List;

/**
 * 分页系统消息.
 */
public class SysMsg {
    private List<Msg> dataList;

    public List<Msg> getDataList() {
        return dataList;
    }
}
