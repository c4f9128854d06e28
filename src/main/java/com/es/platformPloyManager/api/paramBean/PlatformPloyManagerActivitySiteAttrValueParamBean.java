/*
 * Lombok @Data input bean; tests set its properties by name.
 */
package com.es.platformPloyManager.api.paramBean;

import lombok.Data;

@Data
public class PlatformPloyManagerActivitySiteAttrValueParamBean {
    private Integer id;
    private String activityCode;
}
