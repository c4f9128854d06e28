package com.es.ployUnit.api.resultBean;

import lombok.Data;

/**
 * Stand-in for the ploy unit's ActivitySiteAttrKey row.
 */
@Data
public class ActivitySiteAttrKeyResultBean {
    private Integer id;
    private String activityCode;
}
