/*
 * Lombok @Data output bean with an id and activityCode.
 */
package com.es.platformPloyManager.api.resultBean;

import lombok.Data;

@Data
public class PlatformPloyManagerActivityRoleResultBean {
    private Integer id;
    private String activityCode;
}
