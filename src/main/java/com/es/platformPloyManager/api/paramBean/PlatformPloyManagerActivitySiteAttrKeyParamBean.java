/*
 * Input bean with Lombok accessors for id and activityCode.
 */
package com.es.platformPloyManager.api.paramBean;

import lombok.Data;

@Data
public class PlatformPloyManagerActivitySiteAttrKeyParamBean {
    private Integer id;
    private String activityCode;
}
