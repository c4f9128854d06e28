/*
 * Input bean for log rows; Lombok @Data supplies its accessors.
 */
package com.es.platformPloyManager.api.paramBean;

import lombok.Data;

@Data
public class PlatformPloyManagerActivityLogParamBean {
    private Integer id;
    private String activityCode;
}
