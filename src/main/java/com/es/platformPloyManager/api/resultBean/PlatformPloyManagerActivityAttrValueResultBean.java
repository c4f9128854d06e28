/*
 * Output bean; the base instantiates it through the no-arg constructor Lombok leaves.
 */
package com.es.platformPloyManager.api.resultBean;

import lombok.Data;

@Data
public class PlatformPloyManagerActivityAttrValueResultBean {
    private Integer id;
    private String activityCode;
}
