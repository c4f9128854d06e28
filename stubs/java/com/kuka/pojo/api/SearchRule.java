package com.kuka.pojo.api;

import lombok.Data;

/**
 * Stand-in for the maker's com.kuka.pojo.api.SearchRule, which no registry serves.
 */
@Data
public class SearchRule {
    private String field;
    private String op;
    private String data;
    private String groupOp;
}
