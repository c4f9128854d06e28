/*
 * Input bean; Lombok @Data generates getters and setters for both fields.
 */
package com.es.platformPloyManager.api.paramBean;

import lombok.Data;

@Data
public class PlatformPloyManagerActivityAttrValueParamBean {
    private Integer id;
    private String activityCode;
}
