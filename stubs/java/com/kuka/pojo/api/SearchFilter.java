package com.kuka.pojo.api;

import lombok.Data;

/**
 * Stand-in for the maker's com.kuka.pojo.api.SearchFilter, which no registry serves.
 */
@Data
public class SearchFilter {
    private SearchRule[] rules;
}
