package com.es.ployUnit.api.resultBean;

import lombok.Data;

/**
 * Stand-in for the ploy unit's ActivityAttribute row.
 */
@Data
public class ActivityAttributeResultBean {
    private Integer id;
    private String activityCode;
}
