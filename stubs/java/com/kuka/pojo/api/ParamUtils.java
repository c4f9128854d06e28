package com.kuka.pojo.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the maker's com.kuka.pojo.api.ParamUtils, which no registry serves.
 */
public class ParamUtils {

    public static SearchFilter getSearchFilter(SearchFilter filter, Map<String, String> map) {
        List<SearchRule> rules = new ArrayList<SearchRule>();
        if (filter.getRules() != null) {
            rules.addAll(Arrays.asList(filter.getRules()));
        }
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (entry.getKey().endsWith("_op")) {
                continue;
            }
            SearchRule rule = new SearchRule();
            rule.setField(entry.getKey());
            String op = map.get(entry.getKey() + "_op");
            rule.setOp(op == null ? "eq" : op);
            rule.setData(entry.getValue());
            rules.add(rule);
        }
        filter.setRules(rules.toArray(new SearchRule[0]));
        return filter;
    }

    public static Map<String, String> getParamBySearchFilter(SearchFilter filter) {
        Map<String, String> param = new HashMap<String, String>();
        if (filter != null && filter.getRules() != null) {
            for (SearchRule rule : filter.getRules()) {
                param.put(rule.getField(), rule.getData());
            }
        }
        return param;
    }
}
