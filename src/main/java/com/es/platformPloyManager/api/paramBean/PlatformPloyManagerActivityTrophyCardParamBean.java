/*
 * Input bean pairing an activity with a card line code and card type.
 */
package com.es.platformPloyManager.api.paramBean;

import lombok.Data;

@Data
public class PlatformPloyManagerActivityTrophyCardParamBean {
    private Integer id;
    private String activityCode;
    private String cardLnCode;
    private String cardType;
}
