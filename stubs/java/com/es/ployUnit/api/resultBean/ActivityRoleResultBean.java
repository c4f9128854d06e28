package com.es.ployUnit.api.resultBean;

import lombok.Data;

/**
 * Stand-in for the ploy unit's ActivityRole row.
 */
@Data
public class ActivityRoleResultBean {
    private Integer id;
    private String activityCode;
}
