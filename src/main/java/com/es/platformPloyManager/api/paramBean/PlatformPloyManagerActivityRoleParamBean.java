/*
 * Lombok @Data input bean holding a role row's id and activityCode.
 */
package com.es.platformPloyManager.api.paramBean;

import lombok.Data;

@Data
public class PlatformPloyManagerActivityRoleParamBean {
    private Integer id;
    private String activityCode;
}
