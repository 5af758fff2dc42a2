/*
 * Wraps one page of fund records in a public list field.
 */
package com.pelberen.entity;

import java.util.List;

/**
 * 资金流水分页.
 */
public class FinanceInfoNew {
    public List<QueryFund> list;
}
