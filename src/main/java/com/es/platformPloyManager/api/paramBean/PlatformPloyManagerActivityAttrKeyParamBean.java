/*
 * Lombok @Data input bean with accessors for id and activityCode.
 */
package com.es.platformPloyManager.api.paramBean;

import lombok.Data;

@Data
public class PlatformPloyManagerActivityAttrKeyParamBean {
    private Integer id;
    private String activityCode;
}
