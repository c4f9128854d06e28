package com.es.cardUnit.api.resultBean;

import lombok.Data;

/**
 * Stand-in for the card unit's card line row.
 */
@Data
public class CardLnResultBean {
    private String cardLnCode;
    private String cardType;
}
