package com.es.ployUnit.api.resultBean;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Stand-in for the ploy unit's activity prize row. The activity search reads prize rows as trophy
 * card rows, so it extends ActivityTrophyCardResultBean.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ActivityPrizeResultBean extends ActivityTrophyCardResultBean {
    private String prizeType;
}
