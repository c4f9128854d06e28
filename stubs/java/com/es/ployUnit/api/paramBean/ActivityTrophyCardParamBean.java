package com.es.ployUnit.api.paramBean;

import lombok.Data;

/**
 * Stand-in for the ploy unit's trophy card parameter.
 */
@Data
public class ActivityTrophyCardParamBean {
    private Integer id;
    private String activityCode;
    private String cardLnCode;
    private String cardType;
}
