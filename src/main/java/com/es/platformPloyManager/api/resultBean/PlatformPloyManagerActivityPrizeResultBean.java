/*
 * Output bean; prizeType is copied from unit rows just like id.
 */
package com.es.platformPloyManager.api.resultBean;

import lombok.Data;

@Data
public class PlatformPloyManagerActivityPrizeResultBean {
    private Integer id;
    private String activityCode;
    private String prizeType;
}
