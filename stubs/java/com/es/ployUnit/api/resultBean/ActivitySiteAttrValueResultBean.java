package com.es.ployUnit.api.resultBean;

import lombok.Data;

/**
 * Stand-in for the ploy unit's ActivitySiteAttrValue row.
 */
@Data
public class ActivitySiteAttrValueResultBean {
    private Integer id;
    private String activityCode;
}
