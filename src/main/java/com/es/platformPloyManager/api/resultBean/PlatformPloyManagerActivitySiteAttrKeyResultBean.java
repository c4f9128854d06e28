/*
 * Output bean built for each unit row by the base's copy step.
 */
package com.es.platformPloyManager.api.resultBean;

import lombok.Data;

@Data
public class PlatformPloyManagerActivitySiteAttrKeyResultBean {
    private Integer id;
    private String activityCode;
}
