package com.es.ployUnit.api.resultBean;

import lombok.Data;

/**
 * Stand-in for the ploy unit's trophy card row.
 */
@Data
public class ActivityTrophyCardResultBean {
    private Integer id;
    private String activityCode;
    private String cardLnCode;
    private String cardType;
}
