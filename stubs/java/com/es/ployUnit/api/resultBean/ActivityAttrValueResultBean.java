package com.es.ployUnit.api.resultBean;

import lombok.Data;

/**
 * Stand-in for the ploy unit's ActivityAttrValue row.
 */
@Data
public class ActivityAttrValueResultBean {
    private Integer id;
    private String activityCode;
}
