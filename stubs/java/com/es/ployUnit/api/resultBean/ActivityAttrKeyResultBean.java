package com.es.ployUnit.api.resultBean;

import lombok.Data;

/**
 * Stand-in for the ploy unit's ActivityAttrKey row.
 */
@Data
public class ActivityAttrKeyResultBean {
    private Integer id;
    private String activityCode;
}
