package com.es.ployUnit.api.resultBean;

import lombok.Data;

/**
 * Stand-in for the ploy unit's ActivityLog row.
 */
@Data
public class ActivityLogResultBean {
    private Integer id;
    private String activityCode;
}
