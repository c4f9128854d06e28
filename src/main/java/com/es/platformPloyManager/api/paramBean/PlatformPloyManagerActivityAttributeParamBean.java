/*
 * Lombok-generated accessors make id and activityCode settable by name.
 */
package com.es.platformPloyManager.api.paramBean;

import lombok.Data;

@Data
public class PlatformPloyManagerActivityAttributeParamBean {
    private Integer id;
    private String activityCode;
}
