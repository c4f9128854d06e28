/*
 * Output bean for log rows, filled by copying same-named properties.
 */
package com.es.platformPloyManager.api.resultBean;

import lombok.Data;

@Data
public class PlatformPloyManagerActivityLogResultBean {
    private Integer id;
    private String activityCode;
}
