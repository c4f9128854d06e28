package com.kuka.orgUnit.api.resultBean;

import lombok.Data;

/**
 * Stand-in for the org unit's org row.
 */
@Data
public class OrgInfoResultBean {
    private String orgCode;
    private String orgName;
}
