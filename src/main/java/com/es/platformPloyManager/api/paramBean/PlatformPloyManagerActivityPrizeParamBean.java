/*
 * Input bean; a prizeType row lets activity searches filter by cardType.
 */
package com.es.platformPloyManager.api.paramBean;

import lombok.Data;

@Data
public class PlatformPloyManagerActivityPrizeParamBean {
    private Integer id;
    private String activityCode;
    private String prizeType;
}
