/*
 * Lombok @Data output bean that the base fills by property copy.
 */
package com.es.platformPloyManager.api.resultBean;

import lombok.Data;

@Data
public class PlatformPloyManagerActivityAttrKeyResultBean {
    private Integer id;
    private String activityCode;
}
