/*
 * Branch search response: a status code and the matching branches, each with a name and an
 * address.
 */
package com.pelberen.entity;

import java.util.List;

/**
 * 支行搜索结果; status 0 is success.
 */
public class BankBranchResult {
    private int status;
    /**
     * Unlike status, this has no setter, so app code cannot replace the list; it stays null until
     * something fills it.
     */
    private List<ResultsBean> results;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean {
        private String name;
        private String address;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }
    }
}
